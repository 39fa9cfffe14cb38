package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.data.JCFileDataSource;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Example of the server chart (README): draws the data file (JCStringDataSource format) as a chart
 * of the given type (0 plot, 1 scatter, 8 area, 9 bar, 10 stacked bar) into a PNG and prints the
 * image map of its points.
 * Usage: ChartExample data-file out.png [chart-type [width height]]
 */
public class ChartExample {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("Usage: ChartExample data-file out.png [chart-type [width height]]");
            System.exit(1);
        }
        JCServerChart chart = new JCServerChart();
        // Width and height are used only when both are given. With exactly 4 arguments, e.g. "data
        // out.png 9 640", the chart stays 500x350.
        chart.setSize(args.length > 4 ? Integer.parseInt(args[3]) : 500, args.length > 4 ? Integer.parseInt(args[4]) : 350);
        ChartDataView view = chart.getDataView(0);
        view.setDataSource(new JCFileDataSource(args[0]));
        // Chart type defaults to 0, a plot.
        view.setChartType(args.length > 2 ? Integer.parseInt(args[2]) : 0);
        chart.getLegend().setVisible(true);
        chart.getChartArea().setAxisBoundingBox(true);
        try (OutputStream out = new FileOutputStream(args[1])) {
            chart.encodeAsPNG(out);
        }
        System.out.println("<MAP NAME=\"chart\">");
        // One tag per point of data view 0. {1} and {2} in the HREF take the series and point
        // index, e.g. "#series0point2".
        for (Iterator it = chart.getImageMapHandler().getTagList(new ImageMapRules(ImageMapRules.MAP_POINT, 0, null, null, -1),
                new ImageMapTagRules("#series{1}point{2}", null)).iterator(); it.hasNext();) {
            System.out.println(it.next());
        }
        System.out.println("</MAP>");
    }
}
