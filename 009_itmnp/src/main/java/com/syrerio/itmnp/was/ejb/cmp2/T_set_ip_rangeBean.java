/*
 * Abstract CMP 2 entity bean pairing a set_id with an ip_range string as its key, plus an Integer
 * incl field. The container implements the abstract accessors and calls ejbCreate to fill the key
 * before inserting, then ejbPostCreate.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class T_set_ip_rangeBean implements EntityBean {

    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public T_set_ip_rangeKey ejbCreate
        (String set_id, String ip_range)
        throws CreateException {
        setSet_id(set_id);
        setIp_range(ip_range);
        // Returns null as CMP requires; the container derives the key from set_id and ip_range.
        return null;
    }

    public void ejbPostCreate
        (String set_id, String ip_range)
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

    public abstract void setIp_range(String val);

    /**
     * Not set during creation, so incl has no value until setIncl is called.
     */
    public abstract void setIncl(Integer val);

    public EntityContext getEntityContext() {
        return (this.myEntityCtx);
    }

    public abstract String getSet_id();

    public abstract String getIp_range();

    public abstract Integer getIncl();

}
