/*
 * Container-managed entity bean holding collection_id, grp_name and interval_id as abstract
 * persistent fields. ejbCreate stores the three values and returns null, so the container builds a
 * Col_interval_relnKey from them. The lifecycle callbacks are empty because the container handles
 * loading and storing.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Col_interval_relnBean implements javax.ejb.EntityBean {

    /**
     * Assigned in setEntityContext and cleared in unsetEntityContext.
     */
    private javax.ejb.EntityContext myEntityCtx;
    
    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }
    
    /**
     * All three values become key fields and must be non-null for key comparison and hashing.
     */
    public Col_interval_relnKey ejbCreate(String collection_id, String grp_name, String interval_id) throws javax.ejb.CreateException {
        setCollection_id(collection_id);
        setGrp_name(grp_name);
        setInterval_id(interval_id);
        
        // the container builds the primary key
        return null;
    }
    
    public void ejbPostCreate(String collection_id, String grp_name, String interval_id) throws javax.ejb.CreateException {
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
    
    public abstract void setGrp_name(String grp_name);
    
    public abstract void setInterval_id(String interval_id);
    
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }
    
    
    public abstract String getCollection_id();
    
    public abstract String getGrp_name();
    
    public abstract String getInterval_id();
    
}
