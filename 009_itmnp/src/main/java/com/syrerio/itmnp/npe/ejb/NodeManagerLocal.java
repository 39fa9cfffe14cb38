/*
 * Declares the in-process view of the NodeManager session bean. It mirrors every operation of the
 * remote NodeManager interface except its no-argument deleteNode: node create, update, delete,
 * lookup, service and wildcard-search calls. Because these are local calls, no method declares
 * RemoteException, so callers handle no transport failure here. Single nodes come back as Node
 * value objects and node sets mostly as Vector or HashMap.
 */
package com.syrerio.itmnp.npe.ejb;

import java.sql.Timestamp;

/**
 * Local interface for Enterprise Bean: NodeManager
 */
public interface NodeManagerLocal extends javax.ejb.EJBLocalObject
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
		Integer ncommitInterval);


	/**
	 * @param node
	 * @return Node
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node updateNode(
		com.syrerio.itmnp.npe.ejb.value.Node node);

    public boolean deleteNode(com.syrerio.itmnp.was.util.UUID nodeID);

	/**
	 * @param nodeName
	 * @param ipAddr
	 * @param nvID
	 * @param sysName
	 * @return Node
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node findNode(
		String nodeName,
		String ipAddr,
		com.syrerio.itmnp.was.util.UUID nvID,
		String sysName);


	/**
	 * findNode
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node findNode(
		String nodeName,
		String ipAddr,
		com.syrerio.itmnp.was.util.UUID nvID);


	/**
	 * getNodeByNvObjID
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNvObjID(
		Long nvObjID,
		com.syrerio.itmnp.was.util.UUID nvID);


	public java.util.Vector getNodes();


	public java.util.Vector getNodesByNVID(
		com.syrerio.itmnp.was.util.UUID nvID);
			

	public String getNodeName(
		com.syrerio.itmnp.was.util.UUID nodeID);


	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByName(
		String nodeName);


	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNameNVID(
		String nodeName,
		com.syrerio.itmnp.was.util.UUID nvID);


	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByID(
		com.syrerio.itmnp.was.util.UUID nodeID);


	public java.util.HashMap getNodeIDs();


	public java.util.HashMap getNodeIDsByNVID(
		com.syrerio.itmnp.was.util.UUID nvID);


	/**
	 * The third parameter is named svcID here and svcName in NodeManager. Callers bind by
	 * position, so the argument order is what must match.
	 */
	public boolean addITMServiceToNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue,
		String svcID);


	public boolean addServiceToNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue,
		String svcID);


	public java.util.Vector getServicesForNode(
		com.syrerio.itmnp.was.util.UUID nodeID);


	/**
	 * The second parameter is named svcValue here and svcName in NodeManager. As with the add
	 * methods, only its position matters.
	 */
	public boolean removeITMServiceFromNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue);


	public boolean removeServiceFromNode(
		com.syrerio.itmnp.was.util.UUID nodeID,
		String svcValue);


	public java.util.Vector getNodesWithSystemNames();


	public java.util.Vector getNodesByIPAddress(
		String ipaddr);

	public java.util.Vector getNodesByNameWildcard(
		String pattern);

	public java.util.Vector getNodesByIPAddressWildcard(
		String pattern);
	
	/**
	 * Takes the same twelve arguments as the first createNode plus a trailing Boolean. Because
	 * they are boxed, that flag and the Integer arguments can be passed as null.
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node createNode(
			String name, String ipAddress, Long nvObjID,
			com.syrerio.itmnp.was.util.UUID netViewID, String sysName,
			String sysPlex, String osType, String desc, Integer status,
			Integer type, Integer flags, Integer ncommitInterval, Boolean histCollection);
	
	public java.util.Vector getNodesBySystemNameWildcard(
			String name);
	
	public java.util.Vector getNodesBySysplexNameWildcard(
			String name);

	public java.util.Vector getNodesByNameWildcard(String name, boolean isMixedCase,
			boolean isCaseSensEnabled);
	
	/* Returns the nodes based ip address or ip address range 
	 */
	public java.util.Vector getNodesByIPAddressRange(String pattern);
	
	public java.util.Vector getNodesByNameWildcard(String pattern, 
			java.util.Vector nvNameVector);
	
	public java.util.Vector getNodesBySystemNameWildcard(String pattern, 
			java.util.Vector nvNameVector);
	
	public java.util.Vector getNodesBySysplexNameWildcard(String pattern, 
			java.util.Vector nvNameVector);
	
	/**
	 * These overloads differ only in the second argument's type. A literal null there cannot bind
	 * to boolean, so it selects the Vector form below.
	 */
	public java.util.Vector getNodesByIPAddressWildcard(
			String pattern, boolean isCaseSensEnabled);
	
	public java.util.Vector getNodesByIPAddressWildcard(
			String pattern, java.util.Vector nvNameVector);
	
	public java.util.Vector getNodesByName(String name);
	
	/**
	 * The trailing boolean is named isCaseSensEnabled here and allowUpperCase in NodeManager; both
	 * names refer to the flag in the same position.
	 */
	public com.syrerio.itmnp.npe.ejb.value.Node getNodeByNameNVID(String name, 
			com.syrerio.itmnp.was.util.UUID nvID, boolean isCaseSensEnabled);
	
	/**
	 * Takes a java.sql.Timestamp and returns an ArrayList, while the other multi-node queries here
	 * return Vector.
	 */
	public java.util.ArrayList getDeletedNodes(Timestamp ts);
}
