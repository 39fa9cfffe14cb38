/*
 * Local view of an expression entity exposing the same four fields as Mib_Expr, without
 * RemoteException.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Mib_ExprLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String getName();
	public void setName(String name);
	
	public java.lang.String getIs_390();
	public void setIs_390(String is_390);
	
	public java.lang.String getInfix_expr();
	public void setInfix_expr(String infix_expr);
	
	public java.lang.String getRet_type();
	public void setRet_type(String ret_type);
}
