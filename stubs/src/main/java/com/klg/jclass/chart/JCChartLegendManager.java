// Stand-in for the chart library's legend populator and renderer of a chart's data views.
package com.klg.jclass.chart;

import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.JCLegendPopulator;
import com.klg.jclass.util.legend.JCLegendRenderer;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class JCChartLegendManager implements JCLegendPopulator, JCLegendRenderer {
    private final JCChart chart;

    JCChartLegendManager(JCChart chart) {
        this.chart = chart;
    }

    public List getLegendItems(FontMetrics fm) {
        List groups = new ArrayList();
        for (Iterator it = chart.getDataView().iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            if (v == null || !v.isVisible() || !v.isVisibleInLegend() || v.getSeries().isEmpty()) {
                continue;
            }
            List group = new ArrayList();
            if (v.getName() != null && v.getName().length() > 0) {
                group.add(item(v.getName(), JCLegend.NONE, null, new JCDataIndex(v, null, -10, -1)));
            }
            boolean bars = v.getChartType() == 9 || v.getChartType() == 10;
            for (int s = 0; s < v.getSeries().size(); s++) {
                ChartDataViewSeries series = (ChartDataViewSeries) v.getSeries().get(s);
                if (series.isVisible()) {
                    group.add(item(series.getLabel(), bars ? JCLegend.BOX : JCLegend.CUSTOM_SYMBOL, series.getStyle(),
                            new JCDataIndex(v, series, s, -1)));
                }
            }
            groups.add(group);
        }
        return groups;
    }

    private static JCLegendItem item(String text, int drawType, JCChartStyle style, JCDataIndex info) {
        JCLegendItem item = new JCLegendItem();
        item.contents = text;
        item.drawType = drawType;
        item.symbol = style;
        item.itemInfo = info;
        return item;
    }

    public boolean isTitleItem(JCLegendItem item) {
        return item.itemInfo instanceof JCDataIndex && ((JCDataIndex) item.itemInfo).getSeriesIndex() == -10;
    }

    public Color getOutlineColor(JCLegendItem item) {
        return item.symbol instanceof JCChartStyle ? ((JCChartStyle) item.symbol).getFillStyle().getColor().darker() : null;
    }

    public void setFillGraphics(Graphics g, JCLegendItem item) {
        if (item.symbol instanceof JCChartStyle) {
            g.setColor(((JCChartStyle) item.symbol).getFillStyle().getColor());
        }
    }

    public void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item) {
        if (!(item.symbol instanceof JCChartStyle)) {
            return;
        }
        JCChartStyle style = (JCChartStyle) item.symbol;
        Graphics2D g2 = (Graphics2D) g;
        int x = item.pos.x + item.symbolPos.x, y = item.pos.y + item.symbolPos.y;
        int w = item.symbolDim.width, h = item.symbolDim.height;
        if (style.getLinePattern() != 0) {
            g2.setColor(style.getLineColor());
            g2.setStroke(style.getStroke());
            g2.drawLine(x, y + h / 2, x + w, y + h / 2);
            g2.setStroke(new java.awt.BasicStroke(1));
        }
        PlotChartDraw.drawSymbol(g2, style, new Point(x + w / 2, y + h / 2));
    }

    public void drawLegendItem(Graphics g, Font f, JCLegendItem item) {
        drawLegendItemSymbol(g, f, item);
        g.setFont(f);
        g.setColor(chart.getLegend().getForeground());
        g.drawString(String.valueOf(item.contents), item.pos.x + item.textPos.x,
                item.pos.y + item.textPos.y + g.getFontMetrics().getAscent());
    }
}
