/*
 * Abstract CMP 2.x entity bean with three persistent fields, collection_id, thresh_id and
 * thresh_grp_nm, implemented by container-generated accessors. ejbCreate stores the create
 * arguments and the container forms the primary key from them. The entity context is held between
 * setEntityContext and unsetEntityContext, and the other callbacks do nothing.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
 * Col_thresh_relnBean cmp2.x EJB
 * 
 */

public abstract class Col_thresh_relnBean implements EntityBean {

	private EntityContext myEntityCtx;

	/**
	 * unsetEntityContext
	 * 
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * ejbCreate
	 * 
	 * @return Col_thresh_relnKey
	 */
	public Col_thresh_relnKey ejbCreate(String collection_id,
			String thresh_id,
			String thresh_grp_nm)
			throws CreateException {
		// Each key field is set before ejbCreate returns, since the container builds the primary
		// key from them.
		setCollection_id(collection_id);
		setThresh_id(thresh_id);
		setThresh_grp_nm(thresh_grp_nm);
		// Null is the required CMP return; the container supplies the key.
		return null;
	}

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(String collection_id,
			String thresh_id,
			String thresh_grp_nm)
			throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove()
			throws RemoveException {
	}

	/**
	 * Empty: the container writes the persistent fields itself.
	 */
	public void ejbStore() {
	}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}



	/**
	 * setCollection_id
	 * 
	 * @param val
	 */
	public abstract void setCollection_id(String val);

	/**
	 * setThresh_id
	 * 
	 * @param val
	 */
	public abstract void setThresh_id(String val);

	/**
	 * setThresh_grp_nm
	 * 
	 * @param val
	 */
	public abstract void setThresh_grp_nm(String val);

	/**
	 * getEntityContext
	 * 
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * getCollection_id
	 * 
	 * @return String
	 */
	public abstract String getCollection_id();

	/**
	 * getThresh_id
	 * 
	 * @return String
	 */
	public abstract String getThresh_id();

	/**
	 * getThresh_grp_nm
	 * 
	 * @return String
	 */
	public abstract String getThresh_grp_nm();

}
