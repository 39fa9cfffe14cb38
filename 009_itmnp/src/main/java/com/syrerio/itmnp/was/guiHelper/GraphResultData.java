package com.syrerio.itmnp.was.guiHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
   The GraphResultData class holds the metric, threshold and rearm points from one collection.
   Instances of this class are held in a Hashtable in the CS390GraphAttribute class.
*/
public class GraphResultData implements Serializable
   {
   private NameUUIDPair collection = null;
   /**
    * The single-argument constructor keeps these empty lists. The four-argument constructor and
    * the setters can replace them with null, which toString allows for.
    */
   private ArrayList metric = new ArrayList();
   private ArrayList threshold = new ArrayList();
   private ArrayList rearm = new ArrayList();
   
   /**
      Construct a GraphResultData object
      
      @param value a NameUUIDPair object with the collection data for this collection.
   */
   public GraphResultData(NameUUIDPair value)
      {
      collection = value;
      }
   
   /**
      Construct a GraphResultData object
   
      @param value a NameUUIDPair object with the collection data for this collection.
      @param metrics collections metrics
      @param thresholds collections threshold
      @param rearms collections rearm
   */
   public GraphResultData(NameUUIDPair value, ArrayList metrics, ArrayList thresholds, ArrayList rearms)
      {
      // The lists are kept by reference, so later changes made by the caller show up here.
      collection = value;
      metric = metrics;
      threshold = thresholds;
      rearm = rearms;
      }

   /** 
      Get a reference to the collection object
      
      @return NameUUIDPair object containing the collection name and UUID
   */
   public NameUUIDPair getCollection()
      {
      return collection;
      }
      
   /** 
      Get a reference to the metric ArrayList object
      
      @return ArrayList object containing the collections metrics
   */
   public ArrayList getMetric()
      {
      return metric;
      }
      
   /** 
      Get a reference to the rearm ArrayList object
      
      @return ArrayList object containing the collections rearms
   */
   public ArrayList getRearm()
      {
      return rearm;
      }
   
   /** 
      Get a reference to the threshold ArrayList object
      
      @return ArrayList object containing the collections thresholds
   */
   public ArrayList getThreshold()
      {
      return threshold;
      }
      
   /**
      Set the collection
      
      @param newValue, collection name/UUID.
   */
   protected void setCollection(NameUUIDPair newValue)
      {
      collection = newValue;
      }
   
   /**
      Set the metric ArrayList reference.
      
      @param newValue, the new reference value
   */
   protected void setMetric(ArrayList newValue)
      {
      metric = newValue;
      }

   /**
      Set the rearm ArrayList reference.
      
      @param newValue, the new reference value
   */
   protected void setRearm(ArrayList newValue)
      {
      rearm = newValue;
      }

   /**
      Set the threshold ArrayList reference.
      
      @param newValue, the new reference value
   */
   protected void setThreshold(ArrayList newValue)
      {
      threshold = newValue;
      }
   
   /**
      Generate a string representation of the contents of this object
      Used for debug and logging purposes.
      
      @return String object of this objects contents
   */
   public String toString()
      {
      StringBuffer sb = new StringBuffer("GraphResultVector=\n");
      // collection is not null-checked; a null collection makes this throw.
      sb.append("\t Collection name="+getCollection().getName()+", ID="+getCollection().getId());
      // Each list is checked for null because the four-argument constructor and the setters can
      // store null.
      if (getMetric() != null)
         {
         sb.append("\t  Metric GraphPoints=(");
         for (int i=0; i<getMetric().size(); i++)
            {
            sb.append(((GraphPoint)getMetric().get(i))+", ");
            }
         sb.append(")\n");
         }
   
      if (getThreshold() != null)
         {
         sb.append("\t  Threshold GraphPoints=(");
         for (int i=0; i<getThreshold().size(); i++)
            {
            sb.append(((GraphPoint)getThreshold().get(i))+", ");
            }
         sb.append(")\n");
         }
   
      if (getRearm() != null)
         {
         sb.append("\t  Rearm GraphPoints=(");
         for (int i=0; i<getRearm().size(); i++)
            {
            sb.append(((GraphPoint)getRearm().get(i))+", ");
            }
         // The extra newline marks the end of this collection's block when several are printed one
         // after another.
         sb.append(")\n\n");
         }
   
      return sb.toString();
      }
   }
