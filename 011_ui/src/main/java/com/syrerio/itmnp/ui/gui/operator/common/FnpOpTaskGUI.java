/*
 * Abstract base for operator task pages. Construction sets the help set, creates a fresh GUI
 * context holding the rendering context, and adds an initially hidden FDA layout when the subclass
 * does not handle FDA itself. Once that layout exists, add routes each child component into it
 * instead of into the task. toggleFDA flips the GUI context and, if there is one, the layout's
 * hidden state. The request-based constructor only wraps the request and rendering context in a
 * console context and delegates to the other constructor.
 */
package com.syrerio.itmnp.ui.gui.operator.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel;

import javax.servlet.http.HttpServletRequest;

abstract public class FnpOpTaskGUI extends FnpTaskGUI
													 implements FnpGUIConstants, FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {
	public final static String copyright =
			"\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
			"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n";

	protected final static String CLASSNAME = FnpDetailsModel.class.getName();

	private static final Manager mgr = (Manager) Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger( TRACE_ORG, TRACE_PROD, TRACE_COMP, CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger( TRACE_ORG, TRACE_PROD, TRACE_COMP, CLASSNAME );

	// The GUI context of this task
	protected FnpGUIContext guiCtx = null;

	// also supports FDA
	protected WFDALayout fdaLayout_ = null;

	/**
	 * Constructor of the base task for ITMNP
	 */
	public FnpOpTaskGUI(String taskName, FnpTask task, RenderingContext rc, HttpServletRequest request) {
		this(taskName, task, rc, new FnpConsoleContext(request, rc));
	}

	/**
	 * Constructor of the base task for ITMNP
	 */
	public FnpOpTaskGUI(String taskName, FnpTask task, RenderingContext rc, FnpConsoleContext cc) {
		super(taskName, task, rc, cc);
		final String MethodName = FnpOpTaskGUI.class.getName();

		mgr.addLoggerToGroup( trcLogger, TRACE_COMP );

		if (trcLogger.isLoggable( 32L )) {
			trcLogger.trace( 32L, this, MethodName, ": the constructor" );
		}

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.entry( 4L, CLASSNAME, MethodName );
		}

		setHelpSetName(HELP_SET_NAME);

		// initialize the GUI context
		guiCtx = new FnpGUIContext();
		guiCtx.setRenderingContext(rc);

		// handlesOwnFDA is called from this constructor, so a subclass override runs before that
		// subclass's own fields are initialized and must not rely on them. The default answer of
		// true leaves fdaLayout_ null.
		if (!handlesOwnFDA()) {
			fdaLayout_  = new WFDALayout();
			fdaLayout_.setFDAHidden(true);
			// super.add skips the overridden add, which would otherwise put the layout inside
			// itself, because fdaLayout_ is already set at this point.
			super.add(fdaLayout_);
		}

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.exit( 4L, CLASSNAME, MethodName );
		}
	}

	/**
	 * Subclasses override this to return false when they want the built-in hidden FDA layout.
	 */
	public boolean handlesOwnFDA() { return true; }

	public void add(WComponent comp) {
		final String MethodName = "add";

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.entry( 4L, CLASSNAME, "add" );
		}

		if (fdaLayout_ != null)
			fdaLayout_.add(comp);
		else
			super.add(comp);

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.exit( 4L, CLASSNAME, "add" );
		}
	}


	public void toggleFDA(){
		final String MethodName = "toggleFDA";

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.entry( 4L, CLASSNAME, "toggleFDA" );
		}

		// pass this call down into the guiContext and toggle the layout
		guiCtx.toggleFDA();
		// The GUI context is toggled even when there is no layout. A layout that starts hidden
		// becomes visible after one call and hidden again after a second.
		if (fdaLayout_ != null)
			fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());

		if (trcLogger.isLoggable( 4L )) {
			trcLogger.exit( 4L, CLASSNAME, "toggleFDA" );
		}
	}

	public FnpGUIContext getGUIContext() { return guiCtx; }
}
