package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.exception.BadParamException;

/**
 * <p> (C) Responsibility: </p> The system wide data of a CS390 collection (CSMStor, EEHPR),
 * collected by the CS390SystemTarget. Thresholds are added under the name of their category.
 */
public class CS390SystemData extends CS390BaseData
{
	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";

	private static final CS390DataType[] TYPES = { CS390DataType.CSMStor, CS390DataType.EEHPR };

	public CS390SystemData(String Name, String DB_ExprID) {
		super(TYPES.length, Name, DB_ExprID);
	}

	/**
	 * Adds the category of the given name to the get or subscribe categories.
	 * @throws BadParamException if the name is not a category of this data
	 */
	public boolean add(String categoryName) throws BadParamException {
		CS390DataType dt = CS390Data.find(TYPES, categoryName);
		return add(dt.isGet() ? getCategories : subscribeCategories, dt);
	}

	public void addThreshold(String categoryName, Threshold threshold) throws BadParamException {
		addThreshold(CS390Data.find(TYPES, categoryName), threshold);
	}
}
