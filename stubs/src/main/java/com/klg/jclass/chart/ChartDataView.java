// Stand-in for the chart library's ChartDataView: a data source shown with one chart type on an x
// and a y axis, one series and chart style per data series.
package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartDataView {
    private String name = "";
    private int chartType = 0;
    private boolean inverted;
    private boolean visible = true;
    private boolean visibleInLegend = true;
    private boolean autoLabel;
    private List pointLabels;
    private JCAxis xAxis;
    private JCAxis yAxis;
    private ChartDataModel dataSource;
    private double holeValue = Double.MAX_VALUE;
    private final List series = new ArrayList();
    private final List chartStyles = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public boolean is3DChartType() {
        return false;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisibleInLegend() {
        return visibleInLegend;
    }

    public void setVisibleInLegend(boolean visibleInLegend) {
        this.visibleInLegend = visibleInLegend;
    }

    public boolean getAutoLabel() {
        return autoLabel;
    }

    public void setAutoLabel(boolean autoLabel) {
        this.autoLabel = autoLabel;
    }

    public List getPointLabels() {
        return pointLabels;
    }

    public void setPointLabels(List pointLabels) {
        this.pointLabels = pointLabels;
    }

    public JCAxis getXAxis() {
        return xAxis;
    }

    public void setXAxis(JCAxis xAxis) {
        this.xAxis = xAxis;
    }

    public JCAxis getYAxis() {
        return yAxis;
    }

    public void setYAxis(JCAxis yAxis) {
        this.yAxis = yAxis;
    }

    public ChartDataModel getDataSource() {
        return dataSource;
    }

    public double getHoleValue() {
        return holeValue;
    }

    /** Takes the series, labels and hole value from the model. */
    public void setDataSource(ChartDataModel model) {
        dataSource = model;
        series.clear();
        if (model == null) {
            return;
        }
        String[] seriesLabels = null;
        if (model instanceof LabelledChartDataModel) {
            LabelledChartDataModel labelled = (LabelledChartDataModel) model;
            seriesLabels = labelled.getSeriesLabels();
            if (labelled.getPointLabels() != null) {
                pointLabels = new ArrayList(Arrays.asList(labelled.getPointLabels()));
            }
            if (labelled.getDataSourceName() != null && labelled.getDataSourceName().length() > 0) {
                name = labelled.getDataSourceName();
            }
        }
        holeValue = model instanceof HoleValueChartDataModel
                ? ((HoleValueChartDataModel) model).getHoleValue() : Double.MAX_VALUE;
        for (int i = 0; i < model.getNumSeries(); i++) {
            double[] y = model.getYSeries(i);
            double[] x = model.getXSeries(i);
            if (x == null) {
                x = new double[y.length];
                for (int p = 0; p < x.length; p++) {
                    x[p] = p + 1;
                }
            }
            String label = seriesLabels != null && i < seriesLabels.length ? seriesLabels[i] : "Series " + (i + 1);
            series.add(new ChartDataViewSeries(this, i, x, y, label));
            if (chartStyles.size() <= i) {
                chartStyles.add(new JCChartStyle(i));
            }
        }
    }

    public List getSeries() {
        return series;
    }

    public List getChartStyle() {
        return chartStyles;
    }
}
