package com.klg.jclass.schart;

import com.klg.jclass.chart.BarPoint;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.SBarChartDraw;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Stacked bar chart drawing that can report the bounding shapes of its bars
 * for image map support.
 */
public class SSStackBarChartDraw extends SBarChartDraw implements
		DrawableBounding, Serializable {
    /**
     * Returns a list of the bounding shapes for the bars drawn by this Drawable.
     * <p>
     * <b>Implementation</b>
     *
     * The shapes returned from this call should specifically be the shapes that
     * are used to draw an object; imagemaps work by clipping the drawing to a
     * certain shape, not by knowing the visual properties of that object.
     *
     * A Map that is passed in may be null or not, based on the particular scenario.
     * <p>
     * @param rules the ImageMapRules object that governs the behavior of this method
     * @param map A Map to add the keys and contents to
     */
    public List getBoundingShapeList(ImageMapRules rules, Map map) {
        // Without rules there is nothing to select by, so the result is null rather than an empty
        // list; callers must handle both.
        if ( rules == null ) return null;
        if ( seriesList.size() == 0 ||
                firstLast == null ||
                pts == null  )  return null;

        // Number of categories actually drawn; firstLast.x and firstLast.y are inclusive bounds,
        // so x=3, y=7 gives 5.
        int np = firstLast.y - firstLast.x + 1;
        Object bar = null;

        // map type 0: one shape per bar; map type 1: one shape per cluster of bars
        int imapType = rules.getMapType();
        // The result is discarded; only the series and point filters below affect which shapes are
        // produced.
        rules.getDataView();
        ChartDataViewSeries series = rules.getSeries();
        // A negative point index means every category; otherwise only category dc yields shapes.
        int dc = rules.getPoint();

        Vector subList = new Vector();

        // When the chart area is shifted the shape helpers are told so they can offset the bar
        // geometry.
        boolean translated = chartArea.getDeltaX() != 0 ||
        chartArea.getDeltaY() != 0;

        // In this branch pts rows are assumed non-null and one entry per series, unlike the branch
        // below.
        if (translated || is_100_percent) {
            int start;
            int step;
            boolean cont;
            // A non-zero opp_x walks the categories from last to first, so shapes are added in
            // reverse order.
            if (opp_x != 0) {
                start = firstLast.y;
                // An empty range (start past the end) skips the loop entirely and returns an empty
                // list.
                cont = start < firstLast.x ? false : true;
                step = -1;
            } else {
                start = firstLast.x;
                cont = start > firstLast.y ? false : true;
                step = 1;
            }

            // The loop stops through cont, which is set before the body, so the last category is
            // still processed once.
            for ( int i = start ; cont; i += step) {
                List list = null;
                if (imapType == 1 &&
                        (dc<0 || dc==i)) {
                    list = new Vector();
                }

                if (opp_x != 0) {
                    cont = i > firstLast.x;
                } else {
                    cont = i < firstLast.y;
                }

                // pts is indexed from zero while i is the category number, hence the offset by
                // firstLast.x.
                int ptIndex = i - firstLast.x;
                BarPoint[] pt = pts[ptIndex];
                // Iterates over seriesList rather than the row length, so a row shorter than
                // seriesList would throw here.
                for ( int c = 0; c < seriesList.size(); c ++) {
                    if (pt[c] == null) continue;
                                    
                    if (imapType == 0) {
                        if ((series == null || series ==
                            (ChartDataViewSeries)seriesList.get(c)) &&
                            (dc<0 || dc==i)) {

                            JCDataIndex jcdi = new JCDataIndex(
                                dataObject,
                                (ChartDataViewSeries)seriesList.get(c),
                                c, i);
                            bar = BoundingDrawableUtil.getBoundingBarShape(
                                pt[c], chartArea, translated);

                            // Each shape maps to its series and point so a hit can be traced back
                            // to data.
                            if (map != null) map.put(bar, jcdi);
                            subList.addElement(bar);
                        }
                    } else if (imapType == 1) {
                        if (dc<0 || dc==i) {
                            list.add(pt[c]);
                        }
                    }
                }
                if ((imapType == 1) && (dc<0 || dc==i)) {
                    // A cluster entry has no series and index -1, marking it as covering the whole
                    // category.
                    JCDataIndex jcdi = new JCDataIndex(dataObject, null, -1, i);
                    bar = BoundingDrawableUtil.getBoundingBarClusterShape(
                        list, chartArea, translated);
                    if (map != null) map.put(bar, jcdi);
                    subList.addElement(bar);
                }
            }
        } else {
            for ( int i = firstLast.x; i <= firstLast.y; i ++) {
                int ptIndex = i - firstLast.x;
                // Categories with no computed points are skipped without adding any shape.
                if (pts[ptIndex] == null) continue;

                List list = null;
                if (imapType == 1 &&
                        (dc<0 || dc==i)) {
                    list = new Vector();
                }

                // Bounded by the row length, so series beyond the row are never visited.
                for ( int c = 0; c < pts[ptIndex].length; c ++) {
                    ChartDataViewSeries ds =
                        (ChartDataViewSeries)seriesList.get(c);
                    // Hidden series are skipped even when they have computed points.
                    if ( !ds.isVisible() ) continue;

                    BarPoint pt = null;
                    try {
                        pt = pts[ptIndex][c];
                    } catch (ArrayIndexOutOfBoundsException e) {}

                    // Hole values and bars without a front face are not drawn, so they get no
                    // shape either.
                    if (pt == null || pt.x == holeValue ||
                            pt.y == holeValue || pt.front == null) continue;

                    if ( imapType == 0 ) {
                        if ((series == null || series ==
                            (ChartDataViewSeries)seriesList.get(c)) &&
                            (dc<0 || dc==i)) {
                            JCDataIndex jcdi = new JCDataIndex(dataObject,
                                    (ChartDataViewSeries)seriesList.get(c), c, i);

                            bar = BoundingDrawableUtil.getBoundingBarShape(
                                    pt, chartArea, translated);

                            if (map != null) map.put(bar, jcdi);
                            subList.addElement(bar);
                        }
                    } else if (imapType == 1) {
                        if (dc<0 || dc==i) {
                            list.add(pt);
                        }
                    }
                }

                // A cluster shape is added even if every series in it was skipped, in which case
                // the list passed is empty.
                if ((imapType == 1) && (dc<0 || dc==i)) {
                    JCDataIndex jcdi = new JCDataIndex(dataObject, null, -1, i);
                    bar = BoundingDrawableUtil.getBoundingBarClusterShape(
                            list, chartArea, translated);
                    if (map != null) map.put(bar, jcdi);
                    subList.addElement(bar);
                }
            }
        }

        return subList;
    }


 /**
  * Nothing needs precomputing; shapes are built on demand in getBoundingShapeList.
  */
 public void initializeBoundingCalcs() {}
}
