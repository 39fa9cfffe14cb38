/*
 * Builds and drives one admin wizard step in which the user assembles a list of monitor locations,
 * shown in a four-column WTable (sysplex, system, host name, IP address). The constructor lays out
 * the description text and the table area. create() loads the monitors that are already configured
 * from the config collection and restores the working FnpMonitorSet from the HTTP session. The
 * add, select-from-database and edit buttons hand control to a sub-step that receives this step as
 * a parameter, while remove edits the set directly and rebuilds the table. setButtons keeps
 * buttons in line with row count, selection and wizard type, getOutput narrows them further by
 * write access, validate rejects an empty table, and update writes the set and its dirty flag back
 * to the session.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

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
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpMonitorType;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpDefineMonitorStep extends FnpItmnpWizardStep
	implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASIMessageEvent, RASITraceEvent
{

	private static String COPYRIGHT =
	"\n\n"  +
	"Licensed Materials - Property of Example Corp\n"  +
	"5698-FNP\n" +
	"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Corp.\n\n";

	/**
	 *  The name of this class (used for RAS subcomponents logging)
	 */
		
	public static final String CLASSNAME = FnpDefineMonitorStep.class.getName();

	/**
	 *  Tivoli RAS Manager instance that provides RAS-compliant logger instances
	 *  for different RAS subcomponents
	 */

	private Manager mgr = Manager.getManager();
	
	/**
	 *  The RAS message logger for the admin UI
	 */
	
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);
	
	/**
	 *  The RAS trace logger for the admin UI
	 */
	
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);
	
	/**
	 * Help topic chosen by the constructor for a z/OS wizard; HelpID2 serves SNMP and HelpID3
	 * serves ICMP, and any other wizard type leaves helpID_ null.
	 */
	private static String HelpID1 = "fnp_win_configzosmonitorlocation";
	private static String HelpID2 = "fnp_win_configsnmpmonitorlocation";
	private static String HelpID3 = "fnp_win_configatrmonitorlocation";
	
	// Table ActionNames
	private static String EditUserAction = "editUserAction";
	/**
	 * Component names for the edit and remove WButtons; AddButtonName is also passed to
	 * setFocusCompName, so the add button gets the initial focus.
	 */
	private static String RemoveUserAction = "removeUserAction";
	private static String AddButtonName = "theAddButton";
	
	/**
	 * Kept so that sub-steps can be made current via setCurrentStep and so setButtons can drive
	 * the wizard's auto-config control.
	 */
	private FnpItmnpWizard wizard_ = null;					// Pointer to the wizard object
	private Locale locale_ = null;							// Locale
	/**
	 * Passed unchanged to each FnpInputLocationStep and FnpEnterQueryFilterStep this step creates.
	 */
	private Hashtable config_ = null;						// config parms
	private boolean isReadOnly_ = true;						// Indicates whether or not we are in Read only mode.
	private Object obj_ = null;
    private String stepTitle_ = "";							// Title of this wizard step
    /**
     * Dirty flag of the monitor set restored from the session in create(); update() falls back to
     * it when nothing changed on this visit.
     */
    private boolean fInitDirty_ = false;
    private String helpID_ = null;
    /**
     * Working table whose model is rebuilt from definedMonitors_ by updateTable; its rows are what
     * validate counts.
     */
    private WTable table_ = null;						// Table containing the monitor data
	/**
	 * Read-only table of the monitors already configured, filled from existingMonitors_ by
	 * updateRefTable and shown or hidden by onShowConfigure.
	 */
	private WTable reftable_ = null;						// Reference table
	/**
	 * Header strings filled by makeColumns; the array length (4) also sizes every table model and
	 * the saved sort and filter arrays.
	 */
	private String columnNames_[] = new String[4];						// Column Names
	private String dText_ = null;									// Descriptive text.
	/**
	 * Sort columns, filter columns and per-column filters captured by saveSortFilter just before
	 * the table model is replaced and reapplied by restoreSortFilter just after.
	 */
	private WTableColumn[] sortColumns_ = null;
	private WTableColumn[] filterColumns_ = null;
	private ITableFilter[] filters_ = null;
	/**
	 * Chosen in makeTable (2 for z/OS wizards, 0 otherwise) and reapplied in restoreSortFilter,
	 * because each model rebuild passes through there.
	 */
	private int selectionMode_ = 0;
	private int wizardType_ = 0;							// Wizard type: 2 = z/OS, 3 = SNMP, 4 = ATR
	
	private int currentGUImode = -1;
	
	/**
	 * Wraps table_ together with its buttons; every enable or disable of a button or action goes
	 * through this area.
	 */
	private FnpWTableArea tblArea_ = null;
	private FnpWTableArea refTblArea_ = null;
	
	/**
	 * Set by the make* button builders; each builder call replaces the stored reference, and in
	 * read-only mode these stay null.
	 */
	private WButton addButton =null, selectfromdb = null,
					showconfigsys = null,
					editAction_ = null,removeAction_ = null;
	private FnpConfigCollection cc_ = null;
	/**
	 * Monitors the user is defining in this step; the table shows this set, remove edits it, and
	 * update stores it in the session.
	 */
	private FnpMonitorSet definedMonitors_ = new FnpMonitorSet();
	/**
	 * Monitors already configured, loaded in create(); they feed only the reference table.
	 */
	private FnpMonitorSet existingMonitors_ = new FnpMonitorSet();
	private HttpSession session_ = null;
	/**
	 * At most one of these two sub-steps is attached at a time, because each handler calls
	 * removeSubSteps before attaching a new one.
	 */
	private FnpInputLocationStep addInputMonStep;
	private FnpEnterQueryFilterStep  addEnterQueryStep;
	/**
	 * Method-name labels passed to the trace logger so that entry, exit and exception records name
	 * their method.
	 */
	private static final String RasFnpDefineMonitorStep = "FnpDefineMonitorStep";
	
	private static final String RasGetSentenceHelpKey = "getSentenceHelpKey()";
	private static final String RasMakeColumns = "makeColumns()";
	private static final String RasMakeTable = "makeTable()";
	private static final String RasMakeRefTable = "makeRefTable()";
	private static final String RasMakeTableButtons = "makeTableButtons()";
	private static final String RasMakeTableActions = "makeTableActions()";
	private static final String RasMakeAddManuallyButton = "makeAddManuallyButton()";
	private static final String RasMakeSelectFromDbButton = "makeSelectFromDbButton()";
	private static final String RasMakeShowConfiguredButton = "makeShowConfiguredButton()";
	private static final String RasMakeEditAction = "makeEditAction()";
	private static final String RasMakeRemoveAction = "makeRemoveAction()";
	private static final String RasOnEditAction = "onEditAction(CommandEvent)";
	
	
	/**
	 * Re-evaluates the edit and remove buttons whenever the table selection changes, since
	 * availability depends on how many rows are selected.
	 */
	private class TableSelectionListener implements IExtendedListSelectionListener
	{

		private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";
		
		public void valueChanged(ExtendedListSelectionEvent e)
		{
			
			if(trcLogger.isLoggable(4L))
				trcLogger.entry(4L, CLASSNAME, RasValueChanged);
				
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, RasValueChanged,
						": Table value changed");
			// Uses the enclosing step's table_ and tblArea_, so this listener acts only on the
			// step instance that registered it.
			setButtons();

			if(trcLogger.isLoggable(4L))
				trcLogger.exit(4L, CLASSNAME, RasValueChanged);
		}
	}
	
	private static final String RasOnRemoveAction = "onRemoveAction(CommandEvent)";
	private static final String RasSetButtons = "setButtons()";
	private static final String RasSetActions = "setActions()";
	private static final String RasGetTable = "getTable()";
	private static final String RasGetRefTable = "getRefTable()";
	private static final String RasGetDefinedMonitors = "getDefinedMonitors()";
	private static final String RasSetDefinedMonitors = "setDefinedMonitors()";
	private static final String RasUpdateTable = "updateTable()";
	private static final String RasSaveSortFilter = "saveSortFilter()";
	private static final String RasRestoreSortFilter = "restoreSortFilter()";
	private static final String RasUpdateRefTable = "updateRefTable()";
	private static final String RasRemoveSubSteps = "removeSubSteps()";
	private static final String RasOnAddManually = "onAddManually(CommandEvent)";
	private static final String RasOnSelectFromDB ="onSelectFromDB(CommandEvent)";
	private static final String RasOnShowConfigure = "onShowConfigure(CommandEvent)";
	private static final String RasCreate = "create()";
	private static final String RasValidate = "validate(TriggerContext)";
	private static final String RasUpdate = "update(TriggerContext)";
	private static final String RasGetOutput = "getOutput(RenderingContext)";
	
	/**
	 * Constructor.
	 * @param req HttpServletRequest
	 * @param guiCtx FnpGUIContext
	 * @param config Hashtable
	 * @param wizard FnpItmnpWizard
	 * @param actionType String
	 * @param wizardType int
	 */
	public FnpDefineMonitorStep(HttpServletRequest req,
							FnpGUIContext guiCtx,
							Hashtable config,
							FnpItmnpWizard wizard,
							String actionType,
							int wizardType)
	{
		
		// The superclass receives the same request, context, action type, config and wizard; the
		// fields below keep local copies for the handlers and the sub-steps.
		super(req, guiCtx, actionType, config, wizard);
		
		// Initialization of needed itmnp stuff
		wizard_ = wizard;
		wizardType_ = wizardType;
		config_ = config;
		// Locale of the client request, used for every resource string lookup; the session is kept
		// because create() and update() exchange the monitor set through it.
		locale_ = req.getLocale();
		session_ = req.getSession();
		
		mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");
		
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L,this,RasFnpDefineMonitorStep,": The constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasFnpDefineMonitorStep);
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L,this,RasFnpDefineMonitorStep,
				": The wizard type = " + wizardType_);
		
		currentGUImode = 0;
	
		// Config collection for this request; create() reads the configured monitors from it.
		cc_ = FnpConfigCollFactory.getConfigCollection(req);
		stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_DEFINE_MONITOR",
			"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L,this,RasFnpDefineMonitorStep,
				": Step title = " + stepTitle_);
		this.setTitle(stepTitle_);
		this.setTabText(stepTitle_);
		this.setDefaultDescription(stepTitle_);
		// Only the three known wizard types set a help ID; the same choice picks the description
		// text further down.
		if(wizardType_ == WIZARD_ZOS) 
		{ 
			setHelpID(HelpID1); 
		}else if(wizardType_ == WIZARD_SNMP) 
		{ 
			 setHelpID(HelpID2); 
		}else if(wizardType_ == WIZARD_ICMP) 
		{ 
			 setHelpID(HelpID3); 
		} 
		isReadOnly_ = guiCtx.isReadOnly();
	
		// Any exception while building the layout is logged and ends the constructor early, so the
		// exit trace below is skipped in that case.
		try {
			// Draw the text that is the introduction
			if(wizardType_ == WIZARD_ZOS)
			{
				dText_ = FnpNLSUtil.getString(locale_,
												"DESCRIPT_DEFINE_MONITOR_ZOS",
												"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			}
			else if(wizardType_ == WIZARD_SNMP)
			{
				dText_ = FnpNLSUtil.getString(locale_,
												"DESCRIPT_DEFINE_MONITOR_SNMP",
												"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			}
			else if(wizardType_ == WIZARD_ICMP)
			{
				dText_ = FnpNLSUtil.getString(locale_,
												"DESCRIPT_DEFINE_MONITOR_ICMP",
												"com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			}
			add(new WTextComponent(dText_));
			
			add(FnpGUIUtil.makeBlank());
			
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L,this,RasFnpDefineMonitorStep,
					": Page description placed");
			
			// makeColumns must run before makeTable, because the table model is sized and labelled
			// from columnNames_.
			this.makeColumns();
			this.add(this.makeTable());		
			this.setFocusCompName(AddButtonName);
		}
		catch ( Exception e )
		{
			trcLogger.exception(8L,this,RasFnpDefineMonitorStep,e);
			trcLogger.stackTrace(8L,this,RasFnpDefineMonitorStep);
			return;
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasFnpDefineMonitorStep);
	}
	
	/**
	 * getSentenceHelpKey()
	 * @return String
	 */
	public String getSentenceHelpKey()
	{
		// Always null, so this step supplies no sentence help key.
		return null;
	}
		
	/**
	 * Names the columns
	 */
	public void makeColumns()
	{
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeColumns);	
		// Column order here fixes the model column indexes that the table's sort and filter calls
		// address, shifted by one.
		columnNames_[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columnNames_[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columnNames_[2] = FnpNLSUtil.getString(locale_, "HOSTNAME","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		columnNames_[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeColumns);	
	}
	
	/**
	 * Builds and returns the table area
	 * @return WComponent
	 */
	public WComponent makeTable() throws Exception
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeTable);	
		// Creates the table only on the first call, so a later call reuses the existing table and
		// its data.
		if(table_ == null)
		{
			table_ = new WTable(
						new FnpStdTableModel(
							new Object[0][columnNames_.length],
							columnNames_),
						null,
						4095);
		}
		table_.setMinimumRowsDisplayed(3);
		table_.setRowsPerPage(30);
		
		if(wizardType_ == WIZARD_ZOS)
			selectionMode_ = 2;
		else
			selectionMode_ = 0;
		
		table_.setSelectionMode(selectionMode_);
					 
		// Each call adds another TableSelectionListener to the current model.
		table_.getModel().addListSelectionListener(new TableSelectionListener());
		// Buttons are built before the area so they can be handed to FnpWTableArea; the same array
		// is passed as both of its button arguments.
		WButton[] buttons = makeTableButtons();
		
		String label = FnpNLSUtil.getString(locale_, "MONITORS_TABLE","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		tblArea_ = new FnpWTableArea(label, null,
									 buttons,
									 buttons,
									 table_);
		// Registers the actions under the ACTIONS_DEFINE_MONITOR label; onShowConfigure removes
		// and re-adds the same label.
		tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_MONITOR","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));									 
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeTable);	
		return tblArea_;
	}
	
	/**
	 * Builds the reference table area in the same way as makeTable, but without buttons and with
	 * selection mode -1; it starts hidden and onShowConfigure toggles it.
	 */
	public WComponent makeRefTable() throws Exception
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeRefTable);	
		
		String label = null;
		label = FnpNLSUtil.getString(locale_, "CONFIGURED_TABLE","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			
		if(reftable_ == null)
		{
			reftable_ = new WTable(
						new FnpStdTableModel(
							new Object[0][columnNames_.length],
							columnNames_),
						null,
						4095);
		}
		reftable_.setSelectionMode(-1);
		reftable_.setMinimumRowsDisplayed(3);
		reftable_.setRowsPerPage(30);
		refTblArea_ = new FnpWTableArea(label, null,
									 null,
									 null,
									 reftable_);
		refTblArea_.setVisible(false);
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeRefTable);	
		return refTblArea_;
	}
	
	/**
	 * Builds and returns an arry of table buttons
	 * @return WButton[]
	 */
	public WButton[] makeTableButtons()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeTableButtons);	
		WButton[] buttons = null;
		// In read-only mode no buttons are built and null is returned, so the table area gets no
		// buttons.
		if(!guiCtx.isReadOnly())
		{
			buttons = new WButton[4];
			buttons[0] = makeAddManuallyButton();
			buttons[1] = makeSelectFromDbButton();
			buttons[2] = makeEditAction();
			buttons[3] = makeRemoveAction();
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeTableButtons);	
		return buttons;
	}
	
	/**
	 * Builds and returns an arry of table actions
	 * @return WButton[]
	 */
	public WButton[] makeTableActions()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeTableActions);	
		// Like makeTableButtons, returns null in read-only mode; calling it replaces the buttons
		// stored in editAction_ and removeAction_.
		WButton[] actions = null;
		if(!guiCtx.isReadOnly())
		{
			actions = new WButton[2];
			actions[0] = makeEditAction();
			actions[1] = makeRemoveAction();
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeTableActions);	
		return actions;
	}
	
	/**
	 * Builds and returns the AddManually button
	 * @return WButton
	 */
	private WButton makeAddManuallyButton()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeAddManuallyButton);	
		String label = FnpNLSUtil.getString(locale_, "ADD_MANUALLY_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_ADDMANUALLY","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		addButton = new WButton(AddButtonName, label);
		addButton.setFDATitle(label);
		addButton.setFDAText(fdaLabel);
		// The listener catches every exception from the handler and only logs it, so a failing add
		// never reaches the framework.
		addButton.addCommandListener(new ICommandListener()
		{
			public void commandPerformed(CommandEvent ce)
			{
				try {onAddManually(ce);}
				catch(Exception e)
				{
					trcLogger.exception(8L,this,RasMakeAddManuallyButton,e);
					trcLogger.stackTrace(8L,this,RasMakeAddManuallyButton);
				}
			}
		});
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeAddManuallyButton);	
		return addButton;
	}
	
	/**
	 * Builds and returns the SelectFromDb button
	 * @return WButton
	 */
	private WButton makeSelectFromDbButton()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeSelectFromDbButton);	
		String label = FnpNLSUtil.getString(locale_, "SELECT_FROMDB_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_DBSELECT","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		// The handler opens FnpEnterQueryFilterStep, which is given this table's model.
		selectfromdb = new WButton("SelectFromDBButton", label);
		selectfromdb.setFDATitle(label);
		selectfromdb.setFDAText(fdaLabel);
		selectfromdb.addCommandListener(new ICommandListener(){
			public void commandPerformed(CommandEvent ce)
			{
				try {onSelectFromDB(ce);}
				catch(Exception e)
				{
					trcLogger.exception(8L,this,RasMakeSelectFromDbButton,e);
					trcLogger.stackTrace(8L,this,RasMakeSelectFromDbButton);
				}
			}
		});
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeSelectFromDbButton);	
		return selectfromdb;
	}
	
	/**
	 * Builds and returns the ShowConfigureSys button
	 * @return WButton
	 */
	private WButton makeShowConfiguredButton()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeShowConfiguredButton);	
		String label = FnpNLSUtil.getString(locale_, "SHOW_CONFIGURE_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_SHOWSYSTEMS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		// Its label and help text are swapped between the show and hide variants by
		// onShowConfigure.
		showconfigsys = new WButton("ShowConfigureSysButton", label);
		showconfigsys.setFDATitle(label);
		showconfigsys.setFDAText(fdaLabel);
		showconfigsys.addCommandListener(new ICommandListener()
		{
			public void commandPerformed(CommandEvent ce)
			{
				try {onShowConfigure(ce);}
				catch(Exception e)
				{
					trcLogger.exception(8L,this,RasMakeShowConfiguredButton,e);
					trcLogger.stackTrace(8L,this,RasMakeShowConfiguredButton);
				}
			}
		});
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeShowConfiguredButton);	
		return showconfigsys;
	}
	
	/**
	 * Builds and returns the EditAction 
	 * @return WButton
	 */
	private WButton makeEditAction()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeEditAction);	
		String label = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		// Enabled by setButtons only while exactly one row is selected, which matches the guard in
		// onEditAction.
		editAction_ = new WButton(EditUserAction, label);
		editAction_.setFDATitle(label);
		editAction_.setFDAText(fdaLabel);
		editAction_.addCommandListener( new ICommandListener()
		{
			public void commandPerformed(CommandEvent ce)
			{
				try{ onEditAction(ce);}
				catch(Exception e)
				{
					trcLogger.exception(8L,this,RasMakeEditAction,e);
					trcLogger.stackTrace(8L,this,RasMakeEditAction);
				}
			}									
		});
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeEditAction);	
		return editAction_;
	}
	
	/**
	 * Builds and returns the RemoveAction 
	 * @return WButton
	 */
	private WButton makeRemoveAction()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasMakeRemoveAction);	
		String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		// Enabled by setButtons whenever at least one row is selected, because onRemoveAction
		// handles several rows.
		removeAction_ = new WButton(RemoveUserAction, label);
		removeAction_.setFDATitle(label);
		removeAction_.setFDAText(fdaLabel);
		removeAction_.addCommandListener(new ICommandListener()
		{
			public void commandPerformed(CommandEvent ce)
				{try{onRemoveAction(ce);}
				catch(Exception e)
				{
					trcLogger.exception(8L,this,RasMakeRemoveAction,e);
					trcLogger.stackTrace(8L,this,RasMakeRemoveAction);
				}}
		});
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasMakeRemoveAction);	
		return removeAction_;
	}
	
	/**
	* EditAction
	*/
	private void onEditAction(CommandEvent ce)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasOnEditAction);
		// Editing needs exactly one selected row; with any other count the click does nothing.
		if(table_.getSelectedRowCount() == 1)
		{
			// Remove/ddd any pane(s) and move to next pane
			removeSubSteps();
			// The sub-step is built from the request of the triggering command, not the one saved
			// at construction.
			HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
			// Built like the sub-step in onAddManually, except that the fifth argument is true
			// here and false there.
			addInputMonStep = new FnpInputLocationStep(ceReq,
												 guiCtx,wizard_,
												 actionType,true,
												 wizardType_,
												 3,
												 config_,this);
			// The sub-step is attached and then made the wizard's current step, so the wizard
			// moves to it at once.
			addInputMonStep.setButtons();
			this.addSubStep(addInputMonStep);
			wizard_.setCurrentStep(addInputMonStep);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasOnEditAction);
	}
	
	/**
	* RemoveAction
	*/
	private void onRemoveAction(CommandEvent ce)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasOnRemoveAction);
		// Selected indexes refer to the displayed rows, so each is mapped to its model row before
		// the monitor is read.
		int[] selRows = table_.getSelectedRows();
		for(int x=0;x<selRows.length;x++)
		{
			int abc = selRows[x];
			abc = table_.getModelRowIndex(abc);
			FnpZosMonitor zm = ((FnpStdTableModel)table_.getModel()).getZosMonitor(abc);
			// Removal is by monitor name, so any other monitor in the set with the same name is
			// matched in the same way.
			definedMonitors_.removeByName(FnpMonitorType.ZOS, zm.getName());
		}
		// The table is rebuilt from the edited set and the step is flagged as changed; update()
		// turns that flag into the set's dirty flag.
		updateTable();
		this.setDataChanged(true);
		setButtons();
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasOnRemoveAction);
	}
	
	/**
	 * Sets the button according to what state we're in
	 */
	public void setButtons()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasSetButtons);
		
		// The auto-config control is always shown and is enabled only for a z/OS wizard whose
		// table has at least one row.
		wizard_.setAutoConfigVisible(true);
		if(table_.getRowCount() > 0 && wizardType_ == WIZARD_ZOS)
		{
			wizard_.setAutoConfigEnabled(true);
		}else
			wizard_.setAutoConfigEnabled(false);
			
		// SNMP and ICMP wizards hold one monitor at most: add and select-from-database stay
		// enabled only while the table is empty, in line with the guards in onAddManually and
		// onSelectFromDB.
		if(wizardType_ == WIZARD_SNMP ||
		   wizardType_ == WIZARD_ICMP)
		{
			if(table_.getTotalRows() == 0)
			{
				 tblArea_.enableButton(addButton, true);
				 tblArea_.enableAction(addButton, true);
				 tblArea_.enableButton(selectfromdb, true);
				 tblArea_.enableAction(selectfromdb, true);
			}else {
				 tblArea_.enableButton(addButton, false);
				 tblArea_.enableAction(addButton, false);
				 tblArea_.enableButton(selectfromdb, false);
				 tblArea_.enableAction(selectfromdb, false);
			}
		}
		
		// Selection rules: 0 rows disables edit and remove, 1 row enables both, and 2 or more
		// enable remove only.
		if(table_.getSelectedRowCount() == 0)
		{
			tblArea_.enableButton(editAction_, false);
			tblArea_.enableAction(editAction_, false);
			tblArea_.enableButton(removeAction_, false);
			tblArea_.enableAction(removeAction_, false);
		}else
			if(table_.getSelectedRowCount() == 1)
			{
				tblArea_.enableButton(editAction_, true);
				tblArea_.enableAction(editAction_, true);	
				tblArea_.enableButton(removeAction_, true);
				tblArea_.enableAction(removeAction_, true);
			}else
			{
				tblArea_.enableButton(editAction_, false);
				tblArea_.enableAction(editAction_, false);
				tblArea_.enableButton(removeAction_, true);
				tblArea_.enableAction(removeAction_, true);
			}
			
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasSetButtons);
	}
	
	/**
	* setActions
	*/
	public void setActions()
	{
		// Only writes the entry and exit traces; it changes no button or action.
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasSetActions);
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasSetActions);
	}
	
	public WTable getTable()
	{
		return table_;
	}
	
	public WTable getRefTable()
	{
		return reftable_;
	}
	
	/**
	 * Returns the monitor set that is presently defined
	 */
	public FnpMonitorSet getDefinedMonitors()
	{
		return definedMonitors_;
	}
	
	/**
	 * Sets the monitor set that is presently defined
	 * @param ms FnpMonitorSet
	 */
	public void setDefinedMonitors(FnpMonitorSet ms)
	{
		// Replaces the set reference without refreshing the table; create() calls updateTable
		// right after it.
		definedMonitors_ = ms;
	}
	
	/**
	 * Updates the table to contain the monitors in definedMonitors_
	 */
	public void updateTable()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasUpdateTable);
		
		// A fresh model is built on every call, so the current sort and filter are saved first and
		// reapplied after setModel.
		saveSortFilter();
		FnpMonitorSet ms = getDefinedMonitors();
		
		FnpStdTableModel tm = new FnpStdTableModel(
										new Object[0][columnNames_.length],
										columnNames_);
		// A null or empty set leaves the new model with zero rows.
		if (ms != null && ms.size() > 0)
		{
			Collection monColl = ms.getMonitors();
			Iterator i = monColl.iterator();
			while(i.hasNext())
			{
				// Rows are added as FnpZosMonitor objects, which is also how onRemoveAction reads
				// them back.
				FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
				tm.addRow(nextMon);
			}
		}
	
		table_.setModel(tm);	
		restoreSortFilter();
		
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasUpdateTable);
	}
	
	/**
	 * Saves the sort for the selected table
	 */
	private void saveSortFilter()
	{
		if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasSaveSortFilter);
		
		// Arrays are sized from the column count; if table_ is null the sort and filter arrays
		// keep these empty entries.
		sortColumns_ = new WTableColumn[columnNames_.length];
		filterColumns_ = new WTableColumn[columnNames_.length];
		filters_ = new ITableFilter[columnNames_.length];
	
		int a = 0;
		if(table_ != null)
		{
			sortColumns_ = table_.getSortedColumns();
			filterColumns_ = table_.getFilteredColumns();
			// Table filter columns are numbered from 1, so with four columns filters_[0..3] come
			// from columns 1 to 4.
			for(a=0;a<columnNames_.length;a++)
				filters_[a] = table_.getFilterForColumn(a+1);
		}
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasSaveSortFilter);
	}
	
	/**
	 * Restores the sort for the selected table
	 */
	private void restoreSortFilter()
	{
		if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasRestoreSortFilter);
			
		int a = 0, b =0;
		if(table_ != null)
		{
			// Model indexes start at 0 while addSortedColumn numbers from 1, hence the +1;
			// saveSortFilter must have run first to fill these arrays.
			for(a=0;a<sortColumns_.length;a++)
				table_.addSortedColumn(sortColumns_[a].getModelIndex()+1, sortColumns_[a].isSortedAscending());
		
			for(b=0;b<columnNames_.length;b++)
				table_.setFilterForColumn(filters_[b], b+1);
				
			// The new model needs the selection mode again, and column 0 is set neither sortable
			// nor filterable after every rebuild.
			table_.setSelectionMode(selectionMode_);
			table_.getColumnModel().getColumn(0).setSortable(false);
			table_.getColumnModel().getColumn(0).setFilterable(false);
		}
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasRestoreSortFilter);
	}
	
	/**
	 * Updates the reference table to contain the monitors in existingMonitors_
	 */
	public void updateRefTable()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasUpdateRefTable);
		FnpMonitorSet ms = existingMonitors_;
		
		FnpStdTableModel tm = new FnpStdTableModel(
										new Object[0][columnNames_.length],
										columnNames_);
		// When no configured monitors are loaded, message FNPU002I is posted and the reference
		// table is left empty.
		if (ms != null && ms.size() > 0)
		{
			Collection monColl = ms.getMonitors();
			Iterator i = monColl.iterator();
			while(i.hasNext())
			{
				FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
				tm.addRow(nextMon);
			}
		}else
			showMessage(locale_,"FNPU002I");
	
		reftable_.setModel(tm);
		// Selection mode -1 is reapplied after each model swap, as in makeRefTable.
		reftable_.setSelectionMode(-1);
		if(trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasUpdateRefTable);
	}
	
	/**
	 * Remove all the subsetps 
	 */
	public void removeSubSteps()
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasRemoveSubSteps);
		
		// Each field is nulled after removal, so a second call does nothing and the handlers can
		// always call this first.
		if (addInputMonStep != null)
		{
			removeSubStep(addInputMonStep);
			addInputMonStep = null;
		}
		if (addEnterQueryStep != null)
		{
			removeSubStep(addEnterQueryStep);
			addEnterQueryStep = null;
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasRemoveSubSteps);
	}
	
	/**
	* AddManually action
	*/
	private void onAddManually(CommandEvent ce)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasOnAddManually);
		// && binds tighter than ||, so a z/OS wizard always proceeds while the other types proceed
		// only when the table has no rows.
		if(table_.getRowCount() == 0 && wizardType_ != WIZARD_ZOS 
			|| wizardType_ == WIZARD_ZOS)	
		{
			// Remove/ddd any pane(s) and move to next pane
			removeSubSteps();
			HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
			addInputMonStep = new FnpInputLocationStep(ceReq,
												 guiCtx,wizard_,
												 actionType,false,
												 wizardType_,
												 3,
												 config_,this);
			addInputMonStep.setButtons();
			this.addSubStep(addInputMonStep);
			wizard_.setCurrentStep(addInputMonStep);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasOnAddManually);
	}
	
	/**
	* SelectFromDb action
	*/
	private void onSelectFromDB(CommandEvent ce)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasOnSelectFromDB);
			
		if(table_.getRowCount() == 0 && wizardType_ != WIZARD_ZOS 
			|| wizardType_ == WIZARD_ZOS)	
		{
			// Remove/ddd any pane(s) and move to next pane
			removeSubSteps();
			HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
			// The sub-step receives this table's current model and this step, so that it can work
			// on the same rows.
			addEnterQueryStep = new FnpEnterQueryFilterStep(ceReq,guiCtx,wizard_,
															actionType,
															(FnpStdTableModel)table_.getModel(),
															wizardType_,
															6,
															config_,
															this);
			addEnterQueryStep.setButtons();
			this.addSubStep(addEnterQueryStep);
			wizard_.setCurrentStep(addEnterQueryStep);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasOnSelectFromDB);
	}
	
	/**
	* ShowConfigured action
	*/
	private void onShowConfigure(CommandEvent ce)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasOnShowConfigure);	
		try 
		{
			String showTxt = FnpNLSUtil.getString(locale_, "SHOW_CONFIGURE_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"); 
			String hideTxt = FnpNLSUtil.getString(locale_, "HIDE_CONFIGURE_BUTTON","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"); 
			String showFDA = FnpNLSUtil.getString(locale_, "FDA_BUTTON_SHOWSYSTEMS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			String hideFDA = FnpNLSUtil.getString(locale_, "FDA_BUTTON_HIDESYSTEMS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
			// The action set is removed before the visibility change and re-added afterwards under
			// the same label.
			tblArea_.removeUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_MONITOR","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
			// When the reference table is hidden it is refilled and shown and the button switches
			// to its hide text; otherwise it is hidden and the button goes back to its show text.
			if(!refTblArea_.isVisible())
			{
				updateRefTable();
				showconfigsys.setText(hideTxt);
				showconfigsys.setFDATitle(hideTxt);
				showconfigsys.setFDAText(hideFDA);
				refTblArea_.setVisible(true);
			}
			else
			{
				showconfigsys.setText(showTxt);
				showconfigsys.setFDATitle(showTxt);
				showconfigsys.setFDAText(showFDA);
				refTblArea_.setVisible(false);
			}
			// Clearing runs after updateRefTable, so an FNPU002I posted there does not remain
			// after the toggle.
			clearMessages();
			tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_MONITOR","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
		}
		catch(Exception e)
		{
			trcLogger.exception(8L,this,RasOnShowConfigure,e);
			trcLogger.stackTrace(8L,this,RasOnShowConfigure);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasOnShowConfigure);	
	}
	
	/**
	 * Create draws the step.
	 * @see com.ibm.psw.wcl.components.wizard.WWizardStep#create()
	 */
	public void create() throws Exception
	{
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasCreate);	
		this.setTitle(session_, wizardType_, stepTitle_);
		try
		{
			// z/OS wizards load only z/OS monitors; any other type loads every monitor.
			if(wizardType_ == WIZARD_ZOS)
				existingMonitors_ = cc_.getAllZosMonitors();
			else
				existingMonitors_ = cc_.getAllMonitors();
		}catch(FnpDBErrorException e)
		{
			// On a database error FNPU004E is posted and existingMonitors_ keeps its earlier
			// value, which on the first run is the empty set made at construction.
			showMessage(locale_, "FNPU004E");
			trcLogger.trace
			(16L,this,RasCreate,
			": " + e.getMessage());
			trcLogger.exception(8L,this,RasCreate,e);
			trcLogger.stackTrace(8L,this,RasCreate);
		}
		catch(Exception e) 
		{
			trcLogger.exception(8L,this,RasCreate,e);
			trcLogger.stackTrace(8L,this,RasCreate);
		}
		
		// The key joins the prefix and the wizard type, so wizard type 3 reads MONITOR_LIST3;
		// update() writes to the same key, so each wizard type keeps its own list.
		FnpMonitorSet fms = (FnpMonitorSet)session_.getAttribute("MONITOR_LIST"+wizardType_);
		if(fms != null)
		{
			setDefinedMonitors(fms);	
			updateTable();
			// Records the restored set's dirty flag so that update() can keep it when this visit
			// changes nothing.
			fInitDirty_ = getDefinedMonitors().isDirty();
		}
		// Runs even when no set was found in the session, so buttons always match the table.
		setButtons();
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasCreate);	
	}
	
	/**
	 * Method validate.
	 * @param tc TriggerContext
	 * @return boolean
	 */
	public boolean validate(TriggerContext tc)
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasValidate);
		try
		{
			// An empty table posts FNPU006E; the step passes only when msgBox holds no messages,
			// including any posted earlier.
			if(table_.getRowCount() == 0)
			{
				showMessage(locale_, "FNPU006E");
			}
		}
		catch(Exception e) 
		{
			trcLogger.exception(8L,this,RasValidate,e);
			trcLogger.stackTrace(8L,this,RasValidate);
		}
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasValidate);
		
		return !this.msgBox.hasMessages();
	}
	
	/**
	 * Method update.
	 * @param tc TriggerContext
	 */
	public void update(TriggerContext tc) throws Exception
	{
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L,this,RasUpdate);
			// We need to remove any subsetps that exist
			removeSubSteps();
			// Changes on this visit mark the set dirty; otherwise the flag restored in create() is
			// kept, so a set that was dirty on arrival stays dirty and a fresh set stays clean.
			definedMonitors_.setDirty(this.hasDataChanged());
			if(!this.hasDataChanged()) definedMonitors_.setDirty(fInitDirty_);
			
			if(trcLogger.isLoggable(16L))
				trcLogger.trace(16L,this,RasUpdate,
					": The monitor list is dirty =" + definedMonitors_.isDirty());
			// The set is stored under the same type-specific key that create() reads.
			session_.removeAttribute("MONITOR_LIST"+wizardType_);
			session_.setAttribute("MONITOR_LIST"+wizardType_, this.getDefinedMonitors());
			
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L,this,RasUpdate);	
	}

	public void setHelpID(String helpID)
	{
		helpID_ = helpID;
	}
	public String getHelpID()
	{
		return helpID_;
	}
	
	public IOutput getOutput(RenderingContext rc) throws RendererException
	{
		// Buttons are first set from table state, then all four are disabled when the user lacks
		// admin write access.
		setButtons();
		try
		{
			if(!((FnpAdminGUI)wizard_.getTaskGUI()).hasAdminWriteAccess((HttpServletRequest)((AContext)rc).getRequest()))
			{
				tblArea_.enableButton(addButton, false);
				tblArea_.enableAction(addButton, false);
				tblArea_.enableButton(selectfromdb, false);
				tblArea_.enableAction(selectfromdb, false);
				tblArea_.enableButton(editAction_, false);
				tblArea_.enableAction(editAction_, false);
				tblArea_.enableButton(removeAction_, false);
				tblArea_.enableAction(removeAction_, false);
			}
		}
		catch(FnpDBErrorException e)
		{
			tblArea_.enableButton(addButton, false);
			tblArea_.enableAction(addButton, false);
			tblArea_.enableButton(selectfromdb, false);
			tblArea_.enableAction(selectfromdb, false);
			tblArea_.enableButton(editAction_, false);
			tblArea_.enableAction(editAction_, false);
			tblArea_.enableButton(removeAction_, false);
			tblArea_.enableAction(removeAction_, false);
			showMessage(locale_, "FNPU004E");
			trcLogger.trace(16L,this,RasGetOutput,
			": " + e.getMessage());
			trcLogger.exception(8L,this,RasGetOutput,e);
			trcLogger.stackTrace(8L,this,RasGetOutput);
			
		}
		return super.getOutput(rc);
	}
	
}
