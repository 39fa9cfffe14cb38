/*
 * Abstract CMP 2 entity bean whose three-part key is set_id, interface_id and poll_parm_id, with
 * an Integer incl field. The container implements the abstract accessors as persistent fields,
 * calls ejbCreate to fill all three key fields before inserting the row, then the matching
 * ejbPostCreate. The lifecycle callbacks are empty.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_iface_relnBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public T_set_iface_relnKey ejbCreate
        (String set_id, String interface_id, String poll_parm_id)
        throws CreateException {
        setSet_id(set_id);
        setInterface_id(interface_id);
        setPoll_parm_id(poll_parm_id);
        // CMP requires null here; the container forms the T_set_iface_relnKey from the three
        // fields just set, so none may be skipped.
        return null;
    }

    public void ejbPostCreate
        (String set_id, String interface_id, String poll_parm_id)
        throws CreateException
    {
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

    public void setEntityContext(EntityContext ctx) {
        this.myEntityCtx = ctx;
    }

    public abstract void setSet_id(String val);

    public abstract void setInterface_id(String val);

    public abstract void setPoll_parm_id(String val);

    /**
     * Not set by ejbCreate, so incl stays empty on a new row until setIncl is called.
     */
    public abstract void setIncl(Integer val);

    public EntityContext getEntityContext() {
        return (this.myEntityCtx);
    }

    public abstract String getSet_id();

    public abstract String getInterface_id();

    public abstract String getPoll_parm_id();

    public abstract Integer getIncl();

}
