package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * @generated
 */
public interface Icmp_col_attrLocalHome extends EJBLocalHome {
	/**
	 * @generated
	 */
	public Icmp_col_attrLocal create(String col_attr_id)
		throws CreateException;
	
	/**
	 * @generated
	 */
	public Icmp_col_attrLocal findByPrimaryKey(Icmp_col_attrKey pk)
		throws FinderException;

	/**
	 * @generated
	 */
	public Icmp_col_attrLocal findByName(String name) throws FinderException;	
	/**
	 * @generated
	 */
	public Icmp_col_attrLocal findAttributeByID(String col_attr_id)
		throws FinderException;
	/**
	 * @generated
	 */
	public Collection findByCategory(String category)
		throws FinderException;

	/**
	 * @generated
	 */
	public Collection findByICMPAttributeID(String col_attr_id, String icmp_type, String attributeCategory)
	throws FinderException;

	
	/**
	 * @generated
	 */
	public Collection findAll()
		throws FinderException;
	}
