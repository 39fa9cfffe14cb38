/*
 * Container-managed persistence entity bean for one interface record. The abstract accessors are
 * persistent fields that the EJB container implements and stores, so the only state the class
 * holds itself is the entity context. The container calls setEntityContext first, then ejbCreate
 * and ejbPostCreate when a record is created, and unsetEntityContext last. The empty lifecycle
 * callbacks leave loading, storing and removal to the container.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EntityContext;

public abstract class NvInterface_objBean implements javax.ejb.EntityBean {
	/**
	 * Set by the container in setEntityContext and cleared in unsetEntityContext, so
	 * getEntityContext returns null outside that span.
	 */
	private javax.ejb.EntityContext myEntityCtx;
	public void unsetEntityContext() {
		myEntityCtx = null;
	}
	public void ejbActivate() {}
	/**
	 * Writes only interface_id and leaves the other fields unset until their setters run. It
	 * returns null because under CMP 2.x the container builds the NvInterface_objKey from the
	 * persisted key field.
	 */
	public com.syrerio.itmnp.npe.ejb.cmp2.NvInterface_objKey ejbCreate(String interface_id)
		throws javax.ejb.CreateException {
		setInterface_id(interface_id);
		return null;
	}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbPostCreate(String interface_id)
		throws javax.ejb.CreateException {
	}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	public abstract void setObj_id(Long obj_id);
	public abstract void setSelection_name(String selection_name);
	public abstract void setStatus(Integer status);
	public abstract void setIs_managed(Integer is_managed);
	public abstract void setUser_created(Integer user_created);
	public abstract void setInterface_id(String interface_id);
	public abstract void setNetwork_id(String network_id);
	public abstract void setNode_id(String node_id);
	public abstract void setName(String name);
	public abstract void setIpaddr(String ipaddr);
	public abstract void setNetview_id(String netview_id);
	public abstract void setIs_deleted(Timestamp is_deleted);
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}
	public abstract Long getObj_id();
	public abstract String getSelection_name();
	public abstract Integer getStatus();
	public abstract Integer getIs_managed();
	public abstract Integer getUser_created();
	public abstract String getInterface_id();
	public abstract String getNetwork_id();
	public abstract String getNode_id();
	public abstract String getName();
	public abstract String getIpaddr();
	public abstract String getNetview_id();
	public abstract Timestamp getIs_deleted();

}
