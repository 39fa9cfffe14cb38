// Stand-in for the chart library's ChartDataSupport: a data source holding its values in arrays.
package com.klg.jclass.chart;

public class ChartDataSupport implements ChartDataModel, LabelledChartDataModel, HoleValueChartDataModel {
    protected String name = "";
    protected double[][] xvalues = new double[0][];
    protected double[][] yvalues = new double[0][];
    protected String[] pointLabels;
    protected String[] seriesLabels;
    protected double holeValue = Double.MAX_VALUE;

    public int getNumSeries() {
        return yvalues.length;
    }

    public double[] getXSeries(int index) {
        return xvalues[Math.min(index, xvalues.length - 1)];
    }

    public double[] getYSeries(int index) {
        return yvalues[index];
    }

    public String getDataSourceName() {
        return name;
    }

    public String[] getPointLabels() {
        return pointLabels;
    }

    public String[] getSeriesLabels() {
        return seriesLabels;
    }

    public double getHoleValue() {
        return holeValue;
    }
}
