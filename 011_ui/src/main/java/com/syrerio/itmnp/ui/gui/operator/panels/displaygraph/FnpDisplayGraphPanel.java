package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.SimpleLayoutCellStyleInfo;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.klg.jclass.schart.JCServerChart;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.exceptions.FnpGraphNotBuiltException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpOperatorDefinitionUtil;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphModel;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpFavoriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpGlobalGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadGraphModel;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Used to present the display graph panel (or table).
 *
 */
public class FnpDisplayGraphPanel extends FnpBasePanel implements FnpOperatorConstants, FnpAdminConstants, RASITraceEvent, RASIMessageEvent {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	private static final String CLASSNAME = FnpDisplayGraphPanel.class.getName();

	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	private static final String FormName = "FnpDisplayGraphPanel";

	private static final String GraphNowButton = "graphNowButton";
	private static final String GraphPropertiesButton = "graphPropButton";
	private static final String SaveFavoriteGraphButton = "faveGraphButton";
	private static final String ShowMetricsButton = "showMetricsButton";
	private static final String CloseButton = "closeButton";
	private static final String GraphTitle = "graphTitle";
	private static final String MetricCheckBox = "metricCheckBox";
	private static final String RadioMetric = "radioMetric";
	private static final String StartTime = "startTime";
	private static final String StartDate = "startDate";
	private static final String EndTime = "endTime";
	private static final String EndDate = "endDate";
	private static final String PresentCheckBox = "present";

	private Locale locale_ = null;
	private DeviceContext devContext_ = null;
	private String pageID_ = null;
	private String pageTitle_ = null;
	private String label_ = null;
	private String fdaLabel_ = null;

	private WForm wForm_;
	private String fromID_;

	protected WMessageBox msgBox_ = null;

	private String title_;
	private String desc_;

	private int tabIndex_ = 1;

	boolean singleRowSelected_ = true;  //true means show checkboxes, false means show radio buttons
	boolean metricChecked_ = true;
	boolean timeRangeValid_ = true;
	boolean isPortlets_ = false;

	WImage image_ = null;

	TimeZone userTZ_;

	private FnpEditGraphModel editGraphModel_;
	private FnpDisplayGraphModel displayGraphModel_;
	private FnpEditGraphSettings graphSettings_;
	private FnpGlobalGraphSettings globalSettings_;
	private FnpFavoriteGraphSettings favGraphSettings_;
	private Vector graphVector_;

	private WBoxLayout wBoxLayoutForForm_;
	private WFDALayout fdaTitledLayout_;
	private WGridLayout gridHorizontalLayoutForProperties_;  //graph props when positioned horizontally
	private WGridLayout gridVerticalLayoutForProperties_;  //graph props when positioned vertically
	private WGridLayout gridLayoutForPropsAndGraph_;  //graph props and the graph image (or table)
	private WTitledLayout titledMetricsLayout_;  //contains the metrics array display
	private WBoxLayout boxLayoutForMetrics_;  //contains the metrics array display body
	private WRadioButtonGroup radioMetricGroup_;  //used instead of metricArrayCheckBox_ when several rows are selected
	private WCheckBox[] metricArrayCheckBox_;  //used instead of radioMetricGroup_ when a single row is selected
	private boolean[] portletTempMetricArrayBools_; //used to remember state of metricArrayCheckBox_ to be redisplayed when going from image to no image
	private String[] correspondingKeysForColumnIDs_;
	private String[] metricsNameArray_;  //display names of the selectable metrics
	private WTitledLayout titledTimeLayout_;  //contains the time range display
	private WBoxLayout boxLayoutForTimeRange_;  //contains the time range display body
	private WCheckBox presentCheckBox_;
	private boolean portletTempPresentBool_; //used to remember state of presentCheckBox_ to be redisplayed when going from image to no image
	private WTimeChooser startTimeChooser_;
	private WTimeChooser endTimeChooser_;
	private WDateChooser startDateChooser_;
	private WDateChooser endDateChooser_;
	private GregorianCalendar sTime_, eTime_;
	private GregorianCalendar sDate_, eDate_;
	private GregorianCalendar sTimeDate_, eTimeDate_;
	private WTextEntry wGraphTitle_;

	private WButton graphNowButton_;
	private WButton graphPropButton_;
	private WButton faveGraphButton_;
	private WButton showMetricsButton_;
	private WButton closeButton_;

	private static final String RasFnpDisplayGraphPanel                 = "FnpDisplayGraphPanel.java constructor";
	private static final String RasBuildPageComponents                  = "FnpDisplayGraphPanel.java method buildPageComponents";
	private static final String RasGenerateGraph                        = "FnpDisplayGraphPanel.java method generateGraph";
	private static final String RasBuildTable                           = "FnpDisplayGraphPanel.java method buildTable";
	private static final String RasBuildCheckBoxMetrics                 = "FnpDisplayGraphPanel.java method buildCheckBoxMetrics";
	private static final String RasBuildRadioGroupMetrics               = "FnpDisplayGraphPanel.java method buildRadioGroupMetrics";
	private static final String RasBuildTimeRange                       = "FnpDisplayGraphPanel.java method buildTimeRange";
	private static final String RasDisplayEntryFields                   = "FnpDisplayGraphPanel.java method displayEntryFields";
	private static final String RasConvertToGregorian                   = "FnpDisplayGraphPanel.java method convertToGregorian";
	private static final String RasSetGraphModel                        = "FnpDisplayGraphPanel.java method setGraphModel";
	private static final String RasECommandListener                     = "FnpDisplayGraphPanel.java method ECommandListener";
	private static final String RasMakeComponentsVisible                = "FnpDisplayGraphPanel.java method makeComponentsVisible";
	private static final String RasIsMetricChecked                      = "FnpDisplayGraphPanel.java method isMetricChecked";
	private static final String RasIsTimeRangeValid                     = "FnpDisplayGraphPanel.java method isTimeRangeValid";
	private static final String RasSaveGraphSettings                    = "FnpDisplayGraphPanel.java method saveGraphSettings";
	private static final String RasGetMultiMetricsArray                 = "FnpDisplayGraphPanel.java method getMultiMetricsArray";
	private static final String RasGetMultiColorsForMetricsArray        = "FnpDisplayGraphPanel.java method getMultiColorsForMetricsArray";
	private static final String ASimpleLayoutCell                       = "FnpDisplayGraphPanel.java method ASimpleLayoutCell";
	private static final String RasTimeValidator                        = "FnpDisplayGraphPanel.java method TimeValidator";
	private static final String RasMetricValidator                      = "FnpDisplayGraphPanel.java method MetricValidator";
	private static final String RasGraphTitleValidator                  = "FnpDisplayGraphPanel.java method GraphTitleValidator";
	private static final String RasCreateGCFromTimeAndDate              = "FnpDisplayGraphPanel.java method createGCFromTimeAndDate";
	private static final String RasCreateDateFromGCAndTimezone          = "FnpDisplayGraphPanel.java method createDateFromGCAndTimezone";
	private static final String RasCreateDateFromGCAndLocalTimezone     = "FnpDisplayGraphPanel.java method createDateFromGCAndLocalTimezone";

	/**
	 * The constructor to initialize the display graph page instance variables and build the
	 * page contents for a specified request.
	 *
	 * @param request The servlet request object.
	 * @param pageID The page id used to know which panel should be displayed when the user does
	 *               something.
	 * @param fromID The fromID tells us which panel the user has transferred from.
	 *
	 */
	public FnpDisplayGraphPanel(HttpServletRequest request, String pageID, String fromID) {

		super(request, pageID);

		locale_ = request.getLocale();
		devContext_ = new DeviceContext(request);
		pageID_ = pageID;
		isPortlets_ = FnpBasePanel.isRequestFromPortlet(request);

		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		if (((RASLogger)trcLogger).isLoggable(32L))
			trcLogger.trace(32L, this, RasFnpDisplayGraphPanel, ": the constructor");

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasFnpDisplayGraphPanel);

		fromID_ = fromID;

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": fromID_ = '" + fromID_ + "' pageID_ = '" + pageID_ + "'");

		msgBox_ = new WMessageBox();

		try {

			// Read the graph data model, the graph settings, the graph vector and the global settings.
			// The graph data model is read from storage when redisplaying a graph, otherwise a new one is used.

			editGraphModel_= new FnpEditGraphModel(pageID_, request);

			String bundleName = FnpOperatorDefinitionUtil.getDefBundle(pageID_);

			pageTitle_ = FnpNLSUtil.getString(locale_, "TITLE", bundleName);

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": translated title is '" + pageTitle_ + "'");

			// "dgraph" means this panel redisplays itself, so the stored model is reused. Other
			// origins start from a fresh model.
			if (fromID_.equals("dgraph")) {
				displayGraphModel_= FnpReadGraphModel.readGraphDataModel(pageID_, request, false);
			}
			else {
				displayGraphModel_= new FnpDisplayGraphModel(pageID_, request);
			}

			//if we are here from ViewFavoriteGraph, then get the favorite graph settings
			//otherwise, get the regular graph settings
			if (fromID_.equals("viewfavgraph")) {
				graphSettings_= FnpReadGraphSettings.readGraphSettings(pageID_, request, true);
				graphVector_ = FnpReadGraphModel.readGraphVector(pageID_, request, true);
			}
			else {
				graphSettings_= FnpReadGraphSettings.readGraphSettings(pageID_, request, false);
				graphVector_ = FnpReadGraphModel.readGraphVector(pageID_, request, false);
			}
			globalSettings_= FnpReadGraphSettings.readGlobalSettings(request);

			// Each required object is checked separately so that all missing ones are traced. The
			// page is built only if all four are present, and otherwise stays empty apart from the
			// message box.
			boolean goodToGo = true;

			//Logical control check for displayGraphModel_
			if (displayGraphModel_ == null) {
				goodToGo = false;
				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": ERROR! displayGraphModel_ == null");
			}

			//Logical control check for graphSettings_
			if (graphSettings_ == null) {
				goodToGo = false;
				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": ERROR! graphSettings_ == null");
			}

			//Logical control check for graphVector_
			if (graphVector_ == null) {
				goodToGo = false;
				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": ERROR! graphVector_ == null");
			}

			//Logical control check for globalSettings_
			if (globalSettings_ == null) {
				goodToGo = false;
				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": ERROR! globalSettings_ == null");
			}

			//Build the rest of the page only if no problems
			if (goodToGo) {

				//Restore the user preferences
				if (!fromID_.equals("viewfavgraph")) {
					graphSettings_ = graphSettings_.restoreUserPrefs(request, graphSettings_, globalSettings_);
				}

				//Take special action for details panel if we got a metric from there
				if (fromID_.equals("details")) {
					//get the metric from the details panel
					//in case the user clicked on a metric in the details table before going to display graph
					String saveDetailsMetricString = (String)RuSessAttr.get(
							request,
							new StringBuffer("DETAILS_METRIC").append(pageID_).toString());

					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": saveDetailsMetricString is '" + saveDetailsMetricString + "'");

					//if there is a metric from the details then set graphMultiMetrics to that metric only.
					if (saveDetailsMetricString != null) {
						//Remove the saveDetailsMetricString from the session
						request.getSession().removeAttribute(new StringBuffer("DETAILS_METRIC").append(pageID_).toString());

						//Put that one metric in metricsString
						String saveDetailsMetricArray[] = new String[1];
						saveDetailsMetricArray[0] = saveDetailsMetricString;

						//Reset the metrics to be selected to high light what metric was selected
						graphSettings_.setGraphMultiMetrics(saveDetailsMetricArray);
					}
				}

				// Determine if single or multi resources are displayed
				if (graphVector_.size() == 1) {
					singleRowSelected_ = true;
				} else {
					singleRowSelected_ = false;
				}

				//Establish the user timezone
				userTZ_ = FnpDateTime.getUserTimeZone(request);

				//Copy the graph settings into the graph model
				setGraphModel(request);

				//Build the page components
				buildPageComponents(request);

			}
			else {
				if (((RASLogger)trcLogger).isLoggable(16L)) {
					trcLogger.trace(16L, this, RasFnpDisplayGraphPanel, ": PROGRAMMER ERROR! At least one of the following is null and should not be: graph model, graph settings, graph vector, global settings");
				}
			}
		}
		catch (Exception e) {
			trcLogger.exception(8L, this, RasFnpDisplayGraphPanel, e);
			trcLogger.stackTrace(8L, this, RasFnpDisplayGraphPanel);

		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasFnpDisplayGraphPanel);

	}

	/**
	 * Layout and form setup up the graph page page.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void buildPageComponents(HttpServletRequest request) {

		StringBuffer graphFilenameBuffer = null;

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasBuildPageComponents);

		/*************************************************General**********************************************/

		fdaTitledLayout_ = new WFDALayout();
		fdaTitledLayout_.setFDAHidden(true);
		fdaTitledLayout_.setDefaultDescription(getOpFDA("FD_DISPLAY_GRAPH_TITLE"));
		fdaTitledLayout_.add(msgBox_);
		fdaTitledLayout_.setID("BASE_CONTAINER");
		this.add(fdaTitledLayout_);

		//Display an outer title for the Graph title
		WTitledLayout titledLayout = new WTitledLayout(new StringBuffer().append(pageTitle_).append(getOpNLS("DISPLAY_GRAPH_TITLE")).toString());

		//Display a description specific to single or multi resources
		if (singleRowSelected_) {
			titledLayout.setDescription(getOpNLS("DISPLAY_GRAPH_MULT_METRICS_DESC"));
		} else {
			titledLayout.setDescription(getOpNLS("DISPLAY_GRAPH_SING_METRICS_DESC"));
		}

		//Initialize the form
		wForm_ = new WForm(FormName);
		wForm_.addCommandListener(new ECommandListener());
		wBoxLayoutForForm_ = new WBoxLayout();
		wBoxLayoutForForm_.setGap(20);
		wForm_.add(wBoxLayoutForForm_);
		WBoxLayout boxLayoutAfterTitle = new WBoxLayout();
		boxLayoutAfterTitle.setGap(15);
		boxLayoutAfterTitle.add(wForm_);
		titledLayout.add(boxLayoutAfterTitle);
		fdaTitledLayout_.add(titledLayout);

		/****************************************Buttons*******************************************************/

		//Initialize the page button - display graph now
		label_ = getOpNLS("GRAPH_NOW_BUTTON");
		fdaLabel_ = getOpFDA("FDA_GRAPH_NOW_BUTTON");
		graphNowButton_ = new WButton(GraphNowButton, label_);
		graphNowButton_.setFDATitle(label_);
		graphNowButton_.setFDAText(fdaLabel_);
		graphNowButton_.addCommandListener(new ECommandListener());
		graphNowButton_.setTabIndex(tabIndex_++);
		graphNowButton_.setSubmit(true);

		//Initialize the page button - Graph properties
		label_ = getOpNLS("GRAPH_PROP_BUTTON");
		fdaLabel_ = getOpFDA("FDA_GRAPH_PROP_BUTTON");
		graphPropButton_ = new WButton(GraphPropertiesButton, label_);
		graphPropButton_.setFDATitle(label_);
		graphPropButton_.setFDAText(fdaLabel_);
		graphPropButton_.addCommandListener(new ECommandListener());
		graphPropButton_.setTabIndex(tabIndex_++);
		graphPropButton_.setSubmit(true);

		//Initialize the page button - Save as favorite graph
		label_ = getOpNLS("FAV_GRAPH_BUTTON");
		fdaLabel_ = getOpFDA("FDA_FAV_GRAPH_BUTTON");
		faveGraphButton_ = new WButton(SaveFavoriteGraphButton, label_);
		faveGraphButton_.setFDATitle(label_);
		faveGraphButton_.setFDAText(fdaLabel_);
		faveGraphButton_.addCommandListener(new ECommandListener());
		faveGraphButton_.setTabIndex(tabIndex_++);
		faveGraphButton_.setSubmit(true);

		//Initialize the page button - Show/hide metrics (i.e., display only the image)
		label_ = getOpNLS("HIDE_METRICS_BUTTON");
		fdaLabel_ = getOpFDA("FDA_HIDE_METRICS_BUTTON");
		showMetricsButton_ = new WButton(ShowMetricsButton, label_);
		showMetricsButton_.setFDATitle(label_);
		showMetricsButton_.setFDAText(fdaLabel_);
		showMetricsButton_.addCommandListener(new ECommandListener());
		showMetricsButton_.setTabIndex(tabIndex_++);
		showMetricsButton_.setSubmit(true);

		//Add the buttons to a HBox
		WBoxLayout boxLayoutForButtons = new WBoxLayout("horizontal");
		boxLayoutForButtons.setWidth(null);
		boxLayoutForButtons.add(graphNowButton_);
		boxLayoutForButtons.setGap(5);
		boxLayoutForButtons.add(graphPropButton_);
		boxLayoutForButtons.setGap(5);
		boxLayoutForButtons.add(faveGraphButton_);
		boxLayoutForButtons.setGap(5);
		boxLayoutForButtons.add(showMetricsButton_);

		/**************************************************Buttons done*****************************************/

		//Set the enable status of the faveGraphButton_ and showMetricsButton_
		//They are enabled only when coming from details, a displayed graph or a favorite graph
		if (fromID_.equals("details") || fromID_.equals("dgraph") || fromID_.equals("viewfavgraph")) {
			faveGraphButton_.setEnabled(true);
			showMetricsButton_.setEnabled(true);
		} else {
			faveGraphButton_.setEnabled(false);
			showMetricsButton_.setEnabled(false);
		}

		wBoxLayoutForForm_.add(boxLayoutForButtons);

		//Add a vertical gap after the buttons
		wBoxLayoutForForm_.setGap(10);

		/***************************************** GRAPH TITLE **************************************************/

		//Add the graph title and determine if it was set

		label_ = getOpNLS("DISPLAY_GRAPH_TITLE_FIELD");
		fdaLabel_ = getOpFDA("FDA_DISPLAY_GRAPH_TITLE_FIELD");
		wGraphTitle_ = new WTextEntry();
		wGraphTitle_.setName(GraphTitle);
		wGraphTitle_.setSize(80);
		wGraphTitle_.setMaxLength(80);
		wGraphTitle_.setLabel(label_);
		wGraphTitle_.setFDATitle(label_);
		wGraphTitle_.setFDAText(fdaLabel_);
		wGraphTitle_.addValidator(new GraphTitleValidator());
		wGraphTitle_.setStatus(0);
		wGraphTitle_.setTabIndex(tabIndex_++);

		//If the title is not already set, then set it to the default title which is the pageTitle_
		if (graphSettings_.getGraphTitle() == null) {
			graphSettings_.setGraphTitle(pageTitle_);
			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildPageComponents, ": graphSettings_.getGraphTitle() == null; use default='" + pageTitle_ + "'");
		}

		//Set the title in the text entry box - either the custom title or the default
		wGraphTitle_.setText(graphSettings_.getGraphTitle());

		//TitledLayout Time Range

		//Get the time zone name
		String timeZoneLongName = FnpDateTime.getUserTimeZoneLongDisplayName(request, false);

		//Title the Time Range
		String graphTimeTitle = new StringBuffer().append(getOpNLS("GRAPH_TIME_TAB")).append(" (").append(timeZoneLongName).append(")").toString();

		titledTimeLayout_ = new WTitledLayout(graphTimeTitle, new StringBuffer().append(getOpNLS("GRAPH_TIME_STARTTIME_DESC")).append(" ").append(getOpNLS("GRAPH_TIME_ENDTIME_DESC")).toString());
		titledTimeLayout_.setSubheading(true);

		//Build the time range area
		buildTimeRange(request);

		//Add the time range section
		titledTimeLayout_.add(boxLayoutForTimeRange_);

		//TitledLayout Metrics
		titledMetricsLayout_ = new WTitledLayout(getOpNLS("DISPLAY_GRAPH_PERFORMANCE_METRICS"));
		titledMetricsLayout_.setSubheading(true);

		if (singleRowSelected_) {

			//A single resource is selected, so
			//build an area with checkboxes for each metric
			buildCheckBoxMetrics(request);

			//Describe the area with checkboxes for each metric
			titledMetricsLayout_.setDescription(getOpNLS("DISPLAY_GRAPH_CHOOSE_METRIC_CB"));

			//Add the performance area
			titledMetricsLayout_.add(boxLayoutForMetrics_);

			//Save the colors of the checked metrics to graphSettings_ and update the displayGraphModel_
			graphSettings_.setCorrespondingGraphColorsForMetrics(getMultiColorsForMetricsArray());
			displayGraphModel_.setCorrespondingGraphColorsForMetrics(graphSettings_.getCorrespondingGraphColorsForMetrics());

		} else {

			//Several resources are selected, so
			//build an area for radio buttons for each metric

			buildRadioGroupMetrics(request);

			//Describe the area for radio buttons for each metric
			titledMetricsLayout_.setDescription(getOpNLS("DISPLAY_GRAPH_CHOOSE_METRIC_RADIO"));

			//Add the performance area
			titledMetricsLayout_.add(radioMetricGroup_);
		}

		//Add the graph title entry box
		wBoxLayoutForForm_.add(wGraphTitle_);

		//Add a gap
		wBoxLayoutForForm_.setGap(10);

		//Layout components of options or options and graph

		gridHorizontalLayoutForProperties_ = new WGridLayout(1, 2);
		gridVerticalLayoutForProperties_ = new WGridLayout(2, 1);

		// An image or table is produced only when arriving from a page that carries a graph
		// request. Other origins show just the options.
		if (fromID_.equals("details") || fromID_.equals("dgraph") || fromID_.equals("viewfavgraph")) {

			/*************************************************** IMAGE OR TABLE ****************************************/
			//See if the graph should be displayed or should we show a table
			boolean showImage = true;

			if (graphSettings_.isShowAsTable()) {
				showImage = false;
			}

			/********************************************** GENERATE THE PNG GRAPH  *******************************************************/

			//if showImage - then build the graph and display image
			if (showImage) {

				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasBuildPageComponents, ": Build a new graph image");

				//Convert the date/time into a GregorianCalendar
				convertToGregorian(request);

				// Setup a file name for the generated graph image. It looks like
				//   uniqueUserID.SAVE_GENERATED_GRAPH.pageID_currentTimeMillis.png
				// (VFG_SAVE_GENERATED_GRAPH for a favorite graph).
				String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);

				if (((RASLogger)trcLogger).isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasBuildPageComponents, ": myUserName is '" + myUserName + "'");
				}

				// The file name is user.prefix.pageID_millis.png. The millisecond suffix keeps
				// repeated renders distinct, and the user prefix keeps users apart.
				graphFilenameBuffer = new StringBuffer(new StringBuffer().append(myUserName).append(".").toString());


				if (fromID_.equals("viewfavgraph"))
				{
					graphFilenameBuffer.append("VFG_SAVE_GENERATED_GRAPH");
				}
				else
				{
					graphFilenameBuffer.append("SAVE_GENERATED_GRAPH");
				}

				graphFilenameBuffer.append(".");
				graphFilenameBuffer.append(pageID_);
				graphFilenameBuffer.append("_");
				//Add milliseconds since midnight, January 1, 1970 UTC to the
				//file name to prevent collisions.
				Date currTime = new Date();
				long currTimeMsecs = currTime.getTime();
				graphFilenameBuffer.append(String.valueOf(currTimeMsecs));
				graphFilenameBuffer.append(".png");

				// The name is URL-encoded once and then used both as the stored file name and in
				// the image URL, so the two match.
				String encodedBaseGraphFilename = URLEncoder.encode(graphFilenameBuffer.toString());

				//Generate a graph

				int generateGraphErrorCode = generateGraph(request, pageID_, fromID_, encodedBaseGraphFilename);

				//No error
				if (generateGraphErrorCode == 0) {

					String theURL = null;

					/**********************************************DIFFERENT URL STRING NEEDED FOR PORTLETS*****************************************/
					if(FnpBasePanel.isRequestFromPortlet(request)) {
						//for a portlet
						theURL = new StringBuffer("/graphs/").append(encodedBaseGraphFilename).toString();
						if (((RASLogger)trcLogger).isLoggable(16L)) {
							trcLogger.trace(16L, this, RasBuildPageComponents, ": Porlet: theURL = '" + theURL + "'");
						}
					} else {
						//for a servlet
						theURL = new StringBuffer("/itmnp/graphs/").append(encodedBaseGraphFilename).toString();
						if (((RASLogger)trcLogger).isLoggable(16L)) {
							trcLogger.trace(16L, this, RasBuildPageComponents, ": Servlet: theURL = '" + theURL + "'");
						}
					}

					/***************************************************************************************************************************/

					//Build the image to display
					image_ = new WImage(theURL);

					//Show options vertically down if displaying a graph to allow graph to be viewed better
					//Add the elements to the vertical grid
					gridVerticalLayoutForProperties_.add(titledTimeLayout_, getCell(0,0));
					gridVerticalLayoutForProperties_.add(titledMetricsLayout_, getCell(1,0));

					//Add the vertical option area and the image area side by side in one row.
					gridLayoutForPropsAndGraph_ = new WGridLayout(1, 2);
					gridLayoutForPropsAndGraph_.add(gridVerticalLayoutForProperties_, getCell(0,0));
					gridLayoutForPropsAndGraph_.add(image_, getCell(0,1));

					//Add the grid to the form
					wBoxLayoutForForm_.add(gridLayoutForPropsAndGraph_);
					wBoxLayoutForForm_.setGap(10);

				}
				//If there is some kind of error
				else {
					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasBuildPageComponents, ": generateGraphErrorCode is " + generateGraphErrorCode);

					//Show a message based upon the error code
					if (generateGraphErrorCode == 1) {
						if (singleRowSelected_) {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU053I");
						} else {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU053I");
						}
					}
					else if (generateGraphErrorCode == 3) {
						if (singleRowSelected_) {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU059I");
						} else {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU061I");
						}
					}
					else if (generateGraphErrorCode == 4 || generateGraphErrorCode == 5) {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU062E");
					}
					//Default error message
					else {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
					}

					//build the page without any image as error was encountered

					//Show options horizontally across
					gridHorizontalLayoutForProperties_.add(titledTimeLayout_, getCell(0,0));
					gridHorizontalLayoutForProperties_.add(titledMetricsLayout_, getCell(0,1));

					wBoxLayoutForForm_.add(gridHorizontalLayoutForProperties_);
					wBoxLayoutForForm_.setGap(10);

					//at this point make all the layouts visible since the metrics button is visible
					gridVerticalLayoutForProperties_.setVisible(true);
					gridHorizontalLayoutForProperties_.setVisible(true);
					wGraphTitle_.setVisible(true);

				}
			}
			/************************************************* BUILD A TABLE ****************************************/
			else {

				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasBuildPageComponents, ": Build a new table");

				//Convert the date/time into a GregorianCalendar
				convertToGregorian(request);

				/******************************************GENERATE TABLE DATA**********************/
				int generateTableErrorCode = displayGraphModel_.buildGraphDataSets(request, pageID_, graphVector_, 2);
				// buildGraphDataSets with mode 2 fills the session data sets that buildTable
				// reads. An error code of 0 is required before building.
				if (generateTableErrorCode == 0) {

					FnpTzTable table = null;

					//Build the table section
					table = buildTable(request);

					//Show options horizontally across as displaying a table
					gridHorizontalLayoutForProperties_.add(titledTimeLayout_, getCell(0,0));
					gridHorizontalLayoutForProperties_.add(titledMetricsLayout_, getCell(0,1));

					//Put the options above the table
					gridLayoutForPropsAndGraph_ = new WGridLayout(2, 1);
					gridLayoutForPropsAndGraph_.add(gridHorizontalLayoutForProperties_, getCell(0,0));
					gridLayoutForPropsAndGraph_.add(table, getCell(1,0));

					//Add the widgets
					wBoxLayoutForForm_.add(gridLayoutForPropsAndGraph_);
					wBoxLayoutForForm_.setGap(10);

				}
				//If there is some kind of error
				else {
					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasBuildPageComponents, ": generateTableErrorCode is " + generateTableErrorCode);

					//Show a message based upon the error code
					if (generateTableErrorCode == 1) {
						if (singleRowSelected_) {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU053I");
						} else {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU053I");
						}
					}
					else if (generateTableErrorCode == 3) {
						if (singleRowSelected_) {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU059I");
						} else {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU061I");
						}
					}
					else if (generateTableErrorCode == 4) {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU062E");
					}
					//Default error message (none for error code 5)
					else if (generateTableErrorCode != 5) {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
					}

					//Show options horizontally across as error building a table
					gridHorizontalLayoutForProperties_.add(titledTimeLayout_, getCell(0,0));
					gridHorizontalLayoutForProperties_.add(titledMetricsLayout_, getCell(0,1));

					wBoxLayoutForForm_.add(gridHorizontalLayoutForProperties_);
					wBoxLayoutForForm_.setGap(10);

					//at this point make all the layouts visible since the metrics button is visible
					gridVerticalLayoutForProperties_.setVisible(true);
					gridHorizontalLayoutForProperties_.setVisible(true);
					wGraphTitle_.setVisible(true);

				}
			}
			/**************************************************** DISPLAY CHECKS COMPLETE ****************************/
			//Determine if the metrics and time range fields should be visible
			String showGraphOnly = (String)RuSessAttr.get(request, new StringBuffer("SHOW_GRAPH_ONLY").append(pageID_).toString());
			if(showGraphOnly != null) {
				if(showGraphOnly.equals("true")) {
					makeComponentsVisible(false);
				} else if (showGraphOnly.equals("false")) {
					makeComponentsVisible(true);
				}
			}

		} else {

			//No graph is shown yet, so show options horizontally across
			gridHorizontalLayoutForProperties_.add(titledTimeLayout_, getCell(0,0));
			gridHorizontalLayoutForProperties_.add(titledMetricsLayout_, getCell(0,1));

			wBoxLayoutForForm_.add(gridHorizontalLayoutForProperties_);
			wBoxLayoutForForm_.setGap(10);

			gridVerticalLayoutForProperties_.setVisible(true);
			gridHorizontalLayoutForProperties_.setVisible(true);
			wGraphTitle_.setVisible(true);
		}

		// Add the close button
		label_ = getOpNLS("CLOSE_BUTTON");
		fdaLabel_ = getOpFDA("FDA_CLOSE_BUTTON");
		closeButton_ = new WButton(CloseButton, label_);
		closeButton_.setFDATitle(label_);
		closeButton_.setFDAText(fdaLabel_);
		closeButton_.addCommandListener(new ECommandListener());
		closeButton_.setTabIndex(tabIndex_++);
		closeButton_.setSubmit(true);
		// Close validates only itself, so the title and time validators do not block leaving the
		// page.
		closeButton_.setValidationTarget(closeButton_);

		wBoxLayoutForForm_.add(closeButton_);

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasBuildPageComponents);

	}

	/**
	 * Build the JavaScript statement that puts the focus on the graph title field.
	 *
	 * @return the focus statement.
	 *
	 */
	public String getFocusString() {
		// The JavaScript path depends on the form name and the field name. Renaming either breaks
		// the focus call.
		return new StringBuffer("document.")
		.append(FormName)
		.append(".")
		.append((wGraphTitle_.getName()))
		.append(".focus()")
		.toString();
	}

	/**
	 * Generate and save the graph image as a file that can be referenced later.
	 *
	 * @param request The servlet request object.
	 * @param pageID The page id used to know which panel should be displayed when the user
	 *               does something.
	 * @param fromID The fromID tells us which panel the graph originated from.
	 * @param graphFilename The name of the graph file to save the image to.
	 *
	 * @return An error code (0 is no error, anything else is an error)
	 *
	 */
	private int generateGraph(HttpServletRequest request, String pageID, String fromID, String graphFilename) {

		int errorCode = 0;  //0 means no error.

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasGenerateGraph);

		try {

			//Create a FnpTimeAxisChart
			JCServerChart schart = new FnpTimeAxisChart(request, pageID, fromID);

			//Encode the chart as PNG
			ByteArrayOutputStream bos = new ByteArrayOutputStream(8192);
			schart.encodeAsPNG(bos);

			// Now save the graph image generated so it can be referenced by a URL
			byte[] pngBytes = bos.toByteArray();

			FnpWriteGraphSettings.writeGenerateGraph(pngBytes, graphFilename, request);
		}
		// Generation of graph failed so return this error code to the caller
		catch (FnpGraphNotBuiltException e) {
			errorCode = e.getGraphErrorCode();
			trcLogger.exception(8L, CLASSNAME, RasGenerateGraph, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGenerateGraph);
		}
		// Another failure occurred
		catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasGenerateGraph, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGenerateGraph);
			errorCode = 11;
		}

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasGenerateGraph, new StringBuffer(": errorCode = ").append(errorCode).toString());

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasGenerateGraph);

		return errorCode;
	}

	/**
	 * Build a table based upon what user has selected
	 *
	 * @return The table that has been built.
	 *
	 */
	private FnpTzTable buildTable(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasBuildTable);

		FnpTzTable table = null;  //need to return at end of the method

		try {

			//Get the graph data sets saved in the session
			FnpDataSet[] dataSets = (FnpDataSet[])RuSessAttr.get(request, new StringBuffer("GRAPH_DATASETS").append(pageID_).toString());

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": number of datasets found in session=").append(dataSets.length).toString());

			if (singleRowSelected_) {

				//Build a string array with 1 for timestamp and other for multiple metrics
				//The '1' is for the date/time stamp
				String[] columnNames = new String[1 + dataSets.length];
				String[] columnHeads = new String[1 + dataSets.length];

				//Add a label for the timestamp column
				label_ = getOpNLS("DETAILS_COL_TIMESTAMP");
				columnNames[0] = label_;
				columnHeads[0] = label_;

				//Add the multiple metric labels
				for(int i = 0 ; i < dataSets.length; i++) {

					//Column names without any <BR>
					columnNames[i+1] = FnpPageModel.removeAllBR(dataSets[i].getLabel());

					//Column heads use the full label
					columnHeads[i+1] = dataSets[i].getLabel();
				}

				// The model starts with zero rows and one column per header. Rows are appended
				// below.
				table = new FnpTzTable(new FnpStdTableModel(new Object[0][columnNames.length], columnNames), null, 4095);

				table.setSelectionMode(-1);

				//loop through the column headers and set them up
				for (int i = 0; i < columnNames.length; i++) {
					// Columns are looked up by their name, so column names must be unique. Any
					// <BR> has been removed from the names, while the headers keep it.
					WTableColumn col = table.getColumn(columnNames[i]);
					col.setHeaderValue(columnHeads[i]);
				}

				//Build up an area for the table
				WTextComponent tableComp = new WTextComponent();
				label_ = new StringBuffer().append(getOpNLS("TIMEAXIS_FOOTER_TEXT")).append(displayGraphModel_.getFooter(request, graphVector_, 0)).toString();
				tableComp.setText(label_);
				new FnpWTableArea(displayGraphModel_.getGraphTitle(), tableComp, null, null, table);

				FnpStdTableModel tm = (FnpStdTableModel) table.getModel();
				FnpGraphTableDataCell[] dataRow = null;

				//Initialize the search index into each data set
				int[] startWithDataPoint = new int[dataSets.length];
				for (int i = 0; i < dataSets.length; i++) {
					startWithDataPoint[i] = 0;
				}

				//Step through the data sets row by row
				do {

					//Get a match for every dataset at this timestamp (could be holes)
					dataRow = FnpGraphTableDataCell.getNextMultiMetricRow(dataSets.length,
							dataSets,
							startWithDataPoint);

					// Process the values found in this dataRow if array is not null.
					if (dataRow != null) {

						//Add the timestamp and values for this row
						Object metricRow[] = new Object[dataSets.length + 1];

						//Setup the timestamp
						metricRow[0] = dataRow[0].getDate();

						//Process each data set in this row
						for(int i = 0; i < dataSets.length; i++) {

							// Threshold and rearm cells are shown as comparison text, not as a
							// number. A hole becomes an empty string here, while a normal hole
							// becomes null.
							if (dataRow[i].isThreshold() || dataRow[i].isRearm()) {

								//First, get a printable string representing the type of value
								String traceTypeOfValue = null;
								if (dataRow[i].isThreshold()) {
									traceTypeOfValue = "threshold value";
								} else if (dataRow[i].isRearm()) {
									traceTypeOfValue = "rearm value";
								} else {
									traceTypeOfValue = "unknown value";
								}

								String thresholdOrRearmValue = "";

								//Check for hole value
								if (!dataRow[i].getYValueAsNumber().equals(JCLASS_HOLE_VALUE_OBJECT))
								{
									//Round the number
									String numberField = FnpOperatorModel.roundNumber(dataRow[i].getYValueAsNumber()).toString();
									//Show the comparison expression followed by the number
									thresholdOrRearmValue = new StringBuffer().append(dataRow[i].getComparisonExpression()).append(" ").append(numberField).toString();

									if (((RASLogger)trcLogger).isLoggable(16L))
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a ").append(traceTypeOfValue).append(" = ").append(thresholdOrRearmValue).append(" for the previous metric").toString());
								}
								else
								{
									thresholdOrRearmValue = "";
									if (((RASLogger)trcLogger).isLoggable(16L))
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a null ").append(traceTypeOfValue).append(" for the previous metric").toString());
								}

								//place threshold/rearm value in the table
								metricRow[i+1] = thresholdOrRearmValue;

							} else {

								//The row value is a normal row value

								//Check for hole value
								if (dataRow[i].getYValueAsNumber().equals(JCLASS_HOLE_VALUE_OBJECT))
								{
									//we have a hole
									metricRow[i+1] = null;
									if (((RASLogger)trcLogger).isLoggable(16L))
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a null metric value for metric = ").append(columnNames[i+1]).toString());

								}
								else
								{
									//place dataRow[i] value in the table
									metricRow[i+1] = dataRow[i].getYValueAsNumber();
									if (((RASLogger)trcLogger).isLoggable(16L))
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a metric value = ").append(dataRow[i].getYValueAsNumber().toString()).append(" for metric = ").append(columnNames[i + 1]).toString());

								}
							}
						}

						tm.addRow(metricRow);

					}

				} while (dataRow != null);

				table.setModel(tm);

			} else {

				//Add threshold/rearm value columns if requested
				int addColumns = 0;
				if(displayGraphModel_.showThresholds_) {
					addColumns++;
				}
				if(displayGraphModel_.showRearmValues_) {
					addColumns++;
				}

				String[] columnNames = new String[3+ addColumns];
				String[] columnHeads = new String[3+ addColumns];

				//Fill in our header labels
				//Column [0] - timestamp
				label_ = getOpNLS("DETAILS_COL_TIMESTAMP");
				columnNames[0] = label_;
				columnHeads[0] = label_;

				//Column [1] - resource label
				//Column [2] - resource value
				label_ = getOpNLS("RESOURCE_IDENTIFIER");
				columnNames[1] = label_;
				columnHeads[1] = label_;
				columnNames[2] = displayGraphModel_.getFooter(request,graphVector_, 0);
				columnHeads[2] = displayGraphModel_.getFooter(request,graphVector_, 1);

				//Column [3] - threshold value (if requested)
				if(displayGraphModel_.showThresholds_) {
					label_ = getOpNLS("DETAILS_COL_THRESHOLD");
					columnNames[3] = label_;
					columnHeads[3] = label_;
				}

				//Last column - rearm value (if requested)
				if(displayGraphModel_.showRearmValues_) {
					label_ = getOpNLS("REARM");
					// Rearm always uses the last column, so it lands at index 3 when thresholds
					// are off and at index 4 when they are on.
					columnNames[columnNames.length - 1] = label_;
					columnHeads[columnNames.length - 1] = label_;
				}

				table = new FnpTzTable(new FnpStdTableModel(new Object[0][columnNames.length], columnNames), null, 4095);

				table.setSelectionMode(-1);

				//loop through the column headers and set them up
				for (int i = 0; i < columnNames.length; i++) {
					WTableColumn col = table.getColumn(columnNames[i]);
					col.setHeaderValue(columnHeads[i]);
				}

				//Build up an area for the table
				WTextComponent tableComp = new WTextComponent();
				label_ = new StringBuffer().append(getOpNLS("TIMEAXIS_FOOTER_TEXT")).append(displayGraphModel_.getFooter(request, graphVector_, 0)).toString();
				tableComp.setText(label_);
				new FnpWTableArea(displayGraphModel_.getGraphTitle(), tableComp, null, null, table);

				FnpStdTableModel tm = (FnpStdTableModel) table.getModel();

				//Initialize the index into each dataset for start of search
				int[] startWithDataPoint = new int[dataSets.length];
				for (int i = 0; i < dataSets.length; i++) {
					startWithDataPoint[i] = 0;
				}

				//Setup temp pointers to the columns of this row
				FnpGraphTableDataCell dataCell = null;
				FnpGraphTableDataCell thresholdDataCell = null;
				FnpGraphTableDataCell rearmDataCell = null;

				//Build the rows as time progresses
				do {

					//Find the next graph point data cell
					dataCell = FnpGraphTableDataCell.getNextMultiResRow(dataSets.length,
							dataSets,
							startWithDataPoint,
							1);

					//if there is an unprocessed row.
					if (dataCell != null) {

						Object resourceRow[] = new Object[columnNames.length];

						//Setup the timestamp
						resourceRow[0] = dataCell.getDate();

						//Now add the resource
						String resourceName =  FnpPageModel.removeAllBR(dataSets[dataCell.getColumnNdx()].getLabel());

						//Place resource name in the table
						resourceRow[1] = resourceName;

						//Now add the value; check for hole value
						if (dataCell.getYValueAsNumber().equals(JCLASS_HOLE_VALUE_OBJECT))
						{
							//we have a hole
							resourceRow[2] = null;
							if (((RASLogger)trcLogger).isLoggable(16L))
								trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a null graph point value for resource = ").append(resourceRow[1]).toString());

						}
						else
						{
							//place dataCell value in the table
							resourceRow[2] = dataCell.getYValueAsNumber();
							if (((RASLogger)trcLogger).isLoggable(16L))
								trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a graph point value=").append(resourceRow[2].toString()).append(" for resource = ").append(resourceRow[1]).toString());

						}

						//Set index
						int nextCol = 3;

						//Get the threshold value if requested
						if(displayGraphModel_.showThresholds_) {
							thresholdDataCell = FnpGraphTableDataCell.getNextMultiResRow(dataSets.length,
									dataSets,
									startWithDataPoint,
									2);

							//if there is an unprocessed threshold row.
							if (thresholdDataCell != null) {

								//See if we really got a threshold value
								if (thresholdDataCell.isThreshold()) {

									// Make sure the threshold is not a hole
									if (thresholdDataCell.getYValueAsNumber().equals(JCLASS_HOLE_VALUE_OBJECT))
									{
										resourceRow[nextCol] = null;

										if (((RASLogger)trcLogger).isLoggable(16L))
											trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a null threshold value for resource = ").append(resourceRow[1]).toString());
									}
									else
									{
										//Show the comparison expression followed by the rounded number
										String thresholdText = null;
										String numberField = FnpOperatorModel.roundNumber(thresholdDataCell.getYValueAsNumber()).toString();
										thresholdText = new StringBuffer().append(thresholdDataCell.getComparisonExpression()).append(" ").append(numberField).toString();

										resourceRow[nextCol] = thresholdText;

										if (((RASLogger)trcLogger).isLoggable(16L))
											trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a threshold value = ").append(thresholdText.toString()).append(" for resource = ").append(resourceRow[1]).toString());

									}
								}
								//else we have no threshold for this graph point
								else {
									resourceRow[nextCol] = null;
									if(((RASLogger)trcLogger).isLoggable(16L)) {
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": ERROR!  We are expecting a threshold for resource = ").append(resourceRow[1]).append(". thresholdDataCell.isThreshold()=").append(thresholdDataCell.isThreshold()).append(" thresholdDataCell.isRearm()=").append(thresholdDataCell.isRearm()).toString());
									}
								}

								nextCol++;
							}
							//We should always have a threshold data cell
							else {
								resourceRow[nextCol] = null;
								nextCol++;
								if(((RASLogger)trcLogger).isLoggable(16L)) {
									trcLogger.trace(16L, this, RasBuildTable, ": ERROR!  thresholdDataCell is null");
								}
							}
						}

						//Get the rearm value if requested
						if(displayGraphModel_.showRearmValues_) {
							rearmDataCell = FnpGraphTableDataCell.getNextMultiResRow(dataSets.length,
									dataSets,
									startWithDataPoint,
									3);

							//if there is an unprocessed rearm row.
							if (rearmDataCell != null) {

								//See if we really got a rearm value
								if (rearmDataCell.isRearm()) {

									// Make sure the rearm is not a hole
									if (rearmDataCell.getYValueAsNumber().equals(JCLASS_HOLE_VALUE_OBJECT))
									{
										resourceRow[resourceRow.length - 1] = null;

										if (((RASLogger)trcLogger).isLoggable(16L))
											trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a null rearm value for resource = ").append(resourceRow[1]).toString());
									}
									else
									{
										//Show the comparison expression followed by the rounded number
										String rearmText = null;
										String numberField = FnpOperatorModel.roundNumber(rearmDataCell.getYValueAsNumber()).toString();
										rearmText = new StringBuffer().append(rearmDataCell.getComparisonExpression()).append(" ").append(numberField).toString();

										resourceRow[resourceRow.length - 1] = rearmText;
										if (((RASLogger)trcLogger).isLoggable(16L))
											trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": Process a rearm value = ").append(rearmText.toString()).append(" for resource = ").append(resourceRow[1]).toString());

									}
								}
								//else we have no rearm for this graph point
								else {
									resourceRow[resourceRow.length - 1] = null;
									if(((RASLogger)trcLogger).isLoggable(16L)) {
										trcLogger.trace(16L, this, RasBuildTable, new StringBuffer(": ERROR!  We are expecting a rearm for resource = ").append(resourceRow[1]).append(". rearmDataCell.isThreshold()=").append(rearmDataCell.isThreshold()).append(" rearmDataCell.isRearm()=").append(rearmDataCell.isRearm()).toString());
									}
								}
							}
							//We should always have a rearm data cell
							else {
								resourceRow[resourceRow.length - 1] = null;
								if(((RASLogger)trcLogger).isLoggable(16L)) {
									trcLogger.trace(16L, this, RasBuildTable, ": ERROR!  rearmDataCell is null");
								}
							}
						}

						//Place the resource row in the table
						tm.addRow(resourceRow);

					}
				} while (dataCell != null);

					table.setModel(tm);

			}

			//Allow for different renderers for the dates and times
			try {
				// Date cells get their own renderer, so timestamps are formatted for the user
				// instead of using the default toString.
				table.setClassRenderer(Date.class,
						FnpFormatDateAndTimeColumnRenderer.class,
						new DefaultCell(),
						RendererInfo.HTML_ALL);
			} catch (RendererException re) {
				trcLogger.exception(8L, this, RasBuildTable, re);
				trcLogger.stackTrace(8L, this, RasBuildTable);
			}

		} catch (Exception e) {
			trcLogger.exception(8L, this, RasBuildTable, e);
			trcLogger.stackTrace(8L, this, RasBuildTable);
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasBuildTable);

		return table;

	}

	/**
	 * Build multiple check boxes for each performance metric.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void buildCheckBoxMetrics(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasBuildCheckBoxMetrics);

		//Get the unique keys of the selectable metrics
		correspondingKeysForColumnIDs_ = editGraphModel_.getMetricSelectionIDs();

		for (int a = 0; a < correspondingKeysForColumnIDs_.length;a++) {
			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildCheckBoxMetrics, new StringBuffer(": correspondingKeysForColumnIDs_[").append(a).append("] is '").append(correspondingKeysForColumnIDs_[a]).append("'").toString());
		}

		//Get the metric column titles that should be displayed
		metricsNameArray_ = ((FnpPageModel)editGraphModel_).convertColumnKeystoNames(correspondingKeysForColumnIDs_, request);
		metricsNameArray_ = FnpPageModel.removeAllBRFromArray(metricsNameArray_);

		for (int b = 0; b < metricsNameArray_.length;b++) {
			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildCheckBoxMetrics, new StringBuffer(": metricsNameArray_[").append(b).append("] is '").append(metricsNameArray_[b]).append("'").toString());
		}

		metricArrayCheckBox_ = new WCheckBox[metricsNameArray_.length];

		boxLayoutForMetrics_ = new WBoxLayout();

		//Allocate each checkbox, style it, and add it to the layout
		for (int i = 0; i < metricArrayCheckBox_.length; i++) {

			label_ = metricsNameArray_[i];
			fdaLabel_ = metricsNameArray_[i];

			//Allocate memory for the checkbox
			metricArrayCheckBox_[i] = new WCheckBox(new StringBuffer().append(MetricCheckBox).append(i).toString(), "");

			//Set the label for the checkbox to blank as we want the checkbox to go before the label
			metricArrayCheckBox_[i].setLabel("");

			//Set the text to the corresponding label
			metricArrayCheckBox_[i].setText(label_);

			metricArrayCheckBox_[i].setFDATitle(label_);
			metricArrayCheckBox_[i].setFDAText(fdaLabel_);
			metricArrayCheckBox_[i].setStatus(0);
			metricArrayCheckBox_[i].setTabIndex(tabIndex_++);

			// The saved metric list is read once per checkbox. A box is checked when its key
			// appears anywhere in that list, and the search stops at the first match.
			String graphMultipleMet[] = graphSettings_.getGraphMultiMetrics();

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildCheckBoxMetrics, new StringBuffer(": graphMultipleMet.length is ").append(graphMultipleMet.length).toString());

			//Check the boxes of the metrics saved in the graph settings
			boolean foundMatch = false;
			for(int w = 0; w < graphMultipleMet.length && foundMatch == false; w++) {
				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasBuildCheckBoxMetrics, new StringBuffer(": Searching for graphMultipleMet[").append(w).append("] = '").append(graphMultipleMet[w]).append("'").toString());

				if(correspondingKeysForColumnIDs_[i].equals(graphMultipleMet[w])) {
					metricArrayCheckBox_[i].setChecked(true);
					foundMatch = true;
					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasBuildCheckBoxMetrics, new StringBuffer(": setChecked(true) for metricArrayCheckBox_[").append(i).append("]").toString());

				}
			}

			//Add checkbox within the box layout
			boxLayoutForMetrics_.add(metricArrayCheckBox_[i]);

			//Separate each checkbox with a vertical gap
			boxLayoutForMetrics_.setGap(5);

		}

		//Remember the metric array check box state
		if (isPortlets_) {
			if (portletTempMetricArrayBools_ == null) {
				portletTempMetricArrayBools_ = new boolean[metricArrayCheckBox_.length];
			}
			for (int i = 0; i < metricArrayCheckBox_.length; i++) {
				portletTempMetricArrayBools_[i] = metricArrayCheckBox_[i].isChecked();
			}
			portletTempPresentBool_ = presentCheckBox_.isChecked();
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasBuildCheckBoxMetrics);

	}

	/**
	 * Build radio buttons that are used to select a single metric.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void buildRadioGroupMetrics(HttpServletRequest request){

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasBuildRadioGroupMetrics);

		//Get the unique keys of the selectable metrics
		correspondingKeysForColumnIDs_ = editGraphModel_.getMetricSelectionIDs();

		for (int a = 0; a < correspondingKeysForColumnIDs_.length;a++) {
			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildRadioGroupMetrics, new StringBuffer(": correspondingKeysForColumnIDs_[").append(a).append("] is '").append(correspondingKeysForColumnIDs_[a]).append("'").toString());
		}

		//Get the metric column titles that should be displayed
		metricsNameArray_ = ((FnpPageModel)editGraphModel_).convertColumnKeystoNames(correspondingKeysForColumnIDs_, request);
		metricsNameArray_ = FnpPageModel.removeAllBRFromArray(metricsNameArray_);

		for (int b = 0; b < metricsNameArray_.length;b++) {
			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildRadioGroupMetrics, new StringBuffer(": metricsNameArray_[").append(b).append("] is '").append(metricsNameArray_[b]).append("'").toString());
		}

		Vector metricStr = new Vector(); //use Java vector here because passing it into RadioButtonGroup

		//See which metric is saved in the graph settings
		int singleMetricIndex = -1;

		// Radio entries keep the same order as the keys, so the selected index maps back to a key.
		for (int i = 0; i < metricsNameArray_.length; i++) {
			metricStr.addElement(metricsNameArray_[i]);

			//Get the key used to determine which metric is setup
			String graphSingleMet = graphSettings_.getGraphSingleMetrics();

			//Determine if this one is the saved metric
			if (correspondingKeysForColumnIDs_[i].equals(graphSingleMet)) {
				singleMetricIndex = i;
			}

		}

		//Setup the radio button vector
		radioMetricGroup_ = new WRadioButtonGroup(RadioMetric, metricStr);

		label_ = getOpNLS("DISPLAY_GRAPH_CHOOSE_METRIC_RADIO");
		fdaLabel_ = getOpFDA("FDA_DISPLAY_GRAPH_CHOOSE_METRIC_RADIO");

		radioMetricGroup_.setLabel("");
		radioMetricGroup_.setFDATitle(label_);
		radioMetricGroup_.setFDAText(fdaLabel_);
		radioMetricGroup_.setTabIndex(tabIndex_++);
		//Select the saved metric, otherwise the first one
		if (singleMetricIndex == -1) {
			radioMetricGroup_.setSelectedIndex(0); //default to the 1st element
		} else {
			radioMetricGroup_.setSelectedIndex(singleMetricIndex);
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasBuildRadioGroupMetrics);

	}

	/**
	 * Build the time range used for start and stop used to get graph data.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void buildTimeRange(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasBuildTimeRange);

		//Start Time
		label_ = getOpNLS("GRAPH_TIME_STARTTIME_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TIME_STARTTIME_FIELD");
		startTimeChooser_ = new WTimeChooser();
		startTimeChooser_.setName(StartTime);
		startTimeChooser_.setLabel(label_);
		startTimeChooser_.setFDATitle(label_);
		startTimeChooser_.setFDAText(fdaLabel_);
		startTimeChooser_.setLenient(false);
		startTimeChooser_.addValidator(new TimeValidator());
		startTimeChooser_.setStatus(1);
		startTimeChooser_.setTabIndex(tabIndex_++);

		//Start Date
		label_ = getOpNLS("GRAPH_TIME_STARTDATE_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TIME_STARTDATE_FIELD");
		startDateChooser_ = new WDateChooser();
		startDateChooser_.setName(StartDate);
		startDateChooser_.setLabel(label_);
		startDateChooser_.setFDATitle(label_);
		startDateChooser_.setFDAText(fdaLabel_);
		startDateChooser_.setLenient(false);
		startDateChooser_.addValidator(new TimeValidator());
		startDateChooser_.setStatus(1);
		startDateChooser_.setTabIndex(tabIndex_++);

		//If the time has not been set up, then set the start time and date to 2 hours ago
		if (graphSettings_.getStartGC() == null) {
			//add() carries into the date, so shortly after midnight the start is on the previous day
			sTimeDate_ = new GregorianCalendar(userTZ_);
			sTimeDate_.add(Calendar.HOUR_OF_DAY, -2);
			startTimeChooser_.setCurrentTime(createDateFromGCAndLocalTimezone(sTimeDate_));
			startDateChooser_.setSelectedDate(createDateFromGCAndLocalTimezone(sTimeDate_));

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildTimeRange, new StringBuffer(": graphSettings_.getStartGC() is null.  sTimeDate_=").append(sTimeDate_.toString()).toString());

		} else {
			//Get the start time and date
			startTimeChooser_.setCurrentTime(createDateFromGCAndLocalTimezone(graphSettings_.getStartGC()));
			startDateChooser_.setSelectedDate(createDateFromGCAndLocalTimezone(graphSettings_.getStartGC()));

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildTimeRange, new StringBuffer(": graphSettings_.getStartGC() is NOT null.  graphSettings_.getStartGC()=").append(graphSettings_.getStartGC().toString()).toString());

		}

		//Present Time
		label_ = getOpNLS("GRAPH_TIME_PRESENT_CB");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TIME_PRESENT_CB");
		presentCheckBox_ = new WCheckBox(PresentCheckBox, "");

		//Set the label for the checkbox to blank as we want the checkbox to go before the label
		presentCheckBox_.setLabel("");

		//Set the text to the corresponding label
		presentCheckBox_.setText(label_);

		presentCheckBox_.setFDATitle(label_);
		presentCheckBox_.setFDAText(fdaLabel_);
		presentCheckBox_.setStatus(0);
		presentCheckBox_.addCommandListener(new ECommandListener());
		presentCheckBox_.setTabIndex(tabIndex_++);
		//Check the box if the graph runs up to the present
		presentCheckBox_.setChecked(graphSettings_.getGraphToPresent());

		//End Time
		label_ = getOpNLS("GRAPH_TIME_ENDTIME_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TIME_ENDTIME_FIELD");
		endTimeChooser_ = new WTimeChooser();
		endTimeChooser_.setName(EndTime);
		endTimeChooser_.setLabel(label_);
		endTimeChooser_.setFDATitle(label_);
		endTimeChooser_.setFDAText(fdaLabel_);
		endTimeChooser_.setLenient(false);
		endTimeChooser_.addValidator(new TimeValidator());
		endTimeChooser_.setStatus(0);
		endTimeChooser_.setTabIndex(tabIndex_++);

		//End Date
		label_ = getOpNLS("GRAPH_TIME_ENDDATE_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TIME_ENDDATE_FIELD");
		endDateChooser_ = new WDateChooser();
		endDateChooser_.setName(EndDate);
		endDateChooser_.setLabel(label_);
		endDateChooser_.setFDATitle(label_);
		endDateChooser_.setFDAText(fdaLabel_);
		endDateChooser_.setLenient(false);
		endDateChooser_.addValidator(new TimeValidator());
		endDateChooser_.setStatus(1);
		endDateChooser_.setTabIndex(tabIndex_++);

		//If the end time has not been set up, set it to the current time
		if (graphSettings_.getEndGC() == null) {
			eTimeDate_ = new GregorianCalendar(userTZ_);
			endTimeChooser_.setCurrentTime(createDateFromGCAndLocalTimezone(eTimeDate_));
			endDateChooser_.setSelectedDate(createDateFromGCAndLocalTimezone(eTimeDate_));

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildTimeRange, new StringBuffer(": graphSettings_.getEndGC() is null.  sTimeDate_=").append(sTimeDate_.toString()).toString());

		} else {
			//Get the end time and date
			endTimeChooser_.setCurrentTime(createDateFromGCAndLocalTimezone(graphSettings_.getEndGC()));
			endDateChooser_.setSelectedDate(createDateFromGCAndLocalTimezone(graphSettings_.getEndGC()));

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasBuildTimeRange, new StringBuffer(": graphSettings_.getEndGC() is NOT null.  graphSettings_.getEndGC()=").append(graphSettings_.getEndGC().toString()).toString());

		}

		//Get the DATE and TIME formatting for the current user
		String timeFormat = FnpDateTime.getUserTimeFormatNoSeconds(request);
		startTimeChooser_.setTimeFormatPattern(timeFormat);
		endTimeChooser_.setTimeFormatPattern(timeFormat);

		String dateFormat = FnpDateTime.getUserDateFormat(request);
		startDateChooser_.setDateFormatPattern(dateFormat);
		endDateChooser_.setDateFormatPattern(dateFormat);

		boxLayoutForTimeRange_ = new WBoxLayout();

		//Add the time choosers, date choosers and the present checkbox
		boxLayoutForTimeRange_.add(startTimeChooser_);
		boxLayoutForTimeRange_.setGap(5);
		boxLayoutForTimeRange_.add(startDateChooser_);
		boxLayoutForTimeRange_.setGap(10);
		boxLayoutForTimeRange_.add(presentCheckBox_);
		boxLayoutForTimeRange_.setGap(10);
		boxLayoutForTimeRange_.add(endTimeChooser_);
		boxLayoutForTimeRange_.setGap(5);
		boxLayoutForTimeRange_.add(endDateChooser_);

		// This must run after presentCheckBox_ is set, because it hides the end fields and resets
		// the end to now when the box is checked.
		displayEntryFields(request);

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasBuildTimeRange);

	}

	/**
	 * User has selected or deselected the present checkbox.
	 * If the present checkbox is checked, then hide the stop date/time input field.
	 * If the present checkbox is unchecked, then show/unhide the stop date/time input field.
	 */
	private void displayEntryFields(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasDisplayEntryFields);

		//If present is selected, then hide the date/time stop fields
		if (presentCheckBox_.isChecked()) {

			// Status 0 on hidden fields presumably exempts them from being required, so a hidden
			// end does not fail validation.
			endTimeChooser_.setVisible(false);
			endTimeChooser_.setStatus(0);
			endDateChooser_.setVisible(false);
			endDateChooser_.setStatus(0);

			//If present is selected, then the present should be NOW
			eTime_ = new GregorianCalendar(userTZ_);
			endTimeChooser_.setCurrentTime(createDateFromGCAndLocalTimezone(eTime_));
			eDate_ = new GregorianCalendar(userTZ_);
			endDateChooser_.setSelectedDate(createDateFromGCAndLocalTimezone(eDate_));

		}
		else {
			endTimeChooser_.setVisible(true);
			endTimeChooser_.setStatus(1);
			endDateChooser_.setVisible(true);
			endDateChooser_.setStatus(1);
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasDisplayEntryFields);

	}

	/**
	 * Convert from a time and date to a userTZ- based GregorianCalendar for the
	 * start and the stop time so that we maintain timezone consistency.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void convertToGregorian(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasConvertToGregorian);

		//Get the start time
		if (displayGraphModel_.getStartGC() == null) {
			//If the start time was not set up, set it 2 hours back
			sTimeDate_ = new GregorianCalendar(userTZ_);
			sTimeDate_.add(Calendar.HOUR_OF_DAY, -2);
			displayGraphModel_.setStartGC(sTimeDate_);
		} else {
			// A start already set in the model is replaced by the chooser contents, read in the
			// user zone. The chooser values must already hold the user's wall-clock time, which
			// buildTimeRange provides.
			displayGraphModel_.setStartGC(createGCFromTimeAndDate(userTZ_, startTimeChooser_.getCurrentTime(), startDateChooser_.getSelectedDate()));
		}

		// The present flag takes precedence over any stored end, so the end is always "now" when
		// it is set.
		if (displayGraphModel_.getGraphToPresent()) {
			//If present is selected, then the present should be NOW
			eTimeDate_ = new GregorianCalendar(userTZ_);
			displayGraphModel_.setEndGC(eTimeDate_);
		} else if (displayGraphModel_.getEndGC() == null) {
			//If no stop time was set up, then use the current time
			eTimeDate_ = new GregorianCalendar(userTZ_);
			displayGraphModel_.setEndGC(eTimeDate_);
		} else {
			displayGraphModel_.setEndGC(createGCFromTimeAndDate(userTZ_, endTimeChooser_.getCurrentTime(), endDateChooser_.getSelectedDate()));
		}

		//Save the current graph data model
		if (fromID_.equals("viewfavgraph"))
		{
			FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, true, request);

		}
		else
		{
			FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, false, request);
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasConvertToGregorian);

	}

	/**
	 * Set up the graph data model from the graph settings.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void setGraphModel(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasSetGraphModel);

		//Add the number of selected rows to the GraphModel
		displayGraphModel_.setNumRowsSelected(graphVector_.size());
		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasSetGraphModel, new StringBuffer(": graphVector_.size() is ").append(graphVector_.size()).toString());
		// Add the title and colors for the graph model
		displayGraphModel_.setGraphTitle(graphSettings_.getGraphTitle());
		displayGraphModel_.setTitleColor(graphSettings_.getGraphTitleColor());
		displayGraphModel_.setBackgroundColor(graphSettings_.getBgColor());
		// Height and width are stored as strings. A non-numeric value throws here and is caught by
		// the constructor.
		displayGraphModel_.setGraphHeight(Integer.parseInt(graphSettings_.getGraphHeight()));
		displayGraphModel_.setGraphWidth(Integer.parseInt(graphSettings_.getGraphWidth()));
		displayGraphModel_.setGraphType(graphSettings_.getGraphType());
		displayGraphModel_.setShowAsTable(graphSettings_.isShowAsTable());
		displayGraphModel_.setLogarithmicScale(graphSettings_.isLogarithmicScale());

		// Add the metrics and their colors to the model
		if (singleRowSelected_) {
			displayGraphModel_.setGraphMultiMetrics(graphSettings_.getGraphMultiMetrics());
			displayGraphModel_.setGraphColorsForMetrics(graphSettings_.getGraphColorsForMetrics());
			displayGraphModel_.setGraphMultiMetricLabels(graphSettings_.getGraphMultiMetrics(), request);
			displayGraphModel_.setGraphMultiMetricLabelsWithBR(graphSettings_.getGraphMultiMetrics(), request);
		} else {
			displayGraphModel_.setGraphSingleMetrics(graphSettings_.getGraphSingleMetrics());
			displayGraphModel_.setGraphColorsForResources(graphSettings_.getGraphColorsForResources());
		}

		// Add the date/time range
		if (graphSettings_.getStartGC() != null)
			graphSettings_.setStartGC(FnpDateTime.changeTimeZoneToUserTimeZone(graphSettings_.getStartGC(), request));
		if (graphSettings_.getEndGC() != null)
			graphSettings_.setEndGC(FnpDateTime.changeTimeZoneToUserTimeZone(graphSettings_.getEndGC(), request));

		displayGraphModel_.setGraphToPresent(graphSettings_.getGraphToPresent());

		displayGraphModel_.setStartGC(graphSettings_.getStartGC());
		displayGraphModel_.setEndGC(graphSettings_.getEndGC());

		if (((RASLogger)trcLogger).isLoggable(16L)) {
			if (graphSettings_.getStartGC() != null)
				trcLogger.trace(16L, this, RasSetGraphModel, new StringBuffer(": graphSettings_.getStartGC()=").append(graphSettings_.getStartGC().toString()).toString());
			if (graphSettings_.getEndGC() != null)
				trcLogger.trace(16L, this, RasSetGraphModel, new StringBuffer(": graphSettings_.getEndGC()=").append(graphSettings_.getEndGC().toString()).toString());
			if (displayGraphModel_.getStartGC() != null)
				trcLogger.trace(16L, this, RasSetGraphModel, new StringBuffer(": displayGraphModel_.getStartGC()=").append(displayGraphModel_.getStartGC().toString()).toString());
			if (displayGraphModel_.getEndGC() != null)
				trcLogger.trace(16L, this, RasSetGraphModel, new StringBuffer(": displayGraphModel_.getEndGC()=").append(displayGraphModel_.getEndGC().toString()).toString());
		}

		// Indicate whether thresholds and or rearm values should be shown
		displayGraphModel_.setShowThresholds(graphSettings_.isShowThresholds());
		displayGraphModel_.setShowRearmValues(graphSettings_.isShowRearmValues());

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasSetGraphModel);

	}

	/**
	 * Hide or show the properties and metric area of the form.
	 *
	 * @param toggleOn <code>true</code> to show the properties and metrics.
	 * <code>false</code> to hide the properties and metrics.
	 *
	 */
	private void makeComponentsVisible(boolean toggleOn) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasMakeComponentsVisible);

		if (toggleOn) {

			//Change the button to say "Hide Metrics"
			label_ = getOpNLS("HIDE_METRICS_BUTTON");
			fdaLabel_ = getOpFDA("FDA_HIDE_METRICS_BUTTON");
			showMetricsButton_.setText(label_);
			showMetricsButton_.setFDATitle(label_);
			showMetricsButton_.setFDAText(fdaLabel_);

			//Was not up to present, so show the stop fields again
			if (!presentCheckBox_.isChecked()) {
				endTimeChooser_.setVisible(true);
				endTimeChooser_.setStatus(1);
				endDateChooser_.setVisible(true);
				endDateChooser_.setStatus(1);
			}
			//Now unhide the rest
			startTimeChooser_.setVisible(true);
			startTimeChooser_.setStatus(1);
			startDateChooser_.setVisible(true);
			startDateChooser_.setStatus(1);

			gridVerticalLayoutForProperties_.setVisible(true);
			gridHorizontalLayoutForProperties_.setVisible(true);
			wGraphTitle_.setVisible(true);

		} else if (!toggleOn) {

			//Change the button to say "Show Metrics"
			label_ = getOpNLS("SHOW_METRICS_BUTTON");
			fdaLabel_ = getOpFDA("FDA_SHOW_METRICS_BUTTON");
			showMetricsButton_.setText(label_);
			showMetricsButton_.setFDATitle(label_);
			showMetricsButton_.setFDAText(fdaLabel_);

			//Hide the stop date/time if it is shown
			if(endTimeChooser_.isVisible()) {
				endTimeChooser_.setVisible(false);
				endTimeChooser_.setStatus(0);
				endDateChooser_.setVisible(false);
				endDateChooser_.setStatus(0);
			}

			//Now hide the rest
			startTimeChooser_.setVisible(false);
			startTimeChooser_.setStatus(0);
			startDateChooser_.setVisible(false);
			startDateChooser_.setStatus(0);
			gridVerticalLayoutForProperties_.setVisible(false);
			gridHorizontalLayoutForProperties_.setVisible(false);
			wGraphTitle_.setVisible(false);

		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasMakeComponentsVisible);

	}

	/**
	 * See if at least 1 metric was checked (selected)
	 *
	 * @param request the servlet request object.
	 *
	 * @return boolean is true if at least 1 metric is checked.
	 *
	 */
	private boolean isMetricChecked(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasIsMetricChecked);

			boolean metricChecked = true;
			int numberChecked = 0;

			//Determine if multiple or single metrics were selected
			if(singleRowSelected_) {

				// An empty metric list passes as valid, because there is nothing to require.
				if(metricArrayCheckBox_.length > 0) {

					//loop thru the checkboxes to see if the user selected one
					for(int i = 0; i < metricArrayCheckBox_.length; i++) {
						if(metricArrayCheckBox_[i].isChecked()) {
							numberChecked++;
						}

						//In portlets, fall back on the remembered checkbox states
						if(isPortlets_ && numberChecked == 0 && portletTempMetricArrayBools_ != null) {
							if (portletTempMetricArrayBools_[i]== true) {
								metricArrayCheckBox_[i].setChecked(portletTempMetricArrayBools_[i]);
								numberChecked++;
							}
						}
					}

					//If nothing checked, then show an error
					if (numberChecked == 0) {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU008E");
						metricChecked = false;
					}

				}

			} else {

				int index = ((AWSingleSelect)radioMetricGroup_).getSelectedIndex();

				//Nothing got checked, so show an error
				if (index == -1) {
					FnpTaskGUI.showMessage(msgBox_, request, "FNPU008E");
					metricChecked = false;
				}

			}

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.exit(4L, this, RasIsMetricChecked);

				return metricChecked;

	}

	/**
	 * See if the time range is valid.
	 *
	 * @param request the servlet request object.
	 *
	 * @return <code>true</code> if the time range is fine.
	 *         <code>false</code> if the time range is bogus.
	 *
	 */
	private boolean isTimeRangeValid(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasIsTimeRangeValid);

		boolean timeRangeValid = true;

		// Both time and date cannot be equal
		if (startTimeChooser_.getCurrentTime().equals(endTimeChooser_.getCurrentTime()) && startDateChooser_.getSelectedDate().equals(endDateChooser_.getSelectedDate())) {
			FnpTaskGUI.showMessage(msgBox_, request, "FNPU058E");
			timeRangeValid = false;
		}
		//Also - the endGC must not be before the startGC
		else {
			// This comparison builds both ends in the JVM default zone, not the user zone. That is
			// consistent here because both sides use the same zone, so only their order matters.
			GregorianCalendar startGC = createGCFromTimeAndDate(
					TimeZone.getDefault(),
					startTimeChooser_.getCurrentTime(),
					startDateChooser_.getSelectedDate());

			GregorianCalendar endGC = createGCFromTimeAndDate(
					TimeZone.getDefault(),
					endTimeChooser_.getCurrentTime(),
					endDateChooser_.getSelectedDate());

			// The end time cannot be before the start time
			if (endGC.before(startGC)) {
				FnpTaskGUI.showMessage(msgBox_, request, "FNPU030E");
				timeRangeValid = false;
			}
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasIsTimeRangeValid);

		return timeRangeValid;

	}

	/**
	 * Save the panel time range settings, title, and metrics selected to persistent storage.
	 *
	 * @param request the servlet request object.
	 *
	 */
	private void saveGraphSettings(HttpServletRequest request) {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasSaveGraphSettings);

		//Set the number of selected rows
		displayGraphModel_.setNumRowsSelected(graphVector_.size());

		//Set the graph title
		graphSettings_.setGraphTitle(wGraphTitle_.getText().trim());
		displayGraphModel_.setGraphTitle(graphSettings_.getGraphTitle());

		//cache the present to check if the current time should be used
		graphSettings_.setGraphToPresent(presentCheckBox_.isChecked());

		//Get the start time based upon the user timezone
		graphSettings_.setStartGC(createGCFromTimeAndDate(
				userTZ_,
				startTimeChooser_.getCurrentTime(),
				startDateChooser_.getSelectedDate()));

		//Get the stop time based upon the user timezone or the present time if the present box is checked
		if(presentCheckBox_.isChecked()) {
			eTimeDate_ = new GregorianCalendar(userTZ_);
			graphSettings_.setEndGC(eTimeDate_);

		} else {
			graphSettings_.setEndGC(createGCFromTimeAndDate(
					userTZ_,
					endTimeChooser_.getCurrentTime(),
					endDateChooser_.getSelectedDate()));
		}

		if (((RASLogger)trcLogger).isLoggable(16L)) {
			trcLogger.trace(16L, this, RasSaveGraphSettings, new StringBuffer(": graphSettings_.getStartGC()=").append(graphSettings_.getStartGC().toString()).toString());
			trcLogger.trace(16L, this, RasSaveGraphSettings, new StringBuffer(": graphSettings_.getEndGC()=").append(graphSettings_.getEndGC().toString()).toString());
		}

		displayGraphModel_.setGraphToPresent(graphSettings_.getGraphToPresent());
		displayGraphModel_.setStartGC(graphSettings_.getStartGC());
		displayGraphModel_.setEndGC(graphSettings_.getEndGC());

		if (((RASLogger)trcLogger).isLoggable(16L)) {
			trcLogger.trace(16L, this, RasSaveGraphSettings, new StringBuffer(": displayGraphModel_.getStartGC()=").append(displayGraphModel_.getStartGC().toString()).toString());
			trcLogger.trace(16L, this, RasSaveGraphSettings, new StringBuffer(": displayGraphModel_.getEndGC()=").append(displayGraphModel_.getEndGC().toString()).toString());
		}

		//Add the metrics and their colors to the model and settings
		if (singleRowSelected_) {

			//Get the checked metrics from the checkboxes
			graphSettings_.setGraphMultiMetrics(getMultiMetricsArray());
			displayGraphModel_.setGraphMultiMetrics(graphSettings_.getGraphMultiMetrics());
			//Set corresponding graph multi metric labels
			displayGraphModel_.setGraphMultiMetricLabels(graphSettings_.getGraphMultiMetrics(), request);
			displayGraphModel_.setGraphMultiMetricLabelsWithBR(graphSettings_.getGraphMultiMetrics(), request);

			//Save the colors of the checked metrics to graphSettings_ and update the displayGraphModel_
			graphSettings_.setCorrespondingGraphColorsForMetrics(getMultiColorsForMetricsArray());
			displayGraphModel_.setCorrespondingGraphColorsForMetrics(graphSettings_.getCorrespondingGraphColorsForMetrics());
		}
		else {

			//Get the selected index
			int index = ((AWSingleSelect)radioMetricGroup_).getSelectedIndex();
			if(index != -1) {
				// The selected radio index maps to correspondingKeysForColumnIDs_ because both
				// come from the same metricsNameArray_ order built in buildRadioGroupMetrics.
				graphSettings_.setGraphSingleMetrics (correspondingKeysForColumnIDs_[((AWSingleSelect)radioMetricGroup_).getSelectedIndex()]);
			} else {
				// With no selection, the first metric key is used. This assumes at least one
				// selectable metric.
				graphSettings_.setGraphSingleMetrics(correspondingKeysForColumnIDs_[0]);
			}

			// Set the unique key for the selected metric
			displayGraphModel_.setGraphSingleMetrics (graphSettings_.getGraphSingleMetrics());

			//Update the resource colors in the displayGraphModel
			displayGraphModel_.setGraphColorsForResources(graphSettings_.getGraphColorsForResources());
		}

		// Settings, model and vector are always written as a set, with the same favorite flag, so
		// the next page reads a consistent trio.
		if (fromID_.equals("viewfavgraph")) {
			//Save the current graph settings
			FnpWriteGraphSettings.writeGraphSettings(graphSettings_, pageID_, true, request);
			//Save the current graph data model
			FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, true, request);
			//Save the current graph vector
			FnpWriteGraphSettings.writeGraphVector(graphVector_, pageID_, true, request);
		}
		else {
			//Save the current graph settings
			FnpWriteGraphSettings.writeGraphSettings(graphSettings_, pageID_, false, request);
			//Save the current graph data model
			FnpWriteGraphSettings.writeGraphDataModel(displayGraphModel_, pageID_, false, request);
			//Save the current graph vector
			FnpWriteGraphSettings.writeGraphVector(graphVector_, pageID_, false, request);
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasSaveGraphSettings);

	}

	/**
	 * Get the checked metrics from the multiple metric checkboxes.
	 *
	 * @return The array of checked metrics.
	 *
	 */
	private String[] getMultiMetricsArray() {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasGetMultiMetricsArray);

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasGetMultiMetricsArray, new StringBuffer(": correspondingKeysForColumnIDs_.length ").append(correspondingKeysForColumnIDs_.length).toString());
		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasGetMultiMetricsArray, new StringBuffer(": metricArrayCheckBox_.length ").append(metricArrayCheckBox_.length).toString());

		// This is sized to the full key count because at most every box can be checked. The
		// checkboxes were built from the same key list, so the indexes line up.
		String[] tempMetrics = new String[correspondingKeysForColumnIDs_.length];

		// Only return metrics which were selected
		int numberChecked = 0;
		for (int i = 0, j=0; i < metricArrayCheckBox_.length; i++) {
			if (metricArrayCheckBox_[i].isChecked()) {
				tempMetrics[j] = correspondingKeysForColumnIDs_[i];
				numberChecked++;
				j++;
			}
		}

		//reduce the size of the array to the number checked
		String[] metrics = new String[numberChecked];
		for(int j = 0; j < metrics.length; j++) {
			metrics[j] = tempMetrics[j];
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasGetMultiMetricsArray);

		return metrics;
	}

	/**
	 * Get the checked metric colors from the multiple metric colors.
	 *
	 * @return The list of checked metric colors.
	 *
	 */
	private String[] getMultiColorsForMetricsArray() {

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.entry(4L, this, RasGetMultiColorsForMetricsArray);

		// Colors are taken by checkbox index. This requires the stored color array to be at least
		// as long as the checkbox array, and in the same metric order.
		String[] tempColors = new String[graphSettings_.getGraphColorsForMetrics().length];

		// Only return colors from the rows that were selected
		int numberChecked = 0;
		// j advances only on checked boxes, so the checked colors are packed in order. For
		// example, with boxes 0 and 2 checked, the colors at 0 and 2 become result entries 0 and
		// 1.
		for (int i = 0, j=0; i < metricArrayCheckBox_.length; i++) {
			if (metricArrayCheckBox_[i].isChecked()) {
				tempColors[j] = graphSettings_.getGraphColorsForMetrics()[i];
				numberChecked++;
				j++;
			}
		}

		//reduce the size of the array to the number checked
		String[] colors = new String[numberChecked];
		for(int j = 0; j < colors.length; j++) {
			colors[j] = tempColors[j];
		}

		if (((RASLogger)trcLogger).isLoggable(4L))
			trcLogger.exit(4L, this, RasGetMultiColorsForMetricsArray);

		return colors;
	}

	/**
	 * Toggle the visibility flag of the FDA overlay
	 *
	 */
	public void toggleFDA(){
		// This flips the current FDA state rather than setting it, so each call toggles.
		fdaTitledLayout_.setFDAHidden(!fdaTitledLayout_.isFDAHidden());
	}

	/**
	 * Form a layout cell with a width of 50%.
	 *
	 * @param row The cell row number, starting at 0.
	 *
	 * @param col The cell column number, starting at 0.
	 *
	 * @return newly created ASimpleLayoutCell
	 *
	 */
	private ASimpleLayoutCell getCell(int row, int col) {

		GridLayoutCell cell = new GridLayoutCell(row, col);
		SimpleLayoutCellStyleInfo style = new SimpleLayoutCellStyleInfo();
		// Every cell gets 50% width and top-left alignment, so the two panes of a grid split
		// evenly.
		style.setStyleValue("lyt2","border-style","none");
		style.setStyleValue("lyt2","text-align", "left");
		style.setStyleValue("lyt2","vertical-align", "top");
		style.setStyleValue("lyt2","width", "50%");
		cell.setStyleInfo(style);

		return cell;

	}

	/**
	 * The class used to validate the graph title
	 *
	 */
	private class GraphTitleValidator implements IValidator {

		private static final String RasValidate = "validate";

		/**
		 * Use to validate the graph title.
		 *
		 * @param tc the trigger context responsible for the trigger.
		 * @param c the component that is requested to validate.
		 * @param object the object to be verified.
		 *
		 * @return <code>true</code> if valid.
		 * <code>false</code> if not valid.
		 *
		 */
		public boolean validate(TriggerContext tc, WComponent c, Object object) {

			String label = ((AWInputComponent)c).getLabel();
			boolean validated = true;
			String objectStr = ((String)object).trim();
			int objectStrLen = objectStr.length();
			HttpServletRequest request = ((HttpServletRequest)((AContext)tc).getRequest());
			boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.entry(4L, this, RasGraphTitleValidator);

			try {

				// Only button requests are validated; name stays null otherwise.
				String name = null;

				// Outside portlets the trigger target names the pressed button. In portlets the
				// button is found by which request parameter is present.
				if (!isPortlets) {
					// Get the name of the component targeted by the trigger
					TriggerManager tm_ = (TriggerManager)((AContext)tc).getTriggerFactory();
					Object o = tm_.getTargetComponent(tc);

					if (o instanceof WForm)
					{
						name = ((WForm)o).getName();
					}
					else if (o instanceof AWInputComponent)
					{
						name = ((AWInputComponent)o).getName();
					}
					else
					{
						if (((RASLogger)trcLogger).isLoggable(16L)) {
							trcLogger.trace(16L, this, RasGraphTitleValidator, new StringBuffer(": Unrecognized command source. o is '").append(o.getClass().getName()).append("' for field '").append(((AWInputComponent)c).getLabel()).append("'.").toString());
						}
					}
				}
				//In portlets, use the request parameter set by the pressed button
				else if (request.getParameter(GraphNowButton) != null) {
					name = request.getParameter(GraphNowButton);
				} else if (request.getParameter(GraphPropertiesButton) != null) {
					name = request.getParameter(GraphPropertiesButton);
				} else if (request.getParameter(SaveFavoriteGraphButton) != null) {
					name = request.getParameter(SaveFavoriteGraphButton);
				}

				//Only run the validator for "inputs" related to buttons
				if(name != null) {

					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasGraphTitleValidator, new StringBuffer(": name is '").append(name).append("'").toString());

					// Nothing to verify on other buttons
					if (name.equals(GraphNowButton) ||
							name.equals(GraphPropertiesButton) ||
							name.equals(SaveFavoriteGraphButton)) {

						// Must be required
						RequiredValidator v = new RequiredValidator();
						validated = v.validate(tc, c, object);
						if (validated) {
							// Not > 80 chars
							if (objectStrLen > 80) {
								validated = false;
								FnpTaskGUI.showMessage(msgBox_, request, "FNPU032E", label, String.valueOf(80));
							}
							// Not a double space
							else {
								// Two consecutive spaces anywhere in the title are rejected. The
								// loop stops at the first pair.
								for (int x = 0; x<objectStrLen && validated;x++)
								{
									if (objectStr.charAt(x) == ' ' && (x+1 < objectStrLen) && objectStr.charAt(x+1) == ' ') {
										validated = false;
										FnpTaskGUI.showMessage(msgBox_, request, "FNPU070E", label);
									}
								}
							}
						}
						else {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
						}
					}

				}
			}
			//Validation exception
			catch (Exception e) {
				FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
				validated = false;
			}

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.exit(4L, this, RasGraphTitleValidator);

			return validated;

		}

	}

	/**
	 * The class used to validate the metrics
	 *
	 */
	private class MetricValidator implements IValidator {

		/**
		 * Use to validate the metric.
		 *
		 * @param tc the trigger context responsible for the trigger.
		 * @param c the component that is requested to validate.
		 * @param object the object to be verified.
		 *
		 * @return <code>true</code> if valid.
		 * <code>false</code> if not valid.
		 *
		 */
		public boolean validate(TriggerContext tc, WComponent c, Object object) {

			String label = ((AWInputComponent)c).getLabel();
			boolean validated = true;
			int numberChecked = 0;
			HttpServletRequest request = ((HttpServletRequest)((AContext)tc).getRequest());
			boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.entry(4L, this, RasMetricValidator);

			try {

				// Only button requests are validated; name stays null otherwise.
				String name = null;

				if (!isPortlets) {
					// Get the name of the component targeted by the trigger
					TriggerManager tm_ = (TriggerManager)((AContext)tc).getTriggerFactory();
					Object o = tm_.getTargetComponent(tc);

					if (o instanceof WForm)
					{
						name = ((WForm)o).getName();
					}
					else if (o instanceof AWInputComponent)
					{
						name = ((AWInputComponent)o).getName();
					}
					else
					{
						if (((RASLogger)trcLogger).isLoggable(16L)) {
							trcLogger.trace(16L, this, RasMetricValidator, new StringBuffer(": Unrecognized command source. o is '").append(o.getClass().getName()).append("' for field '").append(((AWInputComponent)c).getLabel()).append("'.").toString());
						}
					}
				}
				//In portlets, use the request parameter set by the pressed button
				else if (request.getParameter(GraphNowButton) != null) {
					name = request.getParameter(GraphNowButton);
				} else if (request.getParameter(GraphPropertiesButton) != null) {
					name = request.getParameter(GraphPropertiesButton);
				} else if (request.getParameter(SaveFavoriteGraphButton) != null) {
					name = request.getParameter(SaveFavoriteGraphButton);
				}

				//Only run the validator for "inputs" related to buttons
				if(name != null) {

					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasMetricValidator, new StringBuffer(": name is '").append(name).append("'").toString());

					// Nothing to verify on other buttons
					if (name.equals(GraphNowButton) ||
							name.equals(GraphPropertiesButton) ||
							name.equals(SaveFavoriteGraphButton)) {

						// Must be required
						if (metricArrayCheckBox_.length > 0) {

							// Loop thru the checkboxes to see if the user selected one
							for (int i = 0; i < metricArrayCheckBox_.length; i++) {
								if (metricArrayCheckBox_[i].isChecked()) {
									numberChecked++;
								}
							}

							// Nothing selected, so show an error
							if (numberChecked == 0) {
								FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
								validated = false;
							}
						}

					}

				}
			}
			//Validation exception
			catch (Exception e) {
				FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
				validated = false;
			}

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.exit(4L, this, RasMetricValidator);

			return validated;

		}

	}

	/**
	 * The class used to validate all time fields.
	 *
	 */
	private class TimeValidator implements IValidator {

		/**
		 * Use to validate the time fields.
		 *
		 * @param tc the trigger context responsible for the trigger.
		 * @param c the component that is requested to validate.
		 * @param object the object to be verified.
		 *
		 * @return <code>true</code> if valid.
		 * <code>false</code> if not valid.
		 *
		 */
		public boolean validate(TriggerContext tc, WComponent c, Object object) {

			String label = ((AWInputComponent)c).getLabel();
			boolean validated = true;
			boolean checkBoxValidated = true;
			HttpServletRequest request = ((HttpServletRequest)((AContext)tc).getRequest());
			boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.entry(4L, this, RasTimeValidator);

			try {

				// Only button requests are validated; name stays null otherwise.
				String name = null;

				if (!isPortlets) {
					// Get the name of the component targeted by the trigger
					TriggerManager tm_ = (TriggerManager)((AContext)tc).getTriggerFactory();
					Object o = tm_.getTargetComponent(tc);

					if (o instanceof WForm)
					{
						name = ((WForm)o).getName();
					}
					else if (o instanceof AWInputComponent)
					{
						name = ((AWInputComponent)o).getName();
					}
					else
					{
						if (((RASLogger)trcLogger).isLoggable(16L)) {
							trcLogger.trace(16L, this, RasTimeValidator, new StringBuffer(": Unrecognized command source. o is '").append(o.getClass().getName()).append("' for field '").append(((AWInputComponent)c).getLabel()).append("'.").toString());
						}
					}
				}
				//In portlets, use the request parameter set by the pressed button
				else if (request.getParameter(GraphNowButton) != null) {
					name = request.getParameter(GraphNowButton);
				} else if (request.getParameter(GraphPropertiesButton) != null) {
					name = request.getParameter(GraphPropertiesButton);
				} else if (request.getParameter(SaveFavoriteGraphButton) != null) {
					name = request.getParameter(SaveFavoriteGraphButton);
				}

				//It was a button specific validation event
				if(name != null) {

					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasTimeValidator, new StringBuffer(": Name is '").append(name).append("'").toString());

					// Nothing to verify on other buttons
					if (name.equals(GraphNowButton) ||
							name.equals(GraphPropertiesButton) ||
							name.equals(SaveFavoriteGraphButton)) {

						// Must be required
						RequiredValidator v = new RequiredValidator();
						validated = v.validate(tc, c, object);

						//Start and end dates must not be before the year 2004
						if (validated) {
							// Requires a Date object for validation
							if (((AWInputComponent)c).getName().equals(StartDate) ||
									((AWInputComponent)c).getName().equals(EndDate)) {

								// Date.getYear() is relative to 1900, so adding 1900 gives the
								// real year to compare against 2004.
								int year = (((Date)object).getYear()+1900);
								if (year < 2004) {
									FnpTaskGUI.showMessage(msgBox_, request, "FNPU081E", label);
									validated = false;
								}
							}
						}
						else {
							// FNPU043E is used for the Date/Time fields
							if (!(((AWInputComponent)c).getName().equals(StartTime) ||
									((AWInputComponent)c).getName().equals(EndTime) ||
									((AWInputComponent)c).getName().equals(StartDate) ||
									((AWInputComponent)c).getName().equals(EndDate))  ||

									((WTextEntry)c).getText().trim() == "") {
								FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
							} else {
								FnpTaskGUI.showMessage(msgBox_, request, "FNPU043E", label);
							}
						}
					}
				}
			}
			//Validation exception
			catch (Exception e) {

				FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
				validated = false;
			}

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.exit(4L, this, RasTimeValidator);

			return validated;
		}

	}

	/**
	 * The class used when buttons are clicked.
	 */
	private class ECommandListener implements ICommandListener {

		private static final String RasCommandPerformed = "FnpDisplayGraphPanel.java method commandPerformed";

		/**
		 * Handle different actions based upon button selected.
		 *
		 * @param ce the command event that causes a command to be issued.
		 *
		 */
		public void commandPerformed(CommandEvent ce) {

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.entry(4L, this, RasCommandPerformed);

			TriggerContext tc = ce.getTriggerContext();
			HttpServletRequest request = ((HttpServletRequest)((AContext)tc).getRequest());
			String name = null;
			Object o = ce.getSource();

			if (((RASLogger)trcLogger).isLoggable(16L))
				trcLogger.trace(16L, this, RasCommandPerformed, new StringBuffer(": o is '").append(o.getClass().getName()).append("'").toString());

			if (o instanceof WForm)
			{
				name = ((WForm)o).getName();
			}
			else if (o instanceof AWInputComponent)
			{
				name = ((AWInputComponent)o).getName();
			}
			else
			{
				if (((RASLogger)trcLogger).isLoggable(16L)) {
					trcLogger.trace(16L, this, RasCommandPerformed, new StringBuffer(": Unrecognized command source. o is '").append(o.getClass().getName()).append("'").toString());
				}
			}

			if(name != null) {

				if (((RASLogger)trcLogger).isLoggable(16L))
					trcLogger.trace(16L, this, RasCommandPerformed, new StringBuffer(": Name is '").append(name).append("'").toString());

				//Edit Graph properties button
				if(name.equals(GraphPropertiesButton)) {

					//Clear out any old messages
					FnpTaskGUI.clearMessages(msgBox_);

					//See if one metric got checked
					metricChecked_ = isMetricChecked(request);

					//See if time ranges are valid
					timeRangeValid_ = isTimeRangeValid(request);

					//If no errors, go to the edit graph panel
					if (metricChecked_ && timeRangeValid_) {
						//Save the graph settings
						saveGraphSettings(request);
						FnpPageRedirect.EditGraph(tc, pageID_, fromID_);
					}

				}
				//Save as favorite graph button
				else if(name.equals(SaveFavoriteGraphButton)) {

					//Clear out any old messages
					FnpTaskGUI.clearMessages(msgBox_);

					//See if one metric got checked
					metricChecked_ = isMetricChecked(request);

					//See if time ranges are valid
					timeRangeValid_ = isTimeRangeValid(request);

					//If no errors, go to the favorite graph panel
					if (metricChecked_ && timeRangeValid_) {
						//Save all settings to persistent storage
						saveGraphSettings(request);

						//Perform this action only when a regular graph panel is in use
						if (!fromID_.equals("viewfavgraph"))
						{
							// After saving, the regular settings are written again without the
							// favorite flag, keeping the regular storage current.
							FnpWriteGraphSettings.writeGraphSettings(graphSettings_, pageID_, false, request);
						}

						//Save the graph settings into the Favorite Graph Settings Object
						favGraphSettings_ = new FnpFavoriteGraphSettings(graphSettings_, graphVector_, pageID_, pageTitle_, graphSettings_.getGraphTitle());

						// The favorite settings are passed to the next panel through the session,
						// keyed by page.
						RuSessAttr.set(request, new StringBuffer("FAVORITE_GRAPH_SETTINGS").append(pageID_).toString(), favGraphSettings_);

						FnpPageRedirect.FavoriteGraph(tc, pageID_, fromID_);
					}

				}
				//Show/Hide metrics
				else if (name.equals(ShowMetricsButton)) {
					// Visibility of the vertical grid is the toggle state. It is hidden only in
					// graph-only mode.
					if (gridVerticalLayoutForProperties_.isVisible()) {

						//Remember the metric array boolean state if we're hiding all the properties
						if (isPortlets_ && singleRowSelected_) {
							if (portletTempMetricArrayBools_ == null) {
								portletTempMetricArrayBools_ = new boolean[metricArrayCheckBox_.length];
							}
							for (int i = 0; i < metricArrayCheckBox_.length; i++) {
								portletTempMetricArrayBools_[i] = metricArrayCheckBox_[i].isChecked();
							}
							portletTempPresentBool_ = presentCheckBox_.isChecked();
						}

						makeComponentsVisible(false);  //show the graph only
						RuSessAttr.set(request,
								new StringBuffer("SHOW_GRAPH_ONLY").append(pageID_).toString(),"true");
					} else {

						//Restore the remembered checkbox states when showing all the properties again
						if (isPortlets_ &&  portletTempMetricArrayBools_ != null) {
							for (int i = 0; i < metricArrayCheckBox_.length; i++) {
								metricArrayCheckBox_[i].setChecked(portletTempMetricArrayBools_[i]);
							}
							//Restore present state as well as the checkboxes
							presentCheckBox_.setChecked(portletTempPresentBool_);
						}

						makeComponentsVisible(true);  //show the properties and metrics again
						RuSessAttr.set(request,
								new StringBuffer("SHOW_GRAPH_ONLY").append(pageID_).toString(),"false");
					}
				}
				else if(name.equals(GraphNowButton)) {

					//Clear out any old messages
					FnpTaskGUI.clearMessages(msgBox_);

					//See if one metric got checked
					metricChecked_ = isMetricChecked(request);

					//See if time ranges are valid
					timeRangeValid_ = isTimeRangeValid(request);

					//If no errors, display the graph
					if (metricChecked_ && timeRangeValid_) {

						//Save the settings
						saveGraphSettings(request);

						// A first graph from any other origin becomes "dgraph", so the next
						// redisplay reuses the stored model. Details and favorite origins are kept
						// so that Close can return to them.
						if (!fromID_.equals("dgraph")) {
							if (!fromID_.equals("details")) {
								if (!fromID_.equals("viewfavgraph")) {
									fromID_ = "dgraph";
								}
							}
						}

						FnpPageRedirect.DisplayGraph(tc, pageID_, fromID_);
					}
				}
				else if (name.equals(CloseButton)) {

					if(((RASLogger)trcLogger).isLoggable(16L)) {
						trcLogger.trace(16L, this, RasCommandPerformed, new StringBuffer(": Clicked the CloseButton. fromID_=").append(fromID_).toString());
					}

					//remove the SHOW_GRAPH_ONLY from the session cache
					request.getSession().removeAttribute(new StringBuffer("SHOW_GRAPH_ONLY").append(pageID_).toString());

					//Clean up the session variables
					if (fromID_.equals("viewfavgraph")) {
						request.getSession().removeAttribute(new StringBuffer("VFG_GRAPH_MODEL").append(pageID_).toString());
					}
					else {
						request.getSession().removeAttribute(new StringBuffer("GRAPH_MODEL").append(pageID_).toString());
					}


					//Go back to the panel we came from
					if (fromID_.equals("details")) {

						FnpPageRedirect.Details(tc, pageID_, false);

					}
					else if (fromID_.equals("op") || fromID_.equals("dgraph")) {

						FnpPageRedirect.Operator(tc, pageID_, false);
					}
					else if (fromID_.equals("viewfavgraph")) {

						FnpPageRedirect.ViewFavoriteGraph(tc);
					}
					else {
						if (((RASLogger)trcLogger).isLoggable(16L))
							trcLogger.trace(16L, this, RasCommandPerformed, new StringBuffer(": Unrecognized fromID_ ").append(fromID_).toString());

					}

				}
				//The present checkbox has changed the time/date stop fields
				else if (name.equals(PresentCheckBox)) {

					//Display the stop time/date fields if the present box is unchecked
					//Hide the stop time/date fields if the present box is checked
					displayEntryFields(request);
				}
				else {
					if (((RASLogger)trcLogger).isLoggable(16L))
						trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source");
				}
			}

			if (((RASLogger)trcLogger).isLoggable(4L))
				trcLogger.exit(4L, this, RasCommandPerformed);

		}

	}

	/**
	 * Build a GregorianCalendar in the given timezone from the hour, minute and
	 * second of a time and the year, month and day of a date.
	 *
	 * @param timezone The timezone to use when converting to a Gregorian Calendar.
	 * @param time To use to determine the hour, minute, and second to place
	 *             into the Gregorian Calendar.
	 * @param date To use to determine the year, month, and day to place
	 *             into the Gregorian Calendar.
	 *
	 * @return A GregorianCalendar for the timezone, time and date passed in.
	 *
	 */
	protected GregorianCalendar createGCFromTimeAndDate(TimeZone timezone, Date time, Date date) {

		// The calendar starts at the current instant in the given timezone. Every field except
		// milliseconds is then overwritten, so only the wall-clock values of time and date
		// survive, read in the JVM default timezone through the Date getters.
		GregorianCalendar gc = new GregorianCalendar(timezone);
		gc.set(Calendar.HOUR_OF_DAY, time.getHours());
		gc.set(Calendar.MINUTE, time.getMinutes());
		gc.set(Calendar.SECOND, time.getSeconds());
		// The date fields are set after the time fields, so the result takes its day from the date
		// and its clock time from the time. Date.getYear() counts from 1900, so adding 1900 gives
		// the calendar year: 124 becomes 2024. Milliseconds are not set, so they keep the value
		// from the current instant when the calendar was built.
		gc.set((date.getYear()+1900), date.getMonth(), date.getDate());

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasCreateGCFromTimeAndDate, new StringBuffer(": gc is '").append(gc.toString()).append("'").toString());

			return gc;

	}

	/**
	 * Convert from a GregorianCalendar to a Date that shows the same year, month, day,
	 * hour, minute and second in the given timezone.
	 *
	 * @param gc The GregorianCalendar used determine the year, month, date, hour, minute second
	 *           to place into the returned Date object.
	 * @param timezone The timezone to use when converting from a Gregorian calendar.
	 *
	 * @return The timezone specific date used to display the user specified date and time.
	 *
	 */
	protected Date createDateFromGCAndTimezone(GregorianCalendar gc, TimeZone timezone) {

		//Create a new GregorianCalendar for the new timezone
		GregorianCalendar gcForTz = new GregorianCalendar(timezone);

		//Take the hour, minute, second and store them into the new GregorianCalendar
		gcForTz.set(Calendar.HOUR_OF_DAY, gc.get(Calendar.HOUR_OF_DAY));
		gcForTz.set(Calendar.MINUTE, gc.get(Calendar.MINUTE));
		gcForTz.set(Calendar.SECOND, gc.get(Calendar.SECOND));

		//Now store the year, month and day into the new GregorianCalendar
		gcForTz.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DAY_OF_MONTH));

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasCreateDateFromGCAndTimezone, new StringBuffer(": gcForTz is '").append(gcForTz.toString()).append("'").toString());

		Date dateInNewTZ = gcForTz.getTime();

		if (((RASLogger)trcLogger).isLoggable(16L))
			trcLogger.trace(16L, this, RasCreateDateFromGCAndTimezone, new StringBuffer(": dateInNewTZ is '").append(dateInNewTZ).append("'").toString());

			return dateInNewTZ;

	}

	/**
	 * Convert from a GregorianCalendar to a local timezone Date.
	 *
	 * @param gc The GregorianCalendar used determine the year, month, date, hour, minute second
	 *           to place into the returned Date object.
	 *
	 * @return The local timezone date used to display the user specified date and time.
	 *
	 */
	protected Date createDateFromGCAndLocalTimezone(GregorianCalendar gc) {
		// The choosers render Dates in the JVM default zone, so values are rebuilt there to keep
		// their wall-clock digits.
		return (createDateFromGCAndTimezone(gc, TimeZone.getDefault()));

	}

}
