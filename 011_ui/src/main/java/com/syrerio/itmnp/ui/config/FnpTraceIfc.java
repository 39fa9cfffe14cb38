package com.syrerio.itmnp.ui.config;

import com.ibm.psw.reuse.web.RuWASServiceability;
import com.ibm.psw.reuse.web.RuWebSpherePortalServiceability;
import com.ibm.psw.uil.ras.IUilServiceability;

import java.util.HashMap;

/**
 * Interface to mediate the trace/RAS services of the WAS App Server and
 * the Portal.
 */
public class FnpTraceIfc
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";


	// True for portlet, false otherwise
	protected static Boolean fIsPortlet_ = null;
	/**
	 * Per-component WAS trace interfaces, created on first request and reused. Access is
	 * synchronized on the map itself.
	 */
	protected static HashMap traceIfcs_ = new HashMap();
	protected static RuWebSpherePortalServiceability portletTraceIfc_ = null;


	protected static final String PRODUCT_NAME_ = "ITMNP";
	protected static final String PRODUCT_ORG_ = "Tivoli";
	protected static final String WAS_LOGGER_NAME_ = "JRAS";

	protected static String loggerName_ = null;


	/**
	 * Returns whether this is a Portlet context.
	 *
	 * @return Boolean - true for a Portlet, false otherwise, null if not yet set.
	 */
	public static Boolean isPortlet()
	{
		// Null means the context was never set; getTraceIfc then returns null.
		return fIsPortlet_;
	}


	public static void setIsPortlet(Boolean isPortlet)
	{
		fIsPortlet_ = isPortlet;
	}


	/**
	 * Returns the trace interface for componentName; null if the context has not been set.
	 */
	public static IUilServiceability getTraceIfc(String componentName)
	{
		Object o = null;

		// In a portlet all components share one portal serviceability object; otherwise each
		// component name gets its own.
		if (fIsPortlet_ != null)
		{
			if (fIsPortlet_.booleanValue() == true)
			{
				if (portletTraceIfc_ == null)
				{
					portletTraceIfc_ = new RuWebSpherePortalServiceability();
				}

				o = (IUilServiceability) portletTraceIfc_;
			}
			else
			{
				synchronized (traceIfcs_)
				{
					o = (IUilServiceability) traceIfcs_.get(componentName);

					if (o == null)
					{
						o = (IUilServiceability) new RuWASServiceability(
								PRODUCT_ORG_, PRODUCT_NAME_, componentName,
								WAS_LOGGER_NAME_);

						// The constructor result is never null, so this always caches.
						if (o != null)
						{
							traceIfcs_.put(componentName, o);
						}
					}
				}
			}
		}

		return (IUilServiceability) o;
	}

}
