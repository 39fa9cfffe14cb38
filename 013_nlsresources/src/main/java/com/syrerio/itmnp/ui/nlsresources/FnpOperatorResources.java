/*
 * Supplies the English display texts for the operator screens, graph screens, client configuration
 * tabs, ping and trace route pages and the remote connection dialog, as a
 * java.util.ListResourceBundle. Each public constant is a lookup key, and the private contents_
 * table pairs that same constant with its text. ListResourceBundle calls getContents, builds its
 * own key-to-text map from the pairs and answers getString or getObject from that map. Callers
 * name a text through a constant rather than a typed literal, so a key string only has to be
 * unique and appear in one pair. Adding a text therefore takes two matching steps: declare the
 * constant, then add its pair to contents_.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

//////////////////////////////////////////////////////////////////////////////
// Constants to handle external messages
//////////////////////////////////////////////////////////////////////////////
public class FnpOperatorResources extends ListResourceBundle
{
	/**
	 * Holds the fully qualified name of this class, the form ResourceBundle.getBundle takes as a
	 * base name. The literal does not follow the class if it is moved or renamed, so it has to be
	 * edited along with it. Locale variants of this bundle would be looked up under this base name
	 * plus a locale suffix such as _fr.
	 */
	public static final String CLASS_NAME              = "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources";
	//------------------------------------------------------------------------
	// Generic Buttons
	//------------------------------------------------------------------------
    public static final String OK_BUTTON               = "OK_BUTTON";
    /**
     * Every key declared here has to appear as the first element of one pair in contents_. A key
     * with no pair is not caught when the class loads; getString throws MissingResourceException
     * at the point of use instead.
     */
    public static final String CLOSE_BUTTON            = "CLOSE_BUTTON";
    /**
     * The text each key shows is set only by its pair in contents_, so relabelling a button
     * changes the table and leaves the constant alone.
     */
    public static final String CANCEL_BUTTON           = "CANCEL_BUTTON";
    public static final String APPLY_BUTTON            = "APPLY_BUTTON";
    /**
     * Labelled "Save As Defaults". Together with RESTORE_DEFAULT_BUTTON it serves the
     * configuration texts further down whose descriptions speak of default values, such as
     * AUTO_REFRESH_DESC, MAX_ROWS_OF_DATA_DESC and GRAPH_DEFAULTS_DESC.
     */
    public static final String SAVEAS_DEFAULT_BUTTON   = "SAVEAS_DEFAULT_BUTTON";
    public static final String RESTORE_DEFAULT_BUTTON  = "RESTORE_DEFAULT_BUTTON";
	//------------------------------------------------------------------------
	// Operator Screen Buttons
	//------------------------------------------------------------------------
    public static final String GRAPH_MULTI_BUTTON      = "GRAPH_MULTI_BUTTON";
    /**
     * GRAPH_MULTI_BUTTON and this key split graphing into two entry points, labelled "Graph
     * Multiple Resources" and "Graph Metrics". The Display Graph texts further down offer a
     * matching multi-select and single-select version of their instructions.
     */
    public static final String GRAPH_SINGLE_BUTTON     = "GRAPH_SINGLE_BUTTON";
    public static final String DETAILS_BUTTON          = "DETAILS_BUTTON";
    /**
     * The keys from here to ADAPTER_ET_BUTTON label drill-down buttons for particular resource
     * kinds: links, transfer records, pipes, port details and adapters. Their texts keep protocol
     * abbreviations such as SNA and RTP unchanged.
     */
    public static final String SNA_LINKS_BUTTON        = "SNA_LINKS_BUTTON";
    public static final String FTP_TRANSFER_BUTTON     = "FTP_TRANSFER_BUTTON";
    public static final String RTP_PIPES_BUTTON        = "RTP_PIPES_BUTTON";
    public static final String EE_PORT_DETAILS_BUTTON  = "EE_PORT_DETAILS_BUTTON";
    /**
     * Both adapter keys share the ADAPTER_ prefix but map to different labels, "Utilization and
     * Throughput" and "Ethernet Throughput", so they must not be merged into one entry.
     */
    public static final String ADAPTER_UTIL_BUTTON     = "ADAPTER_UTIL_BUTTON";
    public static final String ADAPTER_ET_BUTTON       = "ADAPTER_ET_BUTTON";
	//------------------------------------------------------------------------
	// Graph Screen Buttons
	//------------------------------------------------------------------------
    public static final String GRAPH_PROP_BUTTON       = "GRAPH_PROP_BUTTON";
    /**
     * Maps to "Graph " with a trailing space, so it works as a prefix: text appended to it stays
     * separate. For example, "Graph " + "Details" gives "Graph Details".
     */
    public static final String GRAPH_DETAILS_BUTTON    = "GRAPH_DETAILS_BUTTON";
    public static final String GRAPH_NOW_BUTTON        = "GRAPH_NOW_BUTTON";
    public static final String FAV_GRAPH_BUTTON        = "FAV_GRAPH_BUTTON";
    public static final String REFRESH_NOW_BUTTON      = "REFRESH_NOW_BUTTON";
    /**
     * HIDE_METRICS_BUTTON and SHOW_METRICS_BUTTON are labelled "Show Graph Only" and "Show All".
     * Each label describes the view reached by pressing the button rather than repeating the verb
     * in the key.
     */
    public static final String HIDE_METRICS_BUTTON     = "HIDE_METRICS_BUTTON";
    public static final String SHOW_METRICS_BUTTON     = "SHOW_METRICS_BUTTON";
    public static final String REMOVE_GRAPH_BUTTON     = "REMOVE_GRAPH_BUTTON";
	//------------------------------------------------------------------------
	// Configure Client Screen Buttons
	//------------------------------------------------------------------------
    public static final String RESTORE_USERPREF_BUTTON = "RESTORE_USERPREF_BUTTON";
    public static final String DEFAULT_NUM_ROWS_BUTTON = "DEFAULT_NUM_ROWS_BUTTON";
    /**
     * ENABLE_REFRESH_BUTTON and DISABLE_REFRESH_BUTTON form an on/off pair. AUTO_REFRESH_CB below
     * uses the same "Enable Auto Refresh" wording for its check box.
     */
    public static final String ENABLE_REFRESH_BUTTON   = "ENABLE_REFRESH_BUTTON";
    public static final String DISABLE_REFRESH_BUTTON  = "DISABLE_REFRESH_BUTTON";
	//------------------------------------------------------------------------
	// Operator Screen Actions
	//------------------------------------------------------------------------
	public static final String REORDER_COLUMNS_ACTION  = "REORDER_COLUMNS_ACTION";
	public static final String SHOW_THRESHOLD_ACTION   = "SHOW_THRESHOLD_ACTION";
	public static final String HIDE_THRESHOLD_ACTION   = "HIDE_THRESHOLD_ACTION";
	/**
	 * These three texts are wrapped in dashes, for example "---Operator Actions---". The dashes
	 * set them apart visually from the plain action names above them, such as "Reorder Columns".
	 */
	public static final String SELECT_SAVED_GRAPH_ACTION = "SELECT_SAVED_GRAPH_ACTION";
	public static final String FAVORITE_GRAPH_ACTION   = "FAVORITE_GRAPH_ACTION";
	public static final String OPERATOR_ACTION         = "OPERATOR_ACTION";
	//------------------------------------------------------------------------
	// Reorder Columns Screen Text
	//------------------------------------------------------------------------
	public static final String REORDER_COL_TITLE       = "REORDER_COL_TITLE";
	/**
	 * Column heading "Column Name" for the reorder screen titled by REORDER_COL_TITLE.
	 */
	public static final String REORDER_COL_COLUMN      = "REORDER_COL_COLUMN";
	//------------------------------------------------------------------------
	// Display Graph Screen Text
	//------------------------------------------------------------------------
	public static final String DISPLAY_GRAPH_TITLE     = "DISPLAY_GRAPH_TITLE";
	/**
	 * This key and the single-metric description below are the two variants of the Display Graph
	 * instructions: one for choosing several metrics, one for choosing exactly one. Both end by
	 * naming "Graph Now", the label of GRAPH_NOW_BUTTON, so the three texts have to change
	 * together.
	 */
	public static final String DISPLAY_GRAPH_MULT_METRICS_DESC
														= "DISPLAY_GRAPH_MULT_METRICS_DESC";
	public static final String DISPLAY_GRAPH_SING_METRICS_DESC
														= "DISPLAY_GRAPH_SING_METRICS_DESC";
	/**
	 * The check box (_CB) and radio (_RADIO) keys mirror the multi and single variants above:
	 * "Select one or more metrics." against "Select a single metric."
	 */
	public static final String DISPLAY_GRAPH_CHOOSE_METRIC_CB
														= "DISPLAY_GRAPH_CHOOSE_METRIC_CB";
	public static final String DISPLAY_GRAPH_CHOOSE_METRIC_RADIO
														= "DISPLAY_GRAPH_CHOOSE_METRIC_RADIO";
	/**
	 * Labels the "Graph Title" field. FAVORITE_GRAPH_DESC says a favorite graph is named by this
	 * title, so both texts refer to the same value.
	 */
	public static final String DISPLAY_GRAPH_TITLE_FIELD
														= "DISPLAY_GRAPH_TITLE_FIELD";
	/**
	 * Has the same text, "Performance Metrics", as TIMEAXIS_JCAXIS_TITLE_FOR_Y, but under a
	 * separate key, so a translation can word the two differently.
	 */
	public static final String DISPLAY_GRAPH_PERFORMANCE_METRICS
														= "DISPLAY_GRAPH_PERFORMANCE_METRICS";
	//------------------------------------------------------------------------
	// Favorite Graphs Screen Text
	//------------------------------------------------------------------------
	public static final String FAVORITE_GRAPH_TITLE    = "FAVORITE_GRAPH_TITLE";
	/**
	 * Built from seven concatenated literals. Concatenating string literals with + is a
	 * compile-time constant expression, so the table holds one ready-made string, and each piece
	 * except the last ends in a space so the words do not run together.
	 */
	public static final String FAVORITE_GRAPH_DESC     = "FAVORITE_GRAPH_DESC";
	/**
	 * FAVORITE_GRAPH_NEW ends in a colon as an entry prompt. FAVORITE_GRAPH_EXISTING labels the
	 * drop-down list that FAVORITE_GRAPH_DESC tells the user to pick from when replacing an
	 * existing favorite.
	 */
	public static final String FAVORITE_GRAPH_NEW      = "FAVORITE_GRAPH_NEW";
	public static final String FAVORITE_GRAPH_EXISTING = "FAVORITE_GRAPH_EXISTING";
	//------------------------------------------------------------------------
	// Show View Favorite Graphs Screen Text
	//------------------------------------------------------------------------
	public static final String VIEW_FAVORITE_GRAPH_TITLE  = "VIEW_FAVORITE_GRAPH_TITLE";
	/**
	 * The VIEW_FAVORITE_GRAPH_ keys give the saved-favorites table its title, its description and
	 * its three column headings: graph title, source of data and page ID.
	 */
	public static final String VIEW_FAVORITE_GRAPH_DESC   = "VIEW_FAVORITE_GRAPH_DESC";
	public static final String VIEW_FAVORITE_GRAPH_NAME   = "VIEW_FAVORITE_GRAPH_NAME";
	public static final String VIEW_FAVORITE_GRAPH_SOURCE = "VIEW_FAVORITE_GRAPH_SOURCE";
    /**
     * The key string, "VIEW_FAVORITE_GRAPH_PAGIED", is not spelled like the constant's name.
     * Lookups still match because the contents_ pair and each caller go through the constant, so
     * the literal must not be typed by hand anywhere else.
     */
    public static final String VIEW_FAVORITE_GRAPH_PAGEID = "VIEW_FAVORITE_GRAPH_PAGIED";
	//------------------------------------------------------------------------
	// Graph Axis Text
	//------------------------------------------------------------------------
	public static final String TIMEAXIS_JCAXIS_TITLE_FOR_X
								= "TIMEAXIS_JCAXIS_TITLE_FOR_X";
	/**
	 * The X and Y keys title the two axes: "Timeline" for the time axis and "Performance Metrics"
	 * for the value axis.
	 */
	public static final String TIMEAXIS_JCAXIS_TITLE_FOR_Y
								= "TIMEAXIS_JCAXIS_TITLE_FOR_Y";
	/**
	 * Maps to "Performance Data for " with a trailing space, so it is a prefix for a name appended
	 * after it. For example, "Performance Data for " + "host1" gives "Performance Data for host1".
	 */
	public static final String TIMEAXIS_FOOTER_TEXT = "TIMEAXIS_FOOTER_TEXT";
	/**
	 * Heading text "Legend" for the graph legend.
	 */
	public static final String TIMEAXIS_LEGEND      = "TIMEAXIS_LEGEND";
	//------------------------------------------------------------------------
	// FnpOperatorTable Headers
	//------------------------------------------------------------------------
    public static final String RESOURCE_IDENTIFIER = "RESOURCE_IDENTIFIER";
    /**
     * Table header "Rearm". DETAILS_COL_REARM below carries the same text under its own key, so
     * the operator table and the details screen can be reworded independently.
     */
    public static final String REARM               = "REARM";
	//------------------------------------------------------------------------
	// DetailScreen Text
	//------------------------------------------------------------------------
	public static final String DETAILS_REF_ROW_TITLE = "DETAILS_REF_ROW_TITLE";
	/**
	 * DETAILS_REF_ROW_TITLE and this key both begin with a space (" Details", " Reference Row").
	 * That makes them suffixes, meant to follow other text without an extra separator.
	 */
	public static final String DETAILS_ROW_TITLE   = "DETAILS_ROW_TITLE";
	public static final String DETAILS_COL_THRESHOLD = "DETAILS_COL_THRESHOLD";
	public static final String DETAILS_COL_REARM   = "DETAILS_COL_REARM";
	public static final String DETAILS_COL_TIMESTAMP = "DETAILS_COL_TIMESTAMP";
	public static final String DETAILS_COL_CURRENT = "DETAILS_COL_CURRENT";
	/**
	 * The two interval columns hold values from one and two sampling intervals back, next to the
	 * Current column above. The numbers live in the texts, "1 Interval Ago" and "2 Intervals Ago",
	 * not in the keys.
	 */
	public static final String DETAILS_COL_INTERVAL1 = "DETAILS_COL_INTERVAL1";
	public static final String DETAILS_COL_INTERVAL2 = "DETAILS_COL_INTERVAL2";
	/**
	 * Min, Max and Avg are abbreviated headings. The ping results use the separate key AVERAGE,
	 * with the full word, for their own column.
	 */
	public static final String DETAILS_COL_MIN       = "DETAILS_COL_MIN";
	public static final String DETAILS_COL_MAX       = "DETAILS_COL_MAX";
	public static final String DETAILS_COL_AVG       = "DETAILS_COL_AVG";
	/**
	 * The text contains an HTML <br> tag, so the heading breaks into two lines only where it is
	 * rendered as HTML; in a plain-text component the tag shows as written.
	 * DETAILS_COL_SAMPLING_PERIODS, HOP_COUNT, HOP and the RESP_TIME keys do the same.
	 */
	public static final String DETAILS_COL_FIRST_SAMPL
														= "DETAILS_COL_FIRST_SAMPL";
	/**
	 * The key string is "COL_SAMPLING_PERIODS", without the DETAILS_ prefix the constant carries.
	 * As with every key here, only its uniqueness matters: if another constant held the same
	 * string, two pairs in contents_ would compete for one map entry.
	 */
	public static final String DETAILS_COL_SAMPLING_PERIODS
														= "COL_SAMPLING_PERIODS";
	//------------------------------------------------------------------------
	// TCPAdapters Text
	//------------------------------------------------------------------------
	public static final String DETAILS_TCP_ABNORMAL   = "DETAILS_TCP_ABNORMAL";
	/**
	 * DETAILS_TCP_ABNORMAL is the "Condition" heading and this key is "Connections Dropped". In
	 * contents_, the DETAILS_PROBLEM pair sits in this same group although its constant is
	 * declared under the problem-details heading; placement in the table does not affect lookup.
	 */
	public static final String DETAILS_TCP_CONN_DROP  = "DETAILS_TCP_CONN_DROP";
	//------------------------------------------------------------------------
	// Resource Problem Details Screen Text
	//------------------------------------------------------------------------
	public static final String DETAILS_PROBLEM         = "DETAILS_PROBLEM";
	//------------------------------------------------------------------------
	// Historical Data Screen Text
	//------------------------------------------------------------------------
	public static final String HISTORICAL_DATA         = "HISTORICAL_DATA";
	//------------------------------------------------------------------------
	// Alt text to indicate if Threshold was crossed
	//------------------------------------------------------------------------
	public static final String RED_X_ALT_TEXT			= "RED_X_ALT_TEXT ";
	//------------------------------------------------------------------------
	// ConfigureAutoRefreshScreen Text
	//------------------------------------------------------------------------
	public static final String AUTO_REFRESH_TAB        = "AUTO_REFRESH_TAB";
	/**
	 * AUTO_REFRESH_DESC and the minutes and seconds field labels describe one refresh interval
	 * entered as two parts. This bundle holds only the labels, not any limits or default values
	 * for those fields.
	 */
	public static final String AUTO_REFRESH_DESC       = "AUTO_REFRESH_DESC";
	public static final String AUTO_REFRESH_MINUTES_FIELD
														= "AUTO_REFRESH_MINUTES_FIELD";
	public static final String AUTO_REFRESH_SECONDS_FIELD
														= "AUTO_REFRESH_SECONDS_FIELD";
	/**
	 * This check box text matches ENABLE_REFRESH_BUTTON word for word. Rewording one without the
	 * other makes the button and the check box disagree.
	 */
	public static final String AUTO_REFRESH_CB         = "AUTO_REFRESH_CB";
	//------------------------------------------------------------------------
	// ConfigureMaxRowOfDataScreen Text
	//------------------------------------------------------------------------
	public static final String MAX_ROWS_OF_DATA_TAB    = "MAX_ROWS_OF_DATA_TAB";
	/**
	 * Describes the limit on rows fetched from the database for each operator table.
	 * MAX_ROWS_OF_DATA_FIELD labels the number entered for that limit.
	 */
	public static final String MAX_ROWS_OF_DATA_DESC   = "MAX_ROWS_OF_DATA_DESC";
	public static final String MAX_ROWS_OF_DATA_FIELD  = "MAX_ROWS_OF_DATA_FIELD";
	//------------------------------------------------------------------------
	// ConfigureGraphDefaultsScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_DEFAULTS_TAB      = "GRAPH_DEFAULTS_TAB";
	/**
	 * Reads "Specify the default settings for graphs." The tab title GRAPH_DEFAULTS_TAB reads
	 * "Graph Properties", the same wording as GRAPH_PROP_BUTTON without its trailing ellipsis.
	 */
	public static final String GRAPH_DEFAULTS_DESC     = "GRAPH_DEFAULTS_DESC";
	public static final String GRAPH_DEFAULTS_COLORS_DESC
														= "GRAPH_DEFAULTS_COLORS_DESC";
	/**
	 * The text ends in a space after "graph", so anything appended to it stays separated.
	 */
	public static final String GRAPH_DEFAULTS_LOGARITHMIC_CB
														= "GRAPH_DEFAULTS_LOGARITHMIC_CB";
	//------------------------------------------------------------------------
	// ConfigureDateTimeScreen Text
	//------------------------------------------------------------------------
	public static final String DATE_TIME_TAB           = "DATE_TIME_TAB";
	public static final String DATE_TIME_DESC          = "DATE_TIME_DESC";
	/**
	 * SELECTED_TIME_ZONE_FIELD and TIME_ZONE_FIELD are distinct labels, "Selected Time Zone" and
	 * "Time Zone", so a screen can show the current choice and the list to choose from under
	 * different headings.
	 */
	public static final String SELECTED_TIME_ZONE_FIELD
														= "SELECTED_TIME_ZONE_FIELD";
	public static final String TIME_ZONE_FIELD         = "TIME_ZONE_FIELD";
	/**
	 * Each format label is paired with a plain label: DATE_FORMAT_FIELD with DATE_FIELD, and
	 * TIME_FORMAT_FIELD with TIME_FIELD.
	 */
	public static final String DATE_FORMAT_FIELD       = "DATE_FORMAT_FIELD";
	public static final String DATE_FIELD              = "DATE_FIELD";
	public static final String TIME_FORMAT_FIELD       = "TIME_FORMAT_FIELD";
	public static final String TIME_FIELD              = "TIME_FIELD";
	public static final String SHOW_DATE_FIRST_CB      = "SHOW_DATE_FIRST_CB";
	//------------------------------------------------------------------------
	// ConfigureGraphColorsScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_COLORS_TAB        = "GRAPH_COLORS_TAB";
	public static final String GRAPH_COLORS_DESC       = "GRAPH_COLORS_DESC";
	/**
	 * Each colour setting has a heading, a _DESC sentence and an _L label, and the heading and the
	 * _L label carry the same words. For example, GRAPH_TITLE_COLOR and GRAPH_TITLE_COLOR_L both
	 * map to "Graph Title Color", so a change to one usually belongs in both.
	 */
	public static final String GRAPH_TITLE_COLOR       = "GRAPH_TITLE_COLOR";
	public static final String GRAPH_TITLE_COLOR_DESC  = "GRAPH_TITLE_COLOR_DESC";
	public static final String GRAPH_TITLE_COLOR_L     = "GRAPH_TITLE_COLOR_L";
	public static final String GRAPH_BG_COLOR          = "GRAPH_BG_COLOR";
	public static final String GRAPH_BG_COLOR_DESC     = "GRAPH_BG_COLOR_DESC";
	public static final String GRAPH_BG_COLOR_L        = "GRAPH_BG_COLOR_L";
	/**
	 * The metric and resource colour keys have a heading and a _DESC sentence but no _L label.
	 * Their descriptions ask for one colour per metric or per resource rather than a single
	 * colour.
	 */
	public static final String GRAPH_COLOR_METRICS            = "GRAPH_COLOR_METRICS";
	public static final String GRAPH_COLOR_METRICS_DESC       = "GRAPH_COLOR_METRICS_DESC";
	public static final String GRAPH_COLOR_RESOURCES          = "GRAPH_COLOR_RESOURCES";
	public static final String GRAPH_COLOR_RESOURCES_DESC     = "GRAPH_COLOR_RESOURCES_DESC";
	//------------------------------------------------------------------------
	// ConfigureGraphTypeScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_TYPE_TAB          = "GRAPH_TYPE_TAB";
	public static final String GRAPH_TYPE_DESC         = "GRAPH_TYPE_DESC";
	/**
	 * GRAPH_TYPE_DESC says data can be shown in graph or table format. This check box text selects
	 * the table format.
	 */
	public static final String GRAPH_TYPE_FORMAT_CB    = "GRAPH_TYPE_FORMAT_CB";
	public static final String GRAPH_TYPE_LABEL        = "GRAPH_TYPE_LABEL";
	/**
	 * The seven _L keys name the graph types offered: line, two bar forms plus stacked bar, and
	 * two area forms plus stacked area. The 2D variants are labelled simply "Bar" and "Area"; only
	 * the 3-D ones carry a prefix.
	 */
	public static final String GRAPH_TYPE_LINE_L       = "GRAPH_TYPE_LINE_L";
	public static final String GRAPH_TYPE_2DBAR_L      = "GRAPH_TYPE_2DBAR_L";
	public static final String GRAPH_TYPE_3DBAR_L      = "GRAPH_TYPE_3DBAR_L";
	public static final String GRAPH_TYPE_STACK_BAR_L  = "GRAPH_TYPE_STACK_BAR_L";
	public static final String GRAPH_TYPE_2DAREA_L     = "GRAPH_TYPE_2DAREA_L";
	public static final String GRAPH_TYPE_3DAREA_L     = "GRAPH_TYPE_3DAREA_L";
	public static final String GRAPH_TYPE_STACK_AREA_L = "GRAPH_TYPE_STACK_AREA_L";
	//------------------------------------------------------------------------
	// ConfigureGraphSizeScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_SIZE_TAB          = "GRAPH_SIZE_TAB";
	public static final String GRAPH_SIZE_DESC         = "GRAPH_SIZE_DESC";
	/**
	 * The height and width labels state no unit, unlike PING_PACK_SIZE and PING_TIMEOUT, whose
	 * texts name bytes and seconds.
	 */
	public static final String GRAPH_SIZE_HEIGHT_FIELD = "GRAPH_SIZE_HEIGHT_FIELD";
	public static final String GRAPH_SIZE_WIDTH_FIELD  = "GRAPH_SIZE_WIDTH_FIELD";
	//------------------------------------------------------------------------
	// ConfigureGraphTimeScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_TIME_TAB          = "GRAPH_TIME_TAB";
	/**
	 * Start and end each have a description, a time label and a date label, so the two halves of
	 * the range screen use matching texts.
	 */
	public static final String GRAPH_TIME_STARTTIME_DESC = "GRAPH_TIME_STARTTIME_DESC";
	public static final String GRAPH_TIME_STARTTIME_FIELD = "GRAPH_TIME_STARTTIME_FIELD";
	public static final String GRAPH_TIME_STARTDATE_FIELD = "GRAPH_TIME_STARTDATE_FIELD";
	/**
	 * The end description tells the user to clear a check box before entering an end time. It
	 * refers to GRAPH_TIME_PRESENT_CB ("Graph to present time and date"), so the two texts depend
	 * on each other.
	 */
	public static final String GRAPH_TIME_ENDTIME_DESC = "GRAPH_TIME_ENDTIME_DESC";
	public static final String GRAPH_TIME_ENDTIME_FIELD = "GRAPH_TIME_ENDTIME_FIELD";
	public static final String GRAPH_TIME_ENDDATE_FIELD = "GRAPH_TIME_ENDDATE_FIELD";
	public static final String GRAPH_TIME_PRESENT_CB   = "GRAPH_TIME_PRESENT_CB";
	//------------------------------------------------------------------------
	// ConfigureGraphThreshRearmScreen Text
	//------------------------------------------------------------------------
	public static final String GRAPH_THRESHREARM_TAB   = "GRAPH_THRESHREARM_TAB";
	public static final String GRAPH_THRESHREARM_DESC  = "GRAPH_THRESHREARM_DESC";
	/**
	 * The T and R check boxes read "Display Threshold" and "Display Rearm", the two values
	 * GRAPH_THRESHREARM_DESC names.
	 */
	public static final String GRAPH_THRESHREARM_DISPLAY_T_CB
														= "GRAPH_THRESHREARM_DISPLAY_T_CB";
	public static final String GRAPH_THRESHREARM_DISPLAY_R_CB
														= "GRAPH_THRESHREARM_DISPLAY_R_CB";
	//------------------------------------------------------------------------
	// Ping Screen and Trace Route Screen Text
	//------------------------------------------------------------------------
	public static final String PAGE_PING               = "PAGE_PING";
	/**
	 * Ping and trace route each have a page title and a description. Both descriptions ask for a
	 * fully qualified host name or IP address and differ only in the final verb.
	 */
	public static final String DESC_PING              = "DESC_PING";
	public static final String PAGE_TRACEROUTE         = "PAGE_TRACEROUTE";
	public static final String DESC_TRACEROUTE         = "DESC_TRACEROUTE";
	/**
	 * PING_SOURCE is labelled "System Name", while SOURCE_NAME further down is labelled "Source".
	 * They are separate keys and are not interchangeable.
	 */
	public static final String PING_SOURCE             = "PING_SOURCE";
	public static final String PING_DEST               = "PING_DEST";
    /**
     * Labels the value that the host name or IP address entered under PING_DEST resolved to.
     */
    public static final String PING_DEST_RESOLVED      = "PING_DEST_RESOLVED";
	/**
	 * The packet size and timeout labels carry their units, bytes and seconds, in parentheses.
	 */
	public static final String PING_PACK_SIZE          = "PING_PACK_SIZE";
	public static final String PING_TIMEOUT            = "PING_TIMEOUT";
	public static final String PING_DONOT_FRA          = "PING_DONOT_FRA";
	public static final String PING_RESULTS            = "PING_RESULTS";
	public static final String TRACEROUTE_RESULTS      = "TRACEROUTE_RESULTS";
	public static final String HOP_COUNT               = "HOP_COUNT";
	public static final String HOP                     = "HOP";
	/**
	 * There are four round trip columns, numbered 1 to 4, each split over two lines by <br>. A
	 * fifth column would need both a new constant and a new pair in contents_.
	 */
	public static final String RESP_TIME1               = "RESP_TIME1";
	public static final String RESP_TIME2               = "RESP_TIME2";
	public static final String RESP_TIME3               = "RESP_TIME3";
	public static final String RESP_TIME4               = "RESP_TIME4";
	/**
	 * Heading "Return Code" for the results tables.
	 */
	public static final String RET_CODE                = "RET_CODE";
	public static final String SOURCE_NAME             = "SOURCE_NAME";
	public static final String DEST_NAME               = "DEST_NAME";
	public static final String AVERAGE                 = "AVERAGE";
	//------------------------------------------------------------------------
	// Connect to Remote Application Screen Text
	//------------------------------------------------------------------------
	public static final String CONFIG_TITLE            = "CONFIG_TITLE";
	/**
	 * The sub-title names the three values entered on this screen in the same order as the labels
	 * that follow: host name, RMI port and application port.
	 */
	public static final String CONFIG_SUB_TITLE        = "CONFIG_SUB_TITLE";
	public static final String CONFIG_HOSTNAME         = "CONFIG_HOSTNAME";
	public static final String CONFIG_RMI_PORT         = "CONFIG_RMI_PORT";
	public static final String CONFIG_APP_PORT         = "CONFIG_APP_PORT";
	//------------------------------------------------------------------------
	// Misc Screen Text
	//------------------------------------------------------------------------
    public static final String PROGRESS_BAR            = "PROGRESS_BAR";
    public static final String PORTLET_HELP_LINK       = "PORTLET_HELP_LINK";
    /**
     * Maps to "Total Rows in Database: {0}", a java.text.MessageFormat pattern in which {0} is
     * replaced by the first argument. MessageFormat.format(text, 250) yields "Total Rows in
     * Database: 250", and a number such as 12500 is printed with grouping, as "12,500" in an
     * English locale. Any apostrophe added to such a pattern must be doubled.
     */
    public static final String TOTAL_DATABASE          = "TOTAL_DATABASE";
    /**
     * Uses the same one-argument pattern, with {0} taking the count of filtered rows.
     */
    public static final String TOTAL_FILTERED_DATABASE = "TOTAL_FILTERED_DATABASE";

    /**
     * Called by ListResourceBundle when it builds its key-to-text map. The map is kept by the
     * bundle, so the array is not read again on each getString call.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, the same instance on every call.
        return contents_;
    }

    /**
     * Each row is a {key, text} pair: element 0 must be a String key taken from the constants
     * above, and element 1 is the display text. ListResourceBundle rejects a null key or a null
     * text with NullPointerException. Row order has no effect on lookup, so the group comments are
     * only for reading. Keys are compared exactly, so RED_X_ALT_TEXT, whose string ends in a
     * space, is found only through the constant. The constants are compile-time constants, so
     * their position above or below this array does not matter.
     */
    private static final Object[][] contents_=
    {
		//------------------------------------------------------------------------
		// Generic Buttons
		//------------------------------------------------------------------------
        {OK_BUTTON,                       "OK"},
        {CLOSE_BUTTON,                    "Close"},
        {CANCEL_BUTTON,                   "Cancel"},
        {APPLY_BUTTON,                    "Apply"},
        {SAVEAS_DEFAULT_BUTTON,           "Save As Defaults"},
        {RESTORE_DEFAULT_BUTTON,          "Restore Defaults"},
		//------------------------------------------------------------------------
		// Operator Screen Buttons
		//------------------------------------------------------------------------
        {GRAPH_MULTI_BUTTON,              "Graph Multiple Resources"},
        {GRAPH_SINGLE_BUTTON,             "Graph Metrics"},
        {DETAILS_BUTTON,                  "Details"},
        {SNA_LINKS_BUTTON,                "SNA Links"},
        {FTP_TRANSFER_BUTTON,             "Transfer Records"},
        {RTP_PIPES_BUTTON,                "HTP RTP Pipes"},
        {EE_PORT_DETAILS_BUTTON,          "Port Details"},
        {ADAPTER_UTIL_BUTTON,             "Utilization and Throughput"},
        {ADAPTER_ET_BUTTON,               "Ethernet Throughput"},
		//------------------------------------------------------------------------
		// Graph Screen Buttons
		//------------------------------------------------------------------------
        {GRAPH_PROP_BUTTON,               "Graph Properties..."},
        {GRAPH_DETAILS_BUTTON,            "Graph "},
        {GRAPH_NOW_BUTTON,                "Graph Now"},
        {FAV_GRAPH_BUTTON,                "Save as Favorite Graph..."},
        {REFRESH_NOW_BUTTON,              "Refresh Now"},
        {HIDE_METRICS_BUTTON,             "Show Graph Only"},
        {SHOW_METRICS_BUTTON,             "Show All"},
        {REMOVE_GRAPH_BUTTON,             "Remove Graph"},
		//------------------------------------------------------------------------
		// Configure Client Screen Buttons
		//------------------------------------------------------------------------
        {RESTORE_USERPREF_BUTTON,         "Restore User Preferences"},
        {DEFAULT_NUM_ROWS_BUTTON,         "Default"},
        {ENABLE_REFRESH_BUTTON,           "Enable Auto Refresh"},
        {DISABLE_REFRESH_BUTTON,          "Disable Auto Refresh"},
		//------------------------------------------------------------------------
		// Operator Screen Actions
		//------------------------------------------------------------------------
		{REORDER_COLUMNS_ACTION,          "Reorder Columns"},
		{SHOW_THRESHOLD_ACTION,           "Show Thresholds Crossed Column"},
		{HIDE_THRESHOLD_ACTION,           "Hide Thresholds Crossed Column"},
		{SELECT_SAVED_GRAPH_ACTION,       "---Select Existing Favorite Graph---"},
		{FAVORITE_GRAPH_ACTION ,          "---Favorite Graph Actions---"},
		{OPERATOR_ACTION,                 "---Operator Actions---"},
		//------------------------------------------------------------------------
		// Reorder Columns Screen Text
		//------------------------------------------------------------------------
		{REORDER_COL_TITLE,               "Reorder Table Column Order"},
		{REORDER_COL_COLUMN,              "Column Name"},
		//------------------------------------------------------------------------
		// Display Graph Screen Text
		//------------------------------------------------------------------------
		{DISPLAY_GRAPH_TITLE,             "- Display Graph"},
		{DISPLAY_GRAPH_MULT_METRICS_DESC, "To create a graph, select one or more " +
										  "performance metrics and click Graph Now."},
		{DISPLAY_GRAPH_SING_METRICS_DESC, "To create a graph, select a performance " +
										  "metric and click Graph Now."},
		{DISPLAY_GRAPH_CHOOSE_METRIC_CB,  "Select one or more metrics."},
		{DISPLAY_GRAPH_CHOOSE_METRIC_RADIO,"Select a single metric."},
		{DISPLAY_GRAPH_TITLE_FIELD,	      "Graph Title"},
		{DISPLAY_GRAPH_PERFORMANCE_METRICS,"Performance Metrics"},
		//------------------------------------------------------------------------
		// Favorite Graphs Screen Text
		//------------------------------------------------------------------------
		{FAVORITE_GRAPH_TITLE,            " - Save to Favorite Graphs"},
		{FAVORITE_GRAPH_DESC,             "A favorite graph is a named set of graph " +
										  "attributes where the name is the title " +
										  "of the graph. Create a new favorite " +
										  "graph by specifying a unique graph title. " +
										  "Replace a favorite graph by choosing an " +
										  "existing favorite graph title from the " +
										  "drop-down list."},
		{FAVORITE_GRAPH_NEW,              "Save Favorite Graph by Graph Title:"},
		{FAVORITE_GRAPH_EXISTING,         "Existing Favorite Graphs"},
		//------------------------------------------------------------------------
		// Show View Favorite Graphs Screen Text
		//------------------------------------------------------------------------
		{VIEW_FAVORITE_GRAPH_TITLE,       "Favorite Graphs"},
		{VIEW_FAVORITE_GRAPH_DESC,        "The table contains the previously saved favorite graphs."},
		{VIEW_FAVORITE_GRAPH_NAME,        "Graph Title of Favorite Graph"},
		{VIEW_FAVORITE_GRAPH_SOURCE,      "Source of Data"},
		{VIEW_FAVORITE_GRAPH_PAGEID,      "Page ID"},
		//------------------------------------------------------------------------
		// Graph Axis Text
		//------------------------------------------------------------------------
		{TIMEAXIS_JCAXIS_TITLE_FOR_X,     "Timeline"},
		{TIMEAXIS_JCAXIS_TITLE_FOR_Y,     "Performance Metrics"},
		{TIMEAXIS_FOOTER_TEXT,            "Performance Data for "},
		{TIMEAXIS_LEGEND,                 "Legend"},
		//------------------------------------------------------------------------
		// FnpOperatorTable Headers
		//------------------------------------------------------------------------
        {RESOURCE_IDENTIFIER,             "Resource Identifier"},
        {REARM,                           "Rearm"},
		//------------------------------------------------------------------------
		// DetailScreen Text
		//------------------------------------------------------------------------
		{DETAILS_REF_ROW_TITLE,           " Details"},
		{DETAILS_ROW_TITLE,               " Reference Row"},
		{DETAILS_COL_THRESHOLD,           "Threshold"},
		{DETAILS_COL_REARM,               "Rearm"},
		{DETAILS_COL_TIMESTAMP,           "Time Stamp"},
		{DETAILS_COL_CURRENT,             "Current"},
		{DETAILS_COL_INTERVAL1,           "1 Interval Ago"},
		{DETAILS_COL_INTERVAL2,           "2 Intervals Ago"},
		{DETAILS_COL_MIN,                 "Min"},
		{DETAILS_COL_MAX,                 "Max"},
		{DETAILS_COL_AVG,                 "Avg"},
		{DETAILS_COL_FIRST_SAMPL,         "Time Stamp<br> of first sample"},
		{DETAILS_COL_SAMPLING_PERIODS,    "Sampling<br> Periods"},
		//------------------------------------------------------------------------
		// TCPAdapters Text
		//------------------------------------------------------------------------
		{DETAILS_TCP_ABNORMAL,            "Condition"},
		{DETAILS_TCP_CONN_DROP,           "Connections Dropped"},
		{DETAILS_PROBLEM,                 "Problem"},
		//------------------------------------------------------------------------
		// Historical Data Screen Text
		//------------------------------------------------------------------------
		{HISTORICAL_DATA,                 "- Historical Data"},
		//------------------------------------------------------------------------
		// Alt text to indicate if Threshold was crossed
		//------------------------------------------------------------------------
		{RED_X_ALT_TEXT,                  "A threshold has crossed"},
		//------------------------------------------------------------------------
		// Configure Auto Refresh Interval Screen Text
		//------------------------------------------------------------------------
		{AUTO_REFRESH_TAB,                "Auto Refresh Interval"},
		{AUTO_REFRESH_DESC,               "Specify the default value for the auto " +
		                                  "refresh interval for operator screens and graphs."},
		{AUTO_REFRESH_MINUTES_FIELD,      "Minutes"},
		{AUTO_REFRESH_SECONDS_FIELD,      "Seconds"},
		{AUTO_REFRESH_CB,                 "Enable Auto Refresh"},
		//------------------------------------------------------------------------
		// Configure Max Rows of Data Screen Text
		//------------------------------------------------------------------------
		{MAX_ROWS_OF_DATA_TAB,            "Max Rows of Data"},
		{MAX_ROWS_OF_DATA_DESC,           "Specify the default value for the maximum " +
		                                  "number of rows that will be retreived " +
		                                  "from the database for each operator table."},
		{MAX_ROWS_OF_DATA_FIELD,          "Maximum Number of Rows"},
		//------------------------------------------------------------------------
		// Configure Graph Defaults Screen Text
		//------------------------------------------------------------------------
		{GRAPH_DEFAULTS_TAB,              "Graph Properties"},
		{GRAPH_DEFAULTS_DESC,             "Specify the default settings for graphs."},
		{GRAPH_DEFAULTS_COLORS_DESC,      "Select a color for the graph title and graph background."},
		{GRAPH_DEFAULTS_LOGARITHMIC_CB,   "Use logarithmic scale for Y axis in graph "},
		//------------------------------------------------------------------------
		// Configure Date and Time Screen Text
		//------------------------------------------------------------------------
		{DATE_TIME_TAB,                   "Date and Time"},
		{DATE_TIME_DESC,                  "Specify the default settings for time zone, " +
		                                  "time format and date format."},
		{SELECTED_TIME_ZONE_FIELD,        "Selected Time Zone"},
		{TIME_ZONE_FIELD,                 "Time Zone"},
		{DATE_FORMAT_FIELD,               "Date Format"},
		{DATE_FIELD,                      "Date"},
		{TIME_FORMAT_FIELD,               "Time Format"},
		{TIME_FIELD,                      "Time"},
		{SHOW_DATE_FIRST_CB,              "Display time followed by date"},
		//------------------------------------------------------------------------
		// Configure Graph Colors Screen Text
		//------------------------------------------------------------------------
		{GRAPH_COLORS_TAB,                "Graph Colors"},
		{GRAPH_COLORS_DESC,               "Select colors for the graph."},
		{GRAPH_TITLE_COLOR,               "Graph Title Color"},
		{GRAPH_TITLE_COLOR_DESC,          "Select a color for the graph title."},
		{GRAPH_TITLE_COLOR_L,             "Graph Title Color"},
		{GRAPH_BG_COLOR,                  "Graph Background Color"},
		{GRAPH_BG_COLOR_DESC,             "Select a color for the graph background."},
		{GRAPH_BG_COLOR_L,                "Graph Background Color"},
		{GRAPH_COLOR_METRICS,             "Performance Metric Colors"},
		{GRAPH_COLOR_METRICS_DESC,        "Select a color for each performance metric in the graph."},
		{GRAPH_COLOR_RESOURCES,           "Resource Colors"},
		{GRAPH_COLOR_RESOURCES_DESC,      "Select a color for each resource in the graph."},
		//------------------------------------------------------------------------
		// Configure Graph Type Screen Text
		//------------------------------------------------------------------------
		{GRAPH_TYPE_TAB,                  "Graph Type"},
		{GRAPH_TYPE_DESC,                 "The performance data is displayed in " +
		                                  "graph or table format."},
		{GRAPH_TYPE_FORMAT_CB,            "Display data in table format"},
		{GRAPH_TYPE_LABEL,                "Select the type of graph"},
		{GRAPH_TYPE_LINE_L,               "Line"},
		{GRAPH_TYPE_2DBAR_L,              "Bar"},
		{GRAPH_TYPE_3DBAR_L,              "3-D Bar"},
		{GRAPH_TYPE_STACK_BAR_L,          "Stacked Bar"},
		{GRAPH_TYPE_2DAREA_L,             "Area"},
		{GRAPH_TYPE_3DAREA_L,             "3-D Area"},
		{GRAPH_TYPE_STACK_AREA_L,         "Stacked Area"},
		//------------------------------------------------------------------------
		// Configure Graph Size Screen Text
		//------------------------------------------------------------------------
		{GRAPH_SIZE_TAB,                  "Graph Size"},
		{GRAPH_SIZE_DESC,                 "Specify a height and a width for the graph."},
		{GRAPH_SIZE_HEIGHT_FIELD,         "Height"},
		{GRAPH_SIZE_WIDTH_FIELD,          "Width"},
		//------------------------------------------------------------------------
		// Configure Graph Time Screen Text
		//------------------------------------------------------------------------
		{GRAPH_TIME_TAB,                  "Graph Time Range"},
		{GRAPH_TIME_STARTTIME_DESC,       "Specify the start time and date for the graph."},
		{GRAPH_TIME_STARTTIME_FIELD,      "Start Time"},
		{GRAPH_TIME_STARTDATE_FIELD,      "Start Date"},
		{GRAPH_TIME_ENDTIME_DESC,         "Clear the check box to specify an " +
		                                  "end time and date for the graph."},
		{GRAPH_TIME_ENDTIME_FIELD,        "End Time"},
		{GRAPH_TIME_ENDDATE_FIELD,        "End Date"},
		{GRAPH_TIME_PRESENT_CB,           "Graph to present time and date"},
		//------------------------------------------------------------------------
		// Configure Graph Threshold and Rearm Screen Text
		//------------------------------------------------------------------------
		{GRAPH_THRESHREARM_TAB,           "Graph Threshold and Rearm"},
		{GRAPH_THRESHREARM_DESC,          "Indicate if threshold and rearm values " +
		                                  "are displayed in the graph."},
		{GRAPH_THRESHREARM_DISPLAY_T_CB,  "Display Threshold"},
		{GRAPH_THRESHREARM_DISPLAY_R_CB,  "Display Rearm"},
		//------------------------------------------------------------------------
		// Ping Screen and Trace Route Screen Text
		//------------------------------------------------------------------------
		{PAGE_PING,                       "Ping"},
		{DESC_PING,                       "Specify the fully qualified host name or " +
		                                  "IP address of the resource to ping."},
		{PAGE_TRACEROUTE,                 "Trace Route"},
		{DESC_TRACEROUTE,                 "Specify the fully qualified host name or " +
		                                  "IP address of the resource to Trace Route."},
		{PING_SOURCE,                     "System Name"},
		{PING_DEST,                       "Host Name or IP Address"},
		{PING_DEST_RESOLVED,              "Resolved Value"},
		{PING_PACK_SIZE,                  "Packet Size (bytes)"},
		{PING_TIMEOUT,                    "Timeout (seconds)"},
		{PING_DONOT_FRA,                  "Do not fragment"},
		{PING_RESULTS,                    "Ping Results"},
		{TRACEROUTE_RESULTS,              "Trace Route Results"},
		{HOP_COUNT,                       "Hop<br> Count"},
		{HOP,                             "Hop<br> IP Address"},
		{RESP_TIME1,                       "Round<br> Trip Time 1"},
		{RESP_TIME2,                       "Round<br> Trip Time 2"},
		{RESP_TIME3,                       "Round<br> Trip Time 3"},
		{RESP_TIME4,                       "Round<br> Trip Time 4"},
		{RET_CODE,                         "Return Code"},
		{SOURCE_NAME,                     "Source"},
		{DEST_NAME,                       "Destination"},
		{AVERAGE,                         "Average"},
		//------------------------------------------------------------------------
		// Config Remote Client Screen Text
		//------------------------------------------------------------------------
		{CONFIG_TITLE,                    "Configure Remote Connection"},
		{CONFIG_SUB_TITLE,                "Fill in the Host Name, RMI Port Number, " +
		                                  "and Application Port Number of the exisitng servlet application."},
		{CONFIG_HOSTNAME,                 "Host Name"},
		{CONFIG_RMI_PORT,                 "RMI Port Number"},
		{CONFIG_APP_PORT,                 "Application Port Number"},
		//------------------------------------------------------------------------
		// Misc text
		//------------------------------------------------------------------------
        {PROGRESS_BAR,                    "Processing..."},
        {PORTLET_HELP_LINK,               "Help"},
        {TOTAL_DATABASE,                  "Total Rows in Database: {0}"},
        {TOTAL_FILTERED_DATABASE,         "Total Filtered Rows in Database: {0}"},
    };

}
