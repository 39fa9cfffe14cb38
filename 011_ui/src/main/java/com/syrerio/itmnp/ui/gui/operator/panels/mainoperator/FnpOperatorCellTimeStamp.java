package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.sql.Timestamp;

/**
 * A timestamp cell. Because it extends Timestamp, it keeps Timestamp's ordering by time while
 * adding the same display state as the other cell types.
 */
public class FnpOperatorCellTimeStamp extends java.sql.Timestamp {
    protected String cellText_ = "No Data";
    protected boolean threshold_ = false; // how we hold the threshold.  True means the cell exceeded its threshold.
    protected boolean inThresholdRow_ = false; // true if this row has a threshold on it.
    protected boolean hyperlink_ = false; // add hyperlinks to the cell?

    protected RetrievedMsmt rm_ = null;  // hold a pointer to rm as well

    protected String[] whereClause_ = null; // where clause for this cell

    public FnpOperatorCellTimeStamp() {
        // The default cell stands at epoch zero.
        this(0L);
    }

    public FnpOperatorCellTimeStamp(long time) {
        this(time, false, false);
    }

    public FnpOperatorCellTimeStamp(long time, boolean threshold, boolean hyperlink) {
        super(time);
        threshold_ = threshold;
        hyperlink_ = hyperlink;
    }

    public String getCellText() { return cellText_; }

    /**
     * Unlike Timestamp, this returns the display text and not the formatted date, so any code that
     * calls toString to get the date sees "No Data" until the text is set.
     */
    public String toString() {
        return cellText_;
    }

    public void setCellText(String text)
    {
        cellText_ = text;
    }

    public boolean hasThresholdExceeded() {
        return threshold_;
    }

    /**
     * @param bool - True means it has exceeded, False means it has not.
     */
    public void setThreshold(boolean bool)
    {
        threshold_ = bool;
    }

    public boolean showHyperlink() {
        return hyperlink_;
    }

    public void setHyperlink(boolean bool) { hyperlink_ = bool; }

    public boolean isInThresholdRow() {
        return inThresholdRow_;
    }

    /**
     * @param inThresholdRow - True means that the cell is within a threshold row.
     */
    public void setInThresholdRow(boolean inThresholdRow) {
        inThresholdRow_ = inThresholdRow;
    }

    public RetrievedMsmt getRm() {
        return rm_;
    }

    public void setRm(RetrievedMsmt rm) { rm_ = rm; }

    public String[] getWhereClause() {
        return whereClause_;
    }

    public void setWhereClause(String[] whereClause) {
        whereClause_ = whereClause;
    }
}
