/*
 * Shows the adapter port table with two extra buttons that drill down from the selected port to a
 * detail page. Each button gets its own AdapterPortButtonCommandListener. On a click, the listener
 * stores the selected row index in the session and finds that row's measurement through the
 * default sort column. It then builds equality clauses on channel, burnt-in MAC address and port
 * name, and stores them in the session under WHERE_CLAUSE plus the target page ID. Only after both
 * session writes does it redirect to the target page.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.table.DefaultTableColumnModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>FnpAdapterPortPanel</code> represents a panel which includes a FDA, table, and the buttons for operations.
 * The class is able to clear the table, add records to the table, and handle the events
 * for operationes.
 */
public class FnpAdapterPortPanel extends com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorPanel  implements RASIMessageEvent,RASITraceEvent {

    public static final String copyright = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n";
	/**
	 * The loggers are static, so every instance of this panel shares one message logger and one
	 * trace logger named after this class.
	 */
	protected static final String CLASSNAME = FnpAdapterPortPanel.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
	
	
    /**
     * These are the button command names: addButton receives them as its first argument, and
     * commandPerformed compares the event's command name against them, so the two uses must stay
     * in step.
     */
    private static final String UTIL_THROUGHPUT = "UTIL_THROUGHPUT_OP_BUTTON";
	private static final String ETHERNET = "ETHERNET_OP_BUTTON";

	/**
	 * Constructor for the FnpAdapterPortPanel.
	 * 
	 * @param request HttpServletRequest to get locale
	 * @param pageID String the ID of this panel
	 * @param fdaLayout WFDALayout used for the FDA (filter, delimit, arrange) window
	 */
	public FnpAdapterPortPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout) 
	{

		super(request, pageID, fdaLayout);
		
		// Used only as the method label in the constructor trace below.
		String MethodName = FnpHprArPanel.class.getName();
		// Runs on every construction and puts the shared trace logger into the operator UI group.
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		// The level check skips building the trace call when level 32 is off.
		if (trcLogger.isLoggable(32L)){
			trcLogger.trace(32L, this, MethodName,
							": the constructor");
		}

	}


    /**
     * Registers the two drill-down buttons and then defers to the superclass for the rest. Each
     * button gets a separate listener, and both listeners route on the command name.
     */
    protected void addButtons(HttpServletRequest request){
        addButton(UTIL_THROUGHPUT, "ADAPTER_UTIL_BUTTON", "FDA_ADAPTER_UTIL_BUTTON",
                  1, new AdapterPortButtonCommandListener() );

        addButton(ETHERNET, "ADAPTER_ET_BUTTON", "FDA_ADAPTER_ET_BUTTON",
                  1, new AdapterPortButtonCommandListener() );
    		
        super.addButtons(request);
    }
    
	/**
	 * This class handles the pressed button: it stores the selected row and the
	 * where clauses of the selected port, then redirects to the next page.
	 */
	protected class AdapterPortButtonCommandListener implements ICommandListener 
	{
 		/**
		 * This commandPerformed method handles new task button click events,
		 * and determines which button was clicked and what action to take.
		 */
		public void commandPerformed(CommandEvent ce) {
			 // UTIL_THROUGHPUT leads to ADAPTER_PROCESSOR and ETHERNET leads to ADAPTER_ET; any
			 // other command name does nothing.
			 String action = ce.getCommandName(); 
			 TriggerContext tc = ce.getTriggerContext();
			 if (action.equals(UTIL_THROUGHPUT)) {
                 processButton(tc,"ADAPTER_PROCESSOR");
			 }
             else if (action.equals(ETHERNET)) {
                 processButton(tc,"ADAPTER_ET");
             }
		 }
         
         /**
          * Gathers the key of the selected row, stores it for nextPageID, then redirects there.
          */
         private void processButton(TriggerContext tc, String nextPageID){
             String MethodName = "AdapterPortButtonCommandListener - processButton";
             int row;
             // The row index is written under the model's detail-row session key before any
             // lookup, so it is stored even if a later step throws.
             row = table_.getSelectedRow();
             RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(),
                            operatorModel_.getDetailRowSessID(),
                            new Integer(row));
             // find the column of the default sort column text
             DefaultTableColumnModel columnModel = (DefaultTableColumnModel)table_.getColumnModel();
             WTableColumn column = null;
             // The default sort column's key is localized through the adapter port bundle to get
             // the header text, and the column is then looked up by that text. A RuntimeException
             // here is only traced at level 16, and column stays null.
             try {
                 String columnText = FnpNLSUtil.getString(locale_,
                                                          getOpModel().getDef().getDefaultSortColumn(),
                                                          "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources");
                 column = table_.getColumn(columnText);
             }
             catch (RuntimeException e){
                 if (trcLogger.isLoggable(16L)){
                     trcLogger.trace(16L, CLASSNAME, MethodName, ": Most likely, WCL failed when trying to " +
                                     "get the column of text thresholds crossed");
                 }
             }   
                     
             // The cell at the selected row in the default sort column carries the RetrievedMsmt
             // for the whole row. Either operator cell type exposes it through getRm; any other
             // cell leaves rm null.
             int index = columnModel.getColumnIndex(column);
             Object cellObj = table_.getValueAt(row, index);
             RetrievedMsmt rm = null;
             if (cellObj instanceof FnpOperatorCellObj) {
                 rm = ((FnpOperatorCellObj)(cellObj)).getRm();
             } else if (cellObj instanceof FnpOperatorCellNumber) {
                 rm = ((FnpOperatorCellNumber)(cellObj)).getRm();
             }
             // The row's raw column values supply the three key fields, each converted with
             // toString before quoting.
             Hashtable columns = rm.getColumns();
             ArrayList clauses = new ArrayList();
             // single quotes are doubled so the values stay inside the SQL literals
             String channelValue = columns.get("CHANNEL_ID").toString().replace("'", "''");
             String burnt_inValue = columns.get("BRNT_MAC_ADDR").toString().replace("'", "''");
             String portnameValue = columns.get("PORT_NM").toString().replace("'", "''");
             
             // Each value is wrapped as a quoted literal; for example a port name eth'0 becomes
             // PORT_NM = 'eth''0'.
             String channelClause = new StringBuffer().append("CHANNEL_ID = '").append(channelValue).append("'").toString();
             String burnt_inClause = new StringBuffer().append("BRNT_MAC_ADDR = '").append(burnt_inValue).append("'").toString();
             String portnameClause = new StringBuffer().append("PORT_NM = '").append(portnameValue).append("'").toString();
             // Level 16 traces each clause separately before they are stored.
             if (trcLogger.isLoggable(16L)){
                 trcLogger.trace(16L, CLASSNAME, MethodName, new StringBuffer().append(": Add the following where clause :")
                                 .append(channelClause).toString());
                 trcLogger.trace(16L, CLASSNAME, MethodName, new StringBuffer().append(": Add the following where clause :")
                                 .append(burnt_inClause).toString());
                 trcLogger.trace(16L, CLASSNAME, MethodName, new StringBuffer().append(": Add the following where clause :")
                                 .append(portnameClause).toString());
             }
             // The list keeps the order channel, MAC address, port name.
             clauses.add(channelClause);
             clauses.add(burnt_inClause);
             clauses.add(portnameClause);
             
             // The key is WHERE_CLAUSE followed by the page ID, for example WHERE_CLAUSEADAPTER_ET
             // for the ethernet button, so each target page has its own clause list.
             RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(),
                 		   new StringBuffer().append("WHERE_CLAUSE")
                           .append(nextPageID).toString(),
                           clauses);
             
             // The redirect comes last so both session attributes are already set when the next
             // page is requested.
             FnpPageRedirect.Operator(tc,nextPageID); 
         }
	} // AdapterPortButtonCommandListener
}
