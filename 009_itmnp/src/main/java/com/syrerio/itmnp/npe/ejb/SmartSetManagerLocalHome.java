/*
 * Local home creating SmartSetManagerLocal instances; failures surface as CreateException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SmartSetManagerLocalHome extends EJBLocalHome {
	SmartSetManagerLocal create() throws CreateException;

}
