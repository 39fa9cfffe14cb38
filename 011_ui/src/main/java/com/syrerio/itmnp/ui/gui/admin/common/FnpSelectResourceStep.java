/*
 * Implements one wizard step that shows the resources of an FnpDistMonResDef in a two-column table
 * (resource name, resolved name) and lets the user add, edit, remove, resolve or set advanced
 * options on them. create() loads the resource definition and monitor set from session attributes
 * keyed by the wizard type, and update() writes the definition and its dirty flag back under the
 * same key. The Add, Select From DB, Edit and Advanced Options buttons each clear any open
 * sub-step, build a new one and make it the wizard's current step. setButtons() is the single
 * place that enables actions from the selection count; the selection listener, updateTable() and
 * getOutput() all call it. updateTable() rebuilds the table model from the resource definition and
 * keeps the user's sort and filter choices across the rebuild.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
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
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpDistMonResDef;
import com.syrerio.itmnp.ui.config.FnpHostnameWildcard;
import com.syrerio.itmnp.ui.config.FnpIPAddrWildcard;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpResourceSpec;
import com.syrerio.itmnp.ui.config.FnpSmartSet;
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

/**
 * Select Resource Step
 * 
 * This step allows the user to add new resources, delete or edit existing
 * resources, and perform actions against existing resources.
 * It also presents advanced options for some types of resources.
 * 
 */

public class FnpSelectResourceStep extends FnpItmnpWizardStep
																							implements FnpAdminConstants
																							, FnpGUIConstants
																							, FnpItmnpGUIConstants
																							, FnpSessionConstants
																							, RASITraceEvent
																							{

  //Perform stuff required by RAS code
  public static final String CLASSNAME = loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpSelectResourceStep").getName(); 
  /**
   * Each instance takes its message and trace loggers from the shared RAS manager, registered
   * under CLASSNAME, so the trace output of this step can be told apart from other classes.
   */
  private Manager mgr=Manager.getManager() ;
  private RASMessageLogger msgLogger=mgr.createRASMessageLogger( "Tivoli" , "ITMNP"
                                                                 , "ItmnpAdminUI" , CLASSNAME ) ;
  private RASTraceLogger   trcLogger=mgr.createRASTraceLogger(   "Tivoli" , "ITMNP"
                                                                 , "ItmnpAdminUI" , CLASSNAME ) ;
  
  //define help ID
  private static String HelpID1 = "fnp_win_configdefineiplist";
  /**
   * HelpID1 is applied for SNMP wizards and HelpID2 for ICMP wizards; other wizard types get
   * neither, and helpID_ stays null.
   */
  private static String HelpID2 = "fnp_win_configdefineiplisticmp";
  
  //names for buttons
  private static String EditUserAction = "editUserAction";
  /**
   * These strings are the component names of the Edit, Remove and Resolve buttons;
   * InputAdvOptsAction is not used as a name here, because the advanced options button is named
   * "InputAdvOptsButton".
   */
  private static String RemoveUserAction = "removeUserAction";
  private static String ResolveUserAction = "resolveUserAction";
  private static String InputAdvOptsAction = "inputAdvOptsAction";
  
  /**
   * Shared by the Add button and both setFocusCompName calls, so the two values must stay equal
   * for the focus to land on that button.
   */
  private static String AddButtonName = "theAddButton";
  
  // column indices
  private static int NameColumn = 0;
  /**
   * Zero-based model column indices, used to fill columnNames_ and as the column argument to
   * setValueAt; the WTable sort and filter calls elsewhere use these indices plus one.
   */
  private static int ResolveColumn = 1;  
  
  /**
   * Per-instance state: the owning wizard, the shared config table and the wizard type are fixed
   * in the constructor; the remaining fields are filled as the step is built and used.
   */
  private FnpItmnpWizard wizard_ = null;
  private Hashtable config_ = null;
  private boolean isReadOnly_ = true;
  private Object obj_ = null;
  private String stepTitle_ = "";
  private Locale locale_ = null;
  /**
   * Holds the dirty flag the resource definition had right after create(); update() puts it back
   * when the user made no change on this step.
   */
  private boolean fInitDirty_ = false;
  private String helpID_ = null;
  private WTable table_ = null;
  
  /**
   * Two entries, one per column; updateTable() and saveSortFilter() size their arrays from this
   * length, so adding a column here also requires a new index constant and a change to
   * makeColumns().
   */
  private String[] columnNames_ = new String[2];
  
  private String dText_ = null;
  
  /**
   * Sort columns, filtered columns and per-column filters saved from the old table by
   * saveSortFilter() so that restoreSortFilter() can reapply them after updateTable() installs a
   * new model.
   */
  private WTableColumn[] sortColumns_ = null;
  private WTableColumn[] filterColumns_ = null;
  private ITableFilter[] filters_ = null;
  /**
   * Set in makeTable() and stored here so restoreSortFilter() can reapply the same selection mode
   * after every model replacement.
   */
  private int selectionMode_ = 0;
  private int wizardType_ = 0;
  private int currentGUImode = -1;
  
  /**
   * The table area and button fields are written by makeTable() and the make*Button/Action
   * methods, and read by setButtons() and getOutput() to enable or disable each control.
   */
  private FnpWTableArea tblArea_ = null;
  private WButton addButton = null;
  private WButton selectfromdb = null;
  private WButton inputAdvOpts_ = null;
  private WButton editAction_ = null;
  private WButton removeAction_ = null;
  private WButton resolveAction_ = null;
  private String label = null;
  private FnpConfigCollection cc_ = null;
  /**
   * Starts as an empty definition but create() replaces it with the session value, which may be
   * null; getInitialTableModel() then creates a new named one.
   */
  private FnpDistMonResDef definedResources_ = new FnpDistMonResDef();
  /**
   * Loaded in create() and read in update() for its dirty flag, so create() has to run before
   * update().
   */
  private FnpMonitorSet monitors_ = null;
  
  /**
   * Captured once in the constructor; create() and update() read and write the keyed resource and
   * monitor attributes through it.
   */
  private HttpSession session_ = null;

  /**
   * At most one of these three sub-steps is open at a time, because every handler calls
   * removeSubSteps(), which removes and nulls all three, before it creates a new one.
   */
  private FnpInputResourceStep addResourceStep = null;
  private FnpEnterQueryFilterStep addEnterQueryStep = null;
  private FnpInputAdvancedOptsStep addAdvOptsStep = null;
  
  /**
   * Constructor
   */
  private static final String RasFnpSelectResourceStep = "FnpSelectResourceStep";
  /**
   * Builds the step's static content in a fixed order: title and help ID chosen by wizard type,
   * then the description text, a spacer, the column labels, the table area and another spacer.
   * Table rows are not filled here; that happens in create(). When wizardType is neither SNMP nor
   * ICMP the title stays empty and the description text stays null.
   */
  public FnpSelectResourceStep(HttpServletRequest req, FnpGUIContext guiCtx, Hashtable config, FnpItmnpWizard wizard, String actionType, int wizardType)
  {       
	// The superclass receives the request, GUI context, action type, config and wizard first;
	// guiCtx and actionType, which later methods read, are inherited rather than stored here.
	super(req, guiCtx, actionType, config, wizard);
	wizard_ = wizard;
	wizardType_ = wizardType;
	
	config_ = config;
	
	//obtain locale
	locale_ = req.getLocale();
	
	// The session obtained here is the one create() and update() use later, so the resource list
	// is tied to the session that built the step.
	session_ = req.getSession();
    
    //trace entry
    mgr.addLoggerToGroup( trcLogger, "ItmnpAdminUI");
    // Every trace call is guarded by isLoggable so that the message strings are only concatenated
    // when that trace level is active.
    if( trcLogger.isLoggable( 32L ) ) { trcLogger.trace( 32L, this, RasFnpSelectResourceStep,": The constructor"); }
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasFnpSelectResourceStep); }
    if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasFnpSelectResourceStep ,": The wizard type = " + wizardType_ ); }
    
    //determine mode for page
    currentGUImode = 0;
    
    //get configuration collection
	cc_ = FnpConfigCollFactory.getConfigCollection(req);
	
	// Title and description keys are picked per wizard type from the same admin resource bundle;
	// for example, an ICMP wizard uses STEP_SELECT_IP_RESOURCE and DESCRIPT_SELECT_IP_RESOURCE.
	if (wizardType_ == WIZARD_SNMP)
	{
		stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SELECT_SNMP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	}
	else if (wizardType_ == WIZARD_ICMP)
	{
		stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SELECT_IP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	}
	
    //print title to log
    if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasFnpSelectResourceStep, ": Step title = " + stepTitle_ ); }
    // One localized title is used for the step title, the tab text and the default description.
    this.setTitle(stepTitle_);
    this.setTabText(stepTitle_);

    //add description text
    this.setDefaultDescription(stepTitle_);
        
    //set helpID
    if (wizardType_ == WIZARD_SNMP)
	{
		this.setHelpID(HelpID1);
	}
	else if (wizardType_ == WIZARD_ICMP)
	{
		this.setHelpID(HelpID2);
	}
	
	// Recorded from the GUI context; makeTableButtons() queries guiCtx.isReadOnly() again directly
	// instead of reading this field.
	isReadOnly_ = guiCtx.isReadOnly();
	
	//create all components and add them to the panel
	try
	{
		//create page description
		if (wizardType_ == WIZARD_SNMP)
		{
			// The description string is wrapped in a WTextComponent and added as the first child,
			// above the table.
			dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_SELECT_SNMP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		}
		else if (wizardType_ == WIZARD_ICMP)
		{
			dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_SELECT_IP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		}
	
		//add description to step
		this.add(new WTextComponent(dText_));
	
		//add spacer
		this.add(FnpGUIUtil.makeBlank());
	
		// makeColumns() has to run before makeTable() because the table model is built with the
		// columnNames_ array.
		if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasFnpSelectResourceStep, ": Page description placed"); }

		//create GUI column names
		makeColumns();
		
		//create resource table
		this.add(makeTable());
	
		//add more spacing
		this.add(FnpGUIUtil.makeBlank());
		
		//call setFocus
		this.setFocusCompName(AddButtonName);
	}
	catch (Exception e)
	{
		// Any failure while building components is traced and the constructor returns at once,
		// skipping the exit trace; components added before the failure stay on the step.
		trcLogger.exception(8L, this, RasFnpSelectResourceStep, e);
		trcLogger.stackTrace(8L, this, RasFnpSelectResourceStep);
		return;
	}
    
    //trace exit
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasFnpSelectResourceStep ); }
    
 }

  
  /**
   * Retrieves the key for the sentence
   *
   * @return the key for the sentence
   */
  public String getSentenceHelpKey() 
  {
  	// Returns null, so no sentence help key is provided for this step.
  	return null;
  }

  
  /**
   * Create table column labels
   */
  private static final String RasMakeColumns = "makeColumns()";
  /**
   * Fills columnNames_ in place with the localized headers for the name and resolved-name columns;
   * every table model built later shares this array, so the headers follow the request locale
   * captured in the constructor.
   */
  public void makeColumns()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeColumns ); }
    
		columnNames_[NameColumn] = FnpNLSUtil.getString( locale_, "RESOURCE_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
		columnNames_[ResolveColumn] = FnpNLSUtil.getString( locale_, "RESOLVED_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
		
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeColumns ); }
  }
  
  
  /**
   * Create the resource table
   */
  private static final String RasMakeTable = "makeTable()";
  /**
   * Creates the WTable only on the first call, with an empty model of zero rows and two columns,
   * and sets paging, selection mode and the selection listener. It then wraps the table with its
   * buttons in a new FnpWTableArea and returns that area, which the constructor adds to the step.
   * The same button array is passed for both the button and action slots, so both show the same
   * six controls, or none when the array is null in read-only mode.
   */
  public WComponent makeTable() throws Exception
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeTable ); }
    
    if( table_ == null )
    {
      table_ = new WTable( new FnpStdTableModel(new Object[0][2], columnNames_),
        null, 4095 );
    }
    
    FnpStdTableModel model = (FnpStdTableModel)table_.getModel();
    
    // The table always shows at least three rows and pages after 30 rows.
    table_.setMinimumRowsDisplayed( 3 );
    table_.setRowsPerPage( 30 );
    
    selectionMode_=2;
    table_.setSelectionMode(selectionMode_);
    
    // The listener is attached to the model that exists now; its only job is to call setButtons()
    // when the selection changes.
    table_.getModel().addListSelectionListener(new TableSelectionListener());
    
	WButton[] buttons = makeTableButtons();
	tblArea_ = new FnpWTableArea(null, null, buttons, buttons, table_);
	
	// Adds the localized "actions" label to the table area's user actions.
	tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" ));
  
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeTable ); }
    	
    return tblArea_;

  }
  
   /**
   * Create table buttons
   */
  private static final String RasMakeTableButtons = "makeTableButtons()";
  /**
   * Returns the six controls in a fixed order: add, select from DB, edit, remove, resolve,
   * advanced options. Each make* call also stores its button in a field, so this method must run
   * before setButtons() or getOutput() use those fields.
   */
  public WButton[] makeTableButtons()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeTableButtons ); }
    
	WButton[] buttons = null;

	// The six buttons are created only when the context is writable. In read-only mode the button
	// fields stay null.
	if( !guiCtx.isReadOnly() )
	{
	  buttons = new WButton[6];

	  buttons[0] = makeAddManuallyButton();
	  buttons[1] = makeSelectFromDbButton();
	  buttons[2] = makeEditAction();
	  buttons[3] = makeRemoveAction();
	  buttons[4] = makeResolveAction();
	  buttons[5] = makeInputAdvOptsAction();
	}
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeTableButtons); }
   
    return buttons;
  }
  
  
  /**
   * Create table actions
   */
   private static final String RasMakeTableActions = "makeTableActions()";
  /**
   * Builds the same six controls in the same order as makeTableButtons(). Because each make*
   * method reassigns its field, calling this replaces the button fields with the new instances.
   */
  public WButton[] makeTableActions()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeTableActions); }
    
	WButton[] actions = null;

	if( !guiCtx.isReadOnly() )
	{
	  actions = new WButton[6];

	  actions[0] = makeAddManuallyButton();
	  actions[1] = makeSelectFromDbButton();
	  actions[2] = makeEditAction();
	  actions[3] = makeRemoveAction();
	  actions[4] = makeResolveAction();
	  actions[5] = makeInputAdvOptsAction();
	}
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeTableActions ); }
    	    
    return actions;
  }
  
  
   /**
   * Create Add Resource button.
   */
   private static final String RasMakeAddManuallyButton = "makeAddManuallyButton()";
   /**
    * Builds the Add button under AddButtonName so that setFocusCompName can put the initial focus
    * on it. Its label and accessibility title come from the admin bundle, and the accessibility
    * text comes from the FDA bundle.
    */
   private WButton makeAddManuallyButton()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeAddManuallyButton ); }
	
   	 String label = FnpNLSUtil.getString(locale_, "ADD_MANUALLY_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
   	 String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_ADDMANUALLY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
	
   	 addButton = new WButton(AddButtonName, label);
	
     addButton.setFDATitle(label);
     addButton.setFDAText(fdaLabel);
     
   	 // Unlike the other listeners, this one does not catch exceptions, so anything thrown by
   	 // onAddManually propagates to the caller of commandPerformed.
   	 addButton.addCommandListener(new ICommandListener() 
   	 {
       public void commandPerformed(CommandEvent ce) 
       {
           String method = "makeAddButton:commandPerformed";
           onAddManually(ce);
       }
     });
    
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeAddManuallyButton ); }  
    
     return addButton;	
	}
  
  
  /**
   * Select From Database button
   */
   private static final String RasMakeSelectFromDbButton = "makeSelectFromDbButton()";
   /**
    * Builds the Select From Database button; its listener runs onSelectFromDB, and any exception
    * it throws is written to the trace log instead of being propagated.
    */
   private WButton makeSelectFromDbButton()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeSelectFromDbButton ); }
    
   	String label = FnpNLSUtil.getString(locale_, "SELECT_FROMDB_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

   	String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_DBSELECT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
   	
   	selectfromdb = new WButton("SelectFromDBButton", label);
   	selectfromdb.setFDATitle(label);
   	selectfromdb.setFDAText(fdaLabel);
   	
   	selectfromdb.addCommandListener(new ICommandListener() 
   	{
      public void commandPerformed(CommandEvent ce) 
      {
		try
		{
        	onSelectFromDB(ce);
      	}
      	catch(Exception exc)
      	{
        	trcLogger.exception( 8L, this, RasMakeSelectFromDbButton, exc );
        	trcLogger.stackTrace( 8L, this, RasMakeSelectFromDbButton );
      	}
      }
    });
    
  if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeSelectFromDbButton ); }  
    
    return selectfromdb;	
	}
  
  /**
   * Input Advanced Options
   */
   private static final String RasMakeInputAdvOptsButton = "makeInputAdvOptsButton()";
   /**
    * Builds the advanced options button; setButtons() shows it only for SNMP wizards and enables
    * it only when exactly one row is selected.
    */
   private WButton makeInputAdvOptsAction()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeInputAdvOptsButton ); }
    
   	String label = FnpNLSUtil.getString(locale_, "INPUT_ADV_OPTS_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

   	String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_INPUT_ADV_OPTS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
   	
   	inputAdvOpts_ = new WButton("InputAdvOptsButton", label);
   	inputAdvOpts_.setFDATitle(label);
   	inputAdvOpts_.setFDAText(fdaLabel);
   	
   	inputAdvOpts_.addCommandListener(new ICommandListener() 
   	{
      public void commandPerformed(CommandEvent ce) 
      {
		try
		{
        	onInputAdvOpts(ce);
      	}
      	catch(Exception exc)
      	{
        	trcLogger.exception( 8L, this, RasMakeInputAdvOptsButton, exc );
        	trcLogger.stackTrace( 8L, this, RasMakeInputAdvOptsButton );
      	}
      }
    });
    
  if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeInputAdvOptsButton ); }  
    
    return inputAdvOpts_;	
	}
	
   
   /**
   * Creates the "Edit" table action
   *
   * @return the "Edit" table action
   */
   private static final String RasMakeEditAction = "makeEditAction()";
   /**
    * Builds the Edit button; onEditAction does nothing unless exactly one row is selected, which
    * matches setButtons() enabling Edit only in that case.
    */
   private WButton makeEditAction()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeEditAction ); }
    
   	String label = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

   	String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
   	
   	editAction_ = new WButton(EditUserAction, label);
	editAction_.setFDATitle(label);
	editAction_.setFDAText(fdaLabel);
   	
   	editAction_.addCommandListener(new ICommandListener() 
   	{
      public void commandPerformed(CommandEvent ce) 
      {
        try {onEditAction(ce);}
        catch(Exception exc)
        {
        	trcLogger.exception( 8L, this, RasMakeEditAction, exc );
        	trcLogger.stackTrace( 8L, this, RasMakeEditAction );
        }
      }
    });
    
  if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeEditAction ); }  
    
    return editAction_;
  }
  
  /**
   * onAddManually(ce)
   * Method called when the "Add Manually" button is pressed.
   *
   * @param ce the CommandEvent that triggered the action
   */
  private static final String RasOnAddManually = "onAddManually(CommandEvent)";
  /**
   * Replaces any open sub-step with a new FnpInputResourceStep created with false for the boolean
   * argument that onEditAction sets to true, lets that step set its own buttons, attaches it under
   * this step and hands control to it through the wizard.
   */
  private void onAddManually(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnAddManually ); }
    
    removeSubSteps();
    
    HttpServletRequest ceReq = (HttpServletRequest)ce.getTriggerContext().getRequest();
    //create step and add it  as subStep
    addResourceStep = new FnpInputResourceStep(ceReq, guiCtx, wizard_, actionType, false, wizardType_, 5, config_, this);
        
    //enable buttons as appropriate
    addResourceStep.setButtons();
    
    this.addSubStep(addResourceStep);

	// Making the sub-step current is the last step, so the wizard moves to it only after it is
	// fully built and attached.
	wizard_.setCurrentStep(addResourceStep);
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnAddManually ); }
     
  }
  
  /**
   * onEditAction(ce)
   * Method called when the "Edit" button is pressed.
   *
   * @param ce the CommandEvent that triggered the action
   */
  private static final String RasOnEditAction = "onEditAction(CommandEvent)";
  /**
   * Opens the same FnpInputResourceStep as Add but with true for the boolean argument, and only
   * when exactly one row is selected. With zero or several rows selected nothing happens, and any
   * sub-step already open stays in place because removeSubSteps() is inside the check.
   */
  private void onEditAction(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnEditAction ); }
    
    //only a single selected row can be edited
    if (table_.getSelectedRowCount() == 1)
    {
    
    removeSubSteps();
        
    HttpServletRequest ceReq = (HttpServletRequest)ce.getTriggerContext().getRequest();
    //create step and add it  as subStep
    addResourceStep = new FnpInputResourceStep(ceReq, guiCtx, wizard_, actionType, true, wizardType_, 5, config_, this);
        
    //enable buttons as appropriate
    addResourceStep.setButtons();
    
    this.addSubStep(addResourceStep);

	wizard_.setCurrentStep(addResourceStep);
	
    }
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnEditAction ); }
     
  }
  
  private static final String RasOnSelectFromDB = "onSelectFromDB(CommandEvent)";
  /**
   * Opens an FnpEnterQueryFilterStep and passes it the table's current model, so the query step
   * works on the same model object the table shows, not on a copy built here.
   */
  private void onSelectFromDB(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnSelectFromDB ); }
    
    removeSubSteps();
    
    HttpServletRequest ceReq = (HttpServletRequest)ce.getTriggerContext().getRequest();
    //create step and add it  as subStep
    addEnterQueryStep = new FnpEnterQueryFilterStep(ceReq, guiCtx, wizard_, actionType, (FnpStdTableModel)table_.getModel(), wizardType_, 8, config_, this);
        
    //enable buttons as appropriate
    addEnterQueryStep.setButtons();
    
    this.addSubStep(addEnterQueryStep);

	wizard_.setCurrentStep(addEnterQueryStep);
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnSelectFromDB ); }
     
  }
  
  private static final String RasOnInputAdvOpts = "onInputAdvOpts(CommandEvent)";
  /**
   * removeSubSteps() runs before the selection check, so with no row selected (getSelectedRow()
   * returns -1) any open sub-step is closed and no new one is opened. With a selection, a new
   * FnpInputAdvancedOptsStep becomes the current step.
   */
  private void onInputAdvOpts(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnInputAdvOpts ); }
    
    removeSubSteps();
    
    int rowNum = table_.getSelectedRow();
	if (rowNum != -1)
	{
		
    	HttpServletRequest ceReq = (HttpServletRequest)ce.getTriggerContext().getRequest();
    	//create step and add it  as subStep
    	addAdvOptsStep = new FnpInputAdvancedOptsStep(ceReq, guiCtx, wizard_, actionType, wizardType_, config_, this);		
        
    	//enable buttons as appropriate
    	addAdvOptsStep.setButtons();
    
    	this.addSubStep(addAdvOptsStep);

		wizard_.setCurrentStep(addAdvOptsStep);
	}
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnInputAdvOpts ); }
     
  }
  
  /**
   * Creates the "Remove" table action
   *
   * @return the "Remove" table action
   */
  private static final String RasMakeRemoveAction = "makeRemoveAction()";
   /**
    * Builds the Remove button; its listener runs onRemoveAction and writes any exception to the
    * trace log.
    */
   private WButton makeRemoveAction()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeRemoveAction ); }
    
   	String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

   	String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
   	
   	removeAction_ = new WButton(RemoveUserAction, label);
   	removeAction_.setFDATitle(label);
   	removeAction_.setFDAText(fdaLabel);
   	
   	removeAction_.addCommandListener(new ICommandListener() 
   	{
      public void commandPerformed(CommandEvent ce) 
      {
      	try	{ onRemoveAction(ce);}
      	catch(Exception e)
      	{
        	trcLogger.exception( 8L, this, RasMakeRemoveAction, e );
        	trcLogger.stackTrace( 8L, this, RasMakeRemoveAction );
      	}
     }
    });
    
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeRemoveAction ); }  
    
    return removeAction_;
  }
  
  private static final String RasMakeResolveAction = "makeResolveAction()";
   /**
    * Builds the Resolve button; its listener runs onResolveAction and writes any exception to the
    * trace log.
    */
   private WButton makeResolveAction()
   {
     if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasMakeResolveAction ); }
    
   	String label = FnpNLSUtil.getString(locale_, "ACTIONS_RESOLVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

   	String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_RESOLVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
   	
   	resolveAction_ = new WButton(ResolveUserAction, label);
   	resolveAction_.setFDATitle(label);
   	resolveAction_.setFDAText(fdaLabel);
   	
   	resolveAction_.addCommandListener(new ICommandListener() 
   	{
      public void commandPerformed(CommandEvent ce) 
      {
      	try	{ onResolveAction(ce);}
      	catch(Exception e)
      	{
        	trcLogger.exception( 8L, this, RasMakeResolveAction, e );
        	trcLogger.stackTrace( 8L, this, RasMakeResolveAction );
      	}
     }
    });
    
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasMakeResolveAction ); }  
    
    return resolveAction_;
  }
  
  /**
   * onRemoveAction(ce).
   * Method called when the "Remove" button is pressed.
   *
   * @param ce the CommandEvent that triggered the action
   */
  private static final String RasOnRemoveAction = "onRemoveAction(CommandEvent)";
  /**
   * Removes every selected resource from definedResources_, then rebuilds the table from that
   * definition and marks the step changed. When removeResource returns false, the resource's
   * display name is chosen by its runtime type and reported with message FNPU011E.
   * setDataChanged(true) runs even if nothing was removed.
   */
  private void onRemoveAction(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnRemoveAction ); }
    
    String resName = "";

    // View row indices come from the table and are mapped to model rows before lookup, because
    // sorting and filtering can make view order differ from model order; for example, with a
    // descending sort, view row 0 can be the last model row.
    int[] selRows = table_.getSelectedRows();
    	
    for (int x=0; x < selRows.length; x++)
    {
    	int abc = table_.getModelRowIndex(selRows[x]);
    			
    	FnpWrapperResource wRes = ((FnpStdTableModel)table_.getModel()).getWrapperResource(abc);
    			
    	FnpResource res = wRes.getResource();
    			
    	// The resource is removed from the definition object, not from the table model; the table
    	// only reflects the removal after updateTable() rebuilds it.
    	boolean gone = definedResources_.removeResource(res);
    	if (gone == false)
    	{
    		if (res instanceof FnpHostnameWildcard)
    		{
    			resName = ((FnpHostnameWildcard)res).getName();
    		}
    		if (res instanceof FnpIPAddrWildcard)
    		{
    			resName = ((FnpIPAddrWildcard)res).getName();
    		}
    		else if (res instanceof FnpDistIPResource)
    		{
    			resName = ((FnpDistIPResource)res).getHostName();
    		}
    		else if (res instanceof FnpDistDHCPHost)
			{
				resName = ((FnpDistDHCPHost)res).getHostName();
			}
    		else if (res instanceof FnpSmartSet)
    		{
    			resName = ((FnpSmartSet)res).getName();
    		}
			else 
			{
				if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasOnRemoveAction, ": Unrecognized type of resource." ); }
			}
    		showMessage(locale_, "FNPU011E", resName);
    	}
    }
    	
    // Rebuilding after the loop keeps the model fixed while the loop maps view rows to model rows;
    // rebuilding inside the loop would change the rows that later indices point to.
    updateTable();
    setDataChanged(true);
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnRemoveAction ); }
     
  }
  
  /**
   * onResolveAction(ce).
   * Method called when the "Resolve" button is pressed.
   *
   * @param ce the CommandEvent that triggered the action
   */
  private static final String RasOnResolveAction = "onResolveAction(CommandEvent)";
  /**
   * For each selected row, a resource-spec entry only shows its spec in message FNPU012I. Any
   * other resource asks its wrapper for a resolved name and writes it into the model's
   * resolved-name column at that model row, or shows FNPU078I when the name is null. setButtons()
   * runs afterwards.
   */
  private void onResolveAction(CommandEvent ce)
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasOnResolveAction ); }
    
    int[] selRows = table_.getSelectedRows();
    
    for (int x=0; x < selRows.length; x++)
    {
    	int abc = table_.getModelRowIndex(selRows[x]);
    	
    	FnpWrapperResource wRes = ((FnpStdTableModel)table_.getModel()).getWrapperResource(abc);
    		
    	if (wRes.getResource()instanceof FnpResourceSpec) 
    	{
    		showMessage(locale_, "FNPU012I", ((FnpResourceSpec)wRes.getResource()).getResourceSpec());
    	}
    	else
    	{
    		String name = wRes.getResolvedName();
    		if (name != null)
    		{
    			((FnpStdTableModel)table_.getModel()).setValueAt(name, abc, ResolveColumn);
    		}
    		else
    		{
    			showMessage(locale_, "FNPU078I");
    		}
    	}
    	
    }
    
    //enable buttons as appropriate
    setButtons();
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasOnResolveAction ); }
     
  }
  
  private static final String RasSetButtons = "setButtons()";
  /**
   * Sets the wizard's auto-config button visible, and enabled only while the table has at least
   * one row. The table actions then follow the selection count: zero rows turns off edit, remove,
   * resolve and advanced options; one row turns all four on; two or more (for example three) turn
   * on only remove and resolve. The advanced options button is shown only for SNMP wizards.
   */
  public void setButtons()
  {
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasSetButtons ); }
  	
  	wizard_.setAutoConfigVisible(true);
  	
  	//enable the autoconfig button only when the table has rows
  	if (table_.getRowCount() > 0)
  	{
  		wizard_.setAutoConfigEnabled(true);
  	}
  	else
  	{
  		wizard_.setAutoConfigEnabled(false);
  	}
  	//
  	// Check if one of our resources has been selected.
  	//
  	if (table_.getSelectedRowCount() == 0)
  	{
  		tblArea_.enableButton(editAction_, false);
  		tblArea_.enableAction(editAction_, false);
  		tblArea_.enableButton(removeAction_, false);
  		tblArea_.enableAction(removeAction_, false);
  		tblArea_.enableButton(resolveAction_, false);
  		tblArea_.enableAction(resolveAction_, false);
  		tblArea_.enableButton(inputAdvOpts_, false);
  		tblArea_.enableAction(inputAdvOpts_, false);
  	}
  	else if (table_.getSelectedRowCount() == 1)
  	{ 	 		
  		tblArea_.enableButton(editAction_, true);
  		tblArea_.enableAction(editAction_, true);
  		tblArea_.enableButton(removeAction_, true);
  		tblArea_.enableAction(removeAction_, true);			
  		tblArea_.enableButton(resolveAction_, true);
  		tblArea_.enableAction(resolveAction_, true);
  		tblArea_.enableButton(inputAdvOpts_, true);
  		tblArea_.enableAction(inputAdvOpts_, true);
  	}
  	else
  	{
  		tblArea_.enableButton(editAction_, false);
  		tblArea_.enableAction(editAction_, false);
  			
  		tblArea_.enableButton(removeAction_, true);
  		tblArea_.enableAction(removeAction_, true);			
  		tblArea_.enableButton(resolveAction_, true);
  		tblArea_.enableAction(resolveAction_, true);
  		tblArea_.enableButton(inputAdvOpts_, false);
  		tblArea_.enableAction(inputAdvOpts_, false);
  	} 	
  	
  	// The null check covers read-only mode, where makeTableButtons() never creates the button.
  	if (wizardType_ == WIZARD_SNMP && inputAdvOpts_ != null)
  	{
  		inputAdvOpts_.setVisible(true);
  	}
  	else if (inputAdvOpts_ != null)
  	{
  		inputAdvOpts_.setVisible(false);
  	}
  	
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasSetButtons ); }
  	
  }
  
  private static final String RasSetActions = "setActions()";
  private void setActions()
  {
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasSetActions ); }
  	
  	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasSetActions ); }  	
  	
  }
  
  private static final String RasGetTable = "getTable()";
  /**
   * Returns the live WTable; its model changes each time updateTable() runs, so callers should not
   * keep the model.
   */
  public WTable getTable()
  {
  	 return table_;
  }
  
  private static final String RasGetDefinedResources = "getDefinedResources()";
  /**
   * Returns the current resource definition; the value can be null after create() when the session
   * holds none, until getInitialTableModel() replaces it.
   */
  public FnpDistMonResDef getDefinedResources()
  {
    return definedResources_;
  }
  
  
  private static final String RasSetDefinedResources = "setDefinedResources()";
  /**
   * Only replaces the reference; the table shows the new definition after the next updateTable().
   */
  public void setDefinedResources(FnpDistMonResDef resources)
  {
  	definedResources_ = resources;
  }
  
  /**
   * Setup the initial contents of the table and other fields
   */
   
  private static final String RasGetInitialTableModel = "getInitialTableModel()";
  /**
   * Makes sure a resource definition exists, then fills the table from it. If none came from the
   * session, a new definition is installed first and then named with the next available name from
   * the config collection. If that lookup fails with a database error, FNPU004E is shown and the
   * new definition remains without that name.
   */
  private void getInitialTableModel()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasGetInitialTableModel ); }
    
    FnpStdTableModel tm = (FnpStdTableModel)table_.getModel();
    
		//set the initial contents of the page from config collection object
		FnpDistMonResDef resources = getDefinedResources();
	
		if (resources == null)
		{
			try
			{
				// The new definition is installed before the name lookup, so even when the lookup
				// throws, updateTable() and create() later work on a non-null definition.
				setDefinedResources(new FnpDistMonResDef());
				getDefinedResources().setName(cc_.getNextAvailResDefName());
			}
			catch (FnpDBErrorException e)
			{
           		showMessage(locale_, "FNPU004E");
           		trcLogger.trace( 16L, this, RasGetInitialTableModel, ": " + e.getMessage() );
           		trcLogger.exception( 8L, this, RasGetInitialTableModel, e );
           		trcLogger.stackTrace( 8L, this, RasGetInitialTableModel );
			}
		}
		
		//write the table to contain all resources
		updateTable();
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasGetInitialTableModel ); }
  	
  }
  
  
  /**
   * Update contents of table and local data structure.
   */
   
  private static final String RasUpdateTable = "updateTable()";
  /**
   * Rebuilds the table from the resource definition by building a new model with one
   * FnpWrapperResource per resource, in collection order, and installing it with setModel. Sort
   * and filter settings are saved before and restored after the swap, and setButtons() runs last
   * because the row count and selection may have changed. A null or empty definition gives a table
   * with zero rows.
   */
  public void updateTable()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasUpdateTable ); }
	
	//begin by noting current sort and filter settings
	saveSortFilter();
	
	    //set the initial contents of the page from config collection object
	FnpDistMonResDef resources = getDefinedResources();
	
	// The new model is sized from columnNames_.length, so it always has as many columns as there
	// are header labels.
	FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_);
				
	if( (resources != null) && (resources.size() > 0) )
	{
		Collection monColl = resources.getResources();
		
		Iterator i = monColl.iterator();
		while (i.hasNext())
		{
			FnpResource nextRes = (FnpResource)i.next();
			// Each resource is wrapped so the table can show its name and resolved name; the
			// handlers later read the resource back through getWrapperResource.
			tm.addRow(new FnpWrapperResource(nextRes));
		}
	}
	
	//call table.setModel() method to update display
	table_.setModel(tm);
	
	//restore sort and filters
	restoreSortFilter();
	
	//enable buttons as appropriate
	setButtons();

    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasUpdateTable ); }
  	
  }
  
  
  /**
   * Save the current sort or filter settings in the current table
   */
  private static final String RasSaveSortFilter = "saveSortFilter()";
  /**
   * Saves the table's sorted columns, filtered columns and per-column filters. WTable column
   * numbers start at 1 here, so with two columns the filters of columns 1 and 2 are stored in
   * filters_[0] and filters_[1]. When table_ is null, the arrays are left freshly allocated and
   * empty.
   */
  private void saveSortFilter()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasSaveSortFilter ); }
		
	sortColumns_ = new WTableColumn[columnNames_.length];
	filterColumns_ = new WTableColumn[columnNames_.length];
	filters_ = new ITableFilter[columnNames_.length];
				
	if( table_ != null)
	{			
		sortColumns_ = table_.getSortedColumns();
		filterColumns_ = table_.getFilteredColumns();
		for( int i = 0; i < columnNames_.length; i++ )
		{
			filters_[i] = table_.getFilterForColumn(i+1);
		}
	}
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasSaveSortFilter ); }
  }
  
  /**
   * Restore the sort and filter settings to the new table
   */
  private static final String RasRestoreSortFilter = "restoreSortFilter()";
  /**
   * Reapplies the saved state to the table after a model swap: each sorted column is added again
   * with its direction, each saved filter is set on its column, and the selection mode is
   * restored. The model index is zero-based and addSortedColumn takes a one-based number, so a
   * saved column with model index 1 is re-added as column 2.
   */
  private void restoreSortFilter()
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasRestoreSortFilter ); }
	
	//if there was a table previously
	if (table_ != null)
	{
		//set user preferences for new table
	
		for (int i=0; i < sortColumns_.length; i++)
		{
			table_.addSortedColumn(sortColumns_[i].getModelIndex()+1, sortColumns_[i].isSortedAscending());
		}
		
		for (int j=0; j < columnNames_.length; j++)
		{
			table_.setFilterForColumn(filters_[j], j+1);
		}
		
		table_.setSelectionMode(selectionMode_);
		// After the state is restored, the first column of the column model is made neither
		// sortable nor filterable.
		table_.getColumnModel().getColumn(0).setSortable(false);
		table_.getColumnModel().getColumn(0).setFilterable(false);
	}
    
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasRestoreSortFilter ); }
  }
  
  
  private static final String RasRemoveSubSteps = "removeSubSteps()";
  /**
   * Detaches each sub-step that is still open from this step and nulls its field, so a later call
   * skips the ones already cleared. Every button handler and update() call it before opening or
   * leaving a sub-step.
   */
  public void removeSubSteps()
  {
  	
	if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasRemoveSubSteps ); }
		
	if (addResourceStep != null)
	{
		this.removeSubStep(addResourceStep);
		addResourceStep = null;
	}
	
	if (addEnterQueryStep != null)
	{
		this.removeSubStep(addEnterQueryStep);
		addEnterQueryStep = null;
	}
	
	if (addAdvOptsStep != null)
	{
		this.removeSubStep(addAdvOptsStep);
		addAdvOptsStep = null;
	}
	
	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasRemoveSubSteps ); }
  }
  
  
 
  /**
  * Create the contents of the Step
  *
  *@throws Exception
  */
  private static final String RasCreate = "create()";
  /**
   * Prepares the step each time it is entered. It sets the session title, reads the monitor set
   * and resource definition stored in the session under keys made from a fixed prefix plus the
   * wizard type (a wizard type of 1 would read "RESOURCE_DEF1"), fills the table, sets the
   * buttons, clears the changed flag and records the definition's current dirty flag.
   */
  public void create() throws Exception
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasCreate); }
    
    setTitle(session_, wizardType_, stepTitle_);
    
    //get monitor set
    monitors_ = (FnpMonitorSet)session_.getAttribute("MONITOR_LIST" + wizardType_);
    
    FnpDistMonResDef fdmrd = (FnpDistMonResDef)session_.getAttribute("RESOURCE_DEF" + wizardType_);
    setDefinedResources(fdmrd);
    
    //set initial contents for the table
    getInitialTableModel();
    
    //enable buttons as appropriate
    setButtons();
    
    //initialize dirty status flag
    setDataChanged(false);
    
    // Captured after getInitialTableModel(), so when no definition was in the session this is the
    // dirty flag of the newly created definition.
    fInitDirty_ = getDefinedResources().isDirty();
    
    //call setFocus
	this.setFocusCompName(AddButtonName);

    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasCreate); }
  }
  
  // Validate
  private static final String RasValidate = "validate(TriggerContext)";
  /**
   * Adds FNPU013E when the table has no rows. The return value is true only when the message box
   * holds no messages at all, so a message added earlier in the request also makes validation
   * fail.
   */
  public boolean validate(TriggerContext tc) 
  {
	if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasValidate); }
    
	try
	{
		int x = table_.getRowCount();
		if (x == 0)
		{
			showMessage(locale_, "FNPU013E");
		}
	}
	catch (Exception e)
	{
		trcLogger.exception( 8L, this, RasValidate, e );
        trcLogger.stackTrace( 8L, this, RasValidate );	
	}
	
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasValidate); }
	
	return !msgBox.hasMessages();
  }
  
  
  //
  // Update
  //
  private static final String RasUpdate = "update(TriggerContext)";
  /**
   * Closes any open sub-step, sets the resource definition's dirty flag and stores the definition
   * in the session under the same key create() reads. monitors_ must already be set by create(),
   * since its dirty flag is read here.
   */
  public void update( TriggerContext tc ) throws Exception
  {
    if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, this, RasUpdate); }
    
	//remove sub-steps
	removeSubSteps();
	
	//is the step Dirty? If the step has not changed (i.e. an edit)
	//then the definedResources_ dirty status is unchanged
	boolean cleanliness = hasDataChanged() | monitors_.isDirty();
	// If the step's data changed, the OR makes the definition dirty regardless of the monitor set;
	// the next check then handles the unchanged case.
	definedResources_.setDirty(cleanliness);
	
	// When nothing changed on this step, the dirty flag recorded in create() replaces the value
	// just set, so an unchanged visit leaves the definition's dirty state as it was on entry.
	if (hasDataChanged() == false)
	{
		definedResources_.setDirty(fInitDirty_);
	}
	
	if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasUpdate, ": The resource list is dirty =" + definedResources_.isDirty() ); }
	
	// The old attribute is removed and the current definition object is stored under the same
	// "RESOURCE_DEF" + wizard type key, so the next create() for this wizard type reads it back.
	session_.removeAttribute("RESOURCE_DEF" + wizardType_);
	session_.setAttribute("RESOURCE_DEF" + wizardType_, definedResources_);
	
	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, this, RasUpdate); }
  }
  
  /**
   * Sets the help ID for the step
   *
   * @param helpID the help ID for the step
   */
  public void setHelpID (String helpID)
  {
    // Set from the constructor according to wizard type; for wizard types other than SNMP and ICMP
    // it is never called, and getHelpID() returns null.
    helpID_ = helpID;
  }

  /**
   * Returns the help ID for the step
   *
   * @return the help ID for the step
   */
  public String getHelpID()
  {
    return helpID_;
  }
  
  /**
   * Provide displayable contents for this step
   *
   * @param rc the RenderingContext
   */
  private static final String RasGetOutput = "getOutput(RenderingContext)";
  /**
   * Refreshes the button state on every render, then, when the user has no admin write access,
   * turns off add, select from DB, edit and remove; resolve and advanced options keep the state
   * setButtons() gave them. A database error during the access check turns off the same four
   * controls and shows FNPU004E. Rendering is then passed to the superclass.
   */
  public IOutput getOutput( RenderingContext rc ) throws RendererException
  {
	  
     setButtons();
     
     try
	 {
     	FnpAdminGUI admGui = (FnpAdminGUI)wizard_.getTaskGUI();
		HttpServletRequest req = (HttpServletRequest)rc.getRequest();
		if (!admGui.hasAdminWriteAccess(req)) 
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
     catch (FnpDBErrorException e)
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
           		
       	trcLogger.trace( 16L, this, RasGetOutput, ": " + e.getMessage() );
       	trcLogger.exception( 8L, this, RasGetOutput, e );
       	trcLogger.stackTrace( 8L, this, RasGetOutput );
     }
      
     return super.getOutput(rc);
  }
    
  /**
   * Loads the class with the clasName; if a ClassNotFoundException is caught, then
   * throw new NoClassDefFoundError with the exception's message
   */
  static Class loadClass(String className)
  {
    try
    {
      // Used to initialize CLASSNAME; turning the checked ClassNotFoundException into
      // NoClassDefFoundError lets the static field initializer call this without a try block.
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e1)
    {
      throw new NoClassDefFoundError(e1.getMessage());
    }
  } 
  
  /**
   * Listens for selection changes on the table model and calls the outer step's setButtons(), so
   * the action controls follow the selection count as it changes.
   */
  private class TableSelectionListener implements IExtendedListSelectionListener 
  {
    
    private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";
    public void valueChanged(ExtendedListSelectionEvent e) 
    {
    	if( trcLogger.isLoggable( 4L ) ) { trcLogger.entry( 4L, CLASSNAME, RasValueChanged ); }
    	if( trcLogger.isLoggable( 16L ) ) { trcLogger.trace( 16L, this, RasValueChanged, ": Table value changed"); }
			
    	//enable buttons as appropriate
    	setButtons();
			
    	if( trcLogger.isLoggable( 4L ) ) { trcLogger.exit( 4L, CLASSNAME, RasValueChanged ); }   	
    }
  	}
  
}
