// Stand-in for the portal server's portlet window: a portlet entity shown in one page composition.
package com.ibm.wps.pe.om.window;

import com.ibm.wps.pe.om.entity.PortletEntity;
import com.ibm.wps.util.ObjectID;

public class PortletWindow implements org.apache.pluto.om.window.PortletWindow {
    private final ObjectID id;
    private final ObjectID compositionId;
    private final PortletEntity portletEntity;

    public PortletWindow(ObjectID id, ObjectID compositionId, PortletEntity portletEntity) {
        this.id = id;
        this.compositionId = compositionId;
        this.portletEntity = portletEntity;
    }

    public Object getId() {
        return id;
    }

    public ObjectID getCompositionId() {
        return compositionId;
    }

    public PortletEntity getPortletEntity() {
        return portletEntity;
    }
}
