/*
 * Two-part primary key for Col_ev_dest_reln, made of collection_id and dest_id. The fields are
 * public so the container can set them, and both fields take part in equals and hashCode.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Col_ev_dest_relnKey implements java.io.Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String collection_id;
    public String dest_id;

    public Col_ev_dest_relnKey() {
    }

    public Col_ev_dest_relnKey(String collection_id, String dest_id) {
        this.collection_id = collection_id;
        this.dest_id = dest_id;
    }

    /**
     * Returns false for null or other types. It throws NullPointerException if this key's
     * collection_id is null, or if the collection_id values are equal and its dest_id is null.
     */
    public boolean equals(Object otherKey) {

        if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey) {
            com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey o = (com.syrerio.itmnp.was.ejb.cmp2.Col_ev_dest_relnKey) otherKey;
            return (collection_id.equals(o.collection_id) && 
            	dest_id.equals(o.dest_id));
        }

        return false;
    }

    /**
     * Sums the two hashes. For example, the keys ("a","b") and ("b","a") both hash to 97+98=195,
     * yet equals separates them.
     */
    public int hashCode() {
        return (collection_id.hashCode() + dest_id.hashCode());
    }

    public void setCollection_id(String newCollection_id) {
        this.collection_id = newCollection_id;
    }

    public void setDest_id(String newDest_id) {
        this.dest_id = newDest_id;
    }
    
    public String getCollection_id() {
        return collection_id;
    }
    
    public String getDest_id() {
        return dest_id;
    }
}
