/*
 * Builds an administrator page that lists the monitors returned by getAllZosMonitors from the
 * shared configuration collection, one table row per monitor, with six row actions and a close
 * button. The constructor builds the table area, fills it through updateTable and then creates the
 * naming context that later command-bean lookups use. setButtons decides which actions are
 * enabled, and it runs again on every render. It looks at the current row selection, any pending
 * confirmation message and the administrator's write access. Clicks go to
 * UserActionCommandListener: suspend, resume and update call ejbMonitorCommand for the selected
 * monitors, and details hands the selection to another page through the session. Delete, and
 * update of a monitor with no definitions, first store the chosen monitor in a field and show an
 * OK/Cancel prompt whose listener finishes or drops the action.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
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
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome;
import com.syrerio.itmnp.connection.result.ItmnpMonitorConnectionResultBase;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMgrHelper;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitor;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Page component for the monitor overview. It keeps the table, its six action buttons and the two
 * monitors awaiting confirmation as instance state, so one instance serves every request made
 * against this page.
 */
public class FnpMmcMainPage
    extends FnpMmcPageComponent
    implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants,
    RASIMessageEvent, RASITraceEvent
{
   private static String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp.\n"
      + "5698-FNP\n"
      + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Example Corp.\n\n";

   /**
    * Used as the component name for both loggers and for entry/exit tracing in
    * TableSelectionListener.
    */
   public final static String CLASSNAME = FnpMmcMainPage.class.getName();

   private Manager mgr = Manager.getManager();
   private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                                                                   "ItmnpAdminUI", CLASSNAME);
   /**
    * All tracing in this class goes through this logger, always checked with isLoggable first so
    * that message strings are only built when that level is on.
    */
   private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                                                               "ItmnpAdminUI", CLASSNAME);

   /**
    * Passed to setHelpID in the constructor, which stores it on the owning GUI rather than on this
    * page.
    */
   private final static String HelpID = "fnp_win_managemonitorover";

   /**
    * Component name of the close button; CloseButtonListener compares the event source name
    * against it to recognise the click.
    */
   private static String CloseButtonName = "closeMMCButton";
   /**
    * The names of the six action buttons also serve as command names. UserActionCommandListener
    * reads them back from the event source, and ejbMonitorCommand compares its userAction argument
    * against the same constants.
    */
   private static String SuspendUserAction = "suspendMonitorUserAction";
   private static String ResumeUserAction = "resumeMonitorUserAction";
   private static String DeleteUserAction = "deleteMonitorUserAction";
   private static String UpdateUserAction = "updateMonitorUserAction";
   private static String DetailsUserAction = "showConfigurationsUserAction";
   private static String RefreshUserAction = "refreshNowUserAction";
   /**
    * Base URL for page reloads. The listeners add id=1 for a refresh of this page and id=2 for the
    * details page, plus a time parameter on reloads that makes each URL distinct.
    */
   private static String ServletPath = "/itmnp/createmngmonconfigspage";

   /**
    * Indexes into the header array from makeColumns. In the table itself each column sits one
    * position to the right, because table column 0 is hidden, so SYSTEM_COL 0 is table column 1.
    */
   private static int SYSTEM_COL = 0;
   private static int ADDR_COL = 1;
   private static int STATUS_COL = 2;
   private static int TZONE_COL = 3;
   private static int TIME_COL = 4;

   /**
    * Command names given to the OK and Cancel choices of the confirmation prompts; both decision
    * listeners branch on them.
    */
   private static String DecisionOK = "forDecisionMsg-OK";
   private static String DecisionCancel = "forDecisionMsg-Cancel";

   /**
    * Owning GUI. It is cast to FnpTaskGUI for messages, task and canvas access, and to FnpAdminGUI
    * for the description and the write-access check.
    */
   private FnpCreateMngMonConfigsGUI mmcGui_ = null;

   private WBoxLayout topLevelLayout_ = null;
   private WBoxLayout inputLayout_ = null;
   private WBoxLayout listLayout_ = null;
   private WBoxLayout tableLayout_ = null;

   private String pageTitle_ = "";
   private Locale locale_ = null;
   /**
    * Set to 1 in the constructor and only written to the trace.
    */
   private int pageType_ = 0;

   private WButton closeButton_ = null;

   private int tabIndex_ = 1;

   private FnpWTableArea tblArea_ = null;
   private FnpTzTable table_ = null;
   /**
    * Starts as an empty five-slot array and is replaced by makeColumns inside makeTableArea.
    * updateTable sizes each new model from it and finds renderer columns by its header text.
    */
   private String[] columns_ = new String[5];

   private WSelectionBox wsb_ = null;
   private WComboBox wcb_ = null;
   private WTextEntry wte_ = null;

   /**
    * References kept so that setButtons can enable or disable each action through the table area
    * after construction.
    */
   private WButton suspendButton_ = null;
   private WButton resumeButton_ = null;
   private WButton deleteButton_ = null;
   private WButton updateButton_ = null;
   private WButton detailsButton_ = null;
   private WButton refreshButton_ = null;

   /**
    * Created at the end of the constructor; ejbMonitorCommand looks up the command bean home
    * through it for each monitor.
    */
   private InitialContext namingCtx = null;
   /**
    * Monitor chosen for deletion, held between the Delete click and the OK/Cancel click handled by
    * DecisionMsgListener1, which clears it either way. monToDeploy_ plays the same part for update
    * confirmations with DecisionMsgListener2.
    */
   private FnpZosMonitor monToDelete_ = null;
   private FnpZosMonitor monToDeploy_ = null;
   /**
    * Configuration collection obtained from the request in the constructor; updateTable reads the
    * monitor list from it on every refresh.
    */
   private FnpConfigCollection cc_ = null;
   /**
    * Session captured at construction. The details action stores the selected monitor set here for
    * the next page.
    */
   private HttpSession session_ = null;

   // RAS strings
   private final static String RasFnpMmcMainPage = "FnpMmcMainPage";
   private final static String RasUpdateTable =
      "updateTable(HttpServletRequest)";
   private final static String RasMakeColumns = "makeColumns()";
   private final static String RasMakeTableArea = "makeTableArea()";
   private final static String RasMakeTableButtons = "makeTableButtons()";
   private final static String RasMakeTableActions = "makeTableActions()";
   private final static String RasSetActions = "setActions()";
   private final static String RasSetButtons = "setButtons(HttpServletRequest)";
   private final static String RasGetTable = "getTable()";
   private final static String RasRestoreDefaultFieldStatus =
      "restoreDefaultFieldStatus()";
   private final static String RasUserActionCommandListener =
      "UserActionCommandListener";
   private final static String RasEjbMonitorCommand = "ejbMonitorCommand(String)";
   private final static String RasGetConfigXML = "getConfigXML(String,String)";
   private final static String RasDecisionMsgListener1 =
      "DecisionMsgListener1";
   private final static String RasDecisionMsgListener2 =
      "DecisionMsgListener2";
   private final static String RasGetOutput= "getOutput(RenderingContext)";
   private final static String RasCloseButtonListener = "CloseButtonListener";

   /**
    * Builds the whole page once. It resolves the locale and session from the first request, sets
    * the title and help ID, builds and fills the table area, adds a close button under a blank
    * line and creates the naming context. Any exception in that sequence is only traced, so the
    * page is still returned with whatever parts were built before the failure.
    */
   public FnpMmcMainPage(HttpServletRequest req,
                         FnpGUIContext guiCtx,
                         FnpCreateMngMonConfigsGUI mmcGui,
                         String actionType)
   {
      // The superclass receives the same request, context, GUI and action type; this class also
      // keeps the GUI as its own typed field.
      super(req, guiCtx, mmcGui, actionType);
      mmcGui_ = mmcGui;
      // Locale for all resource lookups and messages. It comes from the constructing request and
      // is not re-read for later requests.
      locale_ = req.getLocale();
      session_ = req.getSession();

      // Set up trace loggers for the UI bean
      mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
      // The trace calls below are guarded one by one, so turning on one trace level does not turn
      // on the others.
      pageType_ = 1;
      if (trcLogger.isLoggable(32L)) {
         trcLogger.trace(32L, this, RasFnpMmcMainPage,
                         ": The constructor");
      }
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasFnpMmcMainPage);
      }
      if (trcLogger.isLoggable(16L)) {
         trcLogger.trace(16L, this, RasFnpMmcMainPage,
                         ": The page type = " + pageType_);
      }

      // access singleton of config collection (cached/persistence)
      cc_ = FnpConfigCollFactory.getConfigCollection(req);

      // create title
      pageTitle_ =
         FnpNLSUtil.getString(locale_, "PAGE_MMC_MAIN",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      if (trcLogger.isLoggable(16L)) {
         trcLogger.trace(16L, this, RasFnpMmcMainPage,
                         ": Page title = " + pageTitle_);
      }
      ((FnpAdminGUI)mmcGui_).setDefaultDescription(pageTitle_);
      // The same localized title is used as the GUI's default description and as this page's
      // title.
      this.setTitle(pageTitle_);

      // Goes through the overriding setHelpID below, so the ID ends up on mmcGui_.
      setHelpID(HelpID);

      // The order matters. makeTableArea creates table_ and the button fields, and updateTable
      // then uses table_ and calls setButtons, which needs tblArea_ and the buttons. The naming
      // context is created last, so it is only set if every earlier step succeeded.
      try {
         // makeTableArea returns the area; it is assigned here before updateTable runs because
         // setButtons inside updateTable enables buttons through tblArea_.
         tblArea_ = makeTableArea();
         updateTable(req);
         this.add(tblArea_);

         String label =
            FnpNLSUtil.getString(locale_, "CLOSE_BUTTON",
                                 "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         String fdaLabel =
            FnpNLSUtil.getString(locale_, "FDA_BUTTON_CLOSE",
                                 "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
         closeButton_ = new WButton(CloseButtonName, label);
         closeButton_.setFDATitle(label);
         closeButton_.setFDAText(fdaLabel);
         closeButton_.addCommandListener(new CloseButtonListener());
         this.add(FnpGUIUtil.makeBlankLine());
         this.add(closeButton_);
         // Called as part of construction, after the close button is added.
         restoreDefaultFieldStatus();

         // get naming context
         namingCtx = new InitialContext();
      }
      catch (Exception e) {
         // Failures are only traced; the caller gets a page that may lack the table or close
         // button.
         trcLogger.exception(8L, this, RasFnpMmcMainPage, e);
         trcLogger.stackTrace(8L, this, RasFnpMmcMainPage);
      }

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasFnpMmcMainPage);
      }

   }

   /**
    * Get data from the data model (always up to date in memory) and
    * update the data in table.
    *
    */
   public void updateTable(HttpServletRequest req)
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasUpdateTable);
      }

      // A fresh model is built on every call, so a refresh replaces all rows instead of merging
      // them. Sorting and renderers are set up again after the model swap.
      try {
         // Update the table with the latest configs
         FnpMonitorSet ms = cc_.getAllZosMonitors();

         // Fill in the columns and data for the table
         FnpMmcTableModel tm =
            new FnpMmcTableModel(new Object[0][columns_.length], columns_);

         // did we get any configurations?
         if (FnpConfigCollection.isDBWorking()) {
            // An empty or null set shows the informational message and leaves the new model with
            // zero rows.
            if (ms != null && ms.size() > 0) {
               Collection monColl = ms.getMonitors();
               Iterator i = monColl.iterator();

               while (i.hasNext()) {
                  FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
                  // A failed refresh of one monitor shows the database error message, but the
                  // monitor is still added using whatever data it already held. The loop then goes
                  // on with the remaining monitors.
                  try {
                     nextMon.refreshMonitorInfo();
                  }
                  catch (FnpDBErrorException e) {
                     ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
                  }
                  // The model builds the visible row from the monitor and the locale;
                  // getZosMonitor on the model later maps a row back to this monitor object.
                  tm.addRow(locale_, nextMon);
               }
            } else { // no configurations defined
               ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU002I");
            }
         } else {
            // When the database is reported as unreachable no rows are added, but the empty model
            // is still installed below, so the table shows no monitors.
            if (trcLogger.isLoggable(16L)) {
               trcLogger.trace(16L, this, RasUpdateTable,
                               ": Cannot reach database, isDBWorking()=false");
            }
            ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
         }

         // Each new model gets its own selection listener. That listener only traces, so button
         // state is refreshed by getOutput rather than by selection events.
         tm.addListSelectionListener(new TableSelectionListener());
         table_.setModel(tm); // has to be executed last
      }
      catch (FnpDBErrorException e) {
         ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
      }
      catch (Exception e) {
         trcLogger.exception(8L, this, RasUpdateTable, e);
         trcLogger.stackTrace(8L, this, RasUpdateTable);
      }

      // If the monitor list itself throws a database error, the catch above skips setModel and the
      // table keeps its previous model. The renderer, sort and button steps below still run.
      try {
         // Set renderers for the deploy time and status columns
         for (int i = 0; i < columns_.length; i++) {
            // Columns are matched by their localized header text. CONFIG_DEPLOYED sits at
            // columns_[4], so its renderer goes on table column 5 because of the hidden column 0.
            if (columns_[i].equals(FnpNLSUtil.getString(locale_,
                                                        "CONFIG_DEPLOYED",
                                                        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")))
            {
               ((WTable)table_).setColumnRenderer(
                  (i + 1), FnpDeployTimeColumnRenderer.class, new DefaultCell(),
                  RendererInfo.HTML_ALL);
            }

            // Likewise STATUS at columns_[2] gets the status renderer on table column 3.
            if (columns_[i].equals(FnpNLSUtil.getString(locale_,
                                                        "STATUS",
                                                        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")))
            {
               ((WTable)table_).setColumnRenderer(
                  (i + 1), FnpMmcMonitorStatusColumnRenderer.class, new DefaultCell(),
                  RendererInfo.HTML_ALL);
            }
         }
      }
      catch (RendererException re) {
         trcLogger.exception(8L, this, RasUpdateTable, re);
         trcLogger.stackTrace(8L, this, RasUpdateTable);
      }

      // sort by System Name
      table_.setSortedColumn((SYSTEM_COL + 1), true);
      // Table column 0 is the hidden column, so it is made neither sortable nor filterable; the
      // sort set just above is on table column 1, the system name.
      table_.getColumnModel().getColumn(0).setSortable(false); // hidden col 0
      table_.getColumnModel().getColumn(0).setFilterable(false); // hidden col 0

      // now set the buttons according to what rows are selected
      setButtons(req);

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasUpdateTable);
      }
   }

   /**
    * Used to display headers for columns.
    */
   public String[] makeColumns()
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasMakeColumns);
      }
      // Slots are filled by the *_COL constants, so changing a constant reorders the headers and
      // also moves the renderer and sort columns chosen in updateTable.
      String[] columns = new String[5];

      columns[SYSTEM_COL] =
         FnpNLSUtil.getString(locale_, "SYSTEM_NAME",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      columns[ADDR_COL] =
         FnpNLSUtil.getString(locale_, "IP_ADDRESS",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      columns[STATUS_COL] =
         FnpNLSUtil.getString(locale_, "STATUS",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      columns[TZONE_COL] =
         FnpNLSUtil.getString(locale_, "MONITOR_TIMEZONE",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      columns[TIME_COL] =
         FnpNLSUtil.getString(locale_, "CONFIG_DEPLOYED",
                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasMakeColumns);
      }
      return columns;
   }

   /**
    * Creates the table with an empty model, the six action buttons and the table area that wraps
    * them, and sets columns_, table_ and the button fields as side effects. It must run before
    * updateTable or setButtons, which use those fields, and the constructor calls it in that
    * order.
    */
   public FnpWTableArea makeTableArea() throws Exception
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasMakeTableArea);
      }

      // Make list of the columns and make table and table model
      columns_ = makeColumns();
      table_ = new FnpTzTable(
         new FnpMmcTableModel(new Object[0][columns_.length], columns_), null, 0xFFF);

      // Only read from the table here; the model that updateTable installs later replaces this
      // one.
      FnpMmcTableModel model = (FnpMmcTableModel)table_.getModel();
      // Pages hold 30 rows; the minimum display height is 3 rows even when fewer monitors exist.
      table_.setMinimumRowsDisplayed(3);
      table_.setRowsPerPage(30);
      table_.setSelectionMode(2);

      // Make buttons and actions
      WButton[] buttons = makeTableButtons();

      // Create table area
      String title = FnpNLSUtil.getString(locale_, "MONITORS",
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      // The same button array is passed in both button slots of the area. setButtons accordingly
      // toggles each button with both enableButton and enableAction.
      FnpWTableArea fta = new FnpWTableArea(null, 
                                            null,
                                            buttons,
                                            buttons,
                                            table_);

      // Add extra user actions menu items
      fta.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_MMC_MAIN",
                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasMakeTableArea);
      }
      return fta;
   }

   /**
    * Creates the six action buttons in a fixed order: suspend, resume, delete, update, details,
    * refresh. Each gets a localized label, accessibility title and text, and its own
    * UserActionCommandListener instance. The array is returned for the table area, and each button
    * is also kept in a field for setButtons.
    */
   public WButton[] makeTableButtons()
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasMakeTableButtons);
      }

      String label = "", fdaLabel = "";
      WButton[] buttons = new WButton[6];

      // Suspend button
      label = FnpNLSUtil.getString(locale_, "ACTIONS_SUSPEND_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_SUSPEND_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      // The button's name is the action constant, which the listener later reads back as the
      // command name.
      buttons[0] = new WButton(SuspendUserAction, label);
      buttons[0].setFDATitle(label);
      buttons[0].setFDAText(fdaLabel);
      buttons[0].addCommandListener(new UserActionCommandListener());
      // The array slot and the field refer to the same button object, so enabling it through the
      // field affects the button shown in the table area.
      suspendButton_ = buttons[0];

      // Resume button
      label = FnpNLSUtil.getString(locale_, "ACTIONS_RESUME_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_RESUME_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      buttons[1] = new WButton(ResumeUserAction, label);
      buttons[1].setFDATitle(label);
      buttons[1].setFDAText(fdaLabel);
      buttons[1].addCommandListener(new UserActionCommandListener());
      resumeButton_ = buttons[1];

      // Delete button
      label = FnpNLSUtil.getString(locale_, "ACTIONS_DELETE_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_DELETE_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      buttons[2] = new WButton(DeleteUserAction, label);
      buttons[2].setFDATitle(label);
      buttons[2].setFDAText(fdaLabel);
      buttons[2].addCommandListener(new UserActionCommandListener());
      deleteButton_ = buttons[2];

      // Update configs button
      label = FnpNLSUtil.getString(locale_, "ACTIONS_UPDATE_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_UPDATE_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      buttons[3] = new WButton(UpdateUserAction, label);
      buttons[3].setFDATitle(label);
      buttons[3].setFDAText(fdaLabel);
      buttons[3].addCommandListener(new UserActionCommandListener());
      updateButton_ = buttons[3];

      // View details button
      label = FnpNLSUtil.getString(locale_, "ACTIONS_MOREDETAIL_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_MOREDETAIL_MON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      buttons[4] = new WButton(DetailsUserAction, label);
      buttons[4].setFDATitle(label);
      buttons[4].setFDAText(fdaLabel);
      buttons[4].addCommandListener(new UserActionCommandListener());
      detailsButton_ = buttons[4];

      // Refresh now button
      label = FnpNLSUtil.getString(locale_, "REFRESH_NOW_BUTTON", 
                                   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REFRESH_NOW", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      buttons[5] = new WButton(RefreshUserAction, label);
      buttons[5].setFDATitle(label);
      buttons[5].setFDAText(fdaLabel);
      buttons[5].addCommandListener(new UserActionCommandListener());
      refreshButton_ = buttons[5];

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasMakeTableButtons);
      }
      return buttons;
   }

   public WButton[] makeTableActions()
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasMakeTableActions);
      }
      String label = "", fdaLabel = "";
    
      WButton[] actions = null;

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasMakeTableActions);
      }
      return actions;
   }

   private void setActions() {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasSetActions);
      }

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasSetActions);
      }
   }

   /**
    * Sets the enabled state of all six actions in three steps. A visible pending confirmation
    * (FNPU083I or FNPU084I) disables everything. Otherwise the state follows the number of
    * selected rows, and finally the modifying actions are turned off when the user lacks write
    * access. It runs from updateTable and from every getOutput, so the state is always recomputed
    * rather than kept between requests.
    */
   private void setButtons( HttpServletRequest req )
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasSetButtons);
      }
      
      boolean found = false;

      // disable buttons if page in pending decisions state
      WMessageBox msgBox = ((FnpTaskGUI)mmcGui_).getTheMessageBox();
      // If the message box is visible but holds neither confirmation ID, found stays false and
      // none of the six buttons are changed here. They keep the state from the previous render
      // until the write-access step below.
      if (msgBox.hasMessages() && msgBox.isVisible()) { 
         Iterator m = msgBox.getMessages();
         while (m.hasNext()) {
            MessageInfo thisMsg = (MessageInfo)m.next();
            if (thisMsg.getMsgID().equals("FNPU083I") || 
                thisMsg.getMsgID().equals("FNPU084I")) { 
               found = true;
               break;
            }
         }
         // FNPU083I and FNPU084I are the confirmation prompts shown by the delete and update
         // actions. While one is shown, no other action may start, because monToDelete_ or
         // monToDeploy_ is waiting for the OK/Cancel answer.
         if (found) {
            tblArea_.enableButton(refreshButton_, false);
            tblArea_.enableAction(refreshButton_, false);
            tblArea_.enableButton(detailsButton_, false);
            tblArea_.enableAction(detailsButton_, false);
            tblArea_.enableButton(suspendButton_, false);   
            tblArea_.enableAction(suspendButton_, false);   
            tblArea_.enableButton(resumeButton_, false);   
            tblArea_.enableAction(resumeButton_, false);
            tblArea_.enableButton(deleteButton_, false);
            tblArea_.enableAction(deleteButton_, false);
            tblArea_.enableButton(updateButton_, false);
            tblArea_.enableAction(updateButton_, false);
         }
      } else {
         // Refresh needs no selection, so it is enabled whenever no confirmation is pending.
         tblArea_.enableButton(refreshButton_, true);
         tblArea_.enableAction(refreshButton_, true);
         // With no row selected, only refresh stays usable.
         if (table_.getSelectedRowCount() == 0) {
            tblArea_.enableButton(detailsButton_, false);
            tblArea_.enableAction(detailsButton_, false);
            tblArea_.enableButton(suspendButton_, false);   
            tblArea_.enableAction(suspendButton_, false);   
            tblArea_.enableButton(resumeButton_, false);   
            tblArea_.enableAction(resumeButton_, false);
            tblArea_.enableButton(deleteButton_, false);
            tblArea_.enableAction(deleteButton_, false);
            tblArea_.enableButton(updateButton_, false);
            tblArea_.enableAction(updateButton_, false);
         } else if (table_.getSelectedRowCount() == 1) {
            // With exactly one row, every row action is enabled except delete, which is decided by
            // the definition check below.
            tblArea_.enableButton(detailsButton_, true);
            tblArea_.enableAction(detailsButton_, true);
            tblArea_.enableButton(suspendButton_, true);   
            tblArea_.enableAction(suspendButton_, true);   
            tblArea_.enableButton(resumeButton_, true);   
            tblArea_.enableAction(resumeButton_, true);
            tblArea_.enableButton(updateButton_, true);
            tblArea_.enableAction(updateButton_, true);
            // Delete starts disabled and is only turned on for a monitor with no definitions. A
            // database error during the check therefore leaves delete disabled.
            tblArea_.enableButton(deleteButton_, false);
            tblArea_.enableAction(deleteButton_, false);

            // we need to look at the selected monitor and see if
            // there are any definitions associated with it before
            // we can activate this delete button
            FnpMonitorSet selectedMonitors = new FnpMonitorSet();
            int abc, selRows[] = table_.getSelectedRows();
            // Selected rows are view indexes; getModelRowIndex converts the first one to the model
            // row so that sorting or paging still picks the right monitor.
            abc = table_.getModelRowIndex(selRows[0]);
            FnpZosMonitor fzm = ((FnpMmcTableModel)table_.getModel()).getZosMonitor(abc);
            try {
               // Example: a selected monitor that still has definitions keeps delete disabled,
               // while one with none gets delete enabled.
               if (!fzm.hasDefinitions()) {
                  tblArea_.enableButton(deleteButton_, true);
                  tblArea_.enableAction(deleteButton_, true);
               }
            }                     
            catch (FnpDBErrorException e) {
               ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
               trcLogger.exception(8L, this, RasSetButtons, e);
               trcLogger.stackTrace(8L, this, RasSetButtons);
            }
            catch (Exception e) {
               trcLogger.exception(8L, this, RasSetButtons, e);
               trcLogger.stackTrace(8L, this, RasSetButtons);
            }
         } else { // row count > 1
            // With two or more rows, details, suspend and resume are allowed, but delete and
            // update are disabled because those actions only use the first selected monitor.
            tblArea_.enableButton(detailsButton_, true);
            tblArea_.enableAction(detailsButton_, true);
            tblArea_.enableButton(suspendButton_, true);   
            tblArea_.enableAction(suspendButton_, true);   
            tblArea_.enableButton(resumeButton_, true);   
            tblArea_.enableAction(resumeButton_, true);
            tblArea_.enableButton(deleteButton_, false);
            tblArea_.enableAction(deleteButton_, false);
            tblArea_.enableButton(updateButton_, false);
            tblArea_.enableAction(updateButton_, false);
         }
      }

      // deactivate the modifying buttons if the administrator does not have
      // the necessary read-write permission
      try {
         // Applies after the selection rules and only turns buttons off, so an administrator
         // without write access keeps refresh and details but never suspend, resume, delete or
         // update.
         if (!((FnpAdminGUI)mmcGui_).hasAdminWriteAccess(req)) {
         tblArea_.enableButton(suspendButton_, false);
         tblArea_.enableAction(suspendButton_, false);
         tblArea_.enableButton(resumeButton_, false);
         tblArea_.enableAction(resumeButton_, false);
         tblArea_.enableButton(deleteButton_, false);
         tblArea_.enableAction(deleteButton_, false);
         tblArea_.enableButton(updateButton_, false);
         tblArea_.enableAction(updateButton_, false);
      }}
      catch (FnpDBErrorException e) {
         // If the access check itself fails on the database, the modifying buttons are disabled as
         // if access were denied, and the database error message is shown.
         tblArea_.enableButton(suspendButton_, false);
         tblArea_.enableAction(suspendButton_, false);
         tblArea_.enableButton(resumeButton_, false);
         tblArea_.enableAction(resumeButton_, false);
         tblArea_.enableButton(deleteButton_, false);
         tblArea_.enableAction(deleteButton_, false);
         tblArea_.enableButton(updateButton_, false);
         tblArea_.enableAction(updateButton_, false);
         ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
         trcLogger.trace(16L, this, RasGetOutput, 
                         ": " + e.getMessage());
         trcLogger.exception(8L, this, RasGetOutput, e);
         trcLogger.stackTrace(8L, this, RasGetOutput);
      }

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasSetButtons);
      }
   }

   /**
    * Returns the table created by makeTableArea; the model inside it is replaced on each
    * updateTable call.
    */
   public FnpTzTable getTable() {
      return table_;
   }

   public void restoreDefaultFieldStatus()
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasRestoreDefaultFieldStatus);
      }
      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasRestoreDefaultFieldStatus);
      }
   }

   /**
    * For each monitor in fms, in iteration order, it looks up and creates an ItmnpMonitorCommand
    * session bean and carries out the action named by userAction. Suspend and resume call suspend
    * or resume on the monitor object itself, while update fetches the stored configuration XML and
    * sends it to the monitor's host through the bean. Each monitor gets an audit entry and a
    * success or error message. A null set does nothing, and an exception for one monitor is traced
    * and the loop moves on to the next.
    */
   public void ejbMonitorCommand(HttpServletRequest req,
                                 String userAction,
                                 FnpMonitorSet fms)
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasEjbMonitorCommand);
      }
      if (trcLogger.isLoggable(16L)) {
         trcLogger.trace(16L, this, RasEjbMonitorCommand,
                         ": MMC main page, you pressed " + userAction);
      }

      // These values are reused from one monitor to the next; commandVerb only changes when
      // userAction matches one of the three actions.
      String monitor = "", system = "", pushConfigCmd = "", commandVerb = "";
      // Receives the return code of suspend or resume; it is only written to the trace.
      int suspendResumeRc = -1;

      if (fms != null) {
         Collection monColl = fms.getMonitors();
         Iterator i = monColl.iterator();
         while (i.hasNext()) {
            FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
            // The host name is the target of issueCommand, while the monitor's name is the system
            // name shown in the messages.
            monitor = nextMon.getHostName();
            system = nextMon.getName();

            ItmnpMonitorConnectionResultBase result1 = null;
            ItmnpMonitorStringCmdResult result2 = new ItmnpMonitorStringCmdResult();
            EJBHome theEJBHome = null ;

            try {
               ItmnpMonitorCommandHome cmdHome = null;
               ItmnpMonitorCommand cmdMonitor = null;
               // A new JNDI lookup and bean creation happen for each monitor, and the bean is
               // removed again at the end of that monitor's iteration.
               Object obj = namingCtx.lookup("ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome");
               theEJBHome = (EJBHome)PortableRemoteObject.narrow(obj, ItmnpMonitorCommandHome.class);

               if (theEJBHome != null) {
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasEjbMonitorCommand,
                                     ": Getting ItmnpMonitorCommand session bean.");
                  }

                  cmdHome = (ItmnpMonitorCommandHome)theEJBHome;
                  cmdMonitor = cmdHome.create();

                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasEjbMonitorCommand,
                                     ": Invoking the command = " + userAction);
                  }

                  try {
                     if (userAction.equals(SuspendUserAction)) {
                        commandVerb = FnpNLSUtil.getString(locale_, "ACTIONS_SUSPEND_MON",
                                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                        // Suspend and resume act through the monitor object. The session bean
                        // created above is only used by the update branch.
                        suspendResumeRc = nextMon.suspend();
                     } else if (userAction.equals(ResumeUserAction)) {
                        commandVerb = FnpNLSUtil.getString(locale_, "ACTIONS_RESUME_MON",
                                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                        suspendResumeRc = nextMon.resume();   
                     } else if (userAction.equals(UpdateUserAction)) {
                        commandVerb = FnpNLSUtil.getString(locale_, "ACTIONS_UPDATE_MON",
                                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                        // The XML comes from the database through getConfigXML. If that fails,
                        // getConfigXML returns its initial empty string, and that value is what
                        // gets passed to issueCommand.
                        pushConfigCmd = getConfigXML(nextMon, commandVerb);
                        result2 = cmdMonitor.issueCommand(monitor, pushConfigCmd );

                        // The deployed time is only recorded when the command reached the monitor.
                        // Any failure while recording it is silently ignored, and the update is
                        // still reported as sent.
                        if (result2.wasCommandSent()) {
                           try {
                              // update the last configuration deployed time in the database
                              MonitorInstanceManager monInstMgr =
                                 EJBHomeHelper.getMonitorInstanceManager();
                              // A separate instance manager is used for the deployed-time update
                              // and is removed right after use.
                              MonitorInstance monInstance = nextMon.getDbMonitor( monInstMgr );
                              monInstMgr.setDeployedTime(monInstance);
                              monInstMgr.remove();
                           }
                           catch (Exception excSD) {
                           }
                        }
                        commandVerb = FnpNLSUtil.getString(locale_, "ACTIONS_UPDATE_MON",
                                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                     }

                     // An audit entry is written for each monitor processed, before success or
                     // failure is known, with the localized action label.
                     FnpConsoleUtil.auditMessage(req, "Mng Mon Config, command issued = "
                                                       + commandVerb);

                     // Suspend and resume always report success; update reports
                     // success only if the command reached the monitor.
                     boolean sendMsg = false;
                     if (userAction.equals(SuspendUserAction) ||
                         userAction.equals(ResumeUserAction)) {
                        if (trcLogger.isLoggable(16L)) {
                           trcLogger.trace(16L, this, RasEjbMonitorCommand,
                                           ": RC = " + suspendResumeRc);
                        }
                        sendMsg = true;
                     } else if (userAction.equals(UpdateUserAction)) {
                        if (trcLogger.isLoggable(16L)) {
                           trcLogger.trace(16L, this, RasEjbMonitorCommand,
                                           ": Result = " + result2.toString());
                        }
                        // A command that did not reach the monitor shows FNPU005E with the action
                        // label and system name, and no success message.
                        if (!result2.wasCommandSent()) {
                           ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU005E",
                                                             commandVerb, system);
                           sendMsg = false;
                        } else { // ok command was sent
                           sendMsg = true;
                        }
                     }
                     if (sendMsg) {
                        ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU079I",
                                                          commandVerb, system);
                     }
                  }
                  catch (RemoteException e) {
                     ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU003E",
                                                       system, commandVerb);
                     // A remote failure during the action shows FNPU003E. Its arguments are system
                     // then action label, the reverse of the order used for FNPU005E and FNPU079I.
                     trcLogger.exception(8L, this, RasEjbMonitorCommand, e);
                     trcLogger.stackTrace(8L, this, RasEjbMonitorCommand);
                  }
               }

               if (cmdHome != null) {
                  cmdHome = null;
               }
               if (cmdMonitor != null) {
                  // The bean is removed only on the normal path; reaching this point means the
                  // action for this monitor did not throw.
                  cmdMonitor.remove();
                  cmdMonitor = null;
               }
            } catch (Exception e) {
               // Catches lookup, create and remove failures for this monitor only, so the
               // remaining monitors in the set are still processed.
               trcLogger.exception(8L, this, RasEjbMonitorCommand, e);
               trcLogger.stackTrace(8L, this, RasEjbMonitorCommand);
            }
         } // while more monitors
      } // if monitor set not null

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasEjbMonitorCommand);
      }
   }

   /**
    * Reads the configuration XML stored for the monitor from the database through a
    * MonitorInstanceManager from FnpMgrHelper. On a remote failure it shows FNPU003E with the
    * system name and cmdVerb. On any failure it returns the initial empty string.
    */
   private String getConfigXML(FnpMonitor monitor, String cmdVerb )
   {
      if (trcLogger.isLoggable(4L)) {
         trcLogger.entry(4L, this, RasGetConfigXML);
      }

      String monSystemName = monitor.getName();
      String xmlCommand = "";

      EJBHomeHelper ejbHelper = new EJBHomeHelper();
      MonitorInstanceManagerHome monInstanceManagerHome = null;
      MonitorInstanceManager monInstMgr = null;
      MonitorInstance monInstance = null;

      try {
         // get the xmlcommand string to push out to the monitor
         // take it from the database
         monInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
         monInstance = monitor.getDbMonitor(monInstMgr);
         // Both the monitor lookup and the XML fetch use the same manager, which is released in
         // the separate try below.
         xmlCommand = monInstMgr.getConfigurationXMLString(monInstance);
      }
      catch (RemoteException e) {
         ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU003E",
                                           monSystemName, cmdVerb);
         trcLogger.exception(8L, this, RasGetConfigXML, e);
         trcLogger.stackTrace(8L, this, RasGetConfigXML);
      }
      catch (Exception e) {
         trcLogger.exception(8L, this, RasGetConfigXML, e);
         trcLogger.stackTrace(8L, this, RasGetConfigXML);
      }

      // The manager is removed in its own try so that removal is attempted whether or not the
      // fetch succeeded, and a removal failure does not change the returned XML.
      try {
         if (monInstMgr != null ) {
            monInstMgr.remove();
            monInstMgr = null;
         }
      } catch (Exception e) {
         trcLogger.exception(8L, this, RasGetConfigXML, e);
         trcLogger.stackTrace(8L, this, RasGetConfigXML);
      }

      if (trcLogger.isLoggable(4L)) {
         trcLogger.exit(4L, this, RasGetConfigXML);
      }
      return xmlCommand;
   }

   /**
    * Recomputes button state from the current request on every render before delegating to the
    * superclass. Selection changes, cleared confirmation prompts and access changes therefore show
    * up on the next page draw.
    */
   public IOutput getOutput( RenderingContext renderingContext )
      throws RendererException
   {
      HttpServletRequest req =
         (HttpServletRequest)renderingContext.getRequest();

      // The request from the rendering context is the one whose user is checked for write access.
      setButtons(req);

      return super.getOutput(renderingContext);
   }

   /**
    * Stores the help ID on the owning GUI, so getHelpID returns whatever the GUI last received
    * from any page.
    */
   public void setHelpID( String helpID )
   {
      mmcGui_.setHelpID(helpID);
   }

   public String getHelpID()
   {
      return mmcGui_.getHelpID();
   }

   /**
    * Installed on each new table model by updateTable. It only traces; button state is refreshed
    * in getOutput instead.
    */
   private class TableSelectionListener
      implements IExtendedListSelectionListener
   {

      private final static String RasValueChanged =
         "valueChanged(ExtendedListSelectionEvent)";

      public TableSelectionListener()
      {

      }

      public void valueChanged(ExtendedListSelectionEvent e)
      {
         if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, RasValueChanged);
         }
         if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, RasValueChanged,
                            ": Table value changed");
         }
         if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, RasValueChanged);
         }
      }
   }

   /**
    * Handles the close button by closing the current task through the task manager. A missing task
    * does nothing, and a failure during close is only traced.
    */
   private class CloseButtonListener
      implements ICommandListener
   {
      private final static String RasCommandPerformed =
         "commandPerformed(CommandEvent)";

      public CloseButtonListener() { }

      public void commandPerformed(CommandEvent ce)
      {
         if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCommandPerformed);
         }

         String name = null;
         Object o = ce.getSource();
         // The name is taken from a form or input component source; any other source leaves name
         // null and nothing happens.
         if (o instanceof WForm) {
            name = ((WForm)o).getName();
         } else if (o instanceof AWInputComponent) {
            name = ((AWInputComponent)o).getName();
         } else if (trcLogger.isLoggable(16L)) { // Should never occur
            trcLogger.trace(16L, this, RasCommandPerformed,
                            ": Unrecognized command source.");
         }

         if (name != null) {
            // Only the close button's name triggers the close; any other name is just traced.
            if (name.equals(CloseButtonName)) {
               try {
                  // The task is fetched from the GUI at click time, not at construction.
                  FnpTask theTask = ((FnpTaskGUI)mmcGui_).getTask();
                  if (theTask != null) {
                     ((FnpTaskGUI)mmcGui_).getTaskManager().closeTask(theTask);
                  }
               }
               catch(Exception e) {
                  trcLogger.exception(8L, this, RasCommandPerformed, e);
                  trcLogger.stackTrace(8L, this, RasCommandPerformed);
               }
            } else if (trcLogger.isLoggable(16L)) { // Should never occur
               trcLogger.trace(16L, this, RasCommandPerformed,
                               ": Unrecognized command source.");
            }
         }

         if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCommandPerformed);
         }
      }
   }

   /**
    * Answers the FNPU084I prompt shown when update is chosen for a monitor with no definitions. OK
    * deploys monToDeploy_ and Cancel drops it. Messages are cleared first, so the prompt
    * disappears and the next render's setButtons re-enables the actions.
    */
   public class DecisionMsgListener2
      implements ICommandListener
   {
      private final static String RasCommandPerformed =
         "commandPerformed(CommandEvent)";

      public DecisionMsgListener2()
      {
      }

      public void commandPerformed(CommandEvent ce)
      {
         if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCommandPerformed);
         }
         // The trigger request is passed on to ejbMonitorCommand for auditing.
         TriggerContext tc = ce.getTriggerContext();
         HttpServletRequest req = (HttpServletRequest)tc.getRequest();

         String name = null, label = "";
         Object o = ce.getSource();
         if (o instanceof WForm) {
            name = ((WForm)o).getName();
         } else if (o instanceof AWInputComponent) {
            name = ((AWInputComponent)o).getName();
            if (o instanceof WButton) {
               label = ((WButton)o).getLabel();
            }  
         } else if (trcLogger.isLoggable(16L)) { // Should never occur
            trcLogger.trace(16L, this, RasCommandPerformed,
                            ": Unrecognized command source.");
         }

         try {
            if (name != null) {
               ((FnpTaskGUI)mmcGui_).clearMessages();
               // The button names come from the CommandInfo entries built in
               // UserActionCommandListener, DecisionOK or DecisionCancel.
               if (name.equals(DecisionOK)) {
                  // perform update configs here
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Decision OK");
                  }

                  // Execute the same command that was pressed previously
                  FnpMonitorSet fms = new FnpMonitorSet();
                  // A one-monitor set is built because ejbMonitorCommand works on sets; only the
                  // monitor saved at the time of the prompt is deployed, whatever is selected now.
                  fms.addMonitor(monToDeploy_);
                  ejbMonitorCommand(req, UpdateUserAction, fms);
                  // Cleared after the command so that a later prompt starts without a stale
                  // monitor.
                  monToDeploy_ = null;
               } else if (name.equals(DecisionCancel)) {
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Decision Cancel");
                  }

                  // Cancel only forgets the pending monitor; no command is sent.
                  monToDeploy_ = null;
               } else if (trcLogger.isLoggable(16L)) { // Should never occur
                  trcLogger.trace(16L, this, RasCommandPerformed,
                                  ": Unrecognized command source.");
               }
            } else if (trcLogger.isLoggable(16L)) {
               trcLogger.trace(16L, this, RasCommandPerformed,
                               ": Never occur, action without selecting a monitor definition.");
            }
         }
         catch (Exception e) {
            trcLogger.exception(8L, this, RasCommandPerformed, e);
            trcLogger.stackTrace(8L, this, RasCommandPerformed);
         }

         if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCommandPerformed);
         }
      }
   }

   /**
    * Answers the FNPU083I delete prompt. OK audits and deletes monToDelete_, rebuilds the table
    * and reloads the page; Cancel drops the pending monitor. A database error during delete shows
    * FNPU004E.
    */
   public class DecisionMsgListener1
      implements ICommandListener
   {
      private final static String RasCommandPerformed =
         "commandPerformed(CommandEvent)";

      public DecisionMsgListener1()
      {
      }

      public void commandPerformed(CommandEvent ce)
      {
         if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCommandPerformed);
         }
         TriggerContext tc = ce.getTriggerContext();
         HttpServletRequest req = (HttpServletRequest)tc.getRequest();

         String name = null, label = "";
         Object o = ce.getSource();
         if (o instanceof WForm) {
            name = ((WForm)o).getName();
         } else if (o instanceof AWInputComponent) {
            name = ((AWInputComponent)o).getName();
            if (o instanceof WButton) {
               label = ((WButton)o).getLabel();
            }
         } else if (trcLogger.isLoggable(16L)) { // Should never occur
            trcLogger.trace(16L, this, RasCommandPerformed,
                            ": Unrecognized command source.");
         }

         try {
            if (name != null) {
               ((FnpTaskGUI)mmcGui_).clearMessages();
               // Messages are already cleared at this point, which removes the prompt before the
               // delete is carried out.
               if (name.equals(DecisionOK)) {
                  // command to handle the delete button of the monitor
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Decision OK");
                  }

                  // The audit entry is written before the delete, so it appears even if the delete
                  // then fails.
                  FnpConsoleUtil.auditMessage(req, "Mng Mon Config, delete monitor = "
                                                    + monToDelete_.getName());

                  // If delete throws, monToDelete_ is not cleared here; it is replaced at the next
                  // Delete click.
                  monToDelete_.delete();
                  monToDelete_ = null;
                  // The table is rebuilt from the configuration collection so the deleted
                  // monitor's row is gone before the reload.
                  updateTable(req);

                  // reload the page, render the table again
                  String url = ServletPath +
                               "?time=" + new Date().getTime();
                  ((FnpTaskGUI)mmcGui_).getMediator().getCanvas().setTaskURL(url);
               } else if (name.equals(DecisionCancel)) {
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Decision Cancel");
                  }
                  // Cancel only clears the pending monitor; nothing is deleted.
                  monToDelete_ = null;
               } else if (trcLogger.isLoggable(16L)) { // Should never occur
                  trcLogger.trace(16L, this, RasCommandPerformed,
                                  ": Unrecognized command source.");
               }
            } else if (trcLogger.isLoggable(16L)) {
               trcLogger.trace(16L, this, RasCommandPerformed,
                               ": Never occur, action without selecting a monitor definition.");
            }
         }
         catch (FnpDBErrorException e) {
            ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
            trcLogger.exception(8L, this, RasCommandPerformed, e);
            trcLogger.stackTrace(8L, this, RasCommandPerformed);
         }
         catch (Exception e) {
            trcLogger.exception(8L, this, RasCommandPerformed, e);
            trcLogger.stackTrace(8L, this, RasCommandPerformed);
         }

         if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCommandPerformed);
         }
      }
   }

   /**
    * Handles every action button and table action. It checks write access, resolves the command
    * name from the event source, and dispatches. Refresh needs no selection, and all other actions
    * work on the monitors of the selected rows. Suspend, resume, delete and update also require
    * write access, while details does not.
    */
   private class UserActionCommandListener
      implements ICommandListener
   {
      private final static String RasCommandPerformed =
         "commandPerformed(CommandEvent)";

      public UserActionCommandListener() {
      }

      /**
       * Write access is checked before the command is identified, so a database error during the
       * check still shows FNPU004E and lets only refresh and details proceed.
       */
      public void commandPerformed( CommandEvent ce )
      {
         if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCommandPerformed);
         }
         String url = "";
         boolean fReadWrite = false;

         // Get the HTTP request
         TriggerContext tc = ce.getTriggerContext();
         HttpServletRequest req = (HttpServletRequest)tc.getRequest();

         // first check access level permissions
         try {
            // The result decides whether the modifying branches below can match; without access
            // their names fall through to the unrecognized trace.
            fReadWrite = ((FnpAdminGUI)mmcGui_).hasAdminWriteAccess(req);
         }
         catch (FnpDBErrorException e) {
            // A failed access check is treated as no write access.
            fReadWrite = false;
            ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L, this, RasCommandPerformed,
                            ": " + e.getMessage());
            trcLogger.exception(8L, this, RasCommandPerformed, e);
            trcLogger.stackTrace(8L, this, RasCommandPerformed);
         }

         String name = null;
         String label = "";
         Object o = ce.getSource();

         if (o instanceof WForm) {
            name = ((WForm)o).getName();
         } else if (o instanceof WTable) {
            name = ce.getCommandName();
         } else if (o instanceof AWInputComponent) { // buttons
            name = ((AWInputComponent)o).getName();
            if (o instanceof WButton) {
               label = ((WButton)o).getLabel();
            }
         } else if (trcLogger.isLoggable(16L)) { // Should never occur
            trcLogger.trace(16L, this, RasCommandPerformed,
                            ": Unrecognized command source.");
         }

         try {
            if (name != null) {
               ((FnpTaskGUI)mmcGui_).clearMessages();

               // refresh does not need a selected monitor
               if (name.equals(RefreshUserAction)) {
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Refresh now");
                  }
                  // id=1 reloads this page, and the time parameter makes each refresh URL differ
                  // from the last one.
                  url = ServletPath +
                        "?id=" + 1 +
                        "&time=" + new Date().getTime();
                  if (trcLogger.isLoggable(16L)) {
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": The url we are reloading = " + url);
                  }
                  ((FnpTaskGUI)mmcGui_).getMediator().getCanvas().setTaskURL(url);
               }

               // For all other user actions, monitors get selected, we have to make
               // a selected monitors object based on table row selection, and table
               // row selection requires rows be selected.
               // Any commands that will require monitor selection b4 user clicks go here,
               // now if commands can be executed without any monitor selection, place them
               // above this if statement like the Refresh button above is.
               else if (table_.getSelectedRowCount() != 0)
               {
                  // Rows are collected in selection order. A row whose lookup throws is traced and
                  // skipped, so the set can hold fewer monitors than rows selected.
                  FnpMonitorSet selectedMonitors = new FnpMonitorSet();
                  int abc, selRows[] = table_.getSelectedRows();
                  // map each selected table row to its model row and collect the monitors
                  for (int x = 0; x < table_.getSelectedRowCount(); x++) {
                     
                     try {
                        // Converts the visible row index to the model index, which differs once
                        // the table is sorted or paged.
                        abc = table_.getModelRowIndex( selRows[x] );
                        FnpZosMonitor fzm = ((FnpMmcTableModel)table_.getModel()).getZosMonitor(abc);
                        selectedMonitors.addMonitor(fzm);
                     }
                     catch( Exception e ) {
                        trcLogger.exception(8L, this, RasCommandPerformed, e);
                        trcLogger.stackTrace(8L, this, RasCommandPerformed);
                     }   
                  }
                  
                  // Suspend monitors
                  if (name.equals(SuspendUserAction) && fReadWrite) {
                     // Suspend and resume act on every selected monitor, not only the first.
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Suspend monitor(s)");
                     }
                     ejbMonitorCommand(req, name, selectedMonitors);
                  } 

                  // Resume monitors
                  else if (name.equals(ResumeUserAction) && fReadWrite) {
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Resume monitor(s)");
                     }
                     ejbMonitorCommand(req, name, selectedMonitors);
                  } 

                  // Delete monitors
                  else if (name.equals(DeleteUserAction) && fReadWrite) {
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Delete monitor(s)");
                     }

                     // ask the administrator to confirm the deletion first
                     CommandInfo[] cmdInfo = new CommandInfo[2];
                     // Each choice gets its own DecisionMsgListener1 instance; both read the
                     // shared monToDelete_ field, so the page can only have one pending delete at
                     // a time.
                     cmdInfo[0] = new CommandInfo(DecisionOK,
                        FnpNLSUtil.getString(locale_, "OK_BUTTON",
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                  new DecisionMsgListener1());
                     cmdInfo[1] = new CommandInfo(DecisionCancel,
                        FnpNLSUtil.getString(locale_, "CANCEL_BUTTON",
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                  new DecisionMsgListener1());
                     
                     // Only the first selected row is deleted; setButtons only enables delete when
                     // exactly one row is selected.
                     int ghi = table_.getModelRowIndex( selRows[0] );
                     monToDelete_ = (((FnpMmcTableModel)table_.getModel()).getZosMonitor(ghi));

                     // The unique anchor ties the prompt to the top of the table. Showing FNPU083I
                     // also makes the next render disable all actions until OK or Cancel is
                     // chosen.
                     String anchor = table_.makeUnique("tableTop");
                     ((FnpTaskGUI)mmcGui_).showMessage(anchor, locale_, "FNPU083I", monToDelete_.getName(), 
                                                             cmdInfo);
                  } 

                  // Update monitor configurations; ask for confirmation if no
                  // definitions are associated with the monitor
                  else if (name.equals(UpdateUserAction) && fReadWrite) {
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Update monitor(s) configs");
                     }
 
                     try    
                     {
                        // The first selected monitor is saved in monToDeploy_ whether or not a
                        // prompt follows; the direct path clears it again after deploying.
                        int jkl = table_.getModelRowIndex( selRows[0] );
                        monToDeploy_ = ((FnpMmcTableModel)table_.getModel()).getZosMonitor(jkl);
                        FnpMonDefSet mds = monToDeploy_.getMonitorDefinitions();
                        // Example: a monitor with zero definitions gets the FNPU084I prompt and is
                        // deployed only after OK; a monitor with one or more definitions is
                        // deployed at once.
                        if (mds == null || mds.size() == 0) {
                           CommandInfo[] cmdInfo = new CommandInfo[2];
                           cmdInfo[0] = new CommandInfo(DecisionOK,
                              FnpNLSUtil.getString(locale_, "OK_BUTTON",
                                                   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                        new DecisionMsgListener2());
                           cmdInfo[1] = new CommandInfo(DecisionCancel,
                              FnpNLSUtil.getString(locale_, "CANCEL_BUTTON",
                                                   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                        new DecisionMsgListener2());
                        
                           String anchor = table_.makeUnique("tableTop");
                           ((FnpTaskGUI)mmcGui_).showMessage(anchor, locale_, "FNPU084I", 
                                                             monToDeploy_.getName(), cmdInfo);
                        } else {
                           // command to handle the deploy button of the monitor
                           ejbMonitorCommand(req, UpdateUserAction, selectedMonitors);
                           // The direct path deploys the whole selected set, which holds a single
                           // monitor because setButtons only enables update for one row.
                           monToDeploy_ = null;
                        }
                     }
                     catch (FnpDBErrorException e) {
                        ((FnpTaskGUI)mmcGui_).showMessage(locale_, "FNPU004E");
                        trcLogger.exception(8L, this, RasSetButtons, e);
                        trcLogger.stackTrace(8L, this, RasSetButtons);
                     }
                     catch( Exception e )
                     {
                        trcLogger.exception(8L, this, RasSetButtons, e);
                        trcLogger.stackTrace(8L, this, RasSetButtons);
                     }
                  }

                  // View details function
                  else if (name.equals(DetailsUserAction)) {
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Show monitor(s) configs");
                     }

                     // Put the monitors set in the session and forward to the next page
                     session_.removeAttribute("MMC_MONITOR_SET");
                     // Any earlier set is removed before storing the new one; the details page
                     // reads the monitors from the session under this key.
                     session_.setAttribute("MMC_MONITOR_SET", selectedMonitors);

                     // id=2 forwards to the details page; no time parameter is added here.
                     url = ServletPath +
                           "?id=" + 2;
                     if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": The url we are redirecting to = " + url);
                     }
                     ((FnpTaskGUI)mmcGui_).getMediator().getCanvas().setTaskURL(url);
                  } 

                  // if there is some other button we have not 
                  // taken care of above, then assume it is a bug
                  else if (trcLogger.isLoggable(16L)) {
                     // Also reached when a modifying action is clicked without write access, since
                     // those branches require fReadWrite.
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Unrecognized command source.");
                  }   
                  
               } else if (trcLogger.isLoggable(16L)) {
                  trcLogger.trace(16L, this, RasCommandPerformed,
                                  ": No monitors selected.");
               }
            }
         }
         catch(Exception e) {
            trcLogger.exception( 8L, this, RasCommandPerformed, e);
            trcLogger.stackTrace(8L, this, RasCommandPerformed);
         }
      
         if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCommandPerformed);
         }
      }
   }
}
