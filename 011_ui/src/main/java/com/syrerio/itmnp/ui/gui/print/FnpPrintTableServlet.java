package com.syrerio.itmnp.ui.gui.print;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.WclFacade;
import com.ibm.psw.wcl.core.renderer.output.IDocumentOutput;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleConstants;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class FnpPrintTableServlet extends HttpServlet 
  implements FnpConsoleConstants, FnpGUIConstants, RASITraceEvent, RASIMessageEvent, FnpAdminConstants {
  private static String COPYRIGHT = 
    "\n\nLicensed Materials - Property of IBM" +
    "\n" + "5698-FNP" +
    "\n" + "(C) Copyright IBM Corp. 2004.  All Rights Reserved." +
    "\n\nUS Government Users Restricted Rights - Use, duplication or" +
    "\n"+ "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp.\n\n";
  
  public static final String CLASSNAME = FnpPrintTableServlet.class.getName();

  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger =
    mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  private static RASTraceLogger trcLogger = 
    mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);

  private static final String DEFAULT_FILE = "table.txt";
  
  private String urlOriginal_ = null;
  
 // RAS Identifiers for all methods 
  private static final String RasInit = "init()";
  private static final String RasDestroy = "destroy()";
  private static final String RasDoGet = "doGet(HttpServletRequest,HttpServletResponse)";
  private static final String RasHandleExpiredSession = "handleExpiredSession(HttpServletRequest,HttpServletResponse)";
  private static final String RasHandleOutput = "handleOutput(IOutput,HttpServletRequest,HttpServletResponse,int)";

  /**
   * This method is called to indicate that the servlet is 
   * about to be put into service by the servlet runner. 
   * Registers the trace logger with its group.
   *
   * @see javax.servlet.http.HttpServlet
   *
   * @param servletConfig indicates the current servlet config.
   * 
   * @exception throws ServletException if any problems arise during initialization.
   *
   * @return void
   *
   */
  public void init(ServletConfig servletConfig) throws ServletException {
    super.init(servletConfig);

    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, this, RasInit);

    // start up logger
    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

    if (trcLogger.isLoggable(4L)) 
      trcLogger.exit(4L, this, RasInit);
  }

 /**
  * This method is called to indicate that the servlet is 
  * no longer needed.  Override this method to provide for 
  * cleanup.
  *
  * @return void
  *
  */
  public void destroy() {
    if (trcLogger.isLoggable(4L)) 
      trcLogger.entry(4L, this, RasDestroy);

    urlOriginal_ = null;

    if (trcLogger.isLoggable(4L)) 
      trcLogger.exit(4L, this, RasDestroy);
  }

 /**
  * Serves the printer friendly table, the saved table text, or a WCL trigger request.
  * 
  * @param req object containing the client request
  * @param resp object containing the client response
  *
  * @return void
  *
  * @throws ServletException
  * @throws IOException
  */
  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    if (trcLogger.isLoggable(4L)) 
      trcLogger.entry(4L, this, RasDoGet);
    
    HttpSession session = null;
    WclFacade wclFacade = null;
    RenderingContext rc = null;
    TriggerContext tc = null;
    ServletContext sc = getServletContext();
    String userName = null;
    try
    {
      if (trcLogger.isLoggable(16L)) 
        trcLogger.trace(16L, this, RasDoGet, ": Invoking the Print Table servlet."); 
      
      session = req.getSession();
      // With the no-argument getSession() the container creates a session when none exists, so
      // this branch is not expected to run in practice; expired sessions otherwise arrive as a
      // fresh, empty session.
      if (session == null) {
        if (trcLogger.isLoggable(16L)) 
            trcLogger.trace(16L, this, RasDoGet, ": Session is null, call expired session."); 
        
        handleExpiredSession(req, resp);
        return;
      }
      
      // The callback URL is the servlet's base path, the same for every request and every new
      // facade, whichever request happens to set the shared field first.
      if (urlOriginal_ == null)
      {
        // store the original url of the servlet to
        // use later as a call back url.
        urlOriginal_ = req.getContextPath() + req.getServletPath();
      }
      
      wclFacade = (WclFacade) session.getAttribute("WCL_FACADE");
      
      if (wclFacade == null)
      {
        // Create the facade if not already in the session.  Will be needed along with the Rendering Contexts.
        wclFacade = new WclFacade(urlOriginal_ + "/action/");
        session.setAttribute("WCL_FACADE", wclFacade);
      }
      
      // Create the rendering context.
      rc = wclFacade.createRenderingContext(req, resp, sc);
      
      // Create a trigger context.  Will be needed to serve up the correct trigger based on the url.
      tc = wclFacade.createTriggerContext(req, sc);
      // If the name of this application is the url, then we want the appropriate page displayed.
      if (req.getRequestURI().equals(urlOriginal_))
      {
        // If the saveas parameter is present, send the
        // text kept in the session back to the client for saving.
        if (req.getParameter("saveas") != null) {
          if (trcLogger.isLoggable(16L)) 
              trcLogger.trace(16L, this, RasDoGet, ": Redirect to the Print Table servlet to save."); 
          
          String defFileName = DEFAULT_FILE;
          String content = (String) session.getAttribute("SAVE_AS_FILE_TEXT");
          
          // With no saved text a zero-length file is still sent, so repeating the request after
          // the attribute is removed yields an empty download rather than an error.
          if (content == null) {
            content = "";
          }
                   
          resp.setContentType("application/download");
          // getBytes() uses the platform default charset, the same one the OutputStreamWriter
          // below uses, so the declared length matches the bytes written; changing one encoding
          // without the other would make the length wrong.
          resp.setContentLength(content.getBytes().length);
          resp.setHeader("Content-Disposition", "inline; filename=\"" + defFileName + "\"");
          OutputStream fos = resp.getOutputStream();
        
          OutputStreamWriter osWriter = new OutputStreamWriter(fos);
          BufferedWriter bWriter = new BufferedWriter(osWriter);
          bWriter.write(content);

          // The saved text is consumed by this one download; a second save request gets empty
          // content.
          session.removeAttribute("SAVE_AS_FILE_TEXT");
          bWriter.flush();
          bWriter.close();
          fos.close();
          
        } else
        {
          if (trcLogger.isLoggable(16L)) 
              trcLogger.trace(16L, this, RasDoGet, ": Call to the Print Table servlet to display printer friendly table."); 
          
          try
          {
            WComponent printTablePage = new FnpPrintTablePage(req);
            handleOutput(printTablePage.getOutput(rc), resp);
          }
          catch (IOException ex)
          {
            // I/O failures are rethrown rather than turned into a 500, since the response stream
            // itself may be unusable; the outer catch still catches them and attempts sendError.
            trcLogger.exception(8L, this, RasDoGet, ex);
            trcLogger.stackTrace(8L, this, RasDoGet);
            throw ex;
          }
          catch (Exception ex)
          {
            trcLogger.exception(8L, this, RasDoGet, ex);
            trcLogger.stackTrace(8L, this, RasDoGet);
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.toString() + " " + ex.getMessage());
          }
        }
      }
      else
      {
        // Try to serve a request based on the trigger.
        if (wclFacade.canHandleRequest(tc))
        {
          try
          {
            IResult result = wclFacade.handleRequest(tc, rc);
            if (result != null)
            {
              try
              {
                // When the trigger has already written the response nothing more is sent here, so
                // a handled result with no output is normal, not an error.
                if (!result.isResponseHandled())
                {
                  IOutput output = result.getOutput(rc);
                  if (output instanceof IDocumentOutput)
                  {
                    resp.setContentType("text/html; charset=UTF-8");
                    PrintWriter respOut = resp.getWriter();
  
                    ((IDocumentOutput)output).serializeDocument(respOut);
                  }
                  else if (req.getRequestURI().indexOf("/action/") == -1)
                  {
                    resp.sendRedirect(rc.encodeRedirectURL( ((WPage)result.getComponent()).getURL(rc)));
                  }
                  else
                  {
                    // For action requests, answer with a page that asks the parent frame to reload
                    // instead of redirecting.
                    resp.setContentType("text/html; charset=UTF-8");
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
              catch (IOException ex)
              {
                trcLogger.exception(8L, this, RasDoGet, ex);
                trcLogger.stackTrace(8L, this, RasDoGet);
                throw ex;
              }
              catch (Exception ex)
              {
                trcLogger.exception(8L, this, RasDoGet, ex);
                trcLogger.stackTrace(8L, this, RasDoGet);
                resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.toString() + " " + ex.getMessage());
              }
            }
            else
            {
              // A trigger that produces no result is treated as a server error rather than a
              // missing page.
              resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "No result from trigger.");
            }
          }
          catch (TriggerException te)
          {
            trcLogger.exception(8L, this, RasDoGet, te);
            trcLogger.stackTrace(8L, this, RasDoGet);
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, te.getMessage());
          }
          catch (RequestNotHandledException rnhe)
          {
            trcLogger.exception(8L, this, RasDoGet, rnhe);
            trcLogger.stackTrace(8L, this, RasDoGet);
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, rnhe.getMessage());
          }
        }
        else
        {
          // Requests outside urlOriginal_ that no trigger claims are answered with 404.
          resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
      }
    }
    catch (Exception ex)
    {
      trcLogger.exception(8L, this, RasDoGet, ex);
      trcLogger.stackTrace(8L, this, RasDoGet);
      resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, ex.toString() + " " + ex.getMessage());
    }
  }

 /**
  * Performs the same action as doGet method.
  * 
  * @param request object containing the client request
  * @param response object containing the client response
  *
  * @return void
  *
  * @throws ServletException
  * @throws IOException
  */
  public void doPost(HttpServletRequest request, HttpServletResponse response)  
    throws IOException, ServletException {
    // POST and GET share one code path, so form submissions to triggers behave like links.
    doGet(request,response);
  }

 /** 
  * This method handles an expired session; specifically,
  * it marks the session as expired and redirects the user.
  *
  * @param req
  * @param resp
  *
  * @return void
  *
  * @throws Exception
  */
  public void handleExpiredSession(HttpServletRequest req, HttpServletResponse resp) 
    throws Exception {
    if (trcLogger.isLoggable(4L)) 
      trcLogger.entry(4L, this, RasHandleExpiredSession);

    String redirectURL = null;

    // Grab the session object
    HttpSession session = req.getSession(false);
    if (session != null) {
      // Mark the session as expired.
      session.setAttribute("EXPIRED", new Boolean(true));
    }
 
    // Without an authentication type go to the console, otherwise to the login page
    if (req.getAuthType() == null) {
      redirectURL = req.getContextPath() + "/console";
    } else {
      redirectURL = req.getContextPath() + "/login.jsp";
    }
    
    resp.sendRedirect(redirectURL);
    if (trcLogger.isLoggable(4L)) 
      trcLogger.exit(4L, this, RasHandleExpiredSession);
  }
  
  public void handleOutput(IOutput output, HttpServletResponse response) 
    throws Exception {
    // The request is passed as null and the seconds argument as -1; the four-argument overload
    // uses neither.
    handleOutput(output, null, response, -1);
  }
  
  /** 
   * This method handles the serialization of document output utilizing the specified response.
   * No-cache headers are set unless already present.
   *
   * @param output instance of IOutput obtained from a WComponent
   * @param request (possibly null)
   * @param response
   * @param secondsArg not used
  *
  * @return void
  *
  * @throws Exception
  */
  public void handleOutput(IOutput output, HttpServletRequest request, HttpServletResponse response, int secondsArg) 
    throws Exception {
    if (trcLogger.isLoggable(4L)) 
      trcLogger.entry(4L, this, RasHandleOutput);
    
    // Outputs that are not documents are silently ignored, leaving an empty response body.
    if (output instanceof IDocumentOutput) {
      response.setContentType("text/html; charset=UTF-8");
      // Cache headers already set by the page are kept; only missing ones default to no caching.
      if (!response.containsHeader("Pragma")) {
        response.setHeader("Pragma", "no-cache");
      }
      
      if (!response.containsHeader("Cache-Control")) {
        response.setHeader("Cache-Control", "no-store");
      }

      PrintWriter respOut = response.getWriter();

      ((IDocumentOutput)output).serializeDocument(respOut);
    }
    
    if (trcLogger.isLoggable(4L)) 
      trcLogger.exit(4L, this, RasHandleOutput);
  }
}
