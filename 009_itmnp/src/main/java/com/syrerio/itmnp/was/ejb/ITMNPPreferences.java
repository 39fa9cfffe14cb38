/*
 * Remote EJB view for storing user preferences as string key/value pairs, reached through RMI, so
 * every method declares RemoteException; create and update return an ITMNPPreference, and delete
 * returns a boolean.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.rmi.RemoteException;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * @ejb.interface
 */
public interface ITMNPPreferences extends EJBObject
{
  public ITMNPPreference createPreference(String userPrefKey, String userPrefValue) throws RemoteException;
  public ITMNPPreference retrievePreference(String userPrefKey) throws RemoteException;
  public Vector retrieveWildcardPreference(String pattern) throws RemoteException;
  public ITMNPPreference updatePreference(ITMNPPreference pref) throws RemoteException;
  public boolean deletePreference(ITMNPPreference pref) throws RemoteException;
}
