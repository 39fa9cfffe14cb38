/*
 * Remote component interface exposing only node_id and interface_id over RMI; the key fields ss_id
 * and ss_mem_obj_id have no accessors here.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_obj_reln extends javax.ejb.EJBObject {

    // attributes
    public String getNode_id() throws java.rmi.RemoteException;
    public void setNode_id(String node_id) throws java.rmi.RemoteException;

    public String getInterface_id() throws java.rmi.RemoteException;
    public void setInterface_id(String interface_id) throws java.rmi.RemoteException;
}
