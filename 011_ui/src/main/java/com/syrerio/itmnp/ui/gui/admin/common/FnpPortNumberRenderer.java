package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;

/**
 * This class is designed to render a port number properly.
 */

public class FnpPortNumberRenderer extends HTMLDefaultCellRenderer implements FnpAdminConstants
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

        String origStringVal = "";

        if (val != null)
        {
            // The value is shown exactly as toString gives it, with no number formatting; null
            // gives an empty cell.
            origStringVal = val.toString();
        }
        
        cell.setText( origStringVal );

        return cell;
    }
}
