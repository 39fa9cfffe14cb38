package com.syrerio.itmnp.ui.common;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides an easy way to retrieve Strings from a resource bundle given a
 * bundle name and a key. Also provides string insertion of objects into the
 * message text.
 * 
 */
public class FnpNLSUtil {
	/**
	 * Define the copyright statement.
	 */
	public static String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n"
			+ "5698-FNP\n"
			+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n";

	// Class name, resolved through a lazily cached Class reference.
	private static final String CLASS_NAME = (FnpNLSUtil.nlsUtilClass == null) ? (nlsUtilClass = classForName("com.syrerio.itmnp.ui.common.FnpNLSUtil"))
			.getName()
			: FnpNLSUtil.nlsUtilClass.getName();

	// A set of keys that have been reported missing so each is reported only
	// once.
	private static final HashSet missingKeysSet = new HashSet();

	/**
	 * Joins bundle and locale, or bundle class and key, in missing-key entries, e.g.
	 * "my.Bundle/en_US".
	 */
	private static final char GLUE_CHAR = '/';

	// Message bundle for messages from static methods.

	private static final String STATIC_METHOD_MESSAGE_BUNDLE = "com.syrerio.managed.util.dyk_ut_msg";

	// Define key names for messages in the STATIC_METHOD_MESSAGE_BUNDLE file

	private static final String MISSING_RESOURCE_BUNDLE_MESSAGE = "MISSING_RESOURCE_BUNDLE";
	private static final String MISSING_KEY_IN_BUNDLE_MESSAGE = "MISSING_KEY_IN_BUNDLE";

	/**
	 * Set only by setTestMode; static, so it affects every instance in the JVM.
	 */
	private static boolean testingBypassTWHBundle = false;

	private static final String SECRET_TEST_KEY = "AjUbAaAm";

	private ResourceBundle resBundle = null;
	private String resBundleName = null;

	private Locale requestedLocale = null;
	private Locale actualLocale = null;

	private String bundleClassName = null;

	/**
	 * Never set to true anywhere in this class, so getMessage always reads from resBundle.
	 */
	private boolean usingTWHBundle = false;

	/**
	 * Cache for the Class object; CLASS_NAME fills it during static initialization.
	 */
	static Class nlsUtilClass;

	public static void setTestMode(String secretTestKey) {
		// set the testing flag only when the secret value is given

		testingBypassTWHBundle = SECRET_TEST_KEY.equals(secretTestKey);
		return;
	}

	// Mock the TWHBundle.getString method
	public static String mockTWHBundleGetString(Locale locale, String key) {
		String results = new StringBuffer().append(locale).append(
				" -- MOCK TWHBundle TESTING -- ").append(key).append(
				testingBypassTWHBundle).toString();

		return results;
	}

	// Returns the mocked text in test mode, otherwise the key itself.
	private static String getTWHBundleString(Locale locale, String key) {
		String results = key;
		if (testingBypassTWHBundle) {
			results = mockTWHBundleGetString(locale, key);
		}
		return results;
	}

	/**
	 * A null locale is recorded under the default locale, so null and the default share one entry.
	 */
	private static String composeMissingKeyEntry(Locale locale, String bundleName) {
		if (locale == null) {
			locale = Locale.getDefault();
		}

		return new StringBuffer().append(bundleName).append(GLUE_CHAR).append(locale).toString();
	}

	/**
	 * All useful way to find out after running the application whether there
	 * are any calls that need to have properties files added.
	 */
	public static int getMissingKeysSetSize() {
		// Reads the set without synchronization, unlike add and clear.
		return missingKeysSet.size();
	}

	/**
	 * All useful way to find out after running the application whether there
	 * are any calls that need to have properties files added. Returns a string
	 * array that can be manageably displayed or reported to a file.
	 */
	public static String[] getMissingKeys() {
		// Returns a snapshot; the array does not follow later additions. Not synchronized, so
		// concurrent additions can fail the copy.
		return (String[]) missingKeysSet.toArray(new String[0]);
	}

	public static void clearMissingKeysSet() {
		synchronized (missingKeysSet) {
			missingKeysSet.clear();
		}
	}

	private static String composeMissingKeyEntry(String key, String bundleClassName) {
		return new StringBuffer().append(bundleClassName).append(GLUE_CHAR).append(key).toString();
	}

	/**
	 * Returns true when the entry was already present; the first call for an entry records it and
	 * returns false.
	 */
	private static boolean isKnownMissingKey(Locale locale, String bundle) {
		boolean missingKeyAlreadyKnown = true;
		String keyEntry = composeMissingKeyEntry(locale, bundle);

		// Add the key and check if it was previously added

		synchronized (missingKeysSet) {
			// HashSet.add returns false for a duplicate, so the negation means "already known".
			missingKeyAlreadyKnown = !missingKeysSet.add(keyEntry);
		}

		return missingKeyAlreadyKnown;
	}

	private static boolean isKnownMissingKey(String key, String bundleClassName) {
		boolean missingKeyAlreadyKnown = true;
		String keyEntry = composeMissingKeyEntry(key, bundleClassName);

		// Add the key and check if it was previously added

		synchronized (missingKeysSet) {
			missingKeyAlreadyKnown = !missingKeysSet.add(keyEntry);
		}

		return missingKeyAlreadyKnown;
	}

	/**
	 * Retrieve NLS text for the given locale.
	 * 
	 * @param locale
	 *            A supported locale that the bundleName supports
	 * @param key
	 *            A valid key from the resource bundle
	 * @param bundle
	 *            A static name of a resource bundle to locate the text
	 * @return the text for the key
	 */
	public static String getString(Locale locale, String key, String bundle) {
		return getString(locale, key, bundle, (Object[]) null);
	}

	/**
	 * Retrieve NLS text and perform object insertion for the given locale.
	 * 
	 * @param locale
	 *            A supported locale that the bundleName supports
	 * @param key
	 *            A valid key from the resource bundle
	 * @param bundle
	 *            A static name of a resource bundle to locate the text
	 * @param arg1
	 *            An object to insert into the text
	 * @return a formatted result with object insertion performed
	 */
	public static String getString(Locale locale, String key, String bundle,
			Object arg1) {
		return getString(locale, key, bundle, new Object[] { arg1 });
	}

	/**
	 * Retrieve NLS text and perform object insertion for the given locale.
	 * 
	 * @param locale
	 *            A supported locale that the bundleName supports
	 * @param key
	 *            A valid key from the resource bundle
	 * @param bundle
	 *            A static name of a resource bundle to locate the text
	 * @param arg1
	 *            An object to insert into the text
	 * @param arg2
	 *            An object to insert into the text
	 * @return a formatted result with object insertion performed
	 */
	public static String getString(Locale locale, String key, String bundle,
			Object arg1, Object arg2) {
		return getString(locale, key, bundle, new Object[] { arg1, arg2 });
	}

	/**
	 * Retrieve NLS text and perform object insertion for the given locale.
	 * 
	 * @param locale
	 *            A supported locale that the bundleName supports
	 * @param key
	 *            A valid key from the resource bundle
	 * @param bundleName
	 *            A static name of a resource bundle to locate the text
	 * @param args
	 *            An object array to insert into the text
	 * @return a formatted result with object insertion performed
	 */

	public static String getString(Locale locale, String key,
			String bundleName, Object[] args) {
		String method = "getString";

		// The key itself is the fallback text whenever the bundle or the key is missing.
		String value = key;

		if (locale == null) {
			locale = Locale.getDefault();
		}

		ResourceBundle bundle = null;
		try {
			if (bundleName == null) {
				// A null name goes through the same path as a missing bundle, so it is recorded
				// and does not throw.
				throw new MissingResourceException("bundleName is null",
						null, null);
			}
			bundle = ResourceBundle.getBundle(bundleName, locale);
		} catch (MissingResourceException mre) {
			bundle = null;
			String msg = new StringBuffer().append(
					"Missing resource bundle: bundle=").append(bundle).append(
					" locale=").append(locale).toString();
			// Records the bundle/locale pair; the branch body is empty, so nothing is reported.
			if (!isKnownMissingKey(locale, bundleName)) { // Let's not get too
				// chatty
			}
		} catch (ArrayIndexOutOfBoundsException aoobe) {
			bundle = null;
		}

		if (bundle == null) {
			value = key;
		} else {
			try {
				value = bundle.getString(key);
			} catch (MissingResourceException e) {
				value = key;
				String msg = new StringBuffer().append(
						"Key not found in resource bundle: bundle=").append(
						bundleName).append(" key=").append(key).toString();
				// Missing keys are recorded with an empty class name, e.g. "/someKey", so the same
				// key from different bundles shares one entry.
				if (!isKnownMissingKey(key, "")) { // Let's not get too chatty
				}
			}
		}

		String results = null;

		if (args != null && args.length != 0) {

			try {
				// Looks the pattern up again, so a missing bundle or key is recorded once more;
				// with a missing key the key itself is used as the pattern.
				String pattern = getString(locale, key, bundleName);
				results = MessageFormat.format(pattern, args);
			} catch (IllegalArgumentException iae) {
				// A malformed pattern returns the unformatted text instead of throwing.
				results = value;
			}

		} else {
			results = value;
		}

		return results;
	}

	public FnpNLSUtil(String baseName, Locale locale) {
		String method = "Constructor";

		// Wrap everything and don't complain if it goes wrong.

		// Set up the bundle and locale reference data members

		this.resBundleName = baseName;
		// Stores the caller's locale, possibly null; actualLocale holds the default used in its
		// place.
		this.requestedLocale = locale;

		if (locale == null) {
			locale = Locale.getDefault();
		}
		this.actualLocale = locale;

		try {
			if (baseName == null) {
				throw new MissingResourceException("baseName is null", null,
						baseName);
			}

			ClassLoader cl = this.getClass().getClassLoader();
			// Loads through this class's loader so bundles next to this class are found.
			this.resBundle = ResourceBundle.getBundle(baseName, locale, cl);

			if (resBundle != null) {
				bundleClassName = resBundle.getClass().getName();
			}
		} catch (MissingResourceException mre) {
			// On failure the instance stays usable: getMessage then returns keys unchanged.
			this.resBundle = null;

			String msg = new StringBuffer().append(
					"Missing resource bundle: bundle=").append(baseName)
					.append(" locale=").append(locale).toString();
			if (!isKnownMissingKey(locale, baseName)) { // Let's not get too
				// chatty
			}

		}
		return;
	}

	/**
	 * Retrieve the base name used to construct the resource bundle.
	 * 
	 * @return resBundleName
	 */
	public String getRequestedBaseName() {
		return this.resBundleName;
	}

	/**
	 * Retrieve the locale used to construct the resource bundle.
	 * 
	 * @return requestedLocale
	 */
	public Locale getRequestedLocale() {
		return this.requestedLocale;
	}

	/**
	 * Retrieve a handle to the resource bundle for direct access.
	 * 
	 * @return resBundle
	 */
	public ResourceBundle getResourceBundle() {

		return this.resBundle;
	}

	/**
	 * getMessage (key) gets the text out of the resource bundle.
	 * 
	 * @param key
	 *            A valid key from the resource bundle
	 * @return the text for the key
	 */
	public String getMessage(String key) {

		return getMessage(key, (Object[]) null);
	}

	/**
	 * getMessage (key, inserts) gets the text out of the resource bundle and
	 * applies the inserts to it.
	 * 
	 * @param key
	 *            A valid key from the resource bundle
	 * @param inserts
	 *            Objects to insert into the message.
	 * @return the text for the key
	 */

	public String getMessage(String key, Object[] inserts) {
		String method = "getMessage";

		// If there isn't any resource bundle to get the message from
		// then just return the key.
		// Handle the case where the TWHBundle is in use.

		String text = null;

		// With no bundle, the key comes back as is, even when the key is null.
		if (!this.usingTWHBundle && this.resBundle == null) {
			text = key;
		} else {

			try {
				if (key == null) {
					// A null key goes through the missing-key path and returns null.
					throw new MissingResourceException("key is null", key,
							bundleClassName);
				}
				if (usingTWHBundle) {
					text = getTWHBundleString(actualLocale, key);

				} else {
					text = resBundle.getString(key);
				}
			} catch (MissingResourceException e) {
				text = key;

				String msg = new StringBuffer().append(
						"Key not found in resource bundle: bundle=").append(
						bundleClassName).append(" key=").append(key).toString();
				if (!isKnownMissingKey(key, bundleClassName)) { // Let's not get
					// too chatty
				}
			}
		}

		String results = null;

		if (inserts == null || inserts.length == 0) {
			results = text;
		} else {
			try {
				results = MessageFormat.format(text, inserts);
			} catch (IllegalArgumentException iae) {
				results = text;
			}
		}

		return results;
	}

	/**
	 * getMessage (key) gets the text out of the resource bundle using a single
	 * insert
	 * 
	 * @param key
	 *            A valid key from the resource bundle
	 * @param insert1
	 *            An object to insert
	 * @return the text for the key
	 */

	public String getMessage(String key, Object insert1) {
		// Build an array of one item and invoke the array method

		return getMessage(key, new Object[] { insert1 });

	}

	/**
	 * getMessage (key) gets the text out of the resource bundle using two
	 * inserts
	 * 
	 * @param key
	 *            A valid key from the resource bundle
	 * @param insert1
	 *            An object to insert
	 * @param insert2
	 *            An object to insert
	 * @return the text for the key
	 */

	public String getMessage(String key, Object insert1, Object insert2) {
		// Build an array of two items and invoke the array method

		return getMessage(key, new Object[] { insert1, insert2 });

	}

	/**
	 * getMessage (key) gets the text out of the resource bundle using a
	 * collection of Objects for inserting into the text.
	 * 
	 * @param key
	 *            A valid key from the resource bundle
	 * @param inserts
	 *            A collection of Objects to use for insertion into the
	 *            message.
	 * @return the text for the key
	 */

	public String getMessage(String key, Collection inserts) {

		String meth = "getMessage(Collection)";
		String text = key; // Initialization

		// An empty or null collection gives the same result as getMessage(key).
		if (inserts == null || inserts.isEmpty()) {
			text = this.getMessage(key);
		} else {
			text = getMessage(key, inserts.toArray());
		}
		return text;
	}

	// ----------------------------------------------------------
	// Utility function to handle unexpected problems getting, loading
	// or initializing a class
	//----------------------------------------------------------
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so it can be thrown from the static
			// initializer of CLASS_NAME.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
