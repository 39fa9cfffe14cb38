/*
 * Renders one HTML table cell from its value. A Date is shown as the user's date pattern and the
 * user's no-seconds time pattern, joined by a space. Both are formatted with the
 * FnpDateTime.LOCALE_EN_US_ constant rather than the rendering locale. The user's show-time-first
 * setting picks the order. Numbers use the rendering locale and are right-aligned, null becomes
 * empty, and the user settings are read from the servlet request behind the rendering context.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class FnpFormatDateAndTimeNoLocalColumnRenderer
extends 	HTMLTableCellRenderer
implements 	FnpSessionConstants,
			FnpGUIConstants
{
	private static String COPYRIGHT ;
	static {
	  COPYRIGHT       = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	}
	static Class loadedClass;
	public static final String CLASSNAME ;
	static {
	    // Loads this class by name, caches it in loadedClass and keeps its name; loadClass turns
	    // ClassNotFoundException into NoClassDefFoundError, so a failed lookup fails class
	    // initialization.
	    CLASSNAME = (loadedClass == null
	     ? (loadedClass = loadClass("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeNoLocalColumnRenderer"))
	     : loadedClass).getName();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer#prepareDefaultCell(com.ibm.psw.wcl.core.RenderingContext, com.ibm.psw.wcl.core.cell.DefaultCell, com.ibm.psw.wcl.core.cell.CellInfo)
	 */
	public DefaultCell prepareDefaultCell(RenderingContext rc, DefaultCell cell, CellInfo info)
	{
		// The rendering context must be an AContext whose request is an HttpServletRequest,
		// otherwise the casts throw ClassCastException; the request is what carries the user's
		// date and time preferences.
		HttpServletRequest req = (HttpServletRequest)((AContext)rc).getRequest();
		String text = null;
	
		// Both patterns are looked up on every call, even when the value turns out to be null or a
		// Number and they go unused.
		String tPattern = FnpDateTime.getUserTimeFormatNoSeconds(req);
		String dPattern = FnpDateTime.getUserDateFormat(req);
		String time = null;
		String date = null;

		Object value = info.getValue();
		// The rendering locale is used only for Number values; dates deliberately ignore it.
		Locale locale = rc.getLocale();
	
		if (value == null) {
			text = "";
	    } else if (value instanceof java.util.Date) {
			// A new formatter is built per call, so no SimpleDateFormat instance is shared between
			// concurrent renderings.
			SimpleDateFormat dFormatter = new SimpleDateFormat(dPattern,FnpDateTime.LOCALE_EN_US_);
			date = dFormatter.format((Date) value);
			SimpleDateFormat tFormatter = new SimpleDateFormat(tPattern,FnpDateTime.LOCALE_EN_US_);
			time = tFormatter.format((Date) value);

			// With date text D and time text T the cell reads "T D" when the user shows time
			// first, otherwise "D T".
			if (FnpDateTime.getUserShowTimeFirst(req)){
				text = time + " " + date;
			} else {
				text = date + " " + time;
			}
		 } else if (value instanceof Number) {
		    // For example 1234.5 renders as "1,234.5" with Locale.US and "1.234,5" with
		    // Locale.GERMANY; the cell must be an AWCell for the alignment cast.
		    text = NumberFormat.getNumberInstance(locale).format((Number) value);
		    ((AWCell) cell).setHorizontalAlignment("right");
		  }
		
		// A value that is neither Date nor Number leaves text null, and that null is passed on as
		// is.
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
