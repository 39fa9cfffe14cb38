/*
 * Local home for Col_attr_reln. Besides create and the key lookup, it offers Collection finders
 * for all rows, for one collection id, and for a name and type pair.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_relnLocalHome extends javax.ejb.EJBLocalHome {
    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnLocal create(String collection_id, String col_attr_id, String col_attr_grp_nm, Integer col_attr_grp_typ) throws javax.ejb.CreateException;
    
    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnLocal findByPrimaryKey(com.syrerio.itmnp.was.ejb.cmp2.Col_attr_relnKey pk) throws javax.ejb.FinderException;
    
    public java.util.Collection findAll() throws javax.ejb.FinderException;
    
    /**
     * Returns Col_attr_relnLocal references, or an empty Collection when no row matches.
     */
    public java.util.Collection findByCollectionID(String collection_id) throws javax.ejb.FinderException;
    
    public java.util.Collection findByNameandType(String name, Integer type) throws javax.ejb.FinderException;

}
