package com.syrerio.itmnp.was.ejb.cmp2;

/**
 * CMP 2.x entity pairing a name with an interval id; both fields form the key.
 */
public abstract class IntervalGrpBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Returning null is required for CMP; the container derives the key from name and intervalID.
	 */
	public IntervalGrpKey ejbCreate(java.lang.String name, java.lang.String intervalID) throws javax.ejb.CreateException {
		setName( name);
		setIntervalID( intervalID);
		return null;
	}
	/**
	 * Nothing to do after create because the bean keeps no relationships.
	 */
	public void ejbPostCreate(java.lang.String name, java.lang.String intervalID) throws javax.ejb.CreateException {
	}
	/**
	 * The container handles state, so these callbacks stay empty.
	 */
	public void ejbActivate() {}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	/**
	 * This abstract virtual accessor method represents the access of the attribute for persistence service.
	 * Container uses this method to set the value of the attribute to the instance variable.
	 *
	 * @param newName java.lang.String
	 */		
	public abstract void setName(String newName);
	/**
	 * @param newIntervalID java.lang.String
	 */		
	public abstract void setIntervalID(String newIntervalID);
	
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	/**
	 * @return java.lang.String
	 */
	public abstract java.lang.String getName();
	/**
	 * This abstract virtual accessor method represents the access of the attribute for persistence service.
	 *
	 * @return java.lang.String
	 */
	public abstract String getIntervalID();
}
