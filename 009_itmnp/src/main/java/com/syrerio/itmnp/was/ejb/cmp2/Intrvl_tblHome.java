/*
 * Remote home keyed by a plain String interval_id, so this entity needs no separate key class.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Intrvl_tblHome extends javax.ejb.EJBHome {
	public Intrvl_tbl create(String interval_id) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public Intrvl_tbl findByPrimaryKey(String interval_id) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
