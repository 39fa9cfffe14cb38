/*
 * Declares a portlet service that maps platform keys (Linux tgz, Linux RPM, Windows) to JRE
 * installer locations.
 */
package com.ibm.azp.jwsPackage;

import java.util.HashMap;

import org.apache.jetspeed.portlet.service.PortletService;

public interface  jwsPackageService extends PortletService {
	public final static String LINUX_TGZ = "linux_tgz";
	public final static String LINUX_RPM = "linux_rpm";
	public final static String WINDOWS   = "windows";
	
	public HashMap getInstallLocation();
}
