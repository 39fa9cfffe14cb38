package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Home interface for EJB NvNode_objBean. The container implements this
 * interface; the bean's Remote Home interface classes use it. NvNode_obj bean
 * exposes basic functionality to access the node_obj database table.
 */
public interface NvNode_objHome extends javax.ejb.EJBHome {

	/**
	 * Required method.
	 */
	public NvNode_obj create() throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvNode_obj findByPrimaryKey(NvNode_objKey key) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * Finds ALL data from NODE_OBJ table
	 */
	public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table by NetView id
	 */
	public java.util.Collection findNodesByNVID(java.lang.String node_id)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where selection_name = ?
	 */
	public java.util.Collection findNodesByName(java.lang.String selection_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where node_id = ?
	 */
	public java.util.Collection findNodesByID(java.lang.String node_id)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where obj_id = ?
	 */
	public java.util.Collection findNodesByObjID(java.lang.Long obj_id)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where sysplex_name = ?
	 */
	public java.util.Collection findNodesBySysplex(java.lang.String sysplex_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where TCPIP_JOB_NAME = ?
	 */
	public NvNode_obj findNodesByCSJobName(java.lang.String tcpip_job_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table by image
	 */
	public java.util.Collection findNodesByImage(java.lang.String image)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where MGMT_IPADDR = ?
	 */
	public java.util.Collection findNodesByIPAddr(java.lang.String ipaddr)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where selection_name like = %xxxxx%
	 */
	public java.util.Collection findNodesByNameWildcard(java.lang.String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where MGMT_IPADDR like = %xxxxxxxx%
	 */
	public java.util.Collection findNodesByIPAddrWildcard(java.lang.String ipaddr)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where SYSTEM_NAME like ..
	 */
	public java.util.Collection findNodesBySystemNameWildcard(java.lang.String system_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where SYSPLEX_NAME like ..
	 */
	public java.util.Collection findNodesBySysplexNameWildcard(java.lang.String sysplex_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Creates an instance for a specified node id.
	 */
	public NvNode_obj create(java.lang.String node_id) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table by node id, sysplex name and NetView id
	 */
	public java.util.Collection findByUniqueKeys(java.lang.String node_id,
			java.lang.String sysplex_name, java.lang.String netview_id) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table by time stamp
	 */
	public java.util.Collection findByTS(java.sql.Timestamp ts) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where selection_name = ? Compares
	 * selection_names ignoring case (upper vs. lower case).
	 */
	public java.util.Collection findNodeByNameIgnoreCase(java.lang.String selection_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where SYSTEM_NAME like .. ignoring case
	 * (upper vs. lower case).
	 */
	public java.util.Collection findNodesBySystemNameWildcardIgnoreCase(java.lang.String system_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where SYSPLEX_NAME like .. ignoring
	 * case (upper vs. lower case).
	 */
	public java.util.Collection findNodesBySysplexNameWildcardIngnoreCase(java.lang.String sysplex_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table where selection_name like = %xxxxx% Does
	 * comparison ignoring case (upper vs. lower case).
	 */
	public java.util.Collection findNodesByNameWildcardIgnoreCase(java.lang.String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from NODE_OBJ table by node id, sysplex name, NetView id and
	 * selection name.
	 */
	public java.util.Collection findNodeByUniqueKeys(java.lang.String node_id,
			java.lang.String sysplex_name, java.lang.String netview_id, java.lang.String selection_name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;
}
