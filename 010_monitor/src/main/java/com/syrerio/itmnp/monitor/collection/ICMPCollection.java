package com.syrerio.itmnp.monitor.collection;

import com.syrerio.itmnp.monitor.collection.data.icmp.ICMPData;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.target.ICMPTarget;

/**
 * 
 * <p>(C) Responsibility: <p> 
 * The ICMPCollection class is derived from the BaseCollection object.
 *	It will contain the corresponding ICMPData, which stores type
 *    of icmp request and the set of sub/eq/not exceeded acceptance criteria
 *    references by metricID.
 *  It also will also contain multiple targets of type ICMPTarget.
 */
public class ICMPCollection extends BaseCollection
{
	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * Constructs a ICMPCollection
	 */
	public ICMPCollection(String Name, String DB_CollectionID, boolean Enabled, boolean realtime, String realTimeRequestID)
		throws InitializationException
	{
		//----------------------------
		// Superclass Initialization
		//----------------------------
		super(Name, DB_CollectionID, Enabled, realtime, realTimeRequestID);
	}

	/**
	 * Adds an ICMP target to the collection.
	 * @param Target
	 * @throws BadParamException
	 */
	public void addTarget(ICMPTarget Target) throws BadParamException {
		// This overload takes only ICMPTarget, so other target types reach the base class only
		// through the inherited BaseTarget signature.
		super.addTarget(Target);
	}

	/**
	 * This narrows the parameter type and delegates all of the work to BaseCollection.
	 */
	public void removeTarget(ICMPTarget Target)
	{
		super.removeTarget(Target);
	}
	
	/**
	 * This accepts ICMPData only, and storing it is left to the base class.
	 */
	public void setData(ICMPData Data) throws BadParamException
	{
		super.setData(Data);
	}   
}
