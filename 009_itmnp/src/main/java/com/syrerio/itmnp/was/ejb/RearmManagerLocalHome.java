/*
 * Local home; create() returns a RearmManagerLocal reference for same-JVM callers.
 */
package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RearmManagerLocalHome extends EJBLocalHome
{
    RearmManagerLocal create() throws CreateException;
}
