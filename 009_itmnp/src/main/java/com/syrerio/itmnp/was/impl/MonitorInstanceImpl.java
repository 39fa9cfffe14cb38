package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.io.Serializable;

/**
 * Implementation of class MonitorInstance Value
 */

public class MonitorInstanceImpl implements Serializable, MonitorInstance {
    
    private String name        = "";
    private String hostName    = "";
    private String timeZone    = "";
    private UUID id            = null;
    private UUID nodeID        = null;    
    private int port           = 0;   
    private boolean zosSupport = true;
    
    /**
     * Single-letter codes for the z/OS support flag. Nothing in this class reads them, since the
     * flag is held as a boolean.
     */
    public static final String ZOS_SUPPORTED       = "z";
    public static final String ZOS_NOT_SUPPORTED   = "n";
    
    public MonitorInstanceImpl(UUID id, UUID nodeID, String name, String hostName, int port, boolean zosSupport, String timeZone)
    {
        setID(id);
        setNodeID(nodeID);
        setName(name);
        setHostName(hostName);
        setPort(port);
        // set the boolean
        setZosSupported(zosSupport);
        setTimeZone(timeZone);
    }

    /**
     * This constructor has no node, so nodeID is set to the empty UUID rather than null.
     */
    public MonitorInstanceImpl(UUID id, String name, String hostName, int port, boolean zosSupport, String timeZone)
    {
        setID(id);
        setNodeID(UUID.getEmptyUUID());
        setName(name);
        setHostName(hostName);
        setPort(port);
        // set the boolean
        setZosSupported(zosSupport);
        setTimeZone(timeZone);
    }    
    
    /**
     * Method to set  name  to input
     * @param name Obbject Name
     */
    public void setName(String name) {
        // Null becomes "" so getName never returns null.
        if(name == null)
            this.name = "";
        else this.name = name;
    }

    /**
     * Method to set id for an object
     * @param newID - UUID to set
     */
    public void setID(UUID newID) {
        // No null check here, unlike setNodeID, so id can be null; toString prints *NULL* for that
        // case.
        this.id = newID;
    }

    /**
     * Method to set the host name for for the object
     * @param hostName The Host Name for the object
     */
    public void setHostName(String hostName) {
        if(hostName == null)
            this.hostName = "";
        else this.hostName = hostName;
    }

    /**
     * Method to set tcpip port for object
     * @param port the TCPIP for object
     */
    public void setPort(int port) {
        this.port = port;
    }
    
    public void setTimeZone(String timeZone) {
        if(timeZone == null)
            this.timeZone = "";
        else this.timeZone = timeZone;
    }
    
    public void setZosSupported(boolean newZosSupport) {
        this.zosSupport = newZosSupport;
    }
    
    /**
     * Method to set the nodeid 
     * @param newID nodeid to set
     */
    public void setNodeID(UUID newID) {
        // A null node id becomes the empty UUID, so getNodeID never returns null.
        if (newID == null)
            this.nodeID = UUID.getEmptyUUID();
        else
            this.nodeID = newID;
    }
    

    /**
     * Method  string representation of this object
     * @return String containing representation of this object
     */
    public String toString() {
        // nodeID is left out of this output.
        StringBuffer sb = new StringBuffer(500);
        sb.append("MonitorInstance: ");
        sb.append("hostName = ");sb.append(hostName);
        sb.append(" name = ");sb.append(name);
        sb.append(" port = ");sb.append(port);
        sb.append(" id = ");
        if (id != null) {
            sb.append(id.toString());
        } else {
            sb.append("*NULL*");
        }
        sb.append(" timeZone = ");sb.append(timeZone);
        sb.append(" zosSupport = ");sb.append(zosSupport);
        
        return sb.toString();
    }
    /**
     * getName returns the name of the mon Server
     * @return name Mon Server Name
     */
    public String getName() {    
        return this.name;
    }
    
    /**
     * getHostName Returns the hosts name
     * @return hostName Host Name
     */
    public String getHostName() {    
        return this.hostName;
    }

    /**
     * getID Returns object is of Mon Server
     * @return the id
     */
    public UUID getID() {    
        return this.id;
    }

    /**
     * getPort Returns port of Mon Server
     * @return the port
     */
    public int getPort() {    
        return this.port;
    }
    
    public String getTimeZone() {
        return this.timeZone;
    }
    
    public boolean isZosSupported() {
        return this.zosSupport;
    }
    
    public UUID getNodeID() {
        return nodeID;
    }
}
