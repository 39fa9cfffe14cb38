/*
 * Builds and runs a wizard step page where an administrator names a z/OS data-collection
 * definition, chooses an existing one from a combo box, and ticks check boxes for metric
 * categories. The constructor builds every widget once. create() then fills the combo from the
 * config collection and loads the working definition, either from the session or as the default,
 * and updateBoxes() maps its metrics onto the boxes. validate() settles the name in defName_, runs
 * DefinitionValidator, rebuilds dataDefinition_ from the ticked boxes and warns when a changed
 * definition is used by monitor definitions. update() relies on that defName_, so it must follow
 * validate(); it sets the dirty flag and name and stores the definition under a per-wizard-type
 * session key. Two listeners keep the page consistent: one reloads the definition when the combo
 * selection changes, and one copies the TCP header box onto its three child boxes.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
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
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonBaseDef;
import com.syrerio.itmnp.ui.config.FnpMonDataDefSet;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpZosDataMetric;
import com.syrerio.itmnp.ui.config.FnpZosMetricCat;
import com.syrerio.itmnp.ui.config.FnpZosMonDataDef;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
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
 * 
 * This class provides the z/OS performance data collection definition wizard step.
 * 
 */
public class FnpCollectDataStep extends FnpItmnpWizardStep
implements FnpAdminConstants,
FnpGUIConstants,
FnpItmnpGUIConstants,
FnpSessionConstants,
RASIMessageEvent,
RASITraceEvent {
  private static String COPYRIGHT=
    "\n\nLicensed Materials - Property of Example Corp."
    +"\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved."
    +"\n\nUS Government Users Restricted Rights - Use, duplication or"
    +"\ndisclosure restricted by GSA ADP Schedule Contract with"
    +"\nExample Corp.\n\n";
  /**
   * Fully qualified class name, passed to both loggers as their logger name.
   */
  public static final String CLASSNAME = FnpCollectDataStep.class.getName();
  private com.ibm.websphere.ras.Manager mgr = com.ibm.websphere.ras.Manager.getManager();
  /**
   * Each instance creates its own message and trace loggers under the same group name; the
   * constructor then adds the trace logger to that group.
   */
  private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);
  private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI",CLASSNAME);
  /**
   * Sentence-help id that the constructor hands to setHelpID.
   */
  private static String HelpID = "fnp_win_configselecttocollect";

  /**
   * Component names. SaveCommandListener matches ComboBoxName against the event source, and
   * DefinitionValidator checks TextEntryName to decide whether the required-name check applies.
   */
  private static String TextEntryName = "textEntryNameZosData";
  private static String DefaultDefCkBox = "defaultDefinitionCheckBoxZosData";
  private static String ComboBoxName = "datadefinitioncomboBoxNameZosData";
  private static String SelectionBoxName = "selectionBoxNameZosData";

  /**
   * ECommandListener reacts only to an event whose source carries this name.
   */
  private static String TCPPerformanceCheckBox = "tcpperformancecheckbox";
  private static String TCPStackPerformanceCheckBox = "tcpstackperformancecheckbox";
  private static String TCPIPApplicationPerformanceCheckBox = "tcpipapplicationperformancecheckbox";
  private static String TCPConnectionPerformanceCheckBox = "tcpconnectionperformancecheckbox";
  private static String FTPPerformanceCheckBox = "ftpperformancecheckbox";
  private static String TN3270PerformanceCheckBox = "tn3270performancecheckbox";
  private static String InterfacePerformanceCheckBox = "interfaceperformancecheckbox";
  private static String TCPIPMemoryUsageCheckBox = "tcpipmemoryusagecheckbox";
  private static String UPDPerformanceCheckBox = "updperformancecheckbox";
  private static String IPPerformanceCheckBox = "ipperformancecheckbox";
  private static String HPRorEEPerformanceCheckBox = "hproreeperformancecheckbox";
  private static String OSAPerformanceCheckBox = "osaperformancecheckbox";
  private static String CSMBufferDataCheckBox = "csmbufferdatacheckbox";
  
  // other instance variables
  private FnpItmnpWizard wizard_ = null;
  private Hashtable config_ = null;
  private boolean isReadOnly_ = true;
  private Object obj_ = null;
  private String stepTitle_ = "";
  private Locale locale_ = null;
  private String dText_ = "";
  /**
   * Localized display name of the factory default definition. Names equal to it are swapped for
   * the fixed internal factory name before lookup or saving.
   */
  private String factoryDef_ = "";
  /**
   * Definition name chosen by validate() and read by update(); it stays stale until validate()
   * runs again.
   */
  private String defName_ = "";
  /**
   * Dirty flag of the definition as loaded in create(). update() restores it when the user changed
   * nothing.
   */
  private boolean fInitDirty_ = false;
  private String helpID_ = null;
  private WTable table = null;
  private WTable reftable = null;
  /**
   * Distinguishes wizards in the session key, so each wizard type keeps its own stored definition.
   */
  private int wizardType_ = 0;
  private int currentGUImode = -1;
  private FnpWTableArea tblArea = null;
  private FnpConfigCollection cc_ = null;
  /**
   * Working definition shared by every method. create(), the combo listener and validate() each
   * replace it, and it starts as an empty definition.
   */
  private FnpZosMonDataDef dataDefinition_ = new FnpZosMonDataDef();
  private HttpSession session_ = null;
  private DeviceContext devContext_ = null;
  private WButton addButton = null;
  private WButton editAction_ = null;
  private WButton removeAction_ = null;
  /**
   * Incremented after each widget so that tab order follows construction order: text entry 1,
   * default box 2, combo 3, user list 4, TCP header 5, its three children 6 to 8, then FTP 9
   * through OSA 17. This differs from display order, where UDP and IP appear before FTP.
   */
  private int tabIndex_ = 1;

  // layout instance variables
  private WBoxLayout inputLayout_;
  private WBoxLayout listLayout_ = null;
  /**
   * Grid of six rows and one column; it holds the three titled groups stacked vertically with a
   * gap of 5.
   */
  private WGridLayout wFieldsLayout_;
  /**
   * Three-by-two grid that pairs an indent cell with each of the three TCP child boxes.
   */
  private WGridLayout wTCPGridLayout_;

  private WTitledLayout wTcpipSpecificDataLayout_;
  private WTitledLayout wSystemWideDataLayout_;
  private WTitledLayout wCECWideDataLayout_;

  /**
   * Indent spacers, one instance for each grid cell it fills.
   */
  private WContentMarkup wIndent1_;
  private WContentMarkup wIndent2_;
  private WContentMarkup wIndent3_;
  
  // textentry and checkbox instance variables
  private WTextEntry wte_ = null;
  private WCheckBox dwcb_ = null;
  private WComboBox wcb_ = null;
  private WSelectionBox wsb_ = null;

  private WCheckBox wTCPPerformanceCheckBox_;
  private WCheckBox wTCPStackPerformanceCheckBox_;
  private WCheckBox wTCPIPApplicationPerformanceCheckBox_;
  private WCheckBox wTCPConnectionPerformanceCheckBox_;
  private WCheckBox wFTPPerformanceCheckBox_;
  private WCheckBox wTN3270PerformanceCheckBox_;
  private WCheckBox wInterfacePerformanceCheckBox_;
  private WCheckBox wTCPIPMemoryUsageCheckBox_;
  private WCheckBox wUPDPerformanceCheckBox_;
  private WCheckBox wIPPerformanceCheckBox_;
  private WCheckBox wHPRorEEPerformanceCheckBox_;
  private WCheckBox wOSAPerformanceCheckBox_;
  private WCheckBox wCSMBufferDataCheckBox_;

  // method names used in trace output
  private static final String RasFnpCollectDataStep = "FnpCollectDataStep";
  private static final String RasECommandListener = "ECommandListener";
  private static final String RasGetSentenceHelpKey = "getSentenceHelpKey()";
  private static final String RasResetStatus = "resetStatus()";
  private static final String RasUpdateBoxes = "updateBoxes()";
  private static final String RasSetHeaderBox = "setHeaderBox()";
  private static final String RasSetButtons = "setButtons()";
  private static final String RasCreate = "create()";
  private static final String RasValidate = "validate(TriggerContext)";
  private static final String RasGetDataDefinition = "getDataDefinition()";
  private static final String RasSetDataDefinition = "setDataDefinition(FnpZosMonDataDef)";
  private static final String RasUpdate = "update(TriggerContext)";
  private static final String RasSaveCommandListener = "SaveCommandListener";
  private static final String RasDefinitionValidator = "DefinitionValidator";
  private static final String RasGetOutput = "getOutput(RenderingContext)";
  
  /**
   * This constructor creates the step and its content for the wizard
   *
   * @param req - the HTTPServletRequest object for the wizard.
   * @param guiCtx - the GUI context object.
   * @param config - the config HashTable for the wizard.
   * @param wizard - the wizard to which this step becomes a member.
   * @param actionType - the action type passed to the base step.
   * @param wizardType - the type of the wizard.
   **/
  public FnpCollectDataStep(HttpServletRequest req, FnpGUIContext guiCtx,
                          Hashtable config, FnpItmnpWizard wizard,
                          String actionType, int wizardType)
  {
    // The base step receives the request, context, action type, config and wizard before any
    // widget is built.
    super(req, guiCtx, actionType, config, wizard);
    wizard_ = wizard;
    wizardType_ = wizardType;
    config_ = config;
    // The request locale drives every NLS lookup and message in this step.
    locale_ = req.getLocale();
    session_ = req.getSession();
    // Kept only for the browser-vendor check at the end of the constructor.
    devContext_ = new DeviceContext(req);
    mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");

    if(trcLogger.isLoggable(32L)) {
        trcLogger.trace(32L,this,RasFnpCollectDataStep,
          ": The constructor");
    }
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,RasFnpCollectDataStep);
      }
    if(trcLogger.isLoggable(16L)) {
        trcLogger.trace(16L,this,RasFnpCollectDataStep,
        ": The wizard type = " + wizardType_);
      }
    
    // create a config coll
    cc_ = FnpConfigCollFactory.getConfigCollection(req);

    // create the step title
    stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_COLLECT_DATA", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    if(trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L,this,RasFnpCollectDataStep,
        ": Step title = " + stepTitle_);

      }
    setTitle(stepTitle_);
    setTabText(stepTitle_);
    setDefaultDescription(stepTitle_);
    setHelpID(HelpID);
    // Read-only flag taken from the GUI context; write access is enforced separately in getOutput.
    isReadOnly_ = guiCtx.isReadOnly();

    // Any exception while building widgets is traced and the constructor returns early, without
    // the exit trace. Later methods dereference these widgets, so they expect this block to
    // complete.
    try {
      // get the factory default name
      factoryDef_ = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

      // create the content
      dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_COLLECT_DATA",
          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      add(new WTextComponent(dText_));
      add(FnpGUIUtil.makeBlank());
      if(trcLogger.isLoggable(16L)) {
        trcLogger.trace(16L,this,RasFnpCollectDataStep,
          ": Page description placed");
      }

      // create the label for inputting the data definition name
      String label="", fdaLabel="";

      // create the list layout for the display of selected items
      inputLayout_ = new WBoxLayout("vertical");

      listLayout_ = new WBoxLayout("horizontal");

      // grid layout holding the titled data groups
      wFieldsLayout_ = new WGridLayout(6,1);
      wFieldsLayout_.setGap(5);

      wTCPGridLayout_ = new WGridLayout(3,2);

    // text entry
    label=FnpNLSUtil.getString(locale_, "NEW_DATA",
      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel=FnpNLSUtil.getString(locale_,"FDA_DATACOL_SAVE_AS",
                                  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    wte_=new WTextEntry();
    wte_.setName(TextEntryName);
    wte_.setText("");
    wte_.setLabel(label);
    wte_.setFDATitle(label);
    wte_.setFDAText(fdaLabel);
    wte_.setTabIndex(tabIndex_++);

    // default definition check box
    label = FnpNLSUtil.getString(locale_,"SAVE_AS_DEFAULT",
        "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel = FnpNLSUtil.getString(locale_,"FDA_SAVE_AS_DEFAULT",
                                  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    // The box carries an empty label, and its caption is set as text so that it renders beside the
    // box.
    dwcb_ = new WCheckBox(DefaultDefCkBox,"");
    dwcb_.setLabel("");
    dwcb_.setText(label);
    dwcb_.setFDATitle(label);
    dwcb_.setFDAText(fdaLabel);
    dwcb_.setChecked(false);
    dwcb_.setTabIndex(tabIndex_++);

    // data definition drop down box
    label=FnpNLSUtil.getString(locale_,"DEFINED_DATA",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel=FnpNLSUtil.getString(locale_,"FDA_DATACOL_DEFLIST",
                                  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    wcb_=new WComboBox();
    wcb_.setName(ComboBoxName);
    wcb_.setLabel(label);
    wcb_.setFDATitle(label);
    wcb_.setFDAText(fdaLabel);
    // Not editable, so only listed entries can be chosen; validate() and SaveCommandListener parse
    // the combo's current value as the selected index.
    wcb_.setEditable(false);
    wcb_.setTabIndex(tabIndex_++);
    
    // load the selected data definition when the selection changes
    wcb_.addCommandListener(new SaveCommandListener());
    wcb_.setValidationTarget(wcb_);

    // list items for showing which monitor definitions use a data definition
    label = FnpNLSUtil.getString(locale_,"USING_CONFIGS",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel = FnpNLSUtil.getString(locale_,"FDA_IMPLEMENT_CONFIG",
                                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    // Starts empty and hidden; validate() swaps in the names of the monitor definitions that use
    // the definition and shows the list.
    DefaultExtendedListModel dlm = new DefaultExtendedListModel();
    wsb_= new WSelectionBox();
    wsb_.setSize(5);
    wsb_.setName(SelectionBoxName);
    wsb_.setLabel(label);
    wsb_.setFDATitle(label);
    wsb_.setFDAText(fdaLabel);
    wsb_.setModel(dlm);
    wsb_.setVisible(false);
    wsb_.setTabIndex(tabIndex_++);
    
    // create the group layout for the display of selected items
    inputLayout_.add(wte_);
    inputLayout_.add(dwcb_);
    inputLayout_.add(wcb_);
    listLayout_.add(inputLayout_);
    listLayout_.add(wsb_);
    listLayout_.setAlignment(inputLayout_,"topleft");
    listLayout_.setAlignment(wsb_,"topleft");
    add(listLayout_);
    add(FnpGUIUtil.makeBlankLine());


    label = FnpNLSUtil.getString(locale_,"TCPIP_SUBTITLE",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTcpipSpecificDataLayout_=new WTitledLayout(label);
    wTcpipSpecificDataLayout_.setSubheading(true);
    
    label = FnpNLSUtil.getString(locale_, "TCP_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTCPPerformanceCheckBox_ = new WCheckBox(TCPPerformanceCheckBox, "");
    wTCPPerformanceCheckBox_.setLabel("");
    wTCPPerformanceCheckBox_.setText(label);
    wTCPPerformanceCheckBox_.setFDATitle(label);
    wTCPPerformanceCheckBox_.setFDAText("");
    wTCPPerformanceCheckBox_.setTabIndex(tabIndex_++);
    // Only the TCP header box gets ECommandListener, while each metric box registers the base
    // step's property change listener.
    wTCPPerformanceCheckBox_.addCommandListener(new ECommandListener());
    wTCPPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());
    wTCPPerformanceCheckBox_.setValidationTarget(wTCPPerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wTCPPerformanceCheckBox_);

    label = FnpNLSUtil.getString(locale_, "TCP_STACK_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTCPStackPerformanceCheckBox_ = new WCheckBox(TCPStackPerformanceCheckBox, "");
    wTCPStackPerformanceCheckBox_.setLabel("");
    wTCPStackPerformanceCheckBox_.setText(label);
    wTCPStackPerformanceCheckBox_.setFDATitle(label);
    wTCPStackPerformanceCheckBox_.setFDAText("");
    wTCPStackPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wTCPStackPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "TCPIP_APP_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTCPIPApplicationPerformanceCheckBox_ = new WCheckBox(TCPIPApplicationPerformanceCheckBox, "");
    wTCPIPApplicationPerformanceCheckBox_.setLabel("");
    wTCPIPApplicationPerformanceCheckBox_.setText(label);
    wTCPIPApplicationPerformanceCheckBox_.setFDATitle(label);
    wTCPIPApplicationPerformanceCheckBox_.setFDAText("");
    wTCPIPApplicationPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wTCPIPApplicationPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "TCP_CONN_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTCPConnectionPerformanceCheckBox_ = new WCheckBox(TCPConnectionPerformanceCheckBox, "");
    wTCPConnectionPerformanceCheckBox_.setLabel("");
    wTCPConnectionPerformanceCheckBox_.setText(label);
    wTCPConnectionPerformanceCheckBox_.setFDATitle(label);
    wTCPConnectionPerformanceCheckBox_.setFDAText("");
    wTCPConnectionPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wTCPConnectionPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "FTP_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wFTPPerformanceCheckBox_ = new WCheckBox(FTPPerformanceCheckBox, "");
    wFTPPerformanceCheckBox_.setLabel("");
    wFTPPerformanceCheckBox_.setText(label);
    wFTPPerformanceCheckBox_.setFDATitle(label);
    wFTPPerformanceCheckBox_.setFDAText("");
    wFTPPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wFTPPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "TN3270_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTN3270PerformanceCheckBox_ = new WCheckBox(TN3270PerformanceCheckBox, "");
    wTN3270PerformanceCheckBox_.setLabel("");
    wTN3270PerformanceCheckBox_.setText(label);
    wTN3270PerformanceCheckBox_.setFDATitle(label);
    wTN3270PerformanceCheckBox_.setFDAText("");
    wTN3270PerformanceCheckBox_.setTabIndex(tabIndex_++);
    wTN3270PerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "INTF_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wInterfacePerformanceCheckBox_ = new WCheckBox(InterfacePerformanceCheckBox, "");
    wInterfacePerformanceCheckBox_.setLabel("");
    wInterfacePerformanceCheckBox_.setText(label);
    wInterfacePerformanceCheckBox_.setFDATitle(label);
    wInterfacePerformanceCheckBox_.setFDAText("");
    wInterfacePerformanceCheckBox_.setTabIndex(tabIndex_++);
    wInterfacePerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "TCPIP_MU",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wTCPIPMemoryUsageCheckBox_ = new WCheckBox(TCPIPMemoryUsageCheckBox, "");
    wTCPIPMemoryUsageCheckBox_.setLabel("");
    wTCPIPMemoryUsageCheckBox_.setText(label);
    wTCPIPMemoryUsageCheckBox_.setFDATitle(label);
    wTCPIPMemoryUsageCheckBox_.setFDAText("");
    wTCPIPMemoryUsageCheckBox_.setTabIndex(tabIndex_++);
    wTCPIPMemoryUsageCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    wIndent1_ = new WContentMarkup();
    // The three spacers hold identical markup of five non-breaking spaces, which indents the child
    // boxes under the TCP header.
    wIndent1_.setMarkup("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",RendererInfo.HTML_ALL);
    wIndent2_ = new WContentMarkup();
    wIndent2_.setMarkup("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",RendererInfo.HTML_ALL);
    wIndent3_ = new WContentMarkup();
    wIndent3_.setMarkup("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",RendererInfo.HTML_ALL);
    
    // Added in pairs, an indent before each child box, which fills the three-by-two grid exactly.
    wTCPGridLayout_.add(wIndent1_);
    wTCPGridLayout_.add(wTCPStackPerformanceCheckBox_);
    wTCPGridLayout_.add(wIndent2_);
    wTCPGridLayout_.add(wTCPIPApplicationPerformanceCheckBox_);
    wTCPGridLayout_.add(wIndent3_);
    wTCPGridLayout_.add(wTCPConnectionPerformanceCheckBox_);
    
    wTcpipSpecificDataLayout_.add(wTCPGridLayout_);

    label = FnpNLSUtil.getString(locale_, "UDP_STACK_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wUPDPerformanceCheckBox_ = new WCheckBox(UPDPerformanceCheckBox, "");
    wUPDPerformanceCheckBox_.setLabel("");
    wUPDPerformanceCheckBox_.setText(label);
    wUPDPerformanceCheckBox_.setFDATitle(label);
    wUPDPerformanceCheckBox_.setFDAText("");
    wUPDPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wUPDPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "IP_STACK_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wIPPerformanceCheckBox_ = new WCheckBox(IPPerformanceCheckBox, "");
    wIPPerformanceCheckBox_.setLabel("");
    wIPPerformanceCheckBox_.setText(label);
    wIPPerformanceCheckBox_.setFDATitle(label);
    wIPPerformanceCheckBox_.setFDAText("");
    wIPPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wIPPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    // A blank line separates the indented TCP children from the other TCP/IP boxes, which follow
    // in the order UDP, IP, FTP, TN3270, interface, memory.
    wTcpipSpecificDataLayout_.add(FnpGUIUtil.makeBlankLine());
    wTcpipSpecificDataLayout_.add(wUPDPerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wIPPerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wFTPPerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wTN3270PerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wInterfacePerformanceCheckBox_);
    wTcpipSpecificDataLayout_.add(wTCPIPMemoryUsageCheckBox_);
    
    // First of the three titled groups placed in the six-row field grid; the system-wide and
    // CEC-wide groups follow.
    wFieldsLayout_.add(wTcpipSpecificDataLayout_);

    label = FnpNLSUtil.getString(locale_,"SYSTEM_SUBTITLE",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wSystemWideDataLayout_=new WTitledLayout(label);
    wSystemWideDataLayout_.setSubheading(true);
    
    label = FnpNLSUtil.getString(locale_, "HPR_EE_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wHPRorEEPerformanceCheckBox_ = new WCheckBox(HPRorEEPerformanceCheckBox, "");
    wHPRorEEPerformanceCheckBox_.setLabel("");
    wHPRorEEPerformanceCheckBox_.setText(label);
    wHPRorEEPerformanceCheckBox_.setFDATitle(label);
    wHPRorEEPerformanceCheckBox_.setFDAText("");
    wHPRorEEPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wHPRorEEPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    label = FnpNLSUtil.getString(locale_, "CSM_BD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wCSMBufferDataCheckBox_ = new WCheckBox(CSMBufferDataCheckBox, "");
    wCSMBufferDataCheckBox_.setLabel("");
    wCSMBufferDataCheckBox_.setText(label);
    wCSMBufferDataCheckBox_.setFDATitle(label);
    wCSMBufferDataCheckBox_.setFDAText("");
    wCSMBufferDataCheckBox_.setTabIndex(tabIndex_++);
    wCSMBufferDataCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());
    
    wSystemWideDataLayout_.add(wHPRorEEPerformanceCheckBox_);
    wSystemWideDataLayout_.add(wCSMBufferDataCheckBox_);
    
    wFieldsLayout_.add(wSystemWideDataLayout_);


    label = FnpNLSUtil.getString(locale_,"CEC_SUBTITLE",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wCECWideDataLayout_=new WTitledLayout(label);
    wCECWideDataLayout_.setSubheading(true);
    
    label = FnpNLSUtil.getString(locale_, "OSA_PD",
    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    wOSAPerformanceCheckBox_ = new WCheckBox(OSAPerformanceCheckBox, "");
    wOSAPerformanceCheckBox_.setLabel("");
    wOSAPerformanceCheckBox_.setText(label);
    wOSAPerformanceCheckBox_.setFDATitle(label);
    wOSAPerformanceCheckBox_.setFDAText("");
    wOSAPerformanceCheckBox_.setTabIndex(tabIndex_++);
    wOSAPerformanceCheckBox_.addPropertyChangeListener(new FnpItmnpWizardStep.ChangedSomethingListener());

    wCECWideDataLayout_.add(wOSAPerformanceCheckBox_);
    wFieldsLayout_.add(wCECWideDataLayout_);

    add(wFieldsLayout_);
    
      // Clears validation marks on the combo and metric boxes, so it can only run once all of them
      // exist.
      resetStatus();
      // Initial focus goes to the definition name entry.
      setFocusCompName(wte_.getName());

      // For one browser vendor only, adds the accessibility key script and hooks the name entry's
      // key-down to chkForTab, passing the form name "WizardForm".
      if(devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")){
        add(FnpGUIUtil.accessibilityKeys());
        String formName = "WizardForm";
        String script = "chkForTab(event,'"+formName+"',this)";
        wte_.setOnKeyDown(script);
      }
        
    }
    catch (Exception e) {
      if(trcLogger.isLoggable(8L)) {
        trcLogger.exception(8L,this,RasFnpCollectDataStep,e);
        trcLogger.stackTrace(8L,this,RasFnpCollectDataStep);
      }
      return;
    }

    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,RasFnpCollectDataStep);
      }
  } // end of constructor

  /**
   * This step supplies no sentence help key.
   *
   * @return always null
   */
  public String getSentenceHelpKey() {
    // No sentence-help key for this step; help is reached through getHelpID.
    return null;
  }

  /**
   * Resets the validation status of the combo box and all check boxes
   */
  public void resetStatus() {
    // log entry
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "resetStatus()");
    }


    // Status 0 is the value DefinitionValidator sets on success, so this clears error marking. The
    // name entry and the default box are not touched here.
    wcb_.setStatus(0);
    wTCPPerformanceCheckBox_.setStatus(0);
    wTCPStackPerformanceCheckBox_.setStatus(0);
    wTCPIPApplicationPerformanceCheckBox_.setStatus(0);
    wTCPConnectionPerformanceCheckBox_.setStatus(0);
    wFTPPerformanceCheckBox_.setStatus(0);
    wTN3270PerformanceCheckBox_.setStatus(0);
    wInterfacePerformanceCheckBox_.setStatus(0);
    wTCPIPMemoryUsageCheckBox_.setStatus(0);
    wUPDPerformanceCheckBox_.setStatus(0);
    wIPPerformanceCheckBox_.setStatus(0);
    wHPRorEEPerformanceCheckBox_.setStatus(0);
    wCSMBufferDataCheckBox_.setStatus(0);
    wOSAPerformanceCheckBox_.setStatus(0);

    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
          "resetStatus()");
    }
  }

  /**
   * This method updates the checkboxes based on the
   * contents of the data definition
   */
  public void updateBoxes() {
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "updateBoxes()");
    }

    // deselect all fields
    resetStatus();
    wTCPPerformanceCheckBox_.setChecked(false);
    wTCPStackPerformanceCheckBox_.setChecked(false);
    wTCPIPApplicationPerformanceCheckBox_.setChecked(false);
    wTCPConnectionPerformanceCheckBox_.setChecked(false);
    wFTPPerformanceCheckBox_.setChecked(false);
    wTN3270PerformanceCheckBox_.setChecked(false);
    wInterfacePerformanceCheckBox_.setChecked(false);
    wTCPIPMemoryUsageCheckBox_.setChecked(false);
    wUPDPerformanceCheckBox_.setChecked(false);
    wIPPerformanceCheckBox_.setChecked(false);
    wHPRorEEPerformanceCheckBox_.setChecked(false);
    wCSMBufferDataCheckBox_.setChecked(false);
    wOSAPerformanceCheckBox_.setChecked(false);

    // dataDefinition_ must be non-null here; create() guarantees this by falling back to an empty
    // definition.
    FnpZosMonDataDef dataDef = dataDefinition_;
    Collection dataColl = dataDef.getDataMetrics();
    // A null or empty metric collection leaves every box unchecked.
    if(dataColl!=null && dataColl.size()>0) {
      Iterator i = dataColl.iterator();
      while(i.hasNext()) {
        FnpZosDataMetric nextMetric = (FnpZosDataMetric)i.next();
            // Each metric ticks the one box for its category, comparing with ==, so categories are
            // matched by identity; repeated categories just tick the same box again. No category
            // maps to the TCP header box.
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.TCP_STACK) {
                wTCPStackPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.TCP_APPL) {
                wTCPIPApplicationPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.TCP_CONN) {
                wTCPConnectionPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.UPD) {
                wUPDPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.IP_STACK) {
                wIPPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.FTP) {
                wFTPPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.TN3270) {
                wTN3270PerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.INTERFACE) {
                wInterfacePerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.TCP_MEMORY) {
                wTCPIPMemoryUsageCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.HPR_EE) {
                wHPRorEEPerformanceCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.CSM) {
                wCSMBufferDataCheckBox_.setChecked(true);
            }
            if(nextMetric.getMetricCategory()==FnpZosMetricCat.OSA) {
                wOSAPerformanceCheckBox_.setChecked(true);
            }
        }
      }
    // Derives the header from its children. Example: TCP_STACK, TCP_APPL and TCP_CONN give three
    // ticked children and a ticked header; TCP_STACK alone leaves the header unticked, because it
    // was cleared above.
    setHeaderBox();
    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
         "updateBoxes()");
      }
  }

  /**
   * Check the header box when all of its child boxes are checked
   */
  public void setHeaderBox() {
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "setHeaderBox()");
    }
    // Only ever ticks the header and never unticks it, so callers must clear it beforehand, as
    // updateBoxes does.
    if(wTCPStackPerformanceCheckBox_.isChecked() &&
       wTCPIPApplicationPerformanceCheckBox_.isChecked() &&
       wTCPConnectionPerformanceCheckBox_.isChecked()) {

       wTCPPerformanceCheckBox_.setChecked(true);
    }
    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
         "setHeaderBox()");
      }
  }

  /**
   * This method shows and enables the wizard's auto configuration button
   */
  public void setButtons() {
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "setButtons()");
    }

    // Every call makes the wizard's auto-configuration button both visible and enabled.
    wizard_.setAutoConfigVisible(true);
    wizard_.setAutoConfigEnabled(true);

    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
          "setButtons()");
      }
  }

  /**
   * This method will create the data definition and enter its current values in the input lines
   * @throws Exception upon error
   */
  public void create() throws Exception {

    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "create()");
    }

    // Sets the title through the base step, which also receives the session and wizard type.
    setTitle(session_,wizardType_,stepTitle_);

    // the first list entry prompts to select a saved item
    String label = "";
    label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM",
      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

    // Index 0 is always the prompt entry, which validate() and the combo listener treat as
    // "nothing selected".
    DefaultExtendedListModel saveList = new DefaultExtendedListModel();
    saveList.add(0,label);
    // get the list of data definitions, if any, available for display
    try {
      // get the definitions and put them in the list
      FnpMonDataDefSet dataDefSet = cc_.getAllZosDataDefinitions();
      if(dataDefSet!=null) {
        Collection dataColl = dataDefSet.getDataDefinitions();
        if(dataColl!=null && dataColl.size()>0) {
          Iterator i = dataColl.iterator();
          while(i.hasNext()) {
            FnpZosMonDataDef nextData = (FnpZosMonDataDef)i.next();
            // Factory definitions are inserted at index 1, ahead of user definitions, which are
            // appended. Example: iterating userA then a factory one gives [prompt, factory,
            // userA]. Several factory entries end up in reverse iteration order.
            if(nextData.isAnIBMFactoryName()) {
              saveList.add(1,nextData.getDisplayName(locale_));
            } else {
              saveList.addElement(nextData.getName());
            }
         }
        }
      }
    }
    catch(FnpDBErrorException e){
      showMessage(locale_,"FNPU004E");
      trcLogger.trace(16L,this,
        "create()",": "+e.getMessage());
      trcLogger.exception(8L,this,
        "create()",e);
      trcLogger.stackTrace(8L,this,
        "create()");
    }
    wcb_.setModel(saveList);
    // With any real entry, the combo is enabled and preselects the first entry after the prompt;
    // with only the prompt it is disabled.
    if(saveList.size()>1){
      wcb_.setEnabled(true);
      // select the first entry after the prompt
      wcb_.setSelectedIndex(1);
    } else
      wcb_.setEnabled(false);

    // load the data definition from the session, or the default one
    try {
      // The key is "DATA_DEF" plus the wizard type, for example "DATA_DEF2", the same key update()
      // writes. Revisiting the step therefore restores the edited definition.
      FnpZosMonDataDef fzmdd =
        (FnpZosMonDataDef)session_.getAttribute("DATA_DEF"+wizardType_);
      if(fzmdd != null) {
        dataDefinition_ = fzmdd;
      }
      else {
        // get the default data definition
        try {
          // With nothing in the session, the config collection's default definition is loaded; if
          // none is found, the empty definition below is used.
          dataDefinition_ = FnpZosMonDataDef.getDefault(cc_);
        } catch(FnpNotFoundException e) {
          // fall back to an empty definition below
          if(trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,this,
              "create()",": Not Found Exception; should not occur, set definition to null.");
          }
          dataDefinition_ = null;
        }
      }
      // An empty definition leaves the combo on its preselected entry. A loaded one selects its
      // display name and records its dirty flag as the baseline for update().
      if(dataDefinition_ == null) {
        dataDefinition_ = new FnpZosMonDataDef();
      } else {
        wcb_.setSelectedObject(dataDefinition_.getDisplayName(locale_));
        fInitDirty_ = dataDefinition_.isDirty();
      }
      // Boxes are filled before the changed flag is reset, so the loaded state counts as unchanged
      // and only later user edits mark the data as changed.
      updateBoxes();
      setButtons();
      setDataChanged(false);
    }
    catch(FnpDBErrorException e) {
      showMessage(locale_,"FNPU004E");
      trcLogger.trace(16L,this,
        "create()",": "+e.getMessage());
      trcLogger.exception(8L,this,
        "create()",e);
      trcLogger.stackTrace(8L,this,
        "create()");
    }
    catch(Exception e) {
      trcLogger.exception(8L,this,
        "create()",e);
      trcLogger.stackTrace(8L,this,
        "create()");
    }

    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
          "create()");
    }
    return;
  } // create method

  /**
   * Validate the input field
   *
   * @param tc - the trigger context
   * @return boolean true if no messages are shown, otherwise false
   */
  public boolean validate(TriggerContext tc) {
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "validate(TriggerContext)");
    }
    // A typed name takes precedence. When the entry is empty, the combo selection is used, unless
    // it is the prompt at index 0, which leaves defName_ as "". Example: empty entry and combo
    // index 2 give the item at index 2.
    defName_ = wte_.getText().trim();
    // check if combo box selected
    if(defName_.equals("")) {
      int sel=Integer.parseInt((String)wcb_.getCurrentValue());
      if(sel!=0) {
        defName_ = (String)((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(sel);
      }
    }
    try {
      // clear the messages box before displaying anything here
      clearMessages();
      DefinitionValidator v = new DefinitionValidator();
      // The name entry is passed as the component even when the name came from the combo;
      // DefinitionValidator relies on that to tell typed names from selected ones.
      boolean answer = v.validate(tc,wte_,defName_);
      if(answer) {
        // build the data definition from the checked boxes
        dataDefinition_ = new FnpZosMonDataDef();
            if( wTCPStackPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.TCP_STACK));
            }
            if( wTCPIPApplicationPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.TCP_APPL));
            }
            if( wTCPConnectionPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.TCP_CONN));
            }
            if( wUPDPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.UPD));
            }
            if( wIPPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.IP_STACK));
            }
            if( wFTPPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.FTP));
            }
            if( wTN3270PerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.TN3270));
            }
            if( wInterfacePerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.INTERFACE));
            }
            if( wTCPIPMemoryUsageCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.TCP_MEMORY));
            }
            if(wHPRorEEPerformanceCheckBox_.isChecked()==true) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.HPR_EE));
            }
            if( wCSMBufferDataCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.CSM));
            }
            if( wOSAPerformanceCheckBox_.isChecked()==true ) {
                dataDefinition_.addMetric(new FnpZosDataMetric(FnpZosMetricCat.OSA));
            }
        if(trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,this,
              "validate(TriggerContext)",": z/OS data definition has "+dataDefinition_.getDataMetrics().size()+" metrics.");
            }
        
        // Collects the names of the monitor definitions whose data definition name equals
        // defName_.
        DefaultExtendedListModel configs = new DefaultExtendedListModel();
        FnpMonDefSet defs = cc_.getAllZosMonitorDefinitions();
        // go through all defs and determine which ones use this data def
        if(defs!=null && defs.size()>0) {
          Collection defColl = defs.getMonDefinitions();
          Iterator i = defColl.iterator();
          while(i.hasNext()) {
            FnpMonitorDefinition nextDef = (FnpMonitorDefinition)i.next();
            if(nextDef.getMonDataDefName().equals(defName_))
              configs.addElement(nextDef.getMonDefName());
          }
        }
          
        // See if there are any metrics; if not, display error
        if(dataDefinition_.getDataMetrics().size()==0) {
          showMessage(locale_,"FNPU021E"); 
        }

        if(trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L,this,
            "validate(TriggerContext)",": Number of mon defs using this def = "+configs.size());
        }

        // The overwrite warning and the user list appear only when all of these hold: a monitor
        // definition uses the name, data changed, the name is an existing combo entry, and
        // overwrite is not yet set. setOverwrite(true) makes a repeated validate skip this branch.
        if(configs.size()>0 && hasDataChanged() &&
           ((DefaultListModel)((AWSingleSelect)wcb_).getModel()).contains(defName_) &&
           !(isOverwrite()) ) {
          String insert = FnpNLSUtil.getString( locale_, "MSG_INSERT_DATA",
                                                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
          showMessage(locale_,"FNPU014W",insert,defName_);
          setOverwrite(true);
          // display the list of monitor definitions using this data def
          wsb_.setModel(configs);
          wsb_.setVisible(true);
        } else
          wsb_.setVisible(false);
      }
    }
    catch(FnpDBErrorException e) {
      showMessage(locale_,"FNPU004E");
      trcLogger.trace(16L,this,
        "validate(TriggerContext)",": "+e.getMessage());
      trcLogger.exception(8L,this,
        "validate(TriggerContext)",e);
      trcLogger.stackTrace(8L,this,
        "validate(TriggerContext)");
    }
    catch(FnpDuplicateException e){
      trcLogger.exception(8L,this,
        "validate(TriggerContext)",e);
      trcLogger.stackTrace(8L,this,
        "validate(TriggerContext)");
    }
    catch(Exception e){
      trcLogger.exception(8L,this,
        "validate(TriggerContext)",e);
      trcLogger.stackTrace(8L,this,
        "validate(TriggerContext)");
    }
    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
          "validate(TriggerContext)");
    }
    // Success means that no message is present in the message box after this run.
    return !msgBox.hasMessages();
  }

  /**
   * Returns the data definition
   * @return a data definition object
   */
  public FnpZosMonDataDef getDataDefinition() {
    return dataDefinition_;
  }

  /**
   * Sets the data definition
   * @param dd - the data definition to set for our data def
   */
  public void setDataDefinition(FnpZosMonDataDef dd) {
    // Does not refresh the boxes; call updateBoxes() afterwards if the page must show the new
    // definition.
    dataDefinition_ = dd;
  }

  /**
   * Name the validated data definition and store it in the session.
   *
   * @param tc - the trigger context
   * @throws Exception upon error
   */
  public void update(TriggerContext tc) throws Exception {
    if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,
          "update(TriggerContext)");
    }

    // is this a factory default name?
    if(defName_.equals(factoryDef_)) {
      dataDefinition_.setDirty(false);
    }
    // is this a name changed to an existing name?
    else if(((DefaultExtendedListModel)((AWSingleSelect)wcb_).getModel()).contains(defName_) &&
            !(hasDataChanged()) ) {
      // this is an existing definition name, not dirty if no changes
      dataDefinition_.setDirty(false);
    }
    else {
      // this is a new definition and therefore always dirty
      dataDefinition_.setDirty(true);
    }

    // override if data has not changed
    if(!hasDataChanged()) {
      dataDefinition_.setDirty(fInitDirty_);
    }
    
    if(trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L,this,
        "update(TriggerContext)",": The data definition is dirty ="+dataDefinition_.isDirty());
    }

    // set the name on the input field which was validated
    if(defName_.equals(factoryDef_)) {
      defName_ = "#%#%IBM Factory z/OS Attribute Default";
    } else {
      wcb_.setSelectedIndex(0);
    }
    dataDefinition_.setName(defName_);
    
    // is this definition selected as the default one?
    if(dwcb_.isChecked()==true) {
      dataDefinition_.setAsDefault();
    }

    // Set the data def to the session
    session_.removeAttribute("DATA_DEF"+wizardType_);
    session_.setAttribute("DATA_DEF"+wizardType_,dataDefinition_);

    if(trcLogger.isLoggable(4L)) {
        trcLogger.exit(4L,this,
          "update(TriggerContext)");
    }
  } // end update()

  /**
   * Program property HelpID - sentence help.
   *
   * @param helpID - sentence help id
   */
  public void setHelpID(String helpID){
    // Holds the step's help id; the constructor sets it from HelpID.
    helpID_ = helpID;
  } // end setHelpID()

  /**
   * Return the HelpID.
   *
   * @return String helpID - sentence help id
   */
  public String getHelpID(){
    return helpID_;
  }

  /**
   * Allow the container to create the output.
   *
   * @param rc - the rendering context.
   **/
   public IOutput getOutput(RenderingContext rc)
     throws RendererException {

    try {
      // Write access is checked against the request on every render. Without it, the name entry,
      // default box, combo and all metric boxes are disabled; the read-only user list is left as
      // it is.
      if(true!=((FnpAdminGUI)wizard_.getTaskGUI()).
                 hasAdminWriteAccess((HttpServletRequest)((AContext)rc).getRequest())) {
        // user cannot make updates - graphically desensitize all updateable fields
        wte_.setEnabled(false);
        dwcb_.setEnabled(false);
        wcb_.setEnabled(false);
        wTCPPerformanceCheckBox_.setEnabled(false);
        wTCPStackPerformanceCheckBox_.setEnabled(false);
        wTCPIPApplicationPerformanceCheckBox_.setEnabled(false);
        wTCPConnectionPerformanceCheckBox_.setEnabled(false);
        wFTPPerformanceCheckBox_.setEnabled(false);
        wTN3270PerformanceCheckBox_.setEnabled(false);
        wInterfacePerformanceCheckBox_.setEnabled(false);
        wTCPIPMemoryUsageCheckBox_.setEnabled(false);
        wUPDPerformanceCheckBox_.setEnabled(false);
        wIPPerformanceCheckBox_.setEnabled(false);
        wHPRorEEPerformanceCheckBox_.setEnabled(false);
        wOSAPerformanceCheckBox_.setEnabled(false);
        wCSMBufferDataCheckBox_.setEnabled(false);
      }
    }
    catch(FnpDBErrorException e) {
      // unable to determine the user authorization, so disable the fields
      wte_.setEnabled(false);
      dwcb_.setEnabled(false);
      wcb_.setEnabled(false);
      wTCPPerformanceCheckBox_.setEnabled(false);
      wTCPStackPerformanceCheckBox_.setEnabled(false);
      wTCPIPApplicationPerformanceCheckBox_.setEnabled(false);
      wTCPConnectionPerformanceCheckBox_.setEnabled(false);
      wFTPPerformanceCheckBox_.setEnabled(false);
      wTN3270PerformanceCheckBox_.setEnabled(false);
      wInterfacePerformanceCheckBox_.setEnabled(false);
      wTCPIPMemoryUsageCheckBox_.setEnabled(false);
      wUPDPerformanceCheckBox_.setEnabled(false);
      wIPPerformanceCheckBox_.setEnabled(false);
      wHPRorEEPerformanceCheckBox_.setEnabled(false);
      wOSAPerformanceCheckBox_.setEnabled(false);
      wCSMBufferDataCheckBox_.setEnabled(false);
      // display message and log error/exception
      showMessage(locale_,"FNPU004E");
      trcLogger.trace(16L,this,
        "getOutput(RenderingContext)",": "+e.getMessage());
      trcLogger.exception(8L,this,
        "getOutput(RenderingContext)",e);
      trcLogger.stackTrace(8L,this,
        "getOutput(RenderingContext)");
    }
 
    // Rendering is always delegated to the base step after the enablement changes.
    return super.getOutput(rc);
   }
 
  /* Private inner classes */

  // ******* command listener for the data definition combo box
  private class SaveCommandListener implements ICommandListener {
    private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

    public void commandPerformed(CommandEvent ce) {
      if(trcLogger.isLoggable(4L)) {
        trcLogger.entry(4L,this,RasCommandPerformed);
      } 

      // The name comes from a form or input component source; any other source leaves it null, and
      // the listener does nothing further.
      String name=null;
      Object o = ce.getSource();
      if(o instanceof WForm)
        name=((WForm)o).getName();
      else if(o instanceof AWInputComponent)
        name = ((AWInputComponent)o).getName();
      else
        if(trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L,this,RasCommandPerformed,
            ": Unrecognized command source.");
        }

      if(name!=null) {
        // *** is this the combo box
        if(name.equals(ComboBoxName)) {
          String item;
          // Index 0 is the prompt and is ignored.
          int currIndex = Integer.parseInt(((String)wcb_.getCurrentValue()));
          if( currIndex!=0 ) {
            item = (String)((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(currIndex);
            // Example: with [prompt, factory display name, "myDef"], choosing 1 looks up the
            // internal factory name and choosing 2 looks up "myDef".
            if(item.equals(factoryDef_)) {
              item = "#%#%IBM Factory z/OS Attribute Default";
            }
            try {
              // The name entry is cleared so that validate() takes the name from the combo. The
              // user list, statuses and messages are reset, the boxes show the loaded metrics, and
              // the changed flag is reset so the loaded state is the baseline.
              wte_.setText("");
              dataDefinition_ = (FnpZosMonDataDef)cc_.getAllZosDataDefinitions().getDataDefByName(item);
              wsb_.setVisible(false);
              wte_.setStatus(0);
              clearMessages();
              updateBoxes();
              setDataChanged(false);
            }
            catch(FnpDBErrorException e){
              showMessage(locale_,"FNPU004E");
              trcLogger.trace(16L,this,RasCommandPerformed,
                ": "+e.getMessage());
              trcLogger.exception(8L,this,RasCommandPerformed,e);
              trcLogger.stackTrace(8L,this,RasCommandPerformed);
            }
          }
        } else
            if(trcLogger.isLoggable(16L)) {
              trcLogger.trace(16L,this,RasCommandPerformed,
                ": Unrecognized command source.");
            }
      }

      if(trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasCommandPerformed);
        }
      return;
    }  // end commandPerformed
  } // end SaveCommandListener

  // ******* command listener for the TCP header check box; applies its state to the child boxes
  private class ECommandListener implements ICommandListener {
    private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";

    public void commandPerformed(CommandEvent ce) {
            
      String name=null;
      Object o = ce.getSource();
      if(o instanceof WForm)
        name=((WForm)o).getName();
      else if(o instanceof AWInputComponent)
        name = ((AWInputComponent)o).getName();
      else
        if(trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L,this,RasCommandPerformed,
            ": Unrecognized command source.");
        }

      if(name!=null) {
          if(name.equals(TCPPerformanceCheckBox)) {
              // The header's current Boolean value is copied to its three children, so unticking
              // the header unticks the stack, application and connection boxes. The children do
              // not feed back here.
              boolean value = ((Boolean)wTCPPerformanceCheckBox_.getCurrentValue()).booleanValue();
              wTCPStackPerformanceCheckBox_.setChecked(value);
              wTCPIPApplicationPerformanceCheckBox_.setChecked(value);
              wTCPConnectionPerformanceCheckBox_.setChecked(value);
          } else if(trcLogger.isLoggable(16L)) {
                  trcLogger.trace(16L,this,RasCommandPerformed,
                    ": Unrecognized command source.");
                }
        }
      return;
    }
  }

  // ******* Validate the definition
  private class DefinitionValidator implements IValidator {
    private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";

    public boolean validate(TriggerContext tc,WComponent comp,Object object) {

      // Any run of two consecutive spaces in a user-chosen name is rejected with FNPU070E.
      String TWOSPACES = "  ";
      boolean validated=true;
      // The component's label is inserted into the messages; value is the candidate name from
      // validate().
      String label=((AWInputComponent)comp).getLabel();
      String value=((String)object);

      try {
        // The first branch covers user names. If data changed and the component is the name entry,
        // the required-value check runs. When that fails, FNPU015E is shown if the combo holds the
        // factory entry, otherwise FNPU018E.
        if(!value.trim().equals(factoryDef_)&&
           !FnpMonBaseDef.isAnIBMFactoryName(value)) {
          if(value.indexOf(TWOSPACES)!=-1) {
             showMessage(locale_,"FNPU070E",label);
             validated = false;
          } else {          
            if(hasDataChanged()) {
              if(((AWInputComponent)comp).getName().equals(TextEntryName)) {
                RequiredValidator v = new RequiredValidator();
                validated = v.validate(tc,comp,object);
                if(validated==false) {
                  if(((String)wcb_.getSelectedObject()).equals(factoryDef_))
                    showMessage(locale_,"FNPU015E");
                  else
                    showMessage(locale_,"FNPU018E",label);
                  validated=false;
                }
              }
            }
          }
        } else {
            // This branch covers factory names. Typing the factory name gives FNPU015E. Choosing
            // it from the combo passes unless boxes were changed, in which case FNPU018E is shown,
            // so a factory definition cannot be saved with edits.
            if(((WTextEntry)comp).getText().equals(value)) {
              showMessage(locale_,"FNPU015E");
              validated = false;
            } else {
                if(hasDataChanged()) {
                  showMessage(locale_,"FNPU018E",label);
                  validated = false;
                }
              }
          }
      }
      catch(Exception e){
        validated=false;
        showMessage(locale_,"FNPU020E",label);
        if(trcLogger.isLoggable(8L)) {
          trcLogger.exception(8L,this,RasValidate,e);
          trcLogger.stackTrace(8L,this,RasValidate);
        }
      }
      // Marks the name entry with status 0 on success and 2 on failure, the same values
      // resetStatus() clears to 0.
      if(validated)
        ((AWInputComponent)comp).setStatus(0);
      else
        ((AWInputComponent)comp).setStatus(2);

      return validated;
    }
  } // end DefinitionValidator

}  // end main class
