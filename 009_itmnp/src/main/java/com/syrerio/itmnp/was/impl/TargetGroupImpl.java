package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetGroup;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Implementation of class TargetGroup Value.  This Target Group value object contains 
 * the relationship information between the group name and its members.  All groups will 
 * have some member that is a subclass of type class Target  
 */

public class TargetGroupImpl implements TargetGroup, Serializable {
    private UUID id       = null;
    private String name   = "";
    private Vector contents = new Vector(); // a Vector of instance of Target Class

    // public constructors
	
	/**
	 * Constructor to create a aTargetGroup
	 * @param name The Human Readable name of the target group
	 */
    public TargetGroupImpl(String name) { 
        setName(name);
        // Gets a fresh UUID, so two groups built with this constructor and the same name still
        // have different ids.
        setID(new UUID());
    }
	
	/**
	 * Constructor to create a target group
	 * @param name The human readable name of the target group.
	 * @param id   The UUID to be associated with this target group.
	 */
    public TargetGroupImpl(String name, UUID id) {
        setName(name);
        setID(id);
    }
    
    /** 
     * Method to add member to group
     * @param targ_in Target instace to add
     */
    public void addTarget(Target targ_in) {
        contents.add(targ_in);
    }
	/**
	 * Method to remove member from group
	 * @param targ_in Target instance to remove from group
	 */
    public void removeTarget(Target targ_in) {
        // Vector.remove uses the member's equals and removes only the first match.
        contents.remove(targ_in);
    }
	/**
	 * Method to dump contents of group.
	 * @return String containing state of Target Group.
	 */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append("TargetGroup");
        sb.append(" name=");sb.append(name);
        sb.append(" id=");
        if(id !=null) {
        	sb.append(id.toString());
        } else {
        	sb.append("*null*");
        }
        
        sb.append(" contents=");
        if(contents!=null)
            sb.append(contents.toString());
        else sb.append("*null*");
        
        return sb.toString();
    }
	
	/**
	 * Method to set the ID of the target Group.
	 * @param newID The UUID of target group.
	 */
    public void setID(UUID newID) {
        // A null id becomes the empty UUID, so getID never returns null.
        if(newID !=null)
            id  = newID;
        else id = UUID.getEmptyUUID();
    }
	/**
	 * Method to set the name of the target group.
	 * @param name The String of Name.
	 */
    public void setName (String name) {
        if(name ==null)
            this.name = "";
        else this.name = name;
    }
	/**
	 * Method to set the contents vector.
	 * @param v The Vector containing contents of group.
	 */
    public void setContents (Vector v) {
        if(v ==null)
            contents = new Vector();
        else contents  = v;
    }
	/**
	 * Method to retrieve the group id associated with this group.
	 * @return a UUID.
	 */
    public UUID getID() { 
        return id;
    }
	
	/**
	 * Method to get the name of this group.
	 * return a String containing group name.
	 */
    public String getName() {
        return name;
    }
	/**
	 * Method to retrieve the contents of this group.
	 * @return a Vector containing group members.
	 * @see com.syrerio.itmnp.was.value.Target
	 */
    public Vector getContents() {
        // This returns the live Vector, so changes the caller makes to it change the group.
        return contents;
    }
    
    /**
     * Returns true if both target groups have the same name and the same
     * target IDs in the same order
         *  @param o The object to compare with this
     */
    public boolean equals(Object o) {
        String inStr     = null;
        String exStr     = null;
        Iterator initr   = null;
        Iterator exisitr = null;
        
        if (o == null) return false;
        
        TargetGroupImpl that = null;
        
        if (o instanceof TargetGroupImpl) {
            that = (TargetGroupImpl) o;
        } else {
            // if o is not a TargetGroupImpl, return false.
            return false;
        }
        
        Vector ingrp = that.getContents();
        Vector existinggrp = this.getContents();
        if (this.name != null) {
        	if (!this.name.equals(that.name)) return false;
        }else  {
        	if (that.name != null) return false;
        }
        
        if (ingrp == null && existinggrp != null) return false;
        // After the size check, a shorter existing group cannot reach the not-found branch early.
        if (ingrp.size() != existinggrp.size()) return false;
        
        initr    = ingrp.iterator();
        exisitr  = existinggrp.iterator();
        
        boolean found = true;
        // each target must match the one at the same position in this group
        while( initr.hasNext()) {
        	inStr = null;
        	Target inTarValue = (Target)initr.next(); 
        	// A member with a null ID throws NullPointerException here.
        	inStr = inTarValue.getID().getString();
        	found = false;
        	if (exisitr.hasNext()) {
        		exStr = null; 
        		Target exTarValue = (Target)exisitr.next(); 
        		exStr = exTarValue.getID().getString();
        		if (inStr.equals(exStr)) {
        			found = true;
        		}	
        	}
        	if (!found)  return false;
        }// end while loop
        
        return true;
    }

    /**
     * Returns a hash code built from the name and the target IDs in order,
     * consistent with equals.
     */
    public int hashCode() {
        int h = (name != null) ? name.hashCode() : 0;
        if (contents != null) {
            Iterator it = contents.iterator();
            while (it.hasNext()) {
                Target t = (Target) it.next();
                String s = (t != null && t.getID() != null) ? t.getID().getString() : null;
                h = 31 * h + ((s != null) ? s.hashCode() : 0);
            }
        }
        return h;
    }
}
