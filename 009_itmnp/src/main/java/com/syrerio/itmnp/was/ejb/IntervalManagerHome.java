/*
 * Remote home whose create() returns a new IntervalManager reference and may throw CreateException
 * or RemoteException.
 */
package com.syrerio.itmnp.was.ejb;

public interface IntervalManagerHome
extends javax.ejb.EJBHome
{
	public IntervalManager create()
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
