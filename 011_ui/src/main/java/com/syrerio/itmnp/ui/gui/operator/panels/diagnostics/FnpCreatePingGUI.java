/*
 * Builds the operator page for creating a ping: the constructor creates one FnpCreatePingPanel
 * through an overridable factory, handing it this object's FDA layout and a new message box, adds
 * the panel as a child and sets the help ID. Because the layout object is shared, toggleFDA here
 * flips the visibility of the FDA area that the panel filled and hid. Class names used for tracing
 * are resolved lazily through cached Class references and loadClass.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import javax.servlet.http.HttpServletRequest;

public class FnpCreatePingGUI extends FnpBaseGUI implements FnpOperatorConstants,FnpSessionConstants,RASITraceEvent,RASIMessageEvent,FnpTasks 
{ 

	public static final String copyright = "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
		
    // the class name 
	protected static final String CLASSNAME = (FnpCreatePingGUI.detailsPanelClass == null ? (detailsPanelClass = FnpCreatePingGUI.loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsPanel")) : FnpCreatePingGUI.detailsPanelClass).getName();
	/**
	 * CLASSNAME, computed just above, holds the qualified name of FnpDetailsPanel, so both loggers
	 * created here are registered under that name; if that class cannot be found, static
	 * initialization fails with NoClassDefFoundError.
	 */
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

  // common container for the FDA and the main page layout 
  
	protected FnpCreatePingPanel createPingPanel_;
	protected WFDALayout fdaLayout_ = new WFDALayout();  

  // Constructor
   
	public FnpCreatePingGUI(FnpTask task, RenderingContext rc, HttpServletRequest req) {
		// Defaults the page type to 1, which is passed unchanged to the panel factory.
		this(task, rc, req, 1);
	}

  // Constructor
  
	public FnpCreatePingGUI(FnpTask task, RenderingContext rc, HttpServletRequest req, int pageType) {
		super("CREATE_RTPING", task, rc, req);
		// MethodName is the qualified name of this class, looked up once and then reused from
		// createPingGUIClass.
		String MethodName = (createPingGUIClass == null ? (createPingGUIClass = FnpCreatePingGUI.loadClass("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingGUI")) : createPingGUIClass).getName();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, this, MethodName, ": the constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, MethodName);

    // create the create Ping panel 
    
    	createPingPanel_ = this.getCreatePingPanel(req, rc, pageType);
    	// fdaLayout_ is set by its field initializer after super returns and before this body
    	// runs, so the panel built just above already received a non-null layout.
    	this.add(createPingPanel_);
	
    // set the help id 
    
		this.setHelpID("fnp_win_ping");
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, MethodName);
	}

  /**
   * Subclasses may override this to supply another panel; each call builds a new WMessageBox, so a
   * second call does not share its box with the panel already added.
   */
  protected FnpCreatePingPanel getCreatePingPanel(HttpServletRequest request,
                                                   RenderingContext rc,
                                                   int pageType) {
    return new FnpCreatePingPanel(request, rc, fdaLayout_,
                                  new WMessageBox(),
                                  pageType);
  }

  /**
   * The panel constructor starts the FDA hidden, so the first call shows it and each later call
   * inverts the state again.
   */
  public void toggleFDA() {
	  
    final String MethodName = "toggleFDA()";
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, CLASSNAME, MethodName);

    fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());
	
	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, CLASSNAME, MethodName);

  } 

  public FnpCreatePingPanel getCreatePingPanel() {
	  
	return createPingPanel_;
	
  } 

	// cached class references used for the logger and trace names
	static Class detailsPanelClass;
	/**
	 * Neither field has an initializer, so the Class stored while CLASSNAME or MethodName is
	 * computed stays cached instead of being reset to null later in static initialization.
	 */
	static Class createPingGUIClass;
	 
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message, so this can run inside static field initializers.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
 
}
