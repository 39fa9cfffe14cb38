/*
 * Local home for the col_attr entity: creates rows by id, or by id with name and category, and
 * looks them up by key or through the finder methods below.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Snmp_col_attrLocalHome extends EJBLocalHome {

    Snmp_col_attrLocal create(String col_attr_id)
        throws CreateException;

    /**
     * Single-result finders such as this one throw FinderException when no row matches, while
     * Collection finders return an empty collection.
     */
    Snmp_col_attrLocal findByPrimaryKey(Snmp_col_attrKey key)
        throws FinderException;


    Snmp_col_attrLocal create(String col_attr_id, String name, String category)
        throws CreateException;

    Snmp_col_attrLocal findAttributeByID(String col_attr_id)
        throws FinderException;

    Snmp_col_attrLocal findByName(String name)
        throws FinderException;

    /**
     * Returns a raw Collection of local objects, so callers cast each element; typ is passed as a
     * String.
     */
    Collection findBySNMPAttributeID(String col_attr_id, String tbl_nm, String typ) throws FinderException;

    Collection findByCategory(String category)
        throws FinderException;

    Collection findAll()
        throws FinderException;

}
