/*
 * Local home for Col_interval_reln. It creates entities, finds one by its three-part key, or
 * returns Collections of them.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_interval_relnLocalHome extends javax.ejb.EJBLocalHome {
    public Col_interval_relnLocal create(String collection_id, String grp_name,
            String interval_id) throws javax.ejb.CreateException;
    
    public Col_interval_relnLocal findByPrimaryKey(Col_interval_relnKey pk) throws javax.ejb.FinderException;
    
    public java.util.Collection findAll() throws javax.ejb.FinderException;
    
    /**
     * Returns Col_interval_relnLocal references, or an empty Collection when nothing matches.
     */
    public java.util.Collection findByCollectionID(String coll_id) throws javax.ejb.FinderException;
    
    public java.util.Collection findByName(String name) throws javax.ejb.FinderException;
    
}
