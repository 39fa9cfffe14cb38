package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.skin.AStyleInfo;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.psw.wcl.skins.base.BaseCellStyleInfo;
import com.syrerio.itmnp.ui.config.FnpNumericComparison;

/**
 * Renders comparison operator cells as combo boxes, keeping a separate combo box for each row and
 * column of each table.
 */
public class FnpNumericComparisonColumnRenderer extends HTMLDefaultCellRenderer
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
   public IOutput renderCell (RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
   if (cell instanceof FnpNumericComparisonCell) {
       // Select the cell's combo box value and let the cell render itself.
       cell = prepareCell(rc, (FnpNumericComparisonCell)cell, info);
       return ((WComponent)cell).getOutput(rc);
   } else {
       // Other cell types are rendered by the superclass.
       return super.renderCell(rc, cell, info);
       }
   }

   /**
   * Prepares the cell for output.
   */
   public AWCell prepareCell (RenderingContext rc, FnpNumericComparisonCell cell, CellInfo cellInfo) {
       /* typecast the object to the correct object class */
       FnpNumericComparison val = (FnpNumericComparison)cellInfo.getValue();

       // The cell info must be a TableCellInfo; that cast throws for any other kind.
       int row = ((TableCellInfo) cellInfo).getRow();
       int col = ((TableCellInfo) cellInfo).getColumn();

       /* get the id of the containing table from the cellInfo object */
       String tid = cellInfo.getOwnerComponent().getID();

       // Finds or creates the combo box for this position and makes it the visible one. The stored
       // value is used as the selection only when the box is first created.
       cell.setSelectedObject(rc, tid, row, col, val);

       /* set the justification of this field to be center. */
       BaseCellStyleInfo bcsi = new BaseCellStyleInfo();
	   ((AStyleInfo)bcsi).setStyleValue("cel1", "text-align", "center");
	   ((WComponent)cell).setStyleInfo(bcsi);

       return cell;
   }
}
