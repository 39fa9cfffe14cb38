/*
 * Remote home that creates rows from an ss_id and a Long ss_mem_obj_id, finds one by composite
 * key, and returns Collections for all rows or for rows matching a node_id, interface_id or ss_id.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_obj_relnHome extends javax.ejb.EJBHome {

    public NvSs_obj_reln create(String ss_id, Long ss_mem_obj_id) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public NvSs_obj_reln findByPrimaryKey(NvSs_obj_relnKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    //{{DECLARE_FINDERS
    public java.util.Collection findAll()throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Filters on a non-key field, so several rows can match.
     */
    public java.util.Collection findByInterfaceID(String interface_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findByNodeID(String node_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findBySSID(String ss_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    //}}
}
