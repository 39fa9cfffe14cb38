/*
 * Renders operator table cells. When the cell is an FnpHyperLinkCell, prepareOperatorCell fills it
 * from the cell's value and the cell then renders its own children; any other cell goes to the
 * default HTML renderer. A String value becomes the cell text. FnpOperatorCellObj and
 * FnpOperatorCellNumber values decide whether their text goes into the link or into the plain
 * text, and whether the threshold marker shows. Any other value clears the text and writes its
 * class name to standard error. In every branch, the row and column from the TableCellInfo are set
 * last, so the link always carries the coordinates of the cell.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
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
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsModel;

public class FnpHyperLinkCellRenderer extends HTMLDefaultCellRenderer 
implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent {

   public static final String copyright = "\n\nLicensed Materials - Property of Acme Systems\n5698-FNP\n(C) Copyright Acme Systems 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n";
   // loggers are registered under the details model's class name
   protected static final String CLASSNAME =
      FnpDetailsModel.class.getName();
   private static final Manager mgr = Manager.getManager();
   private static final RASMessageLogger msgLogger =
      mgr.createRASMessageLogger("Tivoli",
                                 "ITMNP",
                                 "ItmnpOperatorUI",
                                 CLASSNAME);
   private static final RASTraceLogger trcLogger =
      mgr.createRASTraceLogger("Tivoli",
                               "ITMNP",
                               "ItmnpOperatorUI",
                               CLASSNAME);

   /**
   * Constructor
   */
   public FnpHyperLinkCellRenderer() {
      super();
      String MethodName = FnpHyperLinkCellRenderer.class.getName(); 
      mgr.addLoggerToGroup(trcLogger,"ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L)) {
         trcLogger.trace(32L, this, MethodName,
                            ": the constructor");
      }

      if (trcLogger.isLoggable(4L)) {
      // ENTRY
      trcLogger.entry(4L, CLASSNAME, MethodName);
      }
   }

   public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cellInfo) throws RendererException {
      String MethodName = "renderCell";
      if (trcLogger.isLoggable(4L)) {
      	// ENTRY
      	trcLogger.entry(4L, CLASSNAME, MethodName);
      }
      IOutput out = null;
      if (cell instanceof FnpHyperLinkCell) {
         // The same cell instance is filled and returned, and its own getOutput produces the
         // markup instead of the superclass renderer.
         cell = (AWCell)prepareOperatorCell(rc,(FnpHyperLinkCell)cell,cellInfo);
         out = ((WComponent)cell).getOutput(rc);
      } else {
         out = super.renderCell(rc, cell, cellInfo);
      }
      if (trcLogger.isLoggable(4L)) {
      	// EXIT
      	trcLogger.exit(4L, CLASSNAME, MethodName);
      }

      return out;
   }

   public FnpHyperLinkCell prepareOperatorCell(RenderingContext rc, FnpHyperLinkCell cell, CellInfo cellInfo) {
      String MethodName = "prepareOperatorCell";
      if (trcLogger.isLoggable(4L)) {
      	// ENTRY
      	trcLogger.entry(4L, CLASSNAME, MethodName);
      }

      Object val = cellInfo.getValue();

      // Plain strings go to the cell's own text; the link text, text component and marker are not
      // touched in this branch.
      if (val instanceof String) {
         cell.setText((String)val);
      } else if (val instanceof FnpOperatorCellObj || val instanceof FnpOperatorCellNumber) {
         // These defaults apply only until one of the two value types below overrides them.
         String displayText = "";
      	 boolean showHyperLink = false;
         boolean exceededThresh = false;
         if (val instanceof FnpOperatorCellObj) {
            FnpOperatorCellObj cellObj = (FnpOperatorCellObj)val;
      	    displayText = cellObj.getCellText();
            showHyperLink = cellObj.showHyperlink();
            exceededThresh = cellObj.hasThresholdExceeded();
         } else if (val instanceof FnpOperatorCellNumber) {
            FnpOperatorCellNumber cellObj = (FnpOperatorCellNumber)val;
      	    // The number variant formats its text with the request locale.
      	    displayText = cellObj.getCellText(rc.getLocale());
            showHyperLink = cellObj.showHyperlink();
            exceededThresh = cellObj.hasThresholdExceeded();
         }

         // Only one place gets the display text and the other two are cleared; for example,
         // showHyperlink true with text "42" gives link "42" and empty plain text.
         if (showHyperLink) {
            cell.setTextHyper(displayText);
            cell.setText("");
            cell.setTextComp("");
         }
         else {
            cell.setTextHyper("");
            cell.setText("");
            cell.setTextComp(displayText);
         }

         // The marker shows exactly when the value reports an exceeded threshold.
         cell.setRedX(exceededThresh);
         // The alt text is looked up in the operator resource bundle for the request locale and
         // set even when the marker is hidden.
         cell.setRedXAltText(
         FnpNLSUtil.getString(rc.getLocale(), "RED_X_ALT_TEXT ",
      		"com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources"));
         // want to right justify all numbers
         if (val instanceof FnpOperatorCellNumber) {
            cell.setHorizontalAlignment(2);
         }
      } else {
      	String problemText = "null";
         // For a null value the logged text stays the literal "null"; otherwise it is the value's
         // class name.
         if (val != null) {
         	problemText = val.getClass().getName();
         }
         cell.setText("");
      	System.err.println(problemText+" Please, let dana know you saw this...");
      }
      // cellInfo is cast to TableCellInfo here, so any other CellInfo type throws
      // ClassCastException at this point.
      cell.setRowNumber(((TableCellInfo)cellInfo).getRow());
      cell.setColumnNumber(((TableCellInfo)cellInfo).getColumn());

      if (trcLogger.isLoggable(4L)) {
      	// EXIT
      	trcLogger.exit(4L, CLASSNAME, MethodName);
      }
      return cell;
   }
}
