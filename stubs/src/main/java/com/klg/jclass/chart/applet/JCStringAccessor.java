// Stand-in for the chart library's JCStringAccessor: properties from "name=value" text; a name is
// looked up as given, then prefixed with the component's name.
package com.klg.jclass.chart.applet;

import java.awt.Component;
import java.util.Properties;

public class JCStringAccessor implements PropertyAccessModel {
    protected Properties source;
    protected Component component;

    public String getProperty(String name) {
        if (source == null) {
            return null;
        }
        String value = source.getProperty(name);
        if (value == null && component != null && component.getName() != null) {
            value = source.getProperty(component.getName() + "." + name);
        }
        return value;
    }
}
