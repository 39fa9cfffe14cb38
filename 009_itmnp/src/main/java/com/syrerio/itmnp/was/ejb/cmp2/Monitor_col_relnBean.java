/*
 * CMP entity bean whose composite key pairs a monitor_id with a collection_id and which has no
 * other persistent fields, so each instance holds just that pair. Monitor_col_relnLocalHome.create
 * reaches ejbCreate and then ejbPostCreate with the same two arguments.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Monitor_col_relnBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Both key fields must be set here, because returning null lets the container build
     * Monitor_col_relnKey from them. Creating the same pair twice fails with a CreateException.
     */
    public Monitor_col_relnKey ejbCreate(java.lang.String monitor_id1, java.lang.String collection_id1)
            throws CreateException {
        setMonitor_id(monitor_id1);
        setCollection_id(collection_id1);
        return null;
    }

    public void ejbPostCreate(java.lang.String monitor_id1, java.lang.String collection_id1)
            throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() throws RemoveException {
    }

    public void ejbStore() {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }

    // Abstract set methods for Entity Beans

    public abstract void setMonitor_id(String monitor_id);

    public abstract void setCollection_id(String collection_id);

    // Abstract get methods for Entity Beans

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getMonitor_id();

    public abstract String getCollection_id();
}
