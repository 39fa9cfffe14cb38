/*
 * Looks up a message text by key in a named resource bundle for the JVM default locale. If
 * arguments are given, it fills them into the text with MessageFormat. Every failure falls back
 * rather than throwing: a missing bundle or key gives back the key itself, and a malformed pattern
 * gives back the unformatted text. The missing-bundle and missing-key cases also print a warning
 * to standard output. The class keeps no state, so calls are independent.
 */
package com.syrerio.itmnp.connector.messages;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RetrieveNLSMessages {
	
	private static final String COPYRIGHT =
	    "Licensed Materials - Property of Sample Vendor\n" +
	    "5698-FNP (C) Copyright Sample Vendor 2004\n" +
	    "All rights reserved.\n\n" +
	    
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	/**
	 * Looks up the text from the resource bundle.
	 * 
	 * @param key message key, also returned when no text is found
	 * @param bundleName name of the resource bundle
	 * @param args message arguments, may be null
	 */
    public static String getNLSString(String key, String bundleName, Object[] args) {
    	// The locale starts as null and nothing sets it before the check below, so lookups always
    	// use the default locale.
    	Locale l = null;
    	String method = "getNLSString";
    	String text = key;
 
 		if (l == null) {
 			l = Locale.getDefault();
		}
		
		ResourceBundle bundle = null;
 
		try {
		    if (bundleName == null) {
		    	// ResourceBundle.getBundle throws NullPointerException for a null name, which
		    	// would not be caught here. Throwing MissingResourceException sends a null name
		    	// through the same missing-bundle fallback.
		    	throw new MissingResourceException("bundleName is null", null, null);
		    }
		    
			bundle = ResourceBundle.getBundle(bundleName, l);
		} catch (MissingResourceException mre) {
		    bundle = null;      
            String warningMsg = new StringBuffer().append("Missing resource bundle: bundle=").
            	append(bundleName).append(" locale=").append(l).toString();
            System.out.println(warningMsg);
		} catch (ArrayIndexOutOfBoundsException aoobe) {
			bundle = null;
		}
		
		if (bundle == null) {
			text = key;
		} else {
			try {
				// For example, key "x" mapped to "Host {0} port {1}" yields that pattern text,
				// which is formatted below.
				text = bundle.getString(key);
			} catch (MissingResourceException mre) {
			    text = key;
                String warningMsg = new StringBuffer().append("Key not found in resource bundle: bundle=").
                	append(bundleName).append(" key=").append(key).toString();
                System.out.println(warningMsg);
                
			}
		}

		String results = null;
		// With null or empty args the text is returned untouched. Braces and single quotes, which
		// MessageFormat would treat as syntax, then survive as written.
		if (args == null || args.length == 0) {
			results = text;
		} else {
			try {
			    String pattern = text;
				// For example, the pattern "Host {0} port {1}" with args {"h", 80} gives "Host h
				// port 80".
				results = MessageFormat.format(pattern, args);
			} catch (IllegalArgumentException iae) {
				results = text;
			}
		}
		return results;
    }

}
