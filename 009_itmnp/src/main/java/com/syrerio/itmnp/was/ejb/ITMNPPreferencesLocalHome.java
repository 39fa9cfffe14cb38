package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home for the preferences session bean; create takes no arguments.
 */
public interface ITMNPPreferencesLocalHome extends EJBLocalHome {
	/**
	 * Create method signature for ITMNPPreferencesBean.
	 *
	 * @return ITMNPPreferencesLocal The local interface for this session bean
	 */
	public ITMNPPreferencesLocal create() throws CreateException;
} // ITMNPPreferencesLocalHome
