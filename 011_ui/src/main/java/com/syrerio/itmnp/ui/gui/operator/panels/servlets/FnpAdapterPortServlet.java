package com.syrerio.itmnp.ui.gui.operator.panels.servlets;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpAdapterPortGUI;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpBackToOpGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * Creates the panels of the Adapter->Port subtree.
 */
public class FnpAdapterPortServlet extends FnpBasePageServlet {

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
  private final static String CLASSNAME = FnpAdapterPortServlet.class.getName();
	
  
  /**
   * Gets a panel under Adapter->Port according to the passed pageID value.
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
	
	// Every branch assigns the page, so the method never returns null.
	WPage page = null;
      
	// This page ID leaves the subtree. The stored page state and the task manager entry for
	// ADAPTER_PORT are cleared so that returning later builds the panel fresh. A null pageID
	// throws here.
	if(pageID.equals("ADAPTER_ET")) {
	  page = new FnpBackToOpGUI(request, rc, cslContext, pageID, "ADAPTER_PORT");
	  request.getSession().removeAttribute("PAGE_STATEADAPTER_PORT");
	  removePageIDFromTaskManager(request, "ADAPTER_PORT");
	} else if(pageID.equals("ADAPTER_PROCESSOR")) {
	  // This branch is handled the same way as ADAPTER_ET and clears the same ADAPTER_PORT state.
	  page = new FnpBackToOpGUI(request, rc, cslContext, pageID, "ADAPTER_PORT");
	  request.getSession().removeAttribute("PAGE_STATEADAPTER_PORT");
	  removePageIDFromTaskManager(request, "ADAPTER_PORT");
	} else {
	  // All other page IDs stay within the Adapter->Port subtree.
	  page = new FnpAdapterPortGUI(request, rc, cslContext, pageID);
	}  
	                                             
  return page;
  }
  
  /**
   * Sets the page in the session under the fixed key of the
   * Adapter->Port subtree.
   * @param pageID A <code>String</code>
   * @param request A <code>HttpServletRequest</code>
   * @param page A <code>WPage</code>
   */
  protected void setWPageInSession(
    HttpServletRequest request,
    String pageID,
    WPage page
  ) {
  	// The session key is fixed and pageID is ignored. Only the most recent page of the subtree is
  	// kept, overwriting any earlier one. The key must match the one removed in
  	// createOperatorPanel.
  	RuSessAttr.set(request,
	  new String("PAGE_STATEADAPTER_PORT"),
	  page
  	);	
  }
}
