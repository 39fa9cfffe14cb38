/*
 * Holds per-cycle results in three maps: current results keyed by an instance key and then an OID
 * key, and intermediate and previous results keyed by an instance key alone. swapCurrentToPrevious
 * ends a cycle by making the intermediate map the previous one and starting empty intermediate and
 * current maps. getPreviousResult in the next cycle therefore sees what addIntermediateResult
 * stored in this one, while current results do not survive the swap.
 */
package com.syrerio.itmnp.monitor.collection.expression.math;

import java.util.HashMap;

public class ResultsTable {

   private static final String COPYRIGHT =
   "Acme Systems Confidential - OCO Source Materials\n" +
   "5698-FNP (C) Copyright Acme Systems 2004\n" +
   "The source code for this program is not published or otherwise\n" +
   "divested of its trade secrets, irrespective of what has been\n" +
   "deposited with the U.S. Copyright Office.\n";

   private static final int DEFAULT_RESULT_TABLE_SIZE=101;

   /**
    * instanceMapSize is the initial capacity of each inner map that addCurrentResult creates.
    */
   public ResultsTable( int instanceMapSize ) {
      this.instanceMapSize=instanceMapSize;
   }

   public void addCurrentResult( Object instanceKey,
                                 Object oidKey,
                                 Instance instance ) {
      // Creates the inner map for a new instanceKey on first use; a repeated oidKey replaces the
      // earlier Instance.
      HashMap instanceMap=(HashMap) currentResults.get( instanceKey );
      if(instanceMap==null){
         instanceMap=new HashMap( instanceMapSize );
         instanceMap.put( oidKey, instance );
         currentResults.put( instanceKey, instanceMap );
      } else {
         instanceMap.put( oidKey, instance );
      }
   }

   public Instance getCurrentResult( Object instanceKey,
                                     Object oidKey ) {
      Instance retVal=null;
      HashMap instanceMap=(HashMap) currentResults.get( instanceKey );
      if ( instanceMap != null ) {
         retVal=(Instance) instanceMap.get( oidKey );
      }
      return retVal;
   }

   public void removeCurrentResult( Object instanceKey,
                                    Object oidKey ) {
      HashMap instanceMap=(HashMap) currentResults.get( instanceKey );
      if ( instanceMap != null ) {
         instanceMap.remove( oidKey );
         // An inner map emptied by removal is dropped, so getCurrentInstanceValues then returns
         // null rather than an empty map.
         if ( instanceMap.isEmpty() ) {
            currentResults.remove( instanceKey );
         }
      }
   }

   public HashMap getCurrentInstanceValues( Object instanceKey ) {
      // Returns the stored inner map itself, or null for an unknown key; changes made through it
      // change the table.
      return (HashMap) currentResults.get( instanceKey );
   }

   public java.util.Iterator getCurrentInstanceMapEntryIterator() {
      return currentResults.entrySet().iterator();
   }

   public void addIntermediateResult( Object instanceKey,
                                      Result result ) {
      intermediateResults.put( instanceKey, result );
   }

   public Result getPreviousResult( Object instanceKey ) {
      return (Result) previousResults.get( instanceKey );
   }


   public void removePreviousResult( Object instanceKey ) {
      previousResults.remove( instanceKey );
   }

   /**
    * Replaces the maps rather than clearing them, so a map obtained earlier from
    * getCurrentInstanceValues keeps its contents but is no longer part of the table.
    */
   public void swapCurrentToPrevious() {
      previousResults=intermediateResults;
      intermediateResults=new HashMap( DEFAULT_RESULT_TABLE_SIZE );
      currentResults = new HashMap( DEFAULT_RESULT_TABLE_SIZE );
   }

   /**
    * The flush methods clear the maps in place and, unlike the swap, leave the same map objects in
    * the table.
    */
   public void flushIntermediateResults() {
      if ( intermediateResults != null ) {
         intermediateResults.clear();
      }
   }

   public void flushCurrentResults() {
      if ( currentResults != null ) {
         currentResults.clear();
      }
   }

   public void flushPreviousResults() {
      if ( previousResults != null ) {
         previousResults.clear();
      }
   }

   public void flushAllResults() {
      flushCurrentResults();
      flushIntermediateResults();
      flushPreviousResults();
   }

   public String toString() {
      return getClass().getName() + " " +
             "\n\tcurrentResults: " + currentResults +
             "\n\tintermediateResults: " + intermediateResults +
             "\n\tpreviousResults: " + previousResults;
   }

   private int instanceMapSize=13;
   private java.util.HashMap currentResults  = new HashMap( DEFAULT_RESULT_TABLE_SIZE );
   private HashMap intermediateResults = new HashMap( DEFAULT_RESULT_TABLE_SIZE );

   private HashMap previousResults  = new HashMap( DEFAULT_RESULT_TABLE_SIZE );

} // end ResultsTable
