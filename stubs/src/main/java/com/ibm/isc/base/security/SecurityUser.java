// Stand-in for the console base's SecurityUser: for a request the container's role check; for a
// user id the system property isc.group.<group>, a comma-separated list of user ids.
package com.ibm.isc.base.security;

import java.util.Arrays;

import org.apache.jetspeed.portlet.PortletRequest;

public class SecurityUser {
    private final PortletRequest request;
    private final String userId;

    public SecurityUser(PortletRequest request) {
        this.request = request;
        this.userId = null;
    }

    public SecurityUser(String userId) {
        this.request = null;
        this.userId = userId;
    }

    public boolean userInGroup(String group) {
        if (request != null) {
            return request.isUserInRole(group);
        }
        String members = System.getProperty("isc.group." + group, "");
        return Arrays.asList(members.split("\\s*,\\s*")).contains(userId);
    }
}
