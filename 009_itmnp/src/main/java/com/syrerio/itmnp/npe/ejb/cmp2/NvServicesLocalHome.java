package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Local home for service rows, offering only create and findByPrimaryKey, not the remote home's
 * finders.
 */
public interface NvServicesLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Required method.
	 */
	public NvServicesLocal create(String node_id, String svc_name)
			throws javax.ejb.CreateException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvServicesLocal findByPrimaryKey(NvServicesKey nodeObjKey)
			throws javax.ejb.FinderException;

}
