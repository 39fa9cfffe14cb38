package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Wizard step for entering one TCP/IP stack: a system chosen from the monitors in the session and
 * a host name or IP address. Results are written into the defined stacks of the parent
 * FnpSelectStackStep, so the parent step passed in must be of that type.
 */
public class FnpInputStackStep extends FnpItmnpWizardStep implements FnpGUIConstants, FnpItmnpGUIConstants, FnpAdminConstants, FnpSessionConstants, RASITraceEvent {
    
  public static String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp" +
      "\n5698-FNP" +
      "\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule " +
      "Contract with\nExample Corp.\n\n";

  static Class inputStackStepClass;

  /**
   * Looks the class up once and caches it in inputStackStepClass, so the trace and message loggers
   * get the fully qualified class name.
   */
  private static final String CLASSNAME = (inputStackStepClass == null ?
      (inputStackStepClass = classForName("com.syrerio.itmnp.ui.gui.admin.zosmon.FnpInputStackStep")) :
      inputStackStepClass).getName();
      
  private Manager mgr = Manager.getManager();
  private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI", CLASSNAME);
  private RASTraceLogger trcLogger   = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI", CLASSNAME);
  
  private static final String HelpID = "fnp_win_configinputstack";
  
  private static final String SystemNameWCB = "systemField";
  private static final String HostnameWTE = "hostNameField_";
  
  private FnpItmnpWizard wizard_ = null;

  
  private boolean isReadOnly_ = true;
  private boolean isRequired_ = false;
  private Object obj_ = null;
  private String stepTitle_ = "";
  private Locale locale_ = null;
  private String dText_ = "";
  
  private FnpZosMonitor theMonitor_ = null;
  private FnpZosIPResource theStack_ = null;
  private WComboBox systemNameField_ = null;
  private WTextEntry hostNameField_ = null;
  
  private String helpID_ = null;
  private int tabIndex_ = 1;
  
  private int wizardType_ = 0;
  private int stepType_ = 0;
  private int currentGUImode = -1;
  
  private DefaultExtendedListModel dmSystems_ = null;
  private String[] sysplexList_ = null;
  private String[] systemList_ = null;
  
  private DeviceContext devContext_ = null;
  
  private boolean isEdit_ = false;
  private FnpItmnpWizardStep parentStep_ = null;
  private FnpZosMonitor editMonitorObject_ = null;
  private FnpZosIPResource editStackObject_ = null;
  private HttpSession session_ = null;  // the session of the request

  private static final String RasFnpInputStackStep = "FnpInputStackStep";
  private static final String RasGetSentenceHelpKey = "getSentenceHelpKey()";
  private static final String RasSetButtons = "setButtons()";
  private static final String RasResetStatus = "resetStatus()";
  private static final String RasCreate = "create()";
  private static final String RasValidate = "validate(TriggerContext)";
  private static final String RasUpdate = "update(TriggerContext)";
  private static final String RasFieldValidator = "FieldValidator";

  /**
   * Constructor - instantiate an input stack step object.
   *
   */        
  public FnpInputStackStep( 
                   HttpServletRequest req, 
                   FnpGUIContext guiCtx, 
                   FnpItmnpWizard wizard, 
                   String actionType, 
                   boolean isEdit, 
                   int wizardType, 
                   int stepType, 
                   Hashtable config, 
                   FnpItmnpWizardStep parentStep ) {

    super( req, guiCtx, actionType, config, wizard );
    wizard_ = wizard;
    wizardType_ = wizardType;
    stepType_ = stepType;
    isEdit_ = isEdit;
           
    parentStep_ = parentStep;

    locale_ = req.getLocale();

    session_ = req.getSession();

    devContext_ = new DeviceContext(req);

    // The trace logger joins the "ItmnpAdminUI" group before any trace calls, so the group's
    // settings apply to every later trace in this step.
    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
    if (trcLogger.isLoggable(32L)) {
      trcLogger.trace(32L, this, RasFnpInputStackStep,
                      ": The constructor");
    }
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasFnpInputStackStep);
    }
    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L, this, RasFnpInputStackStep, ": The wizard type = " + wizardType_);
    }
    // Starts at 0; -1 is only the value before construction finishes.
    currentGUImode = 0;  // this could be 'create', 'view', or 'modify'
    
    stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_INPUT_STACK", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L, this, RasFnpInputStackStep, ": Step title = " + stepTitle_);
    }
    setTitle(stepTitle_);
    setTabText(stepTitle_);
    setDefaultDescription(stepTitle_);
            
    try {      
      //  ************** build the page **************
      dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_INPUT_STACK", 
                                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      setHelpID(HelpID);
      
      if (trcLogger.isLoggable(16L)) {
        trcLogger.trace(16L, this, RasFnpInputStackStep, ": page description placed");
      }

      String label = "";
      String fdaLabel = "";
      
      //  add page description
      add( new WTextComponent(dText_) );
      add( FnpGUIUtil.makeBlank() );
      //  add the system name dmSystems_.
      label = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_INMON_SYSTEM_NAME", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");  

                   
      //  system names are added to the display later, in create()
      dmSystems_ = new DefaultExtendedListModel();
      systemNameField_ = new WComboBox();
      systemNameField_.setName(SystemNameWCB);  
      systemNameField_.setLabel(label);
      systemNameField_.setFDATitle(label);
      systemNameField_.setFDAText(fdaLabel);      
      //  make an empty list

      systemNameField_.setModel(dmSystems_);            
      systemNameField_.setEditable(false);
      systemNameField_.setSelectedIndex(0);
      systemNameField_.setTabIndex(tabIndex_++);
      add( systemNameField_ );  
      add( FnpGUIUtil.makeBlankLine() );
      
      label = FnpNLSUtil.getString(locale_, "HOST_OR_IP", 
                                   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(locale_, "FDA_INMON_HOST_OR_IP", 
                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");  
      hostNameField_ = new WTextEntry();
      hostNameField_.setName(HostnameWTE);
      hostNameField_.setText("");
      hostNameField_.setLabel( label );
      hostNameField_.setFDATitle(label);
      hostNameField_.setFDAText(fdaLabel);      
      hostNameField_.setTabIndex(tabIndex_++);
      add( hostNameField_ );      

      resetStatus();

      setFocusCompName( systemNameField_.getName() );  // Set the focus to the system (MVSmonitor)

      // Only Internet Explorer gets the script that tells tab from shift-tab. formName and
      // onKeyDown are built but not attached to any component.
      if ( devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
        //  we need the accessibilityKeys() to detect if shift-tab was pressed/not pressed
        add(FnpGUIUtil.accessibilityKeys());
        String formName = "WizardForm";
        String onKeyDown = "chkForTab(event,'" + formName + "',this)";
      }

      setButtons();
                   
    } catch ( Exception e ) {
      trcLogger.exception(8L, this, RasFnpInputStackStep, e);
      trcLogger.stackTrace(8L, this, RasFnpInputStackStep);
      return;
    }
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasFnpInputStackStep);
    }
  } //constructor
  
  //  ******** END OF CONSTRUCTOR ************

  /**
   * Determine the key of the sentence which needs to be added to each wizard step if required.
   * @return String A null value is returned if no such sentence is needed for this step. 
   */     
  public String getSentenceHelpKey( ) {
    return null;
  }

  /**
   * Set the buttons of the wizard instance.
   * In this step, we do not need the autoconfig button at all.
   */     
  public void setButtons() {
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasSetButtons);
    }

    wizard_.setAutoConfigVisible( false );
    wizard_.setAutoConfigEnabled( false );

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasSetButtons);
    }
  }

  /**
   * Reset the status of the input fields.
   */     
  private void resetStatus() {
    
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasResetStatus);
    }

    systemNameField_.setStatus(1);
    hostNameField_.setStatus(1);

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasResetStatus);
    }
  }


  
  /**
   * Fills the system list and, in edit mode, the values of the selected stack.
   * @exception Exception if one is thrown 
   */     
  public void create() throws Exception {
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasCreate);
    }

    setTitle( session_, wizardType_, stepTitle_ );

    //  ********* check if this is initial creation or edit mode ********
    FnpStdTableModel fstm = new FnpStdTableModel(new Object[0][4], new String[4]);
    // The model is replaced by the parent table's model, so the empty placeholder above is never
    // used.
    fstm = (FnpStdTableModel) ((FnpSelectStackStep)parentStep_).getTable().getModel();

    // Session key is the prefix plus the wizard type, e.g. wizard type 2 reads "MONITOR_LIST2". A
    // missing set gives empty arrays and an empty combo box.
    FnpMonitorSet monitors =  (FnpMonitorSet) session_.getAttribute("MONITOR_LIST" + wizardType_);
    
    int monitorCount = (monitors != null) ? monitors.size() : 0;
    // sysplexList_ and systemList_ are filled at the same positions, so a combo box index also
    // indexes the matching sysplex in validate().
    sysplexList_ = new String[monitorCount];
    systemList_  = new String[monitorCount];  // to populate the wizcombobox
    if (monitors != null) {  // get the first set of systems (monitor lists)
    
      Collection monColl = monitors.getMonitors();
      Vector systemVector = new Vector(monColl);

      // We need to extract the names of the systems, and then extract the array for the first one
      for ( int s=0; s<systemVector.size(); s++ ) {
        FnpZosMonitor nextMon = (FnpZosMonitor) systemVector.elementAt(s);
        sysplexList_[s] = nextMon.getZosHost().getSysplexName();
        systemList_[s] = nextMon.getZosHost().getSystemName();
      }
    }  // end checking if the monitor list is null
    
    // use systemList_ names to set the combo box
    dmSystems_ = new DefaultExtendedListModel( systemList_ );
    systemNameField_.setModel( dmSystems_ );
    systemNameField_.setSelectedIndex( 0 );
      
    if (isEdit_)  { // edit a currently entered list
      try {  //  get the currently selected stack object in this list
        int[] x = null;
        String sysplex = "";
        String system = "";
        String host = "";
        
        x = ((FnpSelectStackStep)parentStep_).getTable().getSelectedRows();   // get the selected rows
        // Converts the selected view row into a model row, since sorting can make them differ.
        // With no row selected, x[0] throws; the exception is traced and the fields keep their
        // defaults.
        int abc = ((FnpSelectStackStep)parentStep_).getTable().getModelRowIndex(x[0]);
        editStackObject_ = fstm.getZosIPResource(abc);  // get the stack
        sysplex = editStackObject_.getSysplexName();
        system = editStackObject_.getSystemName();
        host = editStackObject_.getHostName();
        // If the stack's system is no longer in the list, the selection stays at index 0.
        systemNameField_.setSelectedObject(system); 
        hostNameField_.setText(host);     

        
      } catch (Exception e) {
        trcLogger.exception(8L, this, RasCreate, e);
        trcLogger.stackTrace(8L, this, RasCreate);
      }
    }
    setButtons();

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasCreate);
    }
  }

  /**
   * Validate the fields in this step.
   * This method will be triggered by the 'ok' button in the page.
   * @param tc TriggerContext
   * @return boolean true if no error messages are in the message box after the validation.
   */
   
     
  public boolean validate (TriggerContext tc ) {
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasValidate);
    }

    if (trcLogger.isLoggable(16L)) {
      trcLogger.trace(16L, this, RasValidate, ": Substep, form submitted by the ok button or form's commandListener");
    }
    
    try {
      // Old messages must be cleared first, because the return value depends only on whether the
      // message box has messages.
      clearMessages();  //  get rid of any old messages
      FieldValidator f = new FieldValidator();
      boolean answer = f.validate(tc, hostNameField_, hostNameField_.getCurrentValue());


      if (answer)  { // insert the stack into the list

        // Host names are lower-cased with the request locale and trimmed, so entries that differ
        // only in case or in surrounding blanks are stored the same way.
        theStack_ = new FnpZosIPResource(hostNameField_.getText().toLowerCase(locale_).trim(),
                                          (String) systemNameField_.getSelectedObject(), 
                                          sysplexList_[systemNameField_.getSelectedIndex()] );            
        
        FnpSelectStackStep step = (FnpSelectStackStep) parentStep_;

        // In edit mode the old stack is removed before the new one is added, so saving an
        // unchanged entry does not fail as a duplicate of itself.
        if (isEdit_) {  // try to remove the stack from the list so that we can add it back
           
          step.getDefinedStacks().removeResource(editStackObject_);  
          
        }
        
        step.getDefinedStacks().addResource(theStack_);
      }
    } catch (FnpUnknownHostException e) {
      showMessage(locale_, "FNPU033E", hostNameField_.getLabel());
      hostNameField_.setStatus(2);
    } catch (FnpDuplicateException de) {
      // If the edited stack was removed but the new one is rejected as a duplicate, the old stack
      // is added back so the list is not left without it.
      try{            
        if (isEdit_) {  // add back in the stack that has been edited
          ((FnpSelectStackStep)parentStep_).getDefinedStacks().addResource(editStackObject_);
        }
        showMessage(locale_, "FNPU037E", hostNameField_.getLabel());
        hostNameField_.setStatus(2);
        
      } catch (Exception e) {
        trcLogger.exception(8L, this, RasValidate, e);
        trcLogger.stackTrace(8L, this, RasValidate);
      }
      
    } catch (Exception e) {
      trcLogger.exception(8L, this, RasValidate, e);
      trcLogger.stackTrace(8L, this, RasValidate);
      showMessage(locale_, "FNPU020E", hostNameField_.getLabel()); // cannot validate for differing reasons
      hostNameField_.setStatus(2);
      try {
        if (isEdit_) {  // add back in the stack that has been edited
          ((FnpSelectStackStep)parentStep_).getDefinedStacks().addResource(editStackObject_);
        }
      } catch (Exception ae) {
        trcLogger.exception(8L, this, RasValidate, ae);
      }
    } 

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasValidate);
    }   
    return ( ! msgBox.hasMessages() );  // any error message associated with the form?
  }

        
  /**
   * Updates the table of the parent step with the defined stacks and marks its data as changed.
   * @param tc TriggerContext
   * @exception Exception if one is thrown 
   */
  public void update(TriggerContext tc) throws Exception {

    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, this, RasUpdate);
    }

    
    FnpSelectStackStep step = (FnpSelectStackStep) parentStep_;
    step.updateTable(); // take the stack objects and put them into the table
    step.setDataChanged(true);  // we need to be sure we save it if someone changed it
    step.setButtons();  // reset the buttons

    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, this, RasUpdate);
    }
  }

  /**
   * Sets the help ID for this step.
   * @param helpID String
   */           
  public void setHelpID(String helpID) {
    helpID_ = helpID;
  }

  /**
   * Returns the help ID for this step.
   * @return String
   */           
  public String getHelpID() {
    return helpID_;
  }

  /**
   * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so the static field
   * initializer does not need to handle a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }

  /**
   * Only the host name field is checked; for any other component the value is accepted. The value
   * must be a String, or the cast fails before the try block.
   */
  private class FieldValidator implements IValidator {

    private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";

    public boolean validate(TriggerContext tc, WComponent comp, Object object) {

      boolean validated = true;
      String label  = ((AWInputComponent) comp).getLabel();
      String inVal = (((String) object).trim());
      int length = inVal.length();
      
      try {

        if ( ((AWInputComponent) comp).getName().equals(HostnameWTE) ) { // Hostname
          RequiredValidator v = new RequiredValidator();
          // The required check is done on the untrimmed value; inVal and length are computed but
          // not used.
          validated = v.validate(tc, comp, object);  // check that a value was entered
          if (!validated) {
            showMessage(locale_, "FNPU018E",label);
            validated = false;                        
          }
        }

      } catch (Exception e) {
        validated = false;
        showMessage(locale_, "FNPU020E",label); // cannot validate for differing reasons
        trcLogger.exception(8L, this, RasValidate, e);
        trcLogger.stackTrace(8L, this, RasValidate);

      } 
      if (validated) {
        ((AWInputComponent) comp).setStatus(1);
      } else {
        ((AWInputComponent) comp).setStatus(2);
      }
      return validated;
    }
  }


}
