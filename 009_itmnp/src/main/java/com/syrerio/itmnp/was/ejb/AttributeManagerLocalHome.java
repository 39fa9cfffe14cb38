package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local Home interface for Enterprise Bean: AttributeManager
 */
public interface AttributeManagerLocalHome extends EJBLocalHome {
	/**
	 * Creates a default instance of Session Bean: AttributeManager
	 */
	public AttributeManagerLocal create()
		throws CreateException;
}
