package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Icmp_col_attr Primary Key Class
 *
 * @generated
 *
 */
public class Icmp_col_attrKey implements Serializable {
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * @generated
	 */
	public String col_attr_id;

	/**
	 * @generated
	 */
	public Icmp_col_attrKey() { }

	/**
	 * @generated
	 */
	public Icmp_col_attrKey(String col_attr_id) {
		this.col_attr_id = col_attr_id;
	}

	/**
	 * @generated
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrKey){
			com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrKey o = (com.syrerio.itmnp.was.ejb.cmp2.Icmp_col_attrKey)otherKey;
			return (this.col_attr_id.equals(o.col_attr_id));
		}
		return false;
	}

	/**
	 * @generated
	 */
	public int hashCode() {
		return (this.col_attr_id.hashCode());
	}

	/**
	 * @generated
	 */
	public void setCol_attr_id(String newCol_attr_id) {
		this.col_attr_id = newCol_attr_id;
	}

	/**
	 * @generated
	 */
	public String getCol_attr_id() {
		return this.col_attr_id;
	}

}
