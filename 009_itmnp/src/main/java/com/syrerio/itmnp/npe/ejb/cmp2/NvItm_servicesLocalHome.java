/*
 * Local factory for service records, limited to create with both key parts and lookup by
 * NvItm_servicesKey.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface NvItm_servicesLocalHome extends EJBLocalHome {
	public abstract NvItm_servicesLocal create(String node_id, String svc_name)
			throws CreateException;

	public abstract NvItm_servicesLocal findByPrimaryKey(
			NvItm_servicesKey key) throws FinderException;
}
