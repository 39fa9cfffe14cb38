/*
 * Builds the page for saving a graph to favorites. The constructor creates one favorite graph
 * panel through the overridable getFavoriteGraphPanel factory, adds it to the page and sets the
 * help topic. The getter and toggleFDA then work on that stored panel. Unlike the display graph
 * page, it sets no onLoad focus action.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.displaygraph;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

public class FnpFavoriteGraphGUI extends FnpBaseGUI
implements FnpGUIConstants, FnpOperatorConstants {
	
	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";

	/** Cached class reference used to compute CLASSNAME. */
	static Class favoriteGraphGUIClass;

	/**
	 * Loads and caches the class only when favoriteGraphGUIClass is null. That field is declared
	 * just above and is still null at this point, so the class is loaded once.
	 */
	private final static String CLASSNAME = (favoriteGraphGUIClass == null ? (favoriteGraphGUIClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpFavoriteGraphGUI")) : favoriteGraphGUIClass).getName(); 

	private final static Manager mgr=Manager.getManager();
	private final static RASMessageLogger msgLogger=mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	/**
	 * Both loggers are named by CLASSNAME and must follow it in the static initialization order.
	 */
	private final static RASTraceLogger trcLogger=mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/** Help file ID string. */
	private final static String HelpID_favoritegraph = "fnp_win_savetofavoritegraphs";
	private final static String RasFnpFavoriteGraphGUI = "FnpFavoriteGraphGUI.java constructor";
	
	/** The favorite graph panel */
	protected FnpFavoriteGraphPanel favGraphPanel_=null;

	/**
	 * Constructor.
	 */
	public FnpFavoriteGraphGUI( HttpServletRequest httpRequest, RenderingContext rc, FnpConsoleContext cslContext, String nameOfTask, String fromPanelName ){
		super( httpRequest, rc, cslContext, nameOfTask );

		if (trcLogger.isLoggable(32L))
		{
			// The level 32 trace takes CLASSNAME as the source, while the entry and exit traces
			// below take this.
			trcLogger.trace(32L, CLASSNAME,RasFnpFavoriteGraphGUI, ": the constructor");
		}
		

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.entry(4L, this,RasFnpFavoriteGraphGUI);
		}

		// The factory runs inside the constructor, before any subclass field initializers.
		favGraphPanel_ = getFavoriteGraphPanel(httpRequest, nameOfTask, fromPanelName);
		add( favGraphPanel_ );

		//--- set up help topic
		setHelpID( HelpID_favoritegraph );

		if (trcLogger.isLoggable(4L))
		{
			trcLogger.exit(4L, this, RasFnpFavoriteGraphGUI);
		}


	}

	//--- Creates the panel
	protected FnpFavoriteGraphPanel getFavoriteGraphPanel( HttpServletRequest httpRequest, String nameOfTask, String fromPanelName )
	{
		return new FnpFavoriteGraphPanel( httpRequest, nameOfTask, fromPanelName );
	}

	//--- Called by Servlet to tell panel to toggle FDA functionality
	public void toggleFDA()
	{
		final String method = "toggleFDA";

			// Passes the call on to the panel created by the constructor.
			favGraphPanel_.toggleFDA();
	}

	//--- Getter to the panel
	public FnpFavoriteGraphPanel getFavoriteGraphPanel()
	{
		return favGraphPanel_;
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
			// Rethrows a missing class as an unchecked Error, so classForName can be called from a
			// static initializer.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
