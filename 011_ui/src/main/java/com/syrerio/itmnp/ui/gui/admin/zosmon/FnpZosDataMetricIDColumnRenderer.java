/*
 * Renders metric ID table cells as plain translated text. renderCell sends FnpZosDataMetricIDCell
 * instances through prepareCell, which looks up the cell value's field name in that cell's own
 * bundle for the request locale and strips every <br> tag. Any other cell falls back to the
 * default HTML cell rendering.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpZosDataMetricID;

 public class FnpZosDataMetricIDColumnRenderer extends HTMLDefaultCellRenderer {

   private static String COPYRIGHT =
         "\n"+
         "\n"+
         "Licensed Materials - Property of Example Vendor\n"+
         "5698-FNP\n" +
         "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"+
         "\n"+
         "US Government Users Restricted Rights - Use, duplication or\n"+
         "disclosure restricted by GSA ADP Schedule Contract with\n"+
         "Example Vendor\n" +
         "\n";

   /** Assigns cell contents (marshals) to underlying component and return the component output. */
   public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo cellInfo)
   throws RendererException
   {
      // Perform metric-ID-specific marshalling (data ==> component).
     if (cell instanceof FnpZosDataMetricIDCell) {
       cell = prepareCell(rc, (FnpZosDataMetricIDCell)cell, cellInfo);
       return ((WComponent)cell).getOutput(rc);
     }
     else {
       //return output from the super class if not an FnpZosDataMetricIDCell
       return super.renderCell(rc,cell,cellInfo);
     }
   }

   /** Sets the translated metric name, with all <br> tags removed, as the cell text.
   */
   public AWCell prepareCell(RenderingContext rc, FnpZosDataMetricIDCell cell, CellInfo cellInfo)
   {
      String id = "";
      // With a null value the cell text is set to the empty string, clearing whatever it held
      // before.
      FnpZosDataMetricID val = (FnpZosDataMetricID)cellInfo.getValue();
      if( val != null ) {
        id = FnpNLSUtil.getString( rc.getLocale(), val.getFieldname(),
                                   cell.getBundleName() );
        // Tags are removed, not replaced, so "Total<br>CPU" becomes "TotalCPU" with no space
        // between the words.
        id = removeAllBR(id);
      }

      ((DefaultCell)cell).setText(id);

      return cell;
    }

   private String removeFirstBR(String orig) {
     StringBuffer buf = new StringBuffer(orig);
     // The caller must ensure a "<br>" is present; 4 is the tag's length, so index to index+4
     // covers exactly the tag.
     int index = orig.indexOf("<br>");
     buf = buf.replace(index, index+4, "");
     return buf.toString();
   }

   private String removeAllBR(String str) {
     // Repeats until no tag remains, which also catches a tag formed by a removal, e.g. "<b<br>r>"
     // becomes "<br>" and then "".
     while( (str.indexOf("<br>") != -1)) {
       str = removeFirstBR(str);
     }
     return str;
   }
 }
