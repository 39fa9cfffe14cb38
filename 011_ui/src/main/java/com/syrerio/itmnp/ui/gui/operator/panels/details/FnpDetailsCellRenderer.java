/*
 * Renders table cells as HTML, filling FnpDetailsCell itself and passing every other cell to the
 * default HTML rendering. The preparation step maps the cell-info value onto the cell: a String
 * fills the cell's own text, and an operator object or number fills the inner text. For those two
 * operator types it also copies the value's threshold-exceeded flag onto the marker and sets
 * localized alt text. Values of any other type blank both texts and hide the marker. The cell then
 * produces its own output.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj;

public class FnpDetailsCellRenderer extends HTMLDefaultCellRenderer implements RASITraceEvent, FnpOperatorConstants, RASIMessageEvent
{
	protected static final String CLASSNAME = FnpDetailsCellRenderer.class.getName();

        private static final Manager mgr = Manager.getManager();
        private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
                        "ITMNP",
                        "ItmnpOperatorUI",
                        CLASSNAME);
        private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
                        "ITMNP",
                        "ItmnpOperatorUI",
                        CLASSNAME);

	/**
	 * Instance field overwritten by each method for tracing, so it holds the name of the method
	 * that ran last.
	 */
	private String MethodName = "";


	public FnpDetailsCellRenderer()
	{
		MethodName = CLASSNAME;
                mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
                if (trcLogger.isLoggable(32L))
                        trcLogger.trace(32L, this, MethodName, ": the constructor");
                if (trcLogger.isLoggable(4L))
                        trcLogger.entry(4L, this, MethodName);
	}

    	 public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cellInfo) throws RendererException {

		MethodName = "renderCell(RenderingContext, AWCell, CellInfo)";
		if (trcLogger.isLoggable(4L))
		        trcLogger.entry(4L, this, MethodName);

     		IOutput out = null;
       
     		// Only details cells take the custom path; the prepared cell renders itself through
     		// getOutput.
     		if (cell instanceof FnpDetailsCell) {
            	// Prepare the cell to render
            	cell = prepareMenuCell(rc, (FnpDetailsCell)cell, cellInfo);
            	out = cell.getOutput(rc);
     	   	}
        	else {
            	// Default behavior.
            	out = super.renderCell(rc, cell, cellInfo);
        	}

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, this, MethodName);
        	return out;
    }

    public DefaultCell prepareMenuCell(RenderingContext rc, FnpDetailsCell cell, CellInfo cellInfo)
    {
	MethodName = "prepareMenuCell(FnpDetailsCell, CellInfo)";
        if (trcLogger.isLoggable(4L))
                trcLogger.entry(4L, this, MethodName);

        // get the cell value
        Object val = cellInfo.getValue();
	// A plain String never carries a threshold flag, so the marker is always hidden for it.
	if (val instanceof String)
	{
        	cell.setText((String)val);
		cell.setTextComp("");	
            	cell.setRedX(false);
	}
	else if (val instanceof FnpOperatorCellObj || val instanceof FnpOperatorCellNumber)
	{
		String displayText = "";
		// Stays false unless one of the two operator value types below reports an exceeded
		// threshold.
		boolean exceededThresh = false;
		if (val instanceof FnpOperatorCellObj)
		{
			FnpOperatorCellObj cellObj = (FnpOperatorCellObj)val;
			displayText = cellObj.getCellText();
			// Object cells supply their text without a locale, whereas numbers below are formatted
			// for the request locale.
			exceededThresh = cellObj.hasThresholdExceeded();
		}
		else if (val instanceof FnpOperatorCellNumber)
		{
			FnpOperatorCellNumber cellObj = (FnpOperatorCellNumber)val;
			displayText = cellObj.getCellText(rc.getLocale());
			// Both operator types expose hasThresholdExceeded, so the marker follows the value:
			// true shows the marker and hides the blank image.
			exceededThresh = ((FnpOperatorCellNumber)val).hasThresholdExceeded();
		}
		cell.setText("");
		cell.setTextComp(displayText);	
            	cell.setRedX(exceededThresh);
            	// Alt text is looked up from the operator resource bundle for the request locale
            	// on every preparation, even when the marker is hidden.
            	cell.setRedXAltText(FnpNLSUtil.getString(rc.getLocale(), "RED_X_ALT_TEXT ", "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"));
	}
	else
	{
		// problemText is computed but not used; the earlier inner text and red X state are
		// cleared.
		String problemText = "null";  // unexpected value type
		if (val != null)
			problemText = val.getClass().getName();	 
            	cell.setText("");
		cell.setTextComp("");
            	cell.setRedX(false);
	}

	// Raw alignment ints: 2 for numbers, 0 for object cells. Strings and other types keep the
	// cell's current alignment.
	if (val instanceof FnpOperatorCellNumber)
        	cell.setHorizontalAlignment(2);
 
	if (val instanceof FnpOperatorCellObj)
		cell.setHorizontalAlignment(0);

	if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, this, MethodName);

        // Returns the same cell it was given, changed in place.
        return cell;
    }
}
