/*
 * Local home for Col_ev_dest_reln, limited to create and findByPrimaryKey without any
 * RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_ev_dest_relnLocalHome extends javax.ejb.EJBLocalHome {
    public com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnLocal create(String collection_id, String dest_id) throws javax.ejb.CreateException;
    
    public com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnLocal findByPrimaryKey(com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey pk) throws javax.ejb.FinderException;
}
