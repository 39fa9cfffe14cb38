package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.exception.BadParamException;

/**
 * <p> (C) Responsibility: </p> The system wide data of a CS390 collection (CSMStor, EEHPR),
 * collected by the CS390SystemTarget. Thresholds are added under the name of their category.
 */
public class CS390SystemData extends CS390BaseData
{

	/**
	 * The system-wide categories only. Per-stack names make find throw here.
	 */
	private static final CS390DataType[] TYPES = { CS390DataType.CSMStor, CS390DataType.EEHPR };

	public CS390SystemData(String Name, String DB_ExprID) {
		// Sized to its own two types.
		super(TYPES.length, Name, DB_ExprID);
	}

	/**
	 * Adds the category of the given name to the get or subscribe categories.
	 * @throws BadParamException if the name is not a category of this data
	 */
	public boolean add(String categoryName) throws BadParamException {
		// Uses CS390Data's lookup over this class's own list.
		CS390DataType dt = CS390Data.find(TYPES, categoryName);
		return add(dt.isGet() ? getCategories : subscribeCategories, dt);
	}

	public void addThreshold(String categoryName, Threshold threshold) throws BadParamException {
		addThreshold(CS390Data.find(TYPES, categoryName), threshold);
	}
}
