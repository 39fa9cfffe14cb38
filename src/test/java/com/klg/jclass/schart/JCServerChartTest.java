/*
 * Renders charts in memory and reads them back. A bar chart built from a string data source is
 * encoded as PNG and decoded again with ImageIO. The coordinates of one bar's AREA tag are parsed
 * from its image map, and the pixel at that rectangle's centre is compared with the fill colour of
 * series 0. The second test feeds the ServerChart bean its data through a ServletRequest built as
 * a dynamic proxy, then checks the parsed point count and that the JPEG decodes.
 */
package com.klg.jclass.schart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.data.JCStringDataSource;
import com.klg.jclass.schart.beans.ServerChart;
import com.klg.jclass.schart.param.JCServletAccessor;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;

/**
 * Server charts: a bar chart of a data set is encoded as a PNG that shows its bars, and its
 * image map has one AREA tag per bar; the ServerChart bean takes its data and settings as strings.
 */
public class JCServerChartTest {

    @Test
    public void encodesBarsAndTheirImageMap() throws Exception {
        JCServerChart chart = new JCServerChart();
        chart.setSize(400, 300);
        ChartDataView view = chart.getDataView(0);
        // The header declares 2 series of 3 points; the row 1 2 3 gives the x values, and the rows
        // 10 20 30 and 5 15 25 are series 0 and series 1, so series 0, point 2 (value 30) is the
        // tallest bar.
        view.setDataSource(new JCStringDataSource("ARRAY 'Traffic' 2 3 SERIES-LABELS \"<html><b>Packets In</b></html>\" "
                + "\"<html><b>Packets Out</b></html>\"\n1 2 3\n10 20 30\n5 15 25"));
        // Chart type 9 is a bar chart, as listed in ChartExample's usage.
        view.setChartType(9);
        chart.getLegend().setVisible(true);

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        chart.encodeAsPNG(png);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
        assertEquals(400, image.getWidth());
        // the legend is as wide as its <html> labels are drawn, not as their markup
        assertTrue(chart.getLegend().getWidth() < 150);

        List tags = chart.getImageMapHandler().getTagList(new ImageMapRules(ImageMapRules.MAP_POINT, 0, null, null, -1),
                new ImageMapTagRules("detail?series={1}&point={2}", null));
        // Two series of three points give 2 × 3 = 6 bars, one AREA tag each.
        assertEquals(6, tags.size());
        // the tallest bar (series 0, point 2) is filled with its series colour inside its AREA
        String tag = null;
        for (Object t : tags) {
            if (((String) t).contains("HREF=\"detail?series=0&point=2\"")) {
                tag = (String) t;
            }
        }
        // COORDS is read as x1,y1,x2,y2; for example 100,50,120,250 gives the centre (110, 150).
        String[] c = tag.replaceAll(".*COORDS=\"([^\"]*)\".*", "$1").split(",");
        int x = (Integer.parseInt(c[0]) + Integer.parseInt(c[2])) / 2;
        int y = (Integer.parseInt(c[1]) + Integer.parseInt(c[3])) / 2;
        // The first chart style belongs to series 0, the series whose bar is being sampled.
        Color fill = ((JCChartStyle) view.getChartStyle().get(0)).getFillStyle().getColor();
        assertEquals(fill.getRGB(), image.getRGB(x, y));
    }

    @Test
    public void beanTakesItsDataFromTheServletRequest() throws Exception {
        final java.util.Map<String, String> params = new java.util.HashMap<String, String>();
        params.put("data", "ARRAY 'Load' 1 4\n1 2 3 4\n3 1 4 1");
        // Only getParameter is answered, from the map; every other method the proxy receives
        // returns null.
        javax.servlet.ServletRequest request = (javax.servlet.ServletRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {javax.servlet.ServletRequest.class},
                new java.lang.reflect.InvocationHandler() {
                    public Object invoke(Object p, java.lang.reflect.Method m, Object[] a) {
                        return m.getName().equals("getParameter") ? params.get(a[0]) : null;
                    }
                });
        ServerChart bean = new ServerChart();
        // The accessor's "data" property is the request's data parameter, which becomes the bean's
        // first data source.
        bean.setData1Source(new JCServletAccessor(request, bean).getProperty("data"));
        // The header 1 4 declares one series of four points, so the y array of series 0 holds 3 1
        // 4 1.
        assertEquals(4, ((ChartDataViewSeries) bean.getDataView(0).getSeries().get(0)).getY().length);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // 0.8f is the JPEG quality argument.
        bean.encodeAsJPEG(jpeg, 0.8f);
        assertTrue(ImageIO.read(new ByteArrayInputStream(jpeg.toByteArray())).getWidth() > 0);
    }
}
