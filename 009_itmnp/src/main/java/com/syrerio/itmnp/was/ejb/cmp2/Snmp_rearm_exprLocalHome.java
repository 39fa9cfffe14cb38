/*
 * Local home for the rearm entity: two create forms matching the bean's two ejbCreate methods, a
 * key lookup, and finders by rearm_id, by expression value, by col_attr_id, by timestamp, plus
 * findAll.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Snmp_rearm_exprLocalHome extends EJBLocalHome {

    Snmp_rearm_exprLocal create(String rearm_id, String col_attr_id)
        throws CreateException;

    /**
     * The third argument goes into expr_value through the bean's three-argument ejbCreate.
     */
    Snmp_rearm_exprLocal create(String rearm_id, String col_attr_id, String expr_value)
    throws CreateException;

    Snmp_rearm_exprLocal findByPrimaryKey(Snmp_rearm_exprKey key)
        throws FinderException;

    Snmp_rearm_exprLocal findByExpr(String expr_value)
        throws FinderException;

    Snmp_rearm_exprLocal findRearmExprByID(String rearm_id)
        throws FinderException;

    Collection findAll()
        throws FinderException;

    Collection findByTS(Timestamp ts) throws FinderException;

    /**
     * Single-valued, so it throws FinderException when no row matches the given col_attr_id.
     */
    Snmp_rearm_exprLocal findbyCollAttrId(String col_attr_id)
        throws FinderException;
}
