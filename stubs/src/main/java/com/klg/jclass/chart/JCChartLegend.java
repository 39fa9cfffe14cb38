// Stand-in for the chart library's chart legend: one group per data view (its name, then one entry
// per visible series), laid out in a column (vertical) or a row.
package com.klg.jclass.chart;

import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

public class JCChartLegend extends JCLegend {
    JCChartLegend(JCChart chart) {
        JCChartLegendManager manager = new JCChartLegendManager(chart);
        setLegendPopulator(manager);
        setLegendRenderer(manager);
        setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 4, 4, 4));
    }

    public Dimension layoutLegend(List legendItems, boolean isVertical, Font font) {
        FontMetrics fm = getGraphics().getFontMetrics(font);
        int lineH = Math.max(fm.getHeight(), symbolSize), x = 0, y = 0, w = 0, h = 0;
        for (int i = 0; legendItems != null && i < legendItems.size(); i++) {
            List group = (List) legendItems.get(i);
            for (int j = 0; j < group.size(); j++) {
                JCLegendItem item = (JCLegendItem) group.get(j);
                String text = item.contents == null ? "" : item.contents.toString();
                item.textDim = textRend.isHTML(text) ? htmlSize(text) : new Dimension(fm.stringWidth(text), fm.getHeight());
                item.pos = new Point(x, y);
                if (isTitleItem(item)) {
                    item.symbolPos = new Point(0, 0);
                    item.symbolDim = new Dimension(0, 0);
                    item.textPos = new Point(0, 0);
                } else {
                    item.symbolPos = new Point(0, (lineH - symbolSize) / 2);
                    item.symbolDim = new Dimension(symbolSize, symbolSize);
                    item.textPos = new Point(symbolSize + 4, 0);
                }
                item.dim = new Dimension(item.textPos.x + item.textDim.width, Math.max(lineH, item.textDim.height));
                item.pickRectangle = new Rectangle(item.pos, item.dim);
                if (isVertical) {
                    y += item.dim.height + 2;
                    w = Math.max(w, item.dim.width);
                    h = y;
                } else {
                    x += item.dim.width + 10;
                    w = x;
                    h = Math.max(h, item.dim.height);
                }
            }
        }
        return new Dimension(w, h);
    }

    /** The size of an <html> label as TextRenderer draws it: a Swing label's HTML view in the legend's font. */
    private Dimension htmlSize(String text) {
        javax.swing.JLabel label = new javax.swing.JLabel(text);
        label.setFont(getFont());
        View v = (View) label.getClientProperty(BasicHTML.propertyKey);
        return new Dimension((int) Math.ceil(v.getPreferredSpan(View.X_AXIS)), (int) Math.ceil(v.getPreferredSpan(View.Y_AXIS)));
    }
}
