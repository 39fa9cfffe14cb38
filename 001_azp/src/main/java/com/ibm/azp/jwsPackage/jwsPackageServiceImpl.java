/*
 * Provides the JRE installer paths as a portlet service, keyed by the platform constants of
 * jwsPackageService. init fills a fixed three-entry map, and getInstallLocation returns that map.
 */
package com.ibm.azp.jwsPackage;

import java.util.HashMap;

import org.apache.jetspeed.portlet.service.spi.PortletServiceConfig;
import org.apache.jetspeed.portlet.service.spi.PortletServiceProvider;

public class  jwsPackageServiceImpl     implements PortletServiceProvider, jwsPackageService
{
   private HashMap map = null;

   /**
    * Until init runs, getInstallLocation returns null. Afterwards every caller receives the same
    * map object, so a change made by one caller is seen by all later ones.
    */
   public void init(PortletServiceConfig config)
   {

       	map = new HashMap();
		 map.put(LINUX_TGZ, "/zpmJWSPackage/jre/IBMJava2-JRE-141.tgz");
		 map.put(LINUX_RPM, "/zpmJWSPackage/jre/IBMJava2-JRE-1.4.1-0.0.i386.rpm");
		 map.put(WINDOWS  , "/zpmJWSPackage/jre/ibm-java2-jre-141.exe"); 
   	
   }

   public HashMap getInstallLocation()
	{
		
		return map;
	}

   public void destroy()
   	{}
}
