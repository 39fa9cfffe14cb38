// Stand-in for the chart library's JCAxis: range (set, or taken from the data), spacing, annotation
// (0 values, 1 value labels, 2 time labels, 3 point labels), grid, title, and the value-to-pixel
// mapping the chart area sets up when it lays out its plot.
package com.klg.jclass.chart;

import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JCAxis {
    static final long[] TIME_UNIT_MILLIS = { 1000L, 60000L, 3600000L, 86400000L, 604800000L, 2629800000L, 31557600000L };

    private boolean vertical;
    private boolean visible = true;
    private boolean editable = true;
    private int annotationMethod;
    private int annotationRotation;
    private Font font;
    private int gap;
    private final JCChartStyle gridStyle = new JCChartStyle();
    private double gridSpacing = Double.NaN;
    private boolean gridVisible;
    private boolean logarithmic;
    private boolean reversed;
    private double min = Double.NaN;
    private double max = Double.NaN;
    private double numSpacing = Double.NaN;
    private double tickSpacing = Double.NaN;
    private double origin = Double.NaN;
    private int originPlacement;
    private int placement;
    private JCAxis placementAxis;
    private double placementLocation;
    private int precision = Integer.MIN_VALUE;
    private final JCAxisFormula formula = new JCAxisFormula();
    private Date timeBase = new Date(0);
    private String timeFormat = "yyyy-MM-dd HH:mm";
    private int timeUnit = 1;
    private JCAxisTitle title = new JCAxisTitle();
    private JCLabelGenerator labelGenerator;
    private JCValueLabel[] valueLabels;

    // computed by the chart area
    double effMin = 0, effMax = 1, effStep = 0.2;
    int pixelStart, pixelEnd;

    public void setVertical(boolean vertical) { this.vertical = vertical; }
    public boolean isVertical() { return vertical; }
    public void setEditable(boolean editable) { this.editable = editable; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public int getAnnotationMethod() { return annotationMethod; }
    public void setAnnotationMethod(int annotationMethod) { this.annotationMethod = annotationMethod; }
    public int getAnnotationRotation() { return annotationRotation; }
    public void setAnnotationRotation(int annotationRotation) { this.annotationRotation = annotationRotation; }
    public Font getFont() { return font; }
    public void setFont(Font font) { this.font = font; }
    public int getGap() { return gap; }
    public void setGap(int gap) { this.gap = gap; }
    public JCChartStyle getGridStyle() { return gridStyle; }
    public double getGridSpacing() { return Double.isNaN(gridSpacing) ? getNumSpacing() : gridSpacing; }
    public void setGridSpacing(double gridSpacing) { this.gridSpacing = gridSpacing; }
    public boolean isGridVisible() { return gridVisible; }
    public void setGridVisible(boolean gridVisible) { this.gridVisible = gridVisible; }
    public boolean isLogarithmic() { return logarithmic; }
    public void setLogarithmic(boolean logarithmic) { this.logarithmic = logarithmic; }
    public boolean isReversed() { return reversed; }
    public void setReversed(boolean reversed) { this.reversed = reversed; }
    public double getMin() { return Double.isNaN(min) ? effMin : min; }
    public void setMin(double min) { this.min = min; }
    public double getMax() { return Double.isNaN(max) ? effMax : max; }
    public void setMax(double max) { this.max = max; }
    public double getNumSpacing() { return Double.isNaN(numSpacing) ? effStep : numSpacing; }
    public void setNumSpacing(double numSpacing) { this.numSpacing = numSpacing; }
    public double getTickSpacing() { return Double.isNaN(tickSpacing) ? getNumSpacing() : tickSpacing; }
    public void setTickSpacing(double tickSpacing) { this.tickSpacing = tickSpacing; }
    public int getOriginPlacement() { return originPlacement; }
    public void setOriginPlacement(int originPlacement) { this.originPlacement = originPlacement; }
    public void setOrigin(double origin) { this.origin = origin; this.originPlacement = 4; }
    public int getPlacement() { return placement; }
    public void setPlacement(int placement) { this.placement = placement; }
    public JCAxis getPlacementAxis() { return placementAxis; }
    public void setPlacementAxis(JCAxis placementAxis) { this.placementAxis = placementAxis; }
    public double getPlacementLocation() { return placementLocation; }
    public void setPlacementLocation(double placementLocation) { this.placementLocation = placementLocation; }
    public void setPrecision(int precision) { this.precision = precision; }
    public JCAxisFormula getFormula() { return formula; }
    public Date getTimeBase() { return timeBase; }
    public void setTimeBase(Date timeBase) { this.timeBase = timeBase; }
    public String getTimeFormat() { return timeFormat; }
    public void setTimeFormat(String timeFormat) { this.timeFormat = timeFormat; }
    public int getTimeUnit() { return timeUnit; }
    public void setTimeUnit(int timeUnit) { this.timeUnit = timeUnit; }
    public JCAxisTitle getTitle() { return title; }
    public void setTitle(JCAxisTitle title) { this.title = title; }
    public JCLabelGenerator getLabelGenerator() { return labelGenerator; }
    public void setLabelGenerator(JCLabelGenerator labelGenerator) { this.labelGenerator = labelGenerator; }
    public JCValueLabel[] getValueLabels() { return valueLabels; }
    public void setValueLabels(JCValueLabel[] valueLabels) { this.valueLabels = valueLabels; }

    /** The value where the other axis crosses: 1 zero, 2 min, 3 max, 4 the set origin, 0 zero if in range else min. */
    public double getOrigin() {
        switch (originPlacement) {
        case 1: return 0;
        case 2: return getMin();
        case 3: return getMax();
        case 4: return Double.isNaN(origin) ? getMin() : origin;
        default: return getMin() <= 0 && getMax() >= 0 ? 0 : getMin();
        }
    }

    public int getPrecision() {
        if (precision != Integer.MIN_VALUE) {
            return precision;
        }
        double step = getNumSpacing();
        return step <= 0 || step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-9);
    }

    /** Takes the range from the data unless min and max are set, or the formula's originator gives it. */
    void fitRange(double dataMin, double dataMax) {
        JCAxis o = formula.getOriginator();
        if (o != null && o != this) {
            double m = formula.getMultiplier(), c = formula.getConstant();
            dataMin = o.getMin() * m + c;
            dataMax = o.getMax() * m + c;
        }
        if (dataMin > dataMax) {
            dataMin = 0;
            dataMax = 1;
        }
        double lo = Double.isNaN(min) ? dataMin : min;
        double hi = Double.isNaN(max) ? dataMax : max;
        if (hi == lo) {
            hi = lo + 1;
        }
        if (logarithmic) {
            effStep = 1;
            effMin = Double.isNaN(min) ? Math.pow(10, Math.floor(Math.log10(Math.max(lo, 1e-9)))) : min;
            effMax = Double.isNaN(max) ? Math.pow(10, Math.ceil(Math.log10(Math.max(hi, effMin * 10)))) : max;
            return;
        }
        double raw = (hi - lo) / 5;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / mag;
        effStep = (norm < 1.5 ? 1 : norm < 3 ? 2 : norm < 7 ? 5 : 10) * mag;
        effMin = Double.isNaN(min) ? Math.floor(lo / effStep) * effStep : min;
        effMax = Double.isNaN(max) ? Math.ceil(hi / effStep) * effStep : max;
    }

    void setPixelRange(int start, int end) {
        pixelStart = reversed ? end : start;
        pixelEnd = reversed ? start : end;
    }

    public int toPixel(double value) {
        double lo = getMin(), hi = getMax(), v = value;
        if (logarithmic) {
            lo = Math.log10(Math.max(lo, 1e-12));
            hi = Math.log10(Math.max(hi, 1e-12));
            v = Math.log10(Math.max(value, 1e-12));
        }
        double f = hi == lo ? 0 : (v - lo) / (hi - lo);
        return (int) Math.round(pixelStart + f * (pixelEnd - pixelStart));
    }

    /** Values at which annotations, ticks or grid lines fall, from the minimum by the spacing. */
    List values(double spacing) {
        List list = new ArrayList();
        double lo = getMin(), hi = getMax();
        if (logarithmic) {
            for (double v = lo; v <= hi * 1.0000001 && list.size() < 100; v *= 10) {
                list.add(Double.valueOf(v));
            }
            return list;
        }
        if (!(spacing > 0)) {
            return list;
        }
        for (int i = 0; list.size() < 200; i++) {
            double v = lo + i * spacing;
            if (v > hi + spacing * 1e-6) {
                break;
            }
            list.add(Double.valueOf(v));
        }
        return list;
    }

    public JCValueLabel[] getGeneratedValueLabels() {
        if (labelGenerator == null) {
            return null;
        }
        List vals = values(getNumSpacing());
        JCValueLabel[] labels = new JCValueLabel[vals.size()];
        for (int i = 0; i < labels.length; i++) {
            double v = ((Double) vals.get(i)).doubleValue();
            Object label = labelGenerator.makeLabel(v, getPrecision());
            labels[i] = new JCValueLabel(v, label == null ? "" : label.toString());
        }
        return labels;
    }

    /** The annotations of this axis for the given data view (which supplies point labels). */
    JCValueLabel[] annotations(ChartDataView view) {
        if (annotationMethod == 1) {
            return valueLabels == null ? new JCValueLabel[0] : valueLabels;
        }
        if (annotationMethod == 3 && view != null && view.getPointLabels() != null && !view.getSeries().isEmpty()) {
            double[] x = ((ChartDataViewSeries) view.getSeries().get(0)).getX();
            List pl = view.getPointLabels();
            JCValueLabel[] labels = new JCValueLabel[Math.min(x.length, pl.size())];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = new JCValueLabel(x[i], String.valueOf(pl.get(i)));
            }
            return labels;
        }
        if (annotationMethod == 0 && labelGenerator != null) {
            return getGeneratedValueLabels();
        }
        List vals = values(getNumSpacing());
        JCValueLabel[] labels = new JCValueLabel[vals.size()];
        SimpleDateFormat df = annotationMethod == 2 ? new SimpleDateFormat(timeFormat) : null;
        for (int i = 0; i < labels.length; i++) {
            double v = ((Double) vals.get(i)).doubleValue();
            String text;
            if (df != null) {
                long unit = TIME_UNIT_MILLIS[Math.max(0, Math.min(timeUnit, TIME_UNIT_MILLIS.length - 1))];
                text = df.format(new Date(timeBase.getTime() + (long) (v * unit)));
            } else {
                text = String.format("%." + Math.min(getPrecision(), 10) + "f", Double.valueOf(v));
            }
            labels[i] = new JCValueLabel(v, text);
        }
        return labels;
    }
}
