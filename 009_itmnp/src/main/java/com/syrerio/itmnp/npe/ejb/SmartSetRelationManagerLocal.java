/*
 * Local view of the same smart-set relation operations as the remote interface, for callers in the
 * same JVM, so no method declares RemoteException. Sets are addressed by UUID except in
 * removeTsetFromSmartSet and removeObjFromSmartSet, which take a String name; listing methods
 * return raw Vectors.
 */
package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

import javax.ejb.EJBLocalObject;

public interface SmartSetRelationManagerLocal extends EJBLocalObject {
	public Vector getInterfaceIDsInSmartSet(UUID smartSetID);

	public Vector getInterfacesInSmartSet(UUID smartSetID);

	public Vector getNodeIDsInSmartSet(UUID smartSetID);

	public Vector getNodesInSmartSet(UUID smartSetID);

	public Vector getSmartSetRelations();

	public boolean relateInterfaceToSmartSet(UUID inID, UUID smartSetID);

	public boolean relateNodeToSmartSet(UUID nID, UUID smartSetID);

	public boolean removeInterfaceFromSmartSet(UUID inID, UUID smartSetID);

	public boolean removeNodeFromSmartSet(UUID nID, UUID smartSetID);

	public boolean removeSmartSet(UUID smartSetID);

	/**
	 * Returns void, unlike the other changing calls, so callers get no outcome flag.
	 */
	public void clearSmartSet(UUID smartSetID);
	
	public boolean relateObjIDToSmartSet(Long objID, UUID smartSetID);

	public boolean resolveInterfaceIDToObjIDInSmartSet(UUID inID, Long objID, UUID smartSetID);

	public boolean resolveNodeIDToObjIDInSmartSet(UUID nID, Long objID, UUID smartSetID);
	
	public boolean removeTsetFromSmartSet(String name);
	
	public boolean removeObjFromSmartSet(String name);

}
