/*
 * Local counterpart of SnmpParmsManager with the same SNMP parameter and community-string
 * operations, but without RemoteException since local calls stay in one JVM. createParms takes
 * every field separately, including port and credentials, and returns the built SnmpPollingParms.
 * Community strings come back as a sorted TreeSet or as raw ArrayLists.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface SnmpParmsManagerLocal extends EJBLocalObject {
	public Vector getParms();

	public SnmpPollingParms updateParms(SnmpPollingParms parmsObj);

	public SnmpPollingParms createParms(UUID snmpPollingParmsID,
			UUID interfaceID, String communityString, String snmpLevel,
			Integer snmpVersion, Integer retries, Integer timeout,
			String hostName, Integer port, String writeCommunityString,
			String username, String password);

	public SnmpPollingParms getParmsForInterfaceID(UUID interfaceID);

	public SnmpPollingParms getParmsForNodeID(UUID nodeID);

	public SnmpPollingParms removeParmsFromInterfaceID(UUID snmpPollingParmsID);

	public TreeSet getSnmpCommunityStrings();

	public void setGlobalSnmpCommunityStrings(ArrayList strings); 

	public ArrayList getGlobalSnmpCommunityStrings(); 
	
	public ArrayList resetGlobalSnmpCommunityStringsToDefaults();
}
