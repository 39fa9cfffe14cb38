// Stand-in for the portal server's init parameter of a portlet definition.
package com.ibm.wps.pe.om.common;

public class Parameter {
    private final String name;
    private final String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
