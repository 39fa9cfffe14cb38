/*
 * Local home for preferences. It creates one by name, finds one by key, or returns collections
 * matching a name or a wildcard name.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

public interface Itmnp_PrefsLocalHome extends javax.ejb.EJBLocalHome {
	public Itmnp_PrefsLocal create(java.lang.String pref_nm) throws javax.ejb.CreateException;
	public Itmnp_PrefsLocal findByPrimaryKey(Itmnp_PrefsKey mp_PrefsKeyPK) throws javax.ejb.FinderException;
  public Collection findByName(String prefName) throws javax.ejb.FinderException;
  public Collection findByWildcardName(String prefName) throws javax.ejb.FinderException;

}
