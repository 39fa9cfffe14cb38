/*
 * Compound primary key of set_id and hn_wildcard, matching the key fields of T_set_hn_wildBean.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class T_set_hn_wildKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String set_id;

    public String hn_wildcard;

    public T_set_hn_wildKey() {
    }

    public T_set_hn_wildKey( String set_id, String hn_wildcard) {
        this.set_id = set_id;
        this.hn_wildcard = hn_wildcard;
    }

    /**
     * Both parts must match for equality, and both must be non-null, or a NullPointerException is
     * thrown.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof T_set_hn_wildKey) {
            T_set_hn_wildKey o = (T_set_hn_wildKey)otherKey;
            return (
                    set_id.equals(o.set_id)
                    && hn_wildcard.equals(o.hn_wildcard) );
        }
        return false;
    }

    /**
     * Adds the two string hashes, so keys with swapped values such as ("s","w") and ("w","s")
     * collide while still comparing unequal.
     */
    public int hashCode() {
        return set_id.hashCode()
            + hn_wildcard.hashCode();
    }

    public void setSet_id(String newSet_id) {
        set_id = newSet_id;
    }

    public void setHn_wildcard(String newHn_wildcard) {
        hn_wildcard = newHn_wildcard;
    }

    public String getSet_id() {
        return this.set_id;
    }

    public String getHn_wildcard() {
        return this.hn_wildcard;
    }

}
