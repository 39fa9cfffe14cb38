/*
 * Remote home: clients call create() to obtain a TargetManager remote reference.
 */
package com.syrerio.itmnp.was.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TargetManagerHome extends EJBHome
{
    TargetManager create() throws CreateException,RemoteException;
}
