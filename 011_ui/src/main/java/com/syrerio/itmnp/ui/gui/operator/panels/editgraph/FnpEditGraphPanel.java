package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.notebook.WNotebook;
import com.ibm.psw.wcl.components.notebook.WNotebookPage;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.ClassValidator;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import com.ibm.psw.wcl.core.layout.cell.SimpleLayoutCellStyleInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpColorChooser;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpGraphRowObj;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

public class FnpEditGraphPanel
extends FnpBasePanel
implements FnpOperatorConstants, RASITraceEvent, RASIMessageEvent
{
	
	private static final String COPYRIGHT =
		"\n\n" + 
		"Licensed Materials - Property of Example Corp\n" + 
		"5698-FNP\n" + 
		"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Corp.\n\n";

	private static final String CLASSNAME = FnpEditGraphPanel.class.getName();
	
	// Obtain a Manager for the application.
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger =
		mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	
	private Locale locale_ = null;
	private String label_ = null;
	private String fdaLabel_ = null;
	private WForm form_;
	private String fromID_;
	private String pageID_;
	/** Message box for displaying messages */
	protected WMessageBox msgBox_ = null;
	private FnpEditGraphModel editGraphModel_;
	private Vector graphVector_;
	private FnpEditGraphSettings graphSettings_;
	private FnpGlobalGraphSettings globalSettings_;
	
	/** The top level notebook */
	private WNotebook noteBook_ = new WNotebook();
	
	// Colors tab page.  Contains the graph title color, background
	// color, and a color for each metric or for each resource.

	/** The WNotebookPage for the "Colors" tab page */
	private WNotebookPage nbColorsPage_;
	
	/** The WFDALayout for the "Colors" tab page */
	private WFDALayout fdaColorsLayout_;
	
	/** The WTitledLayout for the "Colors" tab page */
	private WTitledLayout titledColorsLayout_;

	/** The color chooser for the desired Graph Title Color  */
	private FnpColorChooser titleColorChooser_;

	/** The color chooser for the desired Graph Background Color  */
	private FnpColorChooser bgColorChooser_;
	
	/** Checkbox array for metric selection */
	private WCheckBox checkBoxMetricArray_[];
	
	/** Color choosers for the graph colors on a per metric or per resource basis */
	private FnpColorChooser multiMetricColorChooser_[];
	
	/** Holds column ids of the metrics being graphed */
	private String correspondingKeysForColumnIDs_[];
	
	/** Holds column names of the metrics being graphed */
	private String metricsNameArray_[];
	
	/**
	 * Whether the colors are chosen per metric (single resource)
	 * or per resource (several resources).
	 */
	private boolean graphMultipleMetrics_ = true;

	// Graph Type tab page.  This tab contains the log and format check boxes.
	// The log checkbox allows the user to specify the vertical scale which
	// may be set to logarithmic.  The format checkbox allows the user to
	// specify whether the data is displayed as graph or as a table.
	// If the format checkbox is checked then the 5 graph types are not 
	// displayed.
	
	/** The WNotebookPage for the "Graph Type" tab page */
	private WNotebookPage nbTypePage_;
	
	/** The WFDALayout for the "Graph Type" tab page */
	private WFDALayout fdaTypeLayout_;
	
	/** The WTitledLayout for the "Graph Type" tab page */
	private WTitledLayout titledTypeLayout_;
	
	/** Radio button group where user specifies the type of graph to be displayed */
	private WRadioButtonGroup radioTypeGroup_;
	
	/** The radio button index */
	private int radioIndex_ = 0;
	
	/** Checkbox where user specifies whether to display data in tabular format */
	private WCheckBox formatCheckBox_;
	
	/** Checkbox where user specifies whether graph is displayed in logarithmic scale */
	private WCheckBox logarithmicCheckBox_;
	
	// Graph Size tab page.  This tab displays the height and width fields
	// that allow the user to specify the height and width of the graph.
	
	/** The WNotebookPage for the "Graph Size" tab page */
	private WNotebookPage nbSizePage_;
	
	/** The WFDALayout for the "Graph Size" tab page */
	private WFDALayout fdaSizeLayout_;
	
	/** The WTitledLayout for the "Graph Size" tab page */
	private WTitledLayout titledSizeLayout_;
	
	/** The WTextEntry field for entering the desired Graph Height */
	private WTextEntry wGraphHeight_;
	
	/** The WTextEntry field for entering the desired Graph Width */
	private WTextEntry wGraphWidth_;
	
	// Threshold / Rearm tab page.  This tab contains the show
	// thresholds and show rearms values checkboxes.
	
	/** The WNotebookPage for the "Threshold / Rearm" tab page */
	private WNotebookPage nbThresholdPage_;
	
	/** The WFDALayout for the "Threshold / Rearm" tab page */
	private WFDALayout fdaThresholdLayout_;
	
	/** The WTitledLayout for the "Threshold / Rearm" tab page */
	private WTitledLayout titledThresholdLayout_;

	/** Checkbox where user specifies whether to display threshold lines */
	private WCheckBox thresholdCheckBox_;
	
	/** Checkbox where user specifies whether to display rearm values */
	private WCheckBox rearmCheckBox_;
	
	/** Help ID for the window */
	private static final String HelpID_changingagraph = "fnp_win_changingagraph";
	
	/** Help ID for the Change Graph Colors Tab */
	private static final String HelpID_changegraphcolors = "fnp_win_changegraphtitle"; 
	
	/** Help ID for the Change Graph Type Tab */
	private static final String HelpID_changegraphtype = "fnp_win_changegraphtype"; 

	/** Help ID for the Change Graph Size Tab */
	private static final String HelpID_changegraphsize = "fnp_win_changegraphsize"; 
	
	/** Help ID for the Change Graph Threshold / Rearm Tab */
	private static final String HelpID_changegraphtr = "fnp_win_changeoptionaldisplay"; 
	
	/** Form name */
	private static final String FormName = "FnpEditGraphPanel";
	
	/** Button and field names */
	private static final String OkButton = "okButton";
	private static final String ApplyButton = "applyButton";
	private static final String RestoreUserPrefButton = "restoreUserPrefButton";
	private static final String CancelButton = "cancelButton";
	private static final String GraphHeight = "graphHeight";
	private static final String GraphWidth = "graphWidth";
	private static final String RadioGraphType = "radiographtype";
	private static final String FormatCheckBox = "format";
	private static final String LogarithmicCheckBox = "logarithmic";
	private static final String ThresholdCheckBox = "threshold";
	private static final String RearmCheckBox = "rearm";

	/** RAS constants */
	private static final String RasFnpEditGraphPanel =
		"FnpEditGraphPanel.java constructor";

	private static final String RasBuildPageComponents =
		"FnpEditGraphPanel.java method buildPageComponents";

	private static final String RasBuildColorsPage =
		"FnpEditGraphPanel.java method buildColorsPage";

	private static final String RasBuildTypePage =
		"FnpEditGraphPanel.java method buildTypePage";

	private static final String RasBuildSizePage =
		"FnpEditGraphPanel.java method buildSizePage";

	private static final String RasBuildThresholdRearmPage =
		"FnpEditGraphPanel.java method buildThresholdRearmPage";

	private static final String RasDisplayGraphTypes =
		"FnpEditGraphPanel.java method displayGraphTypes";

	private static final String RasToggleFDA =
		"FnpEditGraphPanel.java method toggleFDA";

	private static final String RasUserActionListener =
		"FnpEditGraphPanel.java method UserActionListener";

	private static final String RasCheckBoxListener =
		"FnpEditGraphPanel.java method CheckBoxListener";

	private static final String RasSaveGraphSettings =
		"FnpEditGraphPanel.java method saveGraphSettings";
	
	private static final String RasSetCurrentHelpPage =
		"FnpEditGraphPanel.java method setCurrentHelpPage";

	private static final String RasPageChangeListener =
		"FnpEditGraphPanel.java method PageChangeListener";
	
	private static final String ASimpleLayoutCell =
		"FnpEditGraphPanel.java method ASimpleLayoutCell";

	private static final String RasNumericValidator =
		"FnpEditGraphPanel.java method NumericValidator";

	/**
	 * Panel to display a notebook
	 * @param request               HttpServletRequest
	 * @param pageID                String    ID for drill down
	 * @param fromID                String    ID for drill down
	 * 
	 * Build the client panel for the panel to display a notebook
	 */

	public FnpEditGraphPanel(HttpServletRequest request,
			String pageID,
			String fromID) 
	{
		super(request, pageID);
		locale_ = request.getLocale();
		
		fromID_ = fromID;
		pageID_ = pageID;

		// add trace logger to group
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, CLASSNAME, RasFnpEditGraphPanel, ": the constructor");
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasFnpEditGraphPanel);
		}
		
		// Create a "Message Box" object. This will be used to display
		// information, warning and error messages
		msgBox_ = new WMessageBox();

		editGraphModel_ = new FnpEditGraphModel(pageID, request);

		// The "viewfavgraph" origin selects the favourite-graph storage. The same check decides
		// whether user preferences are re-applied and where saveGraphSettings writes.
		if ( fromID_.equals( "viewfavgraph" ) ) {
			graphSettings_ = FnpReadGraphSettings.readGraphSettings( pageID_, request, true );
			graphVector_ = FnpReadGraphModel.readGraphVector( pageID_, request, true );
		} else {
			graphSettings_ = FnpReadGraphSettings.readGraphSettings( pageID_, request, false );
			graphVector_ = FnpReadGraphModel.readGraphVector( pageID_, request, false );
		}
		globalSettings_ = FnpReadGraphSettings.readGlobalSettings( request );

		// The notebook is built only when graph settings, graph rows and global settings all
		// loaded. Otherwise the panel gets no form, and the notebook and its page fields are never
		// populated.
		boolean goodToGo = true;
		if ( graphSettings_ == null ) {
			goodToGo = false;
			if (trcLogger.isLoggable(16L)){ 
				trcLogger.trace(16L, CLASSNAME, RasFnpEditGraphPanel, ": ERROR! graphSettings_ == null" );
			}
		}
		if ( graphVector_ == null ) {
			goodToGo = false;
			if (trcLogger.isLoggable(16L)){ 
				trcLogger.trace(16L, CLASSNAME, RasFnpEditGraphPanel, ": ERROR! graphVector_ == null" );
			}
		}
		if ( globalSettings_ == null ) {
			goodToGo = false;
			if (trcLogger.isLoggable(16L)){ 
				trcLogger.trace(16L, CLASSNAME, RasFnpEditGraphPanel, ": ERROR! globalSettings_ == null" );
			}
		}
		
		if ( goodToGo ) {
			// restore user preferences if this is not a favorite page
			if ( !fromID_.equals( "viewfavgraph" ) ) {  
				// Only non-favourite graphs are refreshed from the user preferences. Favourite
				// graphs keep exactly what was stored for them.
				graphSettings_ = graphSettings_.restoreUserPrefs( request, graphSettings_, globalSettings_ );
			}

			buildPageComponents(request);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasFnpEditGraphPanel);
		}
	}

	private void buildPageComponents(HttpServletRequest request)  
	{
		// Build each page of the notebook
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasBuildPageComponents);
		}

		// The order in which pages are added fixes their indexes: 0 colours, 1 type, 2 size and 3
		// threshold/rearm. setCurrentHelpPage maps help IDs by these indexes.
		noteBook_.addPage(buildColorsPage(request));
		noteBook_.addPage(buildTypePage());
		noteBook_.addPage(buildSizePage());
		noteBook_.addPage(buildThresholdRearmPage());
		noteBook_.setCurrentPageIndex(0);
		noteBook_.addUserAction(OkButton, getOpNLS("OK_BUTTON"), new UserActionListener(), false);
		noteBook_.addUserAction(ApplyButton, getOpNLS("APPLY_BUTTON"), new UserActionListener(), false);
		noteBook_.addUserAction(RestoreUserPrefButton, getOpNLS("RESTORE_USERPREF_BUTTON"), new UserActionListener(), false);
		noteBook_.addUserAction(CancelButton, getOpNLS("CANCEL_BUTTON"), new UserActionListener(), false);
		
		form_ = new WForm();
		form_.add(msgBox_);
		form_.add(noteBook_);
		// Tab changes reach PageChangeListener, which updates the help target for the newly shown
		// page.
		noteBook_.addCommandListener(new PageChangeListener());
		form_.setID("BASE_CONTAINER");
		
		// Add the components to the panel
		this.add(form_);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasBuildPageComponents);
		}
	}
	
	/**
	 * Build the colors tab page
	 *  
	 * @param request               HttpServletRequest
	 * 
	 * @return WNotebookPage     The colors tab page
	 */

	private WNotebookPage buildColorsPage(HttpServletRequest request) 
	{
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasBuildColorsPage);
		}
		// Tab indexes restart at 1 on every notebook page. On this page, the title and background
		// choosers take 1 and 2, and the metric or resource choosers continue from 3.
		int tabIndex = 1;

		nbColorsPage_ = new WNotebookPage(getOpNLS("GRAPH_COLORS_TAB"));
		fdaColorsLayout_ = new WFDALayout();
		fdaColorsLayout_.setFDAHidden(true);
		fdaColorsLayout_.setDefaultDescription(getOpFDA("FDA_GRAPH_COLORS_TAB"));
		titledColorsLayout_ = new WTitledLayout(
			getOpNLS("GRAPH_COLORS_TAB"), 
			getOpNLS("GRAPH_COLORS_DESC"));

		// --------------------
		// Graph Title Color.
		// --------------------
		WTitledLayout titledGraphTitleColorLayout = 
			new WTitledLayout(
				getOpNLS("GRAPH_TITLE_COLOR"), 
				getOpNLS("GRAPH_TITLE_COLOR_DESC"));
		titledGraphTitleColorLayout.setSubheading(true);

		label_ = getOpNLS("GRAPH_TITLE_COLOR_L");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TITLE_COLOR_L");

		titleColorChooser_ = new FnpColorChooser( 
			graphSettings_.getGraphTitleColor(), label_, fdaLabel_, tabIndex);
		tabIndex++;
		// ---------------------------
		// Graph Background Color.
		// ---------------------------
		WTitledLayout titledGraphBackgroundColorLayout = 
			new WTitledLayout(
				getOpNLS("GRAPH_BG_COLOR"), 
				getOpNLS("GRAPH_BG_COLOR_DESC"));
		titledGraphBackgroundColorLayout.setSubheading(true);

		label_ = getOpNLS("GRAPH_BG_COLOR_L");
		fdaLabel_ = getOpFDA("FDA_GRAPH_BG_COLOR_L");

		bgColorChooser_ =
			new FnpColorChooser(graphSettings_.getBgColor(), label_, fdaLabel_, tabIndex);
		tabIndex++;

		// ----------------------------------
		// Graph Metric or Resource Colors
		// ----------------------------------
		// One color chooser per metric for a single resource, or one per
		// resource when several resources are graphed.  The initial colors
		// come from the graph settings.
		
		WTitledLayout titledResourceOrMetricColorLayout = 
			new WTitledLayout();

		WBoxLayout boxColorsLayout = new WBoxLayout();

		// With exactly one row, one colour per metric is shown. With several rows, one colour per
		// resource is shown. An empty vector only traces and leaves graphMultipleMetrics_ at its
		// initial true, so the per-metric branch still runs.
		if ( graphVector_.size() == 1 ) {
			graphMultipleMetrics_ = true;
		} else if ( graphVector_.size() > 1 ) {
			graphMultipleMetrics_ = false;
		} else {
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, CLASSNAME, RasBuildColorsPage,": Should not occur.  graphVector = 0");
			}
		}

		if ( graphMultipleMetrics_ ) {
			titledResourceOrMetricColorLayout.setTitle(getOpNLS("GRAPH_COLOR_METRICS"));
			titledResourceOrMetricColorLayout.setDescription(getOpNLS("GRAPH_COLOR_METRICS_DESC"));
			titledResourceOrMetricColorLayout.setSubheading(true);

			correspondingKeysForColumnIDs_ = editGraphModel_.getMetricSelectionIDs();
			for ( int keyIndex = 0; keyIndex < correspondingKeysForColumnIDs_.length; keyIndex++ ) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasBuildColorsPage, 
						new StringBuffer().append(": correspondingKeysForColumnIDs_['").append(keyIndex).append("'] is '").append(correspondingKeysForColumnIDs_[keyIndex]).append("'").toString());
				}
			}
			metricsNameArray_ = ((FnpPageModel)editGraphModel_).
				convertColumnKeystoNames(correspondingKeysForColumnIDs_, request);
			metricsNameArray_ = FnpPageModel.removeAllBRFromArray(metricsNameArray_);

			for ( int metricIndex = 0; metricIndex < metricsNameArray_.length; metricIndex++ ) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasBuildColorsPage, 
						new StringBuffer().append(": metricsNameArray_['").append(metricIndex).append("'] is '").append(metricsNameArray_[metricIndex]).append("'").toString());
				}
			}

			multiMetricColorChooser_ = new FnpColorChooser[metricsNameArray_.length];
			for (int i = 0; i < metricsNameArray_.length; i++)  
			{ 
				// A fresh grid wraps each chooser, so each chooser occupies its own cell in the
				// vertical box.
				WGridLayout grid = new WGridLayout(metricsNameArray_.length, 1);
				grid.setWidth(null);
				label_ = metricsNameArray_[i];
				fdaLabel_ = getOpFDA("FDA_GRAPH_METRIC_COLOR_L");
				// Metric colours are taken by position. The settings array must have at least as
				// many entries as metricsNameArray_ has names.
				multiMetricColorChooser_[i] = 
					new FnpColorChooser(graphSettings_.getGraphColorsForMetrics()[i], 
						label_, fdaLabel_, tabIndex);
				tabIndex++;

				grid.add(multiMetricColorChooser_[i]);
				boxColorsLayout.add(grid);
				boxColorsLayout.setGap(10);
			}
		} else {
			titledResourceOrMetricColorLayout.setTitle(getOpNLS("GRAPH_COLOR_RESOURCES"));
			titledResourceOrMetricColorLayout.setDescription(getOpNLS("GRAPH_COLOR_RESOURCES_DESC"));
			titledResourceOrMetricColorLayout.setSubheading(true);

			multiMetricColorChooser_ = new FnpColorChooser[graphVector_.size()];
			for ( int i = 0; i < graphVector_.size(); i++ ) {
				FnpGraphRowObj graphObj = (FnpGraphRowObj) graphVector_.get(i);
				
				WGridLayout grid = new WGridLayout(graphVector_.size(), 1);
				grid.setWidth(null);
				label_ = FnpPageModel.removeAllBR(graphObj.getTitleText());
				fdaLabel_ = getOpFDA("FDA_GRAPH_RESOURCE_COLOR_L");
				// Resource colours are indexed by row position. Row i of graphVector_ is paired
				// with colour slot i here, in saveGraphSettings and in the restore handler.
				multiMetricColorChooser_[i] = 
					new FnpColorChooser(graphSettings_.getGraphColorsForResources()[i], 
						label_, fdaLabel_, tabIndex);
				tabIndex++;
				
				grid.add(multiMetricColorChooser_[i]);
				boxColorsLayout.add(grid);
				boxColorsLayout.setGap(10);
			}
		}

		// --------------------------
		// Pack each color chooser
		// --------------------------
		titledGraphTitleColorLayout.add(titleColorChooser_);
		titledGraphBackgroundColorLayout.add(bgColorChooser_);
		titledResourceOrMetricColorLayout.add(boxColorsLayout);

		WBoxLayout boxGraphColorsLayout = new WBoxLayout();
		WGridLayout gridLayout = new WGridLayout(1, 2);

		gridLayout.add(titledGraphTitleColorLayout, getCell(0, 0));
		gridLayout.add(titledGraphBackgroundColorLayout, getCell(0, 1));
		boxGraphColorsLayout.add(gridLayout);
		boxGraphColorsLayout.setGap(10);

		boxGraphColorsLayout.add(titledResourceOrMetricColorLayout);

		titledColorsLayout_.add(boxGraphColorsLayout);
		fdaColorsLayout_.add(titledColorsLayout_);
		nbColorsPage_.add(fdaColorsLayout_);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasBuildColorsPage);
		}

		return nbColorsPage_;
	}


	/**
	 * Build the Graph Type tab page
	 *  
	 * @return WNotebookPage     The graph type tab page
	 */
	private WNotebookPage buildTypePage() {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasBuildTypePage);
		}
		int tabIndex = 1;

		nbTypePage_ = new WNotebookPage(getOpNLS("GRAPH_TYPE_TAB"));
		fdaTypeLayout_ = new WFDALayout();
		fdaTypeLayout_.setFDAHidden(true);
		fdaTypeLayout_.setDefaultDescription(getOpFDA("FDA_GRAPH_TYPE_TAB"));
		titledTypeLayout_ = 
			new WTitledLayout(
				getOpNLS("GRAPH_TYPE_TAB"), 
				getOpNLS("GRAPH_TYPE_DESC"));

		// --------------------------------
		// Logarithmic checkbox.  
		// --------------------------------

		label_ = getOpNLS("GRAPH_DEFAULTS_LOGARITHMIC_CB");
		fdaLabel_ = getOpFDA("FDA_GRAPH_DEFAULTS_LOGARITHMIC_CB");
		logarithmicCheckBox_ = new WCheckBox (LogarithmicCheckBox, "");
		logarithmicCheckBox_.setLabel("");
		logarithmicCheckBox_.setText(label_);
		logarithmicCheckBox_.setFDATitle(label_);
		logarithmicCheckBox_.setFDAText(fdaLabel_);
		logarithmicCheckBox_.setStatus(0);
		logarithmicCheckBox_.addCommandListener(new CheckBoxListener());
		logarithmicCheckBox_.setTabIndex(tabIndex++);
		logarithmicCheckBox_.setChecked(graphSettings_.isLogarithmicScale());

		// --------------------------------
		// Radio button group listing each
		// possible graph type.  
		// --------------------------------
		
		// Create a list of Strings for the radio button labels
		Vector typeStr = new Vector();
		typeStr.addElement (getOpNLS("GRAPH_TYPE_LINE_L"));
		typeStr.addElement (getOpNLS("GRAPH_TYPE_STACK_AREA_L"));
		typeStr.addElement (getOpNLS("GRAPH_TYPE_2DAREA_L"));
		typeStr.addElement (getOpNLS("GRAPH_TYPE_STACK_BAR_L"));
		typeStr.addElement (getOpNLS("GRAPH_TYPE_2DBAR_L"));

		// Create the radio button group.
		radioTypeGroup_ = new WRadioButtonGroup (RadioGraphType, typeStr);

		// Set the group label
		label_ = getOpNLS("GRAPH_TYPE_LABEL");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TYPE_LABEL");
		radioTypeGroup_.setLabel(label_);
		radioTypeGroup_.setFDATitle(label_);
		radioTypeGroup_.setFDAText(fdaLabel_);
		radioTypeGroup_.setTabIndex(tabIndex++);

		// Select the radio button for the current graph type
		radioIndex_ = graphSettings_.mapGraphTypeToIndex(graphSettings_.getGraphType());
		// The stored graph type is converted to a radio index. displayGraphTypes later replaces
		// any index outside 0-4 with 0.
		radioTypeGroup_.setSelectedIndex(radioIndex_);
		
		// --------------------------------
		// Format checkbox.  When checked, 
		// the data will be displayed in 
		// tabular format
		// --------------------------------

		label_ = getOpNLS("GRAPH_TYPE_FORMAT_CB");
		fdaLabel_ = getOpFDA("FDA_GRAPH_TYPE_FORMAT_CB");
		formatCheckBox_ = new WCheckBox (FormatCheckBox, "");
		formatCheckBox_.setLabel("");
		formatCheckBox_.setText(label_);
		formatCheckBox_.setFDATitle(label_);
		formatCheckBox_.setFDAText(fdaLabel_);
		formatCheckBox_.setStatus(0);
		formatCheckBox_.addCommandListener(new CheckBoxListener());
		formatCheckBox_.setTabIndex(tabIndex++);
		formatCheckBox_.setChecked(graphSettings_.isShowAsTable());

		// ----------------------------------
		// Pack format checkbox and radio group
		// ----------------------------------
		// pack the radio button group and checkboxes into a vboxlayout 
		WBoxLayout boxTypeLayout = new WBoxLayout();
		boxTypeLayout.add(logarithmicCheckBox_);
		boxTypeLayout.setGap(10);

		boxTypeLayout.add(radioTypeGroup_);
		boxTypeLayout.setGap(10);

		boxTypeLayout.add(formatCheckBox_);

		// to display user's previous choices
		displayGraphTypes(radioIndex_);

		titledTypeLayout_.add(boxTypeLayout);
		fdaTypeLayout_.add(titledTypeLayout_);
		nbTypePage_.add(fdaTypeLayout_);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasBuildTypePage);
		}
		return nbTypePage_;
	}

	/**
	 * Build the Graph Size tab page
	 *  
	 * @return WNotebookPage     The graph size tab page
	 */
	private WNotebookPage buildSizePage() {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasBuildSizePage);
		}
		int tabIndex = 1;

		nbSizePage_ = new WNotebookPage(getOpNLS("GRAPH_SIZE_TAB"));
		fdaSizeLayout_ = new WFDALayout();
		fdaSizeLayout_.setFDAHidden(true);
		fdaSizeLayout_.setDefaultDescription(getOpFDA("FDA_GRAPH_SIZE_TAB"));
		titledSizeLayout_ = new WTitledLayout(
			getOpNLS("GRAPH_SIZE_TAB"), 
			getOpNLS("GRAPH_SIZE_DESC"));

		// -----------------------------------
		// Create a Box Layout to display the 
		// fields in which the user can enter 
		// the height and width of the graph.
		// -----------------------------------
		WBoxLayout boxHeightWidthLayout = new WBoxLayout();

		// --------------------------
		// Graph Height
		// --------------------------
		label_ = getOpNLS("GRAPH_SIZE_HEIGHT_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_SIZE_HEIGHT_FIELD");
		wGraphHeight_ = new WTextEntry ();
		wGraphHeight_.setName(GraphHeight);
		wGraphHeight_.setLabel(label_);
		wGraphHeight_.setFDATitle(label_);
		wGraphHeight_.setFDAText(fdaLabel_);
		wGraphHeight_.setText(graphSettings_.getGraphHeight());
		// A maximum of four characters is enough for the accepted range of 400 to 2000.
		wGraphHeight_.setSize (4);  // 4 digit numeric values
		wGraphHeight_.setMaxLength(4);
		wGraphHeight_.setStatus (1);
		wGraphHeight_.setTabIndex(tabIndex++);

		// --------------------------
		// Graph Width
		// --------------------------
		label_ = getOpNLS("GRAPH_SIZE_WIDTH_FIELD");
		fdaLabel_ = getOpFDA("FDA_GRAPH_SIZE_WIDTH_FIELD");
		wGraphWidth_ = new WTextEntry ();
		wGraphWidth_.setName(GraphWidth);
		wGraphWidth_.setLabel(label_);
		wGraphWidth_.setFDATitle(label_);
		wGraphWidth_.setFDAText(fdaLabel_);
		wGraphWidth_.setText(graphSettings_.getGraphWidth());
		wGraphWidth_.setSize (4);  // 4 digit numeric values
		wGraphWidth_.setMaxLength(4);
		wGraphWidth_.setStatus (1);
		wGraphWidth_.setTabIndex(tabIndex++);

		// --------------------------
		// Pack fields
		// --------------------------
		boxHeightWidthLayout.add(wGraphHeight_);
		boxHeightWidthLayout.setGap(10);
		boxHeightWidthLayout.add(wGraphWidth_);

		titledSizeLayout_.add(boxHeightWidthLayout);
		fdaSizeLayout_.add(titledSizeLayout_);
		nbSizePage_.add(fdaSizeLayout_);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasBuildSizePage);
		}
		return nbSizePage_;
	}

	/**
	 * Build the Threshold / Rearm tab page
	 *  
	 * @return WNotebookPage     The threshold / rearm tab page
	 */
	private WNotebookPage buildThresholdRearmPage() 
	{
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasBuildThresholdRearmPage);
		}
		int tabIndex = 1;

		nbThresholdPage_ = new WNotebookPage(getOpNLS("GRAPH_THRESHREARM_TAB"));
		fdaThresholdLayout_ = new WFDALayout();
		fdaThresholdLayout_.setFDAHidden(true);
		fdaThresholdLayout_.setDefaultDescription(getOpFDA("FDA_GRAPH_THRESHREARM_TAB"));
		titledThresholdLayout_ = 
			new WTitledLayout(getOpNLS("GRAPH_THRESHREARM_TAB"), 
				getOpNLS("GRAPH_THRESHREARM_DESC"));

		// ----------------------------------------
		// Threshold value checkbox
		// ----------------------------------------

		label_ = getOpNLS("GRAPH_THRESHREARM_DISPLAY_T_CB");
		fdaLabel_ = getOpFDA("FDA_GRAPH_THRESHREARM_DISPLAY_T_CB");
		thresholdCheckBox_ = new WCheckBox (ThresholdCheckBox, "");
		thresholdCheckBox_.setLabel("");
		thresholdCheckBox_.setText(label_);
		thresholdCheckBox_.setFDATitle(label_);
		thresholdCheckBox_.setFDAText(fdaLabel_);
		thresholdCheckBox_.setStatus(0);
		thresholdCheckBox_.setTabIndex(tabIndex++);
		thresholdCheckBox_.setChecked(graphSettings_.isShowThresholds());


		// ----------------------------------------
		// Rearm value checkbox
		// ----------------------------------------

		label_ = getOpNLS("GRAPH_THRESHREARM_DISPLAY_R_CB");
		fdaLabel_ = getOpFDA("FDA_GRAPH_THRESHREARM_DISPLAY_R_CB");
		rearmCheckBox_ = new WCheckBox (RearmCheckBox, "");
		rearmCheckBox_.setLabel("");
		rearmCheckBox_.setText(label_);
		rearmCheckBox_.setFDATitle(label_);
		rearmCheckBox_.setFDAText(fdaLabel_);
		rearmCheckBox_.setStatus(0);
		rearmCheckBox_.setTabIndex(tabIndex++);
		rearmCheckBox_.setChecked(graphSettings_.isShowRearmValues());

		// ----------------------------------
		// Pack threshold and rearm checkboxes
		// ----------------------------------
		WBoxLayout boxThresholdLayout = new WBoxLayout();
		boxThresholdLayout.add(thresholdCheckBox_);
		boxThresholdLayout.setGap(10);
		boxThresholdLayout.add(rearmCheckBox_);

		titledThresholdLayout_.add(boxThresholdLayout);
		fdaThresholdLayout_.add(titledThresholdLayout_);
		nbThresholdPage_.add(fdaThresholdLayout_);

		if (trcLogger.isLoggable(4L)) { 
			trcLogger.exit(4L, CLASSNAME, RasBuildThresholdRearmPage);
		}
		return nbThresholdPage_;
	}

	/**
	 * Display the graph types
	 *  
	 * @param radioIndex		Index of desired graph type
	 */
	private void displayGraphTypes(int radioIndex) 
	{
		// The table format and the graph type controls exclude each other. When table format is
		// checked, the logarithmic option and the type radio group are hidden.
		if ( !formatCheckBox_.isChecked() ) {
			logarithmicCheckBox_.setVisible( true );
			radioTypeGroup_.setVisible( true );
			// Five graph type labels are added in buildTypePage, so only indexes 0 to 4 are valid.
			// Anything else falls back to the first type.
			if ( radioIndex < 0 || radioIndex > 4 ) {
				radioTypeGroup_.setSelectedIndex( 0 );
			} else {
				radioTypeGroup_.setSelectedIndex(radioIndex);
			}
		} else {
			// if user does not want to see graph in graphical format hide buttons for graph types
			logarithmicCheckBox_.setVisible( false );
			radioTypeGroup_.setVisible( false );
		}

		// This is evaluated after the block above, so a checked logarithmic scale hides the table
		// option even if the format box itself is checked.
		if ( logarithmicCheckBox_.isChecked() ) {
			// if logarithmic scale is selected, hide the tabular option
			formatCheckBox_.setVisible( false );
		} else {
			// if logarithmic scale is not selected, show the tabular option
			formatCheckBox_.setVisible( true );
		}

		return;
	}


	/**
	 * Toggles between showing and hiding FDA descriptions
	 */
	public void toggleFDA() 
	{
		// Each page's description visibility is flipped on its own. This relies on all four
		// starting hidden, as they are when built, so that they stay in step.
		fdaColorsLayout_.setFDAHidden(!fdaColorsLayout_.isFDAHidden());
		fdaTypeLayout_.setFDAHidden(!fdaTypeLayout_.isFDAHidden());
		fdaSizeLayout_.setFDAHidden(!fdaSizeLayout_.isFDAHidden());
		fdaThresholdLayout_.setFDAHidden(!fdaThresholdLayout_.isFDAHidden());
		return;
	}

	/**
	 *  Sets the current page to appropriate location on the helpmap.
	 *  
	 */

	public void setCurrentHelpPage(HttpServletRequest request) 
	{
		boolean isPortlets = isRequestFromPortlet(request);

		if ( noteBook_ != null ) {
			// Each case must match the order in which pages are added in buildPageComponents.
			// Portlet requests get a help link; other requests set the help ID on the parent GUI.
			switch (noteBook_.getCurrentPageIndex()) {
			case 0: 
				if ( isPortlets ) {
					addHelpLinkForPortlet( HelpID_changegraphcolors, (PortletRequest)request );
				} else {
					((FnpEditGraphGUI)this.getParent()).setHelpID(HelpID_changegraphcolors);
				}
				break;
			case 1:
				if ( isPortlets ) {
					addHelpLinkForPortlet( HelpID_changegraphtype, (PortletRequest)request );
				} else { 
					((FnpEditGraphGUI)this.getParent()).setHelpID(HelpID_changegraphtype);
				}
				break;
			case 2:
				if ( isPortlets ) {
					addHelpLinkForPortlet( HelpID_changegraphsize, (PortletRequest)request );
				} else { 
					((FnpEditGraphGUI)this.getParent()).setHelpID(HelpID_changegraphsize);
				}
				break;
			case 3:
				if ( isPortlets ) {
					addHelpLinkForPortlet( HelpID_changegraphtr, (PortletRequest)request );
				} else { 
					((FnpEditGraphGUI)this.getParent()).setHelpID(HelpID_changegraphtr);
				}
				break;
			default:
				break;
			}
		} else {
			if ( isPortlets ) {
				addHelpLinkForPortlet( HelpID_changegraphcolors, (PortletRequest)request );
			} else { 
				((FnpEditGraphGUI)this.getParent()).setHelpID(HelpID_changegraphcolors);
			}
		}
	}
	
	private class UserActionListener
		implements ICommandListener
	{
		/**
		 * Handle the OK, Apply, Restore User Preferences and Cancel buttons
		 */
		public void commandPerformed(CommandEvent ce)
		{
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.entry(4L, CLASSNAME, RasUserActionListener);
			}

			TriggerContext tc = ce.getTriggerContext();
			HttpServletRequest request = (HttpServletRequest) ((AContext)ce.getTriggerContext()).getRequest();
			String name = null;

			// Get the source component of the event
			Object o = ce.getSource();

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, CLASSNAME, RasUserActionListener,
					new StringBuffer().append(": o is '").append(o.getClass().getName()).append("'").toString());
			}
			// Get the name of the form or the command
			if (o instanceof WForm)	{
				name = ((WForm)o).getName();
			} else if (o instanceof WNotebook) {
				name = ce.getCommandName();
			} else {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasUserActionListener,
						new StringBuffer().append(": o is '").append(o.getClass().getName()).append("'").toString());
				}
			}

			// figure out which button was pressed
			if ( request.getParameter( OkButton ) != null ) {
				name = request.getParameter( OkButton );
			} else if ( request.getParameter( CancelButton ) != null ) {
				name = request.getParameter( CancelButton );
			} else if ( request.getParameter( ApplyButton ) != null ) {
				name = request.getParameter( ApplyButton );
			} else if ( request.getParameter( RestoreUserPrefButton ) != null ) {
				name = request.getParameter( RestoreUserPrefButton );
			}
			
			if (name != null) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasUserActionListener,
						new StringBuffer().append(": Name is '").append(name).append("'").toString());
				}
				
				if ( name.equals(OkButton) ) {
					// Old messages are cleared before validating, so that only errors from this
					// submission are shown.
					FnpTaskGUI.clearMessages(msgBox_);

					NumericValidator nv = new NumericValidator();
					// Both fields are validated before the results are combined. This way each
					// invalid field gets its own message and status, even when the other field has
					// also failed.
					boolean bHeight = nv.validate(tc, (WComponent)wGraphHeight_, wGraphHeight_.getCurrentValue());
					boolean bWidth = nv.validate(tc, (WComponent)wGraphWidth_, wGraphWidth_.getCurrentValue());

					if ( bHeight && bWidth ) {
						// The validation was successful, write graph settings and return to the
						// Display Graph panel
						saveGraphSettings( request );
						// OK saves the settings and returns to the graph display. Apply saves but
						// stays on this panel.
						FnpPageRedirect.DisplayGraph(tc, ((FnpOperatorModel)editGraphModel_).getPageID(), fromID_);
					}
				} else if ( name.equals(ApplyButton) ) {
					FnpTaskGUI.clearMessages(msgBox_);

					NumericValidator nv = new NumericValidator();
					boolean bHeight = nv.validate(tc, (WComponent)wGraphHeight_, wGraphHeight_.getCurrentValue());
					boolean bWidth = nv.validate(tc, (WComponent)wGraphWidth_, wGraphWidth_.getCurrentValue());

					if ( bHeight && bWidth ) {
						// The validation was successful, write graph settings but do not return to
						// the Display Graph panel
						saveGraphSettings( request );
					}
				} else if ( name.equals(RestoreUserPrefButton) ) {
					// Copy values from global settings; metric and resource colors
					// are reset to the default colors
					FnpTaskGUI.clearMessages(msgBox_);
					thresholdCheckBox_.setChecked(globalSettings_.isShowThresholds());
					rearmCheckBox_.setChecked(globalSettings_.isShowRearmValues());
					formatCheckBox_.setChecked(globalSettings_.isShowAsTable());
					logarithmicCheckBox_.setChecked(globalSettings_.isLogarithmicScale());
					// Restore takes its values from the global settings and does not write
					// anything. Nothing is saved until OK or Apply.
					radioIndex_ = graphSettings_.mapGraphTypeToIndex(globalSettings_.getGraphType());
					displayGraphTypes(radioIndex_);
					titleColorChooser_.setColor( globalSettings_.getGraphTitleColor());
					bgColorChooser_.setColor(globalSettings_.getBgColor());
					wGraphHeight_.setText(globalSettings_.getGraphHeight());
					wGraphWidth_.setText(globalSettings_.getGraphWidth());
					// The metric and resource colours reset to the fixed default list by position.
					// DEFAULT_METRIC_AND_RESOURCE_COLORS must have at least as many entries as
					// there are choosers.
					for ( int i = 0; i < multiMetricColorChooser_.length; i++ ) {
						multiMetricColorChooser_[i].setColor(
							FnpOperatorConstants.DEFAULT_METRIC_AND_RESOURCE_COLORS[i]);
					}
				} else if ( name.equals(CancelButton) ) {
					// Cancel returns without saving, so any edits made on the panel are discarded.
					FnpPageRedirect.DisplayGraph(tc, ((FnpOperatorModel)editGraphModel_).getPageID(), fromID_);
				} else {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, RasUserActionListener,
							": Unrecognized command source");
					}
				}
			}
			if (trcLogger.isLoggable(4L)) 
			{
				trcLogger.exit(4L, CLASSNAME, RasUserActionListener);
			}
		}
	}
	
	private class CheckBoxListener
		implements ICommandListener
	{
		/**
		 * Handle the format and logarithmic check boxes.
		 */
		public void commandPerformed(CommandEvent ce)
		{
			if (trcLogger.isLoggable(4L)) {
				trcLogger.entry(4L, CLASSNAME, RasCheckBoxListener);
			}

			ce.getTriggerContext();
			String name = null;

			// Get the source component of the event
			Object o = ce.getSource();
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, CLASSNAME, RasCheckBoxListener, 
					new StringBuffer().append(": o is '").append(o.getClass().getName()).append("'").toString());
			}
			// Get the name of the check box
			if (o instanceof AWInputComponent) {
				name = ((AWInputComponent)o).getName();
			} else {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasCheckBoxListener, 
						new StringBuffer().append(": o is '").append(o.getClass().getName()).append("'").toString());
				}
			}

			if (name != null) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasCheckBoxListener,
						new StringBuffer().append(": Name is '").append(name).append("'").toString());
				}

				if (name.equals(FormatCheckBox)) {
					displayGraphTypes(radioIndex_);
				} else if (name.equals(LogarithmicCheckBox)) {
					// Unchecking logarithmic calls displayGraphTypes again, so that the radio
					// group and the format option become visible together and stay in step.
					if ( logarithmicCheckBox_.isChecked() ) {
						// if logarithmic scale is selected, hide the tabular option
						formatCheckBox_.setVisible( false );
					} else {
						// if logarithmic scale is not selected, show the tabular option
						formatCheckBox_.setVisible( true );
						displayGraphTypes(radioIndex_);
					}
				} else {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, CLASSNAME, RasUserActionListener, ": Unrecognized command source");
					}
				}
			}

			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L, CLASSNAME, RasCheckBoxListener);
			}
			return;
		}
	}
	
	private void saveGraphSettings( HttpServletRequest request )
	{
		// Copy the values from the panel into the graph settings, track whether
		// they differ from the user preferences, and write the settings.
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, RasSaveGraphSettings);
		}

		if ( graphMultipleMetrics_ ) {
			String metricColors[] = new String[multiMetricColorChooser_.length];
			for ( int i = 0; i < multiMetricColorChooser_.length; i++ ) {
				metricColors[i] = multiMetricColorChooser_[i].getColor();
			}
			graphSettings_.setGraphColorsForMetrics(metricColors);
		} else {
			// The resource colour array always has 10 slots. All 10 are first copied from the
			// current settings. Then only the first graphVector_.size() slots are replaced by the
			// choosers. For example, with 3 resources, slots 0-2 take the chooser colours and
			// slots 3-9 keep their stored values. This requires getGraphColorsForResources() to
			// return at least 10 entries and the graph to hold no more than 10 resources.
			String resourceColors[] = new String[10];
			// initialize remaining graph colors to current values
			for ( int i = 0; i < 10; i++ ) {
				resourceColors[i] = graphSettings_.getGraphColorsForResources()[i];
			}

			for ( int i = 0; i < graphVector_.size(); i++ ) {
				FnpGraphRowObj graphObj = (FnpGraphRowObj) graphVector_.get(i);
				// Each row object gets its new line colour directly, as well as through the
				// settings array, so the rows in graphVector_ match what is written.
				graphObj.setLineColor( multiMetricColorChooser_[i].getColor() );
				resourceColors[i] = multiMetricColorChooser_[i].getColor();
			}
			graphSettings_.setGraphColorsForResources(resourceColors);
		}

		// The graph type is taken from the selected radio index even when the radio group is
		// hidden because the table format is checked. The last selected type is therefore kept.
		int graphType = graphSettings_.mapIndexToGraphType(radioTypeGroup_.getSelectedIndex());

		// How the "differs from user preferences" flag is updated depends on its current value. If
		// it is false, the new values are compared with the graph's current settings, which match
		// the preferences at that point. If it is true, they are compared with the stored user
		// preferences through areUpdatesEqualToCurrentUserPreferences.
		if ( graphSettings_.isGraphPropsDiffFromUserPrefs() == false ) {
			// This comparison must run before the setters below, because it reads the old values
			// from graphSettings_. Moving the setters above it would make every comparison equal.
			// The flag would then stay false.
			if ( graphSettings_.getGraphTitleColor().equals( titleColorChooser_.getColor() ) &&
				graphSettings_.getBgColor().equals( bgColorChooser_.getColor() ) &&
				graphSettings_.getGraphType() == graphType &&
				graphSettings_.isShowAsTable() == formatCheckBox_.isChecked() &&
				graphSettings_.isLogarithmicScale() == logarithmicCheckBox_.isChecked() &&
				graphSettings_.getGraphHeight().equals( wGraphHeight_.getText() ) &&
				graphSettings_.getGraphWidth().equals( wGraphWidth_.getText() ) &&
				graphSettings_.isShowThresholds() == thresholdCheckBox_.isChecked() &&
				graphSettings_.isShowRearmValues() == rearmCheckBox_.isChecked() ) {
				// if each of the graph's current settings equals the new settings, we should leave everything as it is.
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasSaveGraphSettings,
						": graphPropsDiffFromUserPrefs==false and current values == new values so leave graphPropsDiffFromUserPrefs=false");
				}
				graphSettings_.setGraphPropsDiffFromUserPrefs(false);
			} else {
				// if one of the graph's current settings does not equal the new settings, we should update graphPropsDiffFromUserPrefs.
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasSaveGraphSettings,
						": graphPropsDiffFromUserPrefs==false but current values != new values so set graphPropsDiffFromUserPrefs=true");
				}
				graphSettings_.setGraphPropsDiffFromUserPrefs(true);
			}
		} else {
			// Going back to values that equal the user's preferences clears the flag. After that,
			// restoreUserPrefs can again treat the graph as following the preferences.
			boolean updatesEqualUserPrefs  =
					graphSettings_.areUpdatesEqualToCurrentUserPreferences( request,
					titleColorChooser_.getColor(),
					bgColorChooser_.getColor(),
					graphType,
					formatCheckBox_.isChecked(),
					logarithmicCheckBox_.isChecked(),
					wGraphHeight_.getText(),
					wGraphWidth_.getText(),
					thresholdCheckBox_.isChecked(),
					rearmCheckBox_.isChecked(),
					globalSettings_ );
			if ( updatesEqualUserPrefs ) {
				// if all of the user's current settings for the graph equal the new settings, we should update graphPropsDiffFromUserPrefs.
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasSaveGraphSettings,
					": graphPropsDiffFromUserPrefs==true and current user prefs == new values so set graphPropsDiffFromUserPrefs=false");
				}
				graphSettings_.setGraphPropsDiffFromUserPrefs(false);
			} else {
				// if one of the user's current settings for the graph does not equal the new settings, we should leave graphPropsDiffFromUserPrefs as-is.
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, CLASSNAME, RasSaveGraphSettings,
					": graphPropsDiffFromUserPrefs==true but current user prefs != new values so leave graphPropsDiffFromUserPrefs=true");
				}
				graphSettings_.setGraphPropsDiffFromUserPrefs(true);
			}
		}

		// store the new values in graphSettings_
		graphSettings_.setGraphTitleColor( titleColorChooser_.getColor() );	
		graphSettings_.setBgColor( bgColorChooser_.getColor() );	
		graphSettings_.setGraphType( graphType );
		graphSettings_.setShowAsTable( formatCheckBox_.isChecked() );
		graphSettings_.setLogarithmicScale( logarithmicCheckBox_.isChecked() );
		graphSettings_.setGraphHeight( wGraphHeight_.getText() );
		graphSettings_.setGraphWidth( wGraphWidth_.getText() );
		graphSettings_.setShowThresholds( thresholdCheckBox_.isChecked() );
		graphSettings_.setShowRearmValues( rearmCheckBox_.isChecked() );

		// A favourite graph's settings are written with the flag true, matching how they were read
		// in the constructor. Other graphs are written with false.
		if ( fromID_.equals( "viewfavgraph" ) ) {
			// write the graph settings
			FnpWriteGraphSettings.writeGraphSettings( graphSettings_, pageID_, true, request );
		} else {
			FnpWriteGraphSettings.writeGraphSettings( graphSettings_, pageID_, false, request );
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, CLASSNAME, RasSaveGraphSettings);
		}
		return;
	}
	
	private class PageChangeListener
		implements ICommandListener
	{
		/**
		 * Pass the request to the panel to change the help page based on the current tab
		 */
		public void commandPerformed(CommandEvent ce) 
		{
			TriggerContext tc = ce.getTriggerContext();
			HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
			// This only changes the help target. The page index is read inside setCurrentHelpPage.
			setCurrentHelpPage(request); 
		}
	} 
	
	private class NumericValidator
		implements IValidator
	{
		/**
		 * Validate that the entry is present, within range and an integer
		 *
		 * @return boolean  True if entry is valid, else return false
		 *
		 */
		public boolean validate (TriggerContext tc, WComponent comp, Object object) 
		{
			HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
			String label = ((AWInputComponent)comp).getLabel();
			boolean validated = true;
			// The range stays 0..0 for any field other than height or width.
			int min = 0, max = 0;

			if (trcLogger.isLoggable(4L)) {
				trcLogger.entry(4L, CLASSNAME, RasNumericValidator);
			}

			// Checks run in order: required, then an inclusive range, then class. The first
			// failure determines which message is shown.
			try {
				// The entry is required
				RequiredValidator requiredValidator = new RequiredValidator();
				validated = requiredValidator.validate(tc, comp, object);
				if (validated) {
					// Ensure that the value is in the range of allowable values
					RangeValidator rangeValidator = new RangeValidator();
					
					// Determine max and min values for range validation
					if (((AWInputComponent)comp).getName().equals(GraphHeight)) {
						// Height and width both accept 400 to 2000 inclusive. For example, 400 and
						// 2000 pass, while 399 and 2001 fail with the range message.
						min = 400;
						max = 2000;
					}
					if (((AWInputComponent)comp).getName().equals(GraphWidth)) {
						min = 400;
						max = 2000;
					}
					
					rangeValidator.setInclusive(true);
					rangeValidator.setMinValue(min);
					rangeValidator.setMaxValue(max);
					validated = rangeValidator.validate(tc, comp, object);
					if (validated) {
						ClassValidator classValidator = new ClassValidator(1);
						validated = classValidator.validate(tc, comp, object);
						if (!validated) {
							FnpTaskGUI.showMessage(msgBox_, request, "FNPU072E", label);
						}
					} else {
						FnpTaskGUI.showMessage(msgBox_, request, "FNPU031E", label, String.valueOf(min), String.valueOf(max));
					}
				} else {
					FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
				}
			} catch(NumberFormatException e) {
				FnpTaskGUI.showMessage(msgBox_, request, "FNPU019E", label);
				validated = false;
			} catch(Exception e) {
				FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
				validated = false;
			}

			// The field's status is updated on every call, so a field that has been corrected
			// loses its error state on the next validation.
			if (validated) {
				((AWInputComponent)comp).setStatus(1);
			} else {
				((AWInputComponent)comp).setStatus(2);
			}

			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L, CLASSNAME, RasNumericValidator);
			}
			return validated;
		}
	}

	
	/**
	 * Each of the two cells in the one-row colour grid is set to 50% width with left and top
	 * alignment, so the title and background choosers sit side by side.
	 */
	private ASimpleLayoutCell getCell(int row, int col)
	{
		GridLayoutCell cell = new GridLayoutCell (row, col);
		SimpleLayoutCellStyleInfo style = new SimpleLayoutCellStyleInfo();
		
		style.setStyleValue("lyt2", "border-style", "none");
		style.setStyleValue("lyt2", "text-align", "left");
		style.setStyleValue("lyt2", "vertical-align", "top");
		style.setStyleValue("lyt2", "width", "50%");
		cell.setStyleInfo(style);

		return cell;
	}

	public String getFocusString ()
	{
		// The chooser object's string form is placed directly into the script text. The result is
		// only meaningful if that string is the chooser's element name inside the
		// FnpEditGraphPanel form.
		return "document.FnpEditGraphPanel." + titleColorChooser_ + ".focus()";
	}
	
}
