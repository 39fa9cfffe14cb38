/*
 * A named monitor at a host and port, with its own UUID, a node UUID, a time zone string and a
 * z/OS support flag. It also declares code constants for state and commands.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/** 
 * MonitorInstance Interface
 */
public interface MonitorInstance extends java.io.Serializable {

    /**
     * These are single-letter codes, while isZosSupported reports the flag as a boolean.
     */
    public final static String ZOS_SUPPORTED       = "z";
    public final static String ZOS_NOT_SUPPORTED   = "n";

    /**
     * State codes are the single bits 4, 8 and 16, separate from the values used by
     * Configuration's status.
     */
    public final static int MONITOR_ACTIVE    = 4; //00000100
    public final static int MONITOR_SUSPENDED = 8; //00001000
    public final static int MONITOR_UNKNOWN   = 16;

    public final static String CMD_SUSPEND   = "s";
    public final static String CMD_RESUME    = "r";
    public final static String CMD_UNKNOWN   = "u";

    /**
     * 9081 is declared as the default port; applying it is left to implementers.
     */
    public final static int DEFAULT_PORT = 9081;


    public String getName() ;

    public void setName(String name) ;

    public String getHostName();

    public UUID getID();

    public void setID(UUID id) ;

    public UUID getNodeID();

    public void setNodeID(UUID id);

    public void setHostName(String hostName);

    public int getPort();

    public void setPort(int port);

    public String getTimeZone() ;

    public void setTimeZone(String timezone);

    public boolean isZosSupported();

    public void setZosSupported(boolean zos);
}
