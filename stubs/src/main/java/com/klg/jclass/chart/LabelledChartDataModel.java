// Stand-in for the chart library's LabelledChartDataModel: names for the data, its points and series.
package com.klg.jclass.chart;

public interface LabelledChartDataModel {
    String getDataSourceName();

    String[] getPointLabels();

    String[] getSeriesLabels();
}
