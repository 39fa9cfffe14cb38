// Stand-in for the chart library's JCFileDataSource: chart data read from a file (format: JCStringDataSource).
package com.klg.jclass.chart.data;

import java.io.FileInputStream;
import java.io.IOException;

public class JCFileDataSource extends JCStringDataSource {
    public JCFileDataSource(String fileName) throws IOException {
        parse(read(new FileInputStream(fileName)));
    }
}
