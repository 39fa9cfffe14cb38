package com.syrerio.itmnp.ui.gui.operator.definitions;

import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.Serializable;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Base class for all page definitions. This block implements the FnpOperatorConstants.
 *
 */
public class FnpBasePageDefinition implements FnpOperatorConstants, Serializable
{
  protected String pageID_;
  protected String pageTitleNLSKey_;	// title NLS key
  protected String pageDescNLSKey_;       //description NLS key
  protected String helpFileKey_;  
  protected String graphTitle_;
  protected String defaultSortColumn_;
  protected String dbPageID_;		//the DB page assocaited with this page definition.
  
  protected String[] dbqColumnIDs_;	//the metrics to return from the DBQ
  protected String[] dbqDetailColumnIDs_;	//the metrics to return from the DBQ for the details
  protected String[] dbqGraphColumnIDs_; //the metrics allowable for graphing for this page
  protected String[] graphLegendNameMetrics_; //the metrics to show in the legend on the graph
  protected String[] graphTitleNameMetrics_; //the metrics to show in the title on the graph
  /**
   * Null means every returned column is displayed; subclasses set it for columns that are fetched
   * but hidden.
   */
  protected String[] nonDisplayedIDs_ = null;
  /**
   * Null or empty means every metric gets comma grouping; see useCommas.
   */
  protected String[] metricsWithNoCommas_;
  protected String graphTitleColor_ = "#000000";
  protected String bgColor_ = "#FFFFDC";
  /**
   * This is the value 800 held as text, since callers receive sizes as strings.
   */
  protected String graphHeight_ = String.valueOf( 800 );
  protected String graphWidth_ = String.valueOf( 600 );
  /**
   * Zero selects the default graph type.
   */
  protected int graphType_ = 0; 
  protected boolean showAsTable_ = false;
  protected boolean graphLogarithmicScale_ = false;
  protected boolean showThresholds_ = true;
  protected boolean showRearmValues_ = false;
  protected boolean graphToPresent_ = true;
  protected boolean addDetailsButton_ = true;
  protected GregorianCalendar startGC_;   // start date
  protected GregorianCalendar endGC_;    	// end date
  protected String detailsPageRedirectParameter_ = "details";
  /**
   * All three color arrays share one constant array, so changing an element changes all three and
   * every page.
   */
  protected String[] graphColorsForResources_ = DEFAULT_METRIC_AND_RESOURCE_COLORS;
  protected String[] graphColorsForMetrics_ = DEFAULT_METRIC_AND_RESOURCE_COLORS;
  protected String[] correspondingGraphColorsForMetrics_ = DEFAULT_METRIC_AND_RESOURCE_COLORS;
  protected String singleMetric_ = "";
  protected boolean demoMode_ = false;
  
  /**
   * Marker string, kept public for other code that needs to flag a tripped threshold.
   */
  public final static String THRESHOLD_TRIPPED = "T$&$";
  
  /**
   * @return DBQ column IDs.
   */                                
  public String[] getDBQColumnIDs()
  {
    // The internal array is returned, not a copy, so callers must not change it.
    return dbqColumnIDs_;
  }
  /**
   * @return Graphable column IDs.
   */                                
  public String[] getGraphableColumnIDs()
  {
    return dbqGraphColumnIDs_;
  }
  /**
   * @return DBQ column IDs for the details.
   */                                
  public String[] getDetailColumnIDs()
  {
    return dbqDetailColumnIDs_;
  }

  
	/**
   * @return the id of the default sort column
   */
  public String getDefaultSortColumn()
  {
    return defaultSortColumn_;
  }
  
	/**
   * @return the page id this obj defines
   */
  public String getPageID()
  {
    return pageID_;
  }
  
  /**
   * @return title NLS key
   */
  public String getNLSKeyTitle(){
    return pageTitleNLSKey_;
  }
  
  /**
   * @return desc NLS key
   */
  public String getNLSKeyDesc(){
    return pageDescNLSKey_;
  }
  
  /**
   * @return help file key
   */
  public String getHelpFileKey(){
    return helpFileKey_;
  }
  
  /**
   * @return Graph title
   */
  public String getGraphTitle(){
    return graphTitle_;
  }
  
  /**
   * @return Graph title color
   */
  public String getGraphTitleColor(){
    return graphTitleColor_;
  }
  
  /**
   * @return Graph BG color
   */
  public String getBgColor(){
    return bgColor_;
  }
  
  /**
   * @return Graph height
   */
  public String getGraphHeight(){
    return graphHeight_;
  }
  
  /**
   * @return Graph width
   */
  public String getGraphWidth(){
    return graphWidth_;
  }
  
	/**
   * @return graph type
   */
  public int getGraphType(){
    return graphType_;
  }
  
  /**
   * @return if the graph should be displayed as a table
   */
  public boolean showGraphAsTable(){
    return showAsTable_;
  }
  
  /**
   * @return if the graph should use a logarithmic y-axis
   */
  public boolean graphLogarithmicScale(){
    return graphLogarithmicScale_;
  }
	
  /**
   * @return if the graph should show thresholds
   */
  public boolean graphThresholds(){
    return showThresholds_;
  }
  
  /**
   * @return if the graph should show rearm values
   */
  public boolean graphRearmValues(){
    return showRearmValues_;
  }
  
  /**
   * @return if we should graph the values returned.
   */
  public boolean getGraphToPresent()
  {
    return graphToPresent_;
  }
  
  /**
   * @return start date cal
   */
  public GregorianCalendar getStartGC(){
    // Null until a caller sets it; a new definition has no date range.
    return startGC_;
  }
  
  /**
   * @param   start date cal
   */
  public void setStartGC( GregorianCalendar startGC ){
    startGC_ = startGC;
  }
  
  /**
   * @return end date cal
   */
  public GregorianCalendar getEndGC(){
    return endGC_;
  }
  
  /**
   * @param   end date cal
   */
  public void setEndGC( GregorianCalendar endGC ){
    endGC_ = endGC;
  }
  
  /**
   * @return the parameter name used to redirect to the details page.
   */
  public String getDetailsPageRedirectParameter()
  {
    return detailsPageRedirectParameter_;
  }
  
  /**
   * @return the metrics to plot on the graph
   */
  public String[] getGraphMetrics(){
    //just return the first
    String[] graphDefaultMetrics = {dbqGraphColumnIDs_[0]};
    return graphDefaultMetrics;  
  }
    
  /**
   * @return the single metric to display on the graph.
   */
  public String getSingleMetric() {
    return singleMetric_;
  }
  
  /**
   * @return the graph colors for resources
   */
  public String[] getGraphColorsForResources()
  {
    return graphColorsForResources_;
  }
  
  /**
   * @return the graph colors for metrics
   */
  public String[] getGraphColorsForMetrics()
  {
    return graphColorsForMetrics_;
  }
  
  /**
   * @return the corresponding graph color for the metrics.
   */
  public String[] getCorrespondingGraphColorsForMetrics()
  {
    return correspondingGraphColorsForMetrics_;
  }
  
  /**
   * @return demoMode.
   */
  public boolean isDemoMode()
  {
    return demoMode_;
  }
  /**
   * @param   demoMode
   */
  public void setDemoMode( boolean demoMode )
  {
    demoMode_ = demoMode;
  }
  /**
   * @return dbPageID_.
   */
  public String getDbPageID()
  {
    return dbPageID_;
  }
  /**
   * @param   dbPageID
   */
  public void setDbPageID( String dbPageID )
  {
    // Replaces the DB page set by the subclass constructor for this instance only.
    dbPageID_ = dbPageID;
  }
  /**
   * @return graphLegendNameMetrics_.
   */
  public String[] getGraphLegendNameMetrics()
  {
    return graphLegendNameMetrics_;
  }
  /**
   * @param   graphLegendNameMetrics
   */
  public void setGraphLegendNameMetrics( String[] graphLegendNameMetrics )
  {
    graphLegendNameMetrics_ = graphLegendNameMetrics;
  }
  /**
   * @return graphTitleNameMetrics_.
   */
  public String[] getGraphTitleNameMetrics()
  {
    return graphTitleNameMetrics_;
  }
  /**
   * @param   graphTitleNameMetrics
   */
  public void setGraphTitleNameMetrics( String[] graphTitleNameMetrics )
  {
    graphTitleNameMetrics_ = graphTitleNameMetrics;
  }
  /**
   * @return nonDisplayedIDs_.
   */
  public String[] getNonDisplayedIDs()
  {
    return nonDisplayedIDs_;
  }
  /**
   * @param   nonDisplayedIDs
   */
  public void setNonDisplayedIDs( String[] nonDisplayedIDs )
  {
    nonDisplayedIDs_ = nonDisplayedIDs;
  }
  /**
   * @return metricsWithNoCommas_.
   */
  public String[] getMetricsWithNoCommas()
  {
    return metricsWithNoCommas_;
  }
  
  /**
   * @param   metricsWithNoCommas
   */
  public void setMetricsWithNoCommas( String[] metricsWithNoCommas )
  {
    metricsWithNoCommas_ = metricsWithNoCommas;
  }
  
  /**
   * @param metric
   * @return If the given metric should be formatted using commas
   */
  public boolean useCommas(String metric){
  		boolean returnBoolean = true;
  		String[] array = getMetricsWithNoCommas();
  		// The null check comes first, since Arrays.asList would throw on a null array.
  		if(array != null && array.length > 0){
  			List noCommas = Arrays.asList(getMetricsWithNoCommas());
  			if(noCommas.contains(metric))
  				returnBoolean = false;
  		}
  		return returnBoolean;
  }
  
  /**
   * @return addDetailsButton_.
   */
  public boolean isAddDetailsButton()
  {
    return addDetailsButton_;
  }
  /**
   * @param   addDetailsButton
   */
  public void setAddDetailsButton( boolean addDetailsButton )
  {
    addDetailsButton_ = addDetailsButton;
  }
}
