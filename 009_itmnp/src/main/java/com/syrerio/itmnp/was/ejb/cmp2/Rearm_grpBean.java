/*
 * CMP entity bean whose key combines name, rearm_id and the Integer typ, with no further
 * persistent fields. Rearm_grpLocalHome.create passes those three values to ejbCreate and then
 * ejbPostCreate, and callers then use Rearm_grpLocal for typ.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Rearm_grpBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Sets all three key fields, including the Integer typ, before returning null so the container
     * can assemble Rearm_grpKey. A duplicate triple makes create fail with a CreateException.
     */
    public Rearm_grpKey ejbCreate(java.lang.String name1, java.lang.String rearm_id1, java.lang.Integer typ1)
            throws CreateException {
        setName(name1);
        setRearm_id(rearm_id1);
        setTyp(typ1);
        return null;
    }

    public void ejbPostCreate(java.lang.String name1, java.lang.String rearm_id1, java.lang.Integer typ1)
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
    public abstract void setName(String name);

    public abstract void setTyp(Integer typ);

    public abstract void setRearm_id(String rearm_id);

    // Abstract get methods for Entity Beans

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getName();

    public abstract Integer getTyp();

    public abstract String getRearm_id();
}
