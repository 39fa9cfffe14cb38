// Stand-in for the portal server's portlet definition: id, servlet, init parameters, cache expiration (seconds).
package com.ibm.wps.pe.om.definition;

import com.ibm.wps.pe.om.common.ParameterSet;
import com.ibm.wps.util.ObjectID;

public class PortletDefinition implements org.apache.pluto.om.portlet.PortletDefinition {
    private final ObjectID id;
    private final ServletDefinition servletDefinition;
    private final ParameterSet initParameterSet;
    private final int cacheExpiration;

    public PortletDefinition(ObjectID id, ServletDefinition servletDefinition, ParameterSet initParameterSet,
            int cacheExpiration) {
        this.id = id;
        this.servletDefinition = servletDefinition;
        this.initParameterSet = initParameterSet;
        this.cacheExpiration = cacheExpiration;
    }

    public ObjectID getId() {
        return id;
    }

    public ServletDefinition getServletDefinition() {
        return servletDefinition;
    }

    public ParameterSet getInitParameterSet() {
        return initParameterSet;
    }

    public int getCacheExpiration() {
        return cacheExpiration;
    }
}
