package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.threshold.CS390Threshold;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p> (C) Responsibility: </p> Class is defined to manage the CS390Threshold and any other fields applicable
 * to a particular CS390 metric category (table).  It also defines whether to rearm.
 * It contains an array list of views with thresholds defined
 * for that view.
 */
public class CS390Category extends ArrayList
{
	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * The data type identifying this category.
	 */
	private CS390BaseDataType Category;
	
	
	/**
	 * indicates whether to rearm threshold violations within this table.
	 * Subscribes are false and gets (or no type) are true
	 */
	private boolean DoRearm;
	

	/**
	 * Constructs a CS390Category.
	 * 
	 *@param dt - the data type of this category.
	 */
	public CS390Category(CS390BaseDataType dt ) {

		final String methName = "CS390Category";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
                methName, dt);
				
		// dt may be null; that case is treated as a get and so rearms.
		Category = dt;
		if (dt == null) {
			// was generic
			DoRearm = true; 
		} else if (dt.isSubscribe()) {
			DoRearm = false;
		} else {
			DoRearm = true;
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
                methName, this.toString());
	}
		
	
	/**
	 * Adds a threshold to the appropriate list.  It first determines the view,
	 * creating it if necessary, and then the monitor category and places it
	 * to the end of the list.
	 * 
	 * @param csThreshold - CS390Threshold to be added to the specified CS390View.
	 * @throws BadParamException
	 */
	public void addThreshold(CS390Threshold csThreshold) throws BadParamException {

		final String methName = "addThreshold";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, csThreshold);
	
		// Subscribe categories do not rearm, so their thresholds start with a hit count of 0.
		if (! DoRearm ) {
			// indicates no rearm - so clear
			csThreshold.setDefaultHitCount(0);
		}
		
		// find or add based on the cs390Type (view)
		CS390View view = getView(csThreshold.getTableName());
		
		view.addThreshold(csThreshold);
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}

	
	/**
	 * Returns view corresponding to the input table name.
	 * If view does not exist, it is created.
	 * @param tableName - cs390 table name.
	 * @return  base cs390 table for the specified table name.
	 */
	public CS390View getView(String tableName) {

		final String methName = "getView";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, tableName);
		
		// this is a cs390 view - since the scope of cs390 doesn't include more than tables.
		CS390View view = new CS390View(tableName);
		
		// search for match
		int i;
		if ((i = indexOf(view)) > -1) {
			view = (CS390View)get(i);
		} else {
			add(view);
		}
			
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, view);
		return view;
	}
	
	
	/**
	 * returns view corresponding to the input table name, else null
	 * @param tableName
	 * @return  cs390 view or null
	 */
	public CS390View findView(String tableName) {

		final String methName = "findView";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, tableName);
		
		// Unlike getView, this never adds to the list.
		CS390View view = new CS390View(tableName);
		int i;
		if ((i = indexOf(view)) > -1) {
			view = (CS390View)get(i);
		} else {
			view = null;
		}
			
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, view);
		return view;
	}
	
	/**
	 * Returns true if there are any thresholds defined for this target
	 * or the overall monitor
	 */
	public boolean hasThresholds() {
		// The list holds views, so a category with views returns true here.
		return !isEmpty();
	}


	/**
	 * Decrement threshold hit count for each view.
	 * @param keyPrefix passed to each view
	 */
	public void decrementThresholdCounts(String keyPrefix) {
		final String methName = "decrementThresholdCounts";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
		// Each view handles its own counts using the same key prefix.
		Iterator iter = this.iterator();
		while (iter.hasNext()) {
			CS390View view = (CS390View) iter.next();
			view.decrementThresholdCounts(keyPrefix);
		}
			
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
   }

	public void purgeThresholdsViolated() {
		final String methName = "purgeThresholdsViolated";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
		
		Iterator iter = this.iterator();
		while (iter.hasNext()) {
			CS390View view = (CS390View) iter.next();
			view.purgeThresholdsViolated();
		}
			
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
   }

	public CS390BaseDataType getCategory() {
		return Category;
	}
	
	public void setCategory(CS390BaseDataType category) {
		this.Category = category;
	}
	
	public boolean equals (Object obj) {
		boolean equal = false;
				
		if (this == obj) {
			equal = true;
		} else if (obj instanceof CS390Category) {
			CS390Category check = (CS390Category) obj;
			// Matching is delegated to the data type's equals, which throws if Category is null.
			if (Category.equals(check.getCategory())) {
				equal = true;
			}
		} 
		
		return equal;
	}
	
	/**
	 * Return a string of the CS390Category object including its views.
	 */	
	
	public String toString() {
		
		return "(CS390Category)"
			+ " category=" + this.Category
			+ " views=" + super.toString();
	}

	public void cleanup()
	{
		//	 clear list		
		this.clear();
	}

}
