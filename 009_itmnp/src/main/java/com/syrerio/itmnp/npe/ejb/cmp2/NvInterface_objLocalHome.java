/*
 * Local factory for the interface entity, limited to create and primary-key lookup; the other
 * finders are on NvInterface_objHome.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface NvInterface_objLocalHome extends EJBLocalHome {
	public abstract NvInterface_objLocal create(String interface_id) throws CreateException;
	public abstract NvInterface_objLocal findByPrimaryKey(NvInterface_objKey key) throws FinderException;
}
