/*
 * Fills a table cell with the translated text for a monitor's numeric status.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpMonitor;

public class FnpMmcMonitorStatusColumnRenderer extends 
        HTMLDefaultCellRenderer {
 
private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5698-FNP" +
        "\n(C) Copyright IBM Corp. 2004." +
        "  All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
        "Contract with\nIBM Corp.\n\n";



/**
 * Default cells are filled here and then render themselves through getOutput; any other cell type
 * goes to the inherited HTML renderer unchanged.
 */
public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
    if (cell instanceof DefaultCell) {
        cell = (AWCell)prepareCell(rc, (DefaultCell) cell, info);
        return ( ((WComponent)cell).getOutput(rc));
    } 
    else {
        return super.renderCell(rc, cell, info);
    }
}

/**
 * prepareCell prepares the cell for
 * rendering at the table level.
 */

public AWCell prepareCell(RenderingContext rc, DefaultCell cell,
                          CellInfo cellInfo) {
    int statusVal; 
    // The cell value must be the monitor object itself, not a status string.
    FnpMonitor val = (FnpMonitor) cellInfo.getValue();
    String statusString="";
    String key="";
    // A null monitor or a null status skips the lookup, and the cell gets the empty text set
    // above.
    if (val != null) {
        if( val.getStatus() == null ) {
            statusString="";
        } else {
            statusVal = val.getStatus().intValue();
            
            // 4 = active, 8 = suspended, 16 = unknown
            if(statusVal == 4) {
                key = "ACTIVE";
            }
            if(statusVal == 8) {
                key = "SUSPENDED";
            }
            if(statusVal == 16) {
                key = "UNKNOWN";
            }

            // Looks up the key in the admin resource bundle for the render locale; for example,
            // status 8 yields the localised SUSPENDED text.
            statusString = FnpNLSUtil.getString((rc.getLocale()), key, "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
    }
     cell.setText(statusString);
     return (AWCell) cell;
 }
}
