// Stand-in for the portal server's legacy-container PortletUtils (called members only).
package com.ibm.wps.pe.pc.legacy.core;

import org.apache.jetspeed.portlet.PortletRequest;

public class PortletUtils {
    public static InternalPortletRequest getInternalRequest(PortletRequest request) {
        return new InternalPortletRequest(request);
    }
}
