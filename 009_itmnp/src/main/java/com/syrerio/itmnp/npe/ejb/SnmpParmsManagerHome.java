/*
 * Remote home whose create() returns a SnmpParmsManager or throws CreateException or
 * RemoteException.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SnmpParmsManagerHome extends EJBHome {
	public SnmpParmsManager create() throws CreateException, RemoteException;
}
