// Stand-in for the web component library's WclPortletUtils: where a portlet runs.
package com.ibm.psw.wcl.portlet;

import javax.servlet.http.HttpServletRequest;

public final class WclPortletUtils {

    private WclPortletUtils() {
    }

    /** The stand-in portal is no integrated console. */
    public static boolean isPortletInISC(HttpServletRequest request) {
        return false;
    }
}
