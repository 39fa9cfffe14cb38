package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Col_set_reln LocalHome interface
 * 
 * 
 */
public interface Col_set_relnLocalHome extends EJBLocalHome {
	/**
	 * create
	 * 
	 * @param collection_id
	 * @param set_id
	 * @return Col_set_relnLocal
	 * @exception CreateException
	 */
	Col_set_relnLocal create(
		String collection_id, 
		String set_id)
		throws CreateException;
		
	/**
	 * findByPrimaryKey
	 * 
	 * @return Col_set_relnLocal
	 * @param key
	 * @exception FinderException
	 */
	public Col_set_relnLocal findByPrimaryKey(Col_set_relnKey key) throws FinderException;
	
	/**
	 * findAll
	 * 
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findAll() throws FinderException;
		
	/**
	 * findByCollectionID
	 * 
	 * @param collection_id
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findByCollectionID(String collection_id) throws FinderException;
	
	/**
	 * findByTargetSetID
	 * 
	 * @param set_id
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findByTargetSetID(String set_id) throws FinderException;
	}
