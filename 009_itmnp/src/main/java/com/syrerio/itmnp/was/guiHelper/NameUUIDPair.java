package com.syrerio.itmnp.was.guiHelper;

import com.syrerio.itmnp.was.util.UUID;

/**
   A name and the UUID it stands for (an attribute or a collection), sent to the UI with the graph data.
*/
public class NameUUIDPair implements java.io.Serializable
{
   /**
    * Sent to the UI, so both field types must stay serializable.
    */
   private String name = null;
   private UUID id = null;

   /**
      @param name the display name.
      @param id the UUID of the named object.
   */
   public NameUUIDPair(String name, UUID id)
   {
      // Both values are stored as given, and null is accepted for either.
      this.name = name;
      this.id = id;
   }

   /**
      @return the name.
   */
   public String getName()
   {
      return name;
   }

   /**
      @return the UUID.
   */
   public UUID getId()
   {
      return id;
   }
}
