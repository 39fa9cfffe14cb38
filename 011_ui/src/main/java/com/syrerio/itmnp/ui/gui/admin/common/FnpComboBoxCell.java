/*
 * A table cell wrapping one non-editable WComboBox built from a fixed list of choices. Every row
 * rendered with this cell shares that combo box, so the selection, name, help text and enabled
 * state apply to whichever row is rendered next. The accessors pass straight through to the combo
 * box.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.WComboBox;

import java.util.ArrayList;
import java.util.Vector;

public class FnpComboBoxCell extends AWCell {
  private WComboBox comboBox_ = null;

  /**
   * The order of the list fixes the indexes used by setSelectedIndex; list entry 0 is index 0.
   */
  public FnpComboBoxCell(Object[] list) {
    comboBox_ = new WComboBox("", list);
    comboBox_.setEditable(false);
    this.add(comboBox_);
  }

  /**
   * The Vector is copied to an array in its iteration order, so indexes match list positions; the
   * ArrayList constructor works the same way.
   */
  public FnpComboBoxCell(Vector v) {
    this(v.toArray());
  }

  public FnpComboBoxCell(ArrayList al) {
    this(al.toArray());
  }

  public void setSelectedIndex(int value) {
    comboBox_.setSelectedIndex(value);
  }

  public int getSelectedIndex() {
    return ( (AWSingleSelect) comboBox_).getSelectedIndex();
  }

  public void setSelectedObject(Object value) {
    comboBox_.setSelectedObject(value);
  }

  public Object getSelectedObject() {
    return comboBox_.getSelectedObject();
  }

  public void setName(String value) {
    ( (AWInputComponent) comboBox_).setName(value);
  }

  public String getName() {
    return ( (AWInputComponent) comboBox_).getName();
  }

  public void setFDATitle(String value) {
    ( (AWInputComponent) comboBox_).setFDATitle(value);
  }

  public String getFDATitle() {
    return ( (AWInputComponent) comboBox_).getFDATitle();
  }

  public void setFDAText(String value) {
    ( (AWInputComponent) comboBox_).setFDAText(value);
  }

  public String getFDAText() {
    return ( (AWInputComponent) comboBox_).getFDAText();
  }

  public void setEnabled(boolean value) {
    comboBox_.setEnabled(value);
  }

  public boolean isEnabled() {
    return ( (WComponent) comboBox_).isEnabled();
  }
}
