/*
 * Remote home whose create() returns a MibExprManager reference for clients outside the container.
 */
package com.syrerio.itmnp.was.ejb;

public interface MibExprManagerHome
extends javax.ejb.EJBHome
{
	public MibExprManager create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
