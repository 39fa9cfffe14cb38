/*
 * Local view that exposes only netview_id and throws no RemoteException.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import javax.ejb.EJBLocalObject;

public interface NvNetview_id_mapLocal extends EJBLocalObject {
	public abstract String getNetview_id();
	public abstract void setNetview_id(String netview_id);

}
