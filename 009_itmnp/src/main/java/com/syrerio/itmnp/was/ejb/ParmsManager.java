/*
 * Declares the remote business operations for ICMP and SNMP polling parameter sets: creating and
 * updating them, attaching primary sets to a node or an interface, reading and replacing defaults,
 * reading factory defaults, managing the global SNMP community strings, and finding sets by UUID.
 * Because it extends EJBObject, every method throws RemoteException, and clients reach it through
 * the create method of ParmsManagerHome. ParmsManagerLocal declares the same operations without
 * RemoteException, so a signature change here usually needs the same change there.
 */
package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * ParmsManager is the Parameters Manager ejb interface.  
 * It is responsible for coordinating all discovery service parameters 
 * and virtual node requests within the Network Discovery (ACF) architecture.
 */
public interface ParmsManager extends EJBObject {

    
     // queries on Primary parms
     public void removePrimaryIcmpPollingParms(Node node) throws RemoteException;
     
     /**
      * Overloads on Interface rather than Node, so primary ICMP parameters can be detached at
      * either level; Java picks the overload from the static argument type.
      */
     public void removePrimaryIcmpPollingParms(Interface iface) throws RemoteException;
     
     public void removePrimarySnmpPollingParms(Node node) throws RemoteException;
     
     public void removePrimarySnmpPollingParms(Interface iface) throws RemoteException;

     
     // queries on Default parms
     public void removeDefaultIcmpPollingParms() throws RemoteException;
     
     public void removeDefaultSnmpPollingParms() throws RemoteException;
     
     // util
     public ArrayList resetGlobalSnmpCommunityStringsToDefaults() throws RemoteException;
     
     // create
     public SnmpPollingParms createSnmpPollingParms(UUID nodeId, UUID interfaceId,  String readCommunity, String writeCommunity,  Integer port,  Integer timeout,  Integer retries,  boolean acfManaged, String snmpContextName, Integer snmpVersion, String snmpUser, String snmpAuthPass, String snmpPrivPass) throws RemoteException;
    
     /**
      * Takes only an interface UUID and plain ints, while the SNMP factory above takes both node
      * and interface UUIDs plus boxed Integer values.
      */
     public ICMPPollingParms createICMPPollingParms(UUID interfaceId, int interval, int timeout, boolean acfManaged, int retries, int packetSize, int threshold, int dataSize) throws RemoteException;
     
    /**
     * Method to update Snmp polling parms in ParmsManager
     * @param parms
     * @return The updated Snmp polling parms
     * @throws RemoteException
     */
     public SnmpPollingParms updateParms(SnmpPollingParms parms) throws RemoteException;
    
    /**
     * Method to update Icmp polling parms in ParmsManager
     * @param parms
     * @return The updated Icmp polling parms
     * @throws RemoteException
     */
     public ICMPPollingParms updateParms(ICMPPollingParms parms) throws RemoteException;

     // add
     public void setPrimaryIcmpPollingParms(Node node, ICMPPollingParms parms) throws RemoteException;
     
     /**
      * Same split as the remove methods: one setter per target type, Node or Interface, for each
      * protocol.
      */
     public void setPrimaryIcmpPollingParms(Interface iface, ICMPPollingParms parms) throws RemoteException;
     
     public void setPrimarySnmpPollingParms(Node node, SnmpPollingParms parms) throws RemoteException;
     
     public void setPrimarySnmpPollingParms(Interface iface, SnmpPollingParms parms) throws RemoteException;

     /**
      * Defaults can be set and removed here, but factory defaults below only have getters in this
      * interface.
      */
     public void setDefaultIcmpPollingParms(ICMPPollingParms parms) throws RemoteException;
    
     public void setDefaultSnmpPollingParms(SnmpPollingParms parms) throws RemoteException;

     /**
      * The list set here is read back by getGlobalSnmpCommunityStrings and replaced by
      * resetGlobalSnmpCommunityStringsToDefaults, which also returns an ArrayList.
      */
     public void setGlobalSnmpCommunityStrings(ArrayList communityStrings) throws RemoteException;

     
     // query
     public ICMPPollingParms getPrimaryIcmpPollingParms(Node node) throws RemoteException;
     
     public ICMPPollingParms getPrimaryIcmpPollingParms(Interface iface) throws RemoteException;
     
     public SnmpPollingParms getPrimarySnmpPollingParms(Node node) throws RemoteException;
     
     public SnmpPollingParms getPrimarySnmpPollingParms(Interface iface) throws RemoteException;

     /**
      * Factory defaults have their own getter, separate from getDefaultIcmpPollingParms.
      */
     public ICMPPollingParms getFactoryDefaultIcmpPollingParms() throws RemoteException;
    
     public SnmpPollingParms getFactoryDefaultSnmpPollingParms() throws RemoteException;

     public ICMPPollingParms getDefaultIcmpPollingParms() throws RemoteException;
    
     public SnmpPollingParms getDefaultSnmpPollingParms() throws RemoteException;

     public ArrayList getGlobalSnmpCommunityStrings() throws RemoteException;
     
     /**
      * These overloads take a parameter, so they do not clash with the no-argument remove
      * inherited from EJBObject, which removes the bean itself.
      */
     public void remove(ICMPPollingParms parms) throws RemoteException;
     
     public void remove(SnmpPollingParms parms) throws RemoteException;
     
     /**
      * SNMP sets can be listed by node or by interface UUID; ICMP sets only by interface UUID,
      * matching createICMPPollingParms.
      */
     public Vector getSnmpPollingParmsForNodeID(UUID id) throws RemoteException;
     
     public Vector getSnmpPollingParmsForInterfaceID(UUID id) throws RemoteException;
     
     public Vector getIcmpPollingParmsForInterfaceID(UUID id) throws RemoteException;
     
     /**
      * Fetches a single parameter set by its own UUID, as opposed to the Vector lookups keyed by a
      * node or interface UUID.
      */
     public ICMPPollingParms getIcmpPollingParmsByID(UUID id) throws RemoteException;
     
     public SnmpPollingParms getSnmpPollingParmsByID(UUID id) throws RemoteException; 
     
    
}
