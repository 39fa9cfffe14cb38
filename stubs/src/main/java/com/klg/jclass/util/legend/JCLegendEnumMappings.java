// Stand-in for the chart library's JCLegendEnumMappings: names of legend anchors and orientations.
package com.klg.jclass.util.legend;

public class JCLegendEnumMappings {
    public static final String[] anchor_strings = { "north", "south", "east", "west", "northEast", "northWest",
            "southEast", "southWest" };
    public static final int[] anchor_values = { JCLegend.NORTH, JCLegend.SOUTH, JCLegend.EAST, JCLegend.WEST,
            JCLegend.NORTHEAST, JCLegend.NORTHWEST, JCLegend.SOUTHEAST, JCLegend.SOUTHWEST };
    public static final String[] orientation_strings = { "horizontal", "vertical" };
    public static final int[] orientation_values = { JCLegend.HORIZONTAL, JCLegend.VERTICAL };
}
