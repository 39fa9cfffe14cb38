// Stand-in for the chart library's JCBaseAccessor (called members only).
package com.klg.jclass.chart.applet;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

public class JCBaseAccessor {
    /** Reads "name=value" lines. */
    public static Properties findProperties(String text) {
        Properties props = new Properties();
        if (text != null) {
            try {
                props.load(new StringReader(text));
            } catch (IOException e) {
                // a string reader does not fail
            }
        }
        return props;
    }
}
