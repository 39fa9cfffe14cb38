/*
 * Operator GUI page whose only own behaviour is supplying an FnpEeTtPanel, built on the inherited
 * fdaLayout_, as its panel.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpEeTtGUI extends FnpOperatorGUI
{
    // Drill-downs (constants)
    private static final String PORT_DETAILS = "PORT_DETAILS";

	public FnpEeTtGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID)
    {
        super(request, rc, cslContext, pageID);
    }

    protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID)
    {
        // Each call builds a new panel with the given request and page ID.
        return new FnpEeTtPanel(request, pageID, fdaLayout_);
    }
}
