/*
 * Local view of the same interface entity for callers in the same JVM. It has the same fields as
 * NvInterface_obj but throws no RemoteException, and its arguments and results are passed by
 * reference.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

public interface NvInterface_objLocal extends EJBLocalObject {
	public abstract Long getObj_id();
	public abstract void setObj_id(Long obj_id);
	public abstract String getSelection_name();
	public abstract void setSelection_name(String selection_name);
	public abstract Integer getStatus();
	public abstract void setStatus(Integer value);
	public abstract Integer getIs_managed();
	public abstract void setIs_managed(Integer is_managed);
	public abstract Integer getUser_created();
	public abstract void setUser_created(Integer user_created);
	public abstract String getInterface_id();
	/**
	 * interface_id is the primary key field, and EJB 2.x forbids changing it once the entity
	 * exists.
	 */
	public abstract void setInterface_id(String interface_id);
	public abstract String getNetwork_id();
	public abstract void setNetwork_id(String network_id);
	public abstract String getNode_id();
	public abstract void setNode_id(String node_id);
	public abstract String getName();
	public abstract void setName(String name);
	public abstract String getIpaddr();
	public abstract void setIpaddr(String ipaddr);
	public abstract String getNetview_id();
	public abstract void setNetview_id(String netview_id);
	public abstract Timestamp getIs_deleted();
	public abstract void setIs_deleted(Timestamp is_deleted);
}
