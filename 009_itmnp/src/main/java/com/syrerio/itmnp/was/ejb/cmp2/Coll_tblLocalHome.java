package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * 
 * Coll_tblLocalHome - local EJBHome
 *   
 */
public interface Coll_tblLocalHome extends EJBLocalHome {
	/**
	 * create
	 * 
	 * @param col_id
	 * @return Coll_tblLocal
	 * @exception CreateException
	 */
	public Coll_tblLocal create(String col_id)
		throws CreateException;	
	
	/**
	 * findByPrimaryKey (String)
	 * 
	 * @param key
	 * @exception FinderException
	 */
	public Coll_tblLocal findByPrimaryKey(String key)
		throws FinderException;
	/**
	 * findAll
	 * 
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findAll() throws FinderException;
	/**
	 * findByName
	 * 
	 * @param name
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByName(String name) throws FinderException;
	
	/**
	 * findByID
	 * 
	 * @param collection_id 
	 * @return Coll_tblLocal
	 * @exception FinderException 
	 */
	public Coll_tblLocal findByID(String collection_id) throws FinderException;
	/**
	 * findByTS
	 * 
	 * @param ts
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByTS(Timestamp ts) throws FinderException;
	
	/**
	 * findByIDAndTyp
	 * 
	 * @param collection_id
	 * @param typ
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByIDAndTyp(String collection_id, String typ)
		throws FinderException;
	
	/**
	 * findByTyp
	 * 
	 * @param typ
	 * @return Collection
	 * @exception FinderException
	 */
	public Collection findByTyp(String typ) throws FinderException;
}
