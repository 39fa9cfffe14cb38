package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Remote interface for EJB NvSnmp_poll_parmsBean. The container implements
 * this interface; the bean's Client Java classes use it. NvSnmp_poll_parms
 * bean exposes basic functionality to access the Snmp_poll_parms database
 * table.
 */
public interface NvSnmp_poll_parms extends javax.ejb.EJBObject {

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSnmp_ipaddr() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_ipaddr(java.lang.String snmp_ipaddr) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSnmp_comm_name() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_comm_name(java.lang.String snmp_comm_name) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getSnmp_port() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_port(java.lang.Integer snmp_port) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getRetries() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setRetries(java.lang.Integer retries) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSnmp_proxy() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_proxy(java.lang.String snmp_proxy) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getSnmp_version() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_version(java.lang.Integer snmp_version) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSnmp_v3_user() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSnmp_v3_user(java.lang.String snmp_v3_user) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getPass_key_1() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setPass_key_1(java.lang.String pass_key_1) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getPass_key_2() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setPass_key_2(java.lang.String pass_key_2) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getInterface_id() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setInterface_id(java.lang.String interface_id) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getNode_id() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setNode_id(java.lang.String node_id) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getModifiable() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setModifiable(java.lang.String modifiable) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getTmeout() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setTmeout(java.lang.Integer tmeout) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getUse_snmp_list() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setUse_snmp_list(java.lang.String use_snmp_list) throws java.rmi.RemoteException;

}
