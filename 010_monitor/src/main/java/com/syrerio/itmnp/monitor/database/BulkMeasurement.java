/*
 * Groups SingleMeasurement objects in a list and orders one bulk measurement against another
 * measurement by their earliest members. compareTo(Object) dispatches on the runtime type. Each
 * comparison takes Collections.min of the list under SingleMeasurement's own ordering, then
 * compares the sample times.
 */
package com.syrerio.itmnp.monitor.database;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A measurement that contains a list of single measurements
 */
public class BulkMeasurement
  extends Measurement
  implements java.io.Serializable, Comparable {
   /**
    * Null entries are dropped, so getMeasurementCount counts only real measurements.
    */
   public void addMeasurement(SingleMeasurement msmt) {
      if(msmt != null)
     measurements.add(msmt);
   }

   /**
    * The live list is returned, so callers' changes alter this measurement.
    */
   public ArrayList getMeasurements() {
      return measurements;
   }

   public int getMeasurementCount() {
      return measurements.size();
   }

   /**
    * Any argument that is not a SingleMeasurement is cast to BulkMeasurement, and other types
    * throw ClassCastException.
    */
   public int compareTo(Object other) {
      if(other instanceof SingleMeasurement) {
     return compareTo((SingleMeasurement)other);
      }
      else {
     return(compareTo((BulkMeasurement)other));
      }
   }

   public int compareTo(SingleMeasurement other) {
      // Collections.min throws NoSuchElementException on an empty list, so this bulk measurement
      // must hold at least one entry.
      SingleMeasurement this_msmt =
     (SingleMeasurement)Collections.min(measurements);

      return this_msmt.getSampleTime().compareTo(other.getSampleTime());
   }

   public int compareTo(BulkMeasurement other) {
      SingleMeasurement this_msmt =
     (SingleMeasurement)Collections.min(measurements);
      SingleMeasurement other_msmt =
     (SingleMeasurement)Collections.min(other.measurements);

      return this_msmt.getSampleTime().compareTo(other_msmt.getSampleTime());
   }

   public String toString() {
      return measurements.toString();
   }

   private ArrayList measurements;

   static private final transient String COPYRIGHT = "Example Corp. Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

   {
      // This instance initializer gives every instance an empty list before any constructor body
      // runs.
      measurements = new ArrayList();
   }
}
