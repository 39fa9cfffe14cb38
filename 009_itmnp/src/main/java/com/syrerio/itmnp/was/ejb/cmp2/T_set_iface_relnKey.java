/*
 * Three-part primary key for T_set_iface_relnBean. Its public fields set_id, interface_id and
 * poll_parm_id match the bean's key fields by name.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class T_set_iface_relnKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String set_id;

    public String interface_id;

    public String poll_parm_id;

    public T_set_iface_relnKey() {
    }

    public T_set_iface_relnKey( String set_id, String interface_id, String poll_parm_id) {
        this.set_id = set_id;
        this.interface_id = interface_id;
        this.poll_parm_id = poll_parm_id;
    }

    /**
     * Equal only when all three parts match; any null field makes equals throw a
     * NullPointerException.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof T_set_iface_relnKey) {
            T_set_iface_relnKey o = (T_set_iface_relnKey)otherKey;
            return (
                    set_id.equals(o.set_id)
                    && interface_id.equals(o.interface_id)
                    && poll_parm_id.equals(o.poll_parm_id) );
        }
        return false;
    }

    /**
     * Sums three string hashes, so order does not matter: ("a","b","c") and ("c","b","a") give the
     * same hash though they are unequal keys.
     */
    public int hashCode() {
        return set_id.hashCode()
            + interface_id.hashCode()
            + poll_parm_id.hashCode();
    }

    public void setSet_id(String newSet_id) {
        set_id = newSet_id;
    }

    public void setInterface_id(String newInterface_id) {
        interface_id = newInterface_id;
    }

    public void setPoll_parm_id(String newPoll_parm_id) {
        poll_parm_id = newPoll_parm_id;
    }

    public String getSet_id() {
        return this.set_id;
    }

    public String getInterface_id() {
        return this.interface_id;
    }

    public String getPoll_parm_id() {
        return this.poll_parm_id;
    }

}
