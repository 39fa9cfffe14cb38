/*
 * Local home that creates a row from ss_id and ss_mem_obj_id, finds one by composite key, and
 * lists every row through findAllLocal.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_obj_relnLocalHome extends javax.ejb.EJBLocalHome {

    public NvSs_obj_relnLocal create(String ss_id, Long ss_mem_obj_id) throws javax.ejb.CreateException;

    public NvSs_obj_relnLocal findByPrimaryKey(NvSs_obj_relnKey primaryKey) throws javax.ejb.FinderException;

    public java.util.Collection findAllLocal() throws javax.ejb.FinderException;
}
