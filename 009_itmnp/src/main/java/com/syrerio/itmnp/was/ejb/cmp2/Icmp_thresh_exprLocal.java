/*
 * Local view of a threshold expression that gets and sets the event, operator, value and
 * Is_deleted timestamp. The thresh_id and col_attr_id key fields are not reachable through it.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Icmp_thresh_exprLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String getGen_event();
	public void setGen_event(java.lang.String gen_event);
	
	public java.lang.String getExpr_oper();
	public void setExpr_oper(java.lang.String newExpr_oper);
	
	public java.lang.String getExpr_value();
	public void setExpr_value(java.lang.String expr_value);
	
	public java.sql.Timestamp getIs_deleted();
	public void setIs_deleted(java.sql.Timestamp Is_deleted);
}
