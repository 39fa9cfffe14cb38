/*
 * Operator page that adds nothing to FnpOperatorGUI, passing every argument straight through and
 * keeping the default panel.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpTcpStackArGUI extends FnpOperatorGUI {

    public FnpTcpStackArGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID) {	
		super(request, rc, cslContext, pageID);
    }
}
