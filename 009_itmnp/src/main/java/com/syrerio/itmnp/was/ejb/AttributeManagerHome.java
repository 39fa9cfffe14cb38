package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for AttributeManager Enterprise Bean.
 */
public interface AttributeManagerHome extends EJBHome {
	/**
	 * Creates a default instance of Session Bean: AttributeManager
	 */
	public AttributeManager create()
		throws CreateException, RemoteException;
}
