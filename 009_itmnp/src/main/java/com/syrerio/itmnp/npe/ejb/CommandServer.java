/*
 * Remote interface through which a command object is sent to the server, executed there and
 * returned.
 */
package com.syrerio.itmnp.npe.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface CommandServer extends EJBObject {

	/**
	 * 
	 * @param aCommand
	 * @exception RemoteException
	 * @exception CommandException
	 */
	public Command executeCommand(Command aCommand) throws RemoteException,
			CommandException;
}
