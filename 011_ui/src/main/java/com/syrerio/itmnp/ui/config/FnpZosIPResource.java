/*
 * Models an IP resource on a zOS target, adding upper-cased system and sysplex names to the
 * hostname and IP address kept by the superclass. The constructors build it from a hostname or IP,
 * from a known hostname and IP pair, from a Node bean, or from a TargetNode bean. The last two
 * read the names from the database node. getAsNode ties the resource to a database Node. It
 * returns the node already held if there is one. Otherwise it searches nodes with the same IP
 * address for an exact match, then for an inexact match that it rewrites, and if neither is found
 * it creates a new node, caching whichever it ends with.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpSystemNameReqdException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.TargetNode;

import java.util.Iterator;
import java.util.Vector;

public class FnpZosIPResource extends FnpIPResource implements FnpConfigConstants
{
   /**
    * Both names are final and are set once by whichever constructor runs. The string constructors
    * upper-case the arguments directly, so a null argument there throws NullPointerException. The
    * bean constructors go through the helper methods below.
    */
   protected final String sysplexName_;
   protected final String systemName_;

   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger   trcLogger_ = null;
   private static final String CLASSNAME_ = FnpZosIPResource.class.getName();

   private static final String METHOD_NAME_getSystemName_ = "getSystemName";
   private static final String METHOD_NAME_getAsNode_ = "getAsNode";

   /**
    * Runs once when the class loads, so every instance shares one message logger and one trace
    * logger, and the trace logger is registered in the admin UI logger group.
    */
   static
   {
       Manager mgr = Manager.getManager();
       msgLogger_ =
           mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);

       trcLogger_ =
           mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
       mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }

   //
   // Constructors
   //
   // Use when:
   //    creating an object from a hostname or IP address
   //
   public FnpZosIPResource(String hostnameOrIpAddress,
                           String systemName,
                           String sysplexName) throws FnpUnknownHostException
   {
      // Of the string constructors, only this one declares FnpUnknownHostException, which can only
      // come from this superclass call because the lines after it only upper-case strings.
      super(FnpResourceType.ZOS_IP, hostnameOrIpAddress);

      systemName_ = systemName.toUpperCase();
      sysplexName_ = sysplexName.toUpperCase();
   }

   // Use when:
   //    reconstructing an object from a known hostname and IP address
   //
   public FnpZosIPResource(String hostname,
                           String ipAddress,
                           String systemName,
                           String sysplexName)
   {
      super(FnpResourceType.ZOS_IP, hostname, ipAddress);

      systemName_ = systemName.toUpperCase();
      sysplexName_ = sysplexName.toUpperCase();
   }

   // Use when:
   //    reconstructing an object from data in a Node bean
   //
   public FnpZosIPResource(Node node) throws FnpSystemNameReqdException
   {
      super(FnpResourceType.ZOS_IP, node);

      // The system name is mandatory and throws if the node or its name is missing, while the
      // sysplex name may end up null.
      systemName_ = getSystemName(node);
      sysplexName_ = getSysplexName(node);
   }

   // Use when:
   //    reconstructing an object from data in TargetNode bean
   //
   public FnpZosIPResource(TargetNode targetNode)
   	 throws FnpDBErrorException, FnpSystemNameReqdException
   {
   	  super(FnpResourceType.ZOS_IP, targetNode);

   	  // Reads back the Node that the superclass holds after being built from the TargetNode. If
   	  // that is null, getSystemName rejects it with FnpSystemNameReqdException.
   	  Node node = getDbNode();

      systemName_ = getSystemName(node);
      sysplexName_ = getSysplexName(node);
   }

   //
   // Object methods
   //
   public String getSystemName(Node node)
      throws FnpSystemNameReqdException
   {
      // A missing node and a missing name both throw the same exception type. Each is traced first
      // when the logger allows it.
      if(node == null)
      {
         String msg = "zOS target does not have a backing node in the database.";
         FnpSystemNameReqdException sysNameReqExc = new FnpSystemNameReqdException(msg);

         if(trcLogger_.isLoggable(8L))
         {
            trcLogger_.exception(8L, this, METHOD_NAME_getSystemName_, sysNameReqExc);
         }

         throw sysNameReqExc;
      }
      String systemName = node.getSystemName();

      // An empty string counts as missing, just like null.
      if(systemName == null || systemName.length() == 0)
      {
         String msg = new String("No system name returned by DB for node hostname: " +
                                 node.getHostName());
         FnpSystemNameReqdException sysNameReqExc = new FnpSystemNameReqdException(msg);

         if(trcLogger_.isLoggable(8L))
         {
            trcLogger_.exception(8L, this, METHOD_NAME_getSystemName_, sysNameReqExc);
         }

         throw sysNameReqExc;
      }

      // For example, a stored name "sys1" is returned as "SYS1".
      return systemName.toUpperCase();
   }

   public String getSysplexName(Node node)
   {
      // Unlike getSystemName this is lenient: a null node or a null stored name yields null rather
      // than an exception.
      String sysplexName = null;

          if(node != null)
          {
             sysplexName = node.getSysplexName();

             if(sysplexName != null)
                sysplexName = sysplexName.toUpperCase();
          }

          return sysplexName;
   }

   public String getSystemName()
   {
      return systemName_;
   }
   public String getSysplexName()
   {
      return sysplexName_;
   }
   public boolean matchesNodeExactly(Node node)
   {
      boolean fMatchesNodeExactly = false;

      // All three names must agree ignoring case. The IP address is not compared here because
      // getAsNode only offers nodes already fetched by this resource's IP.
      if( hostName_.equalsIgnoreCase(node.getHostName()) &&
          systemName_.equalsIgnoreCase(node.getSystemName()) &&
          sysplexName_.equalsIgnoreCase(node.getSysplexName()) )
          fMatchesNodeExactly = true;

      return fMatchesNodeExactly;
   }
   public boolean matchesNodeInexactly(Node node)
   {
      boolean fMatchesNodeInexactly = false;

      // True only when none of the three mismatch checks reports a conflict for its field.
      if( !(hostnameMismatches(hostName_, node)) &&
          !(systemNameMismatches(systemName_, node)) &&
          !(sysplexNameMismatches(sysplexName_, node)) )
          fMatchesNodeInexactly = true;

      return fMatchesNodeInexactly;
   }
   public Node getAsNode()
      throws FnpDBErrorException
   {
      // A node already held is returned as is, with no database access.
      Node node = getDbNode();
      NodeManager nodeMgr = null;

      try
      {
         if(node == null)
         {
            nodeMgr = EJBHomeHelper.getNodeManager();

            //
            // look for exact match
            //
            Vector nodesWithSameIPAddress = nodeMgr.getNodesByIPAddress(ipaddressString_);
            Iterator i = nodesWithSameIPAddress.iterator();

            while(i.hasNext())
            {
               Node currNode = (Node) i.next();
               if(this.matchesNodeExactly(currNode))
               {
                  node = currNode;
                  break;
               }
            }

            //
            // look for inexact and update first one we find
            //
            if(node == null)
            {
               // The first inexact match takes this resource's hostname, system name and sysplex
               // name and is written back, so a later call finds it by exact match.
               i = nodesWithSameIPAddress.iterator();
               while(i.hasNext())
               {
                  Node currNode = (Node) i.next();
                  if(this.matchesNodeInexactly(currNode))
                  {
                     node = currNode;
                     node.setHostName(this.hostName_);
                     node.setSystemName(this.systemName_);
                     node.setSysplexName(this.sysplexName_);

                     nodeMgr.updateNode(node);
                     break;
                  }
               }
            }

            //
            // create it if not found
            //
            if(node == null)
            {
               // The new node gets this resource's hostname, IP address and names. A null result
               // is turned into FnpDBErrorException.
               node = nodeMgr.createNode(this.hostName_,
                                         this.ipaddressString_,
                                         new Long(0),
                                         UUID.getEmptyUUID(),
                                         this.ipaddressString_,
                                         "",
                                         this.sysplexName_,
                                         this.systemName_,
                                         new Integer(0),
                                         new Integer(1),
                                         new Integer(0),
                                         new Integer(0));

               if(node == null)
               {
                  throw new FnpDBErrorException();
               }

               node.setSysplexName(this.sysplexName_);
               nodeMgr.updateNode(node);
            }

            // Caches the resolved node, so later calls take the early return at the top.
            this.setDbNode(node);
         }
      }
      catch(Exception e)
      {
         // Any failure in the lookup, update or create steps, including the FnpDBErrorException
         // thrown above, is rethrown as a new FnpDBErrorException that names the hostname.
         String msg = new String("Unable to create Node object. Hostname = " + this.getHostName());

         if(trcLogger_.isLoggable(8L))
         {
             trcLogger_.trace(16L, this, METHOD_NAME_getAsNode_, msg);
             trcLogger_.exception(8L, this, METHOD_NAME_getAsNode_, e);
         }

         throw new FnpDBErrorException(msg, e);
      }
      finally
      {
         // Runs on every path, including when a node was already held and nodeMgr stays null.
         FnpMgrHelper.removeMgr(nodeMgr);
      }

      return node;
   }
   public String toString()
   {
      return getHostName();
   }
}
