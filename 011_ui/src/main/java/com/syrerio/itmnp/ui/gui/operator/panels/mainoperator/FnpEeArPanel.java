/*
 * Adds a drill-down button to the operator panel that opens the EE__AR__HPR__AR operator page for
 * the selected row. When the button is pressed, the inner listener takes the selected row and
 * finds the RetrievedMsmt held in that row's thresholds-crossed cell. It builds one EE_CONN_ID
 * equality clause from the measurement's column map. It stores the row index and the clause list
 * in the session, then redirects. Class objects are loaded lazily through loadClassByName, and
 * their names label the trace output.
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

public class FnpEeArPanel extends FnpOperatorPanel
{
    public static final String copyright =
        "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

	// RAS
    protected static final String CLASSNAME = 
						((FnpEeArPanel.fnpEeArPanelClass == null) ? (FnpEeArPanel.fnpEeArPanelClass = loadClassByName("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpEeArPanel")) : FnpEeArPanel.fnpEeArPanelClass).getName();
	/**
	 * Static fields are set up in text order, so CLASSNAME already has its value when these
	 * loggers are created with it.
	 */
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
        "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
        "ItmnpOperatorUI", CLASSNAME);

    /**
     * The listener compares the incoming command name against this same constant, so the button
     * and the listener only line up while both use it.
     */
    private static final String HPR_PIPE = "HPR_PIPE_OP_BUTTON";

	// Lazily loaded class references
	static Class fnpEeArPanelClass;
	/**
	 * Each field stays null until an expression tests it and stores the result of loadClassByName.
	 */
	static Class fnpHprArPanelClass;
	
    public FnpEeArPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout)
    {
        super(request, pageID, fdaLayout);
        // This value is only used as the method label passed to the trace call below.
        String MethodName = ((fnpHprArPanelClass == null) ? (fnpHprArPanelClass = loadClassByName("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpHprArPanel")) : fnpHprArPanelClass).getName();
	    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // The level check skips the trace call when level 32 is not enabled.
        if (trcLogger.isLoggable(32L))
        {
		    trcLogger.trace(32L, this, MethodName, ": the constructor");
        }
    }

    protected void addButtons(HttpServletRequest request)
    {
        // The listener passed here reacts only to HPR_PIPE. The superclass version runs after this
        // button has been registered.
        addButton(HPR_PIPE, "RTP_PIPES_BUTTON", "FDA_RTP_PIPES_BUTTON", 1, new EeArButtonCommandListener());
        super.addButtons(request);
    }

	/**
	 * Loads a class by its fully qualified name.
	 * 
	 * @param className String:
	 * @return Class;
	 */
	static Class loadClassByName(String className)
	{
		try
		{
			// Turning the checked exception into NoClassDefFoundError lets static field
			// initializers call this method without a try block.
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	
    /**
     * As an inner class, the listener reads the enclosing panel's table_ and operatorModel_ when
     * the button fires.
     */
    protected class EeArButtonCommandListener implements ICommandListener
    {
        public void commandPerformed(CommandEvent ce)
        {
        	final String MethodName = "EeArButtonCommandListener - commandPerformed(CommandEvent ce)";
            String action = ce.getCommandName();
            TriggerContext tc = ce.getTriggerContext();
            // Any other command name falls through and does nothing.
            if (action.equals(HPR_PIPE))
            {
                int row = table_.getSelectedRow();
                // The selected row index is boxed and saved under the model's detail-row session
                // key.
                RuSessAttr.set((HttpServletRequest) ((AContext) tc).getRequest(), operatorModel_.getDetailRowSessID(), new Integer(row));
                // Get values from Hash
                DefaultTableColumnModel columnModel = (DefaultTableColumnModel) table_.getColumnModel();
                WTableColumn column = null;
                try
                {
                    column = table_.getColumn(getThesholdsCrossedText(true));
                }
                catch (RuntimeException e)
                {
                    if (trcLogger.isLoggable(16L))
                    {
					    trcLogger.trace(16L, CLASSNAME, MethodName, ": Most likely, WCL failed when trying to get the column of text thresholds crossed");
                    }
                }
                int index = columnModel.getColumnIndex(column);
                Object cellObj = table_.getValueAt(row, index);
                // The cell may be either a plain or a numeric operator cell
                RetrievedMsmt rm = null;
                // Both cell types expose the row's RetrievedMsmt through getRm. A cell of any
                // other type leaves rm null.
                if(cellObj instanceof FnpOperatorCellObj)
                    rm = ((FnpOperatorCellObj)cellObj).getRm();
                else if(cellObj instanceof FnpOperatorCellNumber)
                    rm = ((FnpOperatorCellNumber)cellObj).getRm();
                Hashtable columns = rm.getColumns();
                ArrayList clauses = new ArrayList();
                //  EE_CONN_ID
                String eeConnValue = columns.get("EE_CONN_ID").toString();
                // The value is appended without quotes. For example, an EE_CONN_ID of 42 gives
                // "EE_CONN_ID = 42".
                String eeConnClause = "EE_CONN_ID = " + eeConnValue;
                clauses.add(eeConnClause);
				if (trcLogger.isLoggable(16L))
				{
				    trcLogger.trace(16L, CLASSNAME, MethodName, ": Add the following where clause :" + eeConnClause);
				}
                // The session key is "WHERE_CLAUSE" followed by the same page ID passed to the
                // redirect below, which ties the clause list to that page.
                RuSessAttr.set((HttpServletRequest) ((AContext) tc).getRequest(), "WHERE_CLAUSEEE__AR__HPR__AR", clauses);
                // Redirect to the "HPR_AR" GUI
                FnpPageRedirect.Operator(tc, "EE__AR__HPR__AR");
            }
        }
    }
}
