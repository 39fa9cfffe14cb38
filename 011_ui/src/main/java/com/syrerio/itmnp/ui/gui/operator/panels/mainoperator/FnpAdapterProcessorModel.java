package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

import java.io.Serializable;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * <code>FnpAdapterProcessorModel</code> is a sample class showing how to use the inheritance from FnpOperatorModel class
 * to replace the getRefTableModel (fake value)
 */
public class FnpAdapterProcessorModel extends FnpOperatorModel implements Serializable, RASIMessageEvent,RASITraceEvent {

    public static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n";
    public static final String CLASSNAME = FnpAdapterProcessorModel.class.getName();
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
            "ITMNP",
            "ItmnpOperatorUI",
            CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
            "ITMNP",
            "ItmnpOperatorUI",
            CLASSNAME);

    


  /**
   * Constructor for the <code>FnpAdapterProcessorModel</code> 
   *
   * @param  pageID                panel on which this table resides
   * @param  request               HTTPServletRequest used for getting the flow context
   
   */
    public FnpAdapterProcessorModel(String pageID, HttpServletRequest request) {
        super(pageID, request);
        
    }
    
    /*
     * Get the table model to hold the refresh data for the user
     * This table model will be used with WCL WTable
     *
     * @param request          HttpServletRequest used for getting info such as locale
     * @return DefaultExtendedTableModel                table model
     *
     */
    
    public DefaultExtendedTableModel getRefTableModel(HttpServletRequest request ) {

        
        // The column headers are looked up in bundle_ for the request locale, so their order fixes
        // the order of the values in each row below.
        String []columns = new String[3];
        columns[0] = FnpNLSUtil.getString(request.getLocale(), "CHANNEL_ID", bundle_);
        columns[1] = FnpNLSUtil.getString(request.getLocale(), "PORT_NM", bundle_);
        columns[2] = FnpNLSUtil.getString(request.getLocale(), "BRNT_MAC_ADDR", bundle_);
        // The model always holds one fixed row of sample values, whatever the request; nothing is
        // read from measurements.
        String[][] data = new String[1][3];
        // Each value sits under the header with the same index, for example the second value goes
        // under PORT_NM.
        data[0][0] = "channelID";
        data[0][1] = "80";
        data[0][2] = "203.0.113.55";

        // A new model is built on every call, so changes made to an earlier model are not kept.
        DefaultExtendedTableModel refTableModel = new DefaultExtendedTableModel(data, columns);

        return refTableModel;
    }

}
