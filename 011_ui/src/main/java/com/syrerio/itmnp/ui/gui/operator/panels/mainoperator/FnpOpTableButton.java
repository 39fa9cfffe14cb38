/*
 * A form button tagged with a type that says which table row selections it applies to. The
 * is-methods answer from that single int, and ALWAYS makes isNoRow, isSingleRow, isMultiRow and
 * isAlways all return true.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.wcl.core.form.WButton;

public class FnpOpTableButton extends WButton {

   /**
    * These are the selection types. Any value outside 0 to 3, which the constructor and setType
    * accept unchecked, makes every is-method return false.
    */
   public static final int NO_ROWS = 0;
   public static final int SINGLE_ROWS = 1;
   public static final int MULTIPLE_ROWS = 2;
   public static final int ALWAYS = 3;
   /**
    * The constructor always replaces this default with its argument.
    */
   private int type_ = SINGLE_ROWS;

   public FnpOpTableButton(String name, String text, int type) {
      super(name, text);
      type_ = type;
   }

   /**
    * ALWAYS counts as multi-row, in the same way that it counts as no-row and single-row below.
    */
   public boolean isMultiRow() {
      boolean multiRow = false;
      if (type_ == MULTIPLE_ROWS || type_ == ALWAYS) {
         multiRow = true;
      }
      return multiRow;
   }

   public boolean isNoRow() {
      boolean noRow = false;
      if (type_ == NO_ROWS || type_ == ALWAYS) {
         noRow = true;
      }
      return noRow;
   }

   public boolean isSingleRow() {
      boolean singleRow = false;
      if (type_ == SINGLE_ROWS || type_ == ALWAYS) {
         singleRow = true;
      }
      return singleRow;
   }

   public boolean isAlways() {
      boolean always = false;
      if (type_ == ALWAYS) {
         always = true;
      }
      return always;
   }

   public int getType() {
      return type_;
   }

   public void setType(int type) {
      type_ = type;
   }
}
