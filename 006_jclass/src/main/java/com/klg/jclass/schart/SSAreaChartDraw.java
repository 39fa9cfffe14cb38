package com.klg.jclass.schart;

import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.PlotChartDraw;
import java.awt.Point;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Area drawer that reports, for image maps, the regions BoundingDrawableUtil cuts from the
 * drawn area polygons: per point (map type 0) or per series (map type 2).
 */
public class SSAreaChartDraw extends PlotChartDraw implements DrawableBounding, Serializable {

	public SSAreaChartDraw() {
	}

	public void initializeBoundingCalcs() {
	}

	public List getBoundingShapeList(ImageMapRules rules, Map pickTable) {
		// With no area polygons (nothing drawn yet) or no rules, the result is null, not an empty
		// list.
		if (areaPolygons == null || rules == null) {
			return null;
		}
		JCAxis xAxis = dataObject.getXAxis();
		JCAxis yAxis = dataObject.getYAxis();
		// Pixel position of the two axis origins, passed as the base of the area regions.
		Point origin = new Point(xAxis.toPixel(xAxis.getOrigin()), yAxis.toPixel(yAxis.getOrigin()));
		return BoundingDrawableUtil.getAreaBoundingShapeList(rules, pickTable, dataObject, chartArea,
			seriesList, areaPolygons, origin, holeValue, false, true);
	}
}
