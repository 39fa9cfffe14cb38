// Stand-in for the chart library's JCChartEnumMappings: the names of the chart's enumerated properties.
package com.klg.jclass.chart;

public class JCChartEnumMappings {
    public static final String[] chartType_strings = { "plot", "scatterPlot", "polar", "radar", "filledRadar",
            "hilo", "hiloOpenClose", "candle", "area", "bar", "stackingBar", "pie", "stackingArea" };
    public static final int[] chartType_values = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
    public static final String[] annotationMethod_strings = { "value", "valueLabels", "timeLabels", "pointLabels" };
    public static final int[] annotationMethod_values = { 0, 1, 2, 3 };
    public static final String[] annRotation_strings = { "none", "rotate90", "rotate180", "rotate270" };
    public static final int[] annRotation_values = { 0, 1, 2, 3 };
    public static final String[] originPlacement_strings = { "automatic", "zero", "min", "max", "origin" };
    public static final int[] originPlacement_values = { 0, 1, 2, 3, 4 };
    public static final String[] placement_strings = { "automatic", "origin", "min", "max", "valueAnchored" };
    public static final int[] placement_values = { 0, 1, 2, 3, 4 };
    public static final String[] timeUnit_strings = { "seconds", "minutes", "hours", "days", "weeks", "months", "years" };
    public static final int[] timeUnit_values = { 0, 1, 2, 3, 4, 5, 6 };
}
