/*
 * Composite primary key for Col_attr_grp, built from name, coll_attr_id and grp_typ. The fields
 * are public so the container can fill them. equals and hashCode both use all three fields, so
 * keys that are equal always hash alike.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Col_attr_grpKey implements java.io.Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String name;
    public String coll_attr_id;
    public Integer grp_typ;

    /**
     * The no-argument constructor lets the container create an empty key and set its public fields
     * afterward.
     */
    public Col_attr_grpKey() {
    }

    public Col_attr_grpKey(String name, String coll_attr_id, Integer grp_typ) {
        this.name = name;
        this.coll_attr_id = coll_attr_id;
        this.grp_typ = grp_typ;
    }

    /**
     * A non-key argument, including null, returns false. A key whose own fields are null throws
     * NullPointerException, because each field is dereferenced without a check.
     */
    public boolean equals(Object otherKey) {

        if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey) {
            com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey o = (com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey) otherKey;
            return (name.equals(o.name) &&
                    coll_attr_id.equals(o.coll_attr_id) &&
                    grp_typ.equals(o.grp_typ));
        }

        return false;
    }

    /**
     * Adds the three hash codes, and any int overflow just wraps. Swapping name and coll_attr_id
     * gives the same sum, so such keys collide, but equals still tells them apart.
     */
    public int hashCode() {
        return (name.hashCode() +
                coll_attr_id.hashCode() +
                grp_typ.hashCode());
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public void setColl_attr_id(String newColl_attr_id) {
        this.coll_attr_id = newColl_attr_id;
    }

    public String getName() {
        return name;
    }

    public String getColl_attr_id() {
        return coll_attr_id;
    }

}
