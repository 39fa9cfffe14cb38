package com.syrerio.itmnp.npe.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.cmp2.NvItm_services;
import com.syrerio.itmnp.npe.ejb.cmp2.NvItm_servicesHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvItm_servicesKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNode_obj;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNode_objHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNode_objKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNode_objLocal;
import com.syrerio.itmnp.npe.ejb.cmp2.NvNode_objLocalHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvServices;
import com.syrerio.itmnp.npe.ejb.cmp2.NvServicesHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvServicesKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parms;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSnmp_poll_parmsKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_node_relnKey;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_reln;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvSs_obj_relnKey;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.Service;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgKey;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Monitor_inst_cfgLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmKey;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocal;
import com.syrerio.itmnp.was.ejb.cmp2.Prim_poll_parmLocalHome;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnKey;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnLocal;
import com.syrerio.itmnp.was.ejb.cmp2.T_set_node_relnLocalHome;
import com.syrerio.itmnp.was.util.StringHelper;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.transaction.UserTransaction;

/**
 * Session Bean used to maintain nodes and their related entries
 *
 */
public class NodeManagerBean implements SessionBean, RasSBConstants  {
  private SessionContext mySessionCtx = null;
	private RASMessageLogger msgLogger = null;
	private RASTraceLogger   trcLogger = null;
 
	/**
	 * The DHCP flag is stored as a string. Only IS_DHCP is read back as true, and any other stored
	 * value, including NON_DHCP, maps to false.
	 */
	private static final String IS_DHCP = "1";
	private static final String NON_DHCP = "0";
	/**
	 * The value must keep the format that Timestamp.valueOf accepts, yyyy-mm-dd hh:mm:ss.f; any
	 * other format makes createNode throw before it commits.
	 */
	public static final String defaultTs = "9999-01-01 00:00:00.0";
 /**
   * Associate a service with a node
   * @param nodeID UUID, id of node to associate service
   * @param serviceName String, name of service to associate with node
   * @returns true if added, false if not
   */
	public boolean addServiceToNode(UUID nodeID, String serviceName, String serviceDisplayName)
	{		
	  NvServices svc = null;
	  NvServicesHome svcHome = null;
	  NvServicesKey svcKey = new NvServicesKey(nodeID.getString(), serviceName);
	  boolean bResult = false;
    UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

	  if (trcLogger.isLoggable (4L) )
		{
		  Object[] parms = {nodeID, serviceName, serviceDisplayName};
		  trcLogger.entry (4L, this,"addServiceToNode", parms);

		} // endif

	  try
		{
		  svcHome = (NvServicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvServicesHome", NvServicesHome.class);
      try
    	{
		    // An existing association counts as success and returns true without opening a
		    // transaction.
		    svc = svcHome.findByPrimaryKey(svcKey);
          if(svc != null)
				  {
					  bResult = true;
              if (trcLogger.isLoggable (4L) )
	              trcLogger.exit(4L, this, "addServiceToNode", bResult);
		      return(bResult);
					}
        }  // end try
      catch(ObjectNotFoundException eNF)
			{
 			  // nobody at home , continue processing
			}  // end catch
      catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
				  trcLogger.exception (8L, this,"addServiceToNode", e);
				  trcLogger.stackTrace (8L, this,"addServiceToNode");
			  }
			} // end catch

	  } // end try
	  catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
				  trcLogger.exception (8L, this,"addServiceToNode", e);
				  trcLogger.stackTrace (8L, this,"addServiceToNode");
			  }
			} // end catch

		// If the home lookup above failed, svcHome is null and create throws here. That exception
		// is caught below and the method returns false.
		try
		{
			bResult = false;
		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();
      try
      {
			  // Another caller can create the same key between the find above and this create.
			  // DuplicateKeyException is then treated as success after rolling back.
			  svc = svcHome.create(nodeID.getString(), serviceName);
			}
			catch(DuplicateKeyException ex)
			{
				userTran.rollback();
				userTran = null;
				bResult = true;
  		  if (trcLogger.isLoggable (4L) )
	  		  trcLogger.exit(4L, this, "addServiceToNode", bResult);
		    return(bResult);
			} // end catch
			userTran.commit();
			userTran = null;
			bResult = true;
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"addServiceToNode", e);
				trcLogger.stackTrace (8L, this,"addServiceToNode");
			}
		}  // end catch

		// A non-null userTran means commit never ran. Rolling back leaves no partial entry and the
		// method returns false.
		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)
   
	  if (trcLogger.isLoggable (4L) )
		{
	    trcLogger.exit(4L, this, "addServiceToNode", bResult);
		} // endif

	  return(bResult);
  } // end addServiceToNode

 /**
   * Associate a ITM service with a node
   * @param nodeID UUID, id of node to associate service
   * @param serviceName String, name of service to associate with node
   * @returns true if added, false if not
   */
	public boolean addITMServiceToNode(UUID nodeID, String serviceName, String serviceDisplayName)
	{		
	  NvItm_services svc = null;
	  NvItm_servicesHome svcHome = null;
	  NvItm_servicesKey svcKey = new NvItm_servicesKey(nodeID.getString(), serviceName);
	  boolean bResult = false;
    UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();

	  if (trcLogger.isLoggable (4L) )
		{
		  Object[] parms = {nodeID, serviceName, serviceDisplayName};
		  trcLogger.entry (4L, this,"addITMServiceToNode", parms);

		} // endif

	  try
		{
		  svcHome = (NvItm_servicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvItm_servicesHome", 
				                                           NvItm_servicesHome.class);
      try
    	{
		    // Same rule as addServiceToNode: an existing ITM association counts as success with no
		    // transaction.
		    svc = svcHome.findByPrimaryKey(svcKey);
          if(svc != null)
				  {
					  bResult = true;
              if (trcLogger.isLoggable (4L) )
	              trcLogger.exit(4L, this, "addITMServiceToNode", bResult);
		      return(bResult);
					}
        }  // end try
      catch(ObjectNotFoundException eNF)
			{
 			  // nobody at home , continue processing
			}  // end catch
      catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
				  trcLogger.exception (8L, this,"addITMServiceToNode", e);
				  trcLogger.stackTrace (8L, this,"addITMServiceToNode");
			  }
			} // end catch

	  } // end try
	  catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
				  trcLogger.exception (8L, this,"addITMServiceToNode", e);
				  trcLogger.stackTrace (8L, this,"addITMServiceToNode");
			  }
			} // end catch

		try
		{
			bResult = false;
		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();
      try
      {
			  // A duplicate key from a concurrent create is treated as already associated and
			  // returns true.
			  svc = svcHome.create(nodeID.getString(), serviceName);
			}
			catch(DuplicateKeyException ex)
			{
				userTran.rollback();
				userTran = null;
				bResult = true;
  		  if (trcLogger.isLoggable (4L) )
	  		  trcLogger.exit(4L, this, "addITMServiceToNode", bResult);
		    return(bResult);
			} // end catch
			userTran.commit();
			userTran = null;
			bResult = true;
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"addITMServiceToNode", e);
				trcLogger.stackTrace (8L, this,"addITMServiceToNode");
			}
		}  // end catch

		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)
   
	  if (trcLogger.isLoggable (4L) )
		{
	    trcLogger.exit(4L, this, "addITMServiceToNode", bResult);
		} // endif

	  return(bResult);
  } // end addITMServiceToNode

 /**
   * Disassociate a service from a node
   * @param nodeID UUID, id of node to disassociate service from
   * @param serviceName String, name of service to disassociate from node
   * @returns true if removed, false if not
   */
	public boolean removeServiceFromNode(UUID nodeID, String serviceName)
	{		
		boolean bResult = false;
	  NvServices svc = null;
	  NvServicesHome svcHome = null;
	  NvServicesKey svcKey = new NvServicesKey(nodeID.getString(), serviceName);
    UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
     
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.entry(4L, this, "removeServiceFromNode", nodeID,
			                serviceName);

	  try
		{
		  svcHome = (NvServicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvServicesHome", NvServicesHome.class);
      try
    	{
		    // A missing entry counts as already removed and returns true. Any other lookup failure
		    // leaves svc null, so svc.remove() below throws and the method returns false.
		    svc = svcHome.findByPrimaryKey(svcKey);
    	}
      catch(ObjectNotFoundException eNF)
			{
 			  // already deleted, consider this successful
				return(true);
			}  // end catch
      catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
				  trcLogger.exception (8L, this,"removeServiceFromNode", e);
				  trcLogger.stackTrace (8L, this,"removeServiceFromNode");
			  }
			} // end catch

	  } // end try
	  catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
					trcLogger.exception (8L, this,"removeServiceFromNode", e);
				  trcLogger.stackTrace (8L, this,"removeServiceFromNode");
			  }
			} // end catch

		// The removal is committed on its own; bResult becomes true only after the commit
		// succeeds.
		try
		{
			bResult = false;
		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();
			svc.remove();
			userTran.commit();
			userTran = null;
			bResult = true;
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"removeServiceFromNode", e);
				trcLogger.stackTrace (8L, this,"removeServiceFromNode");
			}
		}  // end catch

		if(userTran != null) 
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)

	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "removeServiceFromNode", bResult);
	  return(bResult);
  } // end removeServiceFromNode

 /**
   * Disassociate a ITM service from a node
   * @param nodeID UUID, id of node to disassociate service from
   * @param serviceName String, name of service to disassociate from node
   * @returns true if removed, false if not
   */
	public boolean removeITMServiceFromNode(UUID nodeID, String serviceName)
	{		
		boolean bResult = false;
	  NvItm_services svc = null;
	  NvItm_servicesHome svcHome = null;
	  NvItm_servicesKey svcKey = new NvItm_servicesKey(nodeID.getString(), serviceName);
    UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
     
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.entry(4L, this, "removeITMServiceFromNode", nodeID,
			                serviceName);

	  try
		{
		  svcHome = (NvItm_servicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvItm_servicesHome", 
			                                                NvItm_servicesHome.class);
      try
    	{
		    // A missing ITM entry counts as already removed. Other lookup failures leave svc null
		    // and end in a false result.
		    svc = svcHome.findByPrimaryKey(svcKey);
			}	  // end try
      catch(ObjectNotFoundException eNF)
			{
 			  // already deleted, consider this successful
				bResult = true;
	      if (trcLogger.isLoggable (4L) )
	        trcLogger.exit(4L, this, "removeITMServiceFromNode", bResult);
				return(bResult);
			}  // end catch
      catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
					trcLogger.exception (8L, this,"removeITMServiceFromNode", e);
				  trcLogger.stackTrace (8L, this,"removeITMServiceFromNode");
			  }
			} // end catch
	  } // end try
	  catch(Exception e)
			{
	      if (trcLogger.isLoggable (8L) )
			  {
					trcLogger.exception (8L, this,"removeITMServiceFromNode", e);
				  trcLogger.stackTrace (8L, this,"removeITMServiceFromNode");
			  }
			} // end catch

		try
		{
			bResult = false;
		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();
			svc.remove();
			userTran.commit();
			userTran = null;
			bResult = true;
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"removeITMServiceFromNode", e);
				trcLogger.stackTrace (8L, this,"removeITMServiceFromNode");
			}
		}  // end catch

		if(userTran != null) 
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)

	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "removeITMServiceFromNode", bResult);
	  return(bResult);
  } // end removeITMServiceFromNode

 /**
  * Activation routine
  */
  public void ejbActivate() 
	{
  } // end ejbActivate

 /**
  * ejbCreate method
	* @throws CreateException
  */
  public void ejbCreate() throws CreateException 
	{
		// The loggers are created only here. Every business method uses trcLogger without a null
		// check, so ejbCreate must run before any of them.
		Manager mgr = Manager.getManager();
		// create logger instances and add the trace logger to its group
	  msgLogger = mgr.createRASMessageLogger("Tivoli",
			                                 "ITMNP",
		                                   "ItmnpWas", 
		                                   NodeManagerBean.class.getName());
	  trcLogger = mgr.createRASTraceLogger("Tivoli",
			                                   "ITMNP",
		                                   "ItmnpWas", 
		                                   NodeManagerBean.class.getName());
	  // Adding the logger to the group makes its trace level follow the group's settings.
	  mgr.addLoggerToGroup(trcLogger, "ItmnpWas");

	} // end ejbCreate

 /**
  * ejbPassivate method
  */
  public void ejbPassivate() 
	{
	} // end ejbPassivate

 /**
  * ejbRemove method
  */
  public void ejbRemove() 
	{
	} // end ejbRemove

 /**
   * creates a Node object and adds it to the datastore
	 * @param hostName String, node hostname (dns name or user supplied)
	 * @param mgmtIPAddress String, address used to manage the node
	 * @param nvObjID NetView Object id
   * @param nvID NetView Information Base id, topology db
	 * @param selectionName Selection name
   * @returns Node object for newly created node 
   */
	public Node createNode(String hostName, String mgmtIPAddress, Long nvObjID, UUID nvID, String selectionName,
			                   String csJobName, 
	                       String sysplexName,
	                       String imageName,
	                       Integer status,
	                       Integer userCreated,
	                       Integer isManaged,
	                       Integer isDeleted,
																							 Boolean isDHCP)
	{
	  Node result = null;
	  NvNode_obj node = null;
	  NvNode_objKey nodeKey = null;
	  NvNode_objHome nodeHome = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;
		UUID seqValue = null;

	  if (trcLogger.isLoggable (4L) )
		{
       Object[] parms = {hostName, mgmtIPAddress,
			                       nvObjID, nvID, selectionName, 
				                     status, userCreated, isManaged, isDeleted,isDHCP};
       trcLogger.entry(4L, this, "createNode", parms);
		} // end if

    // Missing key fields return null straight away, before any transaction starts and without a
    // trace exit.
    if(hostName == null || mgmtIPAddress == null || nvID == null)
		{
		  System.err.println("Null parms for node, hostname/ip/netview =  " + hostName + "/" + mgmtIPAddress + "/" + nvID);
			return(null);
		} // end if

	  try 
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);

		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();

      try
      {
				// This looks up the node by hostname, address, NetView id and image name. When a
				// matching node exists, it is returned instead of creating a duplicate, and the
				// transaction is rolled back because nothing was written.
				Collection c = nodeHome.findNodeByUniqueKeys(hostName, mgmtIPAddress, nvID.getString(),imageName);
				if(c.isEmpty())
				{
				  node = null;
		      result = null;
				} // end if
				else
				{
          Iterator i = c.iterator();
    	    // Only the first match is used when several rows share the unique keys.
    	    node = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
				  if(node != null)
				  {
						userTran.rollback();
						userTran = null;
				    result = constructNode(node);
				    if (trcLogger.isLoggable (4L) )
				      trcLogger.exit(4L, this, "createNode", result);
				    return(result);
				  } // end if (node != null)
				} // end else (!c.isEmpty())
      } // end try
      catch(Exception e)
      {
        node = null;
        result = null;
        if (trcLogger.isLoggable (8L) )
					{
            trcLogger.exception (8L, this,"createNode", e);
            trcLogger.stackTrace (8L, this,"createNode");
					}

				}  // end catch

      // nobody was home, try to create the node
		  try
      {
		    // A freshly generated UUID becomes the primary key. A clash would surface as a create
		    // failure, which returns null.
		    seqValue = new UUID();
		    node = nodeHome.create(seqValue.getString());
			}
			catch(Exception e)
			{
        // A failed create rolls back and returns null, so no half-created row stays behind.
        userTran.rollback();
				userTran = null;
        if (trcLogger.isLoggable (8L) )
				{
          trcLogger.exception (8L, this,"createNode", e);
          trcLogger.stackTrace (8L, this,"createNode");
				}
        if(userTran != null)
	      {
		      userTran.rollback();
		      userTran = null;
	      }
				node = null;
				result = null;
	      if (trcLogger.isLoggable (4L) )
	        trcLogger.exit(4L, this, "createNode", result);
				return(result);
			}
   	  // New nodes get defaultTs as their is_deleted value. deleteNode() later replaces it with the
   	  // current time, and getDeletedNodes selects rows by this timestamp.
   	  Timestamp ts = Timestamp.valueOf(defaultTs);
			// The fields are set after create but inside the same transaction, so the commit
			// writes the row together with all its attributes.
			node.setHostname(hostName);
			node.setMgmt_ipaddr(mgmtIPAddress);
			node.setNetview_id(nvID.getString());
			node.setObj_id(nvObjID);
			node.setSelection_name(selectionName);
			node.setStatus(status);
			node.setIs_deleted(ts);
			node.setIs_managed(isManaged);
			node.setUser_created(userCreated);
      node.setTcpip_job_name(csJobName);
      node.setSysplex_name(sysplexName);
      node.setSystem_name(imageName);
							 // isDHCP is unboxed here. A null value throws, the outer catch logs
							 // it, the transaction is rolled back, and the method returns null.
							 String dhcp =NON_DHCP;
								if (isDHCP) 
										dhcp = IS_DHCP;
								else dhcp = NON_DHCP;
								node.setIs_dhcp(dhcp);
      userTran.commit();
			userTran = null;
	    result = constructNode(node);
			} // end try
			catch(Exception ex)
			{
	      if (trcLogger.isLoggable (8L) )
				{
          trcLogger.exception (8L, this,"createNode", ex);
          trcLogger.stackTrace (8L, this,"createNode");
				}
			}  // end catch

		// userTran is still set only when commit was not reached. Rolling back here discards the
		// partial node, and rollback errors are ignored.
		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
   
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "createNode", result);
	  return(result);
	} // end createNode

 /**
   * creates a Node object and adds it to the datastore
	 * @param hostName String, node hostname (dns name or user supplied)
	 * @param mgmtIPAddress String, address used to manage the node
	 * @param nvObjID NetView Object id
   * @param nvID NetView Information Base id, topology db
	 * @param selectionName String, Selection name
   * @returns Node object for newly created node 
   */
	public Node createNode(String hostName, String mgmtIPAddress, Long nvObjID, UUID nvID, String selectionName,
			                   String csJobName, 
	                       String sysplexName,
	                       String imageName,
	                       Integer status,
	                       Integer userCreated,
	                       Integer isManaged,
	                       Integer isDeleted)
	{
		// defaulting Boolean parameter used in other creation method
		Boolean defaultDHCP =  new Boolean(false);
	  // This overload always creates a node that is not DHCP.
	  Node result = createNode(hostName, mgmtIPAddress, 
			                       nvObjID, nvID, selectionName,
				                     csJobName, 
	                       sysplexName,
	                       imageName,
	                       status,
	                       userCreated,
	                       isManaged,
	                       isDeleted,
																															defaultDHCP);
	  return(result);
	} // end createNode

 /**
   * update a Node object and add it to the datastore
   * @param inpNode Node to update
   * @returns updated instance of the passed Node
   */
	public Node updateNode(Node inpNode)
	{
	  Node result = null;
	  NvNode_objLocal node = null;
	  NvNode_objKey nodeKey = null;
	  NvNode_objLocalHome nodeHome = null;
     InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

	  if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "updateNode", inpNode);
       
		if(inpNode == null)
		{
		  result = null;
	    if (trcLogger.isLoggable (4L) )
	      trcLogger.exit(4L, this, "updateNode", result);
	    return(result);
		} // end if
	  try
		{
		  // The node is located by the primary key taken from inpNode.getID(). A null ID throws,
		  // the exception is logged, and the method returns null.
		  nodeKey = new NvNode_objKey(inpNode.getID().getString());
		  nodeHome = (NvNode_objLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome",
				                                                          NvNode_objLocalHome.class);

		  userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		  userTran.begin();
      try
      {
			  // An unknown id returns null without changing anything.
			  node = nodeHome.findByPrimaryKey(nodeKey);
      }
      catch(ObjectNotFoundException eNF)
      {
        // nobody at here, return null
		    userTran.rollback();
				userTran = null;
		    result = null;
	      if (trcLogger.isLoggable (4L) )
	        trcLogger.exit(4L, this, "updateNode", result);
				return(result);
      }  // end catch
			// if the node sent in has the same attributes of the node in the database
			// then no need to update, return the original version of the node, it hasn't changed
			Node oldNodeVals = constructNode(node);
			// This relies on Node.equals comparing the attribute values. When nothing differs, the
			// stored version is returned and no write happens.
			if(inpNode.equals(oldNodeVals))
			{
				userTran.rollback();
				userTran = null;
				result = oldNodeVals;
	      if (trcLogger.isLoggable (4L) )
	        trcLogger.exit(4L, this, "updateNode", result);
				return(result);
			} // end if
      // Every attribute is overwritten from inpNode, so fields left unset in inpNode replace the
      // stored values.
      node.setHostname(inpNode.getHostName());
			node.setMgmt_ipaddr(inpNode.getMgmtIPAddress());
			node.setObj_id(inpNode.getNvObjID());
			node.setSelection_name(inpNode.getSelectionName());
			node.setStatus(new Integer(inpNode.getStatus()));
			node.setIs_managed(inpNode.getManaged());
			node.setIs_deleted(inpNode.getDeleted());
			node.setUser_created(new Integer(inpNode.getUserCreated()));
      node.setSystem_name(inpNode.getSystemName());
			node.setTcpip_job_name(inpNode.getTCPIPJobName());
			node.setSysplex_name(inpNode.getSysplexName());
			String dhcp = NON_DHCP;
			if (inpNode.isDHCP()) 
					dhcp = IS_DHCP;
			else dhcp = NON_DHCP;
			node.setIs_dhcp(dhcp);
      userTran.commit();
			userTran = null;
      // The returned Node is rebuilt from the entity after commit, so it shows the values that
      // were actually stored.
      result = constructNode(node);
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"updateNode", e);
        trcLogger.stackTrace (8L, this,"updateNode");
			}
		}  // end catch

		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
   
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "updateNode", result);
	  return(result);
	} // end updateNode

 /**
   * delete a node with the specified unique id
	 * @param id UUID to delete
   * @returns true if node removed , false if not
   */
	public boolean deleteNode(UUID id)
	{
	  boolean result = false;
	  NvNode_obj nvNode = null;
	  NvNode_objKey nodeKey = null;
	  NvNode_objHome nodeHome = null;
	  UserTransaction userTran = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.entry(4L, this, "deleteNode", id);
		try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			// Each matching node is removed in its own transaction. The result is true even when
			// no node matched, and false once any removal throws; nodes removed before that stay
			// removed.
			Collection contents = nodeHome.findNodesByID(id.getString());
			Iterator i = contents.iterator();
			while(i.hasNext())
			{
		    nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
		    // A UserTransaction is looked up for each row, so each removal runs and commits on its
		    // own.
		    userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		    userTran.begin();
				nvNode.remove();
				userTran.commit();
				userTran = null;
			} // end while
			result = true;
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"deleteNode", e);
        trcLogger.stackTrace (8L, this,"deleteNode");
			}
		}  // end catch
		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "deleteNode", result);
  	return(result);
	} // end deleteNode

 /**
  * returns a node object for the given hostname, management ip address and NetView id, NULL if not found
	* @param hostName String, name of node
	* @param mgmtIPAddress String, address used to manage the node
	* @param nvID UUID NetView id
  * @returns Node with specified mgmtIPAddress or null
  */
 public Node findNode(String hostName, String mgmtIPAddress, UUID nvID)
	{
	  Node result = null;
	  NvNode_obj node = null;
	  NvNode_objKey nodeKey = null;
	  NvNode_objHome nodeHome = null;
	  if (trcLogger.isLoggable (4L) )
		{
       Object[] parms = {hostName, mgmtIPAddress, nvID};
       trcLogger.entry(4L, this, "findNode", parms);
		}
	  try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
      try
      {
				// This three-key lookup leaves out the image name, so it can match a node that the
				// four-key findNode would not.
				Collection c = nodeHome.findByUniqueKeys(hostName, mgmtIPAddress, 
					                                                   nvID.getString());
        if(c.isEmpty())
				{
					result = null;
	        if (trcLogger.isLoggable (4L) )
	          trcLogger.exit(4L, this, "findNode", result);
					return(result);
				}
				Iterator i = c.iterator();
				node = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
      }
      catch(Exception e)
      {
				result = null;
	        if (trcLogger.isLoggable (4L) )
	          trcLogger.exit(4L, this, "findNode", result);
				return(result);
      }  // end catch
		  result = constructNode(node);
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"findNode", e);
        trcLogger.stackTrace (8L, this,"findNode");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "findNode", result);
	  return(result);
	}  // end findNode


/**
  * push the NvNode_obj bean data up into a Node data object
  * @param node NvNode_obj to convert
	* @returns Node Object for passed node
  */
 private Node constructNode(NvNode_obj node)
	{
	  Node result = null;
	 if (trcLogger.isLoggable (4L) )
	    trcLogger.entry(4L, this, "constructNode", node);

	 try
	 {
		  // get the primary key to see if this
			// node entity has already been deleted
			NvNode_objKey key = (NvNode_objKey)node.getPrimaryKey();
			if(key == null)
				return(null);
			// If a getter throws partway through, for example on a null status, user_created or
			// is_dhcp, the catch keeps the Node already built. The caller then receives it with
			// the remaining fields left unset.
			result = new Node(node.getHostname(), node.getMgmt_ipaddr(),
			                  new UUID(node.getNode_id()), new UUID(node.getNetview_id()));
			result.setHostName(node.getHostname());
			result.setMgmtIPAddress(node.getMgmt_ipaddr());
			result.setNetViewID(new UUID(node.getNetview_id()));
			result.setStatus(node.getStatus().intValue());
			result.setNvObjID(node.getObj_id());
			result.setDeleted(node.getIs_deleted());
			result.setManaged(node.getIs_managed());
			result.setSelectionName(node.getSelection_name());
			result.setUserCreated(node.getUser_created().intValue());
      result.setSysplexName(node.getSysplex_name());
			result.setSystemName(node.getSystem_name());
			result.setTCPIPJobName(node.getTcpip_job_name());
				  // A null stored flag throws here, so setDHCP is never called and the catch
				  // returns the partly filled Node.
				  String dhcp = node.getIs_dhcp();
					if (dhcp.equals(IS_DHCP)) 
						result.setDHCP(true);
					else result.setDHCP(false);
	 }  // end try
 	 catch(Exception e)
	 {
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"constructNode", e);
        trcLogger.stackTrace (8L, this,"constructNode");
			}
   }  // end catch

	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "constructNode", result);

	  return(result);
	} // end constructNode

 /**
  * push the NvNode_objLocal bean data up into a Node data object
  * @param node NvNode_objLocal to convert
	* @returns Node Object for passed node
  */
 private Node constructNode(NvNode_objLocal node)
	{
	  Node result = null;
	 if (trcLogger.isLoggable (4L) )
	    trcLogger.entry(4L, this, "constructNode", node);

	 try
	 {
		  // get the primary key to see if this
			// node entity has already been deleted
			NvNode_objKey key = (NvNode_objKey)node.getPrimaryKey();
			if(key == null)
				return(null);
			result = new Node(node.getHostname(), node.getMgmt_ipaddr(),
			                  new UUID(node.getNode_id()), new UUID(node.getNetview_id()));
			result.setHostName(node.getHostname());
			result.setMgmtIPAddress(node.getMgmt_ipaddr());
			result.setNetViewID(new UUID(node.getNetview_id()));
			result.setStatus(node.getStatus().intValue());
			result.setNvObjID(node.getObj_id());
			result.setDeleted(node.getIs_deleted());
			result.setManaged(node.getIs_managed());
			result.setSelectionName(node.getSelection_name());
			result.setUserCreated(node.getUser_created().intValue());
			result.setSysplexName(node.getSysplex_name());
			result.setSystemName(node.getSystem_name());
			result.setTCPIPJobName(node.getTcpip_job_name());
				  // As in the remote variant, a null flag ends the mapping early and leaves DHCP
				  // unset.
				  String dhcp = node.getIs_dhcp();
					if (dhcp.equals(IS_DHCP))
						result.setDHCP(true);
					else result.setDHCP(false);
	 }  // end try
 	 catch(Exception e)
	 {
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"constructNode", e);
        trcLogger.stackTrace (8L, this,"constructNode");
			}
   }  // end catch

	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "constructNode", result);

	  return(result);
	} // end constructNode

 /**
  * mark all nodes deleted and remove the entries related to them;
	* stops as soon as a node with a monitor instance is found
	* @returns true if delete done , false if not
  */
 public boolean deleteNode()
	{
		boolean result = false;
		boolean deleteSSObjReln = false;
		boolean deleteSSNodeReln = false;
		boolean deleteTsetNodeReln = false;
		boolean deleteSnmpPollParms = false;
		boolean deletePrimPollParms = false;
		boolean deleteMonitorInstCfg = false;
		boolean deleteServices = false;
		boolean deleteItmServices = false;
	 NvNode_obj nvNode = null;
	 NvNode_objKey nodeKey = null;
	 NvNode_objHome nodeHome = null;
	 Node node = null;
	 Vector delStack = new Vector();
	 Iterator i = null;

    if (trcLogger.isLoggable (4L) )
    trcLogger.entry(4L, this, "deleteNode");

	  try
		{
		  // If the finder fails, i stays null and the while loop below is skipped, so the method
		  // returns false without touching anything.
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  Collection contents = nodeHome.findAll();
		  i = contents.iterator();
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
		  {
				trcLogger.exception (8L, this,"deleteNode", e);
			  trcLogger.stackTrace (8L, this,"deleteNode");
		  }
		} // end catch

		while((i != null) && (i.hasNext()))
		{
			try
			{
		    nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
				// get primary key to extract id
				nodeKey = (NvNode_objKey)nvNode.getPrimaryKey();
				String idStr = nodeKey.node_id;
				// see if this node has a monitor instance, if not
				// continue, if so then stop the delete
				deleteMonitorInstCfg = getMonitorInstanceByNodeID(idStr);
        // This return skips every node that has not been visited yet. Nodes already handled keep
        // their removed relations and their new deleted timestamp, because each removal was
        // committed in its own transaction and nothing rolls those back.
        if(deleteMonitorInstCfg == true)
					return(false);
        // mark node to be deleted
				nvNode.setIs_deleted(new Timestamp((new Date()).getTime()));
				// The relation deletes run one after another, and each one commits on its own. If
				// a later one fails, the earlier ones stay deleted, and the loop moves on to the
				// next node.
				deleteSSObjReln = deleteSSObjRelnByNodeID(idStr);
				deleteSSNodeReln = deleteSSNodeRelnByNodeID(idStr);
				deleteTsetNodeReln = deleteTsetNodeRelnByID(idStr);
				deleteSnmpPollParms = deleteSnmpPollParmsByNodeID(idStr);
				deletePrimPollParms = deletePrimPollParmsByNodeID(idStr);
				deleteServices = deleteServicesByNodeID(idStr);
			  deleteItmServices = deleteItmServicesByNodeID(idStr);
			}
			catch(Exception e)
			{
          if (trcLogger.isLoggable (8L) )
			    {
			    	trcLogger.exception (8L, this,"getDeletedInterfaces", e);
			      trcLogger.stackTrace (8L, this,"getDeletedInterfaces");
			    }
			}  // end catch
		} // end while
    // Each flag holds only the value from the last node processed, because every pass through the
    // loop overwrites it. The result is true when at least one of that last node's relation
    // deletes succeeded. If there are no nodes, every flag stays false and so does the result.
    if((deleteSSObjReln == true)    || 
			 (deletePrimPollParms == true ) || 
			 (deleteSnmpPollParms == true)  ||
			 (deleteTsetNodeReln == true)   ||
			 (deleteServices == true)       ||
			 (deleteItmServices == true)    ||
			 (deleteSSNodeReln == true)       )
			 result = true;
		return(result);
	} // end deleteNode

 /**
  * delete all SSObj relations associated with the specified node
	* @returns true if delete done, false if not
  */
 private boolean deleteSSObjRelnByNodeID(String id)
	{
	  boolean result = false;
	  NvSs_obj_reln nvSsObjReln = null;
	  NvSs_obj_relnKey nvSsObjRelnKey = null;
	  NvSs_obj_relnHome nvSsObjHome = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteSSObjRelnByNodeID", id);

		// A null id returns false without looking anything up; the same guard appears in each
		// delete helper below.
		if(id == null)
		{
		  System.err.println("Null parms for deleteSSObjRelnByNodeID, id=  " + id);
			return(false);
		} // end if

    try
		{
	    nvSsObjHome = (NvSs_obj_relnHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSs_obj_relnHome", NvSs_obj_relnHome.class);
			// Every relation row is removed in its own transaction. A failure stops the loop and
			// leaves the rows already deleted in place.
			Collection contents = nvSsObjHome.findByNodeID(id);
			Iterator i = contents.iterator();
			while(i.hasNext())
			{
		    nvSsObjReln = (NvSs_obj_reln)PortableRemoteObject.narrow(i.next(),NvSs_obj_reln.class);
		    userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		    userTran.begin();
				nvSsObjReln.remove();
				userTran.commit();
				userTran = null;
			} // end while
			// True means the whole list was processed, including the case where it was empty.
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"deleteSSObjRelnByNodeID", e);
        trcLogger.stackTrace (8L, this,"deleteSSObjRelnByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deleteSSObjRelnByNodeID", result);
	  return(result);
	} // end deleteSSObjRelnByNodeID

 /**
  * delete all SSNode relations associated with the specified node
	* @returns true if delete done, false if not
  */
 private boolean deleteSSNodeRelnByNodeID(String id)
	{
	  boolean result = false;
	  NvSs_node_reln nvSsNodeReln = null;
	  NvSs_node_relnKey nvSsNodeRelnKey = null;
	  NvSs_node_relnHome nvSsNodeHome = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteSSNodeRelnByNodeID", id);

		if(id == null)
		{
		  System.err.println("Null parms for deleteSSNodeRelnByNodeID, id=  " + id);
			return(false);
		} // end if

    try
		{
	    nvSsNodeHome = (NvSs_node_relnHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSs_node_relnHome", NvSs_node_relnHome.class);
			Collection contents = nvSsNodeHome.findByNodeID(id);
			Iterator i = contents.iterator();
			while(i.hasNext())
			{
		    nvSsNodeReln = (NvSs_node_reln)PortableRemoteObject.narrow(i.next(),NvSs_node_reln.class);
		    userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
		    userTran.begin();
				nvSsNodeReln.remove();
				userTran.commit();
				userTran = null;
			} // end while
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"deleteSSNodeRelnByNodeID", e);
        trcLogger.stackTrace (8L, this,"deleteSSNodeRelnByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deleteSSNodeRelnByNodeID", result);
	  return(result);
	} // end deleteSSNodeRelnByNodeID

 /**
  * delete all SnmpPollParms associated with the specified nodeid
	* @param id String , id of node from which to delete entries
	* @returns true if delete done, false if not
	*/
 private boolean deleteSnmpPollParmsByNodeID(String id)
	{
	  boolean result = false;
    NvSnmp_poll_parmsHome snmpHome = null;
	  NvSnmp_poll_parms snmpParm = null;
	  NvSnmp_poll_parmsKey snmpKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteSnmpPollParmsByNodeID", id);

		if(id == null)
		{
		  System.err.println("Null parms for deleteSnmpPollParmsByNodeID, id=  " + id);
			return(false);
		} // end if
  
    try
		{
      snmpHome = (NvSnmp_poll_parmsHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvSnmp_poll_parmsHome", 
			                                                         NvSnmp_poll_parmsHome.class);
			// The finder named findByNodeIDs is passed a single node id.
			Collection parms = snmpHome.findByNodeIDs(id);
     	Iterator i = parms.iterator();
			while(i.hasNext())
			{
	    	snmpParm = (NvSnmp_poll_parms)PortableRemoteObject.narrow(i.next(),NvSnmp_poll_parms.class);
	      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	      userTran.begin();
			  snmpParm.remove();
				userTran.commit();
				userTran = null;
			} // end while (i.hasNext())
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"deleteSnmpPollParmsByNodeID", e);
        trcLogger.stackTrace (8L, this,"deleteSnmpPollParmsByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deleteSnmpPollParmsByNodeID", result);
	  return(result);
	} // end deleteSnmpPollParmsByNodeID

 /**
  * delete all Prim Poll Parms associated with the specified nodeid
	* @param id String , id of node from which to delete entries
	* @returns true if delete done, false if not
	*/
 private boolean deletePrimPollParmsByNodeID(String id)
	{
	  boolean result = false;
   Prim_poll_parmLocalHome primHome = null;
	 Prim_poll_parmLocal primParm = null;
	  Prim_poll_parmKey primKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deletePrimPollParmsByNodeID", id);

		if(id == null)
		{
		  System.err.println("Null parms for deletePrimPollParmsByNodeID, id=  " + id);
			return(false);
		} // end if
  
    try
		{
      primHome = (Prim_poll_parmLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Prim_poll_parmHome", 
			                                                              Prim_poll_parmLocalHome.class);
			Collection parms = primHome.findByNodeID(id);
     	Iterator i = parms.iterator();
			while(i.hasNext())
			{
	    	// Local entity references are narrowed in the same way as remote ones before they are
	    	// removed.
	    	primParm = (Prim_poll_parmLocal)PortableRemoteObject.narrow(i.next(),Prim_poll_parmLocal.class);
	      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	      userTran.begin();
			  primParm.remove();
				userTran.commit();
				userTran = null;
			} // end while (i.hasNext())
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"deletePrimPollParmsByNodeID", e);
        trcLogger.stackTrace (8L, this,"deletePrimPollParmsByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deletePrimPollParmsByNodeID", result);
	  return(result);
	} // end deletePrimPollParmsByNodeID

 /**
  * delete all T_set_node_reln associated with the specified nodeid
	* @param id String , id of node from which to delete entries
	* @returns true if delete done, false if not
	*/
 private boolean deleteTsetNodeRelnByID(String id)
	{
	  boolean result = false;
		T_set_node_relnLocalHome tsetHome = null;
		T_set_node_relnLocal tsetReln = null;
		T_set_node_relnKey tsetKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteTsetNodeRelnByID", id);

		if(id == null)
		{
		  System.err.println("Null parms for deleteTsetNodeRelnByID, id=  " + id);
			return(false);
		} // end if
	
    try
		{
      tsetHome = (T_set_node_relnLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/T_set_node_relnHome",
			                                                                 T_set_node_relnLocalHome.class);
			Collection parms = tsetHome.findByNodeID(id);
     	Iterator i = parms.iterator();
			while(i.hasNext())
			{
	    	tsetReln = (T_set_node_relnLocal)PortableRemoteObject.narrow(i.next(),T_set_node_relnLocal.class);
	    	userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	    	userTran.begin();
				tsetReln.remove();
				userTran.commit();
				userTran = null;
		  } // while (i.hasNext())
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
	    {
				// The trace entries in this method are logged under the local home's name, not the
				// method name.
				trcLogger.exception (8L, this,"T_set_node_relnLocalHome", e);
				trcLogger.stackTrace (8L, this,"T_set_node_relnLocalHome");
      } // end if
		}  // end catch
		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "T_set_node_relnLocalHome", result);
	  return(result);
	} // end deleteTsetNodeRelnByID

 /**
  * delete all Services associated with the specified nodeid
	* @param id String , id of node from which to delete entries
	* @returns true if delete done, false if not
	*/
 private boolean deleteServicesByNodeID(String id)
	{
	  boolean result = false;
	  NvServicesHome serviceHome = null;
	  NvServices services = null;
	  NvServicesKey servicesKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteServicesByNodeID", id);

		if(id == null)
		{
			// The message names the SNMP helper even though this method deletes services.
			System.err.println("Null parms for deleteSnmpPollParmsByNodeID, id=  " + id);
			return(false);
		} // end if
  
    try
		{
      serviceHome = (NvServicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvServicesHome", NvServicesHome.class);
			Collection contents = serviceHome.findByNodeID(id);
     	Iterator i = contents.iterator();
			while(i.hasNext())
			{
	    	services = (NvServices)PortableRemoteObject.narrow(i.next(),NvServices.class);
	      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	      userTran.begin();
				services.remove();
				userTran.commit();
				userTran = null;
			} // end while
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"deleteServicesByNodeID", e);
	      trcLogger.stackTrace (8L, this,"deleteServicesByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)

    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deleteServicesByNodeID", result);
	  return(result);
	} // end deleteServicesByNodeID

 /**
  * delete all ITM Services associated with the specified nodeid
	* @param id String , id of node from which to delete entries
	* @returns true if delete done, false if not
	*/
 private boolean deleteItmServicesByNodeID(String id)
	{
	  boolean result = false;
	  NvItm_servicesHome itmServiceHome = null;
	  NvItm_services itmServices = null;
	  NvItm_servicesKey itmservicesKey = null;
		InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "deleteItmServicesByNodeID", id);

		if(id == null)
		{
			System.err.println("Null parms for deleteItmServicesByNodeID, id=  " + id);
			return(false);
		} // end if
  
    try
		{
      itmServiceHome = (NvItm_servicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvItm_servicesHome", 
			                                                           NvItm_servicesHome.class);
			Collection contents = itmServiceHome.findByNodeID(id);
     	Iterator i = contents.iterator();
			while(i.hasNext())
			{
	    	itmServices = (NvItm_services)PortableRemoteObject.narrow(i.next(),NvItm_services.class);
	      userTran = (UserTransaction)initCtx.lookup("java:comp/UserTransaction");
	      userTran.begin();
				itmServices.remove();
				userTran.commit();
				userTran = null;
			} // end while
			result = true;
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"deleteItmServicesByNodeID", e);
	      trcLogger.stackTrace (8L, this,"deleteItmServicesByNodeID");
			}
		}  // end catch
 		if(userTran != null)
		{
			try
			{
				userTran.rollback();
				userTran = null;
			}
			catch(Exception te)
			{
			}
		}  // end if(userTran != null)
 
    if (trcLogger.isLoggable (4L) )
    trcLogger.exit(4L, this, "deleteItmServicesByNodeID", result);
	  return(result);
	} // end deleteItmServicesByNodeID

 /**
  * Standard EJB setSessionContext method
	* @param ctx SessionContext
  */
  public void setSessionContext(SessionContext ctx) 
	{
	  // The context is stored for the container contract and only returned by getSessionContext.
	  mySessionCtx = ctx;
	} // end setSessionContext

 /**
  * Standard EJB getSessionContext method
  */
  public SessionContext getSessionContext() 
	{
	  return(mySessionCtx);
	} // end getSessionContext

 /**
   * returns the services associated with the passed identifier
   * @param nodeID UUID, the unique identifier of the node to query for
   * @returns Vector of Service objects
   */
	public Vector getServicesForNode(UUID nodeID)
	{
		Vector v = new Vector();
	  NvItm_services itm = null;
	  NvItm_servicesHome itmHome = null;
	  NvItm_servicesKey itmKey = null;
		NvServices svc = null;
		NvServicesHome svcHome = null;
		NvServicesKey svcKey = null;
    InitialContext initCtx = EJBHomeFactory.getInitialContext();
    UserTransaction userTran = null;

	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getServicsForNode", nodeID);
		} // end if
	
		try
		{
      svcHome = (NvServicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvServicesHome", NvServicesHome.class);
		  // Plain services are collected first and ITM services second. A failure in one finder
		  // still lets the other run, so the result can be partial.
		  Iterator i = svcHome.findByNodeID(nodeID.getString()).iterator();
      while(i.hasNext())
  		{
		    svc = (NvServices)PortableRemoteObject.narrow(i.next(),NvServices.class);
      	svcKey = (NvServicesKey) svc.getPrimaryKey();
        String name = svcKey.svc_name;
  			// Only the service name comes from the key. The display name is empty, and the flag
  			// separates plain services (false) from ITM services (true).
  			Service s = new Service(name, "", false);
  			v.add(s);
		  } // end while
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getServicesForNode", e);
	      trcLogger.stackTrace (8L, this,"getServicesForNode");
			}
		}  // end catch
		try
		{
      itmHome = (NvItm_servicesHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvItm_servicesHome", NvItm_servicesHome.class);
		  Iterator i = itmHome.findByNodeID(nodeID.getString()).iterator();
      while(i.hasNext())
  		{
		    itm = (NvItm_services)PortableRemoteObject.narrow(i.next(),NvItm_services.class);
      	itmKey = (NvItm_servicesKey) itm.getPrimaryKey();
        String name = itmKey.svc_name;
  			// ITM services are marked with true so callers can tell them apart from plain
  			// services.
  			Service s = new Service(name, "", true);
  			v.add(s);
		  } // end while
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getServicesForNode", e);
	      trcLogger.stackTrace (8L, this,"getServicesForNode");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.exit(4L, this, "getServicesForNode", v);
		} // end if
    return(v);
	} // end getServicesForNode

 /**
   * returns the Node associated with the passed NetView object id and NetView id
	 * @param nvObjID NetView identifier
   * @param nvID NetView Information Base id (TopologyDB id)
   * @returns Node matching nvObjID and nvID, or null
   */
	public Node getNodeByNvObjID(Long nvObjID, UUID nvID)
	{
	  Node result = null;
	  Iterator i = null;
  	Vector v = new Vector();
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodeByNvObjID", nvObjID, nvID);
		} // end if

		try
		{
		  NvNode_objHome nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  // Only the NetView object id is used in the query, and the NetView id is filtered in the
		  // loop below.
		  i = nodeHome.findNodesByObjID(nvObjID).iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeByNvObjID", e);
	      trcLogger.stackTrace (8L, this,"getNodeByNvObjID");
			}
		}  // end catch
		if(i != null)
		{
      while(i.hasNext())
			{
			  try
				{
		      NvNode_obj nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	NvNode_objKey key = (NvNode_objKey) nvNode.getPrimaryKey();
        	UUID uuid = new UUID(nvNode.getNetview_id());
					// The loop does not stop on a match, so when several nodes share nvObjID and
					// nvID, the last one wins.
					if(uuid.equals(nvID))
        		result = constructNode(nvNode);
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
				{
				      trcLogger.exception (8L, this,"getNodeByNvObjID", e);
	      	trcLogger.stackTrace (8L, this,"getNodeByNvObjID");
				}
				}  // end catch
  	  }  // end while
		} // end if (i != null)
	  if (trcLogger.isLoggable (4L) )
		{
      trcLogger.exit(4L, this, "getNodeByNvObjID", result);
		} // end if
		return(result);
	} // end getNodeByNvObjID

 /**
   * returns the Nodes associated with the passed identifier
   * @param ipAddress String, the ip address (as xxx.xxx.xxx.xxx) to query for
   * @returns Vector of Node objects
   */
	public Vector getNodesByIPAddress(String ipAddress)
	{
	  Node aNode = null;
	  Iterator i = null;
  	Vector v = new Vector();
	  NvNode_obj nvNode = null;
	  NvNode_objHome nodeHome = null;

	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodesByIPAddress", ipAddress);
		} // end if

		try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  i = nodeHome.findNodesByIPAddr(ipAddress).iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByIPAddress", e);
	      trcLogger.stackTrace (8L, this,"getNodesByIPAddress");
			}
		}  // end catch

		if(i != null)
		{
      while(i.hasNext())
			{
    	  try
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	// Nodes that fail to map are skipped, and one bad row does not stop the others from
        	// being returned.
        	aNode = constructNode(nvNode);
					if(aNode != null)
        		v.add(aNode);
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
			    {
					  trcLogger.exception (8L, this,"getNodesByIPAddress", e);
	      	  trcLogger.stackTrace (8L, this,"getNodesByIPAddress");
			    }
				}  // end catch
  	  }  // end while
		} // end if (i != null)
		
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.exit(4L, this, "getNodesByIPAddress", v);
		} // endIf
    return(v);
  } // end getNodesByIPAddress

 /**
   * returns the Nodes defined in the Node datastore
   * @returns Vector of Node objects
   */
	public Vector getNodes()
	{
	 Iterator i = null;
  	Vector v = new Vector();
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodes");
		} // end if

  	try
		{
		  NvNode_objHome nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  i = nodeHome.findAll().iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodes", e);
	      trcLogger.stackTrace (8L, this,"getNodes");
			}
		}  // end catch

		if(i != null)
		{
      while(i.hasNext())
			{
    	  try
				{
		      NvNode_obj nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	Node n = constructNode(nvNode);
        	if(n != null)
        		v.add(n);
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
			    {
			      trcLogger.exception (8L, this,"getNodes", e);
	      	  trcLogger.stackTrace (8L, this,"getNodes");
			    }
				}  // end catch
  	  }  // end while
		} // end if (i != null)
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.exit(4L, this, "getNodes", v);
		} // end if
    return(v);
	} // end getNodes

 /**
   * returns the Nodes defined in the Node datastore that have systemnames
   * @returns Vector of Node objects
   */
	public Vector getNodesWithSystemNames()
	{
	 Iterator i = null;
  	Vector v = new Vector();
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodesWithSystemNames");
		} // end if

  	try
		{
		  NvNode_objHome nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  i = nodeHome.findAll().iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesWithSystemNames", e);
	      trcLogger.stackTrace (8L, this,"getNodesWithSystemNames");
			}
		}  // end catch

		if(i != null)
		{
      while(i.hasNext())
			{
    	  try
				{
					NvNode_obj nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
          String imgName = nvNode.getSystem_name();
          // Only nodes with a non-empty system name are included; isEmptyString decides what
          // counts as empty.
          if(!StringHelper.isEmptyString(imgName))
				  {
            Node n = constructNode(nvNode);
            if(n != null)
              v.add(n);
					} // end if (imgName not empty)
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
			    {
			      trcLogger.exception (8L, this,"getNodesWithSystemNames", e);
	      	  trcLogger.stackTrace (8L, this,"getNodesWithSystemNames");
			    }
				}  // end catch
  	  }  // end while
		} // end if (i != null)
    
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.exit(4L, this, "getNodesWithSystemNames", v);
		} // end if
    return(v);
	} // end getNodesWithSystemNames

 /**
  * return a HashMap from a Node Vector
	* @returns NodeMap of NodeIDs for nodes in the Node table
  */
	public HashMap getNodeIDs() 
	{
		HashMap h = new HashMap();
		Vector v = getNodes();
	  if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodeIDs");

		try
		{
      Iterator i = v.iterator();
			if(i != null)
			{
				while(i.hasNext())
				{
				  Node n = (Node)i.next();
					UUID l = n.getID();
					// The map is keyed by the node UUID, so it depends on UUID equals and
					// hashCode. If two nodes share an id, the later one replaces the earlier one.
					h.put(l, n);
				} // end while (i.hasNext())
			} // end if
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeIDs", e);
	      trcLogger.stackTrace (8L, this,"getNodeIDs");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeIDs", h);
		return(h);
	}  // end getNodeIDs

 /**
   * return a HashMap from a Node Vector
   * @param nvID TopologyDB UUID
   * @returns HashMap of node ids to Nodes for the given nvID
   */
	public HashMap getNodeIDsByNVID(UUID nvID)
	{
		HashMap h = new HashMap();
		// The node query runs before the entry trace, so the trace order does not match the call
		// order.
		Vector v = getNodesByNVID(nvID);
	  if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodeIDsByNVID");

		try
		{
      Iterator i = v.iterator();
			if(i != null)
			{
				while(i.hasNext())
				{
				  Node n = (Node)i.next();
					UUID l = n.getID();
					h.put(l, n);
				} // end while (i.hasNext())
			} // end if
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeIDsByNVID", e);
	      trcLogger.stackTrace (8L, this,"getNodeIDsByNVID");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeIDsByNVID", h);
		return(h);
	}  // end getNodeIDsByNVID


 /**
   * returns the Nodes associated with the passed unique identifier
   * @param nvID NetView Information Base id (TopologyDB id)
   * @returns Vector of Node objects for a given nvID (topoDB id)
   */
	public Vector getNodesByNVID(UUID nvID)
	{
	  Iterator i = null;
  	Vector v = new Vector();
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodesByNVID", nvID);
		} // end if

		try
		{
		  NvNode_objHome nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  i = nodeHome.findNodesByNVID(nvID.getString()).iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByNVID", e);
	      trcLogger.stackTrace (8L, this,"getNodesByNVID");
			}
		}  // end catch
		if(i != null)
		{
      while(i.hasNext())
			{
    	  try
				{
		      NvNode_obj nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	Node n = constructNode(nvNode);
        	if(n != null)
        		v.add(n);
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
			  {
				      trcLogger.exception (8L, this,"getNodesByNVID", e);
	      	  trcLogger.stackTrace (8L, this,"getNodesByNVID");
			  }
				}  // end catch
  	  }  // end while
		} // end if (i != null)
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.exit(4L, this, "getNodesByNVID", v);
		} // end if
    return(v);
  } // end getNodesByNVID


 /**
  * returns the name of the node associated with the given Node UUID
	* @param id UUID
	* @returns String name of Node
	*/
  public String getNodeName(UUID id) 
	{
    // Both a null id and an unknown id give an empty string rather than null.
    if(id != null)
		{
		  Node n = getNodeByID(id);
			if(n != null)
			  return(n.getName());
		} // end if
		return("");
	} // end getNodeName

 /**
  * return the first node found matching the given name
	* will find short or long names
	* @param name String to look for
	* @caseSensitive boolean, true - find name matching name exactly
	*                         false-find name ignoring case
	* @returns first node matching name
	*/
  public Node getNodeByName(String name, boolean caseSensitive) 
	{
	  Iterator i = null;
	  Node result = null;
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;

	  if (trcLogger.isLoggable (4L) )
		{
       Object[] trcParms = { name, "" + caseSensitive};
       trcLogger.entry(4L, this, "getNodeByName", trcParms);
		} // end if
  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			if(caseSensitive)
        i = nodeHome.findNodesByName(name).iterator();
			else
			{
				// The case-insensitive finder is given a lower-cased name. A null name throws, the
				// exception is logged, and the method returns null.
				String targetName = name.toLowerCase();
				i = nodeHome.findNodeByNameIgnoreCase(targetName).iterator();
			}
			if(i != null)
			{
				boolean found = false;
				// The first match that maps to a non-null Node is returned; matches that fail to
				// map are skipped.
				while(i.hasNext() && !found)
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
    		  result = constructNode(nvNode);
					if(result != null)
					 found = true;
				} // end while
			} // end if (i != null)
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeByName", e);
	      trcLogger.stackTrace (8L, this,"getNodeByName");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit (4L, this, "getNodeByName", result);
	  return(result);
	} // end getNodeByName

 /**
  * return the first node found matching the given name
	* will find short or long names, but is case sensitive
	* @param name String to look for
	* @returns first node matching name
	*/
  public Node getNodeByName(String name) 
	{
	  if (trcLogger.isLoggable (4L) )
			trcLogger.entry(4L, this, "getNodeByName", name);

		Node result = getNodeByName(name, true);
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeByName", result);
		
		return(result);
	} // end getNodeByName

 /**
  * return a Vector of Node objects that match the specified Name
	* will find short or long names
	* @param name String to look for
	* @caseSensitive boolean, true - find name matching name exactly
	*                         false-find name ignoring case
	* @returns Vector of Node objects that match the given name 
	*/
  public Vector getNodesByName(String name, boolean caseSensitive)
	{
	  Iterator i = null;
  	Vector v = new Vector();
	  Node result = null;
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;

	  if (trcLogger.isLoggable (4L) )
		{
       Object[] trcParms = { name, "" + caseSensitive};
       trcLogger.entry(4L, this, "getNodesByName", trcParms);
		} // end if

  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			if(caseSensitive)
        i = nodeHome.findNodesByName(name).iterator();
			else
			{
				String targetName = name.toLowerCase();
				i = nodeHome.findNodeByNameIgnoreCase(targetName).iterator();
			}
			if(i != null)
			{
				boolean found = false;
				// Unlike getNodeByName, every mappable match is collected here.
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
    		  result = constructNode(nvNode);
					if(result != null)
					 v.add(result);
				} // end while
			} // end if (i != null)
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByName", e);
	      trcLogger.stackTrace (8L, this,"getNodesByName");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByName", v);
		
		return(v);
	} // end getNodesByName

 /**
  * return a Vector of Node objects that match the specified Name
	* will find short or long names, but is case sensitive
	* @param name String to look for
	* @returns Vector of Node objects that match the given name 
	*/
  public Vector getNodesByName(String name) 
	{
	  if (trcLogger.isLoggable (4L) )
			trcLogger.entry(4L, this, "getNodeByName", name);

		Vector v = getNodesByName(name,true);

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeByName", v);

		return(v);
	} // end getNodesByName

 /**
  * return all z/OS nodes matching the specified name whose
	* system name is contained in systemNames
	* will find long or short names - is not case sensitive
	* @param   wildcardName       String with wildcard specifier
	* @param   systemNames Vector - must contain fully qualified names
	* @param   caseSensitive boolean, not used; matching always ignores case
	* @returns all nodes with systemnames	specified
	*/
	public Vector getNodesByNameWildcard(String wildcardName, Vector systemNames, boolean caseSensitive)
	{
	  Iterator i = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms ={wildcardName, systemNames, "" + caseSensitive};
		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByNameWildcard", parms);

		// The boolean flags passed here select nodes that have a system name. The final argument
		// has no effect, because the lookup always ignores case.
		Vector nodes = getNodesByNameWildcard(wildcardName,true, caseSensitive);
		i = nodes.iterator();
		while(i.hasNext())
		{
	    n = (Node)i.next();
			String systemName = n.getSystemName();
			// Vector.contains uses equals, so system names must match exactly, including case.
			// Nodes with a null system name are never selected unless the Vector holds null.
			if(systemNames.contains(systemName))
				result.add(n);
		} // end while

		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByNameWildcard", result);

		return(result);
	} // end getNodesByNameWildcard


 /**
  * return all z/OS nodes matching the specified name whose
	* system name is contained in systemNames
	* will find long or short names - is not case sensitive
	* @param   wildcardName       String with wildcard specifier
	* @param   systemNames Vector - must contain fully qualified names
	* @returns all nodes with systemnames	specified
	*/
	public Vector getNodesByNameWildcard(String wildcardName, Vector systemNames)
	{
	  Iterator i = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms = {wildcardName, systemNames};

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByNameWildcard", parms);
		// Always asks for nodes that have a system name, with matching that ignores case.
		Vector nodes = getNodesByNameWildcard(wildcardName,true, false);
		i = nodes.iterator();
		while(i.hasNext())
		{
	    n = (Node)i.next();
			String systemName = n.getSystemName();
			if(systemNames.contains(systemName))
				result.add(n);
		} // end while

		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByNameWildcard", result);

		return(result);
	} // end getNodesByNameWildcard

 /**
  * return all nodes matching the specified name
	* will find long or short names - is not case sensitive
	* @param   wildcardName       String with wildcard specifier
	* @param   zosOnly           boolean , return only z/os nodes
	* @param   caseSensitive     boolean, not used; matching always ignores case
	* @returns all nodes matching the specified name
	*/
	public Vector getNodesByNameWildcard(String wildcardName,boolean zosOnly, boolean caseSensitive)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms ={wildcardName, ""+zosOnly, "" + caseSensitive};
		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByNameWildcard", parms);

  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			// The pattern is lower-cased for the case-insensitive finder, and user wildcards become SQL
			// LIKE wildcards: '*' turns into '%' and '?' into '_'. For
			// example, "host*" becomes "host%" and "h?st" becomes "h_st". A literal '%' or '_' in
			// the input also acts as a wildcard. A null input throws and yields an empty result.
			String targetString = wildcardName.toLowerCase().replace('*','%');
			targetString = targetString.replace('?','_');
			i = nodeHome.findNodesByNameWildcardIgnoreCase(targetString).iterator();
			if(i != null)
      {
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
					// With zosOnly set, nodes without a system name are dropped before mapping.
					if(zosOnly)
					{
						String imgName = nvNode.getSystem_name();
						if(!StringHelper.isEmptyString(imgName))
						{
							n = constructNode(nvNode);
							if(n != null)
								result.add(n);
        		} // end if
					} // end if
					else
					{
        		n = constructNode(nvNode);
        		if(n != null)
          		result.add(n);
					} // end else
  	    } // end while
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByNameWildcard", e);
	      trcLogger.stackTrace (8L, this,"getNodesByNameWildcard");
			}
		}  // end catch

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByNameWildcard", result);

		return(result);
	} // end getNodesByNameWildcard

 /**
  * return all nodes matching the specified name
	* will find long or short names - is not case sensitive
	* @param   wildcardName       String with wildcard specifier
	* @returns all nodes matching the specified name
	*/
	public Vector getNodesByNameWildcard(String wildcardName)
	{
		// Returns all matching nodes, whether or not they have a system name, ignoring case.
		return(getNodesByNameWildcard(wildcardName, false, false));
	} // end getNodesByNameWildcard

 /**
  * return all nodes matching the specified ip address wildcard 
	* @param   wildcardName String with wildcard ip address
	* @returns all nodes matching the specified wildcard ip address
	*/
	public Vector getNodesByIPAddressWildcard(String wildcardName)
	{
		if(trcLogger.isLoggable (4L))
			trcLogger.entry(4L, this, "getNodesByIPAddressWildcard", wildcardName);
		// Returns matches whether or not they have a system name.
		Vector result = getNodesByIPAddressWildcard(wildcardName, false);
		if(trcLogger.isLoggable (4L))
			trcLogger.exit(4L, this, "getNodesByIPAddressWildcard", result);
		return(result);
	} // end getNodesByIPAddressWildcard
 /**
  * return all nodes matching the specified ip address wildcard 
	* @param   wildcardName String with wildcard ip address
	* @param   zosOnly boolean, return only z/os nodes
	* @return all nodes matching the specified wildcard ip address
	*/
	public Vector getNodesByIPAddressWildcard(String wildcardName, boolean zosOnly)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms ={wildcardName, new Boolean(zosOnly)};
		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByIPAddressWildcard", parms);

  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			// Address patterns are converted the same way as names, so "10.1.*" becomes "10.1.%".
			String targetString = wildcardName.replace('*','%');
			targetString = targetString.replace('?','_');
			i = nodeHome.findNodesByIPAddrWildcard(targetString).iterator();
			if(i != null)
      {
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
					if(zosOnly)
					{
						String imgName = nvNode.getSystem_name();
						if(!StringHelper.isEmptyString(imgName))
						{
							n = constructNode(nvNode);
							if(n != null)
								result.add(n);
        		} // end if
					} // end if
					else
					{
        		n = constructNode(nvNode);
        		if(n != null)
          		result.add(n);
					} // end else
  	    } // end while
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByIPAddressWildcard", e);
	      trcLogger.stackTrace (8L, this,"getNodesByIPAddressWildcard");
			}
		}  // end catch

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByIPAddressWildcard", result);

		return(result);
	} // end getNodesByIPAddressWildcard

 /**
  * return all z/OS nodes matching the specified ipaddress wildcard
	* whose system name is contained in systemNames
	* @param   wildcardName       String with wildcard specifier
	* @param   systemNames Vector - must contain fully qualified names
	* @returns all nodes with systemnames	specified
	*/
	public Vector getNodesByIPAddressWildcard(String wildcardName, Vector systemNames)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms = {wildcardName, systemNames};

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByIPAddressWildcard", parms);
		try
		{
			// Only nodes that have a system name are passed on to the systemNames filter below.
			Vector nodes = getNodesByIPAddressWildcard(wildcardName,true);
			i = nodes.iterator();
			while(i.hasNext())
			{
	    	n = (Node)i.next();
				String systemName = n.getSystemName();
				if(systemNames.contains(systemName))
					result.add(n);
			} // end while
		}
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByIPAddressWildcard", e);
	      trcLogger.stackTrace (8L, this,"getNodesByIPAddressWildcard");
			}
		} //  end catch
		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByIPAddressWildcard", result);

		return(result);
	} // end getNodesByIPAddressWildcard

 /**
  * return all nodes whose management ip address is in the specified range
	* @param   ipAddrRange       String with the ip address range
	* @returns all nodes in the range
	*/
	public Vector getNodesByIPAddressRange(String ipAddrRange)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesByIPAddressRange", ipAddrRange);
		try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			// The range is first widened to a wildcard for a coarse database query, and the exact
			// bounds are checked below with ipAddressInRange. Only '*' is converted here, so the
			// helper's output must not rely on '?'.
			String wildString = StringHelper.ipAddressRangeToWildCard(ipAddrRange);
			wildString = wildString.replace('*','%');
			i = nodeHome.findNodesByIPAddrWildcard(wildString).iterator();
			if(i != null)
      {
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	n = constructNode(nvNode);
        	if(n != null)
					{
						String ipAddr = n.getMgmtIPAddress();
						// This second check removes addresses that matched the wildcard but fall
						// outside the range.
						if(StringHelper.ipAddressInRange(ipAddr, ipAddrRange))
          		result.add(n);
					} // end if ...
  	    } // end while
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesByIPAddressRange", e);
	      trcLogger.stackTrace (8L, this,"getNodesByIPAddressRange");
			}
		}  // end catch
		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesByIPAddressRange", result);

		return(result);
	} // end getNodesByIPAddressRange
 /**
  * return all nodes matching the specified system name wildcard
	* whose system name is contained in systemNames
	* @param   wildcardName       String with wildcard specifier
	* @param   systemNames Vector - must contain fully qualified names
	* @returns all nodes with systemnames	specified
	*/
	public Vector getNodesBySystemNameWildcard(String wildcardName, Vector systemNames)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms = {wildcardName, systemNames};

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesBySystemNameWildcard", parms);
		Vector nodes = getNodesBySystemNameWildcard(wildcardName);
		i = nodes.iterator();
		while(i.hasNext())
		{
	    	n = (Node)i.next();
			String systemName = n.getSystemName();
			if(systemNames.contains(systemName))
					result.add(n);
		} // end while

		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesBySystemNameWildcard", result);
		return(result);
	} // end getNodesBySystemNameWildcard

 /**
  * return all nodes matching the specified name
	* @param   wildcardName       String with wildcard specifier
	* @return  all nodes matching the specified name
	*/
	public Vector getNodesBySystemNameWildcard(String wildcardName)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesBySystemNameWildcard", wildcardName);

  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			String targetString = wildcardName.toLowerCase().replace('*','%');
			targetString = targetString.replace('?','_');
			i = nodeHome.findNodesBySystemNameWildcardIgnoreCase(targetString).iterator();
			if(i != null)
      {
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);

					// Nodes without a system name are excluded even if the wildcard matched.
					if(!StringHelper.isEmptyString(nvNode.getSystem_name()))
					{
        		n = constructNode(nvNode);
        		if(n != null)
          		result.add(n);
        	} // end if
				}
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesBySystemNameWildcard", e);
	      trcLogger.stackTrace (8L, this,"getNodesBySystemNameWildcard");
			}
		}  // end catch

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesBySystemNameWildcard", result);

		return(result);
	} // end getNodesBySystemNameWildcard

 /**
  * return all nodes matching the specified sysplex name wildcard
	* whose system name is contained in systemNames
	* @param   wildcardName       String with wildcard specifier
	* @param   systemNames Vector - must contain fully qualified names
	* @returns all nodes with systemnames	specified
	*/
	public Vector getNodesBySysplexNameWildcard(String wildcardName, Vector systemNames)
	{
	  Iterator i = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;
		Object[] parms = {wildcardName, systemNames};

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesBySysplexNameWildcard", parms);
		Vector nodes = getNodesBySysplexNameWildcard(wildcardName);
		i = nodes.iterator();
		while(i.hasNext())
		{
	    	n = (Node)i.next();
			String systemName = n.getSystemName();
			if(systemNames.contains(systemName))
					result.add(n);
		} // end while

		if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesBySysplexNameWildcard", result);
		return(result);
	} // end getNodesBySysplexNameWildcard

 /**
  * return all nodes matching the specified sysplex name
	* @param   wildcardName       String with wildcard specifier
	* @return  all nodes matching the specified name
	*/
	public Vector getNodesBySysplexNameWildcard(String wildcardName)
	{
	  Iterator i = null;
		Vector v = null;
		Vector result = new Vector();
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Node n = null;

		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodesBySysplexNameWildcard", wildcardName);

  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			String targetString = wildcardName.toLowerCase().replace('*','%');
			targetString = targetString.replace('?','_');
			// The finder name is spelled as the home interface declares it, and calling it
			// requires that exact spelling.
			i = nodeHome.findNodesBySysplexNameWildcardIngnoreCase(targetString).iterator();
			if(i != null)
      {
				while(i.hasNext())
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);

					// The filter is on system name, not sysplex name, so a node with a sysplex but
					// no system name is left out.
					if(!StringHelper.isEmptyString(nvNode.getSystem_name()))
					{
        		n = constructNode(nvNode);
        		if(n != null)
          		result.add(n);
        	} // end if
				}
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodesBySysplexNameWildcard", e);
	      trcLogger.stackTrace (8L, this,"getNodesBySysplexNameWildcard");
			}
		}  // end catch

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodesBySysplexNameWildcard", result);

		return(result);
	} // end getNodesBySysplexNameWildcard
 
 /**
  * return the first node found matching the given name and nvID
	* will find short or long names, is case sensitive
	* @param name String to look for
	* @param nvID UUID, select by nvID
	* @returns first node matching name and nvID
	*/
  public Node getNodeByNameNVID(String name, UUID nvID) 
	{
	  // Defaults to a case-sensitive match.
	  return(getNodeByNameNVID(name, nvID, true));
	} // end getNodeByNameNVID

 /**
  * return the first node found matching the given name and nvID
	* will find short or long names
	* @param name String to look for
	* @param nvID UUID, select by nvID
	* @param caseSensitive  boolean, true = consider case, false = ignore case
	* @returns first node matching name and nvID
	*/
  public Node getNodeByNameNVID(String name, UUID nvID, boolean caseSensitive) 
	{
	  Iterator i = null;
		Vector v = null;
		Node result = null;
		NvNode_obj nvNode = null;
		NvNode_objHome nodeHome = null;
		Object[] parms = { name, nvID};
		if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getNodeByNameNVID", parms);
  	try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
			if(caseSensitive)
				i = nodeHome.findNodesByName(name).iterator();
			else
			{
				String targetName = name.toLowerCase();
				i = nodeHome.findNodeByNameIgnoreCase(targetName).iterator();
			}
			if(i != null)
      {
				boolean found = false;
				while(i.hasNext() && !found)
				{
		      nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
			    NvNode_objKey key = (NvNode_objKey) nvNode.getPrimaryKey();
    			UUID uuid = new UUID(nvNode.getNetview_id());
					// The NetView id is compared as a UUID. The first match whose Node mapping
					// succeeds ends the loop.
					if(uuid.equals(nvID))
					{
        		result = constructNode(nvNode);
						if(result != null)
							found = true;
          } // end if
  	    } // end while
			} // end if(i != null)	
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeByNameNVID", e);
	      trcLogger.stackTrace (8L, this,"getNodeByNameNVID");
			}
		}  // end catch

	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeByNameNVID", result);

		return(result);
	} // end getNodeByNameNVID

 /**
  * return the Node with the given UUID
	* @param id UUID to look for
	* @returns Node matching id
	*/
  public Node getNodeByID(UUID id) 
	{
	  Node result = null;
	  Iterator i = null;
  	Vector v = new Vector();
	  if (trcLogger.isLoggable (4L) )
		{
       trcLogger.entry(4L, this, "getNodeByID", id);
		} // end if

		try
		{
		  NvNode_objHome nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  i = nodeHome.findNodesByID(id.getString()).iterator();
		} // end try
    catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
				trcLogger.exception (8L, this,"getNodeByID", e);
	      trcLogger.stackTrace (8L, this,"getNodeByID");
			}
		}  // end catch
		if(i != null)
		{
      boolean found = false;
			// Only the first node that maps successfully is returned; a failed mapping moves on to
			// the next match.
			while(i.hasNext() && !found)
			{
			  try
				{
		      NvNode_obj nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
        	Node n = constructNode(nvNode);
        	if(n != null)
					{
						result = n;
						found = true;
					} // end if
				} // end try
    	  catch(Exception e)
				{
      	  if (trcLogger.isLoggable (8L) )
			  {
				      trcLogger.exception (8L, this,"getNodeByID", e);
	      	  trcLogger.stackTrace (8L, this,"getNodeByID");
			  }
				}  // end catch
  	  }  // end while
		} // end if (i != null)
	  if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getNodeByID", result);

    return(result); 
	} // end getNodeByID

 /**
  * find the deleted nodes selected by the specified timestamp
	* @param ts Timestamp to select deleted nodes by
	* @returns an empty ArrayList if none found, null if ts is null
	*/
 public ArrayList getDeletedNodes(Timestamp ts)
	{
	 ArrayList result = new ArrayList();
	 NvNode_obj nvNode = null;
	 NvNode_objKey nodeKey = null;
	 NvNode_objHome nodeHome = null;
	 Node node = null;
	 Iterator i = null;

    if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getDeletedNodes", ts);

		// A null timestamp returns null, while a valid one with no matches returns an empty list,
		// so callers must handle both.
		if(ts == null)
		{
		  System.err.println("Null TimeStamp for getDeletedNodes, ts =  " + ts);
			return(null);
		} // end if

	  try
		{
		  InitialContext initCtx = EJBHomeFactory.getInitialContext();

		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
		  Collection contents = nodeHome.findByTS(ts);
		  i = contents.iterator();
		}  // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
		  {
        trcLogger.exception (8L, this,"getDeletedNodes", e);
        trcLogger.stackTrace (8L, this,"getDeletedNodes");
		  }
		} // end catch

		while((i != null) && (i.hasNext()))
		{
			try
			{
		    nvNode = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
				node = constructNode(nvNode);
				// constructNode can return null, and that null is added as it is, so the list may
				// contain null entries.
				result.add(node);
			}
			catch(Exception e)
			{
        if (trcLogger.isLoggable (8L) )
		    {
        	trcLogger.exception (8L, this,"getDeletedNodes", e);
          trcLogger.stackTrace (8L, this,"getDeletedNodes");
		    }
			}  // end catch
		} // end while

    if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getDeletedNodes", result);
	 return(result);
	} // end getDeletedNodes 

 /**
  * return if this node has a Monitor_inst_cfg entry
	* @param nodeid String node id to look for in Monitor_inst_cfg
	* @return true if found, false if not
	*/
 private boolean getMonitorInstanceByNodeID(String nodeid)
	{
	  boolean result = false;
	  MonitorInstance monInstance = null;
		Monitor_inst_cfgLocalHome cfgHome = null;
	  Monitor_inst_cfgLocal cfg = null;
	  Monitor_inst_cfgKey cfgKey = null;
	  Iterator i = null;

	  if (trcLogger.isLoggable (4L) )
       trcLogger.entry(4L, this, "getMonitorInstanceByNodeID", nodeid);

		try
		{
      cfgHome = (Monitor_inst_cfgLocalHome)EJBHomeFactory.getLocalHome("local:ejb/ejb/com/syrerio/itmnp/was/ejb/cmp2/Monitor_inst_cfgHome",
			                                                                 Monitor_inst_cfgLocalHome.class);
			i = cfgHome.findByNodeID(nodeid).iterator();
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
      {
        trcLogger.exception (8L, this,"getMonitorInstanceByNodeID", e);
        trcLogger.stackTrace (8L, this,"getMonitorInstanceByNodeID");
      }
		}  // end catch

		// Any Monitor_inst_cfg row for the node makes the result true, and the loop reads the
		// whole list without stopping early.
		while(i.hasNext())
		{
      cfg = (Monitor_inst_cfgLocal)PortableRemoteObject.narrow(i.next(), Monitor_inst_cfgLocal.class);
  		if(cfg != null)
				result = true;
		} // end while
    if (trcLogger.isLoggable (4L) )
       trcLogger.exit(4L, this, "getMonitorInstanceByNodeID", result);
		return(result);
	}  // end getMonitorInstanceByNodeID

 /**
  * returns the first found Node matching the spec'd vars
	* @param hostName String, dns name of host
	* @param mgmtIPAddress String , ipaddress of host by dns name
	* @param nvID Netview id
	* @param imageName String mvs image name
	* @return Node matching uniqueness parms
	*/
 public Node findNode(String hostName, String mgmtIPAddress, UUID nvID,String imageName)
	{
	  Node result = null;
	  NvNode_obj node = null;
	  NvNode_objKey nodeKey = null;
	  NvNode_objHome nodeHome = null;

	  if (trcLogger.isLoggable (4L) )
		{
       Object[] parms = {hostName, mgmtIPAddress, nvID, imageName};
       trcLogger.entry(4L, this, "findNode", parms);
		}

	  try
		{
		  nodeHome = (NvNode_objHome)EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/cmp2/NvNode_objHome", NvNode_objHome.class);
      try
      {
				// Same uniqueness lookup as createNode, so this finds the node that createNode
				// would reuse for the same four keys.
				Collection c = nodeHome.findNodeByUniqueKeys(hostName, mgmtIPAddress, 
					                                                   nvID.getString(), imageName);
        if(c.isEmpty())
				{
					result = null;
	        if (trcLogger.isLoggable (4L) )
	          trcLogger.exit(4L, this, "findNode", result);
					return(result);
				}
				Iterator i = c.iterator();
				node = (NvNode_obj)PortableRemoteObject.narrow(i.next(),NvNode_obj.class);
      }
      catch(Exception e)
      {
				// Lookup failures, including a null nvID, are reported as "not found" and only
				// traced at entry/exit level.
				result = null;
	        if (trcLogger.isLoggable (4L) )
	          trcLogger.exit(4L, this, "findNode", result);
				return(result);
      }  // end catch
		  result = constructNode(node);
		} // end try
		catch(Exception e)
		{
      if (trcLogger.isLoggable (8L) )
			{
        trcLogger.exception (8L, this,"findNode", e);
        trcLogger.stackTrace (8L, this,"findNode");
			}
		}  // end catch
	  if (trcLogger.isLoggable (4L) )
	    trcLogger.exit(4L, this, "findNode", result);
	  return(result);
	}  // end findNode 
}
