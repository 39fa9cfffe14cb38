/*
 * Remote home whose create() returns a UUIDCreator, failing with CreateException or
 * RemoteException.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UUIDCreatorHome extends EJBHome {
	public com.syrerio.itmnp.npe.ejb.UUIDCreator create() throws CreateException, RemoteException;
}
