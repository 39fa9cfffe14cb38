/*
 * Assembles the SNMP configuration page. The constructor records the page type, the request locale
 * and the session, then builds one page component chosen by page type and adds it to this GUI.
 * Page type 1, which the three-argument constructor passes, builds an FnpSNMPConfig main page.
 * Page type 2 builds an FnpInputSNMPConfig input page. Both get the task's input action type, or
 * Create when the task has none. The other methods report FDA handling to the console framework
 * and hold a help id.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * FnpCreateSNMPConfigGUI.java
 * This class extends FnpAdminGUI.  It is the 
 * SNMP configuration page.  
 */
public class FnpCreateSNMPConfigGUI extends FnpAdminGUI implements FnpAdminConstants, 
    FnpSessionConstants, RASITraceEvent, RASIMessageEvent, FnpTasks {
    private static final String COPYRIGHT = 
      "\n" +
      "\nLicensed Materials - Property of Sample Vendor" +
      "\n5698-FNP" +
      "\n(C) Copyright Sample Vendor 2004.  All Rights Reserved." +
      "\n" +
      "\nUS Government Users Restricted Rights - Use, duplication or" +
      "\ndisclosure restricted by GSA ADP Schedule Contract with" +
      "\nSample Vendor." +
      "\n" +
      "\n";
    // Class name for RAS
    public static final String CLASSNAME = FnpCreateSNMPConfigGUI.class.getName();
    /**
     * Manager and loggers are created once per class and shared by every page instance.
     */
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    private HttpSession session_ = null;
    private Locale locale_ = null;
    private WForm form_ = null;
    /**
     * Refers to whichever of the two fields below was built; this is the component added to the
     * page.
     */
    private FnpSNMPPageComponent pageComponent_ = null; 
    private FnpSNMPConfig mainPageComponent_ = null;
    private FnpSNMPPageComponent inputPageComponent_=null;
    
    //only page types 1 (main) and 2 (input) get a page component,
    //other page types are ignored
    private int pageType_ = 0;
    /**
     * Not read by the constructor; only setHelpID and getHelpID use it.
     */
    private String helpID_ = null;
    private static final String RasFnpCreateSNMPConfigGUI = "FnpCreateSNMPConfigGUI";

    public FnpCreateSNMPConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest req) {
        // the default page is the main page
        this(task, rc, req, 1);
    }
    public FnpCreateSNMPConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest req, int pageType) {
        // Registers this GUI under the CREATE_SNMPCONFIG id. guiCtx, which is passed to the page
        // components below, is inherited and is not assigned in this constructor.
        super("CREATE_SNMPCONFIG", task, rc, req);     
        pageType_ = pageType;
        // Locale and session are captured from this request only; later requests that reuse this
        // GUI keep these values.
        locale_ = req.getLocale();
        session_ = req.getSession();
        mgr.addLoggerToGroup( trcLogger, "ItmnpAdminUI" );
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,    
                        CLASSNAME,         
                        RasFnpCreateSNMPConfigGUI);     
        }
             
        // A local variable despite its trailing underscore. If the task supplies no input action
        // type, the components are built as a Create action.
        String actionType_ = task.getInputActionType();         
        if (actionType_==null)         
          actionType_ = "Create";
        
        
        // The help set name is fixed at itmnp for this page.
        setHelpSetName("itmnp");
        if(pageType_ == 1){
            // Main page: the reference is kept both in mainPageComponent_ and in the general
            // pageComponent_.
            mainPageComponent_ = new FnpSNMPConfig(req, guiCtx, this, actionType_, task); 
            pageComponent_ = mainPageComponent_;
            
        } else if (pageType_ == 2){
            // Input page: kept in inputPageComponent_ and mirrored into pageComponent_.
            inputPageComponent_ = new FnpInputSNMPConfig(req, guiCtx, this, actionType_, task); 
            pageComponent_ = inputPageComponent_;
           
        }

        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
              CLASSNAME,
              RasFnpCreateSNMPConfigGUI,
              ": Pagetype ="+pageType_);
        }
        if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L,
                  CLASSNAME,
                  RasFnpCreateSNMPConfigGUI,
                  ": Form page name =" +getPageName());
         }           
         // Adds the selected component to this GUI as its page content, after the page type and
         // page name have been traced.
         add(pageComponent_);
         
        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,    
                         CLASSNAME,         
                         RasFnpCreateSNMPConfigGUI);     
        }                  
    }

    /**
     * No, this page will not handle its own fda handling.
     * @return False and this page will not handle its 
     * own fda handling.
     */
    public boolean handlesOwnFDA() {

        return false;
    }
    
        /**
         * Allow FDA for this page.
         * @return true 
         */
        public boolean allowFDA() {
 
                return true; 
        }
    /**
     * Set the helpID applies to
     * @param helpID
     */
    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }

    /**
     * Get the helpID applies to
     */
    public String getHelpID() {
        return helpID_;
    }
}
