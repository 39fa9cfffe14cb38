// Stand-in for the chart library's JCChartLabelManager: makes the labels a chart shows at its points.
package com.klg.jclass.chart;

public abstract class JCChartLabelManager {
    protected JCChart parentChart;

    public void setParentChart(JCChart chart) {
        parentChart = chart;
    }

    protected abstract JCChartLabel createAutoLabel(String text, ChartDataViewSeries series, int point);

    JCChartLabel autoLabel(String text, ChartDataViewSeries series, int point) {
        return createAutoLabel(text, series, point);
    }
}
