package com.syrerio.itmnp.ui.gui.portlets.helpservlet;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.output.IDocumentOutput;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.trigger.IFrameReloadManager;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class FnpHelpServlet extends javax.servlet.http.HttpServlet {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    /**
     * CLASSNAME names FnpBasePageServlet, so this servlet logs under that name.
     */
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet.class.getName();
    
	private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	
    static final public String HELP_GUI = "HELP_GUI";
    static final public String HELP_FACADE = "HELP_FACADE";

    /**
     * These fields live on the servlet instance and so are shared by every session and request.
     */
    private String originalUrl_ = null; // for detecting content page requests from multiple frames
    private String urlBase_ = null; 
    private String helpUrl_ = null; // for UaHelp to specify where to find the help files
    
public void init(){
}

public void destroy(){
  	urlBase_ = null;
  	originalUrl_ = null;
  	helpUrl_ = null;
}

public void doGet(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) 
throws java.io.IOException, javax.servlet.ServletException
{
  	HttpSession session = null;
	WclFacade wcl = null;
   	
	session = request.getSession(true);
	wcl = (WclFacade)session.getAttribute( HELP_FACADE );

	// create a facade for the session
	if( wcl == null || session == null || session.isNew() )
	{
		urlBase_ = "/FnpHelpServlet/action/";
	    // set up the Page Manager for the ServletContext, if not already done
	    if (getServletContext().getAttribute("cctPM") == null) {
	    	PageManager pm = new PageManager("s", false, false);
	    	getServletContext().setAttribute("cctPM", pm);
	    }

	    // now create the facade
		wcl = new WclFacade(urlBase_, "s",
							"consoleTM", "s",
							"cctRF", "a",
							"cctSM", "s",
							"cctRLM", "a",
							"cctPM", "s",
							"cctFRM", null,
							null);
    	session.setAttribute( HELP_FACADE, wcl);

		// base URL of the help files
		helpUrl_ = request.getScheme() + "://" + request.getServerName()
		    	+ ":" + request.getServerPort() + request.getContextPath() + "/help/";
	}

	// create the rendering and trigger contexts and render the GUI if this
	// request is to get the single help page outside of any frame; in the
	// case we're ready to start rendering
    RenderingContext rc = wcl.createRenderingContext(request, response, getServletContext());
    TriggerContext tc = wcl.createTriggerContext(request, getServletContext());

    // Only the first page URI served is kept; later requests to the same URI get the full help
    // page, and all others are passed to the facade as frame or trigger requests.
    String topUrl;
    synchronized (this) {
    	if (originalUrl_ == null && !wcl.canHandleRequest(tc)) {
    		// remember the URI of the first page request
    		originalUrl_ = request.getRequestURI();
    	}
    	topUrl = originalUrl_;
    }
    
   	// Obtain the IFrameReloadManager by which frames may be reset from any trigger handler
   	IFrameReloadManager frm = wcl.getFrameReloadManager(rc);

    // Requests to the first URI render the whole help page; all other URIs go to the facade's
    // trigger handling.
    if (request.getRequestURI().equals(topUrl)) {
    	// get the locale from the trigger context
    	// on first request, get GUI from HTTP session or setup if not found in there
		Locale locale = tc.getLocale();
    	FnpHelpGUI helpGUI = (FnpHelpGUI)session.getAttribute(HELP_GUI);

    	// The help GUI is created once per session and reused, keeping its frame registered with
    	// the frame reload manager it got at creation.
    	if (helpGUI == null) {    				
    		helpGUI = new FnpHelpGUI(frm, helpUrl_, locale);
    		
    		// save the GUI bean in the HTTP session
    		session.setAttribute(HELP_GUI, helpGUI);
    	}

    	WPage helpPage = null;
    	
    	String helpID = request.getParameter("helpID"); // by servlet container contract, no need to call decodeURLParm here
    	
    	// A blank or whitespace-only helpID leaves the current help topic unchanged.
    	if ((helpID != null) && (helpID.trim().length() > 0)) {
    		helpPage = helpGUI.getHelpPage(helpID.trim());
    	}
    	else {
    		helpPage = helpGUI.getHelpPage();
    	}

        // if the request was to the "top" frame, then just render the GUI
    	try {
    		IOutput output = helpPage.getOutput(rc); // render and return the output for the GUI

    		if (output instanceof IDocumentOutput) {
    			response.setContentType("text/html; charset=UTF-8"); // must tell the browser the type
    			Writer respOut = response.getWriter();
    			((IDocumentOutput)output).serializeDocument(respOut);
    		}
    		else {
    			// unexpected output type
    			response.sendError(500, "wrong output");
    		}
    	}
  		catch (java.io.IOException ioe) {
    		// IOExceptions are rethrown to the container; any other exception is only printed,
    		// which may leave the response empty.
    		ioe.printStackTrace();

    		// re-throw the exception so it can be handled by the calling function
    		throw ioe;
    	}
  		catch (java.lang.Exception e) {
    		e.printStackTrace();
    	}    	
	}

	else {
			
		// Requests the facade cannot handle are answered with 404.
		if (wcl.canHandleRequest(tc)) {
	
			try {
				// handle the request
				IResult result = (IResult)wcl.handleRequest(tc, rc);
	
				if (result != null) {
					try {
						// If the trigger handler already wrote the response, nothing more is
						// written here.
						if (result.isResponseHandled() == false) {
							IOutput output = result.getOutput(rc); // render and return the output for the result
			    	        
							if (output instanceof IDocumentOutput) {
			    	            // got a document so embed it in servlet's response
								response.setContentType("text/html; charset=UTF-8"); // must tell the browser the type
								Writer respOut = response.getWriter();
								((IDocumentOutput)output).serializeDocument(respOut);
							}
							else {
								// must be a redirect
								response.sendRedirect(((WPage)result.getComponent()).getURL(rc));
							}
						}
					}
		
					catch (java.io.IOException ioe) {
						// re-throw the exception so it can be handled by the calling function
						throw ioe;
					}
					catch (java.lang.Exception e) {
						response.sendError(500, e.getMessage());
					}
				}
				else {
					response.sendError(500, "no result");
				}
			}
			catch (TriggerException te) {
				response.sendError(500, te.getMessage());
			}
			catch (RequestNotHandledException rnhe) {
				response.sendError(500, rnhe.getMessage());
			}
		}
		else {
			response.sendError(404);
		}
	}

	try {
		// Pages are saved after every request, including error responses; a save failure is only
		// printed.
		wcl.saveAllPages(rc);
	}
	catch (com.ibm.psw.wcl.core.page.PageException pge) {
		pge.printStackTrace();
	}

}

public void doPost(HttpServletRequest request, HttpServletResponse response) 
throws IOException, ServletException {
	// POST is handled the same way as GET.
	doGet( request, response);
}

}
