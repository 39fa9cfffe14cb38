package com.syrerio.itmnp.ui.exceptions;

import com.ibm.logging.MessageCatalog;
import com.syrerio.itmnp.ui.common.FnpLocalizedText;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.MissingResourceException;

//
// The FnpLocalizedRuntimeException allows exceptions to provide internationalized
// messages to users. Strings are obtained from the message file using the
// message key. If the constructor is passed an exception as a cause of this
// exception, the cause exception can be obtained and the top-level exception
// message incorporates the message of the cause.
//
public class FnpLocalizedRuntimeException extends RuntimeException implements
		FnpILocalizedException {
	//
	// Externals
	//
	//
	// 		 COPYRIGHT - Copyright notice
	//
	public static String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	//
	// 		 INTERNAL_RESOURCE_FILE - The internal resource file
	//
	final private static String INTERNAL_RESOURCE_FILE = "com.syrerio.managed.util.ex.LocalizedExceptionProperties";

	//
	// Class data
	//

	//
	//	protected FnpLocalizedText lt - the localized text for the exception
	//  message
	//
	protected FnpLocalizedText lt;

	//
	// 	private Exception nestedException - an exception nested in the cause
	//
	private Exception nestedException = null;

	//
	// 	private Exception nestedNonLocalizedException - an exception nested in
	// the cause which is of an unknown type
	//
	private transient Exception nestedNonLocalizedException = null;

	//
	// 	private Exception nestedNonLocalizedExceptionText - saved string version
	// of the unknown exception type
	//
	private String nestedNonLocalizedExceptionText = null;

	//
	// Class methods
	//

	//
	// public FnpLocalizedRuntimeException(String key, String file, Exception e)
	// Constructor
	//
	// Purpose - create a LocalizedRuntimeException without any parms
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedRuntimeException(String key, String file, Exception e) {
		// The cast picks the array constructor. Without it a bare null would be ambiguous between
		// Object and Object[].
		this(key, file, (Object[]) null, e);
	}

	//
	// public FnpLocalizedRuntimeException(String key, String file, [parm0])
	// Constructor
	//
	// Purpose - create a LocalizedRuntimeException with a single parameter
	//
	public FnpLocalizedRuntimeException(String key, String file, Object parm1,
			Exception e) {
		// A single null argument gives the array {null}, not a null array, so the message keeps
		// one parameter slot.
		this(key, file, new Object[] { parm1 }, e);
	}

	//
	// public FnpLocalizedRuntimeException(String key, String file, [parm0,
	// parm1])
	// Constructor
	//
	// Purpose - create a LocalizedRuntimeException with two parameter
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedRuntimeException(String key, String file,
			Object parm1, Object parm2, Exception e) {
		this(key, file, new Object[] { parm1, parm2 }, e);
	}

	//
	// public FnpLocalizedRuntimeException(String key, String file, [varargs
	// parms])
	// Constructor
	//
	// Purpose - create a LocalizedRuntimeException with any number of
	// parameters
	//
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedRuntimeException(String key, String file,
			Object parms[], Exception e) {
		// This uses the checked exception's static helper, so both classes convert their
		// parameters the same way.
		lt = new FnpLocalizedText(key, file,
				FnpLocalizedException.objectsToSerializables(parms));
		if (e != null) {
			// A localized cause keeps its type, so its text can be localized in the same locale as
			// this exception.
			if (e instanceof FnpILocalizedException)
				nestedException = e;
			else {
				// The cause is transient, so its toString() text is saved now to survive
				// serialization.
				nestedNonLocalizedException = e;
				nestedNonLocalizedExceptionText = e.toString();
			}
		}
	}

	//
	// 		public String getLocalizedMessage() method
	//
	// 	 	 Purpose - generate the internationalized message including any
	// nested exception messages that are passed in as the exception cause.
	//
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	//
	// 		public String getLocalizedMessage(Locale locale) method
	//
	// 	 	 Purpose - generate the internationalized message for the
	// specified
	// locale including any nested exception messages that are passed in as the
	// exception cause.
	//
	public String getLocalizedMessage(Locale locale) {
		// The display object is cast to String, so a non-String value throws ClassCastException.
		String msg = (String) lt.getDisplayObject(locale);
		String nestedMsg;
		if (nestedException != null) {
			nestedMsg = ((FnpILocalizedException) nestedException)
					.getLocalizedMessage(locale);
		} else if (nestedNonLocalizedException != null) {
			nestedMsg = nestedNonLocalizedException.toString();
		} else
			nestedMsg = nestedNonLocalizedExceptionText;
		// The text is appended as " : " plus the nested text, for example "Load failed :
		// java.lang.IllegalStateException".
		if (nestedMsg != null)
			msg += " : " + nestedMsg;

		return (msg);
	}

	//
	// 		public String getMessage() method
	//
	// 	 	 Purpose - returns the localized message for the default locale.
	//
	public String getMessage() {
		// getMessage is overridden so that logging and toString() show localized text.
		return getLocalizedMessage();
	}

	//
	// 		public Exception getNestedException() method
	//
	// 	 	 Purpose - provide a way for the caller to get at the nested
	// exception
	// in case analysis needs to be made
	//
	public Exception getNestedException() {
		// The localized cause wins. After deserialization a non-localized cause is gone, and this
		// returns null.
		if (nestedException != null)
			return nestedException;
		if (nestedNonLocalizedException != null)
			return nestedNonLocalizedException;
		return null;
	}

	//
	// 		public void printStackTrace() method
	//
	// 	 	 Purpose - print the stack trace which will include the nested
	// exception stacks.
	//
	public void printStackTrace() {
		// The causes are printed after this trace, since they are not in the Throwable cause
		// chain.
		super.printStackTrace();
		if (nestedException != null)
			nestedException.printStackTrace();
		else if (nestedNonLocalizedException != null)
			nestedNonLocalizedException.printStackTrace();
	}

	//
	// 		public void printStackTrace(PrintStream p) method
	//
	// 	 	 Purpose - print the stack trace to a print stream which
	// will include the nested exception stacks.
	//
	public void printStackTrace(PrintStream p) {
		super.printStackTrace(p);
		if (nestedException != null)
			nestedException.printStackTrace(p);
		else if (nestedNonLocalizedException != null)
			nestedNonLocalizedException.printStackTrace(p);
	}

	//
	// 		public void printStackTrace(PrintWriter p) method
	//
	// 	 	 Purpose - print the stack trace to a print writer which
	// will include the nested exception stacks.
	//
	public void printStackTrace(PrintWriter p) {
		super.printStackTrace(p);
		if (nestedException != null)
			nestedException.printStackTrace(p);
		else if (nestedNonLocalizedException != null)
			nestedNonLocalizedException.printStackTrace(p);
	}

	//
	// 	 	   public Object[] getParameters method
	//
	// 	 	 	 Purpose - return the parms that were associated with the
	// FnpLocalizedRuntimeException
	//
	//
	public Object[] getParameters() {
		return (lt.getParmeters());
	}

	//
	// 	 	   public String getMessageKey() method
	//
	// 	 	 	 Purpose - return the message key for this exception
	//
	//
	public String getMessageKey() {
		return (lt.getKey());
	}

	//
	// 	 	   public String getMessageFile() method
	//
	// 	 	 	 Purpose - return the message file for this exception
	//
	//
	public String getMessageFile() {
		return (lt.getFile());
	}

	//
	// 	 	 private String handleMissingResourceBundle(
	// MissingResourceException mre, String bundle, String key, Locale locale)
	// method
	//
	// 	 	 	 Purpose - generate a message for the specified locale
	// indicating the resource bundle is missing. If we can't localize the
	// message
	// just return the original MissingResourceException message
	//
	private String handleMissingResourceBundle(MissingResourceException mre,
			String bundle, String key, Locale locale) {
		// Falls back to the original exception's text if the internal catalog is missing.
		String msg = null;
		try {
			MessageCatalog cat = new MessageCatalog(INTERNAL_RESOURCE_FILE,
					locale);
			// Unlike the checked variant, this call passes a third argument of null.
			msg = cat.getMessage("RESOURCE_FILE_MISSING", new Object[] {
					bundle, key, locale }, null);
		} catch (MissingResourceException internal) {
			msg = mre.getMessage();
		}
		return (msg);
	} // handleMissingResourceBundle()
}
