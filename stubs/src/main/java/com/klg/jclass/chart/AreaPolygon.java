// Stand-in for the chart library's AreaPolygon: the drawn outline of an area between two points.
package com.klg.jclass.chart;

import java.awt.Polygon;

public class AreaPolygon {
    public Polygon poly;
    public int startPoint;
    public int endPoint;
}
