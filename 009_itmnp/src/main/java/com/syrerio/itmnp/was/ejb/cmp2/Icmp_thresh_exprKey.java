package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Serializable composite key pairing thresh_id with col_attr_id for the threshold-expression
 * entity. equals and hashCode both cover the pair, so findByPrimaryKey matches only on both
 * values.
 */
public class Icmp_thresh_exprKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String thresh_id;
	public String col_attr_id;
    
	public Icmp_thresh_exprKey() {}
    
	public Icmp_thresh_exprKey(String thresh_id, String col_attr_id) {
		this.thresh_id = thresh_id;
		this.col_attr_id = col_attr_id;
	}

	/**
	 * Field-by-field String.equals comparison. A null field here throws NullPointerException, and
	 * a null or other-typed argument gives false.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof Icmp_thresh_exprKey) {
			Icmp_thresh_exprKey o = (Icmp_thresh_exprKey) otherKey;
			return (thresh_id.equals(o.thresh_id) && col_attr_id.equals(o.col_attr_id));
		}
		return false;
	}

	/**
	 * Sum of both string hashes, wrapping on overflow, so swapping the two values yields the same
	 * hash for unequal keys.
	 */
	public int hashCode() {
		return (thresh_id.hashCode() + col_attr_id.hashCode());
	}

	public void setThresh_id(String newThresh_id) {
		thresh_id = newThresh_id;
	}
	
	public void setCol_attr_id(String newCol_attr_id) {
		col_attr_id = newCol_attr_id;
	}
	
	public String getThresh_id() {
		return thresh_id;
	}
	
	public String getCol_attr_id() {
		return col_attr_id;
	}
}
