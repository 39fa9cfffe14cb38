/*
 * Remote home that creates a preference by name or finds one by its Itmnp_PrefsKey.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Itmnp_PrefsHome extends javax.ejb.EJBHome {
	public Itmnp_Prefs create(java.lang.String pref_nm) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public Itmnp_Prefs findByPrimaryKey(Itmnp_PrefsKey mp_PrefsKeyPK) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
