package com.syrerio.itmnp.was.ejb.cmp2;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Coll_tbl EJBHome interface
 * 
 */

public interface Coll_tblHome extends EJBHome {
	/**
	 * create
	 * 
	 * @param id - Collection ID
	 * @exception CreateException
	 */
   public Coll_tbl create(String id)
    throws CreateException, RemoteException;
   /**
    * findByPrimaryKey(String)
    * @return Coll_tbl
    * @param key
    * @exception FinderException
    * @exception RemoteException
    */
	public Coll_tbl findByPrimaryKey(String key)
	  throws FinderException, RemoteException;
}
