/*
 * Local view of the network entity for callers in the same JVM. It has the same fields as
 * NvNetwork_obj but throws no RemoteException, and its arguments are passed by reference.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface NvNetwork_objLocal extends EJBLocalObject {
	public abstract Long getObj_id();

	public abstract void setObj_id(Long obj_id);

	public abstract String getSelection_name();

	public abstract void setSelection_name(String selection_name);

	public abstract String getSubnet_mask();

	public abstract void setSubnet_mask(String subnet_mask);

	public abstract Integer getStatus();

	public abstract void setStatus(Integer value);

	public abstract Integer getIs_managed();

	public abstract void setIs_managed(Integer is_managed);

	public abstract String getNetwork_id();

	/**
	 * network_id is the primary key field and must not change once the entity exists.
	 */
	public abstract void setNetwork_id(String network_id);

	public abstract String getName();

	public abstract void setName(String name);

	public abstract String getNetwork_addr();

	public abstract void setNetwork_addr(String network_addr);

	public abstract String getNetview_id();

	public abstract void setNetview_id(String netview_id);
}
