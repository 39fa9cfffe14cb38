/*
 * Supplies English text for the four connector messages through ListResourceBundle. Each public
 * constant is a lookup key, contents_ pairs each key with its message, and getString on this
 * bundle returns that message. Each message begins with its own ID, and three of the four take a
 * {0} argument, which whoever formats the text fills in.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

   /**
    * The resource bundle for the FNPW connector messages.
    */
   public class FnpWConnectorMessages_en extends ListResourceBundle {
       private static final String COPYRIGHT
           = "Licensed Materials - Property of IBM / Tivoli Systems, Inc. "
             + "(C) Copyright IBM Corp. 2004. All Rights Reserved"
             + " US Government Users Restricted Rights - Use, duplication,"
             + " or disclosure restricted by GSA ADP Schedule Contract"
             + " with IBM Corp.";

       /**
        * Repeats the fully qualified class name as a plain string, so it must be changed by hand
        * if the class is renamed or moved.
        */
       public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages_en";

       public static final String FNPW900I = "FNPW900I";
       public static final String FNPW901E = "FNPW901E";
       public static final String FNPW902E = "FNPW902E";
       public static final String FNPW903E = "FNPW903E";

       /**
        * Each row is a key and its text, and both must be non-null. Lookup matches on the key
        * strings, not on the constant names.
        */
       private static final Object[][] contents_ = {
           { FNPW900I, "FNPW900I A failure occurred while attempting to communicate with the {0} monitor. See the error log for more information." },
           { FNPW901E, "FNPW901E A failure occurred while attempting to send data to {0} monitor. A proper response was not received." },
           { FNPW902E, "FNPW902E A failure occurred while attempting to add the security {0} provider. SSL encryption is not properly initialized." },
           { FNPW903E, "FNPW903E A failure occurred while attempting to initialize SSL encryption." },
       };

       public Object[][] getContents() {
           return contents_;
       }
   }
