package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpBasePageDefinition;

import java.io.Serializable;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds one graph's display settings: title, colors, size, type, table and log-scale flags,
 * metrics, thresholds and time range. Fields are public through getters and setters; no method
 * validates or copies its input.
 */
public class FnpEditGraphSettings implements Serializable, FnpOperatorConstants, 
                                                           FnpSessionConstants,
                                                           RASITraceEvent, 
                                                           RASIMessageEvent {

  protected String graphTitle_ = "";
  protected String graphTitleColor_ = "";
  protected String bgColor_ = "";
  protected String graphHeight_ = "";
  protected String graphWidth_ = "";
  protected int graphType_ = 0;
  protected boolean showAsTable_ = false;
  protected boolean graphLogarithmicScale_ = false;
  protected String[] graphMultiMetrics_;
  protected String[] graphColorsForResources_;
  protected String[] graphColorsForMetrics_;
  protected String[] correspondingGraphColorsForMetrics_;
  protected String graphSingleMetrics_;
  protected boolean showThresholds_ = true;
  protected boolean showRearmValues_ = false;
  protected boolean graphToPresent_ = true;
  protected GregorianCalendar startGC_;
  protected GregorianCalendar endGC_;
  /**
   * True marks these settings as changed away from the user preferences, so restoreUserPrefs
   * leaves them alone. The page-definition constructors set it to false.
   */
  protected boolean graphPropsDiffFromUserPrefs_ = false;

  private final static String CLASSNAME = FnpEditGraphSettings.class.getName();

  private final static Manager mgr = Manager.getManager();
  private final static RASMessageLogger msgLogger = mgr.createRASMessageLogger(
      "Tivoli", "ITMNP",
      "ItmnpOperatorUI", CLASSNAME);

  private final static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
      "Tivoli", "ITMNP",
      "ItmnpOperatorUI", CLASSNAME);

  private static final String RasFnpEditGraphSettings = 
                              "FnpEditGraphSettings.java constructor";
  private static final String RasRestoreUserPrefs = 
                              "FnpEditGraphSettings.java method restoreUserPrefs";
  private static final String RasAreUpdatesEqualToCurrentUserPreferences = 
    "FnpEditGraphSettings.java method areUpdatesEqualToCurrentUserPreferences";
  private static final String RasMapIndexToGraphType = 
                              "FnpEditGraphSettings.java method mapIndexToGraphType";
  private static final String RasMapGraphTypeToIndex = 
                              "FnpEditGraphSettings.java method mapGraphTypeToIndex";

/**
 * Leaves every field at its declared default: empty strings, graph type 0, thresholds shown, graph
 * presented, arrays and calendars null.
 */
public FnpEditGraphSettings() {
    // Every constructor registers the trace logger with the group; the copy and page constructors
    // repeat this after assigning fields.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,CLASSNAME, RasFnpEditGraphSettings,
                      ": the constructor");
}

/**
 * Constructor
 */
public FnpEditGraphSettings(
  FnpEditGraphSettings editGraphSettings
) {
    // Shallow copy: the metric and color arrays and the start and end calendars are shared with
    // the source, so changing their contents changes both objects. A null source throws
    // NullPointerException.
    graphTitle_ = editGraphSettings.getGraphTitle();
    graphTitleColor_ = editGraphSettings.getGraphTitleColor();
    bgColor_ = editGraphSettings.getBgColor();
    graphHeight_ = editGraphSettings.getGraphHeight();
    graphWidth_ = editGraphSettings.getGraphWidth();
    graphType_ = editGraphSettings.getGraphType();
    showAsTable_ = editGraphSettings.isShowAsTable();
    graphLogarithmicScale_ = editGraphSettings.isLogarithmicScale();
    graphMultiMetrics_ = editGraphSettings.getGraphMultiMetrics();
    graphColorsForResources_ = editGraphSettings.getGraphColorsForResources();
    graphColorsForMetrics_ = editGraphSettings.getGraphColorsForMetrics();
    correspondingGraphColorsForMetrics_ = 
      editGraphSettings.getCorrespondingGraphColorsForMetrics();
    graphSingleMetrics_ = editGraphSettings.getGraphSingleMetrics();
    showThresholds_ = editGraphSettings.isShowThresholds();
    showRearmValues_ = editGraphSettings.isShowRearmValues();
    graphToPresent_ = editGraphSettings.getGraphToPresent();
    startGC_ = editGraphSettings.getStartGC();
    endGC_ = editGraphSettings.getEndGC();
    graphPropsDiffFromUserPrefs_ = 
      editGraphSettings.isGraphPropsDiffFromUserPrefs();

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,CLASSNAME, RasFnpEditGraphSettings, 
                      ": the constructor");
}

  /**
   * Constructor
   *
   * @param pageDef a FnpBasePageDefinition.  Used to provide graph settings.
   */
  public FnpEditGraphSettings(
    FnpBasePageDefinition pageDef
  ) {
    graphTitle_ = pageDef.getGraphTitle();
    graphTitleColor_ = pageDef.getGraphTitleColor();
    bgColor_ = pageDef.getBgColor();
    graphHeight_ = pageDef.getGraphHeight();
    graphWidth_ = pageDef.getGraphWidth();
    graphType_ = pageDef.getGraphType();
    showAsTable_ = pageDef.showGraphAsTable();
    graphLogarithmicScale_ = pageDef.graphLogarithmicScale();
    graphMultiMetrics_ = pageDef.getGraphMetrics();
    graphColorsForResources_ = pageDef.getGraphColorsForResources();
    graphColorsForMetrics_ = pageDef.getGraphColorsForMetrics();
    correspondingGraphColorsForMetrics_ = 
      pageDef.getCorrespondingGraphColorsForMetrics();
    graphSingleMetrics_ = pageDef.getSingleMetric();
    showThresholds_ = pageDef.graphThresholds();
    showRearmValues_ = pageDef.graphRearmValues();
    graphToPresent_ = pageDef.getGraphToPresent();
    startGC_ = pageDef.getStartGC();
    endGC_ = pageDef.getEndGC();
    // Settings read from a page definition begin as matching the user preferences.
    graphPropsDiffFromUserPrefs_ = false;

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,CLASSNAME, RasFnpEditGraphSettings, 
                      ": the constructor");
  }
  
/**
 * Constructor: graph title is from pageDef; graph settings are from globalDef
 * @param pageDef a FnpBasePageDefinition.  Used to provide the graph title
 * @param globalDef a FnpGlobalGraphSettings.  Used to provide graph setting
 */
  public FnpEditGraphSettings(
    FnpBasePageDefinition pageDef,
    FnpGlobalGraphSettings globalDef
  ){

    // The title, metrics, colors, graph-to-present flag and time range come from the page; the
    // display options come from the global settings.
    graphTitle_ = pageDef.getGraphTitle();
    graphTitleColor_ = globalDef.getGraphTitleColor();
    bgColor_ = globalDef.getBgColor();
    graphHeight_ = globalDef.getGraphHeight();
    graphWidth_ = globalDef.getGraphWidth();
    graphType_ = globalDef.getGraphType();
    showAsTable_ = globalDef.isShowAsTable();
    graphLogarithmicScale_ = globalDef.isLogarithmicScale();
    graphMultiMetrics_ = pageDef.getGraphMetrics();
    graphColorsForResources_ = pageDef.getGraphColorsForResources();
    graphColorsForMetrics_ = pageDef.getGraphColorsForMetrics();
    correspondingGraphColorsForMetrics_ = 
      pageDef.getCorrespondingGraphColorsForMetrics();
    graphSingleMetrics_ = pageDef.getSingleMetric();
    showThresholds_ = globalDef.isShowThresholds();
    showRearmValues_ = globalDef.isShowRearmValues();
    // The time range stays with the page, not the global settings.
    graphToPresent_ = pageDef.getGraphToPresent();
    startGC_ = pageDef.getStartGC();
    endGC_ = pageDef.getEndGC();
    graphPropsDiffFromUserPrefs_ = false;

    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,CLASSNAME,	RasFnpEditGraphSettings,
                      ": the constructor");
  }
  
  /**
   * gets graph title
   *
   * @return graph title
   */
  public String getGraphTitle() {
    return graphTitle_;
  }

  /**
   * sets graph title
   *
   * @param graphTitle graph title
   */
  public void setGraphTitle(
    String graphTitle
  ) {
    graphTitle_ = graphTitle;
  }
  
  /**
   * gets the graph title color
   *
   * @return graph title color
   */
  public String getGraphTitleColor() {
    return graphTitleColor_;
  }

  /**
   * sets graph title color
   *
   * @param graphTitleColor  graph title color
   */
  public void setGraphTitleColor(
    String graphTitleColor
  ) {
    graphTitleColor_ = graphTitleColor;
  }
  
  /**
   * gets background color
   *
   * @return background color
   */
  public String getBgColor() {
    return bgColor_;
  }

  /**
   * sets background color
   *
   * @param bgColor background color
   */
  public void setBgColor(
    String bgColor
  ) {
    bgColor_ = bgColor;
  }
  
  /**
   * gets graph height
   *
   * @return graph height
   */
  public String getGraphHeight() {
    return graphHeight_;
  }

  /**
   * sets graph height
   *
   * @param graphHeight graph height
   */
  public void setGraphHeight(
    String graphHeight
  ) {
    graphHeight_ = graphHeight;
  }
  
  /**
   * gets graph width
   *
   * @return graph width
   */
  public String getGraphWidth() {
    return graphWidth_;
  }

  /**
   * sets graph width
   *
   * @param graphWidth graph width
   */
  public void setGraphWidth(
    String graphWidth
  ) {
    graphWidth_ = graphWidth;
  }
  
  /**
   * gets graph type
   *
   * @return graph type
   */
  public int getGraphType() {
    return graphType_;
  }

  /**
   * sets graph type
   *
   * @param graphType graph type
   */
  public void setGraphType(
    int graphType
  ) {
    graphType_ = graphType;
  }
  
  /**
   * returns whether graph is shown as table
   *
   * @return true if shown as table; false otherwise
   */
  public boolean isShowAsTable() {
    return showAsTable_;
  }

  /**
   * sets whether graph is shown as table
   *
   * @param showAsTable true if graph is to be shown as table; false otherwise
   */
  public void setShowAsTable(
    boolean showAsTable
  ) {
    showAsTable_ = showAsTable;
  }
  
  /**
   * returns whether graph is shown as logarithmic scale
   *
   * @return true if graph is show as logarithmic scale; false otherwise
   */
  public boolean isLogarithmicScale() {
    return graphLogarithmicScale_;
  }

  /**
   * sets whether graph is shown as logarithmic scale
   *
   * @param graphLogarithmicScale true if graph is to be shown as logarithmic
   *        scale; false otherwise
   */
  public void setLogarithmicScale(
    boolean graphLogarithmicScale
  ) {
    graphLogarithmicScale_ = graphLogarithmicScale;
  }
  
  /**
   * gets the graph metrics
   *
   * @return graph metrics
   */
  public String[] getGraphMultiMetrics() {
    return graphMultiMetrics_;
  }

  /**
   * sets the graph metrics
   *
   * @param graphMultiMetrics graph metrics
   */
  public void setGraphMultiMetrics(
    String[] graphMultiMetrics
  ) {
    graphMultiMetrics_ = graphMultiMetrics;
  }
  
  /**
   * gets the colors for the resources
   *
   * @return the colors for the resources
   */
  public String[] getGraphColorsForResources() {
    return graphColorsForResources_;
  }

  /**
   * sets colors for the resources
   *
   * @param graphColorsForResources the colors for the resources
   */
  public void setGraphColorsForResources(
    String[] graphColorsForResources
  ) {
    graphColorsForResources_ = graphColorsForResources;
  }
  
  /**
   * gets the colors for the metrics
   *
   * @return colors for metrics
   */
  public String[] getGraphColorsForMetrics() {
    return graphColorsForMetrics_;
  }

  /**
   * sets the colors for the metrics
   *
   * @param graphColorsForMetrics the colors for the metrics
   */
  public void setGraphColorsForMetrics(
    String[] graphColorsForMetrics
  ) {
    graphColorsForMetrics_ = graphColorsForMetrics;
  }

  /**
   * gets the corresponding colors for metrics
   *
   * @return corresponding colors for metrics
   */
  public String[] getCorrespondingGraphColorsForMetrics() {
    return correspondingGraphColorsForMetrics_;
  }

  /**
   * sets the corresponding colors for metrics
   *
   * @param correspondingGraphColorsForMetrics corresponding colors for metrics
   */
  public void setCorrespondingGraphColorsForMetrics(
    String[] correspondingGraphColorsForMetrics
  ) {
    correspondingGraphColorsForMetrics_ = correspondingGraphColorsForMetrics;
  }
  
  /**
   * gets the single metric for the graph
   *
   * @return the single metric for the graph
   */
  public String getGraphSingleMetrics() {
    return graphSingleMetrics_;
  }

  /**
   * sets the single metric for the graph
   *
   * @param graphSingleMetrics single metric for the graph
   */
  public void setGraphSingleMetrics(
    String graphSingleMetrics
  ) {
    graphSingleMetrics_ = graphSingleMetrics;
  }
  
  /**
   * gets whether threshold data is to be shown on the graph
   *
   * @return true if threshold data is to be shown; false otherwise
   */
  public boolean isShowThresholds() {
    return showThresholds_;
  }

  /**
   * sets whether threshold data is to be shown on the graph
   *
   * @param showThresholds true if threshold data is to be shown; false 
   *         otherwise
   */
  public void setShowThresholds(
    boolean showThresholds
  ) {
    showThresholds_ = showThresholds;
  }
  
  /**
   * gets whether rearm data is to be show on the graph
   *
   * @return true if data is to be shown; false otherwise
   */
  public boolean isShowRearmValues() {
    return showRearmValues_;
  }

  /**
   * sets whether rearm data is to be show on the graph
   *
   * @param showRearmValues true if rearm data is to be shown; false otherwise
   */
  public void setShowRearmValues(
    boolean showRearmValues
  ) {
    showRearmValues_ = showRearmValues;
  }
  
  /**
   * gets whether graph is to be shown
   *
   * @return true if graph is shown; false otherwise
   */
  public boolean getGraphToPresent() {
    return graphToPresent_;
  }

  /**
   * sets whether graph is to be shown
   *
   * @param graphToPresent true if graph is to be shown; false otherwise
   */
  public void setGraphToPresent(
    boolean graphToPresent
  ) {
    graphToPresent_ = graphToPresent;
  }

  /**
   * gets start time on graph
   *
   * @return start time
   */
  public GregorianCalendar getStartGC() {
    return startGC_;
  }

  /**
   * sets start time on graph
   *
   * @param startGC start time
   */
  public void setStartGC(
    GregorianCalendar startGC
  ) {
    startGC_ = startGC;
  }
  
  /**
   * gets the end time for the graph
   *
   * @return end time
   */
  public GregorianCalendar getEndGC() {
    return endGC_;
  }

  /**
   * sets the end time for the graph
   *
   * @param endGC end time
   */
  public void setEndGC(
    GregorianCalendar endGC
  ) {
    endGC_ = endGC;
  }
  
  /**
   * returns whether graph properties are different then the user preferences
   * @return whether graph properties are different than the user preferences
   */
  public boolean isGraphPropsDiffFromUserPrefs() {
    return graphPropsDiffFromUserPrefs_;
  }

  /**
   * sets whether graph properties are different than the user preferenes'
   * @param graphPropsDiffFromUserPrefs whether graph properties are 
   *        different than the user preferenes'
   */
  public void setGraphPropsDiffFromUserPrefs(
    boolean graphPropsDiffFromUserPrefs
  ) {
    graphPropsDiffFromUserPrefs_ = graphPropsDiffFromUserPrefs;
  }
  
 /* If the graph properties don't differ from the user preferences, restore
  * graph prefs to the current user values */
  public FnpEditGraphSettings restoreUserPrefs(HttpServletRequest req,
			FnpEditGraphSettings graphSettings,
			FnpGlobalGraphSettings globalSettings){
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, this, RasRestoreUserPrefs );
	  
    // When the flag is true, the stored settings are returned unchanged.
    if (graphSettings.isGraphPropsDiffFromUserPrefs()) {
      if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, this, RasRestoreUserPrefs,
                        ": graphPropsDiffFromUserPrefs==true.  Do nothing.");
    }
    else {
      if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, this, RasRestoreUserPrefs,
                        ": graphPropsDiffFromUserPrefs==false. Get the user prefs!");
		// get any updates from the user preferences
        graphSettings.setShowThresholds(globalSettings.isShowThresholds());
        graphSettings.setShowRearmValues(globalSettings.isShowRearmValues());
        graphSettings.setGraphType(globalSettings.getGraphType());
        graphSettings.setShowAsTable(globalSettings.isShowAsTable());
        graphSettings.setLogarithmicScale(globalSettings.isLogarithmicScale());

        graphSettings.setGraphTitleColor(globalSettings.getGraphTitleColor());
        graphSettings.setBgColor(globalSettings.getBgColor());
        graphSettings.setGraphHeight(globalSettings.getGraphHeight());
        graphSettings.setGraphWidth(globalSettings.getGraphWidth());
      }
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, this, RasRestoreUserPrefs ); 
    return graphSettings;
  }


  /**
   * The req argument is never read. All nine values must match the global settings for the result
   * to be true; strings are compared with equals, the rest with ==.
   */
  public boolean areUpdatesEqualToCurrentUserPreferences(HttpServletRequest req,
                                                         String newGraphTitleColor,
                                                         String newBGColor,
                                                         int newGraphType,
                                                         boolean newFormatCheckBox,
                                                         boolean newLogarithmicScale,
                                                         String newGraphHeight,
                                                         String newGraphWidth,
                                                         boolean newThresholdCheckBox,
                                                         boolean newRearmCheckBox,
	 		                                                 FnpGlobalGraphSettings globalSettings){
    boolean UpdatesEqualUserPrefs = false;

    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, this, RasAreUpdatesEqualToCurrentUserPreferences);
 
   // A null title color, background color, height or width in globalSettings throws
   // NullPointerException. A null new value only gives false.
   if (globalSettings.getGraphTitleColor().equals(newGraphTitleColor)
        && globalSettings.getBgColor().equals(newBGColor)
        && globalSettings.getGraphType() == newGraphType
        && globalSettings.isShowAsTable() == newFormatCheckBox
        && globalSettings.isLogarithmicScale() == newLogarithmicScale
        && globalSettings.getGraphHeight().equals(newGraphHeight)
        && globalSettings.getGraphWidth().equals(newGraphWidth)
        && globalSettings.isShowThresholds() == newThresholdCheckBox
        && globalSettings.isShowRearmValues() == newRearmCheckBox) {
        UpdatesEqualUserPrefs = true;
        if (trcLogger.isLoggable(16L))
           trcLogger.trace(16L, this, RasAreUpdatesEqualToCurrentUserPreferences,
                        ": updated values are equal to user prefs");
   }
   else {
        UpdatesEqualUserPrefs = false;
        if (trcLogger.isLoggable(16L))
           trcLogger.trace(16L, this, RasAreUpdatesEqualToCurrentUserPreferences,
                        ": updated values are NOT equal to user prefs");
   }
   if (trcLogger.isLoggable(4L))
	      trcLogger.exit(4L, this, RasAreUpdatesEqualToCurrentUserPreferences);
	  return UpdatesEqualUserPrefs;
    }

//map radio button index to history graph type
 public int mapIndexToGraphType (int radioIndex) {
   int graphType=0;

   if (trcLogger.isLoggable(4L))
	   trcLogger.entry(4L, this, RasMapIndexToGraphType);

   switch (radioIndex) {
        case 0:
            graphType = 0;
            break;
        case 1:
            graphType = 12;
            break;
        case 2:
            graphType = 8;
            break;
        case 3:
            graphType = 10;
            break;
        case 4:
            graphType = 9;
            break;
        default:
        	graphType = 0;
     }

     if (trcLogger.isLoggable(16L))
         trcLogger.trace(16L, this, RasMapIndexToGraphType,
                         ": radioIndex is " + radioIndex + 			  " graphType is " + graphType);
     if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, this, RasMapIndexToGraphType);

    return graphType;
  }

  //map history graph type to radio button index
 public int mapGraphTypeToIndex(int graphType) {
    int radioIndex = 0;

   if (trcLogger.isLoggable(4L))
	   trcLogger.entry(4L, this, RasMapGraphTypeToIndex);

    switch (graphType) {
        case 0 :
            radioIndex = 0;
            break;
        case 12 :
            radioIndex = 1;
            break;
        case 8 :
            radioIndex = 2;
            break;
        case 10 :
            radioIndex = 3;
            break;
        case 9 :
            radioIndex = 4;
            break;
        default:
        	radioIndex=0;
    }

    if (trcLogger.isLoggable(16L))
        trcLogger.trace(16L, this, RasMapGraphTypeToIndex,
                        ": radioIndex is " + radioIndex +
                        " graphType is " + graphType);
    if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, RasMapGraphTypeToIndex);

    return radioIndex;
  }
  /**
   * internal use only
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}
