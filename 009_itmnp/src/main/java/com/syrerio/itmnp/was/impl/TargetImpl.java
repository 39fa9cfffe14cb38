package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;

import java.io.Serializable;

/**
 * Implementation of class Target Value
 * This is the  super class of all target types
 */

public class TargetImpl implements Serializable, Target {
    private UUID id     = new UUID();
    private String name = "";
    
    /**
     * Dump object to String for logging
     * @return contents of object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append(" name= ");sb.append(name);
        sb.append(" id= "); 
        if(id!=null)
            sb.append(id.toString());
        else sb.append("*null*");
        
        return sb.toString();
    }
    
    /**
     * Method to set the ID of this instance
     * @param newID The new UUID
     */
    public void setID(UUID newID) {
        // Unlike setName, this setter accepts null, so getID can return null.
        id = newID;
    }
    
    /**
     * Method to set the name of this instance
     * @param newName String Name of instance
     */
    public void setName(String newName) {
        if (newName == null)
            name = "";
        else name = newName;
    }
    
    /**
     * Method to get the UUID.
     * @return a UUID
     */
    public UUID getID() {
        return id;
    }
        
    /**
     * Method to retrieve the name of this instance.
     * @return a String
     */
    public String getName() {
        return name;
    }
    
}
