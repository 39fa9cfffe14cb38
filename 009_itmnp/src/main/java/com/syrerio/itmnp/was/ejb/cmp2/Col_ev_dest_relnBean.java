/*
 * Container-managed entity bean holding a collection_id and a dest_id pair. ejbCreate stores both
 * values and returns null, so the container derives the Col_ev_dest_relnKey from them. The empty
 * lifecycle methods leave all persistence to the container.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Col_ev_dest_relnBean implements javax.ejb.EntityBean {

	/**
	 * Valid only between setEntityContext and unsetEntityContext.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey ejbCreate(String collection_id, String dest_id) throws javax.ejb.CreateException {
    	
        // Both values become key fields, so neither may be null if the key is to be compared or
        // hashed.
        setCollection_id(collection_id);
        setDest_id(dest_id);
       
        // the container builds the primary key
        return null;
    }

    public void ejbPostCreate(String collection_id, String dest_id) throws javax.ejb.CreateException {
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
    public abstract void setDest_id(String dest_id);
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getCollection_id();
    public abstract String getDest_id();
}
