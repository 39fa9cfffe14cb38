package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * 
Cs390_col_attrKey
 */
public class Cs390_col_attrKey implements Serializable {
	 /**
	  * Same serialVersionUID as the other key classes here; changing it breaks deserializing
	  * stored keys.
	  */
	 static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Primary Key  field
	 */
	
	public String col_attr_id ;
	
	public Cs390_col_attrKey() {
	}

	/**
	 * Set Constructor to populate PK field at instantiation
	 */
	 
	public Cs390_col_attrKey(String col_attr_id ) {
		// The key must be non-null before equals or hashCode is called.
		this.col_attr_id = col_attr_id;
	}

	/**
	 * Equal when the key fields are equal
	 */
	public boolean equals(Object otherKey) {
		if ( otherKey instanceof Cs390_col_attrKey ) {
			Cs390_col_attrKey o = (Cs390_col_attrKey) otherKey;
			// Throws NullPointerException if this key's col_attr_id is null.
			return (
			 col_attr_id.equals(o.col_attr_id) );
		}
		return false;
	}

	/**
	 * Hash code of the key field
	 */
	public int hashCode() {
		return col_attr_id.hashCode();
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
	 * getCol_attr_id
	 * 
	 * @return String
	 */
	public String getCol_attr_id() {
		return this.col_attr_id;
	}


}
