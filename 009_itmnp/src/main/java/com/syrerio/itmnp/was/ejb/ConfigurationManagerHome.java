package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for ConfigurationManager Enterprise Bean.
 */
public interface ConfigurationManagerHome extends EJBHome {
	/**
	 * Creates a default instance of Session Bean: ConfigurationManager
	 */
	public ConfigurationManager create()
		throws CreateException, RemoteException;
}
