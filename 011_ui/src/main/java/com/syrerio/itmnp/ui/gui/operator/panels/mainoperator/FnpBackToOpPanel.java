package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>FnpBackToOpPanel</code> represents a panel which includes a FDA, table, and the buttons for operations.
 * The class is able to clear the table, add records to the table, and handle the events
 * for operationes.
 */
public class FnpBackToOpPanel extends com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorPanel {

    public static final String copyright = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n";
	protected static final String CLASSNAME = FnpBackToOpPanel.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
	
	protected String returnPageID_ = null;
    private static final String CLOSE_OP_BUTTON = "CLOSE_OP_BUTTON";
	
	/**
	 * Constructor for the FnpBackToOpPanel.
	 * 
	 * @param request HttpServletRequest to get locale
	 * @param pageID String the ID of this panel
	 * @param returnPageID String the ID of the page to go back to on close
	 * @param fdaLayout WFDALayout used for the FDA (filter, delimit, arrange) window
	 */
	public FnpBackToOpPanel(HttpServletRequest request, String pageID, String returnPageID, WFDALayout fdaLayout) 
	{

		super(request, pageID, fdaLayout);
		
		String MethodName = FnpBackToOpPanel.class.getName();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L)){
			trcLogger.trace(32L, this, MethodName,
							": the constructor");
		}
        // The return page is set after the superclass constructor has run, so it is still null
        // during that constructor.
        returnPageID_ = returnPageID;
	}




    /**
     * Create the close button
     */
     protected WComponent getBackButton(){

        // The command name is CLOSE_OP_BUTTON, which the listener checks before it acts.
        WButton button = new WButton(CLOSE_OP_BUTTON, getOpNLS("CLOSE_BUTTON"));
        button.addCommandListener(new CloseButtonCommandListener());
		return button;
	}


   	/**
	 * This class handles the close button: it saves the sort and filter
	 * information and goes back to the return page.
	 */
	protected class CloseButtonCommandListener implements ICommandListener 
	{
 		/**
		 * This commandPerformed method handles close button click event
		 */
		public void commandPerformed(CommandEvent ce) {
            String MethodName = "FnpBackToOpPanel - commandPerformed(CommandEvent ce)";
			String action = ce.getCommandName(); 
          	TriggerContext tc = ce.getTriggerContext();
            HttpServletRequest request = (HttpServletRequest) ((AContext)ce.getTriggerContext()).getRequest();                

			// Any other command name is ignored.
			if (action.equals(CLOSE_OP_BUTTON)) 
            {
                if (trcLogger.isLoggable(16L)){
                    trcLogger.trace(16L, CLASSNAME, MethodName,new StringBuffer().append(": Close and go back to the ").append(returnPageID_).append(" page ID").toString());
                    
                }
                // Sort and filter settings are saved before the redirect so that they are kept for
                // later.
                saveSortFilterInfo(request);
                // This redirect passes false, unlike the two-argument call used by the other
                // buttons. A null return page ID goes to the redirect as it is.
                FnpPageRedirect.Operator(tc,returnPageID_,false); 
            }
        }
	} // CloseButtonCommandListener
    /**
     * Changes the target page for later close clicks; the listener reads the field only when a
     * click happens.
     */
    public void setReturnPageID(String returnPageID){
        returnPageID_ = returnPageID;
        }

}
