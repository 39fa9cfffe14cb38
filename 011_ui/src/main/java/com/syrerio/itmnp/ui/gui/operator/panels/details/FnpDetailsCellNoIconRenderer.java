/*
 * Renders table cells as HTML, handling FnpDetailsCell itself and passing every other cell to the
 * default HTML rendering. For a details cell it reads the value from the cell info, chooses by
 * value type which of the cell's two texts to fill, sets alignment, and then lets the cell produce
 * its own output. Every setRedX call here passes false, so this renderer never turns the threshold
 * marker on. For values of an unknown type it leaves the marker as it was.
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
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellNumber;
import com.syrerio.itmnp.ui.gui.operator.panels.mainoperator.FnpOperatorCellObj;

public class FnpDetailsCellNoIconRenderer extends HTMLDefaultCellRenderer implements RASITraceEvent, FnpOperatorConstants, RASIMessageEvent
{
	protected static final String CLASSNAME = FnpDetailsCellNoIconRenderer.class.getName();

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
	 * Instance field shared by all methods, so it holds the name of whichever method ran last on
	 * this renderer.
	 */
	private String MethodName = "";

	public FnpDetailsCellNoIconRenderer()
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
       
     		// The prepared cell renders itself through getOutput, bypassing the superclass
     		// renderer.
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
	if (val instanceof String)
	{
        	// The inner text is blanked so only one of the two texts shows.
        	cell.setText((String)val);
		cell.setTextComp("");	
            	cell.setRedX(false);
	}
	else if (val instanceof FnpOperatorCellObj || val instanceof FnpOperatorCellNumber)
	{
		String displayText = "";
		if (val instanceof FnpOperatorCellObj)
		{
			FnpOperatorCellObj cellObj = (FnpOperatorCellObj)val;
			displayText = cellObj.getCellText();
		}
		else if (val instanceof FnpOperatorCellNumber)
		{
			FnpOperatorCellNumber cellObj = (FnpOperatorCellNumber)val;
			// Numbers are formatted for the request locale, while object cells supply their text
			// without a locale.
			displayText = cellObj.getCellText(rc.getLocale());
		}

		cell.setText("");
		cell.setTextComp(displayText);	
            	// Even for operator values the marker stays hidden.
            	cell.setRedX(false);
	}
	else
	{
		// problemText is computed but not used; the cell is left with empty text and inner text
		// and its earlier red X state.
		String problemText = "null";  // unexpected value type
		if (val != null)
			problemText = val.getClass().getName();	 
            	cell.setText("");
		cell.setTextComp("");
	}

	// The alignment constants are passed as raw ints: 2 for numbers, 0 for object cells. Strings
	// and other types keep the cell's current alignment.
	if (val instanceof FnpOperatorCellNumber)
        	cell.setHorizontalAlignment(2);
 
	if (val instanceof FnpOperatorCellObj)
		cell.setHorizontalAlignment(0);

	if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, this, MethodName);

        // Returns the same cell instance it was given, now changed in place.
        return cell;
    }
}
