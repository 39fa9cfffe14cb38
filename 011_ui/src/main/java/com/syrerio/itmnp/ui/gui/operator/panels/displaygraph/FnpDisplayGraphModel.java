package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.HoleValueChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;
import com.syrerio.itmnp.ui.config.FnpThresholdLookup;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpKeyArrayAndBundleName;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpZosThresholdMappings;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphModel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;
import com.syrerio.itmnp.was.guiHelper.CS390GraphAttribute;
import com.syrerio.itmnp.was.guiHelper.GenGraphCS390Attributes;
import com.syrerio.itmnp.was.guiHelper.GraphPoint;
import com.syrerio.itmnp.was.guiHelper.GraphResultData;
import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class FnpDisplayGraphModel extends FnpEditGraphModel implements ChartDataModel,
		LabelledChartDataModel, Serializable, HoleValueChartDataModel {

	// The constant COPYRIGHT holds the copyright statement for the compiled
	// source code.
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";

	// The constant CLASSNAME holds the name of this class.
	private static final String CLASSNAME = FnpDisplayGraphModel.class.getName();

	// The constant mgr holds the return result from
	// Manager.getManager()
	// method call when it is invoked.
	private final static Manager mgr = Manager.getManager();

	// The constant msgLogger holds the message logger of the
	// operator UI for this class.
	private final static RASMessageLogger msgLogger = mgr
			.createRASMessageLogger("Tivoli", "ITMNP",
					"ItmnpOperatorUI", CLASSNAME);

	// The constant trcLogger holds the trace logger of the
	// operator UI for this class.
	private final static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
			"Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	// The constant RasRetrieveGraphData holds a String used for logging
	// statements in the retrieveGraphData() method.
	private static final String RasRetrieveGraphData = "FnpDisplayGraphModel.java method retrieveGraphData";
	// The constant RasRetrieveResultDataForCollectionID holds a
	// String used for logging
	// statements in the retrieveResultDataForCollectionID() method.
	private static final String RasRetrieveResultDataForCollectionID = "FnpDisplayGraphModel.java method retrieveResultDataForCollectionID";
	// The constant RasRetrieveGraphPointForRearmOrThreshold
	// holds a String used for logging statements in the
	// retrieveGraphPointForRearmOrThreshold(
	// ) method.
	private static final String RasRetrieveGraphPointForRearmOrThreshold = "FnpDisplayGraphModel.java method retrieveGraphPointForRearmOrThreshold";
	// The constant RasDetermineMillisecondsSinceEpoch holds
	// a String used for logging statements in the
	// determineMillisecondsSinceEpoch(
	// ) method.
	private static final String RasDetermineMillisecondsSinceEpoch = "FnpDisplayGraphModel.java method determineMillisecondsSinceEpoch";
	// The constant RasBuildGraphDataSets holds a String used for
	// logging statements in the buildGraphDataSets() method.
	private static final String RasBuildGraphDataSets = "FnpDisplayGraphModel.java method buildGraphDataSets";

	// The variable graphTitle_ holds the title string for
	// the graph.
	protected String graphTitle_;

	// The variable titleColor_ holds the text color of the
	// graph.
	protected String titleColor_;

	// The variable backgroundColor_ holds the background
	// color of the graph.
	protected String backgroundColor_;

	// The variable graphWidth_ holds the width of the graph.
	protected int graphWidth_;

	// The variable graphHeight_ holds the height of the
	// graph.
	protected int graphHeight_;

	// The variable graphType_ holds the type of the graph.
	protected int graphType_;

	// The variable showAsTable_ holds if the graph will shows
	// as a table.
	protected boolean showAsTable_;

	// The variable graphLogarithmicScale_ holds if the graph
	// scale is logarithmic.
	protected boolean graphLogarithmicScale_;

	// The variable showThresholds_ holds if the graph will
	// shows the thresholds.
	protected boolean showThresholds_;

	// The variable showRearmValues_ holds if the graph will
	// shows the rearm values.
	protected boolean showRearmValues_;

	// The variable graphToPresent_ holds if there are any
	// graph data to shows.
	protected boolean graphToPresent_;

	// The variable startGC_ holds the start time of the
	// graph.
	protected GregorianCalendar startGC_;

	// The variable endGC_ holds the end time of the graph.
	protected GregorianCalendar endGC_;

	// The variable graphMultiMetricLabelsWithBR_ holds the
	// labels with <br> for a metrics graph.
	protected String[] graphMultiMetricLabelsWithBR_;

	// The variable graphMultiMetricLabels_ holds the labels
	// without <br> for a metrics graph.
	protected String[] graphMultiMetricLabels_;

	// The variable graphMultiMetrics_ holds the metrics
	// attribute for a metrics graph.
	protected String[] graphMultiMetrics_;

	// The variable graphColorsForResources_ holds the color
	// for resources in the resource graph.
	protected String[] graphColorsForResources_;

	// The variable graphColorsForMetrics_ holds the color for
	// metrics in the metrics graph.
	protected String[] graphColorsForMetrics_;

	// The variable correspondingGraphColorsForMetrics_ holds
	// the keys to the color for metrics in the metrics graph.
	protected String[] correspondingGraphColorsForMetrics_;

	// The variable legendForGraph_ holds the labels of the
	// legend in the graph.
	protected String[] legendForGraph_;

	// The variable graphSingleMetrics_ holds the metrics
	// attribute for a resources graph.
	protected String graphSingleMetrics_;

	// The variable foregroundColor_ holds the color of
	// foreground labels.
	protected String foregroundColor_ = "#000000";

	// The variable chartAreaColor_ holds the color of the
	// chart area.
	protected String chartAreaColor_ = "#FFFFFF"; // white

	// The variable plotAreaColor_ holds the color of the plot
	// area.
	protected String plotAreaColor_ = "#FFFFFF"; // white

	// The variable gridColor_ holds the color of the grid.
	protected String gridColor_ = "#000000"; // black

	// The variable timeMin_ holds the minimum time in data
	// set.
	protected Date timeMin_;

	// The variable timeMax_ holds the maximum time in data
	// set.
	protected Date timeMax_;

	// The variable numSeries_ holds the number of series.
	protected int numSeries_; // number of data sets

	// The variable numRowsSelected_ holds the number of rows
	// been selected
	protected int numRowsSelected_; // number of rows selected

	// The variable dataSets_ holds the graph data sets.
	protected FnpDataSet[] dataSets_;

	// The variable thresholdDataSets_ holds the graph data
	// sets for threshold values.
	protected FnpDataSet[] thresholdDataSets_;

	// The variable rearmDataSets_ holds the graph data sets
	// for rearm values.
	protected FnpDataSet[] rearmDataSets_;

	// The variable xaxisLeftBound_ holds the xaxis left
	// boundary time.
	protected long xaxisLeftBound_;

	// The variable xaxisRightBound_ holds the xaxis right
	// boundary time.
	protected long xaxisRightBound_;

	// The constant DEFAULT_ROUNDING_MULTIPLE_ holds the time
	// rounding multiple.
	protected static final long DEFAULT_ROUNDING_MULTIPLE_ = 5L;

	// The constant ROUNDING_MULTIPLE_ holds the System
	// property FNP_TIME_ROUNDING_MULT or the default
	// DEFAULT_ROUNDING_MULTIPLE_.
	protected static final long ROUNDING_MULTIPLE_ = getUserValueOrDefault(
			"FNP_TIME_ROUNDING_MULT", DEFAULT_ROUNDING_MULTIPLE_);

	// The constant RETRIEVE_REARM_GRAPH_POINT holds the type
	// for retrieving rearm value.
	protected static final int RETRIEVE_REARM_GRAPH_POINT = 1;

	// The constant RETRIEVE_THRESHOLD_GRAPH_POINT holds the
	// type for retrieving threshold value.
	protected static final int RETRIEVE_THRESHOLD_GRAPH_POINT = 2;

	// The variable locale_ holds the Locale object of the
	// user.
	protected Locale locale_;

	/**
	 * This is the constructor for the FnpDisplayGraphModel class.
	 * 
	 * @param String
	 *            pageID--the page id
	 * @param HttpServletRequest
	 *            request--for session objects
	 */
	public FnpDisplayGraphModel(String pageID, HttpServletRequest request) {
		super(pageID, request);
		
		// Get the Locale object from the request.
		locale_ = request.getLocale();

	}      // End of FnpDisplayGraphModel constructor



	public String getGraphTitle() {
		return graphTitle_;
	} // End of getGraphTitle method



	public void setGraphTitle(String graphTitle) {
		graphTitle_ = graphTitle;
	}    // End of setGraphTitle method



	public String getTitleColor() {
		return titleColor_;
	}  // End of getTitleColor method



	public void setTitleColor(String titleColor) {
		titleColor_ = titleColor;
	}   // End of setTitleColor method



	public String getBackgroundColor() {
		return backgroundColor_;
	} // End of getBackgroundColor method



	public void setBackgroundColor(String backgroundColor) {
		backgroundColor_ = backgroundColor;
	}    // End of setBackgroundColor method



	public int getGraphHeight() {
		return graphHeight_;
	}     // End of getGraphHeight method



	public void setGraphHeight(int graphHeight) {
		graphHeight_ = graphHeight;
	}   // End of setGraphHeight method



	public int getGraphWidth() {
		return graphWidth_;
	}    // End of getGraphWidth method



	public void setGraphWidth(int graphWidth) {
		graphWidth_ = graphWidth;
	}  // End of setGraphWidth method



	public int getGraphType() {
		return graphType_;
	}  // End of getGraphType method



	public void setGraphType(int graphType) {
		graphType_ = graphType;
	}  // End of setGraphType method



	public boolean isShowAsTable() {
		return showAsTable_;
	}    // End of isShowAsTable method



	public void setShowAsTable(boolean showAsTable) {
		showAsTable_ = showAsTable;
	}  // End of setShowAsTable method



	public boolean isLogarithmicScale() {
		return graphLogarithmicScale_;
	}     // End of isLogarithmicScale method



	public void setLogarithmicScale(boolean graphLogarithmicScale) {
		graphLogarithmicScale_ = graphLogarithmicScale;
	}    // End of setLogarithmicScale method



	public boolean isShowThresholds() {
		return showThresholds_;
	}   // End of isShowThresholds method



	public void setShowThresholds(boolean showThresholds) {
		showThresholds_ = showThresholds;
	}    // End of setShowThresholds method



	public boolean isShowRearmValues() {
		return showRearmValues_;
	}      // End of isShowRearmValues method



	public void setShowRearmValues(boolean showRearmValues) {
		showRearmValues_ = showRearmValues;
	}   // End of setShowRearmValues method



	public boolean getGraphToPresent() {
		return graphToPresent_;
	}       // End of getGraphToPresent method



	public void setGraphToPresent(boolean graphToPresent) {
		graphToPresent_ = graphToPresent;
	}  // End of setGraphToPresent method



	public GregorianCalendar getStartGC() {
		return startGC_;
	}     // End of getStartGC method

	
	
	public void setStartGC(GregorianCalendar startGC) {
		startGC_ = startGC;
	}   // End of setStartGC method

	
	
	public GregorianCalendar getEndGC() {
		return endGC_;
	}    // End of getEndGC method
	

	
	public void setEndGC(GregorianCalendar endGC) {
		endGC_ = endGC;
	}  // End of setEndGC method

		
	public String getForegroundColor() {
		return foregroundColor_;
	}  // End of getForeGroundColor method


	
	public void setForegroundColor(String foregroundColor) {
		foregroundColor_ = foregroundColor;
	}   // End of setForeGroundColor method

	
	
	public String getChartAreaColor() {
		return chartAreaColor_;
	}    // End of getChartAreaColor method
	

	
	public void setChartAreaColor(String chartAreaColor) {
		chartAreaColor_ = chartAreaColor;
	}  // End of setChartAreaColor method


	
	public String getGridColor() {
		return gridColor_;
	}     // End of getGridColor method
	

	
	public void setGridColor(String gridColor) {
		gridColor_ = gridColor;
	}   // End of setGridColor method
	

	
	public String getPlotAreaColor() {
		return plotAreaColor_;
	}     // End of getPlotAreaColor method

	
	
	public void setPlotAreaColor(String plotAreaColor) {
		plotAreaColor_ = plotAreaColor;
	}   // End of setPlotAreaColor method
	
	

	public FnpDataSet getDataSet(int index) {
		return dataSets_[index];
	}    // End of getDataSet method

	
	
	public FnpDataSet[] getDataSet() {
		return dataSets_;
	}     // End of getDataSet method
	

	
	public void setDataSet(FnpDataSet[] dataSets) {
		dataSets_ = dataSets;
	}   // End of setDataSet method
	
	

	public FnpDataSet getThresholdDataSet(int index) {
		return thresholdDataSets_[index];
	}    // End of getThresholdDataSet method
	

	
	public void setThresholdDataSet(FnpDataSet[] thresholdDataSets) {
		thresholdDataSets_ = thresholdDataSets;
	}    // End of setThresholdDataSet method
	

	
	public FnpDataSet getRearmDataSet(int index) {
		return rearmDataSets_[index];
	}    // End of getRearmDataSet method
	

	
	public void setRearmDataSet(FnpDataSet[] rearmDataSets) {
		rearmDataSets_ = rearmDataSets;
	}    // End of setRearmDataSet method
	
	

	/**
	 * -1 is the hole marker. buildGraphDataSets writes -1.0 for missing points, non-numeric values
	 * and absent threshold or rearm values, and tests for it with != -1.0. A genuine metric value
	 * of exactly -1 is therefore treated as a hole. Changing this value means changing every -1.0
	 * in buildGraphDataSets as well.
	 */
	public double getHoleValue() {

		// make sure this number isn't possible in your data set
		// or this number isn't already used as
		// a legitimate value - if something other than NaN

		return -1;
	}    // End of getHoleValue method


	
	public int getNumSeries() {

		int numSeries = 0;

		// Returns 0 when no row is selected. For one row or more it returns the length of
		// dataSets_, which includes any threshold and rearm sets. The numSeries_ field is not read
		// here.
		if (numRowsSelected_ == 1) {
			// single row selected
			numSeries = dataSets_.length;
		} else if (numRowsSelected_ > 1) {
			// multiple rows selected
			numSeries = dataSets_.length;
		}

		return numSeries;
	}      // End of getNumSeries method

	
	
	public String getFooter(HttpServletRequest request, Vector graphVector,
			int format) {

		String footer = "";

		// An empty vector gives an empty footer. Format 1 keeps the <br> tags and any other format
		// strips them. With one row the footer is the row's title, and with several rows it is the
		// display name of the single metric.
		if (graphVector.size() == 1) {
			// Use the title text from the row object
			// as the title in the center
			// bottom of the graph.
			if (format == 1) {
			    footer = ((FnpGraphRowObj) graphVector.get(0))
					.getTitleText();
			}
			else {
				// Remove the <br> tags as part of creating a String.
				footer = FnpPageModel.removeAllBR(((FnpGraphRowObj) graphVector.get(0))
						.getTitleText());
			}

		} else if (graphVector.size() > 1) {
			// Display multiple resources graph.
			// Convert the attribute of the single metric
			// to its display name.
			if (format == 1) {
			    footer = convertColumnKeytoName(
					graphSingleMetrics_, request);
			}
			else {
				// Remove the <br> tags as part of creating a String.
				footer = FnpPageModel.removeAllBR(convertColumnKeytoName(
						graphSingleMetrics_, request));
			}
		}

		return footer;

	}     // End of getFooter method

	

	public void setNumSeries(int numSeries) {
		numSeries_ = numSeries;
	}  // End of setNumSeries method



	public int getNumRowsSelected() {
		return numRowsSelected_;
	}   // End of getNumRowsSelected method
	


	public void setNumRowsSelected(int numRowsSelected) {
		numRowsSelected_ = numRowsSelected;
	}    // End of setNumRowsSelected method
	


	public double[] getXSeries(int index) {

		return getDataSet(index).getXSeries();
	}    // End of getXSeries method
	


	public double[] getYSeries(int index) {

		return getDataSet(index).getYSeries();
	}    // End of getYSeries method
	
	

	public Date getTimeBase() {
		return timeMin_;
	}  // End of getTimeBase method



	public void setTimeBase(Date timeMin) {
		timeMin_ = timeMin;
	}  // End of setTimeBase method



	public Date getTimeMax() {
		return timeMax_;
	}   // End of getTimeMax method



	public void setTimeMax(Date timeMax) {
		timeMax_ = timeMax;
	}   // End of setTimeMax method
	
	

	/**
	 * getXaxisLeftBound()
	 * 
	 * Retrieves the adjusted time to begin the X-axis.
	 * 
	 * @return long
	 */
	public long getXaxisLeftBound() {

		return xaxisLeftBound_;
	}    // End of getXaxisLeftBound method
	

	
	/**
	 * setXaxisLeftBound()
	 * 
	 * Sets the adjusted time to begin the X-axis.
	 * 
	 * @param long
	 */
	public void setXaxisLeftBound(long xaxisLeftBound) {

		xaxisLeftBound_ = xaxisLeftBound;
	}    // End of setXaxisLeftBound method


	
	/**
	 * getXaxisRightBound()
	 * 
	 * Retrieves the adjusted time to end the X-axis.
	 * 
	 * @return long
	 */
	public long getXaxisRightBound() {

		return xaxisRightBound_;
	}    // End of getXaxisRightBound method
	

	
	/**
	 * setXaxisRightBound()
	 * 
	 * Sets the adjusted time to end the X-axis.
	 * 
	 * @param long
	 */
	public void setXaxisRightBound(long xaxisRightBound) {

		xaxisRightBound_ = xaxisRightBound;
	}   // End of setXaxisRightBound method
	
	
	
	/**
	 * getDataSourceName() returns the name of the Legend corresponding to the X-Axis (Time)
	 * which is stored within an additional Resource Bundle
	 * 
	 * @return String
	 */
	public String getDataSourceName() {
	    
		// Use the user's locale to retrieve the proper NLS label.
		String label = FnpNLSUtil.getString(locale_, 
	            "TIMEAXIS_LEGEND", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		return label;
	}    // End of getDataSourceName method




	/**
	 * 
	 * getPointLabels() returns the labels for specified data points
	 * 
	 * @return String[]
	 */
	public String[] getPointLabels() {
		return null;
	}   // End of getPointLabels method



	/**
	 * Returns the labels for the different series. The ChartDataModel does not
	 * implement this method. However, the LabelledChartDataModel does. Since
	 * this class implements LabelledChartDataModel, the method must be defined
	 * to return a value.
	 * 
	 * @return String[] - series labels
	 */
	public String[] getSeriesLabels() {
		String[] labels = null;

		labels = getLegendForGraph();
		return labels;
	}   // End of getSeriesLabels method



	public String[] getGraphMultiMetrics() {
		return graphMultiMetrics_;
	}    // End of getGraphMultiMetric method

	
	
	public void setGraphMultiMetrics(String[] graphMultiMetrics) {
		graphMultiMetrics_ = graphMultiMetrics;
	}  // End of setGraphMultiMetric method
	


	public String[] getGraphMultiMetricLabels() {
		return graphMultiMetricLabels_;
	}    // End of getGraphMultiMetricLabels method

	

	public void setGraphMultiMetricLabels(String[] graphMultiMetricKeys,
			HttpServletRequest request) {

		// The keys are turned into display names and then stripped of <br>. The WithBR variant
		// below keeps the tags, and both must be set from the same keys to stay parallel.
		graphMultiMetricLabels_ = FnpPageModel.removeAllBRFromArray(
		        convertColumnKeystoNames(graphMultiMetricKeys, request));
	} // End of setGraphMultiMetricLabels method


	
	public String[] getGraphMultiMetricLabelsWithBR() {
		return graphMultiMetricLabelsWithBR_;
	}    // End of getGraphMultiMetricLabelsWithBR method
	

	
	public void setGraphMultiMetricLabelsWithBR(String[] graphMultiMetricKeys,
			HttpServletRequest request) {

		graphMultiMetricLabelsWithBR_ = convertColumnKeystoNames(graphMultiMetricKeys, request);
	} // End of setGraphMultiMetricLabelsWithBR method


	
	public String[] getGraphColorsForResources() {

		return graphColorsForResources_;
	}    // End of getGraphColorsForResources method


	
	public void setGraphColorsForResources(String[] graphColorsForResources) {

		graphColorsForResources_ = graphColorsForResources;
	}    // End of setGraphColorsForResources method


	
	public String[] getGraphColorsForMetrics() {

		return graphColorsForMetrics_;
	}   // End of getGraphColorsForMetrics method


	
	public void setGraphColorsForMetrics(String[] graphColorsForMetrics) {

		graphColorsForMetrics_ = graphColorsForMetrics;
	}    // End of setGraphColorsForMetrics method

	

	public String[] getCorrespondingGraphColorsForMetrics() {

		return correspondingGraphColorsForMetrics_;
	}    // End of getCorrespondingGraphColorsForMetric method
	

	
	public void setCorrespondingGraphColorsForMetrics(
			String[] correspondingGraphColorsForMetrics) {

		correspondingGraphColorsForMetrics_ = correspondingGraphColorsForMetrics;
	} // End of setCorrespondingGraphColorsForMetrics method
	

	
	public String[] getLegendForGraph() {

		return legendForGraph_;
	}    // End of getLegendForGraph method
	

	
	public void setLegendForGraph(String[] legendForGraph) {

		legendForGraph_ = legendForGraph;
	}    // End of setLegendForGraph method


	
	public String[] createLabelsForResources(Vector graphVector,
			int type) {

		String[] resourceLabels;
		int k;
		String beginTag = "<html><b><font color='" + getForegroundColor() + "'>";
		String endTag = "</b></html>";
		
		resourceLabels = new String[graphVector.size()];
		for (k = 0; k < resourceLabels.length; k++) {
			// Type 1 wraps the title in HTML bold with the foreground color for the graph legend.
			// Other types return the plain title for tables.
			if (type == 1) {
    		    resourceLabels[k] = beginTag + ((FnpGraphRowObj) graphVector.get(k))
			        .getTitleText() + endTag;
			}
			else {
				// Plain title text without the html tags.
				resourceLabels[k] = ((FnpGraphRowObj) graphVector.get(k))
		        	.getTitleText();
			}
		} // for k

		return resourceLabels;

	}  // End of createLabelsForResources method
	
	
	
	/**
	 * Create the legend labels for the graph legend.
	 * 
	 */
	public String[] createLegendForGraph(String[] labels) {

		String[] legend;
		String beginTag;
		String endTag;
		int k;

		// The output has the same length and order as the input, so legend index i labels series
		// i.
		legend = new String[labels.length];
		// Make a <html><b> </b></html> tag set
		beginTag = "<html><b><font color='" + getForegroundColor() + "'>";
		endTag = "</b></html>";
		for (k = 0; k < legend.length; k++) {
			legend[k] = beginTag + labels[k] + endTag;
		} // for k

		return legend;

	}     // End of createLegendForGraph method
	
	
	
	public String getGraphSingleMetrics() {
		return graphSingleMetrics_;
	}     // End of getGraphSingleMetric method

	
	public void setGraphSingleMetrics(String graphSingleMetrics) {
		graphSingleMetrics_ = graphSingleMetrics;
	}  // End of setGraphSingleMetric method
	




	/**
	 * 
	 * retrieveGraphData
	 * 
	 * Calls GenGraphCS390Attributes to retrieve the graph points for the
	 * given attributes and time range.
	 */
	public Hashtable retrieveGraphData(String tableName,
			String[] attributes, String[] whereClause, GregorianCalendar startGC,
			GregorianCalendar endGC, int type, String pageID) {
		
		GenGraphCS390Attributes graphAttr;
		Hashtable hash = null;
		
		FnpKeyArrayAndBundleName threshMapObj;
		
		GregorianCalendar startGC_GMTTIME;
		GregorianCalendar endGC_GMTTIME;
		
		if (trcLogger.isLoggable(4L)){
			trcLogger.entry(4L,CLASSNAME, RasRetrieveGraphData);
		}	

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC is " + startGC);
		}
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC is " + endGC);
		}
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.YEAR) is "
							+ startGC.get(Calendar.YEAR));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.MONTH) is "
							+ startGC.get(Calendar.MONTH));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.DATE) is "
							+ startGC.get(Calendar.DATE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.HOUR_OF_DAY) is "
							+ startGC.get(Calendar.HOUR_OF_DAY));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.MINUTE) is "
							+ startGC.get(Calendar.MINUTE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC.get(Calendar.SECOND) is "
							+ startGC.get(Calendar.SECOND));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.YEAR) is "
							+ endGC.get(Calendar.YEAR));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.MONTH) is "
							+ endGC.get(Calendar.MONTH));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.DATE) is "
							+ endGC.get(Calendar.DATE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.HOUR_OF_DAY) is "
							+ endGC.get(Calendar.HOUR_OF_DAY));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.MINUTE) is "
							+ endGC.get(Calendar.MINUTE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC.get(Calendar.SECOND) is "
							+ endGC.get(Calendar.SECOND));

		}

		// Convert the local time to GMT.
		startGC_GMTTIME = FnpDateScheduleItem.getGMTTime(startGC);
		endGC_GMTTIME = FnpDateScheduleItem.getGMTTime(endGC);

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": tableName is " + tableName);
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.YEAR) is "
							+ startGC_GMTTIME.get(Calendar.YEAR));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.MONTH) is "
							+ startGC_GMTTIME.get(Calendar.MONTH));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.DATE) is "
							+ startGC_GMTTIME.get(Calendar.DATE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.HOUR_OF_DAY) is "
							+ startGC_GMTTIME.get(Calendar.HOUR_OF_DAY));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.MINUTE) is "
							+ startGC_GMTTIME.get(Calendar.MINUTE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": startGC_GMTTIME.get(Calendar.SECOND) is "
							+ startGC_GMTTIME.get(Calendar.SECOND));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.YEAR) is "
							+ endGC_GMTTIME.get(Calendar.YEAR));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.MONTH) is "
							+ endGC_GMTTIME.get(Calendar.MONTH));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.DATE) is "
							+ endGC_GMTTIME.get(Calendar.DATE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.HOUR_OF_DAY) is "
							+ endGC_GMTTIME.get(Calendar.HOUR_OF_DAY));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.MINUTE) is "
							+ endGC_GMTTIME.get(Calendar.MINUTE));
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": endGC_GMTTIME.get(Calendar.SECOND) is "
							+ endGC_GMTTIME.get(Calendar.SECOND));

		} // if (trcLogger.isLoggable(16L))

		graphAttr = new GenGraphCS390Attributes(tableName, attributes,
				whereClause, new Timestamp(startGC_GMTTIME
						.get(Calendar.YEAR) - 1900, startGC_GMTTIME
						.get(Calendar.MONTH), startGC_GMTTIME
						.get(Calendar.DATE), startGC_GMTTIME
						.get(Calendar.HOUR_OF_DAY), startGC_GMTTIME
						.get(Calendar.MINUTE), startGC_GMTTIME
						.get(Calendar.SECOND), 0), new Timestamp(endGC_GMTTIME
						.get(Calendar.YEAR) - 1900, endGC_GMTTIME
						.get(Calendar.MONTH), endGC_GMTTIME
						.get(Calendar.DATE), endGC_GMTTIME
						.get(Calendar.HOUR_OF_DAY), endGC_GMTTIME
						.get(Calendar.MINUTE), endGC_GMTTIME
						.get(Calendar.SECOND), 0), -1);

		// Get the category and subcategory of the threshold
		// mapping for this page.
		threshMapObj = FnpZosThresholdMappings
				.getThresholdMap(pageID);

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": threshMapObj is " + threshMapObj.getCategory());
			trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
					": threshMapObj is " + threshMapObj.getSubcategory());
		}

		graphAttr.setCategory(threshMapObj.getCategory());
		graphAttr.setSubcategory(threshMapObj.getSubcategory());

		try {
			// The unit requested here decides how every later step reads getSeconds(). Type 1 asks
			// for minutes, anything else asks for seconds. determineMillisecondsSinceEpoch and the
			// scaling in buildGraphDataSets depend on this same split.
			if (type == 1) {
				// Time values are returned in minutes since the epoch.
				graphAttr.setReturnTimeValue(2);
			}
			else {
				// Time values are returned in seconds since the epoch.
			    graphAttr.setReturnTimeValue(1);
			}

			graphAttr.execute();
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, RasRetrieveGraphData,
						": Call GenGraph390Attributes");
			} // if
		} catch (Exception e) {
			trcLogger.exception(8L,
					CLASSNAME,RasRetrieveGraphData, e);
			trcLogger.stackTrace(8L,
					CLASSNAME, RasRetrieveGraphData);

		} // catch (Exception e)

		// Store the results from GenGraphCS390Attributes in a hashtable
		hash = new Hashtable(graphAttr.getResults());

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME,
					RasRetrieveGraphData,
					": Store the results from GenGraph390Attributes in a hashtable");
		} // if

		if (trcLogger.isLoggable(4L)){
			trcLogger.exit(4L,CLASSNAME, RasRetrieveGraphData);
		}	
		
		return hash;

	}  // End of retrieveGraphData method



	/**
	 * retrieveResultDataForCollectionID()
	 * 
	 * Retrieves the GraphResultData object for this graph
	 * GraphPoint from the hashtable,
	 * whose key is the collection ID for this graph
	 * GraphPoint.
	 * 
	 * @param GraphPoint
	 *            gp
	 * @param Hashtable
	 *            graphRearmsThresholds
	 * @return GraphResultData resultData The graph results data object.
	 */
	public GraphResultData retrieveResultDataForCollectionID(GraphPoint gp,
			Hashtable graphRearmsThresholds) {

		String collID;
		GraphResultData resultData = null;
		
		if (trcLogger.isLoggable(4L)){
			trcLogger.entry(4L,CLASSNAME, RasRetrieveResultDataForCollectionID);
		}	

		if (gp != null) {
			// Retrieve the collection ID from the graph
			// A GraphPoint object.
			collID = gp.getCollIdString();
			if (collID != null) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME,
							RasRetrieveResultDataForCollectionID,
							": collID is '" + collID + "'");
				}
				// Returns null when gp, its collection ID or the table is null, or when no entry
				// matches the collection ID.
				if (graphRearmsThresholds != null) {
					// Retrieve the GraphResultData object from the
					// hashtable
					// whose key is equal to the collection ID from the
					// graph point.
					resultData = (GraphResultData) graphRearmsThresholds
							.get(collID);
				} // if (graphRearmsThresholds != null)
				else if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME,
							RasRetrieveResultDataForCollectionID,
							": graphRearmsThresholds is null!");
				}
			} // if (collID != null)
			else if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME,
						RasRetrieveResultDataForCollectionID,
						": collID is null!");
			} // else

		} // if (gp != null)

		else if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME,
					RasRetrieveResultDataForCollectionID,
					": gp is null!");
		}
		
		if (trcLogger.isLoggable(4L)){
			trcLogger.exit(4L,CLASSNAME, 
					RasRetrieveResultDataForCollectionID);
		}	


		return resultData;

	}   // End of retrieveResultDataForCollectionID method


	
	
	/**
	 * retrieveGraphPointForRearmOrThreshold()
	 * 
	 * Retrieves the Threshold or Rearm value from the
	 * FnpZosThresholdNumeric object
	 * and sets the value in a new GraphPoint object with the time of
	 * the given data point. This GraphPoint object is returned to the caller,
	 * or null if there is no such value.
	 * 
	 * The caller is responsible for retrieving the correct collection ID from
	 * the graph point for the metric the rearm or threshold value is being retrieved.
	 *  
	 * @param FnpZosThresholdNumeric
	 *            threshRearmNumeric
	 * @param GraphPoint
	 *            gpData
	 * @param int typeOfGraphPoint
	 * @return GraphPoint gp The rearm or threshold graph point.
	 */
	public GraphPoint retrieveGraphPointForRearmOrThreshold(
			FnpZosThresholdNumeric threshRearmNumeric, GraphPoint gpData,
			int typeOfGraphPoint) {
		
        // The rearm or threshold value.
		Number rearmThreshValue;
		
		// Returns null when the requested value is absent, and callers plot that as a hole. Any
		// type other than RETRIEVE_REARM_GRAPH_POINT reads the threshold.
		GraphPoint gp = null;
		String rearmThreshLabel = null;
		

		if (trcLogger.isLoggable(4L)){
			trcLogger.entry(4L,CLASSNAME,
				    RasRetrieveGraphPointForRearmOrThreshold);
		}	

		rearmThreshValue = null;
		if (typeOfGraphPoint == RETRIEVE_REARM_GRAPH_POINT) {
			// Retrieve the rearm value for the metric
			rearmThreshValue = threshRearmNumeric.getRearmValue();
			rearmThreshLabel = "Rearm";
		}
		else {
			// Retrieve the threshold value for the metric
			// typeOfGraphPoint == RETRIEVE_THRESHOLD_GRAPH_POINT
			rearmThreshValue = threshRearmNumeric.getThresholdValue();
			rearmThreshLabel = "Threshold";
		}
	    
		if (rearmThreshValue != null) {
			// There IS a rearm or threshold value for this metric.
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME,
						RasRetrieveGraphPointForRearmOrThreshold,
						": " + rearmThreshLabel + " value =" + rearmThreshValue);
			}
			
			// Set the rearm or threshold value into the
			// GraphPoint object.
			gp = new GraphPoint(gpData.getSeconds(),
					rearmThreshValue);
			
		} //if
		else {
			// There is no rearm or threshold value for this metric.
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME,
						RasRetrieveGraphPointForRearmOrThreshold,
						": no " + rearmThreshLabel + 
						" value for this metric in this collection.");
			}

		}    // else
		
		if (trcLogger.isLoggable(4L)){
			trcLogger.exit(4L,CLASSNAME, 
					RasRetrieveGraphPointForRearmOrThreshold);
		}	

		return gp;

	}  // End of retrieveGraphPointForRearmOrThreshold method

	

	/**
	 * determineMillisecondsSinceEpoch()
	 * 
	 * Calculates the milliseconds since Epoch for this graph GraphPoint object
	 * based on whether graphing in minutes or seconds.
	 * 
	 * @param GraphPoint
	 *            gp
	 * @param int
	 *            type
	 * @return double msecsSinceEpoch
	 */
	public double determineMillisecondsSinceEpoch(GraphPoint gp,
			int type) {
		
		// The number of milliseconds since Epoch retrieved
		// from the current graph point.
		double msecsSinceEpoch;
		

		// For type 1 the data was requested in minutes (setReturnTimeValue(2)), so getSeconds()
		// holds minutes here despite its name. For example, 2 minutes gives 2 * 60000 = 120000 ms.
		// The type passed in must be the same one given to retrieveGraphData, or the scale is off
		// by a factor of 60.
		if (type == 1) {
			// The graph point time is in minutes.
		    msecsSinceEpoch = gp.getSeconds() * 60000.0;
		}
		else {
			// The graph point time is in seconds.
			msecsSinceEpoch = gp.getSeconds() * 1000.0;
		}
		
		return msecsSinceEpoch;
			
	}  // End of determineMillisecondsSinceEpoch method

	
	/**
	 * 
	 * buildGraphDataSets
	 * 
	 * Builds the GraphDataSets for the GraphDataModel.
	 * 
	 * @param Vector
	 *            graphVector - the Vector of FnpGraphRowObj, one for each
	 *            selected row.  One row gives a graph of the metric(s) of
	 *            that resource; several rows give a graph of one metric for
	 *            the resources.
	 * @param int type - 1 to generate a graph, 2 to generate a table
	 * 
	 * @return int Contains the value GRAPH_DATA_POINTS_EXIST (0),
	 *             GRAPH_NO_DATA_RETURNED (1),
	 *             DATA_POINTS_PARTIAL_LIST (3).
	 */
	public int buildGraphDataSets(HttpServletRequest request,
			String pageID, Vector graphVector, int type) {

		FnpGraphRowObj graphObj = null;
		GraphPoint gp;
		GraphPoint gpRearm;
		GraphPoint gpThreshold;
		FnpDataSet dataSet;
		FnpDataSet thresholdDataSet;
		FnpDataSet rearmDataSet;
		int res;
		int i, j;
		ArrayList dataSets = new ArrayList();
		FnpDataSet[] dataSetArray;
		Object[] objectDataSetArray;
		int returnCode = 0;
		int numRows;
		int numOfLinesToGraph = 0;
		String singleMetric;
		int numDataSets = 0;
		int numThresholdDataSets = 0;
		int numRearmDataSets = 0;
		Hashtable hash;
		Hashtable[] storeHashResults;
		ArrayList gpoints;

		CS390GraphAttribute attr;

		Enumeration enumeration;
		int numDataPoints;
		long currTime;
		long timeMinLong;
		long timeMaxLong;
		double timeMinDouble;
		double millisecsSinceEpoch;
		double xvalue;

		long millisecsSinceEpochLong;
		Number metricValueNumber;
		Object metricValueObj;
		String[] multiMetrics;
		String[] multiColorsForMetrics;
		String[] multiLabelsForMetricsWithBR;
		String[] str;
		String[] multiColorsForResources;
		String[] labelsForLegend;
		String[] multiLabelsForResources;
		boolean[] wasDataSetBuilt = null;
		Date timeMinDate, timeMaxDate;
		Date millisecsSinceEpochDate;

		boolean atLeastOneDataPointHasValue;     // NOT a HOLE value.
		boolean atLeastOneRearmDataPointHasValue;
		boolean atLeastOneThresholdDataPointHasValue;
		boolean atLeastOneDataPointHasValueGreaterThanZero;
		boolean atLeastOneThresholdDataPointHasValueGreaterThanZero;
		boolean atLeastOneRearmDataPointHasValueGreaterThanZero;
		boolean valuesGreaterThanZero;

		String threshExpression;
		String rearmExpression;

		UUID attribID;
		FnpZosThresholdNumeric threshRearmNumeric;
		String collID;
		FnpThresholdLookup threshLookup = null;
		
		// The type of comparison for a threshold or rearm value.
		FnpNumericComparison comparison;

		String nlsLabel = null;
		Locale locale = request.getLocale();

		String[] legendStringArray = null;

		// The trace logger is added to the group on every call, not once.
		mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L)){
			trcLogger.trace(32L,CLASSNAME, RasBuildGraphDataSets,
					": the constructor");
		}
		if (trcLogger.isLoggable(4L)){
			trcLogger.entry(4L,CLASSNAME, RasBuildGraphDataSets);
		}	


		// Create an FnpThresholdLookup object to be used to retrieve the
		// threshold or rearm value
		// for a metric point.
		// For each metric point, there is a different collection ID
		// and possibly a different threshold or
		// rearm value.
		try {
			threshLookup = new FnpThresholdLookup();
		}
		catch (FnpDBErrorException e) {
		    trcLogger.exception(8L,
					CLASSNAME,RasBuildGraphDataSets, e);
			trcLogger.stackTrace(8L,
					CLASSNAME, RasBuildGraphDataSets);
		} // catch (FnpDBErrorException e)
		
		// An unrecognised type is forced to 1 before the trace below runs, so that trace always
		// reports 1 rather than the value passed in.
		if (type == 1) {
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": Entry - Generate a graph");
			}
		}
		else if (type == 2) {
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": Entry - Generate a table");
			}
		}
		else {
			// Unknown type: default to generating a graph.
			type = 1;
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": Entry - Unrecognized value " + type +
						" for type. Default to GENERATE_GRAPH." );
			}

		}    // else

		// With one row, each metric of that resource is drawn as a line. With several rows, the
		// single metric is drawn once per resource. Zero rows builds nothing and returns 1.
		numRows = graphVector.size();
		if (numRows == 1) {
			// Display graph for metrics for one resource.

			multiMetrics = getGraphMultiMetrics();
			multiColorsForMetrics = getGraphColorsForMetrics();
			multiLabelsForMetricsWithBR = getGraphMultiMetricLabelsWithBR();

			// Sized from the color list rather than the metric list. Every metric index used later
			// must be below this length.
			wasDataSetBuilt = new boolean[multiColorsForMetrics.length];
			
			numOfLinesToGraph = multiMetrics.length;

			// The graphObject contains the literal where clause to
			// retrieve the graph data of the selected row.
			graphObj = (FnpGraphRowObj) graphVector.get(0);

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": graphObj.getLegendText() is " +
						graphObj.getLegendText());
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": graphObj.getTitleText() is " +
						graphObj.getTitleText());
				trcLogger.trace(16L,CLASSNAME,
						RasBuildGraphDataSets,
						": graphObj.getLineColor() is "
								+ graphObj.getLineColor());
				StringBuffer sb = new StringBuffer();
				sb.append("graphObj.getWhereClause() is ");

				for (i = 0; i < graphObj.getWhereClause().length; i++) {
					sb.append("(" + graphObj.getWhereClause()[i] + "), ");

				} // for i

				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": " + sb.toString());
			}

			hash = retrieveGraphData(pageDef_.getDbPageID(),
					multiMetrics, graphObj.getWhereClause(), getStartGC(),
					getEndGC(), type, pageID);

			// Retrieve all the hashtable contents - all of the metric
			// results. Use a Collection object.
			Collection values = hash.values();
			if (values == null) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": ERROR - no values found in the hash table");
				}
			} else if (values.size() != multiMetrics.length) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": ERROR - values.size() " + values.size()
									+ " must be equal to multiMetrics.length "
									+ multiMetrics.length);
				}

			} else if (values.size() != 0) {
				// Determine the min and max time for this graph
				// over the GraphPoint objects of all the metrics.

				timeMinLong = Long.MAX_VALUE;
				timeMaxLong = Long.MIN_VALUE;

				for (i = 0; i < multiMetrics.length; i++) {

					if (hash.containsKey(multiMetrics[i])) {

						attr = (CS390GraphAttribute) hash
								.get(multiMetrics[i]);

						gpoints = attr.getGraphData();

						numDataPoints = gpoints.size();

						if (numDataPoints > 0) {

							for (j = 0; j < numDataPoints; j++) {

								gp = (GraphPoint) gpoints.get(j);
								currTime = gp.getSeconds();

								timeMinLong = Math.min(timeMinLong, currTime);
								timeMaxLong = Math.max(timeMaxLong, currTime);

							} // for j
		
						}       // if (numDataPoints > 0)
						else if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": gpoints.size() = " + gpoints.size());
						} // else if 
		
					} // if (hash.containsKey(
					// multiMetrics[i] ) )
					else if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(
								16L,
								CLASSNAME,
								RasBuildGraphDataSets,
								": Hashtable does not contain results for key "
								+ multiMetrics[i]);
					} // else 

				} // for i

	            // These bounds are computed while the times are still in minutes, so both bounds
	            // are minute offsets from timeMinLong. For example, with min 1000 and max 1200 the
	            // one-percent pad is 200/100 = 2. The left bound is roundDown(998, 5) - 1000 = -5
	            // and the right bound is roundUp(1202, 5) - 1000 = 205. For a table (type 2) the
	            // bounds are not touched and keep whatever value they had before.
	            if (type == 1) {
	            	// Round the time range, widened by one percent on each
	            	// side, to ROUNDING_MULTIPLE_ to get the x-axis bounds
	            	// relative to timeMinLong.
	            	setXaxisLeftBound(roundDownToMultiple(timeMinLong -
	            			(timeMaxLong-timeMinLong)/100, 
	            			ROUNDING_MULTIPLE_) - timeMinLong);
	             	
	            	setXaxisRightBound(roundUpToMultiple(timeMaxLong +
	            			(timeMaxLong-timeMinLong)/100,
	            			ROUNDING_MULTIPLE_) - timeMinLong);
	            	
	            	if (trcLogger.isLoggable(16L)) {
	    				trcLogger.trace(
	    								16L,
	    								CLASSNAME,
	    								RasBuildGraphDataSets,
	    								": timeMinLong='" + timeMinLong+
	    								"' for type="+type);
	    				trcLogger.trace(
	    								16L,
	    								CLASSNAME,
	    								RasBuildGraphDataSets,
	    								": timeMaxLong='" + timeMaxLong+
	    								"' for type="+type);
	    				trcLogger.trace(
	    								16L,
	    								CLASSNAME,
	    								RasBuildGraphDataSets,
	    								": xasis left bound=" + getXaxisLeftBound() +
	    								" xasis right bound=" + getXaxisRightBound());
	    			}
	            	
	            	// The timemax and timemin are in MILLIseconds
					// since the Epoch.  { 60 * 1000 = 60000 }
					timeMinLong *= 60000;
					timeMaxLong *= 60000;
	        	}
	        	else {
					// The timemax and timemin are in MILLIseconds
					// since the Epoch.
					timeMinLong *= 1000;
					timeMaxLong *= 1000;

	        	}      // else

				// timeMinDouble becomes the origin for all x values computed below.
				timeMinDouble = (double) timeMinLong;

				// Use the java.util.Date class to display
				// the correct date/time in the graph header.
				setTimeBase(new Date(timeMinLong));
				setTimeMax(new Date(timeMaxLong));

				// This is for troubleshooting - Use the
				// java.util.Date class to display
				// the timeMinLong and timeMaxLong value as a
				// date/time in the local format.
				timeMinDate = new Date(timeMinLong);
				timeMaxDate = new Date(timeMaxLong);

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(
							16L,
							CLASSNAME,
							RasBuildGraphDataSets,
							": timeMinDate='" + timeMinDate +
							"' for type="+type);
					trcLogger.trace(
							16L,
							CLASSNAME,
							RasBuildGraphDataSets,
							": timeMaxDate='" + timeMaxDate+
							"' for type="+type);
				}

				dataSet = null;
                rearmDataSet = null;
                thresholdDataSet = null;

				numDataSets = 0;
				numThresholdDataSets = 0;
				numRearmDataSets = 0;
				for (i = 0; i < multiMetrics.length; i++) {
					
					// Initialize the rearm and thresh data set objects to null
					// for each new metric number.
					rearmDataSet = null;
					thresholdDataSet = null;

					// A metric missing from the results is skipped without setting
					// wasDataSetBuilt, which leaves that entry false.
					if (!hash.containsKey(multiMetrics[i])) {
						continue;
					}

					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(
								16L,
								CLASSNAME,
								RasBuildGraphDataSets,
								": CS390GraphAttribute # is " + i
										+ " for metric "
										+ multiMetrics[i]);
					}

					attr = (CS390GraphAttribute) hash
							.get(multiMetrics[i]);

					gpoints = attr.getGraphData();
					
					attribID = attr.getAttribute().getId();

					numDataPoints = gpoints.size();
					// A metric with no points produces no data set and is flagged false in
					// wasDataSetBuilt. numDataSets then falls short of numOfLinesToGraph, which
					// gives return code 3.
					if (numDataPoints > 0) {
						dataSet = new FnpDataSet(0,
								multiMetrics[i], numDataPoints,
								multiColorsForMetrics[i],
								multiLabelsForMetricsWithBR[i],
								false,   // no rearm values
								false);  // no threshold values
						
						if (showRearmValues_) {
						    // Display the Rearm values on the graph.
							nlsLabel = FnpNLSUtil.getString(locale, 
					                "REARM", 
					                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
							rearmDataSet = new FnpDataSet(0,
									multiMetrics[i], numDataPoints,
									multiColorsForMetrics[i],
									nlsLabel,
									showRearmValues_,   // rearm values
									false);  // no threshold values
						} // if
	
						if (showThresholds_) {
							// Display the Threshold values on the graph.
							nlsLabel = FnpNLSUtil.getString(locale, 
									"DETAILS_COL_THRESHOLD", 
									"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
							thresholdDataSet = new FnpDataSet(0,
									multiMetrics[i], numDataPoints,
									multiColorsForMetrics[i],
									nlsLabel,	
									false,   // no rearm values
									showThresholds_);  // threshold values
						} // if

						// Keep track of whether at least one data point (thresh,
						// rearm, or the metric dataSet point) has a non HOLE value or
						// a value > 0.
						atLeastOneDataPointHasValue = false;
						atLeastOneRearmDataPointHasValue = false;
						atLeastOneThresholdDataPointHasValue = false;
						atLeastOneDataPointHasValueGreaterThanZero = false;
						atLeastOneThresholdDataPointHasValueGreaterThanZero = false;
						atLeastOneRearmDataPointHasValueGreaterThanZero = false;

						for (j = 0; j < numDataPoints; j++) {
						    // Retrieve the graph point for this datapoint
							// of the metric.
							gp = (GraphPoint) gpoints.get(j);
							
							// Initialize the pointers to the rearm and threshold
							// graph points retrieved for the current metric number.
							gpRearm = null;
							gpThreshold = null;

					     	threshRearmNumeric = null;
							// The threshold lookup runs once per data point, because each point
							// carries its own collection ID and can have different threshold
							// settings. It is skipped entirely when neither rearm nor threshold
							// display is on.
							if (rearmDataSet != null || thresholdDataSet != null) {
								// Either a rearm or a threshold graph point has been requested
								// for the current metric point.  Look up the threshold
								// settings for the collection of this graph point.
								collID = gp.getCollIdString();
								try {
									threshRearmNumeric = threshLookup.getAttribThresholdByConfig(
											attribID, collID);
								} catch (Exception e) {
									if (trcLogger.isLoggable(16L)) {
										trcLogger.trace(16L,
												CLASSNAME,
												RasBuildGraphDataSets,
												": threshRearmNumeric is null!");
									}
									threshRearmNumeric = null;
								} // catch

								if (threshRearmNumeric != null) {
									if (rearmDataSet != null) {
										// Retrieve the rearm point for this metric point.
										gpRearm = retrieveGraphPointForRearmOrThreshold(threshRearmNumeric, gp,
												RETRIEVE_REARM_GRAPH_POINT);
									}
									if (thresholdDataSet != null) {
										// Retrieve the threshold point for this metric point.
										gpThreshold = retrieveGraphPointForRearmOrThreshold(threshRearmNumeric, gp,
												RETRIEVE_THRESHOLD_GRAPH_POINT);
									}
								} // if (threshRearmNumeric != null)
								
							} // if (rearmDataSet != null || thresholdDataSet != null)
							
							// Determine whether the point of the metric has a
							// non HOLE value.
							metricValueObj = gp.getMetricValue();
							
							// Compare the metricValue to see if it is a special case.
							if (metricValueObj instanceof Number)
								metricValueObj = FnpOperatorModel.isSpecialCase(
										pageID, multiMetrics[i], metricValueObj);

							// isSpecialCase may replace a Number with a non-Number. Such a value,
							// like any other non-numeric value, is plotted as the -1.0 hole and
							// counts neither as a value nor as greater than zero.
							if (metricValueObj instanceof Number) {
								metricValueNumber = (Number) metricValueObj;
								
								// Zero and negative values other than -1 count as values but not
								// as positive ones. This difference separates error code 2 (all
								// holes) from error code 12 (all values <= 0) further down.
								if (metricValueNumber.doubleValue() != -1.0) {
									// This data point does NOT have a HOLE value.
									atLeastOneDataPointHasValue = true;
									if (metricValueNumber.doubleValue() > 0.0) {
										atLeastOneDataPointHasValueGreaterThanZero = true;
									}
								}

							} // if
							else {
								// Not a number: graph it as a HOLE value.
								metricValueNumber = new Double(-1.0);
							} //else

							// Calculate how many milliseconds from the 'epoch' is the
							// graph point time value.
							millisecsSinceEpoch = determineMillisecondsSinceEpoch(gp, type);

							// Use the java.util.Date class to display
							// the X time in the correct format and time zone.
							millisecsSinceEpochLong = (long) millisecsSinceEpoch;
							millisecsSinceEpochDate = new Date(millisecsSinceEpochLong);

							// A graph uses minutes elapsed since the earliest point as its x
							// value, so the first point sits at 0. This matches the minute offsets
							// stored in the x-axis bounds. For example, a point 90 minutes after
							// timeMin gets the x value 90.0.
							if (type == 1) {
							    // Convert msecs since epoch to minutes since
							    // timeMinDouble for graphing.
							    xvalue = (millisecsSinceEpoch - timeMinDouble)/60000.0;
							}
							else {
							    xvalue = millisecsSinceEpoch;
							}    // else
							dataSet.setXValue(xvalue, j);
							dataSet.setYValue(metricValueNumber.doubleValue(), j);
							dataSet.setYValueAsNumber(metricValueNumber, j);

							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": X is " + millisecsSinceEpochDate +
										" and Y is "
												+ metricValueNumber.doubleValue());
							}

							if (rearmDataSet != null) {
								
								if (gpRearm != null) {
									metricValueObj = gpRearm.getMetricValue();
									if (metricValueObj instanceof Number) 
									    // Compare the metricValue to see if it is a special case.
									    metricValueObj = FnpOperatorModel.isSpecialCase(pageID, multiMetrics[i],
												metricValueObj);

									if (metricValueObj instanceof Number) {
										metricValueNumber = (Number) metricValueObj;
										
										if (metricValueNumber.doubleValue() != -1.0) {
											// This data point does NOT have a HOLE value.
											atLeastOneRearmDataPointHasValue = true;
											if (metricValueNumber.doubleValue() > 0.0) {
												atLeastOneRearmDataPointHasValueGreaterThanZero = true;
											}
										}
									} // if
									else {
										// Not a number: graph it as a HOLE value.
										metricValueNumber = new Double(-1.0);
									}    // else
								}   // if (gpRearm != null)
								else {
									// There is no rearm value for the metric
									// in this collection.
									metricValueNumber = new Double(-1.0);
								}    // else

								rearmDataSet.setXValue(xvalue, j);
								rearmDataSet.setYValue(metricValueNumber.doubleValue(), j);
								rearmDataSet.setYValueAsNumber(metricValueNumber, j);
								
								// Comparison text is stored only for tables. gpRearm is non-null
								// only when threshRearmNumeric was non-null, so threshRearmNumeric
								// can be dereferenced here.
								if (type == 2 && gpRearm != null) {
									// Set the comparison expression to be displayed in the table
									// next to the rearm value.
									// The rearm condition is the opposite of the
									// threshold comparison.
									comparison = threshRearmNumeric.getComparator().getOppositeComparison();
									
									rearmExpression = comparison.getDisplayString(locale);
									if (rearmExpression != null) {
										rearmDataSet.setComparisonExpression(rearmExpression, j);
										if (trcLogger.isLoggable(16L)) {
											trcLogger.trace(
									                16L,
									                CLASSNAME,
									                RasBuildGraphDataSets,
									                ": expression is "+rearmExpression);
											trcLogger.trace(
									                16L,
									                CLASSNAME,
									                RasBuildGraphDataSets,
									                ": rearmDataSet.getComparisonExpression(" + j + ") is "+rearmDataSet.getComparisonExpression(j));
										}
									}     // if (rearmExpression != null)
									
								} //if (type == 2 && gpRearm != null)

								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
							                16L,
							                CLASSNAME,
							                RasBuildGraphDataSets,
							                ": Rearm X is " + millisecsSinceEpochDate +
							                " and Y is "
											+ metricValueNumber.doubleValue());
								}
							
							} // if (rearmDataSet != null)

							if (thresholdDataSet != null) {
								
								if (gpThreshold != null) {
									metricValueObj = gpThreshold.getMetricValue();
									if (metricValueObj instanceof Number) 
									    // Compare the metricValue to see if it is a special case.
									    metricValueObj = FnpOperatorModel.isSpecialCase(pageID, multiMetrics[i],
												metricValueObj);

									if (metricValueObj instanceof Number) {
										metricValueNumber = (Number) metricValueObj;
										
										if (metricValueNumber.doubleValue() != -1.0) {
											// This data point does NOT have a HOLE value.
											atLeastOneThresholdDataPointHasValue = true;
											if (metricValueNumber.doubleValue() > 0.0) {
												atLeastOneThresholdDataPointHasValueGreaterThanZero = true;
											}
										}
									} // if
									else {
										// Not a number: graph it as a HOLE value.
										metricValueNumber = new Double(-1.0);
									}    // else
								}   // if (gpThreshold != null)
								else {
									// There is no threshold value for the metric
									// in this collection.
									metricValueNumber = new Double(-1.0);
								}  // else
								
								thresholdDataSet.setXValue(xvalue, j);
								thresholdDataSet.setYValue(metricValueNumber.doubleValue(), j);
								thresholdDataSet.setYValueAsNumber(metricValueNumber, j);

								if (type == 2 && gpThreshold != null) {
									// Set the comparison expression to be displayed in the table
									// next to the threshold value.
									comparison = threshRearmNumeric.getComparator();
									
									threshExpression = comparison.getDisplayString(locale);
									if (threshExpression != null) {
										thresholdDataSet.setComparisonExpression(threshExpression, j);
										if (trcLogger.isLoggable(16L)) {
											trcLogger.trace(
									                16L,
									                CLASSNAME,
									                RasBuildGraphDataSets,
									                ": expression is "+threshExpression);
											trcLogger.trace(
									                16L,
									                CLASSNAME,
									                RasBuildGraphDataSets,
									                ": thresholdDataSet.getComparisonExpression(" + j + ") is "+thresholdDataSet.getComparisonExpression(j));
										}
									}     // if (threshExpression != null)
									
								} //if (type == 2 && gpThreshold != null)

								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
							                16L,
							                CLASSNAME,
							                RasBuildGraphDataSets,
							                ": Threshold X is " + millisecsSinceEpochDate +
							                " and Y is "
											+ metricValueNumber.doubleValue());
								}
								
							} // if (thresholdDataSet != null)

						} // for j - the data points of the metric

						// Determine whether all of the data points are HOLEs.
						// If so, set the error code for the metric dataSet so
						// the legend label can show it.
						if (atLeastOneDataPointHasValue == false) {
							dataSet.setErrorCode(2);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the data points for metric " +
										multiMetrics[i] + 
										" have a HOLE value!!!");
							} // if
						} // if (atLeastOneDataPointHasValue == false)
						else if (atLeastOneDataPointHasValueGreaterThanZero == false) {
							// All the values are <= 0.
							dataSet.setErrorCode(12);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the data points for metric " +
										multiMetrics[i] + 
										" have a value <= 0!!!");
							} // if
						} // else if (atLeastOneDataPointHasValueGreaterThanZero == false)
						
						// Each metric is added in the fixed order metric, then threshold, then
						// rearm. labelsForLegend is built from this list in the same order, so
						// series index and legend index stay aligned.
						dataSets.add(dataSet);
						// wasDataSetBuilt is indexed by metric position but was sized from the
						// colors array, so the colors array must have at least as many entries as
						// multiMetrics.
						wasDataSetBuilt[i] = true;
						numDataSets++;
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": Add the data set for metric " +
									multiMetrics[i] + 
									". data set error code="+
									dataSet.getErrorCode());
						} // if

						if (thresholdDataSet != null) {
							
							// Determine whether all of the threshold data points are HOLEs.
							if (atLeastOneThresholdDataPointHasValue == false) {
								thresholdDataSet.setErrorCode(2);
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
											16L,
											CLASSNAME,
											RasBuildGraphDataSets,
											": All the threshold data points for metric " +
											multiMetrics[i] + 
											" have a HOLE value!!!");
								} // if
							} // if (atLeastOneThresholdDataPointHasValue == false)
							else if (atLeastOneThresholdDataPointHasValueGreaterThanZero == false) {
								// All the threshold values are <= 0.
								thresholdDataSet.setErrorCode(12);
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
											16L,
											CLASSNAME,
											RasBuildGraphDataSets,
											": All the threshold data points for metric " +
											multiMetrics[i] + 
											" have a value <= 0!!!");
								} // if
							} // else if (atLeastOneThresholdDataPointHasValueGreaterThanZero == false)
							
							// Add the threshold data set to the data sets list.
							dataSets.add(thresholdDataSet);
							numThresholdDataSets++;
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": Add the threshold data set for metric " +
										multiMetrics[i] + 
										". threshold data set error code="+
										thresholdDataSet.getErrorCode());
							} // if
						} // if (thresholdDataSet != null)
						
						if (rearmDataSet != null) {
							
							// Determine whether all of the rearm data points are HOLEs.
							if (atLeastOneRearmDataPointHasValue == false) {
								rearmDataSet.setErrorCode(2);
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
											16L,
											CLASSNAME,
											RasBuildGraphDataSets,
											": All the rearm data points for metric " +
											multiMetrics[i] + 
											" have a HOLE value!!!");
								} // if
							} // if (atLeastOneRearmDataPointHasValue == false)
							else if (atLeastOneRearmDataPointHasValueGreaterThanZero == false) {
								// All the rearm values are <= 0.
								rearmDataSet.setErrorCode(12);
								if (trcLogger.isLoggable(16L)) {
									trcLogger.trace(
											16L,
											CLASSNAME,
											RasBuildGraphDataSets,
											": All the rearm data points for metric " +
											multiMetrics[i] + 
											" have a value <= 0!!!");
								} // if
							} // else if (atLeastOneRearmDataPointHasValueGreaterThanZero == false)

							// Add the rearm data set to the data sets list.
							dataSets.add(rearmDataSet);
							numRearmDataSets++;
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": Add the rearm data set for metric " +
										multiMetrics[i] + 
										". rearm data set error code="+
										rearmDataSet.getErrorCode());
							} // if
						} // if (rearmDataSet != null)
							
					} // if (numDataPoints > 0)
					else {
						wasDataSetBuilt[i] = false;
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": No data points were found for metric "+
									multiMetrics[i]);
						}
						
					}     // else 

				} // for i - for each metric of the resource graph
				
			} // else if( values.size() != 0 ) {
			else if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": ERROR - values.size() " + values.size() + " is equal to 0");
			} // else
 		} // if( numRows == 1 ) {
		else if (numRows > 1) {
			// Display a single metric graph for resources.
			dataSet = null;
            rearmDataSet = null;
            thresholdDataSet = null;
            
			singleMetric = getGraphSingleMetrics();
			multiColorsForResources = getGraphColorsForResources();

            numDataSets = 0;
            numThresholdDataSets = 0;
            numRearmDataSets = 0;
			
			multiLabelsForResources = createLabelsForResources(graphVector, type);

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L,CLASSNAME, 
						RasBuildGraphDataSets,
						": multiColorsForResources.length is "
								+ multiColorsForResources.length);
			}
			
			// Sized from the resource colors, so that array needs at least numRows entries. It is
			// indexed by res below.
			wasDataSetBuilt = new boolean[multiColorsForResources.length];

			numOfLinesToGraph = numRows;
			
			timeMinLong = Long.MAX_VALUE;
			timeMaxLong = Long.MIN_VALUE;

			// Store the Hashtable of results for each resource
			storeHashResults = new Hashtable[numRows];
			attribID = null;

			for (res = 0; res < numRows; res++) {
				// The graphObject contains the literal where clause to
				// retrieve the graph data of this row.
				graphObj = (FnpGraphRowObj) graphVector.get(res);
				// Each resource is queried for the single metric alone, so the returned Hashtable
				// is expected to hold exactly one entry. Only its first element is read.
				str = new String[1];
				str[0] = singleMetric;

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": graphObj.getLegendText() for loop index="
									+ res + " is "
									+ graphObj.getLegendText());
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": graphObj.getTitleText() for loop index="
									+ res + " is "
									+ graphObj.getTitleText());
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": graphObj.getLineColor() for loop index="
									+ res + " is "
									+ graphObj.getLineColor());
				}
				StringBuffer sb = new StringBuffer();
				sb
						.append("graphObj.getWhereClause() for loop index="
								+ res + " is ");

				for (i = 0; i < graphObj.getWhereClause().length; i++) {
					sb.append("(" + graphObj.getWhereClause()[i]
							+ "), ");
				} // for i

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": " + sb.toString());
				}

				hash = retrieveGraphData(pageDef_.getDbPageID(),
						str, graphObj.getWhereClause(), getStartGC(),
						getEndGC(), type, pageID);

				// Retrieve the first hashtable value for this resource.
				enumeration = hash.elements();
				attr = (CS390GraphAttribute) enumeration
						.nextElement();
				gpoints = attr.getGraphData();
				// attribID is overwritten for every resource. The second loop uses the value left
				// by the last resource for all threshold lookups, which matches because every
				// resource shares the one metric.
				attribID = attr.getAttribute().getId();
				// Results are kept per resource because the time range has to be known across all
				// resources before any x value can be computed in the second loop.
				storeHashResults[res] = hash;

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(
							16L,
							CLASSNAME,
							RasBuildGraphDataSets,
							": gpoints.size()  for loop index=" + res
									+ " is " + gpoints.size());
				}
					
				numDataPoints = gpoints.size();
				if (numDataPoints > 0) {

					for (j = 0; j < numDataPoints; j++) {

						gp = (GraphPoint) gpoints.get(j);
						currTime = gp.getSeconds();

						timeMinLong = Math.min(timeMinLong, currTime);
						timeMaxLong = Math.max(timeMaxLong, currTime);

					} // for j

				}        // if (numDataPoints > 0)
				else if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": There were NO data points found for loop index="
							+ res + " for metric = " + singleMetric);
	
				}

			} // for res - for each resource of the same metric


            // This uses the same minute-based bound calculation as the single-resource branch,
            // with min and max taken over all resources.
            if (type == 1) {
            	// Round the time range, widened by one percent on each
            	// side, to ROUNDING_MULTIPLE_ to get the x-axis bounds
            	// relative to timeMinLong.
            	setXaxisLeftBound(roundDownToMultiple(timeMinLong -
            			(timeMaxLong-timeMinLong)/100, 
            			ROUNDING_MULTIPLE_) - timeMinLong);
             	
            	setXaxisRightBound(roundUpToMultiple(timeMaxLong +
            			(timeMaxLong-timeMinLong)/100,
            			ROUNDING_MULTIPLE_) - timeMinLong);

            	if (trcLogger.isLoggable(16L)) {
    				trcLogger.trace(
    								16L,
    								CLASSNAME,
    								RasBuildGraphDataSets,
    								": timeMinLong='" + timeMinLong+
    								"' type="+type);
    				trcLogger.trace(
    								16L,
    								CLASSNAME,
    								RasBuildGraphDataSets,
    								": timeMaxLong='" + timeMaxLong+
    								"' type="+type);
    				trcLogger.trace(
    								16L,
    								CLASSNAME,
    								RasBuildGraphDataSets,
    								": xasis left bound=" + getXaxisLeftBound() +
    								" xasis right bound=" + getXaxisRightBound());
    			}

                // The timemax and timemin are in MILLIseconds
				// since the Epoch.  { 60 * 1000 = 60000 }
				timeMinLong *= 60000;
				timeMaxLong *= 60000;
				
        	}
        	else {
				// The timemax and timemin are in MILLIseconds
				// since the Epoch.
				timeMinLong *= 1000;
				timeMaxLong *= 1000;
        	}

			timeMinDouble = (double) timeMinLong;

			// Use the java.util.Date class to display
			// the correct date/time in the graph header.
			setTimeBase(new Date(timeMinLong));
			setTimeMax(new Date(timeMaxLong));

			// This is for troubleshooting - Use the
			// java.util.Date class to display
			// the timeMinLong and timeMaxLong value as a
			// date/time in the local format.
			timeMinDate = new Date(timeMinLong);
			timeMaxDate = new Date(timeMaxLong);

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(
						16L,
						CLASSNAME,
						RasBuildGraphDataSets,
						": timeMinDate='" + timeMinDate+
						"' for type="+type);
				trcLogger.trace(
						16L,
						CLASSNAME,
						RasBuildGraphDataSets,
						": timeMaxDate='" + timeMaxDate+
						"' for type="+type);
			}
				
			// The second pass over the stored results runs only after timeMinDouble is fixed, so
			// every resource's x values share one origin.
			for (res = 0; res < numRows; res++) {
				// Initialize the rearm and thresh data set objects to null
				// for each new resource.
				rearmDataSet = null;
				thresholdDataSet = null;
				
				hash = storeHashResults[res];

				// Retrieve the one hashtable value for this resource.
				enumeration = hash.elements();
				attr = (CS390GraphAttribute) enumeration
						.nextElement();

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(
							16L,
							CLASSNAME,
							RasBuildGraphDataSets,
							": Retrieve graph data for resource #"
									+ res);
				}

				gpoints = attr.getGraphData();
				numDataPoints = gpoints.size();
				if (numDataPoints > 0) {
					// The name passed here is the fixed text "ip address" followed by the row
					// index, not a real address. The legend label comes from
					// multiLabelsForResources instead.
					dataSet = new FnpDataSet(0,
							new StringBuffer().append("ip address").append(res)
									.toString(), numDataPoints,
									multiColorsForResources[res],
							multiLabelsForResources[res],
							false,    // no rearm values
							false);   // no threshold values
					
		            if (showRearmValues_) {
		            	// Display the Rearm values on the graph.
						nlsLabel = FnpNLSUtil.getString(locale, 
				                "REARM", 
				                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
						
						rearmDataSet = new FnpDataSet(0,
								new StringBuffer().append("ip address").append(res)
										.toString(), numDataPoints,
										multiColorsForResources[res],
								nlsLabel,
								showRearmValues_,    // rearm values
								false);   // no threshold values
		            } // if
		            
					if (showThresholds_) {
						// Display the Threshold values on the graph.
						nlsLabel = FnpNLSUtil.getString(locale, 
								"DETAILS_COL_THRESHOLD", 
								"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
						
						thresholdDataSet = new FnpDataSet(0,
							new StringBuffer().append("ip address").append(res)
									.toString(), numDataPoints,
									multiColorsForResources[res],
							nlsLabel,
							false,    // no rearm values
							showThresholds_);   // threshold values
		            } // if

					// Keep track of whether at least one data point (thresh,
					// rearm, or the metric dataSet point) has a non HOLE value or
					// a value > 0.
					atLeastOneDataPointHasValue = false;
					atLeastOneRearmDataPointHasValue = false;
					atLeastOneThresholdDataPointHasValue = false;
					atLeastOneDataPointHasValueGreaterThanZero = false;
					atLeastOneThresholdDataPointHasValueGreaterThanZero = false;
					atLeastOneRearmDataPointHasValueGreaterThanZero = false;

					for (j = 0; j < numDataPoints; j++) {
					    // Retrieve the graph point for this datapoint
						// of the metric.
						gp = (GraphPoint) gpoints.get(j);
						
						// Initialize the pointers to the rearm and threshold
						// graph points retrieved for the current data point.
						gpRearm = null;
						gpThreshold = null;
						
				     	threshRearmNumeric = null;
						if (rearmDataSet != null || thresholdDataSet != null) {
							// Either a rearm or a threshold graph point has been requested
							// for the current metric point.  Look up the threshold
							// settings for the collection of this graph point.
							collID = gp.getCollIdString();
							
							try {
								threshRearmNumeric = threshLookup.getAttribThresholdByConfig(
										attribID,  collID);
							} catch (Exception  e) {
								if (trcLogger.isLoggable(16L) ) {
									trcLogger.trace( 16L,
							                CLASSNAME,
							                RasBuildGraphDataSets, 
							                ": threshRearmNumeric is null for resource #" + res +
							                " and numDataPoints="+
							                numDataPoints + "!");
								}   // if (trcLogger.isLoggable(16L))
								threshRearmNumeric = null;
							} // catch
							
							if (threshRearmNumeric != null) {
								// Threshold and/or Rearm values were retrieved for
								// this metric point.
		      				    if (rearmDataSet != null) {
		      				        // Retrieve the rearm point for this metric point.
		      				    	gpRearm = retrieveGraphPointForRearmOrThreshold(threshRearmNumeric, gp, 
	                                       RETRIEVE_REARM_GRAPH_POINT);
		      				    }  // if (rearmDataSet != null)

		      				    if (thresholdDataSet != null) {
		      				        // Retrieve the threshold point for this metric point.
		      				    	gpThreshold = retrieveGraphPointForRearmOrThreshold(threshRearmNumeric, gp, 
	                                RETRIEVE_THRESHOLD_GRAPH_POINT);
		      				    }  // if (thresholdDataSet != null)

							} // if (threshRearmNumeric != null)
							
						} // if (rearmDataSet != null || thresholdDataSet != null)
						
						// Determine whether the point of the metric has a
						// non HOLE value.
						metricValueObj = gp.getMetricValue();
						
						// Compare the metricValue to see if it is a special case.
						if (metricValueObj instanceof Number) 
							metricValueObj = FnpOperatorModel.isSpecialCase(
									pageID, singleMetric, metricValueObj);

						if (metricValueObj instanceof Number) {
							metricValueNumber = (Number) metricValueObj;
							
							if (metricValueNumber.doubleValue() != -1.0) {
								// This data point does NOT have a HOLE value.
								atLeastOneDataPointHasValue = true;
								if (metricValueNumber.doubleValue() > 0.0) {
									atLeastOneDataPointHasValueGreaterThanZero = true;
								}
							}

						} // if
						else {
							// Not a number: graph it as a HOLE value.
							metricValueNumber = new Double(-1.0);
						} //else
						
						// Calculate how many milliseconds from the 'epoch' is the
						// graph point time value.
						millisecsSinceEpoch = determineMillisecondsSinceEpoch(gp, type);
						
						// Use the java.util.Date class to display
						// the X time in the correct format and time
						// zone.
						millisecsSinceEpochLong = (long) millisecsSinceEpoch;
						millisecsSinceEpochDate = new Date(
								millisecsSinceEpochLong);

						// As with a single resource, graph x values are minutes since the common
						// timeMin, while table x values are absolute milliseconds.
						if (type == 1) {
							// Convert msecs since epoch to minutes since
							// timeMinDouble for graphing.
							xvalue = (millisecsSinceEpoch - timeMinDouble)/60000.0;
						}
						else {
						      xvalue = millisecsSinceEpoch;
						}     // else
						
						dataSet.setXValue(xvalue, j);
						dataSet.setYValue(metricValueNumber.doubleValue(), j);
						dataSet.setYValueAsNumber(metricValueNumber, j);

						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": X is " + millisecsSinceEpochDate +
									" and Y is "
											+ metricValueNumber.doubleValue()+
											" for resource #"+res+
											" and numDataPoints="+numDataPoints);
						}

						
						if (rearmDataSet != null) {
							
							if (gpRearm != null) {
								metricValueObj = gpRearm.getMetricValue();
								if (metricValueObj instanceof Number) 
								    // Compare the metricValue to see if it is a special case.
								    metricValueObj = FnpOperatorModel.isSpecialCase(pageID, singleMetric,
											metricValueObj);

								if (metricValueObj instanceof Number) {
									metricValueNumber = (Number) metricValueObj;
									
									if (metricValueNumber.doubleValue() != -1.0) {
										// This data point does NOT have a HOLE value.
										atLeastOneRearmDataPointHasValue = true;
										if (metricValueNumber.doubleValue() > 0.0) {
											atLeastOneRearmDataPointHasValueGreaterThanZero = true;
										}
									}
								} // if
								else {
									// Not a number: graph it as a HOLE value.
									metricValueNumber = new Double(-1.0);
								}    // else
							}   // if (gpRearm != null)
							else {
								// There is no rearm value for the metric
								// in this collection.
								metricValueNumber = new Double(-1.0);
							}    // else
							
							rearmDataSet.setXValue(xvalue, j);
							rearmDataSet.setYValue(metricValueNumber.doubleValue(), j);
							rearmDataSet.setYValueAsNumber(metricValueNumber, j);
							
							if (type == 2 && gpRearm != null) {
								// Set the comparison expression to be displayed in the table
								// next to the rearm value.
								// The rearm condition is the opposite of the
								// threshold comparison.
								comparison = threshRearmNumeric.getComparator().getOppositeComparison();
								
								rearmExpression = comparison.getDisplayString(locale);
								if (rearmExpression != null) {
									rearmDataSet.setComparisonExpression(rearmExpression, j);
									if (trcLogger.isLoggable(16L)) {
										trcLogger.trace(
								                16L,
								                CLASSNAME,
								                RasBuildGraphDataSets,
								                ": expression is "+rearmExpression+
								                " for resource #"+res+
								                " and numDataPoints="+numDataPoints);
										trcLogger.trace(
								                16L,
								                CLASSNAME,
								                RasBuildGraphDataSets,
								                ": rearmDataSet.getComparisonExpression(" + j + ") is "+
								                rearmDataSet.getComparisonExpression(j)+
								                " for resource #"+res+" and numDataPoints="+numDataPoints);
									}
								}     // if (rearmExpression != null)
								
							} //if (type == 2 && gpRearm != null)

							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
						                16L,
						                CLASSNAME,
						                RasBuildGraphDataSets,
						                ": Rearm X is " + millisecsSinceEpochDate +
						                " and Rearm Y is "
										+ metricValueNumber.doubleValue()+
										" for resource #"+res+" and numDataPoints="+numDataPoints);
							}
						
						} // if (rearmDataSet != null)
													
						if (thresholdDataSet != null) {
							
							if (gpThreshold != null) {
								metricValueObj = gpThreshold.getMetricValue();
								if (metricValueObj instanceof Number) 
								    // Compare the metricValue to see if it is a special case.
								    metricValueObj = FnpOperatorModel.isSpecialCase(pageID, singleMetric,
											metricValueObj);

								if (metricValueObj instanceof Number) {
									metricValueNumber = (Number) metricValueObj;
									
									if (metricValueNumber.doubleValue() != -1.0) {
										// This data point does NOT have a HOLE value.
										atLeastOneThresholdDataPointHasValue = true;
										if (metricValueNumber.doubleValue() > 0.0) {
											atLeastOneThresholdDataPointHasValueGreaterThanZero = true;
										}
									}
								} // if
								else {
									// Not a number: graph it as a HOLE value.
									metricValueNumber = new Double(-1.0);
								}    // else
							}   // if (gpThreshold != null)
							else {
								// There is no threshold value for the metric
								// in this collection.
								metricValueNumber = new Double(-1.0);
							}  // else
							
							thresholdDataSet.setXValue(xvalue, j);
							thresholdDataSet.setYValue(metricValueNumber.doubleValue(), j);
							thresholdDataSet.setYValueAsNumber(metricValueNumber, j);

							if (type == 2 && gpThreshold != null) {
								// Set the comparison expression to be displayed in the table
								// next to the threshold value.
								comparison = threshRearmNumeric.getComparator();
								
								threshExpression = comparison.getDisplayString(locale);
								if (threshExpression != null) {
									thresholdDataSet.setComparisonExpression(threshExpression, j);
									if (trcLogger.isLoggable(16L)) {
										trcLogger.trace(
								                16L,
								                CLASSNAME,
								                RasBuildGraphDataSets,
								                ": expression is "+threshExpression+
								                " for resource #"+res+" and numDataPoints="+
								                numDataPoints);
										trcLogger.trace(
								                16L,
								                CLASSNAME,
								                RasBuildGraphDataSets,
								                ": thresholdDataSet.getComparisonExpression(" + 
								                j + ") is "+thresholdDataSet.getComparisonExpression(j)+
								                " for resource #"+res+" and numDataPoints="+
								                numDataPoints);
									}
								}     // if (threshExpression != null)
								
							} //if (type == 2 && gpThreshold != null)

							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
						                16L,
						                CLASSNAME,
						                RasBuildGraphDataSets,
						                ": Threshold X is " + millisecsSinceEpochDate +
						                " and Threshold Y is "
										+ metricValueNumber.doubleValue()+
										" for resource #"+res+" and numDataPoints="+numDataPoints);
							}
						
						} // if (thresholdDataSet != null)
						
					} // for j - the data points for the metric number for this resource
					
					// Determine whether all of the data points are HOLEs.
					// If so, set the error code for the metric dataSet so
					// the legend label can show it.
					if (atLeastOneDataPointHasValue == false) {
						dataSet.setErrorCode(2);
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": All the data points for metric " +
									singleMetric + 
									" have a HOLE value!!!");
						} // if
					} // if (atLeastOneDataPointHasValue == false)
					else if (atLeastOneDataPointHasValueGreaterThanZero == false) {
						// All the values are <= 0.
						dataSet.setErrorCode(12);
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": All the data points for metric " +
									singleMetric + 
									" have a value <= 0!!!");
						} // if
					} // else if (atLeastOneDataPointHasValueGreaterThanZero == false)
					
					// The order per resource is the same as for metrics: the data set, then
					// threshold, then rearm. Legend labels follow this order.
					dataSets.add(dataSet);
					wasDataSetBuilt[res] = true;
					numDataSets++;
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(
								16L,
								CLASSNAME,
								RasBuildGraphDataSets,
								": Add the data set for metric " +
								singleMetric + 
								". data set error code="+
								dataSet.getErrorCode());
					} // if

					if (thresholdDataSet != null) {
						
						// Determine whether all of the threshold data points are HOLEs.
						if (atLeastOneThresholdDataPointHasValue == false) {
							thresholdDataSet.setErrorCode(2);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the threshold data points for metric " +
										singleMetric + 
										" have a HOLE value!!!");
							} // if
						} // if (atLeastOneThresholdDataPointHasValue == false)
						else if (atLeastOneThresholdDataPointHasValueGreaterThanZero == false) {
							// All the threshold values are <= 0.
							thresholdDataSet.setErrorCode(12);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the threshold data points for metric " +
										singleMetric + 
										" have a value <= 0!!!");
							} // if
						} // else if (atLeastOneThresholdDataPointHasValueGreaterThanZero == false)

						// Add the threshold data set to the data sets list.
						dataSets.add(thresholdDataSet);
						numThresholdDataSets++;
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": Add the threshold data set for metric " +
									singleMetric + 
									". threshold data set error code="+
									thresholdDataSet.getErrorCode());
						} // if
					} // if (thresholdDataSet != null)
					
					if (rearmDataSet != null) {
						// Determine whether all of the rearm data points are HOLEs.
						if (atLeastOneRearmDataPointHasValue == false) {
							rearmDataSet.setErrorCode(2);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the rearm data points for metric " +
										singleMetric + 
										" have a HOLE value!!!");
							} // if
						} // if (atLeastOneRearmDataPointHasValue == false)
						else if (atLeastOneRearmDataPointHasValueGreaterThanZero == false) {
							// All the rearm values are <= 0.
							rearmDataSet.setErrorCode(12);
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(
										16L,
										CLASSNAME,
										RasBuildGraphDataSets,
										": All the rearm data points for metric " +
										singleMetric + 
										" have a value <= 0!!!");
							} // if
						} // else if (atLeastOneRearmDataPointHasValueGreaterThanZero == false)
						
						// Add the rearm data set to the data sets list.
						dataSets.add(rearmDataSet);
						numRearmDataSets++;
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(
									16L,
									CLASSNAME,
									RasBuildGraphDataSets,
									": Add the rearm data set for metric " +
									singleMetric + 
									". rearm data set error code="+
									rearmDataSet.getErrorCode());
						} // if
					} // if (rearmDataSet != null)
						
				} // if (numDataPoints > 0)
				else {
					wasDataSetBuilt[res] = false;
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(
								16L,
								CLASSNAME,
								RasBuildGraphDataSets,
								": No data points were found for metric "+
								singleMetric);
					}
					
				}     // else 

			} // for res - for each resource of the same metric

		}     // else if (numRows > 1)


		dataSetArray = new FnpDataSet[dataSets.size()];
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L,CLASSNAME, 
					RasBuildGraphDataSets,
					": dataSets.size()=" + dataSets.size());
		} // if

		// Create the labels for the graph legend.
		labelsForLegend = new String[dataSets.size()];
		// Keep track of whether any data set has a value greater than zero.
		valuesGreaterThanZero = false;
		objectDataSetArray = dataSets.toArray();
		for (i = 0; i < objectDataSetArray.length; i++) {

			dataSetArray[i] = (FnpDataSet) objectDataSetArray[i];
			labelsForLegend[i] = dataSetArray[i].getLabel();

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(
						16L,
						CLASSNAME,
						RasBuildGraphDataSets,
						": dataSetArray["+i+"].getErrorCode()="+
						dataSetArray[i].getErrorCode());
			}

			// A data set with only HOLE values or values <= 0 keeps its
			// label but does not count as having values greater than zero.
			if ( (dataSetArray[i].getErrorCode() != 12) &&
					(dataSetArray[i].getErrorCode() != 2) ) {
				valuesGreaterThanZero = true;
			}
			
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(
						16L,
						CLASSNAME,
						RasBuildGraphDataSets,
						": labelsForLegend[" + i + "]=" +labelsForLegend[i]);
			} // if
		} // for i
		
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(
					16L,
					CLASSNAME,
					RasBuildGraphDataSets,
					": numDataSets=" + numDataSets + 
					" numThresholdDataSets=" +
					numThresholdDataSets+ 
					" numRearmDataSets=" +
					numRearmDataSets+ 
					" numOfLinesToGraph=" +
					numOfLinesToGraph);
		} // if

		// Return codes: 1 means nothing was built, 0 means one data set for every requested line,
		// and 3 means at least one line had no data.
		if (numDataSets == 0) {
			// Nothing to graph as no data points were found matching
			// the selection criterion.
			returnCode = 1;
		}
		else if (numDataSets > 0) {
		    if (numDataSets == numOfLinesToGraph) { 
		        returnCode = 0;
		        
		        if (type == 1 && 
		        		    isLogarithmicScale()) {
		        	
		        	if (valuesGreaterThanZero) {
		        		// At least one of the data sets contain
		        		// a point whose data value is greater than 0.
			        	if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(16L,CLASSNAME, 
									RasBuildGraphDataSets,
									": a logarithmic scale graph is requested and graph points EXIST with values greater than zero.");
						} // if
		        	}   // if (valuesGreaterThanZero)
		        	else {
		        		// All of the data points in ALL of the data sets have either
		        		// a HOLE value or a data value <= 0.
		        		if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(16L,CLASSNAME, 
									RasBuildGraphDataSets,
									": a logarithmic scale graph is requested but there are NO graph points with values greater than zero.");
						} // if
		        		int thisGraphType = getGraphType();
		        		// Graph types 12 and 10 (stacked) on a log scale with no value above zero
		        		// are reported as code 1. Even so, the data sets are still saved to the
		        		// session below, because the save sits outside this check.
		        		if ( (thisGraphType == 12) ||
		        				(thisGraphType == 10) ) {
		        			// A stacked bar or stacked area graph cannot be
		        			// built when no data value is greater than zero.
		                    returnCode = 1;
					        if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(16L,CLASSNAME, 
										RasBuildGraphDataSets,
										": A stacked area or stacked bar graph is requested but cannot be built with values less than or equal to zero. Set returnCode = GRAPH_NO_DATA_RETURNED so message FNPU053I is issued.");
							} // if

		        		}
		        	} // else 
		        	
		        }      // if logarithmic scales are requested
		    
				// Save the data sets to the session.
				RuSessAttr.set(request, new StringBuffer()
						.append("GRAPH_DATASETS")
						.append(pageID).toString(), dataSetArray);
			    if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L,CLASSNAME, 
							RasBuildGraphDataSets,
							": save the dataSetArray to the session");
				} // if
				

				// The HTML legend is built only for graphs. Tables keep any legend set earlier.
				if (type == 1) {
					legendStringArray = createLegendForGraph(labelsForLegend);
					setLegendForGraph(legendStringArray);			
				}      // if (type == 1)
				
			}       // if (numDataSets == numOfLinesToGraph)
		    
	        else {

				// At least one selected metric did not return any data.
				returnCode = 3;

				RuSessAttr.set(request, new StringBuffer()
						.append("BOOLEAN_DATASETS")
						.append(pageID).toString(), wasDataSetBuilt);
				if (type == 2)
					RuSessAttr.set(request, new StringBuffer()
							.append("GRAPH_DATASETS")
							.append(pageID).toString(), dataSetArray);

			} // else
		} // else if (numDataSets > 0)

		// Cleanup the threshold lookup class before leaving this method
		if (threshLookup != null) {
			threshLookup.cleanup();
		}
		
		if (trcLogger.isLoggable(4L)){
			trcLogger.exit(4L,CLASSNAME, RasBuildGraphDataSets);
		}

		return returnCode;

	} // End of buildGraphDataSets method


	/**
	 * Retrieve a user value, given a key, or the supplied default, if not
	 * found.  Retrieves a key from System Properties.  If it is found,
	 * its value is returned.  If it is not found, the supplied default value
	 * is returned instead.
	 * 
	 * @param propertyName the name of the key to search for in the System
	 * Properties
	 * @param defaultValue the default to be used if the key is not found
	 * @return the value of the keyed property, or the default value
	 */
	public static long getUserValueOrDefault(String propertyName, long defaultValue) {

		long value = defaultValue;


		// An unset property keeps the default. A value that Long.parseLong rejects also keeps the
		// default, through the catch below. A value of 0 is accepted here and makes both rounding
		// helpers throw when ROUNDING_MULTIPLE_ is used.
		try {
			// The property is read once, when ROUNDING_MULTIPLE_ is initialised as the class
			// loads. Changing it later has no effect.
			String propertyValue = System.getProperty(propertyName);
			if (propertyValue != null)
				value = Long.parseLong(propertyValue);
		}
		catch (Exception e) {

			// The default stays the same.
			value = defaultValue;
		}

		return value;
	}
	/**
     * Take input value, and round up to nearest multiple of
     * input multiple.
     * 
     * @param value - long value to round up to multiple
     * @param multiple - long value for multiplication
     * 
     * @return long value, rounded up to nearest multiple
     */
	public static long roundUpToMultiple(long value, long multiple) {
		// Java's % keeps the sign of the dividend, so for negative input the remainder is
		// negative. For example, -7 with multiple 5 has remainder -2 and rounds up to 0, while 7
		// rounds up to 10. A multiple of 0 throws ArithmeticException.
		long remainder = value % multiple;
		long roundedValue;
		
		if (remainder == 0)
			roundedValue = value;
		else
			roundedValue = value - remainder + multiple;
		

		return roundedValue;
	}
	/**
     * Take input value, and round down to nearest multiple of
     * input multiple.
     * 
     * @param value - long value to round down to multiple
     * @param multiple - long value for multiplication
     * 
     * @return long value, rounded down to nearest multiple
     */
	public static long roundDownToMultiple(long value, long multiple) {
		// The remainder is simply subtracted, so a positive value moves down but a negative value
		// moves toward zero. For example, 998 with multiple 5 gives 995, and -7 gives -5. A
		// multiple of 0 throws ArithmeticException.
		long remainder = value % multiple;
		long roundedValue;
		
		if (remainder == 0)
			roundedValue = value;
		else
			roundedValue = value - remainder;
		

		return roundedValue;
	}

	
} // End of FnpDisplayGraphModel class
