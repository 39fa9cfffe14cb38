package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home for the preferences session bean; create takes no arguments because the bean holds
 * no client state.
 */
public interface ITMNPPreferencesHome extends EJBHome {
	/**
	 * Create method signature for ITMNPPreferencesBean.
	 *
	 * @return ITMNPPreferences The remote interface for this session bean
	 */
	public ITMNPPreferences create() throws CreateException, RemoteException;
} // ITMNPPreferencesHome
