/*
 * Builds the data behind the TCP stack details view's Connections Dropped table. The constructor
 * passes the page ID and request to FnpDetailsModel. When the details panel shows the
 * dropped-connections column, it casts its model to this class and calls getConnDroppedTable. That
 * method looks up the selected measurement through FnpDetailsPanel, queries four drop counters
 * through the OperationalDataRetriever EJB and returns them as four localized label/value rows.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;
import com.syrerio.itmnp.was.ejb.OperationalDataRetriever;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

public class FnpTcpStackArDetailsModel extends FnpDetailsModel implements Serializable {

   public static final String copyright =
         "\n\nLicensed Materials - Property of Example Vendor\n"
         + "5698-FNP\n"
         + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Example Vendor\n"
         + "\n";
   
   /**
    * Variable to hold the name of this class.
    */
   protected static final String CLASSNAME     = FnpTcpStackArDetailsModel.class.getName();
   
   /**
    * MANAGER
    * Variable to hold the singleton instance of the
    * WebSphere Application Server Application Manager Service.  
    */
   private static final Manager  mgr           = Manager.getManager();
   
   /**
    * MSGLOGGER
    * Variable to hold the reference to the WebSphere Application
    * Server Logger to support message logging.
    * 
    * <strong>APIs</strong>
    *    <br>createRASMessageLogger()          
    */
   private static final RASMessageLogger msgLogger =
       mgr.createRASMessageLogger("Tivoli",
                                  "ITMNP",
                                  "ItmnpOperatorUI",
                                  CLASSNAME);
   /**
    * TRCLOGGER
    * Variable to hold the reference to the WebSphere Application
    * Server Logger to support trace logging.
    * 
    * <strong>APIs</strong>
    *    <br>createRASTraceLogger()  
    *    <br>isLoggable()                       
    *    <br>trace()           
    *    <br>entry()           
    *    <br>exit()    
    *    <br>exception()     
    *    <br>stackTrace()      
    */
   private static final RASTraceLogger trcLogger =
       mgr.createRASTraceLogger("Tivoli",
                                "ITMNP",
                                "ItmnpOperatorUI",
                                CLASSNAME);

   /**
    * 
    * Constructor
    * 
    * The FnpTcpStackArDetailsModel is used to handle model operations for the FnpDetailsPanel
    * class. The getConnDroppedTable represents a model implementation for the Connections
    * Dropped table.
    */
   public FnpTcpStackArDetailsModel(String pageID, HttpServletRequest request) {
      super(pageID, request);
      final String MethodName = FnpTcpStackArDetailsModel.class.getName();
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L))
         trcLogger.trace(32L, this, MethodName, ": the constructor");

      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, MethodName);
   }

   /**
   * 
   * This method gets and formats the data for a Connections Dropped table.
   * 
   * @param refTable
   * @param request
   * @return DefaultExtendedTableModel
   */
   public DefaultExtendedTableModel getConnDroppedTable(WTable refTable, HttpServletRequest request)
         throws Exception {
      // Label used only for the entry and exit trace records; the exception traces repeat the same
      // text literally.
      final String MethodName = "getConnDroppedTable(WTable,HttpServletRequest)";

      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, MethodName);

      RetrievedMsmt rm;
      // The counters start as null. If the cast in the inner try fails, that counter and every one
      // assigned after it stay null, and their cells are built from null.
      Number RXMT = null;
      Number PROBE = null;
      Number ALIVE = null;
      Number WAIT = null;
      // Make a table object
      Object[][] detailsData = new Object[4][2];
      // The two header texts come from the operator resource bundle, resolved for the request's
      // locale.
      String[] detailsColumnNames =
            { FnpNLSUtil.getString(request.getLocale(), "DETAILS_TCP_ABNORMAL",
                  "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"),
              FnpNLSUtil.getString(request.getLocale(), "DETAILS_TCP_CONN_DROP",
                  "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources")
            };

      try {
         // rm stands for the row chosen in the reference table. Its where clause below limits the
         // query to that measurement.
         rm = FnpDetailsPanel.getRmFromRefTable(refTable, request);
         Hashtable columns = null;
         ArrayList al = null;

         OperationalDataRetriever odr = EJBHomeHelper.getOperationalDataRetriever();
         String[] requestedAttr = { "RXMT_DROPS", "PROBE_DROPS", "ALIVE_DROPS", "TCP_WAIT_DROPS" };
         String[] orderedAttr = { "RXMT_DROPS" };
         // The query asks for all four drop attributes, sorted by RXMT_DROPS. Only the first
         // element of the returned list is read.
         al = odr.getOperationalData(pageDef_.getDbPageID(), requestedAttr,
               rm.getWhereClause(), orderedAttr, 1, true);

         // If the list comes back empty, get(0) throws. The outer handler logs that failure and
         // rethrows it, so no table is built.
         columns = ((RetrievedMsmt)al.get(0)).getColumns();
         // A value that is not a Number is logged here but not rethrown. For example, if
         // PROBE_DROPS fails the cast, RXMT keeps its value, while PROBE, ALIVE and WAIT stay
         // null.
         try {
            RXMT = (Number)columns.get("RXMT_DROPS");
            PROBE = (Number)columns.get("PROBE_DROPS");
            ALIVE = (Number)columns.get("ALIVE_DROPS");
            WAIT = (Number)columns.get("TCP_WAIT_DROPS");
         } catch (ClassCastException e) {
            trcLogger.exception(8L, CLASSNAME, "getConnDroppedTable(WTable,HttpServletRequest)", e);
            trcLogger.stackTrace(8L, CLASSNAME, "getConnDroppedTable(WTable,HttpServletRequest)");
         }
         // Each label uses the same attribute name as its key, looked up in the TcpStackAr
         // resource bundle.
         detailsData[0][0] =
               FnpNLSUtil.getString(request.getLocale(), "RXMT_DROPS",
                     "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
         detailsData[0][1] = new FnpOperatorCellNumber(RXMT);
         detailsData[1][0] =
               FnpNLSUtil.getString(request.getLocale(), "PROBE_DROPS",
                     "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
         detailsData[1][1] = new FnpOperatorCellNumber(PROBE);
         detailsData[2][0] =
               FnpNLSUtil.getString(request.getLocale(), "ALIVE_DROPS",
                     "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
         detailsData[2][1] = new FnpOperatorCellNumber(ALIVE);
         detailsData[3][0] =
               FnpNLSUtil.getString(request.getLocale(), "TCP_WAIT_DROPS",
                     "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
         detailsData[3][1] = new FnpOperatorCellNumber(WAIT);
      } catch (Exception e) {
         // Any other failure is traced at level 8 and rethrown. The exit trace below is then
         // skipped, and the panel's extraFunction catches the exception and adds no table.
         trcLogger.exception(8L, CLASSNAME, "getConnDroppedTable(WTable,HttpServletRequest)", e);
         trcLogger.stackTrace(8L, CLASSNAME, "getConnDroppedTable(WTable,HttpServletRequest)");
         throw e;
      }

      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, this, MethodName);
      // The header array and the 4x2 data array become a two-column table model for the WTable the
      // panel builds.
      return new FnpTableModel(detailsColumnNames, detailsData);
   }
   
   /**
    * Returns the detail row session ID with the page ID appended to it.
    */
   public String getDetailRowSessID() {
      // The parts are joined with no separator, so a page ID of "12" gives "DETAIL_ROW12".
      return new StringBuffer().append("DETAIL_ROW").append(getPageID()).toString();
   }
}
