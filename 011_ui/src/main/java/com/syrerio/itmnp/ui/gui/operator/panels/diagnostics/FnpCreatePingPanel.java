/*
 * Lays out the ping page inside the FDA layout supplied by FnpCreatePingGUI. The constructor adds
 * the message box and then an FnpPingMainPage to that layout. It hides the FDA, gives it a
 * localized default description and the ID BASE_CONTAINER, and then adds the layout to this panel.
 * The panel also keeps state that other components set and read later: a help ID, a focus widget
 * or component name, and the message box. getTaskManager reaches the task manager through the
 * parent, so the panel must first have been added to an FnpCreatePingGUI.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.common.FnpIFocusCapable;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpCreatePingPanel extends FnpBasePanel implements RASITraceEvent, RASIMessageEvent {
	private static String COPYRIGHT = "" + "\n" + "\n" + "Licensed Materials - Property of Sample Vendor" + "\n" + "5698-FNP" + "\n" + "(C) Copyright Sample Vendor 2004.  All Rights Reserved." + "\n" + "\n"
			+ "US Government Users Restricted Rights - Use, duplication or" + "\n" + "disclosure restricted by GSA ADP Schedule Contract with" + "\n"
			+ "Sample Vendor." + "\n" + "\n";

	/**
	 * Resolves to the qualified name of FnpCreatePingGUI, not of this class, and both loggers
	 * below are created under that name.
	 */
	public static final String CLASSNAME = (FnpCreatePingPanel.createPingGUIClass == null ? (createPingGUIClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingGUI")) : FnpCreatePingPanel.createPingGUIClass).getName();

	private static Manager mgr = Manager.getManager();
	private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

//	the httpsession 
	private HttpSession session_ = null;
	private Locale locale_ = null;

	private WForm form_ = null;
	private FnpPingPageComponent pageComponent_ = null;
	private FnpPingMainPage mainPageComponent_ = null;
	private FnpPingPageComponent detailsPageComponent_ = null;
	private String helpID_ = null;

	private int pageType_ = 0;

	protected WContainer hideableLayout_ = null;
	protected WMessageBox msgBox_ = null;

	/**
	 * Fallback focus source, consulted by getFocusName only when no focus component name has been
	 * set.
	 */
	private FnpIFocusCapable focusCapableWidget_ = null;
	private String focusCompName_ = null;
	
	public FnpCreatePingPanel(HttpServletRequest req, RenderingContext rc, WFDALayout fdaLayout, WMessageBox msgBox, int pageType) {
		super(req, "");

//		the Constructor 
		String MethodName = (createPingPanelClass == null ? (createPingPanelClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpCreatePingPanel")) : createPingPanelClass).getName();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, this, MethodName, ": the constructor");
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, MethodName);

    pageType_ = pageType;

//	get the locale 
//	get the session 
    locale_ = req.getLocale();
    // HttpServletRequest.getSession() creates a session when the request has none, so session_ is
    // not null after this line.
    session_ = req.getSession();

    // Looks up the page title under key PAGE_PING in the operator resource bundle for the request
    // locale; the result becomes the FDA default description below.
    String title_ = FnpNLSUtil.getString(locale_,
    		"PAGE_PING",
    		"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");

    msgBox_ = msgBox;
    // The message box is added before the page component, so it comes first in the layout's child
    // order.
    fdaLayout.add(msgBox_);
    
	// The main page receives a reference to this panel while the panel is still being built; at
	// this point locale_, session_, pageType_ and msgBox_ are set, but pageComponent_ is not yet
	// assigned.
	mainPageComponent_ = new FnpPingMainPage(req, rc, this);
	pageComponent_ = mainPageComponent_;

    if (trcLogger.isLoggable(16L)) trcLogger.entry(16L, this, "Pagetype =" + pageType_);

    if (trcLogger.isLoggable(16L)) trcLogger.entry(16L, this, "Form page name = + getPageName()");

    fdaLayout.add(pageComponent_);
    
//  hide the FDA by default 
	
    fdaLayout.setFDAHidden(true);
    
//	set the default FDA description 
    
    fdaLayout.setDefaultDescription(title_);
    
//	set the default ID 
	
    fdaLayout.setID("BASE_CONTAINER");
    
    // The hidden flag, description and ID are all set before the layout is attached here; the
    // GUI's toggleFDA later flips the hidden flag on this same layout object.
    this.add(fdaLayout);
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, MethodName);

  } 

  public void setFocusWidget(FnpIFocusCapable widget) {
	
    focusCapableWidget_ = widget;
	
  } 

  public void setFocusCompName(String name) {
	
    focusCompName_ = name;
	
  } 

  /**
   * A component name set through setFocusCompName wins over the widget. With both set, the name is
   * returned; with only the widget, its getFocusName result is returned; with neither, the result
   * is null.
   */
  public String getFocusName() {
	
    if (null != focusCompName_) return focusCompName_;
    if (null != focusCapableWidget_) return focusCapableWidget_.getFocusName();
    return null;
	
  } 

  public void setHelpID(String helpID) {
	
    helpID_ = helpID;
	
  } 

  public String getHelpID() {
	
    return helpID_;
	
  } 

  public WMessageBox getMsgBox() {
	
    return msgBox_;
	
  } 

  public FnpTaskManager getTaskManager() {
	
    // Casts the parent, so this works only after the panel has been added to an FnpCreatePingGUI,
    // as that class's constructor does. With no parent it throws NullPointerException, and with
    // another parent type it throws ClassCastException.
    return ((FnpCreatePingGUI)this.getParent()).getTaskManager();
	
  } 

	// cached class references used for the logger and trace names
	static Class createPingGUIClass;
	/**
	 * Neither field has an initializer, so the Class cached while CLASSNAME or MethodName is
	 * computed is kept rather than reset to null.
	 */
	static Class createPingPanelClass;
	 
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so the lookup can be used in
	 * static field initializers without a throws clause.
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
