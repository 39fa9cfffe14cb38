package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.threshold.CS390Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdIf;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;

/**
 * The CS390BaseData class is used to contain classes that represent the extensible set of 
 * possible categories and types presented within zC/OS.
 * For a given category/type, it will contain zero or more thresholds.
 * 
 *
 */
public abstract class CS390BaseData extends BaseData implements ThresholdIf
{	
	
	/**
	 * Define and initializes the shared header values.
	 * @param max initial capacity of the category lists
	 * @param name
	 * @param db_ExprID passed in by the derived class
	 */
	CS390BaseData(int max, String name, String db_ExprID)
	{
		// Both category lists are always allocated here, so the getters never return null from
		// this class.
		final String methName = "CS390BaseData";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
                methName);
		
		Name = name;
		DB_ExprID = db_ExprID;
		
		
		// max only sets the initial capacity; the lists can grow past it.
		subscribeCategories = new java.util.ArrayList (max);
		getCategories = new java.util.ArrayList (max);
				     		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
                   methName, this.toString() );
		
	}

	/**
	 * @param categories list
	 * @param dt
	 * @return true if a category for the dataType was added, false if already present
	 */
	protected boolean add(ArrayList categories, CS390BaseDataType dt) {

		final String methName = "add";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, categories, dt);
		
		boolean added = false;
		
		// The category is a probe built from dt, so contains() depends on CS390Category.equals for
		// the data type.
		CS390Category category = new CS390Category(dt);
		
		// keep only one of each type of dt
		if (! categories.contains(category) ) {  
			categories.add(category);
			added = true;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
					methName, " added unique type " + dt + " to types: " + categories);
		} else {
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
					methName, " Expected " + dt + " to be unique in " + categories);
		}


		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, added);
		return added;
	}

	
	
	/**
	 * Adds a threshold to the end of the list associated with
	 * the input category.
	 * 
	 * @param dtKey - CS390BaseDataType which specifies the
	 *                incoming look-up key which maps to
	 *                the category applicable to the input
	 *                threshold.
	 * @param threshold -  CS390Threshold to be added to the end of the list
	 *                associated with the input category.
	 * @throws BadParamException
	 */
	public void addThreshold(CS390BaseDataType dtKey, Threshold threshold)
		throws BadParamException {

		final String methName = "addThreshold";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, dtKey, threshold);

		// Only CS390Threshold is accepted, because the category and view store that subtype.
		if (threshold instanceof CS390Threshold) {

			// locate the category
			CS390Category category;
			// The category must already exist via add(); thresholds never create categories.
			if ( (category = findCategory(dtKey)) != null) {
				// add threshold to the category.
				category.addThreshold((CS390Threshold)threshold);
				
			} else {
				final String err = "Key  (" + dtKey +
					") not found - must be added before adding threshold " + threshold;
				LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
						methName, err);
				throw new BadParamException(err);
			}
		} else {
			final String err = "Threshold (" + threshold +
				") not of the required CS390Threshold class.";
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
					methName, err);
			throw new BadParamException(err);
		}

		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Returns the category corresponding to the input data type.
	 * 
	 * @param dtKey - lookup key for searching for the category.
	 *  
	 * @return - the identified category or null if category is not found
	 */
	public CS390Category findCategory(CS390BaseDataType dtKey) {

		final String methName = "findCategory";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, dtKey);
		
		//------------------------------
		// Generate key based on input
		//------------------------------
		CS390Category category = new CS390Category(dtKey);

		// search getCategories first - & then subscribeCategories
		int i;
		// getCategories is searched first, so a type present in both lists resolves to the get
		// category.
		if ((i = getCategories.indexOf(category)) > -1) {
			category = (CS390Category)getCategories.get(i); 
		} else {
			if ((i = subscribeCategories.indexOf(category))  > -1) {
				category = (CS390Category)subscribeCategories.get(i);
			} else {
				// A null return means the type is in neither list.
				category = null;
			}
		}	

		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, category);
		return category;
	}
	
	public ArrayList getGetCategories() {
		return getCategories;
	}

	public ArrayList getSubscribeCategories() {
		return subscribeCategories;
	}


	/**
	 * @return a String with the values of all fields represented
	 */
	public String toString() {
		
		StringBuffer sb = new StringBuffer(256);
		
		sb.append("(CS390BaseData)" )
			.append(" Name=")
			.append(Name)
			.append(" DB_ExprID=")
			.append(DB_ExprID)
			.append(" ==>getCategories: ")
			.append(getCategories)
			.append(" ==>subscribeCategories: ")
			.append(subscribeCategories)
			;
		
		return sb.toString();
	}
	
	/**
	 * Clean up resources - clears both category lists.
	 */
	public void cleanup()
	{
		final String methName = "cleanup";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this.toString());
		
		// Only the lists are emptied; the categories inside are not cleaned individually.
		getCategories.clear();		
		subscribeCategories.clear();
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	
	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";
	
	protected ArrayList getCategories;
	/**
	 * zC/OS contains extensible set of categories - particular instrumentation
	 * is controlled via the category.
	 * 
	 * For a particular category and its string names, it may contain one or more
	 * threshold.  We'll store within an ArrayList.
	 */
	
	protected ArrayList subscribeCategories;

	private String Name = null;
	private String DB_ExprID = null;
	
}
