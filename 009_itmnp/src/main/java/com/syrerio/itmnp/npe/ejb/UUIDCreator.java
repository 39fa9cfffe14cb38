/*
 * Remote interface whose one method, getUniqueID, returns a UUID.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.EJBObject;

public interface UUIDCreator extends EJBObject {
	public com.syrerio.itmnp.was.util.UUID getUniqueID() throws java.rmi.RemoteException;
}
