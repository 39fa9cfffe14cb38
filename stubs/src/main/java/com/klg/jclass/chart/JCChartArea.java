// Stand-in for the chart library's JCChartArea: lays out the plot rectangle inside room for the
// axis annotations and titles, fits the axes to the data, and draws plot background, grid, each
// data view (through its ChartDraw), automatic point labels and the axes.
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class JCChartArea extends JComponent {
    public Rectangle plotRect = new Rectangle();
    public boolean pieFirst;
    public boolean draw3D;

    private final JCChart chart;
    private final List xaxes = new ArrayList();
    private final List yaxes = new ArrayList();
    private final JComponent plotArea = new JComponent() {
    };
    private final Map drawables = new IdentityHashMap();
    private final CellRendererPane pane = new CellRendererPane();
    private int depth;
    private int elevation;
    private int rotation;
    private boolean axisBoundingBox;

    JCChartArea(JCChart chart) {
        this.chart = chart;
        JCAxis y = new JCAxis();
        y.setVertical(true);
        xaxes.add(new JCAxis());
        yaxes.add(y);
        add(pane);
    }

    public JCAxis getXAxis(int index) {
        return index < xaxes.size() ? (JCAxis) xaxes.get(index) : null;
    }

    public JCAxis getYAxis(int index) {
        return index < yaxes.size() ? (JCAxis) yaxes.get(index) : null;
    }

    public void setXAxis(int index, JCAxis axis) {
        setAxis(xaxes, index, axis);
    }

    public void setYAxis(int index, JCAxis axis) {
        setAxis(yaxes, index, axis);
    }

    private static void setAxis(List list, int index, JCAxis axis) {
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, axis);
    }

    public int getDepth() { return depth; }
    public void setDepth(int depth) { this.depth = depth; }
    public int getElevation() { return elevation; }
    public void setElevation(int elevation) { this.elevation = elevation; }
    public int getRotation() { return rotation; }
    public void setRotation(int rotation) { this.rotation = rotation; }
    public boolean getAxisBoundingBox() { return axisBoundingBox; }
    public void setAxisBoundingBox(boolean axisBoundingBox) { this.axisBoundingBox = axisBoundingBox; }
    public JComponent getPlotArea() { return plotArea; }
    public Rectangle getPlotRect() { return plotRect; }
    public int getDeltaX() { return 0; }
    public int getDeltaY() { return 0; }

    public ChartDraw getDrawable(ChartDataView view) {
        if (view == null) {
            return null;
        }
        ChartDraw draw = (ChartDraw) drawables.get(view);
        if (draw == null || draw.chartType != view.getChartType()) {
            draw = ChartDraw.create(view.getChartType());
            drawables.put(view, draw);
        }
        return draw;
    }

    public Rectangle getDrawingArea() {
        Insets in = getInsets();
        return new Rectangle(in.left, in.top, Math.max(0, getWidth() - in.left - in.right),
                Math.max(0, getHeight() - in.top - in.bottom));
    }

    private List drawnViews() {
        List views = new ArrayList();
        for (Iterator it = chart.getDataView().iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            if (v != null && v.isVisible() && v.getDataSource() != null && v.getXAxis() != null && v.getYAxis() != null) {
                views.add(v);
            }
        }
        return views;
    }

    /** Fits one axis to the values of the views drawn on it (stacked sums for stacking bars). */
    private void fit(JCAxis axis, List views, boolean isX) {
        double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
        boolean bars = false;
        for (Iterator it = views.iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            if ((isX ? v.getXAxis() : v.getYAxis()) != axis) {
                continue;
            }
            int type = v.getChartType();
            bars |= type == 9 || type == 10;
            double[] up = null, down = null;
            for (Iterator s = v.getSeries().iterator(); s.hasNext();) {
                ChartDataViewSeries series = (ChartDataViewSeries) s.next();
                if (!series.isVisible()) {
                    continue;
                }
                double[] x = series.getX(), y = series.getY();
                if (up == null) {
                    up = new double[y.length];
                    down = new double[y.length];
                }
                for (int p = 0; p < Math.min(x.length, y.length); p++) {
                    if (x[p] == v.getHoleValue() || y[p] == v.getHoleValue() || Double.isNaN(y[p])) {
                        continue;
                    }
                    double val = isX ? x[p] : y[p];
                    if (!isX && type == 10 && p < up.length) {
                        val = y[p] >= 0 ? (up[p] += y[p]) : (down[p] += y[p]);
                    }
                    lo = Math.min(lo, val);
                    hi = Math.max(hi, val);
                }
            }
        }
        if (bars && lo <= hi) {
            if (isX) {
                lo -= 0.5;
                hi += 0.5;
            } else if (axis.getOriginPlacement() == 0 || axis.getOriginPlacement() == 1) {
                lo = Math.min(lo, 0);
                hi = Math.max(hi, 0);
            }
        }
        axis.fitRange(lo, hi);
    }

    private ChartDataView firstView(JCAxis axis, List views) {
        for (Iterator it = views.iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            if (v.getXAxis() == axis || v.getYAxis() == axis) {
                return v;
            }
        }
        return null;
    }

    private Font font(JCAxis axis) {
        Font f = axis.getFont() != null ? axis.getFont() : getFont();
        return f != null ? f : new Font("Dialog", Font.PLAIN, 11);
    }

    Dimension textSize(Graphics g, String s, Font f, int rotation) {
        Dimension d;
        if (s == null || s.length() == 0) {
            return new Dimension(0, 0);
        }
        if (isHTML(s)) {
            d = label(s, f, null).getPreferredSize();
        } else {
            FontMetrics fm = g.getFontMetrics(f);
            d = new Dimension(fm.stringWidth(s), fm.getHeight());
        }
        return rotation == 1 || rotation == 3 ? new Dimension(d.height, d.width) : d;
    }

    private static boolean isHTML(String s) {
        return s.regionMatches(true, 0, "<html", 0, 5);
    }

    private static JLabel label(String s, Font f, Color c) {
        JLabel l = new JLabel(s);
        l.setFont(f);
        if (c != null) {
            l.setForeground(c);
        }
        return l;
    }

    /** Draws text with its (rotated) box's top-left corner at x, y. */
    void drawText(Graphics2D g, String s, Font f, Color c, int x, int y, int rotation) {
        if (s == null || s.length() == 0) {
            return;
        }
        Dimension d = textSize(g, s, f, 0);
        Graphics2D t = (Graphics2D) g.create();
        if (rotation == 3) {
            t.translate(x, y + d.width);
            t.rotate(-Math.PI / 2);
        } else if (rotation == 1) {
            t.translate(x + d.height, y);
            t.rotate(Math.PI / 2);
        } else {
            t.translate(x, y);
        }
        if (isHTML(s)) {
            pane.paintComponent(t, label(s, f, c), this, 0, 0, d.width, d.height, true);
        } else {
            t.setFont(f);
            t.setColor(c);
            t.drawString(s, 0, t.getFontMetrics().getAscent());
        }
        t.dispose();
    }

    protected void paintComponent(Graphics g0) {
        Graphics2D g = (Graphics2D) g0.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (isOpaque() && getBackground() != null) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        Rectangle da = getDrawingArea();
        g.translate(da.x, da.y);
        Color fg = getForeground() != null ? getForeground() : Color.black;
        List views = drawnViews();
        List axes = new ArrayList();
        for (int i = 0; i < xaxes.size() + yaxes.size(); i++) {
            boolean isX = i < xaxes.size();
            JCAxis a = isX ? (JCAxis) xaxes.get(i) : (JCAxis) yaxes.get(i - xaxes.size());
            if (a != null) {
                fit(a, views, isX);
                axes.add(a);
            }
        }
        // room for annotations and titles: [left, right, top, bottom]
        int[] room = { 10, 15, 10, 10 };
        Map labels = new IdentityHashMap();
        for (Iterator it = axes.iterator(); it.hasNext();) {
            JCAxis a = (JCAxis) it.next();
            if (!a.isVisible()) {
                continue;
            }
            JCValueLabel[] ann = a.annotations(firstView(a, views));
            labels.put(a, ann);
            int need = 0, across = 0;
            for (int i = 0; i < ann.length; i++) {
                Dimension d = textSize(g, ann[i].getText(), font(a), a.getAnnotationRotation());
                need = Math.max(need, a.isVertical() ? d.width : d.height);
                across = Math.max(across, a.isVertical() ? d.height : d.width);
            }
            // the end annotations stick out half their size past the plot
            int ends = a.isVertical() ? 2 : 0;
            room[ends] = Math.max(room[ends], across / 2 + 2);
            room[ends + 1] = Math.max(room[ends + 1], across / 2 + 2);
            Dimension t = textSize(g, a.getTitle().getText(), a.getTitle().getFont() != null ? a.getTitle().getFont() : font(a),
                    a.getTitle().getRotation());
            need += 8 + (a.isVertical() ? t.width : t.height) + (t.width > 0 ? 4 : 0);
            int side = side(a);
            room[side] = Math.max(room[side], need);
        }
        plotRect = new Rectangle(room[0], room[2], Math.max(1, da.width - room[0] - room[1]),
                Math.max(1, da.height - room[2] - room[3]));
        for (Iterator it = axes.iterator(); it.hasNext();) {
            JCAxis a = (JCAxis) it.next();
            if (a.isVertical()) {
                a.setPixelRange(plotRect.y + plotRect.height, plotRect.y);
            } else {
                a.setPixelRange(plotRect.x, plotRect.x + plotRect.width);
            }
        }
        if (plotArea.getBackground() != null) {
            g.setColor(plotArea.getBackground());
            g.fill(plotRect);
        }
        for (Iterator it = axes.iterator(); it.hasNext();) {
            JCAxis a = (JCAxis) it.next();
            if (a.isVisible() && a.isGridVisible()) {
                g.setColor(a.getGridStyle().getLineColor());
                g.setStroke(new BasicStroke(a.getGridStyle().getLineWidth()));
                for (Iterator v = a.values(a.getGridSpacing()).iterator(); v.hasNext();) {
                    int p = a.toPixel(((Double) v.next()).doubleValue());
                    if (a.isVertical()) {
                        g.drawLine(plotRect.x, p, plotRect.x + plotRect.width, p);
                    } else {
                        g.drawLine(p, plotRect.y, p, plotRect.y + plotRect.height);
                    }
                }
            }
        }
        Graphics2D clip = (Graphics2D) g.create();
        clip.clipRect(plotRect.x, plotRect.y, plotRect.width + 1, plotRect.height + 1);
        for (Iterator it = views.iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            getDrawable(v).draw(clip, this, v);
        }
        clip.dispose();
        for (Iterator it = views.iterator(); it.hasNext();) {
            ChartDataView v = (ChartDataView) it.next();
            if (v.getAutoLabel()) {
                drawAutoLabels(g, v);
            }
        }
        g.setStroke(new BasicStroke(1));
        for (Iterator it = axes.iterator(); it.hasNext();) {
            JCAxis a = (JCAxis) it.next();
            if (a.isVisible()) {
                drawAxis(g, a, (JCValueLabel[]) labels.get(a), fg);
            }
        }
        if (axisBoundingBox) {
            g.setColor(fg);
            g.draw(plotRect);
        }
        g.dispose();
    }

    /** 0 left, 1 right, 2 top, 3 bottom: the first x and y axes sit bottom and left unless placed at the maximum. */
    private int side(JCAxis a) {
        boolean first = a.isVertical() ? yaxes.indexOf(a) == 0 : xaxes.indexOf(a) == 0;
        boolean atMax = a.getPlacement() == 3 ? first : !first;
        return a.isVertical() ? (atMax ? 1 : 0) : (atMax ? 2 : 3);
    }

    private void drawAxis(Graphics2D g, JCAxis a, JCValueLabel[] ann, Color fg) {
        int side = side(a);
        int edge = side == 0 ? plotRect.x : side == 1 ? plotRect.x + plotRect.width
                : side == 2 ? plotRect.y : plotRect.y + plotRect.height;
        int dir = side == 0 || side == 2 ? -1 : 1;
        g.setColor(fg);
        if (a.isVertical()) {
            g.drawLine(edge, plotRect.y, edge, plotRect.y + plotRect.height);
        } else {
            g.drawLine(plotRect.x, edge, plotRect.x + plotRect.width, edge);
        }
        for (Iterator v = a.values(a.getTickSpacing()).iterator(); v.hasNext();) {
            int p = a.toPixel(((Double) v.next()).doubleValue());
            if (a.isVertical()) {
                g.drawLine(edge, p, edge + dir * 4, p);
            } else {
                g.drawLine(p, edge, p, edge + dir * 4);
            }
        }
        Font f = font(a);
        int extent = 0;
        for (int i = 0; ann != null && i < ann.length; i++) {
            if (ann[i] == null || ann[i].getValue() < Math.min(a.getMin(), a.getMax()) - 1e-9
                    || ann[i].getValue() > Math.max(a.getMin(), a.getMax()) + 1e-9) {
                continue;
            }
            Dimension d = textSize(g, ann[i].getText(), f, a.getAnnotationRotation());
            int p = a.toPixel(ann[i].getValue());
            int x, y;
            if (a.isVertical()) {
                x = dir < 0 ? edge - 6 - d.width : edge + 6;
                y = p - d.height / 2;
                extent = Math.max(extent, d.width);
            } else {
                x = p - d.width / 2;
                y = dir < 0 ? edge - 6 - d.height : edge + 6;
                extent = Math.max(extent, d.height);
            }
            drawText(g, ann[i].getText(), f, fg, x, y, a.getAnnotationRotation());
        }
        JCAxisTitle title = a.getTitle();
        Font tf = title.getFont() != null ? title.getFont() : f;
        Dimension d = textSize(g, title.getText(), tf, title.getRotation());
        if (d.width > 0) {
            int x, y;
            if (a.isVertical()) {
                x = dir < 0 ? edge - 10 - extent - d.width : edge + 10 + extent;
                y = plotRect.y + (plotRect.height - d.height) / 2;
            } else {
                x = plotRect.x + (plotRect.width - d.width) / 2;
                y = dir < 0 ? edge - 10 - extent - d.height : edge + 10 + extent;
            }
            drawText(g, title.getText(), tf, fg, x, y, title.getRotation());
        }
    }

    private void drawAutoLabels(Graphics2D g, ChartDataView v) {
        JCChartLabelManager manager = chart.getChartLabelManager();
        for (Iterator it = v.getSeries().iterator(); it.hasNext();) {
            ChartDataViewSeries s = (ChartDataViewSeries) it.next();
            if (!s.isVisible()) {
                continue;
            }
            for (int p = 0; p < Math.min(s.getX().length, s.getY().length); p++) {
                if (s.getY()[p] == v.getHoleValue()) {
                    continue;
                }
                JCChartLabel label = manager.autoLabel(String.valueOf(s.getY()[p]), s, p);
                JComponent c = label.getComponent();
                Dimension d = c.getPreferredSize();
                int x = v.getXAxis().toPixel(s.getX()[p]) - d.width / 2;
                int y = v.getYAxis().toPixel(s.getY()[p]) - d.height - 3;
                pane.paintComponent(g, c, this, x, y, d.width, d.height, true);
            }
        }
    }
}
