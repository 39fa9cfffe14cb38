/*
 * Builds the operator page for creating a trace route, following the same steps as the ping page.
 * The constructor makes an FnpCreateTraceRoutePanel through an overridable factory, passing this
 * object's FDA layout and a new message box. It then adds the panel and sets the help ID
 * fnp_win_traceroute. toggleFDA flips the FDA visibility on that shared layout and does no
 * tracing. Trace names come from cached Class references resolved through loadClass.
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

public class FnpCreateTraceRouteGUI extends FnpBaseGUI implements FnpOperatorConstants,FnpSessionConstants,RASITraceEvent,RASIMessageEvent,FnpTasks 
{ 

	public static final String copyright = "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
		
    // the class name 
	protected static final String CLASSNAME = (FnpCreateTraceRouteGUI.detailsPanelClass == null ? (detailsPanelClass = FnpCreateTraceRouteGUI.loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsPanel")) : FnpCreateTraceRouteGUI.detailsPanelClass).getName();
	/**
	 * CLASSNAME above is the qualified name of FnpDetailsPanel, so these loggers are created under
	 * that name; if the class is missing, static initialization fails with NoClassDefFoundError.
	 */
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	
	private static final String RasFnpCreatePingMonConfigsGUI = "FnpCreatePingMonConfigsGUI";
	
  // common container for the FDA and the main page layout 
  
	protected FnpCreateTraceRoutePanel createTraceRoutePanel_;
	protected WFDALayout fdaLayout_ = new WFDALayout();  
	

  // Constructor
   
	public FnpCreateTraceRouteGUI(FnpTask task, RenderingContext rc, HttpServletRequest req) {
		// Defaults the page type to 1 and forwards it to the panel factory.
		this(task, rc, req, 1);
	}

  // Constructor
  
	public FnpCreateTraceRouteGUI(FnpTask task, RenderingContext rc, HttpServletRequest req, int pageType) {

	super("CREATE_RTTRACEROUTE", task, rc, req);
	// MethodName resolves to the qualified name of FnpCreatePingGUI, cached in createPingGUIClass,
	// so this constructor's trace records carry that name.
	String MethodName = (createPingGUIClass == null ? (createPingGUIClass = FnpCreateTraceRouteGUI.loadClass("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingGUI")) : createPingGUIClass).getName();
	mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
	if (trcLogger.isLoggable(32L))
		trcLogger.trace(32L, this, MethodName, ": the constructor");
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, CLASSNAME, MethodName);
    	// create the trace route panel 
    
    	createTraceRoutePanel_ = this.getCreateTraceRoutePanel(req, rc, pageType);
    	// fdaLayout_ is initialized after super returns, so the panel built just above was handed
    	// a non-null layout.
    	this.add(createTraceRoutePanel_);
	
    	// set the help id 
    
		this.setHelpID("fnp_win_traceroute");

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, MethodName);
	}

  /**
   * Overridable factory; each call creates a fresh WMessageBox for the new panel.
   */
  protected FnpCreateTraceRoutePanel getCreateTraceRoutePanel(HttpServletRequest request,
                                                   RenderingContext rc,
                                                   int pageType) {
    return new FnpCreateTraceRoutePanel(request, rc, fdaLayout_,
                                  new WMessageBox(),
                                  pageType);
  }

  /**
   * Inverts the current hidden flag, so two calls in a row restore the original state.
   */
  public void toggleFDA() {
    fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());
  } 

  /**
   * Returns the panel created in the constructor; it is null only if the factory returned null.
   */
  public FnpCreateTraceRoutePanel getCreateTraceRoutePanel() {
	return createTraceRoutePanel_;
  } 

	// cached class references used for the logger and trace names
	static Class detailsPanelClass;
	/**
	 * Neither field has an initializer, so the Class cached during CLASSNAME or MethodName
	 * computation is kept rather than reset to null.
	 */
	static Class createPingGUIClass;
	 
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so the lookup can run inside
	 * static field initializers.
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
