package com.syrerio.itmnp.ui.gui.operator.panels.servlets;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpTcpStackArDetailsGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * Details servlet for the TCP stack AR view; it builds the same details page type for any page ID.
 */
public class FnpTcpStackArServlet extends FnpBasePageServlet
{
    final static String copyright = "\n\nLicensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n\n";
    /**
     * This names the HPR AR servlet class, not this one, so anything keyed on CLASSNAME here
     * reports under the HPR AR name.
     */
    private static final String CLASSNAME =  FnpHprArServlet.class.getName() ;

    public FnpTcpStackArServlet()
    {
    }

    /**
     * Creates the details page to be displayed based on the page ID.
     *
     * @param pageID String
     * @param request HttpServletRequest
     * @param rc RenderingContext
     * @param cslContext FnpConsoleContext
     * @return WPage
     */
protected WPage createDetailsPanel( String pageID, HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext)
{
    WPage page = null;
    // No page ID check is made; the ID is passed through as given.
    page = new FnpTcpStackArDetailsGUI( request, rc, cslContext, pageID );
    return page;
}

}
