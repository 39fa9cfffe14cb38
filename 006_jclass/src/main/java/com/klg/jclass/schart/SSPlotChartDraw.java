/*
 * Builds the image-map shapes of a plot chart from its drawn pixel points, moved by the chart
 * area's location plus its drawing-area origin. Point indexes are walked across all series: map
 * type 0 gives a square per visible point, map type 1 one rectangle per index, each entered in the
 * pick table when one is given.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.PlotChartDraw;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Plot and scatter drawer that reports, for image maps, a square around each drawn point
 * (map type 0), or one rectangle around the points of a point index in all series (map type 1).
 */
public class SSPlotChartDraw extends PlotChartDraw implements DrawableBounding, Serializable {

	/**
	 * Square side in pixels; subtracting half centres it, so a point at (100,50) before the offset
	 * gets (96,46)-(104,54).
	 */
	private static final int PICK_SIZE = 8;

	public SSPlotChartDraw() {
	}

	public void initializeBoundingCalcs() {
	}

	public List getBoundingShapeList(ImageMapRules rules, Map pickTable) {
		if (points == null || rules == null) {
			return null;
		}
		Vector shapes = new Vector();
		Point offset = chartArea.getLocation();
		Rectangle drawingArea = chartArea.getDrawingArea();
		int dx = offset.x + drawingArea.x;
		int dy = offset.y + drawingArea.y;
		int mapType = rules.getMapType();
		ChartDataViewSeries ruleSeries = rules.getSeries();
		int rulePoint = rules.getPoint();
		int numPoints = 0;
		// The longest series sets the index range; shorter ones are skipped past their end.
		for (int s = 0; s < points.length; s++) {
			numPoints = Math.max(numPoints, points[s].length);
		}
		for (int p = 0; p < numPoints; p++) {
			if (rulePoint >= 0 && rulePoint != p) {
				continue;
			}
			Rectangle cluster = null;
			for (int s = 0; s < points.length; s++) {
				ChartDataViewSeries series = (ChartDataViewSeries)seriesList.get(s);
				if (p >= points[s].length || points[s][p] == null || !series.isVisible()) {
					continue;
				}
				Rectangle r = new Rectangle(points[s][p].x + dx - PICK_SIZE / 2,
					points[s][p].y + dy - PICK_SIZE / 2, PICK_SIZE, PICK_SIZE);
				if (mapType == 0) {
					if (ruleSeries == null || ruleSeries == series) {
						if (pickTable != null) {
							pickTable.put(r, new JCDataIndex(dataObject, series, s, p));
						}
						shapes.addElement(r);
					}
				}
				else if (mapType == 1) {
					// Other map types, 2 included, add no shapes.
					cluster = cluster == null ? r : cluster.union(r);
				}
			}
			if (cluster != null) {
				if (pickTable != null) {
					// A cluster spans all series, so it has a null series and series index -1.
					pickTable.put(cluster, new JCDataIndex(dataObject, null, -1, p));
				}
				shapes.addElement(cluster);
			}
		}
		return shapes;
	}
}
