/*
 * Remote home that creates a row from an interface_id and ss_id pair, finds one by composite key,
 * and returns Collections for all rows or for rows matching either column.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_int_relnHome extends javax.ejb.EJBHome {

    public NvSs_int_reln create(String interface_id, String ss_id) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public NvSs_int_reln findByPrimaryKey(NvSs_int_relnKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    //{{DECLARE_FINDERS
    public java.util.Collection findAll()throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Returns a Collection because several rows can share an ss_id.
     */
    public java.util.Collection findBySSID(String ss_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findByInterfaceID(String interface_id)throws javax.ejb.FinderException, java.rmi.RemoteException;
    //}}
}
