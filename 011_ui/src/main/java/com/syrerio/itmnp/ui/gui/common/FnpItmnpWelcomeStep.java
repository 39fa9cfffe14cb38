package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * Use this as the welcome step in a wizard.
 *
 */
public abstract class FnpItmnpWelcomeStep 
extends FnpItmnpWizardStep 
implements FnpGUIConstants, FnpAdminConstants, RASITraceEvent, RASIMessageEvent {
	
	private static String									COPYRIGHT	= "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
	public static final String CLASSNAME = (FnpItmnpWelcomeStep.fnpItmnpWelcomeStepClass == null ? (FnpItmnpWelcomeStep.fnpItmnpWelcomeStepClass = FnpItmnpWelcomeStep.loadClass("com.syrerio.itmnp.ui.gui.common.FnpItmnpWelcomeStep" ) ) : FnpItmnpWelcomeStep.fnpItmnpWelcomeStepClass).getName();
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
	
	private final static String RasFnpItmnpWelcomeStep = "FnpItmnpWelcomeStep";
	
	/* Layout components */
	private WBoxLayout                      layout_ = null;
	private WCheckBox						hideCB_ = null;
	static Class fnpItmnpWelcomeStepClass;

	/**
	 * Constructor for this FnpItmnpWelcomeStep.
	 * 
	 * param req
	 * param guiCtx
	 * param actionType
	 * param description
	 * param wizard
	 */
	public FnpItmnpWelcomeStep( HttpServletRequest req, FnpGUIContext guiCtx, String actionType, String description, FnpItmnpWizard wizard )  {
		// The constructor's description parameter is not passed on or stored.
		super(  req, guiCtx, actionType, "WELCOME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", wizard  );
		
		// The trace logger has to join its group before the first isLoggable check for group
		// settings to apply to it.
		mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");	

	    if (trcLogger.isLoggable(32L))
	        trcLogger.trace(32L, this, RasFnpItmnpWelcomeStep, 
	        						": The constructor");

	    if (trcLogger.isLoggable(4L))
	        trcLogger.entry(4L, this, RasFnpItmnpWelcomeStep);
	        										
	    
		/* All the components are added in a vertical box layout */
		layout_ = new WBoxLayout( "vertical" );
		// Gap between the stacked components in the vertical layout.
		layout_.setGap( 325 );
		add( layout_ );
		
	    
	    if (trcLogger.isLoggable(4L))
	        trcLogger.exit(4L, this, RasFnpItmnpWelcomeStep);
	        										
		
	} //end of FnpItmnpWelcomeStep

    public abstract String getSentenceHelpKey();

    public abstract void create()
        throws Exception;
    
    /**
     * tells whether the fda is allowed at this step
     * @return false
     */
    public boolean allowFDA(){
    	return false;
    } //end of allowFDA
    
    /**
     * Loads the class specified by className, mapping a
     * ClassNotFoundException to a linkage error.
     *
     * @param className java.lang.String
     * @return java.lang.Class
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
    } //end of catch
	} //end of loadClass

}
