// Stand-in for the portal server's set of init parameters of a portlet definition.
package com.ibm.wps.pe.om.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterSet {
    private final List parameters = new ArrayList();

    public void add(Parameter parameter) {
        parameters.add(parameter);
    }

    public Parameter findByParameterName(String name) {
        for (Iterator it = parameters.iterator(); it.hasNext();) {
            Parameter p = (Parameter) it.next();
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }
}
