/*
 * Builds a tabbed details view for one monitored row, with one notebook tab per detail column.
 * Each tab shows the row's reference table and two tables of detail values fetched through an EJB
 * for that column. The constructor creates the model through handleModel and then runs
 * buildPageComponents. That method reads the row's measurement from the reference table, queries
 * operational data details per column, flags tabs whose metric crossed a threshold and picks the
 * tab that opens first. The tab index is shared by noteBookPage_, correspondingIDs_,
 * fdaLayoutArray_ and threshCrossTextEntry_, and the graph and close listeners rely on it.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.notebook.WNotebook;
import com.ibm.psw.wcl.components.notebook.WNotebookPage;
import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.DefaultTableColumnModel;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.config.FnpThresholdLookup;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorModel;
import com.syrerio.itmnp.was.ejb.OperationalDataDetails;
import com.syrerio.itmnp.was.ejb.OperationalDataRetriever;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;
import com.syrerio.itmnp.was.util.EJBHomeHelper;

import java.util.Date;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.TableModel;

/**
 * Subclasses can override handleModel to supply another model and extraFunction to add components
 * under each tab's detail tables.
 */
public class FnpDetailsPanel extends FnpBasePanel implements FnpGUIConstants {

    public static final String copyright = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
    protected static final String CLASSNAME = FnpDetailsPanel.class.getName();
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    /**
     * Set by handleModel before buildPageComponents runs; buildPageComponents and both listeners
     * also cast it to FnpOperatorModel, so any model assigned here must be of that kind as well.
     */
    protected FnpDetailsModel detailsModel_;
    /**
     * Detail column IDs in the same order as the tab names, so correspondingIDs_[i] is the column
     * shown on tab i; the graph listener looks it up by the current tab index.
     */
    protected String correspondingIDs_[];
    protected WNotebook noteBook_;
    /**
     * One page per tab name; every loop iteration adds its page to the notebook even when building
     * that page failed, so tab indexes stay aligned with correspondingIDs_.
     */
    protected WNotebookPage noteBookPage_[];
    protected WFDALayout fdaLayoutArray_[] = null;
    /**
     * Holds an entry only for tabs whose metric crossed its threshold; the other slots stay null,
     * which the close listener checks for.
     */
    protected TheshCrossTextEntry threshCrossTextEntry_[];
    /**
     * Reassigned for each tab, so after building it refers only to the last tab's graph button.
     */
    protected WButton graphButton_;
    protected WButton refreshButton_;
    protected WMessageBox msgBox_ = null;
    private static final String GRAPH_BUTTON = "graph";
    private static final String CLOSE_BUTTON = "close";
    static private final String RasHandleModel = "handleModel(String, HttpServletRequest)";

    /**
     * Any exception from building the model or the components is caught here rather than thrown,
     * so a caller always gets a panel, possibly holding only an error message.
     */
    public FnpDetailsPanel(HttpServletRequest request, String pageID) {
        super(request, pageID);
        String MethodName = com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsPanel.class.getName();
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if(trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME, MethodName, (new StringBuilder()).append(": the constructor").toString());
        if(trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        if(trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME, MethodName, (new StringBuilder()).append(": the page ID = ").append(pageID).toString());
        try {
            msgBox_ = new WMessageBox();
            // Order matters: buildPageComponents reads detailsModel_, which handleModel must set
            // first.
            handleModel(pageID, request);
            buildPageComponents(request);
        }
        catch(Exception e) {
            // Discards whatever components were added before the failure, so the panel shows only
            // the message box with message FNPU004E.
            removeAll();
            add(msgBox_);
            FnpTaskGUI.showMessage(msgBox_, request, "FNPU004E");
            trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
        }
        if(trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * Hook for subclasses; the base version builds the details model from the page ID and the
     * request.
     */
    protected void handleModel(String pageID, HttpServletRequest request) {
        detailsModel_ = new FnpDetailsModel(pageID, request);
    }

    /**
     * Builds every tab in the order of the model's column names, then selects the opening tab,
     * adds the close action and appends the user's time zone to the notebook's button area. It
     * throws only when the measurement cannot be read from the reference table or the data
     * retriever cannot be obtained; a failure inside a single tab is confined to that tab.
     */
    protected void buildPageComponents(HttpServletRequest request) throws Exception { 
        String MethodName = "buildPageComponents(HttpServletRequest)";
        if(trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        String nbPageNames[] = detailsModel_.getDetailColumnNamesNoBR(request);
        fdaLayoutArray_ = new WFDALayout[nbPageNames.length];
        WTitledLayout titledMainLayout[] = new WTitledLayout[nbPageNames.length];
        WTitledLayout titledRefLayout[] = new WTitledLayout[nbPageNames.length];
        WTitledLayout titledDetailLayout[] = new WTitledLayout[nbPageNames.length];
        WBoxLayout boxButtonLayout[] = new WBoxLayout[nbPageNames.length];
        WBoxLayout boxTitledMainLayout[] = new WBoxLayout[nbPageNames.length];
        WBoxLayout boxTitledRefLayout[] = new WBoxLayout[nbPageNames.length];
        WBoxLayout boxTitledDetailLayout[] = new WBoxLayout[nbPageNames.length];
        noteBook_ = new WNotebook();
        noteBookPage_ = new WNotebookPage[nbPageNames.length];
        threshCrossTextEntry_ = new TheshCrossTextEntry[nbPageNames.length];
        // Session value naming the column the user clicked to open this view; it may be null, in
        // which case the opening tab is chosen from threshold results later.
        String hyperlinkCol = (String)RuSessAttr.get(request, ((FnpOperatorModel)detailsModel_).getDetailHyperColSessID());
        if(trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME, MethodName, (new StringBuilder()).append(": The user clicked on hyperlink on ").append(hyperlinkCol).append(" column").toString());
        correspondingIDs_ = detailsModel_.getDetailColumnIDs();
        // This first reference table exists only so getRmFromRefTable can read the measurement
        // from its first row; each tab later builds its own table from a fresh model.
        WTable referenceTable = new WTable(detailsModel_.getDetailsRefTableModel(request), null, 8);
        referenceTable.setSelectionMode(-1);
        referenceTable.setFooterVisible(false);
        referenceTable.setToolbarVisible(false);
        RetrievedMsmt rm = null;
        OperationalDataRetriever odr = null;
        try {
            // Failing to get the measurement is fatal because every tab's detail query needs its
            // ID, where clause and collection time; the exception goes back to the constructor.
            rm = getRmFromRefTable(referenceTable, request);
            odr = null;
        } catch(Exception e) {	    
	    trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
	    throw e;
	}
        try {
	    // Retriever lookup failures are reported to the caller as FnpDBErrorException instead of
	    // the original exception.
	    odr = EJBHomeHelper.getOperationalDataRetriever();
	}
	catch(Exception e) {
            trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
	    throw new FnpDBErrorException();
        }
	// One lookup object is shared by all tabs and released once after the loop.
	FnpThresholdLookup thresholdLookup = new FnpThresholdLookup();

	//..this boolean is to check if read/opened error notebook tab yet
        boolean isSetErrorPageAsCurrent = false;
        // Starts as the clicked column name; if that is null, the first tab with a crossed
        // threshold takes its place.
        String currentPageStr = hyperlinkCol;

        //..go through the details page for all the metrics
        for(int i=0; i<nbPageNames.length; i++) {
            if(trcLogger.isLoggable(16L))    	    
                trcLogger.trace(16L, CLASSNAME, MethodName, (new StringBuilder()).append(": Notebook page loop iteration ").append(i).append(" - notebooktab = ").append(nbPageNames[i]).toString());
            // A failure anywhere in this try replaces only this tab's content with an error
            // message; the remaining tabs are still built.
            try {
                noteBookPage_[i] = new WNotebookPage(nbPageNames[i]);
                fdaLayoutArray_[i] = new WFDALayout();
                fdaLayoutArray_[i].setFDAHidden(true);
                fdaLayoutArray_[i].setDefaultDescription(nbPageNames[i]);
                titledMainLayout[i] = new WTitledLayout(((FnpOperatorModel)detailsModel_).getTitle());
                boxTitledMainLayout[i] = new WBoxLayout();
                titledMainLayout[i].add(boxTitledMainLayout[i]);
                boxButtonLayout[i] = new WBoxLayout("horizontal");
                boxButtonLayout[i].setWidth(null);
                titledRefLayout[i] = new WTitledLayout(getOpNLS("DETAILS_ROW_TITLE"));
                titledRefLayout[i].setSubheading(true);
                boxTitledRefLayout[i] = new WBoxLayout();
                boxTitledRefLayout[i].setWidth(null);
                titledRefLayout[i].add(boxTitledRefLayout[i]);
                titledDetailLayout[i] = new WTitledLayout(nbPageNames[i]);
                titledDetailLayout[i].setSubheading(true);
                boxTitledDetailLayout[i] = new WBoxLayout();
                boxTitledDetailLayout[i].setWidth(null);
                titledDetailLayout[i].add(boxTitledDetailLayout[i]);
                OperationalDataDetails dataDetails = null;
                // Errors while fetching details are logged and swallowed, leaving dataDetails
                // null, and the tab is still built with the detail tables given that null.
                try{
                    String tableName = ((FnpOperatorModel)detailsModel_).getDef().getDbPageID();
                    String fieldName = correspondingIDs_[i];
                    String fieldClassname = null;
                    String msmt_id = rm.getMsmt_id();
                    String[] whereClause = rm.getWhereClause();
                    java.sql.Timestamp collected_tm = rm.getCollected_tm();
                    Object fieldValue = rm.getColumns().get(fieldName);
                    // The column value's runtime class name is sent with the query; a missing
                    // value is sent as the text null. For example, a Double value sends
                    // java.lang.Double.
                    fieldClassname = (fieldValue == null ? "null" : fieldValue.getClass().getName());
                    String dataDetailsStr =
	                    odr.getOperationalDataDetailsAsString(tableName, fieldName, fieldClassname, msmt_id, whereClause, collected_tm);
                    if (dataDetailsStr != null){
                       // The retriever returns the details object encoded as a Base64 string,
                       // which is decoded back into OperationalDataDetails; a null string leaves
                       // dataDetails null.
                       dataDetails = (OperationalDataDetails)FnpKeyValPairMgr.
                                        decodeObjectFromBase64String(dataDetailsStr);
                       dataDetailsStr = null;
                    }
                    else{
                      if(trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, CLASSNAME, MethodName,": dataDetailsStr from  odr.getOperationalDataDetailsAsString is NULL");
                    }
                } 
		catch(Exception e) {
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }  

                //..add a button for Graph
                graphButton_ = new WButton((new StringBuilder()).append("graph").append(i).toString(),
                                (new StringBuilder()).append(getOpNLS("GRAPH_DETAILS_BUTTON")).append(nbPageNames[i]).toString());
                graphButton_.addCommandListener(new GraphCommandListener());
                boxButtonLayout[i].add(graphButton_);
                
                referenceTable = new WTable(detailsModel_.getDetailsRefTableModel(request), null, 8);
                referenceTable.setSelectionMode(-1);
                referenceTable.setFooterVisible(false);
                referenceTable.setToolbarVisible(false);

                //..Set the renderer for the table
                FnpDetailsCell detailCell = new FnpDetailsCell(FnpBasePanel.isRequestFromPortlet(request));
                try {
                    // Every renderer is registered twice, once for HTML_ALL and once for XHTML_ALL
                    // output. The class fields are filled by loadClass on first use and reused
                    // after that.
                    referenceTable.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.HTML_ALL);
                    referenceTable.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.XHTML_ALL);

                    referenceTable.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.HTML_ALL);
                    referenceTable.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.XHTML_ALL);

                    referenceTable.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.HTML_ALL);
                    referenceTable.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.XHTML_ALL);

                    referenceTable.setClassRenderer(operatorCellNumberWithTimeStampClass == null? (operatorCellNumberWithTimeStampClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumberWithTimeStamp")) : operatorCellNumberWithTimeStampClass, numberWithDateAndTimeColumnRendererClass == null? (numberWithDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpNumberWithDateAndTimeColumnRenderer")) : numberWithDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.HTML_ALL);
                    referenceTable.setClassRenderer(operatorCellNumberWithTimeStampClass == null? (operatorCellNumberWithTimeStampClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumberWithTimeStamp")) : operatorCellNumberWithTimeStampClass, numberWithDateAndTimeColumnRendererClass == null? (numberWithDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpNumberWithDateAndTimeColumnRenderer")) : numberWithDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.XHTML_ALL);
                }
                catch(RendererException re) {
                    trcLogger.exception(8L, CLASSNAME, MethodName, re);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                }

                //..add the 1st table regarding the Monitor Object info   
                boxTitledRefLayout[i].setGap(10);
                boxTitledRefLayout[i].add(referenceTable);
                boxTitledRefLayout[i].setGap(50);
          
                //..tables with the detail values for this metric
                WTable detailsTable = null;
                WTable detailsTable2 = null;
                try {	
	            // The first detail table gets the column ID, the decoded details, the tab name and
	            // the shared threshold lookup; thresCrossedForPage later reads this table's model.
	            detailsTable = new WTable(detailsModel_.getDetailTableRow(correspondingIDs_[i], dataDetails, nbPageNames[i], request, thresholdLookup), null, 8);
                    detailsTable.setSelectionMode(-1);
                    detailsTable.setFooterVisible(false);
                    detailsTable.setToolbarVisible(false);
                    detailsTable.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellNoIconRendererClass == null? (detailsCellNoIconRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellNoIconRenderer")) : detailsCellNoIconRendererClass, detailCell, RendererInfo.HTML_ALL);
                    detailsTable.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellNoIconRendererClass == null? (detailsCellNoIconRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellNoIconRenderer")) : detailsCellNoIconRendererClass, detailCell, RendererInfo.XHTML_ALL);
                    detailsTable.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellNoIconRendererClass == null? (detailsCellNoIconRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellNoIconRenderer")) : detailsCellNoIconRendererClass, detailCell, RendererInfo.HTML_ALL);
                    detailsTable.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellNoIconRendererClass == null? (detailsCellNoIconRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellNoIconRenderer")) : detailsCellNoIconRendererClass, detailCell, RendererInfo.XHTML_ALL);
                    detailsTable.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.HTML_ALL);
                    detailsTable.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.XHTML_ALL);

                    // The second detail table is built from the same column ID and details, and
                    // uses the renderer with icons for its cell objects, while the first table
                    // uses the renderer without icons.
                    detailsTable2 = new WTable(detailsModel_.getDetailTableRow2(correspondingIDs_[i], dataDetails, request), null, 8);
                    detailsTable2.setSelectionMode(-1);
                    detailsTable2.setFooterVisible(false);
                    detailsTable2.setToolbarVisible(false);
                    detailsTable2.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.HTML_ALL);
                    detailsTable2.setClassRenderer(operatorCellObjClass == null? (operatorCellObjClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj")) : operatorCellObjClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.XHTML_ALL);
                    detailsTable2.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.HTML_ALL);
                    detailsTable2.setClassRenderer(operatorCellNumberClass == null? (operatorCellNumberClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber")) : operatorCellNumberClass, detailsCellRendererClass == null? (detailsCellRendererClass = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer")) : detailsCellRendererClass, detailCell, RendererInfo.XHTML_ALL);
                    detailsTable2.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.HTML_ALL);
                    detailsTable2.setClassRenderer(dateClass == null? (dateClass = loadClass("java.util.Date")) : dateClass, formatDateAndTimeColumnRendererClass == null? (formatDateAndTimeColumnRendererClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer")) : formatDateAndTimeColumnRendererClass, new DefaultCell(), RendererInfo.XHTML_ALL);

	            boxTitledDetailLayout[i].add(detailsTable);
                    boxTitledDetailLayout[i].setGap(10);
                    boxTitledDetailLayout[i].add(detailsTable2);
                    // Runs only after both detail tables were added; an exception from building
                    // either table skips this call.
                    extraFunction(correspondingIDs_[i], boxTitledDetailLayout[i], referenceTable, request);
                }    
                catch(FnpException e) {
                    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                } 
                catch(RendererException re) {
                    trcLogger.exception(8L, CLASSNAME, MethodName, re);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
                } 
		catch (Exception e) {
		    trcLogger.exception(8L, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8L, CLASSNAME, MethodName);
		}		
                // Assembles the tab top-down: button row, reference section, detail section, all
                // inside the main titled layout and the FDA layout.
                boxTitledMainLayout[i].add(boxButtonLayout[i]);
                boxTitledMainLayout[i].setGap(15);
                boxTitledMainLayout[i].add(titledRefLayout[i]);
                boxTitledMainLayout[i].setGap(15);
                boxTitledMainLayout[i].add(titledDetailLayout[i]);
                fdaLayoutArray_[i].add(titledMainLayout[i]);
                noteBookPage_[i].add(fdaLayoutArray_[i]);

                //..check if should display error text entry for currently handled notebook tab
                if(thresCrossedForPage((FnpTableModel)detailsTable.getModel())) {
                    threshCrossTextEntry_[i] = new TheshCrossTextEntry(this, (new StringBuilder()).append("error").append(i).toString(), " ", " ");
                    threshCrossTextEntry_[i].setStatus(2);
                    threshCrossTextEntry_[i].setVisible(false);
                    noteBookPage_[i].add(threshCrossTextEntry_[i]);
                    if(trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, CLASSNAME, MethodName, ": Add Error Text Entry for notebook tab");
                    // Only the first crossed tab is chosen, and only when no column was clicked.
                    // For example, with tabs A, B, C, no clicked column and B and C crossed, B
                    // opens first.
                    if(!isSetErrorPageAsCurrent && currentPageStr == null) {
                        currentPageStr = nbPageNames[i];
                        isSetErrorPageAsCurrent = true;
                        if(trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, CLASSNAME, MethodName, ": Set notebook tab as currently opened");
                    }
                }
            } 
            catch(Exception e) {
                WMessageBox msgBox = new WMessageBox();
                noteBookPage_[i].removeAll();
                noteBookPage_[i].add(msgBox);
                FnpTaskGUI.showMessage(msgBox, request, "FNPU004E");
                trcLogger.exception(8L, CLASSNAME, MethodName, e);
                trcLogger.stackTrace(8L, CLASSNAME, MethodName);
            }
            // Outside the try so that a failed tab is still added and tab indexes keep matching
            // correspondingIDs_.
            noteBook_.addPage(noteBookPage_[i]);
        }
	thresholdLookup.cleanup();
        // A name that matches no tab, including null, leaves the first tab selected.
        setCurrentNoteBookPage(currentPageStr);
        //..add close button
        noteBook_.addUserAction("close", getOpNLS("CLOSE_BUTTON"), new CloseCommandListener(), false);
        noteBook_.setID("BASE_CONTAINER");

        //..show the user's time zone next to the notebook buttons
        String timeZone = FnpDateTime.getUserTimeZoneDisplayName(request, 1, new Date());
        WTextComponent text = new WTextComponent(timeZone);
        String imageprefix = "";
        // Portlet requests take their image path prefix from the portlet class; other requests use
        // the application's image path.
        if(FnpBasePanel.isRequestFromPortlet(request))
            imageprefix = com.syrerio.itmnp.ui.gui.portlets.FnpPortlet.image1;
        else
            imageprefix = "/itmnp/images/";
        // The notebook's button container is cast to WBoxLayout, and thirty copies of the blank
        // image are added before the time zone text.
        WBoxLayout buttonContainer = (WBoxLayout)noteBook_.getNotebookComponent(3).getContainer();
        for(int i = 0; i < 30; i++)
            buttonContainer.add(new WImage((new StringBuilder()).append(imageprefix).append("table_blank.gif").toString()));

        buttonContainer.add(text);
        add(noteBook_);
        if(trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * Hook called once per successfully built tab with that tab's column ID, detail layout and
     * reference table; the base version adds nothing.
     */
    protected void extraFunction(String correspondingColumnID, WBoxLayout layout, WTable referenceTable, HttpServletRequest request) {
        return;
    }

    /**
     * Selects the first tab, then any tab whose text equals columnName; if several match, the last
     * one stays selected.
     */
    protected void setCurrentNoteBookPage(String columnName) {
        String MethodName = "setCurrentNoteBookPage(String)";
        if(trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        noteBook_.setCurrentPageIndex(0); // default to the first page as the current
        for(int i = 0; i < noteBookPage_.length; i++)
            if(noteBookPage_[i].getTabText().equals(columnName)) {
                noteBook_.setCurrentPageIndex(i);
                if(trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, CLASSNAME, MethodName, (new StringBuilder()).append(": Set notebook tab ").append(i).append(" as currently opened tab").toString());
            }

        if(trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * Reports true only when the cell in the second column of the model's first row is an
     * FnpOperatorCellNumber whose threshold was exceeded; any other cell type gives false with a
     * warning trace.
     */
    protected boolean thresCrossedForPage(FnpTableModel detailsTableModel) { //..parameter will be the model for the table of the notebook table
        boolean error;
        String MethodName = "thresCrossedForPage(FnpTableModel)";
        if(trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        // The model is cast to DefaultExtendedTableModel to read its raw row vectors.
        Vector data = ((DefaultExtendedTableModel)detailsTableModel).getDataVector();
        error = false;
        int counter = 0;		
        Vector row = (Vector)data.get(0); //..the 2nd column on first row - metric column
        Object obj = row.get(1);
        FnpOperatorCellNumber cellObj = null;
        if(obj instanceof FnpOperatorCellNumber) { //..let's make sure object in metric column is FnpOperatorCellNumber
            cellObj = (FnpOperatorCellNumber)obj;
            if(cellObj.hasThresholdExceeded()) {
                error = true;
                if(trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, CLASSNAME, MethodName, ": In details tablemodel, the object in row 1 has tripped its threshold");
            }
        } else
            if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, MethodName, ": WARNING: Object in metric column is not a FnpOperatorCellNumber");

        if(trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        return error;
    }

    /**
     * Finds the column titled with the localized thresholds-exceeded text and returns the
     * measurement held by that column's cell in the first row. It throws NullPointerException when
     * the cell holds no measurement, and an Exception naming the cell's class, or saying it is
     * null, when the cell is not an FnpOperatorCellNumber.
     */
    public static RetrievedMsmt getRmFromRefTable(WTable referenceTable, HttpServletRequest request) throws Exception {
        String MethodName = "getRmFromRefTable(WTable,HttpServletRequest)";
        if(trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);	
        RetrievedMsmt rm = null;
        DefaultTableColumnModel model = (DefaultTableColumnModel)referenceTable.getColumnModel();
        String thresholdCrossedText = FnpNLSUtil.getString(request.getLocale(), "NUM_THSH_EXC", "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
        WTableColumn column = null;
        try {
	    	// The header may contain BR markup; if lookup by the raw text throws, the lookup is
	    	// retried with all BR removed.
	    	column = referenceTable.getColumn(thresholdCrossedText);
        }
        catch(Exception e) {
	    column = referenceTable.getColumn(FnpPageModel.removeAllBR(thresholdCrossedText));
            trcLogger.exception(8L, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8L, CLASSNAME, MethodName);
        }
        int index = model.getColumnIndex(column);
        Object cellObj = ((TableModel)referenceTable.getModel()).getValueAt(0, index);
        if(cellObj instanceof FnpOperatorCellNumber) {
            rm = ((FnpOperatorCellNumber)cellObj).getRm();
            if(rm == null) {
                if(trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME, MethodName, ": Retreived Msmt is NULL, throw null pointer exception");
        	throw new NullPointerException();
            }
            if(trcLogger.isLoggable(4L))
                trcLogger.exit(4L, CLASSNAME, MethodName);
            return rm;
        }
        String err = "";
        if(cellObj == null)
            err = "cellObj is null";
        else
            err = (new StringBuilder()).append("cellObj is of class ").append(cellObj.getClass().getName()).toString();
        throw new Exception((new StringBuilder()).append("Thresholds Exceeded column it not a FnpOperatorCellNumber ,can't get rm -- ").append(err).toString());
    }

    public WMessageBox getMsgBox() {
        return msgBox_;
    }

    public void setMsgBox(WMessageBox msgBox) {
        msgBox_ = msgBox;
    }

    public FnpDetailsModel getDetailsModel() {
        return detailsModel_;
    }

    public WFDALayout[] getFDAArray() {
        return fdaLayoutArray_;
    }

    /**
     * Loads a class by name for the renderer cache; a missing class is rethrown as
     * NoClassDefFoundError, so callers need not catch a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches of the classes passed to setClassRenderer; each is loaded on its first
     * use in buildPageComponents.
     */
    static Class operatorCellObjClass;
    static Class detailsCellRendererClass;
    static Class operatorCellNumberClass;
    static Class dateClass;
    static Class formatDateAndTimeColumnRendererClass;
    static Class operatorCellNumberWithTimeStampClass;
    static Class numberWithDateAndTimeColumnRendererClass;
    static Class detailsCellNoIconRendererClass;

    /**
     * Text entry created for a tab whose threshold was crossed; validation is switched off when it
     * is constructed.
     */
    protected static class TheshCrossTextEntry extends WTextEntry {

        private final FnpDetailsPanel panel;

        public TheshCrossTextEntry(FnpDetailsPanel panel, String name, String t1, String t2) {
            super(name, t1, t2);
            this.panel = panel;
            setValidated(false);
        }
    }

    protected class GraphCommandListener implements ICommandListener  {

        /**
         * Stores the column ID of the tab currently shown in the session under DETAILS_METRIC
         * followed by the page ID, then redirects to the graph display for this page with the
         * details source.
         */
        public void commandPerformed(CommandEvent ce) {
            String MethodName = "Graph commandPerformed(CommandEvent)";
            if(trcLogger.isLoggable(4L))
                trcLogger.entry(4L, CLASSNAME, MethodName);
            TriggerContext tc = ce.getTriggerContext();
            int whichPage = noteBook_.getCurrentPageIndex();
            RuSessAttr.set((HttpServletRequest)((AContext)tc).getRequest(), (new StringBuilder()).append("DETAILS_METRIC").append(pageID_).toString(), correspondingIDs_[whichPage]); //..pass the column ID of the current notebook page
            FnpPageRedirect.DisplayGraph(tc, ((FnpOperatorModel)detailsModel_).getPageID(), "details");
            if(trcLogger.isLoggable(4L))
                trcLogger.exit(4L, CLASSNAME, MethodName);
        }

    }

    /**
     * Listener for the notebook's close action, which returns to the operator page.
     */
    protected class CloseCommandListener implements ICommandListener {

        public void commandPerformed(CommandEvent ce) {
            String MethodName = "Close commandPerformed(CommandEvent)";
            if(trcLogger.isLoggable(4L))
                trcLogger.entry(4L, CLASSNAME, MethodName);

            //..before closing details for all metrics on the page, reset all the status back to normal first
            for(int i = 0; i < threshCrossTextEntry_.length; i++)
                if(threshCrossTextEntry_[i] != null)
                    threshCrossTextEntry_[i].setStatus(0);

            TriggerContext tc = ce.getTriggerContext();
            // Redirects to the operator view for the model's page ID, passing false.
            FnpPageRedirect.Operator(tc, ((FnpOperatorModel)detailsModel_).getPageID(), false);
            if(trcLogger.isLoggable(4L))
                trcLogger.exit(4L, CLASSNAME, MethodName);
        }
    }
}
