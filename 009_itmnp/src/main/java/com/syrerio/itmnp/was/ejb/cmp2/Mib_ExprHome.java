/*
 * Remote home that creates an expression by expr_id or finds one by its Mib_ExprKey.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Mib_ExprHome extends javax.ejb.EJBHome {
	public Mib_Expr create(java.lang.String expr_id) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public Mib_Expr findByPrimaryKey(Mib_ExprKey mb_ExprKeyPK) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
