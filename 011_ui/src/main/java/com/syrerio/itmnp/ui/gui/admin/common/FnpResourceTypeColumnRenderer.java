/*
 * Shows the type of the FnpResource in a table cell as a localized label. renderCell sends
 * DefaultCell instances through prepareCell to set the text and then takes the cell's own output;
 * any other cell kind goes to the inherited renderer.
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
import com.syrerio.itmnp.ui.config.FnpResource;

public class FnpResourceTypeColumnRenderer
extends HTMLDefaultCellRenderer {
	
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	
	public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info)
		throws RendererException {
		if (cell instanceof DefaultCell) {
			cell = prepareCell(rc, (DefaultCell) cell, info);
			return ((WComponent) cell).getOutput(rc);
		}
		else {
			return super.renderCell(rc, cell, info);
		}
	} //renderCell

	public AWCell prepareCell(
		RenderingContext rc,
		DefaultCell cell,
		CellInfo cellInfo) {

		// Like the name renderers, a null cell value renders as an empty type.
		FnpResource val = (FnpResource) cellInfo.getValue();
		String type = "";
		if (val != null) {
			// The label language follows the rendering context's locale, so one resource can show
			// different text per request. A non-null resource must return a non-null type here.
			type = val.getResourceType().getDisplayString(rc.getLocale());
		}
		cell.setText(type);
		return cell;
	} //prepareCell
} //class
