/*
 * Computes the image-map pick shapes for a bar chart from the bar geometry (pts, firstLast,
 * seriesList) left over from drawing. Map type 0 yields one shape per bar; map type 1 yields one
 * cluster shape per point. Each shape is also put into the optional pickTable with its
 * JCDataIndex, so callers can turn it into a tag. When the bars have a 3D depth offset, they are
 * walked back to front along the projection; otherwise flat bars are walked in plain point order.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.BarChartDraw;
import com.klg.jclass.chart.BarPoint;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCDataIndex;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SSBarChartDraw extends BarChartDraw implements DrawableBounding, Serializable {

    public SSBarChartDraw(){
	}

	public void initializeBoundingCalcs(){
	}

	public List getBoundingShapeList( ImageMapRules rules, Map pickTable ) {

		// Without drawn geometry or rules there is nothing to map, so null comes back instead of
		// an empty list.
		if ( firstLast == null || pts == null ) {
			return null;
		}

		if ( rules == null ) {
			return null;
		}

		Vector pickRectangles = new Vector();
		int mapType = rules.getMapType();
		ChartDataView ruleDataView = rules.getDataView();
		ChartDataViewSeries ruleSeries = rules.getSeries();
		int rulePoint = rules.getPoint();

		// firstLast holds the first and last drawn point numbers; pts rows are offset by
		// firstLast.x.
		int startPoint = firstLast.x;
		int endPoint = firstLast.y;

		int startSer = 0;
		int endSer = seriesList.size() - 1;

		JCDataIndex dataIndex = null;

		BarPoint thePoint = null;

		int point = startPoint;
		int series = startSer;

		boolean projectPoints = false;

		// A nonzero depth offset means the bars are projected, so the walk order must follow the
		// depth direction.
		if ( delta_x != 0 || delta_y != 0 ) {
			projectPoints = true;
		}

		// handle cluster bars
		Vector clusterBars = null;

		if ( projectPoints ) {

			boolean increasePoint = true;

			// For example, with not inverted, delta_x 5 and x_reversed false, increasePoint is
			// true; the same case with x_reversed true flips it to false.
			if ( inverted ) {
				if ( delta_y > 0 ) {
					increasePoint = false ^ x_reversed;
				}
				else {
					increasePoint = true ^ x_reversed;
				}
			}
			else {
				if ( delta_x > 0 ) {
					increasePoint = true ^ x_reversed;
				}
				else {
					increasePoint = false ^ x_reversed;
				}
			}

			int pointStep = 1;
			boolean loopPoint = true;

			// Going down, points 2..4 are visited as 4, 3, 2, using pts rows 2, 1, 0.
			if ( increasePoint == true ) {
				point = startPoint;
				pointStep = 1;

				if ( point > endPoint ) {
					loopPoint = false;
				}

			} else {
				point = endPoint;
				pointStep = -1;

				if ( point < startPoint ) {
					loopPoint = false;
				}
			}

			int seriesStep = 1;
			boolean loopSeries = true;

			// Series run in the same direction as points.
			if ( increasePoint == true ) {
				series = startSer;
				seriesStep = 1;

				if ( series > endSer ) {
					loopSeries = false;
				}
			}
			else {
				series = endSer;
				seriesStep = -1;

				if ( series < startSer ) {
					loopSeries = false;
				}
			}

			// every point starts again at the first series
			int firstSeries = series;

			while ( loopPoint == true ) {

				clusterBars = null;

				// A cluster collects every bar of this point, but only when the point matches the
				// rule.
				if ( mapType == 1 ) {

					if ( rulePoint < 0 || rulePoint == point ) {

						clusterBars = new Vector();
					}
				}

				series = firstSeries;

				if ( increasePoint == true ) {

					if ( series <= endSer ) {
						loopSeries = true;
					}
					else {
						loopSeries = false;
					}
				}
				else {
					if ( series >= startSer ) {
						loopSeries = true;
					}
					else {
						loopSeries = false;
					}
				}


				while ( loopSeries == true ) {

					thePoint = null;

					// A point or series outside the stored geometry is treated as a missing bar.
					try {
						thePoint = pts[point-firstLast.x][series];
					}
					catch ( ArrayIndexOutOfBoundsException aob ) {
						;
					}

					if ( thePoint != null) {

						// The projected walk does not check series visibility, holes or the bar
						// front; any stored bar counts.
						if ( mapType == 0 ) {

							if ( ruleSeries == null || ( ruleSeries == (ChartDataViewSeries)seriesList.get(series) ) ) {

								if ( rulePoint < 0 || rulePoint == point ) {

									// The shape object itself is the pickTable key, so the same
									// instance must be kept in the returned list.
									dataIndex = new JCDataIndex( dataObject, (ChartDataViewSeries)seriesList.get(series), series, point );

									Object pickShape = BoundingDrawableUtil.getBoundingBarShape( thePoint, chartArea, projectPoints);

									if ( pickTable != null ) {
										pickTable.put( pickShape, dataIndex );
									}
									pickRectangles.addElement( pickShape );
								}
							}
						}
						else if ( mapType == 1 ) {

							if ( rulePoint < 0 || rulePoint == point ) {
								clusterBars.addElement( thePoint );
							}

						}
					}

					// do following code at end of loop

			        if ( increasePoint == true ) {

						// The end is tested before stepping, so the last series is processed once.
						// For example, with endSer 2, series 2 stops the loop.
						if ( series >= endSer ) {
							loopSeries = false;
						}
						else {
							loopSeries = true;
						}
					}
					else {
						if ( series <= startSer ) {
							loopSeries = false;
						}
						else {
							loopSeries = true;
						}
					}

					series += seriesStep;

				}

				// create bounding region for cluster
				if ( mapType == 1 ) {

					if ( rulePoint < 0 || rulePoint == point ) {

						// A cluster spans all series, so its index has no series and series number
						// -1.
						dataIndex = new JCDataIndex( dataObject, null, -1, point );

						Object clusterShape = BoundingDrawableUtil.getBoundingBarClusterShape( clusterBars, chartArea, projectPoints);

						if ( pickTable != null ) {
							pickTable.put( clusterShape, dataIndex );
						}
						pickRectangles.addElement( clusterShape );
					}
				}

				// do following code at end of loop

				if ( increasePoint == true ) {
					// As with series, the bound is tested before point is advanced.
					if ( point >= endPoint ) {
						loopPoint = false;
					}
				}
				else {
					if ( point <= startPoint ) {
						loopPoint = false;
					}
				}
				point += pointStep;
			}

			return pickRectangles;
		}

		// flat bars: visible series only, holes and undrawn bars are skipped
		for ( point = startPoint; point <= endPoint; point++ ) {

			// A null row means no geometry for that point, so the whole point, including any
			// cluster, is skipped.
			int pointIndex = point - firstLast.x;

			if ( pts[pointIndex] != null ) {

				clusterBars = null;

				if ( mapType == 1 ) {

					if ( rulePoint < 0 || rulePoint == point ) {

						clusterBars = new Vector();
					}
				}

				// The series index must line up with seriesList, which is used for the visibility
				// and rule checks.
				for ( series = 0; series < pts[pointIndex].length; series++ ) {

					if ( ((ChartDataViewSeries)seriesList.get(series)).isVisible() ) {

						thePoint = null;

						try {
							thePoint = pts[pointIndex][series];
						}
						catch ( ArrayIndexOutOfBoundsException aob ) {
							;
						}

						// Bars with a hole value or no drawn front get no shape.
						if ( thePoint != null && thePoint.x != holeValue && thePoint.y != holeValue && thePoint.front != null ) {

							if ( mapType == 0 ) {

								if ( ruleSeries == null || ( ruleSeries == (ChartDataViewSeries)seriesList.get(series) ) ) {

									if ( rulePoint < 0 || rulePoint == point ) {

										dataIndex = new JCDataIndex( dataObject, (ChartDataViewSeries)seriesList.get(series), series, point );

										Object pickShape = BoundingDrawableUtil.getBoundingBarShape( thePoint, chartArea, projectPoints);

										if ( pickTable != null ) {
											pickTable.put( pickShape, dataIndex );
										}
										pickRectangles.addElement( pickShape );
									}
								}
							}
							else if ( mapType == 1 ) {

								if ( rulePoint < 0 || rulePoint == point ) {
									clusterBars.addElement( thePoint );
								}

							}
						}
					}
				}

				// create bounding region for cluster
				if ( mapType == 1 ) {

					if ( rulePoint < 0 || rulePoint == point ) {

						dataIndex = new JCDataIndex( dataObject, null, -1, point );

						Object clusterShape = BoundingDrawableUtil.getBoundingBarClusterShape( clusterBars, chartArea, projectPoints);

						if ( pickTable != null ) {
							pickTable.put( clusterShape, dataIndex );
						}
						pickRectangles.addElement( clusterShape );
					}
				}
			}
		}

		// A map type other than 0 or 1 adds nothing, so the list is empty.
		return pickRectangles;

	}

}
