package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

/**
 * CMP entity for one service row; node_id and svc_name together form the primary key and have no
 * other cmp-fields.
 */
public abstract class NvServicesBean implements javax.ejb.EntityBean {

	private EntityContext myEntityCtx;

	/**
	 * Required method.
	 */
	public void unsetEntityContext() {
		this.myEntityCtx = null;
	}

	/**
	 * Required method.
	 */
	public void ejbActivate() {
	}

	/**
	 * Required method. Supplies the cmp-fields with specified values.
	 */
	public NvServicesKey ejbCreate(String node_id, String svc_name) throws javax.ejb.CreateException {
		// Both key fields must be set here, since the container derives the NvServicesKey from
		// them; the null return is required for CMP.
		setNode_id(node_id);
		setSvc_name(svc_name);
		// ejbPostCreate() will follow ...
		return null;
	}

	/**
	 * Required method.
	 */
	public void ejbLoad() {
	}

	/**
	 * Required method.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Required method.
	 */
	public void ejbPostCreate(java.lang.String node_id, java.lang.String svc_name)
			throws javax.ejb.CreateException {
	}

	/**
	 * Required method.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	/**
	 * Required method.
	 */
	public void ejbStore() {
	}

	/**
	 * Required method.
	 */
	public void setEntityContext(EntityContext ctx) {
		// Kept only so getEntityContext can return it.
		this.myEntityCtx = ctx;
	}

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSvc_name(java.lang.String svc_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setNode_id(java.lang.String node_id);

	/**
	 * Returns the entity context.
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSvc_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getNode_id();

}
