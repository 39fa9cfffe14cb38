package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MIB;

/**
 * A MIB record keyed by a UUID, holding names, description, module and type ids, status and
 * access.
 */
public class MIBImpl implements java.io.Serializable, MIB
{
   /**
    * constructor
    * 
    * @param id
    *           The key for this MIB
    */
   public MIBImpl(UUID id)
   {
      // The key is set only here, because there is no setter for it.
      uuid = id;
   }

   /**
    * Equality compares only shortName, and the uuid and all other fields are ignored. Two MIBs
    * with different keys but the same short name are equal, and so are two with null short names.
    */
   public boolean equals(Object o)
   {
      if (o == null)
         return (false);

      MIBImpl that = null;

      if (o instanceof MIBImpl)
      {
         that = (MIBImpl) o;

         if (shortName != null)
         {
            if (!shortName.equals(that.shortName))
               return (false);
         }
         else if (that.shortName != null)
            return (false);

         return true;
      }
      return false;
   }

   public int hashCode()
   {
      return (shortName != null ? shortName.hashCode() : 0);
   }

   public String toString()
   {
      StringBuffer buffer = new StringBuffer(500);

      buffer.append(" shortName=");
      buffer.append(shortName);
      buffer.append(" longName=");
      buffer.append(longName);
      buffer.append(" typeID=");
      buffer.append(typeID);
      buffer.append(" moduleID=");
      buffer.append(moduleID);
      buffer.append(" uuid=");
      // Null UUID and Integer fields print as *null*, while null Strings print as the text null.
      if (uuid != null)
         buffer.append(uuid.toString());
      else
         buffer.append("*null*");

      buffer.append(" status=");
      if (status != null)
         buffer.append(status.toString());
      else
         buffer.append("*null*");

      buffer.append(" access=");
      if (access != null)
         buffer.append(access.toString());
      else
         buffer.append("*null*");

      buffer.append(" tdwName=");
      buffer.append(tdwName);
      buffer.append(" desc=");
      buffer.append(desc);
      buffer.append(" decName=");
      buffer.append(decName);

      return (buffer.toString());
   }

   /**
    * setShortName
    * 
    * Sets the shortname for this MIB.
    * 
    * @param newName
    *           java.lang.String The new shortname
    */
   public void setShortName(String newName)
   {

      shortName = newName;
   }

   /**
    * setLongName
    * 
    * @param longName
    *           java.lang.String The new name of the MIB
    */
   public void setLongName(String longName)
   {

      this.longName = longName;
   }

   /**
    * setDecName
    * 
    * @param decName
    *           java.lang.String The new decName
    */
   public void setDecName(String decName)
   {
      this.decName = decName;
   }

   /**
    * setDescription
    * 
    * @param desc
    *           java.lang.String The new description
    */
   public void setDescription(String desc)
   {
      this.desc = desc;
   }

   /**
    * setTdwName
    * 
    * @param newTdwname
    *           java.lang.String The new tdwName
    */
   public void setTdwName(String newTdwname)
   {

      tdwName = newTdwname;
   }

   public void setStatus(Integer status)
   {
      this.status = status;
   }

   public void setModuleID(String moduleID)
   {
      this.moduleID = moduleID;
   }

   public void setTypeID(String typeID)
   {
      this.typeID = typeID;
   }

   public void setAccess(Integer access)
   {
      this.access = access;
   }

   /**
    * getMibID
    * 
    * Returns the key for this MIB.
    * 
    * @return com.syrerio.itmnp.was.util.UUID The key for this MIB
    */
   public UUID getMibID()
   {
      return (uuid);
   }

   /**
    * getShortName
    * 
    * Returns the shortName of this MIB
    * 
    * @return java.lang.String The shortName of this MIB
    */
   public String getShortName()
   {
      return (shortName);
   }

   /**
    * getLongName
    * 
    * Returns the longName of this MIB
    * 
    * @return java.lang.String The longName of this MIB
    */
   public String getLongName()
   {
      return (longName);
   }

   /**
    * getDecName
    * 
    * Returns the decName of this MIB
    * 
    * @return java.lang.String The decName of this MIB
    */
   public String getDecName()
   {
      return (decName);
   }

   /**
    * getDescription
    * 
    * Returns the description of this MIB
    * 
    * @return java.lang.String The description of this MIB
    */
   public String getDescription()
   {
      return (desc);
   }

   /**
    * getTdwName
    * 
    * Returns the tdwName of this MIB
    * 
    * @return java.lang.String The tdwName of this MIB
    */
   public String getTdwName()
   {
      return (tdwName);
   }

   public Integer getStatus()
   {
      return (status);
   }

   public String getModuleID()
   {
      return (moduleID);
   }

   public String getTypeID()
   {
      return (typeID);
   }

   public Integer getAccess()
   {
      return (access);
   }

   /**
    * the pk for the MIB
    */
   private UUID uuid = null;

   private java.lang.String shortName = null;
   private java.lang.String longName = null;
   private java.lang.String decName = null;
   private java.lang.String desc = null;
   private java.lang.String tdwName = null;

   private Integer access = null;
   private Integer status = null;
   private java.lang.String moduleID = null;
   private java.lang.String typeID = null;
}
