/*
 * Builds a portlet page holding one details panel. It picks the panel and the page to show from
 * the portlet's "whichone" setting and from a per-setting "pageID" value kept in the portlet
 * session. The setting defaults to "MEMORY_TCP", and the page id falls back to the setting itself,
 * so a first visit shows the page named by the setting. Only when both values equal "TCP_STACK_AR"
 * is the TCP stack panel used, with its own help topic. Every other combination gets the generic
 * details panel. Static RAS loggers, created when the class loads, trace the constructor.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpTcpStackArDetailsPanel;

import org.apache.jetspeed.portlet.PortletRequest;

public class FnpDetailsPortletPage extends com.ibm.psw.wcl.portlet.WPortletPage implements FnpOperatorConstants, com.ibm.ras.RASIMessageEvent,
        com.ibm.ras.RASITraceEvent
{

    /** Part of the copyright for the class */
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5698-FNP\n" + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted " +
            "Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor." +
            "\n\n";

    protected static final String CLASSNAME = FnpDetailsPortletPage.class.getName();

    /**
     * Builds the details page for the configured view
     *
     * @param request org.apache.jetspeed.portlet.PortletRequest
     */
    public FnpDetailsPortletPage(PortletRequest request)
    {
        String MethodName = CLASSNAME;

        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

        if (trcLogger.isLoggable(32L))
        {
            trcLogger.trace(32L, this, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        // A null setting falls back to "MEMORY_TCP", so the session key and page id below are
        // never built from null.
        String whichone =  request.getPortletSettings().getAttribute("whichone");
        if (whichone == null){
        	whichone = "MEMORY_TCP";
        }

        // The session key is "pageID" with the setting appended, so portlets with different
        // settings in one session keep separate page ids. For example, the setting "TCP_STACK_AR"
        // reads the key "pageIDTCP_STACK_AR". The cast expects a String there; any other type
        // throws ClassCastException, which this constructor does not catch.
        String pageID = (String)request.getPortletSession().getAttribute("pageID"+whichone);
        if (pageID == null){
        	//The default
        	pageID = whichone;
        }

        // Both values must match. If the session holds another page id for a "TCP_STACK_AR"
        // portlet, the generic panel is built for that page instead.
        if (whichone.equals("TCP_STACK_AR") && pageID.equals("TCP_STACK_AR"))
        {
            detailsPanel_ = new FnpTcpStackArDetailsPanel(request, pageID);
            detailsPanel_.addHelpLinkForPortlet("fnp_win_detailstcp", request);
        }
        else
        {
            detailsPanel_ = new FnpDetailsPanel(request, pageID);
            detailsPanel_.addHelpLinkForPortlet("fnp_win_details", request);
        }
        add(detailsPanel_);

        if (trcLogger.isLoggable(4L))
        {
           trcLogger.entry(4L, CLASSNAME, MethodName);
        }
    }

    /**
     * Declared with the base panel type so that either panel built above can be stored; the
     * FnpTcpStackArDetailsPanel assignment compiles only because that class is assignable to
     * FnpDetailsPanel.
     */
    private FnpDetailsPanel detailsPanel_;

    private static final Manager mgr = Manager.getManager();

    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    /** Panel layout */
    private com.ibm.psw.wcl.core.layout.WFDALayout fdaLayout_[];
}
