/*
 * Remote home whose create() returns a SmartSetRelationManager, throwing CreateException or
 * RemoteException on failure.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SmartSetRelationManagerHome extends EJBHome {
	public SmartSetRelationManager create() throws CreateException, RemoteException;
}
