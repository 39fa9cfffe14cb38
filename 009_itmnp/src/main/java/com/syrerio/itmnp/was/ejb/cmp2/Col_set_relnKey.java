package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * 
Col_set_relnKey
 */
public class Col_set_relnKey implements Serializable {
	 static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Primary Key  field
	 */
	
	public String collection_id ;
	/**
	 * Both fields together form the key and must be non-null for equals and hashCode.
	 */
	public String set_id ;
	
	/**
	 * The public no-argument constructor is needed by the container.
	 */
	public Col_set_relnKey() {
	}

	/**
	 * Set Constructor to populate PK field at instantiation
	 */
	 
	public Col_set_relnKey(String collection_id ,
	String set_id ) {
		this.collection_id = collection_id;
		this.set_id = set_id;
	}

	/**
	 * Equal when all key fields are equal
	 */
	public boolean equals(Object otherKey) {
		if ( otherKey instanceof Col_set_relnKey ) {
			Col_set_relnKey o = (Col_set_relnKey) otherKey;
			// Throws NullPointerException if this key's collection_id or set_id is null.
			return (
			 collection_id.equals(o.collection_id) &&
			 set_id.equals(o.set_id) );
		}
		return false;
	}

	/**
	 * Sum of the key fields' hash codes
	 */
	public int hashCode() {
		// Sum of two hashes; swapped field values collide but still compare unequal.
		return collection_id.hashCode() +
		 set_id.hashCode() ;
	}

	/**
	 * setCollection_id
	 * 
	 * @param newCollection_id
	 */
	public void setCollection_id(String newCollection_id) {
		this.collection_id = newCollection_id;
	}

	/**
	 * setSet_id
	 * 
	 * @param newSet_id
	 */
	public void setSet_id(String newSet_id) {
		this.set_id = newSet_id;
	}



	/**
	 * getCollection_id
	 * 
	 * @return String
	 */
	public String getCollection_id() {
		return this.collection_id;
	}


	/**
	 * getSet_id
	 * 
	 * @return String
	 */
	public String getSet_id() {
		return this.set_id;
	}


}
