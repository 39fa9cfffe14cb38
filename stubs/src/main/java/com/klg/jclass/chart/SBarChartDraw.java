// Stand-in for the chart library's stacked bar drawer: the visible series of each point are stacked
// upward (positive values) and downward (negative values) from the y axis origin.
package com.klg.jclass.chart;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class SBarChartDraw extends BarChartDraw {
    protected int opp_x;
    protected boolean is_100_percent;

    protected void draw(Graphics2D g) {
        int n = numPoints();
        firstLast = new Point(0, n - 1);
        pts = new BarPoint[n][seriesList.size()];
        if (n == 0) {
            return;
        }
        opp_x = x_reversed ? 1 : 0;
        JCAxis xa = dataObject.getXAxis(), ya = dataObject.getYAxis();
        int cw = clusterWidth();
        double origin = ya.getOrigin();
        for (int p = 0; p < n; p++) {
            double up = origin, down = origin;
            for (int s = 0; s < seriesList.size(); s++) {
                ChartDataViewSeries series = (ChartDataViewSeries) seriesList.get(s);
                if (!series.isVisible() || p >= series.getX().length || p >= series.getY().length) {
                    continue;
                }
                double x = series.getX()[p], y = series.getY()[p];
                if (isHole(x, y)) {
                    continue;
                }
                double from = y >= 0 ? up : down, to = from + y;
                if (y >= 0) {
                    up = to;
                } else {
                    down = to;
                }
                int a = ya.toPixel(from), b = ya.toPixel(to);
                Rectangle front = new Rectangle(xa.toPixel(x) - cw / 2, Math.min(a, b), cw, Math.abs(a - b));
                pts[p][s] = new BarPoint(front, x, y);
                fillBar(g, series.getStyle(), front);
            }
        }
    }
}
