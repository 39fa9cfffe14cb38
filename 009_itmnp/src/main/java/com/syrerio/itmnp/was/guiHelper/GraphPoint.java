package com.syrerio.itmnp.was.guiHelper;

import java.io.Serializable;

/**
   GraphPoint class is the base unit of data processed when generating the GUI charts.
*/
public class GraphPoint implements Serializable, Comparable
   {
   private long seconds = 0;
   /**
    * Captured once at construction; setMetricValue does not update it, so the two can disagree
    * after a later set.
    */
   private Class metricClass = null;
   private Object metricValue =  null;
   // collIdString is optional
   private String collIdString = null;
   

   /**
      Construct a GraphPoint object for a metric
      
      @param seconds the timestamp of the metric
      @param newMetricValue the the value of the metric
   */
   public GraphPoint(long seconds, Object newMetricValue)
      {
      // A plain metric point has no collection id, so getCollIdString returns null for it.
      this(seconds, newMetricValue, null);
      }
      
   /**
      Construct a GraphPoint object for a threshold/rearm
      
      @param seconds the timestamp of the threshold/rearm
      @param newMetricValue the the value of the threshold/rearm
      @param collIdString the String form of the collection id
   */
   public GraphPoint(long seconds, Object newMetricValue, String collIdString)
      {
      this.seconds = seconds;
      // The value must not be null: getClass() would throw a NullPointerException here.
      metricClass = newMetricValue.getClass();
      metricValue = newMetricValue;
      this.collIdString = collIdString;
      }
      
   /**
      @return Object the value of the metric.
   */
   public Object getMetricValue()
      {
      return metricValue;
      }
      
   /**
      @return long, the seconds value for the metric.
   */
   public long getSeconds()
      {
      return seconds;
      }
      
   /**
      @param newValue the value for a metric
   */
   public void setMetricValue(Object newValue)
      {
      // metricClass keeps the class of the first value; call setMetricClass too if the new value
      // has a different type.
      metricValue = newValue;
      }
      
   /**
      @param newValue Sets the second value for the threshold/rearm
   */
   public void setSeconds(long newValue)
      {
      seconds = newValue;
      }

    /**
       @return Class the class of the metric's value Number or String.
   */
   public Class getMetricClass()
      {
      return metricClass;
      }
   
   /**
      @param newValue the metrics class value
   */
   public void setMetricClass(Class newValue)
      {
      metricClass = newValue;
      }
      
   /**
      A debugging and logging method to print the contents of this object.
      
      @return String containing the contents of this object.
   */
   public String toString()
      {
      StringBuffer sb = new StringBuffer("GP=(");
      sb.append(getSeconds()+", ");
      sb.append(getMetricValue()+")");
      return sb.toString();
      }
      
      
   /**
   	GraphPoint must implement Comparable interface for to be sortable in an Array.
   
   	@param obj The other GraphPoint
      @return int 1 if the first GraphPoint has a larger time value
                   0 if the GraphPoint time values are equal
                   -1 if the first GraphPoiont has a smaller time value
   */
   public int compareTo(Object obj)
      {
      GraphPoint aGp = (GraphPoint) obj;
      // Boxing through Long avoids the overflow a subtraction of two longs could give. For example
      // 5 against 10 gives -1.
      Long mySecs = new Long(getSeconds());
      return mySecs.compareTo(new Long(aGp.getSeconds()));
      }

   public String getCollIdString()
      {
      return collIdString;
      }

   }
