/*
 * Adds a port-details drill-down button to the operator panel that opens the EE_TT_PORT operator
 * page for the selected row. When the button is pressed, the listener takes the selected row and
 * finds the RetrievedMsmt in that row's thresholds-crossed cell. It builds two quoted equality
 * clauses, LOCAL_IP first and REMOTE_IP second, passing each value through escapeLiteral. It
 * stores the row index and the clause list in the session, then redirects. Class objects are
 * loaded lazily through loadClassByName, and their names label the trace output.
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

public class FnpEeTtPanel extends FnpOperatorPanel
{
    public static final String copyright =
        "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

	// RAS
    protected static final String CLASSNAME = 
						((FnpEeTtPanel.fnpEeTtPanelClass == null) ? (FnpEeTtPanel.fnpEeTtPanelClass = loadClassByName("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpEeTtPanel")) : FnpEeTtPanel.fnpEeTtPanelClass).getName();
	/**
	 * These loggers are keyed on CLASSNAME, which has its value first because static fields are
	 * set up in text order.
	 */
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
        "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
        "ItmnpOperatorUI", CLASSNAME);

    /**
     * The button registration and the listener test both use this constant, so they stay matched.
     */
    private static final String PORT_DETAILS = "PORT_DETAILS_OP_BUTTON";

	// Lazily loaded class references
	static Class fnpEeTtPanelClass;
	static Class fnpHprArPanelClass;
	
    public FnpEeTtPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout)
    {
        super(request, pageID, fdaLayout);
        // This value is only used as the method label in the constructor trace.
        String MethodName = ((fnpHprArPanelClass == null) ? (fnpHprArPanelClass = loadClassByName("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpHprArPanel")) : fnpHprArPanelClass).getName();
	    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
        {
		    trcLogger.trace(32L, this, MethodName, ": the constructor");
        }
    }

    protected void addButtons(HttpServletRequest request)
    {
        // The listener passed here reacts only to PORT_DETAILS. The superclass version runs after
        // this button has been registered.
        addButton(PORT_DETAILS, "EE_PORT_DETAILS_BUTTON", "FDA_EE_PORT_DETAILS_BUTTON", 1, new EeTtButtonCommandListener());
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
			// A ClassNotFoundException becomes NoClassDefFoundError, so the static CLASSNAME
			// initializer needs no try block.
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 * 
	 * @param value String:
	 * @return String;
	 */
	private static String escapeLiteral(String value)
	{
		// The extra capacity of 8 leaves room for some doubled quotes before the buffer has to
		// grow. A null value throws NullPointerException here, and an empty value returns an empty
		// string.
		StringBuffer sb = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			// A quote is appended once in this branch and again by the append that follows, so
			// "a'b" becomes "a''b". Every other character is copied once.
			if (c == '\'')
			{
				sb.append('\'');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	
    protected class EeTtButtonCommandListener implements ICommandListener
    {
        public void commandPerformed(CommandEvent ce)
        {
        	final String MethodName = "EeTtButtonCommandListener - commandPerformed(CommandEvent ce)";
            String action = ce.getCommandName();
            TriggerContext tc = ce.getTriggerContext();
            if (action.equals(PORT_DETAILS))
            {
                int row = table_.getSelectedRow();
                // The selected row index is boxed and stored under the model's detail-row session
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
                // Both cell types carry the row's RetrievedMsmt. A cell of any other type leaves
                // rm null.
                if(cellObj instanceof FnpOperatorCellObj)
                    rm = ((FnpOperatorCellObj)cellObj).getRm();
                else if(cellObj instanceof FnpOperatorCellNumber)
                    rm = ((FnpOperatorCellNumber)cellObj).getRm();
                Hashtable columns = rm.getColumns();
                ArrayList clauses = new ArrayList();
                //  LOCAL_IP     
                // REMOTE_IP
                String localIPValue = columns.get("LOCAL_IP").toString();
                String localIPClause = "LOCAL_IP = '" + escapeLiteral(localIPValue) + "'";
                clauses.add(localIPClause);
				if (trcLogger.isLoggable(16L))
				{
				    trcLogger.trace(16L, CLASSNAME, MethodName, ": Add the following where clause :" + localIPClause);
				}
                String remoteIPValue = columns.get("REMOTE_IP").toString();
                // REMOTE_IP is built the same way and added second, so the list keeps the order
                // LOCAL_IP, REMOTE_IP.
                String remoteIPClause = "REMOTE_IP = '" + escapeLiteral(remoteIPValue) + "'";
                clauses.add(remoteIPClause);
				if (trcLogger.isLoggable(16L))
				{
				    trcLogger.trace(16L, CLASSNAME, MethodName, ": Add the following where clause :" + remoteIPClause);
				}
                // The key is "WHERE_CLAUSE" followed by the EE_TT_PORT page ID used in the
                // redirect below.
                RuSessAttr.set((HttpServletRequest) ((AContext) tc).getRequest(), "WHERE_CLAUSEEE_TT_PORT", clauses);
                // Redirect to the "EE_TT_PORT" GUI
                FnpPageRedirect.Operator(tc, "EE_TT_PORT");
            }
        }
    }
}
