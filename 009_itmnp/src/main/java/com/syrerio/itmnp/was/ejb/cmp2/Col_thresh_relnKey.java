package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * 
Col_thresh_relnKey
 */
public class Col_thresh_relnKey implements Serializable {
	 static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Primary Key  field
	 */
	
	public String collection_id ;
	/**
	 * All three fields form the key and must be non-null before equals or hashCode.
	 */
	public String thresh_id ;
	public String thresh_grp_nm ;
	
	/**
	 * The public no-argument constructor is required for container instantiation.
	 */
	public Col_thresh_relnKey() {
	}

	/**
	 * Set Constructor to populate PK field at instantiation
	 */
	 
	public Col_thresh_relnKey(String collection_id ,
	String thresh_id ,
	String thresh_grp_nm ) {
		this.collection_id = collection_id;
		this.thresh_id = thresh_id;
		this.thresh_grp_nm = thresh_grp_nm;
	}

	/**
	 * Equal when all key fields are equal
	 */
	public boolean equals(Object otherKey) {
		if ( otherKey instanceof Col_thresh_relnKey ) {
			Col_thresh_relnKey o = (Col_thresh_relnKey) otherKey;
			// Each field is dereferenced directly, so a null field throws NullPointerException.
			return (
			 collection_id.equals(o.collection_id) &&
			 thresh_id.equals(o.thresh_id) &&
			 thresh_grp_nm.equals(o.thresh_grp_nm) );
		}
		return false;
	}

	/**
	 * Sum of the key fields' hash codes
	 */
	public int hashCode() {
		// Swapping values between fields gives the same hash; equals still tells them apart.
		return collection_id.hashCode() +
		 thresh_id.hashCode() +
		 thresh_grp_nm.hashCode() ;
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
	 * setThresh_id
	 * 
	 * @param newThresh_id
	 */
	public void setThresh_id(String newThresh_id) {
		this.thresh_id = newThresh_id;
	}

	/**
	 * setThresh_grp_nm
	 * 
	 * @param newThresh_grp_nm
	 */
	public void setThresh_grp_nm(String newThresh_grp_nm) {
		this.thresh_grp_nm = newThresh_grp_nm;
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
	 * getThresh_id
	 * 
	 * @return String
	 */
	public String getThresh_id() {
		return this.thresh_id;
	}


	/**
	 * getThresh_grp_nm
	 * 
	 * @return String
	 */
	public String getThresh_grp_nm() {
		return this.thresh_grp_nm;
	}


}
