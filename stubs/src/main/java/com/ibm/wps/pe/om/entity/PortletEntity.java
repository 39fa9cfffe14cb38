// Stand-in for the portal server's portlet entity: one placed instance of a portlet definition.
package com.ibm.wps.pe.om.entity;

import com.ibm.wps.pe.om.definition.PortletDefinition;
import com.ibm.wps.util.ObjectID;

public class PortletEntity {
    private final ObjectID id;
    private final PortletDefinition portletDefinition;

    public PortletEntity(ObjectID id, PortletDefinition portletDefinition) {
        this.id = id;
        this.portletDefinition = portletDefinition;
    }

    public ObjectID getId() {
        return id;
    }

    public PortletDefinition getPortletDefinition() {
        return portletDefinition;
    }
}
