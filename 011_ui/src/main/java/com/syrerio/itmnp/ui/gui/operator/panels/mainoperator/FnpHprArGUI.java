package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

/**
 * GUI page that holds the HPR AR operator panel.
 */
public class FnpHprArGUI extends FnpOperatorGUI {

    private static final String SNALINKS = "SNALINKS";   

    /**
     *  <code>FnpHprArGUI</code> implements the GUI page holding the HPR AR operator panel.
     * @param request
     *          HttpServletRequest request.
     * @param rc
     *          RenderingContext rc
     * @param cslContext
     *          FnpConsoleContext cslContext.
     * @param pageID
     *          String pageID
     */
    public FnpHprArGUI(HttpServletRequest request, RenderingContext rc,
            FnpConsoleContext cslContext, String pageID) {
        super(request, rc, cslContext, pageID);
    }

    /**
     * Supplies the HPR AR panel for this page, sharing the inherited fdaLayout_.
     */
    protected FnpOperatorPanel getOpPanel(HttpServletRequest request,
            String pageID) {
        return new FnpHprArPanel(request, pageID, fdaLayout_);
    }

}
