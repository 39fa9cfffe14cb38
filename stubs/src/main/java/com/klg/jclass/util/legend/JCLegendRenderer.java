// Stand-in for the chart library's JCLegendRenderer: draws the symbols of a legend's items.
package com.klg.jclass.util.legend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public interface JCLegendRenderer {
    Color getOutlineColor(JCLegendItem item);

    void setFillGraphics(Graphics g, JCLegendItem item);

    void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item);

    void drawLegendItem(Graphics g, Font f, JCLegendItem item);
}
