package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote business interface for network interfaces; every method may throw RemoteException.
 * InterfaceManagerLocal declares the same operations without it. Interfaces are found by UUID, by
 * name, node and IP address, or by entity id together with aNetViewID. Vector, ArrayList and
 * HashMap results come back as copies.
 */
public interface InterfaceManager extends EJBObject {

	/**
	 * 
	 * @param aName
	 * @param aNodeID
	 * @param aIPAddress
     * @param anEntityId
	 * @param aType
	 * @param aStatus
	 * @param aSpeed
	 * @param aMTU
	 * @param aNetViewID
     * @param anIfUID
	 * @exception RemoteException
	 */
	public Interface createInterface(String aName, UUID aNodeID, String aIPAddress, Long anEntityId,
            Integer aType, Integer aStatus, Integer aSpeed, Integer aMTU, UUID aNetViewID, 
            UUID anIfUID) throws RemoteException;

	/**
	 * 
	 * @param aInterface
	 * @exception RemoteException
	 */
	public Interface updateInterface(Interface aInterface) throws RemoteException;

	/**
	 * 
	 * @param aName
     * @param aNodeId
     * @param anIPAddress
	 * @exception RemoteException
	 */
	public Interface findInterface(String aName, UUID aNodeId, String anIPAddress) throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public boolean deleteInterface(UUID aUUID) throws RemoteException;

	/**
	 * @exception RemoteException
	 */
	public Vector getInterfaces() throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public Vector getInterfacesByNodeID(UUID aUUID) throws RemoteException;

	/**
	 * 
	 * @param aUUID  The interface id.
	 * @exception RemoteException
	 */
	public String getInterfaceName(UUID aUUID) throws RemoteException;

	/**
	 * 
	 * @param anEntityId
	 * @param aUUID
	 * @exception RemoteException
	 */
	public Interface getInterfaceByNvObjID(Long anEntityId, UUID aUUID) throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public Vector getInterfacesByNVID(UUID aUUID) throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public Interface getInterfaceByID(UUID aUUID) throws RemoteException;

	/**
	 * @exception RemoteException
	 */
	public HashMap getInterfaceIDs() throws RemoteException;

	/**
	 * 
	 * @param anIPAddress
	 * @exception RemoteException
	 */
	public Vector getInterfacesByIPAddress(String anIPAddress) throws RemoteException;

	/**
	 * 
	 * @param aTimestamp
	 */
	public ArrayList getDeletedInterfaces(Timestamp aTimestamp) throws RemoteException;

	/**
	 * @exception RemoteException
	 */
	public boolean deleteInterface() throws RemoteException;
}
