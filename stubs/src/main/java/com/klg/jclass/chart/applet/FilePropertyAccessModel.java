// Stand-in for the chart library's FilePropertyAccessModel: properties that name files.
package com.klg.jclass.chart.applet;

public interface FilePropertyAccessModel {
    String getFileProperty(String name);
}
