/*
 * Three-part primary key for Col_interval_reln with public fields the container fills. equals and
 * hashCode use collection_id, grp_name and interval_id together.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public class Col_interval_relnKey implements java.io.Serializable {
    
    static final long serialVersionUID = 3206093459760846163L;
    
    public String collection_id;
    public String grp_name;
    public String interval_id;
    
    public Col_interval_relnKey() {
    }
    
    public Col_interval_relnKey(String collection_id, String grp_name, String interval_id) {
        this.collection_id = collection_id;
        this.grp_name = grp_name;
        this.interval_id = interval_id;
    }
    
    /**
     * Matches only when all three fields are equal. It returns false for null or other types, and
     * throws NullPointerException if this key's own fields are null.
     */
    public boolean equals(Object otherKey) {
        
        if (otherKey instanceof Col_interval_relnKey) {
            Col_interval_relnKey o = (Col_interval_relnKey) otherKey;
            return (collection_id.equals(o.collection_id) &&
                    grp_name.equals(o.grp_name) &&
                    interval_id.equals(o.interval_id));
        }
        
        return false;
    }
    
    /**
     * An order-blind sum of three string hashes that wraps on overflow. Swapping any two field
     * values yields the same hash, so keys must then be told apart by equals.
     */
    public int hashCode() {
        return (collection_id.hashCode() +
                grp_name.hashCode() +
                interval_id.hashCode());
    }
    
    public void setCollection_id(String newCollection_id) {
        this.collection_id = newCollection_id;
    }
    
    public void setGrp_name(String newGrp_name) {
        this.grp_name = newGrp_name;
    }
    
    public void setInterval_id(String newInterval_id) {
        this.interval_id = newInterval_id;
    }
    
    public String getCollection_id() {
        return collection_id;
    }
    
    public String getGrp_name() {
        return grp_name;
    }
    
    public String getInterval_id() {
        return interval_id;
    }
}
