// Stand-in for the chart library's JCAxisFormula: an axis whose range is that of its originator
// axis times the multiplier plus the constant.
package com.klg.jclass.chart;

public class JCAxisFormula {
    private JCAxis originator;
    private double constant;
    private double multiplier = 1;

    public JCAxis getOriginator() {
        return originator;
    }

    public void setOriginator(JCAxis originator) {
        this.originator = originator;
    }

    public double getConstant() {
        return constant;
    }

    public void setConstant(double constant) {
        this.constant = constant;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }
}
