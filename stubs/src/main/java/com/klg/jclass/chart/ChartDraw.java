// Stand-in for the chart library's ChartDraw: draws one data view in the plot area. The class for
// each chart type can be named with setDrawables; a name that cannot be loaded falls back to the
// built-in drawer (bars for 9, stacked bars for 10, lines and symbols otherwise, filled for areas).
package com.klg.jclass.chart;

import java.awt.Graphics2D;
import java.util.List;

public abstract class ChartDraw {
    private static String[] drawables = new String[0];

    protected ChartDataView dataObject;
    protected JCChartArea chartArea;
    protected List seriesList;
    protected boolean inverted;
    protected boolean x_reversed;
    protected int delta_x;
    protected int delta_y;
    protected double holeValue;
    int chartType = -1;

    public static void setDrawables(String[] names) {
        drawables = (String[]) names.clone();
    }

    static ChartDraw create(int chartType) {
        ChartDraw draw = load(chartType);
        draw.chartType = chartType;
        return draw;
    }

    private static ChartDraw load(int chartType) {
        String name = chartType >= 0 && chartType < drawables.length ? drawables[chartType] : null;
        if (name != null) {
            try {
                return (ChartDraw) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (Exception | LinkageError e) {
                // not available: the built-in drawer below
            }
        }
        return chartType == 9 ? new BarChartDraw() : chartType == 10 ? new SBarChartDraw() : new PlotChartDraw();
    }

    public boolean isDrawingOnFront() {
        return false;
    }

    void draw(Graphics2D g, JCChartArea area, ChartDataView view) {
        chartArea = area;
        dataObject = view;
        seriesList = view.getSeries();
        inverted = view.isInverted();
        x_reversed = view.getXAxis().isReversed();
        holeValue = view.getHoleValue();
        delta_x = area.getDeltaX();
        delta_y = area.getDeltaY();
        draw(g);
    }

    protected abstract void draw(Graphics2D g);

    protected boolean isHole(double x, double y) {
        return x == holeValue || y == holeValue || Double.isNaN(y);
    }
}
