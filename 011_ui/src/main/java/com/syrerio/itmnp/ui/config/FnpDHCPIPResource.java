/*
 * Represents a resource identified by a host name and an IP address string. Both values are fixed
 * when the object is built, from a name resolved by lookup, from values given directly, or from a
 * Node. Subclasses supply the Node form through getAsNode. getAsTarget uses that Node's ID to find
 * the matching Target, and creates and saves one when none exists. Message and trace loggers are
 * created once for the class in a static block.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Target;

import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class FnpDHCPIPResource extends FnpResource implements FnpConfigConstants {

  private static final String COPYRIGHT = 
  "\n\n" +
  "Licensed Materials - Property of Example Corp.\n" +
  "5698-FNP\n" +
  "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n" +
  "\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Corp.\n" +
  "\n" ;
  protected final String hostName_;
  protected final String ipAddressString_;

  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_ = null;
  private static final String CLASSNAME_ = FnpDHCPIPResource.class.getName() ;
  private static final String METHOD_NAME_getAsTarget_ = "getAsTarget";

  /**
   * Runs once when the class loads. It also adds the trace logger to the configured group.
   */
  static
  {
    Manager mgr = Manager.getManager(); 
    msgLogger_ = mgr.createRASMessageLogger(CONFIG_TRACE_ORG,CONFIG_TRACE_PROD,CONFIG_TRACE_COMP,CLASSNAME_);
    trcLogger_ = mgr.createRASTraceLogger(CONFIG_TRACE_ORG,CONFIG_TRACE_PROD,CONFIG_TRACE_COMP,CLASSNAME_);
    mgr.addLoggerToGroup(trcLogger_, CONFIG_TRACE_GROUP);
  }

  /**
   * When mightBeFullyQualifiedHostname accepts the name, the forward lookup result is used as it
   * is. Otherwise a reverse lookup on the resolved address is tried, to get a longer name. For
   * example, "host1" whose reverse name is "host1.lab.net" becomes "host1.lab.net". If the reverse
   * name is "other.lab.net", "host1" is kept.
   */
  public FnpDHCPIPResource( FnpResourceType resourceType, String hostName )
  {
    super( resourceType, false );
    InetAddress ipaddress ;
    String tmpIPAddressStr = "";
    String tmpHostName = hostName;

    try
    {
      InetAddress ipaddressTmp = InetAddress.getByName( hostName );
      if ( mightBeFullyQualifiedHostname(hostName) )
      {
        ipaddress = ipaddressTmp;
        tmpHostName = hostName;
      }
      else
      {
        // Reverse lookup; keep the resolved name only if it extends the given short name
        ipaddress = InetAddress.getByName(ipaddressTmp.getHostAddress());
        // Lowercasing first means a reverse name such as HOST1.LAB.NET is compared and stored as
        // host1.lab.net.
        tmpHostName = ipaddress.getHostName().toLowerCase() ;
        if ( !tmpHostName.startsWith(hostName + ".") )
        {
          tmpHostName = hostName ;
        }
      }
      tmpIPAddressStr = ipaddress.getHostAddress();
    }
    catch( UnknownHostException exc )
    {
      // An unknown host keeps the given name and leaves the address as an empty string rather than
      // null.
      tmpHostName = hostName;
      tmpIPAddressStr = "";
    }
    finally
    {
      // Both final fields are set here, whichever path ran above.
      hostName_ = tmpHostName;
      ipAddressString_ = tmpIPAddressStr;
    }
  }

  public FnpDHCPIPResource( FnpResourceType resourceType, String hostName, String ipAddressString )
  {
    super( resourceType, false );
    hostName_ = hostName;
    ipAddressString_ = ipAddressString;
  }

  public FnpDHCPIPResource( FnpResourceType resourceType, Node node )
  {
    super( resourceType, false );
    // The node's host name is lowercased, and the node itself is kept in the inherited dbNode_.
    hostName_ = node.getHostName().toLowerCase();
    ipAddressString_ = node.getMgmtIPAddress();
    dbNode_ = node ;
  }

  protected String getName()
  {
    return getHostName() ;
  }

  public String getHostName()
  {
    return hostName_;
  }

  public String getIPAddress()
  {
    return ipAddressString_;
  }

  public int compareTo( Object o )
  {
    return super.compareTo(o);
  }

  public abstract Node getAsNode()
    throws FnpDBErrorException;

  /**
   * Any exception, including one from getAsNode, is wrapped in FnpDBErrorException with the host
   * name. It is traced at level 8 when that level is enabled, and then rethrown. The finally block
   * releases the manager, passing null if it was never obtained.
   */
  public Target getAsTarget()
    throws FnpDBErrorException
  {
    TargetManager targetMgr = null;
    Target target ;

    try
    {
      Node node = getAsNode();
      targetMgr = EJBHomeHelper.getTargetManager();
      // Looks up the Target by the node's ID, which requires the Node to be a KeyedObject.
      target = targetMgr.getTargetByID(((KeyedObject)node).getID());
      if ( target == null )
      {
        // When no Target exists for that ID, one is built from the node and then saved with
        // update.
        target = targetMgr.createTargetNode( node );
  			targetMgr.update( target );
      }
    }
    catch( Exception e )
    {
      String msg = "Unable to create Target object from node. Hostname = " + getHostName();
      FnpDBErrorException dbExc = new FnpDBErrorException( msg, e );
      if ( ((RASLogger)trcLogger_).isLoggable( 8L ) )
        trcLogger_.exception( 8L, this, METHOD_NAME_getAsTarget_, dbExc );
      throw dbExc;
    }
    finally
    {
      FnpMgrHelper.removeMgr( targetMgr );
    }

    return target;
  }

  public String toString()
  {
    return getHostName();
  }
}
