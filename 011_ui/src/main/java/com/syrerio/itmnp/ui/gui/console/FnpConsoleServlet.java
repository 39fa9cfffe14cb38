/*
 * Builds the console GUI once and returns the stored one on later calls. It loads the console XML
 * from the web application, creates a CctConsole and an FnpTaskManager, and wires the task manager
 * to the portfolio and the mediator. It then stores the console, mediator, config and task manager
 * as attributes, audits the sign-on and titles the portfolio by role. For authenticated users, a
 * sign-off listener audits the sign-off, releases the write-access record held by that user and
 * session, and then invalidateSession ends the session and redirects to the logout page. The
 * loggers are static, so all requests and the inner listener share them.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.config.CctConsoleConfigImpl;
import com.ibm.psw.cct.config.CctXMLException;
import com.ibm.psw.cct.config.CctXMLParser;
import com.ibm.psw.cct.config.ICctConfig;
import com.ibm.psw.cct.config.ICctConsoleConfig;
import com.ibm.psw.cct.console.CctConsole;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcc.portfolio.WccPortfolio;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Principal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class FnpConsoleServlet extends FnpSuperServlet
        implements FnpConsoleConstants, FnpGUIConstants,RASITraceEvent,RASIMessageEvent {
    
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
    
    public static final String CLASSNAME = FnpConsoleServlet.class.getName();
    
    private static Manager mgr = Manager.getManager();
    
    /**
     * Static, so they are created once per class load and shared with SignOffCommandListener and
     * invalidateSession.
     */
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
    
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        
    /** 
     * Width of the portfolio pane
     */
    public static final String PORTFOLIO_WIDTH = "21%";
    
    /**
     * Used as the method name in this method's entry, exit and trace records.
     */
    private static final String RasConstructGUI = "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";

    /** 
     * Builds the console GUI, or returns the one already stored for the request.
     */    
    public WComponent constructGUI( RenderingContext rc,
            HttpServletRequest request, HttpServletResponse response )
    throws Exception
    {
        // Only assigned when a new console is built; the cached path never reads it.
        WclFacade wclFacade = null;        
        //Tivoli Trace Service
        mgr.addLoggerToGroup( trcLogger, "ItmnpMainUI");
        // If a building step throws, the exception leaves the method without the matching exit
        // trace.
        if( trcLogger.isLoggable( 4L) )
            trcLogger.entry( 4L, this, RasConstructGUI);
       
        //1. Try to retrieve the GUI from the session
        CctConsole console= (CctConsole) FnpConsoleUtil.getAttribute(request,"CONSOLE");
        // The "CONSOLE" attribute decides the path. Steps 2 to 5, including the sign-on audit, run
        // only when it is absent, and a second call returns the same console object untouched.
        if (console==null) {
            //2. Create the GUI if it does not exist      
            if( trcLogger.isLoggable( 16L) )
                trcLogger.trace( 16L,this,RasConstructGUI,": Create New ConsoleGUI");
         
            //2.1. Load and parse the console XML
            ICctConsoleConfig consoleConfig=null;
            ICctConfig cslCfg=null;           
            try {
                // getResourceAsStream returns null for a missing file, and the reader constructor
                // then fails; the catch below only traces it, so consoleConfig and cslCfg can
                // stay null.
                InputStream in=getServletContext().getResourceAsStream("/itmnp_console.xml");
                
                //2.1. Parsing
                InputStreamReader rdr = new InputStreamReader(in, "US-ASCII");
                // Parsing comes before the config object is created, so a parse failure leaves
                // both consoleConfig and cslCfg null rather than holding an empty config.
                cslCfg = CctXMLParser.parseConsoleXML(rdr);
                // consoleConfig is local to this request, not shared with other requests.
                consoleConfig=new CctConsoleConfigImpl();
                consoleConfig.addConfig(cslCfg);
            } 
            catch( CctXMLException xmlException ) {
                // This more specific catch must come before the generic one. Both branches only
                // trace, and construction of the console continues with whatever was assigned.
                trcLogger.exception( 8L,this,RasConstructGUI,xmlException);
                trcLogger.stackTrace( 8L,this,RasConstructGUI);
                if( xmlException.getWrappedException() != null ) {
                }
            }
            catch( Exception e ) {
                trcLogger.exception( 8L,this,RasConstructGUI,e);
                trcLogger.stackTrace( 8L,this,RasConstructGUI);
            }
          
            //2.2. Create the Console
            wclFacade=(WclFacade)(request.getSession().getAttribute("WCL_FACADE"));
            if(wclFacade==null){
                if( trcLogger.isLoggable( 16L) )
                    trcLogger.trace( 16L, this,
                            RasConstructGUI,": WclFacade is null before creating taskAreaGUI" );             
            }            
            // The request is wrapped in FnpServletRequestValidator before being handed to the
            // console; the boolean flags are passed as given.
            console=new CctConsole(wclFacade, rc, consoleConfig,
                new FnpServletRequestValidator(request), true, false, true);
            
            // setup the title for the page.
            String title = FnpNLSUtil.getString( request.getLocale(), 
                    "CONSOLE_TITLE", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources" );
            // The title is resolved once, with the locale of the building request; later requests
            // reuse the stored console and keep this title.
            console.setTitle(title);

            //2.3. Create the TaskManager
            FnpTaskManager taskMgr=new FnpTaskManager(cslCfg,request.getLocale(),
                    console.getConsoleMediator());
            
            //2.4. Initialize the FnpConsole
            WccPortfolio portfolio= console.getConsolePortfolio();
            // As a vetoable-change listener, the task manager can reject a portfolio selection
            // change before it takes effect.
            portfolio.addVetoableChangeListener("SELECTION_PROPERTY", taskMgr);            
            
            WccMediator mediator = console.getConsoleMediator();         
            // The same task manager also receives the mediator's task-closed events.
            mediator.addEventHandler("TASK_CLOSED_EVENT",taskMgr);            
            
            //2.5. Set the different width for Portfolio and TaskArea
            console.setPortfolioWidth(PORTFOLIO_WIDTH);
            
            //3. Add GUI different objects to Session
            FnpConsoleUtil.setAttribute(request, "CONSOLE", console);
            FnpConsoleUtil.setAttribute(request, "Mediator",
                    console.getConsoleMediator());
            FnpConsoleUtil.setAttribute(request, "CctConfig", cslCfg);
            FnpConsoleUtil.setAttribute(request, "TaskManager",taskMgr);

            //4. Add log Sign Off listener
            Principal aup = request.getUserPrincipal();
            String authUserName = null;

            // Without an authenticated principal, no sign-off listener is added and authUserName
            // stays null.
            if (aup != null) {  
                authUserName = aup.getName();

                //5. Add the Sign Off Listener
                console.addSignOffListener(new SignOffCommandListener());
            }
          
        	// add a sign-on event to the audit log
        	FnpConsoleUtil.auditMessage( request, "Sign on");

			// The Portfolio Title
			String pLabel = "";

			// ITMAdmin is checked first, so a user in both roles gets the admin label. An
			// unauthenticated request also gets the admin label, and an authenticated user in
			// neither role gets an empty label.
			if (request.isUserInRole("ITMAdmin")) {
				pLabel = FnpNLSUtil.getString(request.getLocale(),
						"USER_ADMIN", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			} else if (request.isUserInRole("ITMOperator")) {
				pLabel = FnpNLSUtil.getString(request.getLocale(),
						"USER_OPER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			} else if (aup == null) {
				pLabel = FnpNLSUtil.getString(request.getLocale(),
						"USER_ADMIN", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
			}

			// The title is the label, a space, then the user name; for example, an empty label
			// gives " " followed by the name.
			String pTitle = new StringBuffer().append(pLabel).append(" ")
					.append(authUserName).toString();

			portfolio.setTitle(pTitle);
        }
        
        if( trcLogger.isLoggable( 4L) )
            trcLogger.exit( 4L, this, RasConstructGUI);
        return console;
    }
    
    /** 
     * Handles sign-off: audits it, releases the user's write access
     * and invalidates the session.
     */       
    private class SignOffCommandListener implements ICommandListener {
        
        private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";
        
        /**
         * The steps run in order: audit the sign-off, look up the write-access record, release it
         * if it matches, then always invalidate the session, even when an earlier step threw.
         */
        public void commandPerformed( CommandEvent ce ) {
            TriggerContext tc = ce.getTriggerContext();
            HttpServletRequest request = (HttpServletRequest) ((AContext) tc).getRequest();
            // Passing false means this call never creates a new session.
            HttpSession session = request.getSession(false);
            Principal aup = request.getUserPrincipal();
            String userName = null;
            String access = null;
            
            if (aup != null) {
                userName = aup.getName();
            }
            
            if( trcLogger.isLoggable( 16L))
                trcLogger.trace( 16L, this, RasCommandPerformed, 
                        ": Signoff2 : userName : " + userName);

            try{
                if( trcLogger.isLoggable( 16L))
                    trcLogger.trace( 16L, this, RasCommandPerformed, 
                            ": Deleting the user record : " + userName);                
				// add a sign-off event to the audit log
				FnpConsoleUtil.auditMessage(request, "Sign off");

                FnpKeyValPair kvp=null;
                try{
                    // If the database lookup fails, the error is logged under message FNPU004E and
                    // kvp stays null, so the code continues as if there were no write user.
                    kvp = FnpKeyValPairMgr.getUserWriteAccess();
                }
                catch (FnpDBErrorException e) {
					// The DB is down, log the failure
					FnpConsoleUtil.logOnlyMessage(request.getLocale(), false, true,
							"FNPU004E");
					// log exception to trace file
                    trcLogger.trace(16L, CLASSNAME, RasCommandPerformed,
                            ": " + e.getMessage());
                    trcLogger.exception( 8L,CLASSNAME,
                            RasCommandPerformed,e);
                    trcLogger.stackTrace( 8L,CLASSNAME,
                            RasCommandPerformed);
                }
				if (kvp == null) {
					if( trcLogger.isLoggable( 16L))
					    trcLogger.trace( 16L, this, 
					            RasCommandPerformed, ": There is no write user.");
				} else {
					// There is a write user; release it if it is this user's session
					String wUser = kvp.getKey();
					String wSess = kvp.getValue();
					// Both the user name and the session id must match. For example, if a user
					// holds write access in one session and signs off from another, the ids differ
					// and the record is kept.
					if (wUser.equals(userName) && wSess.equals(session.getId())) {
						// The first argument is passed as null, and the entry is addressed by the
						// USER key type and the user name.
						FnpKeyValPairMgr.clearKeyValuePair(null, FnpKeyType.USER,
								userName);
					}
				}				

            } catch( Exception e ) {
                 // Any other failure, including one from the audit or the clear, is only traced,
                 // so sign-off still proceeds.
                 trcLogger.exception( 8L,this,RasCommandPerformed,e);
                 trcLogger.stackTrace( 8L,this,RasCommandPerformed);
                 
            }

            // This call sits outside the try, so the session is invalidated whatever happened
            // above.
            invalidateSession(ce);
        }        
    }
    
    
    private static final String RasInvalidateSession = "invalidateSession(CommandEvent)";
    
    /** 
     * This method is used to invalidate the user's session
     */    
    private void invalidateSession(CommandEvent ce) { 
        //Tivoli Trace Service
        mgr.addLoggerToGroup( trcLogger, "ItmnpMainUI");
        if( trcLogger.isLoggable( 4L) )
            trcLogger.entry( 4L, CLASSNAME, RasInvalidateSession);
        
        if( trcLogger.isLoggable( 16L) )
            trcLogger.trace( 16L, CLASSNAME, 
                    RasInvalidateSession, ": The session has expired.");
        
        TriggerContext tc = ce.getTriggerContext();
        HttpServletRequest request = (HttpServletRequest) ((AContext)tc).getRequest();
        // The session is fetched without creating a new one.
        HttpSession session = request.getSession(false);
        //1. Invalidate the session
        session.invalidate();

        //2. Redirect to the logout page
        tc.setRedirectPath(request.getContextPath()+"/logout.jsp");
        if( trcLogger.isLoggable( 4L) )
            trcLogger.exit( 4L, CLASSNAME, RasInvalidateSession);
    }
}
