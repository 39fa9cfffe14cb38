package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Serializable single-field key wrapping pref_nm. Equality and hash follow that string alone.
 */
public class Itmnp_PrefsKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String pref_nm;
    
	public Itmnp_PrefsKey() {}
    
	public Itmnp_PrefsKey(String pref_nm) {
		this.pref_nm = pref_nm;
	}

	/**
	 * String.equals on pref_nm. A null pref_nm in this key throws NullPointerException, and a
	 * non-key argument gives false.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof Itmnp_PrefsKey) {
			Itmnp_PrefsKey o = (Itmnp_PrefsKey) otherKey;
			return (pref_nm.equals(o.pref_nm));
		}
		return false;
	}

	/**
	 * Equals pref_nm.hashCode(), so equal names always hash alike.
	 */
	public int hashCode() {
		return (pref_nm.hashCode());
	}

	public void setPref_nm(String newPref_nm) {
		pref_nm = newPref_nm;
	}
	
	public String getPref_nm() {
		return pref_nm;
	}
	
}
