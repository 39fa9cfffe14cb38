/*
 * Adds an FTP transfer button to the operator panel and, when it is pressed, takes the operator
 * from the selected table row to a client or server FTP session transactions page. addButtons
 * registers FtpButtonCommandListener ahead of the inherited buttons. On a click, the listener
 * reads the row's FTP type cell and the RetrievedMsmt behind the default sort column, then builds
 * a LINK_ID where clause from it. It stores that clause in the session under a key tied to the
 * target page, then redirects. The selected row index is also saved in the session under the
 * operator model's detail-row key, so later pages can read it.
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
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

public class FnpFtpSessAvailPanel extends FnpOperatorPanel{
	
	  public static final String copyright = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n" +
	    "5698-FNP\n" +
	    "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n"; 
	  
	  protected static final String CLASSNAME = FnpFtpSessAvailPanel.class.getName();
	  
	  private final static Manager mgr = Manager.getManager();
	  private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger
        ("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	  private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger
        ("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	 
	  /**
	   * Command name of the FTP button: addButton registers it, and commandPerformed compares the
	   * event's command name with it to recognise this button.
	   */
	  private static final String FTP_TRANSFER = "FTP_TRANSFER_OP_BUTTON";
	  
	  /**
	     *  <code>FnpFtpSessAvailPanel</code>
	     * @param request
	     *          HttpServletRequest request.
	     * @param pageID
	     *          String pageID
	     * @param fdaLayout
	     *          WFDALayout fdaLayout
	     */
	  public FnpFtpSessAvailPanel(HttpServletRequest request,
            String pageID, WFDALayout fdaLayout) {
        super(request, pageID, fdaLayout);
        final String MethodName = FnpHprArPanel.class.getName();
        // Puts the trace logger into the ItmnpOperatorUI group before the trace call below uses
        // it.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        
        // The isLoggable guard means the trace call is made only when that trace level is enabled.
        if(trcLogger.isLoggable(32L))
            trcLogger.trace(32L, this, MethodName, ": the constructor");      
	    }
  /**
   * Registers the FTP button with its own listener first, then lets the superclass add the common
   * buttons.
   */
  protected void addButtons(HttpServletRequest request) {
	    
	    // Add the command listener for the button here
	    addButton(FTP_TRANSFER, "FTP_TRANSFER_BUTTON", "FDA_FTP_TRANSFER_BUTTON",1, new FtpButtonCommandListener() );
	    // Call super at bottom to add other common buttons
	    super.addButtons(request);
	  }
  /**
   * Inner listener, so it reads the enclosing panel's table_, operatorModel_ and locale_ as they
   * are at the time of the click.
   */
  protected class FtpButtonCommandListener implements ICommandListener{
	    public void commandPerformed(CommandEvent ce) {

	      final String MethodName = "FtpButtonCommandListener - commandPerformed(CommandEvent ce)";
          // Get the different parts of the command event
          String action = ce.getCommandName();                   //this is the id
          // The trigger context is cast to AContext further down to reach the HttpServletRequest
          // for the session writes.
          TriggerContext tc = ce.getTriggerContext();          // context related info, e.g. rendering context

	      /* Handle the ftp button */
	      if (action.equals(FTP_TRANSFER)){
	        
	        // Get the FTP type (client or server) of the selected table row
	        int selectedRowIndex = table_.getSelectedRow();
	        // Save the selected row index
            RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(), operatorModel_.getDetailRowSessID(), new Integer(selectedRowIndex));
            // Table columns are found by their displayed header text, so the FTP type header is
            // first looked up in the localized resource bundle for locale_.
            String typeString = FnpNLSUtil.getString(locale_, "FTP_TYPE", 
	            "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources");
            String[] columns = {typeString}; 
	        // Turns the localized header into a column index and reads that cell of the selected
	        // row as a string; this value is later compared with "client".
	        String typeVal = buildStringFromColumns(convertColNamesToIndex(columns),selectedRowIndex);
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, 
                    MethodName, ": FTP Type is " + typeVal);                
            // Get the measurement of the selected row from the default sort column
            // and set its link ID in the WHERE clause of the redirect to the FTP session transactions
            DefaultTableColumnModel columnModel = (DefaultTableColumnModel)table_.getColumnModel();
           	WTableColumn column = null;
        	try{
        		// The default sort column name from the operator model definition is translated
        		// the same way, then used to fetch the WTableColumn by its displayed text.
        		String columnText = FnpNLSUtil.getString(locale_, getOpModel().getDef().getDefaultSortColumn(), "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources");
           		column = table_.getColumn(columnText);
           	} catch(RuntimeException re){
           		// A RuntimeException from the lookup is only traced; column stays null and the
           		// handler carries on to getColumnIndex.
           		if(trcLogger.isLoggable(16L))
           			trcLogger.trace(16L, CLASSNAME,MethodName, ": Most likely, WCL failed when trying to get the column of text thresholds crossed");
           	}
            
            int indexDefaultSortColumn = columnModel.getColumnIndex(column);
            // The cell of the default sort column is read because its cell object gives access to
            // the row's RetrievedMsmt, whose columns are keyed by database column name.
            Object firstCol = table_.getValueAt(selectedRowIndex, indexDefaultSortColumn);
            RetrievedMsmt removedDuplicates = null;

            // Both cell types expose the row's RetrievedMsmt through getRm; the getColumns call
            // below depends on the cell being one of them.
            if(firstCol instanceof FnpOperatorCellObj){
                removedDuplicates = ((FnpOperatorCellObj)firstCol).getRm();
            }
            else if(firstCol instanceof FnpOperatorCellNumber){
                removedDuplicates = ((FnpOperatorCellNumber)firstCol).getRm();
            }                                                    
            
            Hashtable selectedRowHashTable = removedDuplicates.getColumns();
            ArrayList whereList = new ArrayList();
            // The LINK_ID value is appended without quotes, so a LINK_ID of 7 gives "LINK_ID = 7";
            // the condition goes into a list, which is the form the target page receives.
            String whereString = "LINK_ID = " + selectedRowHashTable.get("LINK_ID").toString();  
            if(trcLogger.isLoggable(16L))
               trcLogger.trace(16L, CLASSNAME, MethodName, 
                  ": FTP Type is " + typeVal);
            if(trcLogger.isLoggable(16L))
               trcLogger.trace(16L, CLASSNAME, MethodName, 
                  ": Add the following where clause :" + whereString);             
            whereList.add(whereString);
                
	        // Redirect to the client or the server transactions page, depending on the FTP type
	        String redirectPage = "FTP_SESS_AVAIL_FTP__SESS__TRAN__SERVER";
	        // Trimming and a case-insensitive compare make a type of " Client " select the client
	        // page; any other value, including an empty one, keeps the server page default.
	        if (typeVal.trim().equalsIgnoreCase("client"))
	        {
	        	redirectPage = "FTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT";
                if(trcLogger.isLoggable(16L))
                   trcLogger.trace(16L, CLASSNAME, 
                      MethodName, ": Redirect page is is " + redirectPage);    	        
	        }
	        else
                if(trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, CLASSNAME, 
                       MethodName, ": Redirect page is is " + redirectPage); 
            // The key joins WHERE_CLAUSE with the target page ID, for example
            // WHERE_CLAUSEFTP_SESS_AVAIL_FTP__SESS__TRAN__CLIENT, so each target has its own
            // filter entry; it has to be set before the redirect.
            RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(), "WHERE_CLAUSE"+redirectPage, whereList);
        // Sends the operator to the chosen page through the trigger context.
        FnpPageRedirect.Operator(tc, redirectPage);
	        		
         }   // End of FTP transfer button
	   }
  }
}
