package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpEventDestination;
import com.syrerio.itmnp.ui.config.FnpEventDestinationList;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Page for adding, editing and removing the event receivers
 * of the Run-time preferences.
 *
 **/
public class FnpEventsConfig extends FnpEventsPageComponent
                        implements FnpAdminConstants,
                        		   FnpGUIConstants,
                        		   FnpItmnpGUIConstants,
                        		   FnpSessionConstants, FnpTasks, 
							       RASIMessageEvent, RASITraceEvent {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp"+
                                            "\n5698-FNP"+
                                            "\n(C) Copyright Example Corp. 2004.  All Rights Reserved."+
                                            "\n\nUS Government Users Restricted Rights - Use, duplication or"+
                                            "\ndisclosure restricted by GSA ADP Schedule Contract with"+
                                            "\nExample Corp.\n\n";
	
	/**
	 * Loaded by name, so a missing class fails class initialization with NoClassDefFoundError.
	 */
	private static final String CLASSNAME = loadClass("com.syrerio.itmnp.ui.gui.admin.configopts.FnpEventsConfig").getName();
	private static final Manager mgr = Manager.getManager();
	
	/* possible log messages (translations) from this class */
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	/* trace logger of the class */
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	private static final String FormName            = "FnpEventsConfig";
	private static final String HelpID              = "fnp_win_configdefineeventdest";
	private static final String ServletPath         = "/itmnp/FnpCreateEventsConfigServlet";
	private static final String OkButton            = "okButton";
	private static final String CancelButton        = "cancelButton";
	private static final String AddButton           = "addButton";
	private static final String EditButton          = "editButton";
	private static final String RemoveButton        = "removeButton";
	private static final String AddUserAction       = "addUserAction";
	private static final String EditUserAction      = "editUserAction";
	private static final String RemoveUserAction    = "removeUserAction";

	private FnpCreateEventsConfigGUI eGui_ = null;
	private String label_ = null;
	private String fdaLabel_ = null;
	private String title_ = null;
	private String desc_ = null;
	private Locale locale_ = null;
	private HttpSession session_ = null;
	private FnpTask myTask_ = null;
	private FnpConfigCollection cc_ = null;
	/**
	 * Tab order starts at 1 and is incremented per button, so order follows creation: Add, Edit
	 * and Remove from makeTable, then OK and Cancel.
	 */
	private int tabIndex_ = 1;
	private WMessageBox   msgBox_ = null;
	private WForm wForm_;
	private WGridLayout wFieldsLayout_;
	private WBoxLayout wButtonLayout_;
	private WBoxLayout wBoxLayoutForForm_;
	private WTable table_ = null;
	private FnpWTableArea tblArea_ = null;
	private String      []columnNames_ = new String[3];

	private FnpEventDestinationList EventReceivers_ = null;
	
	// Buttons
	private WButton okButton_ = null;
	private WButton cancelButton_ = null; 
	private WButton addButton_ = null;
	private WButton editButton_ = null;
	private WButton removeButton_ = null;
	private WButton addAction_ = null;
	private WButton editAction_ = null;
	private WButton removeAction_ = null;

	private static final String RasFnpEventsConfig             = "FnpEventsConfig.java method FnpEventsConfig";
	private static final String RasMakeTable                   = "FnpEventsConfig.java method makeTable";
	private static final String RasGetInitialTableModel        = "FnpEventsConfig.java method getInitialTableModel";
	private static final String RasUpdateTable                 = "FnpEventsConfig.java method updateTable";
	private static final String RasSaveSortFilter              = "FnpEventsConfig.java method saveSortFilter";
	private static final String RasRestoreSortFilter           = "FnpEventsConfig.java method restoreSortFilter";
	private static final String RasSetButtonsAndActions        = "FnpEventsConfig.java method setButtonsAndActions";
	private static final String RasECommandListener            = "FnpEventsConfig.java method ECommandListener";
	private static final String RasOnAdd                       = "FnpEventsConfig.java method onAdd";
	private static final String RasOnEdit                      = "FnpEventsConfig.java method onEdit";
	private static final String RasOnRemove                    = "FnpEventsConfig.java method onRemove";
	private static final String RasTableSelectionListener      = "FnpEventsConfig.java class TableSelectionListener";
	private static final String RasGetOutput                   = "getOutput(RenderingContext)";
	
	// ctor(request, context, GUI, action type, task)
	public FnpEventsConfig(HttpServletRequest req, FnpGUIContext guiCtx, FnpCreateEventsConfigGUI eGui, String actionType, FnpTask task) {
		super(req, guiCtx, eGui, actionType);
		eGui_ = eGui;
		locale_ = req.getLocale();
		session_ = req.getSession();
		myTask_ = task;
		
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpEventsConfig, ": the constructor");
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasFnpEventsConfig);

		title_ = FnpNLSUtil.getString(locale_, "PAGE_EVENTS_CONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		setTitle(title_);
		eGui_.setDefaultDescription(title_);
		
		desc_ = FnpNLSUtil.getString(locale_, "DESC_EVENTS_CONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		setDescription(desc_);
		
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasFnpEventsConfig, ": page title = " + title_);

		eGui_.setHelpID(HelpID);
		msgBox_ = eGui_.getTheMessageBox();
		this.add(msgBox_);
		
		wForm_ = new WForm(FormName);
		wForm_.addCommandListener(new ECommandListener());
		WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
		wBoxLayoutAfterTitle.setGap(15);
		this.add(wBoxLayoutAfterTitle);
		wBoxLayoutAfterTitle.add(wForm_);
		
		wBoxLayoutForForm_ = new WBoxLayout();
		wBoxLayoutForForm_.setGap(20);
		
		WBoxLayout wTableLayout_ = new WBoxLayout("vertical");
		wTableLayout_.setGap(5);
		
		columnNames_[0] = FnpNLSUtil.getString(locale_, "HOSTNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columnNames_[1] = FnpNLSUtil.getString(locale_, "IP_ADDRESS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columnNames_[2] = FnpNLSUtil.getString(locale_, "PORT_NUMBER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

		// On a database error EventReceivers_ stays null; the table build below then fails and is
		// only traced.
		try {
			// get an instance of the FnpConfigCollection
			cc_ = FnpConfigCollFactory.getConfigCollection(req);
			EventReceivers_ = cc_.getEventDestinations();
		} catch (FnpDBErrorException fdbe) {
			eGui_.showMessage(locale_, "FNPU004E");
			trcLogger.exception(8L, CLASSNAME, RasFnpEventsConfig, fdbe);
			trcLogger.stackTrace(8L, CLASSNAME, RasFnpEventsConfig);
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasFnpEventsConfig, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasFnpEventsConfig);
		}
		
		try {
			// makeTable also creates tblArea_ and the buttons that setButtonsAndActions needs, so
			// it must come first.
			wTableLayout_.add(makeTable());
			setButtonsAndActions();
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasFnpEventsConfig, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasFnpEventsConfig);
		}
		
		wBoxLayoutForForm_.add(wTableLayout_);
		wButtonLayout_ = new WBoxLayout("horizontal");
		wButtonLayout_.setGap(5);
		wButtonLayout_.setWidth(null);

		wForm_.add(wBoxLayoutForForm_);
		
		// set up the buttons and their properties
		label_ = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_OK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		okButton_ = new WButton(OkButton, label_);
		okButton_.setFDATitle(label_);
        okButton_.setFDAText(fdaLabel_);
		okButton_.addCommandListener(new ECommandListener());
		okButton_.setTabIndex(tabIndex_++);
		okButton_.setSubmit(true);
	
		label_ = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CANCEL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		cancelButton_ = new WButton(CancelButton, label_);
		cancelButton_.setFDATitle(label_);
        cancelButton_.setFDAText(fdaLabel_);
		cancelButton_.addCommandListener(new ECommandListener());
		cancelButton_.setTabIndex(tabIndex_++);
		cancelButton_.setSubmit(true);

		// put the buttons in their box
		wButtonLayout_.add(okButton_);
		wButtonLayout_.add(cancelButton_);
		
		wBoxLayoutForForm_.add(wButtonLayout_);

		// Set the default focus when the page loads
		String Focus = "document."+FormName+"."+AddButton+".focus()";
		eGui_.setOnLoad(Focus);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasFnpEventsConfig);
		
	} // end ctor
	
	/**
	 * Builds the event receivers table inside a WTableArea, together with
	 * the Add, Edit and Remove buttons below the table and the matching
	 * Add, Edit and Remove actions, and fills it with data.
	 */
	public WComponent makeTable() throws Exception {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasMakeTable);

		// The table is created once; later calls only replace its model.
		if (table_ == null) {
			 table_ = new WTable(
	                    	new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_),
	                    		null, 
	                    		4095);
		
		}
		
		FnpStdTableModel model = (FnpStdTableModel) table_.getModel();
		table_.setMinimumRowsDisplayed(3);
        table_.setRowsPerPage(30);
        table_.setSelectionMode(2);
        // This listener is lost when updateTable replaces the model, which is why updateTable adds
        // a new one.
        table_.getModel().addListSelectionListener(new TableSelectionListener());
        
        WButton [] buttons = null;

        // Add, Edit and Remove Buttons
        buttons = new WButton[3];
        label_ = FnpNLSUtil.getString(locale_, "ADD_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_ADD", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        addButton_ = new WButton(AddButton, label_);
        addButton_.setFDATitle(label_);
        addButton_.setFDAText(fdaLabel_);
        addButton_.setTabIndex(tabIndex_++);
        addButton_.addCommandListener(new ECommandListener());
        buttons[0] = addButton_;
        
        label_ = FnpNLSUtil.getString(locale_, "EDIT_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        editButton_ = new WButton(EditButton, label_);
        editButton_.setFDATitle(label_);
        editButton_.setFDAText(fdaLabel_);
        editButton_.setTabIndex(tabIndex_++);
        editButton_.addCommandListener(new ECommandListener());
        buttons[1] = editButton_;
        
        label_ = FnpNLSUtil.getString(locale_, "REMOVE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        removeButton_ = new WButton(RemoveButton, label_);
        removeButton_.setFDATitle(label_);
        removeButton_.setFDAText(fdaLabel_);
        removeButton_.setTabIndex(tabIndex_++);
        removeButton_.addCommandListener(new ECommandListener());
        buttons[2] = removeButton_;
        
        // Add, Edit and Remove Actions
        WButton [] actions = null;
        actions = new WButton[3];
        
        label_ = FnpNLSUtil.getString(locale_, "ACTIONS_ADD", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        addAction_ = new WButton(AddUserAction, label_);
        addAction_.addCommandListener(new ECommandListener());
        actions[0] = addAction_;
        
        label_ = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        editAction_ = new WButton(EditUserAction, label_);
        editAction_.addCommandListener(new ECommandListener());
        actions[1] = editAction_;
        
        label_ = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        removeAction_ = new WButton(RemoveUserAction, label_);
        removeAction_.addCommandListener(new ECommandListener());
        actions[2] = removeAction_;
        
		// The buttons and actions arrays must be in Add, Edit, Remove order, matching how they are
		// filled above.
		tblArea_ = new FnpWTableArea(null, null, buttons, actions, table_);
		tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_FOR_EVENT_RECEIVER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

		// Called last, because it needs tblArea_ and the buttons through updateTable and
		// setButtonsAndActions.
		getInitialTableModel();

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasMakeTable);

		return tblArea_;

	} // END makeTable

	// this method loads the event receivers (from the database unless
	// an add or edit is in progress) and fills the table with them
	
	private void getInitialTableModel() {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasGetInitialTableModel);

		FnpStdTableModel tm = (FnpStdTableModel)table_.getModel();
		String inputType = null;
		try {
			inputType = (String)session_.getAttribute("ER_INPUT_TYPE");
			if (inputType != null) {
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasGetInitialTableModel, ": inputType is '" + inputType + "'");
					
				// The == compares references, not text, so this branch is taken only when the
				// session holds the same String instance as the literal; either way, a non-null
				// input type skips the database retrieve and the table shows the in-memory list.
				if (inputType == "fromAddOrEdit") {
					if (trcLogger.isLoggable(16L))
						trcLogger.trace(16L, CLASSNAME, RasGetInitialTableModel, ": get the event receivers from the session");
				}

			} else {
				// Only when no add or edit is in progress is the list reloaded from the database;
				// reloading during an add or edit would discard changes made since the page was
				// last built.
				EventReceivers_.retrieve();		// get the event receivers from the database
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasGetInitialTableModel, ": get the event receivers from the database");
				
			}

			updateTable();
		} catch(Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasGetInitialTableModel, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasGetInitialTableModel);
		}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasGetInitialTableModel);
		
		return;
	}

	// This method rebuilds the table data from the current event receiver list
	// and restores the sort and filter settings saved in the session.
	// It needs to be called after Add, Edit or Remove operations.
	public void updateTable() {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasUpdateTable);

		// A new model is built instead of clearing the old one; the selection listener must
		// therefore be re-added below, or selection changes would stop updating the buttons.
		FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_);
		int i = 0;

		// add the data to the table
		int numEventReceivers = EventReceivers_.getEventDestinationCount();
		for (i = 0; i < numEventReceivers; i++) {
			tm.addRow(EventReceivers_.getEventDestination(i));
		}
		
		table_.setModel(tm);

		// Without this, selection changes on the new model would not update the buttons and
		// actions.
		table_.getModel().addListSelectionListener(new TableSelectionListener());
		
        try {

			// Set the renderer for the port number column
            for (i = 0; i < columnNames_.length; i++) {
            	if (columnNames_[i].equals(FnpNLSUtil.getString(locale_, "PORT_NUMBER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
            		// The renderer is attached to table column i + 1 because column 0 of the table
            		// is the select column; the column is matched by its localized heading, so it
            		// must be the same resource string used for columnNames_[2].
            		table_.setColumnRenderer(i+1, loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpPortNumberRenderer"), new DefaultCell(), RendererInfo.HTML_ALL);
            	}
            }
            
        } catch (RendererException re) {
			trcLogger.exception(8L, CLASSNAME, RasUpdateTable, re);
			trcLogger.stackTrace(8L, CLASSNAME, RasUpdateTable);
        }
        

        // Restore must follow setModel, because the new model starts with no sorting or filters.
        restoreSortFilter();
        // The new model starts with no selection, so the buttons are reset to the zero-selection
        // state.
        setButtonsAndActions();
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasUpdateTable);
		
		return;
	}

	// This method saves the sorted columns, filters and filter row visibility
	// of the table.  It should be called whenever the table is about 
	// to be lost and recreated so that the table will retain its 
	// filter and sort settings
	private void saveSortFilter() {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasSaveSortFilter);

		WTableColumn[] sortColumns = new WTableColumn[columnNames_.length];
		ITableFilter[] filters = new ITableFilter[columnNames_.length];
		String isFilterRowVisibleString;
		
		// This reads table_ before the null check below, so table_ must already exist when this
		// method runs.
		boolean isFilterRowVisible = table_.isFilterRowVisible();
		if (isFilterRowVisible) {
			// save off that the filter row is visible
			isFilterRowVisibleString = "true";
		} else {
			isFilterRowVisibleString = "false";
		}

		// For a null table the empty arrays sized to the column count would be stored instead.
		if (table_ != null) {
            sortColumns = table_.getSortedColumns();
            for (int i = 0; i < columnNames_.length; i++) {
            	// save off what the filter of each column is
                filters[i] = table_.getFilterForColumn(i + 1);
            }
		}

		// set these in the session
		session_.setAttribute("ER_SORT_COLUMNS", sortColumns);
		session_.setAttribute("ER_FILTERS", filters);
		session_.setAttribute("ER_FILTER_ROW_VISIBLE", isFilterRowVisibleString);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasSaveSortFilter);
	}

	// This method restores the sorted columns, filters and filter row visibility
	// of the table.  It should be called whenever the table gets a new model.
	private void restoreSortFilter() {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasRestoreSortFilter);

		// Any of these may be null when nothing was saved yet in this session; each is then
		// skipped and the table keeps its defaults.
		WTableColumn[] sortColumns = (WTableColumn[])session_.getAttribute("ER_SORT_COLUMNS");
		ITableFilter[] filters = (ITableFilter[])session_.getAttribute("ER_FILTERS");
		String isFilterRowVisibleString = (String)session_.getAttribute("ER_FILTER_ROW_VISIBLE");

		if (table_ != null) {
			
			//set the sorting that was on the table
			if (sortColumns != null) {
				for (int i = 0; i < sortColumns.length; i++) {
					// Sorted columns are saved by model index, which is zero-based, while table
					// column 0 is the select column, so one is added back when re-applying the
					// sort.
					table_.addSortedColumn(sortColumns[i].getModelIndex() + 1, sortColumns[i].isSortedAscending());
				}
			}
			
			// set any filters
			if (filters != null) {
				for (int i = 0; i < columnNames_.length; i++) {
					// Filters are stored per data column at index i and re-applied to table column
					// i + 1, mirroring the offset used in saveSortFilter.
					table_.setFilterForColumn(filters[i], i + 1);
				}
			}
			
			// if the filter row was visible before, make it visible again
			if (isFilterRowVisibleString != null) {
				if (isFilterRowVisibleString.equals("true")) {
					table_.setFilterRowVisible(true);
				} else {
					table_.setFilterRowVisible(false);
				}
			}
		}

		// always make the select column unsortable and unfilterable
		table_.getColumnModel().getColumn(0).setSortable(false);
		table_.getColumnModel().getColumn(0).setFilterable(false);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasRestoreSortFilter);
	}

	// enables/disables the add, edit and remove button and action
	// given the number of table rows that are selected (0, 1, or more)
	public void setButtonsAndActions() {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasSetButtonsAndActions);

		// this is checked from the list selection listener - but we need to set the buttons initially
		if (table_.getSelectedRowCount() == 0) {
			// enable just the Add button and action
			tblArea_.enableButton(addButton_, true);
			tblArea_.enableAction(addAction_, true);
			// disable the others
			tblArea_.enableButton(editButton_, false);
			tblArea_.enableAction(editAction_, false);
			tblArea_.enableButton(removeButton_, false);
			tblArea_.enableAction(removeAction_, false);
		} else if (table_.getSelectedRowCount() == 1) {
			// enable the Edit and Remove buttons
			tblArea_.enableButton(addButton_, false);
			tblArea_.enableAction(addAction_, false);
			tblArea_.enableButton(editButton_, true);
			tblArea_.enableAction(editAction_, true);
			tblArea_.enableButton(removeButton_, true);
			tblArea_.enableAction(removeAction_, true);
		} else {
			// disable everything except the Remove button and action
			tblArea_.enableButton(addButton_, false);
			tblArea_.enableAction(addAction_, false);
			tblArea_.enableButton(editButton_, false);
			tblArea_.enableAction(editAction_, false);
			tblArea_.enableButton(removeButton_, true);
			tblArea_.enableAction(removeAction_, true);
		}
		
		// always make the select column unsortable and unfilterable
		table_.getColumnModel().getColumn(0).setSortable(false);
		table_.getColumnModel().getColumn(0).setFilterable(false);

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasSetButtonsAndActions);
		
		return;
	}

	// Handles the AddButton/Action
	private void onAdd(CommandEvent ce) {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasOnAdd);

		// set input type as add
		session_.removeAttribute("ER_INPUT_TYPE");
		session_.setAttribute("ER_INPUT_TYPE", "isAdd");
	
		// save the filter and sort order for the table
		saveSortFilter();
		
		// Both add and edit go to the same page; the ER_INPUT_TYPE session value tells it which
		// one is meant.
		String url = ServletPath+"?id=2";
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasOnAdd, ": The url we are redirecting to = " + url);

		((FnpTaskGUI)eGui_).getMediator().getCanvas().setTaskURL(url);
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasOnAdd);
		
		return;
	}

	// Handles the EditButton/Action
	private void onEdit(CommandEvent ce) {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasOnEdit);

		// set input type as edit
		session_.removeAttribute("ER_INPUT_TYPE");
		session_.setAttribute("ER_INPUT_TYPE", "isEdit");
	
		if (table_.getSelectedRowCount() != 0) {
			// Only the first selected row is edited; Edit is enabled just for a single selection.
			int editRow = table_.getSelectedRow();
			// The view row is mapped to the model row, since sorting and filtering change the
			// displayed order.
			int modelRowIndex = table_.getModelRowIndex(editRow);
			FnpEventDestination editEvent = ((FnpStdTableModel)table_.getModel()).getEventDestination(modelRowIndex);
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasOnEdit, ": editRow is '" + editRow + "' and modelRowIndex is '" + modelRowIndex + "'");

			session_.removeAttribute("ER_EDIT_OBJ");
			// The selected receiver is passed to the edit page through the session rather than
			// through the URL.
			session_.setAttribute("ER_EDIT_OBJ", editEvent);
			
			// save the filter and sort order for the table
			saveSortFilter();

			String url = ServletPath+"?id=2";
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasOnEdit, ": The url we are redirecting to = " + url);
	
			
			((FnpTaskGUI)eGui_).getMediator().getCanvas().setTaskURL(url);
			
		} else {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasOnEdit, ": Selected row count was 0.  This should never occur");
		}
		
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasOnEdit);
		
		return;
	}

	// Handles the RemoveButton/Action
	private void onRemove(CommandEvent ce) {
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasOnRemove);

		// save the filter and sort order for the table
		saveSortFilter();

		FnpEventDestination res;
		
		if (table_.getSelectedRowCount() != 0) {
			// Model rows are read, so removal works on the right receivers under any sort or
			// filter; only the in-memory list changes, and the database is written only by OK.
			int []selRows = table_.getSelectedModelRows();
			for (int x=0; x < selRows.length; x++) {
				res = ((FnpStdTableModel)table_.getModel()).getEventDestination(selRows[x]);
				EventReceivers_.removeEventDestination(res);
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasOnRemove, ": Remove event receiver=" + res + "' from the table");
			}

			// Now rebuild the table from the updated list
			updateTable();
			
		} else {
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasOnRemove, ": Selected row count was 0.  This should never occur");
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasOnRemove);
		
		return;
	}

	// Command listener for the form, buttons and actions
	private class ECommandListener implements ICommandListener {
		
		
		private static final String RasHandleOKButton             = "FnpEventsConfig.java method handleOKButton";
		private static final String RasHandleCancelButton         = "FnpEventsConfig.java method handleCancelButton";

		
		public void commandPerformed(CommandEvent ce) {
			TriggerContext tc = ce.getTriggerContext();
			String name = null;
			Object o = ce.getSource();

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": o is '" + o.getClass().getName() + "'");

			if (o instanceof WForm) {
				name = ((WForm)o).getName();
			} else if (o instanceof WTable) {
				name = ce.getCommandName(); // WTable
			} else if (o instanceof AWInputComponent) {
				name = ((AWInputComponent)o).getName();
			}  else {
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Unrecognized command source");
			}
			
			
		try {
			if (name != null) {
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Name is '" + name + "'");
					// The command name decides the handler; for a form the form name is used, for
					// a table the command name, and for inputs the component name.
					if (name.equals(OkButton)) {
						// only allow the user to change data if they have admin write permission
						HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
						if (eGui_.hasAdminWriteAccess(request)) {
							handleOKButton(ce);
						} 
						else {
							// tell the user who currently holds admin write permission, if anyone
							String writeUser = eGui_.getAdminWriteUser();
							// A null write user means no one holds admin write permission, so a
							// different message is shown than when another user holds it.
							if (writeUser == null) {
								eGui_.showMessage(locale_, "FNPU048I");
							} else {
								eGui_.showMessage(locale_, "FNPU049I", writeUser);
							}
						}
					}
					
					else if (name.equals(CancelButton)) {
						handleCancelButton(ce);
					}	
					
					else if (name.equals(AddButton) ||
							 name.equals(AddUserAction)) {
						// only allow the user to add an event receiver if they have admin write permission
						HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
						if (eGui_.hasAdminWriteAccess(request)) {
							onAdd(ce);
						} else {
							// it would be strange for this dialog to present itself
							// since the add button and action would already be disabled
							String writeUser = eGui_.getAdminWriteUser();
							if (writeUser == null) {
								eGui_.showMessage(locale_, "FNPU048I");
							} else {
								eGui_.showMessage(locale_, "FNPU049I", writeUser);
							}
						}
					}
					
					else if (name.equals(EditButton) ||
						   name.equals(EditUserAction)) {
					// only allow the user to edit an event receiver if they have admin write permission
					HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
					if (eGui_.hasAdminWriteAccess(request)) {
						onEdit(ce);
					} else {
						// it would be strange for this dialog to present itself
						// since the edit button and action would already be disabled
						String writeUser = eGui_.getAdminWriteUser();
						if (writeUser == null) {
							eGui_.showMessage(locale_, "FNPU048I");
						} else {
							eGui_.showMessage(locale_, "FNPU049I", writeUser);
						}
					}
					}
					
					else if (name.equals(RemoveButton) ||
						   name.equals(RemoveUserAction)) 
					{
						// Remove is not checked for write access here; it only changes the
						// in-memory list, and saving still requires write access through OK.
						onRemove(ce);
					}
					
					else {
						if (trcLogger.isLoggable(16L))
							trcLogger.trace(16L, CLASSNAME, RasECommandListener, ": Unrecognized command source");
					}
			}
		} catch (Exception e) {
			trcLogger.exception(8L, CLASSNAME, RasECommandListener, e);
			trcLogger.stackTrace(8L, CLASSNAME, RasECommandListener);
		}
		}
				
		/*
		 *  Handles the OK Button. 
		 *  Saves the event receivers to the DB (via FnpConfigCollection)
		 *  and closes this task.
		 */
		public void handleOKButton(CommandEvent ce) throws Exception {
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasHandleOKButton);

			try {
				HttpServletRequest request = (HttpServletRequest) ((AContext)ce.getTriggerContext()).getRequest();
				// An audit record is written before the store, so it appears even when the store
				// fails.
				FnpConsoleUtil.auditMessage(request, "Run-time pref, save/modify event receiver(s)");
				// store the event receivers to the database
				EventReceivers_.store();
				// clear out the input type
				session_.removeAttribute("ER_INPUT_TYPE");

				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME, RasHandleOKButton, ": Saved event receivers to the database.");
			} catch (FnpDBErrorException fdbe) {
				eGui_.showMessage(locale_, "FNPU004E");
				trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, fdbe);
				trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);
				return;
			} catch (Exception e) {
				eGui_.showMessage(locale_, "FNPU004E");
				trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e);
				trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);
				return;
			}

			// close this task
			try {
				// A page built without a task has nothing to close.
				if (myTask_ != null) {
					((FnpTaskGUI)eGui_).getTaskManager().closeTask(myTask_);
				}
			} catch (Exception e) {
				trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e);
				trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);
			}

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasHandleOKButton);
			
			return;
		}
		

		/*
		 *
		 *  Handles the Cancel button.  In this case we just close this task
		 *  without saving.
		 */
		public void handleCancelButton(CommandEvent ce) {
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasHandleCancelButton);

	        // clear out the input type
	        session_.removeAttribute("ER_INPUT_TYPE");

			// close this task
			try {
				if (myTask_ != null) {
					((FnpTaskGUI)eGui_).getTaskManager().closeTask(myTask_);
				}
			} catch (Exception e) {
				trcLogger.exception(8L, CLASSNAME, RasHandleCancelButton, e);
				trcLogger.stackTrace(8L, CLASSNAME, RasHandleCancelButton);
			}
			
			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasHandleCancelButton);
			
			return;
		}
	}
		
	// Updates the buttons and actions whenever the table selection changes
	private class TableSelectionListener implements IExtendedListSelectionListener {

		public void valueChanged(ExtendedListSelectionEvent e) {
			if (trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasTableSelectionListener);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasTableSelectionListener, ": Table value has changed");

			setButtonsAndActions();

			if (trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasTableSelectionListener);
			
			return;
		}
	}

	/**
	 * Before each render the buttons are set from the selection, then all are disabled when the
	 * user lacks write access or the access check fails.
	 */
	public IOutput getOutput(RenderingContext rc) throws RendererException {

		// enable/disable the buttons and actions of the table based on the selection
		setButtonsAndActions();

		// make the table read-only based on the users' permissions
		try {
			if (!eGui_.hasAdminWriteAccess((HttpServletRequest)((AContext)rc).getRequest())) {
				tblArea_.enableButton(addButton_, false);
				tblArea_.enableAction(addAction_, false);
				tblArea_.enableButton(editButton_, false);
				tblArea_.enableAction(editAction_, false);
				tblArea_.enableButton(removeButton_, false);
				tblArea_.enableAction(removeAction_, false);
			}
		} catch (FnpDBErrorException e) {
			tblArea_.enableButton(addButton_, false);
			tblArea_.enableAction(addAction_, false);
			tblArea_.enableButton(editButton_, false);
			tblArea_.enableAction(editAction_, false);
			tblArea_.enableButton(removeButton_, false);
			tblArea_.enableAction(removeAction_, false);
			((FnpTaskGUI)eGui_).showMessage(locale_, "FNPU004E");
			trcLogger.trace(16L, this, RasGetOutput, ": " + e.getMessage());
			trcLogger.exception(8L, this, RasGetOutput, e);
			trcLogger.stackTrace(8L, this, RasGetOutput);
		}
		
		
		return super.getOutput(rc);
	}

	// loads a class by name, turning a missing class into an error
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	
}
