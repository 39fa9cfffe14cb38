package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WTextEntry;

import java.util.HashMap;

	/**
	 * This is a class which represents a renderable FNP cell containing
	 * a textentry field.
	 */
public class FnpTextEntryCell extends AWCell {

	/*
	 * Delimeter Used in identifying cell specifics
	 * between row and column.
	 */
	private static final String DELIM1 = "x";

	/*
	 * Delimeter Used in identifying cell specifics
	 * between column and comp ID.
	 */
	private static final String DELIM2 = "-textentry-";
	/**
	 * Holds the entry currently shown. It stays null until the first setText call, so setName
	 * throws a NullPointerException if it runs before then.
	 */
	private WTextEntry textEntry_ = null;
	/**
	 * Maps each lookup key to its text entry. It is a raw, unsynchronized HashMap, so values are
	 * cast back to WTextEntry on retrieval.
	 */
	private HashMap comps_ = new HashMap();
	//	Attributes which may be defaulted for all cell objects.
	private int colSize_ = 0;
	/**
	 * The column-wide defaults in the fields below are only stored and returned. Nothing shown
	 * here applies them to the individual entries.
	 */
	private String colLabel_ = "";
	private String colFDATitle_ = "";
	private String colFDAText_ = "";

	/**
	 * Private method to obtain a particular text entry object via its unique ID.
	 *
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum	The column number of the object in question.
	 * @return An object corresponding to the description requested.
	 */
	private WTextEntry getComponent(String tid, int rowNum, int colNum) {
		Integer row = new Integer(rowNum);
		Integer col = new Integer(colNum);
		// The key has the form row + "x" + column + "-textentry-" + table ID, so row 3, column 2
		// of table "t1" gives "3x2-textentry-t1". It must match the key built in setText, or
		// lookups return null.
		String id =
				row.toString()
						+ DELIM1
						+ col.toString()
						+ DELIM2
						+ tid;
		// Returns null when setText has not yet been called for this position. Every per-position
		// getter and setter dereferences the result directly, so each of them throws a
		// NullPointerException for such a position.
		WTextEntry tempWTE = (WTextEntry) comps_.get(id);
		return tempWTE;
	}

	/**
	 * Sets the name of the currently shown text entry.
	 * 
	 * @param value     The name being set.
	 */
	public void setName(String value) {
		((AWInputComponent) this.textEntry_).setName(value);
	}

	/**
	 * This method makes the contained component for the given position the
	 * shown one, creating it with the given text value if it does not exist yet.
	 * 
	 * @param rc		The current rendering context.
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     The text value being set.
	 */
	public void setText(
			final RenderingContext rc,
			final String tid,
			final int rowNum,
			final int colNum,
			final String value) {
		//	See if we have created this component before.
		Integer row = new Integer(rowNum);
		Integer col = new Integer(colNum);
		// This key must stay identical to the one built in getComponent, because the two are
		// compared through the map and any difference would make every later lookup miss.
		String id =
				row.toString()
						+ DELIM1
						+ col.toString()
						+ DELIM2
						+ tid;
		WTextEntry tempWTE = (WTextEntry) comps_.get(id);
		// The value is applied only when the component is first created. A later call for the same
		// position changes which entry is shown but does not replace the text already stored in
		// it.
		if (tempWTE == null) {
			//	Construct the component.
			tempWTE = new WTextEntry();
			// New entries always start at size 8; the column default held in colSize_ is not
			// applied here.
			tempWTE.setSize(8);
			tempWTE.setVisible(true);
			tempWTE.setText(value);
			// The ID and the form name are both set to the lookup key, so the key also serves as
			// the submitted field name unless setName later changes it.
			tempWTE.setID(id);
			((AWInputComponent) tempWTE).setName(id);
			// The entry is added to this cell as a child and also recorded in the map. The map
			// only grows, so entries for positions that are no longer in use remain children of
			// the cell.
			this.add(tempWTE);
			comps_.put(id, tempWTE);
		}
		// Only the current entry stays visible: the previous one is hidden before the new one is
		// shown, so calling again with another position swaps the shown entry instead of adding a
		// second one.
		if (this.textEntry_ != tempWTE) {
			if (this.textEntry_ != null)
				((WComponent) this.textEntry_).setVisible(false);
			this.textEntry_ = tempWTE;
			this.textEntry_.setVisible(true);
		}
	}

	/**
	 * This method sets the label for the contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum	The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     The text value being set.
	 */
	public void setLabel(
			final String tid,
			final int rowNum,
			final int colNum,
			final String value) {
		// Any per-position setter or getter needs setText to have run for the same table, row and
		// column first; otherwise the lookup finds nothing.
		final WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		((AWInputComponent) tempWTE).setLabel(value);
	}

	/**
	 * This sets the default label for all objects associated with this cell.
	 * 
	 * @param value     The label to set.
	 */
	public void setLabel(final String value) {
		// This setter and the one-argument overloads below only change the stored default. Entries
		// that already exist keep their own values.
		this.colLabel_ = value;
	}

	/**
	 * This method sets the FDA Title for a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum	The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     The FDA Title to set.
	 */
	public void setFDATitle(
			final String tid,
			final int rowNum,
			final int colNum,
			final String value) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		((AWInputComponent) tempWTE).setFDATitle(value);
	}

	/**
	 * This method sets the default FDA Title for all contained components
	 * in the cell.
	 * 
	 * @param value     The FDA Title to set.
	 */
	public void setFDATitle(final String value) {
		this.colFDATitle_ = value;
	}

	/**
	 * This method sets the FDA Text for a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     The FDA Text to set.
	 */
	public void setFDAText(
			final String tid,
			final int rowNum,
			final int colNum,
			final String value) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		((AWInputComponent) tempWTE).setFDAText(value);
	}

	/**
	 * This method sets the default FDA Text for all contained objects.
	 * 
	 * @param value     The FDA Text to set.
	 */
	public void setFDAText(final String value) {
		this.colFDAText_ = value;
	}

	/**
	 * This method sets the size of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     The size to set
	 */
	public void setSize(
			final String tid,
			final int rowNum,
			final int colNum,
			final int value) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		// Changes only the entry at this position; the default returned by getSize() stays as it
		// was.
		tempWTE.setSize(value);
	}

	/**
	 * This method sets the default size of all contained components.
	 * 
	 * @param value     The size to set
	 */
	public void setSize(final int value) {
		this.colSize_ = value;
	}

	/**
	 * This method obtains the name of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			The name of the appropriate object.
	 */
	public String getName(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return ((AWInputComponent) tempWTE).getName();
	}

	/**
	 * This method obtains the text of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			The text of the appropriate object.
	 */
	public String getText(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return tempWTE.getText();
	}

	/**
	 * This method obtains the label of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			The label of the appropriate object.
	 */
	public String getLabel(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return ((AWInputComponent) tempWTE).getLabel();
	}

	/**
	 * This method obtains the FDA Title of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			The FDA Title of the appropriate object.
	 */
	public String getFDATitle(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return ((AWInputComponent) tempWTE).getFDATitle();
	}

	/**
	 * This method gets the default FDA Title for contained objects.
	 * 
	 * @return		String representing the contained default objects FDA Title.
	 */
	public String getFDATitle() {
		return this.colFDATitle_;
	}

	/**
	 * This method obtains the FDA Text of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			The FDA Text of the appropriate object.
	 */
	public String getFDAText(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return ((AWInputComponent) tempWTE).getFDAText();
	}

	/**
	 * This method gets the default FDA Text for contained objects.
	 * 
	 * @return		String representing the contained default objects FDA Text.
	 */
	public String getFDAText() {
		return this.colFDAText_;
	}

	/**
	 * This method obtains the size of a contained component.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			An integer denoting the current size of the requested object.
	 */
	public int getSize(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return tempWTE.getSize();
	}

	/**
	 * This method gets the default size for contained objects.
	 * 
	 * @return		An integer denoting the default size of all contained objects.
	 */
	public int getSize() {
		return this.colSize_;
	}

	/**
	 * This method sets if a contained object is enabled or disabled.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @param value     Flag as to whether the object is enabled or not.
	 */
	public void setEnabled(
			final String tid,
			final int rowNum,
			final int colNum,
			final boolean value) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		// Affects only the entry at this position. Entries at other positions keep their own
		// enabled state.
		tempWTE.setEnabled(value);
	}

	/**
	 * This method obtains the enabled or disabled status of a
	 * contained object.  A flag is returned.
	 * 
	 * @param tid       The ID of the table that corresponds to this object.
	 * @param rowNum    The row number of the object in question.
	 * @param colNum    The column number of the object in question.
	 * @return			A boolean indicating whether the object is enabled (true) or not.
	 */
	public boolean isEnabled(
			final String tid,
			final int rowNum,
			final int colNum) {
		WTextEntry tempWTE = getComponent(tid, rowNum, colNum);
		return tempWTE.isEnabled();
	}
}
