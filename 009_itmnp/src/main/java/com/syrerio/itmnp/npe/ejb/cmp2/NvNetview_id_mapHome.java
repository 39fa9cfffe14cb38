/*
 * Remote factory and finders for hostname-to-netview_id mappings.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface NvNetview_id_mapHome extends EJBHome {
	public abstract NvNetview_id_map create(String hostname)
			throws CreateException, RemoteException;

	public abstract NvNetview_id_map findByPrimaryKey(
			NvNetview_id_mapKey key) throws FinderException, RemoteException;

	public abstract Collection findAll() throws FinderException,
			RemoteException;

	/**
	 * Unlike the other finders here, findByID returns a single object. It therefore throws
	 * ObjectNotFoundException when nothing matches and FinderException when several do, instead of
	 * returning a Collection.
	 */
	public abstract NvNetview_id_map findByID(String ID)
			throws FinderException, RemoteException;

	public abstract Collection findByNVID(String NVID)
			throws FinderException, RemoteException;
}
