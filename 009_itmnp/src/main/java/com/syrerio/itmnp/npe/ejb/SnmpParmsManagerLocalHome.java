/*
 * Local home that creates SnmpParmsManagerLocal instances or throws CreateException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SnmpParmsManagerLocalHome extends EJBLocalHome {
	SnmpParmsManagerLocal create() throws CreateException;
}
