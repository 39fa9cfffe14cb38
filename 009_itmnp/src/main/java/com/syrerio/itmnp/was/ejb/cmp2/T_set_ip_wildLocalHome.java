/*
 * Local home used to create and look up T_set_ip_wildBean rows.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface T_set_ip_wildLocalHome extends EJBLocalHome{
	/**
	 * Both arguments make up the key, so creating a pair that already exists fails with a
	 * CreateException subclass.
	 */
	public T_set_ip_wildLocal create(String set_id, String ip_wildcard) throws CreateException;	
    public T_set_ip_wildLocal findByPrimaryKey(T_set_ip_wildKey t_set_ip_wildKey)throws FinderException;
	/**
	 * Multi-object finders return a raw Collection whose elements callers cast to
	 * T_set_ip_wildLocal.
	 */
	public java.util.Collection findAll() throws FinderException;
	public java.util.Collection findByID(String set_id) throws FinderException;  

}
