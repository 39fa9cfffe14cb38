/*
 * Remote factory and finders for network records. create inserts a record keyed by network_id, and
 * findByPrimaryKey returns one entity or throws FinderException. The other finders return raw
 * Collections that are empty when nothing matches, and their queries are supplied at deployment.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface NvNetwork_objHome extends EJBHome {
	public abstract NvNetwork_obj create(String network_id)
			throws CreateException, RemoteException;

	public abstract NvNetwork_obj findByPrimaryKey(NvNetwork_objKey key)
			throws FinderException, RemoteException;

	public abstract Collection findAll() throws FinderException,
			RemoteException;

	public abstract Collection findNetworksByObjID(Long obj_id)
			throws FinderException, RemoteException;

	public abstract Collection findNetworksByNVID(String NVID)
			throws FinderException, RemoteException;

	public abstract Collection findNetworksByIPAddr(String IPAddr)
			throws FinderException, RemoteException;

	public abstract Collection findNetworksByID(String ID)
			throws FinderException, RemoteException;

	/**
	 * Returns a Collection, so callers must expect zero or several matches.
	 */
	public abstract Collection findByUniqueKeys(String network_id,
			String name, String network_addr) throws FinderException,
			RemoteException;
}
