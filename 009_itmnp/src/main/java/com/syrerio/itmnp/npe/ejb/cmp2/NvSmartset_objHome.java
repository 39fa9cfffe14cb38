package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * The Home interface for EJB NvSmartset_objBean. The container implements this
 * interface; the bean's Remote Home interface classes use it. NvSmartset_obj
 * bean exposes basic functionality to access the Smartset_obj database table.
 */
public interface NvSmartset_objHome extends javax.ejb.EJBHome {

	/**
	 * Required method.
	 */
	public NvSmartset_obj create(String name, String netview_id)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvSmartset_obj findByPrimaryKey(NvSmartset_objKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds ALL data from SMARTSET_OBJ table
	 */
	public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from SMARTSET_OBJ table where ss_id = ?
	 */
	public java.util.Collection findSmartSetByID(java.lang.String ss_id)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from SMARTSET_OBJ table where netview_id = ?
	 */
	public java.util.Collection findSmartSetByNVID(java.lang.String netview_id)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from SMARTSET_OBJ table where name = ?
	 */
	public java.util.Collection findSmartSetByName(java.lang.String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from SMARTSET_OBJ table where name like ..
	 */
	public java.util.Collection findSmartSetByNameWildcard(java.lang.String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Finds data from SMARTSET_OBJ table by time stamp
	 */
	public java.util.Collection findByTS(java.sql.Timestamp ts) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

}
