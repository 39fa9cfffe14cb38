package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;

import java.util.Iterator;
import java.util.Vector;

/**
 * A FnpResource describes a resource to be monitored.
 */
abstract public class FnpResource implements Comparable,FnpHasAKeyIfc,
    FnpConfigConstants {

  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  // (true if this object represents an aggregate of resources)
  final protected boolean fIsAggregate_;

  // The type of resource being described
  final protected FnpResourceType resourceType_;

  // (Note: this value reflects any changes that the user may have made in the
  //        GUI. The actual value of the corresponding field in the database may
  //        or may not be the same as this value at any given point in time.)
  protected FnpSNMPPollingParms snmpPollingParms_ = null;

  // servlet side representation of Target obj for this resource
  protected Target dbTarget_ = null;
  // servlet side representation of Node obj for this resource
  protected Node dbNode_ = null;

  // this is set to true when this resource is created and set to false after
  // the polling parms have been retrieved for this resource.
  protected boolean fPollingParmsNeedToBeRetrieved_ = true;

  // used to log messages for this class
  private static RASMessageLogger msgLogger_ = null;
  // used to log trace entry/exit and other information
  private static RASTraceLogger trcLogger_ = null;
  // this classes class identifier
  final private static String CLASSNAME_;
  // this classes methods identifiers
  final private static String METHOD_NAME_getSNMPPollingParms_ =
    "getSNMPPollingParms";
  final private static String METHOD_NAME_getAsNode_ =
    "getAsNode";

  static {
    CLASSNAME_ = FnpResource.class.getName();
    // get the RAS manager
    Manager mgr = Manager.getManager();
    // create the RAS message logger
    msgLogger_ = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpAdminUI",
      CLASSNAME_);
    // create the RAS trace logger
    trcLogger_ = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpAdminUI",
      CLASSNAME_);
    // group the trace point together with others
    mgr.addLoggerToGroup(trcLogger_,"ItmnpAdminUI");
  }

  /**
   * A creation method.
   *
   * @param resourceType - the type of this resource
   * @param fIsAggregate - true if this resource represents an aggregate
   *                       of resources
   */
  public FnpResource(FnpResourceType resourceType,
                     boolean         fIsAggregate)  {
    super();
    fIsAggregate_ = fIsAggregate;
    resourceType_ = resourceType;
  }

  /**
   * Query the resource to see if it's an aggregate or not.
   *
   * @return true if this object represents an aggregate of resources
   */
  public boolean isAggregate() {
    return fIsAggregate_;
  }

  /**
   * Return the type of resource this object represents.
   *
   * @return the resource type of this resource
   *
   * @see #isAggregate()
   */
  public FnpResourceType getResourceType() {
    return resourceType_;
  }

  /**
   * Return the name of this resource.  Subclasses must implement this method.
   *
   * @return the name of this resource
   *
   * @see #getKey()
   */
  abstract protected String getName();

  /**
   * Return the key for this object.  This method is part of the
   * FnpHasAKeyIfc interface.
   *
   * @return the key for this object
   */
  public Object getItemKey() {
    // return the object key
    return getKey();
  }

  /**
   * Return an FnpResourceKey for this object.  The FnpResourceKey uniquely
   * identifies this resource.  It is used by collections of resources to
   * identify a single resource.
   *
   * @return an FnpResourceKey for this object
   *
   * @see #getName()
   */
  public FnpResourceKey getKey() {
    // A new key is built on each call from the type and the current name, so it tracks any change
    // in what getName returns.
    return new FnpResourceKey(resourceType_, getName());
  }

  /**
   * Determine if this object is equal to the specified object.
   *
   * @param otherObject: object to be compared to this object
   *
   * @return true if otherObject is equal to this object
   */
  public boolean equals(Object otherObject) {
    boolean fIsEqual;
    try {
      // Equality is defined through compareTo, so two resources are equal exactly when their type
      // and name keys compare equal; a ClassCastException from a non-resource argument becomes
      // false rather than escaping equals.
      fIsEqual = compareTo(otherObject) == 0 ? true : false;
    }
    catch (Exception e) {
      // Any exception from compareTo, including a non-FnpResource argument or a null name inside
      // the key, is treated as "not equal".
      fIsEqual = false;
    }
    return fIsEqual;
  }

  /**
   * Indicates whether some other object is greater than, less
   * than or equal to this object.
   * @param otherObject: the object to compare to this one
   * @throws ClassCastException if the specified object's type prevents it
   *                            from being compared to this Object.
   * @return a negative integer, zero, or a positive integer as this
   *         object is less than, equal to, or greater than the
   *         specified object.
   */
  public int compareTo(Object otherObject) throws ClassCastException {
    // The cast throws ClassCastException for anything that is not an FnpResource, as the contract
    // of compareTo allows; a null argument throws NullPointerException when its key is read.
    FnpResource otherResource = (FnpResource)otherObject;
    // Ordering is by FnpResourceKey, so the resource type and the name decide both sorting and
    // equality; two resources of different types with the same name are distinct.
    return getKey().compareTo(otherResource.getKey());
  }

  /**
   * Return this resource as a SNMP capable resource.  Note: the caller is
   * responsible for handling a null value returned from this method.
   *
   * @throws FnpDBErrorException if we are unable to access the database
   */
  public abstract Target getAsTarget() throws FnpDBErrorException;

  /**
   * Return this resource as a node.  Note: the caller is responsible for
   * handling a null value returned from this method.
   *
   * @throws FnpDBErrorException if we are unable to access the database
   */
  public abstract Node getAsNode() throws FnpDBErrorException;

  /**
   * Get the SNMP polling parms for this resource.  Note: the caller is
   * responsible for handling a null value returned from this method.
   * <br><br>Note: this method will go to the database if the polling parms
   * for this resource have to be retrieved, otherwise it just returns this
   * objects copy of the polling parms.
   *
   * @return the SNMP polling parms for this resource
   *
   * @throws FnpDBErrorException if we are unable to access the database
   */
  final public FnpSNMPPollingParms getSNMPPollingParmsConditionally()
  throws FnpDBErrorException {
    // The cached copy is returned as is once it has been retrieved, including a null set by the
    // user through setSnmpPollingParms; the database is read only while the retrieval flag is
    // still set.
    FnpSNMPPollingParms pollingParms = snmpPollingParms_;
    if (pollingParmsNeedToBeRetrieved()) {
      // we need to retrieve the polling parms from the database
      pollingParms = getSNMPPollingParms();
    }
    return pollingParms;
  }

  /**
   * Get the SNMP polling parms for this resource.  Note: the caller is
   * responsible for handling a null value returned from this method.
   *
   * @return the SNMP polling parms for this resource
   *
   * @throws FnpDBErrorException if we are unable to access the database
   */
  final public FnpSNMPPollingParms getSNMPPollingParms()
  throws FnpDBErrorException {
    FnpSNMPPollingParms pollingParms = null;
    ParmsManager parmsMgr = null;
    try {
      // The manager is released in the finally block whether or not the lookup succeeds, so every
      // path through this method gives it back.
      parmsMgr = EJBHomeHelper.getParmsManager();
      pollingParms = getSNMPPollingParms(parmsMgr);
    }
    catch (Exception e) {
      // Level 8 is both the gate and the level used for the exception trace, so nothing is logged
      // when that level is off, but the wrapped exception is still thrown.
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.exception(8L,this,
          METHOD_NAME_getSNMPPollingParms_,e);
      }
      throw new FnpDBErrorException(e);
    }
    finally {
      FnpMgrHelper.removeMgr(parmsMgr);
    }
    // we don't need to hit the database anymore
    setPollingParmsNeedToBeRetrieved(false);
    return pollingParms;
  }

  /**
   * Get the SNMP polling parms for this resource.  Note: the caller is
   * responsible for handling a null value returned from this method.
   *
   * @return the SNMP polling parms for this resource
   *
   * @throws FnpDBErrorException if we are unable to access the database
   */
  final public FnpSNMPPollingParms getSNMPPollingParms(ParmsManager parmsMgr)
  throws FnpDBErrorException {
    // A cached value, including one set from the GUI, is never overwritten here; the node is read
    // only when nothing is cached yet.
    if (snmpPollingParms_ == null) {
      Node node = getAsNode();
      if (node != null) {
        FnpSNMPPollingParms pollingParms = new FnpSNMPPollingParms(node);
        // A node without polling parms of its own leaves the cache null, so callers get null
        // rather than an empty parms object.
        if (pollingParms.getSnmpPollingParms() != null) {
          snmpPollingParms_ = pollingParms;
        }
      }
    }
    // we don't need to hit the database anymore
    setPollingParmsNeedToBeRetrieved(false);
    return snmpPollingParms_;
  }

  /**
   * FnpResource is represented as a String.
   *
   * @return A brief one line display String representing this object.
   */
  abstract public String toString();

  /**
   * Set this cached version of the node global snmp polling parms for this
   * resource.  This cached version of the polling parms can later be saved
   * to the database using saveNodeGlobalSnmpPollingParmsToDB.
   * Note that this value will not take effect until the changes are saved to
   * the database.
   *
   * @param snmpPollingParms - the snmp polling parms object that will
   *                           take the place of resources existing snmp
   *                           polling parms
   *
   * @see #saveNodeGlobalSnmpPollingParmsToDB(ParmsManager)
   */
  public void setSnmpPollingParms(FnpSNMPPollingParms snmpPollingParms) {
    snmpPollingParms_ = snmpPollingParms;
  }

  /**
   * Get the servlet side Target object corresponding to this resource.
   * Note that the Target may not exist as the node or target objects
   * gathered by getAsNode() or getAsTarget() respectively may not exist.
   *
   * @return the servlet side Target object for this resource (if it's a
   *         resource directly associated with a target in the database) or
   *         null (if it is a pool or does not exist in the database)
   *
   * @see #setDbTarget(Target)
   * @see #getDbNode()
   */
  public Target getDbTarget() {
    return dbTarget_;
  }

  /**
   * Set the servlet side Target object corresponding to this resource.
   * Note that the Target may not exist as the node or target objects
   * gathered by getAsNode() or getAsTarget() respectively may not exist.
   *
   * @param dbTarget - the servlet side Target object for this resource (if
   *                   it's a resource directly associated with a target in
   *                   the database) or null (if it is a pool or does not
   *                   exist in the database)
   *
   * @see #getDbTarget()
   * @see #setDbNode(Node)
   */
  public void setDbTarget(Target dbTarget) {
    dbTarget_ = dbTarget;
  }

  /**
   * Get the Node (ie. a servlet side Node representation) object
   * corresponding to this resource.  Note that the Node may not exist
   * as the node or target objects gathered by getAsNode() or getAsTarget()
   * respectively may not exist.
   *
   * @return the servlet side Node object for this resource (if it's a
   *         resource directly associated with a node in the database) or
   *         null (if it is a pool or does not exist in the database)
   *
   * @see #setDbNode(Node)
   * @see #getDbTarget()
   */
  public Node getDbNode() {
    return dbNode_;
  }

  /**
   * Set the Node (ie. a servlet side Node representation) object
   * corresponding to this resource.  Note that the Node may not exist
   * as the node or target objects gathered by getAsNode() or getAsTarget()
   * respectively may not exist.
   *
   * @param node - the servlet side Node object for this resource (if it's a
   *               resource directly associated with a node in the database)
   *               or null (if it is a pool or does not exist in the database)
   *
   * @see #getDbNode()
   * @see #setDbTarget(Target)
   */
  public void setDbNode(Node node) {
    dbNode_ = node;
  }

  /**
   * Save this cached version of the node global snmp polling parms for this
   * resource back to the database.
   *
   * @param parmsMgr - parms mgr to use to save or remove the polling parms
   *
   * @see #getSNMPPollingParms(ParmsManager)
   */
  protected void saveNodeGlobalSnmpPollingParmsToDB (ParmsManager parmsMgr)
  throws FnpDBErrorException {
    // if we have not retrieved the polling parms then don't save them
    if (!pollingParmsNeedToBeRetrieved()) {
      // A null cache after retrieval means either nothing was ever stored or the user cleared the
      // parms; the re-read below tells the two apart.
      if (snmpPollingParms_ == null) {
        // make sure polling parms don't exist in the database
        getSNMPPollingParms(parmsMgr);
        // polling parms that exist in the database must be deleted if set to
        // null by the user.
        if (snmpPollingParms_ != null) {
          // remove non-null polling parms from the database
          snmpPollingParms_.removePollingParmsFromNodeInDB(parmsMgr);
          // set the cached polling parms to null so that the are retrieved
          // from the database the next time that they are needed
          snmpPollingParms_ = null;
        }
      }
      else {
        // save non-null polling parms to the database
        snmpPollingParms_.saveToDB(parmsMgr);
      }
    }
  }

  /**
   * Determine if the specified name must be an IP Address (only digits and '.'s)
   * and not a hostname (alpha characters).
   */
  public static boolean mustBeIPAddress(String name) {
    // An empty name has no characters to reject, so it counts as an IP address here.
    boolean fMustBeIPAddress = true;      // assume it's an IP address
    final char period = '.';
    final int nameLength = name.length();
    boolean fMightBeFullyQualifiedHostname = false;
    for (int i=0; i<nameLength; i++) {
      char currChar = name.charAt(i);
      // Only digits and periods are checked, so strings like "1..2" or "999" also count as
      // addresses; dotted form is not validated.
      if (currChar != period && !Character.isDigit(currChar)) {
        fMustBeIPAddress = false;           // not an IP address
        break;
      }
    }
    return fMustBeIPAddress;
  }

  /**
   * Determine if the specified name might be a fully qualified hostname, that
   * is if it contains at least one '.' and at least one letter.
   */
  public static boolean mightBeFullyQualifiedHostname(String name) {
    final char period = '.';
    int letterCount = 0;
    int periodCount = 0;
    final int nameLength = name.length();
    boolean fMightBeFullyQualifiedHostname = false;
    for (int i=0; i<nameLength; i++) {
      char currChar = name.charAt(i);
      if (currChar == period) {
        periodCount++;
      }
      else if (Character.isLetter(currChar)) {
        letterCount++;
      }
    }
    // if we have at least one '.' and at least one letter then it might be
    // a fully qualified hostname
    if (periodCount > 0 && letterCount > 0) {
      fMightBeFullyQualifiedHostname = true;
    }
    return fMightBeFullyQualifiedHostname;
  }

  /**
   * Determine if the specified hostname mismatches with the hostname contained
   * within the specified node.
   *
   * @return true if the specified hostname mismatches
   */
  protected static boolean hostnameMismatches(String hostname,Node node) {
    boolean fMismatch = false;    // assume that the hostname does not mismatch
    String nodeHostname = node.getHostName();
    String nodeIpAddress = node.getMgmtIPAddress();
    // only a non-empty hostname in the database can mismatch
    if (nodeHostname != null && nodeHostname.length() > 0) {
      // if the hostname field is the same as the IP address then the hostname
      // is not set and we can't mismatch.  Otherwise the hostname might
      // mismatch.
      if (!nodeIpAddress.equals(nodeHostname)) {
        // if the hostnames don't match then it's a mismatch
        if (!nodeHostname.equalsIgnoreCase(hostname)) {
          fMismatch = true;
        }
      }
    }
    return fMismatch;
  }

  /**
   * Determine if the specified system name mismatches with the system name
   * contained within the specified node.
   *
   * @return true if the specified system name mismatches
   */
  protected static boolean systemNameMismatches(String systemName,Node node) {
    boolean fMismatch = false;    // assume that the system name does not mismatch
    String nodeSystemName = node.getSystemName();
    // As with hostnames, an unset stored system name never mismatches; the comparison ignores
    // case.
    if (nodeSystemName != null && nodeSystemName.length() > 0) {
      // system names match if they match ignoring case
      if (!nodeSystemName.equalsIgnoreCase(systemName)) {
        // if the system names don't match then it's a mismatch
        fMismatch = true;
      }
    }
    return fMismatch;
  }

  /**
   * Determine if the specified sysplex name mismatches with the sysplex name
   * contained within the specified node.
   *
   * @return true if the specified sysplex name mismatches
   */
  protected static boolean sysplexNameMismatches(String sysplexName,Node node) {
    boolean fMismatch = false;    // assume that the sysplex name does not mismatch
    String nodeSysplexName = node.getSysplexName();
    // An unset stored sysplex name never mismatches; the comparison ignores case.
    if (nodeSysplexName != null && nodeSysplexName.length() > 0) {
      // sysplex names match if they match ignoring case
      if (!nodeSysplexName.equalsIgnoreCase(sysplexName)) {
        // if the sysplex names don't match then it's a mismatch
        fMismatch = true;
      }
    }
    return fMismatch;
  }

  /**
   * Get a servlet side node representation for the specified hostname and
   * IP address, creating the node if none can be found.
   *
   * @param ipaddress - IP Address of the node we want a node object for
   * @param hostname - Hostname of the node we want a node object for
   * @param isDHCP - flag indicating whether this node is DHCP
   *
   * @throws FnpDBErrorException when there is a problem with the database
   *                             that prevents accessing the node information.
   */
  protected static Node getAsNode(String ipaddress,String hostname,boolean isDHCP)
  throws FnpDBErrorException {
    NodeManager nodeMgr = null;
    Node node = null;
    Vector nodesWithSameIPAddress = null;
    try {
      nodeMgr = FnpMgrHelper.getNodeMgr();
      nodesWithSameIPAddress = nodeMgr.getNodesByIPAddress(ipaddress);
      // look for a node that has both the same IP address and hostname
      Iterator i = nodesWithSameIPAddress.iterator();
      // First pass: an exact case-insensitive hostname match wins over any other node with the
      // same address.
      while (i.hasNext()) {
        Node currNode = (Node)i.next();
        if (hostname.equalsIgnoreCase(currNode.getHostName())) {
          // we found a node with the same hostname, this is the best
          // match we can hope for.
          node = currNode;
          break;
        }
      }
      // if we didn't find a node with the same hostname then look for a node
      // that can be used to represent this resource.
      if (node == null) {
        // we didn't find a node with the same hostname but we may find a
        // node with no hostname which can be used as this nodes representation.
        i = nodesWithSameIPAddress.iterator();
        while (i.hasNext()) {
          Node currNode = (Node)i.next();
          // Second pass: the first node whose stored hostname is unset or equal to its IP address
          // is claimed and renamed, which persists the new hostname in the database.
          if (!hostnameMismatches(hostname,currNode)) {
            // the first node whose hostname does not mismatch is used
            node = currNode;
            // update the hostname since previously the hostname was not set
            node.setHostName(hostname);
            nodeMgr.updateNode(node);
            break;
          }
        }
      }
      // if we still have not found a node with the same hostname then we will
      // have to create a node for this resource to use.
      if (node == null) {
        // we need to create a node for this agent
        node = nodeMgr.createNode(hostname,ipaddress,new Long(0),
          UUID.getEmptyUUID(),ipaddress,"","","",
          new Integer(0),new Integer(1),
          new Integer(0),new Integer(0));
        // createNode returning null is turned into an exception, so this method never returns
        // null; the exception is wrapped below with the host and address.
        if (node != null) {
          // set whether or not this is a DHCP node
          node.setDHCP(isDHCP);
          // save DHCP status to the database
          nodeMgr.updateNode(node);
        }
        else {
          // couldn't create a node object for this agent
          throw new FnpDBErrorException();
        }
      }
    }
    catch (Exception e) {
      // modify the exception message to include details about this node
      String msg = new StringBuffer().append("Unable to create Node object.").
        append(" Hostname = ").append(hostname).append(" IP Address = ").
        append(ipaddress).toString();
      // The message is traced at level 16 but gated on level 8, so it appears only when level 8 is
      // enabled.
      if (trcLogger_.isLoggable(8L)) {
        trcLogger_.trace(16L,CLASSNAME_,
          METHOD_NAME_getAsNode_,msg);
        trcLogger_.exception(8L,CLASSNAME_,
          METHOD_NAME_getAsNode_,e);
      }
      throw new FnpDBErrorException(msg,e);
    }
    finally {
      // The node manager is released on every path, including when the lookup or create throws.
      FnpMgrHelper.removeMgr(nodeMgr);
    }
    return node;
  }

  /**
   * Query whether a retrieval of polling parms from the database is needed.
   * The polling parms for a resource need to be retrieved only once.
   * After they are retrieved once, they are only modified to reflect changes
   * made by the user in the GUI.
   *
   * @return true if the database needs to be accessed to get the polling
   *              parms for this resource.
   *         false if the polling parms for this resource do not need to
   *               be retrieved again.
   *
   * @see #getSNMPPollingParms()
   */
  public boolean pollingParmsNeedToBeRetrieved() {
    // Starts true for each new resource and is cleared by getSNMPPollingParms, so a resource reads
    // the database at most once unless a subclass resets the flag.
    return fPollingParmsNeedToBeRetrieved_;
  }

  /**
   * Set a flag to indicated whether a retrieval of polling parms from the
   * database is needed or not.
   *
   * @param fPollingParmsNeedToBeRetrieved - true if the polling parms for this
   *                                         resource need to be retrieved
   *                                         from the database before they are
   *                                         accessed, or false if the polling
   *                                         parms for this resource have
   *                                         already been retrieved.
   */
  protected void setPollingParmsNeedToBeRetrieved(
      boolean fPollingParmsNeedToBeRetrieved) {
    fPollingParmsNeedToBeRetrieved_ = fPollingParmsNeedToBeRetrieved;
  }
}
