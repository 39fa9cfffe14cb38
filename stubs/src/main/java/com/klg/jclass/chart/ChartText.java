// Stand-in for the chart library's ChartText: a text (plain or <html>) with font, placement and
// rotation (0 none, 1 90 degrees, 2 180 degrees, 3 270 degrees).
package com.klg.jclass.chart;

import java.awt.Font;

public class ChartText {
    private String text;
    private Font font;
    private int placement;
    private int rotation;

    public ChartText() {
    }

    public ChartText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText(String text, boolean isHTML) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public int getPlacement() {
        return placement;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
