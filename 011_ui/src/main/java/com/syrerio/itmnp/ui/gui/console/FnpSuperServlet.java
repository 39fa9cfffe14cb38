package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.console.CctConsole;
import com.ibm.psw.reuse.web.RuQueryWebServer;
import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.ARendererFactory;
import com.ibm.psw.wcl.core.renderer.DefaultRendererFactory;
import com.ibm.psw.wcl.core.renderer.IRendererInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IDocumentOutput;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.resource.ResourceLoaderManager;
import com.ibm.psw.wcl.core.skin.Skin;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.config.FnpUIBuildLevel;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpHTMLSkinRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpHTMLTzTableRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpHTMLTableRenderer;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOpTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpURLProgressWrap;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * The core framework is responsible for handling HTTP requests from a user's web browser.
 * The flow of the core framework is as follows:
 *
 * 1. When the user hits the main page, the doGet() method is entered.
 * 2. On the first request of a session the WclFacade is created and stored in the session.
 * 3. A RenderingContext is created for the page passing in the request, response and ServletContext.
 * 4. canHandleRequest() is called to check whether the request is a WCL trigger. If so, handleRequest()
 *    processes it and the result is either redirected to or written out to the response.
 * 5. Otherwise the main page is made via constructGUI(), which is implemented by the subclass, and its
 *    output is written to the response.
 *
 */
public abstract class FnpSuperServlet extends HttpServlet implements FnpConsoleConstants, FnpGUIConstants,
		FnpSessionConstants, RASITraceEvent, RASIMessageEvent, FnpAdminConstants {
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n"; //$NON-NLS-1$
	
	public static final String CLASSNAME = FnpSuperServlet.class.getName();
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", //$NON-NLS-1$
			"ITMNP", "ItmnpMainUI", CLASSNAME); //$NON-NLS-1$ //$NON-NLS-2$
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", //$NON-NLS-1$
			"ITMNP", "ItmnpMainUI", CLASSNAME); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * The method name for the init RAS.
	 */
	private static final String RasInit = "init(ServletConfig)";//$NON-NLS-1$

	/**
	 * The method name for the doGet RAS.
	 */
	private static final String RasDoGet = "doGet(HttpServletRequest,HttpServletResponse)";//$NON-NLS-1$
	private static final String RasRefresh = "refresh(HttpServletResponse response)";

	/**
	 * The method name for the getTaskArea RAS.
	 */
	private static final String RasGetTaskArea = "getTaskArea(WclFacade,HttpServletRequest,WComponent)";//$NON-NLS-1$

	/**
	 * The method name for the handleExpiredSession RAS
	 */
	private static final String RasHandleExpiredSession = "doGet(HttpServletRequest,HttpServletResponse)";

	/**
	 * forward to web console
	 */
	private static final String FORWARD_URL = "/console";

	/**
	 * Login URL 
	 */
	private static final String LOGIN_SERVLET = "/login";

	
	/**
	 * Directory of the web resources
	 */
	private static final String WEB_JAR_FILES = "/web_resources/";
	
	/**
	 * RendererFactory for IE
	 */
	private DefaultRendererFactory rfIE_ = null;
	
	/**
	 * RendererFactory for other browsers
	 */
	private DefaultRendererFactory rfOtherBrowsers_ = null;
	
	/**
	 * Resource loader manager for the web resources
	 */
	private ResourceLoaderManager rlm_ = null;

	/**
	 * Initialize the servlet
	 */
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasInit);
		}
		
		try {
			if ( trcLogger.isLoggable(16L) ) {
				trcLogger.trace(16L, this, RasInit, ": Register custom renderers." );
			}
			
			// This call registers the custom renderers
			IRendererInfo[] hints = new IRendererInfo[2];
			hints[0] = RendererInfo.HTML_ALL;
			hints[1] = RendererInfo.XHTML_ALL;
			
			// Both factories use the same hints. Only the IE factory gets the custom Skin
			// renderer.
			rfIE_ = new DefaultRendererFactory(hints, true);
			
			((ARendererFactory)rfIE_).registerRenderer(FnpOpTable.class, FnpHTMLTableRenderer.class, RendererInfo.HTML_ALL);
			((ARendererFactory)rfIE_).registerRenderer(FnpTzTable.class, FnpHTMLTzTableRenderer.class, RendererInfo.HTML_ALL);
			((ARendererFactory)rfIE_).registerRenderer(Skin.class, FnpHTMLSkinRenderer.class, RendererInfo.HTML_ALL);

			rfOtherBrowsers_ = new DefaultRendererFactory(hints, true);
			
			((ARendererFactory)rfOtherBrowsers_).registerRenderer(FnpOpTable.class, FnpHTMLTableRenderer.class, RendererInfo.HTML_ALL);
			((ARendererFactory)rfOtherBrowsers_).registerRenderer(FnpTzTable.class, FnpHTMLTzTableRenderer.class, RendererInfo.HTML_ALL);
		}
		catch (RendererException re) {
			trcLogger.exception(8L, this, RasInit, re);
			trcLogger.stackTrace(8L, this, RasInit);
		}
		
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasInit);
		}	
	}

	/**
	 * Clean up resources
	 */
	public void destroy() {
	}

	/**
	 * Process the HTTP Get request
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		WclFacade wclFacade = null;
		RenderingContext rc = null;
		int autoRefresh = 300;
		HttpSession session = null;

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasDoGet);
		}

		// get unique user ID for DB pref
		String userID = FnpConsoleUtil.getUniqueIDForDBPref(request);
		ServletContext servletContext;
		servletContext = this.getServletContext();

		try {

			// This runs before the session check, so an operator table request gets its progress
			// page even with no session. rc is still null at this point and is passed through as
			// it is.
			if (checkAndHandleProgressBarForOperatorTable(request, response, rc))
				return;

			session = request.getSession(false);

			// If for some reason the session is expired (or does not exist)
			if (session == null) { 
				handleExpiredSession(request, response);
				return;
			}
			// While the login is still in process, send the user back to the login servlet
			String redirectURL = "";
			// INLOGINPROCESS is removed before the redirect, so the user is sent back to login
			// only once, and the next request goes on normally.
			if (session.getAttribute("INLOGINPROCESS") != null) {
				session.removeAttribute("INLOGINPROCESS");
				redirectURL = request.getContextPath() + LOGIN_SERVLET;
				response.sendRedirect(redirectURL);
				return;
			}

			// set the graph path
            handleSetGraphPath(request, servletContext);

			// get the current WCL facade from the session
			wclFacade = (WclFacade) session.getAttribute("WCL_FACADE");

			// if the wcl object is not stored in the session then this is
			// the first time coming to this console
			if (wclFacade == null) {
                
				// create the page manager once per servlet context
				if (servletContext.getAttribute("cctPM") == null) {
					PageManager pm = new PageManager("s", false, false);

					// set the service attribute for the page manager
					servletContext.setAttribute("cctPM", pm);
				}

				// create the device context to get user's device information
				DeviceContext dc = new DeviceContext(request);

				// cctRF is a session attribute, so each session's browser decides which factory
				// it uses. The IE factory also registers the skin renderer.
				if (dc.getDeviceVendor().equals("Microsoft Internet Explorer")) {
					session.setAttribute("cctRF", rfIE_);
				} else {
					session.setAttribute("cctRF", rfOtherBrowsers_);
				}

				// For IE, create the resource loader manager for the
				// /web_resources/ url and store it in the session.
				if (dc.getDeviceVendor().equals("Microsoft Internet Explorer")) {

					String resPath = request.getContextPath() + WEB_JAR_FILES;
					rlm_ = new ResourceLoaderManager(resPath);

					session.setAttribute("cctRLM", (ResourceLoaderManager) rlm_);
				}

				// Perform the WclFacade initialization
				String actionUrl = FORWARD_URL + "/action/";
				// The arguments pair each attribute name with a scope letter, and the names must
				// match the attributes stored above: cctPM in the context, cctRF and cctRLM in the
				// session.
				wclFacade = new WclFacade(actionUrl, "s", "consoleTM", "s", "cctRF", "a", "cctSM", "s", "cctRLM", "a", "cctPM", "s",
						"cctFRM", (String) null, (String) null);

				// store the wcl object in the session
				session.setAttribute("WCL_FACADE", wclFacade);

				// Dump BUILD info out for support purposes
				if ( trcLogger.isLoggable(16L) ) {
					trcLogger.trace(16L, "FnpSuperServlet", RasDoGet, "The UI build level is " + FnpUIBuildLevel.getUIBuildLevel() + "." );
					trcLogger.trace(16L, "FnpSuperServlet", RasDoGet, "The local EJB jar build level is " + EJBHomeHelper.getLocalBuildString() + "." );
					trcLogger.trace(16L, "FnpSuperServlet", RasDoGet, "The server EJB jar build level is " + EJBHomeHelper.getServerBuildString() + "." );
				}
				// The build levels are printed to standard output whether or not tracing is on,
				// once for each new session.
				System.out.println( "FnpSuperServlet:doGet() The UI build level is " + FnpUIBuildLevel.getUIBuildLevel() + "." );
				System.out.println( "FnpSuperServlet:doGet() The local EJB jar build level is " + EJBHomeHelper.getLocalBuildString() + "." );
				System.out.println( "FnpSuperServlet:doGet() The server EJB jar build level is " + EJBHomeHelper.getServerBuildString() + "." );
			}
			
			// create the rendering context for this request
			rc = wclFacade.createRenderingContext(request, response, servletContext);
			// When the request carries a refresh parameter, this sends a redirect, and the code
			// below still runs on the same response.
			handleAnAutoRefresh(request, response);
			autoRefresh = handleAutoRefreshTime(request, userID);
			
		}
		catch (Exception ex) {
			// one or more exceptions occurred refuse the request
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.toString() + " " + ex.getMessage());
			trcLogger.exception(8L, this, RasDoGet, ex);
			trcLogger.stackTrace(8L, this, RasDoGet);
			return;
		}
		try {
			IResult result = null;
			TriggerContext tc = wclFacade.createTriggerContext(request, servletContext);
			if (wclFacade.canHandleRequest(tc)) {

				// Now process the request. After the request is processed we
				// need to
				// determine if the request should send a sendRedirect back
				// to the servlet or return the result
				if (session != null) {

					// here if this request should be handled by wcl
					result = wclFacade.handleRequest(request, response, servletContext);
					WComponent comp = result.getComponent();

					// if the result is responseHandled, then the output
					// has been written
					if (!result.isResponseHandled()) {

						// check if the source component for the result is a
						// page
						// but it's not the instance of the page that should be
						// returned as the output, in case of the page has
						// been replaced by a different instance
						if (comp == null || result.isSourceComponentReturned()) {

							// here check if the result contains an output
							IOutput resOut = result.getOutput(rc);
							if (resOut != null) {
								// if the result contains output then write it
								synchronized (request.getSession()) {
									this.handleOutput(resOut, response);
								}
							}
							else {
								// otherwise write an empty page
								makeBlankPage(response);
							}
						}
						else {

							// redirect the request to a get the page
							String relativeURL = ((WPage) result.getComponent()).getURL(tc);

							// strip the application context if required
							if (RuQueryWebServer.isAppContextRemovalNeeded(this.getServletContext())) {
								relativeURL = removeAppContextPath(request, relativeURL);
							}
							response.sendRedirect(rc.encodeRedirectURL(relativeURL));
						}
					}
				}
				else {
					// Session has expired, so send back to login screen
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasDoGet, ": Session is null");
					}
					handleExpiredSession(request, response);
				}
			}
			else {
				// Allow Help Toggle GETs to go through
				if (request.getParameter("toggleHelp") != null) {

					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasDoGet, ": toggleHelp = " + request.getParameter("toggleHelp"));
					}

					// Get the current task area & Toggle the help window state
					FnpTaskAreaGUI tag = (FnpTaskAreaGUI) FnpConsoleUtil.getAttribute(request, "TASK_AREA_GUI");

					// If the task area does not exist yet, create it first.
					if (tag != null)
						tag.getModel().toggleHelp();
					else {
						// synchronize on the session while creating the output
						synchronized (request.getSession()) {

							// get the main ui object
							WComponent comp = constructGUI(rc, request, response);
							// Get the main task area model and create a task
							// area gui with it.
							tag = getTaskArea(wclFacade, request, comp);
							tag.getModel().toggleHelp();
						}

					}

					// render the task area
					this.handleOutput(tag.getOutput(rc), request, response, autoRefresh);

				}
				else if (request.getParameter("toggleFDA") != null) {
					// Allow FDA Toggle GETs to go through
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasDoGet, ": toggleFDA = " + request.getParameter("toggleFDA"));
					}

					WComponent comp = null;
					FnpTaskAreaGUI taskArea;

					// synchronize on the session while creating the output
					synchronized (request.getSession()) {

						// Do a model toggle of FDA here (send the current page
						// to the model)
						comp = ((FnpTaskServlet) this).toggleFDA(rc, request, response);

						// Get the main task area model and create a task area
						// gui with it.
						taskArea = getTaskArea(wclFacade, request, comp);

						this.handleOutput(taskArea.getOutput(rc), request, response, autoRefresh);
					}

				}
				else {
					// Filter out refresh requests
					if (request.getRequestURI().indexOf("/action/") == -1) {
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(16L, this, RasDoGet, ": Create main page");
						}

						// create the object
						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(16L, this, RasDoGet, ": Calling constructGUI for servletPath: "
									+ request.getServletPath());
						}

						// Let the subclass create the main ui object
						WComponent comp = constructGUI(rc, request, response);

						// Handle the object returned according to its type.
						if (comp instanceof CctConsole) {
							// console
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(16L, this, RasDoGet, ": This is a console");
							}
							this.handleOutput(comp.getOutput(rc), response);
						}
						else if (comp instanceof FnpTaskGUI) {
							if (trcLogger.isLoggable(16L)) {
								trcLogger.trace(16L, this, RasDoGet, ": Lets create the task area GUI");
							}

							// synchronize on the session while creating the output
							synchronized (request.getSession()) {

								// Get the main task area model and create a
								// task area gui with it.
								FnpTaskAreaGUI taskArea = getTaskArea(wclFacade, request, comp);

								// The task area should be the output.
								this.handleOutput(taskArea.getOutput(rc), request, response, autoRefresh);
							}
						}
						else if (comp instanceof FnpURLProgressWrap) {
							// here show the progress bar for the URL provided
							String url = ((FnpURLProgressWrap) comp).getUrl();
							this.handleProgressBar(url, rc, request, response);
						}
						else {
							// The sub class is responsible for getting data
							// back to the client
							return;
						}
					}
					else {
						refresh(response);
					}
				}
			}
		}
		catch (Exception ex) {

			// one or more exceptions occurred refuse the request
			trcLogger.exception(8L, this, RasDoGet, ex);
			trcLogger.stackTrace(8L, this, RasDoGet);
			
			// When processing fails, the client is asked to reload rather than shown an error, and
			// the pages are still saved below.
			refresh(response);
		}


		try {
			// Serialize the pages
			wclFacade.saveAllPages(rc);
		}
		catch (PageException pe) {
			trcLogger.exception(8L, this, RasDoGet, pe);
			trcLogger.stackTrace(8L, this, RasDoGet);
		}


		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasDoGet);
		}
	} //end doGet

	/**
	 * Generate HTML to ask for a refresh;
	 * @param response
	 */
	private void refresh( HttpServletResponse response ) {
		try {
			response.setContentType("text/html; charset=UTF-8");
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Cache-Control", "no-store");

			PrintWriter out = response.getWriter();
			out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
			out.println("<html>");
			// The page holds no content. When it loads, it calls reload on its parent frame.
			out.println("<body onLoad=\"parent.reload(true);\">");
			out.println("</body>");
			out.println("</html>");
		}
		catch (IOException e) {
			trcLogger.exception(8L, this, RasRefresh, e);
			trcLogger.stackTrace(8L, this, RasRefresh);
		}
	}

	/**
	 * Returns the task area GUI stored in the session. It is created on first
	 * use; otherwise its model is updated with the given page.
	 * 
	 * @param wclFacade
	 * @param request
	 * @param comp
	 * @return the task area GUI, or null if it could not be created
	 */
	public FnpTaskAreaGUI getTaskArea(WclFacade wclFacade,
			HttpServletRequest request,
			WComponent comp) {
		
		FnpTaskAreaGUI tag = null;
		TriggerContext tc = null;
		
		try {
			tc = wclFacade.createTriggerContext(request, this.getServletContext());
			// The task area is kept in the session, so each user has one that is reused across
			// requests.
			tag = (FnpTaskAreaGUI) FnpConsoleUtil.getAttribute(request,
					"TASK_AREA_GUI");

			//Create the TaskArea GUI if it doesnt exist from the component retreived from the request
			if (tag == null) {

				// The help URLs are built from the request's scheme, host, port and context, so
				// they follow whatever address the user came in on.
				String helpPath = request.getScheme()+"://"+request.getServerName()+":"+
                    request.getServerPort()+request.getContextPath()+"/help/";
                
                String helpPath2 = request.getScheme()+"://"+request.getServerName()+":"+
                    request.getServerPort()+request.getContextPath();

				//Create the model object for the task area
				FnpTaskAreaModel model = new FnpTaskAreaModel(helpPath, request.getLocale(), (WPage)comp, helpPath2);

				//instantiate the view object with the model
				CctConsole console = (CctConsole) FnpConsoleUtil
						.getAttribute(request, "CONSOLE");
				wclFacade = (WclFacade) request.getSession(false)
						.getAttribute("WCL_FACADE");

				//Create the view for the task area
				tag = new FnpTaskAreaGUI(model, wclFacade
						.getFrameReloadManager(tc), console);

				//Store the task area view in the session
				FnpConsoleUtil.setAttribute(request, "TASK_AREA_GUI", tag);
			}
			else { //The view already exits, so just update the model with the
				// current page component retreived from the request
				tag.getModel().setAppPage((WPage) comp);
			}
		}
		catch (Exception e) {
			trcLogger.exception(8L, this, RasGetTaskArea, e);
			trcLogger.stackTrace(8L, this, RasGetTaskArea);
		}
		return tag;
	}

	/**
	 * Process the HTTP Post request
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// a POST is treated exactly like a GET.
		this.doGet(request, response);
	}

	/**
	 * This method will construct the main Web page
	 */
	public abstract WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) throws Exception;

	/**
	 * Output the content to the client.
	 * @param response
	 */
	public void handleOutput(IOutput output, HttpServletResponse response) throws Exception {
		this.handleOutput(output, null, response,-1);
	
	}
	/**
	 * Output the content to the client.
	 */
	public void handleOutput(IOutput output, HttpServletRequest request, HttpServletResponse response,int secondsRefresh) throws Exception {

		String M = "handleOutput";
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, M);
		}

		// render it to the HTTP response
		if (output instanceof IDocumentOutput) {

			// Here set the HTML header.
			response.setContentType("text/html; charset=UTF-8");
			
			// Headers that are already set are kept, so an earlier step can override these cache
			// defaults.
			if (!response.containsHeader("Pragma")) {
				response.setHeader("Pragma", "no-cache");
			}
			
			 if (!response.containsHeader("Cache-Control")) {		
				 response.setHeader("Cache-Control", "no-store");		
			 }
			// If secondsRefresh is -1 then don't write out the refresh header
			if (secondsRefresh != -1 && request != null) {
				String refreshURL = (String) RuSessAttr.get(request,
						"CURRENT_URL_TO_REFRESH");
				
				// The header is set only when a subclass enables auto refresh and a URL to refresh
				// has been saved. It sends the browser back to /console?refresh=true, which
				// handleAnAutoRefresh turns into a redirect.
				if ((this.needAutoRefresh(request) && refreshURL != null)) {
					response.setHeader("Refresh", secondsRefresh + "; URL="
							+ request.getContextPath() + "/console?refresh=true");
				}
				
			}
			Writer respOut = response.getWriter();
			((IDocumentOutput)output).serializeDocument(respOut);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, " handleOutput");
		}
	}

	/*
	 * For some reason, the session has expired, so redirect the user to the
	 * login page
	 */
	public void handleExpiredSession(HttpServletRequest request, HttpServletResponse response) throws Exception {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasDoGet);
		}
		String redirectURL = null;
		
		// Requests without container authentication go to the login servlet. Authenticated ones go
		// to login.jsp.
		if (request.getAuthType() == null) {
			redirectURL = request.getContextPath() + LOGIN_SERVLET;
		}
		else {
			redirectURL = request.getContextPath() + "/login.jsp";
		}
		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, RasDoGet, ": Redirect to - " + redirectURL);
		}
		response.sendRedirect(redirectURL);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasDoGet);
		}
	}
	
	/**
	 * Remove the application context (eg. "/itmpd") from the begining of
	 * the specified URI. If no context path exist, then the original path
	 * is returned.
	 */
	private String removeAppContextPath(HttpServletRequest request, String path) {

		if (path != null && request != null) {
			String contextPath = request.getContextPath();
			// The prefix is removed only for a non-empty context path. For example,
			// "/itmpd/console/x" with the context "/itmpd" becomes "/console/x".
			if (contextPath != null && contextPath.length() > 0 && path.startsWith(contextPath)) {

				path = path.substring(contextPath.length());

			}
		}

		return path;
	}

	
	/**
	 * Construct an empty HTML page
	 */
	public void makeBlankPage(HttpServletResponse response) throws Exception {
		PrintWriter out = response.getWriter();
		out.println("<html>");
		out.println("</html>");
	}
	
	
	
	/**
	 * Whether the output should carry an auto refresh header; subclasses may override.
	 */
	protected boolean needAutoRefresh(HttpServletRequest request) {
		// The default is false, so no Refresh header is ever sent unless a subclass overrides
		// this.
		return false;
	}
	

	
	
	/**
	 * Checks the current URL to see whether it is rendering the operator
	 * tables, and if it is, it changes the url to display the progress bar.
	 */
	protected boolean checkAndHandleProgressBarForOperatorTable(HttpServletRequest request,
			HttpServletResponse response, RenderingContext rc) {
		boolean rBool = false;
		final String GoTOProgressBar = "GoToProgressBar";
		// Check to see if the current URL want to display an operator table
		String curUrl = FnpGUIUtil.getCurrentURL(request);

		// Only operator table URLs that do not already carry GoToProgressBar are intercepted. The
		// flag is added to the URL before the progress page loads it, which keeps the second
		// request from looping back here.
		if (curUrl.indexOf("operatorTableNumOfRows") != -1 && !FnpGUIUtil.isParameter(GoTOProgressBar, request)) {

			String check1 = "_OP_BUTTON";
			String check2 = "=Go";
			// Check to see that the current url is not the refresh rate that
			// was selected.
			if (curUrl.indexOf(check1) == -1 && curUrl.indexOf(check2) == -1) {
				// Create the parameters and add the values
				curUrl = FnpGUIUtil.addParameterToUrl(GoTOProgressBar, "true", curUrl);
				try {
					handleProgressBar(curUrl, rc, request, response);
				}
				catch (Exception e) {
					trcLogger.exception(8L, this, GoTOProgressBar, e);
					trcLogger.stackTrace(8L, this, GoTOProgressBar);
				}
				// True is returned even when writing the progress page failed, so doGet still
				// stops and does not render over a partly written response.
				rBool = true;
			}
		}
		return rBool;
	}
	
	
	/**
	 * Processes refresh url, by redirecting to the saved url with the
	 * refreshed=true parameter
	 */
	public void handleAnAutoRefresh(HttpServletRequest request, HttpServletResponse response) {
		try {
			if (request.getParameter("refresh") != null) {
				// get the current URL to refresh from the session
				String refreshURL = (String) RuSessAttr.get(request, "CURRENT_URL_TO_REFRESH");
				// redirect unchanged if refreshed=true is there already
				if (refreshURL.indexOf("&refreshed=true") != -1) {
					response.sendRedirect(refreshURL);
					return;
				}
				// add the variable to the end of the refresh url
				response.sendRedirect(refreshURL + "&refreshed=true");
				return;
			}
		}
		catch (java.io.IOException e) {
			// ignore redirect failures
		}
	}

	/**
	 * Get and sets the auto refresh time into the session
	 */
	public int handleAutoRefreshTime(HttpServletRequest request, String userID) {
		int autoRefresh = 300;
		Integer refreshSeconds = (Integer) RuSessAttr.get(request, "AUTO_REFRESH");

		// A value cached in the session wins, so the preferences are read at most once per session
		// unless AUTO_REFRESH is cleared.
		if (refreshSeconds != null) {
			autoRefresh = refreshSeconds.intValue();
		}
		else {
			// get intervals between refresh
			String strSeconds = "";
			String strMinutes = "";
			try {
				strSeconds = FnpKeyValPairMgr.getKeyStringValue(userID, FnpKeyType.OPER, "autorefresh_sec");
				strMinutes = FnpKeyValPairMgr.getKeyStringValue(userID, FnpKeyType.OPER, "autorefresh_min");
			}
			catch (FnpDBErrorException e) {
				trcLogger.exception(8L, this, RasDoGet, e);
				trcLogger.stackTrace(8L, this, RasDoGet);

			}
			catch (FnpInvalidParmException e) {
				trcLogger.exception(8L, this, RasDoGet, e);
				trcLogger.stackTrace(8L, this, RasDoGet);
			}

			// if one of them is null use the default
			if ((strSeconds == null) || (strMinutes == null)) {
				// When either value is missing, 300 goes into the session but autoRefresh keeps
				// its own starting value of 300, so both agree.
				int totalSeconds = 300;
				RuSessAttr.set(request, "AUTO_REFRESH", new Integer(totalSeconds));
			}
			else {
				int minutesInt = 10;
				int secondsInt = 0;

				// if it's not a number, just set the default value
				try {
					secondsInt = Integer.parseInt(strSeconds);
					minutesInt = Integer.parseInt(strMinutes);
				}
				catch (Exception e) {
					trcLogger.exception(8L, this, RasDoGet, e);
					trcLogger.stackTrace(8L, this, RasDoGet);
				}
				// The stored minutes and seconds are added together. For example, 2 minutes and 30
				// seconds give 150. If parsing fails, the defaults of 10 minutes and 0 seconds
				// stay in place and give 600. If only the minutes fail to parse, the parsed
				// seconds are still added to 600.
				autoRefresh = 60 * minutesInt + secondsInt;
				RuSessAttr.set(request, "AUTO_REFRESH", new Integer(autoRefresh));
			}

		}
		return autoRefresh;
	}

	/**
	 * Set the graph path back into the session
	 */
	public void handleSetGraphPath(HttpServletRequest request, ServletContext servletContext) {
		String graphPath = RuSessAttr.getString(request, "GRAPH_DIR");

        if ( graphPath == null ) {
		    graphPath = servletContext.getRealPath("/graphs");
		    // set the graph dir into the session
		    if ( graphPath != null ) {
		        RuSessAttr.set(request, "GRAPH_DIR", graphPath);
		    }
		}
	}

	/**
	 * Method displays progress bar
	 */
	public void handleProgressBar(String url, RenderingContext rc, HttpServletRequest request, HttpServletResponse response) 
		throws Exception {
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter out = response.getWriter();
		String progressText = FnpNLSUtil.getString(request.getLocale(), "PROGRESS_BAR", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");
		out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
		out.println("<HTML dir=\"LTR\" lang=\"en-us\">");
		out.println("<HEAD>");
		out.println("  <TITLE></TITLE>");
		out.println("  <META content=\"text/html; charset=UTF-8\" http-equiv=\"Content-Type\">");
		out.println("</HEAD>");
		// The URL goes inside a script string that sits inside a double-quoted attribute. The
		// &quot; entities become the script's quotes, and the escaping keeps the URL from closing
		// either one.
		out.println("  <BODY dir=\"LTR\" onload=\"self.location=&quot;"+escapeForScriptAttribute(url)+"&quot;;\" style=\"height:95%;margin-left:10px;font-family:Arial, Helvetica, sans-serif;width:100%;margin:0px;margin-top:5px;\">");
		out.println("  <TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" dir=\"LTR\" style=\"height:100%;width:100%;\" width=\"100%\">");
		out.println("    <TR>");
		out.println("      <TD align=\"center\" style=\"font-family:Arial, Helvetica, sans-serif;\" valign=\"middle\">");
		out.println("        <TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" class=\"wclSimpleLayout\" dir=\"LTR\" width=\"100%\">");
		out.println("          <TR>");
		out.println("            <TD align=\"center\" class=\"wclSimpleLayoutCell\" valign=\"middle\">");
		out.println("              <IMG alt=\""+progressText+"\" id=\"W50f0d7bc\" src=\"/itmnp/html/wait_animation.gif\" title=\""+progressText+"\"></TD>");
		out.println("          </TR>");
		out.println("          <TR>");
		out.println("            <TD height=\"20\"><IMG alt=\" \" height=\"20\" src=\"/itmnp/images/blank.gif\" style=\"display:block;\"></TD>");
		out.println("          </TR>");
		out.println("          <TR>");
		out.println("            <TD align=\"center\" class=\"wclSimpleLayoutCell\" valign=\"middle\">");
		out.println("              <SPAN class=\"wclTextComponent\" id=\"W5115d7bc\">");
		out.println("              "+progressText);
		out.println("              </SPAN>");
		out.println("            </TD>");
		out.println("          </TR>");
		out.println("        </TABLE>");
		out.println("      </TD>");
		out.println("    </TR>");
		out.println("  </TABLE>");
		out.println("  </BODY>");
		out.println("</HTML>");
	}

	/**
	 * Encodes a value for use inside a JavaScript string literal that is
	 * placed in an HTML attribute. Characters other than letters, digits and
	 * common URL characters are written as JavaScript unicode escapes.
	 */
	private static String escapeForScriptAttribute(String value) {
		// A null URL gives an empty string, so the onload script still sees a well-formed literal.
		if (value == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Letters, digits and the listed URL characters pass through as they are. Quotes,
			// backslashes, angle brackets and ampersands are escaped, so they cannot end the
			// string literal or the surrounding HTML attribute.
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| "-._~:/?#=%,+;@!*".indexOf(c) != -1) {
				sb.append(c);
			}
			else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.toString();
	}
	
}
