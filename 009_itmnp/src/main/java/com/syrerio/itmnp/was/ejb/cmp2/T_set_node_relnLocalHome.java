/*
 * Local home for creating T_set_node_relnBean rows and finding them by full key, set_id, node_id
 * or none.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_node_relnLocalHome extends EJBLocalHome{
	/**
	 * All three arguments form the key, so a repeated triple fails with a CreateException
	 * subclass.
	 */
	public T_set_node_relnLocal create(String set_id, String node_id, String poll_parm_id) throws CreateException;	
    public T_set_node_relnLocal findByPrimaryKey(T_set_node_relnKey t_set_node_relnKey)throws FinderException;
	public java.util.Collection findAll() throws FinderException;
	public java.util.Collection findByID(String set_id) throws FinderException;  
   
	/**
	 * Like findByID, this matches on a single key part, so it returns a raw Collection that may
	 * hold many rows or none.
	 */
	public Collection findByNodeID(String node_id) throws FinderException;
	
}
