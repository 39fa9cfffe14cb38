/*
 * Supplies the English text for the operator GUI as a ListResourceBundle: the public String
 * constants are lookup keys, and the private contents_ table pairs each key string with its
 * English label, description or message. Callers obtain the bundle through ResourceBundle and ask
 * for a key such as OK_BUTTON. The platform then calls getContents to build its key-to-value map.
 * The constants give callers and the table one shared spelling of each key, so a key constant
 * added here needs a matching row in contents_ before it can be found in this bundle.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

/**
 * English NLS resources for the operator GUI.
 */
public class FnpOperatorResources_en extends ListResourceBundle {
	
	
	/**
	 * Equals the fully qualified name of this class; unlike the constants that follow, it is not a
	 * lookup key and has no row in contents_.
	 */
	public static final String CLASS_NAME= "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources_en";
	
	/**
	 * Most constants hold their own name as their value. That value, not the Java identifier, is
	 * what contents_ pairs with text and what a lookup matches. Passing the constant rather than a
	 * typed literal keeps caller and table in step even where the two spellings differ.
	 */
	public static final String OK_BUTTON= "OK_BUTTON";
	public static final String CLOSE_BUTTON= "CLOSE_BUTTON";
	public static final String CANCEL_BUTTON= "CANCEL_BUTTON";
	public static final String APPLY_BUTTON= "APPLY_BUTTON";
	public static final String SAVEAS_DEFAULT_BUTTON= "SAVEAS_DEFAULT_BUTTON";
	public static final String RESTORE_DEFAULT_BUTTON= "RESTORE_DEFAULT_BUTTON";
	
	public static final String GRAPH_MULTI_BUTTON= "GRAPH_MULTI_BUTTON";
	public static final String GRAPH_SINGLE_BUTTON= "GRAPH_SINGLE_BUTTON";
	
	public static final String DETAILS_BUTTON= "DETAILS_BUTTON";
	public static final String SNA_LINKS_BUTTON = "SNA_LINKS_BUTTON";
	
	
	public static final String FTP_TRANSFER_BUTTON= "FTP_TRANSFER_BUTTON";
	public static final String RTP_PIPES_BUTTON = "RTP_PIPES_BUTTON";	
	
	
	
	public static final String EE_PORT_DETAILS_BUTTON= "EE_PORT_DETAILS_BUTTON";

	
	public static final String ADAPTER_UTIL_BUTTON= "ADAPTER_UTIL_BUTTON";
	public static final String ADAPTER_ET_BUTTON= "ADAPTER_ET_BUTTON";
	
	/**
	 * GRAPH_DETAILS_BUTTON maps to "Graph " with a trailing space, so text appended to it reads as
	 * a separate word; trimming the value would run the two words together.
	 */
	public static final String GRAPH_PROP_BUTTON= "GRAPH_PROP_BUTTON";
	public static final String GRAPH_DETAILS_BUTTON= "GRAPH_DETAILS_BUTTON";
	public static final String GRAPH_NOW_BUTTON= "GRAPH_NOW_BUTTON";
	public static final String FAV_GRAPH_BUTTON= "FAV_GRAPH_BUTTON";
	
	/**
	 * The English text does not echo the key wording here: HIDE_METRICS_BUTTON displays "Show
	 * Graph Only" and SHOW_METRICS_BUTTON displays "Show All". When changing a label, find the row
	 * in contents_ by key, not by the visible text.
	 */
	public static final String REFRESH_NOW_BUTTON= "REFRESH_NOW_BUTTON";
	public static final String HIDE_METRICS_BUTTON= "HIDE_METRICS_BUTTON";
	public static final String SHOW_METRICS_BUTTON= "SHOW_METRICS_BUTTON";
	public static final String REMOVE_GRAPH_BUTTON= "REMOVE_GRAPH_BUTTON";
	
	public static final String RESTORE_USERPREF_BUTTON= "RESTORE_USERPREF_BUTTON";
	public static final String DEFAULT_NUM_ROWS_BUTTON= "DEFAULT_NUM_ROWS_BUTTON";
	
	public static final String ENABLE_REFRESH_BUTTON= "ENABLE_REFRESH_BUTTON";
	public static final String DISABLE_REFRESH_BUTTON= "DISABLE_REFRESH_BUTTON";
	
	public static final String REORDER_COLUMNS_ACTION= "REORDER_COLUMNS_ACTION";
	public static final String SHOW_THRESHOLD_ACTION= "SHOW_THRESHOLD_ACTION";
	public static final String HIDE_THRESHOLD_ACTION= "HIDE_THRESHOLD_ACTION";
	
	/**
	 * These three action keys map to text framed by three dashes on each side, such as
	 * "---Operator Actions---". The dashes are part of the stored value, so any code comparing
	 * against the displayed string must include them.
	 */
	public static final String SELECT_SAVED_GRAPH_ACTION= "SELECT_SAVED_GRAPH_ACTION";	
	
	public static final String FAVORITE_GRAPH_ACTION= "FAVORITE_GRAPH_ACTION";	
	public static final String OPERATOR_ACTION= "OPERATOR_ACTION";
	
	public static final String REORDER_COL_TITLE= "REORDER_COL_TITLE";
	public static final String REORDER_COL_COLUMN= "REORDER_COL_COLUMN";

	/**
	 * DISPLAY_GRAPH_TITLE maps to "- Display Graph", a fragment that starts with a dash and no
	 * leading space. Appending it to "Graph" gives "Graph- Display Graph", so the spacing of the
	 * result lives entirely in the value.
	 */
	public static final String DISPLAY_GRAPH_TITLE="DISPLAY_GRAPH_TITLE";
	public static final String DISPLAY_GRAPH_MULT_METRICS_DESC="DISPLAY_GRAPH_MULT_METRICS_DESC";
	public static final String DISPLAY_GRAPH_SING_METRICS_DESC="DISPLAY_GRAPH_SING_METRICS_DESC";
	public static final String DISPLAY_GRAPH_CHOOSE_METRIC_CB="DISPLAY_GRAPH_CHOOSE_METRIC_CB";
	public static final String DISPLAY_GRAPH_CHOOSE_METRIC_RADIO="DISPLAY_GRAPH_CHOOSE_METRIC_RADIO";
	public static final String DISPLAY_GRAPH_TITLE_FIELD="DISPLAY_GRAPH_TITLE_FIELD";
	public static final String DISPLAY_GRAPH_PERFORMANCE_METRICS="DISPLAY_GRAPH_PERFORMANCE_METRICS";
	
	/**
	 * FAVORITE_GRAPH_TITLE starts with a space before its dash. Appending it to "Graph" therefore
	 * yields "Graph - Save to Favorite Graphs", spaced differently from the display-graph title.
	 * Any change to the spacing belongs in the values, not in the joining code.
	 */
	public static final String FAVORITE_GRAPH_TITLE="FAVORITE_GRAPH_TITLE";
	public static final String FAVORITE_GRAPH_DESC="FAVORITE_GRAPH_DESC";
	public static final String FAVORITE_GRAPH_NEW="FAVORITE_GRAPH_NEW";
	public static final String FAVORITE_GRAPH_EXISTING="FAVORITE_GRAPH_EXISTING";
	
	public static final String VIEW_FAVORITE_GRAPH_TITLE="VIEW_FAVORITE_GRAPH_TITLE";
	public static final String VIEW_FAVORITE_GRAPH_DESC="VIEW_FAVORITE_GRAPH_DESC";
	public static final String VIEW_FAVORITE_GRAPH_NAME="VIEW_FAVORITE_GRAPH_NAME";
	public static final String VIEW_FAVORITE_GRAPH_SOURCE="VIEW_FAVORITE_GRAPH_SOURCE";
	public static final String VIEW_FAVORITE_GRAPH_PAGEID="VIEW_FAVORITE_GRAPH_PAGIED";

	/**
	 * TIMEAXIS_FOOTER_TEXT ends in a space ("Performance Data for "), so appending a resource name
	 * yields "Performance Data for " followed directly by that name. TIMEAXIS_JCAXIS_TITLE_FOR_Y
	 * shares its English text, "Performance Metrics", with DISPLAY_GRAPH_PERFORMANCE_METRICS, but
	 * the two are separate keys and change independently.
	 */
	public static final String TIMEAXIS_JCAXIS_TITLE_FOR_X="TIMEAXIS_JCAXIS_TITLE_FOR_X";
	public static final String TIMEAXIS_JCAXIS_TITLE_FOR_Y="TIMEAXIS_JCAXIS_TITLE_FOR_Y";
	public static final String TIMEAXIS_FOOTER_TEXT="TIMEAXIS_FOOTER_TEXT";
	public static final String TIMEAXIS_LEGEND="TIMEAXIS_LEGEND";
	
	public static final String RESOURCE_IDENTIFIER="RESOURCE_IDENTIFIER";
 	public static final String REARM="REARM";
 	
 	/**
 	 * Both details row titles begin with a space, so each reads as a suffix when appended to other
 	 * text. The text each one shows comes from its row in contents_, so check that table rather
 	 * than the constant name before rewording.
 	 */
 	public static final String DETAILS_REF_ROW_TITLE ="DETAILS_REF_ROW_TITLE";
	public static final String DETAILS_ROW_TITLE ="DETAILS_ROW_TITLE";
	public static final String DETAILS_COL_THRESHOLD="DETAILS_COL_THRESHOLD";
	public static final String DETAILS_COL_REARM="DETAILS_COL_REARM";
	public static final String DETAILS_COL_TIMESTAMP="DETAILS_COL_TIMESTAMP";
	public static final String DETAILS_COL_CURRENT="DETAILS_COL_CURRENT";
	public static final String DETAILS_COL_INTERVAL1="DETAILS_COL_INTERVAL1";
	public static final String DETAILS_COL_INTERVAL2="DETAILS_COL_INTERVAL2";
	public static final String DETAILS_COL_MIN="DETAILS_COL_MIN";
	public static final String DETAILS_COL_MAX="DETAILS_COL_MAX";
	public static final String DETAILS_COL_AVG="DETAILS_COL_AVG";
	/**
	 * Two column headers embed a <br> tag, for example "Sampling<br> Periods". They break onto two
	 * lines only where the text is rendered as HTML; anywhere else the tag would appear literally.
	 */
	public static final String DETAILS_COL_FIRST_SAMPL="DETAILS_COL_FIRST_SAMPL";
	public static final String DETAILS_COL_SAMPLING_PERIODS="COL_SAMPLING_PERIODS";
	
	
	public static final String DETAILS_TCP_ABNORMAL="DETAILS_TCP_ABNORMAL";
	public static final String DETAILS_TCP_CONN_DROP="DETAILS_TCP_CONN_DROP";
	
	
	public static final String DETAILS_PROBLEM="DETAILS_PROBLEM";
	
	
 	/**
 	 * The RED_X_ALT_TEXT key string includes a trailing space. A lookup matches only when that
 	 * space is present, which passing the constant guarantees. The same constant is used in
 	 * contents_, so the pair stays consistent.
 	 */
 	public static final String HISTORICAL_DATA="HISTORICAL_DATA";	
 	public static final String RED_X_ALT_TEXT ="RED_X_ALT_TEXT ";
 	
 	
 	/**
 	 * The refresh interval is labelled as two fields, minutes and seconds, each with its own key.
 	 * AUTO_REFRESH_CB labels the separate checkbox text "Enable Auto Refresh", the same English as
 	 * ENABLE_REFRESH_BUTTON, though the two keys are independent.
 	 */
 	public static final String AUTO_REFRESH_TAB="AUTO_REFRESH_TAB";
 	public static final String AUTO_REFRESH_DESC="AUTO_REFRESH_DESC";
 	public static final String AUTO_REFRESH_MINUTES_FIELD="AUTO_REFRESH_MINUTES_FIELD";
 	public static final String AUTO_REFRESH_SECONDS_FIELD="AUTO_REFRESH_SECONDS_FIELD";
 	public static final String AUTO_REFRESH_CB="AUTO_REFRESH_CB";
 	
 	public static final String MAX_ROWS_OF_DATA_TAB="MAX_ROWS_OF_DATA_TAB";
 	public static final String MAX_ROWS_OF_DATA_DESC="MAX_ROWS_OF_DATA_DESC";
 	public static final String MAX_ROWS_OF_DATA_FIELD="MAX_ROWS_OF_DATA_FIELD";
 	
 	/**
 	 * GRAPH_DEFAULTS_LOGARITHMIC_CB maps to text ending in "graph " with a trailing space. Like
 	 * the other fragments in contents_, the value is kept exactly as written, so trailing
 	 * characters must survive edits.
 	 */
 	public static final String GRAPH_DEFAULTS_TAB="GRAPH_DEFAULTS_TAB";
 	public static final String GRAPH_DEFAULTS_DESC="GRAPH_DEFAULTS_DESC";
 	public static final String GRAPH_DEFAULTS_COLORS_DESC="GRAPH_DEFAULTS_COLORS_DESC";
 	public static final String GRAPH_DEFAULTS_LOGARITHMIC_CB="GRAPH_DEFAULTS_LOGARITHMIC_CB";
 	
 	public static final String DATE_TIME_TAB="DATE_TIME_TAB";
 	public static final String DATE_TIME_DESC="DATE_TIME_DESC";
 	public static final String SELECTED_TIME_ZONE_FIELD="SELECTED_TIME_ZONE_FIELD";
 	public static final String TIME_ZONE_FIELD="TIME_ZONE_FIELD";
 	public static final String DATE_FORMAT_FIELD="DATE_FORMAT_FIELD";
 	public static final String DATE_FIELD="DATE_FIELD";
 	public static final String TIME_FORMAT_FIELD="TIME_FORMAT_FIELD";
 	public static final String TIME_FIELD="TIME_FIELD";
 	public static final String SHOW_DATE_FIRST_CB="SHOW_DATE_FIRST_CB";
 	
 	/**
 	 * Each colour setting has three keys: a heading, a _DESC sentence and an _L label.
 	 * GRAPH_TITLE_COLOR and GRAPH_TITLE_COLOR_L share the English text "Graph Title Color", as do
 	 * the two background-colour keys. Because they are distinct keys, changing one row leaves the
 	 * other unchanged.
 	 */
 	public static final String GRAPH_COLORS_TAB="GRAPH_COLORS_TAB";
 	public static final String GRAPH_COLORS_DESC="GRAPH_COLORS_DESC";
 	public static final String GRAPH_TITLE_COLOR="GRAPH_TITLE_COLOR";
 	public static final String GRAPH_TITLE_COLOR_DESC="GRAPH_TITLE_COLOR_DESC";
 	public static final String GRAPH_TITLE_COLOR_L="GRAPH_TITLE_COLOR_L";
 	public static final String GRAPH_BG_COLOR="GRAPH_BG_COLOR";
 	public static final String GRAPH_BG_COLOR_DESC="GRAPH_BG_COLOR_DESC";
 	public static final String GRAPH_BG_COLOR_L="GRAPH_BG_COLOR_L";
 	public static final String GRAPH_COLOR_METRICS="GRAPH_COLOR_METRICS";
 	public static final String GRAPH_COLOR_METRICS_DESC="GRAPH_COLOR_METRICS_DESC";
 	public static final String GRAPH_COLOR_RESOURCES="GRAPH_COLOR_RESOURCES";
 	public static final String GRAPH_COLOR_RESOURCES_DESC="GRAPH_COLOR_RESOURCES_DESC";
 	
 	/**
 	 * The seven _L keys label the selectable chart styles. GRAPH_TYPE_2DBAR_L displays as plain
 	 * "Bar" and GRAPH_TYPE_2DAREA_L as plain "Area", so only the 3-D variants mention a dimension
 	 * in their text.
 	 */
 	public static final String GRAPH_TYPE_TAB="GRAPH_TYPE_TAB";
 	public static final String GRAPH_TYPE_DESC="GRAPH_TYPE_DESC";
 	public static final String GRAPH_TYPE_FORMAT_CB="GRAPH_TYPE_FORMAT_CB";
 	public static final String GRAPH_TYPE_LABEL="GRAPH_TYPE_LABEL";
 	public static final String GRAPH_TYPE_LINE_L="GRAPH_TYPE_LINE_L";
 	public static final String GRAPH_TYPE_2DBAR_L="GRAPH_TYPE_2DBAR_L";
 	public static final String GRAPH_TYPE_3DBAR_L="GRAPH_TYPE_3DBAR_L";
 	public static final String GRAPH_TYPE_STACK_BAR_L="GRAPH_TYPE_STACK_BAR_L";
 	public static final String GRAPH_TYPE_2DAREA_L="GRAPH_TYPE_2DAREA_L";
 	public static final String GRAPH_TYPE_3DAREA_L="GRAPH_TYPE_3DAREA_L";
 	public static final String GRAPH_TYPE_STACK_AREA_L="GRAPH_TYPE_STACK_AREA_L";
 	
 	public static final String GRAPH_SIZE_TAB="GRAPH_SIZE_TAB";
 	public static final String GRAPH_SIZE_DESC="GRAPH_SIZE_DESC";
 	public static final String GRAPH_SIZE_HEIGHT_FIELD="GRAPH_SIZE_HEIGHT_FIELD";
 	public static final String GRAPH_SIZE_WIDTH_FIELD="GRAPH_SIZE_WIDTH_FIELD";
 	
 	/**
 	 * GRAPH_TIME_ENDTIME_DESC tells the user to clear a check box to enter an end time and date.
 	 * That check box is labelled by GRAPH_TIME_PRESENT_CB, so rewording either text should keep
 	 * the two consistent.
 	 */
 	public static final String GRAPH_TIME_TAB="GRAPH_TIME_TAB";
 	public static final String GRAPH_TIME_STARTTIME_DESC="GRAPH_TIME_STARTTIME_DESC";
 	public static final String GRAPH_TIME_STARTTIME_FIELD="GRAPH_TIME_STARTTIME_FIELD";
 	public static final String GRAPH_TIME_STARTDATE_FIELD="GRAPH_TIME_STARTDATE_FIELD";
 	public static final String GRAPH_TIME_ENDTIME_DESC="GRAPH_TIME_ENDTIME_DESC";
 	public static final String GRAPH_TIME_ENDTIME_FIELD="GRAPH_TIME_ENDTIME_FIELD";
 	public static final String GRAPH_TIME_ENDDATE_FIELD="GRAPH_TIME_ENDDATE_FIELD";
 	public static final String GRAPH_TIME_PRESENT_CB="GRAPH_TIME_PRESENT_CB";
 	
 	public static final String GRAPH_THRESHREARM_TAB="GRAPH_THRESHREARM_TAB";
 	public static final String GRAPH_THRESHREARM_DESC="GRAPH_THRESHREARM_DESC";
 	public static final String GRAPH_THRESHREARM_DISPLAY_T_CB="GRAPH_THRESHREARM_DISPLAY_T_CB";
 	public static final String GRAPH_THRESHREARM_DISPLAY_R_CB="GRAPH_THRESHREARM_DISPLAY_R_CB";
 	
 	/**
 	 * The units for PING_PACK_SIZE and PING_TIMEOUT, bytes and seconds, appear only inside the
 	 * label text, "Packet Size (bytes)" and "Timeout (seconds)". Changing the unit shown to the
 	 * user means editing these values.
 	 */
 	public static final String PAGE_PING="PAGE_PING";
 	public static final String DESC_PING="DESC_PING";
 	public static final String PAGE_TRACEROUTE="PAGE_TRACEROUTE";
 	public static final String DESC_TRACEROUTE="DESC_TRACEROUTE";
 	public static final String PING_SOURCE="PING_SOURCE";
 	public static final String PING_DEST="PING_DEST";
 	public static final String PING_DEST_RESOLVED="PING_DEST_RESOLVED";
 	public static final String PING_PACK_SIZE="PING_PACK_SIZE";
 	public static final String PING_TIMEOUT="PING_TIMEOUT";
 	public static final String PING_DONOT_FRA="PING_DONOT_FRA";
 	public static final String PING_RESULTS="PING_RESULTS";
 	public static final String TRACEROUTE_RESULTS="TRACEROUTE_RESULTS";
 	public static final String HOP_COUNT="HOP_COUNT";
 	public static final String HOP="HOP";
 	/**
 	 * The four round-trip headers are separate numbered keys, each using the same <br> split as
 	 * the hop columns. Adding a fifth column needs both a new constant and a new row in contents_.
 	 */
 	public static final String RESP_TIME1="RESP_TIME1";
 	public static final String RESP_TIME2="RESP_TIME2";
 	public static final String RESP_TIME3="RESP_TIME3";
 	public static final String RESP_TIME4="RESP_TIME4";
 	public static final String RET_CODE="RET_CODE";
 	public static final String SOURCE_NAME="SOURCE_NAME";
 	public static final String DEST_NAME="DEST_NAME";
 	public static final String AVERAGE="AVERAGE";
	 
 	//Remote Configurables
 	public static final String CONFIG_TITLE="CONFIG_TITLE";
 	/**
 	 * CONFIG_SUB_TITLE names the three fields (Host Name, RMI Port Number and Application Port
 	 * Number) in its own text. Rewording the CONFIG_HOSTNAME, CONFIG_RMI_PORT or CONFIG_APP_PORT
 	 * labels means updating that sentence to match.
 	 */
 	public static final String CONFIG_SUB_TITLE="CONFIG_SUB_TITLE";
 	public static final String CONFIG_HOSTNAME="CONFIG_HOSTNAME";
 	public static final String CONFIG_RMI_PORT="CONFIG_RMI_PORT";
 	public static final String CONFIG_APP_PORT="CONFIG_APP_PORT";
 	
 	public static final String TOTAL_DATABASE="TOTAL_DATABASE";
 	public static final String TOTAL_FILTERED_DATABASE="TOTAL_FILTERED_DATABASE";
 	public static final String PROGRESS_BAR="PROGRESS_BAR";
 	
 	//Help for each page
 	public static final String PORTLET_HELP_LINK="PORTLET_HELP_LINK";
 	
 
	/**
	 * Overrides the one abstract method of ListResourceBundle. The platform calls it when the
	 * bundle is first searched and copies the pairs into its own cached map. Lookups after that
	 * point read the map, so a row must be present in contents_ from class initialization onward
	 * to be found.
	 */
	public Object[][] getContents() {
		// Returns the shared static table itself rather than a copy, so every instance of this
		// bundle hands out the same array object.
		return contents_;
    }
	
	/**
	 * Each row is a two-element {key, value} pair with the key string first. ListResourceBundle
	 * rejects a null key or value with a NullPointerException when it builds its map. If a key
	 * appears twice, the later row replaces the earlier one. Row order otherwise has no effect on
	 * lookups. The key constants are compile-time constants, so referring to them here works
	 * regardless of declaration order. The array is filled during class initialization, before
	 * getContents can run on any instance.
	 */
	private static final Object[][] contents_ = {
		{OK_BUTTON, "OK"},
		{CLOSE_BUTTON, "Close"},
		{CANCEL_BUTTON, "Cancel"},
		{APPLY_BUTTON, "Apply"},
		{SAVEAS_DEFAULT_BUTTON, "Save As Defaults"},
		{RESTORE_DEFAULT_BUTTON, "Restore Defaults"},
		{GRAPH_MULTI_BUTTON, "Graph Multiple Resources"},
		{GRAPH_SINGLE_BUTTON, "Graph Metrics"},
		{DETAILS_BUTTON, "Details"},
		{SNA_LINKS_BUTTON, "SNA Links"},		
		{FTP_TRANSFER_BUTTON, "Transfer Records"},
		{RTP_PIPES_BUTTON, "HTP RTP Pipes"},
		{EE_PORT_DETAILS_BUTTON, "Port Details"},
		{ADAPTER_UTIL_BUTTON, "Utilization and Throughput"},
		{ADAPTER_ET_BUTTON, "Ethernet Throughput"},
		{GRAPH_PROP_BUTTON, "Graph Properties..."},
		{GRAPH_DETAILS_BUTTON, "Graph "},
		{GRAPH_NOW_BUTTON, "Graph Now"},
		{FAV_GRAPH_BUTTON, "Save as Favorite Graph..."},
		{REFRESH_NOW_BUTTON, "Refresh Now"},
		{HIDE_METRICS_BUTTON, "Show Graph Only"},
		{SHOW_METRICS_BUTTON, "Show All"},
		{REMOVE_GRAPH_BUTTON, "Remove Graph"},
		{RESTORE_USERPREF_BUTTON, "Restore User Preferences"},
		{DEFAULT_NUM_ROWS_BUTTON, "Default"},
		{ENABLE_REFRESH_BUTTON, "Enable Auto Refresh"},
		{DISABLE_REFRESH_BUTTON, "Disable Auto Refresh"},
		{REORDER_COLUMNS_ACTION, "Reorder Columns"},
		{SHOW_THRESHOLD_ACTION, "Show Thresholds Crossed Column"},
		{HIDE_THRESHOLD_ACTION, "Hide Thresholds Crossed Column"},
		{SELECT_SAVED_GRAPH_ACTION, "---Select Existing Favorite Graph---"},
		{FAVORITE_GRAPH_ACTION, "---Favorite Graph Actions---"},
		{OPERATOR_ACTION, "---Operator Actions---"},
		
		{REORDER_COL_TITLE, "Reorder Table Column Order"},
		{REORDER_COL_COLUMN, "Column Name"},

		{DISPLAY_GRAPH_TITLE, "- Display Graph"},
		{DISPLAY_GRAPH_MULT_METRICS_DESC, "To create a graph, select one or more performance metrics and click Graph Now."},
		{DISPLAY_GRAPH_SING_METRICS_DESC, "To create a graph, select a performance metric and click Graph Now."},
		{DISPLAY_GRAPH_CHOOSE_METRIC_CB, "Select one or more metrics."},
		{DISPLAY_GRAPH_CHOOSE_METRIC_RADIO, "Select a single metric."},
		{DISPLAY_GRAPH_TITLE_FIELD, "Graph Title"},
		{DISPLAY_GRAPH_PERFORMANCE_METRICS, "Performance Metrics"},
		
		{FAVORITE_GRAPH_TITLE, " - Save to Favorite Graphs"},
		{FAVORITE_GRAPH_DESC, "A favorite graph is a named set of graph attributes where the name is the title of the graph. Create a new favorite graph by specifying a unique graph title. Replace a favorite graph by choosing an existing favorite graph title from the drop-down list."},
		{FAVORITE_GRAPH_NEW, "Save Favorite Graph by Graph Title:"},
		{FAVORITE_GRAPH_EXISTING, "Existing Favorite Graphs"},
		
		{VIEW_FAVORITE_GRAPH_TITLE, "Favorite Graphs"},
		{VIEW_FAVORITE_GRAPH_DESC, "The table contains the previously saved favorite graphs."},
		{VIEW_FAVORITE_GRAPH_NAME, "Graph Title of Favorite Graph"},
		{VIEW_FAVORITE_GRAPH_SOURCE, "Source of Data"},
		{VIEW_FAVORITE_GRAPH_PAGEID, "Page ID"},

		{TIMEAXIS_JCAXIS_TITLE_FOR_X, "Timeline"},
		{TIMEAXIS_JCAXIS_TITLE_FOR_Y, "Performance Metrics"},
		{TIMEAXIS_FOOTER_TEXT, "Performance Data for "},
		{TIMEAXIS_LEGEND, "Legend"},
		
		{RESOURCE_IDENTIFIER, "Resource Identifier"},
		{REARM, "Rearm"},
		
		{DETAILS_REF_ROW_TITLE, " Details"},
		{DETAILS_ROW_TITLE, " Reference Row"},
		{DETAILS_COL_THRESHOLD, "Threshold"},
		{DETAILS_COL_REARM, "Rearm"},
		{DETAILS_COL_TIMESTAMP, "Time Stamp"},
		{DETAILS_COL_CURRENT, "Current"},
		{DETAILS_COL_INTERVAL1, "1 Interval Ago"},
		{DETAILS_COL_INTERVAL2, "2 Intervals Ago"},
		{DETAILS_COL_MIN, "Min"},
		{DETAILS_COL_MAX, "Max"},
		{DETAILS_COL_AVG, "Avg"},
		{DETAILS_COL_FIRST_SAMPL, "Time Stamp<br> of first sample"},
		{DETAILS_COL_SAMPLING_PERIODS, "Sampling<br> Periods"},
		
		
		{DETAILS_TCP_ABNORMAL, "Condition"},
		{DETAILS_TCP_CONN_DROP, "Connections Dropped"},
		
		{DETAILS_PROBLEM, "Problem"},
		
		
		{HISTORICAL_DATA,"- Historical Data"},
		{RED_X_ALT_TEXT ,"A threshold has crossed"},

		
	    {AUTO_REFRESH_TAB,"Auto Refresh Interval"},
	    {AUTO_REFRESH_DESC,"Specify the default value for the auto refresh interval for operator screens and graphs."},
	    {AUTO_REFRESH_MINUTES_FIELD,"Minutes"},
	    {AUTO_REFRESH_SECONDS_FIELD,"Seconds"},
	    {AUTO_REFRESH_CB,"Enable Auto Refresh"},
	    
	    {MAX_ROWS_OF_DATA_TAB,"Max Rows of Data"},
	    {MAX_ROWS_OF_DATA_DESC,"Specify the default value for the maximum number of rows that will be retreived from the database for each operator table."},
	    {MAX_ROWS_OF_DATA_FIELD,"Maximum Number of Rows"},
	    
	    {GRAPH_DEFAULTS_TAB,"Graph Properties"},
	    {GRAPH_DEFAULTS_DESC,"Specify the default settings for graphs."},
	    {GRAPH_DEFAULTS_COLORS_DESC,"Select a color for the graph title and graph background."},
	    {GRAPH_DEFAULTS_LOGARITHMIC_CB,"Use logarithmic scale for Y axis in graph "},
	    
	    {DATE_TIME_TAB,"Date and Time"},
	    {DATE_TIME_DESC,"Specify the default settings for time zone, time format and date format."},
	    {SELECTED_TIME_ZONE_FIELD,"Selected Time Zone"},
	    {TIME_ZONE_FIELD,"Time Zone"},
	    {DATE_FORMAT_FIELD,"Date Format"},
	    {DATE_FIELD,"Date"},
	    {TIME_FORMAT_FIELD,"Time Format"},
	    {TIME_FIELD,"Time"},
	    {SHOW_DATE_FIRST_CB,"Display time followed by date"},
	    
	    {GRAPH_COLORS_TAB,"Graph Colors"},
	    {GRAPH_COLORS_DESC,"Select colors for the graph."},
	    {GRAPH_TITLE_COLOR,"Graph Title Color"},
	    {GRAPH_TITLE_COLOR_DESC,"Select a color for the graph title."},
	    {GRAPH_TITLE_COLOR_L,"Graph Title Color"},
	    {GRAPH_BG_COLOR,"Graph Background Color"},
	    {GRAPH_BG_COLOR_DESC,"Select a color for the graph background."},
	    {GRAPH_BG_COLOR_L,"Graph Background Color"},
	    {GRAPH_COLOR_METRICS,"Performance Metric Colors"},
	    {GRAPH_COLOR_METRICS_DESC,"Select a color for each performance metric in the graph."},
	    {GRAPH_COLOR_RESOURCES,"Resource Colors"},
	    {GRAPH_COLOR_RESOURCES_DESC,"Select a color for each resource in the graph."},
	    
	    {GRAPH_TYPE_TAB,"Graph Type"},
	    {GRAPH_TYPE_DESC,"The performance data is displayed in graph or table format."},
	    {GRAPH_TYPE_FORMAT_CB,"Display data in table format"},
	    {GRAPH_TYPE_LABEL,"Select the type of graph"},
	    {GRAPH_TYPE_LINE_L,"Line"},
	    {GRAPH_TYPE_2DBAR_L,"Bar"},
	    {GRAPH_TYPE_3DBAR_L,"3-D Bar"},
	    {GRAPH_TYPE_STACK_BAR_L,"Stacked Bar"},
	    {GRAPH_TYPE_2DAREA_L,"Area"},
	    {GRAPH_TYPE_3DAREA_L,"3-D Area"},
	    {GRAPH_TYPE_STACK_AREA_L,"Stacked Area"},
	    
	    {GRAPH_SIZE_TAB,"Graph Size"},
	    {GRAPH_SIZE_DESC,"Specify a height and a width for the graph."},
	    {GRAPH_SIZE_HEIGHT_FIELD,"Height"},
	    {GRAPH_SIZE_WIDTH_FIELD,"Width"},
	    
	    {GRAPH_TIME_TAB,"Graph Time Range"},
	    {GRAPH_TIME_STARTTIME_DESC,"Specify the start time and date for the graph."},
	    {GRAPH_TIME_STARTTIME_FIELD,"Start Time"},
	    {GRAPH_TIME_STARTDATE_FIELD,"Start Date"},
	    {GRAPH_TIME_ENDTIME_DESC,"Clear the check box to specify an end time and date for the graph."},
	    {GRAPH_TIME_ENDTIME_FIELD,"End Time"},
	    {GRAPH_TIME_ENDDATE_FIELD,"End Date"},
	    {GRAPH_TIME_PRESENT_CB,"Graph to present time and date"},
	    
	    {GRAPH_THRESHREARM_TAB,"Graph Threshold and Rearm"},
	    {GRAPH_THRESHREARM_DESC,"Indicate if threshold and rearm values are displayed in the graph."},
	    {GRAPH_THRESHREARM_DISPLAY_T_CB,"Display Threshold"},
	    {GRAPH_THRESHREARM_DISPLAY_R_CB,"Display Rearm"},
	    
	    {PAGE_PING,"Ping"},
	    {DESC_PING,"Specify the fully qualified host name or IP address of the resource to ping."},
	    {PAGE_TRACEROUTE,"Trace Route"},
	    {DESC_TRACEROUTE,"Specify the fully qualified host name or IP address of the resource to Trace Route."},
	    
	    {PING_SOURCE,"System Name"},
	    {PING_DEST,"Host Name or IP Address"},
	    {PING_DEST_RESOLVED,"Resolved Value"},
	    {PING_PACK_SIZE,"Packet Size (bytes)"},
	    {PING_TIMEOUT,"Timeout (seconds)"},
	    {PING_DONOT_FRA,"Do not fragment"},
	    {PING_RESULTS,"Ping Results"},
	    {TRACEROUTE_RESULTS,"Trace Route Results"},
	    {HOP_COUNT,"Hop<br> Count"},
	    {HOP,"Hop<br> IP Address"},
	    {RESP_TIME1,"Round<br> Trip Time 1"},
	    {RESP_TIME2,"Round<br> Trip Time 2"},
	    {RESP_TIME3,"Round<br> Trip Time 3"},
	    {RESP_TIME4,"Round<br> Trip Time 4"},
	    {RET_CODE,"Return Code"},
	    {SOURCE_NAME,"Source"},
	    {DEST_NAME,"Destination"},
	    {AVERAGE,"Average"},
	    
	    //Remote Configuration
	    {CONFIG_TITLE,"Configure Remote Connection"},
	    {CONFIG_SUB_TITLE,"Fill in the Host Name, RMI Port Number, and Application Port Number of the exisitng servlet application."},
	    {CONFIG_HOSTNAME,"Host Name"},
	    {CONFIG_RMI_PORT,"RMI Port Number"},
	    {CONFIG_APP_PORT,"Application Port Number"},
	    
	    {PROGRESS_BAR,"Processing..."},
	    
	    {PORTLET_HELP_LINK,"Help"},
	    
	    {TOTAL_DATABASE,"Total Rows in Database: \u007b0\u007d"},
	    {TOTAL_FILTERED_DATABASE, "Total Filtered Rows in Database: \u007b0\u007d"},

	};
	
	
	
	
}
