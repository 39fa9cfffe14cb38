/*
 * Compound primary key for the thresh entity; its public field names match the bean's key fields
 * thresh_id and col_attr_id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Snmp_thresh_exprKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String thresh_id;

    public String col_attr_id;

    public Snmp_thresh_exprKey() {
    }

    public Snmp_thresh_exprKey( String thresh_id, String col_attr_id) {
        this.thresh_id = thresh_id;
        this.col_attr_id = col_attr_id;
    }

    /**
     * Equal only when thresh_id and col_attr_id both match; either field being null makes equals
     * throw a NullPointerException.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Snmp_thresh_exprKey) {
            Snmp_thresh_exprKey o = (Snmp_thresh_exprKey)otherKey;
            return (
                    thresh_id.equals(o.thresh_id)
                    && col_attr_id.equals(o.col_attr_id) );
        }
        return false;
    }

    /**
     * Sum of the two string hashes: keys ("x","y") and ("y","x") share a hash but are unequal, so
     * equals is still needed to tell them apart.
     */
    public int hashCode() {
        return thresh_id.hashCode()
            + col_attr_id.hashCode();
    }

    public void setThresh_id(String newThresh_id) {
        thresh_id = newThresh_id;
    }

    public void setCol_attr_id(String newCol_attr_id) {
        col_attr_id = newCol_attr_id;
    }

    public String getThresh_id() {
        return this.thresh_id;
    }

    public String getCol_attr_id() {
        return this.col_attr_id;
    }

}
