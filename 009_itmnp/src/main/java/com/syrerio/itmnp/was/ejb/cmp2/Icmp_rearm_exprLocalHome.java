/*
 * Local home for rearm expressions. One create method inserts an entity keyed by rearm_id and
 * col_attr_id, and the other also sets expr_value. The finders look entities up by full key,
 * rearm_id, expression text, column attribute id or timestamp.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Icmp_rearm_exprLocalHome extends javax.ejb.EJBLocalHome {
	public Icmp_rearm_exprLocal create(java.lang.String rearm_id, java.lang.String col_attr_id) throws javax.ejb.CreateException;
	public Icmp_rearm_exprLocal create(java.lang.String rearm_id, java.lang.String col_attr_id, java.lang.String expr_value) throws javax.ejb.CreateException;
	public Icmp_rearm_exprLocal findByPrimaryKey(Icmp_rearm_exprKey icmp_rearm_exprPK) throws javax.ejb.FinderException;
	/**
	 * The container signals a single-entity finder that matches nothing with
	 * ObjectNotFoundException, which is a FinderException.
	 */
	public Icmp_rearm_exprLocal findRearmExprByID(java.lang.String rearm_id) throws javax.ejb.FinderException;
	public Icmp_rearm_exprLocal findByExpr(java.lang.String expr) throws javax.ejb.FinderException;
	/**
	 * Collection finders return an empty collection when nothing matches, rather than throwing.
	 */
	public java.util.Collection findAll() throws javax.ejb.FinderException;
	public java.util.Collection findByTS(java.sql.Timestamp time_in) throws javax.ejb.FinderException;
	public Icmp_rearm_exprLocal findbyCollAttrId(java.lang.String col_attr_id) throws javax.ejb.FinderException;
}
