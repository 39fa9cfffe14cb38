package com.syrerio.itmnp.monitor.collection.expression.math;

import java.util.HashMap;

/**
* The context object to pass state in the expression trees
*/
public class Context
{
   static private final String COPYRIGHT = 
       "IBM Confidential - OCO Source Materials\n" + 
       "5698-FNP (C) Copyright IBM Corp. 2004\n" + 
       "The source code for this program is not published or otherwise\n" +
       "divested of its trade secrets, irrespective of what has been\n" + 
       "deposited with the U.S. Copyright Office.\n";  

   /**
    * Constructor - Create a context object to pass state around in the expression tree
    * @param HashMap currentInstanceMap the current instance information results
    * @param ResultsTable resultsTable the history of results
    * @param Object instance an SNMP instance for the DataPoller
    */
   public Context(HashMap currentInstanceMap, ResultsTable resultsTable, Object instance)
   {
      // The current instance map may be null; binary operators then throw
      // OperatorNotInitializedException when they need a value from it.
      this.currentInstanceMap = currentInstanceMap;
      this.resultsTable = resultsTable;
      this.instance = instance;

   } // public Context(HashMap currentInstanceMap, ResultsTable resultsTable, Object instance)

   /**
    * Get the currentInstanceMap -- this contains the results for the current instance
    * @returns HashMap the current instance map
    */
   public HashMap getCurrentInstanceMap()
   {
     // Values in this map are keyed by operand value key; binary operators read them as Result,
     // and the display hint reads them as Instance.
     return currentInstanceMap;

   } // public HashMap getCurrentInstanceMap()

   /**
    * Set the currentInstanceMap -- this contains the results for the current instance
    * @param HashMap the current instance map
    */
   public void setCurrentInstanceMap(HashMap currentInstanceMap)
   {
      this.currentInstanceMap = currentInstanceMap;
   }  // public void setCurrentInstanceMap(HashMap currentInstanceMap)

   /**
    * Get the resultsTable -- this contains the history of results
    * @returns ResultsTable the instance history results
    */
   public ResultsTable getResultsTable()
   {
      return resultsTable;

   } // public ResultsTable getResultsTable()

   /**
    * Set the resultsTable -- this contains the history of results
    * @param ResultsTable the results table
    */
   public void setResultsTable(ResultsTable resultsTable)
   {
      this.resultsTable = resultsTable;
   }  // public void setResultsTable(ResultsTable resultsTable)

   /**
    * Get the SNMP instance
    * @returns Object an snmp instance
    */
   public Object getInstance()
   {
      return instance;

   } // public Object getInstance()

   /**
    * Set the SNMP instance
    * @param Object an snmp instance
    */
   public void setInstance(Object instance)
   {
      this.instance = instance;
   }  // public void setInstance(Object instance)


   /** current instance information */
   private HashMap currentInstanceMap = null;
   /** results table containing instance information */
   private ResultsTable resultsTable = null;
   /** The SNMP instance object */
   private Object instance = null;

} // public class Context
