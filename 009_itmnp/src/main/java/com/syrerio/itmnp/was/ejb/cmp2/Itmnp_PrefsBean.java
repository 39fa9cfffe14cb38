/*
 * Abstract CMP 2.x entity bean for a preference name/value pair whose abstract accessors the
 * container implements. Creation sets only pref_nm, which forms the Itmnp_PrefsKey, so pref_val
 * stays unset until a setter is called. Lifecycle callbacks are empty because persistence is
 * container-managed.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Itmnp_PrefsBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Returns null as CMP requires; the container derives the key from pref_nm.
	 */
	public Itmnp_PrefsKey ejbCreate(java.lang.String pref_nm) throws javax.ejb.CreateException {
		setPref_nm( pref_nm);
		return null;
	}
	public void ejbPostCreate(java.lang.String pref_nm) throws javax.ejb.CreateException {
	}
	public void ejbActivate() {}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	public abstract void setPref_nm(String newPref_nm);
	public abstract void setPref_val(String pref_val);
	
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	public abstract java.lang.String getPref_nm();
	public abstract java.lang.String getPref_val();
}
