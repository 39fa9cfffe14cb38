/*
 * CMP entity bean keyed by node_id, interface_id and typ together, with poll_id as its only other
 * persistent field. Prim_poll_parmLocalHome.create reaches ejbCreate and then ejbPostCreate with
 * the same three strings. poll_id is set afterwards through Prim_poll_parmLocal.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Prim_poll_parmBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * The third argument, type1, fills the typ field. All three key fields must be set here,
     * because the container builds Prim_poll_parmKey from them after this returns null.
     */
    public Prim_poll_parmKey ejbCreate(java.lang.String node_id1, java.lang.String interface_id1, java.lang.String type1)
            throws CreateException {
        setNode_id(node_id1);
        setInterface_id(interface_id1);
        setTyp(type1);
        return null;
    }

    public void ejbPostCreate(java.lang.String node_id1, java.lang.String interface_id1, java.lang.String type1)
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

    public abstract void setNode_id(String node_id);

    public abstract void setInterface_id(String interface_id);

    /**
     * Left null by ejbCreate; it is the only field Prim_poll_parmLocal lets callers change.
     */
    public abstract void setPoll_id(String poll_id);

    public abstract void setTyp(String typ);    

    // Abstract get methods for Entity Beans

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getNode_id();

    public abstract String getInterface_id();

    public abstract String getPoll_id();

    public abstract String getTyp();
}
