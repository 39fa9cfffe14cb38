// Stand-in for the console base's EclipseMessages: keys of the help-server messages.
package com.ibm.isc.base.mesg;

public class EclipseMessages {
    public static final String WPS_PRPERTIES_FILE = "EclipseMessages.WPS_PROPERTIES_FILE";
    public static final String ECLIPSE_HOME = "EclipseMessages.ECLIPSE_HOME";
    public static final String ECLIPSE_CONNECTION_FILE = "EclipseMessages.ECLIPSE_CONNECTION_FILE";
    public static final String ECLIPSE_PORT = "EclipseMessages.ECLIPSE_PORT";
    public static final String CONSOLE_PORTLET_HELP = "EclipseMessages.CONSOLE_PORTLET_HELP";
    public static final String ADMIN_PORTLET_HELP = "EclipseMessages.ADMIN_PORTLET_HELP";
    public static final String PAGE_HELP = "EclipseMessages.PAGE_HELP";
}
