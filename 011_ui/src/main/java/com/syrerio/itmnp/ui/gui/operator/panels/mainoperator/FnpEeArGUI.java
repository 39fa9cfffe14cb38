/*
 * Builds an operator page whose panel is an FnpEeArPanel, supplied by getOpPanel on the inherited
 * fdaLayout_.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpEeArGUI extends FnpOperatorGUI {

	private static final String HPR_PIPE = "HPR_PIPE";

	public FnpEeArGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID) {
		super(request, rc, cslContext,pageID);
	}
	
	/**
	 * Each call creates a new panel that shares this GUI's FDA layout.
	 */
	protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID) {
		return new FnpEeArPanel(request, pageID, fdaLayout_ );
	}
}
