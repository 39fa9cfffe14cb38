/*
 * Local home that creates NodeManagerLocal instances, reporting failure as CreateException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NodeManagerLocalHome extends EJBLocalHome {
	NodeManagerLocal create() throws CreateException;	
}
