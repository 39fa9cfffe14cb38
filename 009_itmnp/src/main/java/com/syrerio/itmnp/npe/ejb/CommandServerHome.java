/*
 * Remote home; EJBCommandExecutor calls create to obtain a CommandServer before each command.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CommandServerHome extends EJBHome {

	/**
	 * 
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public CommandServer create() throws CreateException, RemoteException;
}
