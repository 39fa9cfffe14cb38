package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Col_rearm_reln LocalHome interface
 * 
 * 
 */
public interface Col_rearm_relnLocalHome extends EJBLocalHome {
	/**
	 * create
	 * 
	 * @param collection_id
	 * @param rearm_id
	 * @param rearm_grp_nm
	 * @return Col_rearm_relnLocal
	 * @exception CreateException
	 */
	Col_rearm_relnLocal create(
		String collection_id, 
		String rearm_id,
		String rearm_grp_nm)
		throws CreateException;
		
	/**
	 * findByPrimaryKey
	 * 
	 * @return Col_rearm_relnLocal
	 * @param key
	 * @exception FinderException
	 */
	public Col_rearm_relnLocal findByPrimaryKey(Col_rearm_relnKey key) throws FinderException;
	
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
