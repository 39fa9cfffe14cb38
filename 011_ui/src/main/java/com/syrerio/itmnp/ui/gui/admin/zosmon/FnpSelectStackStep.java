/*
 * Shows a wizard page with a four-column table of stack resources (sysplex, system, host name, IP
 * address). A user with write access can add stacks, pick them through a database query, edit or
 * remove them, or set advanced options, each through a sub step. The constructor lays out the page
 * and an empty table, and data arrives only in create(), which reads the monitor set and any
 * earlier resource definition from the HTTP session, keyed by wizard type, and fills
 * definedStacks_. Every change goes into definedStacks_ first and is then pushed to the table by
 * updateTable(), which rebuilds the model and calls setButtons() so that the buttons match the
 * selection. validate() checks the list, and update() writes definedStacks_ back to the session
 * with its dirty flag.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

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
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpMonitorType;
import com.syrerio.itmnp.ui.config.FnpSNMPPollingParmsForDef;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonResDef;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpEnterQueryFilterStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpInputAdvancedOptsStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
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
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpSelectStackStep extends FnpItmnpWizardStep
                                implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASITraceEvent {

  private static String COPYRIGHT =
  (
    "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004."+
    "  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication"+
    " or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n"
  ) ;

  //RAS Parameters
  public static final String CLASSNAME = FnpSelectStackStep.class.getName();
  /**
   * Loggers are created per instance under the ItmnpAdminUI names, and the constructor adds
   * trcLogger to that group. Every entry, exit and trace call below first checks isLoggable at the
   * same level it then logs at.
   */
  private Manager            mgr = Manager.getManager();
  private RASMessageLogger   msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
  private RASTraceLogger     trcLogger = mgr.createRASTraceLogger  ("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

  // user actions & help keys
  private static String HelpID = "fnp_win_configstacklist";
  /**
   * These action names are also the component names of the buttons. AddButtonName is what the
   * constructor passes to setFocusCompName, so the add button gets the initial focus.
   */
  private static String DBSelectUserAction = "selectFromDbUserAction";
  private static String EditUserAction = "editUserAction";
  private static String RemoveUserAction = "removeUserAction";
  private static String InputAdvOptsAction = "inputAdvOptsAction";
  private static String AddButtonName = "theAddButton";

  // variables
  private FnpItmnpWizard wizard_ = null;
  private Hashtable config_ = null;
  private boolean isReadOnly_ = true;
  private Object obj_ = null;
  private String stepTitle_ = "";
  private Locale locale_ = null;
  /**
   * Dirty flag of the stack list as it stood at the end of create(). update() falls back to it
   * when nothing changed on this page.
   */
  private boolean fInitDirty_ = false;
  private String helpID_ = null;
  private WTable table_ = null;
  /**
   * Header names filled by makeColumns(). The array length of four sizes every table model and the
   * save and restore loops for sorting and filtering.
   */
  private String[] columnNames_ = new String[4];
  private String dText_ = null;
  /**
   * Captured by saveSortFilter() and reapplied by restoreSortFilter() around each model rebuild in
   * updateTable().
   */
  private WTableColumn[] sortColumns_ = null;
  private WTableColumn[] filterColumns_ = null;
  private ITableFilter[] filters_ = null;
  /**
   * Set in makeTable() and set on the table again by restoreSortFilter() after each rebuild.
   */
  private int selectionMode_ = 0;
  private int wizardType_ = 0;
  private int currentGUImode = -1;           // not yet set

  //table is held in an FnpWTableArea and buttons and actions must be enabled or
  //disabled in that area, not on the components themselves
  private FnpWTableArea tblArea_ = null;
  /**
   * The buttons are kept in fields so that setButtons() and getOutput() can later enable or
   * disable them through tblArea_.
   */
  private WButton addButton = null;

  //action objects for buttons and links
  private WButton selectfromdb = null;
  private WButton showconfigsys = null;
  private WButton inputAdvOpts_ = null;
  private WButton editAction_ = null;
  private WButton removeAction_ = null;

  private String label = null;

  //local variables
  private FnpConfigCollection cc_ = null;
  /**
   * Working copy of the stack list. getInitialTableModel() replaces this first instance with an
   * empty one, and all edits go here before updateTable() copies the list into the table.
   */
  private FnpZosMonResDef definedStacks_ = new FnpZosMonResDef();
  /**
   * Monitor set read from the session in create(). It decides which copied stacks are kept and
   * gives the count that validate() checks against.
   */
  private FnpMonitorSet monitors_ = null;
  private HttpSession session_ = null;

  // sub step declaration
  private FnpInputStackStep addInputStackStep = null;
  private FnpEnterQueryFilterStep addEnterQueryStep = null;
  private FnpInputAdvancedOptsStep addAdvOptsStep = null;

  //RAS methods
  private static final String RasFnpSelectStackStep = "FnpSelectStackStep";
  private static final String RasMakeColumns = "makeColumns()";
  private static final String RasGetInitialTableModel = "getInitialTableModel(FnpZosMonResDef)";
  private static final String RasMakeTable = "makeTable()";
  private static final String RasMakeTableButtons = "makeTableButtons()";
  private static final String RasMakeTableActions = "makeTableActions()";
  private static final String RasMakeAddManuallyButton = "makeAddManuallyButton()";
  private static final String RasMakeSelectFromDbButton = "makeSelectFromDbButton()";
  private static final String RasOnSelectFromDB = "onSelectFromDB(CommandEvent)";
  private static final String RasMakeEditAction = "makeEditAction()";
  private static final String RasMakeRemoveAction = "makeRemoveAction()";
  private static final String RasOnEditAction = "onEditAction(CommandEvent)";
  private static final String RasOnRemoveAction = "onRemoveAction(CommandEvent)";
  private static final String RasSetButtons = "setButtons()";
  private static final String RasSetActions = "setActions()";
  private static final String RasGetTable = "getTable()";
  private static final String RasGetDefinedStacks = "getDefinedStacks()";
  private static final String RasSetDefinedStacks = "setDefinedStacks()";
  private static final String RasUpdateTable = "updateTable()";
  private static final String RasSaveSortFilter = "saveSortFilter()";
  private static final String RasRestoreSortFilter = "restoreSortFilter()";
  private static final String RasRemoveSubSteps = "removeSubSteps()";
  private static final String RasMakeInputAdvOptsButton = "makeInputAdvOptsButton()";
  private static final String RasOnAddManually = "onAddManually(CommandEvent)";
  private static final String RasOnInputAdvOpts = "onInputAdvOpts(CommandEvent)";
  private static final String RasCreate = "create()";
  private static final String RasValidate = "validate(TriggerContext)";
  private static final String RasUpdate = "update(TriggerContext)";
  private static final String RasGetOutput = "getOutput(RenderingContext)";

  /**
   * Builds only the static parts of the page: title, help ID, description text, column headers and
   * the table area. The table stays empty until create() loads data. The request supplies the
   * locale, the session and the config collection.
   */
  public FnpSelectStackStep(  HttpServletRequest req,
                            FnpGUIContext guiCtx,
                            Hashtable config,
                            FnpItmnpWizard wizard,
                            String actionType,
                            int wizardType)
  {
    super(req, guiCtx, actionType, config, wizard);
    wizard_ = wizard;
    wizardType_ = wizardType;
    config_ = config;
    locale_ = req.getLocale();
    session_ = req.getSession();

    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
    if ( trcLogger.isLoggable(32L) )
      trcLogger.trace(32L, this, RasFnpSelectStackStep, ": The constructor");
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasFnpSelectStackStep);

    if ( trcLogger.isLoggable(16L) )
      trcLogger.trace(16L, this, RasFnpSelectStackStep, ": The wizard type = " + wizardType_);

    currentGUImode = 0;
    // cc_ is used later only to get the next free resource definition name for a new list.
    cc_ = FnpConfigCollFactory.getConfigCollection(req);
    stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SELECT_STACK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    if ( trcLogger.isLoggable(16L) )
      trcLogger.trace(16L, this, RasFnpSelectStackStep, ": Step title = " + stepTitle_);
    setTitle(stepTitle_);
    setTabText(stepTitle_);
    setDefaultDescription(stepTitle_);
    setHelpID(HelpID);
    // makeTableButtons() checks guiCtx.isReadOnly() itself rather than this field.
    isReadOnly_ = guiCtx.isReadOnly();

    try
    {
      /////////////////////////////////////////////////
      ////            Page description             /////
      /////////////////////////////////////////////////
      dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_SELECT_STACK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      add(new WTextComponent(dText_));
      add(FnpGUIUtil.makeBlank());
      if ( trcLogger.isLoggable(16L) )
        trcLogger.trace(16L, this, RasFnpSelectStackStep, ": Page description placed");

      /////////////////////////////////////////////////
      ////            Add table columns            /////
      /////////////////////////////////////////////////
      makeColumns();

      /////////////////////////////////////////////////
      ////         Add table buttons               /////
      /////////////////////////////////////////////////
      add(makeTable());
      add(FnpGUIUtil.makeBlank());
      // This focus name matches the name given to the add button in makeAddManuallyButton(). In
      // read-only mode no such button is made.
      setFocusCompName(AddButtonName);
    }
    catch (Exception e)
    {
      // Any failure while laying out the page is logged, and the constructor returns early without
      // the exit trace. If makeTable() was the step that failed, tblArea_ stays null.
      trcLogger.exception(8L, this, RasFnpSelectStackStep, e);
      trcLogger.stackTrace(8L, this, RasFnpSelectStackStep);
      return;
    }
    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasFnpSelectStackStep);
  }

  /**
   * Returns null, so this step supplies no sentence help key.
   */
  public String getSentenceHelpKey() {
    return null;
  }  

  /**
   * Fills the four header names from the admin resource bundle in display order: sysplex, system,
   * host name, IP address.
   */
  public void makeColumns()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeColumns);

    columnNames_[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    columnNames_[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    columnNames_[2] = FnpNLSUtil.getString(locale_, "HOSTNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    columnNames_[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeColumns);
  }

  // only called once from create at first invocation. uses monitor set to determine initial state
  private void getInitialTableModel(FnpZosMonResDef fzmrd)
  {
    // Fills definedStacks_ in one of two ways. With no earlier definition in the session (fzmrd
    // null), it takes each monitor's host resource and names the list with the next free name from
    // the config collection. With a definition, it copies that definition's name and keeps only
    // the resources whose system name matches a ZOS monitor. In both cases updateTable() then
    // pushes the list into the table.
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasGetInitialTableModel);

    FnpStdTableModel tm = (FnpStdTableModel)table_.getModel();
    // Replaces the field's first instance with a fresh, empty list. Both loops below add to it
    // through definedStacks_.
    setDefinedStacks(new FnpZosMonResDef());

    //go through monitors and get sys names and add to model
    if(monitors_ != null && fzmrd==null)
    {
      Collection monColl = monitors_.getMonitors();
      Iterator i = monColl.iterator();
      while(i.hasNext())
      {
        FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
        try
        {
          //go through each monitor, get the stackname and ip and add it to the table
          definedStacks_.addResource(nextMon.getZosHost());
        }
        catch ( FnpDuplicateException e1 )
        {
          // When two monitors share a host, the second add raises FnpDuplicateException. It is
          // logged and that copy skipped, so each host appears once.
          trcLogger.exception(8L, this, RasGetInitialTableModel, e1);
          trcLogger.stackTrace(8L, this, RasGetInitialTableModel);
        }
      }
    }
    //copy passed in stacks
    if (fzmrd != null)
    {
      getDefinedStacks().setName(fzmrd.getName());
      Collection stackColl = fzmrd.getResources();
      Iterator i = stackColl.iterator();
      while(i.hasNext())
      {
        FnpZosIPResource nextStack = (FnpZosIPResource)i.next();
        try
        {
          // If the stack exists in the monitor list add it to the table.
          if (monitors_.getByName(FnpMonitorType.ZOS, nextStack.getSystemName()) != null ){
              // Resources whose system name has no ZOS monitor in the set are dropped without a
              // message. For example, stacks on systems A and B with a monitor only for A leave
              // just A's stack. The changed flag set here is cleared again by create() after
              // loading.
              definedStacks_.addResource(nextStack);
              setDataChanged(true);
          }
        }
        catch ( FnpDuplicateException e1 )
        {
          trcLogger.exception(8L, this, RasGetInitialTableModel, e1);
          trcLogger.stackTrace(8L, this, RasGetInitialTableModel);
        }
        catch ( Exception e1 )
        {
          // Any other failure on one resource is logged, and the loop goes on with the next one.
          trcLogger.exception(8L, this, RasGetInitialTableModel, e1);
          trcLogger.stackTrace(8L, this, RasGetInitialTableModel);
        }
        

      }
    }
    else
    {
      try
      {
        // A new list gets the next free resource definition name from the database. On
        // FnpDBErrorException the user sees FNPU004E and the list keeps the name the empty
        // FnpZosMonResDef started with.
        getDefinedStacks().setName(cc_.getNextAvailResDefName());
      }
      catch (FnpDBErrorException e)
      {
        showMessage(locale_,"FNPU004E");     // Database error
        trcLogger.trace(16L, this, RasGetInitialTableModel, ": " + e.getMessage());
        trcLogger.exception(8L, this, RasGetInitialTableModel, e);
        trcLogger.stackTrace(8L, this, RasGetInitialTableModel);
      }


    }

    // Put data into table from the ZOSMonResDef.
    updateTable();

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasGetInitialTableModel);
  }

  /**
   * Creates the table once, with an empty four-column model, and wraps it with the buttons in an
   * FnpWTableArea. That area is what gets added to the page, and later code enables or disables
   * buttons through it. In read-only mode the button array passed in is null.
   */
  public WComponent makeTable() throws Exception
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeTable);

    if (table_ == null)
    {
      table_ = new WTable(new FnpStdTableModel(new Object[0][4], columnNames_),
                          null, 4095);
    }

    FnpStdTableModel model = (FnpStdTableModel)table_.getModel();  
    table_.setMinimumRowsDisplayed(3);    // make sure we have enough room for at least 3 rows
    table_.setRowsPerPage(30);
    selectionMode_ = 2;
    table_.setSelectionMode(selectionMode_);
    // Selection changes reach setButtons() through TableSelectionListener, so edit, remove and
    // advanced options follow the current selection.
    table_.getModel().addListSelectionListener(new TableSelectionListener());

    // get list of buttons we want
    WButton[] buttons = makeTableButtons();
    String bID = FnpNLSUtil.getString(locale_, "STEP_SELECT_STACK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

    // The same button array fills both button slots of the area. That is why later code always
    // pairs enableButton with enableAction for the same button.
    tblArea_ = new FnpWTableArea(null, null, buttons, buttons, table_);

    // set user actions in menu & context menu
    tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_STACK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeTable);

    return tblArea_;
  }

  /**
   * Returns five buttons in a fixed order: add manually, select from database, edit, remove and
   * advanced options. It returns null in read-only mode. Each make call also stores its button in
   * a field, so calling this again replaces those fields.
   */
  public WButton[] makeTableButtons()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeTableButtons);

    WButton[] buttons = null;
    if (!guiCtx.isReadOnly())  // don't make buttons if in read only mode
    {
      // get buttons we want
      buttons = new WButton[5];
      buttons[0] = makeAddManuallyButton();
      buttons[1] = makeSelectFromDbButton();
      buttons[2] = makeEditAction();
      buttons[3] = makeRemoveAction();
      buttons[4] = makeInputAdvOptsAction();
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeTableButtons);

    return buttons;
  }

  /**
   * Builds the same five buttons as makeTableButtons() and returns them the same way. Each call
   * makes new button objects and overwrites the button fields with them.
   */
  public WButton[] makeTableActions()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeTableActions);

    WButton[] actions = null;
    if (!guiCtx.isReadOnly())  // don't make buttons/actions if in read only mode
    {
      // get buttons we want
      actions = new WButton[5];
      actions[0] = makeAddManuallyButton();
      actions[1] = makeSelectFromDbButton();
      actions[2] = makeEditAction();
      actions[3] = makeRemoveAction();
      actions[4] = makeInputAdvOptsAction();
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeTableActions);

    return actions;
  }

  /**
   * Creates the add button under AddButtonName, with a localized label and FDA title and text from
   * the FDA resource bundle, and routes its command to onAddManually(). Unlike the other buttons,
   * its listener does not catch exceptions from the handler.
   */
  private WButton makeAddManuallyButton()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeAddManuallyButton);

    String label = FnpNLSUtil.getString(locale_, "ADD_MANUALLY_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_ADDMANUALLY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    addButton = new WButton(AddButtonName, label) ;
    addButton.setFDATitle(label);
    addButton.setFDAText(fdaLabel);
    addButton.addCommandListener(new ICommandListener()
    {
      public void commandPerformed(CommandEvent ce)
      {
        final String method = "makeAddButton:commandPerformed";
        onAddManually(ce);
      }
    });
    
    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeAddManuallyButton);

    return addButton;
  }

  /**
   * Creates the select-from-database button. Its listener calls onSelectFromDB() and logs any
   * exception instead of passing it on.
   */
  private WButton makeSelectFromDbButton()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeSelectFromDbButton);

    String label = FnpNLSUtil.getString(locale_, "SELECT_FROMDB_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_DBSELECT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    selectfromdb = new WButton(DBSelectUserAction, label) ;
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
        catch (Exception e)
        {
          // Inside the anonymous listener, this is the listener object, not the step, so these
          // trace records name the listener.
          trcLogger.exception(8L, this, RasMakeSelectFromDbButton, e);
          trcLogger.stackTrace(8L, this, RasMakeSelectFromDbButton);
        }
      }
    });
    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeSelectFromDbButton);

    return selectfromdb;
  }

  //load the enter query filter step for the user to filter the resource list
  private void onSelectFromDB(CommandEvent ce)
  {
    // Replaces any open sub step with a query filter step that receives the current table model
    // and this step. It then makes that step the wizard's current step, so the user sees it next.
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this,RasOnSelectFromDB);

    removeSubSteps();

    // The sub step is built from the request of the triggering event, not from the request the
    // constructor received.
    HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
    addEnterQueryStep = new FnpEnterQueryFilterStep(ceReq, guiCtx, wizard_, actionType, (FnpStdTableModel)table_.getModel(),
                                               wizardType_, 7, config_, this);
    addEnterQueryStep.setButtons();
    addSubStep(addEnterQueryStep);
    wizard_.setCurrentStep(addEnterQueryStep);

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this,RasOnSelectFromDB);
  }

  /**
   * Creates the edit button and wires it to onEditAction(), logging any exception the handler
   * throws.
   */
  private WButton makeEditAction()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeEditAction);

    String label = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    editAction_ = new WButton(EditUserAction, label) ;
    editAction_.setFDATitle(label);
    editAction_.setFDAText(fdaLabel);
    editAction_.addCommandListener(new ICommandListener()
    {
      public void commandPerformed(CommandEvent ce)
      {
        try
        {
          onEditAction(ce);
        }
        catch (Exception e)
        {
          trcLogger.exception(8L, this, RasMakeEditAction, e);
          trcLogger.stackTrace(8L, this, RasMakeEditAction);
        }
      }
    });

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeEditAction);

    return editAction_;
  }

  /**
   * Creates the remove button and wires it to onRemoveAction(), logging any exception the handler
   * throws.
   */
  private WButton makeRemoveAction()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasMakeRemoveAction);

    String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    removeAction_ = new WButton(RemoveUserAction, label) ;
    removeAction_.setFDATitle(label);
    removeAction_.setFDAText(fdaLabel);
    removeAction_.addCommandListener(new ICommandListener()
    {
      public void commandPerformed(CommandEvent ce)
      {
        try
        {
          onRemoveAction(ce);
        }
        catch (Exception e)
        {
          trcLogger.exception(8L, this, RasMakeRemoveAction, e);
          trcLogger.stackTrace(8L, this, RasMakeRemoveAction);
        }
      }
    });

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasMakeRemoveAction);

    return removeAction_;
  }

  //response for edit button, ask for stack name from user and store it
  private void onEditAction(CommandEvent ce)
  {
    // Opens an input stack step in edit mode (the true argument, where onAddManually passes false)
    // only when exactly one row is selected. With no rows or several rows it does nothing, which
    // matches setButtons() enabling edit only for a single selection.
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this,RasOnEditAction);

    if (table_.getSelectedRowCount() == 1)
    {
      removeSubSteps();
      HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
      addInputStackStep = new FnpInputStackStep(ceReq, guiCtx, wizard_, actionType, true,
                                               wizardType_, 4, config_, this);
      addInputStackStep.setButtons();
      addSubStep(addInputStackStep);
      wizard_.setCurrentStep(addInputStackStep);
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this,RasOnEditAction );
  }

  //remove selected row from resource list
  private void onRemoveAction(CommandEvent ce)
  {
    // Removes every selected resource from definedStacks_, then rebuilds the table and marks the
    // step changed. With no selection nothing is removed, but the table is still rebuilt and
    // marked changed.
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this,RasOnRemoveAction);

    // get rows of names
    FnpZosIPResource res;
    int[] selRows = table_.getSelectedRows();
    for (int x = 0; x < selRows.length; x++)
    {
      // find row in data
      int abc = table_.getModelRowIndex(selRows[x]);
      res = ((FnpStdTableModel)table_.getModel()).getZosIPResource(abc);
      // remove
      boolean gone = definedStacks_.removeResource(res);
      if (!gone)
      {
        // When removeResource returns false, the user gets FNPU009E with that system name, and the
        // loop goes on with the remaining rows.
        showMessage(locale_, "FNPU009E", res.getSystemName()) ;
      }
    }
    updateTable();
    setDataChanged(true);

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this,RasOnRemoveAction );
  }

  /**
   * Shows and enables the wizard's auto-config button, then sets the table buttons by selection
   * count. With 0 rows, edit, remove and advanced options are off. With 1 row, all three are on.
   * With 2 or more rows, only remove is on, because edit and advanced options each act on a single
   * row. Add and select-from-database are not changed here; getOutput() handles them.
   */
  public void setButtons()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasSetButtons);

    // show and enable autoconfig button
    wizard_.setAutoConfigVisible(true);
    wizard_.setAutoConfigEnabled(true);

    // enable/disable standard buttons based on selection
    if (table_.getSelectedRowCount() == 0)
    {
      tblArea_.enableButton(editAction_, false);
      tblArea_.enableAction(editAction_, false);
      tblArea_.enableButton(removeAction_, false);
      tblArea_.enableAction(removeAction_, false);
      tblArea_.enableButton(inputAdvOpts_, false);
      tblArea_.enableAction(inputAdvOpts_, false);
    }
    else if (table_.getSelectedRowCount() == 1)
    {
      tblArea_.enableButton(editAction_, true);
      tblArea_.enableAction(editAction_, true);
      tblArea_.enableButton(removeAction_, true);
      tblArea_.enableAction(removeAction_, true);
      tblArea_.enableButton(inputAdvOpts_, true);
      tblArea_.enableAction(inputAdvOpts_, true);
    }
    else
    {
      tblArea_.enableButton(editAction_, false);
      tblArea_.enableAction(editAction_, false);
      tblArea_.enableButton(removeAction_, true);
      tblArea_.enableAction(removeAction_, true);
      tblArea_.enableButton(inputAdvOpts_, false);
      tblArea_.enableAction(inputAdvOpts_, false);
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasSetButtons);
  }

  /**
   * Contains only entry and exit tracing.
   */
  private void setActions()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasSetActions);

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasSetActions);
  }

  public WTable getTable()
  {
    return table_;
  }

  public FnpZosMonResDef getDefinedStacks()
  {
    return definedStacks_;
  }

  /**
   * Replaces the working list without refreshing the table. updateTable() must follow for the
   * change to show.
   */
  public void setDefinedStacks(FnpZosMonResDef stacks)
  {
    definedStacks_ = stacks;
  }

  /**
   * Rebuilds the table from definedStacks_. A new model gets one row per resource, in the list's
   * iteration order, and replaces the old model. A null or empty list yields an empty table.
   */
  public void updateTable()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasUpdateTable);

    // Sort columns and filters are saved before the model swap and restored after it, so the
    // user's view carries over. setButtons() runs last to match the buttons to the selection on
    // the new model.
    saveSortFilter();

    // get data object, create a new table model from it
    FnpZosMonResDef stacks = getDefinedStacks();
    FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_);
    if ((stacks != null) && (stacks.size() > 0))
    {
      //go through the stacks and add each one to the model
      Collection monColl = stacks.getResources();
      Iterator i = monColl.iterator();
      while(i.hasNext())
      {
        FnpZosIPResource nextStack = (FnpZosIPResource)i.next();
        tm.addRow(nextStack);
      }
    }
    // update the table with the new model
    table_.setModel(tm);

    restoreSortFilter();
    setButtons();

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasUpdateTable);
  }

  /**
   * Records the table's sorted columns, its filtered columns and the filter of each column.
   * Filters are read at column position col+1, so filters_[0] holds the filter of column 1 and the
   * four entries cover columns 1 to 4. If table_ is null, the arrays stay as four nulls each.
   */
  private void saveSortFilter()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasSaveSortFilter);

    sortColumns_ = new WTableColumn[columnNames_.length];
    filterColumns_ = new WTableColumn[columnNames_.length];
    filters_ = new ITableFilter[columnNames_.length];

    if (table_ != null)
    {
      sortColumns_ = table_.getSortedColumns();
      filterColumns_ = table_.getFilteredColumns();
      for (int col = 0; col < columnNames_.length; col++)
      {
        filters_[col] = table_.getFilterForColumn(col+1);
      }
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasSaveSortFilter);
  }

  /**
   * Re-adds each saved sort column with its direction, using model index plus one, the same offset
   * saveSortFilter() used. filters_[i] goes back to column i+1. After that, the selection mode and
   * the non-sortable, non-filterable state of column 0 are set again on every rebuild.
   */
  private void restoreSortFilter()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasRestoreSortFilter);

    if (table_ != null)
    {
      for (int sortIdx = 0; sortIdx < sortColumns_.length; sortIdx++)
      {
        table_.addSortedColumn(sortColumns_[sortIdx].getModelIndex()+1, sortColumns_[sortIdx].isSortedAscending());
      }
      for (int filterIdx = 0; filterIdx < columnNames_.length; filterIdx++)
      {
        table_.setFilterForColumn(filters_[filterIdx], filterIdx + 1);
      }
      // reapply the selection mode after the filters are set
      table_.setSelectionMode(selectionMode_);

      //first column is not sortable or filterable
      table_.getColumnModel().getColumn(0).setSortable(false);
      table_.getColumnModel().getColumn(0).setFilterable(false);

    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasRestoreSortFilter);
  }



  /**
   * Detaches each sub step that exists and clears its field. Each handler calls this before adding
   * its own sub step, and update() calls it before saving.
   */
  public void removeSubSteps()
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasRemoveSubSteps);
    if (addInputStackStep != null)
    {
      removeSubStep(addInputStackStep);
      addInputStackStep = null;
    }
    if (addEnterQueryStep != null)
    {
      removeSubStep(addEnterQueryStep);
      addEnterQueryStep = null;
    }
    if (addAdvOptsStep != null)
    {
      removeSubStep(addAdvOptsStep);
      addAdvOptsStep = null;
    }
    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasRemoveSubSteps);
  }

   /**
    * Creates the advanced options button and wires it to onInputAdvOpts(), logging any exception
    * the handler throws.
    */
   private WButton makeInputAdvOptsAction()
   {
     if ( trcLogger.isLoggable(4L) )
       trcLogger.entry(4L, this, RasMakeInputAdvOptsButton);

     String label = FnpNLSUtil.getString(locale_, "INPUT_ADV_OPTS_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
     String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_INPUT_ADV_OPTS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
     inputAdvOpts_ = new WButton(InputAdvOptsAction, label);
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
         catch (Exception e)
         {
           trcLogger.exception(8L, this, RasMakeInputAdvOptsButton, e);
           trcLogger.stackTrace(8L, this, RasMakeInputAdvOptsButton);
         }
       }
     });

     if ( trcLogger.isLoggable(4L) )
       trcLogger.exit(4L, this, RasMakeInputAdvOptsButton);

     return inputAdvOpts_;
   }

   //load the input stack step for the user to enter a new stack
   private void onAddManually(CommandEvent ce)
   {
     // Opens an input stack step in add mode (the false argument) after removing any other sub
     // step, and makes it current. Like the other sub steps, it receives this step as its last
     // argument.
     if ( trcLogger.isLoggable(4L) )
       trcLogger.entry(4L, this,RasOnAddManually);

     removeSubSteps();

     HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
     addInputStackStep = new FnpInputStackStep(ceReq, guiCtx, wizard_, actionType, false,
                                        wizardType_, 4, config_, this);
     addInputStackStep.setButtons();
     addSubStep(addInputStackStep);

     // make the new sub step the current step so the user can see it
     wizard_.setCurrentStep(addInputStackStep);

     if ( trcLogger.isLoggable(4L) )
       trcLogger.exit(4L, this,RasOnAddManually);
   }

   /**
    * Removes any open sub step first, even when no row is selected. Then, if getSelectedRow()
    * reports a row other than -1, it opens the advanced options step and makes it current. The
    * selected row itself is not passed; the sub step gets this step and the config.
    */
   private void onInputAdvOpts(CommandEvent ce)
   {
     if ( trcLogger.isLoggable(4L) )
       trcLogger.entry(4L, this, RasOnInputAdvOpts);

     removeSubSteps();

     int rowNum = table_.getSelectedRow();
     if(rowNum != -1)
     {
       HttpServletRequest ceReq = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();

       addAdvOptsStep = new FnpInputAdvancedOptsStep(ceReq, guiCtx, wizard_, actionType,
                                                        wizardType_, config_, this);

       addAdvOptsStep.setButtons();
       addSubStep(addAdvOptsStep);
       wizard_.setCurrentStep(addAdvOptsStep);

     }

     if ( trcLogger.isLoggable(4L) )
       trcLogger.exit(4L, this,RasOnInputAdvOpts);
   }

  ///////////////////////////////
  public void create() throws Exception
  {
    // Loads the step's data from the session, using keys that end with the wizard type. For
    // example, wizardType_ 2 reads "MONITOR_LIST2" and "RESOURCE_DEF2". monitors_ must be set
    // before getInitialTableModel() runs, because that method reads it.
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this,RasCreate);

    setTitle(session_, wizardType_, stepTitle_);

    // find the monitor set. Set is used to build table
    monitors_ = (FnpMonitorSet)session_.getAttribute("MONITOR_LIST" + wizardType_);
    FnpZosMonResDef fzmrd = (FnpZosMonResDef)session_.getAttribute("RESOURCE_DEF" + wizardType_);
    getInitialTableModel(fzmrd);

    // create default polling parms if none are in the session yet
    FnpSNMPPollingParmsForDef defPollParms = (FnpSNMPPollingParmsForDef)session_.getAttribute("MONDEF_POLL_PARMS" + wizardType_);
    // Default polling parameters are stored once per wizard type, and later calls reuse them.
    if (defPollParms == null)
    {
      defPollParms = new FnpSNMPPollingParmsForDef();
      session_.setAttribute("MONDEF_POLL_PARMS" + wizardType_, defPollParms);
    }

    // set buttons and actions
    setButtons();
    // Clears the changed flag that getInitialTableModel() may have set while copying, so only
    // edits made after loading count as changes.
    setDataChanged(false);
    // keep track of any changes made to data coming into GUI
    fInitDirty_ = getDefinedStacks().isDirty();

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this,RasCreate);
  }

  /**
   * Fails with FNPU010E if the table is empty. Otherwise it counts distinct system names in the
   * list and fails with FNPU060E if there are fewer than there are monitors; for example, stacks
   * on systems A, A and B give two names, which falls short of three monitors. With no monitor set
   * it shows FNPU002I. An exception is logged, and the result is judged only by whether msgBox
   * holds messages afterwards.
   */
  public boolean validate(TriggerContext tc)
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasValidate);
    try
    {

      // check there is at least 1 stack
      if ( table_.getRowCount() == 0 )
      {
        // must have atleast 1
        showMessage(locale_, "FNPU010E");
      }
      else if(monitors_ != null)
      {
        // The Vector serves as a set of system names, with contains() keeping duplicates out.
        Vector temp = new Vector();

        Collection stackColl = getDefinedStacks().getResources();
        Iterator i = stackColl.iterator();
        while(i.hasNext())
        {
          FnpZosIPResource nextStack = (FnpZosIPResource)i.next();
          if(!temp.contains(nextStack.getSystemName()))
          {
            temp.addElement(nextStack.getSystemName());
          }
        }
        if(temp.size() < monitors_.size())
        {
          showMessage(locale_, "FNPU060E");
        }
      }
      else
      {
        showMessage(locale_, "FNPU002I");
      }
    }
    catch ( Exception e )
    {
      trcLogger.exception(8L, this, RasValidate, e);
      trcLogger.stackTrace(8L, this, RasValidate);
    }

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasValidate);

    return (!msgBox.hasMessages());
  }

  /**
   * Removes any sub step, then saves the stack list to the session under "RESOURCE_DEF" plus the
   * wizard type. Net effect of the two setDirty calls: if this page changed data the flag is true,
   * and otherwise it is the value captured in create().
   */
  public void update(TriggerContext c) throws Exception
  {
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, this, RasUpdate);

    // check for sub steps and remove if necessary
    removeSubSteps();

    // the stack list is dirty if data changed here or the monitors are dirty
    boolean cleanliness = hasDataChanged() | monitors_.isDirty();
    definedStacks_.setDirty(cleanliness);

    // check to see if any data has changed
    if (!hasDataChanged())
    {
      // no changes, set dirty flags equal to that which came into gui
      definedStacks_.setDirty(fInitDirty_);
    }

    if ( trcLogger.isLoggable(16L) )
      trcLogger.trace(16L, this, RasUpdate, ": The stack list is dirty =" + definedStacks_.isDirty());

    // The old attribute is removed first, so the list replaces any earlier definition for this
    // wizard type.
    session_.removeAttribute("RESOURCE_DEF" + wizardType_);
    session_.setAttribute("RESOURCE_DEF" + wizardType_, definedStacks_);

    if ( trcLogger.isLoggable(4L) )
      trcLogger.exit(4L, this, RasUpdate);
  }

  ///////////////////////////////////////
  //inner classes
  ///////////////////////////////////////
  private class TableSelectionListener implements IExtendedListSelectionListener
  {
    /**
     * Recomputes the button state on every selection change. Entry and exit traces use CLASSNAME,
     * because this inside the listener refers to the listener object.
     */
    private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";

    public void valueChanged(ExtendedListSelectionEvent e)
    {
      if ( trcLogger.isLoggable(4L) )
        trcLogger.entry(4L, CLASSNAME, RasValueChanged);

      if ( trcLogger.isLoggable(16L) )
        trcLogger.trace(16L, this, RasValueChanged, ": Table value changed");

      setButtons();

      if ( trcLogger.isLoggable(4L) )
        trcLogger.exit(4L, CLASSNAME, RasValueChanged);
    }
  }

  /**
   * Stores the help ID in this class's own field, which getHelpID() returns.
   */
  public void setHelpID(String helpID)
  {
    helpID_ = helpID;
  }

  public String getHelpID()
  {
    return helpID_;
  }

  /**
   * Before rendering, recomputes the buttons from the selection. If the user lacks admin write
   * access, it then disables add, select-from-database, edit and remove; advanced options is not
   * in that list and keeps its selection-based state. If the access check fails with a database
   * error, the same four buttons are disabled and FNPU004E is shown. Rendering always continues
   * through super.getOutput().
   */
  public IOutput getOutput(RenderingContext rc) throws RendererException
  {
    // setButtons() runs first, so the access check below can override anything it enabled.
    setButtons();
    try
    {
      if (!((FnpAdminGUI)wizard_.getTaskGUI()).hasAdminWriteAccess((HttpServletRequest)((AContext)rc).getRequest()))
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

      showMessage(locale_,"FNPU004E");     // Database error
      trcLogger.trace(16L, this, RasGetOutput, ": " + e.getMessage());
      trcLogger.exception(8L, this, RasGetOutput, e);
      trcLogger.stackTrace(8L, this, RasGetOutput);
    }

    return super.getOutput(rc);
  }


}
