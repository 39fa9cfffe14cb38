package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.EJBLocalObject;

/**
 * @generated
 */
public interface Icmp_col_attrLocal extends EJBLocalObject {
/**
* @generated
*/
	public String getName();
	/**
	 * @generated
	 */
	public void setName(String name);
	/**
	 * @generated
	 */
	public String getIcmp_type();
	/**
	 * @generated
	 */
	public void setIcmp_type(String icmp_type);
	/**
	 * @generated
	 */
	public String getCategory();
	/**
	 * @generated
	 */
	public void setCategory(String category);
	/**
	 * @generated
	 */
	public String getSub_category();
	/**
	 * @generated
	 */
	public void setSub_category(String sub_category);
	/**
	 * @generated
	 */
	public String getTbl_nm();
	/**
	 * @generated
     */
	public void setTbl_nm(String tbl_nm);
	/**
	 * @generated
	 */
	public String getJava_typ();
	/**
	 * @generated
	 */
	public void setJava_typ(String java_typ);
}
