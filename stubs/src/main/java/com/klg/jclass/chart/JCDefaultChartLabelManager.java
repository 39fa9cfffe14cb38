// Stand-in for the chart library's default label manager: automatic labels show the point's value
// in the series' colour and appear when the pointer dwells on the point.
package com.klg.jclass.chart;

public class JCDefaultChartLabelManager extends JCChartLabelManager {
    protected JCChartLabel createAutoLabel(String text, ChartDataViewSeries series, int point) {
        JCChartLabel label = new JCChartLabel(text);
        label.setDwellLabel(true);
        label.getComponent().setForeground(series.getStyle().getLineColor());
        return label;
    }
}
