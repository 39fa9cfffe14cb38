/*
 * Builds the edit-graph page. The base GUI is first set up for the request, console context and
 * page ID. Then a single FnpEditGraphPanel is created and added, told which help page applies, and
 * asked for the script that sets initial focus when the page loads. Subclasses swap in their own
 * panel type by overriding the protected factory. toggleFDA and the getter pass straight through
 * to that one panel.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

public class FnpEditGraphGUI 
	extends FnpBaseGUI
	implements FnpGUIConstants, FnpOperatorConstants 
	{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n";
	private static final String CLASSNAME = FnpEditGraphGUI.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );

	private static final String HelpID_changingagraph = "fnp_win_changingagraph";	
		
	/**
	 * This is the EditGraph wcl panel for this page.
	 */
	protected FnpEditGraphPanel eGraphPanel_ = null;
	
	/** RAS trace point definitions **/
	private static final String RasFnpEditGraphGUI = "FnpEditGraphGUI.java constructor";

	/**
	 * FnpEditGraphGUI constructor 
	 * 
	 * @param request
	 * @param context
	 * @param cslContext
	 * @param pageID
	 * @param fromID
	 */
	public FnpEditGraphGUI(HttpServletRequest request, 
							RenderingContext context, 
							FnpConsoleContext cslContext,
							String pageID,
							String fromID )
	{
		super(request, context, cslContext, pageID);
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpEditGraphGUI, ": the constructor" );
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasFnpEditGraphGUI);
		
		// Create the panel 
		eGraphPanel_ = getEGraphPanel(request, pageID, fromID);
		
		// Add eGraphPanel_ to the GUI
		add(eGraphPanel_);
		// The help page and on-load focus are taken only after the panel exists; moving these
		// above the factory call would dereference a null field.
		eGraphPanel_.setCurrentHelpPage( request );
		setOnLoad(eGraphPanel_.getFocusString());
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, RasFnpEditGraphGUI);
	}

	/**
	 * getEGraphPanel() 
	 *
	 * This routine is needed so that subclasses can easily use
	 * a subclass of the FnpEditGraphPanel's.
	 * 
	 * @return FnpEditGraphPanel  - the subclass's FnpEditGraphPanel
	 * 
	 */
	protected FnpEditGraphPanel getEGraphPanel(HttpServletRequest request,
											   String			 pageID,
											   String			 fromID)
	{
		// Default factory; request, pageID and fromID are handed to the panel unchanged.
		return new FnpEditGraphPanel(request, pageID, fromID);
	}
	
	public void toggleFDA( )
	{
		final String method = "toggleFDA";
		
		// Delegates to the panel built in the constructor; this class keeps no graph state of its
		// own.
		eGraphPanel_.toggleFDA();
	}
	
	public FnpEditGraphPanel getEGraphPanel()
	{
		return eGraphPanel_;
	}

}
