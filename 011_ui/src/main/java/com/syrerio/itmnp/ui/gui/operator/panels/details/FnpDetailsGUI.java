package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBaseGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

/**
* This is the GUI for the details panel, where the operator can view the fields
* shown by that panel.
*/
public class FnpDetailsGUI extends FnpBaseGUI 
                           implements FnpGUIConstants, RASITraceEvent,
                           FnpOperatorConstants, RASIMessageEvent 
{
	/**
	* Attribute for holding copyright string.
	*/
	public static final String copyright = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    /**
     * Logger name comes from FnpDetailsPanel, not this class, so trace and message output from the
     * GUI and the panel share one component name.
     */
    protected static final String CLASSNAME =
        ((FnpDetailsGUI.detailsPanelClass != null ? FnpDetailsGUI.detailsPanelClass :
		 (FnpDetailsGUI.detailsPanelClass=classForName("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsPanel")))).getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	
	/**
	 * Stores the details panel object 
	 */
	protected FnpDetailsPanel detailsPanel_;

	/**
	 * Constructor.
	 */
	public FnpDetailsGUI(HttpServletRequest request, RenderingContext rc,
	                     FnpConsoleContext cslContext, String pageID)
    {
		super(request, rc, cslContext, pageID);
        // MethodName is this class's full name, so constructor traces are tagged with the class
        // rather than a method signature.
        String MethodName = ((guiClass != null ? guiClass :
		                    (guiClass=classForName("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsGUI")))).getName();
		// The trace logger joins the ItmnpOperatorUI group on every construction, before the first
		// trace call.
		mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L)) trcLogger.trace(32L,this,MethodName,": the constructor");
		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, MethodName);
            
		// Built through the overridable factory, so a subclass can supply its own panel; it runs
		// after super() and before add().
		detailsPanel_ = getDetailsPanel(request, pageID);
		add(detailsPanel_);
		
		setHelpID("fnp_win_details");

		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, MethodName);
	}
	
	/**
	 * Creates the details panel for the given request and page ID
	 */
	protected FnpDetailsPanel getDetailsPanel(HttpServletRequest request, String pageID)
	{
		return new FnpDetailsPanel(request, pageID);
	}
	
	/**
	 * This method is used for toggle the FDAs associated with the panels
	 */
	public void toggleFDA()
	{
		String MethodName="toggleFDA()";
		if (trcLogger.isLoggable(4L)) trcLogger.entry(4L, this, MethodName);
		// A null array means the panel has no field areas, so nothing is toggled.
		if(detailsPanel_.getFDAArray() != null)
		{
			WFDALayout[] fdaLayoutArray = detailsPanel_.getFDAArray();
			for(int i=0; i< fdaLayoutArray.length; ++i)
			{
				// Each area flips on its own, so areas that started out of step stay out of step.
				fdaLayoutArray[i].setFDAHidden(!fdaLayoutArray[i].isFDAHidden());
			}
		}
		if (trcLogger.isLoggable(4L)) trcLogger.exit(4L, this, MethodName);
	}

    /**
     * This method will return the details panel
     */
    public FnpDetailsPanel getDetailsPanel(){
        return detailsPanel_;
    }

// Loads a class by name; a missing class is reported as a linkage error
static Class classForName(String className) {
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
		// Turns the checked exception into an Error so it can be thrown from a static initializer.
		throw new NoClassDefFoundError(e.getMessage());
	}
}
/**
 * Lazily filled class caches; static fields start null, so the first use loads the class through
 * classForName and later uses reuse it.
 */
static Class detailsPanelClass;
static Class guiClass;

}
