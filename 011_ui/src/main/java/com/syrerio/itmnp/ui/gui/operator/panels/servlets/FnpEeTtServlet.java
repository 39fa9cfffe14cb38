package com.syrerio.itmnp.ui.gui.operator.panels.servlets;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpBackToOpGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpEeTtGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates the panels of the EE->Configuration(EE_TT) subtree.
 */ 
public class FnpEeTtServlet extends FnpBasePageServlet {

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
  private final static String CLASSNAME = FnpEeTtServlet.class.getName();

  /**
   * Gets a panel under EE->Configuration(EE_TT) according to the passed pageID 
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

    // The port page leaves this subtree. The EE_TT session state and task manager entry are
    // cleared so the subtree is rebuilt on return. A null pageID throws here.
    if (pageID.equals("EE_TT_PORT")) {
	  page = new FnpBackToOpGUI(request, rc, cslContext, pageID, "EE_TT");
	  request.getSession().removeAttribute("PAGE_STATEEE_TT");
	  removePageIDFromTaskManager(request, "EE_TT");
    } else {
	  // Any other page ID is rendered within the EE_TT subtree.
	  page = new FnpEeTtGUI(request, rc, cslContext, pageID);
	}
                                             
  return page;
  }
  
  /**
   * Sets the page in the session under the fixed key of the
   * EE->Configuration(EE_TT) subtree.
   * @param pageID A <code>String</code>
   * @param request A <code>HttpServletRequest</code>
   * @param page A <code>WPage</code>
   */
  protected void setWPageInSession(
    HttpServletRequest request,
    String pageID,
    WPage page
  ) {
  	// The session key is fixed regardless of pageID, so only the latest page is kept. It must
  	// match the key removed above.
  	RuSessAttr.set(request,
	  new String("PAGE_STATEEE_TT"),
	  page
  	);	
  }
}
