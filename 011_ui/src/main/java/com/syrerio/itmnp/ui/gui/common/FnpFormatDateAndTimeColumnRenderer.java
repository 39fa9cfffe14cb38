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

/**
 * 
 * A FnpFormatDateAndTimeColumnRenderer formats the columns on a table with Date and/or
 * Number data types. Date objects are displayed according to user preference settings.
 * 
 * Number objects are displayed according to the locale of the rendering context.   
 * 
 */
public class FnpFormatDateAndTimeColumnRenderer extends HTMLTableCellRenderer
									  implements FnpSessionConstants, FnpGUIConstants
{
	private static String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example Corp\n" +
	"5698-FNP\n" +
	"(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"Example Corp.\n\n";

	//
	// RAS Variables
	//
    public static final String CLASSNAME = (FnpFormatDateAndTimeColumnRenderer.fnpFormatDateAndTimeColumnRendererClass == null ? fnpFormatDateAndTimeColumnRendererClass = classForName("com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer") : FnpFormatDateAndTimeColumnRenderer.fnpFormatDateAndTimeColumnRendererClass).getName();

    static Class fnpFormatDateAndTimeColumnRendererClass;

	/**
	 * Dates follow the user's date, time and order preferences; Numbers are formatted for the
	 * locale and right-aligned; any other type falls through with a null text.
	 */
	public DefaultCell prepareDefaultCell(RenderingContext rc,
										DefaultCell cell,
										CellInfo info) {
		HttpServletRequest req = (HttpServletRequest)((AContext)rc).getRequest();
		String text = null;
		String time = null;
		String date = null;
		
		Object value = info.getValue();
		Locale locale = rc.getLocale();

		if (value == null) {
			text = "";
		} else if (value instanceof Date) {		
			date = FnpDateTime.getUserDateDisplayString(req, (Date)value);
			time = FnpDateTime.getUserTimeDisplayString(req, (Date)value);
			
			// For example, time "10:30" and date "2004-05-01" become "10:30 2004-05-01" when the
			// time is shown first, and "2004-05-01 10:30" otherwise.
			if (FnpDateTime.getUserShowTimeFirst(req))
					text = time + " " + date;
				else
					text = date + " " + time;
		} else if (value instanceof Number) {
			text = NumberFormat.getNumberInstance(locale).format((Number)value);
			((AWCell)cell).setHorizontalAlignment("right");
		}
		cell.setText(text);
		return cell;
	}

    /**
     * This method is used by the static fields to satisfy the compiler
     * for resolving the classes that are referenced.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
