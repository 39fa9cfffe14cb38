/*
 * A record with short, long and decimal names, a description, a TDW name, module and type ids as
 * strings, Integer status and access, and a UUID.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/** 
 * MIB.java
 */
public interface MIB extends java.io.Serializable {
    public String getShortName();
    public void setShortName(String shortName);

    public String getLongName();
    public void setLongName(String longName);

    public String getDecName();
    public void setDecName(String decName);

    public String getDescription();
    public void setDescription(String description);

    public String getTdwName();
    public void setTdwName(String tdwName);

    public String getModuleID();
    public void setModuleID(String moduleID);

    public String getTypeID();
    public void setTypeID(String typeID);

    public Integer getStatus();
    public void setStatus(Integer status);

    /**
     * The id has only a getter, and it is named getMibID rather than getID as in the other value
     * types.
     */
    public UUID getMibID();

    public Integer getAccess();
    public void setAccess(Integer access);
}
