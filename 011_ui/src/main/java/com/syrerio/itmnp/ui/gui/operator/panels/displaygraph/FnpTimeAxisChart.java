package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartText;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCFillStyle;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.util.legend.JCLegend;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.exceptions.FnpGraphNotBuiltException;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadGraphModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.swing.JLabel;

public class FnpTimeAxisChart extends JCServerChart implements FnpSessionConstants, FnpOperatorConstants, RASITraceEvent, RASIMessageEvent {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

	private static final String CLASSNAME = FnpTimeAxisChart.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	Locale locale_;
	
	int errorCode_ = 0;
	
	FnpDisplayGraphModel displayGraphModel_ = null;
	Vector graphVector_ = null;
	int graphVectorSize_ = 0;	
	FnpDataSet[] dataSets_ = null; //The constructor places the dataSets_ array from the session into this local attribute
	protected static final long DEFAULT_MIN_DATE_SIZE_ = 125;
    /**
     * The user value can override the default of 125. A larger value gives fewer X-axis labels.
     */
    protected static final long MIN_DATE_SIZE_ = FnpDisplayGraphModel.getUserValueOrDefault("FNP_GRAPH_XAXIS_SPACING", DEFAULT_MIN_DATE_SIZE_); //minimum width per date label, used to compute the spacing between tick marks on the Graph's X-axis 
	
	private static final String RasFnpTimeAxisChart =  "FnpTimeAxisChart.java constructor";
	private static final String RasAreGraphicsAvailable =  "FnpTimeAxisChart.java method areGraphicsAvailable";
	private static final String RasSetLineColor =  "FnpTimeAxisChart.java method setLineColor";
		
	public FnpTimeAxisChart( HttpServletRequest request, String pageID, String fromID) throws FnpGraphNotBuiltException {		
		super();
		
		//Set the locale
		locale_ = request.getLocale();
		this.setLocale(locale_);
		
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpTimeAxisChart, ": the constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasFnpTimeAxisChart);
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasFnpTimeAxisChart, ": fromID = '" + fromID + "' pageID = '" + pageID + "'");
		 
		//First, get the graph data model 
		if (fromID.equals("viewfavgraph")) 
			displayGraphModel_ = FnpReadGraphModel.readGraphDataModel(pageID, request, true);
		else
			displayGraphModel_ = FnpReadGraphModel.readGraphDataModel(pageID, request, false);
		
		//Second, read the vector of DataModels
		if (fromID.equals("viewfavgraph")) 
			graphVector_ = FnpReadGraphModel.readGraphVector( pageID, request, true );
		else
			graphVector_ = FnpReadGraphModel.readGraphVector( pageID, request, false);
		
		//Third, check to see if a problem occurred on reconstructing the Session objects required for using this JChart
		boolean goodToGo = true;
		// Both the model and the vector are needed before the chart is built. If either is null,
		// the constructor returns a chart that is not configured, and no exception is thrown.
		if (displayGraphModel_ == null) {
			goodToGo = false;
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": ERROR! displayGraphModel_ == null");			
		}			
		if (graphVector_ == null) {
			goodToGo = false;
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": ERROR! graphVector_ == null");			
		}
		
		if (goodToGo) {
			//Fourth, check to see if the server has the necessary graphics capabilities for this call.
			boolean areGraphicsAvailable = areGraphicsAvailable();
			if (!areGraphicsAvailable) {  
				errorCode_ = 4;  //Graphics are not available
				if (trcLogger.isLoggable(16L)) 
					trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": Graphics are not available. Set errorCode_ = " + errorCode_);	
			}
	
			//Fifth, if the server has the necessary graphics capabilities for this call, create the FnpTimeAxis Chart object
			if (errorCode_ == 0) { 			
				//Size the JChart object
				this.setSize( displayGraphModel_.getGraphWidth(), displayGraphModel_.getGraphHeight() );
				
				//Remember the number of graphs in the vector
				graphVectorSize_ = graphVector_.size();
			
				//Build the data set(s)
				errorCode_ = displayGraphModel_.buildGraphDataSets( request, pageID, graphVector_, 1 );		
				if (trcLogger.isLoggable(16L)) 
					trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": errorCode_ from buildGraphDataSets is " + errorCode_);								
			}
			// Any non-zero code, whether from the graphics check or from building the data sets,
			// stops construction with this exception. Code 4 means graphics are not available.
			if (errorCode_ != 0) {
				throw new FnpGraphNotBuiltException(errorCode_);
			}
			else {
				//Read the data sets from the session and attach the model to the default ChartDataView (which has array index of 0)
				dataSets_ = (FnpDataSet[]) RuSessAttr.get( request, "GRAPH_DATASETS" + pageID );
				
				displayGraphModel_.setDataSet(dataSets_);
				ChartDataView cdv = getDataView( 0 );

				// Failures while setting the data source are recorded only in errorCode_ (4 for a
				// null pointer, 5 for anything else). In that case the chart is returned without
				// styling and no exception is thrown.
				try {
					cdv.setDataSource( displayGraphModel_ );
				} catch (java.lang.NullPointerException npe) {
					errorCode_ = 4;
				} catch (Exception e) {
					errorCode_ = 5;
				}
						
				// Line styling has to come after setDataSource, because the chart styles it walks
				// exist one per data series.
				if (errorCode_ == 0) {						
					//Set the line(s) color and other characteristics
					setLineColor(cdv); 			
	
					//Set the type of JChart 
					cdv.setChartType( displayGraphModel_.getGraphType() );
					
					if (trcLogger.isLoggable(16L)) 
						trcLogger.trace(16L, CLASSNAME, RasFnpTimeAxisChart, ": displayGraphModel_.getTimeBase() is '" + displayGraphModel_.getTimeBase() + "'");
					
					//Set up the X axis of the User's selected time base
					JCAxis xaxis = cdv.getXAxis();
					xaxis.setAnnotationMethod( 0 );
					xaxis.setMin( displayGraphModel_.getXaxisLeftBound() );
					xaxis.setMax( displayGraphModel_.getXaxisRightBound() );
					xaxis.setOriginPlacement(0);
				
					//Get the total time for the X axis in minutes
					long graphRange = ( (displayGraphModel_.getTimeMax().getTime() - displayGraphModel_.getTimeBase().getTime()) / 60000L );
							
					// Example: a graph width of 600 with MIN_DATE_SIZE_ at 125 gives 600/125 = 4
					// segments. Integer division drops the remainder, and any width under
					// MIN_DATE_SIZE_ gives 0 segments.
					long numSegments = ( displayGraphModel_.getGraphWidth() / MIN_DATE_SIZE_ );						
					long roundingMultiple = FnpDisplayGraphModel.ROUNDING_MULTIPLE_;
					long spacingLong = 0;
					if (numSegments > 1) {
						// Example: a 24-hour range is 1440 minutes; with 4 segments this gives
						// 1440/3 = 480 minutes between labels. The numSegments > 1 guard keeps the
						// divisor above zero.
						spacingLong = (graphRange/(numSegments - 1));  //number of segments is one less than the number of date labels
					}
					// Dividing and then multiplying by roundingMultiple rounds the spacing down to
					// a whole multiple of it. Example: with a multiple of 15 and a raw spacing of
					// 100 minutes, 100/15 = 6, and 6*15 = 90. A spacing smaller than the multiple
					// becomes 0, so it falls back to defaultSpacing below.
					spacingLong /= roundingMultiple;
					spacingLong *= roundingMultiple;
					long defaultSpacing;
					// This fallback is only used when the rounded spacing came out as 0. A range
					// of 1 or 2 minutes uses the range itself, so a label is still drawn at each
					// end.
					if (graphRange > 2) {
						defaultSpacing = graphRange/3; //display at least three date labels on the X axis
					}
					else if (graphRange <= 0) {
						// When the range is zero or negative, a spacing of 1 keeps the divisor
						// positive, and only the origin label is shown.
						defaultSpacing = 1; //the first ticket is always drawn at the Origin and a defaultSpacing of 1 means that the last ticket will still be drawn at the Origin.
					}
					else {
						defaultSpacing = graphRange;
					}
					double spacingResult = defaultSpacing;
					if ( spacingLong != 0 ) { //This check is necessary in case width is less than MIN_DATE_SIZE
						spacingResult = spacingLong;
					}	
					// Tick marks and numbering share one spacing, so every tick carries a date
					// label. The value is in minutes, the same unit as graphRange.
					xaxis.setTickSpacing( spacingResult );
					xaxis.setNumSpacing( spacingResult );
	
					if (trcLogger.isLoggable(16L)) 
						trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": graphRange (in minutes)=" + graphRange + " defaultSpacing=" + defaultSpacing + " numSegments=" + numSegments + " roundingMultiple=" + roundingMultiple + " spacingLong=" + spacingLong + " spacingResult=" + spacingResult);
									
					// Labels are generated relative to the time base, so tick values are minute
					// offsets from that base.
					FnpTimeLabelGenerator labelGenerator = new FnpTimeLabelGenerator( request, displayGraphModel_.getTimeBase(), displayGraphModel_.getForegroundColor() );
					xaxis.setLabelGenerator( labelGenerator );
					xaxis.setGridVisible(false); //turn off gridlines
		
					//The X axis title includes the User's time zone					
					JCAxisTitle jcAxisTitle = new JCAxisTitle();					
					String timeZoneLongName = FnpDateTime.getUserTimeZoneLongDisplayName(request, false);				
					String title = FnpNLSUtil.getString(locale_, "TIMEAXIS_JCAXIS_TITLE_FOR_X", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources") + " " + timeZoneLongName;
					jcAxisTitle.setText(title, true);					
					xaxis.setTitle(jcAxisTitle);
															
					xaxis.setPlacement(0); //place the axis at the bottom of this allocation of Chart space	
					
					//Set up the y axis			
					JCAxis yaxis = cdv.getYAxis(); 
					yaxis.setAnnotationMethod( 0 );
					yaxis.setGridVisible(false); //turn off gridlines
					
					//Set the Y-axis title
					yaxis.setTitle( new JCAxisTitle( FnpNLSUtil.getString(locale_, "TIMEAXIS_JCAXIS_TITLE_FOR_Y", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources") ) );
					yaxis.getTitle().setPlacement( 2 );
					((ChartText)yaxis.getTitle()).setRotation( 3 );
					
					//Set the Y axis logarithmic option specified by the User
					if (displayGraphModel_.isLogarithmicScale()) {
						yaxis.setLogarithmic(true);
					}
					else {
						yaxis.setLogarithmic(false);
					}
					
					//Set a Legend for this chart
					JCLegend legend = getLegend();		  
					legend.setVisible(true);
					legend.setOpaque(true);
					legend.setAnchor(1); //place the Legend in the upper center 
					
					//Set the colors based on the Metric settings
					this.setBackground( Color.decode(displayGraphModel_.getBackgroundColor()) );
					this.setForeground( Color.decode(displayGraphModel_.getForegroundColor()) );
					this.getChartArea().setOpaque(true);
					this.getChartArea().setBackground( Color.decode(displayGraphModel_.getChartAreaColor()) );
					this.getChartArea().getPlotArea().setBackground( Color.decode(displayGraphModel_.getPlotAreaColor()) );
				
					//Set the background color of the Header
					this.getHeader().setBackground( Color.decode(displayGraphModel_.getBackgroundColor()) );
					this.getHeader().setOpaque(true);
					this.getHeader().setForeground( Color.decode(displayGraphModel_.getTitleColor()) );
					
					//Make the plot area visible
					this.getChartArea().setAxisBoundingBox(true);
					
					//Complete the description of the Header and make it visible
					String topline =  "<html><center><B>" + displayGraphModel_.getGraphTitle() + "</B></center></html>";
					this.getHeader().setVisible(true);
					((JLabel)this.getHeader()).setText(topline);
				
					//Complete the description of the Footer and make it visible
					this.getFooter().setVisible(true);							
					//Complete the description of the Footer	
					String footerText = FnpNLSUtil.getString( locale_, "TIMEAXIS_FOOTER_TEXT", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
					String beginTag = "<html><center><b><font color='"+displayGraphModel_.getForegroundColor()+"'>";
					String endTag = "</font></b></center></html>";
					
					// A single graph passes 1 to getFooter, and several graphs pass 0. This
					// matches setLineColor choosing metric colors for one graph and resource
					// colors otherwise.
					if (graphVectorSize_ == 1) {
						((JLabel)this.getFooter()).setText( beginTag + footerText + displayGraphModel_.getFooter( request, graphVector_, 1 ) + endTag );
					}
					else {
						((JLabel)this.getFooter()).setText(   beginTag  +  footerText  +  displayGraphModel_.getFooter( request, graphVector_, 0 )  +  endTag  );
					}
				} //end of if block that represents the data source was set
			}
		} //end of if/then/else block that stops execution of the constructor if the graph model or vector were null
	  	else {
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": PROGRAMMER ERROR! At least one of the following is null and should not be: graph model or graph vector");			
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasFnpTimeAxisChart);
	}  //end of the constructor
	
	/**
	 * Determines if the hardware on which this servlet is running has the graphics capability required by the JavaChart
	 */
	public boolean areGraphicsAvailable() {
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasAreGraphicsAvailable);
	
		// Any Throwable, including errors from AWT in a headless server, is treated as graphics
		// not being available.
		boolean fGraphicsAreAvailable = false;
		try {   
			// Creating a toolkit and a font exercises AWT the way chart rendering will, so a
			// failure here can be caught before the chart is built.
			Toolkit.getDefaultToolkit();
			new Font("", Font.PLAIN, 10);
			fGraphicsAreAvailable = true;
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasAreGraphicsAvailable, ": Graphics are available!");
		} 
		catch(Throwable e) {  
			fGraphicsAreAvailable = false;
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasAreGraphicsAvailable, ": Error: Graphics are NOT available.");
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasAreGraphicsAvailable);
	
		return (fGraphicsAreAvailable);
	}//end of areGraphicsAvailable
	
	/**
	 * Sets the line color, line pattern, fill pattern and symbol shape for each data set being graphed.
	 * The chart styles are walked in order and counted by loopIndex, while the index into the
	 * colors array (colorIndex) is incremented only for data sets representing a metric or resource.
	 * Threshold and rearm data sets reuse the color of the preceding metric line, with their own
	 * line pattern and symbol shape.
	 */
	public void setLineColor(ChartDataView cdv) {
	
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasSetLineColor);
	

		//Set "static" strings which will be used in the following loop
		String nlsThresholdLabel = FnpNLSUtil.getString( locale_, "DETAILS_COL_THRESHOLD", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");			
		String nlsRearmLabel = FnpNLSUtil.getString( locale_, "REARM", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");			
		
		String[] colorForLines = null;
		// One graph colors its lines by metric, while several graphs color them by resource.
		if (graphVectorSize_ == 1) {
			colorForLines = displayGraphModel_.getCorrespondingGraphColorsForMetrics();
		}
		else {
			colorForLines = displayGraphModel_.getGraphColorsForResources();	
		}
		
		if (trcLogger.isLoggable(16L)) 
			trcLogger.trace(16L, this, RasSetLineColor, ": Number of datasets (lines)=" + dataSets_.length + "  Number of colors=" + colorForLines.length);
		
		int colorIndex = 0;
		int loopIndex = 0;
		boolean isThreshold = false;
		boolean isRearm = false;

		Iterator i = cdv.getChartStyle().listIterator();
		while( i.hasNext() ){	
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasSetLineColor, ": Inside loop where colorIndex=" + colorIndex + " loopIndex=" + loopIndex);

			JCChartStyle cs = (JCChartStyle)i.next();
			
			//Get the name of this data set (metric name, or resource name)
			FnpDataSet dataSet = null;
			// Chart styles are walked in data-set order, so loopIndex is also the data set index.
			if (loopIndex < dataSets_.length) {
				dataSet = displayGraphModel_.getDataSet(loopIndex);
			}
			else {
				//Handle this programmer error by falling back to the data set at the last color index.
				dataSet = displayGraphModel_.getDataSet(colorForLines.length - 1);	
				if (trcLogger.isLoggable(16L)) 
					trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": ERROR! loopIndex is greater than the number of datasets");			
			}
			String dataSetLabel = dataSet.getLabel();  //For example: KF-MEMORYUTILGE=50, Threshold, or Rearm
			String metricOrResourceName = dataSet.getName(); //For example: KF-MEMORYUTILGE

			//Look for any threshold or rearm flags for the current metric					
			if ( dataSetLabel.equals(nlsThresholdLabel)) {
				isThreshold = true;
			}
			else {
				isThreshold = false;
			}
			if ( dataSetLabel.equals(nlsRearmLabel)) {
				isRearm = true;
			}
			else {
				isRearm = false;
			}
			
			if (trcLogger.isLoggable(16L)) 
				trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": dataSetLabel is '" + dataSetLabel + "' metricOrResourceName is '" + metricOrResourceName + "'");

			// A color is used while colors remain. A threshold or rearm set may still be styled
			// after the last metric color is used up, because it borrows the color before it
			// (colorIndex-1). Data sets outside both cases keep the chart's default style, but
			// loopIndex still advances.
			if ( ( colorIndex < colorForLines.length ) || ( ( colorIndex == colorForLines.length ) && (isRearm || isThreshold)) ) {  
				//There may not be at least one color index per data set because a Metric was not found purposefully or inadvertently. 
					
				//	Get the fill style and set up colour and pattern for each symbol
				JCFillStyle fs = cs.getFillStyle();
					
				if ( isThreshold ) {							
					//Basically use the solid line/color associated with the line
					//to set the dashed line stroke for the threshold line and the
					//fill color for the threshold symbol. 
					
					if (trcLogger.isLoggable(16L))
						trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": Create line and symbol style for a dataset containing a threshold for metric='" + metricOrResourceName + "'");								

					//Set the line associated with the Threshold datapoints
					//Use the same color as the respective metric for the threshold lines
					cs.setLinePattern( 3 );
					
					//Set the symbol shape for threshold points
					cs.setSymbolShape( 7 );
					
					//Set the fill style parameters
					fs.setPattern( 5 );
									
					//The color of the dashed lines for this Threshold would be the same as the previous row's data.
					//The color of this threshold's line would have incremented the colorIndex. So subtract 1
					if (colorIndex > 0) { 
						// The threshold line takes its color from the most recent metric line, but
						// it is dashed and uses its own symbol shape. This makes it look tied to
						// that metric while still standing apart from it.
						fs.setColor( Color.decode(colorForLines[colorIndex-1]) );
						cs.setLineColor( Color.decode(colorForLines[colorIndex-1]) );
						cs.setSymbolColor( Color.decode(colorForLines[colorIndex-1]) );
					}
					else { //Should never occur because metrics array starts with a metric, and thereafter contains interleaved threshold/rearm rows
						fs.setColor( Color.decode(colorForLines[colorIndex])  );
						cs.setLineColor( Color.decode(colorForLines[colorIndex]) );
						cs.setSymbolColor( Color.decode(colorForLines[colorIndex]) );					
					}			
				}
				else if ( isRearm ) {
					if (trcLogger.isLoggable(16L)) 
						trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": Create line and symbol style for a dataset containing a rearm for metric='" + metricOrResourceName + "'");								

					//Set the line associated with the Rearm datapoints
					//Use the same color as the respective metric for the rearm lines
					cs.setLinePattern(5);
							
					//Set the symbol shape for rearm points
					cs.setSymbolShape(8);
										
					//Set the fill style parameters
					fs.setPattern(10);
				  
					//Use the same color as the previous metric/resources for the rearm lines
					//The color of a dashed line for this Rearm would be the same as the previous row's data.
					//The color of this rearm's line would have incremented the colorIndex. So subtract 1
					if (colorIndex > 0) { 
						// The rearm line follows the same color rule as the threshold line, with a
						// different pattern and symbol so the two can be told apart.
						fs.setColor( Color.decode(colorForLines[colorIndex-1]) );
						cs.setLineColor( Color.decode(colorForLines[colorIndex-1]) );
						cs.setSymbolColor( Color.decode(colorForLines[colorIndex-1]) );							
					}
					else { //Should never occur because metrics array starts with a metric, and thereafter contains interleaved threshold/rearm rows
						fs.setColor( Color.decode(colorForLines[colorIndex])  );
						cs.setLineColor( Color.decode(colorForLines[colorIndex]) );
						cs.setSymbolColor( Color.decode(colorForLines[colorIndex]) );					
					}		
				}
				else {
					if (trcLogger.isLoggable(16L)) {
						if (graphVectorSize_ == 1) {
							trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": Create line and symbol style for a dataset containing metric='" + metricOrResourceName + "'");							
						}
						else {
							trcLogger.trace(16L, this, RasFnpTimeAxisChart, ": Create line and symbol style for a dataset containing resource='" + metricOrResourceName + "'");
						}
					}
					
					//	Set the colour for each line.					
					fs.setColor( Color.decode(colorForLines[colorIndex]) );
					cs.setLineColor( Color.decode(colorForLines[colorIndex]) );
							
					//	Set the pattern for each line
					cs.setLinePattern(1);
						
					//Set the fill pattern and symbol colour for each series
					fs.setPattern( 1 );
					cs.setSymbolColor( Color.decode(colorForLines[colorIndex]) );
					
					//Set the symbol 'shape' for each series
					cs.setSymbolShape( 2 );
																			
					// colorIndex advances only for metric or resource sets. This keeps
					// colorForLines aligned with the real lines, while threshold and rearm rows
					// between them reuse the color at colorIndex-1.
					colorIndex++;  //increment colorIndex only for datasets representing a metric 
				}
			}
			//if there are no colors for this data set, it will still be incremented
			loopIndex++;
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasSetLineColor);

	}//end of setLineColor

}//end of class FnpTimeAxisChart
