/*
 * Number cell that also carries a SQL timestamp next to its value; the timestamp plays no part in
 * formatting or comparison.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import java.sql.Timestamp;

public class FnpOperatorCellNumberWithTimeStamp extends FnpOperatorCellNumber
{
    protected Timestamp timestamp_ = null;

    public FnpOperatorCellNumberWithTimeStamp() {}
    /**
     * Starts from the no-argument superclass constructor, so the cell text stays empty and the
     * filter comparison string stays null, unlike the number-only constructors, which fill both
     * from num.toString().
     */
    public FnpOperatorCellNumberWithTimeStamp(Number num, Timestamp timestamp) {
        setNum(num);
        setTimestamp(timestamp);
        threshold_ = false;
        hyperlink_ = false;
    }

    public Timestamp getTimestamp() {
        return timestamp_;
    }

    public void setTimestamp(Timestamp timestamp) {
        timestamp_ = timestamp;
    }
}
