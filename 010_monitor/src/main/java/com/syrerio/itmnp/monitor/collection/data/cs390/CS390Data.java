package com.syrerio.itmnp.monitor.collection.data.cs390;

import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.exception.BadParamException;

/**
 * <p> (C) Responsibility: </p> The per TCP/IP stack data of a CS390 collection (TN3270, FTP,
 * TCPListen, UDPTable, TCPDetail, TCPStor), collected by CS390Targets. Thresholds are added under
 * the name of their category.
 */
public class CS390Data extends CS390BaseData
{

	/**
	 * The per-stack categories. A name outside this list makes find throw.
	 */
	private static final CS390DataType[] TYPES = { CS390DataType.TN3270, CS390DataType.FTP,
		CS390DataType.TCPListen, CS390DataType.UDPTable, CS390DataType.TCPDetail, CS390DataType.TCPStor };

	public CS390Data(String Name, String DB_ExprID) {
		super(CS390BaseDataType.MAX_TYPES, Name, DB_ExprID);
	}

	/**
	 * Adds the category of the given name to the get or subscribe categories.
	 * @throws BadParamException if the name is not a category of this data
	 */
	public boolean add(String categoryName) throws BadParamException {
		CS390DataType dt = find(TYPES, categoryName);
		// Categories that are read with a get go to getCategories. The others (FTP, TN3270) go to
		// subscribeCategories.
		return add(dt.isGet() ? getCategories : subscribeCategories, dt);
	}

	public void addThreshold(String categoryName, Threshold threshold) throws BadParamException {
		addThreshold(find(TYPES, categoryName), threshold);
	}

	static CS390DataType find(CS390DataType[] types, String name) throws BadParamException {
		for (int i = 0; i < types.length; i++) {
			if (types[i].equals(name)) {
				return types[i];
			}
		}
		// An unknown name raises an exception rather than being ignored, and the message carries
		// that name.
		throw new BadParamException("Unknown CS390 data category: " + name);
	}
}
