/*
 * A table cell that keeps a separate WCheckBox for every table, row and column it is rendered in.
 * All these boxes are children of this one cell, looked up in a map by a key built from those
 * three values. setChecked must run first for a position: it creates the box on first use and
 * makes it the only box this cell shows. Every other per-position method only looks the box up,
 * and for a position never passed to setChecked the lookup returns null. The single-argument
 * setters store column-wide label and help text in fields instead.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WCheckBox;

import java.util.HashMap;

public class FnpCheckBoxCell extends AWCell {
  /**
   * The delimiters build keys such as "2x3-checkbox-t1" for row 2, column 3 in table "t1".
   */
  private static final String DELIM1 = "x";
  private static final String DELIM2 = "-checkbox-";

  private WCheckBox checkBox_ = null;
  /**
   * Maps each key to its WCheckBox; no code in this class removes entries.
   */
  private HashMap comps_ = new HashMap();
  private int colSize_ = 0;
  private String colLabel_ = "";
  private String colFDATitle_ = "";
  private String colFDAText_ = "";

  public FnpCheckBoxCell() {
  }

  /**
   * Rebuilds the same key as setChecked and returns the stored box, or null when none exists yet.
   */
  private WCheckBox getComponent(String tid, int rowNum, int colNum){
    Integer row = new Integer(rowNum);
    Integer col = new Integer(colNum);
    //build the id that's specific to this tabel(tid), row, col
    String id = row.toString() + DELIM1 + col.toString() + DELIM2 + tid;
    WCheckBox tempCB = (WCheckBox) comps_.get(id);
    return tempCB;
  }

  public void setChecked(RenderingContext rc, String tid, int rowNum, int colNum, boolean value) {
     Integer row = new Integer(rowNum);
     Integer col = new Integer(colNum);
     //build the id that's specific to this table(tid), row, col
     String id = row.toString() + DELIM1 + col.toString() + DELIM2 + tid;
     WCheckBox tempCB = (WCheckBox) comps_.get(id);
     if (tempCB==null){
        //add a WCheckBox to the table
        tempCB = new WCheckBox();
        ((WComponent)tempCB).setVisible(true);
        ((WComponent)tempCB).setID(id);
        ((AWInputComponent)tempCB).setName(id);
        // The value is applied only here, at creation, so a later call for an existing key does
        // not change that box's checked state.
        tempCB.setChecked(value);
        this.add(tempCB);
        //save componentID for later lookup
        comps_.put(id, tempCB);
     }
     // Only one box is visible at a time: the box for the current call is shown, and the one shown
     // before it is hidden.
     if (checkBox_ != tempCB){
         //hide the current checkbox
         if(checkBox_ != null) ((WComponent)checkBox_).setVisible(false);
         checkBox_ = tempCB;
         ((WComponent)checkBox_).setVisible(true);
     }
  }

  /**
   * Reads the state of the box at this position, which setChecked must already have created.
   */
  public boolean isChecked(String tid, int rowNum, int colNum) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return(tempCB.isChecked() );
  }

  public void setLabel(String tid, int rowNum, int colNum, String value) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      ((AWInputComponent)tempCB).setLabel(value);
  }

  /**
   * Stores a column-wide label in a field and does not touch any per-position box.
   */
  public void setLabel(String value) {
    colLabel_ = value;
  }

  public void setFDATitle(String tid, int rowNum, int colNum, String value) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      ((AWInputComponent)tempCB).setFDATitle(value);
  }

  public void setFDATitle(String value) {
    colFDATitle_ = value;
  }

  public void setFDAText(String tid, int rowNum, int colNum, String value) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      ((AWInputComponent)tempCB).setFDAText(value);
  }

  public void setFDAText(String value) {
    colFDAText_ = value;
  }

  public String getName(String tid, int rowNum, int colNum){
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return ((AWInputComponent)tempCB).getName();
  }

  public String getText(String tid, int rowNum, int colNum) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return tempCB.getText();
  }

  public String getLabel(String tid, int rowNum, int colNum) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return ((AWInputComponent)tempCB).getLabel();
  }

  public String getFDATitle(String tid, int rowNum, int colNum) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return ((AWInputComponent)tempCB).getFDATitle();
  }

  public String getFDATitle() {
    return colFDATitle_;
  }

  public String getFDAText(String tid, int rowNum, int colNum) {
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return ((AWInputComponent)tempCB).getFDAText();
  }

  public String getFDAText() {
    return colFDAText_;
  }

  public void setEnabled(String tid, int rowNum, int colNum, boolean value){
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      ((WComponent)tempCB).setEnabled(value);
  }

  public boolean isEnabled(String tid, int rowNum, int colNum){
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      return ((WComponent)tempCB).isEnabled();
  }

  public void setVisible(String tid, int rowNum, int colNum, boolean value){
      WCheckBox tempCB = getComponent(tid, rowNum, colNum);
      ((WComponent)tempCB).setVisible(value);
  }
}
