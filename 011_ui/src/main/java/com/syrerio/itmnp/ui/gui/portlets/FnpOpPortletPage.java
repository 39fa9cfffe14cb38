/*
 * Builds a portlet page that shows one operator panel, chosen from the portlet setting "whichone"
 * (the type) and the session attribute "pageID" plus that type (the page). A missing type becomes
 * MEMORY_TCP, and a missing page becomes the type itself. For five known types, certain detail
 * page IDs get an FnpBackToOpPanel that leads back to the parent type; other pages get that type's
 * own panel, and unknown types get a plain FnpOperatorPanel. Every panel shares the one WFDALayout
 * created first. The page then gets a help link keyed by the panel model's help file key and is
 * added to the page.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpAdapterPortPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpBackToOpPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpEeArPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpEeTtPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpFtpSessAvailPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpHprArPanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorPanel;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSettings;

public class FnpOpPortletPage extends WPortletPage implements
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
      FnpOpPortletPage.class.getName();
  /**
   * Shared by all instances; the two loggers below are created once per class and tagged with the
   * same "ItmnpOperatorUI" name that the constructor uses as the logging group.
   */
  private static final com.ibm.websphere.ras.Manager mgr = com.ibm.websphere.ras.Manager
      .getManager();
  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
      "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
      "Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
  // Main fda layout.
  private WFDALayout fdaLayout_;
  // Operator panel.
  private FnpOperatorPanel opPanel_;

  /**
   * Needs a request with portlet settings and a session. No exception is caught here, so a failure
   * while building a panel leaves the constructor.
   */
  public FnpOpPortletPage(PortletRequest request) {
    final String MethodName = FnpOpPortletPage.class.getName();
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
    // Level 4 entry tracing, paired with the exit trace at the end of the constructor.
    if (trcLogger.isLoggable(4L)) {
      trcLogger.entry(4L, CLASSNAME, MethodName);
    }
    //
    // Create the main fda layout.
    //
    fdaLayout_ = new WFDALayout();
    // The settings are per portlet, so each portlet instance can be bound to a different type.
    PortletSettings ps = request.getPortletSettings();

    String whichone = ps.getAttribute("whichone");

    // The default is applied before the session key is built, so a portlet with no setting reads
    // "pageIDMEMORY_TCP".
    if (whichone == null) { whichone = "MEMORY_TCP"; }

    String pageID =
        (String) (request.getPortletSession().getAttribute(
            "pageID" + whichone));

    // Example: whichone "EE_TT" with no session page gives pageID "EE_TT". That is not
    // "EE_TT_PORT", so the result is FnpEeTtPanel(request, "EE_TT", fdaLayout_).
    if (pageID == null) { pageID = whichone; }
    //
    // Build the operator panel. Known detail pages of a type get a panel
    // leading back to the operator view; otherwise the type's own panel.
    //
    // 1. HPR_AR
    //
    if (whichone.equals("HPR_AR")) {
      // Each back panel receives the detail page ID it shows and the type ID of the operator view
      // to return to.
      if (pageID != null && pageID.equals("HPR_AR_SNA_LINK")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "HPR_AR_SNA_LINK",
                "HPR_AR", fdaLayout_);
      } else {
        opPanel_ = new FnpHprArPanel(request, pageID, fdaLayout_);
      }
      //
      // 2. FTP_SESS_AVAIL
      //
    } else if (whichone.equals("FTP_SESS_AVAIL")) {
      // This type has two detail pages, server and client, and each returns to FTP_SESS_AVAIL.
      if (pageID != null && pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER",
                "FTP_SESS_AVAIL", fdaLayout_);
      } else if (pageID != null && pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT",
                "FTP_SESS_AVAIL", fdaLayout_);
      } else {
        // Any other page of this type, including the type ID itself, goes to the type's own panel.
        opPanel_ = new FnpFtpSessAvailPanel(request, pageID, fdaLayout_);
      }
      //
      // 3. EE_TT
      //
    } else if (whichone.equals("EE_TT")) {
      if (pageID != null && pageID.equals("EE_TT_PORT")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "EE_TT_PORT",
                "EE_TT", fdaLayout_);
      } else {
        opPanel_ = new FnpEeTtPanel(request, pageID, fdaLayout_);
      }
      //
      // 4. EE_AR
      //
    } else if (whichone.equals("EE_AR")) {
      // The page ID matched here uses double underscores, unlike the type "EE_AR" passed as the
      // return target.
      if (pageID != null && pageID.equals("EE__AR__HPR__AR")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "EE__AR__HPR__AR",
                "EE_AR", fdaLayout_);
      } else {
        opPanel_ = new FnpEeArPanel(request, pageID, fdaLayout_);
      }
      //
      // 5. ADAPTER_PORT
      //
    } else if (whichone.equals("ADAPTER_PORT")) {
      // Adapter ports have two detail pages, ET and processor, both returning to ADAPTER_PORT.
      if (pageID != null && pageID.equals("ADAPTER_ET")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "ADAPTER_ET",
                "ADAPTER_PORT", fdaLayout_);
      } else if (pageID != null && pageID.equals("ADAPTER_PROCESSOR")) {
        opPanel_ =
            new FnpBackToOpPanel(request,
                "ADAPTER_PROCESSOR",
                "ADAPTER_PORT", fdaLayout_);
      } else {
        opPanel_ = new FnpAdapterPortPanel(request, pageID, fdaLayout_);
      }
    } else {
      // 6. Any other type.
      opPanel_ = new FnpOperatorPanel(request, pageID, fdaLayout_);
    }
    ((opPanel_)).addHelpLinkForPortlet(opPanel_.getOpModel().getDef().getHelpFileKey(), request);
    //
    // Add the Operator panel to this WebSphere Portal Server portlet
    // page.
    //
    add(opPanel_);
    // Reached only when a panel was built and added, because nothing above catches an exception.
    if (trcLogger.isLoggable(4L)) {
      trcLogger.exit(4L, CLASSNAME, MethodName);
    }
  }
}
