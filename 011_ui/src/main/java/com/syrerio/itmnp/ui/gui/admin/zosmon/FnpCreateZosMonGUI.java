/*
 * Builds the page for the Create zosMon wizard and lets the caller toggle the FDA display. The
 * constructor registers the page under the task key CREATE_ZOSADMIN and creates an
 * FnpCreateZosMonWizard bound to the inherited guiCtx. It places the wizard in an FnpCommonForm
 * named WizardForm, adds the form to the page and sets an unload script built from that form.
 * toggleFDA flips the FDA state held in guiCtx and copies the new state into the wizard, which
 * getWizard also exposes.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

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
 *  Page that hosts the Create zosMon input wizard.
 */

public class FnpCreateZosMonGUI extends FnpAdminGUI implements FnpAdminConstants,RASITraceEvent, FnpTasks
{
    private static String COPYRIGHT=
        "\n\n"
          + "Licensed Materials - Property of IBM\n"
          + "5698-FNP\n"
          + "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "IBM Corp.\n\n"
          ;

    public static final String CLASSNAME = FnpCreateZosMonGUI.class.getName();
    private static Manager mgr = null;
    private static RASMessageLogger msgLogger = null;
    private static RASTraceLogger trcLogger = null;

    /**
     * Set once in the constructor; toggleFDA and getWizard rely on it being non-null afterward.
     */
    private FnpCreateZosMonWizard wizard = null;

    /*
     * Method names used in trace output
     */
    private static final String RasFnpCreateZosMonGUI = "FnpCreateZosMonGUI";
    private static final String RasToggleFDA = "toggleFDA()";
    /*
     * Trace and message loggers
     */
    static
    {
        // The loggers are static, so one pair serves every instance of this page.
        mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli",
            "ITMNP", "ItmnpAdminUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli",
            "ITMNP", "ItmnpAdminUI", CLASSNAME);
    }

    public FnpCreateZosMonGUI(FnpTask task, RenderingContext rc, HttpServletRequest req)
    {
      super("CREATE_ZOSADMIN",task,rc,req);

      // Runs on every construction, so the shared trace logger is added to the ItmnpAdminUI group
      // again each time a page is built.
      mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

      /*
       * Trace logging entry
       */
      if (trcLogger.isLoggable(32L)) {
        trcLogger.trace(
          32L, this, "FnpCreateZosMonGUI",
          ": The constructor");
      }

      /*
       * Trace logging entry
       */
      if(trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,"FnpCreateZosMonGUI");

      WForm form = null;
      String actionType = task.getInputActionType();
      if (actionType == null) {
        actionType = "Create";
      }

      // The wizard is created before the form because it is added to the form below; it receives
      // this page, guiCtx and the request.
      this.wizard = new FnpCreateZosMonWizard(guiCtx, this, req);

      form = new FnpCommonForm("WizardForm");

      // Guarded by isLoggable so the page-name string is concatenated only when that trace level
      // is enabled.
      if(trcLogger.isLoggable(16L))
         trcLogger.trace(16L,this,"FnpCreateZosMonGUI",": Wizard form page name ="+getPageName());

      form.add(this.wizard);

      this.add(form);

      // The script is taken from the form only after the wizard is inside it and the form is
      // attached to the page, then installed as the page's unload handler.
      String saveScript = getFieldRetentionScript(form);

      setOnUnload(saveScript);

      /*
       * Trace logging exit
       */
      if(trcLogger.isLoggable(4L))
        trcLogger.exit(4L,this,"FnpCreateZosMonGUI");
    }

    public void toggleFDA() {

      /*
       * Trace logging entry
       */
      if(trcLogger.isLoggable(4L))
        trcLogger.entry(4L,this,RasToggleFDA);

      // The toggle must run before isFDAHidden is read, so the wizard receives the new state
      // rather than the old one.
      guiCtx.toggleFDA();
      this.wizard.setFDAHidden(guiCtx.isFDAHidden());

      /*
       * Trace logging exit
       */
      if(trcLogger.isLoggable(4L))
        trcLogger.exit(4L,this,RasToggleFDA);
      return;
    }

    public FnpCreateZosMonWizard getWizard()
    {
      return this.wizard;
    }
}
