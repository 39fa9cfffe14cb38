/*
 * CMP entity bean keyed by col_attr_id alone, with eleven further container-managed fields. It has
 * two creation paths: one sets only the key, the other also sets name and expr_id. Each ejbCreate
 * is followed by the ejbPostCreate with the same parameter list, and all other fields stay null
 * until set.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Snmp_col_attrBean implements EntityBean {

    /**
     * Held between setEntityContext and unsetEntityContext, null otherwise.
     */
    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Returns null as CMP 2.x requires. The container derives Snmp_col_attrKey from col_attr_id,
     * so that field must be set before returning.
     */
    public Snmp_col_attrKey ejbCreate(java.lang.String col_attr_id1)
            throws CreateException {
        setCol_attr_id(col_attr_id1);
        return null;
    }

    public void ejbPostCreate(java.lang.String col_attr_id1)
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

    /**
     * Overload that also fills name and expr_id. Its ejbPostCreate must keep the identical
     * three-String parameter list so the container can pair the two.
     */
    public Snmp_col_attrKey ejbCreate(java.lang.String col_attr_id1, java.lang.String name1, java.lang.String expr_id1)
            throws CreateException {
        setCol_attr_id(col_attr_id1);
        setName(name1);
        setExpr_id(expr_id1);
        return null;
    }

    public void ejbPostCreate(java.lang.String col_attr_id1, java.lang.String name1, java.lang.String expr_id1)
            throws CreateException {
    }

    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }

    // Abstract set methods for Entity Beans

    public abstract void setCol_attr_id(String col_attr_id);

    public abstract void setName(String name);

    public abstract void setInstances(String instances);

    /**
     * The Integer fields coerce, gen_trend and typ are never set at creation by either overload,
     * so they read as null rather than 0.
     */
    public abstract void setCoerce(Integer coerce);

    public abstract void setGen_trend(Integer gen_trend);

    public abstract void setTyp(Integer typ);

    public abstract void setExpr_id(String expr_id);

    public abstract void setCategory(String category);

    public abstract void setSub_category(String sub_category);

    public abstract void setTbl_nm(String tbl_nm);

    public abstract void setSet_thresh(String set_thresh);

    public abstract void setJava_typ(String java_typ);

    // Abstract get methods for Entity Beans

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public abstract String getCol_attr_id();

    public abstract String getName();

    public abstract String getInstances();

    public abstract Integer getCoerce();

    public abstract Integer getGen_trend();

    public abstract Integer getTyp();

    public abstract String getExpr_id();

    public abstract String getCategory();

    public abstract String getSub_category();

    public abstract String getTbl_nm();

    public abstract String getSet_thresh();

    public abstract String getJava_typ();
}
