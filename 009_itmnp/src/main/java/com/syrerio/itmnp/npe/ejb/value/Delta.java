package com.syrerio.itmnp.npe.ejb.value;

import java.io.Serializable;

public class Delta implements Serializable {

    // delta type - used to determine if a delta is an update delta 
    public final static int CREATE = 2;
	public final static int DELETE = 3;
    public final static int UPDATE = 4;

	/**
	 * Zero matches none of the type constants, so a fresh Delta answers false to all three isType
	 * checks.
	 */
	private int type = 0;
	
	/**
	 * Default empty constructor
	 */
	public Delta() 
	{}

    /**
     * Set the type of delta to an update.
     */
    public void setTypeUpdate() { 

       // Each setter replaces the single type value, so the last setter called wins; a delta is
       // never two types at once.
       this.type = UPDATE;
    }
	
	/**
	 * Set the type to Delete. this is a binary state. either this
	 * delta is a delete delta ir it is not.
	 */
	public void setTypeDelete() { 

	   this.type = DELETE;
	}

	/**
	 * Set the type to create. this is a binary state. either this
	 * delta is a create delta ir it is not.
	 */
	public void setTypeCreate() {
           this.type = CREATE;
	}
	
    /** 
     * Is this delta an update.
     */ 
    public boolean
    isTypeUpdate() {
        return (this.type == UPDATE);
    }

	/**
	 * Is this delta a delete type?
	 */ 
	public boolean
	isTypeDelete() {
		return (this.type == DELETE);
	}

	/**
	 * Is this delta a create type?
	 */ 
	public boolean
	isTypeCreate() {
		return (this.type == CREATE);
	}
	
	
	/**
	 * Basic string representation of the delta.
	 */
	public String
	toString() {

        StringBuffer str = new StringBuffer(500);
        str.append(" type: ");
        if ( this.isTypeUpdate() ) {
            str.append("UPDATE");
        } else if ( this.isTypeCreate() ) {
            str.append("CREATE");
        } else if ( this.isTypeDelete() ) {
            str.append("DELETE");
        } else {
            // Any value other than the three constants, including the initial 0, is shown with its
            // raw number.
            str.append("UNKNOWN: " + type);
        }
	    return str.toString();
    }

}
