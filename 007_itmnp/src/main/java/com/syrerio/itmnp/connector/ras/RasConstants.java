/*
 * Holds shared names for creating and grouping RAS loggers, plus a message bundle base name.
 * Classes implement this interface so that they can use the names unqualified.
 */
package com.syrerio.itmnp.connector.ras;

/**
 * <p>
 * Title: ITM_NP
 * </p>
 * <p>
 * Description: RAS Constants ITM_NP
 * </p>
 */

public interface RasConstants {
    static final String COPYRIGHT =
        "Licensed Materials - Property of Sample Vendor\n" +
        "5698-FNP (C) Copyright Sample Vendor 2004\n" +
        "All rights reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
        
        public static final String RAS_ORGANIZATION = "Tivoli";
        public static final String RAS_PRODUCT = "ITM_NP";
        /**
         * Passed as the component name when the connection classes create their message and trace
         * loggers.
         */
        public static final String RAS_COMPONENT = "ItmnpJMXConnector";
        public static final String RAS_HTTP_COMPONENT = "ItmnpHTTPHelper";
        /**
         * Group that each connection's trace logger is added to.
         */
        public static final String RAS_GROUP = "ItmnpJMXConnector";
        /**
         * Base name in the dotted form that ResourceBundle.getBundle and getNLSString expect.
         */
        public static final String MsgBundle = "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages";

}
