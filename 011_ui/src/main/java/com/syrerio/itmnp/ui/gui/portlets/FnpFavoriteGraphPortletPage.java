package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;

/**
 * Portlet page that shows the favorite graph panel for the pane named by the "whichone" portlet
 * setting, falling back to an error box if building the panel fails.
 */
public class FnpFavoriteGraphPortletPage extends WPortletPage implements
    FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {
  public static final String copyright =
      "\n\n" + "Licensed Materials - Property of Example\n" + "5698-FNP\n"
          + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" + "\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "Example Corp.\n" + "\n";
  //
  // Set up variables for messaging and tracing.
  //
  protected static final String CLASSNAME =
      FnpFavoriteGraphPortletPage.class.getName();
  private static final com.ibm.websphere.ras.Manager mgr = com.ibm.websphere.ras.Manager
      .getManager();
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
      "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
      "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  private com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpFavoriteGraphPanel favoriteGraphPanel_;

  public FnpFavoriteGraphPortletPage(PortletRequest request) {
    // The class name doubles as the method name in the entry, exit and trace records.
    final String MethodName =
        FnpFavoriteGraphPortletPage.class.getName();
    //
    // Add the trace logger to the operator UI logging group.
    //
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    //
    // Tracing high-level data for this portlet.
    //
    if (trcLogger.isLoggable(32L)) {
      trcLogger.trace(32L, this, MethodName,
          ": the constructor");
    }
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, CLASSNAME, MethodName);
    }
    // Only RuntimeExceptions are caught, so the page always gets either the panel or the message
    // box, never both.
    try {
      PortletSettings ps = request.getPortletSettings();

      // obtain which pane
      String whichone = ps.getAttribute("whichone");
      // look up page ID with this pane
      String pageID =
          (String) (request.getPortletSession().getAttribute(
              "pageID" + whichone));
      // make sure we have one
      if (whichone == null) {
        // set the default
        whichone = "MEMORY_TCP";
      }
      // obtain the associated id
      String fromID =
          (String) (request.getPortletSession().getAttribute(
              "fromID" + whichone));
      // make sure we have one
      if (pageID == null) {
        // set the whichone value
        pageID = whichone;
      }
      //
      // Build the Favorite Graph panel.
      //
      favoriteGraphPanel_ =
          new com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpFavoriteGraphPanel(
              request, pageID, fromID);
      ((favoriteGraphPanel_)).addHelpLinkForPortlet("fnp_win_savetofavoritegraphs", request);
      //
      // Add the Favorite Graph panel to this WebSphere Portal Server portlet
      // page.
      //
      add(favoriteGraphPanel_);
    } catch (RuntimeException rtexc) {
      //
      // Runtime exception occurred in the Favorite Graph panel. Put up error
      // alert.
      //
      WMessageBox mBox = new WMessageBox();
      // The box is added before the message is set on it, so it is already on the page when
      // showMessage runs.
      add(mBox);
      FnpTaskGUI.showMessage(mBox, request, "FNPU004E");
    }
    // Exit is traced on both the success and error paths because the catch does not rethrow.
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, CLASSNAME, MethodName);
    }
  }
}
