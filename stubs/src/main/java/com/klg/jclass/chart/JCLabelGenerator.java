// Stand-in for the chart library's JCLabelGenerator: makes the annotation for an axis value.
package com.klg.jclass.chart;

public interface JCLabelGenerator {
    Object makeLabel(double value, int precision);
}
