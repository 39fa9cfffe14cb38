package com.syrerio.itmnp.ui.gui.operator.common;

public interface FnpOperatorConstants {

	//XTrace RAS info
	public final static String TRACE_ORG = "Tivoli";
	/**
	 * These three values name the logger group that the operator classes use for tracing.
	 */
	public final static String TRACE_PROD = "ITMNP";
	public final static String TRACE_COMP = "ItmnpOperatorUI";

	public final static String HELP_SET_NAME = "itmnp";

	// The amount of minutes to wait before auto-refreshing the page
	public final static int DEFAULT_AUTO_REFRESH_MINUTES = 5;
	/**
	 * A zero minimum, together with zero default seconds, allows a total interval of zero.
	 */
	public final static int MIN_AUTO_REFRESH_MINUTES = 0;
	public final static int MAX_AUTO_REFRESH_MINUTES = 60;
	/**
	 * The most characters allowed in the input field; 2 digits cover 60.
	 */
	public final static int SETMAXLENGTH_AUTO_REFRESH_MINUTES = 2;

	// SECONDS
	public final static int DEFAULT_AUTO_REFRESH_SECONDS = 0;
	public final static int MIN_AUTO_REFRESH_SECONDS = 0;
	public final static int MAX_AUTO_REFRESH_SECONDS = 60;
	public final static int SETMAXLENGTH_AUTO_REFRESH_SECONDS = 2;

	// The amount of rows to display per page
	public final static int DEFAULT_NUMBER_ROWS_DATA = 100;
	public final static int MIN_NUMBER_ROWS_DATA = 1;
	public final static int MAX_NUMBER_ROWS_DATA = 1000000;
	/**
	 * 7 digits are enough to type the maximum of 1000000.
	 */
	public final static int SETMAXLENGTH_NUMBER_ROWS_DATA = 7;

	// The default DateFormat and TimeFormat
	public final static String USER_DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
	public final static String USER_DEFAULT_TIME_FORMAT = "H:mm:ss";

	// The DateFormat array
	public final static String[][] DATE_FORMAT_ARRAY = new String[][] {  {"mm/dd/yyyy" , "MM/dd/yyyy"}, {"dd/mm/yyyy" , "dd/MM/yyyy"},
													{"mm-dd-yyyy" , "MM-dd-yyyy"}, {"dd-mm-yyyy" , "dd-MM-yyyy"},
													{"mm.dd.yyyy" , "MM.dd.yyyy"}, {"dd.mm.yyyy" , "dd.MM.yyyy"},
													{"mm/dd/yy" , "MM/dd/yy"}, {"dd/mm/yy" , "dd/MM/yy"},
													{"mm-dd-yy" , "MM-dd-yy"}, {"dd-mm-yy" , "dd-MM-yy"},
													{"mm.dd.yy" , "MM.dd.yy"}, {"dd.mm.yy" , "dd.MM.yy"},
													{"yyyy-mm-dd" , "yyyy-MM-dd"}, {"yyyy/mm/dd" , "yyyy/MM/dd"},
													{"yyyy.mm.dd" , "yyyy.MM.dd"},
													{"yy-mm-dd" , "yy-MM-dd"}, {"yy/mm/dd" , "yy/MM/dd"},
													{"yy.mm.dd" , "yy.MM.dd"}};

	// The TimeFormat array
	public final static String[][] TIME_FORMAT_ARRAY = new String[][] { { "hh:mm:ss (24 hour clock)", "H:mm:ss", "H:mm" }, { "hh:mm:ss AM|PM", "h:mm:ss a", "h:mm a" }, { "hh.mm.ss (24 hour clock)", "H.mm.ss", "H.mm" } };

	//************** begin graph constants *****************

	// the min and max values of the color chooser range
	public final static int MIN_COLOR_CHOOSER_RANGE = 0;
	public final static int MAX_COLOR_CHOOSER_RANGE = 255;

	// the characters used for the color chooser
	public final static String COLOR_CHOOSER_BUTTON_EXPAND = "+";
	public final static String COLOR_CHOOSER_BUTTON_RETRACT = "-";

	// the default constants used for page once user
	// selects they want a graph
	public final static int DEFAULT_GRAPH_HEIGHT = 800;
	public final static int MIN_GRAPH_HEIGHT = 400;
	public final static int MAX_GRAPH_HEIGHT = 2000;
	/**
	 * 4 digits cover the 2000 maximum for height and width.
	 */
	public final static int SETMAXLENGTH_GRAPH_HEIGHT = 4;
	public final static int DEFAULT_GRAPH_WIDTH = 600;
	public final static int MIN_GRAPH_WIDTH = 400;
	public final static int MAX_GRAPH_WIDTH = 2000;
	public final static int SETMAXLENGTH_GRAPH_WIDTH = 4;
	public final static int LINE = 0;
	public final static int STACKED_AREA = 12;
	/**
	 * AREA has the value 8, the same as THREE_D, so the two cannot be told apart by value alone.
	 */
	public final static int AREA = 8;
	public final static int STACKED_BAR = 10;
	public final static int BAR = 9;

	public final static int THREE_D = 8;

	public final static int DEFAULT_GRAPH_TYPE = LINE;
	public final static boolean DEFAULT_SHOW_AS_TABLE = false;
	public final static boolean DEFAULT_LOGARITHMIC_SCALE = false;
	public final static boolean DEFAULT_SHOW_THRESHOLDS = true;
	public final static boolean DEFAULT_SHOW_REARMVALUES = false;

	public final static String DEFAULT_TITLE_COLOR = "#000000";
	public final static String DEFAULT_BG_COLOR = "#FFFFDC"; // the background color
	public final static String DEFAULT_FG_COLOR = "#000000"; // the foreground color
	public final static String DEFAULT_CHARTAREA_COLOR = "#FFFFFF";
	public final static String DEFAULT_PLOTAREA_COLOR = "#FFFFFF";
	public final static String DEFAULT_GRID_COLOR = "#000000";

	// the default colors for 48 different metrics
	public final static String[] DEFAULT_METRIC_AND_RESOURCE_COLORS = new String[] { "#0000FF", "#FF0000", "#00C000",
																		"#FF80C0", "#FF8040", "#800080",
																		"#008080", "#80C8FF", "#FF0080",
																		"#8080C0", "#800040", "#004080",
																		"#FFFF80", "#FF8080", "#00FF00",
																		"#FF80FF", "#00FF80", "#FFFF00",
																		"#FF4040", "#00FF40", "#00FFFF",
																		"#0080C0", "#8080FF", "#FF00FF",
																		"#800000", "#FF8000", "#008000",
																		"#008040", "#0080FF", "#0000A0",
																		"#800080", "#8000FF", "#400000",
																		"#804000", "#004000", "#004040",
																		"#000080", "#000040", "#400040",
																		"#400080", "#000000", "#808000",
																		"#808040", "#808080", "#FFFFDC",
																		"#A0A0A0", "#400040", "#FFFFFF" };

	/**
	 * No more than 10 rows are meant to be graphed at once.
	 */
	public final static int MAXIMUM_ROWS_FOR_GRAPHING = 10;
	public final static int MAX_LENGTH_FOR_GRAPH_TITLE = 80;

	// the value to hold references to when we have a 'hole' or @
	// in the dataset, this is just -1
	public final static double JCLASS_HOLE_VALUE = -1.0d;
	public final static Double JCLASS_HOLE_VALUE_OBJECT = new Double(JCLASS_HOLE_VALUE);

	// the value to hold references to when we have a 0
	// in the dataset
	public final static double ZERO_VALUE = 0.0d;

	// No errors detected while generating our graph
	public final static int GRAPH_NO_ERRORS           = 0;

	// Returned no datarows
	public final static int GRAPH_NO_DATA_RETURNED    = 1;

	// All of the values in the dataset were @ data
	public final static int GRAPH_ALL_HOLE_VALUES     = 2;

	// There was datasets missing for the refVector
	public final static int GRAPH_MISSING_DATASETS    = 3;

	// Couldn't initialize X11 for chart generation
	public final static int GRAPH_X11_ERROR           = 4;

	// Default error for graph generation
	public final static int GRAPH_DEFAULT_ERROR       = 5;

  // Directory wasn't found
  public final static int GRAPH_DIR_NOT_FOUND       = 6;

  // Couldn't create directory
  public final static int GRAPH_DIR_CREATE_FAILED   = 8;

  // Couldn't delete file
  public final static int GRAPH_FILE_DELETE_FAILED  = 9;

  // Couldn't write file
  public final static int GRAPH_FILE_WRITE_FAILED   = 10;

  // Couldn't encode graph
  public final static int GRAPH_ENCODE_ERROR        = 11;

	// All of the values in the dataset were 0
	public final static int GRAPH_ALL_ZERO_VALUES     = 12;

	// Constant to tell the DataSet that it contains unspecified values
	public final static int       DATASET_CONTAINS_WHATEVER = 0;

	// Constant to tell the DataSet whether it contains metric values
	public final static int       DATASET_CONTAINS_METRIC_VALUES = 1;

	// Constant to tell the DataSet whether it contains RCLASS threshold min/max values
	public final static int       DATASET_CONTAINS_THRESHOLD_VALUES = 2;

	// Constant to tell the DataSet whether it contains RCLASS rearm min/max values
	public final static int       DATASET_CONTAINS_REARM_VALUES = 3;

	public final static int       DB_ACCESS_SUCCESSFUL = 0;
	public final static int       DB_ERROR_EXCEPTION = 1;
	public final static int       DB_CATCHALL_ERROR = 2;

	// If we want to generate a graph and not a table
	public final static int       GENERATE_GRAPH = 1;

	// If we want to generate a table and not a graph
	public final static int       GENERATE_TABLE = 2;

	// Output without line breaks
	public final static int       WITHOUT_LINE_BREAKS = 0;

	// Output with line breaks
	public final static int       WITH_LINE_BREAKS = 1;

	//************** end graph constants *****************

	//DB keys for hash objects
	public final static String PAGEID_HASH_DBKEY = "PAGEID_HASH&";
	public final static String FAVGRAPH_HASH_DBKEY = "FAVGRAPH_HASH&";

	public final static String SAVE_FAVGRAPH_OBJ_DBKEY = "SAVE_FAVGRAPH_OBJ&";
	public final static String SAVE_GENERATED_GRAPH_DBKEY = "SAVE_GENERATED_GRAPH";
	public final static String VFG_SAVE_GENERATED_GRAPH_DBKEY = "VFG_SAVE_GENERATED_GRAPH";

	// GLOBAL SETTINGS DB KEYS
	public final static String GLOBAL_GRAPH_SETTINGS_DBKEY = "GLOBAL_GRAPH_SETTINGS";         // graph settings DB key
	public final static String AUTO_REFRESH_SEC_DBKEY = "autorefresh_sec";                 // autorefresh DB key
	public final static String AUTO_REFRESH_MIN_DBKEY = "autorefresh_min";                 // autorefresh DB key
	public final static String GLOBAL_AUTO_REFRESH_DBKEY = "GLOBAL_ENABLE_DISABLE_AUTO_REFRESH_DBKEY";
	public final static String AUTO_REFRESH_DBKEY = "ENABLE_DISABLE_AUTO_REFRESH_DBKEY";
	// keeps track of max rows globally
	public final static String MAX_NUMBER_ROWS_DBKEY = "numrows_global";                   // number of rows
	public final static String USER_TIMEZONE_DBKEY = "USER_TIMEZONE";
	public final static String USER_DATEFORMAT_DBKEY = "USER_DATEFORMAT";
	public final static String USER_TIMEFORMAT_DBKEY = "USER_TIMEFORMAT";
	public final static String USER_TIMEFORMAT_NO_SECONDS_DBKEY = "USER_TIMEFORMAT_NO_SECONDS";
	public final static String USER_SHOW_TIME_FIRST_DBKEY = "USER_SHOW_TIME_FIRST";

	// The page that the user came from to the main ping window
	public final static int PING_PAGE_UNKNOWN = 0;
	public final static int PING_PAGE_MAIN = 1;

	// The page that the user came from to the traceroute window
	public final static int TRACEROUTE_PAGE_UNKNOWN = 0;
	public final static int TRACEROUTE_PAGE_MAIN = 1;

	// Base container ID
	public final static String BASE_CONTAINER = "BASE_CONTAINER";

	// Relative graph dir
	public final static String RELATIVE_GRAPH_DIR = "/graphs";

	// The web context
	public final static String APPLICATION_CONTEXT = "/itmnp";

	// Image format
	public final static String GRAPHIC_EXTENSION = ".png";

	// The delimiter for timestamp objects
	public final static String TIMESTAMP_DELIMITER_STRING = "_";
	public final static char TIMESTAMP_DELIMITER_CHAR     = '_';

}
