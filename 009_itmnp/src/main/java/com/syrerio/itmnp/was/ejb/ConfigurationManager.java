package com.syrerio.itmnp.was.ejb;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.EventDestination;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.RealTimeResponse;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.rmi.ConnectIOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Remote EJB view for building configurations and their groups; every method can throw
 * RemoteException.
 */
public interface ConfigurationManager extends EJBObject
{
	/**
	 * @return Vector
	 * @param config - Configuration to interrogate
	 * @throws RemoteException
	 */
	public Vector getAssignedMonitors(
	Configuration config)
	throws RemoteException;
/**
	 * @return Vector
	 * @param type - the type to filter on
	 * @throws RemoteException
	 */
public Vector getAllConfigurationNamesByType(
	int type)throws RemoteException;

    /**
	 * @return Vector
	 * @throws RemoteException
	 */
public Vector getAllConfigurations()throws RemoteException;

    /**
     * @return Configuration
     * @param id - the id  of the configuration object
     * @throws RemoteException
     */
	public Configuration getConfigurationByID(
		UUID id)throws RemoteException;

    /**
     * @return Configuration
     * @param id - the id  of the configuration object
     * @param type - the type of the configuration
     * @throws RemoteException
     */
	public Configuration getConfigurationByIDAndType(
		UUID id, 
		int type
		)throws RemoteException;

    /**
     * @return Configuration
     * @param name - the name of the configuration
     * @param type - the type of the configuration
     * @throws RemoteException
     */
	public Configuration getConfigurationByName (
		String name,
		int type)throws RemoteException;

    /**
     * @return Vector
     * @param config - Configuration to interrogate
     * @throws RemoteException
     */
	public Vector getAttributeGroups(
		Configuration config)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param intervalGroup - the IntervalGroup to add
     * @throws RemoteException
     */
	public Configuration addIntervalGroup(
		Configuration config,
		IntervalGroup intervalGroup)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param thresholdGroup - the ThresholdGroup to add
     * @throws RemoteException
     */
	public Configuration addThresholdGroup(
		Configuration config,
		ThresholdGroup thresholdGroup)throws RemoteException;

    /**
	 * @return Configuration
	 * @param config - Configuration
	 * @throws RemoteException
	 */
public Configuration removeMonitorConfig(
	Configuration config)throws RemoteException;

    /**
 * @return Configuration
 * @param config - Configuration
 * @param thresholdGroup - the ThresholdGroup to remove
 * @throws RemoteException
 */
public Configuration removeThresholdGroup(
	Configuration config,
	ThresholdGroup thresholdGroup)throws RemoteException;

    /**
 * @return Configuration
 * @param config - Configuration
 * @param rearmGroup - the RearmGroup to add
 * @throws RemoteException
 */
public Configuration addRearmGroup(
	Configuration config,
	RearmGroup rearmGroup)throws RemoteException;

    /**
 * @return Configuration
 * @param config - Configuration
 * @param rearmGroup - the RearmGroup to remove
 * @throws RemoteException
 */
public Configuration removeRearmGroup(
	Configuration config,
	RearmGroup rearmGroup)throws RemoteException;

    /**
 * @return Vector - of ThresholdGroups 
 * @param config - Configuration to interrogate
 * @throws RemoteException
 */
public Vector getThresholdGroups(
	Configuration config)throws RemoteException;

    /**
 * @return Vector - of RearmGroups 
 * @param config - Configuration to interrogate
 * @throws RemoteException
 */
public Vector getRearmGroups(
	Configuration config)throws RemoteException;

	
		/**
		 * @return Vector
		 * @param rg - RearmGroup to interrogate
		 * @param category - the category to lookup
		 * @throws RemoteException
		 */
		public Vector getRearmByCategory(
			RearmGroup rg,String category)throws RemoteException;
	
	
	/**
	 * @return Vector
	 * @param tg - ThresholdGroup to interrogate
	 * @param category - the category to lookup
	 * @throws RemoteException
	 */
	public Vector getThresholdByCategory(
		ThresholdGroup tg, String category)throws RemoteException;

    /**
 * @return Vector - of IntervalGroups 
 * @param config - Configuration to interrogate
 * @throws RemoteException
 */
public Vector getIntervalGroups(
	Configuration config)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param group - the AttributeGroup to add
     * @throws RemoteException
     */
	public Configuration addAttributeGroup(
		Configuration config,
		AttributeGroup group)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param group - the TargetGroup to add
     * @throws RemoteException
     */
	public Configuration addTargetGroup(
		Configuration config,
		TargetGroup group)throws RemoteException;

    /**
     * @return Configuration
     * @param name - the name of the Configuration to create
     * @param type - the type of configuration to create
     * @param interval - the interval of the attribute group
     * @param aliasOptions
     * @throws RemoteException
     */
	public Configuration createConfiguration(
	String name, 
	int type,
	int interval,
	int aliasOptions)throws RemoteException;

    /**
     * @return RealTimeResponse
     * @param id - the id of the collection request
     * @throws RemoteException
     */
	public RealTimeResponse getDataForCollectionRequest(
		UUID id)throws RemoteException;

    /**
     * @return boolean
     * @param id - the id of the collection request
     * @throws RemoteException
     */
	public boolean dataAvailableForCollectionRequest(
		UUID id)throws RemoteException;

    /**
     * @return Vector
     * @param config - Configuration to interrogate
     * @throws RemoteException
     */
	public Vector getTargetGroups(
		Configuration config)throws RemoteException;

    /**
     * Looks up the Threshold inside tg for the given attribute.
     */
    public Threshold getThresholdByAttribute(
	ThresholdGroup tg, 
	Attribute attr)throws RemoteException;

    /**
     * Looks up the Rearm inside rg for the given attribute, mirroring getThresholdByAttribute.
     */
    public Rearm getRearmByAttribute(
	RearmGroup rg, 
	Attribute attr)throws RemoteException;

    /**
     * @return id of the collection request
     * @param monitor - the monitor to collect from
     * @param config - the configuration to collect
     * @throws RemoteException
     * @throws ConnectIOException
     * @throws Exception
     */
	public UUID initiateDataCollection(
		MonitorInstance monitor, 
		Configuration config)throws RemoteException, ConnectIOException, Exception;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param group - the AttributeGroup to remove
     * @throws RemoteException
     */
	public Configuration removeAttributeGroup(
	Configuration config, 
	AttributeGroup group)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param group - the TargetGroup to remove
     * @throws RemoteException
     */
	public Configuration removeTargetGroup(
	Configuration config, 
	TargetGroup group)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration
     * @param group - the IntervalGroup to remove
     * @throws RemoteException
     */
	public Configuration removeIntervalGroup(
	Configuration config, 
	IntervalGroup group)throws RemoteException;

    /**
     * @return Configuration
     * @param config - Configuration to update
     * @throws RemoteException
     */
	public Configuration update(
		Configuration config)throws RemoteException;

    /**
     * @return Configuration
     * @param name - the name of the Configuration to create
     * @param type - the type of configuration to create
     * @param interval - the interval of the attribute group
     * @param aliasOptions
     * @throws RemoteException
     */
	public Configuration createRealTimeConfiguration(
	String name, 
	int type,
	int interval,
	int aliasOptions)throws RemoteException;

    /**
	 * @return EventDestination
	 * @param name - the name of the EventDestination to create
	 * @param type - the type of the EventDestination
	 * @throws RemoteException
	 */
public EventDestination createEventDestination(
	String name,
	int type)throws RemoteException;

    /**
	 * @return Vector - of EventDestinations
	 * @throws RemoteException
	 */
public Vector getEventDestinations()throws RemoteException;

    /**
	 * @return boolean
	 * @param EventDestination to verify/delete
	 * @throws RemoteException
	 */
public boolean removeEventDestination(
	EventDestination event)throws RemoteException;

    /**
     * @throws RemoteException 
     * @return ArrayList
     * @param ts - timestamp
     */
	public ArrayList getDeletedConfiguration(Timestamp ts)throws RemoteException;

    /**
     * @param group to initiate update
     * @throws RemoteException 
     */
	public void updateConfiguration(AttributeGroup group)throws RemoteException;

    /**
     * @param group to initiate update
     * @throws RemoteException 
     */
	public void updateConfiguration(ThresholdGroup group)throws RemoteException;

    /**
     * @param group to initiate update
     * @throws RemoteException 
     */
	public void updateConfiguration(RearmGroup group)throws RemoteException;

    /**
     * @param group to initiate update
     * @throws RemoteException 
     */
	public void updateConfiguration(IntervalGroup group)throws RemoteException;

    /**
     * @param group to initiate update
     * @throws RemoteException 
     */
	public void updateConfiguration(TargetGroup group)throws RemoteException;

	/**
	 * Gives the last update time for the configuration, which can be passed to
	 * getDeletedConfiguration as ts.
	 */
	public Timestamp getLastUpdatedConfigTimestamp(
		Configuration config)throws RemoteException;
	
	/**
	 * Returns a build string from the server side.
	 */
	public String getBuildString()throws RemoteException;

}
