package com.syrerio.itmnp.npe.ejb;

/**
 * Home interface for Enterprise Bean: NetworkManager
 */
public interface NetworkManagerHome extends javax.ejb.EJBHome
{
	/**
	 * Creates a default instance of Session Bean: NetworkManager
	 */
	public com.syrerio.itmnp.npe.ejb.NetworkManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
