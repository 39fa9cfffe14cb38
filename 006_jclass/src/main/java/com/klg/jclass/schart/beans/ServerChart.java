package com.klg.jclass.schart.beans;

import com.klg.jclass.beans.JCBeanInfo;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataSupport;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartEnumMappings;
import com.klg.jclass.chart.JCValueLabel;
import com.klg.jclass.chart.data.JCChartSwingDataSource;
import com.klg.jclass.chart.data.JCDefaultDataSource;
import com.klg.jclass.chart.data.JCFileDataSource;
import com.klg.jclass.chart.data.JCStringDataSource;
import com.klg.jclass.chart.data.JCURLDataSource;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.legend.JCLegendEnumMappings;
import com.klg.jclass.util.swing.JCSwingTypeConverter;

import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.table.TableModel;

/**
 * Chart bean that exposes every chart setting as a flat get/set property, mostly as strings, so
 * the chart can be configured by name from a page or a servlet. It offers exactly two data views
 * (index 0 and 1) and four axes: x1, y1, x2 and y2.
 */
public class ServerChart extends JCServerChart {

	protected ServletContext servletContext = null;
	public TableModel tableModel = null;
	public TableModel tableModel2 = null;
	public ChartDataSupport dataSource = null;
	public ChartDataSupport dataSource2 = null;

	public ServerChart() {
		super();
		// Must be allocated before the setData calls below, which write data[0] and data[1]. Its
		// length of 2 fixes the number of data views this bean supports.
		data = new String[2];

		JCDefaultDataSource aDefaultDataInfo = new JCDefaultDataSource();
		JCDefaultDataSource aDefaultDataInfo2 = new JCDefaultDataSource ();

		aDefaultDataInfo.setName ("Data View 1");
		aDefaultDataInfo2.setName ("Data View 2");
		// setData creates views 0 and 1 if they are missing. dataViewArray below depends on both
		// existing.
		setData(0, aDefaultDataInfo.buildDataSourceString());
		setData(1, aDefaultDataInfo2.buildDataSourceString());

		// The second data view starts hidden, so a new chart shows only Data View 1.
		setDataVisible(1, false);

		JCAxis x2 = new JCAxis();
		x2.setVisible(false);
		x2.setEditable(false);
		JCAxis y2 = new JCAxis();
		y2.setVertical(true);
		y2.setVisible(false);
		y2.setEditable(false);

		// The secondary axes are installed at index 1 before the lookup arrays are built, so
		// getAxis(true, 1) and getAxis(false, 1) return these instances.
		getChartArea().setXAxis(1, x2);
		getChartArea().setYAxis(1, y2);
		// The order must match ALL_AXIS_VALUES: x1, y1, x2, y2, None. Position 4 stays null so
		// that "None" converts to and from a null axis in the placement-axis and related-axis
		// properties.
		axisArray    = new JCAxis[5];
		axisArray[0] = getChartArea().getXAxis(0);
		axisArray[1] = getChartArea().getYAxis(0);
		axisArray[2] = x2;
		axisArray[3] = y2;
		axisArray[4] = null;
		// Parallel to X_AXIS_VALUES (x1, x2). getDataXAxis and setDataXAxis translate by position,
		// so the order must stay in step.
		xAxisArray = new JCAxis[2];
		xAxisArray[0] = getChartArea().getXAxis(0);
		xAxisArray[1] = x2;
		// Parallel to Y_AXIS_VALUES (y1, y2), used the same way for the Y axis of a data view.
		yAxisArray = new JCAxis[2];
		yAxisArray[0] = getChartArea().getYAxis(0);
		yAxisArray[1] = y2;

		// A snapshot of the views taken at construction time. It assumes at least two views,
		// because index 1 is used next.
		List<ChartDataView> views = getDataView();
		dataViewArray = new ChartDataView[views.size()];
		for (int i = 0; i < views.size(); i++)
			dataViewArray[i] = views.get (i);

		// Data View 2 is bound to the primary axes, not to the hidden x2 and y2.
		dataViewArray[1].setXAxis (axisArray[0]);
		dataViewArray[1].setYAxis (axisArray[1]);

		dataViewArray[0].setChartType(9);
		axisArray[0].setAnnotationMethod(0);
	}

	/**
	 * Same defaults as the no-argument constructor. The context is set afterwards, so the default
	 * sources built during this() were resolved without it.
	 */
	public ServerChart(ServletContext ctx) {
		this();
		servletContext = ctx;
	}

	/**
	 * Gets the Chart's 3D depth, in pixels.
	 * @return The Chart's 3D depth, in pixels.
	 */
	public int get3DDepth() {
		return getChartArea().getDepth();
	}

	/**
	 * Gets the Chart's 3D elevation (tilt), in degrees.
	 * @return The Chart's 3D elevation (tilt), in degrees.
	 */
	public int get3DElevation() {
		return getChartArea().getElevation();
	}

	/**
	 * Gets the Chart's 3D rotation, in degrees.
	 * @return The Chart's 3D rotation, in degrees.
	 */
	public int get3DRotation() {
		return getChartArea().getRotation();
	}

	/**
	 * Only index 0 (primary) and 1 (the secondary axis installed by the constructor) are used by
	 * the property methods.
	 */
	public JCAxis getAxis(boolean bXAxis, int index) {
		if (bXAxis)
			return getChartArea().getXAxis(index);
		else
			return getChartArea().getYAxis(index);

	}

	public String getAxisAnnoMethod(JCAxis axis) {
		// Enum values are reported by their mapped name. The mapping tables must list strings and
		// values in matching order.
		return JCTypeConverter.fromEnum(axis.getAnnotationMethod(), JCChartEnumMappings.annotationMethod_strings, JCChartEnumMappings.annotationMethod_values);
	}

	public String getAxisAnnoRotation(JCAxis axis) {
		return JCTypeConverter.fromEnum(axis.getAnnotationRotation(), JCChartEnumMappings.annRotation_strings, JCChartEnumMappings.annRotation_values);
	}

	public String getAxisFont(JCAxis axis) {
		return JCSwingTypeConverter.fromFont(axis.getFont());
	}

	public int getAxisGap(JCAxis axis) {
		return axis.getGap();
	}

	public String getAxisGridColor(JCAxis axis) {
		return JCSwingTypeConverter.fromColor(axis.getGridStyle().getLineColor());
	}

	public double getAxisGridSpacing(JCAxis axis) {
		return axis.getGridSpacing();
	}

	public boolean getAxisGridVisible(JCAxis axis) {
		return axis.isGridVisible();
	}

	public int getAxisGridWidth(JCAxis axis) {
		return axis.getGridStyle().getLineWidth();
	}

	public boolean getAxisLogarithmic(JCAxis axis) {
		return axis.isLogarithmic();
	}

	public double getAxisMax(JCAxis axis) {
		return axis.getMax();
	}

	public double getAxisMin(JCAxis axis) {
		return axis.getMin();
	}

	public double getAxisNumSpacing(JCAxis axis) {
		return axis.getNumSpacing();
	}

	public double getAxisOriginLocation(JCAxis axis) {
		return axis.getOrigin();
	}

	public String getAxisOriginPlacement(JCAxis axis) {
		return JCTypeConverter.fromEnum(axis.getOriginPlacement(),JCChartEnumMappings.originPlacement_strings, JCChartEnumMappings.originPlacement_values);
	}

	public String getAxisPlacement(JCAxis axis) {
		return JCTypeConverter.fromEnum (axis.getPlacement(), JCChartEnumMappings.placement_strings, JCChartEnumMappings.placement_values);
	}

	public String getAxisPlacementAxis(JCAxis axis) {
		// Converts the placement axis to its name by its position in axisArray. A null axis maps
		// to "None".
		return JCTypeConverter.fromMatchListObject(axis.getPlacementAxis(), ALL_AXIS_VALUES, axisArray);
	}

	public double getAxisPlacementLocation(JCAxis axis) {
		return axis.getPlacementLocation();
	}

	public int getAxisPrecision(JCAxis axis) {
		return axis.getPrecision();
	}

	public String getAxisRelatedAxis(JCAxis axis) {
		// The formula's originator is reported by name, with null shown as "None".
		return JCTypeConverter.fromMatchListObject(axis.getFormula().getOriginator(), ALL_AXIS_VALUES, axisArray);
	}

	public double getAxisRelatedAxisConstant(JCAxis axis) {
		return axis.getFormula().getConstant();
	}

	public double getAxisRelatedAxisMultiplier(JCAxis axis) {
		return axis.getFormula().getMultiplier();
	}

	public boolean getAxisReversed(JCAxis axis) {
		return axis.isReversed();
	}

	public double getAxisTickSpacing(JCAxis axis) {
		return axis.getTickSpacing();
	}

	/**
	 * The time base must be non-null, because toString is called on it to supply the second
	 * argument.
	 */
	public String getAxisTimeBase(JCAxis axis) {
		return JCTypeConverter.fromDate(axis.getTimeBase(), axis.getTimeBase().toString());
	}

	public String getAxisTimeFormat(JCAxis axis) {
		return axis.getTimeFormat();
	}

	public String getAxisTimeUnit(JCAxis axis) {
		return JCTypeConverter.fromEnum(axis.getTimeUnit(), JCChartEnumMappings.timeUnit_strings, JCChartEnumMappings.timeUnit_values);
	}

	public String getAxisTitleFont(JCAxis axis) {
		return JCSwingTypeConverter.fromFont(axis.getTitle().getFont());
	}

	public String getAxisTitlePlacement(JCAxis axis) {
		return JCTypeConverter.fromEnum(axis.getTitle().getPlacement(), JCLegendEnumMappings.anchor_strings, JCLegendEnumMappings.anchor_values);
	}

	public String getAxisTitleRotation(JCAxis axis) {
		return JCTypeConverter.fromEnum(axis.getTitle().getRotation(), JCChartEnumMappings.annRotation_strings, JCChartEnumMappings.annRotation_values);
	}

	public String getAxisTitleText(JCAxis axis) {
		// A null title text is reported as "" so the property always round-trips as a string.
		String str = axis.getTitle().getText();

		return (str == null ? "" : str);
	}

	/**
	 * When a label generator is set, the generated labels are reported instead of the stored ones.
	 * The result then reflects the generator, not the last setAxisValueLabels call.
	 */
	public String getAxisValueLabels(JCAxis axis) {
		JCValueLabel[] labels;
		if (axis.getLabelGenerator() != null) {
			labels = axis.getGeneratedValueLabels();
		} else {
			labels = axis.getValueLabels();
		}

		// No labels produce "", the same form that setAxisValueLabels would parse back to an empty
		// array.
		if (labels == null || labels.length <= 0) {
			return "";
		}

		StringBuffer b = new StringBuffer();
		for (int i = 0; i < labels.length; i++) {
			// Null entries are skipped entirely. A separator is written after each pair except the
			// one at the last array index, so a pair value;text needs no further escaping only if
			// the text has no ';'.
			if (labels[i] != null) {
				b.append(String.valueOf(labels[i].getValue()));
				b.append(";");
				b.append(labels[i].getText());
				if (i != (labels.length - 1)) {
					b.append(";");
				}
			}
		}

		return b.toString();
	}

	public boolean getAxisVisible(JCAxis axis) {
		return axis.isVisible();
	}

	/**
	 * Gets the background color of the Server Chart's chart area.
	 * @return The background color of the Server Chart's chart area.
	 */
	public String getChartAreaBackground() {
		return getComponentBackground(getChartArea());
	}

	/**
	 * Gets the border of the Server Chart's chart area.
	 * @return The border of the Server Chart's chart area.
	 */
	public String getChartAreaBorder() {
		return getComponentBorder(getChartArea());
	}

	/**
	 * Gets the font of the Server Chart's chart area.
	 * @return The font of the Server Chart's chart area.
	 */
	public String getChartAreaFont() {
		return getComponentFont(getChartArea());
	}

	/**
	 * Gets the foreground color of the Server Chart's chart area.
	 * @return The foreground color of the Server Chart's chart area.
	 */
	public String getChartAreaForeground() {
		return getComponentForeground(getChartArea());
	}

	/**
	 * Gets a flag that specifies whether the Server Chart's chart area is opaque.
	 * @return The flag that specifies whether the Server Chart's chart area is opaque.
	 */
	public boolean getChartAreaOpaque() {
		return getComponentOpaque(getChartArea());
	}

	/**
	 * Gets a flag that turns the Server Chart's chart area on or off.
	 * @return The flag that turns the Server Chart's chart area on or off.
	 */
	public boolean getChartAreaVisible() {
		return getComponentVisible(getChartArea());
	}

	/**
	 * Gets the Server Chart's background color.
	 * @return The Server Chart's background color.
	 */
	public String getChartBackground() {
		return getComponentBackground(this);
	}

	/**
	 * Gets the Server Chart's border.
	 * @return The Server Chart's border.
	 */
	public String getChartBorder() {
		return getComponentBorder(this);
	}

	/**
	 * Gets the Server Chart's font.
	 * @return The Server Chart's font.
	 */
	public String getChartFont() {
		return getComponentFont(this);
	}

	/**
	 * Gets the Server Chart's foreground color.
	 * @return The Server Chart's foreground color.
	 */
	public String getChartForeground() {
		return getComponentForeground(this);
	}

	/**
	 * Gets the Server Chart's height.
	 * @return The Server Chart's height.
	 */
	public int getChartHeight() {
		return getSize().height;
	}

	/**
	 * Gets the opaque flag for the Server Chart.
	 * @return The opaque flag for the Server Chart.
	 */
	public boolean getChartOpaque() {
		return getComponentOpaque(this);
	}

	/**
	 * Returns "" both for non-JLabel components and for a null label text.
	 */
	public String getChartTitleText(JComponent obj) {
		if (obj instanceof JLabel) {
			String str = ((JLabel)obj).getText();

			return (str == null ? "" : str);
		}
		return "";
	}

	/**
	 * Gets the Server Chart's width.
	 * @return The Server Chart's width.
	 */
	public int getChartWidth() {
		return getSize().width;
	}

	public String getComponentBackground(JComponent obj) {
		return JCSwingTypeConverter.fromColor(obj.getBackground());
	}

	public String getComponentBorder(JComponent obj) {
		// The component is passed along with its border. A null conversion result becomes "".
		String str =  JCSwingTypeConverter.fromBorder(obj.getBorder(), obj);

		return (str == null ? "" : str);
	}

	public String getComponentFont(JComponent obj) {
		return JCSwingTypeConverter.fromFont(obj.getFont());
	}

	public String getComponentForeground(JComponent obj) {
		return JCSwingTypeConverter.fromColor(obj.getForeground());
	}

	public boolean getComponentOpaque(JComponent obj) {
		return obj.isOpaque();
	}

	public boolean getComponentVisible(JComponent obj) {
		return obj.isVisible();
	}

	public static final String Y_AXIS_1 = "y1";
	public static final String Y_AXIS_2 = "y2";
	public static final String X_AXIS_1 = "x1";
	public static final String X_AXIS_2 = "x2";
	public static final String AXIS_NONE = "None";

	static {
		JCBeanInfo.getLocaleManager().add("com.klg.jclass.schart.beans.resources.LocaleInfo");
	}

	/**
	 * Position i names axisArray[i]. Reordering either array changes which axis a name selects.
	 */
	public static final String []ALL_AXIS_VALUES
			= new String []{X_AXIS_1, Y_AXIS_1, X_AXIS_2, Y_AXIS_2, AXIS_NONE};
	public static final String []ALL_AXIS_I18N_NAMES
			= new String []{JCBeanInfo.getLocaleManager().getString (X_AXIS_1),
							JCBeanInfo.getLocaleManager().getString (Y_AXIS_1),
							JCBeanInfo.getLocaleManager().getString (X_AXIS_2),
							JCBeanInfo.getLocaleManager().getString (Y_AXIS_2),
							JCBeanInfo.getLocaleManager().getString (AXIS_NONE)
							};

	public static final String []X_AXIS_VALUES
			= new String []{X_AXIS_1, X_AXIS_2};
	public static final String []X_AXIS_I18N_NAMES
			= new String []{JCBeanInfo.getLocaleManager().getString (X_AXIS_1),
							JCBeanInfo.getLocaleManager().getString (X_AXIS_2)
							};

	public static final String []Y_AXIS_VALUES
			= new String []{Y_AXIS_1, Y_AXIS_2};
	public static final String []Y_AXIS_I18N_NAMES
			= new String []{JCBeanInfo.getLocaleManager().getString (Y_AXIS_1),
							JCBeanInfo.getLocaleManager().getString (Y_AXIS_2)
							};

	protected JCAxis[] axisArray;
	protected JCAxis[] xAxisArray;
	protected JCAxis[] yAxisArray;
	// Tracking of Data
	protected String[] data;

	/**
	 * Turns an unset slot into "" so the source getters never return null. It writes the "" back
	 * into the array.
	 */
	String getData(int index) {
		if (data[index] == null)
			data[index] = new String("");

		return data[index];
	}

	protected ChartDataView dataViewArray[];

	/**
	 * Gets whether labels (literal of computed annotations) are generated automatically for each data point.
	 * @return Whether labels (literal of computed annotations) are generated automatically for each data point.
	 */
	public boolean getData1AutoLabel() {
		return getDataAutoLabel(0);
	}

	/**
	 * Gets the chart type of a Chart Data View.
	 * @return The chart type of a Chart Data View.
	 */
	public String getData1ChartType() {
		return getDataChartType(0);
	}

	/**
	 * Gets the point-to-coordinate mapping of a Chart Data View.
	 * @return The point-to-coordinate mapping of a Chart Data View.
	 */
	public boolean getData1InvertAxes() {
		return getDataInvertAxes(0);
	}

	/**
	 * Gets the name of the Data View 1.
	 * @return The name of the Data View 1.
	 */
	public String getData1Name() {
		return getDataView(0).getName();
	}

	/**
	 * Gets point labels for the Data View 1.
	 * @return Point labels for the Data View 1.
	 */
	public String getData1PointLabels() {
		return getDataPointLabels(0);
	}

	/**
	 * Gets the source for the Data View 1: a URL, an inline data string or a file name.
	 * @return The source for the Data View 1.
	 */
	public String getData1Source() {
		return getData(0);
	}

	/**
	 * Gets the <code>TableModel</code> for the Data View 1.
	 * @return The <code>TableModel</code> for the Data View 1.
	 */
	public TableModel getData1TableModel() {
		return tableModel;
	}

	/**
	 * Gets whether the Data View 1 visible.
	 * @return Whether the Data View 1 visible.
	 */
	public boolean getData1Visible() {
		return getDataVisible(0);
	}

	/**
	 * Gets whether the View is visible in the Legend.
	 * @return Whether the View is visible in the Legend.
	 */
	public boolean getData1VisibleInLegend() {
		return getDataVisibleInLegend(0);
	}

	/**
	 * Gets the X-axis to which a Chart DataView is assigned.
	 * @return The X-axis to which a Chart DataView is assigned.
	 */
	public String getData1XAxis() {
		return getDataXAxis(0);
	}

	/**
	 * Gets the Y-axis to which a Chart DataView is assigned.
	 * @return The Y-axis to which a Chart DataView is assigned.
	 */
	public String getData1YAxis() {
		return getDataYAxis(0);
	}

	/**
	 * Gets whether labels (literal of computed annotations) are generated automatically for each data point.
	 * @return Whether labels (literal of computed annotations) are generated automatically for each data point.
	 */
	public boolean getData2AutoLabel() {
		return getDataAutoLabel(1);
	}

	/**
	 * Gets the chart type of a Chart Data View.
	 * @return The chart type of a Chart Data View.
	 */
	public String getData2ChartType() {
		return getDataChartType(1);
	}

	/**
	 * Gets the point-to-coordinate mapping of a Chart Data View.
	 * @return The point-to-coordinate mapping of a Chart Data View.
	 */
	public boolean getData2InvertAxes() {
		return getDataInvertAxes(1);
	}

	/**
	 * Gets the name of the Data View 2.
	 * @return The name of the Data View 2.
	 */
	public String getData2Name() {
		return getDataView(1).getName();
	}

	/**
	 * Gets point labels for the Data View 2.
	 * @return Point labels for the Data View 2.
	 */
	public String getData2PointLabels() {
		return getDataPointLabels(1);
	}

	/**
	 * Gets the source for the Data View 2: a URL, an inline data string or a file name.
	 * @return The source for the Data View 2.
	 */
	public String getData2Source() {
		return getData(1);
	}

	/**
	 * Gets the <code>TableModel</code> for the Data View 2.
	 * @return The <code>TableModel</code> for the Data View 2.
	 */
	public TableModel getData2TableModel() {
		return tableModel2;
	}

	/**
	 * Gets whether the Data View 2 visible.
	 * @return Whether the Data View 2 visible.
	 */
	public boolean getData2Visible() {
		return getDataVisible(1);
	}

	/**
	 * Gets whether the View is visible in the Legend.
	 * @return Whether the View is visible in the Legend.
	 */
	public boolean getData2VisibleInLegend() {
		return getDataVisibleInLegend(1);
	}

	/**
	 * Gets the X-axis to which a Chart DataView is assigned.
	 * @return The X-axis to which a Chart DataView is assigned.
	 */
	public String getData2XAxis() {
		return getDataXAxis(1);
	}

	/**
	 * Gets the Y-axis to which a Chart DataView is assigned.
	 * @return The Y-axis to which a Chart DataView is assigned.
	 */
	public String getData2YAxis() {
		return getDataYAxis(1);
	}

	public boolean getDataAutoLabel(int index) {
		return getDataView(index).getAutoLabel();
	}

	public String getDataChartType(int index) {
		return JCTypeConverter.fromEnum (getDataView(index).getChartType(), JCChartEnumMappings.chartType_strings, JCChartEnumMappings.chartType_values);
	}

	public boolean getDataInvertAxes(int index) {
		return getDataView(index).isInverted();
	}

	/**
	 * A view without point labels reports "" instead of null.
	 */
	public String getDataPointLabels(int index) {
		List<String> pointLabelList = getDataView(index).getPointLabels();
		if (pointLabelList != null) {
			return JCTypeConverter.fromStringList(pointLabelList);
		} else {
			return "";
		}
	}

	public boolean getDataVisible(int index) {
		return getDataView(index).isVisible();
	}

	public boolean getDataVisibleInLegend(int index) {
		return getDataView(index).isVisibleInLegend();
	}

	/**
	 * Reports the view's X axis by its position in xAxisArray, as "x1" or "x2".
	 */
	public String getDataXAxis(int index) {
		return JCTypeConverter.fromMatchListObject(getDataView(index).getXAxis(), X_AXIS_VALUES, xAxisArray);
	}

	public String getDataYAxis(int index) {
		return JCTypeConverter.fromMatchListObject(getDataView(index).getYAxis(), Y_AXIS_VALUES, yAxisArray);
	}

	/**
	 * Gets the background color of the Server Chart's footer.
	 * @return The background color of the Server Chart's footer.
	 */
	public String getFooterBackground() {
		return getComponentBackground(getFooter());
	}

	/**
	 * Gets the border of the footer.
	 * @return The border of the footer.
	 */
	public String getFooterBorder() {
		return getComponentBorder(getFooter());
	}

	/**
	 * Gets the font of the footer.
	 * @return The font of the footer.
	 */
	public String getFooterFont() {
		return getComponentFont(getFooter());
	}

	/**
	 * Gets the foreground color of the Server Chart's footer.
	 * @return The foreground color of the Server Chart's footer.
	 */
	public String getFooterForeground() {
		return getComponentForeground(getFooter());
	}

	/**
	 * Gets a flag that specifies whether the Server Chart's footer is opaque.
	 * @return The flag that specifies whether the Server Chart's footer is opaque.
	 */
	public boolean getFooterOpaque() {
		return getComponentOpaque(getFooter());
	}

	/**
	 * Gets the text of the footer.
	 * @return The text of the footer.
	 */
	public String getFooterText() {
		return getChartTitleText(getFooter());
	}

	/**
	 * Gets a flag that turns the footer on or off.
	 * @return The flag that turns the footer on or off.
	 */
	public boolean getFooterVisible() {
		return getComponentVisible(getFooter());
	}

	/**
	 * Gets the background color of the Server Chart's header.
	 * @return The background color of the Server Chart's header.
	 */
	public String getHeaderBackground() {
		return getComponentBackground(getHeader());
	}

	/**
	 * Gets the border of the header.
	 * @return The border of the header.
	 */
	public String getHeaderBorder() {
		return getComponentBorder(getHeader());
	}

	/**
	 * Gets the font of the header.
	 * @return The font of the header.
	 */
	public String getHeaderFont() {
		return getComponentFont(getHeader());
	}

	/**
	 * Gets the foreground color of the Server Chart's header.
	 * @return The foreground color of the Server Chart's header.
	 */
	public String getHeaderForeground() {
		return getComponentForeground(getHeader());
	}

	/**
	 * Gets a flag that specifies whether the Server Chart's header is opaque.
	 * @return The flag that specifies whether the Server Chart's header is opaque.
	 */
	public boolean getHeaderOpaque() {
		return getComponentOpaque(getHeader());
	}

	/**
	 * Gets the text of the header.
	 * @return The text of the header.
	 */
	public String getHeaderText() {
		return getChartTitleText(getHeader());
	}

	/**
	 * Gets a flag that turns the header on or off.
	 * @return The flag that turns the header on or off.
	 */
	public boolean getHeaderVisible() {
		return getComponentVisible(getHeader());
	}

	/**
	 * Gets the anchor point of the legend.
	 * @return The anchor point of the legend.
	 */
	public String getLegendAnchor() {
		return JCTypeConverter.fromEnum(getLegend().getAnchor(), JCLegendEnumMappings.anchor_strings, JCLegendEnumMappings.anchor_values);
	}

	/**
	 * Gets the background color of the legend.
	 * @return The background color of the legend.
	 */
	public String getLegendBackground() {
		return getComponentBackground(getLegend());
	}

	/**
	 * Gets the border surrounding the legend.
	 * @return The border surrounding the legend.
	 */
	public String getLegendBorder() {
		return getComponentBorder(getLegend());
	}

	/**
	 * Gets the font used for the legend.
	 * @return The font used for the legend.
	 */
	public String getLegendFont() {
		return getComponentFont(getLegend());
	}

	/**
	 * Gets the foreground color of the legend.
	 * @return The foreground color of the legend.
	 */
	public String getLegendForeground() {
		return getComponentForeground(getLegend());
	}

	/**
	 * Gets a flag that specifies whether the Server Chart's legend is opaque.
	 * @return The flag that specifies whether the Server Chart's legend is opaque.
	 */
	public boolean getLegendOpaque() {
		return getComponentOpaque(getLegend());
	}

	/**
	 * Gets the flow direction of the legend (either horizontal or
	 * vertical).
	 * @return The flow direction of the legend (either horizontal or
	 * vertical).
	 */
	public String getLegendOrientation() {
		return JCTypeConverter.fromEnum(getLegend().getOrientation(), JCLegendEnumMappings.orientation_strings, JCLegendEnumMappings.orientation_values);
	}

	/**
	 * Gets a flag that turns the legend on or off.
	 * @return The flag that turns the legend on or off.
	 */
	public boolean getLegendVisible() {
		return getComponentVisible(getLegend());
	}

	/**
	 * Gets the plot area's background color.
	 * @return The plot area's background color.
	 */
	public String getPlotAreaBackground() {
		return JCSwingTypeConverter.fromColor(getChartArea().getPlotArea().getBackground());
	}

	/**
	 * Gets whether the bounding box is drawn around the plot area.
	 * @return Whether the bounding box is drawn around the plot area.
	 */
	public boolean getPlotAreaBoundingBox() {
		return getChartArea().getAxisBoundingBox();
	}

	/**
	 * Gets the plot area's foreground color.
	 * @return The plot area's foreground color.
	 */
	public String getPlotAreaForeground() {
		return JCSwingTypeConverter.fromColor(getChartArea().getPlotArea().getForeground());
	}

	/**
	 * Gets the servlet context.
	 * @return The servlet context.
	 */
	public ServletContext getServletContext() {
		return servletContext;
	}

	/**
	 * Gets the method for calculating the data interval between annotations.
	 * @return The method for calculating the data interval between annotations.
	 */
	public String getX1AnnoMethod() {
		return getAxisAnnoMethod(getAxis(true, 0));
	}

	/**
	 * Gets the orientation of annotation text.
	 * @return The orientation of annotation text.
	 */
	public String getX1AnnoRotation() {
		return getAxisAnnoRotation(getAxis(true, 0));
	}

	/**
	 * Gets the font used for annotation text.
	 * @return The font used for annotation text.
	 */
	public String getX1Font() {
		return getAxisFont(getAxis(true, 0));
	}

	/**
	 * Gets the space between the labels bracketing a Chart axis, in pixels.
	 * @return The space between the labels bracketing a Chart axis, in pixels.
	 */
	public int getX1Gap() {
		return getAxisGap(getAxis(true, 0));
	}

	/**
	 * Gets the color of the grid lines.
	 * @return The color of the grid lines.
	 */
	public String getX1GridColor() {
		return getAxisGridColor(getAxis(true, 0));
	}

	/**
	 * Gets the grid spacing.
	 * @return The grid spacing.
	 */
	public double getX1GridSpacing() {
		return getAxisGridSpacing(getAxis(true, 0));
	}

	/**
	 * Gets a flag that turns on the display of grid lines.
	 * @return The flag that turns on the display of grid lines.
	 */
	public boolean getX1GridVisible() {
		return getAxisGridVisible(getAxis(true, 0));
	}

	/**
	 * Gets the thickness of the chart area grid element's line.
	 * @return The thickness of the chart area grid element's line.
	 */
	public int getX1GridWidth() {
		return getAxisGridWidth(getAxis(true, 0));
	}

	/**
	 * Gets a flag that sets the axis to be logarithmic.
	 * @return The flag that sets the axis to be logarithmic.
	 */
	public boolean getX1Logarithmic() {
		return getAxisLogarithmic(getAxis(true, 0));
	}

	/**
	 * Gets the maximum axis value.
	 * @return The maximum axis value.
	 */
	public double getX1Max() {
		return getAxisMax(getAxis(true, 0));
	}

	/**
	 * Gets the minimum data value of the axis.
	 * @return The minimum data value of the axis.
	 */
	public double getX1Min() {
		return getAxisMin(getAxis(true, 0));
	}

	/**
	 * Gets the numbering spacing of the axis.
	 * @return The numbering spacing of the axis.
	 */
	public double getX1NumSpacing() {
		return getAxisNumSpacing(getAxis(true, 0));
	}

	/**
	 * Gets the origin location.
	 * @return The origin location.
	 */
	public double getX1OriginLocation() {
		return getAxisOriginLocation(getAxis(true, 0));
	}

	/**
	 * Gets the placement of the origin line.
	 * @return The placement of the origin line.
	 */
	public String getX1OriginPlacement() {
		return getAxisOriginPlacement(getAxis(true, 0));
	}

	/**
	 * Gets the elements' placement (top, bottom, left, or right) along the axis.
	 * @return The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public String getX1Placement() {
		return getAxisPlacement(getAxis(true, 0));
	}

	/**
	 * Gets the axis along which this axis's labels should be placed.
	 * @return The axis along which this axis's labels should be placed.
	 */
	public String getX1PlacementAxis() {
		return getAxisPlacementAxis(getAxis(true, 0));
	}

	/**
	 * Gets the value along the related axis at which the elements should
	 * be placed.
	 * @return The value along the related axis at which the elements should
	 * be placed.
	 */
	public double getX1PlacementLocation() {
		return getAxisPlacementLocation(getAxis(true, 0));
	}

	/**
	 * Gets the number of digits after the decimal for value labels.
	 * @return The number of digits after the decimal for value labels.
	 */
	public int getX1Precision() {
		return getAxisPrecision(getAxis(true, 0));
	}

	/**
	 * Gets the name of an axis in a formula relationship.
	 * @return The name of an axis in a formula relationship.
	 */
	public String getX1RelatedAxis() {
		return getAxisRelatedAxis(getAxis(true, 0));
	}

	/**
	 * Gets the constant for the relationship between two axes.
	 * @return The constant for the relationship between two axes.
	 */
	public double getX1RelatedAxisConstant() {
		return getAxisRelatedAxisConstant(getAxis(true, 0));
	}

	/**
	 * Gets the multiplier for the relationship between two axes.
	 * @return The multiplier for the relationship between two axes.
	 */
	public double getX1RelatedAxisMultiplier() {
		return getAxisRelatedAxisMultiplier(getAxis(true, 0));
	}

	/**
	 * Gets a flag that reverses the direction of the axis.
	 * @return The flag that reverses the direction of the axis.
	 */
	public boolean getX1Reversed() {
		return getAxisReversed(getAxis(true, 0));
	}

	/**
	 * Gets the distance between the tick marks.
	 * @return The distance between the tick marks.
	 */
	public double getX1TickSpacing() {
		return getAxisTickSpacing(getAxis(true, 0));
	}

	/**
	 * Gets the TIME_BASE for a Chart axis.
	 * @return The TIME_BASE for a Chart axis.
	 */
	public String getX1TimeBase() {
		return getAxisTimeBase(getAxis(true, 0));
	}

	/**
	 * Gets the labeling format to use if the axis is a time based axis.
	 * @return The labeling format to use if the axis is a time based axis.
	 */
	public String getX1TimeFormat() {
		return getAxisTimeFormat(getAxis(true, 0));
	}

	/**
	 * Gets the time unit for the axis.
	 * @return The time unit for the axis.
	 */
	public String getX1TimeUnit() {
		return getAxisTimeUnit(getAxis(true, 0));
	}

	/**
	 * Gets the title font.
	 * @return The title font.
	 */
	public String getX1TitleFont() {
		return getAxisTitleFont(getAxis(true, 0));
	}

	/**
	 * Gets the position of the title on the axis.
	 * @return The position of the title on the axis.
	 */
	public String getX1TitlePlacement() {
		return getAxisTitlePlacement(getAxis(true, 0));
	}

	/**
	 * Gets the orientation of the title text.
	 * @return The orientation of the title text.
	 */
	public String getX1TitleRotation() {
		return getAxisTitleRotation(getAxis(true, 0));
	}

	/**
	 * Gets the title text.
	 * @return The title text.
	 */
	public String getX1TitleText() {
		return getAxisTitleText(getAxis(true, 0));
	}

	/**
	 * Gets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @return User-specified labels for certain numerical values along the axis.
	 */
	public String getX1ValueLabels() {
		return getAxisValueLabels(getAxis(true, 0));
	}

	/**
	 * Gets a flag that turns the axis on or off.
	 * @return The flag that turns the axis on or off.
	 */
	public boolean getX1Visible() {
		return getAxisVisible(getAxis(true, 0));
	}

	/**
	 * Gets the method for calculating the data interval between annotations.
	 * @return The method for calculating the data interval between annotations.
	 */
	public String getX2AnnoMethod() {
		return getAxisAnnoMethod(getAxis(true, 1));
	}

	/**
	 * Gets the orientation of annotation text.
	 * @return The orientation of annotation text.
	 */
	public String getX2AnnoRotation() {
		return getAxisAnnoRotation(getAxis(true, 1));
	}

	/**
	 * Gets the font used for annotation text.
	 * @return The font used for annotation text.
	 */
	public String getX2Font() {
		return getAxisFont(getAxis(true, 1));
	}

	/**
	 * Gets the space between the labels bracketing a Chart axis, in pixels.
	 * @return The space between the labels bracketing a Chart axis, in pixels.
	 */
	public int getX2Gap() {
		return getAxisGap(getAxis(true, 1));
	}

	/**
	 * Gets the color of the grid lines.
	 * @return The color of the grid lines.
	 */
	public String getX2GridColor() {
		return getAxisGridColor(getAxis(true, 1));
	}

	/**
	 * Gets the grid spacing.
	 * @return The grid spacing.
	 */
	public double getX2GridSpacing() {
		return getAxisGridSpacing(getAxis(true, 1));
	}

	/**
	 * Gets a flag that turns on the display of grid lines.
	 * @return The flag that turns on the display of grid lines.
	 */
	public boolean getX2GridVisible() {
		return getAxisGridVisible(getAxis(true, 1));
	}

	/**
	 * Gets the thickness of the chart area grid element's line.
	 * @return The thickness of the chart area grid element's line.
	 */
	public int getX2GridWidth() {
		return getAxisGridWidth(getAxis(true, 1));
	}

	/**
	 * Gets a flag that sets the axis to be logarithmic.
	 * @return The flag that sets the axis to be logarithmic.
	 */
	public boolean getX2Logarithmic() {
		return getAxisLogarithmic(getAxis(true, 1));
	}

	/**
	 * Gets the maximum axis value.
	 * @return The maximum axis value.
	 */
	public double getX2Max() {
		return getAxisMax(getAxis(true, 1));
	}

	/**
	 * Gets the minimum data value of the axis.
	 * @return The minimum data value of the axis.
	 */
	public double getX2Min() {
		return getAxisMin(getAxis(true, 1));
	}

	/**
	 * Gets the numbering spacing of the axis.
	 * @return The numbering spacing of the axis.
	 */
	public double getX2NumSpacing() {
		return getAxisNumSpacing(getAxis(true, 1));
	}

	/**
	 * Gets the origin location.
	 * @return The origin location.
	 */
	public double getX2OriginLocation() {
		return getAxisOriginLocation(getAxis(true, 1));
	}

	/**
	 * Gets the placement of the origin line.
	 * @return The placement of the origin line.
	 */
	public String getX2OriginPlacement() {
		return getAxisOriginPlacement(getAxis(true, 1));
	}

	/**
	 * Gets the elements' placement (top, bottom, left, or right) along the axis.
	 * @return The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public String getX2Placement() {
		return getAxisPlacement(getAxis(true, 1));
	}

	/**
	 * Gets the axis along which this axis's labels should be placed.
	 * @return The axis along which this axis's labels should be placed.
	 */
	public String getX2PlacementAxis() {
		return getAxisPlacementAxis(getAxis(true, 1));
	}

	/**
	 * Gets the value along the related axis at which the elements should
	 * be placed.
	 * @return The value along the related axis at which the elements should
	 * be placed.
	 */
	public double getX2PlacementLocation() {
		return getAxisPlacementLocation(getAxis(true, 1));
	}

	/**
	 * Gets the number of digits after the decimal for value labels.
	 * @return The number of digits after the decimal for value labels.
	 */
	public int getX2Precision() {
		return getAxisPrecision(getAxis(true, 1));
	}

	/**
	 * Gets the name of an axis in a formula relationship.
	 * @return The name of an axis in a formula relationship.
	 */
	public String getX2RelatedAxis() {
		return getAxisRelatedAxis(getAxis(true, 1));
	}

	/**
	 * Gets the constant for the relationship between two axes.
	 * @return The constant for the relationship between two axes.
	 */
	public double getX2RelatedAxisConstant() {
		return getAxisRelatedAxisConstant(getAxis(true, 1));
	}

	/**
	 * Gets the multiplier for the relationship between two axes.
	 * @return The multiplier for the relationship between two axes.
	 */
	public double getX2RelatedAxisMultiplier() {
		return getAxisRelatedAxisMultiplier(getAxis(true, 1));
	}

	/**
	 * Gets a flag that reverses the direction of the axis.
	 * @return The flag that reverses the direction of the axis.
	 */
	public boolean getX2Reversed() {
		return getAxisReversed(getAxis(true, 1));
	}

	/**
	 * Gets the distance between the tick marks.
	 * @return The distance between the tick marks.
	 */
	public double getX2TickSpacing() {
		return getAxisTickSpacing(getAxis(true, 1));
	}

	/**
	 * Gets the TIME_BASE for a Chart axis.
	 * @return The TIME_BASE for a Chart axis.
	 */
	public String getX2TimeBase() {
		return getAxisTimeBase(getAxis(true, 1));
	}

	/**
	 * Gets the labeling format to use if the axis is a time based axis.
	 * @return The labeling format to use if the axis is a time based axis.
	 */
	public String getX2TimeFormat() {
		return getAxisTimeFormat(getAxis(true, 1));
	}

	/**
	 * Gets the time unit for the axis.
	 * @return The time unit for the axis.
	 */
	public String getX2TimeUnit() {
		return getAxisTimeUnit(getAxis(true, 1));
	}

	/**
	 * Gets the title font.
	 * @return The title font.
	 */
	public String getX2TitleFont() {
		return getAxisTitleFont(getAxis(true, 1));
	}

	/**
	 * Gets the position of the title on the axis.
	 * @return The position of the title on the axis.
	 */
	public String getX2TitlePlacement() {
		return getAxisTitlePlacement(getAxis(true, 1));
	}

	/**
	 * Gets the orientation of the title text.
	 * @return The orientation of the title text.
	 */
	public String getX2TitleRotation() {
		return getAxisTitleRotation(getAxis(true, 1));
	}

	/**
	 * Gets the title text.
	 * @return The title text.
	 */
	public String getX2TitleText() {
		return getAxisTitleText(getAxis(true, 1));
	}

	/**
	 * Gets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @return User-specified labels for certain numerical values along the axis.
	 */
	public String getX2ValueLabels() {
		return getAxisValueLabels(getAxis(true, 1));
	}

	/**
	 * Gets a flag that turns the axis on or off.
	 * @return The flag that turns the axis on or off.
	 */
	public boolean getX2Visible() {
		return getAxisVisible(getAxis(true, 1));
	}

	/**
	 * Gets the method for calculating the data interval between annotations.
	 * @return The method for calculating the data interval between annotations.
	 */
	public String getY1AnnoMethod() {
		return getAxisAnnoMethod(getAxis(false, 0));
	}

	/**
	 * Gets the orientation of annotation text.
	 * @return The orientation of annotation text.
	 */
	public String getY1AnnoRotation() {
		return getAxisAnnoRotation(getAxis(false, 0));
	}

	/**
	 * Gets the font used for annotation text.
	 * @return The font used for annotation text.
	 */
	public String getY1Font() {
		return getAxisFont(getAxis(false, 0));
	}

	/**
	 * Gets the space between the labels bracketing a Chart axis, in pixels.
	 * @return The space between the labels bracketing a Chart axis, in pixels.
	 */
	public int getY1Gap() {
		return getAxisGap(getAxis(false, 0));
	}

	/**
	 * Gets the color of the grid lines.
	 * @return The color of the grid lines.
	 */
	public String getY1GridColor() {
		return getAxisGridColor(getAxis(false, 0));
	}

	/**
	 * Gets the grid spacing.
	 * @return The grid spacing.
	 */
	public double getY1GridSpacing() {
		return getAxisGridSpacing(getAxis(false, 0));
	}

	/**
	 * Gets a flag that turns on the display of grid lines.
	 * @return The flag that turns on the display of grid lines.
	 */
	public boolean getY1GridVisible() {
		return getAxisGridVisible(getAxis(false, 0));
	}

	/**
	 * Gets the thickness of the chart area grid element's line.
	 * @return The thickness of the chart area grid element's line.
	 */
	public int getY1GridWidth() {
		return getAxisGridWidth(getAxis(false, 0));
	}

	/**
	 * Gets a flag that sets the axis to be logarithmic.
	 * @return The flag that sets the axis to be logarithmic.
	 */
	public boolean getY1Logarithmic() {
		return getAxisLogarithmic(getAxis(false, 0));
	}

	/**
	 * Gets the maximum axis value.
	 * @return The maximum axis value.
	 */
	public double getY1Max() {
		return getAxisMax(getAxis(false, 0));
	}

	/**
	 * Gets the minimum data value of the axis.
	 * @return The minimum data value of the axis.
	 */
	public double getY1Min() {
		return getAxisMin(getAxis(false, 0));
	}

	/**
	 * Gets the numbering spacing of the axis.
	 * @return The numbering spacing of the axis.
	 */
	public double getY1NumSpacing() {
		return getAxisNumSpacing(getAxis(false, 0));
	}

	/**
	 * Gets the origin location.
	 * @return The origin location.
	 */
	public double getY1OriginLocation() {
		return getAxisOriginLocation(getAxis(false, 0));
	}

	/**
	 * Gets the placement of the origin line.
	 * @return The placement of the origin line.
	 */
	public String getY1OriginPlacement() {
		return getAxisOriginPlacement(getAxis(false, 0));
	}

	/**
	 * Gets the elements' placement (top, bottom, left, or right) along the axis.
	 * @return The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public String getY1Placement() {
		return getAxisPlacement(getAxis(false, 0));
	}

	/**
	 * Gets the axis along which this axis's labels should be placed.
	 * @return The axis along which this axis's labels should be placed.
	 */
	public String getY1PlacementAxis() {
		return getAxisPlacementAxis(getAxis(false, 0));
	}

	/**
	 * Gets the value along the related axis at which the elements should
	 * be placed.
	 * @return The value along the related axis at which the elements should
	 * be placed.
	 */
	public double getY1PlacementLocation() {
		return getAxisPlacementLocation(getAxis(false, 0));
	}

	/**
	 * Gets the number of digits after the decimal for value labels.
	 * @return The number of digits after the decimal for value labels.
	 */
	public int getY1Precision() {
		return getAxisPrecision(getAxis(false, 0));
	}

	/**
	 * Gets the name of an axis in a formula relationship.
	 * @return The name of an axis in a formula relationship.
	 */
	public String getY1RelatedAxis() {
		return getAxisRelatedAxis(getAxis(false, 0));
	}

	/**
	 * Gets the constant for the relationship between two axes.
	 * @return The constant for the relationship between two axes.
	 */
	public double getY1RelatedAxisConstant() {
		return getAxisRelatedAxisConstant(getAxis(false, 0));
	}

	/**
	 * Gets the multiplier for the relationship between two axes.
	 * @return The multiplier for the relationship between two axes.
	 */
	public double getY1RelatedAxisMultiplier() {
		return getAxisRelatedAxisMultiplier(getAxis(false, 0));
	}

	/**
	 * Gets a flag that reverses the direction of the axis.
	 * @return The flag that reverses the direction of the axis.
	 */
	public boolean getY1Reversed() {
		return getAxisReversed(getAxis(false, 0));
	}

	/**
	 * Gets the distance between the tick marks.
	 * @return The distance between the tick marks.
	 */
	public double getY1TickSpacing() {
		return getAxisTickSpacing(getAxis(false, 0));
	}

	/**
	 * Gets the TIME_BASE for a Chart axis.
	 * @return The TIME_BASE for a Chart axis.
	 */
	public String getY1TimeBase() {
		return getAxisTimeBase(getAxis(false, 0));
	}

	/**
	 * Gets the labeling format to use if the axis is a time based axis.
	 * @return The labeling format to use if the axis is a time based axis.
	 */
	public String getY1TimeFormat() {
		return getAxisTimeFormat(getAxis(false, 0));
	}

	/**
	 * Gets the time unit for the axis.
	 * @return The time unit for the axis.
	 */
	public String getY1TimeUnit() {
		return getAxisTimeUnit(getAxis(false, 0));
	}

	/**
	 * Gets the title font.
	 * @return The title font.
	 */
	public String getY1TitleFont() {
		return getAxisTitleFont(getAxis(false, 0));
	}

	/**
	 * Gets the position of the title on the axis.
	 * @return The position of the title on the axis.
	 */
	public String getY1TitlePlacement() {
		return getAxisTitlePlacement(getAxis(false, 0));
	}

	/**
	 * Gets the orientation of the title text.
	 * @return The orientation of the title text.
	 */
	public String getY1TitleRotation() {
		return getAxisTitleRotation(getAxis(false, 0));
	}

	/**
	 * Gets the title text.
	 * @return The title text.
	 */
	public String getY1TitleText() {
		return getAxisTitleText(getAxis(false, 0));
	}

	/**
	 * Gets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @return User-specified labels for certain numerical values along the axis.
	 */
	public String getY1ValueLabels() {
		return getAxisValueLabels(getAxis(false, 0));
	}

	/**
	 * Gets a flag that turns the axis on or off.
	 * @return The flag that turns the axis on or off.
	 */
	public boolean getY1Visible() {
		return getAxisVisible(getAxis(false, 0));
	}

	/**
	 * Gets the method for calculating the data interval between annotations.
	 * @return The method for calculating the data interval between annotations.
	 */
	public String getY2AnnoMethod() {
		return getAxisAnnoMethod(getAxis(false, 1));
	}

	/**
	 * Gets the orientation of annotation text.
	 * @return The orientation of annotation text.
	 */
	public String getY2AnnoRotation() {
		return getAxisAnnoRotation(getAxis(false, 1));
	}

	/**
	 * Gets the font used for annotation text.
	 * @return The font used for annotation text.
	 */
	public String getY2Font() {
		return getAxisFont(getAxis(false, 1));
	}

	/**
	 * Gets the space between the labels bracketing a Chart axis, in pixels.
	 * @return The space between the labels bracketing a Chart axis, in pixels.
	 */
	public int getY2Gap() {
		return getAxisGap(getAxis(false, 1));
	}

	/**
	 * Gets the color of the grid lines.
	 * @return The color of the grid lines.
	 */
	public String getY2GridColor() {
		return getAxisGridColor(getAxis(false, 1));
	}

	/**
	 * Gets the grid spacing.
	 * @return The grid spacing.
	 */
	public double getY2GridSpacing() {
		return getAxisGridSpacing(getAxis(false, 1));
	}

	/**
	 * Gets a flag that turns on the display of grid lines.
	 * @return The flag that turns on the display of grid lines.
	 */
	public boolean getY2GridVisible() {
		return getAxisGridVisible(getAxis(false, 1));
	}

	/**
	 * Gets the thickness of the chart area grid element's line.
	 * @return The thickness of the chart area grid element's line.
	 */
	public int getY2GridWidth() {
		return getAxisGridWidth(getAxis(false, 1));
	}

	/**
	 * Gets a flag that sets the axis to be logarithmic.
	 * @return The flag that sets the axis to be logarithmic.
	 */
	public boolean getY2Logarithmic() {
		return getAxisLogarithmic(getAxis(false, 1));
	}

	/**
	 * Gets the maximum axis value.
	 * @return The maximum axis value.
	 */
	public double getY2Max() {
		return getAxisMax(getAxis(false, 1));
	}

	/**
	 * Gets the minimum data value of the axis.
	 * @return The minimum data value of the axis.
	 */
	public double getY2Min() {
		return getAxisMin(getAxis(false, 1));
	}

	/**
	 * Gets the numbering spacing of the axis.
	 * @return The numbering spacing of the axis.
	 */
	public double getY2NumSpacing() {
		return getAxisNumSpacing(getAxis(false, 1));
	}

	/**
	 * Gets the origin location.
	 * @return The origin location.
	 */
	public double getY2OriginLocation() {
		return getAxisOriginLocation(getAxis(false, 1));
	}

	/**
	 * Gets the placement of the origin line.
	 * @return The placement of the origin line.
	 */
	public String getY2OriginPlacement() {
		return getAxisOriginPlacement(getAxis(false, 1));
	}

	/**
	 * Gets the elements' placement (top, bottom, left, or right) along the axis.
	 * @return The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public String getY2Placement() {
		return getAxisPlacement(getAxis(false, 1));
	}

	/**
	 * Gets the axis along which this axis's labels should be placed.
	 * @return The axis along which this axis's labels should be placed.
	 */
	public String getY2PlacementAxis() {
		return getAxisPlacementAxis(getAxis(false, 1));
	}

	/**
	 * Gets the value along the related axis at which the elements should
	 * be placed.
	 * @return The value along the related axis at which the elements should
	 * be placed.
	 */
	public double getY2PlacementLocation() {
		return getAxisPlacementLocation(getAxis(false, 1));
	}

	/**
	 * Gets the number of digits after the decimal for value labels.
	 * @return The number of digits after the decimal for value labels.
	 */
	public int getY2Precision() {
		return getAxisPrecision(getAxis(false, 1));
	}

	/**
	 * Gets the name of an axis in a formula relationship.
	 * @return The name of an axis in a formula relationship.
	 */
	public String getY2RelatedAxis() {
		return getAxisRelatedAxis(getAxis(false, 1));
	}

	/**
	 * Gets the constant for the relationship between two axes.
	 * @return The constant for the relationship between two axes.
	 */
	public double getY2RelatedAxisConstant() {
		return getAxisRelatedAxisConstant(getAxis(false, 1));
	}

	/**
	 * Gets the multiplier for the relationship between two axes.
	 * @return The multiplier for the relationship between two axes.
	 */
	public double getY2RelatedAxisMultiplier() {
		return getAxisRelatedAxisMultiplier(getAxis(false, 1));
	}

	/**
	 * Gets a flag that reverses the direction of the axis.
	 * @return The flag that reverses the direction of the axis.
	 */
	public boolean getY2Reversed() {
		return getAxisReversed(getAxis(false, 1));
	}

	/**
	 * Gets the distance between the tick marks.
	 * @return The distance between the tick marks.
	 */
	public double getY2TickSpacing() {
		return getAxisTickSpacing(getAxis(false, 1));
	}

	/**
	 * Gets the TIME_BASE for a Chart axis.
	 * @return The TIME_BASE for a Chart axis.
	 */
	public String getY2TimeBase() {
		return getAxisTimeBase(getAxis(false, 1));
	}

	/**
	 * Gets the labeling format to use if the axis is a time based axis.
	 * @return The labeling format to use if the axis is a time based axis.
	 */
	public String getY2TimeFormat() {
		return getAxisTimeFormat(getAxis(false, 1));
	}

	/**
	 * Gets the time unit for the axis.
	 * @return The time unit for the axis.
	 */
	public String getY2TimeUnit() {
		return getAxisTimeUnit(getAxis(false, 1));
	}

	/**
	 * Gets the title font.
	 * @return The title font.
	 */
	public String getY2TitleFont() {
		return getAxisTitleFont(getAxis(false, 1));
	}

	/**
	 * Gets the position of the title on the axis.
	 * @return The position of the title on the axis.
	 */
	public String getY2TitlePlacement() {
		return getAxisTitlePlacement(getAxis(false, 1));
	}

	/**
	 * Gets the orientation of the title text.
	 * @return The orientation of the title text.
	 */
	public String getY2TitleRotation() {
		return getAxisTitleRotation(getAxis(false, 1));
	}

	/**
	 * Gets the title text.
	 * @return The title text.
	 */
	public String getY2TitleText() {
		return getAxisTitleText(getAxis(false, 1));
	}

	/**
	 * Gets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @return User-specified labels for certain numerical values along the axis.
	 */
	public String getY2ValueLabels() {
		return getAxisValueLabels(getAxis(false, 1));
	}

	/**
	 * Gets a flag that turns the axis on or off.
	 * @return The flag that turns the axis on or off.
	 */
	public boolean getY2Visible() {
		return getAxisVisible(getAxis(false, 1));
	}

	/**
	 * Sets the Chart's 3D depth, in pixels.
	 * @param value The Chart's 3D depth, in pixels.
	 */
	public void set3DDepth(int value) {
		getChartArea().setDepth(value);
	}

	/**
	 * Sets the Chart's 3D elevation (tilt), in degrees.
	 * @param value The Chart's 3D elevation (tilt), in degrees.
	 */
	public void set3DElevation(int value) {
		getChartArea().setElevation(value);
	}

	/**
	 * Sets the Chart's 3D rotation, in degrees.
	 * @param value The Chart's 3D rotation, in degrees.
	 */
	public void set3DRotation(int value) {
		getChartArea().setRotation(value);
	}

	public void setAxisAnnoMethod(JCAxis axis, String value) {
		try {
			// Unknown strings fall back to the axis's current method, so a bad name leaves it
			// unchanged. Only this setter and setAxisTitlePlacement catch exceptions; the others
			// let them propagate.
			axis.setAnnotationMethod(JCTypeConverter.toEnum(value, JCChartEnumMappings.annotationMethod_strings, JCChartEnumMappings.annotationMethod_values,
					axis.getAnnotationMethod()));
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	public void setAxisAnnoRotation(JCAxis axis, String value) {
		// An unrecognised name keeps the current rotation, because the current value is the
		// fallback.
		axis.setAnnotationRotation(JCTypeConverter.toEnum(value, JCChartEnumMappings.annRotation_strings, JCChartEnumMappings.annRotation_values,
			axis.getAnnotationRotation()));
	}

	public void setAxisFont(JCAxis axis, String value) {
		// An unparseable font string keeps the axis's current font.
		axis.setFont(JCSwingTypeConverter.toFont(value, axis.getFont()));
	}

	public void setAxisGap(JCAxis axis, int value) {
		axis.setGap(value);
	}

	public void setAxisGridColor(JCAxis axis, String value) {
		// An unparseable color keeps the current grid line color.
		axis.getGridStyle().setLineColor(JCSwingTypeConverter.toColor(value, axis.getGridStyle().getLineColor()));
	}

	public void setAxisGridSpacing(JCAxis axis, double value) {
		// The setter is called only when the value differs, so re-applying the same value makes no
		// call on the axis. The same pattern is used for max, min, num spacing, origin, precision
		// and tick spacing.
		if (value != axis.getGridSpacing()) {
			axis.setGridSpacing(value);
		}
	}

	public void setAxisGridVisible(JCAxis axis, boolean value) {
		axis.setGridVisible(value);
	}

	public void setAxisGridWidth(JCAxis axis, int value) {
		axis.getGridStyle().setLineWidth(value);
	}

	public void setAxisLogarithmic(JCAxis axis, boolean value) {
		axis.setLogarithmic(value);
	}

	public void setAxisMax(JCAxis axis, double value) {
		if (value != axis.getMax()) {
			axis.setMax(value);
		}
	}

	public void setAxisMin(JCAxis axis, double value) {
		if (value != axis.getMin()) {
			axis.setMin(value);
		}
	}

	public void setAxisNumSpacing(JCAxis axis, double value) {
		if (value != axis.getNumSpacing()) {
			axis.setNumSpacing(value);
		}
	}

	public void setAxisOriginLocation(JCAxis axis, double value) {
		if (value != axis.getOrigin()) {
			axis.setOrigin(value);
		}
	}

	public void setAxisOriginPlacement(JCAxis axis, String value) {
		// The conversion falls back to the current placement, so an unknown name leaves it
		// unchanged and makes no set call.
		int curPlacement = axis.getOriginPlacement();
		int newPlacement = JCTypeConverter.toEnum(value, JCChartEnumMappings.originPlacement_strings, JCChartEnumMappings.originPlacement_values,
			curPlacement);
		if (curPlacement != newPlacement)
			axis.setOriginPlacement(newPlacement);
	}

	public void setAxisPlacement(JCAxis axis, String value) {
		int curPlacement = axis.getPlacement();
		int newPlacement = JCTypeConverter.toEnum(value, JCChartEnumMappings.placement_strings, JCChartEnumMappings.placement_values,
			curPlacement);
		if (curPlacement != newPlacement)
			axis.setPlacement(newPlacement);
	}

	public void setAxisPlacementAxis(JCAxis axis, String value) {
		// "None" maps to axisArray[4], which is null, and so clears the placement axis.
		axis.setPlacementAxis((JCAxis)JCTypeConverter.toMatchListObject(value, ALL_AXIS_VALUES, axisArray));
	}

	public void setAxisPlacementLocation(JCAxis axis, double value) {
		axis.setPlacementLocation(value);
	}

	public void setAxisPrecision(JCAxis axis, int value) {
		if (value != axis.getPrecision()) {
			axis.setPrecision(value);
		}
	}

	public void setAxisRelatedAxis(JCAxis axis, String value) {
		// "None" gives a null originator. When the name resolves to the axis itself, the formula
		// is left unchanged, so an axis is never made its own originator here.
		JCAxis newOriginator = (JCAxis)JCTypeConverter.toMatchListObject(value, ALL_AXIS_VALUES, axisArray);
		if (axis != newOriginator) {
			axis.getFormula().setOriginator(newOriginator);
		}
	}

	public void setAxisRelatedAxisConstant(JCAxis axis, double value) {
		axis.getFormula().setConstant(value);
	}

	public void setAxisRelatedAxisMultiplier(JCAxis axis, double value) {
		axis.getFormula().setMultiplier(value);
	}

	public void setAxisReversed(JCAxis axis, boolean value) {
		axis.setReversed(value);
	}

	public void setAxisTickSpacing(JCAxis axis, double value) {
		if (value != axis.getTickSpacing()) {
			axis.setTickSpacing(value);
		}
	}

	/**
	 * On input that cannot be parsed, the current time base is passed as the fallback.
	 */
	public void setAxisTimeBase(JCAxis axis, String value) {
		axis.setTimeBase(JCTypeConverter.toDate(value, axis.getTimeBase()));
	}

	public void setAxisTimeFormat(JCAxis axis, String value) {
		// value must be non-null, because equals is called on it. The setter runs only when the
		// format actually changes.
		if (!value.equals(axis.getTimeFormat()))
			axis.setTimeFormat(value);
	}

	public void setAxisTimeUnit(JCAxis axis, String value) {
		// This is the only conversion that also passes a property name, "TimeUnit". The current
		// unit is the fallback.
		axis.setTimeUnit(JCTypeConverter.toEnum(value, "TimeUnit", JCChartEnumMappings.timeUnit_strings, JCChartEnumMappings.timeUnit_values,
			axis.getTimeUnit()));
	}

	public void setAxisTitleFont(JCAxis axis, String value) {
		axis.getTitle().setFont(JCSwingTypeConverter.toFont(value, axis.getTitle().getFont()));
	}

	public void setAxisTitlePlacement(JCAxis axis, String value) {
		try {
			// An unknown anchor name keeps the current placement. Any exception is printed rather
			// than propagated.
			int curPlacement = axis.getTitle().getPlacement();
			int newPlacement = JCTypeConverter.toEnum(value, JCLegendEnumMappings.anchor_strings, JCLegendEnumMappings.anchor_values,
				curPlacement);
			if (curPlacement != newPlacement)
				axis.getTitle().setPlacement(newPlacement);
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	public void setAxisTitleRotation(JCAxis axis, String value) {
		axis.getTitle().setRotation(JCTypeConverter.toEnum(value, JCChartEnumMappings.annRotation_strings, JCChartEnumMappings.annRotation_values,
			axis.getTitle().getRotation()));
	}

	public void setAxisTitleText(JCAxis axis, String value) {
		// Null is stored as "", matching getAxisTitleText, which reports a null title as "".
		if (value == null)
			value = "";
		axis.getTitle().setText(value);
	}

	/**
	 * The input is a flat "value;text;value;text" list. For example, "1;One;2;Two;3" gives two
	 * labels (1→One, 2→Two), and the trailing unpaired "3" is dropped. A value that does not parse
	 * becomes 0.
	 */
	public void setAxisValueLabels(JCAxis axis, String value) {
		String[] list = JCTypeConverter.toStringList(value, ';');
		// Integer division sizes the array for complete pairs only. This is why the i+1 check
		// below is needed for an odd count.
		JCValueLabel[] labels = new JCValueLabel[list.length / 2];
		for (int i = 0; i < list.length; i+=2) {
			double val = JCTypeConverter.toDouble(list[i], 0);
			if (i+1 < list.length) {
				labels[i/2] = new JCValueLabel(val, list[i+1]);
			}
		}
		axis.setValueLabels(labels);
	}

	public void setAxisVisible(JCAxis axis, boolean value) {
		axis.setVisible(value);
	}

	/**
	 * Sets the background color of the Server Chart's chart area.
	 * @param value The background color of the Server Chart's chart area.
	 */
	public void setChartAreaBackground(String value) {
		setComponentBackground(getChartArea(), value);
	}

	/**
	 * Sets the border of the Server Chart's chart area.
	 * @param value The border of the Server Chart's chart area.
	 */
	public void setChartAreaBorder(String value) {
		setComponentBorder(getChartArea(), value);
	}

	/**
	 * Sets the font of the Server Chart's chart area.
	 * @param value The font of the Server Chart's chart area.
	 */
	public void setChartAreaFont(String value) {
		setComponentFont(getChartArea(), value);
	}

	/**
	 * Sets the foreground color of the Server Chart's chart area.
	 * @param value The foreground color of the Server Chart's chart area.
	 */
	public void setChartAreaForeground(String value) {
		setComponentForeground(getChartArea(), value);
	}

	/**
	 * Sets a flag that specifies whether the chart area is opaque.
	 * @param value The chart area's background is transparent if false, opaque if true
	 */
	public void setChartAreaOpaque(boolean value) {
		setComponentOpaque(getChartArea(), value);
	}

	/**
	 * Sets a flag that turns the chart area on or off.
	 * @param value The flag that turns the chart area on or off.
	 */
	public void setChartAreaVisible(boolean value) {
		setComponentVisible(getChartArea(), value);
	}

	/**
	 * Sets the Server Chart's background color.
	 * @param value The Server Chart's background color.
	 */
	public void setChartBackground(String value) {
		setComponentBackground(this, value);
	}

	/**
	 * Sets the Server Chart's border.
	 * @param value The Server Chart's border.
	 */
	public void setChartBorder(String value) {
		setComponentBorder(this, value);
	}

	/**
	 * Sets the Server Chart's font.
	 * @param value The Server Chart's font.
	 */
	public void setChartFont(String value) {
		setComponentFont(this, value);
	}

	/**
	 * Sets the Server Chart's foreground color.
	 * @param value The Server Chart's foreground color.
	 */
	public void setChartForeground(String value) {
		setComponentForeground(this, value);
	}

	/**
	 * Sets the Server Chart's height.
	 * @param value The Server Chart's height.
	 */
	public void setChartHeight(int value) {
		// Keeps the current width and changes only the height.
		setSize(getSize().width, value);
	}

	/**
	 * Sets the opaque property for a Server Chart.
	 * @param value The opaque flag for the Server Chart.
	 */
	public void setChartOpaque(boolean value) {
		setComponentOpaque(this, value);
	}

	/**
	 * Only JLabel headers and footers take text. For any other component the call does nothing,
	 * and getChartTitleText returns "".
	 */
	public void setChartTitleText(JComponent obj, String value) {
		if (obj instanceof JLabel) {
			if (value == null)
				((JLabel)obj).setText("");
			else
				((JLabel)obj).setText(value);
		}
	}

	/**
	 * Sets the Server Chart's width.
	 * @param value The Server Chart's width.
	 */
	public void setChartWidth(int value) {
		// Keeps the current height and changes only the width.
		setSize(value, getSize().height);
	}

	public void setComponentBackground(JComponent obj, String value) {
		// An unparseable color keeps the component's current background.
		obj.setBackground(JCSwingTypeConverter.toColor(value, obj.getBackground()));
	}

	/**
	 * Null or "" removes the border entirely. getComponentBorder reports a missing border as "",
	 * so the pair round-trips.
	 */
	public void setComponentBorder(JComponent obj, String value) {
		if (value == null || value.equals(""))
			obj.setBorder(null);
		else
			obj.setBorder(JCSwingTypeConverter.toBorder(value));
	}

	public void setComponentFont(JComponent obj, String value) {
		// An unparseable font string keeps the current font.
		obj.setFont(JCSwingTypeConverter.toFont(value, obj.getFont()));
	}

	public void setComponentForeground(JComponent obj, String value) {
		obj.setForeground(JCSwingTypeConverter.toColor(value, obj.getForeground()));
	}

	public void setComponentOpaque(JComponent obj, boolean value) {
		obj.setOpaque(value);
	}

	public void setComponentVisible(JComponent obj, boolean value) {
		obj.setVisible(value);
	}

	/** @exclude do not document. */
	void setData(int index, String str) {
		// The data view is created on demand. The constructor calls this method before it reads
		// dataViewArray, and so relies on views 0 and 1 existing afterwards.
		if (getDataView(index) == null) {
			setDataView(index, new ChartDataView());
		}
		// A source containing "http" is read as a URL, one with an "array" or "general"
		// keyword followed by whitespace as inline data, anything else as a file name.
		if (str == null || str.equals(""))
			getDataView(index).setDataSource(null);
		else {
			// Any occurrence of "http" anywhere in the string sends it to the URL source. This
			// test runs before the inline-data test, so inline data that contains "http" is also
			// read as a URL.
			if (str.indexOf("http") != -1) {
				try {
					getDataView(index).setDataSource(new JCURLDataSource(str));
				}
				catch (Exception ex) {
					getDataView(index).setDataSource(null);
				}
			}
			else {
				String lowerCase = str.toLowerCase();
				int parsePos = -1;

				// The keyword counts only if a whitespace character follows it. "Array 1 2" is
				// read as inline data, while "arrays.dat" and a string ending in "array" fall
				// through to the file branch. Because this is an else-if, "general" is checked
				// only when "array" does not occur anywhere in the string.
				if ((parsePos = lowerCase.indexOf("array")) >= 0) {
					// The length check comes first so that charAt is never called one past the end
					// of the string.
					if ((lowerCase.length() == parsePos + "array".length()) ||
							!Character.isWhitespace(lowerCase.charAt(parsePos + "array".length())))
						parsePos = -1;
				}
				else if ((parsePos = lowerCase.indexOf("general")) >= 0) {
					if ((lowerCase.length() == parsePos + "general".length()) ||
							!Character.isWhitespace(lowerCase.charAt(parsePos + "general".length())))
						parsePos = -1;
				}
				if (parsePos != -1) {
					try {
						getDataView(index).setDataSource (new JCStringDataSource(str));
					}
					catch (Exception ex) {
						getDataView(index).setDataSource(null);
					}
				}
				else {
					try {
						// With a servlet context, the name is resolved against the web
						// application's root through getRealPath. Without one, it is used as
						// given, relative to the process's working directory.
						if (servletContext != null)
							getDataView(index).setDataSource (new JCFileDataSource(servletContext.getRealPath(str)));
						else
							getDataView(index).setDataSource (new JCFileDataSource(str));
					}
					catch (Exception ex) {
						getDataView(index).setDataSource(null);
					}
				}
			}
		}
		// The raw string is stored after the source is built, whatever the outcome, so
		// getData1Source and getData2Source echo the input even when loading failed.
		data[index] = str;
	}

	/**
	 * Sets whether labels (literal of computed annotations) are generated automatically for each data point.
	 * @param value Whether labels (literal of computed annotations) are generated automatically for each data point.
	 */
	public void setData1AutoLabel(boolean value) {
		setDataAutoLabel(0, value);
	}

	/**
	 * Sets the chart type of a Chart Data View.
	 * @param value The chart type of a Chart Data View.
	 */
	public void setData1ChartType(String value) {
		setDataChartType(0, value);
	}

	/**
	 * Sets the point-to-coordinate mapping of a Chart Data View.
	 * @param value The point-to-coordinate mapping of a Chart Data View.
	 */
	public void setData1InvertAxes(boolean value) {
		setDataInvertAxes(0, value);
	}

	/**
	 * Sets the name of the Data View 1.
	 * @param value The name of the Data View 1.
	 */
	public void setData1Name(String value) {
		getDataView(0).setName(value);
	}

	/**
	 * Sets point labels for the Data View 1.
	 * @param value Point labels for the Data View 1.
	 */
	public void setData1PointLabels(String value) {
		setDataPointLabels(0, value);
	}

	/**
	 * Sets the source for the Data View 1: a URL, an inline data string or a file name.
	 * @param value The source for the Data View 1.
	 */
	public void setData1Source(String value) {
		setData(0, value);
	}

	/**
	 * Sets the <code>TableModel</code> for the Data View 1.
	 * @param value The <code>TableModel</code> for the Data View 1.
	 */
	public void setData1TableModel(TableModel value) {
		// The model replaces whatever source setData installed for view 0. data[0] is not updated,
		// so getData1Source still returns the previous string.
		tableModel = value;
		dataSource = new JCChartSwingDataSource (value);
		getDataView(0).setDataSource ((ChartDataModel) dataSource);
	}

	/**
	 * Sets whether the Data View 1 visible.
	 * @param value Whether the Data View 1 visible.
	 */
	public void setData1Visible(boolean value) {
		setDataVisible(0, value);
	}

	/**
	 * Sets whether the View is visible in the Legend.
	 * @param value Whether the View is visible in the Legend.
	 */
	public void setData1VisibleInLegend(boolean value) {
		setDataVisibleInLegend(0, value);
	}

	/**
	 * Sets the X-axis to which a Chart DataView is assigned.
	 * @param value The X-axis to which a Chart DataView is assigned.
	 */
	public void setData1XAxis(String value) {
		setDataXAxis(0, value);
	}

	/**
	 * Sets the Y-axis to which a Chart DataView is assigned.
	 * @param value The Y-axis to which a Chart DataView is assigned.
	 */
	public void setData1YAxis(String value) {
		setDataYAxis(0, value);
	}

	/**
	 * Sets whether labels (literal of computed annotations) are generated automatically for each data point.
	 * @param value Whether labels (literal of computed annotations) are generated automatically for each data point.
	 */
	public void setData2AutoLabel(boolean value) {
		setDataAutoLabel(1, value);
	}

	/**
	 * Sets the chart type of a Chart Data View.
	 * @param value The chart type of a Chart Data View.
	 */
	public void setData2ChartType(String value) {
		setDataChartType(1, value);
	}

	/**
	 * Sets the point-to-coordinate mapping of a Chart Data View.
	 * @param value The point-to-coordinate mapping of a Chart Data View.
	 */
	public void setData2InvertAxes(boolean value) {
		setDataInvertAxes(1, value);
	}

	/**
	 * Sets the name of the Data View 2.
	 * @param value The name of the Data View 2.
	 */
	public void setData2Name(String value) {
		getDataView(1).setName(value);
	}

	/**
	 * Sets point labels for the Data View 2.
	 * @param value Point labels for the Data View 2.
	 */
	public void setData2PointLabels(String value) {
		setDataPointLabels(1, value);
	}

	/**
	 * Sets the source for the Data View 2: a URL, an inline data string or a file name.
	 * @param value The source for the Data View 2.
	 */
	public void setData2Source(String value) {
		setData(1, value);
	}

	/**
	 * Sets the <code>TableModel</code> for the Data View 2.
	 * @param value The <code>TableModel</code> for the Data View 2.
	 */
	public void setData2TableModel(TableModel value) {
		// Same as setData1TableModel, for view 1. data[1] keeps its old string.
		tableModel2 = value;
		dataSource2 = new JCChartSwingDataSource (value);
		getDataView(1).setDataSource ((ChartDataModel) dataSource2);
	}

	/**
	 * Sets whether the Data View 2 visible.
	 * @param value Whether the Data View 2 visible.
	 */
	public void setData2Visible(boolean value) {
		setDataVisible(1, value);
	}

	/**
	 * Sets whether the View is visible in the Legend.
	 * @param value Whether the View is visible in the Legend.
	 */
	public void setData2VisibleInLegend(boolean value) {
		setDataVisibleInLegend(1, value);
	}

	/**
	 * Sets the X-axis to which a Chart DataView is assigned.
	 * @param value The X-axis to which a Chart DataView is assigned.
	 */
	public void setData2XAxis(String value) {
		setDataXAxis(1, value);
	}

	/**
	 * Sets the Y-axis to which a Chart DataView is assigned.
	 * @param value The Y-axis to which a Chart DataView is assigned.
	 */
	public void setData2YAxis(String value) {
		setDataYAxis(1, value);
	}

	public void setDataAutoLabel(int index, boolean value) {
		getDataView(index).setAutoLabel(value);
	}

	public void setDataChartType(int index, String value) {
		// An unknown chart type name keeps the view's current type.
		getDataView(index).setChartType(JCTypeConverter.toEnum(value, JCChartEnumMappings.chartType_strings, JCChartEnumMappings.chartType_values,
			getDataView(index).getChartType()));
	}

	public void setDataInvertAxes(int index, boolean value) {
		getDataView(index).setInverted(value);
	}

	public void setDataPointLabels(int index, String value) {
		// Arrays.asList returns a fixed-size list backed by the parsed array.
		String[] arr = JCTypeConverter.toStringList(value);
		List<String> list = Arrays.asList(arr);
		getDataView(index).setPointLabels(list);
	}

	public void setDataVisible(int index, boolean value) {
		getDataView(index).setVisible(value);
	}

	public void setDataVisibleInLegend(int index, boolean value) {
		getDataView(index).setVisibleInLegend(value);
	}

	public void setDataXAxis(int index, String value) {
		// The name is matched against X_AXIS_VALUES and resolved through xAxisArray. Only "x1" and
		// "x2" are meaningful here.
		getDataView(index).setXAxis((JCAxis)JCTypeConverter.toMatchListObject(value, X_AXIS_VALUES, xAxisArray));
	}

	public void setDataYAxis(int index, String value) {
		// The name is matched against Y_AXIS_VALUES and resolved through yAxisArray. Only "y1" and
		// "y2" are meaningful here.
		getDataView(index).setYAxis((JCAxis)JCTypeConverter.toMatchListObject(value, Y_AXIS_VALUES, yAxisArray));
	}

	/**
	 * Sets the background color of the Server Chart's footer.
	 * @param value The background color of the Server Chart's footer.
	 */
	public void setFooterBackground(String value) {
		setComponentBackground(getFooter(), value);
	}

	/**
	 * Sets the border of the footer.
	 * @param value The border of the footer.
	 */
	public void setFooterBorder(String value) {
		setComponentBorder(getFooter(), value);
	}

	/**
	 * Sets the font of the footer.
	 * @param value The font of the footer.
	 */
	public void setFooterFont(String value) {
		setComponentFont(getFooter(), value);
	}

	/**
	 * Sets the foreground color of the Server Chart's footer.
	 * @param value The foreground color of the Server Chart's footer.
	 */
	public void setFooterForeground(String value) {
		setComponentForeground(getFooter(), value);
	}

	/**
	 * Sets the opaque flag for the footer.
	 * @param value The opaque flag for the footer.
	 */
	public void setFooterOpaque(boolean value) {
		setComponentOpaque(getFooter(), value);
	}

	/**
	 * Sets the text of the footer.
	 * @param value The text of the footer.
	 */
	public void setFooterText(String value) {
		setChartTitleText(getFooter(), value);
	}

	/**
	 * Sets a flag that turns the footer on or off.
	 * @param value The flag that turns the footer on or off.
	 */
	public void setFooterVisible(boolean value) {
		setComponentVisible(getFooter(), value);
		// A layout refresh is requested only while the chart is on screen. Off screen, the change
		// takes effect at the next layout.
		if (isShowing())
			update();
	}

	/**
	 * Sets the background color of the Server Chart's header.
	 * @param value The background color of the Server Chart's header.
	 */
	public void setHeaderBackground(String value) {
		setComponentBackground(getHeader(), value);
	}

	/**
	 * Sets the border of the header.
	 * @param value The border of the header.
	 */
	public void setHeaderBorder(String value) {
		setComponentBorder(getHeader(), value);
	}

	/**
	 * Sets the font of the header.
	 * @param value The font of the header.
	 */
	public void setHeaderFont(String value) {
		setComponentFont(getHeader(), value);
	}

	/**
	 * Sets the foreground color of the Server Chart's header.
	 * @param value The foreground color of the Server Chart's header.
	 */
	public void setHeaderForeground(String value) {
		setComponentForeground(getHeader(), value);
	}

	/**
	 * Sets the opaque flag for the header.
	 * @param value The opaque flag for the header.
	 */
	public void setHeaderOpaque(boolean value) {
		setComponentOpaque(getHeader(), value);
	}

	/**
	 * Sets the text of the header.
	 * @param value The text of the header.
	 */
	public void setHeaderText(String value) {
		setChartTitleText(getHeader(), value);
	}

	/**
	 * Sets a flag that turns the header on or off.
	 * @param value The flag that turns the header on or off.
	 */
	public void setHeaderVisible(boolean value) {
		setComponentVisible(getHeader(), value);
		// Same as setFooterVisible: update only while showing.
		if (isShowing())
			update();
	}

	/**
	 * Sets the anchor point of the legend.
	 * @param value The anchor point of the legend.
	 */
	public void setLegendAnchor(String value) {
		// The fallback here is the constant 1, not the current anchor, so an unrecognised name
		// sets that value rather than leaving the anchor unchanged.
		getLegend().setAnchor(JCTypeConverter.toEnum(value, JCLegendEnumMappings.anchor_strings, JCLegendEnumMappings.anchor_values, 1));
	}

	/**
	 * Sets the background color of the legend.
	 * @param value The background color of the legend.
	 */
	public void setLegendBackground(String value) {
		setComponentBackground(getLegend(), value);
	}

	/**
	 * Sets the border surrounding the legend.
	 * @param value The border surrounding the legend.
	 */
	public void setLegendBorder(String value) {
		setComponentBorder(getLegend(), value);
	}

	/**
	 * Sets the font used for the legend.
	 * @param value The font used for the legend.
	 */
	public void setLegendFont(String value) {
		setComponentFont(getLegend(), value);
	}

	/**
	 * Sets the foreground color of the legend.
	 * @param value The foreground color of the legend.
	 */
	public void setLegendForeground(String value) {
		setComponentForeground(getLegend(), value);
	}

	/**
	 * Sets the opaque property for the legend.
	 * @param value The opaque property for the legend.
	 */
	public void setLegendOpaque(boolean value) {
		setComponentOpaque(getLegend(), value);
	}

	/**
	 * Sets the way content is distributed (flow direction) in the legend (either horizontal or
	 * vertical).
	 * @param value The way content is distributed (flow direction) in the legend (either horizontal or
	 * vertical).
	 */
	public void setLegendOrientation(String value) {
		// As with the anchor, an unrecognised name sets the fixed fallback 1 instead of keeping
		// the current orientation.
		getLegend().setOrientation(JCTypeConverter.toEnum(value, JCLegendEnumMappings.orientation_strings, JCLegendEnumMappings.orientation_values, 1));
	}

	/**
	 * Sets a flag that turns the legend on or off.
	 * @param value The flag that turns the legend on or off.
	 */
	public void setLegendVisible(boolean value) {
		setComponentVisible(getLegend(), value);
		// The legend is marked changed after its visibility toggles. Header and footer use
		// update() instead.
		getLegend().setChanged(true, 2);
	}

	/**
	 * Sets the plot area's background color.
	 * @param value The plot area's background color.
	 */
	public void setPlotAreaBackground(String value) {
		// An unparseable color keeps the plot area's current background.
		getChartArea().getPlotArea().setBackground(JCSwingTypeConverter.toColor(value,
				getChartArea().getPlotArea().getBackground()));
	}

	/**
	 * Sets whether the bounding box is drawn around the plot area.
	 * @param value Whether the bounding box is drawn around the plot area.
	 */
	public void setPlotAreaBoundingBox(boolean value) {
		getChartArea().setAxisBoundingBox(value);
	}

	/**
	 * Sets the plot area's foreground color.
	 * @param value The plot area's foreground color.
	 */
	public void setPlotAreaForeground(String value) {
		getChartArea().getPlotArea().setForeground(JCSwingTypeConverter.toColor(value,
				getChartArea().getPlotArea().getForeground()));
	}

	/**
	 * Sets the servlet context.
	 * @param value The servlet context.
	 */
	public void setServletContext(ServletContext value) {
		// Affects only file sources set after this call. Sources already loaded keep their
		// resolved paths.
		servletContext = value;
	}

	/**
	 * Sets the method for calculating the data interval between annotations.
	 * @param value The method for calculating the data interval between annotations.
	 */
	public void setX1AnnoMethod(String value) {
		setAxisAnnoMethod(getAxis(true, 0), value);
	}

	/**
	 * Sets the orientation of annotation text.
	 * @param value The orientation of annotation text.
	 */
	public void setX1AnnoRotation(String value) {
		setAxisAnnoRotation(getAxis(true, 0), value);
	}

	/**
	 * Sets the font used for annotation text.
	 * @param value The font used for annotation text.
	 */
	public void setX1Font(String value) {
		setAxisFont(getAxis(true, 0), value);
	}

	/**
	 * Sets the space between the labels bracketing a Chart axis, in pixels.
	 * @param value The space between the labels bracketing a Chart axis, in pixels.
	 */
	public void setX1Gap(int value) {
		setAxisGap(getAxis(true, 0), value);
	}

	/**
	 * Sets the color of the grid lines.
	 * @param value The color of the grid lines.
	 */
	public void setX1GridColor(String value) {
		setAxisGridColor(getAxis(true, 0), value);
	}

	/**
	 * Sets the grid spacing.
	 * @param value The grid spacing.
	 */
	public void setX1GridSpacing(double value) {
		setAxisGridSpacing(getAxis(true, 0), value);
	}

	/**
	 * Sets a flag that turns on the display of grid lines.
	 * @param value The flag that turns on the display of grid lines.
	 */
	public void setX1GridVisible(boolean value) {
		setAxisGridVisible(getAxis(true, 0), value);
	}

	/**
	 * Sets the thickness of the chart area grid element's line.
	 * @param value The thickness of the chart area grid element's line.
	 */
	public void setX1GridWidth(int value) {
		setAxisGridWidth(getAxis(true, 0), value);
	}

	/**
	 * Sets a flag that sets the axis to be logarithmic.
	 * @param value The flag that sets the axis to be logarithmic.
	 */
	public void setX1Logarithmic(boolean value) {
		setAxisLogarithmic(getAxis(true, 0), value);
	}

	/**
	 * Sets the maximum axis value.
	 * @param value The maximum axis value.
	 */
	public void setX1Max(double value) {
		setAxisMax(getAxis(true, 0), value);
	}

	/**
	 * Sets the minimum data value of the axis.
	 * @param value The minimum data value of the axis.
	 */
	public void setX1Min(double value) {
		setAxisMin(getAxis(true, 0), value);
	}

	/**
	 * Sets the numbering spacing of the axis.
	 * @param value The numbering spacing of the axis.
	 */
	public void setX1NumSpacing(double value) {
		setAxisNumSpacing(getAxis(true, 0), value);
	}

	/**
	 * Sets the origin location.
	 * @param value The origin location.
	 */
	public void setX1OriginLocation(double value) {
		setAxisOriginLocation(getAxis(true, 0), value);
	}

	/**
	 * Sets the placement of the origin line.
	 * @param value The placement of the origin line.
	 */
	public void setX1OriginPlacement(String value) {
		setAxisOriginPlacement(getAxis(true, 0), value);
	}

	/**
	 * Sets the elements' placement (top, bottom, left, or right) along the axis.
	 * @param value The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public void setX1Placement(String value) {
		setAxisPlacement(getAxis(true, 0), value);
	}

	/**
	 * Sets the axis along which this axis's labels should be placed.
	 * @param value The axis along which this axis's labels should be placed.
	 */
	public void setX1PlacementAxis(String value) {
		setAxisPlacementAxis(getAxis(true, 0), value);
	}

	/**
	 * Sets the value along the related axis at which the elements should
	 * be placed.
	 * @param value The value along the related axis at which the elements should
	 * be placed.
	 */
	public void setX1PlacementLocation(double value) {
		setAxisPlacementLocation(getAxis(true, 0), value);
	}

	/**
	 * Sets the number of digits after the decimal for value labels.
	 * @param value The number of digits after the decimal for value labels.
	 */
	public void setX1Precision(int value) {
		setAxisPrecision(getAxis(true, 0), value);
	}

	/**
	 * Sets the name of an axis in a formula relationship.
	 * @param value The name of an axis in a formula relationship.
	 */
	public void setX1RelatedAxis(String value) {
		setAxisRelatedAxis(getAxis(true, 0), value);
	}

	/**
	 * Sets the constant for the relationship between two axes.
	 * @param value The constant for the relationship between two axes.
	 */
	public void setX1RelatedAxisConstant(double value) {
		setAxisRelatedAxisConstant(getAxis(true, 0), value);
	}

	/**
	 * Sets the multiplier for the relationship between two axes.
	 * @param value The multiplier for the relationship between two axes.
	 */
	public void setX1RelatedAxisMultiplier(double value) {
		setAxisRelatedAxisMultiplier(getAxis(true, 0), value);
	}

	/**
	 * Sets a flag that reverses the direction of the axis.
	 * @param value The flag that reverses the direction of the axis.
	 */
	public void setX1Reversed(boolean value) {
		setAxisReversed(getAxis(true, 0), value);
	}

	/**
	 * Sets the distance between the tick marks.
	 * @param value The distance between the tick marks.
	 */
	public void setX1TickSpacing(double value) {
		setAxisTickSpacing(getAxis(true, 0), value);
	}

	/**
	 * Sets the TIME_BASE for a Chart axis.
	 * @param value The TIME_BASE for a Chart axis.
	 */
	public void setX1TimeBase(String value) {
		setAxisTimeBase(getAxis(true, 0), value);
	}

	/**
	 * Sets the labeling format to use if the axis is a time based axis.
	 * @param value The labeling format to use if the axis is a time based axis.
	 */
	public void setX1TimeFormat(String value) {
		setAxisTimeFormat(getAxis(true, 0), value);
	}

	/**
	 * Sets the time unit for the axis.
	 * @param value The time unit for the axis.
	 */
	public void setX1TimeUnit(String value) {
		setAxisTimeUnit(getAxis(true, 0), value);
	}

	/**
	 * Sets the title font.
	 * @param value The title font.
	 */
	public void setX1TitleFont(String value) {
		setAxisTitleFont(getAxis(true, 0), value);
	}

	/**
	 * Sets the position of the title on the axis.
	 * @param value The position of the title on the axis.
	 */
	public void setX1TitlePlacement(String value) {
		setAxisTitlePlacement(getAxis(true, 0), value);
	}

	/**
	 * Sets the orientation of the title text.
	 * @param value The orientation of the title text.
	 */
	public void setX1TitleRotation(String value) {
		setAxisTitleRotation(getAxis(true, 0), value);
	}

	/**
	 * Sets the title text.
	 * @param value The title text.
	 */
	public void setX1TitleText(String value) {
		setAxisTitleText(getAxis(true, 0), value);
	}

	/**
	 * Sets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @param value User-specified labels for certain numerical values along the axis.
	 */
	public void setX1ValueLabels(String value) {
		setAxisValueLabels(getAxis(true, 0), value);
	}

	/**
	 * Sets a flag that turns the axis on or off.
	 * @param value The flag that turns the axis on or off.
	 */
	public void setX1Visible(boolean value) {
		setAxisVisible(getAxis(true, 0), value);
	}

	/**
	 * Sets the method for calculating the data interval between annotations.
	 * @param value The method for calculating the data interval between annotations.
	 */
	public void setX2AnnoMethod(String value) {
		setAxisAnnoMethod(getAxis(true, 1), value);
	}

	/**
	 * Sets the orientation of annotation text.
	 * @param value The orientation of annotation text.
	 */
	public void setX2AnnoRotation(String value) {
		setAxisAnnoRotation(getAxis(true, 1), value);
	}

	/**
	 * Sets the font used for annotation text.
	 * @param value The font used for annotation text.
	 */
	public void setX2Font(String value) {
		setAxisFont(getAxis(true, 1), value);
	}

	/**
	 * Sets the space between the labels bracketing a Chart axis, in pixels.
	 * @param value The space between the labels bracketing a Chart axis, in pixels.
	 */
	public void setX2Gap(int value) {
		setAxisGap(getAxis(true, 1), value);
	}

	/**
	 * Sets the color of the grid lines.
	 * @param value The color of the grid lines.
	 */
	public void setX2GridColor(String value) {
		setAxisGridColor(getAxis(true, 1), value);
	}

	/**
	 * Sets the grid spacing.
	 * @param value The grid spacing.
	 */
	public void setX2GridSpacing(double value) {
		setAxisGridSpacing(getAxis(true, 1), value);
	}

	/**
	 * Sets a flag that turns on the display of grid lines.
	 * @param value The flag that turns on the display of grid lines.
	 */
	public void setX2GridVisible(boolean value) {
		setAxisGridVisible(getAxis(true, 1), value);
	}

	/**
	 * Sets the thickness of the chart area grid element's line.
	 * @param value The thickness of the chart area grid element's line.
	 */
	public void setX2GridWidth(int value) {
		setAxisGridWidth(getAxis(true, 1), value);
	}

	/**
	 * Sets a flag that sets the axis to be logarithmic.
	 * @param value The flag that sets the axis to be logarithmic.
	 */
	public void setX2Logarithmic(boolean value) {
		setAxisLogarithmic(getAxis(true, 1), value);
	}

	/**
	 * Sets the maximum axis value.
	 * @param value The maximum axis value.
	 */
	public void setX2Max(double value) {
		setAxisMax(getAxis(true, 1), value);
	}

	/**
	 * Sets the minimum data value of the axis.
	 * @param value The minimum data value of the axis.
	 */
	public void setX2Min(double value) {
		setAxisMin(getAxis(true, 1), value);
	}

	/**
	 * Sets the numbering spacing of the axis.
	 * @param value The numbering spacing of the axis.
	 */
	public void setX2NumSpacing(double value) {
		setAxisNumSpacing(getAxis(true, 1), value);
	}

	/**
	 * Sets the origin location.
	 * @param value The origin location.
	 */
	public void setX2OriginLocation(double value) {
		setAxisOriginLocation(getAxis(true, 1), value);
	}

	/**
	 * Sets the placement of the origin line.
	 * @param value The placement of the origin line.
	 */
	public void setX2OriginPlacement(String value) {
		setAxisOriginPlacement(getAxis(true, 1), value);
	}

	/**
	 * Sets the elements' placement (top, bottom, left, or right) along the axis.
	 * @param value The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public void setX2Placement(String value) {
		setAxisPlacement(getAxis(true, 1), value);
	}

	/**
	 * Sets the axis along which this axis's labels should be placed.
	 * @param value The axis along which this axis's labels should be placed.
	 */
	public void setX2PlacementAxis(String value) {
		setAxisPlacementAxis(getAxis(true, 1), value);
	}

	/**
	 * Sets the value along the related axis at which the elements should
	 * be placed.
	 * @param value The value along the related axis at which the elements should
	 * be placed.
	 */
	public void setX2PlacementLocation(double value) {
		setAxisPlacementLocation(getAxis(true, 1), value);
	}

	/**
	 * Sets the number of digits after the decimal for value labels.
	 * @param value The number of digits after the decimal for value labels.
	 */
	public void setX2Precision(int value) {
		setAxisPrecision(getAxis(true, 1), value);
	}

	/**
	 * Sets the name of an axis in a formula relationship.
	 * @param value The name of an axis in a formula relationship.
	 */
	public void setX2RelatedAxis(String value) {
		setAxisRelatedAxis(getAxis(true, 1), value);
	}

	/**
	 * Sets the constant for the relationship between two axes.
	 * @param value The constant for the relationship between two axes.
	 */
	public void setX2RelatedAxisConstant(double value) {
		setAxisRelatedAxisConstant(getAxis(true, 1), value);
	}

	/**
	 * Sets the multiplier for the relationship between two axes.
	 * @param value The multiplier for the relationship between two axes.
	 */
	public void setX2RelatedAxisMultiplier(double value) {
		setAxisRelatedAxisMultiplier(getAxis(true, 1), value);
	}

	/**
	 * Sets a flag that reverses the direction of the axis.
	 * @param value The flag that reverses the direction of the axis.
	 */
	public void setX2Reversed(boolean value) {
		setAxisReversed(getAxis(true, 1), value);
	}

	/**
	 * Sets the distance between the tick marks.
	 * @param value The distance between the tick marks.
	 */
	public void setX2TickSpacing(double value) {
		setAxisTickSpacing(getAxis(true, 1), value);
	}

	/**
	 * Sets the TIME_BASE for a Chart axis.
	 * @param value The TIME_BASE for a Chart axis.
	 */
	public void setX2TimeBase(String value) {
		setAxisTimeBase(getAxis(true, 1), value);
	}

	/**
	 * Sets the labeling format to use if the axis is a time based axis.
	 * @param value The labeling format to use if the axis is a time based axis.
	 */
	public void setX2TimeFormat(String value) {
		setAxisTimeFormat(getAxis(true, 1), value);
	}

	/**
	 * Sets the time unit for the axis.
	 * @param value The time unit for the axis.
	 */
	public void setX2TimeUnit(String value) {
		setAxisTimeUnit(getAxis(true, 1), value);
	}

	/**
	 * Sets the title font.
	 * @param value The title font.
	 */
	public void setX2TitleFont(String value) {
		setAxisTitleFont(getAxis(true, 1), value);
	}

	/**
	 * Sets the position of the title on the axis.
	 * @param value The position of the title on the axis.
	 */
	public void setX2TitlePlacement(String value) {
		setAxisTitlePlacement(getAxis(true, 1), value);
	}

	/**
	 * Sets the orientation of the title text.
	 * @param value The orientation of the title text.
	 */
	public void setX2TitleRotation(String value) {
		setAxisTitleRotation(getAxis(true, 1), value);
	}

	/**
	 * Sets the title text.
	 * @param value The title text.
	 */
	public void setX2TitleText(String value) {
		setAxisTitleText(getAxis(true, 1), value);
	}

	/**
	 * Sets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @param value User-specified labels for certain numerical values along the axis.
	 */
	public void setX2ValueLabels(String value) {
		setAxisValueLabels(getAxis(true, 1), value);
	}

	/**
	 * Sets a flag that turns the axis on or off.
	 * @param value The flag that turns the axis on or off.
	 */
	public void setX2Visible(boolean value) {
		setAxisVisible(getAxis(true, 1), value);
	}

	/**
	 * Sets the method for calculating the data interval between annotations.
	 * @param value The method for calculating the data interval between annotations.
	 */
	public void setY1AnnoMethod(String value) {
		setAxisAnnoMethod(getAxis(false, 0), value);
	}

	/**
	 * Sets the orientation of annotation text.
	 * @param value The orientation of annotation text.
	 */
	public void setY1AnnoRotation(String value) {
		setAxisAnnoRotation(getAxis(false, 0), value);
	}

	/**
	 * Sets the font used for annotation text.
	 * @param value The font used for annotation text.
	 */
	public void setY1Font(String value) {
		setAxisFont(getAxis(false, 0), value);
	}

	/**
	 * Sets the space between the labels bracketing a Chart axis, in pixels.
	 * @param value The space between the labels bracketing a Chart axis, in pixels.
	 */
	public void setY1Gap(int value) {
		setAxisGap(getAxis(false, 0), value);
	}

	/**
	 * Sets the color of the grid lines.
	 * @param value The color of the grid lines.
	 */
	public void setY1GridColor(String value) {
		setAxisGridColor(getAxis(false, 0), value);
	}

	/**
	 * Sets the grid spacing.
	 * @param value The grid spacing.
	 */
	public void setY1GridSpacing(double value) {
		setAxisGridSpacing(getAxis(false, 0), value);
	}

	/**
	 * Sets a flag that turns on the display of grid lines.
	 * @param value The flag that turns on the display of grid lines.
	 */
	public void setY1GridVisible(boolean value) {
		setAxisGridVisible(getAxis(false, 0), value);
	}

	/**
	 * Sets the thickness of the chart area grid element's line.
	 * @param value The thickness of the chart area grid element's line.
	 */
	public void setY1GridWidth(int value) {
		setAxisGridWidth(getAxis(false, 0), value);
	}

	/**
	 * Sets a flag that sets the axis to be logarithmic.
	 * @param value The flag that sets the axis to be logarithmic.
	 */
	public void setY1Logarithmic(boolean value) {
		setAxisLogarithmic(getAxis(false, 0), value);
	}

	/**
	 * Sets the maximum axis value.
	 * @param value The maximum axis value.
	 */
	public void setY1Max(double value) {
		setAxisMax(getAxis(false, 0), value);
	}

	/**
	 * Sets the minimum data value of the axis.
	 * @param value The minimum data value of the axis.
	 */
	public void setY1Min(double value) {
		setAxisMin(getAxis(false, 0), value);
	}

	/**
	 * Sets the numbering spacing of the axis.
	 * @param value The numbering spacing of the axis.
	 */
	public void setY1NumSpacing(double value) {
		setAxisNumSpacing(getAxis(false, 0), value);
	}

	/**
	 * Sets the origin location.
	 * @param value The origin location.
	 */
	public void setY1OriginLocation(double value) {
		setAxisOriginLocation(getAxis(false, 0), value);
	}

	/**
	 * Sets the placement of the origin line.
	 * @param value The placement of the origin line.
	 */
	public void setY1OriginPlacement(String value) {
		setAxisOriginPlacement(getAxis(false, 0), value);
	}

	/**
	 * Sets the elements' placement (top, bottom, left, or right) along the axis.
	 * @param value The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public void setY1Placement(String value) {
		setAxisPlacement(getAxis(false, 0), value);
	}

	/**
	 * Sets the axis along which this axis's labels should be placed.
	 * @param value The axis along which this axis's labels should be placed.
	 */
	public void setY1PlacementAxis(String value) {
		setAxisPlacementAxis(getAxis(false, 0), value);
	}

	/**
	 * Sets the value along the related axis at which the elements should
	 * be placed.
	 * @param value The value along the related axis at which the elements should
	 * be placed.
	 */
	public void setY1PlacementLocation(double value) {
		setAxisPlacementLocation(getAxis(false, 0), value);
	}

	/**
	 * Sets the number of digits after the decimal for value labels.
	 * @param value The number of digits after the decimal for value labels.
	 */
	public void setY1Precision(int value) {
		setAxisPrecision(getAxis(false, 0), value);
	}

	/**
	 * Sets the name of an axis in a formula relationship.
	 * @param value The name of an axis in a formula relationship.
	 */
	public void setY1RelatedAxis(String value) {
		setAxisRelatedAxis(getAxis(false, 0), value);
	}

	/**
	 * Sets the constant for the relationship between two axes.
	 * @param value The constant for the relationship between two axes.
	 */
	public void setY1RelatedAxisConstant(double value) {
		setAxisRelatedAxisConstant(getAxis(false, 0), value);
	}

	/**
	 * Sets the multiplier for the relationship between two axes.
	 * @param value The multiplier for the relationship between two axes.
	 */
	public void setY1RelatedAxisMultiplier(double value) {
		setAxisRelatedAxisMultiplier(getAxis(false, 0), value);
	}

	/**
	 * Sets a flag that reverses the direction of the axis.
	 * @param value The flag that reverses the direction of the axis.
	 */
	public void setY1Reversed(boolean value) {
		setAxisReversed(getAxis(false, 0), value);
	}

	/**
	 * Sets the distance between the tick marks.
	 * @param value The distance between the tick marks.
	 */
	public void setY1TickSpacing(double value) {
		setAxisTickSpacing(getAxis(false, 0), value);
	}

	/**
	 * Sets the TIME_BASE for a Chart axis.
	 * @param value The TIME_BASE for a Chart axis.
	 */
	public void setY1TimeBase(String value) {
		setAxisTimeBase(getAxis(false, 0), value);
	}

	/**
	 * Sets the labeling format to use if the axis is a time based axis.
	 * @param value The labeling format to use if the axis is a time based axis.
	 */
	public void setY1TimeFormat(String value) {
		setAxisTimeFormat(getAxis(false, 0), value);
	}

	/**
	 * Sets the time unit for the axis.
	 * @param value The time unit for the axis.
	 */
	public void setY1TimeUnit(String value) {
		setAxisTimeUnit(getAxis(false, 0), value);
	}

	/**
	 * Sets the title font.
	 * @param value The title font.
	 */
	public void setY1TitleFont(String value) {
		setAxisTitleFont(getAxis(false, 0), value);
	}

	/**
	 * Sets the position of the title on the axis.
	 * @param value The position of the title on the axis.
	 */
	public void setY1TitlePlacement(String value) {
		setAxisTitlePlacement(getAxis(false, 0), value);
	}

	/**
	 * Sets the orientation of the title text.
	 * @param value The orientation of the title text.
	 */
	public void setY1TitleRotation(String value) {
		setAxisTitleRotation(getAxis(false, 0), value);
	}

	/**
	 * Sets the title text.
	 * @param value The title text.
	 */
	public void setY1TitleText(String value) {
		setAxisTitleText(getAxis(false, 0), value);
	}

	/**
	 * Sets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @param value User-specified labels for certain numerical values along the axis.
	 */
	public void setY1ValueLabels(String value) {
		setAxisValueLabels(getAxis(false, 0), value);
	}

	/**
	 * Sets a flag that turns the axis on or off.
	 * @param value The flag that turns the axis on or off.
	 */
	public void setY1Visible(boolean value) {
		setAxisVisible(getAxis(false, 0), value);
	}

	/**
	 * Sets the method for calculating the data interval between annotations.
	 * @param value The method for calculating the data interval between annotations.
	 */
	public void setY2AnnoMethod(String value) {
		setAxisAnnoMethod(getAxis(false, 1), value);
	}

	/**
	 * Sets the orientation of annotation text.
	 * @param value The orientation of annotation text.
	 */
	public void setY2AnnoRotation(String value) {
		setAxisAnnoRotation(getAxis(false, 1), value);
	}

	/**
	 * Sets the font used for annotation text.
	 * @param value The font used for annotation text.
	 */
	public void setY2Font(String value) {
		setAxisFont(getAxis(false, 1), value);
	}

	/**
	 * Sets the space between the labels bracketing a Chart axis, in pixels.
	 * @param value The space between the labels bracketing a Chart axis, in pixels.
	 */
	public void setY2Gap(int value) {
		setAxisGap(getAxis(false, 1), value);
	}

	/**
	 * Sets the color of the grid lines.
	 * @param value The color of the grid lines.
	 */
	public void setY2GridColor(String value) {
		setAxisGridColor(getAxis(false, 1), value);
	}

	/**
	 * Sets the grid spacing.
	 * @param value The grid spacing.
	 */
	public void setY2GridSpacing(double value) {
		setAxisGridSpacing(getAxis(false, 1), value);
	}

	/**
	 * Sets a flag that turns on the display of grid lines.
	 * @param value The flag that turns on the display of grid lines.
	 */
	public void setY2GridVisible(boolean value) {
		setAxisGridVisible(getAxis(false, 1), value);
	}

	/**
	 * Sets the thickness of the chart area grid element's line.
	 * @param value The thickness of the chart area grid element's line.
	 */
	public void setY2GridWidth(int value) {
		setAxisGridWidth(getAxis(false, 1), value);
	}

	/**
	 * Sets a flag that sets the axis to be logarithmic.
	 * @param value The flag that sets the axis to be logarithmic.
	 */
	public void setY2Logarithmic(boolean value) {
		setAxisLogarithmic(getAxis(false, 1), value);
	}

	/**
	 * Sets the maximum axis value.
	 * @param value The maximum axis value.
	 */
	public void setY2Max(double value) {
		setAxisMax(getAxis(false, 1), value);
	}

	/**
	 * Sets the minimum data value of the axis.
	 * @param value The minimum data value of the axis.
	 */
	public void setY2Min(double value) {
		setAxisMin(getAxis(false, 1), value);
	}

	/**
	 * Sets the numbering spacing of the axis.
	 * @param value The numbering spacing of the axis.
	 */
	public void setY2NumSpacing(double value) {
		setAxisNumSpacing(getAxis(false, 1), value);
	}

	/**
	 * Sets the origin location.
	 * @param value The origin location.
	 */
	public void setY2OriginLocation(double value) {
		setAxisOriginLocation(getAxis(false, 1), value);
	}

	/**
	 * Sets the placement of the origin line.
	 * @param value The placement of the origin line.
	 */
	public void setY2OriginPlacement(String value) {
		setAxisOriginPlacement(getAxis(false, 1), value);
	}

	/**
	 * Sets the elements' placement (top, bottom, left, or right) along the axis.
	 * @param value The elements' placement (top, bottom, left, or right) along the axis.
	 */
	public void setY2Placement(String value) {
		setAxisPlacement(getAxis(false, 1), value);
	}

	/**
	 * Sets the axis along which this axis's labels should be placed.
	 * @param value The axis along which this axis's labels should be placed.
	 */
	public void setY2PlacementAxis(String value) {
		setAxisPlacementAxis(getAxis(false, 1), value);
	}

	/**
	 * Sets the value along the related axis at which the elements should
	 * be placed.
	 * @param value The value along the related axis at which the elements should
	 * be placed.
	 */
	public void setY2PlacementLocation(double value) {
		setAxisPlacementLocation(getAxis(false, 1), value);
	}

	/**
	 * Sets the number of digits after the decimal for value labels.
	 * @param value The number of digits after the decimal for value labels.
	 */
	public void setY2Precision(int value) {
		setAxisPrecision(getAxis(false, 1), value);
	}

	/**
	 * Sets the name of an axis in a formula relationship.
	 * @param value The name of an axis in a formula relationship.
	 */
	public void setY2RelatedAxis(String value) {
		setAxisRelatedAxis(getAxis(false, 1), value);
	}

	/**
	 * Sets the constant for the relationship between two axes.
	 * @param value The constant for the relationship between two axes.
	 */
	public void setY2RelatedAxisConstant(double value) {
		setAxisRelatedAxisConstant(getAxis(false, 1), value);
	}

	/**
	 * Sets the multiplier for the relationship between two axes.
	 * @param value The multiplier for the relationship between two axes.
	 */
	public void setY2RelatedAxisMultiplier(double value) {
		setAxisRelatedAxisMultiplier(getAxis(false, 1), value);
	}

	/**
	 * Sets a flag that reverses the direction of the axis.
	 * @param value The flag that reverses the direction of the axis.
	 */
	public void setY2Reversed(boolean value) {
		setAxisReversed(getAxis(false, 1), value);
	}

	/**
	 * Sets the distance between the tick marks.
	 * @param value The distance between the tick marks.
	 */
	public void setY2TickSpacing(double value) {
		setAxisTickSpacing(getAxis(false, 1), value);
	}

	/**
	 * Sets the TIME_BASE for a Chart axis.
	 * @param value The TIME_BASE for a Chart axis.
	 */
	public void setY2TimeBase(String value) {
		setAxisTimeBase(getAxis(false, 1), value);
	}

	/**
	 * Sets the labeling format to use if the axis is a time based axis.
	 * @param value The labeling format to use if the axis is a time based axis.
	 */
	public void setY2TimeFormat(String value) {
		setAxisTimeFormat(getAxis(false, 1), value);
	}

	/**
	 * Sets the time unit for the axis.
	 * @param value The time unit for the axis.
	 */
	public void setY2TimeUnit(String value) {
		setAxisTimeUnit(getAxis(false, 1), value);
	}

	/**
	 * Sets the title font.
	 * @param value The title font.
	 */
	public void setY2TitleFont(String value) {
		setAxisTitleFont(getAxis(false, 1), value);
	}

	/**
	 * Sets the position of the title on the axis.
	 * @param value The position of the title on the axis.
	 */
	public void setY2TitlePlacement(String value) {
		setAxisTitlePlacement(getAxis(false, 1), value);
	}

	/**
	 * Sets the orientation of the title text.
	 * @param value The orientation of the title text.
	 */
	public void setY2TitleRotation(String value) {
		setAxisTitleRotation(getAxis(false, 1), value);
	}

	/**
	 * Sets the title text.
	 * @param value The title text.
	 */
	public void setY2TitleText(String value) {
		setAxisTitleText(getAxis(false, 1), value);
	}

	/**
	 * Sets user-specified labels for certain numerical values along the axis,
	 * as value;text pairs separated by semicolons.
	 * @param value User-specified labels for certain numerical values along the axis.
	 */
	public void setY2ValueLabels(String value) {
		setAxisValueLabels(getAxis(false, 1), value);
	}

	/**
	 * Sets a flag that turns the axis on or off.
	 * @param value The flag that turns the axis on or off.
	 */
	public void setY2Visible(boolean value) {
		setAxisVisible(getAxis(false, 1), value);
	}
}
