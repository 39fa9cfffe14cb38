package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpCommonForm;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;

import javax.servlet.http.HttpServletRequest;

/**
 * This is the GUI class for the Create SNMP Monitor task.
 * It is invoked by FnpCreateSnmpMonServlet. It extends
 * FnpAdminGUI and displays a FnpCreateSnmpMonWizard.
 * It adds the wizard to the form with name 'WizardForm'.
 * @see com.syrerio.itmnp.ui.gui.console.FnpTaskGUI
 * @see com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard
 */
public class FnpCreateSnmpMonGUI extends FnpAdminGUI
                                 implements FnpAdminConstants,RASITraceEvent,FnpTasks {

  private static String COPYRIGHT
    = "\n\n"
    + "Licensed Materials - Property of Example Corp.\n"
    + "5698-FNP\n"
    + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"
    + "\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n";

  /**
   * The Class name of this class 'com.syrerio.itmnp.ui.gui.admin.snmpmon.FnpCreateSnmpMonGUI'
   */    
  public static final String CLASSNAME = FnpCreateSnmpMonGUI.class.getName();

  // static
  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger = mgr.createRASMessageLogger(
                                               "Tivoli",
                                               "ITMNP",
                                               "ItmnpAdminUI",
                                               CLASSNAME);
  private static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
                                             "Tivoli",
                                             "ITMNP",
                                             "ItmnpAdminUI",
                                             CLASSNAME);

  private FnpCreateSnmpMonWizard wizard = null;

  private static final String RasFnpCreateSnmpMonGUI
                     = "FnpCreateSnmpMonGUI";

  private static final String RasToggleFDA
                     = "toggleFDA()";


  /**
   * The constructor for this class. Sets up trace. Then the
   * wizard and the form are created. The wizard is added to
   * the form (with name 'WizardForm'). The form is added to
   * the component, and a field retention script is set to
   * save the data in the form at onUnload.
   * @param task The FnpTask for this operation.
   * @param rc The rendering context for the user.
   * @param req The servlet request for the user.
   */
  public FnpCreateSnmpMonGUI( FnpTask task, 
                              RenderingContext rc, 
                              HttpServletRequest req) {
    // The task id passed here is the same one the servlet falls back to when the request names no
    // task.
    super( "CREATE_SNMPADMIN", task, rc, req);

    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
    // Level 32 traces the constructor call itself, separate from the level 4 entry and exit pair
    // that follows.
    if ( trcLogger.isLoggable( 32L ) )
      trcLogger.trace( 32L, this, 
                       RasFnpCreateSnmpMonGUI, ": The constructor"); 

    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.entry( 4L, this,
                       RasFnpCreateSnmpMonGUI );

    // default the action type when none was given
    String actionType = task.getInputActionType();
    // The defaulted actionType is not read again in this constructor, so the wizard is built the
    // same whichever action type the task carries.
    if ( actionType == null )
      actionType = "Create";

    // The wizard must exist before toggleFDA or getWizard is called, since both use this field
    // without a null check.
    wizard = new FnpCreateSnmpMonWizard(guiCtx, this, req);
    WForm form = new FnpCommonForm("WizardForm");
    if ( trcLogger.isLoggable( 16L ) )
      trcLogger.trace( 16L, this, 
                       RasFnpCreateSnmpMonGUI,
                       ": Wizard form page name =" + this.getPageName());
    // The wizard has to be inside the form before the retention script is built from that form, or
    // its fields would not be covered by the script.
    form.add(wizard);
    add(form);

    // The script comes from the finished form and runs on unload, so field values are kept when
    // the user leaves the page.
    String saveScript = getFieldRetentionScript(form);
    setOnUnload(saveScript);

    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.exit( 4L, this,
                      RasFnpCreateSnmpMonGUI);
  }

  /**
   * Toggles the FDA frame. It calls toggleFDA on the GUI
   * context to do the toggle and updates the wizard with the
   * new FDA state.
   */
  public void toggleFDA() {
    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.entry( 4L, this,
                       RasToggleFDA );
    // The context is toggled first and the wizard then reads the resulting state back, so the two
    // cannot disagree after a toggle.
    guiCtx.toggleFDA();
    wizard.setFDAHidden(guiCtx.isFDAHidden());
    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.exit( 4L, this,
                      RasToggleFDA );
  }

  /**
  * Returns the wizard in this task.
  * @return wizard The wizard in this task.
  */
  public FnpCreateSnmpMonWizard getWizard() {
    return wizard;
  }
}
