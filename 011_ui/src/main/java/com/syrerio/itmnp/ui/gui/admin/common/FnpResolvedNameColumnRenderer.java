/*
 * Turns a table cell holding an FnpResource into display text. Distributed and z/OS IP resources
 * show their host name, and resource specs show nothing. A DHCP resource shows the host address of
 * a new FnpDistIPResource built from its host name. renderCell sends DefaultCell instances through
 * prepareCell, which sets the text, and then takes the cell's own output; any other cell kind goes
 * to the inherited renderer.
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
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDHCPIPResource;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpResourceSpec;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;

public class FnpResolvedNameColumnRenderer
extends HTMLDefaultCellRenderer implements FnpAdminConstants, RASITraceEvent {
	
	private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	//	ras id
	public static final String CLASSNAME =
		(FnpResolvedNameColumnRenderer.fnpResolvedNameColumnRendererClass == null
			? (FnpResolvedNameColumnRenderer.fnpResolvedNameColumnRendererClass =
				loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpResolvedNameColumnRenderer"))
			: FnpResolvedNameColumnRenderer.fnpResolvedNameColumnRendererClass)
			.getName();
	//	start ras
	private static Manager mgr = Manager.getManager();
	/**
	 * Static initializers run in textual order, so CLASSNAME is set before these loggers use it.
	 * The class cache field declared at the bottom is still null at that point, so loadClass runs
	 * once.
	 */
	private static RASMessageLogger msgLogger = mgr.createRASMessageLogger(
		"Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
		"Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	//	routines
	private static final String RasPrepareCell =
		"prepareCell(RenderingContext,DefaultCell,CellInfo";

	/*	end ras detail	*/
	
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
		CellInfo cellInfo)
	{
 		// This registration runs on every cell prepared, not once per class.
 		mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");

		// The value must be null or an FnpResource, or this cast fails. The first matching
		// instanceof branch wins, and a resource that matches none keeps the empty name.
		FnpResource val = (FnpResource) cellInfo.getValue();
		String name = "";
		if (val == null) {
			name = "";
		} else {
			if (val instanceof FnpDistIPResource) {
				name = ((FnpDistIPResource) val).getHostName();  
			} else if (val instanceof FnpZosIPResource) {
				name = ((FnpZosIPResource) val).getHostName();
			} else if (val instanceof FnpResourceSpec) {
				name = "";
			} else if (val instanceof FnpDHCPIPResource) {
				try {
					// If building the FnpDistIPResource or reading its address throws, the failure
					// is traced and the cell shows an empty string.
					FnpDistIPResource res = new FnpDistIPResource( ((FnpDHCPIPResource) val).getHostName());
					name = res.getHostAddress();
				} catch (Exception e) {
					trcLogger.exception(8L, CLASSNAME, RasPrepareCell, e);
					trcLogger.stackTrace(8L, CLASSNAME, RasPrepareCell);
				} }
			}
		cell.setText(name);
		return cell;
	} //prepareCell
	/*	key routine for class creation	*/
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			// A missing class becomes an Error, so it escapes the static initializer of CLASSNAME.
			throw new NoClassDefFoundError(
				(classnotfoundexception).getMessage());
		}
	}
	static Class fnpResolvedNameColumnRendererClass;

} //class
