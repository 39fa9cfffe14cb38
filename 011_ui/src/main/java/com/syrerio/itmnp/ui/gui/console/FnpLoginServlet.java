/*
 * Serves the console's login request and every later WCL page request through one doGet, which
 * doPost also calls. With no session it redirects through handleExpiredSession; with a session it
 * builds a per-session WclFacade on first use. The facade is wired by attribute name to a page
 * manager shared in the servlet context and to one of two renderer factories that init builds for
 * all sessions. A request whose URI equals the first URI this instance saw is handled as login: it
 * stores a session object, may record write access for an administrator in the key/value store,
 * and redirects to the console. Every other request goes to the facade's trigger handling, and
 * pages are saved once the main try finishes normally.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.DefaultRendererFactory;
import com.ibm.psw.wcl.core.renderer.IRendererInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IDocumentOutput;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import com.ibm.psw.wcl.core.skin.Skin;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpHTMLSkinRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpHTMLTzTableRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpHTMLTableRenderer;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOpTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.Principal;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * FnpLoginServlet
 * Handles the console login and the following WCL requests.
 */
public class FnpLoginServlet extends HttpServlet
                 					 implements FnpConsoleConstants,
 										        FnpGUIConstants, 
 										 		FnpSessionConstants, RASITraceEvent, RASIMessageEvent,FnpAdminConstants {

    private static String COPYRIGHT =
      "\n" +
      "\n" +
      "Licensed Materials - Property of Example Corp\n" +
      "5698-FNP\n" +
      "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" +
      "\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Example Corp.\n" +
      "\n";

    // class name for logging
    public static final String CLASSNAME = FnpLoginServlet.class.getName();

    // ras framework
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
    /**
     * Trace logger used throughout: level 4 marks method entry and exit, 16 detailed steps and 8
     * exceptions. Entry, exit and detail calls check isLoggable first; most exception logging does
     * not.
     */
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
    // Constants
   	private static final String FORWARD_URL = "/console";
   	/**
   	 * Appended to the context path to form the resource loader path, so context "/itm" gives
   	 * "/itm/web_resources/".
   	 */
   	private static final String WEB_JAR_FILES = "/web_resources/";
   	// Attributes for dynamic elements for the servlet	
    private String urlOriginal_ = null;
   	/**
   	 * Built once in init and shared by every Internet Explorer session through the session
   	 * attribute "cctRF"; only this factory also registers a renderer for Skin.
   	 */
   	private DefaultRendererFactory rfIE_ = null;    // renderer factory for IE
   	private DefaultRendererFactory rfOtherBrowsers_ = null; // renderer factory for other browsers
   	/**
   	 * Reassigned each time a new Internet Explorer session is initialized; that session stores the
   	 * same object under "cctRLM".
   	 */
   	private ResourceLoaderManager rlm_ = null;
   	private FnpKeyValPair userWriteAccess_ = null;
   	/**
   	 * Key and value of the last write-access pair doGet read from the store; the key is compared
   	 * with the logging-in user's name.
   	 */
   	private String writeAccessUser_ = null;
   	private String writeAccessSess_ = null;

    // RAS Tracing flows
    private static final String RasInit = "init()";
    /**
     * Method names passed to every trace call so each log record names the method that wrote it.
     */
    private static final String RasDestroy = "destroy()";
    private static final String RasDoGet = "doGet(HttpServletRequest,HttpServletResponse)";
    private static final String RasHandleExpiredSession = "handleExpiredSession(HttpServletRequest,HttpServletResponse)";
    private static final String RasIsUserLoggedIn = "isUserLoggedIn(String)";
    private static final String RasCreateUser = "createUser(String,String)";
    private static final String RasDeleteUser = "deleteUser(String)";
    private static final String RasHandleOutput = "handleOutput(IOutput,HttpServletRequest,HttpServletResponse,int)";

    /**
     * Method: init
     * 
     */
    public void init(ServletConfig config) throws ServletException {
      	// Runs first so the servlet config and context are available to this and later methods.
      	super.init(config);
 		
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasInit);
 		
 		// For RAS
 	    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        // Register custom RendererFactory here

        try {
   	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasInit, ": Register custom renderers.");
           	 
	        // Both factories take the same two hints, HTML and XHTML, and differ only in the
	        // renderers registered afterwards.
	        IRendererInfo hints[] = new IRendererInfo[2];
	        hints[0] = RendererInfo.HTML_ALL;
	        hints[1] = RendererInfo.XHTML_ALL;

	        // Custom table renderers replace the library defaults for FnpOpTable and FnpTzTable in
	        // both factories; only the IE factory also overrides Skin.
	        rfIE_ = new DefaultRendererFactory(hints, true);            
            rfIE_.registerRenderer(FnpOpTable.class, FnpHTMLTableRenderer.class, RendererInfo.HTML_ALL);
            rfIE_.registerRenderer(FnpTzTable.class, FnpHTMLTzTableRenderer.class,RendererInfo.HTML_ALL);
            rfIE_.registerRenderer(Skin.class,FnpHTMLSkinRenderer.class,RendererInfo.HTML_ALL);
            
            rfOtherBrowsers_ = new DefaultRendererFactory(hints, true);            
            rfOtherBrowsers_.registerRenderer(FnpOpTable.class, FnpHTMLTableRenderer.class, RendererInfo.HTML_ALL);
            rfOtherBrowsers_.registerRenderer(FnpTzTable.class, FnpHTMLTzTableRenderer.class,RendererInfo.HTML_ALL);
                        
        } catch (RendererException re) {
			// A registration failure is only logged and init still completes, so either factory
			// may be left partly registered, or still null if it was never constructed; that value
			// is what later goes into the "cctRF" attribute.
			trcLogger.exception(8L, this, RasInit, re);
			trcLogger.stackTrace(8L, this, RasInit);
        }
        
 		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasInit);

    }

    /**
     * Method: destroy
     * 
     */
    public void destroy() {
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasDestroy);

		// Only urlOriginal_ is reset; the renderer factories and write-access fields keep their
		// values.
		urlOriginal_ = null;

 		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasDestroy);
    }

    /**
     * Method: doGet
     * 
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasDoGet);
 		
    	// Declared outside the try because the saveAllPages call after it needs wclFacade and rc.
    	HttpSession session = null;
    	WclFacade wclFacade = null;
    	RenderingContext rc = null;
    	TriggerContext tc = null;
    	ServletContext sc = getServletContext();
    	String userName = null;
    	
		try {	        
	        // Called by expired session
	        session=req.getSession(false);
	        // getSession(false) never creates a session, so null means none exists; the redirect
	        // path returns early and skips saveAllPages.
	        if(session==null){
	        	if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Session is null, call expired session.");
	        	handleExpiredSession(req, resp);
	        	return;
	        }else{
	        	//Get the RequestURI and initialize urlOriginal_ the first time
	        	if (urlOriginal_==null) urlOriginal_ = req.getRequestURI();
	        	
	        	//Get the WCL facade for current session 
	        	wclFacade = (WclFacade) session.getAttribute("WCL_FACADE");
	        }
	        
	        // No facade stored yet means this is the session's first request, so the shared and
	        // per-session objects the facade looks up are set up first.
	        if (wclFacade == null) {
	        	// Check and initialize global servlet context resources
	        	
	            if (sc.getAttribute("cctPM") == null) {
	                // Created only once per servlet context and found by the facade through the
	                // name "cctPM".
	                PageManager pm = new PageManager("s", false, false);
	                sc.setAttribute("cctPM", pm);
	            }
	            
	            // Create device context for getting browser type
	            DeviceContext dc=new DeviceContext(req);
	            
	            //If Internet Explorer, render DHTML elements
	            if (dc.getDeviceVendor().equals("Microsoft Internet Explorer")) {
	                // The vendor string must match exactly; any other value, including other IE
	                // spellings, gets the factory without the Skin renderer.
	                session.setAttribute("cctRF", rfIE_);
	            }else{
	                session.setAttribute("cctRF", rfOtherBrowsers_);
	            }
	            
	            //Initialize Resource Loader Manager
	            if(dc.getDeviceVendor().equals("Microsoft Internet Explorer")){
	            	// Only IE sessions get a "cctRLM" attribute; for other browsers that attribute
	            	// stays unset.
	            	String resPath=req.getContextPath() + WEB_JAR_FILES;
	            	rlm_ = new ResourceLoaderManager (resPath);
	            	session.setAttribute("cctRLM",rlm_);
	            }

	        	//If wclFacade is null, this is the first time you go through
	        	String actionUrl="/console" + "/action/";
	        	// The attribute names "cctRF", "cctRLM" and "cctPM" must match the ones set above,
	        	// or the facade will not find those objects; actions post back under
	        	// "/console/action/".
	        	wclFacade = new WclFacade(actionUrl, "s", "consoleTM", "s", "cctRF", "a", "cctSM", "s", "cctRLM", "a",  "cctPM", "s", "cctFRM", null, null);
	            
	            // Storing the facade makes later requests in this session skip the setup above.
	            session.setAttribute("WCL_FACADE", wclFacade);
	            
	        }
	        
			// Both contexts are created fresh for each request from the current request and
			// response.
			rc = wclFacade.createRenderingContext(req, resp, sc);
			tc = wclFacade.createTriggerContext(req, sc);
		        
			// Login is recognised only by URI equality with the first URI this servlet instance
			// ever served; if that was "/itm/login", every later "/itm/login" repeats the login
			// steps and all other URIs go to trigger handling.
			if ((req.getRequestURI()).equals(urlOriginal_)) {		
/*************************** 1st call processing ********************************************/
				try{

					// The principal is null when the container has not authenticated the request,
					// leaving userName null.
					Principal aup=req.getUserPrincipal();
					if (aup!=null) {
						userName=aup.getName();
					}
	
			        // Each login pass replaces any earlier session object with a new one built
			        // from this request.
			        FnpItmnpSessionObject fiso = new FnpItmnpSessionObject(req);
			        session.setAttribute("ITMNP_SESS_OBJ", fiso);
			        
			        //always redirect to /console
			        String redirectURL = req.getContextPath() + "/console";
			        
			        if (userName != null) {
			        	
			        	String sessAccess = null;
			        	
			  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Security is on, user authenticated.");
			  	        
			  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": The principal user = " + userName);

			  	        // Administrator is checked before operator, so a user in both roles
			  	        // follows the administrator path.
			  	        if (req.isUserInRole("ITMAdmin")) {

				  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": The user = " + userName + " is in administrator role");
				  	        
				  	        //### Check if Cookie is present to determine Full Access
				  	        
				  	        //Get all the cookies from request
				  	        Cookie cookies[] = req.getCookies();
				  	        // Full access needs a cookie named exactly FULL_ACCESS with the exact
				  	        // value FullAccess; the loop stops at the first match, and no cookies
				  	        // at all leaves it false.
				  	        boolean fFullAccess = false;
				  	        
				  	        if (cookies!=null){
				  	        	//Check if Cookie name is FULL_ACCESS and value is FullAccess
				  	        	for (int i=0; i<cookies.length; i++){
				  	        		String cookieName = cookies[i].getName();
				  	        		String cookieValue = cookies[i].getValue();
				  	        		if (cookieName.equals("FULL_ACCESS") && cookieValue.equals("FullAccess")){
				  	        			fFullAccess=true;
				  	        			break;
				  	        		}
				  	        	}
				  	        } else{
				  	        	if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": The admin full access cookie was not found.");
				  	        }
				  	        
				  	        if (fFullAccess){
				  	        	
				  	        	session.removeAttribute("FULL_ACCESS");
				        	 
				  	        	// This local, not the field of the same name, receives the pair
				  	        	// read from the store.
				  	        	FnpKeyValPair userWriteAccess_ = null;
				        	 
					  	        try {
					  	        	
					  	        	// Get pair from the database
					  	        	userWriteAccess_ = FnpKeyValPairMgr.getUserWriteAccess();
		
					  	        }  catch (FnpDBErrorException e) {
					  	        	// After a store error the pair counts as absent and
					  	        	// SIGNON_DBERROR is set, so the branch below treats it as no
					  	        	// recorded writer and gives this session write access.
					  	        	userWriteAccess_ = null;
					  	        	session.setAttribute("SIGNON_DBERROR",new Boolean(true));
								        trcLogger.trace(16L, this, RasDoGet, ": " + e.getMessage());
								        trcLogger.exception(8L, this, RasDoGet, e);
								        trcLogger.stackTrace(8L, this, RasDoGet);
					  	        }
					  	        
					  	        if (userWriteAccess_ != null){
				  	        		writeAccessUser_ = userWriteAccess_.getKey();
				  	        		writeAccessSess_ = userWriteAccess_.getValue();
						  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": User with write access = " +  writeAccessUser_);
				  	        	}

				  	        	// Decides write access: with no recorded pair, or a pair for this
				  	        	// same user (which also sets SELF_TAKEOVER), sessAccess becomes
				  	        	// this session's ID; with a pair for another user,
				  	        	// NOT_FIRST_RWADMIN holds that user's name and this session stays
				  	        	// in browse mode.
				  	        	if (userWriteAccess_ != null){
				  	        		if (userName.equals(writeAccessUser_)){
				  	        			session.setAttribute("SELF_TAKEOVER",new Boolean(true));
				  	        			sessAccess=session.getId();
				  	        		}else{
				  	        			session.setAttribute("NOT_FIRST_RWADMIN",writeAccessUser_);
				  	        			sessAccess=null;
				  	        		}
				  	        	}else{
				  	        		sessAccess=session.getId();
				  	        	}
				  	        }else{
				  	        	// An administrator without the full-access cookie always gets
				  	        	// browse mode and nothing is written to the store.
				  	        	sessAccess=null;
				  	        }
 
		  	        		// Write access is recorded by deleting the user's row and then
		  	        		// inserting one keyed by user name with the session ID as value. If
		  	        		// the delete fails no insert is tried; both failures are only traced,
		  	        		// and the redirect follows either way.
		  	        		if (sessAccess != null){
		  	        			// If access is not null, delete the entry from database and insert one
						  		boolean delete = deleteUser(userName);
						  		if (delete){
				  		        	// Add entry into database for Full Access
				  		        	boolean create = createUser(userName, sessAccess);
				  		        	if (create){
								        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Created user in DB = " + userName + " with full access.");
				  		        	}else{
								        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Could not add user = " + userName);		  	        		
				  		        	}
						  		}else{
							        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Could not delete user = " + userName);		  	        		
						  		}	  	        				  	        			
		  	        		}else{
					        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": User = " + userName + " is an admin in browse mode.");		  	        		  	        			
		  	        		}	  	        			  	        		
							  	        		
				  	        //### Redirect to Console
				  	        resp.sendRedirect(redirectURL);
			  	        		  	
			  	        }else if (req.isUserInRole("ITMOperator")) {

				  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": The user = " + userName + " is in operator role");
			
				  	        //### Redirect to Console
				  	        resp.sendRedirect(redirectURL);
			  	        }
			  	        else {
				  	        // A user in neither role gets no redirect and no error from this
				  	        // branch.
				  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": User has invalid role.");
			  	        }        	
			        }
			        else{
			  	        // Without a principal the request is still redirected to the console.
			  	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasDoGet, ": Should not occur, user not authenticated.");		  	        		
			
			  	        //### Redirect to Console
			  	        resp.sendRedirect(redirectURL);
			        }
			    }catch(IOException ex){
			        // Rethrown, so the outer catch logs it again and sends a 500 error.
			        trcLogger.exception(8L, this, RasDoGet, ex);
			        trcLogger.stackTrace(8L, this, RasDoGet);
			        throw ex;
	            }catch(Exception ex){
			        trcLogger.exception(8L, this, RasDoGet, ex);
			        trcLogger.stackTrace(8L, this, RasDoGet);
			        // Any other failure answers 500 with the exception text and message, then
			        // execution still reaches saveAllPages.
			        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,(new StringBuffer()).append(ex.toString()).append(" ").append(ex.getMessage()).toString());
			    }
			}else if(wclFacade.canHandleRequest(tc)) {
/*************************** Further call processing ********************************************/        
				try {
				    
			        // Runs the triggered action; a null result is answered with a 500 error below.
			        IResult result = wclFacade.handleRequest(tc, rc);
			        
			        if (result != null) {
			        	try{
			        		// When the trigger already wrote the response, nothing more is sent.
			        		if (!result.isResponseHandled()) {
			        			IOutput output = result.getOutput(rc);
				        		//Handle the response for new CCT
				        		if (output instanceof IDocumentOutput){
				        			resp.setContentType("text/html; charset=UTF-8");
			        				java.io.Writer respOut = resp.getWriter();
			        				((IDocumentOutput) output).serializeDocument(respOut);
				        		}else{
				        			// Non-document output outside an action URL redirects the
				        			// browser to the result page's URL; a component that is not a
				        			// WPage throws ClassCastException, which the catch below turns
				        			// into a 500.
				        			if (req.getRequestURI().indexOf("/action/")==-1){
				        				resp.sendRedirect(rc.encodeRedirectURL(((WPage)result.getComponent()).getURL(rc)));
				        			}else{
				        				//"/action/" is in the URL
				  						resp.setContentType("text/html; charset=UTF-8");
				  						// For action URLs, returns an uncached empty page whose
				  						// onLoad calls reload(true) on the parent window.
				  						resp.setHeader("Pragma", "no-cache");
				  						resp.setHeader("Cache-Control", "no-store");
				        				PrintWriter out = resp.getWriter();
				        				out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
				        				out.println("<html>");
				        				out.println("<body onLoad=\"parent.reload(true);\">");
				        				out.println("</body>");
				        				out.println("</html>");
				        			}
				        		}
			        		}
			        	}catch(IOException ex){
			    	        trcLogger.exception(8L, this, RasDoGet, ex);
			    	        trcLogger.stackTrace(8L, this, RasDoGet);
			    	        throw ex;
			        	}catch(Exception ex){
			    	        trcLogger.exception(8L, this, RasDoGet, ex);
			    	        trcLogger.stackTrace(8L, this, RasDoGet);
			    	        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,(new StringBuffer()).append(ex.toString()).append(" ").append(ex.getMessage()).toString());
			        	}
			        	
			        	
			        } else {
				        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "No result from trigger.");
			        }
				} catch (TriggerException te) {
			        trcLogger.exception(8L, this, RasDoGet, te);
			        trcLogger.stackTrace(8L, this, RasDoGet);
			        // Trigger failures and requests the facade would not handle both answer 500
			        // with the exception message.
			        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, te.getMessage());
				} catch (RequestNotHandledException rnhe) {
			        trcLogger.exception(8L, this, RasDoGet, rnhe);
			        trcLogger.stackTrace(8L, this, RasDoGet);
			        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, rnhe.getMessage());
				} 	
			}
			else {
			    // A URI that is neither the login URI nor accepted by the facade gets 404.
			    resp.sendError(HttpServletResponse.SC_NOT_FOUND);
			}
		}catch(Exception ex){
	        trcLogger.exception(8L, this, RasDoGet, ex);
	        trcLogger.stackTrace(8L, this, RasDoGet);
	        // Returning here skips saveAllPages for requests that failed outside the inner
	        // handlers.
	        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,(new StringBuffer()).append(ex.toString()).append(" ").append(ex.getMessage()).toString());
	        return;
	    }		
		
		try {
			// Persists the session's pages after each request that got this far; a failure is only
			// logged because the response has already been produced.
			wclFacade.saveAllPages(rc);
		}catch (PageException pe) {
	        trcLogger.exception(8L, this, RasDoGet, pe);
	        trcLogger.stackTrace(8L, this, RasDoGet);
        }
    }
    
    public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
	    // POST requests follow exactly the same path as GET.
	    doGet(request, response);
	}

    
	/**
   	 * Method handleExpiredSession.
	 * 
	 * @param request	A HttpServletRequest object
	 * @param response	A HttpServletResponse object
	 * @throws Exception
	 */

	public void handleExpiredSession(HttpServletRequest request,
							HttpServletResponse response) throws Exception{
		
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasHandleExpiredSession);
		String redirectURL=null;
		
		// A null auth type means the container did not authenticate the request, treated as
		// security off: a new session with a fresh session object is created and context "/itm"
		// redirects to "/itm/console". Otherwise the user is sent to "/itm/login.jsp".
		if(request.getAuthType() == null){
			HttpSession session=request.getSession(true);
	        FnpItmnpSessionObject fiso = new FnpItmnpSessionObject(request);
	        session.setAttribute("ITMNP_SESS_OBJ", fiso);
			redirectURL=request.getContextPath()+ FORWARD_URL;
	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasHandleExpiredSession, ": Security is off, call --> " + redirectURL);
		} else {
			redirectURL=request.getContextPath()+"/login.jsp";
	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasHandleExpiredSession, ": Security is on, call --> " + redirectURL);
		}
		response.sendRedirect(redirectURL);
		
 		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasHandleExpiredSession);
	}	// End handleExpiredSession() method

	/**
	 * isUserLoggedIn
	 * @param userName
	 * @return FnpKeyValPair - if NULL, there is no entry in DB else a pair of user and access
	 */
	public FnpKeyValPair isUserLoggedIn(String userName){
		
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasIsUserLoggedIn);

		// Returns null both for a null user name and when the store lookup throws, so a null
		// result cannot tell a missing entry from a failed read.
		FnpKeyValPair result = null;
		String access = null;
		
		if (userName==null)
			return result;
		try {
			// Get pair from database
  		    result = FnpKeyValPairMgr.getKeyValuePair(null, FnpKeyType.USER, userName);
		} catch (Exception ex) {
	        trcLogger.exception(8L, this, RasIsUserLoggedIn, ex);
	        trcLogger.stackTrace(8L, this, RasIsUserLoggedIn);
		}
		
  	    if (result != null){
	        if (trcLogger.isLoggable(16L)) trcLogger.trace(16L, this, RasIsUserLoggedIn, ": User : " + result.getKey() + "  has already logged on with access :" + result.getValue());
		}

 		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasIsUserLoggedIn);

		return result;
	}
	
	/**
	 * Stores the user with the given access in the database.
	 * @param userName
	 * @param access
	 * @return true if the entry was stored
	 */
	private boolean createUser(String userName, String access){
		
		// True only when setKeyValuePair returns without throwing; any exception is logged and
		// reported as false.
		boolean result = false;
		try {
			// Insert entry into database
			FnpKeyValPairMgr.setKeyValuePair(null, FnpKeyType.USER, userName, access);
		 	result = true;
		} catch (Exception e) {
	        trcLogger.exception(8L, this, RasCreateUser, e);
	        trcLogger.stackTrace(8L, this, RasCreateUser);
		}
		return result;
	}

	/**
	 * Removes the user entry from the database.
	 * @param userName
	 * @return true if the entry was cleared
	 */
	private boolean deleteUser(String userName){
		
 		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasDeleteUser);

		// True only when clearKeyValuePair returns without throwing; any exception is logged and
		// reported as false.
		boolean result = false;
		try{
			// Delete entry from database
			FnpKeyValPairMgr.clearKeyValuePair(null, FnpKeyType.USER, userName);
			result = true;
		}catch (Exception e) {
	        trcLogger.exception(8L, this, RasDeleteUser, e);
	        trcLogger.stackTrace(8L, this, RasDeleteUser);
		}
		
 		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasDeleteUser);

		return result;
	}
	
	/**
	 * Method handleOutput.
	 * 
	 * @param output	A IOutput object
	 * @param response	A HttpServletResponse object
	 * @throws Exception
	 */
	public void handleOutput(IOutput output, HttpServletResponse response) throws Exception {
		// Delegates with a null request and -1 seconds.
		handleOutput(output,null,response,-1);
	}

	/**
	 * Method handleOutput.
	 * @param output	A IOutput object
	 * @param request	A HttpServletRequest object
	 * @param response	A HttpServletResponse object
	 * @param seconds	A Integer value
	 * @throws Exception
	 */
	public void handleOutput(IOutput output, HttpServletRequest request,
							HttpServletResponse response, int seconds) throws Exception {

		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, RasHandleOutput);
		
		// Only document output is written; any other output type sends nothing. Cache headers are
		// added only when absent, so headers set earlier are kept.
		if (output instanceof IDocumentOutput) {
				response.setContentType("text/html; charset=UTF-8");
				if (!response.containsHeader("Pragma"))
					response.setHeader("Pragma", "no-cache");
				if (!response.containsHeader("Cache-Control"))
					response.setHeader("Cache-Control", "no-store");
				java.io.Writer respOut = response.getWriter();
				((IDocumentOutput) output).serializeDocument(respOut);
		} 

		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, RasHandleOutput);

	}	// End handleOutput(IOutput,HttpServletRequest,HttpServletResponse,int) method
        
}
