/*
 * Remote home that creates a row from a node_id and ss_id pair, finds one by key, and returns
 * Collections for all rows or for rows matching either column.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_node_relnHome extends javax.ejb.EJBHome {

    public NvSs_node_reln create(String node_id, String ss_id) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public NvSs_node_reln findByPrimaryKey(NvSs_node_relnKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    //{{DECLARE_FINDERS
    public java.util.Collection findAll()throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findBySSID(String ss_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Returns a Collection of every match, not a single object.
     */
    public java.util.Collection findByNodeID(String node_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    //}}
}
