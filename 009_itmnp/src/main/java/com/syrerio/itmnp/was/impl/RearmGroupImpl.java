package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implementation of class RearmGroup Value
 */

public class RearmGroupImpl implements Serializable, RearmGroup {
    private String    rearmName = "";  
    private UUID      uuid;	
    private Integer   rearmType;
    private Vector    vec = new Vector();
	
	   /**
     * Method to add rearm to group
     *  @param newRearm  to rearm group
     */
    public void addRearm(Rearm newRearm) {
        this.vec.add(newRearm);
    }
    
     /**
     * removeRearm 
     * @param newRearm to send
     */
    public void removeRearm(Rearm newRearm) {
       
     	
     	
    }

    /**
     * Returns true if both rearm groups have the same name and the same
     * rearm IDs in the same order
         *  @param o The object to compare with this
     */
    public boolean equals(Object o) {
        String inStr     = null;
        String exStr     = null;
        Iterator initr   = null;
        Iterator exisitr = null;
        
        if (o == null) return false;
        
        RearmGroupImpl that = null;
        
        if (o instanceof RearmGroupImpl) {
            that = (RearmGroupImpl) o;
        } else {
            // if o is not a RearmGroupImpl, return false.
            return false;
        }
        
        Vector ingrp = that.getContents();
        Vector existinggrp = this.getContents();
        // rearmName is kept non-null by setName, so the null branch only matters if the field is
        // set some other way.
        if (this.rearmName != null) {
        	if (!this.rearmName.equals(that.rearmName)) return false;
        }else  {
        	if (that.rearmName != null) return false;
        }
        
        if (ingrp == null && existinggrp != null) return false;
        // The sizes match here, so the existing iterator cannot run out before the incoming one.
        if (ingrp.size() != existinggrp.size()) return false;
        
        initr    = ingrp.iterator();
        exisitr  = existinggrp.iterator();
        
        boolean found = true;
        // each rearm must match the one at the same position in this group
        while( initr.hasNext()) {
        	inStr = null;
        	Rearm inrearmValue = (Rearm)initr.next(); 
        	// A rearm whose getID() returns null throws NullPointerException here.
        	inStr = inrearmValue.getID().getString();
        	found = false;
        	if (exisitr.hasNext()) {
        		exStr = null; 
        		Rearm exrearmValue = (Rearm)exisitr.next(); 
        		exStr = exrearmValue.getID().getString();
        		if (inStr.equals(exStr)) {
        			found = true;
        		}	
        	}
        	if (!found)  return false;
        }// end while loop
        
        return true;
    }
    
    
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append("RearmGroupName: ");sb.append(getName());
        sb.append("Type: ");
        sb.append(getType());sb.append(" ");
        
        return sb.toString();
    }

    public RearmGroupImpl() {
        setName(null);
        setContents(null);
    }
    
    public RearmGroupImpl(String name, Integer type) {
        setName(name);
        setType(type);
        setContents(null);
    }
    
    public RearmGroupImpl(String name, Vector v) {
        setName(name);
        setContents(v);
    }

    public RearmGroupImpl(String name) {
    	setName(name);
    }
     
    /**
     * Setter will force input name to be a Empty String = "" 
     * if name passed in is equal to null
     * @param name rearm group name
     */
    public void setName(String name) {
    	if(name == null)
    		this.rearmName = "";
    	else this.rearmName = name;
    }
    
    /**
     * Method to set the type of rearm group
     * @param type - must be in integer value
     */
    public void setType(Integer type) {
        this.rearmType = type;
    }
   
    public void setContents(Vector v) {
    	if(v ==null)
    		this.vec = new Vector();
    	else this.vec = v;
    }
   
 
    /**
     * 
     * @return null
     */
    public  UUID getID() {
        // Always returns null; the uuid field is never used.
        return null;
    }
    /**
     * Gets the current name of this rearm group.
     * 
     * @return RearmGroup name
     */
    public String getName() {
        return rearmName;
    }
 /**    
  * @return rearm group type
  */
   public Integer getType() {
       return rearmType;
    }
  
/**
 * 
 * @return Vector of Contents
 */
    public Vector getContents() {
        return vec;
    }
	
    
}
