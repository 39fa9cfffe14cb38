// Stand-in for the console framework's CctAttribute: one name/value attribute of a task in the console XML.
package com.ibm.psw.cct.config;

public class CctAttribute {

    private final String name;
    private final Object value;

    public CctAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
