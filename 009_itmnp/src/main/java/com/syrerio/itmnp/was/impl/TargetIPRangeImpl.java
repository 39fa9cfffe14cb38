package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.value.TargetIPRange;

import java.io.Serializable;

/**
 * Implementation of class TargetIPRange Value
 */

public class TargetIPRangeImpl extends TargetImpl implements Serializable, TargetIPRange {


	private String range = "";
		
	/**
	 * Constructor to create a new instance of TargetIPRange
	 * @param range Range for this TargetIPRange
	 */
	public TargetIPRangeImpl(String range) {
		// There is no constructor that takes an id, so the id is always the new UUID created by
		// TargetImpl.
		super();
		setRange(range);
	}

    /**
     * Dump object to String for logging
     * @return contents of object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append("TargetIPRange ");
        sb.append(super.toString());
        sb.append(" range = "); sb.append(range);
                
        return sb.toString();
    }
    
	/**
	 * Method to set the range of this instance
	 * @param newRange The new range
	 */
	public void setRange(String newRange) {
		if (newRange == null)
			range = "";
		else range = newRange;
	}
	
	
	/**
	 * Method to get the range of this instance
	 * @return  The range
	 */
	public String getRange() {
		return range;			
	}	
}
