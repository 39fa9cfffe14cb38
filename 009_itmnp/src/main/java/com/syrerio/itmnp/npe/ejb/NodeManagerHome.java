package com.syrerio.itmnp.npe.ejb;

/**
 * Home interface for Enterprise Bean: NodeManager
 */
public interface NodeManagerHome extends javax.ejb.EJBHome
{
	/**
	 * Creates a default instance of Session Bean: NodeManager
	 */
	public com.syrerio.itmnp.npe.ejb.NodeManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
