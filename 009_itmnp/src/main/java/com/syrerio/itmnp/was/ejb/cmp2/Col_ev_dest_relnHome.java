/*
 * Remote home for Col_ev_dest_reln. It can create an entity, find one by its composite key, or
 * list entities. Every method may also throw RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_ev_dest_relnHome extends javax.ejb.EJBHome {

    public com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_reln create(String collection_id, String dest_id) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_reln findByPrimaryKey(com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey pk) throws javax.ejb.FinderException, java.rmi.RemoteException;

    /**
     * The Collection finders return an empty Collection when nothing matches, rather than throwing
     * FinderException.
     */
    public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;

    public java.util.Collection findByDestID(String dest_id) throws javax.ejb.FinderException, java.rmi.RemoteException;
    
    public java.util.Collection findByCollectionID(String coll_id) throws javax.ejb.FinderException, java.rmi.RemoteException;

}
