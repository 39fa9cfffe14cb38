package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Interval;
import com.syrerio.itmnp.was.value.IntervalGroup;

import java.util.Iterator;
import java.util.Vector;

/**
 * A named group of intervals.
 */
public class IntervalGroupImpl implements java.io.Serializable, IntervalGroup
{

   /**
    * constructor - empty name and no intervals
    */
   public IntervalGroupImpl()
   {
      // Every constructor goes through the setters, so name is never null and contents is always a
      // Vector, even when null is passed.
      setName(null);
      setContents(null);
   }

   /**
    * constructor - set the name
    * 
    * @param name
    *           - name of the group
    */
   public IntervalGroupImpl(String name)
   {
      setName(name);
      setContents(null);
   }

   /**
    * constructor - set the name and the intervals
    * 
    * @param name
    *           - name of the group
    * @param v
    *           - vector of intervals
    */
   public IntervalGroupImpl(String name, Vector v)
   {
      setName(name);
      // The given Vector is kept, not copied. Later changes made by the caller show up in this
      // group, and the other way round.
      setContents(v);
   }

   /**
    * add interval to vector
    */
   public void addInterval(Interval i)
   {
      // Duplicates are not checked, so adding the same interval twice stores it twice.
      contents.add(i);
   }

   /**
    * remove interval from vector
    */
   public void removeInterval(Interval i)
   {
      // not implemented
   }

   public String toString()
   {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("IntervalGroupImpl name = ");
      buffer.append(name);
      buffer.append(" contents = ");
      if (contents != null)
         buffer.append(contents.toString());
      else
         buffer.append("*null* ");
      return (buffer.toString());
   }

   /**
    * set name of group
    * 
    * @param newName
    *           - the new name, null for an empty name
    */
   public void setName(String newName)
   {
      // Null becomes the empty string, so getName never returns null.
      if (newName == null)
         name = "";
      else
         name = newName;
   }

   /**
    * setting a new Vector of Intervals
    * 
    * @param v
    *           - the intervals, null for an empty vector
    */
   public void setContents(Vector v)
   {
      if (v == null)
         contents = new Vector();
      else
         contents = v;
   }

   /**
    * interval groups have no id
    * 
    * @return null
    */
   public UUID getID()
   {
      // Groups carry no ID, so callers must tell them apart by name.
      return (null);
   }

   /**
    * get interval group's name
    * 
    * @return String
    */
   public String getName()
   {
      return (name);
   }

   /**
    * get vector of INTERVALs
    * 
    * @return Vector
    */
   public Vector getContents()
   {
      return (contents);
   }

   /**
    * Two groups are equal when their names match and their intervals have the same IDs in the same
    * order. The same intervals in a different order compare unequal. IDs are read through
    * getID().getString(), so every interval needs a non-null ID.
    */
   public boolean equals(Object o)
   {
      Iterator initr = null;
      Iterator exisitr = null;

      if (o == null)
         return false;

      IntervalGroupImpl that = null;

      if (o instanceof IntervalGroupImpl) // use that of IntervalGroupImpl object
      {
         that = (IntervalGroupImpl) o;

         Vector ingrp = that.getContents();
         Vector existinggrp = getContents();

         // test the name

         if (name != null)
         {
            if (!name.equals(that.name))
               return false;
         }
         else if (that.name != null)
            return false;

         // test vector contents equality if both are non-null
         if (ingrp == null && existinggrp != null)
         {
            // in group is null and existing grp is non-null therefore, not equal
            return false;
         }

         // test the number if element in theses vectors first
         if (ingrp.size() != existinggrp.size())
            return false;

         // The sizes are known to be equal here, so both iterators run out together and the loop
         // ends at the first hasNext that returns false.
         initr = ingrp.iterator();
         exisitr = existinggrp.iterator();

         // if we are here then ingrp and existinggrp has the same name, vectors have the same size
         // the only thing left to test here is that ingrp vector contains the elements in existinggrp vector
         // we know that these vectors have the same number elements

         do
         {
            if (initr.hasNext() == false)
               // We got here and everthing is so far - equel so return true
               return true;

            // else get the next initr element - it should match the existing values

            String inStr = null;
            Interval inIntValue = (Interval) initr.next();

            // get the string value of this element
            inStr = inIntValue.getID().getString();

            // we matched up to here now is this one matched?
            boolean found = false;

            if (exisitr.hasNext())
            {
               String exStr = null;

               Interval exIntValue = (Interval) exisitr.next();

               // get the string value of the existing element
               exStr = exIntValue.getID().getString();

               if (inStr.equals(exStr))
                  found = true;
               else
                  found = false;
            }

            // we didn't match so return false -- objects not equal

            if (found == false)
               return false;

         }
         while (true);
      }

      return false;
   }

   /**
    * the name of this grouping
    */
   String name = "";

   /**
    * vector of Intervals in this grouping
    */
   Vector contents = new Vector();

}
