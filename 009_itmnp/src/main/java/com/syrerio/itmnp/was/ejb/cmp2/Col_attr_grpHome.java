/*
 * Remote home for Col_attr_grp. create passes the three values that ejbCreate stores.
 * findByPrimaryKey finds one entity by its composite key and throws FinderException when none
 * matches.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_grpHome extends javax.ejb.EJBHome {

    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grp create(String name, String coll_attr_id, Integer typ) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grp findByPrimaryKey(com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey pk) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
