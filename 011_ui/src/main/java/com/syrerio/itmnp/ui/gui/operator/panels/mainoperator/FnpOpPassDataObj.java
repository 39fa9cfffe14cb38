/*
 * A mutable holder that pairs a two-dimensional array of table data with a separate total row
 * count, which need not equal the array's length.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

public class FnpOpPassDataObj {
   protected Object[][] data_ = null;
   protected int totalRows_ = 0;
   public FnpOpPassDataObj(Object[][] data, int totalRows) {
      data_ = data;
      totalRows_ = totalRows;
   }
   public Object[][] getData() {
      return data_;
   }
   public int getTotalRows() {
      return totalRows_;
   }
   public void setData(Object[][] data) {
      data_ = data;
   }
   public void setTotalRows(int totalRows) {
      totalRows_ = totalRows;
   }
}
