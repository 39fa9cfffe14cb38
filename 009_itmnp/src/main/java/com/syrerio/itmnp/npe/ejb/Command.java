/*
 * Base type for serializable commands whose execute method does the work.
 */
package com.syrerio.itmnp.npe.ejb;

import java.io.Serializable;

public abstract class Command implements Serializable {

	public abstract void execute() throws CommandException; 
}
