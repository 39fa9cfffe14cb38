/*
 * Local home that creates a row from interface_id and ss_id and finds one by composite key, with
 * no other finders.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_int_relnLocalHome extends javax.ejb.EJBLocalHome {

    public NvSs_int_relnLocal create(String interface_id, String ss_id) throws javax.ejb.CreateException;

    public NvSs_int_relnLocal findByPrimaryKey(NvSs_int_relnKey primaryKey) throws javax.ejb.FinderException;
}
