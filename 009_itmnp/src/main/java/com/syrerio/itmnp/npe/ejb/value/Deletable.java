package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class holds deletable EJB values. It contains various Deletable attributes,
 * adds the concept of 'dirty.' Dirty means that some change occurred to the object.
 */
public class Deletable extends KeyedObject implements Serializable {

   /**
    * New objects start dirty; nothing in this class clears the flag, so callers must reset it with
    * setDirty(false).
    */
   private boolean dirty = true;   // Default value
   private Timestamp deleted = null;
   /**
    * Zero doubles as the "no creator" value: the Integer setter maps null to 0 as well.
    */
   private int userCreated = 0; // integer value
   
   /**
	* Constructor that takes a string name and a UUID
	* as the ID
	*
	* @param name a String name
	* @param ID a UUID as the ID
	*/
   public Deletable(String name, UUID ID) 
   {
	  super(name, ID);
   }
   
   /**
	* Sets the deletion time of the object
	*
	* @param Timestamp representation of time of deletion.
	* Pass null to reset. A valid time indicates the object
	* was deleted at that time.
	*/
   public void setDeleted(Timestamp deleted) 
   {
	  this.deleted = deleted;
   }
   
   /**
	* Sets the dirty flag
	*
	* @param boolean flag indicating whether the object is
	* dirty or not
	*/
   public void setDirty(boolean dirty) 
   {
	  this.dirty = dirty;
   }
   
   /**
	* Set the integer representing the creator of the object.
	*
	* @param an integer representing the creating object
	*/
   public void setUserCreated(int userCreated) 
   {
	  this.userCreated = userCreated;
   }
   
   // a null value resets the creator to 0
   public void setUserCreated(Integer userCreated) 
   {
      // A null Integer is stored as 0, so a later getUserCreated() cannot tell null from an
      // explicit 0.
      if (userCreated != null) {
         this.userCreated = userCreated.intValue();
      } else {
         this.userCreated = 0;
      }
   }

   /**
	* Gets the object's deletion time. If the Timestamp is null,
	* the object has not been deleted
	*
	* @return Timestamp indicates object's deletion time
	*/
   public Timestamp getDeleted() 
   {
	  return deleted;
   }
   
   /**
	* Gets the object's dirty flag.
	*
	* @return boolean indicating if the object is dirty
	*/
   public boolean isDirty() 
   {
	  return dirty;
   }
   
   /**
	* Gets the object's userCreated value. 0 by default.
	*
	* @return int value indicating who created the object
	*/
   public int getUserCreated() 
   {
	  return userCreated;
   }

   /**
    * Equality covers the superclass fields and userCreated only; two objects that differ only in
    * deleted or dirty compare equal.
    */
   public boolean equals(Object other) 
   {
	  if (other == null) 
	  {
		 return false;
	  }
	  Deletable o = null;
	  if (other instanceof Deletable)
	  {
		 o = (Deletable)other;
		 
		 // check my superclass
		 if (!super.equals(o))
		 {
			return false;
		 }
		 
		 if (userCreated != o.userCreated)
		 {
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
    * The dirty flag is left out of the text, so two strings can match while the flags differ.
    */
   public String toString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  
	  str.append(super.toString());
	  
	  str.append(" deleted = ");
	  str.append(deleted);

	  str.append(" userCreated = ");
	  str.append(userCreated);
	  
	  str.append(" ");
	  
	  return str.toString();
   }
   
   public String toHTMLString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  
	  str.append(super.toHTMLString());
	  
	  str.append("<td>userCreated = ");
	  str.append(userCreated);
	  str.append("<td>deleted = ");
	  str.append(deleted);
	  
	  return str.toString();
   }
   
}
