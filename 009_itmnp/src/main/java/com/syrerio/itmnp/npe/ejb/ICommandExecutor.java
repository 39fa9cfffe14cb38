package com.syrerio.itmnp.npe.ejb;

/**
 * Runs a command and returns it carrying the state the execution changed.
 */
public interface ICommandExecutor {

	/**
	 * 
	 * @param aCommand
	 * @throws com.syrerio.itmnp.npe.ejb.CommandException
     * @return Command
	 */
	public Command executeCommand(Command aCommand) throws CommandException;
}
