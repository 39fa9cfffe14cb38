/*
 * Remote home for the NvSnmp_poll_parms entity: create takes the poll_id that becomes the key, and
 * each finder returns either one remote object or a Collection. Every call can throw
 * RemoteException as well as the EJB create or finder exception.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSnmp_poll_parmsHome extends javax.ejb.EJBHome {

    public NvSnmp_poll_parms create(String poll_id) throws javax.ejb.CreateException, java.rmi.RemoteException;

    public NvSnmp_poll_parms findByPrimaryKey(NvSnmp_poll_parmsKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
    //{{DECLARE_FINDERS
    public java.util.Collection findAll()throws javax.ejb.FinderException, java.rmi.RemoteException;
    /**
     * Single-result finder, as is findByNodeID; findByInterfacesID and findByNodeIDs below return
     * every match as a Collection.
     */
    public NvSnmp_poll_parms findByInterfaceID(String interface_id) throws javax.ejb.FinderException, java.rmi.RemoteException;
    public NvSnmp_poll_parms findByNodeID(String nid)throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findByInterfacesID(String iid)throws javax.ejb.FinderException, java.rmi.RemoteException;
    public java.util.Collection findByNodeIDs(String nid)throws javax.ejb.FinderException, java.rmi.RemoteException;
    //}}
}
