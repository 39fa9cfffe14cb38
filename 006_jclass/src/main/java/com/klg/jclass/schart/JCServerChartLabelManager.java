/*
 * Chart label manager for server charts: each automatic label it creates is turned into a fixed,
 * non-dwell label with an opaque component, so it appears in rendered snapshots.
 */
package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.JCDefaultChartLabelManager;

public class JCServerChartLabelManager extends JCDefaultChartLabelManager {

	protected JCChartLabel createAutoLabel(final String text, final ChartDataViewSeries series, final int point) {
	    JCChartLabel label = super.createAutoLabel(text, series, point);
		label.setDwellLabel(false);
		label.getComponent().setOpaque(true);
		return label;

	}
}
