package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.form.WTextEntry;

import java.util.Locale;

public class FnpTextEntry extends WTextEntry implements FnpGUIConstants
{

    // This string stores the copyright notice.
    public static String COPYRIGHT =  "\n\nLicensed Materials - Property of Example Corp.\n" +
        									"5698-FNP\n" +
        									"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
        									"US Government Users Restricted Rights - Use, duplication or\n" +
        									"disclosure restricted by GSA ADP Schedule Contract with\n" +
        									"Example Corp.\n\n";
   
    /**
     * The display and config keys start as null and are not set by any constructor shown.
     */
    private String displayKey_ = null;
    private String configKey_ = null;
    @SuppressWarnings("unused")
	private Locale locale_ = null;
    
    /**
     * FnpTextEntry Class Constructor.
     */
    public FnpTextEntry() {
        // All constructors cap input at 40 characters, so every subclass and caller gets the same
        // limit.
        this.setMaxLength(40);
    }

    /**
    * FnpTextEntry Class Constructor.
    * @param name - unique Name used for save/restore
    * @param text - text to be displayed in text box
    */
    public FnpTextEntry(String name, String text) {
        super(name, text);
        this.setMaxLength(40);
    }

    /**
    * FnpTextEntry Class Constructor.
    * @param name - unique Name used for save/restore
    * @param text - text to be displayed in text box
    * @param label - text to be displayed to left of Text box
    */
    public FnpTextEntry(String name, String text, String label) { 
        super(name, text, label);
        this.setMaxLength(40);
    }
    
    /** get the visible value (without leading and trailing blank) of the textbox.
     *
     */
    public String getText()
    {
        String tempString = super.getText();
        // A null text is passed through unchanged. Otherwise leading and trailing blanks are
        // removed, so "  abc " returns "abc" while the box still holds the untrimmed text.
        if(null != tempString)
            return tempString.trim();
        else
            return tempString;        
    }
}
