package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Configuration;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * This is a data object representing a whole monitor configuration. <br><br>
 */
public class ConfigurationImpl 
	implements Serializable, Configuration
{
	/**
	 * The id is the one field left null by default. toString guards against that, but other
	 * callers must check for it.
	 */
	private UUID id = null;
	/**
	 * Never null: setName turns null into an empty string.
	 */
	private String name = "";
	private int status = 0;
	private int type = 0;
	private int eventFwd = 0;
	private int exportTDW = 0;
	/**
	 * All group vectors start out empty. Their setters turn null into a new empty Vector, so the
	 * getters never return null.
	 */
	private Vector attrGrps = new Vector();
	private Vector intervalGrps = new Vector();
	private Vector threshGrps = new Vector();
	private Vector rearmThreshGrps = new Vector();
	private Vector targetGrps = new Vector();
	private boolean realTime = false;
	private Timestamp ts = null;
	private Timestamp updatedTs = null;
	
	/**
	* Constructs Configuration.
	* @param id 
	* @param name name of the configuration
	* @param type Type of configuration
	* @param status Status of the configuration
	* @param eventFwd Notifies whether events should be forwarded 
	* @param exportTDW Notifies whether TWD schema should be created
	*/
	public ConfigurationImpl( UUID id, String name, int type, int status, int eventFwd, int exportTDW) {
		
	   	// The group vectors are not set by either constructor, so they stay empty until their
	   	// setters are called.
	   	setID(id);
	   	setName(name);
	   	setType(type);
	   	setStatus(status);
	   	setEventForwarding(eventFwd);
	   	setExportTDW(exportTDW);

	}
	/**
	 * Constructs Configuration with RealTime value 
	 * @param id 
	 * @param name name of the configuration
	 * @param type Type of configuration
	 * @param status Status of the configuration
	 * @param eventFwd Notifies whether events should be forwarded 
	 * @param exportTDW Notifies whether TWD schema should be created
	 * @param newRealTime Notifies whether monitor is real time
	 */
	public ConfigurationImpl( UUID id, String name, int type, int status, int eventFwd, int exportTDW, boolean newRealTime) {
			
		   	// This matches the other constructor except for setting the real-time flag, which
		   	// otherwise stays false.
		   	setID(id);
		   	setName(name);
		   	setType(type);
		   	setStatus(status);
		   	setEventForwarding(eventFwd);
		   	setExportTDW(exportTDW);
			setRealTime(newRealTime);
	}
	/**
	 * Builds a string representation of <code>Configuration</code> object
	 *
	 * @return string with values from <code>Configuration</code> object 
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer(500);
		
		buffer.append("Configuration: ");
		buffer.append("name = ");
		buffer.append(name);
		buffer.append(" exportTDW = ");
		buffer.append(exportTDW);
		buffer.append(" eventFwd = ");
		buffer.append(eventFwd);
		buffer.append(" type = ");
		buffer.append(type);
		buffer.append(" status = ");
		buffer.append(status);
		buffer.append(" id = ");
		if (id != null)
			buffer.append(id.getString());
		else
			buffer.append("value is null");
	    // This prints only when the monitor is real time, so a polling monitor's output has no
	    // real-time marker.
	    if(isRealTime())
            buffer.append(" *realtime* ");
		return buffer.toString();
	}

	/**
	 * Sets the name of the Configurtaion
	 * @param name name of the Configuration
	 */
	public void setName(String name) { 
		if (name == null)
			this.name = "";	
		else
			this.name = name; 
	}

	/**
	 * Sets the UUID of the Configuration
	 * @param newID new <code>UUID</code> of Configuration
	 */
	public void setID(UUID newID) { id = newID; }
	
	/**
	 * Sets the event forwarding attribute of this configuration
	 * @param evFwd Indicates if events are forwarded for this configuration
	 */
	public void setEventForwarding(int evFwd) { eventFwd = evFwd; }

	/**
	 * Sets the status of the Configuration
	 * @param newStatus new Status of Configuration
	 */
	public void setStatus(int newStatus) { status = newStatus; }

	/**
	 * Sets the type of Configuration
	 * @param newType new Type of the Configuration
	 */
	public void setType(int newType) { type = newType; }

	/**
	 * Sets the TDW schema creation attribute of this configuration
	 * @param newExportTDW Indicates is TWD schema shoul be generated
	 */
	public void setExportTDW(int newExportTDW) { exportTDW = newExportTDW; }

	
	/**
	 * Sets the intervalGroups of this coonfiguration.
	 * @param v Set of IntervalGroups
	 */
	public void setIntervalGroups(Vector v) {
		// The Vector is kept by reference and not copied, so later changes by the caller show up
		// here. The same holds for the other group setters.
		if (v == null)
			intervalGrps	= new Vector();
		else
			intervalGrps = v;		
		}		

	/**
	 * Sets Attribute Groups for this configuration.
	 * @param v Set of AttributeGroups
	 */
	public void setAttributeGroups(Vector v) {
		if (v == null)
			attrGrps	= new Vector();
		else
		attrGrps	= v;		
		}

	/**
	 * Sets TargetGroups of this configuration.
	 * @param v Set of TargetGroups
	 */
	public void setTargetGroups(Vector v) { 
		if (v == null)
			targetGrps = new Vector();
		else
			targetGrps = v;
	}
	/**
	 * Sets ThresholdGroups of this configuration.
	 * @param v Set of ThresholdGroups
	 */
	public void setThresholdGroups(Vector v) { 
		if (v == null)
			threshGrps = new Vector();
		else
			threshGrps = v; 
		}
		
	/**
	 * Sets RearmThresholdGroups of this configuration.
	 * @param v Set of Rearm TresholdGroups
	 */
	public void setRearmThresholdGroups(Vector v) {
		if (v == null)
			rearmThreshGrps = new Vector();
		else
			rearmThreshGrps = v; 
		}
	
	/**
	 * Sets if monitor is real time or not
	 * @param newRealTime Indicates whether the monitor is real time
	 */
	public void setRealTime(boolean newRealTime) {
		realTime = newRealTime; 
	}
	
	/**
	 * Gets the name of the Configuration  
	 * @return name of the <code>Configuration</code> value object
	 */
	public String getName() { return name; }

	/**
	 * Gets the UUID of the Configuration.  
	 * @return <code>UUID</code> of the Configuration value object  
	 */
	public UUID getID() { return id; }

	/**
	 * Gets the event forwarding attribute of this configuration.
	 */
	public int getEventForwarding() { return eventFwd; }

	/**
	 * Gets the status of the Configuration.
	 * @return status of the Configuration value object
	 */
	public int getStatus() { return status; }

	/**
	 * Gets the type of the Configuration.
	 * @return type of the Configuration value object  
	 */
	public int getType() { return type; }

	/**
	 * Gets the exportTDW attribute for this configuration.
	 * @return exportTDW for this configuration
	 */
	public int getExportTDW() { return exportTDW; }

	/**
	 * Gets the intervalGroups of this configuration.
	 * @return Group of IntervalGroups
	 */
	public Vector getIntervalGroups() { return intervalGrps; }

	/**
	 * Gets the Attribute Groups of this configuration. 
	 * @return Group of AttributeGroups
	 */
	public Vector getAttributeGroups() {return attrGrps; }

	/**
	 * Gets the TargetGroups of this configuration.
	 * @return returns set of TargetGroups
	 */
	public Vector getTargetGroups() { 
		// never hand out a null target group list
		if (targetGrps == null)
			targetGrps = new Vector();
		// No setter can leave this null, so this check only matters if the field is reached some
		// other way.
		return targetGrps;
	}

	/**
	 * Gets the ThresholdGroups of this configuration.
	 * @return returns set of ThresholdGroups
	 */
	public Vector getThresholdGroups() { return threshGrps; }

	/**
	 * Gets the Rearm ThresholdGroups of this configuration.
	 * @return returns set of Rearm ThresholdGroups
	 */
	public Vector getRearmThresholdGroups() {return rearmThreshGrps;  }

	/**
	 * Sets the deletion timestamp of the Configuration.
	 * @param newValue Timestamp of Configuration
	 */
	public void setIsDeleted(Timestamp newValue) { ts = newValue; }

	/**
	 * Gets the deletion timestamp of the Configuration.
	 * @return isDeleted of Configuration
	 */
	public Timestamp getIsDeleted() { return ts; }
	/** 
	 * Gets whether this configuration is a real-time or polling monitor
	 * @return realTime Indicates whether it is real time or not
	 */
	public boolean isRealTime() { return realTime; }
	
	/**
	 * Gets the last updated timestamp of this configuration
	 * @return the last updated timestamp
	 */	
	public Timestamp getLastUpdatedTs() { return updatedTs;}

    /**
     * Sets the last updated timestamp of this configuration
     * @param ts the last updated timestamp
     */   
    public void setLastUpdatedTs(Timestamp ts) { updatedTs = ts; } 

}
