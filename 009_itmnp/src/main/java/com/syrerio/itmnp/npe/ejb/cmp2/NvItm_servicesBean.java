/*
 * CMP entity bean whose only persistent fields are node_id and svc_name, which together form
 * NvItm_servicesKey; create sets both and the container stores the row.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

public abstract class NvItm_servicesBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	/**
	 * Returns null so that the container derives the composite key from the two fields set just
	 * before; both key parts must be set by then.
	 */
	public com.syrerio.itmnp.npe.ejb.cmp2.NvItm_servicesKey ejbCreate(
			String node_id, String svc_name) throws javax.ejb.CreateException {
		setNode_id(node_id);
		setSvc_name(svc_name);
		return null;
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(String node_id, String svc_name)
			throws javax.ejb.CreateException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}

	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public abstract void setSvc_name(String svc_name);

	public abstract void setNode_id(String node_id);

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public abstract String getSvc_name();

	public abstract String getNode_id();

}
