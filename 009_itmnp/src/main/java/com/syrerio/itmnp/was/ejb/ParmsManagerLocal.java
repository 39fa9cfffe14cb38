package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;

import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * ParmsManagerLocal is the Parameters Manager ejb local interface.  
 * It is responsible for coordinating all discovery service parameters 
 * and virtual node requests within the Network Discovery (ACF) architecture.
 */
public interface ParmsManagerLocal extends EJBLocalObject {

    
     // queries on Primary parms
     public void removePrimaryIcmpPollingParms(Node node);
     
     /**
      * Overloads on Node and Interface let parameters be held per node or per interface.
      */
     public void removePrimaryIcmpPollingParms(Interface iface);
     
     public void removePrimarySnmpPollingParms(Node node);
     
     public void removePrimarySnmpPollingParms(Interface iface);

     
     // queries on Default parms
     public void removeDefaultIcmpPollingParms();
     
     /**
      * The local view of parameter management; it has the same operations as ParmsManager without
      * RemoteException.
      */
     public void removeDefaultSnmpPollingParms();
     
     // util
     public ArrayList resetGlobalSnmpCommunityStringsToDefaults();
     
     // create
     public SnmpPollingParms createSnmpPollingParms(UUID nodeId, UUID interfaceId,  String readCommunity, String writeCommunity,  Integer port,  Integer timeout,  Integer retries,  boolean acfManaged, String snmpContextName, Integer snmpVersion, String snmpUser, String snmpAuthPass, String snmpPrivPass);
    
     /**
      * The ICMP values are primitive ints and cannot be null, while the SNMP ones are Integer
      * objects and can be.
      */
     public ICMPPollingParms createICMPPollingParms(UUID interfaceId, int interval, int timeout, boolean acfManaged, int retries, int packetSize, int threshold, int dataSize);
     
    /**
     * Method to update Snmp polling parms in ParmsManager
     * @param parms
     * @return The updated Snmp polling parms
     */
     public SnmpPollingParms updateParms(SnmpPollingParms parms);
    
    /**
     * Method to update Icmp polling parms in ParmsManager
     * @param parms
     * @return The updated Icmp polling parms
     */
     public ICMPPollingParms updateParms(ICMPPollingParms parms);

     // add
     public void setPrimaryIcmpPollingParms(Node node, ICMPPollingParms parms);
     
     public void setPrimaryIcmpPollingParms(Interface iface, ICMPPollingParms parms);
     
     public void setPrimarySnmpPollingParms(Node node, SnmpPollingParms parms);
     
     public void setPrimarySnmpPollingParms(Interface iface, SnmpPollingParms parms);

     public void setDefaultIcmpPollingParms(ICMPPollingParms parms);
    
     public void setDefaultSnmpPollingParms(SnmpPollingParms parms);

     /**
      * The list's element type is not declared here, so it depends on the implementation.
      */
     public void setGlobalSnmpCommunityStrings(ArrayList communityStrings);

     
     // query
     public ICMPPollingParms getPrimaryIcmpPollingParms(Node node);
     
     public ICMPPollingParms getPrimaryIcmpPollingParms(Interface iface);
     
     public SnmpPollingParms getPrimarySnmpPollingParms(Node node);
     
     public SnmpPollingParms getPrimarySnmpPollingParms(Interface iface);

     /**
      * Factory defaults are kept apart from the defaults set through setDefault methods.
      */
     public ICMPPollingParms getFactoryDefaultIcmpPollingParms();
    
     public SnmpPollingParms getFactoryDefaultSnmpPollingParms();

     public ICMPPollingParms getDefaultIcmpPollingParms();
    
     public SnmpPollingParms getDefaultSnmpPollingParms();

     public ArrayList getGlobalSnmpCommunityStrings();
     
     public void remove(ICMPPollingParms parms);
     
     public void remove(SnmpPollingParms parms);
     
     /**
      * Results come back as a Vector, while the community string methods use ArrayList.
      */
     public Vector getSnmpPollingParmsForNodeID(UUID id);
     
     public Vector getSnmpPollingParmsForInterfaceID(UUID id);
     
     public Vector getIcmpPollingParmsForInterfaceID(UUID id);
     
     public ICMPPollingParms getIcmpPollingParmsByID(UUID id);
     
     public SnmpPollingParms getSnmpPollingParmsByID(UUID id); 
     
}
