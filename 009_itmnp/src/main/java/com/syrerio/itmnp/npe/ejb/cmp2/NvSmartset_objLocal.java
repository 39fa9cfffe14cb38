package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Local interface for EJB NvSmartset_objBean. The container implements this
 * interface; the bean's Client Java classes use it. NvSmartset_obj bean
 * exposes basic functionality to access the Smartset_obj database table.
 */
public interface NvSmartset_objLocal extends javax.ejb.EJBLocalObject {
	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Long getObj_id();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setObj_id(java.lang.Long obj_id);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSelection_name();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSelection_name(java.lang.String selection_name);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.Integer getIs_managed();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_managed(java.lang.Integer is_managed);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.lang.String getSs_id();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSs_id(java.lang.String ss_id);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public java.sql.Timestamp getIs_deleted();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_deleted(java.sql.Timestamp is_deleted);
}
