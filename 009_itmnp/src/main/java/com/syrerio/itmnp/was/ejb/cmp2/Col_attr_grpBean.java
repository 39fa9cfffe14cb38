/*
 * Container-managed entity bean whose persistent fields are abstract getter and setter pairs that
 * the container implements. ejbCreate writes name, coll_attr_id and grp_typ into those fields. The
 * container then builds the Col_attr_grpKey from them, and its lifecycle callbacks do nothing
 * because the container loads and stores the state.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Col_attr_grpBean implements javax.ejb.EntityBean {

	/**
	 * Set by setEntityContext and cleared by unsetEntityContext, so it is null outside that
	 * window.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    /**
     * Returns null as container-managed persistence requires; the container takes the key from the
     * stored fields. All three values should be non-null, because Col_attr_grpKey.equals and
     * hashCode dereference each one.
     */
    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey ejbCreate(String name, String coll_attr_id, Integer grp_typ) throws javax.ejb.CreateException {
        setName(name);
        setColl_attr_id(coll_attr_id);
        setGrp_typ(grp_typ);
        
        // the container builds the primary key
        return null;
    }

    public void ejbPostCreate(String name, String coll_attr_id, Integer grp_typ) throws javax.ejb.CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() throws javax.ejb.RemoveException {
    }

    public void ejbStore() {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
        this.myEntityCtx = ctx;
    }

    public abstract void setName(String name);
    public abstract void setColl_attr_id(String coll_attr_id);
    public abstract void setTyp(Integer typ);
    public abstract void setGrp_typ(Integer typ);
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getName();

    public abstract String getColl_attr_id();
    
    public abstract Integer getTyp();
    public abstract Integer getGrp_typ();
}
