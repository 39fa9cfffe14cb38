/*
 * Turns a message key into display text by looking it up in a named resource bundle for the JVM's
 * default locale and, when arguments are given, formatting them in with MessageFormat. Any failure
 * falls back to the raw key or the unformatted text instead of throwing.
 */
package com.syrerio.itmnp.was.messages;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to retrieve NLS messages from resource bundles.
 *
 *
 */

public class RetrieveNLSMessages {
    private static final String m_COPYRIGHT = 
        "Licensed Materials - Property of Example Corp\n" 
      + "5698-FNP (C) Copyright Example Corp. 2003\n"
      + "All rights reserved.\n"
      + "\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
      + "\n"; // NOTRANS

    public static String getNLSString(String p_key,
            String p_bundleName,
            Object[] p_args) {

        Locale localeObj = null;
        String method_name = "getNLSString";
        ResourceBundle lbundle = null;
        String vkey = p_key, nlsString_pattern = null;
        // localeObj is always null at this point, so the default locale is always used.
        if(localeObj == null) {
            localeObj = Locale.getDefault();
        }
       
        try {
            // A null bundle name is raised as MissingResourceException so it takes the same
            // warning path as a bundle that cannot be found.
            if (p_bundleName == null)
                throw new MissingResourceException("bundleName is null", null, null); // NOTRANS //NOCHECK

            lbundle = ResourceBundle.getBundle(p_bundleName, localeObj);
        } catch (MissingResourceException mre) {
            lbundle = null;
            String warningMsg = "Missing resource bundle:"  +
                    " bundle=" + p_bundleName +
                    " locale=" + localeObj; // NOTRANS
            System.out.println(warningMsg);
        } catch (ArrayIndexOutOfBoundsException aoobe) {
           lbundle = null;
        }        

        // Without a bundle, the key itself becomes the text, so the caller always gets a non-null
        // string when the key is non-null.
        if (lbundle == null) {
            vkey = p_key;
        }
        else {
            try {
                vkey = lbundle.getString(p_key);
            }
            catch (MissingResourceException mre) {
                vkey = p_key;
                String warningMsg = "Key not found in resource bundle:"  +
                        " bundle=" + p_bundleName +
                        " key=" + p_key; // NOTRANS
                System.out.println(warningMsg);
            }
        }
        String retVal = null; 
        // Without arguments the text is returned as is, with no MessageFormat processing: "{0} is
        // down" stays literal, while with arguments {"n1"} it becomes "n1 is down".
        if((p_args == null) || (p_args.length == 0)) {
            retVal = vkey;
        } else {  
            try {
                nlsString_pattern = vkey;
                retVal = MessageFormat.format(nlsString_pattern,p_args);
            } catch(IllegalArgumentException iae) {  
                retVal = vkey;
            }
        }
        return retVal;
    }
}
