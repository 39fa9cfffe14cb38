package com.syrerio.itmnp.ui.gui.operator.panels.servlets;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpBackToOpGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpFtpSessAvailGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * This deals with nodes/panels for the FTPSessions Availability
 * variable subtree.
 *
 */
public class FnpFtpSessAvailServlet extends FnpBasePageServlet {

  /**
   * This is an unused constant that holds the notice text.
   */
  static final String copyright =       
    "\n\nLicensed Materials - Property of IBM" + 
    "\n5698-FNP" +
    "\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n";

  /**
   * Class name
   */
  private final static String CLASSNAME = FnpHprArServlet.class.getName();

	/**
   * Gets a panel under ftpSessionsAvailability according to the passed pageID 
   * value.
   * @param pageID A <code>String</code>
   * @param request A <code>HttpServletRequest</code>
   * @param rc A <code>RenderingContext</code>
   * @param cslContext A <code>FnpConsoleContext</code>
   * @return A <code>WPage</code>
   */
  protected WPage createOperatorPanel(
    String pageID,
    HttpServletRequest request,
    RenderingContext rc,
    FnpConsoleContext cslContext
  ) {

	// Both branches assign the page, so the method never returns null.
	WPage page = null;

	// The server and client transaction pages both leave this subtree. Its session state and task
	// manager entry are cleared so it is rebuilt on return.
	if (pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER") || 
    pageID.equals("FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT")) {
	  page = new FnpBackToOpGUI(request, rc, cslContext, pageID, "FTP_SESS_AVAIL");
	  request.getSession().removeAttribute("PAGE_STATEFTP_SESS_AVAIL");
	  removePageIDFromTaskManager(request, "FTP_SESS_AVAIL");
    } else {
	  // Any other page ID is rendered within the FTP session availability subtree.
	  page = new FnpFtpSessAvailGUI(request, rc, cslContext, pageID);
    }
                                                 
  return page;
  }
  
  /**
   * Sets the page in the session under the fixed key of the
   * FTPSessions Availability subtree.
   * @param pageID A <code>String</code>
   * @param request A <code>HttpServletRequest</code>
   * @param page A <code>WPage</code>
   */
  protected void setWPageInSession(
    HttpServletRequest request,
    String pageID,
    WPage page
  ) {
    // The session key is fixed regardless of pageID, so each call overwrites the previous page. It
    // must match the key removed above.
    RuSessAttr.set(request,
      new String("PAGE_STATEFTP_SESS_AVAIL"),
	  page
    ); 	
  }
}
