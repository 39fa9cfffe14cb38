/*
 * Builds a portlet page that holds the favorite-graph panel, or a message box if building it
 * fails. The constructor reads the "whichone" setting, with "MEMORY_TCP" as the default, then
 * creates the panel from the request, adds a help link and adds the panel to the page. All of this
 * runs inside a try block. If any RuntimeException occurs, the page gets a message box filled
 * through FnpTaskGUI with the key FNPU004E.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph.FnpViewFavoriteGraphPanel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * FnpViewFavoriteGraphPortletPage is the portlet for viewing the favorite graphs
 */
public class FnpViewFavoriteGraphPortletPage extends WPortletPage implements FnpOperatorConstants,
	RASIMessageEvent, RASITraceEvent {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    /**
     * Used both as the logger's class name and as the method name in trace calls.
     */
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.portlets.FnpViewFavoriteGraphPortletPage.class.getName();
	private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/**
	 * Set only when construction succeeds; it stays null when the message box is shown instead.
	 */
	private FnpViewFavoriteGraphPanel viewFavoriteGraphPanel_;
	
    /**
	 * FnpViewFavoriteGraphPortletPage - constructor for the favorite graph portlet page
	 *
	 * @param request PortletRequest
	 */	
    public FnpViewFavoriteGraphPortletPage(PortletRequest request){
        final String MethodName = CLASSNAME;
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    	if(trcLogger.isLoggable(32L))
			trcLogger.trace(32L,this,MethodName,": the constructor");
    	if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,CLASSNAME,MethodName);
    	
    	// Every step that touches the request sits inside the try, so a failure replaces the panel
    	// rather than breaking the page.
    	try{
			String whichone = (String) request.getPortletSettings().getAttribute(
				"whichone");
	    
		// Default used when the portlet has no "whichone" setting.
		if (whichone == null)
			whichone = "MEMORY_TCP";
		String fromID = (String) request.getPortletSession().getAttribute("fromID"+whichone);
	    	
	    	// The panel is built from the request alone, with no layout or page ID passed in.
	    	viewFavoriteGraphPanel_ = new FnpViewFavoriteGraphPanel(request);
	    	((FnpBasePanel)viewFavoriteGraphPanel_).addHelpLinkForPortlet("fnp_win_favoritegraphs", request);
	    	// The panel is added last, so an exception in either earlier step leaves it off the
	    	// page.
	    	add(viewFavoriteGraphPanel_);	
    	}
    	/* on a runtime exception, for example a NullPointerException on request,
    	 * show a high level message instead of the portlet
    	 */
    	catch(RuntimeException re){
        	// The box is added to the page before FnpTaskGUI.showMessage is called with it and the
        	// key FNPU004E.
        	WMessageBox msgBox = new WMessageBox();
    		add(msgBox);    		
    		FnpTaskGUI.showMessage(msgBox, request, "FNPU004E");
    	}

    	if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L,CLASSNAME,MethodName);
    }

}
