package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * ParmsManagerLocalHome is the ParmsManager ejb local home interface.
 *
 */
public interface ParmsManagerLocalHome extends EJBLocalHome {

    /**
     * Creates a new instance of ParmsManagerLocal.
     *
     * @return A new ParmsManagerLocal object.
     */
    public ParmsManagerLocal create() throws CreateException;
}
