/*
 * Renders one HTML table cell from its value. A Date becomes the user's time display string from
 * FnpDateTime, which is driven by the servlet request behind the rendering context. A Number is
 * formatted with the rendering locale and right-aligned. Null becomes empty, and the class name is
 * resolved into CLASSNAME when the class is initialized.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class FnpFormatTimeColumnRenderer extends HTMLTableCellRenderer implements FnpSessionConstants,
		FnpGUIConstants {
	private static String COPYRIGHT;
	static {
		COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	}
	static Class loadedClass;
	public static final String CLASSNAME;
	static {
		CLASSNAME = (loadedClass == null ? (loadedClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatTimeColumnRenderer"))
				: loadedClass).getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer#prepareDefaultCell(com.ibm.psw.wcl.core.RenderingContext,
	 *      com.ibm.psw.wcl.core.cell.DefaultCell, com.ibm.psw.wcl.core.cell.CellInfo)
	 */
	public DefaultCell prepareDefaultCell(RenderingContext rc, DefaultCell cell, CellInfo info) {
		// Requires an AContext whose request is an HttpServletRequest; the user's time preference
		// is looked up from that request.
		HttpServletRequest req = (HttpServletRequest) ((AContext) rc).getRequest();
		String text = null;

		Object value = info.getValue();
		Locale locale = rc.getLocale();
		
		if (value == null) {
			text = "";
		} else if (value instanceof java.util.Date) {
			// Pattern and locale for the time text are decided entirely inside FnpDateTime, so
			// this renderer shows only the time part of the Date.
			text = FnpDateTime.getUserTimeDisplayString(req, (Date) value);
		} else if (value instanceof Number) {
			// Numbers use the rendering locale, so 1234.5 shows as "1,234.5" under Locale.US; the
			// cast requires the cell to be an AWCell.
			text = NumberFormat.getNumberInstance(locale).format((Number) value);
			((AWCell)cell).setHorizontalAlignment("right");
		}

		// Text is still null here when the value is neither Date nor Number.
		cell.setText(text);

		return cell;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
