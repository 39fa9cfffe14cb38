/*
 * CMP entity bean for a network record. The container implements every abstract accessor as a
 * persistent field and drives loading, storing and removal, so the empty callbacks need no code.
 * setEntityContext runs before ejbCreate and ejbPostCreate and unsetEntityContext runs last, which
 * bounds when getEntityContext returns a context.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

public abstract class NvNetwork_objBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	/**
	 * Writes only network_id and returns null, as CMP 2.x requires, so the container forms
	 * NvNetwork_objKey from that field; the other fields stay unset until their setters are
	 * called.
	 */
	public com.syrerio.itmnp.npe.ejb.cmp2.NvNetwork_objKey ejbCreate(
			String network_id) throws javax.ejb.CreateException {
		setNetwork_id(network_id);
		return null;
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(String network_id)
			throws javax.ejb.CreateException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}

	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public abstract void setObj_id(Long obj_id);

	public abstract void setSelection_name(String selection_name);

	public abstract void setSubnet_mask(String subnet_mask);

	public abstract void setStatus(Integer status);

	public abstract void setIs_managed(Integer is_managed);

	public abstract void setNetwork_id(String network_id);

	public abstract void setName(String name);

	public abstract void setNetwork_addr(String network_addr);

	public abstract void setNetview_id(String netview_id);

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public abstract Long getObj_id();

	public abstract String getSelection_name();

	public abstract String getSubnet_mask();

	public abstract Integer getStatus();

	public abstract Integer getIs_managed();

	public abstract String getNetwork_id();

	public abstract String getName();

	public abstract String getNetwork_addr();

	public abstract String getNetview_id();

}
