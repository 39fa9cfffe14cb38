/*
 * Local home creating SmartSetRelationManagerLocal instances; creation failures throw
 * CreateException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SmartSetRelationManagerLocalHome extends EJBLocalHome {
	SmartSetRelationManagerLocal create() throws CreateException;
}
