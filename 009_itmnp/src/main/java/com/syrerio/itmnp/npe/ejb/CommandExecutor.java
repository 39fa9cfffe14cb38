/*
 * Static entry point that hands every command to one shared EJBCommandExecutor, created when the
 * class loads, and returns its result.
 */
package com.syrerio.itmnp.npe.ejb;

public class CommandExecutor {
    private static EJBCommandExecutor ejbExecutor = new EJBCommandExecutor();

	public CommandExecutor(){
	}

	/**
	 * 
	 * @param aCommand
	 * @exception CommandException
	 */
	public static Command execute(Command aCommand) throws CommandException {
        Command theCmd = ejbExecutor.executeCommand(aCommand);
        return theCmd;
        
	}
}
