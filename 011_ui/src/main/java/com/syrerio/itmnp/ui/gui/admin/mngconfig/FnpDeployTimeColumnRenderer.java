package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer;

import java.util.Date;

/**
 * FnpDeployTimeColumnRenderer renders the deploy time Date objects,
 * or a not deployed text when there is no date
 */
public class FnpDeployTimeColumnRenderer extends FnpFormatDateAndTimeColumnRenderer {

    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5698-FNP" +
        "\n(C) Copyright IBM Corp. 2004." +
        "  All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
        "Contract with\nIBM Corp.\n\n";

/**
 * Only DefaultCell instances get the custom text; any other cell type falls back to the parent
 * renderer.
 */
public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
    if (cell instanceof DefaultCell) {
        cell = (AWCell)prepareCell(rc, (DefaultCell) cell, info);
        return ( ((WComponent)cell).getOutput(rc));
    } 
    else {
        return super.renderCell(rc, cell, info);
    }
}

/**
 * prepareCell prepares the cell for
 * rendering at the table level.
 * If the cell value is null, the not deployed text is shown.
 */

public AWCell prepareCell(RenderingContext rc, DefaultCell cell,
                          CellInfo cellInfo) {
    // The cell value must be a Date or null; any other type throws ClassCastException.
    Date val = (Date) cellInfo.getValue();
    // The not-deployed text is looked up for every cell, even when a date is present.
    String theTime = FnpNLSUtil.getString(rc.getLocale(),
                                          "NOT_DEPLOYED",
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
    // Null means the configuration has never been deployed, so the localized text replaces the
    // formatted date.
    if (val != null) {
        cell = super.prepareDefaultCell(rc, (DefaultCell) cell, cellInfo);
    } else {
            cell.setText(theTime);
        }
    return (AWCell) cell;
   }
}
