// Stand-in for the chart library's PropertyAccessModel: where a chart's named properties are read from.
package com.klg.jclass.chart.applet;

public interface PropertyAccessModel {
    String getProperty(String name);
}
