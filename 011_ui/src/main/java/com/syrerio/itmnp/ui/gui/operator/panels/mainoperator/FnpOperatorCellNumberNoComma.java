/*
 * Number cell whose digit grouping is off, so getCellText formats its number without thousands
 * separators; the shorter constructors chain to the three-argument one.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

public class FnpOperatorCellNumberNoComma extends FnpOperatorCellNumber {

    public FnpOperatorCellNumberNoComma() {}
    public FnpOperatorCellNumberNoComma(Number num)  {
        this(num, false, false); }

    public FnpOperatorCellNumberNoComma(Number num, boolean threshold) {
        this(num, threshold, false); }

    public FnpOperatorCellNumberNoComma(Number num, boolean threshold, boolean hyperlink) {
        super(num, threshold, hyperlink);
        // Must run after the superclass constructor, because commas_ starts out true there and
        // would otherwise keep grouping on.
        setCommas(false);
    }
}
