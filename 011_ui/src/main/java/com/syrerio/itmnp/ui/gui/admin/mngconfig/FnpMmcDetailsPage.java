/*
 * Builds the MMC details page from the monitor set held in the HTTP session under
 * "MMC_MONITOR_SET". The constructor goes through the set's monitors in order. For each one it
 * builds a one-row reference WTable, two separately built three-button arrays and an empty
 * FnpTzTable, and wraps them in an FnpMmcDetailsTableArea. After the loop, or after any exception,
 * it always adds a close button whose listener sends the task canvas back to the creation servlet.
 * makeTable stores the column titles in the static columns_, which getColumns exposes, so
 * getColumns returns three nulls until makeTable has run once.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDataTypeColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This class is responsible for the MMC details panel.
 *
 */
public class FnpMmcDetailsPage extends FnpMmcPageComponent implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASITraceEvent  {
    private static String COPYRIGHT="" + 
    "\n\n"+
    "Licensed Materials - Property of Example Corp\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n" +
    "\n"+
    "";
    
  //the fully qualified class name
    public static final String CLASSNAME = FnpMmcDetailsPage.class.getName();
    
    /**
     * Field initializers run before the constructor body, so both loggers exist by the time the
     * constructor starts tracing.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
    		"ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * All tracing in this class goes through this logger; the code pairs level 4 with entry and
     * exit, 16 with detail messages, 32 with the constructor note and 8 with exceptions.
     */
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
    		"ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * Passed to setHelpID in the constructor, which stores it on mmcGui_ rather than on this page.
     */
    private static final String HelpID = "fnp_win_managemonitordetails";
    /**
     * Component names for the three table buttons made by makeTableButtons;
     * NavigateCommandListener does not handle these names.
     */
    private static String ViewEditConfigAction = "editOrViewConfigurationAction";
    private static String DeleteAction = "deleteMonitorDefinitionAction";
    private static String RefreshAction = "refreshNowAction";
    /**
     * NavigateCommandListener compares the event source's name with this value to recognize the
     * close button.
     */
    private static String BackButtonName = "goBackToOverviewPageButton";
    /**
     * The close button redirects to this path with "?id=1" appended.
     */
    private static String ServletPath = "/itmnp/createmngmonconfigspage";
    /**
     * Cast to FnpAdminGUI and FnpTaskGUI elsewhere in the class, so the object passed in must be
     * both, or those casts throw ClassCastException.
     */
    private FnpCreateMngMonConfigsGUI mmcGui_ = null;
    
    private WBoxLayout topLevelLayout_ = null;
    private WBoxLayout inputLayout_ = null;
    private WBoxLayout listLayout_ = null;
    private WBoxLayout tableLayout_ = null;
    
    private String pageTitle_ = "";
    private Locale locale_ = null;
    /**
     * Set to 2 in the constructor; in the shown code it is only written to the trace.
     */
    private int pageType_ = 0;
    private int tabIndex_ = 1;
    /**
     * Holds one area per monitor, in the set's iteration order; stays null when the session holds
     * no monitor set or an empty one.
     */
    private FnpMmcDetailsTableArea[] tblArea_;
    /**
     * Static, so every page instance shares it; it holds the titles in the locale of the most
     * recent makeTable call on any instance.
     */
    private static String[] columns_ = new String[3];
    
    private WSelectionBox wsb_ = null;
    
    private WComboBox wcb_ = null;
    
    private WTextEntry wte_ = null;
    
    private WButton backButton_ = null;
    
    private FnpConfigCollection cc_ = null;
    
    private HttpSession session_ = null;
    
    /**
     * Method-name labels passed to the trace calls so that each entry, exit and exception can be
     * tied to its method.
     */
    private static final String RasFnpMmcDetailsPage = "FnpMmcDetailsPage";
    private static final String RasMakeColumns = "makeColumns()";
    private static final String RasGetColumns = "getColumns()";
    private static final String RasMakeRefColumns = "makeRefColumns()";
    private static final String RasMakeRefRow = "makeRefRow()";
    private static final String RasMakeTableButtons = "makeTableButtons(HttpServletRequest)";
    private static final String RasMakeTable = "makeTable()";
    private static final String RasNavigateCommandListener = "NavigateCommandListener";
    
    //Constructor
    public FnpMmcDetailsPage(HttpServletRequest req, FnpGUIContext guiCtx, FnpCreateMngMonConfigsGUI mmcGui, String actionType) {
        // The superclass constructor must run first; it receives the same request, context, GUI
        // and action type.
        super(req, guiCtx, mmcGui, actionType);
	    mmcGui_ = mmcGui;
	    locale_ = req.getLocale();
	    session_ = req.getSession();
        
        // Adds the trace logger to the "ItmnpAdminUI" group before any tracing happens in this
        // constructor.
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        pageType_ = 2;
        if (trcLogger.isLoggable(32L)) trcLogger.trace(32L, this, RasFnpMmcDetailsPage, ": The constructor");
        if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasFnpMmcDetailsPage);
        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasFnpMmcDetailsPage, ": The page type = " + pageType_);
        
        cc_ = FnpConfigCollFactory.getConfigCollection(req);

        // The localized title serves both as the GUI's default description and as this page's
        // title.
        pageTitle_ = FnpNLSUtil.getString(locale_, "PAGE_MMC_DETAILS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasFnpMmcDetailsPage, ": Page title = " + pageTitle_);
        ((FnpAdminGUI)mmcGui_).setDefaultDescription(pageTitle_);
        setTitle(pageTitle_);
        setHelpID(HelpID);
        
        // The table that we generate a row in corresponds to a specific z monitor
        // So, in fact, we may have multiple objects each containing one of these
        // tables
        
        try {
        	// The trace message below says the Overview panel supplies this attribute; if the
        	// attribute holds another type, the cast fails and the generic catch only logs it.
        	FnpMonitorSet ms = (FnpMonitorSet)session_.getAttribute("MMC_MONITOR_SET");
        
        	// With a null or empty set no table areas are built, and the page shows only the close
        	// button.
        	if (ms != null && ms.size() > 0) {
        	
        		// Monitor Set could have 1 or more monitors
        
        		tblArea_ = new FnpMmcDetailsTableArea[ms.size()];

        		// Converted to an array so each monitor can be indexed in step with tblArea_.
        		Object[] monCollArray = ms.getMonitors().toArray();
        	
        		//for each monitor - set field and button values
        		for (int y=0; y < monCollArray.length; y++ ){
        		
        			FnpZosMonitor monitor = (FnpZosMonitor)monCollArray[y];
        			// The monitor's definitions are handed to the table area together with the
        			// monitor.
        			FnpMonDefSet mds = monitor.getMonitorDefinitions();

        			WComponent comp = makeRefRow(monitor);
        			// makeTableButtons is called twice, so buttons and actions are distinct
        			// WButton objects with the same names and labels; each call repeats the
        			// write-access check and, on a database error, shows FNPU004E again.
        			WButton[] buttons = makeTableButtons(req);
        			WButton[] actions = makeTableButtons(req);
        			// Each call to makeTable also rewrites the shared columns_ array.
        			FnpTzTable table = makeTable();
            
        			tblArea_[y] = new FnpMmcDetailsTableArea(req, null, comp, buttons, actions, table, mmcGui_, monitor, mds);
        			// Each area is followed by a blank line, so areas appear one per monitor,
        			// separated, in array order.
        			add(tblArea_[y]);
        			add(FnpGUIUtil.makeBlankLine());
        		
        		}
        	} else {
        		if (trcLogger.isLoggable(16L)) {
        			trcLogger.trace(16L, this, RasFnpMmcDetailsPage, ": No monitor set was passed from the Overview panel.");
        		}
        	}
        	
        } catch (FnpDBErrorException e) {
            // display general database error message
            ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
            // Areas added before the failing monitor stay on the page, because add has already
            // been called for them.
            trcLogger.exception(8L, this, RasFnpMmcDetailsPage, e);
            trcLogger.stackTrace(8L, this, RasFnpMmcDetailsPage);
        } catch (Exception e) {
		    // Any other failure is traced only, and no message is shown to the user.
		    trcLogger.exception(8L, this, RasFnpMmcDetailsPage, e);
            trcLogger.stackTrace(8L, this, RasFnpMmcDetailsPage);
        }
        
        // Add a back button out of the panel...
        String label = FnpNLSUtil.getString(locale_, "CLOSE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        // The accessibility (FDA) text comes from a separate FDA resource bundle, while the
        // visible label comes from the admin bundle.
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CLOSE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        backButton_ = new WButton(BackButtonName, label);
        backButton_.setFDATitle(label);
        backButton_.setFDAText(fdaLabel);
        
        // The listener is registered only on the close button, so it is the only source this
        // page's listener receives.
        backButton_.addCommandListener(new NavigateCommandListener());
        
        // These steps sit outside the try block, so the close button is added even when building
        // the table areas failed.
        add(FnpGUIUtil.makeBlankLine());
        add(backButton_);
        
        if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasFnpMmcDetailsPage);
    }
    
    
    /**
	 * Make the columns for the table
	 * @return The column titles
	 */
	public String[] makeColumns() {
	    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasMakeColumns);
		// Index 0 is the monitor definition, 1 its type and 2 the last update; makeTable turns off
		// sorting and filtering on index 0.
		String[] columns = new String[3];
		columns[0] = FnpNLSUtil.getString(locale_, "MONITOR_DEFINITION", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[1] = FnpNLSUtil.getString(locale_, "MONDEF_TYPE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[2] = FnpNLSUtil.getString(locale_, "LAST_UPDATE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasMakeColumns);
		return columns;
	}

	/**
	 * Get the columns
	 * @return The column titles
	 */
	public static String[] getColumns() {
		// Returns the shared array itself, not a copy.
		return columns_;
	}

	/**
	 * Make (reference) columns
	 * @return The ref column titles
	 */
	public String[] makeRefColumns() {
	    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasMakeRefColumns);
		// makeRefRow picks renderers by matching these localized titles, so the STATUS and
		// CONFIG_DEPLOYED keys must stay the same as the ones used there.
		String[] columns = new String[5];
		columns[0] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[1] = FnpNLSUtil.getString(locale_, "IP_ADDRESS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[2] = FnpNLSUtil.getString(locale_, "STATUS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[3] = FnpNLSUtil.getString(locale_, "MONITOR_TIMEZONE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columns[4] = FnpNLSUtil.getString(locale_, "CONFIG_DEPLOYED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasMakeRefColumns);
		return columns;
	}

	/**
	 * Adds a WTable to the panel
	 * @param mon The monitor for this row
	 * @return The new ref row component
	 */
	private WComponent makeRefRow(FnpZosMonitor mon) {
	    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasMakeRefRow);
		String[] refCols = makeRefColumns();
		String label = "";
		FnpMmcTableModel model = null;
		// Starts from an empty model with the five reference headers, then adds a single row built
		// from the monitor for the page locale.
		model = new FnpMmcTableModel(new Object[0][refCols.length], refCols);
		model.addRow(locale_, mon);
		int features = 8;
		WTable refRow = new WTable(model, null, features);
		// The footer and toolbar are hidden because the table shows just this one monitor row.
		refRow.setFooterVisible(false);
		refRow.setToolbarVisible(false);
		refRow.setSelectionMode(-1);
		
		// Set the column renderers for the deploy time and status columns
	    try {
			// Renderers are chosen by comparing each header with the title fetched again from the
			// same bundle; with the order above, index 4 gets the deploy-time renderer and index 2
			// the status renderer.
			for (int i = 0; i < refCols.length; i++) {
				if( refCols[i].equals(FnpNLSUtil.getString(locale_, "CONFIG_DEPLOYED", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")) ){
	    			refRow.setColumnRenderer(i, 
	    									 FnpDeployTimeColumnRenderer.class,
	    				 					 new DefaultCell(), 
	    				 					 RendererInfo.HTML_ALL);
				}
				if( refCols[i].equals(FnpNLSUtil.getString(locale_, "STATUS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")) ){
					refRow.setColumnRenderer(i, 
											 FnpMmcMonitorStatusColumnRenderer.class,
											 new DefaultCell(), 
											 RendererInfo.HTML_ALL);
				}
	    	}
          } catch (RendererException re) {
              // A renderer failure is traced only, and the table is still returned.
              trcLogger.exception(8L, this, RasMakeRefRow, re);
              trcLogger.stackTrace(8L, this, RasMakeRefRow);
          }
	    
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasMakeRefRow);
		return refRow;
	}
	   
	/**
	 * Make the buttons for this table area
	 * @param req - The servlet HTTP request.
	 * @return The new buttons
	 */
	public WButton[] makeTableButtons(HttpServletRequest req) {
	    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasMakeTableButtons);
		String label = "";
		String fdaLabel = "";
		// Index 0 is view or edit configuration, 1 deletes a monitor definition and 2 refreshes.
		WButton[] buttons = new WButton[3];
	    try {
			// check for write access and set label accordingly
			if (((FnpAdminGUI)mmcGui_).hasAdminWriteAccess(req)) {
				label = FnpNLSUtil.getString(locale_, "ACTIONS_CONFIG_VIEWMOD", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			} else {
				label = FnpNLSUtil.getString(locale_, "ACTIONS_CONFIG_VIEW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			}
	    } catch (FnpDBErrorException e) {
	        // in case database is unavailable, set label to View Configuration
	        label = FnpNLSUtil.getString(locale_, "ACTIONS_CONFIG_VIEW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
    		trcLogger.trace(16L, this, RasMakeTableButtons, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasMakeTableButtons, e);
            trcLogger.stackTrace(8L, this, RasMakeTableButtons);            
	    }
		// ViewEditConfig action button
	    fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CONFIG_VIEW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		buttons[0] = new WButton(ViewEditConfigAction, label);
		buttons[0].setFDATitle(label);
		buttons[0].setFDAText(fdaLabel);
		// Delete action button.
		label = FnpNLSUtil.getString(locale_, "ACTIONS_DELETE_MONDEF", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_DELETE_MONDEF", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		buttons[1] = new WButton(DeleteAction, label);
		buttons[1].setFDATitle(label);
		buttons[1].setFDAText(fdaLabel);
		// Refresh action button.
		label = FnpNLSUtil.getString(locale_, "REFRESH_NOW_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REFRESH_NOW", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		buttons[2] = new WButton(RefreshAction, label);
		buttons[2].setFDATitle(label);
		buttons[2].setFDAText(fdaLabel);
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasMakeTableButtons);
		return buttons;
	}
	   
	/**
	 * Make Table for this row. The model will have the correct columns, but it 
	 * will initially be empty.
	 * @return A table to be displayed in the FnpMmcDetailsTableArea
	 */
	public FnpTzTable makeTable() {
	    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasMakeTable);
		// Refreshes the shared columns_ so that getColumns reflects the current locale.
		columns_ = makeColumns();
		FnpTzTable table = new FnpTzTable(
				new FnpMmcTableModel(new Object[0][columns_.length], columns_), null, 
				4095);
		FnpMmcTableModel model = (FnpMmcTableModel) table.getModel();
		// The table shows at least 3 rows and pages at 30 rows.
		table.setMinimumRowsDisplayed(3);
		table.setRowsPerPage(30);
		table.setSelectionMode(0);
		// The monitor definition column can be neither sorted nor filtered.
		table.getColumnModel().getColumn(0).setSortable(false);
		table.getColumnModel().getColumn(0).setFilterable(false);
		try {
		    // Date columns
			table.setClassRenderer(java.util.Date.class, FnpFormatDateAndTimeColumnRenderer.class,
	   				  			 new DefaultCell(), RendererInfo.HTML_ALL);
		    // Monitor definition cells display the value from the table model
            table.setClassRenderer(FnpMonitorDefinition.class, FnpDataTypeColumnRenderer.class,
                    			   new DefaultCell(), RendererInfo.HTML_ALL);
		} catch (RendererException re) {
            // A renderer failure is traced, and the table is returned without the remaining class
            // renderers.
            trcLogger.exception(8L, this, RasMakeTable, re);
            trcLogger.stackTrace(8L, this, RasMakeTable);
		}	
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasMakeTable);
		return table;
	}
    
    /**
     * Set the help ID for this panel 
     * @param helpID The help ID
     */
    public void setHelpID(String helpID) {
        // The help ID is kept on the GUI, so getHelpID reads it back from there.
        mmcGui_.setHelpID(helpID);
    }

    /**
     * @return The help ID for this panel
     */
    public String getHelpID() {
        return mmcGui_.getHelpID();
    }
    
    /**
     * Handles commands from the close button by pointing the task canvas at the creation servlet.
     */
    private class NavigateCommandListener implements ICommandListener {
		private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

        public void commandPerformed(CommandEvent ce) {
		    if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasCommandPerformed);
            String name = null;
            // Only a WForm or AWInputComponent source yields a name; any other source leaves name
            // null, and nothing further happens.
            Object o = ce.getSource();
            if (o instanceof WForm) {
                name = ((WForm)o).getName();
            } else if (o instanceof AWInputComponent) {
                name = ((AWInputComponent)o).getName();
            } else if (trcLogger.isLoggable(16L)) {
       			trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");            	
            }
            if (name != null) {
                // Only the close button is acted on; other names are just traced.
                if (name.equals(BackButtonName)) {
                	// Gives "/itmnp/createmngmonconfigspage?id=1", which is then set as the canvas
                	// task URL.
                	String url = ServletPath + "?id=" + 1;
            		if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasCommandPerformed, ": The url we are redirecting to = " + url);
                    ((FnpTaskGUI) mmcGui_).getMediator().getCanvas().setTaskURL(url);
                } else {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                ": Unrecognized command source.");
                    }
                }
            }
		    if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasCommandPerformed);
        }

    }
}
