/*
 * Remote view that exposes only netview_id; the hostname key is read through getPrimaryKey, not
 * through a getter.
 */
package com.syrerio.itmnp.npe.ejb.cmp2;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NvNetview_id_map extends EJBObject {
	public abstract String getNetview_id() throws RemoteException;

	public abstract void setNetview_id(String netview_id)
			throws RemoteException;
}
