package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * Exposes every non-key field for reading and writing, but not col_attr_id, which cannot change
 * after create.
 */
public interface Cs390_col_attrLocal extends EJBLocalObject {
	/**
	 * getName
	 * 
	 * @return String
	 */
	String getName();

	/**
	 * setName
	 * 
	 * @param name
	 */
	void setName(String name);

	/**
	 * getCategory
	 * 
	 * @return String
	 */
	String getCategory();

	/**
	 * setCategory
	 * 
	 * @param category
	 */
	public void setCategory(String category);

	/**
	 * getSubcategory
	 * 
	 * @return String
	 */
	String getSubcategory();

	/**
	 * setSubcategory
	 * 
	 * @param subcategory
	 */
	public void setSubcategory(String subcategory);

	/**
	 * getTbl_nm
	 * 
	 * @return String
	 */
	String getTbl_nm();

	/**
	 * setTbl_nm
	 * 
	 * @param tbl_nm
	 */
	public void setTbl_nm(String tbl_nm);

	/**
	 * getJava_typ
	 * 
	 * @return String
	 */
	String getJava_typ();

	/**
	 * setJava_typ
	 * 
	 * @param java_typ
	 */
	public void setJava_typ(String java_typ);

}
