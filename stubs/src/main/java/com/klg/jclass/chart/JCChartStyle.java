// Stand-in for the chart library's JCChartStyle: line, symbol and fill of one series (or a grid).
// Line patterns: 0 none, 1 solid, 2 long dash, 3 dotted, 4 short dash, 5 dash-dot.
// Symbol shapes: 0 none, 1 dot, 2 box, 3 triangle, 4 diamond, 5 star, 6 vertical line,
// 7 horizontal line, 8 cross, 9 circle, 10 square.
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

public class JCChartStyle {
    static final Color[] PALETTE = { new Color(0xCC0000), new Color(0x0033CC), new Color(0x009900),
            new Color(0xFF9900), new Color(0x990099), new Color(0x00AAAA), new Color(0x996633), Color.DARK_GRAY };

    private Color lineColor;
    private int lineWidth = 1;
    private int linePattern = 1;
    private Color symbolColor;
    private int symbolShape;
    private int symbolSize = 6;
    private final JCFillStyle fillStyle;

    public JCChartStyle() {
        this(Color.LIGHT_GRAY, 0);
    }

    JCChartStyle(int index) {
        this(PALETTE[index % PALETTE.length], index % 10 + 1);
    }

    private JCChartStyle(Color color, int shape) {
        lineColor = color;
        symbolColor = color;
        symbolShape = shape;
        fillStyle = new JCFillStyle(color);
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLinePattern() {
        return linePattern;
    }

    public void setLinePattern(int linePattern) {
        this.linePattern = linePattern;
    }

    public Color getSymbolColor() {
        return symbolColor;
    }

    public void setSymbolColor(Color symbolColor) {
        this.symbolColor = symbolColor;
    }

    public int getSymbolShape() {
        return symbolShape;
    }

    public void setSymbolShape(int symbolShape) {
        this.symbolShape = symbolShape;
    }

    public int getSymbolSize() {
        return symbolSize;
    }

    public JCFillStyle getFillStyle() {
        return fillStyle;
    }

    Stroke getStroke() {
        float w = lineWidth;
        switch (linePattern) {
        case 2: return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 10f, 5f }, 0f);
        case 3: return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 2f, 3f }, 0f);
        case 4: return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 5f, 3f }, 0f);
        case 5: return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 8f, 3f, 2f, 3f }, 0f);
        default: return new BasicStroke(w);
        }
    }
}
