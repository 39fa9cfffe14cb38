package com.syrerio.itmnp.npe.ejb;

import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for Interface Manager.
 * This interface provides similar methods to the remote
 * interface, without the need for every method to
 * throw a RemoteException.
 * 
 */
public interface InterfaceManagerLocal extends EJBLocalObject {
    /**
     * Create a network interface
     * @param aName the name of the interface
     * @param aNodeID
     * @param aIpAddress
     * @param anEntId the entity identifier
     * @param aType the type of the interface
     * @param aStatus the status of the interface
     * @param aSpeed the speed of the interface
     * @param aMTU
     * @param netViewID
     * @param ifUID
     * @return Interface
     */
    public Interface createInterface(String aName, UUID aNodeID, String aIpAddress, Long anEntId,
            Integer aType, Integer aStatus, Integer aSpeed, Integer aMTU,
            UUID netViewID, UUID ifUID);

    /**
     * Update an interface
     * @param aNode the interface to update
     */
    public Interface updateInterface(Interface aNode);

    /**
     * 
     * @param aName
     * @param aNodeID
     * @param anIpAddress
     * @return Interface
     */
    public Interface findInterface(String aName, UUID aNodeID, String anIpAddress);

    /**
     * 
     * @param ifUID
     * @return boolean
     */
    public boolean deleteInterface(UUID ifUID);

    /**
     * Get a vector of interfaces
     * @return Vector
     */
    public Vector getInterfaces();
    
    /**
     * 
     * @param nodeID
     * @return Vector
     */
    public Vector getInterfacesByNodeID(UUID nodeID);

    /**
     * Get interface's name
     * @param ifUID UUID
     * @return String
     */
    public String getInterfaceName(UUID ifUID);

    /**
     * Get an interface by its entity id
     * @param anEntId
     * @param netViewID
     * @return Interface
     */
    public Interface getInterfaceByNvObjID(Long anEntId, UUID netViewID);

    /**
     * 
     * @param aNetViewID
     * @return Vector
     */
    public Vector getInterfacesByNVID(UUID aNetViewID);
    
    /**
     * 
     * @param ifUID
     * @return Interface
     */
    public Interface getInterfaceByID(UUID ifUID);

    /**
     * 
     * @return HashMap
     */
    public HashMap getInterfaceIDs();

    /**
     * 
     * @param ipAddress
     * @return Vector
     */
    public Vector getInterfacesByIPAddress(String ipAddress);

    /**
     * Get a list of deleted interfaces
     * @param timeStamp
     * @return ArrayList
     */
    public ArrayList getDeletedInterfaces(Timestamp timeStamp);

    /**
     * 
     * @return boolean
     */
    public boolean deleteInterface();
}
