/*
 * Supplies the English hover help texts for the operator data screens, the graph dialogs, the
 * preference pages and the ping and traceroute panels, as a standard Java resource bundle. Each
 * public String constant is a lookup key. The private two-column table pairs each key with its
 * text, and getContents hands that table to the base class, which answers getString and getObject
 * calls from it. The class holds no instance state: the table is static and shared by every
 * instance, and the constants let callers name a key without retyping its literal.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class supplies only getContents; key lookup, getKeys and
 * the parent-bundle chain come from the base class. A getString call for a key that is in neither
 * this table nor any parent bundle throws MissingResourceException rather than returning null.
 */
public class FnpItmOperatorFDAResources extends ListResourceBundle
{
	/**
	 * Holds this class's own fully qualified name as a literal rather than deriving it from
	 * getClass(), so it must be edited by hand if the class is renamed or moved to another
	 * package. Passed as the base name to ResourceBundle.getBundle, it makes a locale lookup try
	 * locale-suffixed classes first, such as this name followed by "_fr", and fall back to this
	 * class.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.FnpItmOperatorFDAResources";
	
	//messages for mouse hovers
	public static final String FDA_OK_BUTTON			 	= "FDA_OK_BUTTON";
	/**
	 * getString matches a constant's value, not its Java name. For most keys here the two are
	 * spelled alike, but FDA_GRAPH_MULTIPLE_BUTTON and FDA_DISPLAY_GRAPH_TITLE below differ, so
	 * code that looks a key up by a typed literal must use the value.
	 */
	public static final String FDA_CLOSE_BUTTON			 	= "FDA_CLOSE_BUTTON";
	public static final String FDA_CANCEL_BUTTON			= "FDA_CANCEL_BUTTON";
	public static final String FDA_APPLY_BUTTON			 	= "FDA_APPLY_BUTTON";
	public static final String FDA_SAVEAS_DEFAULT_BUTTON 	= "FDA_SAVEAS_DEFAULT_BUTTON";
	public static final String FDA_RESTORE_DEFAULT_BUTTON 	= "FDA_RESTORE_DEFAULT_BUTTON";
	/**
	 * The value has no _BUTTON suffix, so getString("FDA_GRAPH_MULTIPLE_BUTTON") finds nothing
	 * here. The table row refers to this constant rather than a literal, so changing the value
	 * keeps the table consistent; only lookups that spell the old string out would stop matching.
	 */
	public static final String FDA_GRAPH_MULTIPLE_BUTTON	= "FDA_GRAPH_MULTIPLE";
	public static final String FDA_GRAPH_SINGLE_BUTTON		= "FDA_GRAPH_SINGLE_BUTTON";
	public static final String FDA_DETAILS_BUTTON	        = "FDA_DETAILS_BUTTON";
	public static final String FDA_SNA_LINKS_BUTTON 	    = "FDA_SNA_LINKS_BUTTON";
	public static final String FDA_FTP_TRANSFER_BUTTON 	    = "FDA_FTP_TRANSFER_BUTTON";
	public static final String FDA_RTP_PIPES_BUTTON 		= "FDA_RTP_PIPES_BUTTON";
	public static final String FDA_EE_PORT_DETAILS_BUTTON	= "FDA_EE_PORT_DETAILS_BUTTON";
	public static final String FDA_ADAPTER_UTIL_BUTTON      = "FDA_ADAPTER_UTIL_BUTTON";
	public static final String FDA_ADAPTER_ET_BUTTON		= "FDA_ADAPTER_ET_BUTTON";
	/**
	 * The column-reorder dialog has its own OK and Cancel keys, separate from FDA_OK_BUTTON and
	 * FDA_CANCEL_BUTTON. Their texts also describe what happens to the table's column order, so
	 * edits to the generic button texts do not carry over to them.
	 */
	public static final String FDA_REORDER_COL_OK_BUTTON	 	= "FDA_REORDER_COL_OK_BUTTON";
	public static final String FDA_REORDER_COL_CANCEL_BUTTON	= "FDA_REORDER_COL_CANCEL_BUTTON";
	public static final String FDA_GRAPH_PROP_BUTTON = "FDA_GRAPH_PROP_BUTTON";
	public static final String FDA_GRAPH_DETAILS_BUTTON = "FDA_GRAPH_DETAILS_BUTTON";
	public static final String FDA_GRAPH_NOW_BUTTON = "FDA_GRAPH_NOW_BUTTON";
	public static final String FDA_FAV_GRAPH_BUTTON = "FDA_FAV_GRAPH_BUTTON";
	public static final String FDA_REFRESH_NOW_BUTTON = "FDA_REFRESH_NOW_BUTTON";
	/**
	 * This button's text refers to the interval set in the Set User Preferences task.
	 * FDA_AUTO_REFRESH_CB below is a separate key with check-box wording, so the two hovers have
	 * to be edited independently.
	 */
	public static final String FDA_AUTO_REFRESH_BUTTON = "FDA_AUTO_REFRESH_BUTTON";
	public static final String FDA_HIDE_METRICS_BUTTON = "FDA_HIDE_METRICS_BUTTON";
	public static final String FDA_SHOW_METRICS_BUTTON = "FDA_SHOW_METRICS_BUTTON";
	public static final String FDA_REMOVE_GRAPH_BUTTON = "FDA_REMOVE_GRAPH_BUTTON";
	public static final String FDA_RESTORE_USERPREF_BUTTON 	= "FDA_RESTORE_USERPREF_BUTTON";
	
	//tip messages for field hovers
	public static final String FDA_AUTO_REFRESH_TAB			= "FDA_AUTO_REFRESH_TAB";
	/**
	 * Minutes and seconds are separate keys whose texts differ only in the unit. A wording change
	 * made to one does not reach the other.
	 */
	public static final String FDA_AUTO_REFRESH_MINUTES_FIELD		= "FDA_AUTO_REFRESH_MINUTES_FIELD";
	public static final String FDA_AUTO_REFRESH_SECONDS_FIELD		= "FDA_AUTO_REFRESH_SECONDS_FIELD";
	public static final String FDA_AUTO_REFRESH_CB		= "FDA_AUTO_REFRESH_CB";
	public static final String FDA_MAX_ROWS_OF_DATA_TAB			= "FDA_MAX_ROWS_OF_DATA_TAB";
	public static final String FDA_MAX_ROWS_OF_DATA_FIELD		= "FDA_MAX_ROWS_OF_DATA_FIELD";
	public static final String FDA_GRAPH_DEFAULTS_DESC 			= "FDA_GRAPH_DEFAULTS_DESC";
	public static final String FDA_GRAPH_DEFAULTS_LOGARITHMIC_CB = "FDA_GRAPH_DEFAULTS_LOGARITHMIC_CB";
	public static final String FDA_DATE_TIME_DESC = "FDA_DATE_TIME_DESC";
	/**
	 * This key's text describes the composed time-zone string: the GMT offset followed by the
	 * short name, the long name and the zone ID. FDA_TIME_ZONE_FIELD, the next key, carries only
	 * the prompt for choosing a zone.
	 */
	public static final String FDA_SELECTED_TIME_ZONE_FIELD = "FDA_SELECTED_TIME_ZONE_FIELD";
	public static final String FDA_TIME_ZONE_FIELD = "FDA_TIME_ZONE_FIELD";
	public static final String FDA_DATE_FORMAT_FIELD = "FDA_DATE_FORMAT_FIELD";
	public static final String FDA_DATE_FIELD = "FDA_DATE_FIELD";	
	public static final String FDA_TIME_FORMAT_FIELD = "FDA_TIME_FORMAT_FIELD";
	public static final String FDA_TIME_FIELD = "FDA_TIME_FIELD";
	public static final String FDA_SHOW_DATE_FIRST_CB="FDA_SHOW_DATE_FIRST_CB";
	public static final String FDA_FAVORITE_GRAPH_DESC="FDA_FAVORITE_GRAPH_DESC";
	public static final String FDA_FAVORITE_GRAPH_NEW="FDA_FAVORITE_GRAPH_NEW";
	public static final String FDA_FAVORITE_GRAPH_EXISTING="FDA_FAVORITE_GRAPH_EXISTING";
	public static final String FDA_VIEW_FAVORITE_GRAPH_DESC ="FDA_VIEW_FAVORITE_GRAPH_DESC";
	/**
	 * Unlike its neighbours, the value starts with the prefix FD_ rather than FDA_, so the key
	 * actually stored and looked up is "FD_DISPLAY_GRAPH_TITLE".
	 */
	public static final String FDA_DISPLAY_GRAPH_TITLE = "FD_DISPLAY_GRAPH_TITLE";
	public static final String FDA_DISPLAY_GRAPH_CHOOSE_METRIC_CB = "FDA_DISPLAY_GRAPH_CHOOSE_METRIC_CB";
	/**
	 * The check-box text allows one or more metrics and the radio text allows a single one. This
	 * matches the two graph-button texts above: FDA_GRAPH_SINGLE_BUTTON graphs one resource for
	 * several metrics, and FDA_GRAPH_MULTIPLE_BUTTON graphs up to ten resources for one metric.
	 */
	public static final String FDA_DISPLAY_GRAPH_CHOOSE_METRIC_RADIO = "FDA_DISPLAY_GRAPH_CHOOSE_METRIC_RADIO";
	public static final String FDA_DISPLAY_GRAPH_TITLE_FIELD = "FDA_DISPLAY_GRAPH_TITLE_FIELD";
	public static final String FDA_GRAPH_COLORS_TAB = "FDA_GRAPH_COLORS_TAB";
	public static final String FDA_GRAPH_TITLE_COLOR_L = "FDA_GRAPH_TITLE_COLOR_L";
	public static final String FDA_GRAPH_BG_COLOR_L = "FDA_GRAPH_BG_COLOR_L";
	public static final String FDA_GRAPH_METRIC_COLOR_L = "FDA_GRAPH_METRIC_COLOR_L";
	public static final String FDA_GRAPH_RESOURCE_COLOR_L = "FDA_GRAPH_RESOURCE_COLOR_L";	
	public static final String FDA_GRAPH_TYPE_TAB = "FDA_GRAPH_TYPE_TAB";
	public static final String FDA_GRAPH_TYPE_FORMAT_CB = "FDA_GRAPH_TYPE_FORMAT_CB";
	public static final String FDA_GRAPH_TYPE_LABEL = "FDA_GRAPH_TYPE_LABEL";
	public static final String FDA_GRAPH_SIZE_TAB = "FDA_GRAPH_SIZE_TAB";
	public static final String FDA_GRAPH_SIZE_HEIGHT_FIELD	 = "FDA_GRAPH_SIZE_HEIGHT_FIELD";
	public static final String FDA_GRAPH_SIZE_WIDTH_FIELD = "FDA_GRAPH_SIZE_WIDTH_FIELD";
	public static final String FDA_GRAPH_TIME_TAB = "FDA_GRAPH_TIME_TAB";
	public static final String FDA_GRAPH_TIME_STARTTIME_FIELD = "FDA_GRAPH_TIME_STARTTIME_FIELD";
	public static final String FDA_GRAPH_TIME_STARTDATE_FIELD = "FDA_GRAPH_TIME_STARTDATE_FIELD";
	public static final String FDA_GRAPH_TIME_ENDTIME_FIELD = "FDA_GRAPH_TIME_ENDTIME_FIELD";
	public static final String FDA_GRAPH_TIME_ENDDATE_FIELD = "FDA_GRAPH_TIME_ENDDATE_FIELD";
	public static final String FDA_GRAPH_TIME_PRESENT_CB = "FDA_GRAPH_TIME_PRESENT_CB";
	public static final String FDA_GRAPH_THRESHREARM_TAB = "FDA_GRAPH_THRESHREARM_TAB";
	public static final String FDA_GRAPH_THRESHREARM_DISPLAY_T_CB = "FDA_GRAPH_THRESHREARM_DISPLAY_T_CB";
	public static final String FDA_GRAPH_THRESHREARM_DISPLAY_R_CB = "FDA_GRAPH_THRESHREARM_DISPLAY_R_CB";
	/**
	 * The ping and traceroute keys come last in both the constant list and the table. Lookup is by
	 * key, so row order carries no meaning and new keys can be added anywhere, provided each gets
	 * exactly one table row.
	 */
	public static final String FDA_PING_SOURCE = "FDA_PING_SOURCE";
	public static final String FDA_PING_DEST = "FDA_PING_DEST";
	public static final String FDA_PING_DEST_RESOLVED = "FDA_PING_DEST_RESOLVED";
	public static final String FDA_PING_PACK_SIZE = "FDA_PING_PACK_SIZE";
	public static final String FDA_PING_TIMEOUT = "FDA_PING_TIMEOUT";
	public static final String FDA_PING_DONOT_FRA = "FDA_PING_DONOT_FRA";
	public static final String FDA_PING_RESULTS = "FDA_PING_RESULTS";
	public static final String FDA_TRACEROUTE_RESULTS = "FDA_TRACEROUTE_RESULTS";
	
	/**
	 * The base class calls this method when it first builds its key lookup, and it reads each row
	 * as a key followed by its value. A row with a null key or a null value makes that load throw
	 * NullPointerException, so every row must hold two non-null elements.
	 */
	public Object[][] getContents()
	{
		// Every call returns the same static array object, not a copy. Changes to the texts
		// therefore belong in the initializer below, not in code that edits the returned rows.
		return contents_;
	}

	/**
	 * Built once, when the class is initialized. It can name the key constants even though it sits
	 * after the methods, because they are compile-time constants declared earlier. Each key
	 * constant above, from FDA_OK_BUTTON to FDA_TRACEROUTE_RESULTS, has exactly one row, and
	 * CLASS_NAME has none. Texts split with + are joined at compile time, and some embed two
	 * newline characters between sentences. The closing {"",""} row is an ordinary entry to the
	 * base class and adds an empty-string key that getKeys also returns.
	 */
	static private final Object[][] contents_ =
	{
		{FDA_OK_BUTTON,"Click this button to exit the page and save the changes that you have made."},
		{FDA_CLOSE_BUTTON,"Click this button to exit the page."},
		{FDA_CANCEL_BUTTON,"Click this button to exit the page without saving the changes that you have made."},
		{FDA_APPLY_BUTTON,"Click this button to save the changes that you have made.  The page remains open."},
		{FDA_SAVEAS_DEFAULT_BUTTON,"Click this button to save the changes as the default values. The page remains open."},
		{FDA_RESTORE_DEFAULT_BUTTON,"Click this button to restore the values to the IBM default values. The page remains open."},
		{FDA_GRAPH_MULTIPLE_BUTTON,"Click this button to graph ten or fewer resources for a single performance metric."},
		{FDA_GRAPH_SINGLE_BUTTON,"Click this button to graph a single resource for one or more performance metrics."},
		{FDA_DETAILS_BUTTON,"Click this button to display detailed information about the metrics for the selected row of data that have thresholds."},
		{FDA_SNA_LINKS_BUTTON,"Click this button to display information about the SNA links that are associated with the HPR routes that you have selected on this page."},
		{FDA_FTP_TRANSFER_BUTTON,"Click this button to display the transfer records that are associated with the row of data that you have selected."
				+ "Depending on the FTP Type for the row, either server or client transfer records will be displayed."},
		{FDA_RTP_PIPES_BUTTON, "Click this button to display the HPR RTP Pipes that are associated with the row of data that you have selected."},
		{FDA_EE_PORT_DETAILS_BUTTON,"Click this button to display detailed information for the port that is associated with the rows that you have selected."},
		{FDA_ADAPTER_UTIL_BUTTON,"Click this button to display detailed information about the processor utilization and throughput for the rows that you have selected."},
		{FDA_ADAPTER_ET_BUTTON,"Click this button to display detailed information about the Ethernet throughput for the rows that you have selected ."},
		{FDA_REORDER_COL_OK_BUTTON,"Click OK to save the changes that you have made on this page and return to the previous page.\n\nThe table will be refreshed with the new column order."},
		{FDA_REORDER_COL_CANCEL_BUTTON,"Click Cancel to return to the previous page without saving the changes that you have made.\n\nThe table columns will remain in their previous order."},
		{FDA_GRAPH_PROP_BUTTON,"Click this button to change the graph properties."},
		{FDA_GRAPH_DETAILS_BUTTON,"Click this button to graph from the details screen."},
		{FDA_GRAPH_NOW_BUTTON,"Click this button to graph from the display graph screen."},
		{FDA_FAV_GRAPH_BUTTON,"Click this button to save a favorite graph."},
		{FDA_REFRESH_NOW_BUTTON,"Click this button to refresh the page.\n\nThis button overrides the automatic refresh interval specified in the Set User Preferences task."},
		{FDA_AUTO_REFRESH_BUTTON,"Click this button to enable or disable auto refresh for the page.\n\nAuto refresh will use the automatic refresh interval specified in the Set User Preferences task."},
		{FDA_HIDE_METRICS_BUTTON,"Click this button to hide the graph settings and show only the graph."},
		{FDA_SHOW_METRICS_BUTTON,"Click this button to show the graph settings and the graph."},
		{FDA_REMOVE_GRAPH_BUTTON,"Click this button to remove the favorite graph from the table and the database."},
		{FDA_RESTORE_USERPREF_BUTTON,"Click this button to restore the values to those currently defined in User Preferences. The page remains open."},
			
		{FDA_AUTO_REFRESH_TAB, "This page contains the auto refresh rate in minutes and seconds for data screens and graphs."},
		{FDA_AUTO_REFRESH_MINUTES_FIELD, "Type the number of minutes between automatic refreshes for pages that auto refresh is supported.\n\nAuto refresh is supported on pages with a'Enable/Disable Auto Refresh' button."},
		{FDA_AUTO_REFRESH_SECONDS_FIELD, "Type the number of seconds between automatic refreshes for pages that auto refresh is supported.\n\nAuto refresh is supported on pages with a a 'Enable/Disable Auto Refresh' button."},
		{FDA_AUTO_REFRESH_CB, "Select the check box to enable or disable auto refresh."},
		{FDA_MAX_ROWS_OF_DATA_TAB, "This page contains the default maximum rows of data retrieved from the database."},
		{FDA_MAX_ROWS_OF_DATA_FIELD, "Specify the default value for the maximum number of rows that will be retrieved from the database for each operator table."},
		{FDA_GRAPH_DEFAULTS_DESC, "This page contains the default settings for graphs."},
		{FDA_GRAPH_DEFAULTS_LOGARITHMIC_CB, "Select the check box to use a logarithmic scale or clear the check box to use a linear scale for the Y axis of the graph."},
		{FDA_DATE_TIME_DESC, "This page contains the default settings for time zone, time format and date format."},
		{FDA_SELECTED_TIME_ZONE_FIELD, "The selected time zone includes the GMT offset followed by the time zone short name, time zone long name and time zone ID.  All time stamps are displayed with respect to this time zone."},
		{FDA_TIME_ZONE_FIELD, "Select the time zone used when displaying time stamps."},
		{FDA_DATE_FORMAT_FIELD, "Select the date format used when displaying dates."},
		{FDA_DATE_FIELD, "The current date displayed in the chosen format"},
		{FDA_TIME_FORMAT_FIELD, "Select the time format used when displaying times."},
		{FDA_TIME_FIELD, "The current time displayed in the chosen format"},
		{FDA_SHOW_DATE_FIRST_CB, "Select the check box to display time followed by date. Clear the check box to display date followed by time."},
		{FDA_FAVORITE_GRAPH_DESC, "This page contains the list of favorite graphs."},
		{FDA_FAVORITE_GRAPH_NEW, "Specify a unique graph title for the new favorite graph."},
		{FDA_FAVORITE_GRAPH_EXISTING, "The drop-down list contains the saved favorite graphs. You may save the current graph attributes to an existing favorite graph. "},
		{FDA_VIEW_FAVORITE_GRAPH_DESC, "This page contains a table of previously-saved graphs."},
		{FDA_DISPLAY_GRAPH_TITLE, "This page contains the performance metrics, title and time range associated with the graph."},
		{FDA_DISPLAY_GRAPH_CHOOSE_METRIC_CB, "Select one or more performance metrics."},
		{FDA_DISPLAY_GRAPH_CHOOSE_METRIC_RADIO, "Select a single performance metric."},
		{FDA_DISPLAY_GRAPH_TITLE_FIELD, "Specify the title of the graph."},
		{FDA_GRAPH_COLORS_TAB, "This page contains the colors associated with the graph."},
		{FDA_GRAPH_TITLE_COLOR_L, "Select the + button to change the color of the graph title."},
		{FDA_GRAPH_BG_COLOR_L, "Select the + button to change the color of the graph background."},
		{FDA_GRAPH_METRIC_COLOR_L, "Select the + button to change the color with which the metric is displayed."},
		{FDA_GRAPH_RESOURCE_COLOR_L, "Select the + button to change the color of the resource."},
		{FDA_GRAPH_TYPE_TAB, "This page contains the format and type of graph."},
		{FDA_GRAPH_TYPE_FORMAT_CB, "Select the check box to display the performance data in table format. Clear the check box to display the performance data in a graph and specify the type of graph."},
		{FDA_GRAPH_TYPE_LABEL, "Select the type of graph."},
		{FDA_GRAPH_SIZE_TAB, "This page contains the size of the graph."},
		{FDA_GRAPH_SIZE_HEIGHT_FIELD, "Specify the height (in pixels) of the graph."},
		{FDA_GRAPH_SIZE_WIDTH_FIELD, "Specify the width (in pixels) of the graph."},
		{FDA_GRAPH_TIME_TAB, "This page contains the time range of the graph."},
		{FDA_GRAPH_TIME_STARTTIME_FIELD, "Specify a start time for the graph. You can type the time or click the clock icon for formatting help."},
		{FDA_GRAPH_TIME_STARTDATE_FIELD, "Specify a start date for the graph. You can type the date or click the calendar icon for formatting help."},
		{FDA_GRAPH_TIME_ENDTIME_FIELD, "Specify an end time for the graph. You can type the time pr click the clock icon for formatting help."},
		{FDA_GRAPH_TIME_ENDDATE_FIELD, "Specify an end date for the graph. You can type the date or click the calendar icon for formatting help."},
		{FDA_GRAPH_TIME_PRESENT_CB, "Select the check box to graph to the present time and date. Clear the check box to specify an end time and date for the graph."},
		{FDA_GRAPH_THRESHREARM_TAB, "This page indicates if thresholds and rearm values are displayed in the graph."},
		{FDA_GRAPH_THRESHREARM_DISPLAY_T_CB, "Select the check box to display threshold values in the graph."},
		{FDA_GRAPH_THRESHREARM_DISPLAY_R_CB, "Select the check box to display rearm values in the graph."},
		{FDA_PING_SOURCE, "Click the monitor that will execute the command."},
		{FDA_PING_DEST, "Type the fully qualified host name or IP address of the destination resource."},
		{FDA_PING_DEST_RESOLVED, "destination host name or IP address "},
		{FDA_PING_PACK_SIZE, "Click the packet size to be sent to the destination while executing the command."},
		{FDA_PING_TIMEOUT, "Click the timeout value before sending the next packet."},
		{FDA_PING_DONOT_FRA, "Select this check box to avoid fragmentation of the packet while going through intermediate nodes."},
		{FDA_PING_RESULTS, "This area contains the results of the ping command."},
		{FDA_TRACEROUTE_RESULTS, "This area contains the results of the traceroute command."},
		
		{"",""}
 };
}
