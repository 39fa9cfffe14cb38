/*
 * Builds a portlet page that shows one column-ordering panel. The constructor reads the "whichone"
 * portlet setting and a page ID stored in the portlet session under a key derived from it, then
 * falls back to defaults for either. It passes the page ID and a new form layout to the panel,
 * adds a help link, and adds the panel to the page. Trace calls are guarded by level checks.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.edittablecol.FnpEditTableColPanel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * FnpReorderColPortetPage is the portlet for sorting the column
 */
public class FnpReorderColPortetPage extends WPortletPage implements FnpOperatorConstants,
	RASIMessageEvent, RASITraceEvent {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
 
    /**
     * Used both as the logger's class name and as the method name in trace calls.
     */
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.portlets.FnpReorderColPortetPage.class.getName();
	private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    private WFDALayout fdaLayout_;
	private FnpEditTableColPanel editTableColPanel_;
	
    /**
	 * FnpReorderColPortetPage - constructor for the reorder column portlet page
	 *
	 * @param request PortletRequest
	 */	
    public FnpReorderColPortetPage(PortletRequest request){
        final String MethodName = CLASSNAME;
        // Runs on every construction, so each new page registers the shared trace logger with the
        // group again.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    	if(trcLogger.isLoggable(32L))
			trcLogger.trace(32L,this,MethodName,": the constructor");
    	if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,CLASSNAME,MethodName);
		
		// The layout must exist before the panel is built, because it is passed into the panel's
		// constructor.
		fdaLayout_ = new WFDALayout();
		String whichone = (String) request.getPortletSettings().getAttribute(
						"whichone");
		// The session key joins "pageID" with the setting, so "CPU" gives "pageIDCPU" and each
		// portlet with a different setting keeps its own page ID.
		String pageID = (String) request.getPortletSession().getAttribute("pageID"+whichone);
		
		// Default used when the portlet has no "whichone" setting.
		if (whichone == null)
			whichone = "MEMORY_TCP";
		
		// With no page ID in the session, the setting itself serves as the page ID, for example
		// "MEMORY_TCP".
		if (pageID == null)
			pageID = whichone;
		
		editTableColPanel_ = new FnpEditTableColPanel(request, pageID, fdaLayout_,null);
		editTableColPanel_.addHelpLinkForPortlet("fnp_win_sorttablecolumnorder", request);
		add(editTableColPanel_);	
    	if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,CLASSNAME,MethodName);
    }

}
