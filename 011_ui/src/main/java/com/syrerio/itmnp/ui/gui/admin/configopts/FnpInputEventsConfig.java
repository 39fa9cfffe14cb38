/*
 * Builds the admin page that adds or edits one event destination, made of a host name and a port
 * number, and applies the result to the configuration collection. The constructor reads
 * ER_INPUT_TYPE from the HTTP session to pick add or edit mode, sets the title and help ID, and
 * lays out a form with two text entries and OK and Cancel buttons. In edit mode it pre-fills the
 * entries from the ER_EDIT_OBJ session attribute. On submit, the two validators check the entries,
 * but only when the OK button or the form itself is the trigger target. ECommandListener then adds
 * or replaces the destination in the list, rewrites ER_INPUT_TYPE to "fromAddOrEdit" and sends the
 * task canvas back to the events configuration servlet.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WGridLayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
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
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTextEntry;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpInputEventsConfig extends FnpEventsPageComponent
       implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASITraceEvent 
{

  public final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n"
      + "5698-FNP\n"
      + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Example Corp.\n\n";
	      
  
  
  // Constants
  //

  private static final String CLASSNAME = FnpInputEventsConfig.class.getName();
// Trace and common message logger
  private static final Manager mgr = Manager.getManager();
  /**
   * Each logger is created once per class and shared by all instances. The code traces entry and
   * exit at level 4, details at 16, the constructor marker at 32 and exceptions at 8.
   */
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);  

  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);  
  
  
  // Form
  //
  private static final String FormName = "FnpInputEventsConfig";
  
  // Help Ids
  //
  private static final String HelpID_Add = "fnp_win_configadddest";
  private static final String HelpID_Modify = "fnp_win_configmodifydest";

  // Servlet Path
  //
  private static final String ServletPath = "/itmnp/FnpCreateEventsConfigServlet";
  
  // Page elements
  
  private static final String HostName = "hostName";
  /**
   * The validators and the listener compare these component names, along with FormName, against
   * the name of the trigger target or command source, so renaming one here changes which handler
   * runs.
   */
  private static final String PortNumber = "portNumber";
  private static final String OkButton = "okButton";      
  /**
   * Cancel matches neither the OkButton nor the FormName test in the validators, so a cancel
   * submit skips all field checks.
   */
  private static final String CancelButton = "cancelButton";  
  
  // Fields
  //
  private FnpCreateEventsConfigGUI eGui_ = null;
  /**
   * The constructor fills these fields, and the inner validator and listener classes read them
   * through the enclosing instance for the life of the page.
   */
  private Locale locale_ = null;
  private String dText_ = null;
  private String label_ = null;
  private String fdaLabel_ = null;
  private String title_ = null;
  private String desc_  = null;
  private HttpSession session_ = null;
  /**
   * Assigned 2 in the constructor and not read anywhere else in this class.
   */
  private int pageType_ = 0;
  private FnpConfigCollection cc_ = null;
  /**
   * Advanced once per focusable control in build order, so the host field gets 1, the port field
   * 2, OK 3 and Cancel 4.
   */
  private int tabIndex_ = 1;
  private WMessageBox msgBox_ = null;
  private DeviceContext devContext_ = null;
  
  private WForm wForm_;
  private WGridLayout wFieldsLayout_;
  private WBoxLayout wButtonLayout_;
  private WBoxLayout wBoxLayoutForForm_;
  
  private FnpTextEntry wHostNameField_ = null;
  private FnpTextEntry wPortNumberField_ = null;
  private WButton okButton_ = null;
  private WButton cancelButton_ = null;
  
  /**
   * At most one of these two flags becomes true. If ER_INPUT_TYPE holds any other value, both stay
   * false, the page shows the add title, and OK adds a new destination.
   */
  private boolean isEdit_ = false;
  private boolean isAdd_ = false;
  
  /**
   * editEvent_ is the entry loaded from the session in edit mode and replaced on OK. newEvent_ is
   * rebuilt from the fields on each OK press.
   */
  private FnpEventDestination editEvent_  = null;
  private FnpEventDestination newEvent_ = null;
  
  private static final String RasFnpInputEventsConfig = "FnpInputEventsConfig.java method FnpInputEventsConfig";
  private static final String RasECommandListener = "FnpInputEventsConfig.java method ECommandListener";
  private static final String RasHostFieldValidator = "FnpInputEventsConfig.java method HostFieldValidator";
  private static final String RasPortFieldValidator = "FnpInputEventsConfig.java method PortFieldValidator";

  /**
    * FnpInputEventsConfig class constructor.
    *
    * @param	   req - Http Servlet request
    * @param     guiCtx - FnpGUIContext instance
    * @param     eGui - FnpCreateEventsConfigGUI instance
    * @param     actionType - Action type
    * @param     task - FnpTask instance
    */	       
  public FnpInputEventsConfig(HttpServletRequest req, FnpGUIContext guiCtx, FnpCreateEventsConfigGUI eGui, String actionType, FnpTask task)
  {
    // The superclass receives the same request, context, GUI and action type before any field here
    // is set.
    super(req,guiCtx,eGui, actionType);
    eGui_ = eGui;
    locale_ = req.getLocale();
    session_ = req.getSession();
    devContext_ = new DeviceContext(req); 
    // Registers the trace logger in the ItmnpAdminUI group, which the loggable checks that follow
    // rely on.
    mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");
    if (trcLogger.isLoggable(32L))
      trcLogger.trace(32L,CLASSNAME, RasFnpInputEventsConfig, ": the constructor");
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasFnpInputEventsConfig);
	  
    // Page type
    pageType_ = 2;
    if (trcLogger.isLoggable(16L))
      trcLogger.trace(16L, CLASSNAME, RasFnpInputEventsConfig, ": the page type = '" + pageType_ + "'");
    
    // Get the configuration collection
    cc_ = FnpConfigCollFactory.getConfigCollection(req);

    // The session must already hold ER_INPUT_TYPE as a String, because the equals calls below are
    // made on the returned value directly.
    String inputType = (String)session_.getAttribute("ER_INPUT_TYPE");   
    if (trcLogger.isLoggable(16L))       
     trcLogger.trace(16L, CLASSNAME, RasFnpInputEventsConfig, ": inputType is '" + inputType + "'");;
    
    // "isAdd" selects add mode and "isEdit" selects edit mode; any other value is only traced.
    if (inputType.equals("isAdd"))
    	isAdd_ = true;
    else if (inputType.equals("isEdit"))
    	isEdit_ = true;
    else if (trcLogger.isLoggable(16L))       
        trcLogger.trace(16L, CLASSNAME, RasFnpInputEventsConfig, ": session constant ER_INPUT_TYPE contains an invalid value of '" + inputType + "'");;

    // Set page title
    if (isEdit_) {
    	// Edit mode gets the edit title and the modify help ID; add mode and the fall-through case
    	// both get the add title and the add help ID.
    	title_ = FnpNLSUtil.getString(locale_, "PAGE_EVENTS_CONFIG_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        eGui_.setHelpID(HelpID_Modify);
    }
    else {
    	title_ = FnpNLSUtil.getString(locale_, "PAGE_EVENTS_CONFIG_ADD", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    	eGui_.setHelpID(HelpID_Add);
    }
   
    ((WTitledLayout)this).setTitle(title_); 
    ((FnpAdminGUI) eGui_).setDefaultDescription(title_);
    
    // One description text is shared by add and edit mode.
    desc_ = FnpNLSUtil.getString(locale_, "DESC_EVENTS_CONFIG_ADD_OR_EDIT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    ((WComponent) this).setDescription(desc_);
    
    // The message box belongs to the task GUI and is added above the form, so messages shown by
    // the validators and handlers appear at the top of the page.
    msgBox_ = ((FnpTaskGUI) eGui_).getTheMessageBox();
    ((WContainer) this).add(msgBox_);
    
    // Build the page
    wForm_ = new WForm(FormName);
    // The form gets its own listener because a submit can arrive with the form as the source; its
    // name FormName is then handled exactly like the OK button.
    wForm_.addCommandListener(new ECommandListener());
    
    // The outer box only puts a 15-unit gap between the title area and the form.
    WBoxLayout wBoxLayoutAfterTitle = new WBoxLayout();
    wBoxLayoutAfterTitle.setGap(15);
    ((WContainer)this).add(wBoxLayoutAfterTitle);
    ((WContainer)wBoxLayoutAfterTitle).add(wForm_);
    
    // This box stacks the field grid above the button row with a 20-unit gap.
    wBoxLayoutForForm_ = new WBoxLayout();
    wBoxLayoutForForm_.setGap(20);
    
    WGridLayout wFieldsLayout_ = new WGridLayout(2, 1);
    wFieldsLayout_.setGap(10);
    wFieldsLayout_.setWidth(null);
      
    // The buttons are laid out horizontally, side by side.
    wButtonLayout_ = new WBoxLayout("horizontal");
    wButtonLayout_.setGap(5);
    wButtonLayout_.setWidth(null);
    
    ((WContainer)wForm_).add(wBoxLayoutForForm_);
    
    // label_ and fdaLabel_ are reused as scratch fields and overwritten for every control, so each
    // value must be set on its control before the next lookup.
    label_ = FnpNLSUtil.getString(locale_, "HOST_OR_IP", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_EVENTRECEIVERS_HOSTNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    wHostNameField_ = new FnpTextEntry();
    wHostNameField_.setName(HostName);
    wHostNameField_.setLabel(label_);    
    wHostNameField_.setFDATitle(label_);
    wHostNameField_.setFDAText(fdaLabel_);
    // HostFieldValidator runs on this field whenever the form is validated.
    wHostNameField_.addValidator(new HostFieldValidator());
    wHostNameField_.setStatus(1);
    wHostNameField_.setTabIndex(tabIndex_++);
    ((WContainer)wFieldsLayout_).add(wHostNameField_);
    
    label_ = FnpNLSUtil.getString(locale_, "PORT_NUMBER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

    fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_EVENTRECEIVERS_PORT", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    wPortNumberField_ = new FnpTextEntry();
    wPortNumberField_.setName(PortNumber);
    wPortNumberField_.setLabel(label_);
    wPortNumberField_.setFDATitle(label_);
    wPortNumberField_.setFDAText(fdaLabel_);
    // PortFieldValidator runs on this field whenever the form is validated.
    wPortNumberField_.addValidator(new PortFieldValidator());
    wPortNumberField_.setStatus(1);
    wPortNumberField_.setTabIndex(tabIndex_++);
    ((WContainer)wFieldsLayout_).add(wPortNumberField_);
    
    ((WContainer)wBoxLayoutForForm_).add(wFieldsLayout_);
    
    label_ = FnpNLSUtil.getString(locale_, "OK_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_OK", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
    okButton_ = new WButton(OkButton, label_);
    okButton_.setFDATitle(label_);
    okButton_.setFDAText(fdaLabel_);
    // The OK button, the Cancel button and the form each get their own ECommandListener; the
    // listener holds only constants, so all three behave identically.
    okButton_.addCommandListener(new ECommandListener());
    okButton_.setTabIndex(tabIndex_++);
    // Both buttons submit the form. This is why the validators check the trigger target's name, so
    // that Cancel bypasses the host and port checks.
    okButton_.setSubmit(true);
    
    // Create a cancel button
    label_ = FnpNLSUtil.getString(locale_, "CANCEL_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    fdaLabel_ = FnpNLSUtil.getString(locale_, "FDA_BUTTON_CANCEL", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");	
    cancelButton_ = new WButton(CancelButton, label_);
    cancelButton_.setFDATitle(label_);
    cancelButton_.setFDAText(fdaLabel_);
    cancelButton_.addCommandListener(new ECommandListener());
    cancelButton_.setTabIndex(tabIndex_++);
    // Cancel submits too, so its command reaches ECommandListener under the name cancelButton.
    cancelButton_.setSubmit(true);
        
    ((WContainer) wButtonLayout_).add(okButton_);
    ((WContainer) wButtonLayout_).add(cancelButton_);
    
    ((WContainer)wBoxLayoutForForm_).add(wButtonLayout_);
    
	  if (isEdit_) {
	    // Edit mode requires ER_EDIT_OBJ to hold an FnpEventDestination. Its host and port fill
	    // the fields, and the same object is kept for the later replaceEventDestination call.
	    editEvent_ = (FnpEventDestination)session_.getAttribute("ER_EDIT_OBJ");
	    wHostNameField_.setText(editEvent_.getHostName());
	    // The int port is shown as text, for example 5529 becomes "5529".
	    wPortNumberField_.setText(String.valueOf(editEvent_.getPortNumber()));
	  }
	  else {
	    // Add mode starts with both fields empty, so pressing OK at once fails the required
	    // checks.
	    wHostNameField_.setText("");
	    wPortNumberField_.setText("");
	  }  
    
    // Builds a script such as "document.FnpInputEventsConfig.hostName.focus()" that puts the
    // cursor in the host field when the page loads.
    String Focus = "document."+ FormName + "." + HostName + ".focus()";
    eGui_.setOnLoad(Focus);
    
    // Only when the browser vendor reports as Internet Explorer, the page adds the accessibility
    // key script and hooks chkForTab to key presses in the host field.
    if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer"))
    {
      ((FnpAdminGUI) eGui_).add(FnpGUIUtil.accessibilityKeys());
      String script ="chkForTab(event,'FnpInputEventsConfig',this)";
      ((WTextEntry)wHostNameField_).setOnKeyDown(script);
    }
       
    if (trcLogger.isLoggable(4L))
      trcLogger.exit(4L, CLASSNAME, RasFnpInputEventsConfig);    
    
  }

  /**
   * Checks the port entry only when the OK button or the form triggered validation. It runs the
   * required check first, then an inclusive range check of 0 to 65535. For example, "70000" fails
   * the range check and shows FNPU031E with 0 and 65535, and an empty entry shows FNPU018E.
   */
  private class PortFieldValidator implements IValidator 
  {
    public boolean validate(TriggerContext tc, WComponent comp, Object object) 
    {
      if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, CLASSNAME, RasPortFieldValidator);
      
      // The field's label is read up front so every error message can name the field.
      String label =((AWInputComponent)comp).getLabel(); 
      boolean validated = true;	
      // min and max stay 0 unless the component is named portNumber; on any other component the
      // range would be 0 to 0.
      int min = 0;
      int max = 0;
      try 
      {
        // The trigger manager reports which component triggered the submit, which tells OK and
        // form submits apart from Cancel.
        TriggerManager tm_ = (TriggerManager)((AContext)tc).getTriggerFactory();
        Object o = tm_.getTargetComponent(tc);
        String name = null;
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME, RasPortFieldValidator, ": o is '" + o.getClass().getName() + "'" + " for field '" + ((AWInputComponent)comp).getLabel() + "'.");  
        // A name is taken only from a form or an input component. For any other target, name stays
        // null, no check runs and the method returns true.
        if (o instanceof WForm)
        {
	  name = ((WForm)o).getName();	     	
        }
        else if (o instanceof AWInputComponent)
        {
  	  name = ((AWInputComponent)o).getName();
        }
        else 
        {
          if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME, RasPortFieldValidator, ": Unrecognized command source");	 
        }     
        if (name != null) 
        {
          if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME, RasPortFieldValidator, ": Name is '" + name + "'");
	   	  	  
          // Any target name other than okButton or FnpInputEventsConfig, such as cancelButton,
          // leaves validated true.
          if (name.equals(OkButton) || name.equals(FormName))
          {
	    try 
	    {	 
              RequiredValidator v = new RequiredValidator();
	      validated = v.validate(tc, comp, object);
	      // The range check runs only after the required check passes, so an empty entry reports
	      // FNPU018E and never FNPU031E.
	      if (validated)
              {
        	RangeValidator r = new RangeValidator();
                if (((AWInputComponent)comp).getName().equals(PortNumber))                 
                {                  
                  min = 0;
                  max = 65535;
                
                }                 
	      	// Inclusive bounds accept both 0 and 65535 and reject -1 and 65536.
	      	r.setInclusive(true);
	      	r.setMinValue(min);
	      	r.setMaxValue(max);
	      	validated = r.validate(tc,comp,object); 

	      	if (!validated)
	      	{
        	  ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU031E", label, String.valueOf(min), String.valueOf(max));  	
	      	}	
	      }
	      else
	      {
	        ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU018E", label); 
	      }	
	    } 
	    catch(NumberFormatException e) 
	    {
              ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU019E", label); 
	      // Any NumberFormatException thrown during the checks is reported as FNPU019E and fails
	      // validation.
	      validated = false;
	    }
	   catch (Exception e)
	   {
	     ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU020E", label); 
	     // Any other exception is shown as FNPU020E, fails validation and is traced with its
	     // stack.
	     validated = false;
	     trcLogger.exception(8L, CLASSNAME, RasPortFieldValidator, e);
	     trcLogger.stackTrace(8L, CLASSNAME, RasPortFieldValidator);       		
           }
        
          } // end of okButton/form name validation
        } //end !=  null
      }	
      catch (TriggerException e) 
      {
        ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU020E", label); 
	// Failing to resolve the trigger target is reported as FNPU020E and counts as invalid input.
	validated = false;
	trcLogger.exception(8L, CLASSNAME, RasPortFieldValidator, e);
	trcLogger.stackTrace(8L, CLASSNAME, RasPortFieldValidator);                       		
      }
      
      if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, RasPortFieldValidator);  
       
    // A true result lets the submit go on to ECommandListener; a false one keeps the page with the
    // message shown.
    return validated;     
 
  }	

   
      
} //end of PortFieldValidator   
   
  /**
   * Checks the host entry only on an OK or form submit. It runs the required check, then builds a
   * trial FnpEventDestination from the entered text. An FnpUnknownHostException from that
   * constructor shows FNPU033E and fails validation.
   */
  private class HostFieldValidator implements IValidator 
  {
    public boolean validate(TriggerContext tc, WComponent comp, Object object) 
    {
      if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, CLASSNAME, RasHostFieldValidator);
      
      // The field's label is read up front so every error message can name the field.
      String label =((AWInputComponent)comp).getLabel(); 
      int fakePortNumber=1; // placeholder port; only the host is checked here
      boolean validated = true;
      try 
      {
        // As in the port validator, the trigger target decides whether any check runs.
        TriggerManager tm_ = (TriggerManager)((AContext)tc).getTriggerFactory();
        Object o = tm_.getTargetComponent(tc);
        String name = null;
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasHostFieldValidator, ": o is '" + o.getClass().getName() + "'" + " for field '" + ((AWInputComponent)comp).getLabel() + "'.");  
        // For a target that is neither a form nor an input component, name stays null and the host
        // is accepted unchecked.
        if (o instanceof WForm)
        {
	  name = ((WForm)o).getName();	     	
        }
        else if (o instanceof AWInputComponent)
        {
  	  name = ((AWInputComponent)o).getName();
        }
        else 
        {
          if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasHostFieldValidator, ": Unrecognized command source");	 
        }     
        if (name != null) 
        {
          if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasHostFieldValidator, ": Name is '" + name + "'");
	   	  	  
          // A Cancel submit does not match here, so an invalid host does not block leaving the
          // page.
          if (name.equals(OkButton) || name.equals(FormName))
          {
            RequiredValidator v = new RequiredValidator();
	    validated = v.validate(tc, comp, object);
	    // If the required check fails, its result is returned together with the FNPU018E message,
	    // and no host lookup is attempted.
	    if (validated)
 	    {        	
	   	try
                {
                  // Reject hosts that cannot be resolved
           	  String objectStr = (String)object;
                	
           	  // The new object is discarded; only whether the constructor throws
           	  // FnpUnknownHostException matters.
           	  new FnpEventDestination(objectStr, fakePortNumber);
                }
                catch (FnpUnknownHostException uhe)
                {
                  ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU033E", label);
                  validated = false;	
                }	
	      }
	   else
	   {
	     ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU018E", label); 
	   }	
        
          } // end of okButton/form name validation
        } //end !=  null
      }	
      catch (TriggerException e) 
      {
        ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU020E", label); 
	// A failure to resolve the trigger target fails validation with FNPU020E and is traced.
	validated = false;
	trcLogger.exception(8L, CLASSNAME, RasHostFieldValidator, e);
	trcLogger.stackTrace(8L, CLASSNAME, RasHostFieldValidator);                       		
      }
      
      if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, RasHostFieldValidator);  
       
    // The value is true unless a check that ran reported a failure.
    return validated;     
  }
  } //end HostFieldValidator


  /**
   * Routes submit commands from the form and the two buttons to the OK or Cancel handling. Both
   * paths finish by rewriting ER_INPUT_TYPE and pointing the task canvas at the events
   * configuration servlet.
   */
  private class ECommandListener implements ICommandListener 
  {
    /**
     * These trace labels name the two handler methods in entry and exit traces.
     */
    private static final String RasHandleOKButton = "FnpInputEventsConfig.java method handleOKButton";
    private static final String RasHandleCancelButton = "FnpInputEventsConfig.java method handleCancelButton";
    
    /**
      * Dispatches the OK button or form submit to handleOKButton(ce)
      * and the cancel button to handleCancelButton(ce);
      * anything else is ignored.
      *
      * @param     ce - CommandEvent instance
      * @return    None
      */
    public void commandPerformed(CommandEvent ce) 
    {
      if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, CLASSNAME, RasECommandListener);
      
      String name = null;    
      // The source decides how the command name is found: a form gives its own name, a table gives
      // the command name of the event, and an input component gives its component name.
      Object o = ce.getSource();
      if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasECommandListener, ": o is '" + o.getClass().getName() + "'");
      
      if (o instanceof WForm)
      {
	name = ((WForm)o).getName();	     	
      }
      else if (o instanceof WTable)
      {
  	name = ce.getCommandName();	
      }
      else if (o instanceof AWInputComponent)
      {
  	name = ((AWInputComponent)o).getName();
      }
      else 
      {
        if (trcLogger.isLoggable(16L))
          trcLogger.trace(16L,CLASSNAME, RasECommandListener, ": Unrecognized command source");	 
      }
  
      // A null name, meaning an unrecognized source, leads to no action besides tracing.
      if (name != null)
	 {
          if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasECommandListener, ": Name is '" + name + "'");
	  	  
          // A plain form submit, such as pressing Enter in a field, counts as OK.
          if (name.equals(OkButton) || name.equals(FormName))
          {
            handleOKButton(ce);
          }
          else if (name.equals(CancelButton))
          {
            handleCancelButton(ce);
          }
          else 
          {
            if (trcLogger.isLoggable(16L))
              trcLogger.trace(16L,CLASSNAME, RasECommandListener, ": Unrecognized command source");	 
          }
	}
      if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, CLASSNAME, RasECommandListener);
      
   }
        
    /**
      * Check to ensure that we do not have duplicate event configurations
      * Update the table
      * Navigate to the summary page
      *
      * @param     ce - CommandEvent instance
      * @return    None
      */
    public void handleOKButton(CommandEvent ce) 
    {
      // returnToTable becomes false only on an unknown host or a duplicate destination. After a
      // database error or any other caught exception, the page still navigates back to the table.
      boolean returnToTable = true;
      
      if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, CLASSNAME, RasHandleOKButton);

      ((FnpTaskGUI) eGui_).clearMessages();      
      
      try 
      {
        // getEventDestinations is the call that can throw FnpDBErrorException, which the outer
        // catch reports as FNPU004E.
        FnpEventDestinationList EventReceivers = cc_.getEventDestinations();
        int numEventReceivers = EventReceivers.getEventDestinationCount();
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L,CLASSNAME, RasHandleOKButton, ": numEventReceivers is '" + numEventReceivers + "'");
        
        try {
          // Both entries are trimmed before use, so " host1 " and " 80 " become host "host1" and
          // port 80. A port that does not parse lands in the generic catch below, which only
          // traces the error.
          newEvent_ = new FnpEventDestination((wHostNameField_.getText()).trim(), (Integer.parseInt((wPortNumberField_.getText()).trim())));
          
          if (isEdit_) {
          	// In edit mode, the entry loaded from ER_EDIT_OBJ is swapped for the new one.
          	EventReceivers.replaceEventDestination(editEvent_, newEvent_);
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L,CLASSNAME, RasHandleOKButton, ": replace editEvents_='" + editEvent_ + "' with newEvent_='" + newEvent_ + "'");
          }
          else {
          	// In add mode, or when neither mode flag was set, the new destination is appended to
          	// the list.
          	EventReceivers.addEventDestination(newEvent_);          	
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L,CLASSNAME, RasHandleOKButton, ": add newEvent_='" + newEvent_ + "'");
          }
        }
        catch (FnpUnknownHostException e) {
          ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU033E", wHostNameField_.getLabel());  	
          returnToTable = false;
          // Setting status 2 on the host field goes with the FNPU033E message, and the page stays
          // open.
          wHostNameField_.setStatus(2);
        }
        catch (FnpDuplicateException de) {
          ((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU045E", wHostNameField_.getLabel(), wPortNumberField_.getLabel());  	
          returnToTable = false;
          wHostNameField_.setStatus(2);
          wPortNumberField_.setStatus(2);
	  }
        
        catch (Exception e)
        {
          // Any other failure while building or storing the entry is only traced, and
          // returnToTable stays true.
          trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e);
          trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);   
        }
      }
      catch (FnpDBErrorException e1) {
       	((FnpTaskGUI) eGui_).showMessage(locale_, "FNPU004E");
 	  }
 	  catch (Exception e2)
      {
    	trcLogger.exception(8L, CLASSNAME, RasHandleOKButton, e2);
        trcLogger.stackTrace(8L, CLASSNAME, RasHandleOKButton);   
      }
      // On success, and on untraced failures, the session is rewritten and the canvas is sent back
      // to the table.
      if (returnToTable)
      {
        // Mark the session as returning from the add/edit page
		    session_.removeAttribute("ER_INPUT_TYPE");
		    // After this, ER_INPUT_TYPE is neither "isAdd" nor "isEdit", so the add or edit mode
		    // of this page is no longer recorded in the session.
		    session_.setAttribute("ER_INPUT_TYPE","fromAddOrEdit");
        
        // Navigate back to the events configuration servlet
        String url = ServletPath + "?id=1";  // go to the first table page
        if (trcLogger.isLoggable(16L))
          trcLogger.trace(16L,CLASSNAME, RasHandleOKButton, ": The url we are redirecting to = " + url);
        ((FnpTaskGUI) eGui_).getMediator().getCanvas().setTaskURL(url);
      }
      
      if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, CLASSNAME, RasHandleOKButton);
    }
          
    /**
      *
      * @param     ce - CommandEvent instance
      * @return    None
      */
     
    public void handleCancelButton(CommandEvent ce) 
    {
      // Cancel leaves the destination list untouched and performs the same session rewrite and
      // navigation as a successful OK. No field checks run first, because the validators skip the
      // cancelButton target.
      if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, CLASSNAME, RasHandleCancelButton);
       
      // Mark the session as returning from the add/edit page
      session_.removeAttribute("ER_INPUT_TYPE");
      // ER_INPUT_TYPE is set to "fromAddOrEdit" here exactly as in handleOKButton, so both exits
      // leave the session in the same state.
      session_.setAttribute("ER_INPUT_TYPE","fromAddOrEdit");
      
      // Navigate back to the events configuration servlet
      String url = ServletPath + "?id=1"; // go to the first table page
      // The redirect target is "/itmnp/FnpCreateEventsConfigServlet?id=1", the same as after OK.
      if (trcLogger.isLoggable(16L))
          trcLogger.trace(16L,CLASSNAME, RasHandleCancelButton, ": The url we are redirecting to = " + url);
      ((FnpTaskGUI) eGui_).getMediator().getCanvas().setTaskURL(url);
      
      if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, CLASSNAME, RasHandleCancelButton);
       
    }
    
//#end of ECommandListener	
    
  }




	
}
