/*
 * Adds an SNA Links button to the HPR AR operator panel that opens the SNA link page, filtered to
 * the selected row. On a click, HprButtonCommandListener finds the row's RetrievedMsmt through the
 * thresholds crossed column. It turns five of that row's columns into quoted equality conditions
 * with toSqlLiteral and stores them in the session under a key built from the target page ID. It
 * then redirects to that page. The selected row index is also saved in the session under the
 * operator model's detail-row key.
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
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
* Operator panel for HPR AR with an SNA Links button that redirects
* to the SNA links of the selected row.
*/
public class FnpHprArPanel extends FnpOperatorPanel{

public static final String copyright =
"\n\n" +
"Licensed Materials - Property of IBM\n" +
"5698-FNP\n" +
"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n";

protected static final String CLASSNAME = FnpHprArPanel.class.getName();

private final static Manager mgr = Manager.getManager();
private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger
("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger
("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
 
/**
 * Command name of the SNA Links button, used both when registering it and when matching the
 * command event.
 */
private static final String SNALINKS = "SNALINKS_OP_BUTTON";

/**
 *  <code>FnpHprArPanel</code>
 * @param request
 *          HttpServletRequest request.
 * @param pageID
 *          String pageID
 * @param fdaLayout
 *          WFDALayout fdaLayout
 */
public FnpHprArPanel(HttpServletRequest request, String pageID,
        WFDALayout fdaLayout) {
    super(request, pageID, fdaLayout);
    // MethodName holds the class name here and only labels the constructor trace entry.
    final String MethodName = FnpHprArPanel.class.getName();
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    
    if(trcLogger.isLoggable(32L))
        trcLogger.trace(32L, this, MethodName, ": the constructor");
}

/**
 * Wraps a value in single quotes and doubles each quote inside it, so A'B becomes 'A''B' and stays
 * a single string literal in the where clause; a null value throws NullPointerException from
 * replaceAll.
 */
private static String toSqlLiteral(String value) {
    return "'" + value.replaceAll("'", "''") + "'";
}

/**
 * Adds the SNA Links button with its listener before the superclass adds the common buttons.
 */
protected void addButtons(HttpServletRequest request) {
    
    // Add the command listener for the button here
    addButton(SNALINKS, "SNA_LINKS_BUTTON", "FDA_SNA_LINKS_BUTTON",1, new HprButtonCommandListener() );
    // Call super at bottom to add other common buttons
    super.addButtons(request);
}

// The button command listener class for the SNA Links button
protected class HprButtonCommandListener implements ICommandListener {

	/**
	 * Acts only when the command name is SNALINKS; any other command passes through without
	 * effect.
	 */
	public void commandPerformed(CommandEvent ce) {
		final String MethodName = "HprButtonCommandListener - commandPerformed(CommandEvent ce)";

		// Get the different parts of the command event
		String action = ce.getCommandName();                   //this is the id
		TriggerContext tc = ce.getTriggerContext();          // context related info, e.g. rendering context

		/* Handle the snalinks button */
		if (action.equals(SNALINKS)){


			// Get the selected table row
			int selectedRowIndex = table_.getSelectedRow();
			// Save the selected row index
	        RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(), operatorModel_.getDetailRowSessID(), new Integer(selectedRowIndex));
			DefaultTableColumnModel columnModel = (DefaultTableColumnModel)table_.getColumnModel();
			WTableColumn column = null;
			try{
				// The inherited getThesholdsCrossedText(true) supplies the header text used to
				// find the column whose cell carries the row's RetrievedMsmt.
				column = table_.getColumn(getThesholdsCrossedText(true));
			} catch(RuntimeException re){
				// On a RuntimeException the failure is only traced, and column stays null for the
				// getColumnIndex call below.
				if(trcLogger.isLoggable(16L))
					trcLogger.trace(16L, CLASSNAME,MethodName, ": Most likely, WCL failed when trying to get the column of text thresholds crossed");
			}
		    
			int indexThresholdsCrossed = columnModel.getColumnIndex(column);
			// Reads the thresholds crossed cell of the selected row to get at the row's full
			// measurement data rather than its displayed text.
			Object firstCol = table_.getValueAt(selectedRowIndex, indexThresholdsCrossed);
			RetrievedMsmt removedDuplicates = null;

			// Both supported cell types hand back the row's RetrievedMsmt through getRm, which
			// getColumns below relies on.
			if(firstCol instanceof FnpOperatorCellObj){
				removedDuplicates = ((FnpOperatorCellObj)firstCol).getRm();
			}
			else if(firstCol instanceof FnpOperatorCellNumber){
				removedDuplicates = ((FnpOperatorCellNumber)firstCol).getRm();
			}
			Hashtable selectedRowHashTable = removedDuplicates.getColumns();
			ArrayList whereList = new ArrayList();
		    

            // Each condition takes a raw value from the row's columns by database column name;
            // toString is called directly, so each of the five keys is expected to be present.
            String value = selectedRowHashTable.get("LOCAL_CP_NM").toString();
            // For a LOCAL_CP_NM of NODE1 this gives "LOCAL_CP_NM = 'NODE1'"; the other four
            // conditions follow the same pattern.
            String whereString = "LOCAL_CP_NM = " + toSqlLiteral(value);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": Add the following where clause :" +
                     whereString);  
            // Conditions are added in a fixed order: local CP name, local PU name, local TCID,
            // remote CP name, remote TCID.
            whereList.add(whereString); 
            
            value = selectedRowHashTable.get("LOCAL_PU_NM").toString();
            whereString = "LOCAL_PU_NM = " + toSqlLiteral(value);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": Add the following where clause :" +
                     whereString);  
            whereList.add(whereString);
            
            value = selectedRowHashTable.get("LOCAL_TCID").toString();
            whereString = "LOCAL_TCID = " + toSqlLiteral(value);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": Add the following where clause :" +
                     whereString);  
            whereList.add(whereString);
            
            value = selectedRowHashTable.get("REMOTE_CP_NM").toString();
            whereString = "REMOTE_CP_NM = " + toSqlLiteral(value);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": Add the following where clause :" +
                     whereString);  
            whereList.add(whereString);
            
            value = selectedRowHashTable.get("REMOTE_TCID").toString();
            whereString = "REMOTE_TCID = " + toSqlLiteral(value);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": Add the following where clause :" +
                     whereString);  
            whereList.add(whereString);


			// The list is stored under WHERE_CLAUSEHPR_AR_SNA_LINK, the key formed from the target
			// page ID, and has to be in the session before the redirect.
			RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(), "WHERE_CLAUSE"+"HPR_AR_SNA_LINK", whereList); 
			// Sends the operator to the SNA link page, which can then read the stored conditions.
			FnpPageRedirect.Operator(tc, "HPR_AR_SNA_LINK");

		}
	}
}

		   
    
}
