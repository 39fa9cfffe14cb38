package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.sql.Timestamp;

/**
 * Remote interface for Enterprise Bean: NodeManager
 */
public interface NodeManager extends javax.ejb.EJBObject
{
	/***
	 * 
	 * @param name
	 * @param ipAddress
	 * @param nvObjID
	 * @param netViewID
	 * @param sysName
	 * @param sysPlex
	 * @param osType
	 * @param desc
	 * @param status
	 * @param type
	 * @param flags
	 * @param ncommitInterval
	 * @return Node
	 * @throws java.rmi.RemoteException
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node createNode(
		String name,
		String ipAddress,
		Long nvObjID,
		com.syrerio.itmnp.was.util.UUID netViewID,
		String sysName,
		String sysPlex,
		String osType,
		String desc,
		Integer status,
		Integer type,
		Integer flags,
		Integer ncommitInterval)
		throws java.rmi.RemoteException;

    /**
     * Same as the overload above, plus a historyCollection flag; the twelve-argument form leaves
     * that flag unset.
     */
    public com.syrerio.itmnp.npe.ejb.value.Node createNode(String name, String ipAddress, Long nvObjID, com.syrerio.itmnp.was.util.UUID netViewID, String sysName, String sysPlex, String osType, String desc, Integer status, Integer type, Integer flags, Integer ncommitInterval, Boolean historyCollection) throws java.rmi.RemoteException;
	/**
	 * @param node
	 * @return Node
	 * @throws java.rmi.RemoteException
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node updateNode(
		com.syrerio.itmnp.npe.ejb.value.Node node)
		throws java.rmi.RemoteException;

    /**
     * Deletes the node with the given UUID.
     */
    public boolean deleteNode(UUID nodeID) throws RemoteException;
    /**
     * This overload takes no id, so whatever it deletes is not chosen by the caller.
     */
    public boolean deleteNode() throws RemoteException;

	/**
	 * @param name
	 * @param ipAddress
	 * @param netViewID
	 * @param sysName
	 * @return Node
	 * @throws java.rmi.RemoteException
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node findNode(
		String name,
		String ipAddress,
		com.syrerio.itmnp.was.util.UUID netViewID,
		String sysName)
		throws java.rmi.RemoteException;

	/**
	 * findNode
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node findNode(
		String nodeName,
		String ipAddr,
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;

	/**
	 * getNodeByNvObjID
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNvObjID(
		Long nvObjID,
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;


	public java.util.Vector getNodes()
		throws java.rmi.RemoteException;

	public java.util.Vector getNodesByNVID(
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;

	public String getNodeName(
		com.syrerio.itmnp.was.util.UUID nodeID)
		throws java.rmi.RemoteException;

    /***
     * 
     * @param name
     * @return Node
     * @throws java.rmi.RemoteException
     */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByName(
		String name)
		throws java.rmi.RemoteException;


	/**
	 * @param name
	 * @param netViewID
	 * @return Node
	 * @throws java.rmi.RemoteException
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNameNVID(
		String name,
		com.syrerio.itmnp.was.util.UUID netViewID)
		throws java.rmi.RemoteException;
	
	/**
	 * @param name
	 * @param netViewID
	 * @param allowUpperCase  
	 * @return Node
	 * @throws java.rmi.RemoteException
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNameNVID(
		String name,
		com.syrerio.itmnp.was.util.UUID netViewID,
		boolean allowUpperCase)
		throws java.rmi.RemoteException;


    /**
     *
     * @param nodeID
     * @return Node
     * @throws java.rmi.RemoteException
     */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByID(
		com.syrerio.itmnp.was.util.UUID nodeID)
		throws java.rmi.RemoteException;

    /***
     * getNodeIDs
     * @return HashMap
     * @throws java.rmi.RemoteException
     */
	public java.util.HashMap getNodeIDs()
		throws java.rmi.RemoteException;

    /***
     * 
     * @param nvID
     * @return HashMap
     * @throws java.rmi.RemoteException
     */
	public java.util.HashMap getNodeIDsByNVID(
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;

    /**
     *
     * @param nodeID
     * @param svcValue
     * @param svcName
     * @return boolean
     * @throws java.rmi.RemoteException
     */
	public boolean addITMServiceToNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue,
		String svcName)
		throws java.rmi.RemoteException;

    /**
     *
     * @param nodeID
     * @param svcValue
     * @param svcName
     * @return boolean
     * @throws java.rmi.RemoteException
     */
	public boolean addServiceToNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue,
		String svcName)
		throws java.rmi.RemoteException;

    /**
     *
     * @param nodeID
     * @return Vector
     * @throws java.rmi.RemoteException
     */
	public java.util.Vector getServicesForNode(
		com.syrerio.itmnp.was.util.UUID nodeID)
		throws java.rmi.RemoteException;

    /**
     *
     * @param nodeID
     * @param svcName
     * @return boolean
     * @throws java.rmi.RemoteException
     */
	public boolean removeITMServiceFromNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcName)
		throws java.rmi.RemoteException;

    /**
     *
     * @param nodeID
     * @param svcName
     * @return boolean
     * @throws java.rmi.RemoteException
     */
	public boolean removeServiceFromNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcName)
		throws java.rmi.RemoteException;

    /***
     *
     * @return vector
     * @throws java.rmi.RemoteException
     */
	public java.util.Vector getNodesWithSystemNames()
		throws java.rmi.RemoteException;

    /**
     *
     * @param ipAddr
     * @return Vector
     * @throws java.rmi.RemoteException
     */
	public java.util.Vector getNodesByIPAddress(
		String ipAddr)
		throws java.rmi.RemoteException;

    /**
     *
     * @param name
     * @return Vector
     * @throws java.rmi.RemoteException
     */
	public java.util.Vector getNodesByNameWildcard(
		String name)
		throws java.rmi.RemoteException;

    /**
     *
     * @param pattern
     * @return Vector
     * @throws java.rmi.RemoteException
     */
	public java.util.Vector getNodesByIPAddressWildcard(
		String pattern)
		throws java.rmi.RemoteException;

	/**
	 * The wildcard searches take one pattern each; overloads that also take nvNameVector limit the
	 * search to the NetViewIDs named in that Vector.
	 */
	public java.util.Vector getNodesBySystemNameWildcard(
			String name) throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesBySysplexNameWildcard(
			String name) throws java.rmi.RemoteException;
	
	/**
	 * isMixedCase and isCaseSensEnabled together decide how letter case in name is matched.
	 */
	public java.util.Vector getNodesByNameWildcard(String name, boolean isMixedCase, 
			boolean isCaseSensEnabled) throws java.rmi.RemoteException;
	
	
	/* Returns the nodes based ip address or ip address range 
	 */
	public java.util.Vector getNodesByIPAddressRange(String pattern
		) throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesByNameWildcard(String pattern, 
			java.util.Vector nvNameVector) throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesBySystemNameWildcard(String pattern, 
			java.util.Vector nvNameVector)throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesBySysplexNameWildcard(String pattern, 
			java.util.Vector nvNameVector)throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesByIPAddressWildcard(
			String pattern, boolean isCaseSensEnabled) throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesByIPAddressWildcard(
			String pattern, java.util.Vector nvNameVector) throws java.rmi.RemoteException;
	
	public java.util.Vector getNodesByName(String name) throws java.rmi.RemoteException;
	
	/**
	 * Returns the nodes deleted in relation to the given Timestamp, in an ArrayList rather than
	 * the Vector used elsewhere.
	 */
	public java.util.ArrayList getDeletedNodes(Timestamp ts)throws
	java.rmi.RemoteException;
}
