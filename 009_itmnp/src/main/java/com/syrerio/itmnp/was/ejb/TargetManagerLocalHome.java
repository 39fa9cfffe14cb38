/*
 * Local home; create() returns a TargetManagerLocal reference for same-JVM callers.
 */
package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TargetManagerLocalHome extends EJBLocalHome
{
    TargetManagerLocal create() throws CreateException;
}
