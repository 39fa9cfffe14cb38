// Stand-in for the older web component library's WclPortletUtils: where the library's resources are served.
package com.ibm.ps.wcl.portlet;

import javax.servlet.http.HttpServletRequest;

public final class WclPortletUtils {

    private WclPortletUtils() {
    }

    public static String getPSResourcePath(HttpServletRequest request) {
        return request.getContextPath() + "/web_resources/";
    }
}
