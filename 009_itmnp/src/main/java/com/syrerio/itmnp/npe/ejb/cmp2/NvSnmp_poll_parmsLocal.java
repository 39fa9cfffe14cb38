/*
 * Local component view of the NvSnmp_poll_parms entity, exposing get and set pairs for fourteen of
 * the bean's fields, none of which throws RemoteException. poll_id has no accessor here, so local
 * clients read the key only through the inherited getPrimaryKey.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

public interface NvSnmp_poll_parmsLocal extends javax.ejb.EJBLocalObject {

    // attributes
    public String getSnmp_ipaddr();
    public void   setSnmp_ipaddr(String Snmp_ipaddr);

    public String getSnmp_comm_name();
    public void   setSnmp_comm_name(String snmp_comm_name);

    public Integer getSnmp_port();
    public void    setSnmp_port(Integer snmp_port);

    public Integer getRetries();
    public void    setRetries(Integer retries);

    public String  getSnmp_proxy();
    public void    setSnmp_proxy(String snmp_proxy);

    public Integer getSnmp_version();
    public void    setSnmp_version(Integer snmp_version);

    public String  getSnmp_v3_user();
    public void    setSnmp_v3_user(String snmp_v3_user);

    public String  getPass_key_1();
    public void    setPass_key_1(String pass_key_1);

    public String  getPass_key_2();
    public void    setPass_key_2(String pass_key_2);

    public String  getInterface_id();
    public void    setInterface_id(String interface_id);

    public String  getNode_id();
    public void    setNode_id(String node_id);

    public String  getModifiable();
    public void    setModifiable(String modifiable);

    /**
     * Spelled Tmeout in the bean's abstract accessors as well, and the names must match for the
     * container to delegate to them.
     */
    public Integer getTmeout();
    public void    setTmeout(Integer tmeout);

    public String  getUse_snmp_list();
    public void    setUse_snmp_list(String use_snmp_list);
}
