package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * 
Cs390_rearm_exprKey
 */
public class Cs390_rearm_exprKey implements Serializable {
	 static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Primary Key  field
	 */
	
	public String rearm_id ;
	/**
	 * Rearm_id and col_attr_id together form the key and must both be non-null for equals and
	 * hashCode.
	 */
	public String col_attr_id ;
	
	/**
	 * The public no-argument constructor is needed by the container.
	 */
	public Cs390_rearm_exprKey() {
	}

	/**
	 * Set Constructor to populate PK field at instantiation
	 */
	 
	public Cs390_rearm_exprKey(String rearm_id ,
	String col_attr_id ) {
		this.rearm_id = rearm_id;
		this.col_attr_id = col_attr_id;
	}

	/**
	 * Equal when all key fields are equal
	 */
	public boolean equals(Object otherKey) {
		if ( otherKey instanceof Cs390_rearm_exprKey ) {
			Cs390_rearm_exprKey o = (Cs390_rearm_exprKey) otherKey;
			// Throws NullPointerException if this key's rearm_id or col_attr_id is null.
			return (
			 rearm_id.equals(o.rearm_id) &&
			 col_attr_id.equals(o.col_attr_id) );
		}
		return false;
	}

	/**
	 * Sum of the key fields' hash codes
	 */
	public int hashCode() {
		// Plain sum; swapped field values collide while equals still tells them apart.
		return rearm_id.hashCode() +
		 col_attr_id.hashCode() ;
	}

	/**
	 * setRearm_id
	 * 
	 * @param newRearm_id
	 */
	public void setRearm_id(String newRearm_id) {
		this.rearm_id = newRearm_id;
	}

	/**
	 * setCol_attr_id
	 * 
	 * @param newCol_attr_id
	 */
	public void setCol_attr_id(String newCol_attr_id) {
		this.col_attr_id = newCol_attr_id;
	}



	/**
	 * getRearm_id
	 * 
	 * @return String
	 */
	public String getRearm_id() {
		return this.rearm_id;
	}


	/**
	 * getCol_attr_id
	 * 
	 * @return String
	 */
	public String getCol_attr_id() {
		return this.col_attr_id;
	}


}
