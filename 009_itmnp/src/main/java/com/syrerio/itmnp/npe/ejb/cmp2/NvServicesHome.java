package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Home interface for EJB NvServicesBean. The container implements this
 * interface; the bean's Remote Home interface classes use it. NvServices bean
 * exposes basic functionality to access the SVCS database table.
 */
public interface NvServicesHome extends javax.ejb.EJBHome {

	/**
	 * Required method.
	 */
	public NvServices create(String node_id, String svc_name) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvServices findByPrimaryKey(NvServicesKey key) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * Find all rows of svcs
	 */
	public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Find services with matching node_id
	 */
	public java.util.Collection findByNodeID(java.lang.String node_id) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

}
