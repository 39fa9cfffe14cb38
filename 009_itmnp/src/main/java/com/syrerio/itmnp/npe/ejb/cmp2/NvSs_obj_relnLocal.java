/*
 * Local view offering get and set for node_id and interface_id only, the same pair the remote
 * interface exposes.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSs_obj_relnLocal extends javax.ejb.EJBLocalObject {

    // attributes
    public String getNode_id();
    public void setNode_id(String node_id);

    public String getInterface_id();
    public void setInterface_id(String interface_id);
}
