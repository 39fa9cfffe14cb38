package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.NetViewID;
import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote interface for NetViewID records. They are created by name and found by name or UUID;
 * getNetViewIDName returns only the name. Every method may throw RemoteException.
 */
public interface NetViewIDManager extends EJBObject {

	/**
	 * 
	 * @param aName
	 * @exception RemoteException
	 */
	public NetViewID createNetViewID(String aName) throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public boolean deleteNetViewID(UUID aUUID) throws RemoteException;

	/**
	 * @exception RemoteException
	 */
	public Vector getNetViewIDs() throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public String getNetViewIDName(UUID aUUID) throws RemoteException;

	/**
	 * 
	 * @param aName
	 * @exception RemoteException
	 */
	public NetViewID findNetViewIDByName(String aName) throws RemoteException;

	/**
	 * 
	 * @param aUUID
	 * @exception RemoteException
	 */
	public NetViewID getNetViewIDByID(UUID aUUID) throws RemoteException;
}
