package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Abstract base for the events configuration pages; subclasses supply the fields and override
 * restoreDefaultFieldStatus.
 */
public abstract class FnpEventsPageComponent extends WTitledLayout implements FnpAdminConstants, RASITraceEvent, RASIMessageEvent
{
	private static final String COPYRIGHT=
	"\n" +
	"\nLicensed Materials - Property of IBM" +
	"\n5698-FNP" +
	"\n(C) Copyright IBM Corp. 2004.  All Rights Reserved." +
	"\n" +
	"\nUS Government Users Restricted Rights - Use, duplication or" +
	"\ndisclosure restricted by GSA ADP Schedule Contract with" +
	"\nIBM Corp.\n" +
	"\n";

	public static final String CLASSNAME = FnpEventsPageComponent.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	protected RenderingContext rc = null;
	protected String actionType_ = null;

	// Fields for this configuration page
	protected FnpGUIContext guiCtx_ = null;

	private int pageType_ = 0;
	private FnpCreateEventsConfigGUI eGui_ = null;
	private FnpConfigCollection cc_ = null;
	private HttpSession session_ = null;
	private Locale locale_ = null;
	private String helpID_ = null;
	/**
	 * Method name passed to the trace logger so entries from the constructor can be told apart.
	 */
	private static final String RasFnpEventsPageComponent = "FnpEventsPageComponent()";

	/**
	 * Constructor.
	 * @param req				HTTP request
	 * @param guiCtx			GUI context
	 * @param eGui				page GUI
	 * @param actionType		action type for the current action
	 */
	public FnpEventsPageComponent(
		HttpServletRequest req,
		FnpGUIContext guiCtx,
		FnpCreateEventsConfigGUI eGui,
		String actionType)
	{
		// Add the trcLogger to the requested group when the trcLogger group exists. 
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

		// A failure to get the rendering context is traced, not rethrown, so construction always
		// completes and rc stays null.
		try
			{
			this.rc = guiCtx.getRenderingContext();
			}
			catch (Exception ex)
			{
			// Level 8 is the exception level used throughout these classes; the stack trace is
			// written right after at the same level.
			trcLogger.exception (8L, CLASSNAME, RasFnpEventsPageComponent, ex );
			trcLogger.stackTrace(8L, CLASSNAME, RasFnpEventsPageComponent);
			}
	}

	/**
	 * Restore the disabled/enabled status of the input fields.
	 *  <br><b>Note:</b> This method needs to be overriden in the derived class.
	 */
	protected void restoreDefaultFieldStatus()
	{
	}
}
