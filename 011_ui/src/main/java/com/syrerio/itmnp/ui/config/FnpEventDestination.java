package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;

import java.io.Serializable;

/**
 * An event destination: a host and the port it listens on.
 */
public class FnpEventDestination extends FnpIPResource
  implements Serializable, Comparable, FnpHasAKeyIfc
{
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";

  /*
   * Class-local variables
   */
  protected int portNumber_ = 0;

  //
  // Delimiter between the host name and the port number in the name.
  //
  protected static final String NAME_DELIM_ = new String(";");

  //////////////////////////////////////////////////////////////////////////////
  //
  // Constructors/Destructors
  //
  //////////////////////////////////////////////////////////////////////////////
  /**
   * Constructs an event destination of DIST_IP type from a host name or IP address.
   */
  public FnpEventDestination(String hostnameOrIPAddress, int portNumber) throws FnpUnknownHostException
  {
    super(FnpResourceType.DIST_IP, hostnameOrIPAddress);

    portNumber_ = portNumber;
  }

  /**
   * Constructs an event destination of DIST_IP type from a host name and IP address.
   */
  public FnpEventDestination(String hostName, String IPAddress, int portNumber)
  {
    super(FnpResourceType.DIST_IP, hostName, IPAddress);

    portNumber_ = portNumber;
  }
  ///////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  ///////////////////////////////////////////////////////////////
  /**
   * Compares two FnpEventDestination objects.  This can be used for sorted collections.
   * @param o The object to be compared with
   * @return int -1 = less than; 0 = equal to; 1 = greater than
   */
  public int compareTo(Object o)
  {
    // Host ordering comes first; the port only breaks ties between equal hosts that are both event
    // destinations.
    int compareVal = super.compareTo(o);
    if ((compareVal == 0) && (o instanceof FnpEventDestination))
    {
      FnpEventDestination other = (FnpEventDestination) o;
      // Port difference as the result. For example, the same host with ports 6501 and 5529 gives
      // 972, which is positive, so 6501 sorts after 5529.
      compareVal = portNumber_ - other.portNumber_;
    }
    return compareVal;
  }
  /**
   * Return the name for the listening event destination: the host name
   * and the port number, separated by NAME_DELIM_.
   */
  @Override
public String getName()
  {
    // Uses the host name, not the superclass name, so "hostA" on port 6501 becomes "hostA;6501".
    String hostname = super.getHostName();
    String portStr  = String.valueOf(portNumber_);

    StringBuffer nameBuff = new StringBuffer(hostname.length() + NAME_DELIM_.length() + portStr.length());
    nameBuff.append(hostname);
    nameBuff.append(NAME_DELIM_);
    nameBuff.append(portStr);

    return nameBuff.toString();
  }

  @Override
public Node getAsNode() throws FnpDBErrorException
  {
    // An event destination has no backing node. Callers of getAsNode must handle null.
    return null;
  }

  /*
   * @see FnpHasAKeyIfc#getItemKey()
   */
  public Object getItemKey()
  {
    // The key is the superclass name followed directly by the port digits, with no delimiter.
    // Lookups, removals and replacements in FnpEventDestinationList match on this key.
    return (super.getName() + String.valueOf(portNumber_));
  }


  /**
   * Return the port number of the listening event destination. This could be
   * something like 6501 .
   */
  public int getPortNumber()
  {
    return portNumber_;
  }
  @Override
  public String toString()
  {
    return getName();
  }
}//FnpEventDestination
