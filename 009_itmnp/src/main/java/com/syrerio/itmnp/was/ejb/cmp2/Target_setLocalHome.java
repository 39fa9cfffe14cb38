/*
 * Local home for creating Target_setBean rows from set_id and finding them by key, by name, or all
 * at once.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Target_setLocalHome extends EJBLocalHome{
	public Target_setLocal create(String set_id) throws CreateException;	
    public Target_setLocal findByPrimaryKey(Target_setKey target_setKey)throws FinderException;
	public java.util.Collection findAll() throws FinderException; 
		
	/**
	 * Single-object finder, so it returns one row and throws a FinderException when no row, or
	 * more than one, matches the name.
	 */
	public Target_setLocal findByName(String name) throws FinderException;
	
}
