package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;

/**
 * Shows a monitor definition in the data type column as the type name for the user's locale.
 */
public class FnpDataTypeColumnRenderer extends HTMLDefaultCellRenderer {
  private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
    // only render default cells - else call superclass
    if (cell instanceof DefaultCell) {
      // Setup the default cell appropriately
      cell = prepareCell(rc, (DefaultCell)cell, info);
      return ((WComponent)cell).getOutput(rc);
    }
    // call superclass to render other cells
    return super.renderCell(rc, cell, info);
  }

  public AWCell prepareCell(RenderingContext rc, DefaultCell cell, CellInfo cellInfo) {
    // The value must be an FnpMonitorDefinition and must not be null; a null value fails on the
    // call below.
    FnpMonitorDefinition val = (FnpMonitorDefinition)(cellInfo.getValue());
    // format the String to be rendered within the data type column of the table
    String type="";
    type = val.getMonDefType().getDisplayString(rc.getLocale());
    // Set it's starting value
    cell.setText(type);
    return cell;
  }
}
