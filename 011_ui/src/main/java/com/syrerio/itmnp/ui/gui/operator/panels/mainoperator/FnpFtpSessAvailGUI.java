/*
 * Operator GUI page that only supplies an FnpFtpSessAvailPanel, built on the inherited fdaLayout_,
 * as its panel. The constructor passes everything to the superclass.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpFtpSessAvailGUI extends FnpOperatorGUI
{
    // Drill-downs (constants)
    private static final String FTP_TRANSFER = "FTP_TRANSFER";

	public FnpFtpSessAvailGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID)
    {
        super(request, rc, cslContext, pageID);
    }

    protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID)
    {
        // Each call builds a new panel for the given request and page ID.
        return new FnpFtpSessAvailPanel(request, pageID, fdaLayout_);
    }
}
