/*
 * Local view of the rearm-expression entity for callers in the same JVM. It reads and writes the
 * event, value, operator and Is_deleted timestamp, but does not expose the two key fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Icmp_rearm_exprLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String getGen_event();
	public void setGen_event(java.lang.String gen_event);
	
	public java.lang.String getExpr_value();
	public void setExpr_value(java.lang.String expr_value);
	
	public java.lang.String getExpr_oper();
	public void setExpr_oper(java.lang.String newExpr_oper);
	
	public java.sql.Timestamp getIs_deleted();
	public void setIs_deleted(java.sql.Timestamp Is_deleted);
}
