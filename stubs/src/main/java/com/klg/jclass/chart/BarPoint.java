// Stand-in for the chart library's BarPoint: the drawn faces of one bar and its data values.
package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;

public class BarPoint {
    public Rectangle front;
    public Point[] top;
    public Point[] side;
    public double x;
    public double y;

    BarPoint(Rectangle front, double x, double y) {
        this.front = front;
        this.x = x;
        this.y = y;
    }
}
