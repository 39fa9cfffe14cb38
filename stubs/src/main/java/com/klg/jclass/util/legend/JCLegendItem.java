// Stand-in for the chart library's JCLegendItem: one entry of a legend and where it was laid out.
package com.klg.jclass.util.legend;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class JCLegendItem {
    public Object contents;
    public Point pos;
    public Point textPos;
    public Dimension textDim;
    public Point symbolPos;
    public Dimension symbolDim;
    public int drawType;
    public Object symbol;
    public Rectangle pickRectangle;
    public Dimension dim;
    public Object itemInfo;
}
