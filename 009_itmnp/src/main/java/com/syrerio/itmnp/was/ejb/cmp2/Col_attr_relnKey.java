/*
 * Composite primary key for the Col_attr_reln entity. It joins four public fields that the
 * container fills, and equality and hashing use all of them.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Col_attr_relnKey implements java.io.Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String collection_id;
    public String col_attr_id;
    public String col_attr_grp_nm;
    public Integer col_attr_grp_typ;

    /**
     * The no-argument constructor lets the container create the key and then assign its public
     * fields directly.
     */
    public Col_attr_relnKey() {
    }

    public Col_attr_relnKey(String collection_id, String col_attr_id, String col_attr_grp_nm, Integer col_attr_grp_typ) {
        this.collection_id = collection_id;
        this.col_attr_id = col_attr_id;
        this.col_attr_grp_nm = col_attr_grp_nm;
        this.col_attr_grp_typ = col_attr_grp_typ;
    }

    /**
     * Returns true only when all four fields are equal, and false for null or other types. It
     * throws NullPointerException if this key's own fields are null. The && chain stops at the
     * first field that differs.
     */
    public boolean equals(Object otherKey) {

        if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey) {
            com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey o = (com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey) otherKey;
            return (collection_id.equals(o.collection_id) && 
            	col_attr_id.equals(o.col_attr_id) &&
            	col_attr_grp_nm.equals(o.col_attr_grp_nm) &&
            	col_attr_grp_typ.equals(o.col_attr_grp_typ));
        }

        return false;
    }

    /**
     * A plain sum of four hash codes that wraps on overflow. It is order-blind, so keys with
     * collection_id and col_attr_id swapped hash the same while still being unequal.
     */
    public int hashCode() {
        return (collection_id.hashCode() + col_attr_id.hashCode() + col_attr_grp_nm.hashCode() + col_attr_grp_typ.hashCode());
    }

    public void setCollection_id(String newCollection_id) {
        this.collection_id = newCollection_id;
    }

    public void setCol_attr_id(String newCol_attr_id) {
        this.col_attr_id = newCol_attr_id;
    }

    public void setCol_attr_grp_nm(String newCol_attr_grp_nm) {
        this.col_attr_grp_nm = newCol_attr_grp_nm;
    }

    public String getCollection_id() {
        return collection_id;
    }
    
    public String getCol_attr_id() {
        return col_attr_id;
    }
    
    public String getCol_attr_grp_nm() {
        return col_attr_grp_nm;
    }
}
