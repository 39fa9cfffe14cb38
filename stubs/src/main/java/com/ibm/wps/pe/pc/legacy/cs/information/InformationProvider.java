// Stand-in for the portal server's InformationProvider: the per-request client and layout information.
package com.ibm.wps.pe.pc.legacy.cs.information;

import javax.servlet.http.HttpServletRequest;

public class InformationProvider {
    public static DynamicInformationProvider getDynamicProvider(HttpServletRequest request) {
        return new DynamicInformationProvider(request);
    }
}
