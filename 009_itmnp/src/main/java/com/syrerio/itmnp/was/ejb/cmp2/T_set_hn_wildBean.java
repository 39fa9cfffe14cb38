/*
 * Abstract CMP 2 entity bean pairing a set_id with an hn_wildcard string as its key, plus an
 * Integer incl field. The container implements the abstract accessors, calls ejbCreate to fill the
 * key before inserting the row, and then calls ejbPostCreate.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_hn_wildBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public T_set_hn_wildKey ejbCreate
        (String set_id, String hn_wildcard)
        throws CreateException {
        setSet_id(set_id);
        setHn_wildcard(hn_wildcard);
        // Returns null as CMP requires; the key comes from the two fields set above.
        return null;
    }

    public void ejbPostCreate
        (String set_id, String hn_wildcard)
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

    public abstract void setHn_wildcard(String val);

    /**
     * ejbCreate leaves incl unset, so a new row has no incl value until setIncl is called.
     */
    public abstract void setIncl(Integer val);

    public EntityContext getEntityContext() {
        return (this.myEntityCtx);
    }

    public abstract String getSet_id();

    public abstract String getHn_wildcard();

    public abstract Integer getIncl();

}
