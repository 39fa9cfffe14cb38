package com.syrerio.itmnp.ui.gui.operator.panels.servlets;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpBackToOpGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpHprArGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet for the HPR AR operator panel; page state is kept in the session under a single key, so
 * every page ID it serves shares one stored page.
 */
public class FnpHprArServlet extends FnpBasePageServlet
{
    final static String copyright = "\n\nLicensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n\n";
    private static final String CLASSNAME =  FnpHprArServlet.class.getName() ;

    public FnpHprArServlet()
    {
    }

    /**
     * Creates the page to be displayed based on the page ID.
     *
     * @param pageID String
     * @param request HttpServletRequest
     * @param rc RenderingContext
     * @param cslContext FnpConsoleContext
     * @return WPage
     */
protected WPage createOperatorPanel( String pageID, HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext)
{
    WPage page = null;

    // pageID must be non-null; a null would throw here before any page is built.
    if ( pageID.equals( "HPR_AR_SNA_LINK" ) )
    {
        // The back-to-operator page is built before the HPR AR state is cleared, so the stored
        // HPR_AR page and its task manager entry are dropped only on this route.
        page = new FnpBackToOpGUI( request, rc, cslContext, "HPR_AR_SNA_LINK", "HPR_AR" );

        // remove the HPR AR page state
        request.getSession().removeAttribute( "PAGE_STATEHPR_AR" );

        // remove the HPR_AR entry from the task manager
        removePageIDFromTaskManager( request, "HPR_AR" );
    }
    else
    {
        // Every page ID other than HPR_AR_SNA_LINK falls through to the HPR AR panel, including
        // unknown ones.
        page = new FnpHprArGUI( request, rc, cslContext, pageID );

    }

    return page;
}

protected void setWPageInSession( HttpServletRequest request, String pageID, WPage page )
{
	// The pageID argument is ignored; the key must match the one removed in createOperatorPanel or
	// the stale page would survive the back link.
	RuSessAttr.set( request, new String( "PAGE_STATEHPR_AR" ), page );
}

}
