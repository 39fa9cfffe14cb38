/*
 * Local interface whose getUniqueID returns a UUID without declaring RemoteException.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.EJBLocalObject;

public interface UUIDCreatorLocal extends EJBLocalObject {
	public com.syrerio.itmnp.was.util.UUID getUniqueID();
}
