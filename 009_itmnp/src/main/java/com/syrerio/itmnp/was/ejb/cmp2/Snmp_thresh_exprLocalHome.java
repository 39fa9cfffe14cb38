/*
 * Local home for the thresh entity: create with or without an expression value, lookup by key, and
 * finders by thresh_id, by expression, by col_attr_id, by timestamp, plus findAll.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Snmp_thresh_exprLocalHome extends EJBLocalHome {

    Snmp_thresh_exprLocal create(String thresh_id, String col_attr_id)
        throws CreateException;

    Snmp_thresh_exprLocal findByPrimaryKey(Snmp_thresh_exprKey key)
        throws FinderException;

    /**
     * Routes to the bean's three-argument ejbCreate, which also stores expr_value.
     */
    Snmp_thresh_exprLocal create(String thresh_id, String col_attr_id, String expr)
        throws CreateException;

    Snmp_thresh_exprLocal findThreshExprByID(String thresh_id)
        throws FinderException;

    Snmp_thresh_exprLocal findByExpr(String expr)
        throws FinderException;
        
    Collection findAll()
    throws FinderException;
    
    Collection findByTS(Timestamp ts) throws FinderException;
    
    /**
     * Single-valued finder, so it throws FinderException when no row has this col_attr_id.
     */
    Snmp_thresh_exprLocal findbyCollAttrId(String col_attr_id) 
	    throws FinderException;

}
