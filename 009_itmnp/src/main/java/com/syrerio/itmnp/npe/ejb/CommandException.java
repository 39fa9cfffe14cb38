package com.syrerio.itmnp.npe.ejb;

public class CommandException extends Exception {

    /**
     * Set only by the wrapping constructor; it is null otherwise, so callers must check it first.
     */
    Exception wrappedException;
    
    /**
     * Construct for CommandException
     */
    public CommandException(){
        super();
    }

    /**
     * Construct for CommandException with wrapped exception
     * @param e the exception to be wrapped 
     */
    public CommandException(Exception e){
        // The wrapped exception is not passed to super, so getCause() and getMessage() return null
        // here.
        super();
        wrappedException = e;
    }
    
    /**
     * Construct for CommandException
     * @param message the exception message
     */
    public CommandException(String message){
        super(message);
    }
    
	/**
     * Getter for the wrapped exception.
	 * @return Exception
	 */
	public Exception getWrappedException(){
        return wrappedException;
        
	}

}
