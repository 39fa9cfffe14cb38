package com.syrerio.itmnp.ui.gui.operator.panels.preferences;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * This class represents the GUI for the console preferences panel for the
 * operator.
 * It extends <code>FnpBaseGUI</code> class.
 * It uses <code>FnpConsolePreferencesPanel</code> to create the main panel.
 *
 */
public class FnpConsolePreferencesGUI extends FnpBaseGUI
                                      implements FnpSessionConstants, FnpOperatorConstants {

// ************************************************************************
// constructor
// ************************************************************************

  /**
   * <code>FnpConsolePreferencesGUI</code> constructor.
   * Requires access to <code>HttpServletRequest</code>, 
   * <code>FnpTask</code> and <code>RenderingContext</code> for
   * generating and manipulating various GUI components.
   * 
   * @param request Instance of HttpServletRequest.
   * @param task All the registration information. Instance variable of FnpTask type.
   * @param rc Instance of RenderingContext.
   */
  public FnpConsolePreferencesGUI(HttpServletRequest request, FnpTask task, RenderingContext rc) {
	  
	  // The task ID "CreatePref" is passed to the base class before any panel exists, so the base
	  // must be fully set up before getConsolePreferencesPanel runs.
	  super("CreatePref", task, rc, request);

	  // Create the work area
	  consolePreferencesPanel_ = getConsolePreferencesPanel(request);
	  
	  // Set on load event
	  this.setOnLoad(consolePreferencesPanel_.getFocus());
	  
	  // Add main work area to the GUI, i.e. this component
	  this.add(consolePreferencesPanel_);

	  // Set the help page to load when clicking on the help image
	  consolePreferencesPanel_.setCurrentHelpPage(request);

  }

  // ************************************************************************
  // override method
  // ************************************************************************

  /**
   * Returns an instance of <code>FnpConsolePreferencesPanel</code>.
   * Using this method, you can set various properties concerning the panel.
   * 
   * @param request Instance of HttpServletRequest.
   * @return An instance of <code>FnpConsolePreferencesPanel</code>.
   */
  protected FnpConsolePreferencesPanel getConsolePreferencesPanel(HttpServletRequest request) {
	  // Subclasses can override this to supply a different panel. It runs from the constructor, so
	  // an override must not rely on fields of the subclass, which are not yet set.
	  return new FnpConsolePreferencesPanel(request, fdaLayoutArray_, new WMessageBox());
  }

  /**
   * Method to toggle FDA's.
   */
  public void toggleFDA() {
	  String method = "toggleFDA";	 
	  // A null FDA array means there is nothing to toggle, and the method then does nothing.
	  if (consolePreferencesPanel_.getFDAArray() != null) {
		  WFDALayout[] fdaLayoutArray = consolePreferencesPanel_.getFDAArray();
		  for (int i=0; i<fdaLayoutArray.length; i++) {
			  // Each FDA is flipped on its own, not set to one shared state. A mix of hidden and
			  // shown FDAs stays mixed, with each one reversed.
			  fdaLayoutArray[i].setFDAHidden(!fdaLayoutArray[i].isFDAHidden());
		  }
	  }
  }

  /**
   * Method to get the details panel.
   * @return FnpConsolePreferencesPanel
   */  
  public FnpConsolePreferencesPanel getDetailsPanel() {
  	  // This returns the same panel instance the GUI holds, not a copy.
  	  return consolePreferencesPanel_;
  }


  // ************************************************************************
  // Instance variables
  // ************************************************************************

  /** Console Preferences Panel */
  protected FnpConsolePreferencesPanel consolePreferencesPanel_;
  
}
