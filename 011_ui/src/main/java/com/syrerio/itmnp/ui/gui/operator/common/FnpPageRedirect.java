/*
 * Routes operator UI navigation to a destination page. For a servlet console it points the console
 * canvas at a servlet URL; for a portlet it records the target in the portlet session. Each
 * TriggerContext action asks FnpBasePanel.isRequestFromPortlet which route to take, and otherwise
 * picks a servlet with getServletName and calls the matching servlet-name overload. Those
 * overloads usually first clear the session's page-active marker, then build a URL from the
 * context path, servlet name and id/type/from query parameters. They hand it to
 * redirectConsoleCanvas, which reads the console mediator from the request and updates its canvas.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcc.canvas.WccCanvas;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;

import java.util.Date;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 *  Provides capabilities for providing a redirect to a specified page
 */
public class FnpPageRedirect implements FnpGUIConstants, FnpSessionConstants, FnpOperatorConstants, RASIMessageEvent, RASITraceEvent 
{


    public static final String copyright =
            "\n"                                                                    +
            "\n"                                                                    +
            "Licensed Materials - Property of Example Corp\n"                       +
            "5698-FNP\n"                                                            +
            "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"             +
            "\n"                                                                    +
            "US Government Users Restricted Rights - Use, duplication or\n"         +
            "disclosure restricted by GSA ADP Schedule Contract with\n"             +
            "Example Corp.\n"                                                       +
            "\n"                                                                    ;


    // Set up the RASTrace and RASMessage loggers.
    protected static final String CLASSNAME = loadClass ( "com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect" ) . getName() ;
    /**
     * One static RAS manager creates both loggers and registers the trace logger in its group.
     */
    private static final Manager mgr = Manager.getManager() ;
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME ) ; 
    /**
     * Every traced method checks isLoggable(4L) before calling entry or exit, so tracing costs
     * only that check when the level is off.
     */
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger( "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME ) ;

    static
    {
	// Adds the trace logger to the ItmnpOperatorUI group under which both loggers are created, so
	// it shares that group's trace settings.
	mgr.addLoggerToGroup( trcLogger, "ItmnpOperatorUI" );
    }


    /**
     * These page-type tokens become the "type" query parameter on servlet URLs and the
     * "operatorState" value stored for portlets, so both routes use the same vocabulary.
     */
    public static final String OP_TYPE            = "op" ;
    public static final String EDIT_COL_TYPE      = "editcol" ;
    public static final String DISPLAY_GRAPH_TYPE = "dgraph" ;
    public static final String EDIT_GRAPH_TYPE    = "egraph" ;
    public static final String DETAILS_TYPE       = "details" ;
    public static final String FAVORITE_GRAPH     = "favgraph" ;
    public static final String VIEW_FAVORITE_GRAPH = "viewfavgraph" ;


    /**
     * Portlet requests only record state and mark a new page; console requests go through
     * DisplayGraph2 with the servlet chosen for pageID.
     */
    public static void DisplayGraph ( TriggerContext tc, String pageID, String fromID )
    {
        final String MethodName = "DisplayGraph1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        // Assumes the TriggerContext is an AContext whose request is an HttpServletRequest; the
        // same cast chain recurs in every TriggerContext entry point.
        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, DISPLAY_GRAPH_TYPE, pageID, fromID ) ;
        }
        else
        {
           DisplayGraph ( tc, pageID, fromID, getServletName ( pageID ) ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Builds the URL from the given servlet name. For example, context "/fnp", servlet
     * "FnpEeTtServlet", pageID "EE_TT" and fromID "X" give
     * "/fnp/FnpEeTtServlet?id=EE_TT&type=dgraph&from=X". A null fromID is concatenated as the text
     * "null".
     */
    public static void DisplayGraph ( TriggerContext tc, String pageID, String fromID, String servletName )
    {
        final String MethodName = "DisplayGraph2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        // The session key is built from both pageID and fromID, so only the marker for this page
        // and origin pair is removed before redirecting.
        removeIDFromSession ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, fromID ) ;

        redirectConsoleCanvas ( tc, getServletContext(tc) + servletName + "?id=" + pageID + "&type=" + DISPLAY_GRAPH_TYPE + "&from=" + fromID ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }


    /**
     * Defaults to asking for a new page, which clears the page-active marker before redirecting.
     */
    public static void Operator ( TriggerContext tc, String pageID )
    {
        Operator( tc, pageID, true ) ;
    }

    public static void Operator ( TriggerContext tc, String pageID, boolean getNewServletPage )
    {
        // Unwraps the servlet request so the HttpServletRequest overloads do the work.
        Operator( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, getNewServletPage ) ;
    }

    /**
     * Request-based entry, usable without a TriggerContext; on the portlet route getNewServletPage
     * is passed on as the CREATE_NEW_PAGE choice.
     */
    public static void Operator ( HttpServletRequest request, String pageID, boolean getNewServletPage )
    {
        final String MethodName = "Operator1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, OP_TYPE, pageID, null, getNewServletPage ) ;
        }
        else
        {
           Operator ( request, pageID, getServletName ( pageID ), getNewServletPage ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * With getNewServletPage false the page-active marker stays in the session and only the
     * redirect happens; with true it is removed first.
     */
    public static void Operator ( HttpServletRequest request, String pageID, String servletName, boolean getNewServletPage )
    {
        final String MethodName = "Operator2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        if ( getNewServletPage )
        {
           // Operator pages have no origin, so the key uses an empty fromID, as in SortColumns2
           // and Details2.
           removeIDFromSession ( request, pageID, "" ) ;
        }

        // Unlike the graph URLs, this URL carries no from parameter.
        redirectConsoleCanvas ( request, getServletContext(request) + servletName + "?id=" + pageID + "&type=" + OP_TYPE ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }


    /**
     * Column sorting always requests a new page, with no origin ID on either route.
     */
    public static void SortColumns ( TriggerContext tc, String pageID )
    {
        final String MethodName = "SortColumns1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, EDIT_COL_TYPE, pageID, null ) ;
        }
        else
        {
           SortColumns ( tc, pageID, getServletName ( pageID ) ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Always clears the page-active marker before redirecting with type editcol.
     */
    public static void SortColumns ( TriggerContext tc, String pageID, String servletName )
    {
        final String MethodName = "SortColumns2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        removeIDFromSession ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, "" ) ;

        redirectConsoleCanvas ( tc, getServletContext(tc) + servletName + "?id=" + pageID + "&type=" + EDIT_COL_TYPE ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }


    /**
     * Same routing as DisplayGraph, but with the egraph type token.
     */
    public static void EditGraph ( TriggerContext tc, String pageID, String fromID )
    {
        final String MethodName = "EditGraph1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, EDIT_GRAPH_TYPE, pageID, fromID ) ;
        }
        else
        {
           EditGraph ( tc, pageID, fromID, getServletName ( pageID ) ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Clears the marker keyed by pageID and fromID, then redirects with type egraph and the from
     * parameter.
     */
    public static void EditGraph ( TriggerContext tc, String pageID, String fromID, String servletName )
    {
        final String MethodName = "EditGraph2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        removeIDFromSession ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, fromID ) ;

        redirectConsoleCanvas ( tc, getServletContext(tc) + servletName + "?id=" + pageID + "&type=" + EDIT_GRAPH_TYPE + "&from=" + fromID ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }


    /**
     * Defaults to asking for a new page.
     */
    public static void Details ( TriggerContext tc, String pageID )
    {
        Details( tc, pageID, true ) ;
    }

    /**
     * Passes getNewServletPage through on both routes, so a caller can revisit details without
     * resetting the page.
     */
    public static void Details ( TriggerContext tc, String pageID, boolean getNewServletPage )
    {
        final String MethodName = "Details1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, DETAILS_TYPE, pageID, null, getNewServletPage ) ;
        }
        else
        {
           Details ( tc, pageID, getServletName ( pageID ), getNewServletPage ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Clears the page-active marker only when a new page is requested, then redirects with type
     * details.
     */
    public static void Details ( TriggerContext tc, String pageID, String servletName, boolean getNewServletPage )
    {
        final String MethodName = "Details2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        if ( getNewServletPage )
        {
           removeIDFromSession ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, "" ) ;
        }

        redirectConsoleCanvas ( tc, getServletContext(tc) + servletName + "?id=" + pageID + "&type=" + DETAILS_TYPE ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Same routing as DisplayGraph, with the favgraph type token and the origin ID.
     */
    public static void FavoriteGraph ( TriggerContext tc, String pageID, String fromID )
    {
        final String MethodName = "FavoriteGraph1" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, FAVORITE_GRAPH, pageID, fromID ) ;
        }
        else
        {
           FavoriteGraph ( tc, pageID, fromID, getServletName ( pageID ) ) ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Always clears the marker for pageID and fromID before redirecting with type favgraph.
     */
    public static void FavoriteGraph ( TriggerContext tc, String pageID, String fromID, String servletName )
    {
        final String MethodName = "FavoriteGraph2" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        removeIDFromSession ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), pageID, fromID ) ;

        redirectConsoleCanvas ( tc, getServletContext(tc) + servletName + "?id=" + pageID + "&type=" + FAVORITE_GRAPH + "&from=" + fromID ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Writes no trace, clears no session marker and sends no page ID. The portlet route stores
     * null page and from IDs, and the console route targets one fixed servlet with no query string
     * of its own.
     */
    public static void ViewFavoriteGraph ( TriggerContext tc )
    {
        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        if ( FnpBasePanel . isRequestFromPortlet ( request ) )
        {
           handlePortletPage ( request, VIEW_FAVORITE_GRAPH, null, null ) ;
        }
        else
        {
           redirectConsoleCanvas( tc, getServletContext(tc) + "FnpViewFavoriteGraphServlet" ) ;
        }
    }


    /**
     * Maps a page ID to a specialised servlet by exact string match and falls back to
     * FnpBasePageServlet for any other ID. For example, "EE__AR__HPR__AR" gives FnpEeArServlet and
     * "XYZ" gives FnpBasePageServlet. pageID must not be null, because equals is called on it.
     */
    public static synchronized String getServletName ( String pageID )
    {
        final String MethodName = "getServletName" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        String servletName = null ;

        /*
         * Determine the base servlet name which this pageID requires.
         */

        if ( pageID . equals ( "HPR_AR" ) || pageID . equals ( "HPR_AR_SNA_LINK" ) )
        {
           servletName = "FnpHprArServlet" ;
        }
        else if ( pageID . equals ( "TCP_STACK_AR" ) )
        {
           servletName = "FnpTcpStackArServlet" ;
        }
        else if ( pageID . equals ( "FTP_SESS_AVAIL" ) || pageID . equals ( "FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER" ) || pageID . equals ( "FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT" ) )
        {
           servletName = "FnpFtpSessAvailServlet" ;
        }
        else if ( pageID . equals ( "EE_TT" ) || pageID . equals ( "EE_TT_PORT" ) )
        {
           servletName = "FnpEeTtServlet" ;
        }
        else if ( pageID . equals ( "EE_AR" ) || pageID . equals ( "EE__AR__HPR__AR" ) )
        {
           servletName = "FnpEeArServlet" ;
        }
        else if ( pageID . equals ( "ADAPTER_PORT" ) || pageID . equals ( "ADAPTER_ET" ) || pageID . equals ( "ADAPTER_PROCESSOR" ) )
        {
           servletName = "FnpAdapterPortServlet" ;
        }
        else
        {
           servletName = "FnpBasePageServlet" ;
        }

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;

        return ( servletName ) ;
    }


    /**
     * Unwraps the servlet request so the HttpServletRequest overload does the work.
     */
    public static void redirectConsoleCanvas ( TriggerContext tc, String url )
    {
        redirectConsoleCanvas ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest (), url ) ;
    }


    /**
     * Takes the mediator from the "Mediator" attribute read through FnpConsoleUtil, sets the
     * canvas task URL and marks the canvas dirty.
     */
    public static void redirectConsoleCanvas ( HttpServletRequest request, String url )
    {
        final String MethodName = "redirectConsoleCanvas" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        WccMediator mediator = ( WccMediator )FnpConsoleUtil.getAttribute( request, "Mediator" ) ;
        WccCanvas canvas = mediator . getCanvas () ;
        Date currentTime = new Date() ;
        // The current time in milliseconds, for example 1090000000000, goes in as the wkArd
        // parameter. Two redirects to the same page therefore still give different URLs.
        String uniqueValue = String.valueOf( currentTime.getTime() ) ;
        url = FnpGUIUtil.addParameterToUrl ("wkArd", uniqueValue, url) ;

        canvas.setTaskURL( url ) ;
        canvas.setDirty(true) ; 

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }


    protected static String getServletContext( TriggerContext tc )
    {

        HttpServletRequest request = ( ( HttpServletRequest )( ( AContext ) tc ) . getRequest () ) ;
        return getServletContext(request);
    }

    /**
     * Returns the context path with a trailing slash, so servlet names can be appended directly;
     * the root context "" yields "/".
     */
    protected static String getServletContext( HttpServletRequest request )
    {
        return (request.getContextPath() + "/");
    }

    
    /**
     * The key is "PAGE_IS_ACTIVE" followed by FnpBasePageServlet.getPageStateKey(pageID, fromID).
     * getSession() creates a session when none exists, so the removal never runs against a missing
     * session.
     */
    private static void removeIDFromSession ( HttpServletRequest request, String pageID, String fromID )
    {
        final String MethodName = "removeIDFromSession" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        String pageStateKey = FnpBasePageServlet.getPageStateKey ( pageID, fromID ) ;
        request . getSession () . removeAttribute ( "PAGE_IS_ACTIVE" + pageStateKey ) ;

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Defaults to flagging a new page.
     */
    private static void handlePortletPage ( HttpServletRequest request, String state, String pageID, String fromID)
    {
        handlePortletPage(request, state, pageID, fromID, true);
    }
        
    /**
     * Requires the request to also be a PortletRequest. Every session key is suffixed with the
     * portlet setting "whichone", so separate portlet instances keep separate operatorState,
     * pageID and fromID values. CREATE_NEW_PAGE is set only on this request, so it lasts for the
     * current request alone.
     */
    private static void handlePortletPage ( HttpServletRequest request, String state, String pageID, String fromID, boolean getNewPortletPage )
    {
        final String MethodName = "handlePortletPage" ;
	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.entry ( 4L, CLASSNAME, MethodName ) ;

        String whichone = ((PortletRequest)request).getPortletSettings().getAttribute( "whichone" ) ;
        ((PortletRequest)request).getPortletSession().setAttribute( "operatorState" + whichone, state ) ;
        ((PortletRequest)request).getPortletSession().setAttribute( "pageID" + whichone, pageID ) ;
        ((PortletRequest)request).getPortletSession().setAttribute( "fromID" + whichone, fromID ) ;
        if (getNewPortletPage)
           ((ServletRequest)request).setAttribute( "CREATE_NEW_PAGE", "create_new_page"  );

	if ( trcLogger.isLoggable ( 4L ) )
	    trcLogger.exit ( 4L, CLASSNAME, MethodName ) ;
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError. The CLASSNAME initialiser uses
     * it, so a failed lookup makes class initialisation fail instead of needing a checked handler.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
