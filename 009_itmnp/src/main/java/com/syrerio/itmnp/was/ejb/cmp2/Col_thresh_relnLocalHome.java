package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Col_thresh_reln LocalHome interface
 * 
 * 
 */
public interface Col_thresh_relnLocalHome extends EJBLocalHome {
	/**
	 * create
	 * 
	 * @param collection_id
	 * @param thresh_id
	 * @param thresh_grp_nm
	 * @return Col_thresh_relnLocal
	 * @exception CreateException
	 */
	Col_thresh_relnLocal create(
		String collection_id, 
		String thresh_id,
		String thresh_grp_nm)
		throws CreateException;
		
	/**
	 * findByPrimaryKey
	 * 
	 * @return Col_thresh_relnLocal
	 * @param key
	 * @exception FinderException
	 */
	public Col_thresh_relnLocal findByPrimaryKey(Col_thresh_relnKey key) throws FinderException;
	
	/**
	 * findByCollectionID
	 * 
	 * @param collection_id
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findByCollectionID(String collection_id) throws FinderException;
	
	/**
	 * findAll
	 * 
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findAll() throws FinderException;
		
	/**
	 * findByName
	 * 
	 * @param name
	 * @return Collection
	 * @exception FinderException
	 */
	Collection findByName(String name) throws FinderException;
	}
