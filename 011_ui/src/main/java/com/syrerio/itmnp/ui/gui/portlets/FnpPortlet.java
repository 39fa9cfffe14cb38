package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.azp.util.ZpmPreferences;
import com.ibm.isc.api.services.tasks.LaunchService;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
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
import com.ibm.psw.wcl.core.renderer.output.html.IHTMLDocumentFragmentOutput;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.psw.wcl.portlet.WclPortletUtils;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.common.FnpHTMLTableRenderer;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOpTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletContext;

import org.apache.jetspeed.portlet.DefaultPortletMessage;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;
import org.apache.jetspeed.portlet.service.PortletService;

/**
 * FNP UI Portlet.
 */
public class FnpPortlet extends PortletAdapter implements MessageListener,
		ActionListener, FnpGUIConstants, FnpSessionConstants,
		FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {

	// Portlet copywrite.
	public static final String copyright = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5698-FNP" +
		"\n(C) Copyright IBM Corp. 2004.  All Rights Reserved." +
		"\n\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nIBM Corp.\n\n";

	// Identifies the class for reference in logged messages.
	protected final static String CLASSNAME = FnpBaseGUI.class.getName();

	/** Internal Manager */
	private static final Manager mgr = Manager.getManager();

	/** Message logger for all messages in this class */
	private static final RASMessageLogger msgLogger =
		mgr.createRASMessageLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpOperatorUI",
				CLASSNAME);

	/** Trace logger for all trace in this class */
	private static final RASTraceLogger trcLogger =
		mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpOperatorUI",
				CLASSNAME);

	private static final boolean useSession_ = true;
	private String   myResourcePrefix_       = null;
	private String   wclResourcePrefix_      = null;
	public  static String image1 = "/itmnp/images/";
	private DefaultRendererFactory rf_       = null;

	public static LaunchService launchService_    = null;


    /**
	 * Initializes the FnpPortlet.
	 *
	 * @param pConfig The configuration settings for this portlet.
	 * @exception org.apache.jetspeed.portlet.UnavailableException
	 */
    public void init(PortletConfig pConfig) throws UnavailableException
    {
		final String MethodName = "init";
        super.init(pConfig);

		try
		{
			// Create a default renderer factory for this site
			// where the first renderer found matching the mime
			// type will be used.
			IRendererInfo[] hints = new IRendererInfo[] {
					RendererInfo.HTML_ALL, RendererInfo.XHTML_ALL };
			rf_ = new DefaultRendererFactory(hints, true);

			// Register custom renderer for FnpOpTable type.
			((ARendererFactory)rf_).registerRenderer(
					FnpOpTable.class,
					FnpHTMLTableRenderer.class,
					RendererInfo.HTML_ALL);

		} catch (RendererException re)
		{
			// A renderer failure is only traced and init still completes. rf_ may then be unset or
			// lack the FnpOpTable renderer, which getWclPortletFacade later publishes.
			trcLogger.exception(8L, CLASSNAME, MethodName, re);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		}
     }

    /**
	 * Performs portlet initialization in ways specific to the
	 * concrete portlet type.
	 *
	 * @param settings Settings for ths portlet instance.
	 * @exception org.apache.jetspeed.portlet.UnavailableException
	 */
    public void initConcrete(final PortletSettings settings)
		throws UnavailableException
    {
		super.initConcrete(settings);
    }

    /**
	 * Destroys the Portlet.
	 *
	 * @param settings The configuration settings for this portlet.
	 */
    public void destroyConcrete(final PortletSettings settings)
    {
		super.destroyConcrete(settings);
    }

    public void doHelp (PortletRequest request,
    					PortletResponse  response)  throws PortletException,
                                                            IOException
    {
		final String MethodName = "doHelp";

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		// The attribute holds a path relative to the context, while the include below uses an
		// absolute URL.
		request.setAttribute("HELP", "help/en/jsp/fnp_win_porttcpConnAnR.jsp");
		this.getPortletConfig().getContext().include("http://help-host.example:9080/itmnp/help/en/jsp/fnp_win_porttcpConnAnR.jsp", request, response);
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
    }

    /**
     * Handles a request to render the view mode of the portlet.
     *
     * If an earlier action left a result that was not handled, its output
     * is written with a generic message. Otherwise the page selected by the
     * portlet settings and the session state is created if needed and
     * serialized.
	 *
	 * @param request The RenderPortletReques
	 * @param response The RenderPortletResponse
	 * @exception org.apache.jetspeed.portlet.PortletException
     *                              A Portlet exception
	 * @exception java.io.IOException
     *                              An IO exception
     */
    public void doView (PortletRequest request, 
                        PortletResponse  response)  throws PortletException,
                                                           IOException
    {
		final String MethodName = "doView";

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		// Both image paths are static, so every portlet instance and every user shares the value
		// encoded by the most recent view request.
		image1 =  response.encodeURL("images/");
		FnpBasePageServlet.imageUrl = response.encodeURL("images/");
		boolean needConfigPage = false;
		ZpmPreferences zpm = new ZpmPreferences();
		String hostname = (String)zpm.getApplicationPreferences(FnpPortletUtil.HOSTNAME);
		String rmiPortNumber = (String)zpm.getApplicationPreferences(FnpPortletUtil.RMIPORTNUMBER);
		String appPortNumber = (String)zpm.getApplicationPreferences(FnpPortletUtil.APPPORTNUMBER);
		
		// A missing host name or either port forces the configuration page, whatever page the
		// portlet settings or session select; it also skips the unhandled-result output below.
		if (hostname == null || rmiPortNumber == null || appPortNumber == null)
			needConfigPage = true;

		// When any preference is missing this URL contains the text "null", yet it is still
		// published as a system property and to the EJB home factory; the config page shown below
		// is what lets the user supply the values.
		String remoteEJBString="iiop://"+hostname+":"+rmiPortNumber+"/";
		System.setProperty("ITMNP_PROVIDER_URL", remoteEJBString);
		
		try {
			
			EJBHomeFactory.setProviderURL(remoteEJBString);
		} catch (Exception e) {
			
			trcLogger.exception(8L, CLASSNAME, MethodName, e);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		} 

		// actionPerformed runs before doView in the same request and keeps its unhandled result
		// as a request attribute.
		IResult result_if_response_not_handled =
			(IResult)request.getAttribute("RESPONSE_NOT_HANDLED");

		PortletSession session = request.getPortletSession();

	    // Try to get the WclPortletFacade instance back.
		// Since the WclPortletFacade instance is stored in the user's
		// session, each user will have her own instance of the
		// WclPortletFacade.
		WclPortletFacade facade = getWclPortletFacade(session, request);
		RenderingContext rc =
			facade.createRenderingContext(
					request,
					response,
					this.getPortletConfig().getContext());

		// Check to see if anyone has handled the request.
		// If no one handled the request, return a generic
		// message indicating nothing is here.
		if (result_if_response_not_handled != null && !needConfigPage)
		{
			try
			{
				// The WclFacade did not process this action,
				// so render out a generic not handled message (i.e. no-op).
				if ( !result_if_response_not_handled.isResponseHandled())
				{
					IOutput output =
						result_if_response_not_handled.getOutput(rc);
					if (output instanceof IDocumentOutput)
					{
						response.setContentType("text/html; charset=UTF-8");
						Writer respOut = response.getWriter();
						respOut.write("wclFacade could not handle the request!!!!!");
						((IDocumentOutput)output).serializeDocument(respOut);
						respOut.close();
					} else if (output instanceof IHTMLDocumentFragmentOutput)
					{
						response.setContentType("text/html; charset=UTF-8");
						Writer respOut = response.getWriter();
						respOut.write("wclFacade could not handle the request!!!!!");
						((IHTMLDocumentFragmentOutput)output).serializeContentFragment(respOut);
						respOut.close();
					}
				}
			} catch (Exception ex)
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, ex);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}
		}
		else
		{
			// Create the page to render.
			// This includes build the page objects using the
			// WCL page api and then setting the page objects
			// on the current page.

			String whichone =
				request.getPortletSettings().getAttribute("whichone");
			String pageType = (String) request.getPortletSession().
				getAttribute("operatorState" + whichone);
			String fromID = (String) request.getPortletSession().
				getAttribute("fromID" + whichone);
			String pageID = (String) request.getPortletSession().
				getAttribute("pageID" + whichone);
			// The session key is built from the settings value, the page type (default "op") and
			// the page ID when it differs from the settings value. For example whichone "PING", no
			// page type and page ID "p2" give "CUR_PAGEPINGopp2".
			String currPageID =
				"CUR_PAGE" + whichone;

			if (pageType == null)
			{
				currPageID += "op";
			} else
			{
				currPageID += pageType;
			}
			if (pageID != null && !pageID.equals(whichone))
			{
				currPageID += pageID;
			}

			WPortletPage page = (WPortletPage) request.getPortletSession().
				getAttribute(currPageID);
			String createNewPage =
				(String) request.getAttribute("CREATE_NEW_PAGE");

			// The config page is rebuilt on every view and not stored, so once the connection is
			// configured the page the settings name is shown.
			if (needConfigPage || whichone.equals("CONFIG"))
			{
				page = new FnpConfigPortletPage(request);
			} else if (page == null)
			{
				//
				// This is the main page.
				//
				if (whichone.equals("PING"))
				{
					page = new FnpCreatePingPortletPage(request, rc);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("TRACEROUTE"))
				{
					page = new FnpCreateTraceRoutePortletPage(request, rc);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("USER_PREF"))
				{
					page = new FnpConsolePreferencesPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("FAV_GRAPH") && (fromID == null || !fromID.equals("viewfavgraph")))
				{
					page = new FnpViewFavoriteGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType == null || pageType.equals("op"))
				{
					page = new FnpOpPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("editcol"))
				{
					page = new FnpReorderColPortetPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("details"))
				{
					page = new FnpDetailsPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("dgraph"))
				{
					page = new FnpDisplayGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("egraph"))
				{
					page = new FnpEditGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("favgraph"))
				{
					page = new FnpFavoriteGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				}
			} else if (page != null && createNewPage != null)
			{
				if (whichone.equals("PING"))
				{
					page = new FnpCreatePingPortletPage(request, rc);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("TRACEROUTE"))
				{
					page = new FnpCreateTraceRoutePortletPage(request, rc);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("USER_PREF"))
				{
					page = new FnpConsolePreferencesPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (whichone.equals("FAV_GRAPH") && (fromID == null || !fromID.equals("viewfavgraph")))
				{
					page = new FnpViewFavoriteGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType == null || pageType.equals("op"))
				{
					page = new FnpOpPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("editcol"))
				{
					page = new FnpReorderColPortetPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("details"))
				{
					page = new FnpDetailsPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("dgraph"))
				{
					page = new FnpDisplayGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("egraph"))
				{
					page = new FnpEditGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				} else if (pageType.equals("favgraph"))
				{
					page = new FnpFavoriteGraphPortletPage(request);
					request.getPortletSession().setAttribute(currPageID, page);
				}
			}
			this.serializePage(page, request, response);
			if (trcLogger.isLoggable(4L))
			{
				trcLogger.entry(4L, CLASSNAME, MethodName);
			}
		}

		try
		{
			// Save all pages held by the facade.
			((WclFacade) facade).saveAllPages(rc);
		} catch (PageException pe)
		{
			trcLogger.exception(8L, CLASSNAME, MethodName, pe);
			trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		}

    }


	//-------------------------------------------------------------------------
	//-- login methods
	//-------------------------------------------------------------------------

    /**
	 * Looks up the launch service and checks whether the portlet is
	 * hosted in the Integrated Solutions Console.
	 * 
	 * @param request
	 *            the current request.
	 * 
	 * @throws PortletException
	 *             if a portlet error occurs.
	 */
    public void login(PortletRequest  request) throws PortletException
    {
		super.login(request);

		final String MethodName = "login";
		PortletConfig config = this.getPortletConfig();
		PortletContext context = config.getContext();

		Class lsClass = LaunchService.class;
		
		PortletService ps = null;
		try
		{
			// On failure the static launch service keeps its previous value, which may be null; it
			// is shared by all instances.
			ps = context.getService(lsClass);
			launchService_ = (LaunchService) ps;
		}
		catch (Exception e)
		{
			// the launch service is left unchanged if it cannot be obtained
		}
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		checkEnvironmentForISC(request);
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
    }

    /**
	 * Does nothing on logout.
	 * 
	 * @param request
	 *            the current request.
	 */
    public void logout(PortletRequest  request)
    {

    }

    /**
	 * Sets the WCL resource prefix depending on whether the portlet is
	 * hosted in the Integrated Solutions Console.
	 * 
	 * @param request
	 *            the portlet request object.
	 */
    private void checkEnvironmentForISC (PortletRequest request)
    {
		final String MethodName = "checkEnvironmentForISC";
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		boolean isInISC = WclPortletUtils.isPortletInISC(request);
		if (isInISC == false)
		{
			// Outside the Integrated Solutions Console the portlet's own prefix is used, which
			// stays null unless assigned elsewhere.
			wclResourcePrefix_ = myResourcePrefix_;
		} else
		{
			wclResourcePrefix_ = null;
		}

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
    }

    /**
     * Returns the WclPortletFacade stored in the session, creating it on
     * first use together with the shared page manager and the renderer
     * factory registration.
     * 
     * @param session
     *            the session for storing data
     * @param request
     *            the current request
     */
    protected WclPortletFacade getWclPortletFacade (
            PortletSession session,
            PortletRequest request)
    {
		final String MethodName = "getWclPortletFacade";
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}

		WclPortletFacade facade = null;
       // check first to see if there is an existing facade
       // in session scope
       synchronized (session)
       {
	   		facade =
		   		(WclPortletFacade)session.getAttribute("wcl_portlet_facade");
	       if (facade == null)
	       {
		   		// one page manager is shared through the portlet context
		   		if (this.getPortletConfig().getContext().getAttribute("cctPM") == null)
		   		{
					PageManager pm = new PageManager("s", false, false);
					this.getPortletConfig().getContext().setAttribute("cctPM",
						pm);
		   		}

				String graphPath;
				// getRealPath returns null when the web application is not expanded on disk, and
				// then GRAPH_DIR is simply not set.
				if ((graphPath = ((ServletContext)this.getPortletConfig().getContext()).getRealPath("/graphs")) != null)
					session.setAttribute("GRAPH_DIR",graphPath);

				// The renderer factory built in init is published under the name the facade
				// constructor below refers to. If init failed to register the table renderer, the
				// factory is still published without it.
				this.getPortletConfig().getContext().setAttribute("cctRF", rf_);
				// create a new facade in the given scope
         		facade = new WclPortletFacade(
            		"s","consoleTM", "a","cctRF","a","cctSM",
					"s", "cctRLM", "a", "cctPM", "s", "cctFRM", "resources");
		 		// place the facade in session scope
         		session.setAttribute("wcl_portlet_facade", facade);
        	}
        }
		if (trcLogger.isLoggable(4L))
		{
            trcLogger.entry(4L, CLASSNAME, MethodName);
		}

        return facade;
    }

    //-------------------------------------------------------------------------
    //-- action methods
    //-------------------------------------------------------------------------

    /**
     * Handles portlet actions by passing them to the WclPortletFacade.
     *
     * @see org.apache.jetspeed.portlet.event.ActionListener#actionPerformed
     */
    public void actionPerformed(ActionEvent event)
    {
		final String MethodName = "actionPerformed";
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
        // Extract PortletContext and PortletSettings
        // References from the PortletEvent.
		WclPortletFacade facade = null;
        PortletRequest request = event.getRequest();
		PortletSession session = request.getPortletSession();
        PortletConfig config = this.getPortletConfig();
		PortletContext context = config.getContext();

		facade = getWclPortletFacade(session, request);

		// Create the trigger context
		TriggerContext tc = 
			facade.createTriggerContext(request,context);

		// Query the facade to see if it can process this request,
		// based on the action string, trigger context, and the
		// portlet request.
		if (facade.canHandleRequest(request,event.getActionString(),tc))
		{
			try {
        		IResult result =
		    		facade.handleRequest(request, context);

        		// The unhandled result is kept as a request attribute so that a later render step
        		// can write its output.
        		if (!result.isResponseHandled())
        		{
					request.setAttribute("RESPONSE_NOT_HANDLED",result);
				}
			} catch (TriggerException e)
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			} catch (RequestNotHandledException e)
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, e);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}
		}
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
    }
    

	//-------------------------------------------------------------------------
	// Serialization methods
	//-------------------------------------------------------------------------

	/**
	 * Serialize the page using the WclPortletFacade returned
	 * from the method <code>getWclPortletFacade</code>.
	 * 
	 * @param page
	 *            the page to serialize; nothing is written if null
	 * @param request
	 *            the current request
	 * @param response
	 *            the assoicated response
	 * @exception PortletException
	 *                a portlet specific exception
	 * @exception java.io.IOException
	 *                an IO specific exception
	 */
    protected void serializePage (
            WPortletPage    page,
            PortletRequest  request,
            PortletResponse response) throws PortletException,
                                             IOException
    {

		final String MethodName = "serializePage";

		if (trcLogger.isLoggable(4L))
		{
		    trcLogger.entry(4L, CLASSNAME, MethodName);
		}

		PortletSession session = request.getPortletSession();
		WclPortletFacade wclFacade =
				this.getWclPortletFacade(session, request);

		try
		{

            // A null page is accepted and produces no output; renderer errors are only traced.
            if (page != null)
            {
				PortletContext context = this.getPortletConfig().getContext();

						wclFacade.serialize(page, request, response, context);

				}
			} catch (RendererException re)
			{
				trcLogger.exception(8L, CLASSNAME, MethodName, re);
				trcLogger.stackTrace(8L, CLASSNAME, MethodName);
			}

		if (trcLogger.isLoggable(4L))
		{
		    trcLogger.entry(4L, CLASSNAME, MethodName);
		}
    }

	public void messageReceived (final MessageEvent mEvent)
	{
		final String MethodName = "messageReceived";
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		// The message is cast but never used; a message that is not a DefaultPortletMessage raises
		// a ClassCastException here.
		DefaultPortletMessage msg =
			(DefaultPortletMessage)mEvent.getMessage();
		
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
	}
}
