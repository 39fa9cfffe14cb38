/*
 * Remote view of an expression entity that reads and writes its name, Is_390, infix_expr and
 * ret_type strings. Each call may throw RemoteException, and the expr_id key is not exposed.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Mib_Expr extends javax.ejb.EJBObject {
	public String getName() throws java.rmi.RemoteException;
	public void setName(String name) throws java.rmi.RemoteException;
	
	public String getIs_390() throws java.rmi.RemoteException;
	public void setIs_390(String is_390) throws java.rmi.RemoteException;
	
	public String getInfix_expr() throws java.rmi.RemoteException;
	public void setInfix_expr(String infix_expr) throws java.rmi.RemoteException;
	
	public String getRet_type() throws java.rmi.RemoteException;
	public void setRet_type(String ret_type) throws java.rmi.RemoteException;
}
