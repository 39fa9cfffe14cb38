/*
 * Remote interface for the members of smart sets, which are nodes, interfaces and Long object IDs,
 * with each set identified by a UUID. Callers can list the member IDs or member objects of a set,
 * add or remove a node or an interface, and clear or remove a whole set. They can also pair a node
 * or interface ID with an object ID inside a set. Most changing calls report their outcome as a
 * boolean; clearSmartSet returns nothing.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SmartSetRelationManager extends EJBObject {
	public Vector getInterfaceIDsInSmartSet(UUID smartSetID) throws RemoteException;

	public Vector getInterfacesInSmartSet(UUID smartSetID) throws RemoteException;

	public Vector getNodeIDsInSmartSet(UUID smartSetID) throws RemoteException;

	public Vector getNodesInSmartSet(UUID smartSetID) throws RemoteException;

	public Vector getSmartSetRelations() throws RemoteException;

	public boolean relateInterfaceToSmartSet(UUID inID, UUID smartSetID) throws RemoteException;

	public boolean relateNodeToSmartSet(UUID nID, UUID smartSetID) throws RemoteException;

	public boolean removeInterfaceFromSmartSet(UUID inID, UUID smartSetID) throws RemoteException;

	public boolean removeNodeFromSmartSet(UUID nID, UUID smartSetID) throws RemoteException;

	public boolean removeSmartSet(UUID smartSetID) throws RemoteException;

	public void clearSmartSet(UUID smartSetID) throws RemoteException;
	
	public boolean relateObjIDToSmartSet(Long objID, UUID smartSetID) throws RemoteException;

	public boolean resolveInterfaceIDToObjIDInSmartSet(UUID inID, Long objID, UUID smartSetID) throws RemoteException;

	public boolean resolveNodeIDToObjIDInSmartSet(UUID nID, Long objID, UUID smartSetID) throws RemoteException;
	
	/**
	 * These two take a String name rather than a UUID.
	 */
	public boolean removeTsetFromSmartSet(String name) throws RemoteException;
	
	public boolean removeObjFromSmartSet(String name) throws RemoteException;
}
