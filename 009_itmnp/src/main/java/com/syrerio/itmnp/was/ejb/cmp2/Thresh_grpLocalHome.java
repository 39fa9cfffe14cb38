/*
 * Local home for creating Thresh_grpBean rows and finding them by full key, by name, by typ
 * through three separate finders, by thresh_id, or all at once.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Thresh_grpLocalHome extends EJBLocalHome{
	/**
	 * All three arguments form the key, so a repeated triple fails with a CreateException
	 * subclass.
	 */
	public Thresh_grpLocal create(String name,String thresh_id, Integer typ) throws CreateException;
	public java.util.Collection findByName(String name) throws FinderException;
	
	/**
	 * This and the next two finders each take typ and return a raw Collection of Thresh_grpLocal
	 * elements.
	 */
	public java.util.Collection findCS390ThreshExprByType(Integer typ) throws FinderException;

	public java.util.Collection findSNMPThreshExprByType(Integer typ) throws FinderException;
	
	public java.util.Collection findICMPThreshExprByType(Integer typ) throws FinderException;
	
	/**
	 * Single-object finder, so it throws a FinderException unless exactly one row has this
	 * thresh_id.
	 */
	public Thresh_grpLocal findThresholdGroupByID(String thresh_id) throws FinderException;	
		
	public Thresh_grpLocal findByPrimaryKey(Thresh_grpKey thresh_grpKey)throws FinderException;
	
	public java.util.Collection findAll() throws FinderException;
		
}
