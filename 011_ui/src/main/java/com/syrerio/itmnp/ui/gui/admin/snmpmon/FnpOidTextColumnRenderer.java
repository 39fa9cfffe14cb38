/*
 * Renders the OID text column of the SNMP thresholds table. A cell of type FnpOidTextCell gets its
 * shown text from an OID lookup followed by a localized bundle string, and any other cell goes to
 * the inherited HTML cell renderer.
 */
package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

/**
 * FnpOidTextColumnRenderer class provides rendering functionality for 
 * snmp thresholds OID text cells.
 */
public class FnpOidTextColumnRenderer extends HTMLDefaultCellRenderer {
    private static String COPYRIGHT = 

	"\n\n"+
	"Licensed Materials - Property of Sample Vendor"+
	"\n"+
	"5698-FNP"+
	"\n"+
	"(C) Copyright Sample Vendor 2004.  All Rights Reserved."+
	"\n\n"+
	"US Government Users Restricted Rights - Use, duplication or"+
	"\n"+
	"disclosure restricted by GSA ADP Schedule Contract with"+
	"\n"+
	"Sample Vendor."+
	"\n\n";

    public FnpOidTextColumnRenderer() {
    }

    public IOutput renderCell(RenderingContext rc,AWCell cell,CellInfo cellInfo)
        throws RendererException {
        // Only an FnpOidTextCell has its text replaced; the prepared cell then produces its own
        // output through getOutput instead of going through the inherited renderer.
        if (cell instanceof FnpOidTextCell) {
            cell = prepareCell(rc, (FnpOidTextCell) cell, cellInfo);
            return ((WComponent)cell).getOutput(rc);
        }
        else
            return super.renderCell(rc,cell,cellInfo);
    }

    public AWCell prepareCell(RenderingContext rc, FnpOidTextCell cell,
                                  CellInfo cellInfo) {
        // The cell value is cast to String as the OID; FnpSnmpThresholdMappings maps it to an
        // FnpOidObject whose text key is looked up in the cell's bundle for the request locale,
        // and a null value leaves the text empty.
        String val = (String) cellInfo.getValue();
        String textRep = "";
        FnpOidObject foo = new FnpOidObject();
        
        if (val != null) {
	    	foo = FnpSnmpThresholdMappings.getOidObject(val);
	    	// unknown OIDs are shown as empty text
	    	if (foo != null)
	    		textRep = FnpNLSUtil.getString(rc.getLocale(), foo.getTextKey(), cell.getBundleName());
        }
        ((DefaultCell) cell).setText(textRep);
        return cell;
    }

}
