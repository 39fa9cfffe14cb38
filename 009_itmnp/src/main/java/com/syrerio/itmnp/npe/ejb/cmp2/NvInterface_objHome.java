/*
 * Remote factory and lookup point for NvInterface_obj entities. create inserts a record keyed by
 * interface_id, and findByPrimaryKey returns one entity or throws FinderException. Each other
 * finder returns a raw Collection of NvInterface_obj references that callers must cast, and each
 * finder's query is supplied to the container at deployment.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface NvInterface_objHome extends EJBHome {
	public abstract NvInterface_obj create(String interface_id) throws CreateException, RemoteException;
	public abstract NvInterface_obj findByPrimaryKey(NvInterface_objKey key) throws FinderException, RemoteException;
	public abstract Collection findAll() throws FinderException, RemoteException;
	public abstract Collection findInterfacesByNodeID(String Node_ID) throws FinderException, RemoteException;
	public abstract Collection findInterfacesByID(String ID) throws FinderException, RemoteException;
	public abstract Collection findInterfacesByNetworkID(String ID) throws FinderException, RemoteException;
	public abstract Collection findInterfacesByObjID(Long ID) throws FinderException, RemoteException;
	public abstract Collection findInterfacesByNVID(String NVID) throws FinderException, RemoteException;
	public abstract Collection findInterfacesByIPAddress(String IPAddr) throws FinderException, RemoteException;
	/**
	 * Returns a Collection, so callers must handle zero or several matches; no match gives an
	 * empty Collection, not a FinderException.
	 */
	public abstract Collection findByUniqueKeys(String interface_id, String network_id, String node_id) throws FinderException, RemoteException;
	public abstract Collection findByTS (Timestamp ts) throws FinderException, RemoteException;
}
