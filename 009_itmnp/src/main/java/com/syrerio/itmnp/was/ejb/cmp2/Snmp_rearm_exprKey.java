/*
 * Compound primary key for the rearm entity. Its public field names rearm_id and col_attr_id match
 * the bean's key fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Snmp_rearm_exprKey implements Serializable {

    /**
     * Fixed version id, so serialized keys stay compatible as long as the class shape is
     * unchanged.
     */
    static final long serialVersionUID = 3206093459760846163L;

    public String rearm_id;

    public String col_attr_id;

    public Snmp_rearm_exprKey() {
    }

    public Snmp_rearm_exprKey( String rearm_id, String col_attr_id) {
        this.rearm_id = rearm_id;
        this.col_attr_id = col_attr_id;
    }

    /**
     * Keys are equal only when both parts are equal; both fields must be non-null, or a
     * NullPointerException is thrown.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Snmp_rearm_exprKey) {
            Snmp_rearm_exprKey o = (Snmp_rearm_exprKey)otherKey;
            return (
                    rearm_id.equals(o.rearm_id)
                    && col_attr_id.equals(o.col_attr_id) );
        }
        return false;
    }

    /**
     * Adds the two string hashes, so swapping the values gives the same hash: keys ("a","b") and
     * ("b","a") hash alike but are not equal.
     */
    public int hashCode() {
        return rearm_id.hashCode()
            + col_attr_id.hashCode();
    }

    public void setRearm_id(String newRearm_id) {
        rearm_id = newRearm_id;
    }

    public void setCol_attr_id(String newCol_attr_id) {
        col_attr_id = newCol_attr_id;
    }

    public String getRearm_id() {
        return this.rearm_id;
    }

    public String getCol_attr_id() {
        return this.col_attr_id;
    }

}
