/*
 * Shows the name of the FnpResource in a table cell. Distributed, DHCP and z/OS IP resources show
 * their host name, and resource specs show getName. renderCell sends DefaultCell instances through
 * prepareCell to set the text and then takes the cell's own output; other cell kinds go to the
 * inherited renderer.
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
import com.syrerio.itmnp.ui.config.FnpDHCPIPResource;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpResourceSpec;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;

public class FnpResourceNameColumnRenderer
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

		// The value must be null or an FnpResource, or the cast fails; null, or a type matching no
		// branch, gives an empty cell. Unlike FnpResolvedNameColumnRenderer, this renderer shows a
		// spec's name and a DHCP host name without resolving it.
		FnpResource val = (FnpResource) cellInfo.getValue();
		String name = "";
		if (val == null) {
			name = "";
		} else {
			if (val instanceof FnpDistIPResource) {
				name = ((FnpDistIPResource) val).getHostName();  
			} else if (val instanceof FnpResourceSpec) {
				name = ((FnpResourceSpec) val).getName();
			} else if (val instanceof FnpDHCPIPResource) {
				name = ((FnpDHCPIPResource) val).getHostName();
			} else if (val instanceof FnpZosIPResource) {
				name = ((FnpZosIPResource) val).getHostName();
			}
		}
		cell.setText(name);
		return cell;
	} //prepareCell
} //class
