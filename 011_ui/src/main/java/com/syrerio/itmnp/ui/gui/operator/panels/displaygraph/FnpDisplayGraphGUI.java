/*
 * Builds an operator page that holds one display graph panel. The constructor creates the panel
 * through the overridable getDGraphPanel factory, adds it to the page, sets the help topic and
 * uses the panel's focus string as the page's onLoad action. The getter and toggleFDA then work on
 * that same stored panel.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

public class FnpDisplayGraphGUI extends FnpBaseGUI
implements FnpGUIConstants, FnpAdminConstants, FnpOperatorConstants,RASITraceEvent,RASIMessageEvent {
	
	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
	
	/** Cached class reference used to compute CLASSNAME. */
	static Class displayGraphGUIClass;

	/**
	 * The class is loaded through classForName only while displayGraphGUIClass is null, and the
	 * result is cached there. Static fields initialize in textual order, so the field is still
	 * null here and the load runs once.
	 */
	private final static String CLASSNAME = (displayGraphGUIClass == null ? (displayGraphGUIClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpDisplayGraphGUI")) : displayGraphGUIClass).getName();  
	private final static Manager mgr=Manager.getManager();
	/**
	 * Both loggers are keyed by CLASSNAME, so they must be declared after it in the static
	 * initialization order.
	 */
	private final static RASMessageLogger msgLogger=mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private final static RASTraceLogger trcLogger=mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	
	/** Help file ID string. */
	private final static String HelpID_displaygraph = "fnp_win_displaygraph";
	/**
	 * Used as the method name in this class's trace calls.
	 */
	private final static String RasFnpDisplayGraphGUI = "FnpDisplayGraphGUI.java constructor";

	/** The display graph panel */
	protected FnpDisplayGraphPanel dGraphPanel_=null;

	/**
	 * Constructor.
	 */
	public FnpDisplayGraphGUI(HttpServletRequest httpRequest, RenderingContext rc, FnpConsoleContext cslContext, String nameOfGraph, String fromPanelName){
		super( httpRequest, rc, cslContext, nameOfGraph );

		// Joins the trace logger to the operator UI group before any trace is written.
		mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
		
		if (trcLogger.isLoggable(32L))
		{
			trcLogger.trace(32L, this,RasFnpDisplayGraphGUI, ": the constructor");
		}
		
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,RasFnpDisplayGraphGUI);
		}

		// Construct the panel and add it to the page

		dGraphPanel_ = getDGraphPanel(httpRequest, nameOfGraph, fromPanelName);
		// The panel is built before setOnLoad reads its focus string. A subclass override of the
		// factory runs before that subclass's own field initializers.
		add(dGraphPanel_);

		// set up help topic
		setHelpID( HelpID_displaygraph );

		//set up focus
		this.setOnLoad(dGraphPanel_.getFocusString());
		
		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, RasFnpDisplayGraphGUI);
		}
	}

	/**
	 * Creates the panel.
	 */
	protected FnpDisplayGraphPanel getDGraphPanel( HttpServletRequest httpRequest, String nameOfGraph, String fromPanelName ) {
		return new FnpDisplayGraphPanel( httpRequest, nameOfGraph, fromPanelName );
	}

	/**
	 * Getter to the panel.
	 */
	public FnpDisplayGraphPanel getDGraphPanel() {
		return dGraphPanel_;
	}
	
	/**
	 * Called by servlet to tell the panel to toggle FDA functionality.
	 */
	public void toggleFDA()
	{
		final String method = "toggleFDA";
		
		// Forwards the request to the panel that was stored when the constructor ran.
		dGraphPanel_.toggleFDA();
	}
	
	/**
	 * Loads a class by name, reporting a missing class as a
	 * NoClassDefFoundError.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException x)
		{
			// Turns the checked exception into an Error, so classForName can be used inside a
			// static field initializer.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
