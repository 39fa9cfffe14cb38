/*
 * Remote interface for creating, deleting, finding and listing SmartSet values, which are looked
 * up by UUID, by name and owner, by name or wildcard pattern, or by NVID. It also returns the sets
 * deleted since a given Timestamp. Each method declares RemoteException, as remote EJB calls
 * require. Collections come back as raw Vector or ArrayList, so callers must cast the elements.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SmartSetManager extends EJBObject {
	public SmartSet createSmartSet(String name, UUID ownerCode,
			String description, Long smartSetID, Integer smartSetType) throws java.rmi.RemoteException;

	public boolean deleteSmartSet(UUID smartSetID)
			throws java.rmi.RemoteException;

	public SmartSet findSmartSet(String name, UUID ownerCode)
			throws java.rmi.RemoteException;

	public Vector getSmartSets() throws java.rmi.RemoteException;

	public String getSmartSetName(UUID smartSetID) throws java.rmi.RemoteException;

	public Vector getSmartSetsByName(String nameMatch)
			throws java.rmi.RemoteException;

	public Vector getSmartSetsByNVID(UUID nvid) throws java.rmi.RemoteException;

	public SmartSet getSmartSetByID(UUID id) throws java.rmi.RemoteException;

	public Vector getSmartSetsByNameWildcard(String wildCard)
			throws java.rmi.RemoteException;
	
	/**
	 * The Timestamp bounds which deletions are returned; the result is a raw ArrayList.
	 */
	public ArrayList getDeletedSmartSets(Timestamp sinceWhen) throws RemoteException;	

}
