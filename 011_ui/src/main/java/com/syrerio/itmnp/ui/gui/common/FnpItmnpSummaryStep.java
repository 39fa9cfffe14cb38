package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpTask;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * Base class for a step in a wizard which displays summary information.
 * 
 */
public abstract class FnpItmnpSummaryStep extends FnpItmnpWizardStep 
implements FnpGUIConstants, RASITraceEvent, RASIMessageEvent {
	
	private static String									COPYRIGHT	= "\n\nLicensed Materials - Property of Sample Vendor\n5698-FNP\n(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n";
	/**
	 * The logger fields below read CLASSNAME, so this static must be initialised before any
	 * instance is created, which Java guarantees.
	 */
	public static final String CLASSNAME = (FnpItmnpSummaryStep.fnpItmnpSummaryStepClass == null ? (FnpItmnpSummaryStep.fnpItmnpSummaryStepClass = FnpItmnpSummaryStep.loadClass("com.syrerio.itmnp.ui.gui.common.FnpItmnpSummaryStep" ) ) : FnpItmnpSummaryStep.fnpItmnpSummaryStepClass).getName();
	private Manager mgr = Manager.getManager();
	private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
	private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);

    protected FnpItmnpWizard wizard = null;
    protected boolean validated = false;

	private static final String RasFnpItmnpSummaryStep1 = "FnpItmnpSummaryStep-1";
	private static final String RasHandleStepChange	= "handleStepChange(TriggerContext)";
	static Class fnpItmnpSummaryStepClass;
    
	/**
	 * Constructor
	 * 
	 * @param req
	 * @param guiCtx
	 * @param wizard
	 * @param actionType
	 * @param config
	 */
	public FnpItmnpSummaryStep( HttpServletRequest req, FnpGUIContext guiCtx, FnpItmnpWizard wizard, String actionType, Hashtable config  ) {
		super(  req, guiCtx, actionType, "SUMMARY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", wizard   );
		
		// Any failure during logger setup is traced and then swallowed, so construction always
		// succeeds even when wizard may be left unassigned.
		try{
			mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
			
			this.wizard = wizard;
			
			if (trcLogger.isLoggable(32L))
				trcLogger.trace(32L, this, RasFnpItmnpSummaryStep1, ": The constructor");
		}catch(Exception e){
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, RasFnpItmnpSummaryStep1, e);
  				trcLogger.stackTrace(8L, this, RasFnpItmnpSummaryStep1);
			}
		} //end of catch
	} //end of FnpItmnpSummaryStep

    public abstract void draw()
        throws Exception;

    public abstract void create()
        throws Exception;

    public abstract void update(TriggerContext trigCtx)
        throws Exception;
    
    /**
     * Handle a change from this step to another.
     * 
     * @param trigCtx
     * @return false if an exception occurred, true otherwise
     */
    public boolean handleStepChange( TriggerContext trigCtx ) {
    	if (trcLogger.isLoggable(4L))
    		trcLogger.entry(4L, this, RasHandleStepChange);
        try {
            if( !super.guiCtx.isReadOnly() ) {
                // update runs only after validation passes, so it may assume valid input; an
                // exception thrown from either call clears the flag and returns false.
                if(  validate(  trigCtx )  ) {
                	setValidated(true);
                    update( trigCtx );
                }else{
                	setValidated(false);
                }
            }
            if (trcLogger.isLoggable(4L))
            	trcLogger.exit(4L, this, RasHandleStepChange);
            return true;
        } catch( Exception e ) {
        	setValidated(false);
        	if (trcLogger.isLoggable(8L)) {
        		trcLogger.exception(8L, this, RasHandleStepChange, e);
        		trcLogger.stackTrace(8L, this, RasHandleStepChange);
        	}
        	if (trcLogger.isLoggable(4L))
        		trcLogger.exit(4L, this, RasHandleStepChange);
            return false;
        }
    } //end of handleStepChange
    
    public void setValidated(boolean validated){
    	this.validated = validated;
    } //end of setValidated
    
    public boolean isValidated(){
    	return validated;
    } //end of isValidated
    
    /**
     * get the help key for this step
     * @return null
     */
    public String getSentenceHelpKey(){
    	return null;
    } //end of getSentenceHelpKey
    
    /**
     * tells whether the fda is allowed to view at this step
     * @return false;
     */
    public boolean allowFDA(){
    	return false;
    } //end of allowFDA
    
    public FnpItmnpWizard getWizard()
    {
        return wizard;
    } //end of getWizard
    
   	/**
	 * Set any output that this step generated into the task for processing after the wizard is
	 * complete.
	 * 
	 * @param task The Task to receive output from this step.
	 */
	abstract public void setOutput(FnpTask task);
    
    /**
     * Always allows moving back, without validating or saving the step.
     */
    protected boolean handleStepBackwards()
    {
        return true;
    } //end of handleStepBackwards
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
    } //end of catch
	} //end of loadClass
	
		
}
