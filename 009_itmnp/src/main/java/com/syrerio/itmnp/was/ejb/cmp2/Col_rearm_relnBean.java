/*
 * Abstract CMP 2.x entity bean whose container-generated subclass implements the abstract
 * accessors for three persistent fields: collection_id, rearm_id and rearm_grp_nm. ejbCreate
 * stores the create arguments, the container derives the key from them, and the lifecycle
 * callbacks are left empty.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
 * Col_rearm_relnBean cmp2.x EJB
 * 
 */

public abstract class Col_rearm_relnBean implements EntityBean {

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
	 * @return Col_rearm_relnKey
	 */
	public Col_rearm_relnKey ejbCreate(String collection_id,
			String rearm_id,
			String rearm_grp_nm)
			throws CreateException {
		// All three key fields must be set before ejbCreate returns, since the container forms the
		// primary key from them.
		setCollection_id(collection_id);
		setRearm_id(rearm_id);
		setRearm_grp_nm(rearm_grp_nm);
		// CMP beans return null here; the container builds the key.
		return null;
	}

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(String collection_id,
			String rearm_id,
			String rearm_grp_nm)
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

	public void ejbStore() {
	}

	public void setEntityContext(EntityContext ctx) {
		// Kept until unsetEntityContext clears it.
		myEntityCtx = ctx;
	}



	/**
	 * setCollection_id
	 * 
	 * @param val
	 */
	public abstract void setCollection_id(String val);

	/**
	 * setRearm_id
	 * 
	 * @param val
	 */
	public abstract void setRearm_id(String val);

	/**
	 * setRearm_grp_nm
	 * 
	 * @param val
	 */
	public abstract void setRearm_grp_nm(String val);

	/**
	 * getEntityContext
	 * 
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		// Null before setEntityContext or after unsetEntityContext.
		return myEntityCtx;
	}

	/**
	 * getCollection_id
	 * 
	 * @return String
	 */
	public abstract String getCollection_id();

	/**
	 * getRearm_id
	 * 
	 * @return String
	 */
	public abstract String getRearm_id();

	/**
	 * getRearm_grp_nm
	 * 
	 * @return String
	 */
	public abstract String getRearm_grp_nm();

}
