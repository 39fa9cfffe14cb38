/*
 * Holds the per-request console state that console code needs: the task manager, the console
 * configuration, the mediator and the remote user name. One constructor reads these from the
 * request via FnpConsoleUtil.getAttribute, using the keys "TaskManager", "CctConfig" and
 * "Mediator" that FnpConsoleServlet.constructGUI stores. The other constructor takes the same
 * values directly. Each instance creates its own message and trace loggers, and the getters return
 * the references captured at construction.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.config.ICctConfig;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import javax.servlet.http.HttpServletRequest;

public class FnpConsoleContext implements FnpGUIConstants,RASITraceEvent,RASIMessageEvent {
    
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
    
    public static final String CLASSNAME = FnpConsoleContext.class.getName();
    
    /**
     * Initialized per instance before either constructor body runs, so the loggers can be created
     * from it.
     */
    private Manager mgr = Manager.getManager();
    
    private RASMessageLogger msgLogger;
    
    private RASTraceLogger trcLogger;
    
    private FnpTaskManager taskMgr = null;
    
    private ICctConfig cslCfg = null;
    
    private WccMediator mediator = null;
    
    private String user = null;
    
    private static final String RasFnpConsoleContext1 = "FnpConsoleContext-1";
    
    private static final String RasFnpConsoleContext2 = "FnpConsoleContext-2";
    
    
    public FnpConsoleContext( HttpServletRequest request,
                              RenderingContext rc ) {
        
        msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        
        // The value is only present once constructGUI has stored it with
        // FnpConsoleUtil.setAttribute. If the attribute is replaced later, an existing context
        // still holds the old reference.
        taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request,
                "TaskManager");
        cslCfg = (ICctConfig)FnpConsoleUtil.getAttribute(request,"CctConfig");
        mediator = (WccMediator)FnpConsoleUtil.getAttribute(request,"Mediator");
        // By the servlet API, this is the authenticated login name, or null for an unauthenticated
        // request.
        user= request.getRemoteUser();
        // Registration repeats on every construction.
        mgr.addLoggerToGroup( trcLogger, "ItmnpMainUI");
        if( ( trcLogger ).isLoggable( 32) )
            trcLogger.trace( 32, this, "FnpConsoleContext-1" ,": the constructor");
    }
    
    /**
     * Needs no request, so it can be used where the values are already at hand; nothing is checked
     * for null.
     */
    public FnpConsoleContext( FnpTaskManager taskMgr, ICctConfig cslCfg,
                              WccMediator mediator, String user ) {
        
        msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        
        this.taskMgr = taskMgr;
        this.cslCfg = cslCfg;
        this.mediator = mediator;
        this.user = user;
        mgr.addLoggerToGroup( trcLogger, "ItmnpMainUI");
        if( ( trcLogger ).isLoggable( 32) )
            trcLogger.trace( 32, this, "FnpConsoleContext-2" ,": the constructor");
    }
    
    
    public FnpTaskManager getTaskManager() {
        return taskMgr;
    }
    
    public ICctConfig getConsoleConfig() {
        return cslCfg;
    }
    
    public WccMediator getMediator() {
        return mediator;
    }
    
    public String getUser() {
        return user;
    }
}
