/*
 * Builds a table's status line that ends with the user's time zone. It overrides the status text
 * of the base HTML table renderer. The total row count comes first; the filtered, displayed and
 * selected counts follow only when the table's checks allow them. Each count is a message from the
 * table's resource bundle, followed by non-breaking spaces. The time zone name is looked up from
 * the servlet request held by the rendering context.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableRenderer;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDateTime;

import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Table renderer whose status text also shows the user's time zone.
 */
public class FnpHTMLTzTableRenderer extends HTMLTableRenderer
    implements FnpGUIConstants, RASIMessageEvent, RASITraceEvent
{

    public static final String copyright = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
    protected static final String CLASSNAME = 
    		FnpHTMLTzTableRenderer.class.getName();
    private static final Manager mgr = Manager.getManager();
    private static final RASTraceLogger trcLogger = 
    								mgr.createRASTraceLogger("Tivoli", 
    										"ITMNP", "ItmnpMainUI", CLASSNAME);


    /**
     * Creates the renderer.
     */
    public FnpHTMLTzTableRenderer()
    {
        super();
    }

    /**
     * Accessor for getting status text.
     * @param rc RenderingContext
     * @param wtable WTable
     * @return String status
     */
    protected String getStatusText( RenderingContext rc, WTable wtable )
    {
        // The TEXT_STATUS_* messages come from this bundle, and each takes one argument; the parm
        // array is reused for all of them.
        ResourceBundle tableResources = getResourceBundle( rc, wtable );
        StringBuffer status = new StringBuffer();
        Object[] parm = new Object[1];

        // The cast needs the rendering context to be an AContext; the request is used only for the
        // time zone lookup at the end.
        HttpServletRequest req = (HttpServletRequest)((AContext)rc).getRequest();
        // add total rows
        parm[0] = String.valueOf(wtable.getTotalRows());
        // The total row count is always shown, whatever features are enabled.
        status.append(UilMessageFormat.format(tableResources
            .getString("TEXT_STATUS_TOTAL"), parm));
        status.append("&nbsp;&nbsp;");

        // Each later count is shown only when its feature number is enabled on the table.
        if (wtable.isFeatureEnabled(2))
        {
            // add filtered rows
            parm[0] = String.valueOf(wtable.getRowCount());
            status.append(UilMessageFormat.format(tableResources
                .getString("TEXT_STATUS_FILTERED"), parm));
            status.append("&nbsp;&nbsp;");
        }

        if (wtable.isFeatureEnabled(4) && wtable.isCollapsed() == false)
        {
            // add displayed rows
            parm[0] = String.valueOf(wtable.getLastVisibleRow() - wtable.getFirstVisibleRow());
            status.append(UilMessageFormat.format(tableResources
                .getString("TEXT_STATUS_DISPLAYED"), parm));
            status.append("&nbsp;&nbsp;");
        }

        // A selection mode of -1 skips the selected count even when feature 32 is enabled.
        if (wtable.isFeatureEnabled(32)
            && wtable.getModel().getSelectionMode() != -1)
        {
            // add selected rows
            parm[0] = String.valueOf(wtable.getSelectedRowCount());
            status.append(UilMessageFormat.format(tableResources
                .getString("TEXT_STATUS_SELECTED"), parm));
            // Four spaces instead of two set the counts apart from the time zone that follows.
            status.append("&nbsp;&nbsp;&nbsp;&nbsp;");

        }
        // The current Date is passed, so the name is looked up for the moment of rendering.
        String timeZone = FnpDateTime.getUserTimeZoneDisplayName( req, 1, new Date() );
        status.append( timeZone );
        return status.toString();
    }
}
