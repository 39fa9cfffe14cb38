/*
 * Serializable composite key of two strings, rearm_id and col_attr_id, used by the local home's
 * findByPrimaryKey. Equality and hashing both use the pair, so a lookup matches only when both
 * values agree.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Icmp_rearm_exprKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String rearm_id;
	public String col_attr_id;
    
	public Icmp_rearm_exprKey() {}
    
	public Icmp_rearm_exprKey(String rearm_id, String col_attr_id) {
		this.rearm_id = rearm_id;
		this.col_attr_id = col_attr_id;
	}

	/**
	 * Compares both fields with String.equals. A null field in this key throws
	 * NullPointerException, while a null or foreign-typed argument returns false.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof Icmp_rearm_exprKey) {
			Icmp_rearm_exprKey o = (Icmp_rearm_exprKey) otherKey;
			return (rearm_id.equals(o.rearm_id) && col_attr_id.equals(o.col_attr_id));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two string hashes, wrapping on int overflow. Keys ("a","b") and ("b","a")
		// therefore get the same hash but are not equal.
		return (rearm_id.hashCode() + col_attr_id.hashCode());
	}

	public void setRearm_id(String newRearm_id) {
		rearm_id = newRearm_id;
	}
	
	public void setCol_attr_id(String newCol_attr_id) {
		col_attr_id = newCol_attr_id;
	}
	
	public String getRearm_id() {
		return rearm_id;
	}
	
	public String getCol_attr_id() {
		return col_attr_id;
	}
}
