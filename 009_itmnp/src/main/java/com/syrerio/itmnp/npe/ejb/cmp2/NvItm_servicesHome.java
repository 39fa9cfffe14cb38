/*
 * Remote factory and finders for service records keyed by node and service name. findAll and
 * findByNodeID return raw Collections of NvItm_services, which are empty when nothing matches.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface NvItm_servicesHome extends EJBHome {
	public abstract NvItm_services create(String node_id, String svc_name)
			throws CreateException, RemoteException;

	public abstract NvItm_services findByPrimaryKey(NvItm_servicesKey key)
			throws FinderException, RemoteException;

	public abstract Collection findAll() throws FinderException,
			RemoteException;

	public abstract Collection findByNodeID(String Node_ID)
			throws FinderException, RemoteException;
}
