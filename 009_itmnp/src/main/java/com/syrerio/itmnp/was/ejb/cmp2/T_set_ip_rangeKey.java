/*
 * Compound primary key of set_id and ip_range, named to match the key fields of
 * T_set_ip_rangeBean.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class T_set_ip_rangeKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String set_id;

    public String ip_range;

    public T_set_ip_rangeKey() {
    }

    public T_set_ip_rangeKey( String set_id, String ip_range) {
        this.set_id = set_id;
        this.ip_range = ip_range;
    }

    /**
     * Both parts must be equal and non-null; a null field makes equals throw a
     * NullPointerException.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof T_set_ip_rangeKey) {
            T_set_ip_rangeKey o = (T_set_ip_rangeKey)otherKey;
            return (
                    set_id.equals(o.set_id)
                    && ip_range.equals(o.ip_range) );
        }
        return false;
    }

    /**
     * Adds the two string hashes, so swapped values such as ("1","2") and ("2","1") share a hash
     * but are unequal.
     */
    public int hashCode() {
        return set_id.hashCode()
            + ip_range.hashCode();
    }

    public void setSet_id(String newSet_id) {
        set_id = newSet_id;
    }

    public void setIp_range(String newIp_range) {
        ip_range = newIp_range;
    }

    public String getSet_id() {
        return this.set_id;
    }

    public String getIp_range() {
        return this.ip_range;
    }

}
