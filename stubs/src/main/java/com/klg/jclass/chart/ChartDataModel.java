// Stand-in for the chart library's ChartDataModel: series of x and y values.
package com.klg.jclass.chart;

public interface ChartDataModel {
    int getNumSeries();

    double[] getXSeries(int index);

    double[] getYSeries(int index);
}
