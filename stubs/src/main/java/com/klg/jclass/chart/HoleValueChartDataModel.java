// Stand-in for the chart library's HoleValueChartDataModel: the value that marks a missing point.
package com.klg.jclass.chart;

public interface HoleValueChartDataModel {
    double getHoleValue();
}
