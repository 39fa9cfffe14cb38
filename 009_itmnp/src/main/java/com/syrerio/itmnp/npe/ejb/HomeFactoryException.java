package com.syrerio.itmnp.npe.ejb;

/**
 * Thrown by EJBHomeFactory when a home cannot be looked up or narrowed;
 * wraps the NamingException or ClassCastException that caused it.
 */
public class HomeFactoryException extends Exception {

    /**
     * Construct for HomeFactoryException with wrapped exception
     * @param e the exception to be wrapped
     */
    public HomeFactoryException(Exception e){
        // The message is the cause's toString(). A null cause gives a null message and no cause.
        super(e == null ? null : e.toString(), e);
    }
}
