/*
 * Serializable composite key of name and intervalID for interval groups. equals and hashCode both
 * cover the two strings.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class IntervalGrpKey implements Serializable {
  static final long serialVersionUID = 3206093459760846163L;
	public String name;
	public String intervalID;
    
	public IntervalGrpKey() {}
    
	public IntervalGrpKey(String name, String intervalID) {
		this.name = name;
		this.intervalID = intervalID;
	}

	/**
	 * Both fields must match by String.equals. A null field in this key throws
	 * NullPointerException, and a non-key argument returns false.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof IntervalGrpKey) {
			IntervalGrpKey o = (IntervalGrpKey) otherKey;
			return (name.equals(o.name) && intervalID.equals(o.intervalID));
		}
		return false;
	}

	/**
	 * Adds the two string hashes, so ("x","y") and ("y","x") collide while staying unequal.
	 */
	public int hashCode() {
		return (name.hashCode() + intervalID.hashCode());
	}

	public void setName(String newName) {
		name = newName;
	}
	
	public void setIntervalID(String newIntervalID) {
		intervalID = newIntervalID;
	}
	
	public String getName() {
		return name;
	}
	
	public String getIntervalID() {
		return intervalID;
	}
}
