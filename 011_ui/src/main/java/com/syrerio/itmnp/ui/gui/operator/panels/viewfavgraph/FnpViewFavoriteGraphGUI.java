package com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * This class defines the View Favorite Graph GUI components.
 * <br>
 */
public class FnpViewFavoriteGraphGUI extends FnpBaseGUI implements FnpSessionConstants,FnpOperatorConstants,FnpAdminConstants
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n\n";

	/** String for the classname. */
	private static final String CLASSNAME = FnpViewFavoriteGraphGUI.class.getName();

	/** RAS Logger. */
	private static final Manager mgr = Manager.getManager();

	/** RAS Message Logger. */
	private static final RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/** RAS Trace Logger. */
  private static final RASTraceLogger trcLogger =
    mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	/** help ID */
	private final static String HelpID_ViewFavGraph = "fnp_win_favoritegraphs";

	protected FnpViewFavoriteGraphPanel viewFavGraphPanel_ = null; // Panel for the favorite graph
  private final static String RasFnpViewFavoriteGraphGUI =
		"FnpViewFavoriteGraphGUI.java constructor";

	/**
	 * FnpViewFavoriteGraphGUI.
	 * This constructor will display the view a favorite graph panel
	 *
	 * @param task  FnpTask
	 * @param rc    RenderingContext
	 * @param request    HttpServletRequest
	 */

	public FnpViewFavoriteGraphGUI(FnpTask task, RenderingContext rc, HttpServletRequest request)
	{
		// The base is registered as CreateFavoriteGraph even though this GUI views favorite
		// graphs; code that keys on that name sees it as the create page.
		super("CreateFavoriteGraph", task, rc, request);

		// Registering the trace logger with the group on every construction lets group-level trace
		// settings apply to it.
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

		// Level 32 is used for the plain constructor trace, level 4 for entry and exit.
		if (trcLogger.isLoggable(32L))
		   trcLogger.trace(32L, this, RasFnpViewFavoriteGraphGUI,": the constructor");
		if(trcLogger.isLoggable(4L))
			trcLogger.entry(4L, this, RasFnpViewFavoriteGraphGUI);


 		// The panel is built through the overridable factory so subclasses can supply their own
 		// panel; it must exist before add() and before toggleFDA() is called.
 		viewFavGraphPanel_ = getViewFavoriteGraphPanel(request);

		add(viewFavGraphPanel_);

		setHelpID(HelpID_ViewFavGraph);

  	if(trcLogger.isLoggable(4L))
     trcLogger.exit(4L, this, RasFnpViewFavoriteGraphGUI);

	}

 	/////////////////////////////////////////////////////
	//  create View Favorite Graph panel
	//
	/////////////////////////////////////////////////////
	protected FnpViewFavoriteGraphPanel getViewFavoriteGraphPanel(HttpServletRequest request)
	{
		// Each call makes a new panel; the constructor keeps the one it adds in
		// viewFavGraphPanel_.
		return new FnpViewFavoriteGraphPanel(request);
	}


	/////////////////////////////////////////////////////
	//  getViewFavoriteGraphPanel
	//
	/////////////////////////////////////////////////////
	public FnpViewFavoriteGraphPanel getViewFavoriteGraphPanel(){
    // Returns the panel built in the constructor, not a new one.
    return viewFavGraphPanel_;
	}

	/////////////////////////////////////////////////////
	//  toggle full date and time
	//
	/////////////////////////////////////////////////////
	public void toggleFDA(){
   	// do not log RAS here.
    String method = "toggleFDA";
		// Delegates straight to the panel; the unused method name marks that no RAS tracing is
		// done here.
		viewFavGraphPanel_.toggleFDA();
	}
}
