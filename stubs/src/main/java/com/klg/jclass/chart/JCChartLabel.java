// Stand-in for the chart library's JCChartLabel: a label component attached to a data point.
package com.klg.jclass.chart;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class JCChartLabel {
    private final JLabel component;
    private boolean dwellLabel;

    public JCChartLabel(String text) {
        component = new JLabel(text);
    }

    public JComponent getComponent() {
        return component;
    }

    public void setDwellLabel(boolean dwellLabel) {
        this.dwellLabel = dwellLabel;
    }
}
