/*
 * Shows a true/false column as a localized frequency label: a DefaultCell gets the CONTINUOUS text
 * for true, DAILY for false and blank for null, then renders itself, while other cell types use
 * the parent HTML renderer.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;

public class FnpFrequencyColumnRenderer extends HTMLDefaultCellRenderer {    
    
    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info)
	throws RendererException
    {
	if (cell instanceof DefaultCell) {
	    cell = prepareCell(rc, (DefaultCell) cell, info);
	    // The cast needs the prepared cell to also be a WComponent, or it throws
	    // ClassCastException.
	    return (((WComponent) cell).getOutput(rc));
	}
	else {
	    return super.renderCell(rc, cell, info);
	}
    }
    
    public AWCell prepareCell(RenderingContext rc, DefaultCell cell,
			      CellInfo cellInfo)
    {
	// The column value must be a Boolean or null; any other type throws ClassCastException here.
	Boolean val = (Boolean)cellInfo.getValue();
	// Stays empty when the value is null, so the cell shows blank text.
	String freq = "";
	if (val != null) {
	    if (val.booleanValue()) freq =
		FnpNLSUtil.getString(rc.getLocale(),
				      "CONTINUOUS",
				      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	    else freq = FnpNLSUtil.getString(rc.getLocale(),
					      "DAILY",
					      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
	}
	cell.setText(freq);
	return cell;
    }
}
