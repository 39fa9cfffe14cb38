// Stand-in for the portal engine's RunData: the attributes of the request being rendered.
package com.ibm.wps.engine;

import javax.servlet.ServletRequest;

public class RunData {
    private final ServletRequest request;

    private RunData(ServletRequest request) {
        this.request = request;
    }

    public static RunData from(ServletRequest request) {
        return new RunData(request);
    }

    public Object getAttribute(String name) {
        return request.getAttribute(name);
    }
}
