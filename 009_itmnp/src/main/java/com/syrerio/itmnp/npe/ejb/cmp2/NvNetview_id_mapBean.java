/*
 * CMP entity bean that maps a hostname, its primary key field, to a netview_id. The container
 * implements the two abstract accessor pairs and handles loading and storing.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

public abstract class NvNetview_id_mapBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	/**
	 * Sets only hostname and returns null so that the container builds NvNetview_id_mapKey;
	 * netview_id stays unset until its setter runs.
	 */
	public com.syrerio.itmnp.npe.ejb.cmp2.NvNetview_id_mapKey ejbCreate(
			String hostname) throws javax.ejb.CreateException {
		setHostname(hostname);
		return null;
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate(String hostname) throws javax.ejb.CreateException {
	}

	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	public void ejbStore() {
	}

	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public abstract void setHostname(String hostname);

	public abstract void setNetview_id(String netview_id);

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public abstract String getHostname();

	public abstract String getNetview_id();

}
