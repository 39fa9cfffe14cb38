/*
 * A named configuration identified by a UUID, with integer status, type, event-forwarding and
 * export settings. It holds five Vectors of interval, attribute, target, threshold and rearm
 * groups, plus two Timestamps read through getIsDeleted and getLastUpdatedTs.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;
import java.util.Vector;

/** 
 * Configuration Interface
 */
public interface Configuration extends java.io.Serializable {
    /**
     * Status values are powers of two, so they can be tested with bit masks.
     */
    public final static int UNKNOWN_STATUS    = 0; //00000000
    public final static int ACTIVE_STATUS     = 1; //00000001
    public final static int SUSPENDED_STATUS  = 2; //00000010
    public final static int NEVERLOADED_STATUS = 4; //00000100
    public final static int STOPPED_STATUS    = 8; //00001000
    /**
     * 17 sets both bit 4 and the ACTIVE_STATUS bit, so a mask test on bit 0 matches both 1 and 17.
     */
    public final static int REALTIME_STATUS   = 17; //00010001

    /**
     * Type codes are sequential values from 0 to 3, not bit flags like the status values.
     */
    public final static int UNKNOWN_TYPE = 0;
    public final static int CS_TYPE = 1;
    public final static int ICMP_TYPE = 2;
    public final static int SNMP_TYPE = 3;


    public String getName();

    public void setName(String name) ;

    public UUID getID();

    public void setID(UUID nodeID);

    public int getEventForwarding();

    public void setEventForwarding(int eventForwarding);

    public int getStatus();

    public void setStatus(int status);

    public int getType();

    public void setType(int type);
    
    public int getExportTDW();

    public void setExportTDW(int exportTDW);

    public Vector getIntervalGroups();

    public void setIntervalGroups(Vector intervalGroups);

    public Vector getAttributeGroups();

    public void setAttributeGroups(Vector attributeGroups);

    public Vector getTargetGroups();

    public void setTargetGroups(Vector targetGroups);

    public Vector getThresholdGroups();

    public void setThresholdGroups(Vector thresholdGroups);

    public Vector getRearmThresholdGroups();

    public void setRearmThresholdGroups(Vector rearmThresholdGroups);

    /**
     * A boolean query with no matching setter here; the answer comes from the implementation.
     */
    public boolean isRealTime();

    public Timestamp getIsDeleted();
    
    public void setIsDeleted(Timestamp isDeleted);
    
    public Timestamp getLastUpdatedTs();
    
    public void setLastUpdatedTs(Timestamp lastUpdatedTs);
}
