/*
 * Keeps FnpResource objects in insertion order in an untyped ArrayList, and contains matches
 * resources by equal item keys rather than by identity.
 */
package com.syrerio.itmnp.ui.config;

import java.util.ArrayList;

/**
 * A list of FnpResource objects.
 */
public class FnpResList
{
   protected ArrayList resList ;
   
   public FnpResList(int initialCapacity) 
   {
      resList = new ArrayList(initialCapacity);
   }
   
   public FnpResList() 
   {
      resList = new ArrayList();
   }
   
   public void addResource(FnpResource resToAdd)
   {
      resList.add(resToAdd);
   }
   
   public int size()
   {
      return resList.size();
   }
   
   public FnpResource getResource(int ndxToGet)
   {
      // An index outside 0 to size()-1 throws IndexOutOfBoundsException from the ArrayList.
      return (FnpResource) resList.get(ndxToGet);
   }
   
   /**
    * Determine if this list contains the resource in question.
    */
   public boolean contains(FnpResource resToFind)
   {
      boolean fContains = false;
      int numResources = size();
      // A null resToFind throws NullPointerException here, and a stored resource with a null key
      // would throw at the comparison below.
      Object resToFindKey = resToFind.getItemKey();
      for(int i=0; i<numResources; i++) {
         if (getResource(i).getItemKey().equals(resToFindKey)) {
            fContains = true;
            break;
         }
      }
      return fContains;
   }
}
