// Stand-in for the chart library's JCNumberUtil (called members only).
package com.klg.jclass.util;

import java.awt.Point;
import java.awt.Polygon;

public class JCNumberUtil {
    public static Polygon pointsToPolygon(Point[] points) {
        Polygon poly = new Polygon();
        for (int i = 0; points != null && i < points.length; i++) {
            poly.addPoint(points[i].x, points[i].y);
        }
        return poly;
    }
}
