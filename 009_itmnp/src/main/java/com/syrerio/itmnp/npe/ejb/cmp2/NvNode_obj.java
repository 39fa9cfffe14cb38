/*
 * Remote view of one node record. Each getter and setter reaches one persisted field through a
 * separate remote call that can throw RemoteException, so reading or updating a whole record takes
 * one round trip per field.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

public interface NvNode_obj extends EJBObject {
	public abstract Long getObj_id() throws RemoteException;

	public abstract void setObj_id(Long obj_id) throws RemoteException;

	public abstract String getSelection_name() throws RemoteException;

	public abstract void setSelection_name(String selection_name)
			throws RemoteException;

	public abstract Integer getStatus() throws RemoteException;

	public abstract void setStatus(Integer value) throws RemoteException;

	public abstract String getSysplex_name() throws RemoteException;

	public abstract void setSysplex_name(String sysplex_name)
			throws RemoteException;

	public abstract Integer getIs_managed() throws RemoteException;

	public abstract void setIs_managed(Integer is_managed)
			throws RemoteException;

	public abstract Integer getUser_created() throws RemoteException;

	public abstract void setUser_created(Integer user_created)
			throws RemoteException;

	public abstract String getNode_id() throws RemoteException;

	public abstract void setNode_id(String node_id) throws RemoteException;

	/**
	 * Is_dhcp is a String, while Is_managed and User_created are Integers, so callers cannot treat
	 * these fields the same way.
	 */
	public abstract String getIs_dhcp() throws RemoteException;

	public abstract void setIs_dhcp(String is_dhcp) throws RemoteException;

	public abstract String getSystem_name() throws RemoteException;

	public abstract void setSystem_name(String system_name)
			throws RemoteException;

	public abstract String getTcpip_job_name() throws RemoteException;

	public abstract void setTcpip_job_name(String tcpip_job_name)
			throws RemoteException;

	public abstract String getNetview_id() throws RemoteException;

	public abstract void setNetview_id(String netview_id)
			throws RemoteException;

	/**
	 * Mgmt_ipaddr and Hostname are plain Strings, and no format check happens here.
	 */
	public abstract String getMgmt_ipaddr() throws RemoteException;

	public abstract void setMgmt_ipaddr(String mgmt_ipaddr)
			throws RemoteException;

	public abstract String getHostname() throws RemoteException;

	public abstract void setHostname(String hostname) throws RemoteException;

	/**
	 * Is_deleted carries a Timestamp rather than a numeric flag, matching the field of the same
	 * name on NvInterface_obj.
	 */
	public abstract Timestamp getIs_deleted() throws RemoteException;

	public abstract void setIs_deleted(Timestamp is_deleted)
			throws RemoteException;
}
