package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.syrerio.itmnp.was.ejb.EnumeratedField;
import com.syrerio.itmnp.was.ejb.RetrievedMsmt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A table cell that is itself a Number, so it can be formatted, compared and sorted with the
 * others while also carrying the cell text, threshold, hyperlink and where-clause state for the
 * table that shows it.
 */
public class FnpOperatorCellNumber extends java.lang.Number
        implements Comparable
{
    protected String cellText_ = "";
    protected Number num_ = null;        // the number held by this cell
    protected boolean threshold_ = false; // how we hold the threshold.  True means the cell exceeded its threshold.
    protected boolean inThresholdRow_ = false; // true if this row has a threshold on it.
    protected boolean hyperlink_ = false; // add hyperlinks to the cell?
    protected boolean commas_ = true;  // add commas to the number?

    protected RetrievedMsmt rm_ = null;  // hold a pointer to rm as well

    protected String[] whereClause_ = null; // where clause for this cell

    protected boolean fIsEnumerated_ = false; // If the number is an Enumerated value
    protected String filterComparisonString_ = null;

    /*********************************************************************************************************
     * Constructors
     *********************************************************************************************************
     */
    public FnpOperatorCellNumber() {}
    public FnpOperatorCellNumber(Number num)  {
        this(num, false, false); }

    public FnpOperatorCellNumber(Number num, boolean threshold) {
        this(num, threshold, false); }

    public FnpOperatorCellNumber(Number num, boolean threshold, boolean hyperlink) {
        // A null number is allowed here and gets empty cell text; the numeric accessors further
        // down would still fail on it.
        this(num, num==null?"":num.toString(), threshold, hyperlink, num==null?"":num.toString()); }
    
    public FnpOperatorCellNumber(EnumeratedField ef){
    	this(ef.getNumericValue(), ef.getDisplayString(), false, false, ef.getFilterComparisonString());
    	// Set after the delegated constructor, so getCellText and toString show the enumeration's
    	// display string rather than the formatted number.
    	fIsEnumerated_ = true;
    }
    
    public FnpOperatorCellNumber(Number num, String cellText, boolean threshold, boolean hyperlink, String filterComparisonString)
    {
        cellText_ = cellText;
        threshold_ = threshold;
        hyperlink_ = hyperlink;
        num_ = num;
        filterComparisonString_ = filterComparisonString;
    }

    /*********************************************************************************************************
     * methods
     *********************************************************************************************************
     */

    /**
     * <p>Method compareTo()</p>
     * @param val
     * <pre>Parameters of Method compareTo
     *      @param val - the FnpOperatorCellNumber to compare myself to
     * </pre>
     * <p>compareTo returns 0 if this is equal to val, <0 if this < val and >0 if this > val.</p>
     */
    public int compareTo(FnpOperatorCellNumber val) {
        // Cells are compared by the runtime type of their own number, and the other cell's number
        // is cast to that same type. Mixing types, say an Integer cell against a Long cell, throws
        // ClassCastException, and a null number on either side does not compare cleanly.
        int returnNumber = 0;
        // Double and Float compare with their compareTo, so NaN sorts above every other value and
        // -0.0 sorts below 0.0.
        if (num_ instanceof java.lang.Double) {
            returnNumber = ((Double)num_).compareTo((Double)val.getNum());
        } else if (num_ instanceof java.math.BigDecimal) {
            returnNumber = ((BigDecimal)num_).compareTo((BigDecimal)val.getNum());
        } else if (num_ instanceof java.math.BigInteger) {
            returnNumber = ((BigInteger)num_).compareTo((BigInteger)val.getNum());
        } else if (num_ instanceof java.lang.Byte) {
            returnNumber = ((Byte)num_).compareTo((Byte)val.getNum());
        } else if (num_ instanceof java.lang.Float) {
            returnNumber = ((Float)num_).compareTo((Float)val.getNum());
        } else if (num_ instanceof java.lang.Integer) {
            returnNumber = ((Integer)num_).compareTo((Integer)val.getNum());
        } else if (num_ instanceof java.lang.Long) {
            returnNumber = ((Long)num_).compareTo((Long)val.getNum());
        } else if (num_ instanceof java.lang.Short) {
            returnNumber = ((Short)num_).compareTo((Short)val.getNum());
        }

        // When num_ is null or of another Number type, every cell compares as equal, so a sort
        // leaves those cells in their existing order.
        return returnNumber;
    }

    /**
     * The raw Comparable entry point casts, so comparing against a non-cell object throws
     * ClassCastException.
     */
    public int compareTo(Object o) { return this.compareTo((FnpOperatorCellNumber)o); }

    /**
     * Returns the text for the table cell: the number formatted for the given locale when a
     * non-enumerated number is held, else the cell text.
     */
    public String getCellText(Locale locale) {
        String str = cellText_;
        if (num_ != null && !fIsEnumerated_)
        {
            // A new formatter is made on each call because the locale can differ between calls.
            // For example, 1234567 prints as "1,234,567" for Locale.US with grouping on, and as
            // "1234567" with grouping off.
            NumberFormat numFormat = NumberFormat.getNumberInstance(locale);
            numFormat.setGroupingUsed(commas_); // grouping separators only if commas are wanted
            str = numFormat.format(num_);
        }

        return str;
    }

    public String toString() {
        String str = cellText_;

        // Used for sorting and for plain text, so the value ignores the commas setting and is
        // never grouped; 1234 prints as "1234.0".
        if (num_ != null && !fIsEnumerated_) // non-enumerated numbers print as their double value, else the cell text
            str = String.valueOf(num_.doubleValue());
        return str;
    }

    /**
     * <p>Method setCellText()</p>
     * @param text
     * <pre>Parameters of Method setCellText
     *      @param text -  String to show in my cell.
     * </pre>
     * <p>This routine sets the cell text.</p>
     */
    public void setCellText(String text) {
        cellText_ = text;
    }
    /**
     * <p>Method hasThresholdExceeded()</p>
     * <p> This routine returns true if the cell has exceeded its threshold value.</p>
     * @return boolean
     */
    public boolean hasThresholdExceeded() {
        return threshold_;
    }
    /**
     * <p>Method setThreshold()</p>
     * This method sets if the cell has exceeded its threshold
     * @param bool - True means it has exceeded, False means it has not.
     */
    public void setThreshold(boolean bool) { threshold_ = bool; }
    public boolean showHyperlink() {
        return hyperlink_;
    }
    public void setHyperlink(boolean bool) { hyperlink_ = bool; }
    public boolean isInThresholdRow() {
        return inThresholdRow_;
    }

    /**
     * <p>Method setInThresholdRow()</p>
     * @param inThresholdRow set inThresholdRow Parameter
     * <pre>Parameters of Method setInThresholdRow()
     *      @param inThresholdRow - boolean True means that the cell is within a threshold row.
     * </pre>
     */
    public void setInThresholdRow(boolean inThresholdRow) { inThresholdRow_ = inThresholdRow; }

    public RetrievedMsmt getRm() {
        return rm_;
    }

    public void setRm(RetrievedMsmt rm) { rm_ = rm; }

    /**
     * All methods down here are supplied so that the FnpOperatorCellNumber can hold and be used to manipulate numbers.
     * The protected variable num_ holds an instance of the mathematical number.
     */
    public double doubleValue()   {
        // These four delegate to the held number and throw NullPointerException when no number is
        // set, which includes cells built with the no-argument constructor.
        return num_.doubleValue();
    }

    public long longValue()  {
        return num_.longValue();
    }

    public float floatValue() {
        return num_.floatValue();
    }

    public int intValue() {
        return num_.intValue();
    }

    public String[] getWhereClause() {
        return whereClause_;
    }

    public void setWhereClause(String[] whereClause) {
        whereClause_ = whereClause;
    }

    public Number getNum() {
        return num_;
    }

    public void setNum(Number num)
    {
        num_ = num;
    }

    public boolean isCommas() {
        return commas_;
    }

    public void setCommas(boolean commas) {
        commas_ = commas;
    }
}
