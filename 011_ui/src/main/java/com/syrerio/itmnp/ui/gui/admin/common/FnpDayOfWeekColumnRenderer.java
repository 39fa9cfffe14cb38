package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.config.FnpDayOfWeek;

/**
 * Shows a day of the week as its name in the user's locale.
 */
public class FnpDayOfWeekColumnRenderer extends HTMLDefaultCellRenderer {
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
    // A null day gives an empty cell instead of an error.
    FnpDayOfWeek val = (FnpDayOfWeek)(cellInfo.getValue());
    // format the String to be rendered within the Day column
    // based upon the localized Day Of Week
    String theDay="";
    if (val!=null) {
       theDay=val.getDisplayString(rc.getLocale());
    }
    // Set it's starting value
    cell.setText(theDay);

    return cell;
  }
}
