/*
 * Local home that creates a row from node_id and ss_id and finds one by composite key, with no
 * other finders.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_node_relnLocalHome extends javax.ejb.EJBLocalHome {

    public NvSs_node_relnLocal create(String node_id, String ss_id) throws javax.ejb.CreateException;

    public NvSs_node_relnLocal findByPrimaryKey(NvSs_node_relnKey primaryKey) throws javax.ejb.FinderException;
}
