package com.syrerio.itmnp.npe.ejb;

/**
 * Home interface for Enterprise Bean: NetViewIDManager
 */
public interface NetViewIDManagerHome extends javax.ejb.EJBHome
{
	/**
	 * Creates a default instance of Session Bean: NetViewIDManager
	 */
	public com.syrerio.itmnp.npe.ejb.NetViewIDManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
