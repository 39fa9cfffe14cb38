/*
 * Remote home: clients call create() to obtain a RearmManager remote reference.
 */
package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RearmManagerHome extends EJBHome
{
    RearmManager create() throws CreateException,RemoteException;
}
