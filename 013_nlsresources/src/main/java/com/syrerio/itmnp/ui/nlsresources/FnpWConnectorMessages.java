/*
 * Supplies the texts for four connector message ids through ListResourceBundle, covering failures
 * to reach a monitor and to set up SSL. Each public id constant keys one row of contents_, and
 * ListResourceBundle calls getContents to build its key map before the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

//----------------------------------------------------------------------
public class FnpWConnectorMessages extends ListResourceBundle
{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " +
                                            "(C) Copyright Example Corp. 2004. All Rights Reserved " +
                                            "US Government Users Restricted Rights - Use, " +
                                            "duplication, or disclosure restricted by GSA ADP " +
                                            "Schedule Contract with Example Corp.";
  
   //----------------------------------------------
   // CLASS_NAME
   //----------------------------------------------
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages"; 

   //----------------------------
   // MESSAGE ids
   //----------------------------
   public static final String FNPW900I = "FNPW900I";
   /**
    * Each id's value equals the first word of its own message, e.g. FNPW901E gives text starting
    * "FNPW901E"; nothing here checks that they match, so change both together.
    */
   public static final String FNPW901E = "FNPW901E";
   public static final String FNPW902E = "FNPW902E";
   public static final String FNPW903E = "FNPW903E";

    //----------------------------------------------
    // Contents
    //----------------------------------------------
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy; a null key or value in it makes
        // ListResourceBundle throw NullPointerException when it loads the table.
        return contents_;
    }

    /**
     * getString returns a row unchanged, so {0} stays literal until a formatter such as
     * java.text.MessageFormat fills it, e.g. argument "north" gives "...with the north monitor."
     */
    private static final Object contents_[][] =
    {
       {
          FNPW900I,
          "FNPW900I A failure occurred while attempting to communicate with the {0} monitor. See the error log for more information."
       },

       {
           FNPW901E,
           "FNPW901E A failure occurred while attempting to send data to {0} monitor. A proper response was not received."
       },
        
       {
           FNPW902E,
           "FNPW902E A failure occurred while attempting to add the security {0} provider. SSL encryption is not properly initialized." 
       },            
        
       {
           FNPW903E,
           "FNPW903E A failure occurred while attempting to initialize SSL encryption." 
       },            
    };
}
