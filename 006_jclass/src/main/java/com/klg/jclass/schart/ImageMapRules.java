package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;

/**
 * Which shapes an image map holds: map type 0 one shape per point, 1 one per point cluster,
 * 2 one per series (area charts); restricted to a data view, a series and a point when these
 * are given (null or a negative point means all). The map method picks how area regions are cut.
 */
public class ImageMapRules {

	/**
	 * The drawers compare the map type against the literals 0, 1 and 2, so these values must not
	 * change.
	 */
	public static final int MAP_POINT = 0;
	public static final int MAP_CLUSTER = 1;
	public static final int MAP_SERIES = 2;

	private int mapType;
	/**
	 * Only stored and handed on to the area cutting; no value is interpreted here.
	 */
	private int mapMethod;
	private ChartDataView dataView;
	private ChartDataViewSeries series;
	/**
	 * A negative point means every point. A null data view or series means all of them.
	 */
	private int point;

	public ImageMapRules(int mapType, int mapMethod, ChartDataView dataView, ChartDataViewSeries series, int point) {
		this.mapType = mapType;
		this.mapMethod = mapMethod;
		this.dataView = dataView;
		this.series = series;
		this.point = point;
	}

	public int getMapType() {
		return mapType;
	}

	public int getMapMethod() {
		return mapMethod;
	}

	public ChartDataView getDataView() {
		return dataView;
	}

	public ChartDataViewSeries getSeries() {
		return series;
	}

	public int getPoint() {
		return point;
	}
}
