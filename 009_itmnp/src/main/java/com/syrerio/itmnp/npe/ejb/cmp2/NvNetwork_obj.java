/*
 * Remote view of one network record. Each accessor reads or writes one persisted field through a
 * separate remote call that can throw RemoteException. Records come from NvNetwork_objHome and are
 * keyed by network_id alone.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NvNetwork_obj extends EJBObject {
	public abstract Long getObj_id() throws RemoteException;

	public abstract void setObj_id(Long obj_id) throws RemoteException;

	public abstract String getSelection_name() throws RemoteException;

	public abstract void setSelection_name(String selection_name)
			throws RemoteException;

	/**
	 * Subnet mask and network address are held as Strings, and no format check happens here.
	 */
	public abstract String getSubnet_mask() throws RemoteException;

	public abstract void setSubnet_mask(String subnet_mask)
			throws RemoteException;

	public abstract Integer getStatus() throws RemoteException;

	public abstract void setStatus(Integer value) throws RemoteException;

	public abstract Integer getIs_managed() throws RemoteException;

	public abstract void setIs_managed(Integer is_managed)
			throws RemoteException;

	/**
	 * network_id is the primary key field that ejbCreate fills, and EJB 2.x does not allow it to
	 * change after creation.
	 */
	public abstract String getNetwork_id() throws RemoteException;

	public abstract void setNetwork_id(String network_id)
			throws RemoteException;

	public abstract String getName() throws RemoteException;

	public abstract void setName(String name) throws RemoteException;

	public abstract String getNetwork_addr() throws RemoteException;

	public abstract void setNetwork_addr(String network_addr)
			throws RemoteException;

	public abstract String getNetview_id() throws RemoteException;

	public abstract void setNetview_id(String netview_id)
			throws RemoteException;
}
