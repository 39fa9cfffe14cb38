/*
 * Builds a wizard page where a resource type (host name, IP address or smart set) is picked and a
 * name typed in, then turns that entry into a resource object stored in the parent select-resource
 * step. The constructor lays out the type combo box and the name text field once. In edit mode
 * create() fills them from the row selected in the parent's table. validate() runs the inner
 * FieldValidator, builds the matching resource class and swaps it into the parent's defined
 * resources. update() then has the parent rebuild its table, mark its data changed and reset its
 * buttons. The parent step passed in must be an FnpSelectResourceStep, because create, validate
 * and update all cast it to that class.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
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
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpHostnameWildcard;
import com.syrerio.itmnp.ui.config.FnpIPAddrWildcard;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpSmartSet;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/***
 *
 * This class produces the input resource step common to the SNMP and IP controlpoints.
 * The entered resource is added to the defined resources of the parent
 * select resource step; when editing, it replaces the selected resource.
 * 
 */
public class FnpInputResourceStep extends FnpItmnpWizardStep implements
    FnpGUIConstants, FnpItmnpGUIConstants, FnpAdminConstants, RASITraceEvent {
      
  public static String COPYRIGHT = ("\n\nLicensed Materials - Property of Example Vendor\n" +
    "5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor.\n\n");
    
  /**
   * Resolved once during static initialization. cachedClass is still null at that point, so
   * loadClass stores the Class in it and its name becomes CLASSNAME for both loggers.
   */
  private static final String CLASSNAME = 
    (FnpInputResourceStep.cachedClass == null ? 
     FnpInputResourceStep.cachedClass = 
       FnpInputResourceStep.loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpInputResourceStep") : 
       FnpInputResourceStep.cachedClass).getName();
        
  // Initialize the trace and message loggers
  private Manager mgr                  = Manager.getManager();
  /**
   * Instance field initializers run in textual order, so mgr exists before these two loggers are
   * created. Both also use CLASSNAME, which static initialization has already set.
   */
  private RASMessageLogger msgLogger   = mgr.createRASMessageLogger(
    "Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
  /**
   * trcLogger carries every entry, exit, trace and exception record written by this class and by
   * its inner validator.
   */
  private RASTraceLogger   trcLogger   = mgr.createRASTraceLogger(
    "Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
  // Determine the help IDs
  private static String HelpID1 =
    "fnp_win_configinputsnmpresource";
  /**
   * HelpID1 is used for SNMP wizards and HelpID2 for ICMP ones. Any other wizard type leaves
   * helpID_ null.
   */
  private static String HelpID2 =
    "fnp_win_configinputipresource";

  /**
   * FieldValidator compares a component's name with this value to decide whether it is checking
   * the resource name field.
   */
  private static final String ResourceNameWTE = "resourceNameField";
  private static final String ResourceTypeWCB = "resourceTypeField";
  private static final String ResourceTypeWRBG = "resourceTypeField";
  /**
   * These are indices into the type combo box. They must stay aligned with the order of resTypes_
   * built in the constructor: 0 is host name, 1 is IP address, 2 is smart set.
   */
  private static final int Val_HostName = 0;
  private static final int Val_IPAddr   = 1;
  private static final int Val_SmartSet = 2;
  
  // Instance variables
  private FnpItmnpWizard wizard_     = null;
  private boolean isReadOnly_        = true;
  private boolean isRequired_        = false;   
  private Object obj_                = null;
  private String stepTitle_          = "";
  private Locale locale_             = null;
  private String dText_              = "";
  /**
   * theResource_ holds what the latest validate() built. editResourceObject_ is the resource read
   * from the parent table in edit mode; validate() removes it from the parent collection and may
   * add it back.
   */
  private FnpResource theResource_   = null;
  private FnpResource editResourceObject_ = null;
  private WTextEntry resourceNameField_ = null;
  private WComboBox resourceTypeField_ = null;
  private int[] resSrchTypes_        = null;
  private String[] resTypes_         = null;
  private String helpID_             = null;
  private boolean isEdit_            = false;
  private FnpItmnpWizardStep parentStep_ = null;
  private FnpConfigCollection cc_    = null;
  private HttpSession session_       = null;
  private DeviceContext devContext_  = null;
  /**
   * Post-incremented as each field is added, so the type combo box gets tab index 1 and the name
   * field gets 2.
   */
  private int tabIndex_              = 1;
  private int wizardType_            = 0;
  private int stepType_              = 0;
  private int currentGUImode         = -1;
  
  // The RAS method constants
  private static final String RasFnpInputResourceStep= 
      "FnpInputResourceStep";
  private static final String RasGetSentenceHelpKey = "getSentenceHelpKey()";
  private static final String RasSetButtons = "setButtons()";
  private static final String RasResetStatus = "resetStatus()";
  private static final String RasCreate = "create()";
  private static final String RasValidate = "validate(TriggerContext)";
  private static final String RasUpdate = "update(TriggerContext)";
  private static final String RasFieldValidator = "FieldValidator";

  /**
   * Define the constructor
   */
  public FnpInputResourceStep(HttpServletRequest req, FnpGUIContext guiCtx,
    FnpItmnpWizard wizard, String actionType, boolean isEdit,
    int wizardType, int stepType, Hashtable config, FnpItmnpWizardStep parentStep) {

    super(req, guiCtx, actionType, config, wizard);

    this.wizard_ = wizard;
    this.wizardType_ = wizardType;
    this.stepType_ = stepType;
    this.isEdit_ = isEdit;
    this.parentStep_ = parentStep;
    this.locale_ = req.getLocale();
    this.session_ = req.getSession();
    // Built from the request so the constructor can check the browser vendor further down.
    this.devContext_ = new DeviceContext(req);
    
    // The trace logger joins its group before the first trace call below.
    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,this,RasFnpInputResourceStep,": The constructor");
    if (trcLogger.isLoggable(4L)) 
                trcLogger.entry(4L,
                                this,
                                RasFnpInputResourceStep);    
    if (trcLogger.isLoggable(16L)) 
                trcLogger.trace(16L, 
                                this, 
                                RasFnpInputResourceStep,
                                ": The wizard type = " +wizardType_);

    currentGUImode =  0;
      
    // Create the wizard page and set heading text
    if (this.wizardType_ == WIZARD_SNMP) {
      // Only SNMP and ICMP wizard types get a title. Any other value leaves the title, tab text
      // and default description as the empty string.
      this.stepTitle_ = FnpNLSUtil.getString(
        this.locale_,"STEP_INPUT_SNMP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    } else if (this.wizardType_ == WIZARD_ICMP) {
      this.stepTitle_ = FnpNLSUtil.getString(
        this.locale_,"STEP_INPUT_IP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    }
    if (trcLogger.isLoggable(16L)) 
              trcLogger.trace(16L, this, RasFnpInputResourceStep,
                          ": Step title = " + this.stepTitle_);
    this.setTitle(this.stepTitle_);
      
    // Set the tab text
    this.setTabText(this.stepTitle_);
      
    // Set the default tooltip
    this.setDefaultDescription(this.stepTitle_);
      
    // Set help ID
    if (this.wizardType_ == WIZARD_SNMP) {
      this.setHelpID(HelpID1);
    } else if (this.wizardType_ == WIZARD_ICMP) {
      this.setHelpID(HelpID2);
    }

    // Any exception while building the form is traced and the constructor returns early. That
    // skips the exit trace, resetStatus, setButtons and the default selection, and can leave later
    // fields null.
    try {
              
      // Descriptive text
      if (this.wizardType_ == WIZARD_SNMP) {
        this.dText_ = FnpNLSUtil.getString(
          this.locale_,"DESCRIPT_INPUT_SNMP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      } else if (this.wizardType_ == WIZARD_ICMP) {
        this.dText_ = FnpNLSUtil.getString(
          this.locale_,"DESCRIPT_INPUT_IP_RESOURCE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      }
      if (trcLogger.isLoggable(16L)) 
                trcLogger.trace(16L, this, RasFnpInputResourceStep,
                                ": Page description placed");
      String  label = "";
      String  fdaLabel = "";
      // The descriptive text goes first, followed by a blank spacer, then the two input fields.
      this.add(new WTextComponent(this.dText_));
      this.add(FnpGUIUtil.makeBlank());
      
      // Search types for the resource types
      this.resSrchTypes_ = new int[3];
      // Three codes are kept alongside the three display strings built next, one per index.
      this.resSrchTypes_[0] = 1;
      this.resSrchTypes_[1] = 4;
      this.resSrchTypes_[2] = 5;
      
      // Determine the drop-down box resource types
      this.resTypes_ = new String[3];
      // Display strings come from the admin resource bundle for the request locale. Their order
      // gives Val_HostName, Val_IPAddr and Val_SmartSet their meaning.
      this.resTypes_[0] = FnpNLSUtil.getString(
                            this.locale_, "HOSTNAME",
                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      this.resTypes_[1] = FnpNLSUtil.getString(
                            this.locale_, "IP_ADDRESS",
                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      this.resTypes_[2] = FnpNLSUtil.getString(
                            this.locale_, "SMART_SET",
                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");    
 
      // Create the appropriate DefaultExtendedListModel
      DefaultExtendedListModel dlm = 
          new DefaultExtendedListModel(this.resTypes_);
      
      // Create the resource type list box
      label = FnpNLSUtil.getString(this.locale_, "RESOURCE_TYPE",
                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      // The FDA text comes from a separate FDA bundle, while the visible label doubles as the
      // field's FDA title.
      fdaLabel = FnpNLSUtil.getString(this.locale_, "FDA_INRES_TYPE",
                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      this.resourceTypeField_ = new WComboBox();
      this.resourceTypeField_.setName(
        FnpInputResourceStep.ResourceTypeWCB);
      this.resourceTypeField_.setLabel(label);
      this.resourceTypeField_.setFDATitle(label);
      this.resourceTypeField_.setFDAText(fdaLabel);
      this.resourceTypeField_.setModel(dlm);
      this.resourceTypeField_.setVisible(true);
      // Set non-editable, so a type is picked from the three listed entries rather than typed in.
      this.resourceTypeField_.setEditable(false);
      this.resourceTypeField_.setTabIndex(this.tabIndex_++);  
      this.add(this.resourceTypeField_);
        
      // Blank line
      this.add(FnpGUIUtil.makeBlankLine());           
 
      // Create the resource name entry field
      label = FnpNLSUtil.getString(this.locale_, "RESOURCE_NAME",
                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
      fdaLabel = FnpNLSUtil.getString(this.locale_, "FDA_INRES_NAME",
                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
      this.resourceNameField_ = new WTextEntry();
      this.resourceNameField_.setName(
        FnpInputResourceStep.ResourceNameWTE);
      this.resourceNameField_.setText("");
      this.resourceNameField_.setLabel(label);
      this.resourceNameField_.setFDATitle(label);
      this.resourceNameField_.setFDAText(fdaLabel);
      this.resourceNameField_.setTabIndex(this.tabIndex_++);
      this.add(this.resourceNameField_);

      // Must come after both fields are created, because it sets the status of each one.
      this.resetStatus();

      // Set the focus
      this.setFocusCompName(this.resourceTypeField_.getName());
      
      // Add in necessary code for the IE browser
      if (this.devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
        this.add(FnpGUIUtil.accessibilityKeys());
        String formName = "WizardForm";
        String accessCode = "chkForTab(event,'" + formName + "',this)"; 
      }

      // Set buttons 
      this.setButtons();
      
      // Host name (index 0) is the default type. In edit mode create() later replaces this with
      // the type of the selected resource.
      this.resourceTypeField_.setSelectedIndex(0);
      
    } catch (Exception e) {
      trcLogger.exception(8L,this,RasFnpInputResourceStep,
                            e);
      trcLogger.stackTrace(8L, this, RasFnpInputResourceStep);
      return;
    }

    if (trcLogger.isLoggable(4L)) 
                trcLogger.exit(4L,
                this,
                RasFnpInputResourceStep);

  } // End of constructor

  /**
   * This method returns help key for the actual step during configuration. If no
   * help is to be rendered, the method should return null.
   */
  public String getSentenceHelpKey()
  {    
    // Returns null unconditionally, so this step never supplies a sentence help key.
    return null;
  }
  
  /**
   * This method handles the setting of the buttons
   */
  public void setButtons() {
    if (trcLogger.isLoggable(4L)) 
                trcLogger.entry(4L,
                                this,
                                RasSetButtons);
    
    // The auto-configuration control is both hidden and disabled. create() calls this method
    // again, so the state is reapplied each time the step is created.
    this.wizard_.setAutoConfigVisible(false);
    this.wizard_.setAutoConfigEnabled(false);
    
    if (trcLogger.isLoggable(4L)) 
            trcLogger.exit(4L,
                            this,
                            RasSetButtons);
  }
  
  /**
   *  resetStatus method
   */
  private void resetStatus() {
    
    if (trcLogger.isLoggable(4L)) 
                trcLogger.entry(4L,
                                this,
                                RasResetStatus);
                            
    // Status 1 is the value FieldValidator sets on a passing field, so both fields start out in
    // the passing state.
    this.resourceNameField_.setStatus(1);
    this.resourceTypeField_.setStatus(1);
    
    if (trcLogger.isLoggable(4L)) 
        trcLogger.exit(4L,
                        this,
                        RasResetStatus);
  }
  
  /**
   *  The create method of the wizard step overrides the default create method of the step.
   *  When editing, the fields are filled from the resource selected in the parent step.
   */
  public void create() throws Exception {
    if (this.trcLogger.isLoggable(4L)) 
                this.trcLogger.entry(4L,
                                     this,
                                     RasCreate);
                  
    this.setTitle(this.session_,this.wizardType_,this.stepTitle_);

    // Outside edit mode nothing is loaded, and the fields keep their current contents.
    if (this.isEdit_) {
      // Only the first selected row is used. With no selection, reading x[0] throws; the exception
      // is traced below and the fields are left unchanged.
      try {
        int[] x = null;
        // Placeholder only; it is replaced by the parent table's own model before use.
        FnpStdTableModel fstm = new FnpStdTableModel(new Object[0][2], new String[2]);
        String resName = "";
        int resType = 0;
        
        // Get the selected rows from the table
        x = ((FnpSelectResourceStep)
              this.parentStep_).getTable().getSelectedRows();

        // Get the row index of this element in the model.
        int abc =  ((FnpSelectResourceStep)
              this.parentStep_).getTable().getModelRowIndex(x[0]);
        // The selected view row was converted to a model row index first, so the wrapper lookup
        // hits the right entry even if the view orders rows differently from the model.
        fstm =  (FnpStdTableModel)((FnpSelectResourceStep)
              this.parentStep_).getTable().getModel();
        this.editResourceObject_ = fstm.getWrapperResource(abc).getResource();
        // Each resource class maps back to a combo index, mirroring how validate() builds them.
        // Wildcard classes and smart sets expose getName, while the single-host classes expose
        // getHostName. A DHCP host maps to the host name type and an IP resource maps to the IP
        // address type.
        if (this.editResourceObject_ instanceof FnpHostnameWildcard) {
          resName = ((FnpHostnameWildcard)this.editResourceObject_).getName();
          resType = Val_HostName;
        } else if (this.editResourceObject_ instanceof FnpIPAddrWildcard) {
          resName = ((FnpIPAddrWildcard)this.editResourceObject_).getName();
          resType = Val_IPAddr;
        } else if (this.editResourceObject_ instanceof FnpDistIPResource) {
          resName = ((FnpDistIPResource)this.editResourceObject_).getHostName();
          resType = Val_IPAddr;
        } else if (this.editResourceObject_ instanceof FnpDistDHCPHost) {
          resName = ((FnpDistDHCPHost)this.editResourceObject_).getHostName();
          resType = Val_HostName;
        } else if (this.editResourceObject_ instanceof FnpSmartSet) {
          resName = ((FnpSmartSet)this.editResourceObject_).getName();
          resType = Val_SmartSet;
        } else {
          // An unrecognized class leaves resName empty and resType 0, so the form shows an empty
          // name with the host name type.
          if (trcLogger.isLoggable(16L)) 
                    trcLogger.trace(16L, this, RasCreate,
                  ": Unrecognized radiobutton selected.");
        }      
        this.resourceNameField_.setText(resName);
        this.resourceTypeField_.setSelectedIndex(resType);

      } catch (Exception e) {
        this.trcLogger.exception(8L,this,RasCreate,e);
        this.trcLogger.stackTrace(8L, this, RasCreate);
      } 
      
    } 
    // Buttons are reset whether or not edit loading succeeded.
    this.setButtons();
    
    if (this.trcLogger.isLoggable(4L)) 
                this.trcLogger.exit(4L,
                                    this,
                                    RasCreate);
  }

  /**
   * Define the validate method that validates the content of the form if the ok button was pressed
   */

  public boolean validate(TriggerContext tc) {
    
    if (trcLogger.isLoggable(4L)) 
                    trcLogger.entry(4L, this, RasValidate);
    
    if (trcLogger.isLoggable(16L)) 
                    trcLogger.trace(16L, this, 
                                    RasValidate,
                                    ": Substep, form submitted by the ok button or form's commandListener");
   
    // Messages are cleared first because the return value depends only on whether msgBox holds any
    // messages once this call finishes.
    this.clearMessages();
  
    // Field checks run before any resource is built. If they fail, their messages already make
    // validate return false, and the parent collection is not touched.
    FieldValidator f = new FieldValidator();
    boolean answer = f.validate(tc, this.resourceNameField_, 
                    this.resourceNameField_.getCurrentValue());
        
    if (answer) {
      
      String name = "";
      boolean isWildcard = false;
      int item;

      /* Determine the input resource type */
      item = ((WComboBox)this.resourceTypeField_).getSelectedIndex();

      /* Get the entered data */
      name = this.resourceNameField_.getText().trim();
      
      /* Host names and IP addresses are kept in lower case */
      if (item != 2) {
        // Host names and IP addresses are lower-cased with the request locale, while a smart set
        // (index 2) keeps its case. Example: "Host1.Lab" becomes "host1.lab".
        name = name.toLowerCase(this.locale_);
      }
 
      /* Determine if there's a wildcard at all */
      if (name.indexOf("*") > -1)
        isWildcard = true;
    
      // In edit mode the original entry is removed before the new one is added, so it is no longer
      // in the collection during the add. If the add then reports a duplicate, the handler below
      // puts the original back.
      try {
        
        if ((item == Val_HostName) && (isWildcard)) {
          this.theResource_ = new FnpHostnameWildcard(name);
        } 
        else if ((item == Val_HostName) && (!isWildcard))  {
          this.theResource_ = new FnpDistDHCPHost(name);        
        }
        else if ((item == Val_IPAddr) && (isWildcard))  {
          this.theResource_ = new FnpIPAddrWildcard(name);
        }
        else if ((item == Val_IPAddr) && !(isWildcard))  {
          this.theResource_ = new FnpDistIPResource(name);
        }
        else if (item == Val_SmartSet) 
        {         
          this.theResource_ = new FnpSmartSet(name);
        } else 
        {
          // An index outside 0 to 2 builds nothing here, so theResource_ keeps whatever it held
          // before.
          if (trcLogger.isLoggable(16L)) 
                    trcLogger.trace(16L, this, RasValidate,
                  ": Unrecognized resource type selected.");
        }      
        
        /* When editing, remove the original entry first */
        if (this.isEdit_) {          
          ((FnpSelectResourceStep)
              this.parentStep_).getDefinedResources().removeResource(this.editResourceObject_);
        } 
        
        ((FnpSelectResourceStep)
            this.parentStep_).getDefinedResources().addResource(this.theResource_);
      
      } catch (FnpUnknownHostException e) {
        
        // Unknown-host failures reuse the same IP address and host name messages that
        // FieldValidator shows. For any other type only trace records are written.
        if (item == Val_IPAddr) {
          this.showMessage(this.locale_,"FNPU063E", 
             ((AWInputComponent)this.resourceNameField_).getLabel());
        }
        else if (item == Val_HostName) {
          this.showMessage(this.locale_,"FNPU064E",
             ((AWInputComponent)this.resourceNameField_).getLabel());
        }
        else {
          this.trcLogger.trace(16L, this, RasValidate,
                          ": " + e.getMessage());
          this.trcLogger.exception(8L,this,RasValidate,e);
          this.trcLogger.stackTrace(8L, this, RasValidate);
        }
      
        ((AWInputComponent)this.resourceNameField_).setStatus(2);
      
      } catch (FnpNotFoundException e) {
        
        // This message is filled with the entered name rather than the field label.
        this.showMessage(this.locale_,"FNPU052E", name);
      
        ((AWInputComponent)this.resourceNameField_).setStatus(2);
      
      } catch (FnpDuplicateException e) {
        
        // In edit mode the original was removed before the failed add, so it is added back to
        // leave the collection as it was. A failure while restoring is only traced.
        try {
          /* Put the resource back in the right collection */
          if (this.isEdit_) {
            ((FnpSelectResourceStep)
                this.parentStep_).getDefinedResources().addResource(
                    this.editResourceObject_);
          }
     
          /* Show error message */
          this.showMessage(this.locale_,"FNPU038E", 
              ((AWInputComponent)this.resourceNameField_).getLabel());
               
          ((AWInputComponent)this.resourceNameField_).setStatus(2);
         
        } catch (Exception e2) {
          this.trcLogger.exception(8L,this,RasValidate,e2);
          this.trcLogger.stackTrace(8L, this, RasValidate);
        }

      } catch (FnpDBErrorException e) {
        
        // A database error shows a generic message that takes no field label; the details go only
        // to the trace.
        this.showMessage(this.locale_,"FNPU004E");
        
        this.trcLogger.trace(16L, this, RasValidate,
                                    ": " + e.getMessage());
        this.trcLogger.exception(8L,this,RasValidate,e);
        this.trcLogger.stackTrace(8L, this, RasValidate);        
    
      } catch (Exception e) {
        
        // Any other failure shows the generic field error with the name field's label.
        this.showMessage(this.locale_,"FNPU020E", 
              ((AWInputComponent)this.resourceNameField_).getLabel());
            
        this.trcLogger.exception(8L,this,RasValidate,e);
        this.trcLogger.stackTrace(8L, this, RasValidate);
      }

    } // end if (answer)
            
    if (trcLogger.isLoggable(4L)) 
            trcLogger.exit(4L, this, RasValidate);               
               
    // Returns true only when no message was shown during this call, whether by FieldValidator or
    // by the handlers above.
    return msgBox.hasMessages() ? false : true;
        
  }
   
  /**
   * The update method of the wizard step overrides the default update method of the step.
   * It refreshes the parent select resource step.
   */
  public void update(TriggerContext tc) throws Exception {
    
    // This step changes nothing of its own here. The parent's table is rebuilt first, then its
    // data-changed flag is set, then its buttons are reset.
    if (this.trcLogger.isLoggable(4L)) 
                this.trcLogger.entry(4L,
                                     this,
                                     RasUpdate);
                
    /* Rebuild the select table */
    ((FnpSelectResourceStep) this.parentStep_).updateTable();
    
    /* Set the data changed flag so the page rebuilds */
    ((FnpSelectResourceStep) this.parentStep_).setDataChanged(true);
    
    /* Set the buttons */
    ((FnpSelectResourceStep) this.parentStep_).setButtons();
    
    if (this.trcLogger.isLoggable(4L)) 
            this.trcLogger.exit(4L,
                                    this,
                                    RasUpdate);
  }
  
  /**
   * This is the validator that resides on this panel, and is called
   * from validate().
   */

  private class FieldValidator implements IValidator {
    
    /**
     * Shadows the outer RasValidate so that traces from this validator name the three-argument
     * method.
     */
    private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";

    /**
     * Acts only on the resource name field and reads the selected type from the outer combo box. A
     * failed check shows a message and sets status 2; a pass sets status 1.
     */
    public boolean validate(TriggerContext tc, WComponent comp, Object object) {
      // Starts true, so any component other than the resource name field passes unchecked and gets
      // status 1.
      boolean validated = true;
      String tester = "";
      String label = ((AWInputComponent)comp).getLabel();

      try {

        if (((AWInputComponent)comp).getName().equals(
          FnpInputResourceStep.ResourceNameWTE) ) {

          String name = ((WTextEntry)comp).getText().trim();

          // The required check runs first. If it fails, the character checks are skipped and
          // FNPU018E is shown instead.
          RequiredValidator v = new RequiredValidator();
          validated = v.validate(tc, comp, object);
        
          // Check the string for the appropriate characters

          if (validated)
          {
            if (((AWSingleSelect)
                resourceTypeField_).getSelectedIndex() == Val_IPAddr) {
              boolean isAddr = true;
              int x;
              Character c;

              // Each '.' and '*' is turned into '0', and every remaining character must parse as a
              // one-character integer. Example: "10.1.*.4" becomes "10010004" and passes, while
              // "10.a.1.1" fails at 'a'.
              tester = name.replace('.','0');
              tester = tester.replace('*','0');
                          
              try {
                for (x=0; x<tester.length(); x++)
                {
                  c = new Character(tester.charAt(x));
                  Integer.parseInt(c.toString());
                }
              } 
              catch (NumberFormatException nfe)
              {            
                // The first character that does not parse ends the loop through this exception.
                isAddr = false;
              }
            
              if (!isAddr)
              {
                showMessage(locale_,"FNPU063E", label);
                validated = false;
              }
            } 
            else if (((AWSingleSelect)resourceTypeField_).getSelectedIndex() == 
              Val_HostName) {
              boolean isHostNm = true;
              char currChar;
              char period = '.';
              char hyphen = '-';
              int hyphenCount = 0;
              int letterCount = 0;
              int digitCount = 0;
              int periodCount = 0;
              int y;
            
              for (y=0; y<name.length(); y++)
              {
                currChar = name.charAt(y);
                if (currChar == period)
                  ++periodCount;
                else if (currChar == hyphen)
                  hyphenCount++;
                else if (Character.isLetter(currChar))
                  letterCount++;
                else if (Character.isDigit(currChar))
                  digitCount++;
              } 
              // Require at least one letter and the rest are letters, digits,
              // hyphens, or periods. 
              if ((letterCount == 0) || 
                  (!((periodCount + hyphenCount + letterCount +
                  digitCount) == name.length())))

                  isHostNm = false;   
               
              if (!isHostNm)
              {
                showMessage(locale_,"FNPU064E", label);
                validated = false;
              }
            } 
          } // end if(validated)
          else {
            // Reached when the required check failed, for example on an empty or all-blank name.
            showMessage(locale_,"FNPU018E",label);
            validated = false;
          }    
        }
      } catch (Exception e) {
        // Any exception during the checks fails validation with the generic FNPU020E message and
        // is traced.
        validated = false;
        showMessage(locale_,"FNPU020E",label);
        
        trcLogger.exception(8L,this,RasValidate,e);
        trcLogger.stackTrace(8L, this, RasValidate);
      } 

      // The status is written even when the checks were skipped, so the field's status always
      // reflects this call's result.
      if (validated)
        ((AWInputComponent)comp).setStatus(1);
      else
        ((AWInputComponent)comp).setStatus(2);
    
      return validated;
    }
  }
  
  /**
   * Stores the ID chosen in the constructor. getHelpID returns it, or null when the wizard type
   * was neither SNMP nor ICMP.
   */
  public void setHelpID(String helpID) {
    this.helpID_ = helpID;
  }
  
  public String getHelpID() { 
    return this.helpID_;
  }
  
  /**
   * Has no initializer, so the value assigned while CLASSNAME is initialized is kept. An
   * initializer here would run later and replace it.
   */
  static Class cachedClass;

  /**
   * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so it can be called from a
   * static field initializer.
   */
  static Class loadClass( String className ) {
    try {
      return Class.forName( className );
    } catch( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}
