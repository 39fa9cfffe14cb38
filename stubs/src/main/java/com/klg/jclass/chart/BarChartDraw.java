// Stand-in for the chart library's bar drawer: one cluster per point, one bar per visible series,
// from the y axis origin to the value; pts keeps each drawn bar, [point][series].
package com.klg.jclass.chart;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class BarChartDraw extends ChartDraw {
    protected Point firstLast;
    protected BarPoint[][] pts;

    protected int numPoints() {
        int n = 0;
        for (int s = 0; s < seriesList.size(); s++) {
            ChartDataViewSeries series = (ChartDataViewSeries) seriesList.get(s);
            n = Math.max(n, Math.min(series.getX().length, series.getY().length));
        }
        return n;
    }

    /** Pixel width of one cluster: 80% of the smallest distance between neighbouring x values. */
    protected int clusterWidth() {
        JCAxis xa = dataObject.getXAxis();
        double[] x = ((ChartDataViewSeries) seriesList.get(0)).getX();
        double step = Double.MAX_VALUE;
        for (int i = 1; i < x.length; i++) {
            if (x[i] != x[i - 1]) {
                step = Math.min(step, Math.abs(x[i] - x[i - 1]));
            }
        }
        if (step == Double.MAX_VALUE) {
            step = 1;
        }
        return Math.max(2, (int) (Math.abs(xa.toPixel(x.length > 0 ? x[0] + step : step) - xa.toPixel(x.length > 0 ? x[0] : 0)) * 0.8));
    }

    protected void draw(Graphics2D g) {
        int n = numPoints();
        firstLast = new Point(0, n - 1);
        pts = new BarPoint[n][seriesList.size()];
        if (n == 0) {
            return;
        }
        JCAxis xa = dataObject.getXAxis(), ya = dataObject.getYAxis();
        int visible = 0;
        for (int s = 0; s < seriesList.size(); s++) {
            visible += ((ChartDataViewSeries) seriesList.get(s)).isVisible() ? 1 : 0;
        }
        int cw = clusterWidth(), bw = Math.max(1, cw / Math.max(1, visible));
        int base = ya.toPixel(ya.getOrigin());
        for (int p = 0; p < n; p++) {
            int k = 0;
            for (int s = 0; s < seriesList.size(); s++) {
                ChartDataViewSeries series = (ChartDataViewSeries) seriesList.get(s);
                if (!series.isVisible()) {
                    continue;
                }
                int slot = k++;
                if (p >= series.getX().length || p >= series.getY().length) {
                    continue;
                }
                double x = series.getX()[p], y = series.getY()[p];
                if (isHole(x, y)) {
                    continue;
                }
                int left = xa.toPixel(x) - cw / 2 + slot * bw;
                int top = ya.toPixel(y);
                Rectangle front = new Rectangle(left, Math.min(base, top), bw, Math.abs(base - top));
                pts[p][s] = new BarPoint(front, x, y);
                fillBar(g, series.getStyle(), front);
            }
        }
    }

    static void fillBar(Graphics2D g, JCChartStyle style, Rectangle r) {
        JCFillStyle fill = style.getFillStyle();
        if (fill.getPattern() != 0) {
            g.setColor(fill.getColor());
            g.fillRect(r.x, r.y, r.width, r.height);
        }
        g.setColor(fill.getColor().darker());
        g.drawRect(r.x, r.y, r.width, r.height);
    }
}
