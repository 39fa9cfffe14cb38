package com.syrerio.itmnp.monitor.collection;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390BaseData;
import com.syrerio.itmnp.monitor.collection.data.cs390.CS390ComboData;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.target.BaseTarget;
import com.syrerio.itmnp.monitor.target.CS390SystemTarget;
import com.syrerio.itmnp.monitor.target.CS390Target;

/**
 * 
 * <p>(C) Responsibility: <p> 
 * The CS390Collection class corresponds to a set of zC/OS metrics gathering units of work (and the associated data gathering). 
 *   It will contain data which stores a combination of the available CS390 data gathering units of work
 *   (e.g. CS390Data and CS390SystemData), and comprising an aggregation of all of the monitors requirements - as
 *   defined by the tables set.  It also will also contain multiple targets.
 */
public class CS390Collection extends BaseCollection
{
	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright IBM Corp. 2004\n"
			+ "The source code for this program is not published or otherwise"
			+ "\ndivested of its trade secrets, irrespective of what has been"
			+ "\ndeposited with the U.S. Copyright Office.\n";


	/**
	 * @param Name
	 * @param DB_CollectionID
	 * @param Enabled
	 * @throws InitializationException
	 */
	public CS390Collection(String Name, String DB_CollectionID, boolean Enabled, boolean realtime, String realTimeRequestID)
		throws InitializationException {
		  super(Name, DB_CollectionID, Enabled, realtime, realTimeRequestID);
		   
	}
	
	/**
	 * This implementation only permits CS390Target or CS390SystemTarget Objects
	 */
	public void addTarget(BaseTarget target) throws BadParamException {

		// Each accepted target bumps the count for its kind; validate() relies on these counts
		// rather than on the base target list.
		final String methName = "addTarget";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, target );
		
		// CS390Target has no limit on how many are added; each one increments num390Targets before
		// it is handed to the base class.
		if (target instanceof CS390Target) {
			num390Targets++;
			super.addTarget(target);
		} else if (target instanceof CS390SystemTarget) {
			// Only one CS390SystemTarget is allowed, so a second one is rejected here before any
			// count or base state changes.
			if (num390SysTargets > 0) {
				final String err = "Rejected add - only support one CS390SystemTarget. " +			
					"\n\tNew object: " + target;				
				LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
						methName, err);
				throw new BadParamException(err);				
			}
			// The count is raised before super.addTarget, so if the base call throws, the count
			// stays one higher than the stored targets.
			num390SysTargets++;
			super.addTarget(target);
		} else {
			// Any other target class is refused, so the two counters only ever cover CS390Target
			// and CS390SystemTarget.
			final String err = "Rejected add of an unsupported class. " +			
				"\n\tNew object: " + target;				
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
					methName, err);
			throw new BadParamException(err);				
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
		                methName, this.toString());
	    
	}

	/**
	 * Removes a CS390Target or CS390SystemTarget and updates the matching target count.
	 */
	protected void removeTarget(BaseTarget target)
	{
		// Mirrors addTarget. The counts never drop below zero, even when the target was never
		// added.
		final String methName = "removeTarget";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, target);	
		
		if (target instanceof CS390Target) {
			if (num390Targets > 0) {
				num390Targets--;
			}
			super.removeTarget(target);
		} else if (target instanceof CS390SystemTarget) {
			if (num390SysTargets > 0) {
				num390SysTargets--;
			}
			// Once this count returns to zero, a new CS390SystemTarget can be accepted again.
			super.removeTarget(target);
		} else {
			// was already rejected in addTarget
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
                methName);
	}	
    
	/**
	 * This implementation only permits a single CS390ComboData Object,
	 * into which each CS390BaseData object is added.
	 */
	public void setData(BaseData data) throws BadParamException {

		// The base data slot always holds a single CS390ComboData, and each CS390BaseData passed
		// in is merged into it rather than replacing it.
		final String methName = "setData";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, data );
		
		if (data instanceof CS390BaseData) {
			CS390ComboData csCombo;
			// The combo is created lazily on the first call. The cast assumes the base slot was
			// only ever filled through this method.
			if ( (csCombo = (CS390ComboData)super.getData()) == null) {
				csCombo = new CS390ComboData();
				super.setData(csCombo);
			}
			
			// Repeated calls accumulate into the same combo, for example a target's data and then
			// the system data.
			csCombo.add((CS390BaseData)data);
		} else {
			final String err = "Rejected attempt to add data object - not a supported class. " +			
				"\n\tNew object: " + data;				
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this,
					methName, err);
			throw new BadParamException(err);				
		}
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this,
		                methName);
		
	}

	/**
	 * verify that the configuration is valid:
	 * - must have at least one target and one data object
	 * - CS390Target(s) require get or subscribe categories
	 * - CS390SystemTarget(s) require system get or subscribe categories
	 */
	public void validate() throws BadParamException {
		
		// The checks run in a fixed order: a target must exist, then data, then per-kind
		// categories. Each failure throws with this collection's state in the message.
		final String methName = "validate";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this.toString());
		
		if ( (num390Targets == 0) && (num390SysTargets == 0) ) {
			final String err = "Configuration not valid - require at least one target."
				+ this;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
				    err);
			throw new BadParamException(err);
		}
		
		// A null result means setData was never called successfully.
		CS390ComboData csCombo = (CS390ComboData) this.getData();
		if (csCombo == null) {		
			final String err = "Configuration not valid - no data object."
				+ this;
			LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
				    err);
			throw new BadParamException(err);
		}

        // Each target kind is checked only when at least one target of that kind is present. The
        // check passes if either the get or the subscribe categories are non-null.
        if (num390Targets > 0) {
			if ( (csCombo.getGetCategories() == null) && (csCombo.getSubscribeCategories() == null)) {
        		final String err = "Configuration not valid - CS390Target(s) require CS390Data." 
        			+ this;
        		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
        			    err);
        		throw new BadParamException(err);
        	}
        }
        
        if (num390SysTargets > 0) {
			if ( (csCombo.getSysGetCategories() == null) && (csCombo.getSysSubscribeCategories() == null)) {
        		final String err = "Configuration not valid - CS390SystemTarget(s) require CS390SystemData." 
        			+ this;
        		LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName,
        			    err);
        		throw new BadParamException(err);
        	}
        }
		
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * Override super toString to provide additional fields - than invoke super toString.
	 */
	public String toString() {
		// The target counts come first, followed by the base description.
		return "(CS390Collection)" + " num390Targets: " + num390Targets +
					" num390SysTargets: " + num390SysTargets + 
					super.toString();
	}

	public void cleanup()
	{
		final String methName = "cleanup";
		LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this.toString());
								
		//  call parent cleanup
		super.cleanup();
		
		LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
	}
	
	/**
	 * This counts the CS390Target objects accepted by addTarget and not yet removed.
	 */
	private int num390Targets = 0;
	
	/**
	 * This is either 0 or 1, because addTarget rejects a second CS390SystemTarget.
	 */
	private int num390SysTargets = 0;
	
}
