/*
 * Builds the operator page for adapter ports. Its one behaviour of its own is getOpPanel, which
 * supplies an FnpAdapterPortPanel built on the inherited fdaLayout_.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpAdapterPortGUI extends FnpOperatorGUI implements RASIMessageEvent, RASITraceEvent {

	private static final String UTIL_THROUGHPUT = "UTIL_THROUGHPUT";
	private static final String ETHERNET = "ETHERNET";

	public FnpAdapterPortGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID) {
		super(request, rc, cslContext,pageID);
	}
	
	/**
	 * Each call returns a new panel that shares this GUI's FDA layout, so the panel's filter
	 * window uses the same layout object as the page.
	 */
	protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID) {
		return new FnpAdapterPortPanel(request, pageID, fdaLayout_ );
	}
}
