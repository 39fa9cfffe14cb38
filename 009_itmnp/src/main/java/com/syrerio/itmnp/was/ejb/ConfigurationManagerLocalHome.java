/*
 * Local home whose create returns the ConfigurationManagerLocal view, or throws CreateException on
 * failure.
 */
package com.syrerio.itmnp.was.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @ejb.home local-extends="javax.ejb.EJBLocalHome"
 */
public interface ConfigurationManagerLocalHome extends EJBLocalHome
{
  public ConfigurationManagerLocal create() throws CreateException;
}
