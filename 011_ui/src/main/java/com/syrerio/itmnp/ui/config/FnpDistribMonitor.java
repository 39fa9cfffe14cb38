package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.value.MonitorInstance;

/**
 * Wrapper class for a monitor to be distributed to a remote system.
 * <p>
 *
 */
public class FnpDistribMonitor extends FnpMonitor implements Cloneable
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";

  //////////////////////////////////////////////////////////////////
  //
  // Member variables
  //
  //////////////////////////////////////////////////////////////////

  //
  // Class-local variables
  //
  FnpDistIPResource host_;

  //////////////////////////////////////////////////////////////////
  //
  // Constructor(s)
  //
  //////////////////////////////////////////////////////////////////


  /**
   * Constructor for FnpDistribMonitor.
   */
  public FnpDistribMonitor(String hostnameOrIpAddress) throws FnpUnknownHostException
  {
    // Every instance is typed DISTRIBUTED, whichever constructor is used.
    super(FnpMonitorType.DISTRIBUTED);     // Initialize superclass

    // Resolving the host name or address can throw FnpUnknownHostException, so construction fails
    // on an unresolvable host.
    host_ = new FnpDistIPResource(hostnameOrIpAddress);
  }

  public FnpDistribMonitor(MonitorInstance monitor) throws FnpUnknownHostException
  {
    super(FnpMonitorType.DISTRIBUTED);     // Initialize superclass

    // Only the instance's host name is used; the MonitorInstance itself is not stored here, so
    // dbMonitor_ is still looked up lazily.
    host_ = new FnpDistIPResource(monitor.getHostName());
  }


  /////////////////////////////////////////////////////////////////
  //
  // Public/Protected Methods
  //
  /////////////////////////////////////////////////////////////////


  public FnpResource getHost()
  {
    return host_;
  }




  public FnpDistIPResource getIPHost()
  {
    return host_;
  }

  /**
   * The monitor's name is the host resource's name, so two monitors on the same host have the same
   * name.
   */
  public String getName()
  {
    return host_.getName();
  }


  /**
   * Make a copy of this object.
   * <p>
   *
   * @return an Object that is a clone of the current FnpDistribMonitor.
   */

  public Object clone()
  {
    return super.clone();
  }


  /**
   * Return the host name of the host this monitor is distributed to.
   */
  public String getHostName()
  {
    return host_.getHostName();
  }


  /**
   * Return the IP address of the host this monitor is distributed to.
   */
  public String getIPAddress()
  {
    return host_.getHostAddress();
  }


  /**
   * Returns the monitor instance that corresponds directly to this distributed monitor.
   * The monitor is cached for later access.
   *
   * @return the associated monitor instance if it exists
   */
  public MonitorInstance getDbMonitor(MonitorInstanceManager monitorInstMgr) throws FnpDBErrorException
  {
    try
    {
      // Only a non-null result stays cached. If the lookup finds nothing, the next call queries
      // again with the same IP address.
      if (dbMonitor_ == null)
      {
        //
        // Try to get the associated monitor instance
        //
        dbMonitor_ = monitorInstMgr.getMonitorInstanceByIPAddress(getIPAddress());
      }
      return dbMonitor_;
    }
    catch(Exception e)
    {
      // Any lookup failure, including a null manager, is wrapped as a DB error.
      throw new FnpDBErrorException(e);
    }

  }

}
