/*
 * Records which fields differ between two Interface objects as one boolean per field, and keeps
 * references to both objects so each field's old and new value can be read back.
 * Interface.generateDelta builds it and sets the flags, and callers then pair each isXChanged
 * check with its getXOldValue and getXNewValue. All flags start false and are public, and each
 * also has a setter. The value getters read the stored objects at call time, so they reflect any
 * change made to either object after the delta was built.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Interface delta
 */
public class InterfaceDelta implements Serializable {
	
	/**
	 * Null when the delta describes an interface with no older copy; each old-value getter reads
	 * through this reference with no null check of its own.
	 */
	private Interface oldValue = null;
	/**
	 * The interface whose generateDelta built this delta; the new-value getters read through it.
	 */
	private Interface newValue = null;

	/**
	 * Public fields, so code can read or write a flag directly or through its setter; both routes
	 * reach the same value.
	 */
	public boolean networkIDChanged = false;
	public boolean nodeIDChanged = false;
	public boolean ipAddressChanged = false;
	public boolean statusChanged = false;
	public boolean selectionNameChanged = false;
	public boolean nvObjIDChanged = false;
	public boolean netviewIDChanged = false;
	public boolean managedChanged = false;
	public boolean userCreatedChanged = false;
	public boolean deletedChanged = false;
	public boolean nameChanged = false;
	public boolean IDChanged = false;
	
	
	/// Constructors
	
	/**
	 * Constructor taking the old and the new interface values.
	 */
	
	public InterfaceDelta(Interface oi, Interface ni) {
		// Only stores the two references. No field is compared here; setting the flags is left to
		// the caller.
		super();
		oldValue = oi;
		newValue = ni;
	}
	
	// set methods

    public void setNetworkIDChanged(boolean networkIDChanged) {
        this.networkIDChanged = networkIDChanged;
    }

    public void setNodeIDChanged(boolean nodeIDChanged) {
        this.nodeIDChanged = nodeIDChanged;
    }

    public void setIpAddressChanged(boolean ipAddressChanged) {
 		this.ipAddressChanged = ipAddressChanged;
   }
	
	public void setStatusChanged(boolean statusChanged) {
		 this.statusChanged = statusChanged;
 	}

    public void setSelectionNameChanged(boolean selectionNameChanged) {
        this.selectionNameChanged = selectionNameChanged;
    }
    
    public void setNvObjIDChanged(boolean changed) {
        this.nvObjIDChanged = changed;
    }
    
    public void setNetviewIDChanged(boolean changed) {
        this.netviewIDChanged = changed;
    }
    
    public void setManagedChanged(boolean changed) {
        this.managedChanged = changed;
    }
    
    public void setUserCreatedChanged(boolean changed) {
        this.userCreatedChanged = changed;
    }
    
    public void setDeletedChanged(boolean changed) {
        this.deletedChanged = changed;
    }
		
    public void setNameChanged(boolean changed) {
        this.nameChanged = changed;
    }
		
    public void setIDChanged(boolean changed) {
        this.IDChanged = changed;
    }
		
	// is methods
	
    public boolean isNetworkIDChanged() {
        return this.networkIDChanged;
    }

    public UUID getNetworkIDOldValue() {
        return oldValue.getNetworkID();
    }

    public UUID getNetworkIDNewValue() {
        return newValue.getNetworkID();
    }

    public boolean isNodeIDChanged() {
         return this.nodeIDChanged;
    }

    public UUID getNodeIDOldValue() {
    	return oldValue.getNodeID();
    }

    public UUID getNodeIDNewValue() {
    	return newValue.getNodeID();
    }

    
    public boolean isIpAddressChanged() {
    	return this.ipAddressChanged;
   }

    public String getIpAddressOldValue() {
		return oldValue.getIpAddress();
   }

    public String getIpAddressNewValue() {
		return newValue.getIpAddress();
   }
    
	public boolean isStatusChanged() {
        return this.statusChanged;
    }

    /**
     * Status values come back as int. With an old status of 1 and a new one of 2, generateDelta
     * will have set statusChanged.
     */
    public int getStatusOldValue() {
        return oldValue.getStatus();
    }

    public int getStatusNewValue() {
        return newValue.getStatus();
    }

    public boolean isSelectionNameChanged() {
        return this.selectionNameChanged;
    }

	
    public String getSelectionNameOldValue() {
        return oldValue.getSelectionName();
    }

    public String getSelectionNameNewValue() {
        return newValue.getSelectionName();
    }

    public boolean isNvObjIDChanged() {
    	return this.nvObjIDChanged;
    }
    
    public Long getNvObjIDOldValue() {
        return oldValue.getNvObjID();
    }

    public Long getNvObjIDNewValue() {
        return newValue.getNvObjID();
    }

    public boolean isNetviewIDChanged() {
        return this.netviewIDChanged;
    }

    
    /**
     * The flag here is spelled netviewIDChanged while Interface's accessor is getNetViewID; both
     * refer to the same NetView ID field.
     */
    public UUID getNetviewIDOldValue() {
        return oldValue.getNetViewID();
    }
    
    public UUID getNetviewIDNewValue() {
        return newValue.getNetViewID();
}

    public boolean isManagedChanged() {
        return this.managedChanged;
    }

    
    /**
     * Boxed Integer, so compare old and new with equals rather than ==, as generateDelta does.
     */
    public Integer getManagedOldValue() {
        return oldValue.getManaged();
    }
    
    public Integer getManagedNewValue() {
        return newValue.getManaged();
}

    public boolean isUserCreatedChanged() {
        return this.userCreatedChanged;
    }
    
    /**
     * The creator value is a primitive int and can never be null; Deletable starts it at 0.
     */
    public int getUserCreatedOldValue() {
        return oldValue.getUserCreated();
    }
    
    public int getUserCreatedNewValue() {
        return newValue.getUserCreated();
}

    public boolean isDeletedChanged() {
        return this.deletedChanged;
    }
    
    /**
     * Either timestamp may be null, which Deletable's accessor treats as not deleted, so a move
     * from null to a time records a deletion.
     */
    public Timestamp getDeletedOldValue() {
        return oldValue.getDeleted();
    }
    
    public Timestamp getDeletedNewValue() {
        return newValue.getDeleted();
}

    public boolean isNameChanged() {
        return this.nameChanged;
    }
    
    public String getNameOldValue() {
        return oldValue.getName();
    }
    
    public String getNameNewValue() {
        return newValue.getName();
}

    public boolean isIDChanged() {
        return this.IDChanged;
    }
    
    /**
     * IDChanged is set only when the two UUID keys differ or exactly one of them is null.
     */
    public UUID getIDOldValue() {
        return oldValue.getID();
    }
    
    public UUID getIDNewValue() {
        return newValue.getID();
}
}
