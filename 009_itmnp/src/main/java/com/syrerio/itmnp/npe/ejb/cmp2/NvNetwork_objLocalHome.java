/*
 * Local factory for network records, limited to create by network_id and lookup by
 * NvNetwork_objKey.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface NvNetwork_objLocalHome extends EJBLocalHome {
	public abstract NvNetwork_objLocal create(String network_id)
			throws CreateException;

	public abstract NvNetwork_objLocal findByPrimaryKey(
			NvNetwork_objKey key) throws FinderException;
}
