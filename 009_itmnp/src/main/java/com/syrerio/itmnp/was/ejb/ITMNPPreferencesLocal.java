/*
 * Local view of the preferences session bean, letting callers in the same server create, fetch by
 * exact or wildcard name, update and delete named string preferences.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.value.ITMNPPreference;

import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface ITMNPPreferencesLocal extends EJBLocalObject {
	public ITMNPPreference createPreference(String pref_name, String preference);
	public ITMNPPreference retrievePreference(String pref_name);	
	public Vector retrieveWildcardPreference(String pref_name);
	public ITMNPPreference updatePreference(ITMNPPreference preference);
	public boolean deletePreference(ITMNPPreference preference);
} // ITMNPPreferencesLocal
