package com.ibm.azp.util;

import com.ibm.azp.util.credential.CredentialPortlet;

import java.util.Locale;

public class ResourceBundleWrapper {

    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n" +
    "5724-C04\n" + 
    "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "IBM Corp.\n\n";

	/**
	 * Shares the credential portlet's log, so loading this class also loads CredentialPortlet.
	 */
	public static Log log = CredentialPortlet.log;
	public static final String bundleClassName = "com.ibm.azp.util.nls.Messages";

/**
 * ResourceBundleWrapper simplifies the use of NLS strings.
 * <p> Usage:
 * <p> getString ("AZPMISC_IE_05", mylocale,"Name is not in the expected format")
 * <p> This class:
 * <ul>
 * <li> supports the caller's Locale (preference),
 * <li> uses the base (no-suffix) bundle as backup,
 * <li> does not throw or bubble up the MissingResourceException
 * <li> returns default text message in all cases if another does not otherwise apply
 * </ul>
 */ 

	static Class resourceBundleWrapperClass;

	
	/**
	 * Never throws MissingResourceException; a missing bundle or key yields "TEXT-NOT-FOUND:" plus
	 * defaultText.
	 */
	public static String getString (String key, Locale locale, String defaultText) {

		// The wrapper just places the bundle name and its own class loader in so
		// that the calling class need not supply them.

		return ResourceBundleRetriever.getString  (key,locale,defaultText,bundleClassName,(resourceBundleWrapperClass == null ? ( resourceBundleWrapperClass= loadClass( "com.ibm.azp.util.ResourceBundleWrapper"))   : resourceBundleWrapperClass ).getClassLoader());
	}

	/**
	 * Turns a checked ClassNotFoundException into an error, so a failed load surfaces as
	 * NoClassDefFoundError at the call site.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}


}
