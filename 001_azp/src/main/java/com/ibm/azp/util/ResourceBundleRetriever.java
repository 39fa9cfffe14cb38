package com.ibm.azp.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* Static methods used to find NLS strings.
* <p>This class implements the model where:
* <ul>
* <li> The given locale is preferred
* <li> The default is the base (no-suffix) bundle
* <li> If both fail, return "Text not found" message
* </ul>
* 
* <P>This class maintains the default text message and works with the
* classes invoking this class to load properties.  The actual loading
* of strings from the resource bundles is done here.  
* <P>This class is not intended to be instantiated, even though there
* are no methods to prevent instantiation.   It is intended to run
* in the same classloader as the objects - hence the classes using this 
* call it via a thin wrapper. 
*/ 


public class ResourceBundleRetriever {
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n" +
    "5724-C04\n" + 
    "(C) Copyright IBM Corp. 2003.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "IBM Corp.\n\n";

	public static Log log = new Log("core");
	private static final String className = "ResourceBundleRetriever";
	/**
	 * Empty language and country, so getBundle with this locale asks for the base (no-suffix)
	 * bundle first, though lookup may still fall back through the JVM default locale.
	 */
	protected static Locale defaultEnglishLocale = new Locale ("","");
	protected static final String defaultTextWarning = "TEXT-NOT-FOUND:";




	/**
	 * Finds the requested string in the resource bundle.  Gets the requested resource 
	 * bundle twice.  If there is any exception, default message text is returned.
	 * The initial resource bundle gotten is the base (no-suffix) one.
	 * The second resource bundle gotten is for the operation's locale.
	 * The search is done first only for the base bundle and then for the user's specified
	 * locale in order to ensure a default return.
	 * <br><br>
	 * @param aKey in the ResourceBundle
	 * @param aLocale for the string
	 * @param aDefault message text
	 * @param aBundleClassName name of the resource bundle
	 * @param classLoader classloader to use for finding the resource bundle
	 * @return String Actual or default text message (from bundle or the default, appropriate for the requested locale)
	 * 
	 */
	public static String getString (String aKey, Locale aLocale, String aDefault, 
									String aBundleClassName, ClassLoader classLoader ) 
	{
	    final String METHODNAME = "getString";
		log.traceEntry("DEBUG_MIN",className,METHODNAME,new Object [] {aKey,aDefault,aLocale,aBundleClassName});
		// Starts as the marked default so every failure path below returns it unchanged; e.g.
		// aDefault "Name is bad" gives "TEXT-NOT-FOUND:Name is bad".
		String result = defaultTextWarning+aDefault;
		ResourceBundle resourceBundle = null;
		ResourceBundle defaultResourceBundle = null;

		//Get the base one first, in case an exception occurs, default has text
		try {
			// Loaded before the locale bundle so a base bundle is in hand if the second lookup
			// throws or is rejected.
			defaultResourceBundle = ResourceBundle.getBundle (aBundleClassName, defaultEnglishLocale,classLoader);
			resourceBundle = defaultResourceBundle;
		}
		catch (MissingResourceException mrException) {
			//Use the default
		    
		    log.traceException("DEBUG_MIN",className, METHODNAME, mrException, "Requested bundle name: " + aBundleClassName + " not found for default (no-suffix) locale.");
		}
		//If the requested locale is English, the base bundle is used and
		//no second search is done
		if (aLocale.toString().startsWith("en")) {
			resourceBundle = defaultResourceBundle;
		}
		else {
			// Only get a second resourceBundle if the locale is something other than "en"
			try {
				ResourceBundle localeResourceBundle = ResourceBundle.getBundle (aBundleClassName, aLocale,classLoader);
				//getLocale() may not show the difference between a fallback
				//to the base bundle and the requested one.
				//The string length test is the work around.
				if (localeResourceBundle.getLocale().toString().length() != 0) {
					//If this check for starts with is too tight, loosen it up
					if (aLocale.toString().startsWith(localeResourceBundle.getLocale().toString())) {
						// Found resource bundle
						resourceBundle = localeResourceBundle;
					}
				}
			} catch (MissingResourceException mrException) {
				//Use the "default" for the locale, which may be the base bundle

			}
		}

		//Null if no bundle was found.
		if (resourceBundle != null) {
			// A missing key throws MissingResourceException, which is caught and logged, and
			// result keeps the marked default.
			try {
				result = resourceBundle.getString(aKey);
				if (result == null) {
					result = defaultTextWarning+aDefault;
				}
			}
			catch (MissingResourceException mrException) {
				//Just return the default text message
				log.traceException("DEBUG_MIN",className, METHODNAME, mrException, "Key: " + aKey + " could not be found in ResourceBundle: " + aBundleClassName + "and requested locale of: " + aLocale);			
			}
		}
		// Logged under the wrapper's name, not className, so exit and entry traces carry different
		// class names.
		log.traceExit("DEBUG_MIN", "ResourceBundleWrapper", METHODNAME, result);	
		return result;
	}



}
