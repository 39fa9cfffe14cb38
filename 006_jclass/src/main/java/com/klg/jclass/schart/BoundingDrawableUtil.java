/*
 * Computes bounding shapes for area and bar chart elements, in chart-component pixel coordinates,
 * with each shape tied to the series or point it covers. For area charts, getAreaBoundingShapeList
 * walks the selected series and asks getAreaBoundingPolygons for per-point or per-segment
 * trapezoids built from each drawn AreaPolygon. Those trapezoids are clipped to the plot bounds
 * through clipTrapezoid and clipTrapezoidLine, shifted with translatePolygonToChartCoords, and
 * recorded in an optional map. For bars, getBoundingBarShape outlines one bar, clipped to the plot
 * rectangle and given the same offsets, and getBoundingBarClusterShape takes the union of several.
 * All methods are static and keep no state between calls.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.AreaPolygon;
import com.klg.jclass.chart.BarPoint;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.util.JCNumberUtil;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class BoundingDrawableUtil {

    /**
     * Clips a four-sided region to the plot rectangle spanned by area_min and area_max. It works
     * on a copy because clipTrapezoidLine writes into the polygon's coordinate arrays. The first
     * two passes clip the edge from vertex 1 to vertex npoints-2, which in the trapezoids built
     * below is the data-line edge; the last two clip the edge from vertex 0 to the last vertex,
     * the baseline edge. Indices are recomputed from npoints on each pass, since a pass may insert
     * a vertex. A null from any pass means the region lies outside and ends the chain with null.
     */
    public static Polygon clipTrapezoid(Polygon clip_poly, Point area_min, Point area_max, boolean is_vertical) {
        Polygon orig_poly;

        if (clip_poly == null) {
            return null;
        }

        orig_poly = new Polygon();
        for (int i=0; i < clip_poly.npoints; i++) {
            orig_poly.addPoint(clip_poly.xpoints[i], clip_poly.ypoints[i]);
        }

        // Each edge is clipped against the lower limit before the upper one, and each pass sees
        // the coordinates the previous pass moved.
        if (orig_poly != null)
            orig_poly = clipTrapezoidLine(orig_poly, 1, orig_poly.npoints-2, area_min, false, is_vertical);
        if (orig_poly != null)
            orig_poly = clipTrapezoidLine(orig_poly, 1, orig_poly.npoints-2, area_max, true, is_vertical);
        if (orig_poly != null)
            orig_poly = clipTrapezoidLine(orig_poly, 0, orig_poly.npoints-1, area_min, false, is_vertical);
        if (orig_poly != null)
            orig_poly = clipTrapezoidLine(orig_poly, 0, orig_poly.npoints-1, area_max, true, is_vertical);

        return orig_poly;
    }

    /**
     * Clips the edge between vertices index1 and index2 against one corner point: area_min.x
     * limits the edge along its run and area_min.y limits it across. is_max flips the sense, so
     * the same point acts as a lower or an upper limit. When is_vertical is set the two arrays
     * swap roles, so "x" below always means the coordinate along the run. Returns orig_poly as
     * edited in place, a new polygon with one inserted crossing vertex, or null when the whole
     * edge lies beyond the limit.
     */
    public static Polygon clipTrapezoidLine(Polygon orig_poly, int index1, int index2, Point area_min,
        boolean is_max, boolean is_vertical) {

        if (orig_poly == null) {
            return null;
        }
        // These alias the polygon's own arrays, so the writes below change orig_poly directly.
        int xpoints[] = (!is_vertical) ? orig_poly.xpoints : orig_poly.ypoints;
        int ypoints[] = (!is_vertical) ? orig_poly.ypoints : orig_poly.xpoints;

        // min becomes the endpoint nearest the limit being tested and max the far one: the
        // smaller-x end for a lower limit, the larger-x end for an upper limit. Example: with
        // x[1]=10 and x[2]=50, is_max false gives min=1, max=2; is_max true swaps this to min=2,
        // max=1.
        int min = (xpoints[index1] < xpoints[index2]) ? (is_max) ? index2 : index1 :
                                 	       (is_max) ? index1 : index2;

        int max = (xpoints[index1] < xpoints[index2]) ? (is_max) ? index1 : index2 :
                                       (is_max) ? index2 : index1;

        // Outer point lies beyond the boundary: move it onto the boundary along the edge
        if ((is_max && xpoints[min] > area_min.x) || (!is_max && xpoints[min] < area_min.x)) {
            // Both ends beyond the limit leave nothing of the edge. This test also ensures
            // xpoints[max] differs from xpoints[min] before the division below.
            if ((is_max && xpoints[max] > area_min.x) || (!is_max && xpoints[max] < area_min.x) )
                return null;
            // Linear interpolation with integer division, which truncates toward zero. Example:
            // lower limit 20, min at (10,100), max at (50,140): y = 100 + 40*10/40 = 110, so the
            // point becomes (20,110).
            ypoints[min] = ypoints[min] + ( (ypoints[max]-ypoints[min]) * (area_min.x-xpoints[min]) / (xpoints[max]-xpoints[min]) );
            xpoints[min] = area_min.x;
        }

        // -1 marks that no crossing vertex is needed; only the partial case below sets these.
        int close1 = -1;	// Intersect point 1
        int close2 = -1;	// Intersect point 2

        // When both ends are beyond the cross limit, the edge is flattened onto the limit line
        // rather than dropped, so the region keeps its extent along the run.
        if ((is_max && ypoints[min] > area_min.y && ypoints[max] > area_min.y) ||
            (!is_max && ypoints[min] < area_min.y && ypoints[max] < area_min.y) ) { // Completely outside parallel line
                ypoints[min] = area_min.y;
                ypoints[max] = area_min.y;
        } else if (!((is_max && ypoints[min] <= area_min.y && ypoints[max] <= area_min.y) ||
                     (!is_max && ypoints[min] >= area_min.y && ypoints[max] >= area_min.y)) ) {
                                // Partially outside with intersection point

                  close1 = xpoints[min] + (xpoints[max]-xpoints[min])*(area_min.y-ypoints[min])/(ypoints[max]-ypoints[min]);
                  // close1 is where the edge crosses the limit line; the ends lie on opposite
                  // sides here, so the divisor is non-zero. Example: lower limit y=100, min
                  // (0,80), max (40,120): close1 = 0 + 40*20/40 = 20, giving the crossing
                  // (20,100).
                  close2 = area_min.y;

                  // Only the end beyond the limit is pulled onto the line; the inserted crossing
                  // vertex then joins it to the untouched end.
                  if ((is_max && ypoints[min] > area_min.y)
                    || (!is_max && ypoints[min] < area_min.y)) {
                        ypoints[min] = area_min.y;
                  } else if ((is_max && ypoints[max] > area_min.y)
                    || (!is_max && ypoints[max] < area_min.y)) {
                        ypoints[max] = area_min.y;
                }
        }

        // Both markers are set only when a crossing was found; the flattened and one-sided cases
        // fall through and return orig_poly as edited.
        if (close1 >= 0 && close2 >= 0) {
                // Add the new point back in with same xpoints
                Polygon new_poly = new Polygon();
                boolean done = false;

                for (int i=0; i < orig_poly.npoints; i++) {
                        new_poly.addPoint(orig_poly.xpoints[i], orig_poly.ypoints[i]);
                        // The crossing goes right after the first of the two edge vertices met,
                        // with vertex 0 skipped. For edge (1, npoints-2) it follows vertex 1; for
                        // edge (0, npoints-1) it is appended after the last vertex. Either way it
                        // sits between the edge's ends. done limits this to one insertion.
                        if ((i==index1 || i==index2) && i != 0 && !done) {
                                if (!is_vertical) {
                                        new_poly.addPoint(close1, close2);
                                } else {
                                        // Swapped back, since close1 was computed along the
                                        // swapped axis.
                                        new_poly.addPoint(close2, close1);
                                }
                                done=true;
                        }
                }
                return new_poly;
        }


        return orig_poly;
    }

    /**
     * Builds the bounding regions for one data point of an area polygon. Vertex 0 of apoly.poly is
     * an extra start vertex whose coordinate serves as the baseline. With map method 1, each point
     * gets a left and a right region reaching halfway to its neighbours; with method 0 or 2, it
     * gets one region spanning to the next point. Each region goes through clipTrapezoid, so an
     * entry may be null when it falls outside the plot or has no neighbour on that side.
     */
    public static Polygon[] getAreaBoundingPolygons(ImageMapRules imap_rules, AreaPolygon apoly, int point, Point area_min, Point area_max, int chart_type, boolean is_vertical) {
        Polygon[] polys = null;

        int ipoint = point-apoly.startPoint+1;	// need to add 1 to account for extra start point
        int lpoint = -1, npoint = -1;

        int left_point,  right_point;

        // Neighbour vertices exist only within startPoint..endPoint, and -1 marks a missing one.
        // Example: startPoint 3, endPoint 7, point 3 gives ipoint 1, lpoint -1, npoint 2.
        if (point > apoly.startPoint) lpoint = ipoint-1;
        if (point < apoly.endPoint)   npoint = ipoint+1;

        //----------------------------------------------------------
        // Bounding polygons for pointwise operation
        //----------------------------------------------------------
        if (imap_rules.getMapMethod() == 1) {
          // Slot 0 holds the left region and slot 1 the right one. The rightmost point has only
          // slot 0, and the leftmost point leaves slot 0 null because it has no left neighbour.
          if (npoint >= 0) {
                polys = new Polygon[2];			// 2 polygons for left and right point regions
          } else {
                polys = new Polygon[1];			// only 1 polygons when rightmost point
          }
          //----------------------------------------------------------
          // Bound polygons for each area segment
          //----------------------------------------------------------
          if (chart_type == 8) {
            Polygon pr;
            int npi, lpi, apolyX, apolyY;
            // The current vertex is a corner of both the left and the right region, so adjacent
            // regions meet there.
            apolyX = apoly.poly.xpoints[ipoint];
            apolyY = apoly.poly.ypoints[ipoint];
            if (lpoint >= 0) {
                  // left area
                  pr = new Polygon();
                  // Halfway between the previous vertex and this one, with (int) truncating toward
                  // zero. Example: previous (100,40) and current (140,60) give left_point 120 and
                  // lpi 50, so the region is (120,base), (120,50), (140,60), (140,base), with base
                  // taken from vertex 0.
                  left_point = apoly.poly.xpoints[lpoint] + (int)((apolyX - apoly.poly.xpoints[lpoint])/2.);
                  lpi = apoly.poly.ypoints[lpoint] + (int)((apolyY - apoly.poly.ypoints[lpoint])/2.);
                  // Vertices 1 and 2 form the data-line edge and vertices 0 and 3 the baseline
                  // edge, matching the edges clipTrapezoid clips. In the vertical layout the
                  // baseline is an x value and the points advance along y.
                  if (!is_vertical) {
                      pr.addPoint(left_point, apoly.poly.ypoints[0]);
                      pr.addPoint(left_point, lpi);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(apolyX, apoly.poly.ypoints[0]);
                  } else {
                      pr.addPoint(apoly.poly.xpoints[0], lpi);
                      pr.addPoint(left_point, lpi);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(apoly.poly.xpoints[0], apolyY);
                  }
                  polys[0] = clipTrapezoid(pr, area_min, area_max, is_vertical);
            }
            if (npoint >= 0) {
                  // right area
                  pr = new Polygon();
                  // Halfway between this vertex and the next, measured back from the next vertex.
                  right_point = apoly.poly.xpoints[npoint] - (int)((apoly.poly.xpoints[npoint] - apolyX)/2.);
                  npi = apoly.poly.ypoints[npoint] - (int)((apoly.poly.ypoints[npoint] - apolyY)/2.);
                  if (!is_vertical) {
                      pr.addPoint(apolyX, apoly.poly.ypoints[0]);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(right_point, npi);
                      pr.addPoint(right_point, apoly.poly.ypoints[0]);
                  } else {
                      pr.addPoint(apoly.poly.xpoints[0], apolyY);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(right_point, npi);
                      pr.addPoint(apoly.poly.xpoints[0], npi);
                  }
                  polys[1] = clipTrapezoid(pr, area_min, area_max, is_vertical);
            }

          //----------------------------------------------------------
          // Bound polygons for each 3D-Area segment
          //----------------------------------------------------------
          } else if (chart_type == 12) {
            // We don't have rows and columns to help us here.  We have a very basic polygon.  We will
            //  have to use basic method of interpolation to generate the poly regions
            Polygon pr;
            // The outline runs out along one side and back along the other, so vertex i pairs with
            // vertex npoints-i, and index npoints wraps to 0. Example: with 10 vertices, ipoint 3
            // pairs with 7.
            int npoperpoint = apoly.poly.npoints;			// number of vertices per point
            int npi = npoperpoint - ipoint;		// matching vertex on other side (either row or column)
            if (npi == npoperpoint) npi = 0;

            int apolyX = apoly.poly.xpoints[ipoint];
            int apolyY = apoly.poly.ypoints[ipoint];
            int apolyXI = apoly.poly.xpoints[npi];
            int apolyYI = apoly.poly.ypoints[npi];

            if (lpoint >= 0) {
                  int lpoint_npi = npoperpoint - lpoint;
                  if (lpoint_npi == npoperpoint) { lpoint_npi = 0; }

                  int lpoint_xpoint  = apoly.poly.xpoints[lpoint];
                  int lpoint_ypoint  = apoly.poly.ypoints[lpoint];
                  int lpoint_xpointI = apoly.poly.xpoints[lpoint_npi];
                  int lpoint_ypointI = apoly.poly.ypoints[lpoint_npi];

                  pr = new Polygon();
                  // Midpoints are taken on both sides, the near side (lpyi) and the paired far
                  // side (lpyiI); the far side bounds the region in place of a baseline.
                  left_point = lpoint_xpoint + (int)((apolyX - lpoint_xpoint)/2.);
                  int lpyi = lpoint_ypoint + (int)((apolyY - lpoint_ypoint)/2.);
                  int lpxiI = lpoint_xpointI + (int)((apolyXI- lpoint_xpointI)/2.);
                  int lpyiI = lpoint_ypointI + (int)((apolyYI- lpoint_ypointI)/2.);

                   if (!is_vertical) {
                      pr.addPoint(left_point, lpyiI);
                      pr.addPoint(left_point, lpyi);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(apolyX, apolyYI);
                  } else {
                      pr.addPoint(lpxiI, lpyi);
                      pr.addPoint(left_point, lpyi);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(apolyXI, apolyY);
                  }
                  polys[0] = clipTrapezoid(pr, area_min, area_max, is_vertical);
            }

            if (npoint >= 0) {
                  // npoint is ipoint+1, which is at least 2 when point is not below startPoint, so
                  // its pair stays below npoperpoint and needs no wrap.
                  int npoint_npi = npoperpoint - npoint;

                  int npoint_xpoint  = apoly.poly.xpoints[npoint];
                  int npoint_ypoint  = apoly.poly.ypoints[npoint];
                  int npoint_xpointI = apoly.poly.xpoints[npoint_npi];
                  int npoint_ypointI = apoly.poly.ypoints[npoint_npi];

                  pr = new Polygon();
                  right_point = npoint_xpoint - (int)((npoint_xpoint - apolyX)/2.);
                  int npyi = npoint_ypoint - (int)((npoint_ypoint - apolyY)/2.);
                  int npxiI = npoint_xpointI - (int)((npoint_xpointI - apolyXI)/2.);
                  int npyiI = npoint_ypointI - (int)((npoint_ypointI - apolyYI)/2.);

                  if (!is_vertical) {
                      pr.addPoint(apolyX, apolyYI);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(right_point, npyi);
                      pr.addPoint(right_point, npyiI);
                  } else {
                      pr.addPoint(apolyXI, apolyY);
                      pr.addPoint(apolyX, apolyY);
                      pr.addPoint(right_point, npyi);
                      pr.addPoint(npxiI, npyi);
                  }
                  polys[1] = clipTrapezoid(pr, area_min, area_max, is_vertical);
            }
          }

        //----------------------------------------------------------
        // Simple bounding polygons
        //----------------------------------------------------------
        } else if (imap_rules.getMapMethod() == 2 ||
                   imap_rules.getMapMethod() == 0) {
          // Only one region per point, the segment from this point to the next; the last point has
          // no next one, so its slot stays null.
          polys = new Polygon[1];		// a single bounding polygon per segment

          //----------------------------------------------------------
          // Bound polygons for each area segment
          //----------------------------------------------------------
          if (npoint >= 0) {
            Polygon pr = new Polygon();

            if (chart_type == 8) {
              if (!is_vertical) {
                  // Vertices 1 and 2 trace the data line from this point to the next, while 0 and
                  // 3 drop to the baseline taken from vertex 0.
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[0]);
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[npoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[0]);
              } else {
                  pr.addPoint(apoly.poly.xpoints[0], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[npoint]);
                  pr.addPoint(apoly.poly.xpoints[0], apoly.poly.ypoints[npoint]);
              }
            } else if (chart_type == 12) {
              // We don't have rows and columns to help us here.  We have a very basic polygon.  We will
              //  have to use basic method of interpolation to generate the poly regions
              //  for the non differenced areas
              int lpoperpoint = apoly.poly.npoints;			// number of vertices per point
              // The far side of each end comes from its paired vertex, as in the pointwise 3D
              // case.
              int lpi = lpoperpoint - ipoint;			// boundary vertex along either row or column
              if (lpi == lpoperpoint) lpi = 0;
              int npi = lpoperpoint - npoint;			// matching vertex right side
              if (!is_vertical) {
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[lpi]);
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[npoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[npi]);
              } else {
                  pr.addPoint(apoly.poly.xpoints[lpi], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[ipoint], apoly.poly.ypoints[ipoint]);
                  pr.addPoint(apoly.poly.xpoints[npoint], apoly.poly.ypoints[npoint]);
                  pr.addPoint(apoly.poly.xpoints[npi], apoly.poly.ypoints[npoint]);
              }
            }

            polys[0] = clipTrapezoid(pr, area_min, area_max, is_vertical);
        }
      }
      return polys;
    }

    /**
     * Collects regions for every point or segment of one area polygon. Method 1 yields one entry
     * per point; any other method yields one entry per gap between consecutive points, since each
     * segment needs a next point. Example: startPoint 2 and endPoint 6 give 5 entries under method
     * 1 and 4 otherwise, with entry i covering point startPoint+i.
     */
    public static Polygon[][] getAreaBoundingPolygons(ImageMapRules imap_rules, AreaPolygon apoly, Point area_min, Point area_max, int chart_type, boolean is_vertical) {
        Polygon[][] polys;
        int imapCount = -1;

        // Determine the number if segments needed in polygon map (i.e. rows or cols)
        //  Each segment should be a polygon to create a bounding region
        // Note: for pointwise operations, we also need the 1 point value for each polygon that are not part of the
        //  rows or columns but still map to the segment points as well
        if (imap_rules.getMapMethod() == 1) {
          imapCount = apoly.endPoint - apoly.startPoint + 1;
        } else {
          imapCount = apoly.endPoint - apoly.startPoint;
        }

        polys = new Polygon[imapCount][];
        for (int i=0; i < imapCount; i++) {
          polys[i] = getAreaBoundingPolygons(imap_rules, apoly, apoly.startPoint+i, area_min, area_max, chart_type, is_vertical);
        }

        return polys;
    }


    /**
     * Gathers the bounding regions of the selected series' drawn area polygons into one list, in
     * chart-component coordinates. drawnPolys is indexed like data_series_list, and each Vector
     * holds the AreaPolygon objects drawn for that series. When imap is non-null, each region is
     * also stored as a key mapping to its JCDataIndex, with the new Polygon instance as the key.
     * The rules pick the series (null for all), the point (negative for all) and the map type.
     */
    public static List getAreaBoundingShapeList(ImageMapRules imap_rules, Map imap, ChartDataView dv, JCChartArea chart_area, List data_series_list, Vector drawnPolys[], Point origin, double GUI_NO_VALUE, boolean is_vertical, boolean translate) {
        AreaPolygon apoly;
        Polygon[] apoly_regions;
        Polygon[][] apoly_regions_array;
        int Xmin, Xmax, Ymin, Ymax;
        ChartDataViewSeries dvs;
        ChartDataViewSeries imap_dvs = null;
        Point area_min;
        Point area_max;

        Vector poly_list;
        final Vector return_poly_list = new Vector();

        if (imap_rules == null) return null;		// Invalid request

        int map_type = imap_rules.getMapType();
        imap_rules.getDataView();
        imap_dvs = imap_rules.getSeries();
        int imap_pt = imap_rules.getPoint();

        // Setup chart area boundaries
        Xmin = dv.getXAxis().toPixel(dv.getXAxis().getMin());
        Xmax = dv.getXAxis().toPixel(dv.getXAxis().getMax());
        Ymin = dv.getYAxis().toPixel(dv.getYAxis().getMin());
        Ymax = dv.getYAxis().toPixel(dv.getYAxis().getMax());

        // Pixel positions of the axis ends can come in either order, so min and max are taken per
        // coordinate. area_min is then the top-left pixel corner of the plot and area_max the
        // bottom-right one.
        area_min = new Point(Math.min(Xmin,Xmax), Math.min(Ymin, Ymax));
        area_max = new Point(Math.max(Xmin,Xmax), Math.max(Ymin, Ymax));

        // translate walks the series from first to last, otherwise from last to first; this sets
        // the order of regions in the returned list.
        for (int j=(translate) ? 0 : data_series_list.size()-1; (translate && j < data_series_list.size() || !translate && j >= 0); j+=(translate) ? 1 : -1) {
           dvs = (ChartDataViewSeries)data_series_list.get(j);
           // Skips a series that is null or hidden; an origin holding the no-value marker skips
           // every series.
           if (dvs == null || !dvs.isVisible() || origin.x == GUI_NO_VALUE || origin.y == GUI_NO_VALUE)
                  continue;		// Invalid condition

           // Handle the polygon case (note the single point case is done below)
           if (map_type == 2) {
                  // Polygon type: every region found for the series maps to the series as a whole,
                  // with point index -1.
                  if (imap_dvs == null || imap_dvs == dvs) {
                        poly_list = drawnPolys[j];
                        for (int i=0; i < poly_list.size(); i++) {
                          apoly = (AreaPolygon)poly_list.elementAt(i);
                          JCDataIndex didx = new JCDataIndex(dv,dvs,j,-1);
                          // Pass the apoly and area min/max boundaries
                          //  to retrieve the polygon boundary locations
                          apoly_regions_array = getAreaBoundingPolygons(imap_rules, apoly, area_min, area_max, dv.getChartType(),is_vertical);
                          // Copy polygons to list areas
                          for (int m=0; m < apoly_regions_array.length; m++) {
                            for (int n=0; n < apoly_regions_array[m].length; n++) {
                              if (apoly_regions_array[m][n] != null) {
                                Polygon poly2 = translatePolygonToChartCoords(chart_area, apoly_regions_array[m][n]);
                                if (imap != null) imap.put(poly2, didx);
                                return_poly_list.addElement(poly2);
                              }
                           }
                        }
                     }
                  }

           // Handle the bounded box or segment case in which only 
           //  1 bounding polygon can be used
           } else if (map_type == 0) { 
                  // Point type: each region carries the point it belongs to. With no point
                  // selected, entry m covers point startPoint+m; otherwise only polygons whose
                  // range holds the selected point contribute.
                  if (imap_dvs == null || imap_dvs == dvs) {
                        poly_list = drawnPolys[j];
                        for (int i=0; i < poly_list.size(); i++) {
                          apoly = (AreaPolygon)poly_list.elementAt(i);
                          if (imap_pt < 0) {
                               apoly_regions_array = getAreaBoundingPolygons(imap_rules, apoly, area_min, area_max, dv.getChartType(), is_vertical);
                               for (int m=0; m < apoly_regions_array.length; m++) {
                                 for (int n=0; n < apoly_regions_array[m].length; n++) {
                                   if (apoly_regions_array[m][n] != null) {
                                     // Example: startPoint 4 and m 2 give point 6.
                                     JCDataIndex didx = new JCDataIndex(dv,dvs,j,m+apoly.startPoint);

                                     Polygon poly2 = translatePolygonToChartCoords(chart_area, apoly_regions_array[m][n]);
                                     if (imap != null) imap.put(poly2, didx);
                                     return_poly_list.addElement(poly2);
                                   }
                                 }
                               }
                          } else if (imap_pt >= apoly.startPoint && imap_pt <= apoly.endPoint) {
                               apoly_regions = getAreaBoundingPolygons(imap_rules, apoly, imap_pt, area_min, area_max, dv.getChartType(),is_vertical);
                               for (int m=0; m < apoly_regions.length; m++) {
                                if (apoly_regions[m] != null) {
                                  JCDataIndex didx = new JCDataIndex(dv,dvs,j,imap_pt);

                                  Polygon poly2 = translatePolygonToChartCoords(chart_area, apoly_regions[m]);
                                  if (imap != null) imap.put(poly2, didx);
                                  return_poly_list.addElement(poly2);
                                }
                          }
                       }
                    }
                  }
           }
        }
        return return_poly_list;
    }

    /**
     * Outlines a cluster of bars as the smallest rectangle covering each non-null bar's rectangle
     * from getBoundingBarShape, so the result uses the same chart-component coordinates. Example:
     * bars (10,20,5,30) and (18,10,5,40) give (10,10,13,40).
     */
    public static Object getBoundingBarClusterShape(List barpt, JCChartArea chart_area, boolean is_3D) {
        int minX = Integer.MAX_VALUE, maxX = 0, minY = Integer.MAX_VALUE,  maxY = 0;
        BarPoint bpt;
        Object shape;

        if (barpt == null) return null;
        chart_area.location();
        chart_area.getDrawingArea();

        for (int i=0; i < barpt.size(); i++) {
                bpt = (BarPoint)barpt.get(i);
                if (bpt == null) continue;
                shape = getBoundingBarShape(bpt, chart_area, is_3D);
                // getBoundingBarShape returns a Rectangle for any non-null bar, so this test
                // passes for every entry that reaches it.
                if (shape instanceof Rectangle) {
                        Rectangle rect = (Rectangle)shape;
                        minX = Math.min(minX, rect.x);
                        maxX = Math.max(maxX, rect.x+rect.width);
                        minY = Math.min(minY, rect.y);
                        maxY = Math.max(maxY, rect.y+rect.height);
                }
        }
        return new Rectangle(minX, minY, maxX-minX, maxY-minY);
    }

    /**
     * Outlines one bar. In 3D it takes the smallest rectangle holding the top face, the side face
     * and the front rectangle; in 2D it takes the front rectangle alone. The result is clipped to
     * the plot rectangle, then offset by the drawing area's position and the chart area's
     * location, the same offsets translatePolygonToChartCoords applies. A null bar gives null.
     */
    public static Object getBoundingBarShape(BarPoint bpt, JCChartArea chart_area, boolean is_3D) {
        if (bpt == null) return null;
        Point origin = chart_area.location();
        Rectangle chart_area_bounds = chart_area.getDrawingArea();
        Rectangle axes_bounds = chart_area.getPlotRect();
        Rectangle rect;
        if (is_3D) {
                // MAX_VALUE start values let the first vertex set the lower bounds.
                int minX = Integer.MAX_VALUE, maxX = 0, minY = Integer.MAX_VALUE, maxY = 0;
                Polygon shape_poly = null;
                shape_poly = JCNumberUtil.pointsToPolygon(bpt.top);
                for (int i=0; i < shape_poly.npoints; i++) {
                        minX = Math.min(minX, shape_poly.xpoints[i]);
                        maxX = Math.max(maxX, shape_poly.xpoints[i]);
                        minY = Math.min(minY, shape_poly.ypoints[i]);
                        maxY = Math.max(maxY, shape_poly.ypoints[i]);
                }
                shape_poly = JCNumberUtil.pointsToPolygon(bpt.side);
                for (int i=0; i < shape_poly.npoints; i++) {
                        minX = Math.min(minX, shape_poly.xpoints[i]);
                        maxX = Math.max(maxX, shape_poly.xpoints[i]);
                        minY = Math.min(minY, shape_poly.ypoints[i]);
                        maxY = Math.max(maxY, shape_poly.ypoints[i]);
                }
                minX = Math.min(minX, bpt.front.x);
                maxX = Math.max(maxX, bpt.front.x+bpt.front.width);
                minY = Math.min(minY, bpt.front.y);
                maxY = Math.max(maxY, bpt.front.y+bpt.front.height);

                // create a rectangle from the min/max
                rect = new Rectangle(minX, minY, maxX-minX, maxY-minY);
        } else {
                // 2D: the front face alone is the outlining rectangle
                rect = new Rectangle(bpt.front.x, bpt.front.y, bpt.front.width, bpt.front.height);
        }

        // chart area axes boundary checks and adjustments
        if (rect.x < axes_bounds.x) { rect.width -= (axes_bounds.x-rect.x); rect.x = axes_bounds.x; }
        // As with the left edge, a rectangle that starts above the plot keeps its bottom edge: the
        // top moves down and the height shrinks by the same amount. Example: y 5, height 30, plot
        // top 10 give y 10, height 25.
        if (rect.y < axes_bounds.y) { rect.height -= (axes_bounds.y-rect.y); rect.y = axes_bounds.y; }
        // Right and bottom overhangs are trimmed by shrinking only the width or the height.
        if (rect.x+rect.width > axes_bounds.x+axes_bounds.width) {rect.width -= (rect.x+rect.width-(axes_bounds.x+axes_bounds.width)); }
        if (rect.y+rect.height > axes_bounds.y+axes_bounds.height) {rect.height -= (rect.y+rect.height-(axes_bounds.y+axes_bounds.height)); }
        // chart area has insets for title resulting in drawing area
        rect.x += chart_area_bounds.x;
        rect.y += chart_area_bounds.y;
        // chart area origin
        rect.x += origin.x;
        rect.y += origin.y;
        return rect;
    }

    /**
     * Returns a new polygon shifted by the drawing area's position plus the chart area's location,
     * leaving region unchanged; a null region gives null. Example: drawing area at (5,8) and
     * location (100,50) move (10,10) to (115,68).
     */
    public static Polygon translatePolygonToChartCoords(JCChartArea chart_area, Polygon region) {
        if (region==null) return null;
        Point origin = chart_area.location();
        Rectangle chart_area_bounds = chart_area.getDrawingArea();

        Polygon new_poly = new Polygon();
        for (int i=0; i < region.npoints; i++) {
          new_poly.addPoint(region.xpoints[i]+chart_area_bounds.x+origin.x, region.ypoints[i]+chart_area_bounds.y+origin.y);
        }
        return new_poly;
    }


}
