// Stand-in for the chart library's JCFileAccessor: properties from a file of "name=value" lines.
package com.klg.jclass.chart.applet;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JCFileAccessor extends JCStringAccessor {
    protected String loadFile(String fileName) {
        try {
            return new String(Files.readAllBytes(Paths.get(fileName)), "ISO-8859-1");
        } catch (IOException e) {
            return null;
        }
    }
}
