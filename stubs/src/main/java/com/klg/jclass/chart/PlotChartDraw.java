// Stand-in for the chart library's line/symbol drawer: joins each series' points with its line
// style (not for scatter plots, type 1) and marks them with its symbol; area types fill down to
// the origin of the y axis, one AreaPolygon for each run of points between holes.
package com.klg.jclass.chart;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.GeneralPath;
import java.util.Vector;

public class PlotChartDraw extends ChartDraw {
    /** Pixel position of each drawn point, [series][point]; null for holes. */
    protected Point[][] points;
    /** The filled areas of each series (AreaPolygon), for area types. */
    protected Vector[] areaPolygons;

    protected void draw(Graphics2D g) {
        JCAxis xa = dataObject.getXAxis(), ya = dataObject.getYAxis();
        int type = dataObject.getChartType();
        points = new Point[seriesList.size()][];
        areaPolygons = new Vector[seriesList.size()];
        for (int s = 0; s < seriesList.size(); s++) {
            ChartDataViewSeries series = (ChartDataViewSeries) seriesList.get(s);
            double[] x = series.getX(), y = series.getY();
            int n = Math.min(x.length, y.length);
            points[s] = new Point[n];
            if (!series.isVisible()) {
                continue;
            }
            JCChartStyle style = series.getStyle();
            GeneralPath path = new GeneralPath();
            boolean started = false;
            for (int p = 0; p < n; p++) {
                if (isHole(x[p], y[p])) {
                    started = false;
                    continue;
                }
                Point pt = new Point(xa.toPixel(x[p]), ya.toPixel(y[p]));
                points[s][p] = pt;
                if (started) {
                    path.lineTo(pt.x, pt.y);
                } else {
                    path.moveTo(pt.x, pt.y);
                    started = true;
                }
            }
            areaPolygons[s] = new Vector();
            if (type == 8 || type == 12) {
                int base = ya.toPixel(ya.getOrigin());
                g.setColor(style.getFillStyle().getColor());
                for (int p = 0; p < n; p++) {
                    if (points[s][p] == null) {
                        continue;
                    }
                    AreaPolygon area = new AreaPolygon();
                    area.poly = new Polygon();
                    area.startPoint = p;
                    area.poly.addPoint(points[s][p].x, base);
                    for (; p < n && points[s][p] != null; p++) {
                        area.poly.addPoint(points[s][p].x, points[s][p].y);
                        area.endPoint = p;
                    }
                    area.poly.addPoint(points[s][area.endPoint].x, base);
                    g.fillPolygon(area.poly);
                    areaPolygons[s].add(area);
                }
            }
            if (type != 1 && style.getLinePattern() != 0) {
                g.setColor(style.getLineColor());
                g.setStroke(style.getStroke());
                g.draw(path);
            }
            g.setStroke(new java.awt.BasicStroke(1));
            for (int p = 0; p < n; p++) {
                if (points[s][p] != null) {
                    drawSymbol(g, style, points[s][p]);
                }
            }
        }
    }

    static void drawSymbol(Graphics2D g, JCChartStyle style, Point p) {
        int r = style.getSymbolSize() / 2, d = r * 2;
        g.setColor(style.getSymbolColor());
        switch (style.getSymbolShape()) {
        case 1: g.fillOval(p.x - r, p.y - r, d, d); break;
        case 2: g.fillRect(p.x - r, p.y - r, d, d); break;
        case 3: g.fillPolygon(new int[] { p.x - r, p.x + r, p.x }, new int[] { p.y + r, p.y + r, p.y - r }, 3); break;
        case 4: g.fillPolygon(new int[] { p.x - r, p.x, p.x + r, p.x }, new int[] { p.y, p.y - r, p.y, p.y + r }, 4); break;
        case 5: g.drawLine(p.x - r, p.y, p.x + r, p.y); g.drawLine(p.x, p.y - r, p.x, p.y + r);
                g.drawLine(p.x - r, p.y - r, p.x + r, p.y + r); g.drawLine(p.x - r, p.y + r, p.x + r, p.y - r); break;
        case 6: g.drawLine(p.x, p.y - r, p.x, p.y + r); break;
        case 7: g.drawLine(p.x - r, p.y, p.x + r, p.y); break;
        case 8: g.drawLine(p.x - r, p.y - r, p.x + r, p.y + r); g.drawLine(p.x - r, p.y + r, p.x + r, p.y - r); break;
        case 9: g.drawOval(p.x - r, p.y - r, d, d); break;
        case 10: g.drawRect(p.x - r, p.y - r, d, d); break;
        default: break;
        }
    }
}
