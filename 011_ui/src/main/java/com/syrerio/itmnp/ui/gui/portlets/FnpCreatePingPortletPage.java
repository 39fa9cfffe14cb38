package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingPanel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This class is the Create Ping Portlet Page panel class
 */
public class FnpCreatePingPortletPage extends WPortletPage implements FnpOperatorConstants, com.ibm.ras.RASIMessageEvent, com.ibm.ras.RASITraceEvent {

    /** Part of the copyright for the class */
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5698-FNP\n" + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted " +
            "Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor." +
            "\n\n";

	/*
	 * Builds the page around the create ping panel
	 */
	public FnpCreatePingPortletPage(PortletRequest req, RenderingContext rc) {
		// The class name serves as the method name in every trace call of this constructor.
		final String MethodName = CLASSNAME;

		// This runs on every construction, not once per class, so each new page re-registers the
		// same static trace logger with the group.
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, this,
					MethodName, ": the constructor");
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}

		// Some of the panels have messageBoxes in them so we set one up here
		// that we can use
		msgBox_ = new com.ibm.psw.wcl.components.message.WMessageBox();
		// Init the FDA layout
		fdaLayout_ = new com.ibm.psw.wcl.core.layout.WFDALayout();
		// initialize the Create Ping Panel
		createPingPanel_ = new com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingPanel(
				req, rc, fdaLayout_, msgBox_, 0);
		// Help topic id for this page; the panel must already exist before the link can be
		// attached.
		createPingPanel_.addHelpLinkForPortlet("fnp_win_ping", req);
		// The panel only appears on the page once it is added here; everything above only
		// configures it.
		add(createPingPanel_);
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
	}// End of the constructor

	/**
	 * The static loggers below read this value, and static initialisers run when the class loads,
	 * before any constructor body, so the constructor can use all of them.
	 */
	protected static final String CLASSNAME = FnpCreatePingPortletPage.class.getName();

	private static final Manager mgr = Manager.getManager();

	private static final RASMessageLogger msgLogger = mgr
			.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
					CLASSNAME);

	private static final RASTraceLogger trcLogger = mgr
			.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
					CLASSNAME);

	/**
	 * Set once per page in the constructor and never replaced afterwards.
	 */
	private FnpCreatePingPanel createPingPanel_;

    /**
     * Message box shared with the panels
     */
    private com.ibm.psw.wcl.components.message.WMessageBox msgBox_ = new com.ibm.psw.wcl.components.message.WMessageBox();

    /** Panel layout */
    private com.ibm.psw.wcl.core.layout.WFDALayout fdaLayout_ = new com.ibm.psw.wcl.core.layout.WFDALayout();
}
