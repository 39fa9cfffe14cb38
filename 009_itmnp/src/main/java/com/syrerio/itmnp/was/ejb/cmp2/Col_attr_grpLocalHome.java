/*
 * Local home for Col_attr_grp that creates entities and runs its finders. Its create takes the
 * same three values as ejbCreate.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public interface Col_attr_grpLocalHome extends javax.ejb.EJBLocalHome {
    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal create(String name, String coll_attr_id, Integer grp_typ) throws javax.ejb.CreateException;
    
    public com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpLocal findByPrimaryKey(com.syrerio.itmnp.was.ejb.cmp2.Col_attr_grpKey pk) throws javax.ejb.FinderException;
    
    /**
     * The Collection finders here return Col_attr_grpLocal references. Under the EJB finder
     * contract they return an empty Collection when nothing matches. findByPrimaryKey instead
     * throws FinderException.
     */
    public java.util.Collection findByName(String name) throws javax.ejb.FinderException;
    public java.util.Collection findCS390AttributesByType(Integer type) throws javax.ejb.FinderException;
    public java.util.Collection findICMPAttributesByType(Integer type) throws javax.ejb.FinderException;
    public java.util.Collection findSNMPAttributesByType(Integer type) throws javax.ejb.FinderException;
    public java.util.Collection findAll() throws javax.ejb.FinderException;
    public java.util.Collection findByNameAndType(String name, Integer type) throws javax.ejb.FinderException;

}
