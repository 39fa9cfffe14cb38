/*
 * Builds and runs one page of a monitor configuration wizard where an administrator picks the SNMP
 * data metrics to collect and names or selects the data definition that holds them. The metrics
 * are grouped under router, switch, interface and ethernet header checkboxes, and the page also
 * has a small OID table. The constructor lays out every component once. create() fills the
 * saved-definition dropdown and loads the working definition from the session or the stored
 * default. validate() checks the name and rebuilds the definition from the checked boxes, and
 * update() sets its name, dirty flag and default marker and writes it back to the session under a
 * key built from the wizard type. The dataDefinition_ field is the state these methods hand
 * between each other, and the inner listeners keep header and child checkboxes in step and react
 * to the dropdown and the Add button.
 */
package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.markup.WContentMarkup;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonBaseDef;
import com.syrerio.itmnp.ui.config.FnpMonDataDefSet;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdDef;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * A wizard step whose components are created once in the constructor and then reused by create(),
 * validate(), update() and getOutput() on later requests. update() reads defName_, which only
 * validate() sets, so an update() without a prior validate() sees the empty initial name and the
 * definition as create() or a listener left it.
 */
public class FnpCollectMibsStep extends FnpItmnpWizardStep  implements FnpAdminConstants,
                                                                       FnpGUIConstants,
                                                                       FnpItmnpGUIConstants,
                                                                       FnpSessionConstants,
                                                                       RASITraceEvent
{
   private static String COPYRIGHT =
   "\n\n"   +
   "Licensed Materials - Property of IBM\n" +
   "5698-FNP\n" +
   "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n" ;

   /**
    * Fully qualified class name, used as the logger name for both loggers and as the source in the
    * table listener's entry and exit traces.
    */
   public static final String CLASSNAME = FnpCollectMibsStep.class.getName();

   private Manager mgr = Manager.getManager();

   private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
                                                                   "ITMNP",
                                                                   "ItmnpAdminUI",
                                                                   FnpCollectMibsStep.CLASSNAME);

   /**
    * Trace logger used by every method here. Each call is guarded by isLoggable, so trace strings
    * are only concatenated when that level is on. The constructor adds it to the admin UI logger
    * group before the first trace.
    */
   private RASTraceLogger  trcLogger = mgr.createRASTraceLogger("Tivoli",
                                                                "ITMNP",
                                                                "ItmnpAdminUI",
                                                                FnpCollectMibsStep.CLASSNAME);


   //
   // The UI component name keys
   //
   private static String HelpID = "fnp_win_configmibfields";
   /**
    * The listeners tell event sources apart by comparing getName() with these constants. The
    * setName call on a component and the listener's comparison must use the same constant, or the
    * event falls into the "unrecognized source" branch.
    */
   private static String TextEntryName = "textEntryNameSnmpData";
   private static String DefaultDefCkBox = "defaultDefinitionCheckBoxSnmpData";
   private static String ComboBoxName = "mibdefinitioncomboBoxNameSnmpData";
   private static String SelectionBoxName = "selectionBoxNameSnmpData";
   private static String OIDTextEntry = "oidtextentry";
   private static String AddOIDButton = "addoidbutton";
   /**
    * Names of the four header checkboxes. setHeaderBoxes(String) and CheckCommandListener use them
    * to choose which group of child boxes to update.
    */
   private static String RouterCheckBox = "routerCB";
   private static String SwitchCheckBox = "switchCB";
   private static String InterfaceCheckBox = "interfaceCB";
   private static String EthernetCheckBox = "ethernetCB";
   private static String RemoveUserAction = "removeUserAction";
   /**
    * Five non-breaking spaces, rendered as the first cell of each grid row so the child checkboxes
    * sit indented under their header.
    */
   private static String Space5 = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";


   /**
    * Owning wizard. setButtons() uses it to show the auto-config button, and getOutput() uses it
    * to reach the task GUI for the write-access check.
    */
   private FnpItmnpWizard wizard_ = null;
   private Hashtable config_ = null;

   private boolean isReadOnly_ = true;
   private Object obj_ = null;

   private String stepTitle_ = "";  // the step specific title
   private Locale locale_ = null;   // locale for the request

   private String dText_ = ""; // description
   /**
    * Localized display name of the factory default definition. validate(), update() and the
    * dropdown listener compare chosen names against it and swap in the internal factory name when
    * it matches.
    */
   private String factoryDef_ = ""; // factory default name
   /**
    * Name chosen in validate(): the trimmed text entry if it is not blank, otherwise the selected
    * dropdown entry. It stays empty when both are unset, and update() consumes it.
    */
   private String defName_ = "";    // the name to associate with the data file

   private String helpID_ = null;
   /**
    * Dirty flag of the definition as create() loaded it. update() restores it when the user
    * changed nothing, so passing through the step does not change a loaded definition's flag.
    */
   private boolean fInitDirty_ = false;  // initial state of defdirty flag

   private WTable reftable = null;

   /**
    * Appended to DATA_DEF to form the session key. For example, type 2 gives DATA_DEF2, so each
    * wizard type keeps its own working definition in the same session.
    */
   private int wizardType_ = 0; // use for the session key for the data definition.

   private int currentGUImode = -1; // keep track of the edit/view mode

   /**
    * Next tab index, incremented after each component is created, so keyboard order follows
    * construction order. The name entry gets 1, the default checkbox 2, the dropdown 3, the impact
    * list 4, the OID entry 5 and the Add button 6. Then come each header followed by its children,
    * in router, switch, interface, ethernet order.
    */
   private int tabIndex_ = 1;

   private FnpConfigCollection cc_ = null;
   private FnpSNMPThresholdDef threshDefinition_ = new FnpSNMPThresholdDef();
   /**
    * Working definition shared by create(), validate(), update() and the listeners. It is replaced
    * whole when loaded from the session, the default or the dropdown, and rebuilt from the
    * checkboxes in validate(). update() then sets its name and flags.
    */
   private FnpSNMPMonDataDef dataDefinition_     = new FnpSNMPMonDataDef();
   private FnpMonDataDefSet allDataDefs_         = new FnpMonDataDefSet();

   private HttpSession session_       = null;
   private DeviceContext devContext_  = null;

   private WTable table_  = null;
   private FnpWTableArea tblArea_ = null;
   /**
    * Single column. makeColumns() fills it with the localized OID heading, and it must run before
    * makeTable() builds the model from this array.
    */
   private String[] columnNames_ = new String[1];

   private WBoxLayout inputLayout_ = null;
   private WBoxLayout listLayout_  = null;
   private WBoxLayout oidLayout_   = null;

   private WTitledLayout wBottomLayout_ = null;
   private WTitledLayout wtlRouter_ = null;
   private WTitledLayout wtlSwitch_ = null;
   private WTitledLayout wtlInterface_ = null;
   private WTitledLayout wtlEthernet_  = null;

   private WGridLayout wglRouter_ = null;
   private WGridLayout wglSwitch_ = null;
   private WGridLayout wglInterface_ = null;
   private WGridLayout wglEthernet_  = null;

   private WCheckBox wcbTopRouter_ = null;
   /**
    * The child checkbox arrays are parallel to the key arrays in FnpSnmpThresholdMappings: index x
    * of wcbRouter_ stands for RouterKeys[x]. validate() and updateBoxes() rely on that alignment
    * to map boxes to metric IDs, so the array lengths always equal the key counts.
    */
   private WCheckBox[] wcbRouter_ = null;
   private WCheckBox wcbTopSwitch_ = null;
   private WCheckBox[] wcbSwitch_ = null;
   private WCheckBox wcbTopInterface_ = null;
   private WCheckBox[] wcbInterface_ = null;
   private WCheckBox wcbTopEthernet_ = null;
   private WCheckBox[] wcbEthernet_ = null;

   /**
    * Hidden list that validate() fills with the names of the monitor configurations using the
    * chosen data definition. It is shown alongside the overwrite warning.
    */
   private WSelectionBox wsb_ = null;
   private WComboBox wcb_     = null;
   private WTextEntry wte_    = null;
   private WCheckBox dwcb_    = null;

   private WTextEntry wteOID_ = null;
   private WButton wbAdd_     = null;

   private WButton removeAction_   = null;


   //
   // tracing strings
   //
   private static final String RasFnpCollectMibsStep      = "FnpCollectMibsStep";
   private static final String RasECommandListener        = "ECommandListener";
   private static final String RasGetSentenceHelpKey      = "getSentenceHelpKey()";
   private static final String RasMakeColumns             = "makeColumns()";
   private static final String RasMakeTable               = "makeTable()";
   private static final String RasMakeTableActions        = "makeTableActions()";
   private static final String RasMakeRemoveAction        = "makeRemoveAction()";
   private static final String RasOnRemoveAction          = "onRemoveAction(CommandEvent)";
   private static final String RasResetStatus             = "resetStatus()";
   private static final String RasSetButtons              = "setButtons()";
   private static final String RasUpdateBoxes             = "updateBoxes()";
   private static final String RasSetHeaderBoxes1         = "setHeaderBoxes()";
   private static final String RasSetHeaderBoxes2         = "setHeaderBoxes(String)";
   private static final String RasCreate                  = "create()";
   private static final String RasValidate                = "validate(TriggerContext)";
   private static final String RasGetDataDefinition       = "getDataDefinition()";
   private static final String RasSetDataDefinition       = "setDataDefinition(FnpSNMPMonDataDef)";
   private static final String RasUpdate                  = "update(TriggerContext)";
   private static final String RasSaveCommandListener     = "SaveCommandListener";
   private static final String RasDefinitionValidator     = "DefinitionValidator";
   private static final String RasCheckCommandListener    = "CheckCommandListener";
   private static final String RasGetOutput               = "getOutput(RenderingContext)";

   /**
    * Configure collectors screens used in monitor config wizard
    *
    * @param req
    * @param guiCtx
    * @param config
    * @param wizard
    * @param actionType
    * @param wizardType
    */
   public FnpCollectMibsStep (HttpServletRequest req,
                            FnpGUIContext guiCtx,
                            Hashtable config,
                            FnpItmnpWizard wizard,
                            String actionType,
                            int wizardType)

   {
      // Keeps the wizard, type and config for later calls. The request below supplies the locale
      // for every NLS lookup, the session used as the definition store and a device context for
      // the browser check.
      super(req, guiCtx, actionType , config, wizard);
      wizard_ = wizard;
      wizardType_ = wizardType;
      config_ = config;
      //
      // extract the request information
      //
      locale_ = req.getLocale();
      session_ = req.getSession();
      devContext_ = new DeviceContext(req);

      //
      // Start default tracing at start of GUI constructor
      //
      mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
      if(((RASLogger) trcLogger).isLoggable(32L))
        trcLogger.trace(32L, this, FnpCollectMibsStep.RasFnpCollectMibsStep,
                        ": The constructor");

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasFnpCollectMibsStep);

      if(((RASLogger) trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, FnpCollectMibsStep.RasFnpCollectMibsStep,
                        ": The wizard type = " + wizardType_);

      currentGUImode = 0;

      // Configuration collection for this request. create(), validate() and the dropdown listener
      // read the saved data definitions and monitor definitions through it.
      cc_ = FnpConfigCollFactory.getConfigCollection(req);

      stepTitle_ = FnpNLSUtil.getString(locale_,"STEP_COLLECT_DATA",
                                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      if(((RASLogger) trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, FnpCollectMibsStep.RasFnpCollectMibsStep,
                        ": Step title = " + stepTitle_);

      setTitle(stepTitle_);
      setTabText(stepTitle_);
      setDefaultDescription(stepTitle_);
      //
      // hook up the help
      //
      setHelpID(HelpID);
      isReadOnly_ = guiCtx.isReadOnly();
      try
      {
         //
         // display a noun description
         //
         factoryDef_ = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_COLLECT_MIBS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

         // Page order is: description, blank, the name and dropdown row with the impact list, a
         // blank line, then the four metric groups added near the end of this block.
         add(new WTextComponent(dText_));
         add(FnpGUIUtil.makeBlank());
         if(((RASLogger) trcLogger).isLoggable(16L))
           trcLogger.trace(16L, this, FnpCollectMibsStep.RasFnpCollectMibsStep,
                           ": Page description placed");

         //
         // Wizard input components local to the method
         //
         String label   = "";
         String fdaLabel = "";

         WContentMarkup wIndent = new WContentMarkup();
         wIndent.setMarkup(Space5, RendererInfo.HTML_ALL);

         inputLayout_ = new WBoxLayout("vertical");

         // The left side holds the vertical name, default and dropdown column and the right side
         // holds the impact list, both aligned top-left so the list lines up with the name entry
         // when it appears.
         listLayout_ = new WBoxLayout("horizontal");

         oidLayout_ = new WBoxLayout("horizontal");
         oidLayout_.setGap(5);

         label = FnpNLSUtil.getString(locale_, "ROUTER_SUBTITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wtlRouter_ = new WTitledLayout(label);
         wtlRouter_.setSubheading(true);

         label = FnpNLSUtil.getString(locale_, "SWITCH_SUBTITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wtlSwitch_ = new WTitledLayout(label);
         wtlSwitch_.setSubheading(true);

         label = FnpNLSUtil.getString(locale_, "INTERFACE_SUBTITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wtlInterface_ = new WTitledLayout(label);
         wtlInterface_.setSubheading(true);

         label = FnpNLSUtil.getString(locale_, "ETHERNET_SUBTITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wtlEthernet_  = new WTitledLayout(label);
         wtlEthernet_.setSubheading(true);

         // Each grid has one row per mapping key and two columns: the indent markup and then the
         // checkbox. The row count therefore tracks the key array length.
         wglRouter_ = new WGridLayout(FnpSnmpThresholdMappings.RouterKeys.length, 2);
         wglSwitch_ = new WGridLayout(FnpSnmpThresholdMappings.SwitchKeys.length, 2);
         wglInterface_ = new WGridLayout(FnpSnmpThresholdMappings.InterfaceKeys.length, 2);
         wglEthernet_  = new WGridLayout(FnpSnmpThresholdMappings.EthernetKeys.length, 2);

         label = FnpNLSUtil.getString(locale_, "MIB_SUBTITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wBottomLayout_ = new WTitledLayout(label);
         wBottomLayout_.setSubheading(true);

         //
         // Layout the definition input components
         //
         label = FnpNLSUtil.getString(locale_,"NEW_MIBS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         fdaLabel = FnpNLSUtil.getString(locale_,"FDA_MIBDATA_SAVE_AS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
         // Typed definition name. validate() gives it precedence over the dropdown, and the
         // dropdown listener clears it when a saved definition is loaded.
         wte_ = new WTextEntry();
         wte_.setName(TextEntryName);
         wte_.setText("");
         wte_.setLabel(label);
         wte_.setFDATitle(label);
         wte_.setFDAText(fdaLabel);
         wte_.setTabIndex(tabIndex_++);

         label = FnpNLSUtil.getString(locale_,"SAVE_AS_DEFAULT","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         fdaLabel = FnpNLSUtil.getString(locale_,"FDA_SAVE_AS_DEFAULT","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
         // When this box is checked at update() time, the definition is marked as the default
         // through setAsDefault().
         dwcb_ = new WCheckBox(DefaultDefCkBox, "");
         dwcb_.setLabel("");
         dwcb_.setText(label);
         dwcb_.setFDATitle(label);
         dwcb_.setFDAText(fdaLabel);
         dwcb_.setChecked(false);
         dwcb_.setTabIndex(tabIndex_++);

         label = FnpNLSUtil.getString(locale_,"DEFINED_MIBS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         fdaLabel = FnpNLSUtil.getString(locale_,"FDA_MIBDATA_DEFLIST","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
         wcb_  = new WComboBox();
         wcb_.setName(ComboBoxName);
         wcb_.setLabel(label);
         wcb_.setFDATitle(label);
         wcb_.setFDAText(fdaLabel);
         wcb_.setEditable(false);
         wcb_.setTabIndex(tabIndex_++);
         // Choosing an entry triggers SaveCommandListener, which loads that saved definition and
         // redraws the checkboxes.
         wcb_.addCommandListener(new SaveCommandListener());
         wcb_.setValidationTarget(wcb_);

         label = FnpNLSUtil.getString(locale_,"USING_CONFIGS","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         fdaLabel = FnpNLSUtil.getString(locale_,"FDA_IMPLEMENT_CONFIG","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
         DefaultExtendedListModel dlm = new DefaultExtendedListModel();
         wsb_ = new WSelectionBox();
         // Shows five rows. It stays hidden until validate() finds monitor configurations that use
         // the chosen name.
         wsb_.setSize(5);
         wsb_.setName(SelectionBoxName);
         wsb_.setLabel(label);
         wsb_.setFDATitle(label);
         wsb_.setFDAText(fdaLabel);
         wsb_.setModel(dlm);
         wsb_.setVisible(false);
         wsb_.setTabIndex(tabIndex_++);

         inputLayout_.add(wte_);
         inputLayout_.add(dwcb_);
         inputLayout_.add(wcb_);
         listLayout_.add(inputLayout_);
         listLayout_.add(wsb_);
         listLayout_.setAlignment(inputLayout_, "topleft");
         listLayout_.setAlignment(wsb_, "topleft");
         //
         // OID entry for table
         //
         label = FnpNLSUtil.getString(locale_, "MIB_OID", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         // The OID entry and the Add button form the row that makeTable() places above the table.
         // ECommandListener appends the entered text as a new row.
         wteOID_ = new WTextEntry();
         wteOID_.setName(OIDTextEntry);
         wteOID_.setLabel(label);
         wteOID_.setFDATitle(label);
         wteOID_.setFDAText("");
         wteOID_.setTabIndex(tabIndex_++);
         oidLayout_.add(wteOID_);
         oidLayout_.setAlignment(wteOID_, "bottomleft");

         label = FnpNLSUtil.getString(locale_, "ADD_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wbAdd_ = new WButton();
         wbAdd_.setName(AddOIDButton);
         wbAdd_.setText(label);
         wbAdd_.setFDATitle(label);
         wbAdd_.setFDAText("");
         wbAdd_.setTabIndex(tabIndex_++);
         wbAdd_.addCommandListener(new ECommandListener());

         oidLayout_.add(wbAdd_);
         oidLayout_.setAlignment(wbAdd_, "bottomleft");


         // makeColumns() must precede makeTable(), which sizes the empty model from columnNames_.
         makeColumns();
         wBottomLayout_.add(FnpGUIUtil.makeBlankLine());
         wBottomLayout_.add(makeTable());

         add(listLayout_);
         add(FnpGUIUtil.makeBlankLine());

         //
         // Layout the threshold input components
         //
         label = FnpNLSUtil.getString(locale_, "TOP_ROUTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         // Router header checkbox. Its command listener copies its value to the router children,
         // and updateBoxes() checks it whenever any router metric is present in the definition.
         wcbTopRouter_ = new WCheckBox();
         wcbTopRouter_.setName(RouterCheckBox);
         wcbTopRouter_.setLabel("");
         wcbTopRouter_.setText(label);
         wcbTopRouter_.setFDATitle(label);
         wcbTopRouter_.setFDAText("");
         wcbTopRouter_.setTabIndex(tabIndex_++);
         wcbTopRouter_.addCommandListener(new CheckCommandListener());
         wcbTopRouter_.addPropertyChangeListener(new ChangedSomethingListener());
         wcbTopRouter_.setValidationTarget(wcbTopRouter_);

         // One checkbox per router key, named by the key's text key and carrying its OID as the
         // accessibility text. Each row gets its own indent markup, kept in the local ir array,
         // before the checkbox.
         wcbRouter_ = new WCheckBox[FnpSnmpThresholdMappings.RouterKeys.length];
         WContentMarkup[] ir = new WContentMarkup[FnpSnmpThresholdMappings.RouterKeys.length];
         for (int x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
         {
            label = FnpNLSUtil.getString(locale_, FnpSnmpThresholdMappings.RouterKeys[x].getTextKey(), "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wcbRouter_[x] = new WCheckBox();
            wcbRouter_[x].setName(FnpSnmpThresholdMappings.RouterKeys[x].getTextKey());
            wcbRouter_[x].setLabel("");
            wcbRouter_[x].setText(label);
            wcbRouter_[x].setFDATitle(label);
            wcbRouter_[x].setFDAText(FnpSnmpThresholdMappings.RouterKeys[x].getOid());
            wcbRouter_[x].setTabIndex(tabIndex_++);
            wcbRouter_[x].addPropertyChangeListener(new ChangedSomethingListener());

            ir[x] = new WContentMarkup();
            ir[x].setMarkup(Space5, RendererInfo.HTML_ALL);
            wglRouter_.add(ir[x]);
            wglRouter_.add(wcbRouter_[x]);
            wglRouter_.setAlignment(ir[x],"topleft");
            wglRouter_.setAlignment(wcbRouter_[x],"topleft");
         }
         wtlRouter_.add(wcbTopRouter_);
         wtlRouter_.add(wglRouter_);

         // The switch group is built exactly like the router group, with children indexed like
         // SwitchKeys.
         label = FnpNLSUtil.getString(locale_, "TOP_SWITCH", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wcbTopSwitch_ = new WCheckBox();
         wcbTopSwitch_.setName(SwitchCheckBox);
         wcbTopSwitch_.setLabel("");
         wcbTopSwitch_.setText(label);
         wcbTopSwitch_.setFDATitle(label);
         wcbTopSwitch_.setFDAText("");
         wcbTopSwitch_.setTabIndex(tabIndex_++);
         wcbTopSwitch_.addCommandListener(new CheckCommandListener());
         wcbTopSwitch_.addPropertyChangeListener(new ChangedSomethingListener());
         wcbTopSwitch_.setValidationTarget(wcbTopSwitch_);

         wcbSwitch_ = new WCheckBox[FnpSnmpThresholdMappings.SwitchKeys.length];
         WContentMarkup[] is = new WContentMarkup[FnpSnmpThresholdMappings.SwitchKeys.length];
         for (int x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
         {
            label = FnpNLSUtil.getString(locale_, FnpSnmpThresholdMappings.SwitchKeys[x].getTextKey(), "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wcbSwitch_[x] = new WCheckBox();
            wcbSwitch_[x].setName(FnpSnmpThresholdMappings.SwitchKeys[x].getTextKey());
            wcbSwitch_[x].setLabel("");
            wcbSwitch_[x].setText(label);
            wcbSwitch_[x].setFDATitle(label);
            wcbSwitch_[x].setFDAText(FnpSnmpThresholdMappings.SwitchKeys[x].getOid());
            wcbSwitch_[x].setTabIndex(tabIndex_++);
            wcbSwitch_[x].addPropertyChangeListener(new ChangedSomethingListener());

            is[x] = new WContentMarkup();
            is[x].setMarkup(Space5, RendererInfo.HTML_ALL);
            wglSwitch_.add(is[x]);
            wglSwitch_.add(wcbSwitch_[x]);
            wglSwitch_.setAlignment(is[x],"topleft");
            wglSwitch_.setAlignment(wcbSwitch_[x],"topleft");
         }
         wtlSwitch_.add(wcbTopSwitch_);
         wtlSwitch_.add(wglSwitch_);

         // The interface group follows the same pattern, indexed like InterfaceKeys.
         label = FnpNLSUtil.getString(locale_, "TOP_INTERFACE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wcbTopInterface_ = new WCheckBox();
         wcbTopInterface_.setName(InterfaceCheckBox);
         wcbTopInterface_.setLabel("");
         wcbTopInterface_.setText(label);
         wcbTopInterface_.setFDATitle(label);
         wcbTopInterface_.setFDAText("");
         wcbTopInterface_.setTabIndex(tabIndex_++);
         wcbTopInterface_.addCommandListener(new CheckCommandListener());
         wcbTopInterface_.addPropertyChangeListener(new ChangedSomethingListener());
         wcbTopInterface_.setValidationTarget(wcbTopInterface_);

         wcbInterface_ = new WCheckBox[FnpSnmpThresholdMappings.InterfaceKeys.length];
         WContentMarkup[] ii = new WContentMarkup[FnpSnmpThresholdMappings.InterfaceKeys.length];
         for (int x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
         {
            label = FnpNLSUtil.getString(locale_, FnpSnmpThresholdMappings.InterfaceKeys[x].getTextKey(), "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wcbInterface_[x] = new WCheckBox();
            wcbInterface_[x].setName(FnpSnmpThresholdMappings.InterfaceKeys[x].getTextKey());
            wcbInterface_[x].setLabel("");
            wcbInterface_[x].setText(label);
            wcbInterface_[x].setFDATitle(label);
            wcbInterface_[x].setFDAText(FnpSnmpThresholdMappings.InterfaceKeys[x].getOid());
            wcbInterface_[x].setTabIndex(tabIndex_++);
            wcbInterface_[x].addPropertyChangeListener(new ChangedSomethingListener());

            ii[x] = new WContentMarkup();
            ii[x].setMarkup(Space5, RendererInfo.HTML_ALL);
            wglInterface_.add(ii[x]);
            wglInterface_.add(wcbInterface_[x]);
            wglInterface_.setAlignment(ii[x], "topleft");
            wglInterface_.setAlignment(wcbInterface_[x], "topleft");
         }
         wtlInterface_.add(wcbTopInterface_);
         wtlInterface_.add(wglInterface_);

         // The ethernet group follows the same pattern, indexed like EthernetKeys.
         label = FnpNLSUtil.getString(locale_, "TOP_ETHERNET", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
         wcbTopEthernet_ = new WCheckBox();
         wcbTopEthernet_.setName(EthernetCheckBox);
         wcbTopEthernet_.setLabel("");
         wcbTopEthernet_.setText(label);
         wcbTopEthernet_.setFDATitle(label);
         wcbTopEthernet_.setFDAText("");
         wcbTopEthernet_.setTabIndex(tabIndex_++);
         wcbTopEthernet_.addCommandListener(new CheckCommandListener());
         wcbTopEthernet_.addPropertyChangeListener(new ChangedSomethingListener());
         wcbTopEthernet_.setValidationTarget(wcbTopEthernet_);

         wcbEthernet_ = new WCheckBox[FnpSnmpThresholdMappings.EthernetKeys.length];
         WContentMarkup[] ie = new WContentMarkup[FnpSnmpThresholdMappings.EthernetKeys.length];
         for (int x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
         {
            label = FnpNLSUtil.getString(locale_, FnpSnmpThresholdMappings.EthernetKeys[x].getTextKey(), "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wcbEthernet_[x] = new WCheckBox();
            wcbEthernet_[x].setName(FnpSnmpThresholdMappings.EthernetKeys[x].getTextKey());
            wcbEthernet_[x].setLabel("");
            wcbEthernet_[x].setText(label);
            wcbEthernet_[x].setFDATitle(label);
            wcbEthernet_[x].setFDAText(FnpSnmpThresholdMappings.EthernetKeys[x].getOid());
            wcbEthernet_[x].setTabIndex(tabIndex_++);
            wcbEthernet_[x].addPropertyChangeListener(new ChangedSomethingListener());

            ie[x] = new WContentMarkup();
            ie[x].setMarkup(Space5, RendererInfo.HTML_ALL);
            wglEthernet_.add(ie[x]);
            wglEthernet_.add(wcbEthernet_[x]);
            wglEthernet_.setAlignment(ie[x], "topleft");
            wglEthernet_.setAlignment(wcbEthernet_[x], "topleft");
         }
         wtlEthernet_.add(wcbTopEthernet_);
         wtlEthernet_.add(wglEthernet_);

         // Groups are added in router, switch, interface, ethernet order, which is also the loop
         // order in updateBoxes() and validate().
         add(wtlRouter_);
         add(wtlSwitch_);
         add(wtlInterface_);
         add(wtlEthernet_);

         wteOID_.setText("");
         //
         // sync the child boxes with their header boxes
         //
         setHeaderBoxes();

         // Set the status for each field
         resetStatus();

         // Set form focus value
         setFocusCompName(wte_ .getName());

         //
         // set up for tab-able links in IE - only
         //
         if(devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
         {
            // Add form for MSIE only
            add(FnpGUIUtil.accessibilityKeys());
            // The key-down script names the form WizardForm and passes the key event and the entry
            // itself. It is attached only for the one browser vendor tested above, together with
            // the accessibility key markup.
            String formName = "WizardForm"; // objectGUI specific
            String script = "chkForTab(event,'"+formName+"',this)" ;
            wte_.setOnKeyDown(script);

         }

      }
      catch (Exception e)
      {
         // Any failure while building ends the constructor early after logging. The exit trace is
         // skipped, and every component field created after the failing call keeps its null
         // initial value.
         trcLogger.exception(8L, this, FnpCollectMibsStep.RasFnpCollectMibsStep,e);
         trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasFnpCollectMibsStep);
         return;
      }

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasFnpCollectMibsStep);
   }

   /**
    * Set the help key for the header help icon for the filter header on the
    * selection table.
    * @return String
    */
   public String getSentenceHelpKey()
   {
      // Always returns null, so no help key is supplied for the table's filter header.
      return null;
   }

   /**
    * Create column names for the table
    */
   public void makeColumns()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasMakeColumns);

      // Reuses the MIB_OID string that also labels the OID entry, so the column heading and the
      // entry label read the same.
      columnNames_[0] = FnpNLSUtil.getString(locale_, "MIB_OID", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasMakeColumns);
   }

    /**
     * Build the OID table and the area holding it
     * @return the table area
     * @throws Exception
     */
    public WComponent makeTable() throws Exception
    {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasMakeTable);

      // The table is created only on the first call, with zero rows and one column per name. Later
      // calls reuse it together with any rows it already holds.
      if (table_ == null) table_ = new WTable(new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_), null, 4095);

      FnpStdTableModel model = (FnpStdTableModel)table_.getModel();

      table_.setMinimumRowsDisplayed(3);
      table_.setRowsPerPage(30);

      // Read-only contexts get a different selection mode and no selection listener, which matches
      // the absent Remove action from makeTableActions().
      if(guiCtx.isReadOnly())
      {
         table_.setSelectionMode( -1 );
      }
      else
      {
         table_.setSelectionMode( 2 );
         table_.getModel().addListSelectionListener(new TableSelectionListener());
      }
      WButton[] actions = makeTableActions();

      // The area shows the OID entry row above the table and the actions array, which holds the
      // Remove button or is null in read-only mode.
      tblArea_ = new FnpWTableArea("", oidLayout_, null, actions,  table_);
      tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_COLLECT_MIBS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasMakeTable);

      return tblArea_;

    }

   /**
    * Called to make action buttons for table
    */
   public WButton[] makeTableActions()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasMakeTableActions);

      WButton[] actions = null;

      // Remove is offered only when the context is writable. Read-only callers receive null rather
      // than an empty array.
      if(!guiCtx.isReadOnly())
      {
        actions = new WButton[1];
        actions[0] = makeRemoveAction();
      }

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasMakeTableActions);

      return actions;
   }

   private WButton makeRemoveAction()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasMakeRemoveAction);
      String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      // The anonymous listener logs and swallows any exception from onRemoveAction, so a failure
      // does not propagate out of commandPerformed.
      removeAction_   = new WButton( RemoveUserAction, label );
      removeAction_.addCommandListener( new ICommandListener() {
        public void commandPerformed(CommandEvent ce)
        {
          try{ onRemoveAction(ce); }catch( Exception e){
            trcLogger.exception(8L, this, FnpCollectMibsStep.RasMakeRemoveAction,e);
            trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasMakeRemoveAction);
          }
        }
      } );

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasMakeRemoveAction);

      return removeAction_;
    }

    private void onRemoveAction(CommandEvent ce)
    {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasOnRemoveAction);

      // Cloned so the sort below cannot reorder an array the table may still hold.
      int[] selRows = (int[])table_.getSelectedModelRows().clone();
      // remove from the highest row down so earlier removals don't shift later indexes
      java.util.Arrays.sort(selRows);
      // Example: rows 1 and 3 are selected, so row 3 is removed first and then row 1. Removing row
      // 1 first would move the old row 3 to index 2, and the second call would then delete the
      // wrong row or run past the end. With nothing selected the loop does not run.
      for (int x=selRows.length - 1; x >= 0; x--)
        ((FnpStdTableModel)table_.getModel()).removeRow(selRows[x]);

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasOnRemoveAction);
    }



   //
   // Force the components as 'ok' status
   //
   private void resetStatus()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasResetStatus);

      // Status 0 is the value DefinitionValidator assigns to a passing field, so this clears any
      // error marking left by an earlier validation.
      wcb_.setStatus(0);
      wte_.setStatus(0);
      wteOID_.setStatus(0);

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasResetStatus);
   }

   /**
    *
    * Configure the auto config button status
    */
   public void setButtons()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasSetButtons);

      // Called from create(), so the wizard shows and enables its auto-config button whenever this
      // step is set up.
      wizard_.setAutoConfigVisible(true);
      wizard_.setAutoConfigEnabled(true);

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasSetButtons);

   }

   /**
    * The data definition has changed, update the display.
    *
    */
   public void updateBoxes()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasUpdateBoxes);

      int x = 0;

      //
      // Reset the status of all the fields
      //
      resetStatus();

      //
      // Reset the top level check boxes
      //
      wcbTopRouter_.setChecked(false);
      wcbTopSwitch_.setChecked(false);
      wcbTopInterface_.setChecked(false);
      wcbTopEthernet_.setChecked(false);

      //
      // Reset the child check boxes
      //
      for (x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
      {
         // Every child starts unchecked but enabled, so in groups that end up with metrics, the
         // children not in the definition remain selectable.
         wcbRouter_[x].setChecked(false);
         wcbRouter_[x].setEnabled(true);
      }
      for (x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
      {
         wcbSwitch_[x].setChecked(false);
         wcbSwitch_[x].setEnabled(true);
      }
      for (x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
      {
         wcbInterface_[x].setChecked(false);
         wcbInterface_[x].setEnabled(true);
      }
      for (x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
      {
         wcbEthernet_[x].setChecked(false);
         wcbEthernet_[x].setEnabled(true);
      }
      //
      // start with any current selections
      //
      FnpSNMPMonDataDef dataDef = dataDefinition_;
      Collection dataColl = dataDef.getDataMetrics();
      // A definition with no metrics skips the lookups. All headers stay off and, through the
      // calls at the end, every child is left unchecked and disabled.
      if (dataColl != null && dataColl.size() > 0)
      {
         //
         // turn on the top levels and their corresponding contents.
         //
         for (x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
         {
            // Each key's text ID is looked up in the definition. A hit checks that child and its
            // header, so one match turns the whole group on. Example: a definition holding only
            // one router metric gives a checked router header, that child checked, and the other
            // router children enabled but unchecked.
            if (dataDefinition_.findMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.RouterKeys[x].getTextID())) != null)
            {
               // It is in the collection
               wcbTopRouter_.setChecked(true);
               wcbRouter_[x].setChecked(true);
               wcbRouter_[x].setEnabled(true);
            }
         }
         for (x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
         {
            if (dataDefinition_.findMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.SwitchKeys[x].getTextID())) != null)
            {
               // It is in the collection
               wcbTopSwitch_.setChecked(true);
               wcbSwitch_[x].setChecked(true);
               wcbSwitch_[x].setEnabled(true);
            }
         }
         for (x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
         {
            if (dataDefinition_.findMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.InterfaceKeys[x].getTextID())) != null)
            {
               // It is in the collection
               wcbTopInterface_.setChecked(true);
               wcbInterface_[x].setChecked(true);
               wcbInterface_[x].setEnabled(true);
            }
         }
         for (x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
         {
            if (dataDefinition_.findMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.EthernetKeys[x].getTextID())) != null)
            {
               // It is in the collection
               wcbTopEthernet_.setChecked(true);
               wcbEthernet_[x].setChecked(true);
               wcbEthernet_[x].setEnabled(true);
            }
         }
      }


      //
      // Update the children of the unchecked header boxes
      //
      if (!wcbTopRouter_.isChecked()) setHeaderBoxes(RouterCheckBox);
      // Headers left off push their state to their children, so those groups end unchecked and
      // disabled. Checked headers are skipped here so their per-metric choices survive.
      if (!wcbTopSwitch_.isChecked())  setHeaderBoxes(SwitchCheckBox);
      if (!wcbTopInterface_.isChecked())  setHeaderBoxes(InterfaceCheckBox);
      if (!wcbTopEthernet_.isChecked())  setHeaderBoxes(EthernetCheckBox);
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasUpdateBoxes);

   }

   private void setHeaderBoxes()
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasSetHeaderBoxes1);

      // The empty name makes setHeaderBoxes(String) apply every group.
      setHeaderBoxes("");

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasSetHeaderBoxes1);

   }

   private void setHeaderBoxes(String name)
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasSetHeaderBoxes2);

      int x = 0;
      boolean value = false;

      // name must not be null, since equals is called on it. An empty name applies all four groups
      // and an unknown name changes nothing. Each selected group copies the header's current value
      // to both the checked and the enabled state of its children. For example, a header turned
      // off unchecks and disables every child, and a header turned on checks all of them.
      if (name.equals("") || name.equals(RouterCheckBox))
      {
         value = ((Boolean)wcbTopRouter_.getCurrentValue()).booleanValue();
         for (x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
         {
            wcbRouter_[x].setChecked(value);
            wcbRouter_[x].setEnabled(value);
         }
      }
      if (name.equals("") || name.equals(SwitchCheckBox))
      {
         value = ((Boolean)wcbTopSwitch_.getCurrentValue()).booleanValue();
         for (x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
         {
            wcbSwitch_[x].setChecked(value);
            wcbSwitch_[x].setEnabled(value);
         }
      }
      if (name.equals("") || name.equals(InterfaceCheckBox))
      {
         value = ((Boolean)wcbTopInterface_.getCurrentValue()).booleanValue();
         for (x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
         {
            wcbInterface_[x].setChecked(value);
            wcbInterface_[x].setEnabled(value);
         }
      }
      if (name.equals("") || name.equals(EthernetCheckBox))
      {
         value = ((Boolean)wcbTopEthernet_.getCurrentValue()).booleanValue();
         for (x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
         {
            wcbEthernet_[x].setChecked(value);
            wcbEthernet_[x].setEnabled(value);
         }
      }

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasSetHeaderBoxes2);

   }


   public void create() throws Exception
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasCreate);

      //
      // Make the initial page title
      //
       setTitle(session_, wizardType_, stepTitle_);

      String label = "";

      //
      // Build a new model for the dropdown
      //
       label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
       // Index 0 is the prompt entry. The dropdown listener and validate() treat index 0 as no
       // selection.
       DefaultExtendedListModel saveList = new DefaultExtendedListModel();
       ((DefaultListModel)saveList).add(0, label);

       try
       {
          FnpMonDataDefSet xyz = cc_.getAllSNMPDataDefinitions();
          if (xyz != null)
          {
             //
             // build the display list
             //
             Collection dataColl = xyz.getDataDefinitions();
             if(dataColl != null && dataColl.size() > 0)
             {
                Iterator i = dataColl.iterator();
                while(i.hasNext())
                {
                  FnpSNMPMonDataDef nextData = (FnpSNMPMonDataDef)i.next();
                  // Factory definitions are inserted at index 1 under their localized display
                  // name, and user definitions are appended by stored name. Example: iteration
                  // order A (user), F (factory), B (user) yields prompt, F, A, B. A second factory
                  // entry found later would be inserted ahead of F.
                  if(nextData.isAnIBMFactoryName())
                      ((DefaultListModel)saveList).add(1, nextData.getDisplayName(locale_));
                  else
                      ((DefaultListModel)saveList).addElement(nextData.getName());
                }
            }
          }
       }
       catch (FnpDBErrorException e)
       {
          // A database error leaves the dropdown with whatever entries were added before it, which
          // is at least the prompt.
          showMessage(locale_, "FNPU004E");
          trcLogger.trace(16L, this, FnpCollectMibsStep.RasCreate,
                          ": " + e.getMessage());
          trcLogger.exception(8L, this, FnpCollectMibsStep.RasCreate,e);
          trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasCreate);
       }


       wcb_.setModel(saveList);
       // With at least one saved definition, the first entry after the prompt is preselected. With
       // none, the dropdown is disabled because it holds only the prompt.
       if(((DefaultListModel)saveList).size() > 1)
       {
         wcb_.setEnabled(true);
         wcb_.setSelectedIndex(1); // the first in the list.
       }
       else
       {
         wcb_.setEnabled(false);
       }

      //
      // Get the current definition, if it exists.
      //
       try
       {
          // A definition already stored in the session by update() for this wizard type takes
          // priority over the saved default, so returning to the step shows the earlier choices.
          FnpSNMPMonDataDef fsmdd = (FnpSNMPMonDataDef)session_.getAttribute("DATA_DEF" + wizardType_);

          if(fsmdd != null)
          {
             //
             // pick up the current definition
             //
             dataDefinition_ = fsmdd;
          }
          else
          {
             try
             {
                // Falls back to the stored default definition. A not-found result is treated the
                // same as having no definition.
                dataDefinition_ = FnpSNMPMonDataDef.getDefault(cc_);
             }
             catch (FnpNotFoundException e)
             {
                if(((RASLogger) trcLogger).isLoggable(16L))
                  trcLogger.trace(16L, this, FnpCollectMibsStep.RasCreate,
                                  ": Not Found Exception; should not occur, set definition to null.");
                dataDefinition_ = null;
             }
          }

          if(dataDefinition_ == null)
          {
             // With no definition at all, an empty one is used. The dropdown keeps its
             // preselection and fInitDirty_ keeps its previous value.
             dataDefinition_ = new FnpSNMPMonDataDef();
          }
          else
          {
             //
             // Select the current definition in the list box
             //
             wcb_.setSelectedObject(dataDefinition_.getDisplayName(locale_));
             //
             // Set the dirty flag so you know if it changes
             //
             fInitDirty_ = dataDefinition_.isDirty();
          }

          //
          // update the GUI from the definition
          //
          updateBoxes();

          setButtons();

          // Loading a definition is not a user change. Clearing the flag keeps validate() from
          // requiring a typed name or raising the overwrite warning, and lets update() keep the
          // loaded dirty flag.
          setDataChanged(false);
       }
       catch (FnpDBErrorException e)
       {
          showMessage(locale_, "FNPU004E");
          trcLogger.trace(16L, this, FnpCollectMibsStep.RasCreate,
                          ": " + e.getMessage());
          trcLogger.exception(8L, this, FnpCollectMibsStep.RasCreate,e);
          trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasCreate);

       }
      catch (Exception e)
      {
        // Other exceptions are only logged, and the step keeps whatever state was set before the
        // failure.
        trcLogger.exception(8L, this, FnpCollectMibsStep.RasCreate,e);
        trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasCreate);

      }

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasCreate);
   }

   /**
    * Validate that at least something is selected and other stuff.
    */
   public boolean validate(TriggerContext tc)
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasValidate);

      //
      // The text entry takes precedence over the dropdown.
      //
      defName_ = wte_.getText().trim();
      // Example: typing Core while index 2 is selected gives defName_ Core. Leaving the entry
      // blank gives the string at index 2, and a blank entry with the prompt selected leaves
      // defName_ empty.
      if (defName_.equals(""))
      {
        // The dropdown's current value is its selected index as a string. The parse runs before
        // the try below, so a non-numeric value propagates to the caller.
        int sel = Integer.parseInt((String)wcb_.getCurrentValue());
        if (sel != 0)
            defName_ = (String)(((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(sel));
      }

      try
      {
         // Messages are cleared first because the result returned at the end depends only on
         // whether a message is present after this pass.
         clearMessages();

         DefinitionValidator v = new DefinitionValidator();
         // The validator checks defName_ but sets the status on the name entry, even when the name
         // came from the dropdown.
         boolean answer = v.validate(tc, wte_, defName_);

         if(answer == true)
         {
            // Now build a definition for the update method
            //
            dataDefinition_ = new FnpSNMPMonDataDef();

            // Checked children map to metric IDs by index into the matching key array, in router,
            // switch, interface, ethernet order.
            for (int a=0; a < wcbRouter_.length; a++)
            {
               if (wcbRouter_[a].isChecked())
                  dataDefinition_.addMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.RouterKeys[a].getTextID()));
            }
            for (int b=0; b < wcbSwitch_.length; b++)
            {
               if (wcbSwitch_[b].isChecked())
                  dataDefinition_.addMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.SwitchKeys[b].getTextID()));
            }
            for (int c=0; c < wcbInterface_.length; c++)
            {
               if (wcbInterface_[c].isChecked())
                  dataDefinition_.addMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.InterfaceKeys[c].getTextID()));
            }
            for (int d=0; d < wcbEthernet_.length; d++)
            {
               if (wcbEthernet_[d].isChecked())
                  dataDefinition_.addMetric(new FnpSNMPDataMetricID(FnpSnmpThresholdMappings.EthernetKeys[d].getTextID()));
            }

            if(((RASLogger) trcLogger).isLoggable(16L))
              trcLogger.trace(16L, this, FnpCollectMibsStep.RasValidate,
                              ": The definition has this many metrics = " + dataDefinition_.getDataMetrics().size());

            // Trace the metrics
            Collection dc = dataDefinition_.getDataMetrics();
            Iterator i = dc.iterator();
            while(i.hasNext())
            {
              FnpSNMPDataMetricID nextDef = (FnpSNMPDataMetricID)i.next();
              if(((RASLogger) trcLogger).isLoggable(16L))
                trcLogger.trace(16L, this, FnpCollectMibsStep.RasValidate,
                                ": Metric = " + nextDef.getName());
            }

            //
            // See if any monitor configurations are impacted.  Give warning if any are found.
            //
            DefaultExtendedListModel configs = new DefaultExtendedListModel();
            // Collects the monitor configurations whose data definition name equals defName_, that
            // is, the configurations a change saved under this name would affect.
            FnpMonDefSet defs = cc_.getAllMonitorDefinitions();
            if (defs != null && defs.size() > 0)
            {
                Collection defColl = defs.getMonDefinitions();

                for(Iterator i1 = defColl.iterator();i1.hasNext();)
                {
                    FnpMonitorDefinition nextDef = (FnpMonitorDefinition)i1.next();
                    if (nextDef.getMonDataDefName().equals(defName_))
                        ((DefaultListModel)configs).addElement(nextDef.getMonDefName());
                }
            }

            //
            // Check that there is at least something in the definition
            //
            if (dataDefinition_.getDataMetrics().size() == 0)
                showMessage(locale_, "FNPU021E");

            // By this point an empty definition has already added FNPU021E, which on its own makes
            // this validation return false.
            if(((RASLogger) trcLogger).isLoggable(16L))
                trcLogger.trace(16L, this, FnpCollectMibsStep.RasValidate,
                            ": Number of mon defs using this def = " + ((DefaultListModel)configs).size());
            if (((DefaultListModel)configs).size() > 0)
            {
                // The warning shows only when the boxes changed, the name is an existing dropdown
                // entry and overwrite is not yet set. Setting overwrite makes the next pass with
                // the same state skip this branch and hide the list, so a second submit acts as
                // the confirmation.
                if(hasDataChanged() &&
                   ((DefaultExtendedListModel)wcb_.getModel()).contains(defName_) &&
                   !isOverwrite())
                {
                   String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_DATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                   showMessage(locale_, "FNPU014W", insert, defName_);

                   setOverwrite(true);

                   // Lists the affected monitor configuration names beside the inputs, next to the
                   // warning.
                   wsb_.setModel(configs);
                   wsb_.setVisible(true);
                }
                else
                {
                   wsb_.setVisible(false);
                }
            }
            else
            {
                // No configuration uses this name, so any list shown by an earlier pass is hidden.
                wsb_.setVisible(false);
            }
          }
      }
      catch (FnpDBErrorException e)
      {
         // A database error while reading definitions shows FNPU004E, which makes this validation
         // fail.
         showMessage(locale_, "FNPU004E");
         trcLogger.trace(16L, this, FnpCollectMibsStep.RasValidate,
                         ": " + e.getMessage());
         trcLogger.exception(8L, this, FnpCollectMibsStep.RasValidate,e);
         trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasValidate);
      }
      catch (FnpDuplicateException e)
      {
         // Duplicate and other exceptions are only logged, so unless a message was shown earlier
         // in the pass, the result can still be true.
         trcLogger.exception(8L, this, FnpCollectMibsStep.RasValidate,e);
         trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasValidate);

      }
      catch (Exception e)
      {
        trcLogger.exception(8L, this, FnpCollectMibsStep.RasValidate,e);
        trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasValidate);

      }

      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasValidate);

      // Returns true only when no message remains after this pass. The showMessage calls above are
      // how an invalid name, an empty definition, the overwrite warning or a database error make
      // the result false.
      return !msgBox.hasMessages();
   }

   public FnpSNMPMonDataDef getDataDefinition()
   {
      return dataDefinition_;
   }

   /**
    * Replaces the working definition. The next updateBoxes() redraws from it, and update() sets
    * its name and flags.
    */
   public void setDataDefinition(FnpSNMPMonDataDef dd)
   {
      dataDefinition_ = dd;
   }
   /**
    * This should be called after a "Next", "Previous" or other triggers.
    */
   public void update(TriggerContext tc) throws Exception
   {
      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.entry(4L, this, FnpCollectMibsStep.RasUpdate);

      //
      // Determine the state of the dirty flag
      //
      if (defName_.equals(factoryDef_)) // Factory default
      {
        // Dirty rules: the factory name makes it clean, an existing saved name with no user change
        // makes it clean, and anything else makes it dirty.
        dataDefinition_.setDirty(false);
      }
      else if (((DefaultExtendedListModel)wcb_.getModel()).contains(defName_) &&
               !hasDataChanged())
      {
        dataDefinition_.setDirty(false);
      }
      else
      {
        dataDefinition_.setDirty(true);
      }

      // An unchanged step restores the flag as loaded in create(), overriding the result above.
      // Example: a session definition loaded dirty and passed through untouched stays dirty even
      // though its name is in the dropdown.
      if (!hasDataChanged())
        dataDefinition_.setDirty(fInitDirty_);

      if(((RASLogger) trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, FnpCollectMibsStep.RasUpdate,
                        ": The data definition is dirty =" + dataDefinition_.isDirty());

       //
       // If the factory default value was selected, reset the name.
       //
       if (defName_.equals(factoryDef_))
         defName_ = "#%#%IBM Factory SNMP Attribute Default";
       else
        wcb_.setSelectedIndex(0); // reset the list
       // For the factory default, setName receives the internal factory name, the same string
       // SaveCommandListener looks up. For any other name the dropdown was just reset to the
       // prompt.
       dataDefinition_.setName(defName_);

       // The default marker is only ever set here, never cleared, so an unchecked box leaves the
       // definition's current default state alone.
       if (dwcb_.isChecked()) dataDefinition_.setAsDefault();

      //
      // put the definition back into session object
      //  - use a distinct name to identify these definitions
      //
      session_.removeAttribute("DATA_DEF"+wizardType_);
      // Stored under DATA_DEF plus the wizard type, the key create() reads first, so re-entering
      // the step reloads this definition.
      session_.setAttribute("DATA_DEF"+wizardType_, dataDefinition_);


      if(((RASLogger) trcLogger).isLoggable(4L))
        trcLogger.exit(4L, this, FnpCollectMibsStep.RasUpdate);

   }


   /**
    * Override the default helpID
    * @param helpID
    */
   public void setHelpID(String helpID)
   {
      // Keeps the id in this class; getHelpID() returns it.
      helpID_ = helpID;
   }

   public String getHelpID()
   {
      return helpID_;
   }


   /**
    * Call adminGUI base class to determine the role of the user
    * @see com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep#getOutput(RenderingContext)
    */
   public IOutput getOutput(RenderingContext rc) throws RendererException
   {

      try
      {
        // Checked on every render. Without admin write access, the name entry, default checkbox,
        // dropdown and all header and child checkboxes are disabled before the page is drawn.
        HttpServletRequest httpreq = (HttpServletRequest)((AContext)rc).getRequest();

        // determine the case where user is not authorized
		  if( ! ((FnpAdminGUI)wizard_.getTaskGUI()).hasAdminWriteAccess(httpreq) )
		  {
    	    wte_ .setEnabled(false);
    	    dwcb_.setEnabled(false);
    	    wcb_.setEnabled(false);

            wcbTopRouter_.setEnabled(false);
            wcbTopSwitch_.setEnabled(false);
            wcbTopInterface_.setEnabled(false);
            wcbTopEthernet_.setEnabled(false);

            for (int x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
            {
              wcbRouter_[x].setEnabled(false);
            }
            for (int x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
            {
              wcbSwitch_[x].setEnabled(false);
            }
            for (int x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
            {
              wcbInterface_[x].setEnabled(false);
            }
            for (int x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
            {
              wcbEthernet_[x].setEnabled(false);
            }
		  }

      }
      catch (FnpDBErrorException e)
      {
    	    // A database error during the access check is handled as no access: the same
    	    // components are disabled and FNPU004E is shown.
    	    wte_ .setEnabled(false);
    	    dwcb_.setEnabled(false);
    	    wcb_.setEnabled(false);

           wcbTopRouter_.setEnabled(false);
           wcbTopSwitch_.setEnabled(false);
           wcbTopInterface_.setEnabled(false);
           wcbTopEthernet_.setEnabled(false);

           for (int x=0; x < FnpSnmpThresholdMappings.RouterKeys.length; x++)
           {
             wcbRouter_[x].setEnabled(false);
           }
           for (int x=0; x < FnpSnmpThresholdMappings.SwitchKeys.length; x++)
           {
             wcbSwitch_[x].setEnabled(false);
           }
           for (int x=0; x < FnpSnmpThresholdMappings.InterfaceKeys.length; x++)
           {
             wcbInterface_[x].setEnabled(false);
           }
           for (int x=0; x < FnpSnmpThresholdMappings.EthernetKeys.length; x++)
           {
             wcbEthernet_[x].setEnabled(false);
           }
         showMessage(locale_, "FNPU004E");
         trcLogger.trace(16L, this, FnpCollectMibsStep.RasGetOutput,
                         ": " + e.getMessage());
         trcLogger.exception(8L, this, FnpCollectMibsStep.RasGetOutput,e);
         trcLogger.stackTrace(8L, this, FnpCollectMibsStep.RasGetOutput);
      }

     // Rendering continues through the base class after either branch above.
     return super.getOutput(rc);
   }


    /**
     * Selection changes in the OID table are only traced. Removal reads the selection directly
     * from the table in onRemoveAction.
     */
    private class TableSelectionListener implements IExtendedListSelectionListener
    {
       //
       // Tracing Strings
       //
       private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";
       /**
        * @see com.ibm.psw.wcl.core.IExtendedListSelectionListener#valueChanged(ExtendedListSelectionEvent)
        */
       public void valueChanged(ExtendedListSelectionEvent e)
       {
         if(((RASLogger) trcLogger).isLoggable(4L))
           trcLogger.entry(4L, FnpCollectMibsStep.CLASSNAME, RasValueChanged);

         if(((RASLogger) trcLogger).isLoggable(16L))
           trcLogger.trace(16L, this, RasValueChanged,
                           ": Table value changed");

         if(((RASLogger) trcLogger).isLoggable(4L))
           trcLogger.exit(4L, FnpCollectMibsStep.CLASSNAME, RasValueChanged);
       }
    }

    /**
     * Handles clicks on the four header checkboxes. The source's name picks the group, and
     * setHeaderBoxes(name) copies the header's value to that group's children. Any other source is
     * only traced.
     */
    private class CheckCommandListener implements ICommandListener
    {
        //
        // Tracing Strings
        //
       private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";

       public void commandPerformed(CommandEvent ce)
       {
          String name = null;

          // The name comes from a form or an input component. Any other source leaves name null
          // and falls through to the trace at the end.
          Object o = ce.getSource();
          if (o instanceof WForm)
             name = ((WForm) o).getName();
          else if (o instanceof AWInputComponent)
             name = ((AWInputComponent) o).getName();

          if (name != null)
          {
             if (name.equals(RouterCheckBox) ||
                 name.equals(SwitchCheckBox) ||
                 name.equals(InterfaceCheckBox) ||
                 name.equals(EthernetCheckBox))
             {
                setHeaderBoxes(name);
             }
             else // something wrong
             {
                if(((RASLogger) trcLogger).isLoggable(16L))
                  trcLogger.trace(16L, this, RasCommandPerformed,
                                  ": Unrecognized command source.");

             }
          }
          else // something wrong
          {
             if(((RASLogger) trcLogger).isLoggable(16L))
               trcLogger.trace(16L, this, RasCommandPerformed,
                               ": Unrecognized command source.");

          }
       }
    }


   /**
    * Checks a definition name in this order: factory names, then two consecutive blanks, then a
    * required name when the boxes changed. It sets the component status to 0 when the name passes
    * and 2 when it fails, and returns the same result.
    */
   private class DefinitionValidator implements IValidator
   {
      //
      // Tracing Strings
      //
      private static final String RasValidate    = "validate(TriggerContext, WComponent, Object)";

      public boolean validate(TriggerContext tc, WComponent comp, Object object)
      {
         // Example: a name with two spaces in a row fails with FNPU070E, while the same words with
         // single spaces pass this check.
         String TWOSPACES = "  "; // keep this out of nls tables
         boolean validated = true;

         String label = ((AWInputComponent) comp).getLabel();
         String value = (String) object;

         try
         {
            //
            // The factory default names may not be reused.
            //
            if ((value.trim().equals(factoryDef_)) || FnpMonBaseDef.isAnIBMFactoryName(value))
            {
               // Tells typed from chosen input. If the entry text equals the value, the user typed
               // the factory name, which fails with FNPU015E. Otherwise the name came from the
               // dropdown and fails with FNPU018E only if the boxes changed, so the factory
               // definition can be used unchanged.
               if (((WTextEntry)comp).getText().equals(value))
               {
                  //
                  // User entered the factory default name
                  //
                  showMessage(locale_, "FNPU015E");
                  validated = false;
               }
               else if (hasDataChanged()) // user did something, but shouldn't
               {
                  showMessage(locale_, "FNPU018E", label);
                  validated = false;

               }
            }
            else if (value.indexOf(TWOSPACES) != -1) // consecutive blanks are not allowed
            {
               showMessage(locale_, "FNPU070E", label);
               validated = false;
            }
            else if (hasDataChanged() &&  // content has changed so a name is required
                     ((AWInputComponent)comp).getName().equals(TextEntryName)) // name of definition to be used
            {
               // Runs only when the boxes changed and the component is the name entry. The
               // required check is applied to the value passed in.
               RequiredValidator v = new RequiredValidator();
               validated = v.validate(tc, comp, object); // do the usual

               if (validated == false)
               {
                  // With the factory entry selected in the dropdown FNPU015E is shown, otherwise
                  // FNPU018E with the entry's label.
                  if (((String)wcb_.getSelectedObject()).equals(factoryDef_))
                     showMessage(locale_, "FNPU015E");  // No IBM Factory
                  else
                     showMessage(locale_, "FNPU018E", label);

                  validated = false;
               }
            }
         }
         catch (Exception e)
         {
            // Any exception inside the checks fails validation with FNPU020E and is logged.
            validated = false;
            showMessage(locale_, "FNPU020E", label);
            trcLogger.exception(8L, this, RasValidate,e);
            trcLogger.stackTrace(8L, this, RasValidate);

         }

         if (validated == true)
            ((AWInputComponent) comp).setStatus(0);
         else
            ((AWInputComponent) comp).setStatus(2);

       return validated;
     }
   }


    /**
     * Loads the saved definition picked in the dropdown. Index 0, the prompt, is ignored; the
     * factory display name is mapped to the internal factory name; and the named definition
     * replaces dataDefinition_ before the checkboxes are redrawn.
     */
    private class SaveCommandListener implements ICommandListener
    {
       //
       // Tracing Strings
       //
       private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

       public void commandPerformed(CommandEvent ce)
       {
          if(((RASLogger) trcLogger).isLoggable(4L))
            trcLogger.entry(4L, this, RasCommandPerformed);

          String name = null;

          Object o = ce.getSource();
          if (o instanceof WForm)
             name = ((WForm) o).getName();
          else if (o instanceof AWInputComponent)
             name = ((AWInputComponent) o).getName();
          else // something wrong
          {
             if(((RASLogger) trcLogger).isLoggable(16L))
               trcLogger.trace(16L, this, RasCommandPerformed,
                                ": Unrecognized command source.");

          }

          if (name != null)
          {
             if (name.equals(ComboBoxName))
             {
                //
                // Use the currently selected ID to gather the data
                //  - get from value in the list since it is now a translated string.
                //
                int currIndex = Integer.parseInt((String)wcb_.getCurrentValue());
                if (currIndex != 0) // index 0 is the prompt entry
                {
                   String item = (String)((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(currIndex);
                   // The factory entry is listed by display name, so it is turned back into the
                   // internal stored name before the lookup. User entries were listed by stored
                   // name and are used as they are.
                   if (item.equals(factoryDef_)) item = "#%#%IBM Factory SNMP Attribute Default";

                   try
                   {
                      // Clears the typed name so validate() falls back to this dropdown choice. It
                      // also hides any impact list and error state left from an earlier
                      // validation.
                      wte_.setText("");
                      dataDefinition_ = (FnpSNMPMonDataDef)cc_.getAllSNMPDataDefinitions().getDataDefByName(item);
                      wsb_.setVisible(false);
                      wte_.setStatus(0);
                      clearMessages();

                      updateBoxes();
                      // A freshly loaded definition is not a user change, so the dirty rules in
                      // update() treat it as clean.
                      setDataChanged(false);
                   }
                   catch (FnpDBErrorException e)
                   {
                      showMessage(locale_, "FNPU004E");
                      trcLogger.trace(16L, this, RasCommandPerformed,
                                      ": " + e.getMessage());
                      trcLogger.exception(8L, this, RasCommandPerformed,e);
                      trcLogger.stackTrace(8L, this, RasCommandPerformed);

                   }
                }
             }
                else // something wrong
                {
                   // Sources other than the dropdown are only traced.
                   if(((RASLogger) trcLogger).isLoggable(16L))
                     trcLogger.trace(16L, this, RasCommandPerformed,
                                     ": Unrecognized command source.");

                }
          }
          // else, nothing to do
          if(((RASLogger) trcLogger).isLoggable(4L))
            trcLogger.exit(4L, this, RasCommandPerformed);
       }
    }


    /**
     * Handles the Add button next to the OID entry. Other sources are traced and ignored.
     */
    private class ECommandListener implements ICommandListener
    {
       //
       // Tracing Strings
       //
       private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";

       public void commandPerformed(CommandEvent ce)
       {

          String name = null;

          Object o = ce.getSource();
          if (o instanceof AWInputComponent)
             name = ((AWInputComponent) o).getName();
          else // something wrong
              if(((RASLogger) trcLogger).isLoggable(16L))
                  trcLogger.trace(16L, this, RasCommandPerformed,
                                  ": Unrecognized command source.");

          if (name != null)
          {
             if (name.equals(AddOIDButton)) {

                 FnpStdTableModel tm = (FnpStdTableModel)table_.getModel();
                 // The trimmed OID text becomes a new table row and the entry is cleared. There is
                 // no check here for empty or repeated values, so each click adds a row.
                 tm.addRow(wteOID_.getText().trim());
                 wteOID_.setText("");
             }
          }
       }
    }
}
