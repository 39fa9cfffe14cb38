package com.syrerio.itmnp.npe.ejb.cmp2;

/**
 * Local home for node rows; only create and findByPrimaryKey are offered, so the finders declared
 * on the remote home are not reachable locally.
 */
public interface NvNode_objLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Required method.
	 */
	public NvNode_objLocal create(String node_id) throws javax.ejb.CreateException;

	/**
	 * Required method.
	 */
	public NvNode_objLocal create() throws javax.ejb.CreateException;

	/**
	 * Required method. Find by Primary Key.
	 */
	public NvNode_objLocal findByPrimaryKey(NvNode_objKey nodeObjKey)
			throws javax.ejb.FinderException;

}
