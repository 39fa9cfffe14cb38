/*
 * Declares the remote client view of the NetworkManager session bean. Callers obtain it through
 * NetworkManagerHome.create(), then create, update, look up and delete networks, and query nodes
 * by network UUID. Every method declares java.rmi.RemoteException, so any call can fail in
 * transport as well as in the bean. Single results come back as Network value objects, multi-row
 * results as Vector, and getNetworkIDs as a HashMap.
 */
package com.syrerio.itmnp.npe.ejb;

/**
 * Remote interface for Enterprise Bean: NetworkManager
 */
public interface NetworkManager extends javax.ejb.EJBObject
{
	public com.syrerio.itmnp.npe.ejb.value.Network createNetwork(
		String name,
		com.syrerio.itmnp.was.util.UUID netViewID,
		String serviceType,
		Long nvObjID,
		String address,
		Integer netmask,
		Integer prefix)
		throws java.rmi.RemoteException;


	public com.syrerio.itmnp.npe.ejb.value.Network updateNetwork(
		com.syrerio.itmnp.npe.ejb.value.Network net)
		throws java.rmi.RemoteException;


	public com.syrerio.itmnp.npe.ejb.value.Network findNetwork(
		String name,
		com.syrerio.itmnp.was.util.UUID netViewID,
		String serviceType)
		throws java.rmi.RemoteException;


	public com.syrerio.itmnp.npe.ejb.value.Network getNetworkByNvObjID(
		Long nvObjID,
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;


	public boolean deleteNetwork(
		com.syrerio.itmnp.was.util.UUID netID)
		throws java.rmi.RemoteException;


	public java.util.Vector getNetworks()
		throws java.rmi.RemoteException;


	public String getNetworkName(
		com.syrerio.itmnp.was.util.UUID netID)
		throws java.rmi.RemoteException;


	/**
	 * getNetwork is overloaded, and both forms return a Vector rather than one Network. This form
	 * takes only the name; the next one adds serviceType.
	 */
	public java.util.Vector getNetwork(
		String name)
		throws java.rmi.RemoteException;


	public java.util.Vector getNetwork(
		String name,
		String serviceType)
		throws java.rmi.RemoteException;


	public java.util.Vector getNetworksByNVID(
		com.syrerio.itmnp.was.util.UUID nvID)
		throws java.rmi.RemoteException;


	public com.syrerio.itmnp.npe.ejb.value.Network getNetworkByID(
		com.syrerio.itmnp.was.util.UUID netID)
		throws java.rmi.RemoteException;


	public java.util.HashMap getNetworkIDs()
		throws java.rmi.RemoteException;


	public java.util.Vector getNodesInNetwork(
		com.syrerio.itmnp.was.util.UUID netID)
		throws java.rmi.RemoteException;


	public java.util.Vector getNodeIDsInNetwork(
		com.syrerio.itmnp.was.util.UUID netID)
		throws java.rmi.RemoteException;

}
