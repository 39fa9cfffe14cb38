package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.layout.AWSimpleLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;

import javax.servlet.http.HttpServletRequest;

/**
 * Details panel that adds a Connections Dropped table when the selected column is the
 * dropped-connections column.
 */
public class FnpTcpStackArDetailsPanel extends FnpDetailsPanel {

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
    * Variable to hold the class name used by the loggers.
    */
   private static final String CLASSNAME     = FnpTcpStackArDetailsGUI.class.getName();
   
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
    * The FnpTcpStackArDetailsPanel creates a details panel that adds a connections
    * dropped table to the details provided by the FnpDetailsPanel class.
    */
   public FnpTcpStackArDetailsPanel(HttpServletRequest request, String pageID) {

      // The superclass constructor may call handleModel. Because of that, detailsModel_ is set
      // before the code below runs.
      super(request, pageID);
      final String MethodName = FnpTcpStackArDetailsPanel.class.getName();
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L))
         trcLogger.trace(32L, this, MethodName, ": the constructor");
      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, MethodName);
   }

   /**
    * This method is the same as handleModel in FnpDetailsPanel only used
    * to instantiate the FnpTcpStackArDetailsModel.
    * 
    * @param pageID
    * @param request
    */
   protected void handleModel(String pageID, HttpServletRequest request) {
      // extraFunction casts detailsModel_ to FnpTcpStackArDetailsModel, so this override has to
      // keep creating that type.
      detailsModel_ = new FnpTcpStackArDetailsModel(pageID, request);
   }

   /**
    *
    * This method adds a connections dropped table to the layout when the
    * corresponding column is the dropped connections column.
    *
    * @param correspondingColumnID
    * @param layout
    * @param referenceTable
    * @param request
    */
   protected void extraFunction(String correspondingColumnID, WBoxLayout layout,
         WTable referenceTable, HttpServletRequest request) {

      final String MethodName = "extraFunction(String,WBoxLayout,WTable,HttpServletRequest)";
      WTable connDroppedTable = null;

      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, MethodName);

      try {
         // correspondingColumnID must not be null, or this check throws. The outer catch would
         // then log the error and nothing would be added.
         if (correspondingColumnID.equals("DROP_CONNS")) {
            // Create connections dropped table and add it to the box layout
            connDroppedTable = new WTable(
                  ((FnpTcpStackArDetailsModel)detailsModel_).getConnDroppedTable(referenceTable, request),
                  null, 8);
            // Passing -1 as the selection mode makes the table display-only.
            connDroppedTable.setSelectionMode(-1);
            connDroppedTable.setFooterVisible(false);
            connDroppedTable.setToolbarVisible(false);
            FnpDetailsCell detailCell = new FnpDetailsCell(FnpBasePanel.isRequestFromPortlet(request));
            // The same cell renderer is registered for both HTML and XHTML output, so numeric
            // cells look the same in the console and in a portlet.
            connDroppedTable.setClassRenderer(FnpOperatorCellNumber.class, FnpDetailsCellRenderer.class,
               detailCell, RendererInfo.HTML_ALL);
            connDroppedTable.setClassRenderer(FnpOperatorCellNumber.class, FnpDetailsCellRenderer.class,
               detailCell, RendererInfo.XHTML_ALL);
            ((AWSimpleLayout)layout).setGap(10);
            ((WContainer)layout).add(connDroppedTable);
         }
      } catch (Exception e) {
         // A failure here is logged and swallowed, so the details page still renders without the
         // extra table.
         trcLogger.exception(8L, CLASSNAME, "extraFunction(String,WBoxLayout,WTable,HttpServletRequest)", e);
         trcLogger.stackTrace(8L, CLASSNAME, "extraFunction(String,WBoxLayout,WTable,HttpServletRequest)");
      }
      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, this, MethodName);
   }
}
