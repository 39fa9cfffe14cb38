package com.syrerio.itmnp.was.guiHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
   CS390GraphAttribute class groups together the actual metric with the different
   CollectionUUIDPairs.  The CS390GraphData class contains a vector of these objects.
*/
public class CS390GraphAttribute implements Serializable
   {
   /**
    * The constructor always sets this from its argument and no public setter exists, so a null
    * passed in makes toString throw on its first line.
    */
   private NameUUIDPair attribute = null;
   /**
    * Values are GraphResultData objects; toString casts every element to that type, so anything
    * else stored here makes it throw.
    */
   private Hashtable collections = null;
   private ArrayList graphData = null;
   private String dataType = null;

   /**
      Construct a CS390GraphAttributeObject
      
      @param att the NameUUIDPair that holds the attribute id and name.
      @param dt the data type of the attribute
   */
   public CS390GraphAttribute(NameUUIDPair att, String dt)
      {
      // Both containers are created before any setter runs, so a new object never returns null
      // from getCollections or getGraphData.
      collections = new Hashtable();
      graphData = new ArrayList();
      setAttribute(att);
      setDataType(dt);
      }
      
   /**
      Get the attribute.
   
      @return NameUUIDPair for the metric returned.
   */
   public NameUUIDPair getAttribute()
      {
      return attribute;
      }
   
   /**
      Set the attribute
      
      @param newValue Name=fulltablename:attributename, UUIDAttributeID=uuid for the attribute
   */
   private void setAttribute(NameUUIDPair newValue)
      {
      attribute = newValue;
      }
   
   /**
      Get the reference to the Hashtable containing the CollectionName
      as the key and the GraphResultData object as the value.
      
      @return Hashtable reference to the collections Hashtable
   */
   public Hashtable getCollections()
      {
      return collections;
      }
  
   /**
      Set the reference to the Hashtable 
   	  
   	  @param newValue Hashtable reference to use as the value
   */
   public void setCollections(Hashtable newValue)
      {
      // The reference is stored as given; a null here makes toString throw when it enumerates the
      // collections.
      collections = newValue;
      }
      
   /**
      Get the reference to the graphData ArrayList for this object.
      
      @return An ArrayList of GraphPoints.
   */
   public ArrayList getGraphData()
      {
      return graphData;
      }
      
   /**
      Set the reference to the graphData For this object
      
      @param newValue and ArrayList of GraphPoints.
   */
   public void setGraphData(ArrayList newValue)
      {
      // Stored as given, not copied; every element must be a GraphPoint for toString to work, and
      // a null list makes it throw.
      graphData = newValue;
      }

   /**
      A debugging and logging method to print the contents of this object.
      
      @return String containing the contents of this object
   */
   public String toString()
      {
      // The attribute part ends with no newline, so the graph points follow on the same line.
      StringBuffer sb = new StringBuffer("CS390GraphAttribute=\n");
      sb.append("\tAttribute name="+getAttribute().getName()+", ID="+getAttribute().getId());
      sb.append("\tall graphpoints=(");
      for (int i=0; i<getGraphData().size(); i++)
      	{
      	sb.append(((GraphPoint)getGraphData().get(i))+", ");
      	}
      sb.append(")\n");
   
      GraphResultData grv;
      Hashtable ht = getCollections();
      // Hashtable order is not defined, so collections may print in any order.
      Enumeration values = ht.elements();
      while (values.hasMoreElements())
         {
         grv = (GraphResultData) values.nextElement();
         sb.append("\tGraphResultData="+grv.toString()+"\n");
         }
      return sb.toString();
      }

	/**
		Get the attributes data type
		
		@return data type of the attribute
	*/
	public String getDataType()
		{
		return dataType;
		}
		
	/**
		Set the attribute data type
		
		@param newValue the attribute data type
	*/
	public void setDataType(String newValue)
		{
		dataType = newValue;
		}
	}
