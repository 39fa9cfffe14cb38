package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Remote interface for EJB NvSmartset_objBean. The container implements this
 * interface; the bean's Client Java classes use it. NvSmartset_obj bean
 * exposes basic functionality to access the Smartset_obj database table.
 */
public interface NvSmartset_obj extends javax.ejb.EJBObject {

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Long getObj_id() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setObj_id(java.lang.Long obj_id) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSelection_name() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSelection_name(java.lang.String selection_name) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getIs_managed() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_managed(java.lang.Integer is_managed) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSs_id() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSs_id(java.lang.String ss_id) throws java.rmi.RemoteException;

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.sql.Timestamp getIs_deleted() throws java.rmi.RemoteException;

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_deleted(java.sql.Timestamp is_deleted) throws java.rmi.RemoteException;

}
