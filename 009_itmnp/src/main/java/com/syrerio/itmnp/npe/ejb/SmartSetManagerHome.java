/*
 * Remote home whose create() returns a SmartSetManager remote reference.
 */
package com.syrerio.itmnp.npe.ejb;

public interface SmartSetManagerHome extends javax.ejb.EJBHome {
	public com.syrerio.itmnp.npe.ejb.SmartSetManager create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;
}
