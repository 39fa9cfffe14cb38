/*
 * Local home; create returns an InterfaceManagerLocal without remote exceptions.
 */
package com.syrerio.itmnp.npe.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface InterfaceManagerLocalHome extends EJBLocalHome {
    public InterfaceManagerLocal create() throws CreateException;
}
