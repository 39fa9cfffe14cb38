/*
 * Remote interface for SNMP polling parameter records. Callers can list the records, create one
 * from its separate fields, update one, look one up by interface or node UUID, and remove one by
 * its ID. It also reads the set of SNMP community strings and reads, replaces or resets the global
 * community-string list. Every method declares RemoteException.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBObject;

public interface SnmpParmsManager extends EJBObject {
	public Vector getParms() throws RemoteException;

	public SnmpPollingParms updateParms(SnmpPollingParms parmsObj)
			throws RemoteException;

	public SnmpPollingParms createParms(UUID snmpPollingParmsID,
			UUID interfaceID, String communityString, String snmpLevel,
			Integer snmpVersion, Integer retries, Integer timeout,
			String hostName, Integer port, String writeCommunityString,
			String username, String password) throws RemoteException;

	public SnmpPollingParms getParmsForInterfaceID(UUID interfaceID)
			throws RemoteException;

	public SnmpPollingParms getParmsForNodeID(UUID nodeID)
			throws RemoteException;

	public SnmpPollingParms removeParmsFromInterfaceID(UUID snmpPollingParmsID)
			throws RemoteException;

	/**
	 * A TreeSet, so the strings come back in sorted order without duplicates.
	 */
	public TreeSet getSnmpCommunityStrings() throws RemoteException;

	public void setGlobalSnmpCommunityStrings(ArrayList strings)
			throws RemoteException; 

	public ArrayList getGlobalSnmpCommunityStrings() throws RemoteException; 
	
	public ArrayList resetGlobalSnmpCommunityStringsToDefaults() throws RemoteException;

}
