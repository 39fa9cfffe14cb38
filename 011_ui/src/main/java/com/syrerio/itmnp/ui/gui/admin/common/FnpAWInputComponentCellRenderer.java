/*
 * Renders table cells that hold form inputs. renderCell picks the cell's type, fills the shared
 * cell object with the value for the current row and column, and then lets that cell produce its
 * own output. Text entry, check box and combo box cells each have a prepare method, and any other
 * cell gets the inherited rendering. Each prepare method reads the value, row, column and owning
 * table id from the CellInfo, which must therefore be a TableCellInfo.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.psw.wcl.skins.base.BaseCellStyleInfo;

public class FnpAWInputComponentCellRenderer extends HTMLDefaultCellRenderer {
  private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  /**
   * One cell object serves every row of a column, so it is prepared again on each call, just
   * before its output is taken.
   */
  public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
    if (cell instanceof FnpTextEntryCell) {
      // Setup the text entry cell appropriately
      cell = prepareTextEntryCell(rc, (FnpTextEntryCell)cell, info);
      return ((WComponent)cell).getOutput(rc);
    }
    if (cell instanceof FnpCheckBoxCell) {
      // Setup the check box cell appropriately
      cell = prepareCheckBoxCell(rc, (FnpCheckBoxCell)cell, info);
      return ((WComponent)cell).getOutput(rc);
    }
    if (cell instanceof FnpComboBoxCell) {
      // Setup the combo box cell appropriately
      cell = prepareComboBoxCell(rc, (FnpComboBoxCell)cell, info);
      return ((WComponent)cell).getOutput(rc);
    }
    // call superclass to render other cells
    return super.renderCell(rc, cell, info);
  }

  public AWCell prepareTextEntryCell(RenderingContext rc, FnpTextEntryCell cell, CellInfo cellInfo) {
    Object val = cellInfo.getValue();
    int row = ((TableCellInfo)cellInfo).getRow();
    int col = ((TableCellInfo)cellInfo).getColumn();
    // The owning table's id keeps apart the per-position inputs of a cell object that is used by
    // more than one table.
    String tid = cellInfo.getOwnerComponent().getID();
    // Set it's starting value
    if (val == null) {
      cell.setText(rc, tid, row, col, "");
    } else {
      // Only Integer, Double and String values set text. For an Integer the Double test fails and
      // the String branch is skipped, so text is set once. Any other type leaves setText uncalled.
      if (val instanceof Integer) {
         cell.setText(rc, tid, row, col, ((Integer)val).toString());
      }
      if (val instanceof Double) {
         cell.setText(rc, tid, row, col, ((Double)val).toString());
      } else if (val instanceof String) {
         cell.setText(rc, tid, row, col, (String)val);
      }
    }
    return cell;
  }

  public AWCell prepareCheckBoxCell(RenderingContext rc, FnpCheckBoxCell cell, CellInfo cellInfo) {
    // The value must be a Boolean. FnpCheckBoxCell applies it only when it first creates the box
    // for this table, row and column.
    Boolean val = (Boolean)(cellInfo.getValue());
    int row = ((TableCellInfo)cellInfo).getRow();
    int col = ((TableCellInfo)cellInfo).getColumn();
    String tid = cellInfo.getOwnerComponent().getID();
    // Set it's starting value
    cell.setChecked(rc, tid, row, col, val.booleanValue());
    // Center the cell alignment
    BaseCellStyleInfo bcsi = new BaseCellStyleInfo();
    // A new style object is built on each call and replaces the cell's style info, centering its
    // text.
    bcsi.setStyleValue("cel1", "text-align","center");
    cell.setStyleInfo(bcsi);

    return cell;
  }

  public AWCell prepareComboBoxCell(RenderingContext rc, FnpComboBoxCell cell, CellInfo cellInfo) {
    // The value must be a String holding a decimal index into the combo box list; for example, "2"
    // selects the third entry.
    String val = (String)(cellInfo.getValue());
    int row = ((TableCellInfo)cellInfo).getRow();
    int col = ((TableCellInfo)cellInfo).getColumn();
    String tid = cellInfo.getOwnerComponent().getID();
    // Set it's starting value
    cell.setSelectedIndex(Integer.parseInt(val));
    // Center the cell alignment
    BaseCellStyleInfo bcsi = new BaseCellStyleInfo();
    bcsi.setStyleValue("cel1", "text-align","center");
    cell.setStyleInfo(bcsi);
    return cell;
  }
}
