// Stand-in for the chart library's JCFillStyle: the colour and pattern (0 none, else solid) of filled shapes.
package com.klg.jclass.chart;

import java.awt.Color;

public class JCFillStyle {
    private Color color;
    private int pattern = 1;

    JCFillStyle(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }
}
