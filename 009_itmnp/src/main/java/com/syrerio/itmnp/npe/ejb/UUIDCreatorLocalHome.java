/*
 * Local home creating UUIDCreatorLocal instances; failure throws CreateException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UUIDCreatorLocalHome extends EJBLocalHome {
	UUIDCreatorLocal create() throws CreateException;
}
