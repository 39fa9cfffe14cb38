// Stand-in for the chart library's JCChartSwingDataSource: a TableModel as chart data, one series
// per row, one point per column (column names are the point labels, x runs 1..columns).
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataSupport;
import javax.swing.table.TableModel;

public class JCChartSwingDataSource extends ChartDataSupport {
    public JCChartSwingDataSource(TableModel model) {
        int rows = model.getRowCount(), cols = model.getColumnCount();
        xvalues = new double[1][cols];
        yvalues = new double[rows][cols];
        pointLabels = new String[cols];
        for (int c = 0; c < cols; c++) {
            xvalues[0][c] = c + 1;
            pointLabels[c] = model.getColumnName(c);
            for (int r = 0; r < rows; r++) {
                Object v = model.getValueAt(r, c);
                yvalues[r][c] = v instanceof Number ? ((Number) v).doubleValue()
                        : v == null ? holeValue : Double.parseDouble(v.toString().trim());
            }
        }
    }
}
