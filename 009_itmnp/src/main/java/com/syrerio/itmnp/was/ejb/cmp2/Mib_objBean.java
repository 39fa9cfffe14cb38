/*
 * Container-managed persistence entity bean for one row keyed by mib_obj_id; the container
 * implements every abstract accessor and persists each field. The container does the loading and
 * storing, so the empty lifecycle callbacks need no code. Mib_objLocalHome.create is routed to
 * ejbCreate and then to ejbPostCreate with the same argument. After that, callers work through
 * Mib_objLocal, which exposes every field except the key.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Mib_objBean implements EntityBean {

    /**
     * Set by setEntityContext and cleared by unsetEntityContext, so getEntityContext returns null
     * outside that window.
     */
    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Only the key field is set here, so every other field stays null until it is set through
     * Mib_objLocal. Returning null is what CMP 2.x requires: the container builds the Mib_objKey
     * from mib_obj_id.
     */
    public Mib_objKey ejbCreate(java.lang.String mib_obj_id1)
            throws CreateException {
        setMib_obj_id(mib_obj_id1);
        return null;
    }

    public void ejbPostCreate(java.lang.String mib_obj_id1)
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

    // Abstract get/set methods for Entity Beans

    public abstract void setMib_obj_id(String mib_obj_id);

    public abstract void setShort_nm(String short_nm);

    public abstract void setLong_nm(String long_nm);

    public abstract void setDotted_dec_nm(String dotted_dec_nm);

    public abstract void setModule_id(String module_id);

    public abstract void setStatus(Integer status);

    public abstract void setType_id(String type_id);

    public abstract void setDescription(String description);

    public abstract void setSymbolic_nm(String symbolic_nm);

    public abstract void setUnits(String units);

    public abstract void setAugments(String augments);

    public abstract void setTdw_name(String tdw_name);

    public abstract void setUse_snmp_list(String use_snmp_list);

    public abstract void setModifiable(String modifiable);

    public abstract void setAccss(Integer accss);

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getMib_obj_id();

    public abstract String getShort_nm();

    public abstract String getLong_nm();

    public abstract String getDotted_dec_nm();

    public abstract String getModule_id();

    public abstract Integer getStatus();

    public abstract String getType_id();

    public abstract String getDescription();

    public abstract String getSymbolic_nm();

    public abstract String getUnits();

    public abstract String getAugments();

    public abstract String getTdw_name();

    public abstract String getUse_snmp_list();

    public abstract String getModifiable();

    public abstract Integer getAccss();
}
