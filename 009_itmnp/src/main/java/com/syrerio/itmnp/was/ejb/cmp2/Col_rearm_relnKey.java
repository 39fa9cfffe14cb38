package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * 
Col_rearm_relnKey
 */
public class Col_rearm_relnKey implements Serializable {
	 /**
	  * The same serialVersionUID value appears on every key class here; changing it breaks
	  * deserializing keys written with the old value.
	  */
	 static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Primary Key  field
	 */
	
	public String collection_id ;
	/**
	 * All three fields together form the key; none may be null when equals or hashCode runs.
	 */
	public String rearm_id ;
	public String rearm_grp_nm ;
	
	/**
	 * The no-argument constructor must stay public so the container can build keys reflectively.
	 */
	public Col_rearm_relnKey() {
	}

	/**
	 * Set Constructor to populate PK field at instantiation
	 */
	 
	public Col_rearm_relnKey(String collection_id ,
	String rearm_id ,
	String rearm_grp_nm ) {
		this.collection_id = collection_id;
		this.rearm_id = rearm_id;
		this.rearm_grp_nm = rearm_grp_nm;
	}

	/**
	 * Equal when all key fields are equal
	 */
	public boolean equals(Object otherKey) {
		if ( otherKey instanceof Col_rearm_relnKey ) {
			Col_rearm_relnKey o = (Col_rearm_relnKey) otherKey;
			// Each field is dereferenced directly, so a key with any null field throws
			// NullPointerException here.
			return (
			 collection_id.equals(o.collection_id) &&
			 rearm_id.equals(o.rearm_id) &&
			 rearm_grp_nm.equals(o.rearm_grp_nm) );
		}
		return false;
	}

	/**
	 * Sum of the key fields' hash codes
	 */
	public int hashCode() {
		// A plain sum, so swapping values between fields gives the same hash; equals still
		// separates them.
		return collection_id.hashCode() +
		 rearm_id.hashCode() +
		 rearm_grp_nm.hashCode() ;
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
	 * setRearm_id
	 * 
	 * @param newRearm_id
	 */
	public void setRearm_id(String newRearm_id) {
		this.rearm_id = newRearm_id;
	}

	/**
	 * setRearm_grp_nm
	 * 
	 * @param newRearm_grp_nm
	 */
	public void setRearm_grp_nm(String newRearm_grp_nm) {
		this.rearm_grp_nm = newRearm_grp_nm;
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
	 * getRearm_id
	 * 
	 * @return String
	 */
	public String getRearm_id() {
		return this.rearm_id;
	}


	/**
	 * getRearm_grp_nm
	 * 
	 * @return String
	 */
	public String getRearm_grp_nm() {
		return this.rearm_grp_nm;
	}


}
