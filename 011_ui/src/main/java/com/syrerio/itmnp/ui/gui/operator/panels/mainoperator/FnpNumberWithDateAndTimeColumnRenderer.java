/*
 * Renders a table column whose values are FnpOperatorCellNumberWithTimeStamp. The number is
 * formatted for the request locale. When a timestamp is present, " - " follows, then the user's
 * time and date strings in the order the user prefers, and the text is right-aligned. A null
 * value, or a value of any other type, gives empty text and leaves the alignment as it was.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class FnpNumberWithDateAndTimeColumnRenderer
		extends HTMLTableCellRenderer implements FnpSessionConstants, FnpGUIConstants {

   private static String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5698-FNP\n(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n";
	public static final String CLASSNAME =
		FnpNumberWithDateAndTimeColumnRenderer.class.getName();

	/**
	 * Constructor
	 */
	public FnpNumberWithDateAndTimeColumnRenderer() {
		super();
	}

	public DefaultCell prepareDefaultCell(RenderingContext rc, DefaultCell cell, CellInfo info) {
		
		// The servlet request is passed to FnpDateTime, which builds the user's date and time
		// strings from it.
		HttpServletRequest req = (HttpServletRequest) ((AContext)rc).getRequest();
		String text = null;
		String time = null;
		String date = null;	      
		FnpOperatorCellNumberWithTimeStamp numWithTimeStamp = null;
		
		try {
			// A value of another type fails this cast and is handled like null; a null value casts
			// to null without an exception.
			numWithTimeStamp = (FnpOperatorCellNumberWithTimeStamp) info.getValue();
	  	}catch (Exception e) {
			numWithTimeStamp = null;			
		}
		Locale locale =  rc.getLocale();

        if (numWithTimeStamp == null) {
			text = "";
		}else {
			Number num = numWithTimeStamp.getNum();
			Timestamp timestamp = numWithTimeStamp.getTimestamp();
			// For example, with an English US locale 1234.5 formats as "1,234.5".
			text = NumberFormat.getNumberInstance(locale).format(num);
			if (timestamp != null) {
				date = FnpDateTime.getUserDateDisplayString(req,timestamp);
				time = FnpDateTime.getUserTimeDisplayString(req,timestamp);
				// When time comes first the text reads "1,234.5 - <time> <date>"; otherwise it
				// reads "1,234.5 - <date> <time>".
				if (FnpDateTime.getUserShowTimeFirst(req)) {
					text = text + " - " + time + " " + date;
				} else {
					text = text + " - " + date + " " + time;
				}
			}
			((AWCell)cell).setHorizontalAlignment("right");
		}
		// Empty text is set when there is no value, so the cell shows nothing.
		cell.setText(text);
      return cell;
   }

}
