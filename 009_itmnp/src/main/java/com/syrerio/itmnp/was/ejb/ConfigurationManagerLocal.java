/*
 * Declares the local EJB business view of the configuration manager. Calls are made in-process, so
 * initiateDataCollection is the only method that declares an RMI exception type. Configurations
 * are created, found by name, ID or type, and changed by adding or removing target, attribute,
 * interval, threshold and rearm groups. Event destinations, deleted-configuration queries and
 * real-time data collection are declared alongside.
 */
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

/**
 * @ejb.interface local-extends="javax.ejb.EJBLocalObject"
 */
public interface ConfigurationManagerLocal extends EJBLocalObject
{
  public Configuration createConfiguration(String name, int type, int interval, int duration);
  /**
   * Raw Vector return types throughout fix no element type, so callers cast each element
   * themselves.
   */
  public Vector getAllConfigurations();
  /**
   * Takes a name and an int type, the same pair that createConfiguration receives first, while
   * getAllConfigurationNamesByType takes the type alone.
   */
  public Configuration getConfigurationByName(String name, int type);
  public Configuration getConfigurationByID(UUID id);
  public Vector getAssignedMonitors(Configuration config);
  public Configuration update(Configuration config);
  /**
   * Each add and remove method takes the configuration and one group and returns a Configuration
   * rather than void.
   */
  public Configuration addTargetGroup(Configuration config, TargetGroup tGroup);
  public Configuration removeTargetGroup(Configuration config, TargetGroup tGroup);
  public Vector getTargetGroups(Configuration config);
  public Configuration addAttributeGroup(Configuration config, AttributeGroup aGroup);
  public Configuration removeAttributeGroup(Configuration config, AttributeGroup aGroup);
  public Vector getAttributeGroups(Configuration config);
  public Configuration addIntervalGroup(Configuration config, IntervalGroup iGroup);
  public Configuration removeIntervalGroup(Configuration config, IntervalGroup iGroup);
  public Vector getIntervalGroups(Configuration config);
  public EventDestination createEventDestination(String name, int type);
  public Vector getEventDestinations();
  public boolean removeEventDestination(EventDestination eventDest);
  public Configuration addThresholdGroup(Configuration config, ThresholdGroup tGroup);
  public Configuration removeThresholdGroup(Configuration config, ThresholdGroup tGroup);
  public Vector getThresholdGroups(Configuration config);
  public Configuration addRearmGroup(Configuration config, RearmGroup rGroup);
  public Configuration removeRearmGroup(Configuration config, RearmGroup rGroup);
  public Vector getRearmGroups(Configuration config);
  public Configuration removeMonitorConfig(Configuration config);
  /**
   * Returns an ArrayList rather than a Vector; getLastUpdatedConfigTimestamp yields the same
   * java.sql.Timestamp type, which can be passed here.
   */
  public ArrayList getDeletedConfiguration(Timestamp lastUpdatedTime);
  public Timestamp getLastUpdatedConfigTimestamp(Configuration Config);
  public Threshold getThresholdByAttribute(ThresholdGroup tGroup, Attribute attribute);
  public Rearm getRearmByAttribute(RearmGroup rGroup, Attribute attribute);
  /**
   * The category variants return a Vector, while the per-attribute lookups above return a single
   * Threshold or Rearm.
   */
  public Vector getThresholdByCategory(ThresholdGroup tGroup, String categoryName);
  public Vector getRearmByCategory(RearmGroup rGroup, String categoryName);
  public String getBuildString();
  public Vector getAllConfigurationNamesByType(int type);
  
  public Configuration createRealTimeConfiguration(String string, int intType, int intConfigType, int intDuration);
  public boolean dataAvailableForCollectionRequest(UUID id);
  public RealTimeResponse getDataForCollectionRequest(UUID id);
  /**
   * Returns a UUID, the type that dataAvailableForCollectionRequest and
   * getDataForCollectionRequest take; ConnectIOException is an RMI exception, and the broad
   * Exception clause forces callers to catch Exception.
   */
  public UUID initiateDataCollection(MonitorInstance monitor, Configuration config) throws ConnectIOException, Exception;
  
  /**
   * Overloaded by group type: the overload is chosen at compile time from the argument's declared
   * type.
   */
  public void updateConfiguration(AttributeGroup attrs);
  public void updateConfiguration(ThresholdGroup thresholds);
  public void updateConfiguration(RearmGroup rearms);
  public void updateConfiguration(IntervalGroup intervals);
  public void updateConfiguration(TargetGroup targets);
  
  /****
   * Get configuration with UUID and group type
   */
  public Configuration getConfigurationByIDAndType( UUID id, int groupType );
}
