package com.syrerio.itmnp.npe.ejb.cmp2;

import java.sql.Timestamp;

/**
 * Type: javax.ejb.EJBLocalObject<br>
 * Role: A NvNode_objLocal wraps one data row fetched from the node_obj table.
 */
public interface NvNode_objLocal extends javax.ejb.EJBLocalObject {
	/**
	 * cmp-field getter (from superinterface)
	 */
	public Long getObj_id();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setObj_id(Long obj_id);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getSelection_name();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSelection_name(String selection_name);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public Integer getStatus();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setStatus(Integer status);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getSysplex_name();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSysplex_name(String sysplex_name);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public Integer getIs_managed();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_managed(Integer is_managed);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public Integer getUser_created();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setUser_created(Integer user_created);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getNode_id();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setNode_id(String node_id);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getIs_dhcp();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_dhcp(String is_dhcp);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getSystem_name();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setSystem_name(String system_name);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getTcpip_job_name();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setTcpip_job_name(String tcpip_job_name);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getNetview_id();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setNetview_id(String netview_id);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getMgmt_ipaddr();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setMgmt_ipaddr(String mgmt_ipaddr);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public String getHostname();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setHostname(String hostname);

	/**
	 * cmp-field getter (from superinterface)
	 */
	public Timestamp getIs_deleted();

	/**
	 * cmp-field setter (from superinterface)
	 */
	public void setIs_deleted(Timestamp is_deleted);

}
