/*
 * Renders a schedule item's polling interval in a table cell as text such as "5 minutes".
 * renderCell fills a DefaultCell through prepareCell and lets that cell produce its own output,
 * handing any other cell type to the inherited renderer. prepareCell reads the interval and unit
 * code from the cell value, picks a singular or plural resource key, and looks up the localized
 * unit word for the request's locale.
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
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;

public class FnpIntervalColumnRenderer extends HTMLDefaultCellRenderer implements FnpAdminConstants
{

   private static String COPYRIGHT = 
         "\n\nLicensed Materials - Property of Example\n" +
         "5698-FNP\n" +
         "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "Example Corp.\n\n";

    /**
     * Renders a single cell of the table.
     */
    public IOutput renderCell (RenderingContext rc, AWCell cell, CellInfo info ) throws RendererException
    {
        // prepareCell sets the cell text, so it takes a DefaultCell; this check makes sure the
        // cell has that type before the cast.
        if( cell instanceof DefaultCell )
        {
            // Fill in the cell text and let the cell render itself.
            cell = prepareCell( rc, ( DefaultCell )cell, info );
            return (( WComponent )cell).getOutput( rc );
        }
        else
        {
            // Other cell types are rendered by the superclass.
            return super.renderCell( rc, cell, info );
        }
    }

    /**
     * Prepares the cell for output.
     */
    public AWCell prepareCell (RenderingContext rc, DefaultCell cell, CellInfo cellInfo )
    {
        /* get the value */
        Object val = cellInfo.getValue();

        // With a null value these stay empty, and the cell text becomes a single space.
        String theInterval = "";
        String theUnits = "";
        String unitKey = "";
        int units =0;
        boolean single = false;
		
        if (val != null)
        {
            if(val instanceof FnpDateScheduleItem)
            {
              theInterval = Integer.toString(((FnpDateScheduleItem)val).getPollingInterval());
              units = ((FnpDateScheduleItem)val).getUnits();
            }

            if(val instanceof FnpDOWScheduleItem)
            {
              theInterval = Integer.toString(((FnpDOWScheduleItem)val).getPollingInterval());
              units = ((FnpDOWScheduleItem)val).getUnits();
            }

            // The singular key is used only when the interval is exactly 1; 0 and every other
            // value take the plural form.
            single = theInterval.equals("1");

            // unit codes: 16 = days, 8 = hours, 4 = minutes, 2 = seconds
            if(units == 16){
              if(single){ unitKey = "DAY"; }else{ unitKey = "DAYS"; }
            }else
            if(units == 8){
              if(single){ unitKey = "HOUR"; }else{ unitKey = "HOURS"; }
            }else
            if(units == 4){
              if(single){ unitKey = "MINUTE"; }else{ unitKey = "MINUTES"; }
            }else
            if(units == 2){
              if(single){ unitKey = "SECOND"; }else{ unitKey = "SECONDS"; }
            }
            // Example: interval 1 with unit code 8 gives the key HOUR; interval 5 with code 4
            // gives MINUTES, whose localized word from the admin resource bundle is joined to "5 "
            // to form the cell text.
            theUnits  = FnpNLSUtil.getString(rc.getLocale(), unitKey,  "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }

        cell.setText(theInterval + " " + theUnits);

        return cell;
    }
    
}
