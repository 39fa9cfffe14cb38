/*
 * Container-managed entity bean with four persistent fields: collection_id, col_attr_id,
 * col_attr_grp_nm and col_attr_grp_typ. ejbCreate stores all four and returns null, so the
 * container builds a Col_attr_relnKey from them. The lifecycle callbacks are empty because the
 * container persists the abstract fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Col_attr_relnBean implements javax.ejb.EntityBean {

	/**
	 * Holds the context between setEntityContext and unsetEntityContext, and is null otherwise.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey ejbCreate(String collection_id,
    							String col_attr_id,
    							String col_attr_grp_nm, 
    							Integer col_attr_grp_typ) throws javax.ejb.CreateException {
        // All four values form the key, so each must be non-null for Col_attr_relnKey.equals and
        // hashCode to work.
        setCollection_id(collection_id);
        setCol_attr_id(col_attr_id);
        setCol_attr_grp_nm(col_attr_grp_nm);
        setCol_attr_grp_typ(col_attr_grp_typ);
       
        // the container builds the primary key
        return null;
    }

    /**
     * Must match ejbCreate's parameter types in order. The third parameter is spelled
     * col_attr_grp_nam here, which has no effect, because parameters bind by position.
     */
    public void ejbPostCreate(String collection_id, String col_attr_id, String col_attr_grp_nam, Integer col_attr_grp_typ) throws javax.ejb.CreateException {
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

    public abstract void setCollection_id(String collection_id);
    public abstract void setCol_attr_id(String col_attr_id);
    public abstract void setCol_attr_grp_nm(String col_attr_grp_nm);
    public abstract void setCol_attr_grp_typ(Integer col_attr_grp_typ);
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getCollection_id();
    public abstract String getCol_attr_id();
    public abstract String getCol_attr_grp_nm();
    public abstract Integer getCol_attr_grp_typ();

}
