package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Local home for smartset rows, offering only create by natural key and findByPrimaryKey.
 */
public interface NvSmartset_objLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Required method.
	 */
	public NvSmartset_objLocal create(String name, String netview_id)
			throws javax.ejb.CreateException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvSmartset_objLocal findByPrimaryKey(NvSmartset_objKey nodeObjKey)
			throws javax.ejb.FinderException;

}
