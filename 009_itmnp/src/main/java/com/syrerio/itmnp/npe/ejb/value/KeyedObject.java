package com.syrerio.itmnp.npe.ejb.value;

import com.syrerio.itmnp.was.util.UUID;

import java.io.Serializable;

/**
 * This class holds EJB values. It contains a string name
 * and a UUID as the ID for the EJB.
 */
public class KeyedObject implements Serializable {

   /**
    * ID may stay null, because any constructor or setID can supply null.
    */
   private UUID ID;
   private String name = "";
   
   /**
	* Default constructor is private as no one should be using it. this
	* prevents them from trying.
	*/
   private KeyedObject() 
   {
	  // This constructor is private, so subclasses must call a public constructor and pass an ID.
	  setName("unnamed id=");
   }
   
   //////////////////////////////////////////////////////
   // Public Methods
   //////////////////////////////////////////////////////

   /**
	* Constructor that takes an ID
	*
	* @param ID a UUID as the ID
	*/
   public KeyedObject(UUID ID) 
   {
	  // The name prefix is stored as it stands; the ID is not appended to it.
	  name = "unnamed id=";
	  this.ID = ID;
   }

   /**
	* Constructor that takes a string name and a UUID
	* as the ID
	*
	* @param name a String name
	* @param ID a UUID as the ID
	*/
   public KeyedObject(String name, UUID ID) 
   {
	  this.name = name;
	  this.ID = ID;
   }
   
   /**
	* Sets the ID of the object
	*
	* @param ID a UUID to identify the object
	*/
   public void setID(UUID ID) 
   {
	  this.ID = ID;
   }
   
   /**
	* Sets the name of the object
	*
	* @param name a String representing the object
	*/
   public void setName(String name) 
   {
	  this.name = name;
   }

   /**
	* Gets the ID of the object
	*
	* @return UUID the ID of the object
	*/
   public UUID getID() 
   {
      return ID;
   }
   
   /**
	* Gets the name of the object
	*
	* @return String name representing the object
	*/
   public String getName() 
   {
	  return name;
   }

   /**
    * Equality looks at the name only; objects with different IDs but the same name compare equal.
    */
   public boolean equals(Object other) 
   {
	  if (other == null) 
	  { 
		 return false;
	  }
	  KeyedObject o = null;
	  if (other instanceof KeyedObject)
	  {
		 o = (KeyedObject)other;
		 
		 // just check the name
		  if (name != null) {
			 if (!name.equals(o.name))
			 {
				return false;
			 }
		  } else if (o.name != null) {
			 return false;
		  }
		  
	  } 
	  else 
	  {
		 return false;
	  }
	  return true;
   }

   public String toString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  str.append(" ID = ");
	  str.append(ID);

	  str.append(" name = ");
	  str.append(name);

	  str.append(" ");

	  return str.toString();
   }
   
   public String toHTMLString() 
   {
	  StringBuffer str = new StringBuffer(500);
	  str.append("<td>name: ");
      if (name != null) {
         str.append(name.toString());
      } else {
         str.append("<i>null</i>");
      }
     
      str.append("<td>ID: ");
      if (ID != null) {
         str.append(ID.toHTMLString());
      } else {
         // A null ID prints " NULL " here, while a null name prints in italics.
         str.append(" NULL ");
      } 
	  
	  return str.toString();
   }
}
