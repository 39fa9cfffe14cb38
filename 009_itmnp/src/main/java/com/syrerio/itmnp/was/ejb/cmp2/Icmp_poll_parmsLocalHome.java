package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * @generated
 */
public interface Icmp_poll_parmsLocalHome extends EJBLocalHome{
       /**
        * @generated
        */
	public Icmp_poll_parmsLocal create(String poll_id)
		throws CreateException;
	
	/**
	 * @generated
	 */
	public Icmp_poll_parmsLocal findByPrimaryKey(Icmp_poll_parmsKey pk)
		throws FinderException;

	/**
	 * @generated
	 */
	public Collection findAll()
		throws FinderException;
	/**
	 * @generated
	 */
	public Collection findByInterfaceID(String interface_id) throws FinderException;
}
