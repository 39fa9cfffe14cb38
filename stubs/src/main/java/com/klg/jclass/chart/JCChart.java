// Stand-in for the chart library's JCChart: a component holding a header, a footer, a legend and a
// chart area with its data views, laid out and painted on demand for off-screen (server) rendering.
package com.klg.jclass.chart;

import com.klg.jclass.util.Changeable;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.legend.JCLegend;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class JCChart extends JComponent implements ServerRenderable, Changeable {
    protected JCChartLabelManager chartLabelManager;

    private final JLabel header = new JLabel("", JLabel.CENTER);
    private final JLabel footer = new JLabel("", JLabel.CENTER);
    private final JCChartLegend legend = new JCChartLegend(this);
    private final JCChartArea chartArea = new JCChartArea(this);
    private final List dataViews = new ArrayList();
    private Graphics serverGraphics;

    public JCChart() {
        this(0);
    }

    public JCChart(int labelAlignment) {
        header.setHorizontalAlignment(labelAlignment == 0 ? JLabel.CENTER : labelAlignment);
        footer.setHorizontalAlignment(labelAlignment == 0 ? JLabel.CENTER : labelAlignment);
        header.setVisible(false);
        footer.setVisible(false);
        add(header);
        add(footer);
        add(legend);
        add(chartArea);
        setForeground(Color.black);
        setBackground(Color.white);
        setSize(400, 300);
        init();
    }

    protected void init() {
        if (dataViews.isEmpty()) {
            setDataView(0, new ChartDataView());
        }
    }

    public JCChartArea getChartArea() {
        return chartArea;
    }

    public JComponent getHeader() {
        return header;
    }

    public JComponent getFooter() {
        return footer;
    }

    public JCLegend getLegend() {
        return legend;
    }

    public List getDataView() {
        return dataViews;
    }

    public ChartDataView getDataView(int index) {
        return index >= 0 && index < dataViews.size() ? (ChartDataView) dataViews.get(index) : null;
    }

    public void setDataView(int index, ChartDataView view) {
        while (dataViews.size() <= index) {
            dataViews.add(null);
        }
        if (view.getXAxis() == null) {
            view.setXAxis(chartArea.getXAxis(0));
        }
        if (view.getYAxis() == null) {
            view.setYAxis(chartArea.getYAxis(0));
        }
        dataViews.set(index, view);
    }

    public JCChartLabelManager getChartLabelManager() {
        if (chartLabelManager == null) {
            chartLabelManager = new JCDefaultChartLabelManager();
            chartLabelManager.setParentChart(this);
        }
        return chartLabelManager;
    }

    /**
     * Fixed at false in this stub, which has no setter for it; the library's chart instead returns
     * its batched setting, which callers can switch on to hold back updates while they make many
     * changes.
     */
    public boolean isBatched() {
        return false;
    }

    public void update() {
        repaint();
    }

    public void setGraphics(Graphics g) {
        serverGraphics = g;
        legend.setGraphics(g);
    }

    public Graphics getGraphics() {
        return serverGraphics != null ? serverGraphics : super.getGraphics();
    }

    public void doLayout() {
        int w = getWidth(), h = getHeight(), top = 0, bottom = h, left = 0, right = w;
        if (header.isVisible()) {
            int hh = header.getPreferredSize().height;
            header.setBounds(0, 0, w, hh);
            top = hh + 2;
        }
        if (footer.isVisible()) {
            int fh = footer.getPreferredSize().height;
            footer.setBounds(0, h - fh, w, fh);
            bottom = h - fh - 2;
        }
        if (legend.isVisible()) {
            Dimension d = legend.getPreferredSize();
            int anchor = legend.getAnchor();
            int ew = anchor & JCLegend.EASTWEST_MASK, ns = anchor & JCLegend.NORTHSOUTH_MASK;
            int y = ns == JCLegend.NORTH ? top : ns == JCLegend.SOUTH ? bottom - d.height : top + (bottom - top - d.height) / 2;
            if (ew == JCLegend.EAST) {
                legend.setBounds(w - d.width - 4, y, d.width, d.height);
                right = w - d.width - 8;
            } else if (ew == JCLegend.WEST) {
                legend.setBounds(4, y, d.width, d.height);
                left = d.width + 8;
            } else if (ns == JCLegend.NORTH) {
                legend.setBounds((w - d.width) / 2, top, d.width, d.height);
                top += d.height + 2;
            } else {
                legend.setBounds((w - d.width) / 2, bottom - d.height, d.width, d.height);
                bottom -= d.height + 2;
            }
        }
        chartArea.setBounds(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
    }

    public void serverPaint(Graphics g) {
        setGraphics(g);
        doLayout();
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        Component[] parts = { chartArea, legend, header, footer };
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].isVisible()) {
                Rectangle b = parts[i].getBounds();
                Graphics cg = g.create(b.x, b.y, b.width, b.height);
                parts[i].paint(cg);
                cg.dispose();
            }
        }
    }

    public Image snapshot() {
        return ServerRenderer.snapshot(this);
    }
}
