/*
 * Serializable primary key for Mib_objBean wrapping the single mib_obj_id string; the container
 * uses equals and hashCode to tell entity instances apart.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Mib_objKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String mib_obj_id;

    public Mib_objKey() {
    }

    public Mib_objKey(String _mib_obj_id) {
        mib_obj_id = _mib_obj_id;
    }

    /**
     * Delegates to String.equals, so mib_obj_id must be non-null on this key; a null argument or
     * one of another class gives false.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof Mib_objKey) {
            Mib_objKey o = (Mib_objKey) otherKey;
            return
                (mib_obj_id.equals(o.mib_obj_id));
        }
        return false;
    }

    public int hashCode() {
        return (mib_obj_id.hashCode());
    }

    public void setMib_obj_id(String newMib_obj_id) {
        mib_obj_id = newMib_obj_id;
    }

    public String getMib_obj_id() {
        return mib_obj_id;
    }
}
