// Stand-in for the chart library's JCDefaultDataSource: the data a new chart bean starts with
// (two series of five points), as a JCStringDataSource text.
package com.klg.jclass.chart.data;

public class JCDefaultDataSource {
    private String name = "";

    public void setName(String name) {
        this.name = name;
    }

    public String buildDataSourceString() {
        StringBuffer b = new StringBuffer("ARRAY '").append(name.replace('\'', ' ')).append("' 2 5\n");
        b.append("1 2 3 4 5\n");
        b.append("20 10 30 15 25\n");
        b.append("5 25 15 30 10\n");
        return b.toString();
    }
}
