package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.TargetIPWildcard;

import java.io.Serializable;

/**
 * Implementation of class TargetIPWildcard Value
 */

public class TargetIPWildcardImpl extends TargetImpl implements Serializable, TargetIPWildcard {
	
	private String wildcard = "";
	
	/**
	 * Constructor to create a new IP wildcard target
	 * @param wildcard IP wildcard of this instance
	 */
	public TargetIPWildcardImpl(String wildcard) {
		super();
		setID (new UUID());
		setWildcard(wildcard);
	}
	
	/**
	 * Constructor to create a new IP wildcard target
	 * @param wildcard IP wildcard of this instance
	 * @param id   UUID  of this instance
	 */
	public TargetIPWildcardImpl(String wildcard, UUID id) {
		super();
		setID(id);
		setWildcard(wildcard);
	}

    /**
     * Dump object to String for logging
     * @return contents of object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        // The label is the same as the hostname wildcard's, so the two types can only be told
        // apart by the class, not by this text.
        sb.append("TargetWildCard ");
        sb.append(super.toString());
        sb.append(" wildcard = "); sb.append(wildcard);
        
        return sb.toString();
    }
		
	/**
	 * Method to set the wildcard 
	 * @param newWildcard set the instance wildcard
	 */
	public void setWildcard(String newWildcard) {
		if(newWildcard == null)
			this.wildcard = "";
		else this.wildcard = newWildcard;
	}
		
	/**
	 * Method to get the wildcard of this instance
	 * @return  The wildcard
	 */
	public String getWildcard() {
		return wildcard;			
	}	
}
