package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>FnpAdapterProcessorPanel</code> represents a panel which includes a FDA, table, and the buttons for operations.
 * The class is able to clear the table, add records to the table, and handle the events
 * for operationes.
 */
public class FnpAdapterProcessorPanel extends com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorPanel  implements RASIMessageEvent,RASITraceEvent {

	/**
	 * These constants are not used in this class, since it adds no buttons of its own.
	 */
	private static final String UTIL_THROUGHPUT = "UTIL_THROUGHPUT_OP_BUTTON";
	private static final String ETHERNET = "ETHERNET_OP_BUTTON";

	/**
	 * Constructor for the FnpAdapterProcessorPanel.
	 * 
	 * @param request HttpServletRequest to get locale
	 * @param pageID String the ID of this panel
	 * @param fdaLayout WFDALayout used for the FDA (filter, delimit, arrange) window
	 */
	public FnpAdapterProcessorPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout) {
		super(request, pageID, fdaLayout);

	}


    /**
     * This panel offers only the inherited buttons; the override passes the request straight
     * through.
     */
    protected void addButtons(HttpServletRequest request){
        super.addButtons(request);
    }
}
