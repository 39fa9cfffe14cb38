/*
 * Abstract CMP 2.x entity bean for a pair of persistent fields, collection_id and set_id, whose
 * accessors the container implements. ejbCreate stores both arguments and the container derives
 * the primary key from them, while the lifecycle callbacks are empty.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
 * Col_set_relnBean cmp2.x EJB
 * 
 */

public abstract class Col_set_relnBean implements EntityBean {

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
	 * @return Col_set_relnKey
	 */
	public Col_set_relnKey ejbCreate(String collection_id,
			String set_id)
			throws CreateException {
		// Both key fields must be set here, before ejbCreate returns, so the container can form
		// the primary key.
		setCollection_id(collection_id);
		setSet_id(set_id);
		// Null is the CMP return value; the container supplies the key.
		return null;
	}

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(String collection_id,
			String set_id)
			throws CreateException {
	}

	public void ejbActivate() {
	}

	/**
	 * Empty because the container loads and stores the persistent fields itself.
	 */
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
		myEntityCtx = ctx;
	}



	/**
	 * setCollection_id
	 * 
	 * @param val
	 */
	public abstract void setCollection_id(String val);

	/**
	 * setSet_id
	 * 
	 * @param val
	 */
	public abstract void setSet_id(String val);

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
	 * getSet_id
	 * 
	 * @return String
	 */
	public abstract String getSet_id();

}
