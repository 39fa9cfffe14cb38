/*
 * Holds the user-interface message catalogue. Each public FNPU constant is a message key, and
 * contents_ maps it to a text that starts with the same identifier and a space, so FNPU002I reads
 * "FNPU002I No monitors are currently configured.". Callers load the bundle with
 * ResourceBundle.getBundle(CLASS_NAME) and fetch text with getString(key). Where a text holds
 * numbered placeholders such as {0} and {1}, a formatter like java.text.MessageFormat fills them,
 * choosing each argument by its index, not by where it appears. The bundle itself does no
 * substitution, so unformatted text shows the braces literally.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents the first time a key is requested
 * and reuses it afterwards. Asking for a key with no row makes getString throw
 * MissingResourceException rather than return null.
 */
public class FnpUiMessages extends ListResourceBundle {

/**
 * Private and outside contents_, so no key lookup ever returns this text.
 */
private static final String COPYRIGHT = "Licensed Materials - Property of IBM / " +
    "Tivoli Systems, Inc. (C) Copyright IBM Corp. 2004. " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * This is just the fully qualified class name for this resource bundle
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages";

    /*
     * These are the message numbers
     */
    public static final String FNPU001E = "FNPU001E";
    /**
     * Each key's value is spelled like its field name, and the rows use the constants themselves,
     * so the map key always equals the field value. Callers passing the constant stay matched; a
     * caller passing a literal must copy the value exactly.
     */
    public static final String FNPU002I = "FNPU002I";
    /**
     * Takes two arguments: index 0 is the system and index 1 the command. For example,
     * {"SYSA","PING"} gives "...running on system SYSA. The PING command is not issued."
     */
    public static final String FNPU003E = "FNPU003E";
    public static final String FNPU004E = "FNPU004E";
    /**
     * The argument order is the reverse of FNPU003E: index 0 is the command and index 1 the
     * system, so one argument array cannot serve both messages.
     */
    public static final String FNPU005E = "FNPU005E";
    public static final String FNPU006E = "FNPU006E";
    public static final String FNPU007I = "FNPU007I";
    public static final String FNPU008E = "FNPU008E";
    public static final String FNPU009E = "FNPU009E";
    public static final String FNPU010E = "FNPU010E";
    public static final String FNPU011E = "FNPU011E";
    public static final String FNPU012I = "FNPU012I";
    public static final String FNPU013E = "FNPU013E";
    /**
     * Index 0 is the kind of definition and index 1 its name; both are inserted mid-sentence.
     */
    public static final String FNPU014W = "FNPU014W";
    public static final String FNPU015E = "FNPU015E";
    public static final String FNPU016I = "FNPU016I";
    public static final String FNPU017W = "FNPU017W";
    public static final String FNPU018E = "FNPU018E";
    public static final String FNPU019E = "FNPU019E";
    public static final String FNPU020E = "FNPU020E";
    public static final String FNPU021E = "FNPU021E";
    public static final String FNPU022E = "FNPU022E";
    /**
     * Placeholder {1} appears before {0} in the text, so the metric is still passed first and the
     * field second. For example, {"M1","Rearm"} gives "A non-numeric value was specified for the
     * Rearm field for metric M1." FNPU039E and FNPU044E use the same layout.
     */
    public static final String FNPU023E = "FNPU023E";
    public static final String FNPU024E = "FNPU024E";
    public static final String FNPU025E = "FNPU025E";
    /**
     * Index 1 is inserted before "the threshold value", so the caller supplies a comparison
     * phrase. For example, {"M1","less than"} yields "The rearm value must be less than the
     * threshold value for metric M1."
     */
    public static final String FNPU026E = "FNPU026E";
    public static final String FNPU027E = "FNPU027E";
    public static final String FNPU028I = "FNPU028I";
    public static final String FNPU029E = "FNPU029E";
    public static final String FNPU030E = "FNPU030E";
    /**
     * Three arguments: the field name, the low bound and the high bound. {"Interval","1","60"}
     * gives "...must be in the 1 to 60 range." If the bounds are passed as Number objects,
     * MessageFormat applies locale grouping, so 1000 shows as "1,000" in an English locale.
     */
    public static final String FNPU031E = "FNPU031E";
    /**
     * Index 1 is the maximum character count; as a Number it is formatted with locale grouping
     * like the bounds in FNPU031E.
     */
    public static final String FNPU032E = "FNPU032E";
    public static final String FNPU033E = "FNPU033E";
    public static final String FNPU034E = "FNPU034E";
    public static final String FNPU035E = "FNPU035E";
    public static final String FNPU036E = "FNPU036E";
    public static final String FNPU037E = "FNPU037E";
    public static final String FNPU038E = "FNPU038E";
    public static final String FNPU039E = "FNPU039E";
    public static final String FNPU040E = "FNPU040E";
    public static final String FNPU041I = "FNPU041I";
    public static final String FNPU042I = "FNPU042I";
    public static final String FNPU043E = "FNPU043E";
    public static final String FNPU044E = "FNPU044E";
    public static final String FNPU045E = "FNPU045E";
    public static final String FNPU046E = "FNPU046E";
    /**
     * Both placeholders are field names, naming the pair of fields that together identify a
     * receiver.
     */
    public static final String FNPU047E = "FNPU047E";
    public static final String FNPU048I = "FNPU048I";
	public static final String FNPU049I = "FNPU049I";
	public static final String FNPU050E = "FNPU050E";
	public static final String FNPU051I = "FNPU051I";
	public static final String FNPU052E = "FNPU052E";
	public static final String FNPU053I = "FNPU053I";
	public static final String FNPU054I = "FNPU054I";	
	public static final String FNPU056I = "FNPU056I";
	public static final String FNPU057I = "FNPU057I";
	public static final String FNPU058E = "FNPU058E";
	public static final String FNPU059I = "FNPU059I";
	public static final String FNPU060E = "FNPU060E";
	public static final String FNPU061I = "FNPU061I";
	public static final String FNPU062E = "FNPU062E";
	public static final String FNPU063E = "FNPU063E";
	public static final String FNPU064E = "FNPU064E";
	public static final String FNPU065E = "FNPU065E";
	public static final String FNPU066E = "FNPU066E";
	public static final String FNPU067E = "FNPU067E";
	public static final String FNPU068E = "FNPU068E";
	public static final String FNPU069E = "FNPU069E";
	/**
	 * Index 1 is the error code. If it is passed as an Integer, MessageFormat groups its digits,
	 * so 12345 would print as "12,345"; passing it as a String keeps it unchanged.
	 */
	public static final String FNPU070E = "FNPU070E";
	public static final String FNPU071I = "FNPU071I";
	public static final String FNPU072E = "FNPU072E";
	public static final String FNPU073I = "FNPU073I";
	public static final String FNPU074E = "FNPU074E";
	/**
	 * Needs three arguments, in this order: sysplex name, system name, and host name or IP address
	 * of the monitor already stored.
	 */
	public static final String FNPU075E = "FNPU075E";
	public static final String FNPU076I = "FNPU076I";
	public static final String FNPU077E = "FNPU077E";
	public static final String FNPU078I = "FNPU078I";
	public static final String FNPU079I = "FNPU079I";
	public static final String FNPU080E = "FNPU080E";
	public static final String FNPU081E = "FNPU081E";
	/**
	 * Takes four arguments: user, mode, action and additional information. For example,
	 * {"admin","browse","save","none"} gives "FNPU082I AUDIT - User: admin, Mode: browse, Action:
	 * save, Additional Information: none " with a trailing space kept from the text.
	 */
	public static final String FNPU082I = "FNPU082I";
	public static final String FNPU083I = "FNPU083I";
	/**
	 * Index 0 is the system name; no other argument is read.
	 */
	public static final String FNPU084I = "FNPU084I";
	public static final String FNPU085I = "FNPU085I";
	
    /**
     * Returns the shared static table that ListResourceBundle reads on first lookup.
     */
    public Object[][] getContents() {
       return contents_;
    }

    /**
     * Each key constant has exactly one row, listed in the same order as the declarations; a
     * repeated key would let the later row win when the map is built. The "ID "+"text" joins are
     * compile-time constant concatenations, so each value is one constant string. None of the
     * texts contains an apostrophe. If one is added to a text that goes through MessageFormat, it
     * must be written as two apostrophes, because a single one starts quoted text and stops the
     * placeholders after it from being replaced.
     */
    private static final Object[][] contents_ = {
        {FNPU001E, "FNPU001E "+"The value in the {0} field defines a duplicate community name."},
        {FNPU002I, "FNPU002I "+"No monitors are currently configured."},
        {FNPU003E, "FNPU003E "+"A failure occurred while attempting to communicate with the monitor running on system {0}. The {1} command is not issued."},
        {FNPU004E, "FNPU004E "+"A failure occurred while trying to access the database for read or write operations."},
        {FNPU005E, "FNPU005E "+"A failure occurred while attempting to transmit the {0} command to system {1}."},
        {FNPU006E, "FNPU006E "+"You must specify a monitor location."},
        {FNPU007I, "FNPU007I "+"The following table contains the list of monitors that will be affected if you delete monitor definition {0}. Click OK to delete the monitor definition or Cancel to keep the monitor definition."},
        {FNPU008E, "FNPU008E "+"You must select a performance metric."},
        {FNPU009E, "FNPU009E "+"Errors occurred while removing stack {0} from the list."},
        {FNPU010E, "FNPU010E "+"You must specify at least one TCP/IP stack."},
        {FNPU011E, "FNPU011E "+"Errors occurred while removing resource {0} from the resource list."},
        {FNPU012I, "FNPU012I "+"The SmartSet or wildcard specification {0} cannot be resolved."},
        {FNPU013E, "FNPU013E "+"You must specify at least one resource."},
        {FNPU014W, "FNPU014W "+"A {0} definition named {1} already exists. Modify the definition name or click Next or Autoconfigure to overwrite the existing definition."},
        {FNPU015E, "FNPU015E "+"You cannot save a definition with a name of IBM Supplied Values."},
        {FNPU016I, "FNPU016I "+"A favorite graph titled {0} already exists. Click OK to overwrite the existing favorite graph or Cancel to enter a unique title for the favorite graph."},
        {FNPU017W, "FNPU017W "+"A monitor definition named {0} already exists. Modify the monitor definition name or click Next to overwrite the existing monitor definition."},
        {FNPU018E, "FNPU018E "+"A value must be specified for the required {0} field."},
        {FNPU019E, "FNPU019E "+"The value in the {0} field contains non-numeric characters."},
        {FNPU020E, "FNPU020E "+"An error occurred while validating the value in the {0} field."},
        {FNPU021E, "FNPU021E "+"You must specify at least one data attribute to collect."},
        {FNPU022E, "FNPU022E "+"This monitor definition cannot be saved. The information provided for the {0} definition is no longer available."},
        {FNPU023E, "FNPU023E "+"A non-numeric value was specified for the {1} field for metric {0}."},
        {FNPU024E, "FNPU024E "+"A threshold value is required when a rearm value is specified for metric {0}."},
        {FNPU025E, "FNPU025E "+"A threshold value is required when you have specified to generate an event for metric {0}."},
        {FNPU026E, "FNPU026E "+"The rearm value must be {1} the threshold value for metric {0}."},
        {FNPU027E, "FNPU027E "+"An error occurred while attempting to modify the threshold value for {0}."},
        {FNPU028I, "FNPU028I "+"There are no favorite graphs to view."},
        {FNPU029E, "FNPU029E "+"You must specify at least one schedule item."},
        {FNPU030E, "FNPU030E "+"The end time and date precede the start time and date."},
        {FNPU031E, "FNPU031E "+"The value in the {0} field must be in the {1} to {2} range."},
        {FNPU032E, "FNPU032E "+"The value in the {0} field is too long. The maximum length allowed is {1} characters."},
        {FNPU033E, "FNPU033E "+"The value in the {0} field does not contain a valid IP address or host name."},
        {FNPU034E, "FNPU034E "+"The interval value exceeds the time range."},
        {FNPU035E, "FNPU035E "+"The time range exceeds one year."},
        {FNPU036E, "FNPU036E "+"The value in the {0} field defines a duplicate monitor name."},
        {FNPU037E, "FNPU037E "+"The value in the {0} field defines a duplicate TCP/IP stack name."},
        {FNPU038E, "FNPU038E "+"The value in the {0} field defines a duplicate resource name."},
        {FNPU039E, "FNPU039E "+"A numeric value less than zero was specified for the {1} field for metric {0}."},
        {FNPU040E, "FNPU040E "+"The schedule item is not valid or is in conflict with the existing schedule."},
        {FNPU041I, "FNPU041I "+"Click OK to purge all data older than {0} days or Cancel to cancel the purge request."},
        {FNPU042I, "FNPU042I "+"The purge request was sent. Check the WebSphere Application Server log to verify that the purge request completed successfully."},
        {FNPU043E, "FNPU043E "+"The value in the {0} field is not valid."},
        {FNPU044E, "FNPU044E "+"A non-integer value was specified for the {1} field for metric {0}."},
        {FNPU045E, "FNPU045E "+"The values in the {0} and {1} fields define a duplicate event receiver."},
        {FNPU046E, "FNPU046E "+"The value in the {0} field is not valid because it contains spaces."},
        {FNPU047E, "FNPU047E "+"The value in the {0} field contains non-alphanumeric characters."},
        {FNPU048I, "FNPU048I "+"You cannot modify Run-time Preferences or configurations when signed on in browse mode. If you need to make Run-time Preference or configuration changes, sign off and sign on again to obtain full access to the configuration database."},
        {FNPU049I, "FNPU049I "+"You cannot save configuration changes when signed on in browse mode. User {0} currently has full access to the configuration database."},
        {FNPU050E, "FNPU050E "+"No results were found for the given search criteria."},
        {FNPU051I, "FNPU051I "+"The configuration wizard used to view or modify the {0} configuration is currently open."},
        {FNPU052E, "FNPU052E "+"The {0} SmartSet is not found in the database."},
        {FNPU053I, "FNPU053I "+"A graph or table cannot be generated. The database does not contain performance data for the specified time range."},
        {FNPU054I, "FNPU054I "+"Click OK to delete the selected favorite graphs or Cancel to cancel the request."},   
        {FNPU056I, "FNPU056I "+"You have signed on with full access to the configuration database. Your existing full access browser session has been converted to browse mode."},
        {FNPU057I, "FNPU057I "+"You have requested full access to the configuration database. Only one administrator is allowed full access to the configuration database to make configuration changes. User {0} currently has full access to the configuration database. You have been signed on in browse mode."},
        {FNPU058E, "FNPU058E "+"The specified start time and date is equal to the specified end time and date."},
        {FNPU059I, "FNPU059I "+"A graph or table cannot be generated. The database does not contain performance data for all of the selected performance metrics for the specified time range."},
        {FNPU060E, "FNPU060E "+"You must specify at least one stack for each defined monitor."},
        {FNPU061I, "FNPU061I "+"A graph or table cannot be generated. The database does not contain performance data for all of the selected resources for the specified time range."},
        {FNPU062E, "FNPU062E "+"A graph or table cannot be generated. The java.awt classes cannot access the X11 native libraries."},
        {FNPU063E, "FNPU063E "+"The value in the {0} field does not contain a valid IP address."},
        {FNPU064E, "FNPU064E "+"The value in the {0} field does not contain a valid host name."},
        {FNPU065E, "FNPU065E "+"A {0} command cannot be issued because the Tivoli Monitoring for Network Performance monitor cannot open a socket."},
        {FNPU066E, "FNPU066E "+"A {0} command cannot be issued because the Tivoli Monitoring for Network Performance monitor cannot resolve the target host name to an IP address."},
        {FNPU067E, "FNPU067E "+"A {0} command cannot be issued because the Tivoli Monitoring for Network Performance monitor cannot reserve the necessary system resources."},
        {FNPU068E, "FNPU068E "+"A {0} command cannot be issued from the Tivoli Monitoring for Network Performance monitor."},
        {FNPU069E, "FNPU069E "+"A {0} command failed with error code {1}."},
        {FNPU070E, "FNPU070E "+"The value in the {0} field is not valid because it contains consecutive imbedded spaces."},
        {FNPU071I, "FNPU071I "+"Click Append to add the results of this database search to the list of previous matches or click Replace to replace the existing list with the results of this database search."},
        {FNPU072E, "FNPU072E "+"A non-integer value was specified for the {0} field."},
        {FNPU073I, "FNPU073I "+"The community name list must contain at least one community name. The default value for community name has been added to the list. Click OK to use the default community name or modify the list to specify one or more community names."},
        {FNPU074E, "FNPU074E "+"The request to issue a {0} command to IP address {1} from the monitor on system {2} has failed. A timeout occurred before a command response could be received."},
        {FNPU075E, "FNPU075E "+"You have specified a monitor location that conflicts with an existing monitor in the database. The existing monitor location is Sysplex Name = {0}, System Name = {1}, Host Name or IP Address = {2}."},
        {FNPU076I, "FNPU076I "+"Detailed information for the selected resource, session or connection is not available."},
        {FNPU077E, "FNPU077E "+"You have entered a user name or password that is not valid. User names and passwords are case sensitive. Please verify the user name and password and try again."},
        {FNPU078I, "FNPU078I "+"One or more of the resources you selected could not be resolved by the domain name server."},
        {FNPU079I, "FNPU079I "+"The {0} command was sent to system {1}. Check the WebSphere Application Server log to verify that the command completed successfully."},
        {FNPU080E, "FNPU080E "+"A failure occurred while attempting to communicate with the Tivoli Monitoring for Network Performance servlet application running on system {0}."},
        {FNPU081E, "FNPU081E "+"The value specified for year in the {0} field is not valid. The value for year must be 2004 or later."},
        {FNPU082I, "FNPU082I "+"AUDIT - User: {0}, Mode: {1}, Action: {2}, Additional Information: {3} "},
        {FNPU083I, "FNPU083I "+"The monitor for system {0} has been selected for deletion. If you want the monitor to stop collecting data, you must suspend the monitor or deploy an empty monitor configuration to the monitor before deleting this monitor from the resource database. Click OK to delete the monitor from the resource database or click Cancel to keep the monitor in the resource database."},
        {FNPU084I, "FNPU084I "+"The monitor for system {0} currently has no monitor definitions. If you deploy an empty configuration to this monitor, the monitor will stop collecting data. Click OK to deploy an empty configuration to the monitor or click Cancel if you want the monitor to continue collecting data using the existing deployed monitor configuration."},
        {FNPU085I, "FNPU085I "+"User {0} is already signed on from another browser session. You must sign off from that session before you can sign on here."},
    };
}
