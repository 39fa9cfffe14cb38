// Stand-in for the chart library's JCURLDataSource: chart data read from a URL (format: JCStringDataSource).
package com.klg.jclass.chart.data;

import java.io.IOException;
import java.net.URL;

public class JCURLDataSource extends JCStringDataSource {
    public JCURLDataSource(String url) throws IOException {
        parse(read(new URL(url).openStream()));
    }
}
