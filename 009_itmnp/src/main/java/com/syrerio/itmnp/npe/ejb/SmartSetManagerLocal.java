/*
 * Local counterpart of SmartSetManager with the same operations; local calls stay within one JVM,
 * so no method declares RemoteException. Lookups by UUID return a single SmartSet, while name and
 * pattern searches return a raw Vector.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface SmartSetManagerLocal extends EJBLocalObject {
	public SmartSet createSmartSet(String name, UUID ownerCode,
			String description, Long smartSetID, Integer smartSetType);

	public boolean deleteSmartSet(UUID smartSetID);

	public SmartSet findSmartSet(String name, UUID ownerCode);

	public Vector getSmartSets();

	public String getSmartSetName(UUID smartSetID);

	public Vector getSmartSetsByName(String nameMatch);

	public Vector getSmartSetsByNVID(UUID nvid);

	public SmartSet getSmartSetByID(UUID id);

	public Vector getSmartSetsByNameWildcard(String wildCard);

	public ArrayList getDeletedSmartSets(Timestamp sinceWhen);
}
