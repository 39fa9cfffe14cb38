package com.ibm.isc.api.services.tasks;

/**
 * Portlet Handle Listener provide an interface for a portlet to register as being interested to know
 * when another portlet has been removed.
 * <p>
 * There can be more than one listener of a portlet.
 * <p>
 * reimplement the portletInstanceDestroyed method when you register as a listener. A handle to the
 * PorletInstanceHande will be passed as a paramater. 
 **/
public interface PortletInstanceListener
{
  public void portletInstanceDestroyed( PortletInstanceHandle closedPortletHandle );
}
