/*
 * Holds one network interface as a value object: its IP address and the IDs of the node and
 * network that enclose it, plus inherited state such as name, ID, status, managed value, NetView
 * IDs, creator and deletion time. generateDelta compares this object with an older copy field by
 * field and records each difference as a flag on an InterfaceDelta. That delta keeps both objects
 * so callers can read old and new values afterwards. equals checks the parent's equality first and
 * then the three fields declared here.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;

/**
 * NetworkInterface Value Object
 */
public class Interface extends NetworkManaged implements Serializable {

   /**
    * Both enclosing IDs start null and stay null unless a setter or the six-argument constructor
    * assigns them. equals, toString and generateDelta each treat null as a value of its own.
    */
   private UUID nodeID = null;
   private UUID networkID = null;
   /**
    * Starts as an empty string, but either constructor or the setter may store null, so the code
    * below checks for null before using it.
    */
   private String ipAddress = "";

   /**
	* Constructor that takes a name, an ID, a NetView ID
	* and an IP address.
	*/
   public Interface(String name, UUID ID, UUID nvID, String ipAddress) 
   {
	  super(name, ID);
      setNetViewID(nvID);
      this.ipAddress = ipAddress;
   }
   
   public Interface(String ipAddress, UUID parsedID, UUID enclosingNodeID, UUID enclosingNetworkID, Long nvObjID, UUID nvID)
   {
      super("Network:" + ipAddress, parsedID);

      this.ipAddress = ipAddress;
      setNodeID(enclosingNodeID);
      setNetworkID(enclosingNetworkID);
      setNetViewID(nvID);
      setNvObjID(nvObjID);
   }

   public void setNetworkID(UUID networkID)
   {
      this.networkID = networkID;
   }
   
   public void setNodeID(UUID nodeID)
   {
      this.nodeID = nodeID;
   }

   public void setIpAddress(String ipAddress)
   {
	  this.ipAddress = ipAddress;
   }
   

   
   public UUID getNetworkID()
   {
      return this.networkID;
   }
   
   public UUID getNodeID()
   {
      return this.nodeID;
   }

   public String getIpAddress() 
   {
      return this.ipAddress;
   }
   

   public boolean equals(Object other) 
   {
	  if (other==null)
	  { 
        return false;	
	  }
	  Interface o = null;
	  if (other instanceof Interface)
	  {
		o = (Interface)other;
	   
	    // check parent
	    if (!super.equals(o))
	    { 
	      return false;
	    }
	  		
      // Null-safe comparison: two nulls match, while one null and one set value do not. The same
      // pattern repeats for nodeID and ipAddress.
      if (networkID != null) {
         if (!networkID.equals(o.networkID))
         {
            return false;
         }
      } else if (o.networkID != null) {
         return false;
      }
      
      if (nodeID != null) {
         if (!nodeID.equals(o.nodeID))
         {
            return false;
         }
      } else if (o.nodeID != null) {
         return false;
      }
        
      if (ipAddress != null) {
	     if (!ipAddress.equals(o.ipAddress))
         {
	       return false;
         }
	  } else if (o.ipAddress != null) {
         return false;
      }
            
	  } 
	  else 
	  {
		 return false;
	  }
	  return true;
   }

   /**
    * This class's own fields are written first, and the parent's text is appended last.
    */
   public String toString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  
      str.append("Interface: ");

	  str.append(" networkID = ");
      if (networkID != null) {
	     str.append(networkID.toString());
      } else {
         str.append("null");
      }
	  
	  str.append(" nodeID = ");
      if (nodeID != null) {
	     str.append(nodeID.toString());
      } else {
         str.append("null");
      }

	  str.append(" ipAddress = ");
	  str.append(ipAddress);
	  
	  str.append(" ");
	  str.append(super.toString());
	  
	  return str.toString();
   }
   
   public String toHTMLString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  
	  // Parent cells come first, then one <td> cell per field, each showing an italic null when
	  // the field is unset.
	  str.append(super.toHTMLString());
	  
	  str.append("<td>networkID = ");
      if (networkID != null) {
         str.append(networkID.toHTMLString());
      } else {
         str.append("<i>null</i>");
      }

      str.append("<td>nodeID = ");
      if (nodeID != null) {
         str.append(nodeID.toHTMLString());
      } else {
         str.append("<i>null</i>");
      }

      str.append("<td>ipAddress = ");
      if (ipAddress != null) {
	     str.append(ipAddress.toString());
      } else {
         str.append("<i>null</i>");
      }
                 
	  return str.toString();
   }
   
   /**
	* Method to generate a delta between this interface and an older one.
	*
	* @param old - the old object 
	*
	* @return the delta object for all changes between old and this object
	*/
   public InterfaceDelta 
   generateDelta(Interface old) 
   {
	  // Every flag on a new InterfaceDelta starts false, so only a check below that finds a
	  // difference turns one on; a flag left false means that field matched.
	  InterfaceDelta d_obj = null;
	  
	  // no old object - all changes
	  d_obj = new InterfaceDelta(old,this);
	  // With no old object every flag is set, and the old-value getters on the delta would
	  // dereference null.
	  if (old == null) 
	  {
		 d_obj.setNetworkIDChanged(true);
		 d_obj.setNodeIDChanged(true);
		 d_obj.setIpAddressChanged(true);
		 d_obj.setStatusChanged(true);
		 d_obj.setSelectionNameChanged(true);
		 d_obj.setNvObjIDChanged(true);
		 d_obj.setNetviewIDChanged(true);
		 d_obj.setManagedChanged(true);
		 d_obj.setUserCreatedChanged(true);
		 d_obj.setDeletedChanged(true);
		 d_obj.setNameChanged(true);
		 d_obj.setIDChanged(true);
		 return d_obj;
	  }
	  	  
      // Pattern for object fields: if this value is set, compare it with equals; if it is null, it
      // counts as changed only when the old value is set. For example, null here and null in old
      // leaves networkIDChanged false.
      if (this.getNetworkID() != null)
      {
        if (!this.getNetworkID().equals(old.getNetworkID())) 
        {
         d_obj.setNetworkIDChanged(true);
        }
      }
      else
      {
        if (old.getNetworkID() != null)
        { 
         d_obj.setNetworkIDChanged(true);
        }
      }

      if (this.getNodeID() != null)
      {
        if (!this.getNodeID().equals(old.getNodeID())) 
        {
         d_obj.setNodeIDChanged(true);
        }
      }
      else
      {
        if (old.getNodeID() != null)
        { 
         d_obj.setNodeIDChanged(true);
        }
      }

      if (this.getIpAddress() != null)
      {
    	  if (!this.getIpAddress().equals(old.getIpAddress())) 
    	  {
    		  d_obj.setIpAddressChanged(true);
    	  }
      }
      else
      {
    	  if (old.getIpAddress() != null)
    	  { 
    		  d_obj.setIpAddressChanged(true);
    	  }
      }


      // Status is compared with != as a primitive value.
      if (this.getStatus() != old.getStatus()) 
      {
          d_obj.setStatusChanged(true);
      }

      if (this.getSelectionName() != null)
      {
    	  if (!this.getSelectionName().equals(old.getSelectionName())) 
    	  {
    		  d_obj.setSelectionNameChanged(true);
    	  }
      }
      else
      {
    	  if (old.getSelectionName() != null)
    	  { 
    		  d_obj.setSelectionNameChanged(true);
    	  }
      }

      // NvObjID is a Long, so the values are compared with a null-safe equals.
      if (this.getNvObjID() != null ? !this.getNvObjID().equals(old.getNvObjID()) : old.getNvObjID() != null) {
    	  d_obj.setNvObjIDChanged(true);
      }
      
      if (this.getNetViewID() != null ? !this.getNetViewID().equals(old.getNetViewID()) : old.getNetViewID() != null) {
         d_obj.setNetviewIDChanged(true);
      }

      // Managed is an Integer, so the values are compared with equals.
      if (!this.getManaged().equals(old.getManaged())) {
         d_obj.setManagedChanged(true);
      }

      // userCreated is a primitive int, 0 by default, so != compares the values directly.
      if (this.getUserCreated() != old.getUserCreated()) {
    	  d_obj.setUserCreatedChanged(true);
      }

      if (this.getDeleted() != null ? !this.getDeleted().equals(old.getDeleted()) : old.getDeleted() != null) {
    	  d_obj.setDeletedChanged(true);
      }
      
      if (this.getName() != null)
      {
    	  if (!this.getName().equals(old.getName())) 
    	  {
    		 d_obj.setNameChanged(true);
    	  }
      }
      else
      {
    	  if (old.getName() != null)
    	  { 
    		 d_obj.setNameChanged(true);
    	  }
      }
      
      // Flags a change of the UUID key, so an interface rebuilt under a new UUID shows IDChanged
      // even when every other field matches.
      if (this.getID() != null ? !this.getID().equals(old.getID()) : old.getID() != null) {
         d_obj.setIDChanged(true);
      }
      // The delta holds references to old and this rather than copies, so later edits to either
      // object show up through its old- and new-value getters.
      return d_obj;
   }

}
