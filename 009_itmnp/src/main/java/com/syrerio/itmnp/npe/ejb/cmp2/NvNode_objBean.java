package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * CMP 2.x entity bean for one node row; the container subclasses it and supplies every abstract
 * cmp-field accessor, so no persistent state is held in Java fields here.
 */
public abstract class NvNode_objBean implements EntityBean {

	/**
	 * Set only between setEntityContext and unsetEntityContext; outside that window
	 * getEntityContext returns null.
	 */
	private EntityContext myEntityCtx;

	/**
	 * Required method.
	 */
	public void unsetEntityContext() {
		// Drops the context so the instance holds no container reference once it leaves the pool.
		this.myEntityCtx = null;
	}

	/**
	 * Required method.
	 */
	public void ejbActivate() {
	}

	/**
	 * Required method.
	 */
	public NvNode_objKey ejbCreate() throws CreateException {
		// if LocalHome, return Key is ignored
		return null;
	}

	/**
	 * Required method.
	 */
	public void ejbLoad() {
	}

	/**
	 * Required method.
	 */
	public void ejbPassivate() {
	}

	/**
	 * Required method.
	 */
	public void ejbPostCreate() throws CreateException {
	}

	/**
	 * Required method.
	 */
	public void ejbRemove() throws RemoveException {
	}

	/**
	 * Required method.
	 */
	public void ejbStore() {
	}

	/**
	 * Required method. Supplies the cmp-fields with specified values. Generates
	 * primary key from input node id .
	 */
	public NvNode_objKey ejbCreate(java.lang.String node_id) throws CreateException {
		// Only node_id is set at create time; the other cmp-fields start at the container's
		// defaults until a caller sets them. The null return is required for CMP, since the
		// container builds the key from node_id.
		setNode_id(node_id);
		// if LocalHome, return Key is ignored
		return null;
	}

	/**
	 * Required method. Post Create.
	 */
	public void ejbPostCreate(java.lang.String node_id) throws CreateException {
	}

	/**
	 * Required method.
	 */
	public void setEntityContext(EntityContext ctx) {
		// Kept so getEntityContext can hand it out; nothing else in this class reads it.
		this.myEntityCtx = ctx;
	}

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setObj_id(java.lang.Long obj_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSelection_name(java.lang.String selection_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setStatus(java.lang.Integer status);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSysplex_name(java.lang.String sysplex_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setIs_managed(java.lang.Integer is_managed);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setUser_created(java.lang.Integer user_created);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setNode_id(java.lang.String node_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setIs_dhcp(java.lang.String is_dhcp);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setSystem_name(java.lang.String system_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setTcpip_job_name(java.lang.String tcpip_job_name);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setNetview_id(java.lang.String netview_id);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setMgmt_ipaddr(java.lang.String mgmt_ipaddr);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setHostname(java.lang.String hostname);

	/**
	 * cmp-field setter (from superinterface)
	 */
	public abstract void setIs_deleted(java.sql.Timestamp is_deleted);

	/**
	 * Returns the entity context.
	 */
	public EntityContext getEntityContext() {
		// May be null before setEntityContext or after unsetEntityContext.
		return this.myEntityCtx;
	}

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Long getObj_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSelection_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Integer getStatus();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSysplex_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Integer getIs_managed();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.Integer getUser_created();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getNode_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getIs_dhcp();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getSystem_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getTcpip_job_name();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getNetview_id();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getMgmt_ipaddr();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.lang.String getHostname();

	/**
	 * cmp-field getter (from superinterface)
	 */
	public abstract java.sql.Timestamp getIs_deleted();

}
