package com.syrerio.itmnp.monitor.collection;

import com.syrerio.itmnp.monitor.collection.data.snmp.SNMPData;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.target.snmp.SNMPTarget;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * <p>(C) Responsibility: <p> 
 * The SNMP class is derived from the BaseCollection object.
 *	It will contain the corresponding SNMPData, which defines an SNMP
 *    collection instruction set.  Note that SNMPData will be targeted to
 *    one or more SNMPTargets.
 *  It also will also contain multiple targets.
 */
public class SNMPCollection extends BaseCollection
{
	public SNMPCollection(String Name, String DB_CollectionID, boolean Enabled, boolean realtime, String realTimeRequestID)
		throws InitializationException {

			//----------------------
			// Base Initialization
			//----------------------
			super(Name, DB_CollectionID, Enabled, realtime, realTimeRequestID);
	}

	/**
	 * This is typed to SNMPTarget and otherwise delegates to the base class.
	 */
	public void addTarget(SNMPTarget Target) throws BadParamException {
		super.addTarget(Target);
	}

	public void removeTarget(SNMPTarget Target)
	{
		super.removeTarget(Target);
	}
	
	/**
	 * The base class stores the SNMPData; there is no merging as in the CS390 variant.
	 */
	public void setData(SNMPData Data) throws BadParamException
	{
		super.setData(Data);
	}   


	/**
	 * A null or empty name is rejected before any list is created.
	 */
	public void addCommunityName(String name) throws BadParamException {
		if ( (name == null) || (name.length() == 0) ) {			
        	String err = "Problem adding community name. " + 
	    	"\n\tcommunityname: " + name + 
	    	"\t" +	this.toString(); 					    	    	
	    	System.err.println(err);
        	throw new BadParamException (err);
        }

		// The list is created on the first valid name, so it stays null while there are no names.
		if (communityNameList == null) {
			communityNameList = new ArrayList();
		}

		// only keep one of each name
		if (! communityNameList.contains(name) ) {  
			communityNameList.add(name);
		}    
	}
	
	public Iterator getCommunityNameIterator() {
			// Callers must handle null, which is returned when no name was ever added.
			if (communityNameList != null) {
				return communityNameList.iterator();
			} else {
				return null;
			}
	}
	
	private ArrayList communityNameList = null;
}
