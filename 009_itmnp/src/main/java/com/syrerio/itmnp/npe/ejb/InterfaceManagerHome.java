/*
 * Remote home interface whose create method returns an InterfaceManager remote reference for
 * interface operations.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InterfaceManagerHome extends EJBHome {

	/**
	 * 
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public InterfaceManager create() throws CreateException, RemoteException;
}
