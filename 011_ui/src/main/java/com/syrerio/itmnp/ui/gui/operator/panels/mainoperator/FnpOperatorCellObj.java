package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.syrerio.itmnp.was.ejb.EnumeratedField;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;
import com.syrerio.itmnp.was.ejb.StringEnumeratedField;

/**
 * A text cell that keeps two strings: cellText_ is what gets displayed, and cellAsString_ is the
 * value toString returns, which callers can use to sort or compare on instead of the display text.
 */
public class FnpOperatorCellObj {
    /**
     * These defaults only remain when the no-argument constructor is used; every other constructor
     * overwrites both strings.
     */
    protected String cellText_ = "NO DATA";
    protected String cellAsString_ = "NO CELL DATA";
    protected boolean threshold_ = false; // how we hold the threshold.  True means the cell exceeded its threshold.
    protected boolean inThresholdRow_ = false; // true if this row has a threshold on it.
    protected boolean hyperlink_ = false; // add hyperlinks to the cell?

    protected RetrievedMsmt rm_ = null;  // hold a pointer to rm as well

    protected String[] whereClause_ = null; // where clause for this cell

    public FnpOperatorCellObj() {

    }

    public FnpOperatorCellObj(String text) {
        this(text, text, false, false);
    }

    public FnpOperatorCellObj(String text, boolean threshold) {
        this(text, text, threshold, false);
    }

    public FnpOperatorCellObj(StringEnumeratedField strEnum) {
        // For enumerations the display string is shown, while toString gives the database value.
        // The cast to String throws if that value is not a String.
        this(((EnumeratedField) strEnum).getDisplayString(), (String)strEnum.getDatabaseValue(), false, false);
    }

    public FnpOperatorCellObj(String text, String cellAsString, boolean threshold, boolean hyperlink) {
        cellText_ = text;
        cellAsString_ = cellAsString;
        threshold_ = threshold;
        hyperlink_ = hyperlink;
    }

    public String getCellText() { 
    	return cellText_;
    }

    public String toString() {
        return cellAsString_;
    }

    public void setCellText(String text) {
        cellText_ = text;
    }

    public boolean hasThresholdExceeded() {
        return threshold_;
    }

    /**
     * <p>This method sets if the cell has exceeded its threshold</p>
     * @param bool - True means it has exceeded, False means it has not.
     */
    public void setThreshold(boolean bool) {
        threshold_ = bool;
    }

    public boolean showHyperlink() {
        return hyperlink_;
    }

    public void setHyperlink(boolean bool) {
        hyperlink_ = bool;
    }

    public boolean isInThresholdRow() {
        return inThresholdRow_;
    }

    /**
     * @param inThresholdRow - boolean True means that the cell is within a threshold row.
     */
    public void setInThresholdRow(boolean inThresholdRow) {
        inThresholdRow_ = inThresholdRow;
    }

    public RetrievedMsmt getRm() {
        return rm_;
    }

    public void setRm(RetrievedMsmt rm) {
        rm_ = rm;
    }

    public String[] getWhereClause() {
        return whereClause_;
    }

    public void setWhereClause(String[] whereClause) {
        whereClause_ = whereClause;
    }
}
