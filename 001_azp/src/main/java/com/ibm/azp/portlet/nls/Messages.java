/*
 * Supplies the English text for the portlet's labels and access-error messages as a
 * ListResourceBundle. Each public constant is both a field name and its lookup key, so callers can
 * write getString(Messages.lock) and get "Lock".
 */
package com.ibm.azp.portlet.nls;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{
    private static final String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft 5724-C04 (C) Copyright Examplesoft Corp. 2003. All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Examplesoft Corp.";
    
    /**
     * Matches this class's own package and name, which is the base name ResourceBundle.getBundle
     * needs to load it.
     */
    public static final String CLASS_NAME = "com.ibm.azp.portlet.nls.Messages";
    
    public static final String close = "close";
    public static final String lock = "lock";
    public static final String unauthorizedMsg = "unauthorizedMsg";
    public static final String unlock = "unlock";
    public static final String AZPCSP001E = "AZPCSP001E";
    public static final String AZPCSP002E = "AZPCSP002E";
    public static final String AZPCSP003E = "AZPCSP003E";
    public static final String AZPCSP004E = "AZPCSP004E";
    
    /**
     * Each row pairs a key constant with its text. Error texts repeat their key as a prefix, so
     * the code shows in the displayed message.
     */
    private static final Object[][] contents_ = {
        {close, "Close"},
        {lock, "Lock"},
        {unauthorizedMsg, "You are not authorized to view this portlet"},
        {unlock, "Unlock"},
        {AZPCSP001E, "AZPCSP001E An error occurred while parsing the application's web.xml. Authorized roles might not be verified."},
        {AZPCSP002E, "AZPCSP002E View access denied -- unauthorized user role."},
        {AZPCSP003E, "AZPCSP003E Edit access denied -- unauthorized user role."},
        {AZPCSP004E, "AZPCSP004E Configure access denied -- unauthorized user role."}
    };
    
    
    //Override ListResourceBundle
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents_;
    }
}
