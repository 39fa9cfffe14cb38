/*
 * Local home for threshold expressions. It creates an entity from thresh_id and col_attr_id,
 * optionally with expr_value. Its finders locate entities by full key, expression, thresh_id or
 * column attribute id, or return collections for all entities or a timestamp.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Icmp_thresh_exprLocalHome extends javax.ejb.EJBLocalHome {
	public Icmp_thresh_exprLocal create(java.lang.String thresh_id, java.lang.String col_attr_id) throws javax.ejb.CreateException;
	public Icmp_thresh_exprLocal findByPrimaryKey(Icmp_thresh_exprKey icmp_thresh_exprPK) throws javax.ejb.FinderException;
	public Icmp_thresh_exprLocal create(java.lang.String thresh_id, java.lang.String col_attr_id, java.lang.String expr_value) throws javax.ejb.CreateException;
	public Icmp_thresh_exprLocal findByExpr(java.lang.String expr) throws javax.ejb.FinderException;
	public Icmp_thresh_exprLocal findThreshExprByID(java.lang.String thresh_id) throws javax.ejb.FinderException;
	/**
	 * Collection finders return an empty collection when no entity matches.
	 */
	public java.util.Collection findAll() throws javax.ejb.FinderException;
	public java.util.Collection findByTS(java.sql.Timestamp time_in) throws javax.ejb.FinderException;
	public Icmp_thresh_exprLocal findbyCollAttrId(java.lang.String col_attr_id) throws javax.ejb.FinderException;
}
