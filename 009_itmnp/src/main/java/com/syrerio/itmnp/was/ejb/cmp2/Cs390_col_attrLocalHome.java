package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * 
 * Cs390_col_attrLocalHome - local EJBHome
 *   
 */
public interface Cs390_col_attrLocalHome extends EJBLocalHome{

	/**
	 * create
	 * 
	 * @param col_attr_id
	 * @exception CreateException
	 */
	Cs390_col_attrLocal create(String col_attr_id) throws CreateException;

	/**
	 * findByPrimaryKey
	 * 
	 * @return Cs390_col_attrLocal
	 * @param key
	 * @exception FinderException
	 */
	public Cs390_col_attrLocal findByPrimaryKey(Cs390_col_attrKey key)
			throws FinderException;

	/**
	 * findByName
	 * 
	 * @param name
	 * @return Cs390_col_attrLocal
	 * @exception FinderException
	 */
	public Cs390_col_attrLocal findByName(String name) throws FinderException;
	
	/**
	 * 
	 * findByCategory
	 * 
	 * @param category
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByCategory(String category) throws FinderException;
	
	/**
	 * findAttributeByID
	 * 
	 * @param col_attr_id
	 * @return Cs390_col_attrLocal
	 * @exception FinderException
	 */
	public Cs390_col_attrLocal findAttributeByID(String col_attr_id) 
		throws FinderException;
	
	/**
	 * findCS390Categories
	 * 
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findCS390Categories() throws FinderException;
		
	/**
	 * findCS390SubCategoryByName
	 * 
	 * @param name
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findCS390SubCategoryByName(String name) 
	throws FinderException;
	
	/**
	 * findByCS390Categories
	 * 
	 * @param category
	 * @param subcategory
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByCS390Categories(String category, String subcategory) 
	throws FinderException;
	
	/**
	 * findByCS390AttributeID
	 * 
	 * @param category
	 * @param subcategory
	 * @param col_attr_id
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByCS390AttributeID(String category, 
			String subcategory, String col_attr_id) 
			throws FinderException;
}
