/*
 * Primary key for the col_attr entity: one string id that the container uses to find, compare and
 * serialize entity instances.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Snmp_col_attrKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String col_attr_id;

    public Snmp_col_attrKey() {
    }

    public Snmp_col_attrKey( String col_attr_id) {
        this.col_attr_id = col_attr_id;
    }

    /**
     * Equality and hashCode both use col_attr_id alone, so two keys with the same id match;
     * col_attr_id must be non-null before either is called, or a NullPointerException follows.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Snmp_col_attrKey) {
            Snmp_col_attrKey o = (Snmp_col_attrKey)otherKey;
            return (
                    col_attr_id.equals(o.col_attr_id) );
        }
        return false;
    }

    public int hashCode() {
        return col_attr_id.hashCode();
    }

    public void setCol_attr_id(String newCol_attr_id) {
        col_attr_id = newCol_attr_id;
    }

    public String getCol_attr_id() {
        return this.col_attr_id;
    }

}
