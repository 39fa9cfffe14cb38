/*
 * Builds a portlet page showing one graph panel. The panel gets a page id and a source id, read
 * from session attributes keyed by the portlet's "whichone" setting, which defaults to
 * "MEMORY_TCP". If reading those values or building the panel throws a RuntimeException, a message
 * box showing message "FNPU004E" is added in place of the panel, so the page still renders. Static
 * RAS loggers trace the constructor.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpDisplayGraphPanel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This class is an Portlet page panel container that is used for displaying a
 * graph
 */

public class FnpDisplayGraphPortletPage extends com.ibm.psw.wcl.portlet.WPortletPage implements FnpOperatorConstants, com.ibm.ras.RASIMessageEvent, com.ibm.ras.RASITraceEvent {


	/*
	 * Builds the page around the display graph panel
	 */
	public FnpDisplayGraphPortletPage(PortletRequest request) {
		final String MethodName = CLASSNAME;

		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, this,
					MethodName, ": the constructor");
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
		// Only RuntimeException is caught here; a checked exception cannot arise from these calls
		// without being declared.
		try {

			String whichone = request.getPortletSettings().getAttribute(
					"whichone");
			if (whichone == null) {
				whichone = "MEMORY_TCP";
			}

			String pageID = (String) request.getPortletSession().getAttribute(
					"pageID" + whichone);
			// The source id has no default and is passed to the panel as read, so it is null when
			// nothing is stored under "fromID" plus the setting.
			String fromID = (String) request.getPortletSession().getAttribute(
					"fromID" + whichone);
			// Only the page id falls back to the setting name. For example, setting "MEMORY_TCP"
			// with no stored id shows page "MEMORY_TCP".
			if (pageID == null) {
				// The default
				pageID = whichone;
			}
		// If the panel constructor or the help link call throws, add is not reached and the catch
		// below supplies the message box instead.
		displayGraphPanel_ = new FnpDisplayGraphPanel(request, pageID, fromID);
		displayGraphPanel_.addHelpLinkForPortlet("fnp_win_displaygraph", request);
		add(displayGraphPanel_);

		} catch (RuntimeException re) {

			// This is a local box, created only on failure.
			com.ibm.psw.wcl.components.message.WMessageBox  msgBox_ = new com.ibm.psw.wcl.components.message.WMessageBox();
			this.add(msgBox_);
			FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");

		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, CLASSNAME, MethodName);
		}
	}// End of the constructor

	protected static final String CLASSNAME = FnpDisplayGraphPortletPage.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

   /**
     * Display Graph
     */
	 private FnpDisplayGraphPanel displayGraphPanel_;

    /** Part of the copyright for the class */
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5698-FNP\n" + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted " +
            "Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor." +
            "\n\n";

}
