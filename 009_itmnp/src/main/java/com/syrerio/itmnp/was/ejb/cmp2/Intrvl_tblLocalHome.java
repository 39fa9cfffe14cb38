/*
 * Local home that creates an interval entry by interval_id, finds one by that String key, or
 * returns all entries.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.util.Collection;

public interface Intrvl_tblLocalHome extends javax.ejb.EJBLocalHome {
	public Intrvl_tblLocal create(java.lang.String interval_id) throws javax.ejb.CreateException;
	public Intrvl_tblLocal findByPrimaryKey(String interval_id) throws javax.ejb.FinderException;
	public Collection findAll() throws javax.ejb.FinderException;	
}
