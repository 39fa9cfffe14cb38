package com.syrerio.itmnp.ui.gui.portlets.helpservlet;

import com.ibm.psw.ua.web.UaHelp;
import com.ibm.psw.ua.web.UaHelpService;
import com.ibm.psw.ua.web.UaHelpView;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.frame.WFrame;
import com.ibm.psw.wcl.core.layout.WFramesetLayout;
import com.ibm.psw.wcl.core.trigger.IFrameReloadManager;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.help.HelpSet;

/**
 * Holds one help view and serves it as a single full-width frameset page. The constructor finds
 * the "itmnp" help set under the given path for the locale and wraps it in a UaHelp with its
 * interface visible. It then builds a view frame and registers that frame with the reload manager,
 * so trigger handlers can reload it. getHelpPage can first switch the current help topic, then
 * builds the page once and returns the cached page on every later call. The no-argument form keeps
 * the current topic.
 */
public class FnpHelpGUI {
    public static final String copyright = "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";
    /**
     * Names FnpBasePageServlet rather than this class, so logger output from here carries that
     * name.
     */
    protected static final String CLASSNAME = com.syrerio.itmnp.ui.gui.operator.common.FnpBasePageServlet.class.getName();
    
	private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/**
	 * The same frame sits in the one cached page, so every page returned shows this view.
	 */
	private WFrame helpFrame_ = null;
	/**
	 * Built on the first getHelpPage call and reused afterwards.
	 */
	private WPage helpPage_ = null;
	private UaHelp uaHelp_ = null;
	private String helpPath_ = null;
	private IFrameReloadManager frm_ = null;
	/**
	 * Marked transient so it is skipped when this object is serialized.
	 */
	private transient ListResourceBundle res_ = null;

	public FnpHelpGUI(IFrameReloadManager frm, String helpPath, Locale locale) {
		super();
		frm_ = frm;
		helpPath_ = helpPath;
		
		// The cast throws ClassCastException if the bundle found for the locale is not a
		// ListResourceBundle.
		res_ = (ListResourceBundle) ResourceBundle.getBundle(
			"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources", locale);
		
		UaHelpService helpService = new UaHelpService();
		HelpSet helpset = helpService.findHelpSet("itmnp", helpPath_, locale);
		uaHelp_ = new UaHelp(helpset);
		uaHelp_.setUaVisible(true);
		
		helpFrame_ = new UaHelpView(uaHelp_, frm_);
		// Registration lets any trigger handler reload the help frame.
		frm_.registerFrameReloadable(helpFrame_);
  }

  public WPage getHelpPage() {
	// Null means the current help topic is kept.
	return getHelpPage(null);	  
  }

  public WPage getHelpPage(String initialPage) {
	// The topic is set before the cached page is returned, so the reused page shows the new topic
	// when rendered.
	if (initialPage != null)
		uaHelp_.setCurrentHelpID(initialPage);

	if (helpPage_ == null) {
		helpPage_ = new WPage("Help Page");		
		WFramesetLayout frameset = new WFramesetLayout();
		// A single column at "100%" makes the help frame fill the whole page.
		String[] columns = { "100%" };
		frameset.setColumns( columns );
		frameset.add(helpFrame_);

		helpPage_.add( frameset );
	}

	return helpPage_;
  }
}
