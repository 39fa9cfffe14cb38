package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpSystemNameReqdException;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetHostnameWildcard;
import com.syrerio.itmnp.was.value.TargetIPWildcard;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;

import java.util.Iterator;
import java.util.Vector;

/**
 * Distributed Monitor Resource Definition.
 * <p>
 *
 */

public class FnpDistMonResDef extends FnpMonResDef implements FnpConfigConstants
{
  /**
   * Not referenced by any code in this class; it only carries the notice text.
   */
  private static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example\n" +
    "5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";


  /** Used for logging. */
  private static RASMessageLogger msgLogger_ = null;

  /** Used for logging. */
  private static RASTraceLogger trcLogger_ = null;

  /** Used during logging. */
  private static final String CLASSNAME_ = FnpDistMonResDef.class.getName();

  private static final String METHOD_NAME_FnpDistMonResDef_ = "FnpDistMonResDef";

  private static final String METHOD_NAME_getBackingSmartSet_ = "getBackingSmartSet";


  ///////////////////////////////////////////////////////////////////////////
  //
  // Static initializer
  //
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Static initializer for U/I loggers.
   */
  static
  {
    // Loggers are created once per class load and shared by every instance; the trace logger joins
    // the "ItmnpAdminUI" group so it follows that group's trace settings.
    Manager manager = Manager.getManager();

    msgLogger_ = manager.createRASMessageLogger(
                            "Tivoli",
                            "ITMNP",
                            "ItmnpAdminUI",
                            CLASSNAME_);

    trcLogger_ = manager.createRASTraceLogger(
                            "Tivoli",
                            "ITMNP",
                            "ItmnpAdminUI",
                            CLASSNAME_);

    manager.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
  }


  ////////////////////////////////////////////////////////////////////
  //
  // Class Methods
  //
  ////////////////////////////////////////////////////////////////////

  /**
   * Constructor for FnpDistMonResDef.
   */
  public FnpDistMonResDef()
  {
    super();
  }


  /**
   * Constructor for FnpDistMonResDef.
   * <p>
   * Clone a resource definition.
   *
   * @param otherDistMonResDef Other monitor resource defn to obtain defn info from
   */
  public FnpDistMonResDef(FnpDistMonResDef otherDistMonResDef)
  {
    super(otherDistMonResDef);
  }


  /**
   * Constructor for FnpDistMonResDef.
   * <p>
   * Builds up a resource definition based on a collection of Target objects.
   *
   * @param theVec a collection of either Target objects or resource objects
   */
  public FnpDistMonResDef(Vector theVec) throws FnpDBErrorException
  {
    // Starts empty; resources are added one by one from the vector below.
    super();

    try
    {
      //
      // Take the vector and add these paths to us as resources
      //
      for(Iterator i = theVec.iterator(); i.hasNext(); )
      {
        // The try is per item, so one target that cannot be looked up or wrapped is traced and
        // skipped instead of aborting the whole definition.
        try
        {
          // Stays null when the vector already holds a backing object, so such resources get a
          // null DB target.
          Target currTarget = null;
          Object currObj = i.next();

          //
          // The U/I resource built for this object
          //
          FnpResource currRes = null;

          //
          // Check to see what type of object we have.
          // If it is any of the TargetXxxx classes, map it into its associated
          // backing container object, such as TargetNode is into Node.
          //
          // It might already be a backing object if someone else did this first...
          //
          if (currObj instanceof Target)
          {
            currTarget = (Target) currObj;
            // Turns a target into the database object behind it. Wildcard targets come back
            // unchanged and are matched by the wildcard branches below.
            currObj = getTargetBackingObject(currTarget);

            // A target whose backing row is missing is traced here and then skipped by the null
            // check that follows.
            if (currObj == null)
            {
              if (trcLogger_.isLoggable(16L))
              {
                String traceMsg = "Unable to find the backing object for " +
                                  currTarget.getClass().getName() + " id= " + currTarget.getID();

                trcLogger_.trace(16L, this, "FnpDistMonResDef", traceMsg);
              }
            }
          }

          if (currObj == null)
          {
            continue;
          }

          // The order of these instanceof tests decides which U/I resource type an object becomes.
          // Anything not matched is traced and dropped.
          if (currObj instanceof SmartSet)
          {
            //
            // Do smart set first
            //
            SmartSet currSmartSet = (SmartSet) currObj;
            currRes = new FnpSmartSet(currSmartSet);
          }
          else if (currObj instanceof Node)
          {
            Node currNode = (Node) currObj;

            // A non-empty system name takes precedence over the DHCP flag. A node with both
            // becomes an FnpZosIPResource, and only nodes without a system name are split into
            // DHCP and plain IP hosts. addNode applies the same rule.
            String systemName = currNode.getSystemName();
            if((systemName!=null)&&(systemName.length()>0)){
              currRes = new FnpZosIPResource(currNode);
            }else if(currNode.isDHCP()) {
              currRes = new FnpDistDHCPHost(currNode);
            }else{
              currRes = new FnpDistIPResource(currNode);
            }
          }
          else if (currObj instanceof TargetHostnameWildcard)
          {
            TargetHostnameWildcard targHostWildcard = (TargetHostnameWildcard) currObj;
            currRes = new FnpHostnameWildcard(targHostWildcard.getWildcard());
          }
          else if (currObj instanceof TargetIPWildcard)
          {
            TargetIPWildcard targIPWildcard = (TargetIPWildcard) currObj;
            currRes = new FnpIPAddrWildcard(targIPWildcard.getWildcard());
          }
          else
          {
            if (trcLogger_.isLoggable(16L))
            {
              String traceMsg = "Unexpected class type in FnpDistMonResDef constructor: " +
                                currObj.getClass().getName();
              trcLogger_.trace(16L, this, "FnpDistMonResDef", traceMsg);
            }
            continue;
          }

          // Links the U/I resource to the Target it came from, so later database work can find the
          // original target row.
          if (currRes != null)
          {
            //
            // Remember the associated DB Target object for the backing object
            //
            currRes.setDbTarget(currTarget);

            //
            // Add the U/I resource to us
            //
            addResource(currRes);
          }
        }
        catch(Exception e)
        {
          //
          // Not able to create and add one.  Eat it.
          //
          if (trcLogger_.isLoggable(8L))
          {
            // Failures from a single item, duplicates included, are only traced at level 8 and
            // never reach the caller.
            trcLogger_.exception(8L, this, "FnpDistMonResDef", e);
          }
        }
      }
    }
    catch(Exception e)
    {
      // The outer catch covers failures outside the per-item try, such as a null vector. These are
      // wrapped as a DB error and rethrown.
      String msg = new String("Error creating resource def from DB. name = " + getName());
      FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);

      if (trcLogger_.isLoggable(8L))
      {
        trcLogger_.exception(8L, this, "FnpDistMonResDef", dbExc);
      }

      throw dbExc;
    }
  }


  ////////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  ////////////////////////////////////////////////////////////////////

  /**
   * Return the object backing the specified Target object.
   *
   * @return the object backing the specified Target object
   *         (e.g., the Node object backing the TargetNode object)
   *
   * @param target the target object
   */
  protected Object getTargetBackingObject(Target target) throws Exception
  {
    // Target subclasses not listed below give null, which the constructor treats as "no backing
    // object".
    Object backingObject = null;

    if (target instanceof TargetNode)
    {
      //
      // Retrieve the backing node from the database
      //
      backingObject = getBackingNode((TargetNode) target);
    }
    else if (target instanceof TargetInterface)
    {
      //
      // Retrieve the backing interface from the database
      //
      backingObject = getBackingInterface((TargetInterface) target);
    }
    else if (target instanceof TargetSmartSet)
    {
      //
      // Retrieve the backing smart set from the database
      //
      backingObject = getBackingSmartSet((TargetSmartSet) target);
    }
    else if (target instanceof TargetHostnameWildcard)
    {
      //
      // Return the target object unmodified as the backing object
      //
      backingObject = target;
    }
    else if (target instanceof TargetIPWildcard)
    {
      //
      // Return the target object unmodified as the backing object
      //
      backingObject = target;
    }

    return backingObject;
  }


  /**
   * Retrieve a smart set with the specified key.
   * <p>
   *
   * @return the SmartSet backing the specified TargetSmartSet data object
   *
   * @param target the TargetSmartSet data object for which a smart set is to be found.
   */
  private SmartSet getBackingSmartSet(TargetSmartSet target) throws Exception
  {
    // The manager is released in the finally block on both the normal and the exception path.
    SmartSetManager smartSetMgr = null;
    SmartSet smartSet = null;

    try
    {
      smartSetMgr = EJBHomeHelper.getSmartSetManager();

      UUID smartSetID = target.getSmartSetID();
      smartSet = smartSetMgr.getSmartSetByID(smartSetID);

      //
      // Check for a null return
      //
      if (smartSet == null)
      {
        if (trcLogger_.isLoggable(16L))
        {
          String traceMsg = "Cannot find smart set with ID =" + smartSetID;
          trcLogger_.trace(16L, this, METHOD_NAME_getBackingSmartSet_, traceMsg);
        }
      }
    }
    finally
    {
      // Runs even when the lookup throws, so no manager is left behind. The lookup exception still
      // propagates to the caller.
      FnpMgrHelper.removeMgr(smartSetMgr);
    }

    return smartSet;
  }


  /**
   * Retrieve an Interface with the specified key.
   * <p>
   *
   * @return the Interface backing the specified TargetInterface data object
   *
   * @param target the TargetInterface data object for which an interface is to be found.
   */
  private Interface getBackingInterface(TargetInterface target) throws Exception
  {
    InterfaceManager interfaceMgr = null;
    Interface dbInterface = null;

    try
    {
      interfaceMgr = EJBHomeHelper.getInterfaceManager();

      //
      // Retrieve by the ID attribute of the interface.
      //
      UUID interfaceID = target.getInterfaceID();
      dbInterface = interfaceMgr.getInterfaceByID(interfaceID);
    }
    finally
    {
      // Released on every path, as in getBackingSmartSet.
      FnpMgrHelper.removeMgr(interfaceMgr);
    }

    return dbInterface;
  }


  /**
   * Retrieve a node with the specified ID.
   * <p>
   *
   * @return the Node backing the specified TargetNode data object
   *
   * @param target the TargetNode data object for which a node is to be found.
   */
  private Node getBackingNode(TargetNode target) throws Exception
  {
    NodeManager nodeMgr = null;
    Node node = null;

    try
    {
      nodeMgr = EJBHomeHelper.getNodeManager();

      //
      // Retrieve by the node ID
      //
      UUID nodeID = target.getNodeID();
      // Can return null when no node has this ID; the constructor then skips the target.
      node = nodeMgr.getNodeByID(nodeID);
    }
    finally
    {
      FnpMgrHelper.removeMgr(nodeMgr);
    }

    return node;
  }


  /**
   * Add a resource to this definition
   *
   * @param resToAdd the resource to add to us
   * @exception FnpDuplicateException thrown if the resource already exists in the list
   */
  public void addResource(FnpResource resToAdd) throws FnpDuplicateException
  {
    super.addResource(resToAdd);
  }


  /**
   * Add a node to this resource definition
   * <p>
   *
   * @param nodeToAdd the node to add to the list
   */
  public void addNode(Node nodeToAdd) throws FnpDuplicateException,
    FnpDBErrorException, FnpSystemNameReqdException
  {
    FnpResource resourceToAdd = null;

    // Same classification rule as in the vector constructor: the system name is checked first,
    // then the DHCP flag.
    String systemName = nodeToAdd.getSystemName();
    if((systemName!=null)&&(systemName.length()>0)){
      resourceToAdd = new FnpZosIPResource(nodeToAdd);
    }else if(nodeToAdd.isDHCP()) {
      resourceToAdd = new FnpDistDHCPHost(nodeToAdd);
    }else{
      resourceToAdd = new FnpDistIPResource(nodeToAdd);
    }

    super.addResource(resourceToAdd);
  }


  /**
   * Add an ipInterface to this resource definition. Currently does nothing.
   * <p>
   *
   * @param ifcToAdd the interface to add to the list
   */
  public void addInterface(Interface ifcToAdd) throws FnpDuplicateException,
    FnpDBErrorException
  {
  }


} // FnpDistMonResDef
