package com.syrerio.itmnp.ui.gui.common;

import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.util.Hashtable;
import java.util.Locale;

/**
 * The purpose of this class is to improve performance by holding a translation
 * cache of often used values. The Cache can be accessed at any time/thread by any 
 * method. 
 *
 */
@SuppressWarnings("unchecked")
public class FnpNLSCache implements FnpGUIConstants {

    public static String 				COPYRIGHT 	= "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";		
    private static final String 		CLASSNAME 	= (FnpNLSCache.fnpNLSCacheClass == null ? (FnpNLSCache.fnpNLSCacheClass = FnpNLSCache.loadClass("com.syrerio.itmnp.ui.gui.common.FnpNLSCache" ) ) : FnpNLSCache.fnpNLSCacheClass).getName();

    /**
     * Holds two kinds of values under one key space: FnpNLSUtil objects keyed by bundle plus
     * locale, and String[] arrays keyed by hash key plus locale. A key collision between the two
     * makes a cast fail.
     */
    private static Hashtable GUI_NLS_cache = new Hashtable();
    public static final String 		FDA_BUNDLE	= "com.syrerio.itmnp.ui.gui.common.FDAResources";
    static Class fnpNLSCacheClass;
    
    /**
	 * Puts an object in the cache.
	 * put a new NLS translated string in the cache
	 * 
	 * @param cacheKey - key for storing the item
	 * @param item - the object to be stored
	 */
	public static void putNLSCache(String cacheKey, Object item) {
		final String method = "putNLSCache";
		GUI_NLS_cache.put(cacheKey, item);
	}

	/**
	 * get a new hash key for the NLS
	 * composed of the bundle name + locale
	 * 
	 * @param bundleName - the name of the bundle
	 * @param locale - the locale to be used
	 */
	private final static String makeNLSUtilHashKey(String bundleName, Locale locale)
	{
		// The key is a plain concatenation with no separator, so "bundle" with "en_US" becomes
		// "bundleen_US".
		return bundleName + locale.toString();
	}
	
	/**
	 * Returns the cached FnpNLSUtil for the bundle and locale, creating it if needed.
	 * A null locale means the default locale.
	 * 
	 * @param bundleName
	 * @param locale
	 * @return FnpNLSUtil
	 */
	public static FnpNLSUtil getNLSUtil(String bundleName, Locale locale)
	{
		final String method = "getNLSUtil";
		
		// A null locale is replaced with the current default, so the cached entry follows whatever
		// the default was at the first call.
		if (locale == null)
		{
			locale = Locale.getDefault();
		}
		
		String cacheKey = makeNLSUtilHashKey(bundleName, locale);
		FnpNLSUtil nlsUtil = (FnpNLSUtil) GUI_NLS_cache.get(cacheKey);

		if (nlsUtil == null)
		{
			nlsUtil = new FnpNLSUtil(bundleName, locale);
			putNLSCache(cacheKey, nlsUtil);
		}		  
		return nlsUtil;
	}

	/**
	 * Return the cached localized values for the hash key and locale, or null
	 * @param locale
	 * @param hashKey
	 * @return
	 */
	public static String[] getLocalizedEnumerationStrings( Locale locale, String hashKey ){
		return (String[]) GUI_NLS_cache.get( composeLocalizedEnumerationHashKey(locale, hashKey) );
	}

	/**
	 * Return the cache key made of the hash key and, if given, the locale
	 * @param locale
	 * @param hashKey
	 * @return
	 */
	private static String composeLocalizedEnumerationHashKey( Locale locale, String hashKey )
	{
		// A null locale gives the bare hash key, which is a different entry from the one for the
		// default locale.
		return locale == null ? hashKey : hashKey + locale.toString();
	}

	
    /**
     * tries to get the value from the hash, if fails it will load fills a new hash object
     * 
     * @param locale
     * @param hashKey
     * @param nlsKeys
     * @param resourceBundle
     * @return localized enumeration string
     */
   public static String[] getLocalizedEnumerationStrings( Locale locale, String hashKey, String[] nlsKeys, String resourceBundle ) {
       
       final String method = "getLocalizedEnumerationStrings";

   	// Once an array is cached, later calls with the same key return it even if they pass different
   	// nlsKeys or a different bundle; callers share the array itself, not a copy.
   	String cacheKey = composeLocalizedEnumerationHashKey( locale, hashKey );
	   String results[] = (String[]) GUI_NLS_cache.get( cacheKey );
	   
	   if ( null == results ) {
		   //create value, first get the proper translation bundle
		   FnpNLSUtil nlsBundle = getNLSUtil(resourceBundle, locale);
		   results = new String[nlsKeys.length];
		   for (int i=0; i<nlsKeys.length; i++) {
			   results[i] =  nlsBundle.getMessage(nlsKeys[i]);
		   }
		   //NOW PUT IT INTO CACHE
		   putNLSCache(cacheKey, results);
	   }

	   return results;
  }
	  
    /**
     * returns the FDA description of the label specified by key
     * 
     * @param locale
     * @param key
     * @return FDA description
     */
    public static String getFDADescription(Locale locale, String key ){

        return getFDADescription(
                locale,
                key,
                null);
    }
    
    /**
     * returns the FDA description of the label specified by key
     * 
     * @param locale
     * @param key
     * @param inserts
     * @return FDA description
     */
    public static String getFDADescription(Locale locale, String key, Object[] inserts ){

        return getFDA(
                locale,
                key,
                inserts);
    }
    
    public static String getFDATitle(Locale locale, String key ){
        return getFDATitle(
                locale,
                key,
                null);
    }

    
    public static String getFDATitle(Locale locale, String key, Object[] inserts ){
        
        return getFDA(
                locale,
                key,
                inserts);

    }
    
    /**
     * The title and description methods both resolve from the same FDA bundle, so they differ only
     * by which key is passed.
     */
    public static String getFDA(Locale locale, String key, Object[] inserts ){
        String info = key;
        FnpNLSUtil nlsUtil = getNLSUtil( FDA_BUNDLE, locale );
        // getNLSUtil never returns null, so in practice the key is always passed through
        // getMessage.
        if (null == nlsUtil) {
            return info; //cant do much
        }
        info = nlsUtil.getMessage(key, inserts);  
        return info;
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
    } //end of catch
	} //end of loadClass

}
