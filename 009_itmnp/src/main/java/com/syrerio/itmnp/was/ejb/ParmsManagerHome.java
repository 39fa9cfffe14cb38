package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * ParmsManagerHome is the ParmsManager ejb home interface.
 *
 */
public interface ParmsManagerHome extends EJBHome {

    /**
     * Creates a new instance of ParmsManager.
     *
     * @return A new ParmsManager object.
     */
    public ParmsManager create() throws CreateException, RemoteException;
}
