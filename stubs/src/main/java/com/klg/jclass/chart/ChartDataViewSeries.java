// Stand-in for the chart library's ChartDataViewSeries: one series of a data view with its style.
package com.klg.jclass.chart;

public class ChartDataViewSeries {
    private final ChartDataView view;
    private final int index;
    private final double[] x;
    private final double[] y;
    private final String label;
    private boolean visible = true;

    ChartDataViewSeries(ChartDataView view, int index, double[] x, double[] y, String label) {
        this.view = view;
        this.index = index;
        this.x = x;
        this.y = y;
        this.label = label;
    }

    public double[] getX() {
        return x;
    }

    public double[] getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public JCChartStyle getStyle() {
        return (JCChartStyle) view.getChartStyle().get(index);
    }

    public boolean isVisible() {
        return visible;
    }
}
