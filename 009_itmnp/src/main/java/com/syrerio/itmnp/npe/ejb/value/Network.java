/*
 * Holds one network as a value object: its address and subnet mask, plus inherited state such as
 * name, ID, status, managed value, NetView IDs, creator and deletion time. generateDelta compares
 * it with an older copy field by field and returns a NetworkDelta that flags each difference; with
 * no older copy, every flag is set. equals checks the parent's equality first, then the address
 * and the mask.
 */
package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

/**
 * Network Value Object
 */
public class Network extends NetworkManaged {

   /**
    * A single field backs both the network-address and IP-address accessors; there is no separate
    * network-address field.
    */
   private String ipAddress = "";
   private String subnetMask = "";
   
   /**
	* Constructor that takes a name, an ID, the network address,
	* the subnet mask, the NetView object ID and the NetView ID.
	*/
   public Network(String name, UUID id, String ipAddr, String subnetMask, Long nvObjId, UUID nvId) 
   {
	  // The constructor goes through the setters, so ipAddress and subnetMask hold whatever is
	  // passed, including null, even though they start empty.
	  super(name, id);
      setIpAddress(ipAddr);
      setSubnetMask(subnetMask);
      setNetViewID(nvId);
      setNvObjID(nvObjId);
   }

   /**
    * Writes the same field as setIpAddress, so whichever of the two is called last wins.
    */
   public void setNetworkAddr(String networkAddr)
   {
	   this.ipAddress = networkAddr;
   }
   
   public void setSubnetMask(String subnetMask)
   {
	   this.subnetMask = subnetMask;
   }
   
   public void setIpAddress(String ipAddress)
   {
	  this.ipAddress = ipAddress;
   }
   

   public String getNetworkAddr() 
   {
	   return this.ipAddress;
   }
   
   public String getSubnetMask()
   {
	   return this.subnetMask;
	   
   }
   public String getIpAddress() 
   {
      return this.ipAddress;
   }

   public boolean equals(Object other) 
   {
	  if (other == null)
	  { 
        return false;	
	  }
	  Network o = null;
	  if (other instanceof Network)
	  {
		o = (Network)other;
		
	    // Parent equality must hold before address and mask are compared; the checks below treat
	    // two nulls as equal.
	    if (!super.equals(o))
	    { 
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

        if (subnetMask != null) {
           if (!subnetMask.equals(o.subnetMask))
           {
              return false;
           }
        } else if (o.subnetMask != null) {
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
      str.append("Network:");
	  str.append(getName());
	  str.append(" networkAddr = ");
	  str.append(getIpAddress());
	  str.append(" subnetMask = ");
      str.append(subnetMask);
	  str.append(" ");
      str.append(super.toString());
	  
	  return str.toString();
   }
   
   public String toHTMLString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  str.append(super.toHTMLString());

      str.append("<td>ipAddress = ");
      if (ipAddress != null) {
         str.append(ipAddress.toString());
      } else {
         str.append("<i>null</i>");
      }

      str.append("<td>subnetMask = ");
      if (subnetMask != null) {
	     str.append(subnetMask.toString());
      } else {
         str.append("<i>null</i>");
      }
	  return str.toString();
   }

   /**
	* Method to generate a delta between this network and an older one.
	*
	* @param old - the old object 
	*
	* @return the delta object for all changes between old and this object
	*/
   public NetworkDelta 
   generateDelta(Network old) 
   {
	  // The delta holds both objects. When old is null, every flag is set and the delta is
	  // returned at once, because each field check below reads from old.
	  NetworkDelta d_obj = null;
	  
	  // no old object - all changes
	  d_obj = new NetworkDelta(old,this);
	  if (old == null) 
	  {
		 d_obj.setIpAddressChanged(true);
		 d_obj.setSubnetMaskChanged(true);
		 d_obj.setStatusChanged(true);
		 d_obj.setSelectionNameChanged(true);
		 d_obj.setNvObjIDChanged(true);
		 d_obj.setNetViewIDChanged(true);
		 d_obj.setManagedChanged(true);
		 d_obj.setUserCreatedChanged(true);
		 d_obj.setDeletedChanged(true);
		 d_obj.setNameChanged(true);
		 d_obj.setIDChanged(true);
		 return d_obj;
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

      if (this.getSubnetMask() != null)
      {
   	  if (!this.getSubnetMask().equals(old.getSubnetMask())) 
   	  {
   		  d_obj.setSubnetMaskChanged(true);
   	  }
      }
      else
      {
   	  if (old.getSubnetMask() != null)
   	  { 
   		  d_obj.setSubnetMaskChanged(true);
   	  }
      }

      // Status is compared by value with !=.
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

      // NvObjID is a Long, so the values are compared with equals.
      if (this.getNvObjID() != null ? !this.getNvObjID().equals(old.getNvObjID()) : old.getNvObjID() != null) 
      {
          d_obj.setNvObjIDChanged(true);
      }
      
      if (this.getNetViewID() != null ? !this.getNetViewID().equals(old.getNetViewID()) : old.getNetViewID() != null) 
      {
          d_obj.setNetViewIDChanged(true);
      }

      // Managed is an Integer, so the values are compared with equals.
      if (this.getManaged() != null ? !this.getManaged().equals(old.getManaged()) : old.getManaged() != null) 
      {
          // A null managed value on both sides counts as unchanged; a null on one side only counts
          // as a change.
          d_obj.setManagedChanged(true);
      }

      // userCreated is a primitive int, 0 by default, so != compares the values directly.
      if (this.getUserCreated() != old.getUserCreated()) 
      {
    	  d_obj.setUserCreatedChanged(true);
      }

      if (this.getDeleted() != null ? !this.getDeleted().equals(old.getDeleted()) : old.getDeleted() != null) 
      {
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
      
      // Flags a change of the UUID key, so a network rebuilt under a new UUID shows IDChanged even
      // when every other field matches.
      if (this.getID() != null ? !this.getID().equals(old.getID()) : old.getID() != null) 
      {
         d_obj.setIDChanged(true);
      }
      // The delta is returned even when no flag was set, so callers read the flags to learn
      // whether anything changed.
      return d_obj;
   }
}
