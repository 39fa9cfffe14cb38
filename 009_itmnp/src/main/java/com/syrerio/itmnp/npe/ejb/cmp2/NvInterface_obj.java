/*
 * Remote view of one interface record held by the NvInterface_objBean entity. Each getter and
 * setter reads or writes one container-managed field through its own remote call, so every access
 * can fail with RemoteException. Clients get instances from NvInterface_objHome, by create or by a
 * finder. The record is keyed by interface_id alone, as NvInterface_objKey shows.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

public interface NvInterface_obj extends EJBObject {
	public abstract Long getObj_id() throws RemoteException;
	public abstract void setObj_id(Long obj_id) throws RemoteException;

	public abstract String getSelection_name() throws RemoteException;
	public abstract void setSelection_name(String selection_name) throws RemoteException;

	public abstract Integer getStatus() throws RemoteException;
	public abstract void setStatus(Integer value) throws RemoteException;

	public abstract Integer getIs_managed() throws RemoteException;
	public abstract void setIs_managed(Integer is_managed) throws RemoteException;

	public abstract Integer getUser_created() throws RemoteException;
	public abstract void setUser_created(Integer user_created) throws RemoteException;

	/**
	 * interface_id is the field ejbCreate fills and the only part of the primary key; EJB 2.x does
	 * not allow a primary key field to change once the entity exists.
	 */
	public abstract String getInterface_id() throws RemoteException;
	public abstract void setInterface_id(String interface_id) throws RemoteException;

	public abstract String getNetwork_id() throws RemoteException;
	public abstract void setNetwork_id(String network_id) throws RemoteException;

	public abstract String getNode_id() throws RemoteException;
	public abstract void setNode_id(String node_id) throws RemoteException;

	public abstract String getName() throws RemoteException;
	public abstract void setName(String name) throws RemoteException;

	public abstract String getIpaddr() throws RemoteException;
	public abstract void setIpaddr(String ipaddr) throws RemoteException;

	public abstract String getNetview_id() throws RemoteException;
	public abstract void setNetview_id(String netview_id) throws RemoteException;

	/**
	 * Is_deleted holds a Timestamp rather than an Integer flag like Is_managed, and
	 * NvInterface_objHome.findByTS also takes a Timestamp.
	 */
	public abstract Timestamp getIs_deleted() throws RemoteException;
	public abstract void setIs_deleted(Timestamp is_deleted) throws RemoteException;
}
