/*
 * Builds the adapter processor operator page. Its only customization is getOpPanel, which supplies
 * an FnpAdapterProcessorPanel on the inherited fdaLayout_.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

public class FnpAdapterProcessorGUI extends FnpOperatorGUI implements RASIMessageEvent, RASITraceEvent {

	public FnpAdapterProcessorGUI(HttpServletRequest request, RenderingContext rc, FnpConsoleContext cslContext, String pageID) {
		super(request, rc, cslContext, pageID);
	}
	
	/**
	 * Each call creates a fresh panel that uses this GUI's FDA layout.
	 */
	protected FnpOperatorPanel getOpPanel(HttpServletRequest request, String pageID) {
		return new FnpAdapterProcessorPanel(request, pageID, fdaLayout_ );
	}
}
