/*
 * Local home creating a destination entity from its dest_id or finding one by that String key.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface Event_destLocalHome extends EJBLocalHome {
	public Event_destLocal create(String dest_id)
		throws CreateException;	
	
	public Event_destLocal findByPrimaryKey(String dest_id)
		throws FinderException;
	
}
