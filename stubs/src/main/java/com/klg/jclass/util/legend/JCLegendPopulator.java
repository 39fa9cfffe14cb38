// Stand-in for the chart library's JCLegendPopulator: supplies a legend's items, grouped in lists.
package com.klg.jclass.util.legend;

import java.awt.FontMetrics;
import java.util.List;

public interface JCLegendPopulator {
    List getLegendItems(FontMetrics fm);

    boolean isTitleItem(JCLegendItem item);
}
