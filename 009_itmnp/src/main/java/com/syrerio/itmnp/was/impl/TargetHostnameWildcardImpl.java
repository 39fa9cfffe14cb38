package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.TargetHostnameWildcard;

import java.io.Serializable;

/**
 * Implementation of class TargetHostnameWildcard Value
 */

public class TargetHostnameWildcardImpl extends TargetImpl implements Serializable, TargetHostnameWildcard {
	
	private String wildcard =	"";
	
	/**
	 * Constructor to create a new hostname wildcard target
	 * @param wildcard Hostname wildcard of this instance
	 */
	public TargetHostnameWildcardImpl(String wildcard) {
		// The parent already assigns a new UUID; setID replaces it with another new one.
		super();
		setID (new UUID());
		setWildcard(wildcard);
	}
	
	/**
	 * Constructor to create a new hostname wildcard target
	 * @param wildcard Hostname wildcard of this instance
	 * @param id   UUID  of this instance
	 */
	public TargetHostnameWildcardImpl(String wildcard, UUID id) {
		super();
		// No null check here, so a null id stays null; toString then prints *null*.
		setID(id);
		setWildcard(wildcard);
	}

    /**
     * Dump object to String for logging
     * @return contents of object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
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
