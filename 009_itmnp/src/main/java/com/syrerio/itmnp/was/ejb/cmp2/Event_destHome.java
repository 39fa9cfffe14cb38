/*
 * Remote home that creates a destination entity from its dest_id and looks entities up by that id.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface Event_destHome extends EJBHome {
	public Event_dest create(String dest_id)
		throws CreateException,RemoteException;
	
	
	public Event_dest findByPrimaryKey(String dest_id)
		throws FinderException,RemoteException;
	
	
	public Collection findAll()
		throws FinderException,RemoteException;
	/**
	 * Returns a Collection, unlike findByPrimaryKey, though both take a dest_id.
	 */
	public Collection findByDestID(String dest_id)
		throws FinderException,RemoteException;	
}
