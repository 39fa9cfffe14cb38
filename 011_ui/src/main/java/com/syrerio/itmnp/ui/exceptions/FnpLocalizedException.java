package com.syrerio.itmnp.ui.exceptions;

import com.ibm.logging.MessageCatalog;
import com.syrerio.itmnp.ui.common.FnpLocalizedText;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;

//
// The FnpLocalizedException allows exceptions to provide internationalized
// messages to users. Strings are obtained from the message file using the
// message key. If the constructor is passed an exception as a cause of this
// exception, the cause exception can be obtained and the top-level exception
// message incorporates the message of the cause.
//
public class FnpLocalizedException extends Exception implements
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
	//	protected FnpLocalizedText lt - the localized text
	//
	protected FnpLocalizedText lt;

	//
	// 	private Exception nestedException - an exception nested in the cause
	//
	private Exception nestedException = null;

	//
	// 	private Exception nestedNonLocalizedException - an exception nested in
	// the cause
	//
	private transient Exception nestedNonLocalizedException = null;

	//
	// 	private Exception nestedNonLocalizedExceptionText - saved string
	// version of the
	// nestedNonLocalizedException
	//
	private String nestedNonLocalizedExceptionText = null;

	//
	// Class static methods
	//
	protected static Serializable[] objectsToSerializables(Object[] oa) {
		// A null array stays null, so the text has no parameters rather than an empty list.
		if (oa == null)
			return null; // keep null

		// A runtime type that is already Serializable[] is returned as the same array, so later
		// changes to the caller's array show through.
		if (oa instanceof Serializable[])
			return ((Serializable[]) oa); // simple cast

		// Entries that are not Serializable are stored as their toString() text, so the parameters
		// can still be serialized. A Thread, for example, becomes its string form.
		Serializable sa[] = new Serializable[oa.length];

		for (int i = 0; i < oa.length; i++) {
			if (oa[i] == null)
				sa[i] = null;
			else if (oa[i] instanceof Serializable)
				sa[i] = (Serializable) oa[i];
			else
				sa[i] = oa[i].toString();
		}
		return sa;
	}

	//
	// public FnpLocalizedException(String key, String file, Exception e)
	// Constructor
	//
	// Purpose - create a LocalizedException without any parms
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedException(String key, String file, Exception e) {
		// The cast picks the array constructor. Without it a bare null would be ambiguous between
		// Object and Object[].
		this(key, file, (Object[]) null, e);
	}

	//
	// public FnpLocalizedException(String key, String file, [parm0])
	// Constructor
	//
	// Purpose - create a LocalizedException with a single parameter
	//
	public FnpLocalizedException(String key, String file, Object parm1,
			Exception e) {
		// A single null argument gives the array {null}, not a null array, so the message still
		// has one parameter slot.
		this(key, file, new Object[] { parm1 }, e);
	}

	//
	// public FnpLocalizedException(String key, String file, [parm0, parm1])
	// Constructor
	//
	// Purpose - create a LocalizedException with two parameter
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedException(String key, String file, Object parm1,
			Object parm2, Exception e) {
		this(key, file, new Object[] { parm1, parm2 }, e);
	}

	//
	// public FnpLocalizedException(String key, String file, [varargs parms])
	// Constructor
	//
	// Purpose - create a LocalizedException with any number of parameters
	//
	//
	// The nested exception associated with this exception as the cause of the
	// problem.
	//
	public FnpLocalizedException(String key, String file, Object parms[],
			Exception e) {
		// The parameters are converted before they are stored, so lt holds only Serializable
		// values.
		lt = new FnpLocalizedText(key, file,
				FnpLocalizedException.objectsToSerializables(parms));
		if (e != null) {
			// A localized cause is stored as its own type, so its text can later be localized in
			// the same locale as this exception.
			if (e instanceof FnpILocalizedException)
				nestedException = e;
			else {
				// The non-localized cause is transient. Its toString() text is saved now so the
				// nested message survives serialization even when the cause itself does not.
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
		// The text is appended as " : " plus the nested text, for example "Save failed :
		// java.io.IOException: disk full".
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
		// getMessage is overridden so that logging and the default toString() show the localized
		// text for the default locale, not a null message.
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
		// The causes are printed after this trace, since they are not in the Throwable cause chain
		// that the JDK would print by itself.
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
	// FnpLocalizedText
	//
	public Object[] getParameters() {
		return (lt.getParmeters());
	}

	//
	// 	 	   public void setParameters method
	//
	// 	 	 	 Purpose - change the parms associated with the FnpLocalizedText
	//
	public void setParameters(Object[] parameters) {
		// This goes through the same conversion as the constructors, so the parameters stay
		// Serializable.
		lt.setParameters(objectsToSerializables(parameters));
	}

	/**
	 * Returns the message key of this exception.
	 * <p>
	 * 
	 */
	public String getMessageKey() {
		return lt.getKey();
	}

	/**
	 * Returns the message file of this exception.
	 * <p>
	 * 
	 */
	public String getMessageFile() {
		return lt.getFile();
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
		// Falls back to the original exception's text when the internal catalog cannot be loaded.
		String msg = null;
		try {
			MessageCatalog cat = new MessageCatalog(INTERNAL_RESOURCE_FILE,
					locale);
			msg = cat.getMessage("RESOURCE_FILE_MISSING", new Object[] {
					bundle, key, locale });
		} catch (MissingResourceException internal) {
			msg = mre.getMessage();
		}
		return (msg);
	} // handleMissingResourceBundle()
}
