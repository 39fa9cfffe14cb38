// Stand-in for the chart library's JCAxisTitle: the title of an axis.
package com.klg.jclass.chart;

public class JCAxisTitle extends ChartText {
    public JCAxisTitle() {
    }

    public JCAxisTitle(String text) {
        super(text);
    }
}
