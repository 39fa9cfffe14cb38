/*
 * Local view of a preference, getting and setting its name and value.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Itmnp_PrefsLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String getPref_nm();
	public void setPref_nm(java.lang.String newPref_nm);
	
	public java.lang.String getPref_val();
	public void setPref_val(java.lang.String pref_val);
}
