/*
 * Remote view of a preference entry, reading and writing its name and value strings.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Itmnp_Prefs extends javax.ejb.EJBObject {
	public String getPref_nm() throws java.rmi.RemoteException;
	public void setPref_nm(String pref_nm) throws java.rmi.RemoteException;
	
	public String getPref_val() throws java.rmi.RemoteException;
	public void setPref_val(String pref_val) throws java.rmi.RemoteException;
}
