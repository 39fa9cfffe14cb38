package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
Cs390_col_attrBean
 */

public abstract class Cs390_col_attrBean implements EntityBean {	
	
	/**
	 * Set by the container through setEntityContext and null after unsetEntityContext.
	 */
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
	 * @return Cs390_col_attrKey
	 */
	public Cs390_col_attrKey ejbCreate(String attrID)
			throws CreateException {
		// Only the key is set; name, category, subcategory, tbl_nm and java_typ stay at whatever
		// the container gives unset fields until set through the local interface.
		setCol_attr_id(attrID);

		// A CMP 2.x create returns null; the container builds the key from col_attr_id.
		return null;
	}

	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(String attrID)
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
		myEntityCtx = ctx;
	}



	/**
	 * setCol_attr_id
	 * 
	 * @param val
	 */
	public abstract void setCol_attr_id(String val);

	/**
	 * setName
	 * 
	 * @param val
	 */
	public abstract void setName(String val);

	/**
	 * setCategory
	 * 
	 * @param val
	 */
	public abstract void setCategory(String val);

	/**
	 * setSubcategory
	 * 
	 * @param val
	 */
	public abstract void setSubcategory(String val);

	/**
	 * setTbl_nm
	 * 
	 * @param val
	 */
	public abstract void setTbl_nm(String val);

	/**
	 * setJava_typ
	 * 
	 * @param val
	 */
	public abstract void setJava_typ(String val);

	/**
	 * getEntityContext
	 * 
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * getCol_attr_id
	 * 
	 * @return String
	 */
	public abstract String getCol_attr_id();

	/**
	 * getName
	 * 
	 * @return String
	 */
	public abstract String getName();

	/**
	 * getCategory
	 * 
	 * @return String
	 */
	public abstract String getCategory();

	/**
	 * getSubcategory
	 * 
	 * @return String
	 */
	public abstract String getSubcategory();

	/**
	 * getTbl_nm
	 * 
	 * @return String
	 */
	public abstract String getTbl_nm();

	/**
	 * getJava_typ
	 * 
	 * @return String
	 */
	public abstract String getJava_typ();

}
