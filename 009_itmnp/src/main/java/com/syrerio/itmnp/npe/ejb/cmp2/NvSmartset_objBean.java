package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EntityContext;

/**
 * CMP entity for a smartset row, keyed by name plus netview_id; obj_id, selection_name,
 * is_managed, ss_id and is_deleted are plain cmp-fields.
 */
public abstract class NvSmartset_objBean implements javax.ejb.EntityBean {

	/**
	 * Non-null only between setEntityContext and unsetEntityContext.
	 */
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
	 * Required method. Supplies the cmp-fields with specified values. Uses
	 * natural primary key, which has to be set here.
	 */
	public NvSmartset_objKey ejbCreate(String name, String netview_id)
			throws javax.ejb.CreateException {
		// Both parts of the natural key must be set before return; the container builds
		// NvSmartset_objKey from them.
		setName(name);
		// Fields not set here keep the container's defaults until set after creation.
		setNetview_id(netview_id);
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
	public void ejbPostCreate(java.lang.String name, java.lang.String netview_id)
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
		// Stored only so getEntityContext can return it.
		this.myEntityCtx = ctx;
	}

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setName(java.lang.String name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setObj_id(java.lang.Long obj_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSelection_name(java.lang.String selection_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setIs_managed(java.lang.Integer is_managed);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setNetview_id(java.lang.String netview_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSs_id(java.lang.String ss_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setIs_deleted(java.sql.Timestamp is_deleted);

	/**
	 * Returns the entity context.
	 */
	public EntityContext getEntityContext() {
		// Null when called outside the container's context window.
		return myEntityCtx;
	}

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getName();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Long getObj_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSelection_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Integer getIs_managed();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getNetview_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSs_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.sql.Timestamp getIs_deleted();

}
