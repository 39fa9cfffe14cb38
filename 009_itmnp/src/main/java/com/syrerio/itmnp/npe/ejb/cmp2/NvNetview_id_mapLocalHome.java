/*
 * Local factory for mapping records, limited to create by hostname and primary-key lookup.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface NvNetview_id_mapLocalHome extends EJBLocalHome {
	public abstract NvNetview_id_mapLocal create(String hostname)
			throws CreateException;

	public abstract NvNetview_id_mapLocal findByPrimaryKey(
			NvNetview_id_mapKey key) throws FinderException;
}
