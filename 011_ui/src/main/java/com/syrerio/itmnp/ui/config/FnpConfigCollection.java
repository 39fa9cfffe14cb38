package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.AttributeManagerBean;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.IntervalManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.ejb.ThresholdManagerBean;
import com.syrerio.itmnp.was.value.AttributeGroup;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.IntervalGroup;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.TargetGroup;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

public class FnpConfigCollection implements Serializable, FnpConfigConstants
{

	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor Inc.\n"
			+ "5698-FNP\n"
			+ "(C) Copyright Example Vendor Inc. 2004.  All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor Inc.\n\n";

	protected FnpEventDestinationList eventDestinations_ = null;

	/**
	 * The next number tried for generated resource definition names. It starts at 1 and only
	 * grows.
	 */
	protected int lastResDefNameNdx_ = 1;
	protected TreeSet communityNames_ = null;
	protected HashMap adminKeyValPairs_ = null;
	protected FnpDefaultSNMPPrefs snmpPrefs_ = null;
	
	/**
	 * The three type codes are taken from AttributeManagerBean so that the values used in
	 * retrieveDataDefsByType match those stored by the attribute manager.
	 */
	protected static final int CS390_TYPE_ = AttributeManagerBean.CS390TYPE;
	protected static final int SNMP_TYPE_ = AttributeManagerBean.SNMPTYPE;
	protected static final int ICMP_TYPE_ = AttributeManagerBean.ICMPTYPE;

	// Admin key used to check that the database round-trips a value.
	static final String DB_CHECK_OPERATION_KEY = "DB_CHECK_OPERATION";

	/****************************************************************************************
	 * Static Vars for RAS trace and logging
	 ****************************************************************************************/

	private static RASMessageLogger msgLogger_ = null;
	private static RASTraceLogger trcLogger_ = null;
	private static final String CLASSNAME_ = FnpConfigCollection.class.getName();

	/****************************************************************************************
	 * Static Method names for RAS Trace
	 ****************************************************************************************/
	private static final String METHOD_NAME_isDBWorking_ = "isDBWorking";
	private static final String METHOD_NAME_getSNMPPrefs_ = "getSNMPPrefs";
	private static final String METHOD_NAME_getEventDestinations_ = "getEventDestinations";

	public final static int WITH_NO_DEFINITIONS_ = 0;
	public final static int WITH_DEFINITIONS_ = 1;
	public final static int WITH_OR_WITHOUT_DEFINITIONS_ = 2;

	private static final String METHOD_NAME_getMonitorsByType_ = "getMonitorsByType";
	private static final String METHOD_NAME_getAllMonitors_ = "getAllMonitors";
	private static final String METHOD_NAME_getAllZosMonitors_ = "getAllZosMonitors";
	private static final String METHOD_NAME_getAllZosMonitorsWithoutDefs_ =
		"getAllZosMonitorsWithoutDefs";
	private static final String METHOD_NAME_getMonDefsByType_ = "getMonDefsByType";
	private static final String METHOD_NAME_getAllMonitorDefinitions_ = "getAllMonitorDefinitions";
	private static final String METHOD_NAME_getAllZosMonitorDefinitions_ =
		"getAllZosMonitorDefinitions";
	private static final String METHOD_NAME_getAllSNMPMonitorDefinitions_ =
		"getAllSNMPMonitorDefinitions";
	private static final String METHOD_NAME_getAllICMPMonitorDefinitions_ =
		"getAllICMPMonitorDefinitions";
	private static final String METHOD_NAME_getMonitorDefinitionByNameAndType_ =
		"getMonitorDefinitionByNameAndType";
	private static final String METHOD_NAME_getMonitorsForDefinition_ = "getMonitorsForDefinition";
	private static final String METHOD_NAME_deleteDefinition_ = "deleteDefinition";
	private static final String METHOD_NAME_updateDefinitionMonitorSet_ =
		"updateDefinitionMonitorSet";
	private static final String METHOD_NAME_getResDefByName_ = "getResDefByName";
	private static final String METHOD_NAME_getZosResDefByName_ = "getZosResDefByName";
	private static final String METHOD_NAME_getTargetGroupByName_ = "getTargetGroupByName";
	private static final String METHOD_NAME_getDataDefByNameAndType_ = "getDataDefByNameAndType";
	private static final String METHOD_NAME_getAttributeGroupByNameAndType_ =
		"getAttributeGroupByNameAndType";
	private static final String METHOD_NAME_addResourceDef_ = "addResourceDef";
	private static final String METHOD_NAME_updateResourceDef_ = "updateResourceDef";
	private static final String METHOD_NAME_retrieveAllResourceDefinitionNames_ =
		"retrieveAllResourceDefinitionNames";
	private static final String METHOD_NAME_getNextAvailResDefName_ = "getNextAvailResDefName";

	/**
	 * Each prefix includes its delimiter, so only names of the form prefix, delimiter, rest are
	 * treated as real-time.
	 */
	protected static final String[] REALTIME_PREFIXES_ =
		{
			FnpRealTimeICMPData.PING_NAME_PREFIX_ + FnpRealTimeICMPData.NAME_DELIM_,
			FnpRealTimeICMPData.TRACEROUTE_NAME_PREFIX_ + FnpRealTimeICMPData.NAME_DELIM_};

	private static final String METHOD_NAME_isARealTimeAttributeGroup_ =
		"isARealTimeAttributeGroup";
	private static final String METHOD_NAME_retrieveDataDefsByType_ = "retrieveDataDefsByType";
	private static final String METHOD_NAME_getAllZosDataDefinitions_ = "getAllZosDataDefinitions";
	private static final String METHOD_NAME_getAllSNMPDataDefinitions_ =
		"getAllSNMPDataDefinitions";
	private static final String METHOD_NAME_getAllICMPDataDefinitions_ =
		"getAllICMPDataDefinitions";
	private static final String METHOD_NAME_addDataDef_ = "addDataDef";
	private static final String METHOD_NAME_updateDataDef_ = "updateDataDef";
	private static final String METHOD_NAME_getAllThresholdDefNames_ = "getAllThresholdDefNames";
	private static final String METHOD_NAME_getAllZosThresholdDefinitionNames_ =
		"getAllZosThresholdDefinitionNames";
	private static final String METHOD_NAME_getAllSNMPThresholdDefinitionNames_ =
		"getAllSNMPThresholdDefinitionNames";
	private static final String METHOD_NAME_getAllICMPThresholdDefinitionNames_ =
		"getAllICMPThresholdDefinitionNames";
	private static final String METHOD_NAME_getThresholdDefByNameAndType_ =
		"getThresholdDefByNameAndType";
	private static final String METHOD_NAME_getZosThresholdDefByName_ = "getZosThresholdDefByName";
	private static final String METHOD_NAME_getSNMPThresholdDefByName_ =
		"getSNMPThresholdDefByName";
	private static final String METHOD_NAME_getICMPThresholdDefByName_ =
		"getICMPThresholdDefByName";
	private static final String METHOD_NAME_retrieveAllThresholdDefsByType_ =
		"retrieveAllThresholdDefsByType";
	private static final String METHOD_NAME_addMonitorDefinition_ = "addMonitorDefinition";
	private static final String METHOD_NAME_updateMonitorDefinition_ = "updateMonitorDefinition";
	private static final String METHOD_NAME_retrieveSchedulesFromDB_ =
		"retrieveSchedulesFromDB";
	private static final String METHOD_NAME_getAllSchedules_ = "getAllSchedules";
	private static final String METHOD_NAME_getScheduleByName_ = "getScheduleByName";
	private static final String METHOD_NAME_addSchedule_ = "addSchedule";
	private static final String METHOD_NAME_updateSchedule_ = "updateSchedule";
	private static final String METHOD_NAME_addThresholdDef_ = "addThresholdDef";
	private static final String METHOD_NAME_updateThresholdDef_ = "updateThresholdDef";
	private static final String METHOD_NAME_storeMonitorDefInDB_ = "storeMonitorDefInDB";
	private static final String METHOD_NAME_storeMonitorInDB_ = "storeMonitorInDB";
	private static final String METHOD_NAME_getMonDefNamesByType_ = "getMonDefNamesByType";

	/**************************************************************************************
	 * Class block execution This will execute as part of Class Loading and *needs* 
	 * to occur exactly once per class loaded.
	 * 
	 * **************************************************************************************
	 */

	static
	{

		Manager mgr = Manager.getManager();

		msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);

		trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}

	/****************************************************************************************
	 *  Ctor
	 *
	 ****************************************************************************************/

	protected FnpConfigCollection()
	{

	}

	/**
	 * Determines whether the database is actually up and running, or not.
	 * @return true or false, depending on whether the database is up and
	 * running.
	 * @throws FnpDBErrorException if the database cannot be queried for some reason.
	 */
	public static boolean isDBWorking() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_isDBWorking_;

		boolean fIsDBWorking = false;
		String timestamp = new Long(new Date().getTime()).toString();

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					CLASSNAME_,
					methodName);

			// Set the special database checking operation
			FnpKeyValPairMgr.setKeyValuePair(
				null,
				FnpKeyType.ADMIN,
				DB_CHECK_OPERATION_KEY,
				timestamp);

			// And get it back.
			String checkDBResult =
				FnpKeyValPairMgr.getKeyStringValue(null, FnpKeyType.ADMIN, DB_CHECK_OPERATION_KEY);
			fIsDBWorking = timestamp.equals(checkDBResult);

		} catch (FnpInvalidParmException e)
		{
			// No key-value pair manager means the database ain't there.
			fIsDBWorking = false;

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					CLASSNAME_,
					methodName,
					Boolean.valueOf(fIsDBWorking));

		}

		return fIsDBWorking;
	}

	public FnpDefaultSNMPPrefs getSNMPPrefs() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getSNMPPrefs_;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			// The preferences object is created on first use and then cached in this instance.
			// Later calls return the same object without reading the database again.
			if (snmpPrefs_ == null)
			{
				snmpPrefs_ = new FnpDefaultSNMPPrefs();
			}

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					snmpPrefs_);

		}

		return snmpPrefs_;
	}

	/**
	 * @return The current list of event destinations in the database.
	 * @throws FnpDBErrorException If there is no DB connection.
	 */
	public FnpEventDestinationList getEventDestinations() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getEventDestinations_;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			// The destination list is created on first use and cached. A later change in the
			// database is only seen through the cached object.
			if (eventDestinations_ == null)
			{
				eventDestinations_ = new FnpEventDestinationList();
			}

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					eventDestinations_);
		}

		return eventDestinations_;
	}

	/**
	 * Builds z/OS monitor wrappers for every monitor instance and keeps those that match
	 * monitorType and fDefReqmt. A null monitorType keeps every type.
	 */
	protected FnpMonitorSet getMonitorsByType(FnpMonitorType monitorType, int fDefReqmt)
		throws FnpDBErrorException
	{

		final String methodName = METHOD_NAME_getMonitorsByType_;

		FnpMonitorSet monitorsOfType = null;

		MonitorInstanceManager monitorInstMgr = null;
		NodeManager nodeMgr = null;

		Vector dbConfigs = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monitorType,
					new Integer(fDefReqmt));

			monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
			nodeMgr = FnpMgrHelper.getNodeMgr();

			Vector monitors = monitorInstMgr.getAllMonitorInstances();

			monitorsOfType = new FnpMonitorSet(monitors.size());

			Iterator i = monitors.iterator();

			while (i.hasNext())
			{

				MonitorInstance currDbMonInst = (MonitorInstance) i.next();

				FnpMonitor currMon = null;

				try
				{
					// Every instance is wrapped as a z/OS monitor. One that cannot be wrapped is
					// traced and skipped rather than failing the whole list.
					currMon = new FnpZosMonitor(currDbMonInst, nodeMgr);

				} catch (Exception e)
				{
					if (trcLogger_.isLoggable(8L))
						trcLogger_.exception(
							8L,
							this,
							methodName,
							e);

					continue;
				}

				boolean fInclude = false;

				// No type filter means just put 'em all in
				if (monitorType == null)
				{
					fInclude = true;
				} else if (monitorType == currMon.getMonitorType())
				{
					// the passed type agrees with check performed, so it's cool.
					fInclude = true;
				}

				if (fInclude)
				{
					try
					{
						dbConfigs = monitorInstMgr.getConfiguration(currDbMonInst);

						// WITH_NO_DEFINITIONS_ keeps only monitors with no configurations and
						// WITH_DEFINITIONS_ only those with at least one; a null vector counts as
						// none. WITH_OR_WITHOUT_DEFINITIONS_, or any other value, applies no
						// filter.
						switch (fDefReqmt)
						{

							case WITH_NO_DEFINITIONS_ :
								{
									if (dbConfigs != null && dbConfigs.size() > 0)
									{
										fInclude = false;
									}
									break;
								}
							case WITH_DEFINITIONS_ :
								{
									if (dbConfigs == null || dbConfigs.size() == 0)
									{
										fInclude = false;
									}
								}
						}

						if (fInclude)
						{
							monitorsOfType.addMonitor(currMon);
						}
					} catch (FnpDuplicateException e)
					{
						// No action - don't include the config.
					}

				}
			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);

		} finally
		{
			// Both managers are released here whether the listing succeeds or fails.
			FnpMgrHelper.removeMgr(monitorInstMgr);
			FnpMgrHelper.removeMgr(nodeMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monitorsOfType);

		}

		return monitorsOfType;
	}

	/**
	 * Get the list of monitors configured in the database associated with this
	 * Java Real Monitor Configuration Bean.
	 * 
	 * @return A Monitor Set containing the list of monitors.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonitorSet getAllMonitors() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllMonitors_;

		FnpMonitorSet monitorSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monitorSet = getMonitorsByType(null, FnpConfigCollection.WITH_OR_WITHOUT_DEFINITIONS_);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monitorSet);
		}

		return monitorSet;

	}

	/**
	 * Get the list of ZOS monitors configured in the database associated with
	 * this Java Real Monitor Configuration Bean.
	 * 
	 * @return A Monitor Set containing the list of monitors.
	 */
	public FnpMonitorSet getAllZosMonitors() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllZosMonitors_;

		FnpMonitorSet monitorSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monitorSet =
				getMonitorsByType(FnpMonitorType.ZOS, FnpConfigCollection.WITH_OR_WITHOUT_DEFINITIONS_);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monitorSet);

		}

		return monitorSet;
	}

	/**
	 * Get the list of ZOS monitors configured in the database associated with
	 * this Java Real Monitor Configuration Bean, for which there are no
	 * definitions applied.
	 * 
	 * @return A Monitor Set containing the list of monitors.
	 */
	public FnpMonitorSet getAllZosMonitorsWithoutDefs() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllZosMonitorsWithoutDefs_;

		FnpMonitorSet monitorSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monitorSet =
				getMonitorsByType(FnpMonitorType.ZOS, FnpConfigCollection.WITH_NO_DEFINITIONS_);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monitorSet);
		}

		return monitorSet;

	}

	protected FnpMonDefSet getMonDefsByType(FnpDataType defType) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getMonDefsByType_;

		ConfigurationManager configMgr = null;
		NodeManager nodeMgr = null;

		FnpMonDefSet monDefSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					defType);

			FnpMonitorDefinition monDef = null;

			configMgr = FnpMgrHelper.getConfigurationMgr();
			nodeMgr = FnpMgrHelper.getNodeMgr();

			Vector configs = configMgr.getAllConfigurations();

			monDefSet = new FnpMonDefSet(configs.size());

			Iterator i = configs.iterator();

			while (i.hasNext())
			{
				Configuration currConfig = (Configuration) i.next();

				// Real-time configurations never appear in the definition set, even when no type
				// filter is given.
				if (currConfig.isRealTime())
				{
					// Real-time configurations are skipped.

					continue;

				}

				monDef = null;

				int configType = currConfig.getType();

				// We'll include it if:
				// 1) There's no filtering type, or
				// 2) The config type matches
				if (defType == null || configType == defType.getDBDataType())
				{

					// DB config types: 1 = z/OS, 3 = SNMP, 2 = ICMP
					if (configType == 1)
					{
						monDef = new FnpZosMonitorDefinition(currConfig);
					} else if (configType == 3)
					{
						monDef = new FnpSNMPMonitorDefinition(currConfig);
					} else if (configType == 2)
					{
						monDef = new FnpICMPMonitorDefinition(currConfig);
					}

				}

				// A duplicate definition is dropped silently, so the set holds each definition at
				// most once.
				if (monDef != null)
				{
					try
					{
						monDefSet.addMonDefinition(monDef);

					} catch (FnpDuplicateException e2)
					{
						// No action - don't include the duplicate

					}

				}

			}
		} catch (Exception e)
		{
			final String msg = "Error retrieving monitor definitions from DB.";

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

			throw new FnpDBErrorException(msg, e);

		} finally
		{
			FnpMgrHelper.removeMgr(nodeMgr);

			FnpMgrHelper.removeMgr(configMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDefSet);

		}

		return monDefSet;

	}

	public FnpMonDefSet getAllMonitorDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllMonitorDefinitions_;

		FnpMonDefSet monDefSet = null;

		try
		{ // finally

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDefSet = getMonDefsByType(null);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDefSet);
		}

		return monDefSet;
	}

	/**
	 * This method returns a Monitor Definition Set containing the list of
	 * Monitor Definitions.
	 * 
	 * @return A Monitor Definition Set containing the list of Monitor
	 * Definitions.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonDefSet getAllZosMonitorDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllZosMonitorDefinitions_;

		FnpMonDefSet monDefSet = null;

		try
		{ // finally

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDefSet = getMonDefsByType(FnpDataType.ZOS);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDefSet);
		}

		return monDefSet;

	}

	/**
	 * This method returns a Monitor Definition Set containing the list of SNMP
	 * Monitor Definitions.
	 * 
	 * @return A Monitor Definition Set containing the list of SNMP Monitor
	 * Definitions.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonDefSet getAllSNMPMonitorDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllSNMPMonitorDefinitions_;

		FnpMonDefSet monDefSet = null;

		try
		{ // finally

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDefSet = getMonDefsByType(FnpDataType.SNMP);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDefSet);
		}

		return monDefSet;
	}

	/**
	 * This method returns a Monitor Definition Set containing the list of ICMP
	 * Monitor Definitions.
	 * 
	 * @return A Monitor Definition Set containing the list of ICMP Monitor
	 * Definitions.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonDefSet getAllICMPMonitorDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllICMPMonitorDefinitions_;

		FnpMonDefSet monDefSet = null;

		try
		{ // finally

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDefSet = getMonDefsByType(FnpDataType.ICMP);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDefSet);

		}

		return monDefSet;
	}

	/**
	 * Returns a Monitor Definition having the specified name and type.
	 * 
	 * @param monitorDefName The name of the Monitor Definition to retrieve.
	 * @return The Monitor Definition, or null if the Monitor Definition was not
	 * found.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonitorDefinition getMonitorDefinitionByNameAndType(
		String monitorDefName,
		FnpDataType monDefType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getMonitorDefinitionByNameAndType_;

		ConfigurationManager configMgr = null;
		Configuration config = null;

		FnpMonitorDefinition monDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			configMgr = FnpMgrHelper.getConfigurationMgr();

			// The lookup is by name and type together. A null monDefType causes a
			// NullPointerException, which is wrapped as FnpDBErrorException.
			config = configMgr.getConfigurationByName(monitorDefName, monDefType.getDBDataType());

			if (config != null)
			{

				// DB config types: 1 = z/OS, 3 = SNMP, 2 = ICMP
				if (config.getType() == 1)
				{
					monDef = new FnpZosMonitorDefinition(config);
				} else if (config.getType() == 3)
				{
					monDef = new FnpSNMPMonitorDefinition(config);

				}
				// Types 1, 3 and 2 are mutually exclusive values, so this separate check never
				// overrides a definition built above.
				if (config.getType() == 2)
				{
					monDef = new FnpICMPMonitorDefinition(config);

				}

			}
		} catch (Exception e)
		{
			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(configMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDef);

		}

		return monDef;
	}

	/**
	 * Returns a set of Monitors that use the specified Monitor Definition.
	 * 
	 * @param monitorDefToFind The Monitor Definition whose monitors are wanted.
	 * 
	 * @return The set of monitors using the Monitor Definition.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 */
	public FnpMonitorSet getMonitorsForDefinition(FnpMonitorDefinition monitorDefToFind)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getMonitorsForDefinition_;

		NodeManager nodeMgr = null;

		Vector dbConfigs = null;

		FnpMonitorSet monitorsForDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			nodeMgr = FnpMgrHelper.getNodeMgr();

			// The result is built from the definition's own using-monitor map, not from a fresh
			// database query. A monitor that cannot be added is traced and left out.
			ArrayList dbMonitorDefMap = monitorDefToFind.getUsingMonitorDefMap();

			monitorsForDef = new FnpMonitorSet(dbMonitorDefMap.size());

			Iterator i = dbMonitorDefMap.iterator();
			while (i.hasNext())
			{

				try
				{

					// Each entry of the using-monitor map is expected to be an FnpMonCfgListPair
					// whose monitor is wrapped as z/OS. Entries that fail to cast or wrap are
					// traced and left out.
					FnpMonCfgListPair currMonCfgListPair = (FnpMonCfgListPair) i.next();

					// for now we assume each existing monitor is a ZOS
					// monitor....
					monitorsForDef.addMonitor(
						new FnpZosMonitor(currMonCfgListPair.getMonitor(), nodeMgr));

				} catch (Exception e)
				{
					if (trcLogger_.isLoggable(8L))
						trcLogger_.exception(
							8L,
							this,
							methodName,
							e);

					// no action -- just don't include in collection
				}

			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(nodeMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monitorsForDef);

		}

		return monitorsForDef;
	}

	/**
	 * removes a definition from the database.
	 * @param monitorDefToDelete
	 * @throws FnpDBErrorException when the database could not be updated.
	 */
	public void deleteDefinition(FnpMonitorDefinition monitorDefToDelete) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_deleteDefinition_;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			// Deleting is the update path with the delete flag set and no new monitor set, so the
			// definition is unplugged from its monitors before it is removed.
			updateDefinitionMonitorSet(monitorDefToDelete, true, null);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
	 * Detaches the definition's configuration from all monitors listed in its using-monitor map,
	 * and, when fDeleteDefinition is true, also deletes the configuration. Any failure outside the
	 * per-monitor loop is wrapped in FnpDBErrorException.
	 */
	public void updateDefinitionMonitorSet(
		FnpMonitorDefinition monitorDefToUpdate,
		boolean fDeleteDefinition,
		FnpMonitorSet newMonitorSet)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_updateDefinitionMonitorSet_;

		NodeManager nodeMgr = null;
		MonitorInstanceManager monitorInstMgr = null;
		ConfigurationManager configMgr = null;

		Vector dbConfigs = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monitorDefToUpdate.getMonDefName(),
					newMonitorSet);

			configMgr = FnpMgrHelper.getConfigurationMgr();

			Configuration config = monitorDefToUpdate.getAsConfiguration(configMgr);

			// When the definition has no stored configuration, nothing is unplugged or deleted and
			// the method returns normally.
			if (config != null)
			{

				nodeMgr = FnpMgrHelper.getNodeMgr();
				monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();

				// First, unplug everything
				ArrayList dbMonitorToDefMap = monitorDefToUpdate.getUsingMonitorDefMap();

				Iterator i = dbMonitorToDefMap.iterator();
				while (i.hasNext())
				{

					try
					{

						FnpMonCfgListPair currMonCfgListPair = (FnpMonCfgListPair) i.next();

						MonitorInstance currDbMon = currMonCfgListPair.getMonitor();

						monitorInstMgr.removeConfiguration(currDbMon, config);
						monitorInstMgr.update(currDbMon);

					} catch (Exception e)
					{
						if (trcLogger_.isLoggable(8L))
							trcLogger_.exception(
								8L,
								this,
								methodName,
								e);

						// Continue - we want to attempt to unplug from all monitors! 
					}

				}

				// If deleting, remove it from the database, too.
				if (fDeleteDefinition)
				{
					configMgr.removeMonitorConfig(config);
				}

			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(configMgr);
			FnpMgrHelper.removeMgr(nodeMgr);
			FnpMgrHelper.removeMgr(monitorInstMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

		return;
	}

	/**
	 * Returns the resource definition having the specified target group name.
	 * 
	 * @param resDefNameToGet The name of the target group to get.
	 * @return Resource definition having the specified target group name.
	 * @throws FnpDBErrorException Thrown if an error occurs with database access.
	 */
	public FnpMonResDef getResDefByName(String resDefNameToGet) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getResDefByName_;

		FnpMonResDef resDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefNameToGet);

			// A missing group yields null rather than an exception. Lookup failures are rewrapped
			// with the name in the message.
			TargetGroup trgGrp = getTargetGroupByName(resDefNameToGet);
			if (trgGrp != null)
			{
				Vector targets = trgGrp.getContents();
				// Every target group is returned as a distributed resource definition, whatever
				// kind of targets it holds.
				resDef = new FnpDistMonResDef(targets);
				resDef.setName(resDefNameToGet);
			}
		} catch (Exception e)
		{
			String msg = "Get Target group failed. Name = " + resDefNameToGet;
			throw new FnpDBErrorException(msg, e);
		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					resDef);

		}

		return resDef;
	}

	/**
	 * Returns the z/OS ONLY  resource definition having the specified target group name.
	 * 
	 * @param resDefNameToGet
	 *            The name of the target group to get.
	 * @return Resource definition having the specified target group name.
	 */
	public FnpZosMonResDef getZosResDefByName(String resDefNameToGet) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getZosResDefByName_;

		FnpZosMonResDef zosResDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefNameToGet);

			TargetGroup trgGrp = getTargetGroupByName(resDefNameToGet);
			if (trgGrp != null)
			{
				Vector targets = trgGrp.getContents();
				zosResDef = new FnpZosMonResDef(targets);
				zosResDef.setName(resDefNameToGet);
			}
		} catch (Exception e)
		{
			String msg = "Get Target group failed. Name = " + resDefNameToGet;
			
			throw new FnpDBErrorException(msg, e);
		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					zosResDef);

		}

		return zosResDef;
	}

	/**
	 * Returns the target group having the specified name.
	 * 
	 * @param targetGrpNameToGet
	 *            The name of the target group to get.
	 * @return Target Group having the specified name.
	 */
	protected TargetGroup getTargetGroupByName(String targetGrpNameToGet)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getTargetGroupByName_;

		TargetGroup targetGrp = null;
		TargetManager targetMgr = null;
		TargetGroup trgGrp = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					targetGrpNameToGet);

			targetMgr = FnpMgrHelper.getTargetMgr();

			trgGrp = targetMgr.getTargetGroupByName(targetGrpNameToGet);
			targetGrp = trgGrp;

		} catch (Exception e)
		{
			String msg = "Get Target group failed. Name = " + targetGrpNameToGet;
			throw new FnpDBErrorException(msg, e);
		} finally
		{
			FnpMgrHelper.removeMgr(targetMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					trgGrp);

		}

		return targetGrp;
	}

	/**
	 * Returns an data definition with the specified name and type.
	 * 
	 * @param dataDefNameToGet name of the attribute group to retrieve
	 * @param dataDefType the type (ZOS, SNMP, ICMP) of the data definition to
	 * retrieve.
	 * @return the data definition for the specified name & type, or null if
	 * no such definition was found in the database.
	 * @throws FnpDBErrorException
	 *         Thrown if an error occurs with database access.
	 */
	public FnpMonDataDef getDataDefByNameAndType(String dataDefNameToGet, FnpDataType dataDefType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getDataDefByNameAndType_;

		AttributeManager attribMgr = null;
		AttributeGroup attribGrp = null;
		FnpMonDataDef dataDef = null;
		Integer groupType = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					dataDefNameToGet,
					dataDefType);

			attribMgr = FnpMgrHelper.getAttributeMgr();

			attribGrp = attribMgr.getAttributeGroupByNameAndType(
				dataDefNameToGet,
				dataDefType.getDBDataTypeInteger());

			if (attribGrp != null)
			{
				groupType = attribGrp.getType();
				// Only the three known attribute group types produce a data definition. Any other
				// type yields null, exactly as if no group had been found.
				if (groupType.equals(AttributeManagerBean.cs390Type))
				{
					dataDef = new FnpZosMonDataDef(attribGrp, attribMgr);
				} else if (groupType.equals(AttributeManagerBean.snmpType))
				{
					dataDef = new FnpSNMPMonDataDef(attribGrp, attribMgr);
				} else if (groupType.equals(AttributeManagerBean.icmpType))
				{
					dataDef = new FnpICMPMonDataDef(attribGrp, attribMgr);
				} else
				{
					if (trcLogger_.isLoggable(16L))
					{
						String traceMsg = "Unknown attribute group type. name=" +
								dataDefNameToGet + " type=" + groupType;
	
						trcLogger_.trace(
							16L,
							this,
							methodName,
							traceMsg);
					}
					

					// No action here - we won't return an attribute group
					//  that's of no use to us.
				}
			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(attribMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					dataDef);

		}

		return dataDef;
	}

	/**
	 * Returns an attribute group with the specified name and type.
	 * 
	 * @param dataDefNameToGet
	 * @param dataDefType
	 * @return the attribute group for the specified name & type, or null if no
	 * such attribute group was found.
	 * 
	 * @throws FnpDBErrorException
	 *         Thrown if an error occurs with database access.
	 */
	protected AttributeGroup getAttributeGroupByNameAndType(
		String dataDefNameToGet,
		FnpDataType dataDefType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAttributeGroupByNameAndType_;

		// Returns the raw attribute group for a name and type, or null. Callers use this for
		// existence checks without building a data definition.
		AttributeManager attribMgr = null;
		AttributeGroup attribGrp = null;
		FnpMonDataDef dataDef = null;
		Integer groupType = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					dataDefNameToGet,
					dataDefType);

			attribMgr = FnpMgrHelper.getAttributeMgr();

			attribGrp = attribMgr.getAttributeGroupByNameAndType(
				dataDefNameToGet,
				dataDefType.getDBDataTypeInteger());

		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(attribMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					attribGrp);

		}

		return attribGrp;
	}

	/**
	 * Adds the specified resource definition to the database.
	 * 
	 * @param resDefToAdd
	 *            Resource definition to add to database.
	 * @throws FnpDBErrorException Thrown if an error occurs with database
	 * access.
	 * @throws FnpDuplicateException Thrown if the resource definitions is
	 * already existing in the database.
	 */
	public void addResourceDef(FnpMonResDef resDefToAdd)
		throws FnpDBErrorException, FnpDuplicateException
	{
		final String methodName = METHOD_NAME_addResourceDef_;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefToAdd.getName());

			// With no polling parameters given, a fresh FnpSNMPPollingParmsForDef is used, so the
			// targets carry whatever that default object holds.
			addResourceDef(resDefToAdd, new FnpSNMPPollingParmsForDef());

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	/**
	 * Adds the specified resource definition to the database.
	 * 
	 * @param resDefToAdd
	 * Resource definition to add to database.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 * @throws FnpDuplicateException
	 * Thrown if the resource definitions is already existing in the database.
	 */
	public void addResourceDef(FnpMonResDef resDefToAdd, FnpSNMPPollingParmsForDef pollingParms)
		throws FnpDBErrorException, FnpDuplicateException
	{
		final String methodName = METHOD_NAME_addResourceDef_;

		String resDefName = null;

		TargetManager targetMgr = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefToAdd.getName(),
					pollingParms);
			resDefName = resDefToAdd.getName();
			targetMgr = FnpMgrHelper.getTargetMgr();
			// The duplicate check runs before the global SNMP settings are saved, so a rejected
			// duplicate changes nothing.
			TargetGroup trgGrp = targetMgr.getTargetGroupByName(resDefName);
			if (trgGrp != null)
			{
				String msg = "Attempt to add duplicate resource definition. Name = " + resDefName;
				FnpDuplicateException dupExc = new FnpDuplicateException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						dupExc);

				throw dupExc;
			}

			// Save the global SNMP settings.
			resDefToAdd.saveNodeGlobalSnmpPollingParmsToDB();
			
			// Convert the definition into a Vector of Targets - these implicitly include
			//  the polling parms.
			Vector targets = resDefToAdd.getAsTargetVector(pollingParms);

			// Create a Target Group:
			trgGrp = targetMgr.createTargetGroup(resDefName);
			// A null target group from create is turned into FnpInvalidParmException, which the
			// generic catch below then rewraps as FnpDBErrorException.
			if (trgGrp == null)
			{
				String msg =
					"Target group creation failed in DB. Name = " + resDefName;
				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}
			trgGrp.setContents(targets);
			targetMgr.update(trgGrp);

		} catch (FnpDuplicateException e)
		{
			throw e;
		} catch (Exception e)
		{
			String msg = "Target group create failed. Name = " + resDefName;

			throw new FnpDBErrorException(msg, e);
		} finally
		{
			FnpMgrHelper.removeMgr(targetMgr);
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
		return;
	}

	/**
	 * Updates the specified resource definition to the database.
	 * 
	 * @param resDefToUpdate
	 *            Resource definition to update in the database.
	 * @throws FnpDBErrorException
	 *             Thrown if an error occurs with database access.
	 * @throws FnpInvalidParmException
	 *             Thrown if the resource definitions is not a valid definition.
	 */
	public void updateResourceDef(FnpMonResDef resDefToUpdate)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateResourceDef_;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefToUpdate.getName());

			updateResourceDef(resDefToUpdate, new FnpSNMPPollingParmsForDef());

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
        * Updates the specified resource definition to the database.
        * 
        * @param resDefToUpdate
        * Resource definition to update in the database.
        * @throws FnpDBErrorException
        * Thrown if an error occurs with database access.
        * @throws FnpInvalidParmException
        * Thrown if the resource definitions is not a valid definition.
        */
	public void updateResourceDef(FnpMonResDef resDefToUpdate, FnpSNMPPollingParmsForDef pollingParms)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateResourceDef_;

		String resDefName = null;

		TargetManager targetMgr = null;

		try
		{
			resDefName = resDefToUpdate.getName();

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					resDefName);

			// Existence is checked through getResDefByName, and the target group is looked up
			// again further down. Both a missing definition and a missing group give
			// FnpInvalidParmException.
			FnpMonResDef resDefFound = getResDefByName(resDefName);
			if (resDefFound == null)
			{
				String msg = "Resource definition not found. Name = " + resDefName;
				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			// Save the global SNMP settings.
			resDefToUpdate.saveNodeGlobalSnmpPollingParmsToDB();
			
			// Convert the definition into a Vector of Targets - these implicitly include
			//  the polling parms.
			Vector targets = resDefToUpdate.getAsTargetVector(pollingParms);

			targetMgr = FnpMgrHelper.getTargetMgr();
			TargetGroup trgGrp = targetMgr.getTargetGroupByName(resDefName);
			if (trgGrp == null)
			{
				String msg = "Target group not found in DB. Name = " + resDefName;
				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}
			// The whole target list is replaced, not merged, so targets absent from resDefToUpdate
			// are dropped from the group.
			trgGrp.setContents(targets);
			targetMgr.update(trgGrp);

		} catch (FnpInvalidParmException e)
		{
			throw e;
		} catch (Exception e)
		{
			String msg = "Target group update failed. Name = " + resDefName;

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);

				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

			throw new FnpDBErrorException(msg, e);
		} finally
		{
			FnpMgrHelper.removeMgr(targetMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
	 * Get the list of resource definition names. The list includes all resource
	 * definitions regardless of whether they have any resources associated with
	 * them.
	 * 
	 * @return Name of all resource definitions
	 * @throws FnpDBErrorException
	 *             Thrown if error occurs accessing DB
	 */
	protected TreeSet retrieveAllResourceDefinitionNames() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_retrieveAllResourceDefinitionNames_;

		TargetManager targetMgr = null;

		TreeSet allResDefNames = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			targetMgr = FnpMgrHelper.getTargetMgr();

			// Take a copy of the set returned by the target manager.
			allResDefNames =
				(TreeSet) targetMgr.getAllTargetGroupNames().clone();

		} catch (Exception e)
		{
			String msg = "Error retrieving resource definition names from DB.";

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);

				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

			throw new FnpDBErrorException(msg, e);
		} finally
		{
			FnpMgrHelper.removeMgr(targetMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					allResDefNames);

		}

		return allResDefNames;
	}

	/**
	 * Returns a resource definition name that is currently unused. 
	 * @return an integer-based last-resort name. 
	 */
	public String getNextAvailResDefName() throws FnpDBErrorException
	{

		final String methodName = METHOD_NAME_getNextAvailResDefName_;

		// The set of names is read once, before the search. A name created by another caller after
		// this read is not seen here.
		TreeSet allResDefNames = retrieveAllResourceDefinitionNames();

		String nextAvailName = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			// Names are decimal strings of a counter that starts at 1 and is kept per instance,
			// skipping any name already taken. With "1" and "2" in use and the counter at 1, this
			// returns "3" and leaves the counter at 4.
			do
			{
				nextAvailName = String.valueOf(lastResDefNameNdx_);
				// The counter only ever increases, so a number handed out once is not offered
				// again by this instance, even if it was never used to create a target group.
				lastResDefNameNdx_++;

			} while (allResDefNames.contains(nextAvailName));

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					nextAvailName);

		}

		return nextAvailName;

	}

	/**
	 * checks whether the attribute group's name starts with one of the
	 *  real-time name prefixes.
	 *  @return true if the attribute group is a realtime def, otherwise false
	 */
	protected boolean isARealTimeAttributeGroup(AttributeGroup attribGrp)
	{
		final String methodName = METHOD_NAME_isARealTimeAttributeGroup_;

		boolean fIsARealTimeAttributeGroup = false;

		String attribGrpName = attribGrp.getName();
		
		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					attribGrpName);

			int numRealtimePrefixes = REALTIME_PREFIXES_.length;
			
			// The name must begin with a prefix that includes the delimiter, so a name that only
			// starts with the bare ping or traceroute prefix text, with no delimiter, does not
			// count as real-time. A null group name causes a NullPointerException.
			for (int i = 0; i < numRealtimePrefixes; i++) {
			  if (attribGrpName.startsWith(REALTIME_PREFIXES_[i])) {
			  	fIsARealTimeAttributeGroup = true;
			  	break;
			  }
			}
			

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					Boolean.valueOf(fIsARealTimeAttributeGroup));

		}

		return fIsARealTimeAttributeGroup;
	}
	
	/**
	 * Common method to retrieve data definitions of a given Type
	 * 
	 * @param dataType designates the type (i.e., z/OS, SNMP, ICMP) of the
	 * data definitions to retrieve.
	 * @return the collection of data definitions. 
	 * 
	 * @throws FnpDBErrorException Thrown if an error occurs with database
	 * access.
	 */
	protected FnpMonDataDefSet retrieveDataDefsByType(int dataType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_retrieveDataDefsByType_;
		AttributeManager attribMgr = null;

		FnpMonDataDefSet dataDefSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					new Integer(dataType));

			attribMgr = FnpMgrHelper.getAttributeMgr();

			Vector allAttribGrpsOfType =
				attribMgr.getAllAttributeGroupsByType(new Integer(dataType));

			dataDefSet = new FnpMonDataDefSet(allAttribGrpsOfType.size());

			Iterator i = allAttribGrpsOfType.iterator();

			while (i.hasNext())
			{
				AttributeGroup currAttribGrp = (AttributeGroup) i.next();

				FnpMonDataDef currDataDef = null;

				// A data type other than the three handled here traces and adds a null entry to
				// the set. What the set does with null is up to FnpMonDataDefSet.
				if (dataType == CS390_TYPE_)
				{
					currDataDef = new FnpZosMonDataDef(currAttribGrp, attribMgr);

				} else if (dataType == SNMP_TYPE_)
				{
					currDataDef = new FnpSNMPMonDataDef(currAttribGrp, attribMgr);
				} else if (dataType == ICMP_TYPE_)
				{
				
					// Before we take ICMP that's configured for
					//  real-time, make sure it's not a real-time
					//    attribute group. If it is, don't include 
					//      it in the return set.
					if (isARealTimeAttributeGroup(currAttribGrp)) {
						
						// No Action - Continue 
						continue;
					}
										
					currDataDef = new FnpICMPMonDataDef(currAttribGrp, attribMgr);
				} else
				{
					// Something completely bogus here
					if (trcLogger_.isLoggable(16L))
						trcLogger_.trace(
							16L,
							this,
							methodName,
							"Unknown data type");

				}

				dataDefSet.addDataDefinition(currDataDef);
			}
		} catch (Exception e)
		{
			throw new FnpDBErrorException(e);

		} finally
		{
			FnpMgrHelper.removeMgr(attribMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					dataDefSet);

		}

		return dataDefSet;
	}

	/**
	 * Retrieves all data definitions for z/OS load monitors currently known to
	 * the system.
	 * 
	 * @return collection of z/OS data definitions
	 * 
	 * @throws FnpDBErrorException If an error occurs with database access.
	 */
	public FnpMonDataDefSet getAllZosDataDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllZosDataDefinitions_;

		FnpMonDataDefSet monDataDefSet = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDataDefSet = retrieveDataDefsByType(CS390_TYPE_);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDataDefSet);

		}

		return monDataDefSet;
	}

	/**
	 * Retrieves all data definitions for SNMP load monitors currently known to
	 * the system.
	 * 
	 * @return collection of SNMP data definitions
	 * 
	 * @throws FnpDBErrorException If an error occurs with database access.
	 */
	public FnpMonDataDefSet getAllSNMPDataDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllSNMPDataDefinitions_;

		FnpMonDataDefSet monDataDefSet = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDataDefSet = retrieveDataDefsByType(SNMP_TYPE_);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDataDefSet);

		}

		return monDataDefSet;
	}

	/**
	 * Retrieves all data definitions for ICMP load monitors currently known to
	 * the system.
	 * 
	 * @return collection of ICMP data definitions not including realtime
	 * definitions
	 * 
	 * @throws FnpDBErrorException If an error occurs with database access.
	 */
	public FnpMonDataDefSet getAllICMPDataDefinitions() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllICMPDataDefinitions_;

		FnpMonDataDefSet monDataDefSet = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			monDataDefSet = retrieveDataDefsByType(ICMP_TYPE_);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monDataDefSet);

		}

		return monDataDefSet;
	}

	/**
	 * Adds the specified data definition to the database.
	 * 
	 * @param dataDefToAdd data definition to add to the database.
	 * @throws FnpDuplicateException if a data definition with the same name and type
	 * already exists in the database.
	 * @throws FnpDBErrorException if a problem occurs while accessing the database.
	 */
	public void addDataDef(FnpMonDataDef dataDefToAdd)
		throws FnpDBErrorException, FnpDuplicateException
	{
		final String methodName = METHOD_NAME_addDataDef_;

		try
		{
			String dataDefName = dataDefToAdd.getName();

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					dataDefName);

			// Check for the existence of an attribute group with the
			//  same name and type. If so, this is a dup.
			AttributeGroup attribGrp =
				getAttributeGroupByNameAndType(dataDefName, dataDefToAdd.getType());
			// An existing attribute group with the same name and type means a duplicate; the check
			// is made before anything is written.
			if (attribGrp != null)
			{
				throw new FnpDuplicateException(
					"Attempt to add data definition with duplicate name =" + dataDefName);

			} else
			{
				dataDefToAdd.addDefinitionToDB();
			}

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
	 * Updates the specified data definition in the database.
	 * 
	 * @param dataDefToUpdate  The data definition to update in the database.
	 * 
	 * @throws FnpInvalidParmException If the data definition being updated is 
	 * not a valid definition. 
	 * @throws FnpDBErrorException Thrown if an error occurs with the data
	 * base.
	 */
	public void updateDataDef(FnpMonDataDef dataDefToUpdate)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateDataDef_;

		String dataDefToUpdateName = dataDefToUpdate.getName();
		FnpDataType dataDefToUpdateType = dataDefToUpdate.getType();

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					dataDefToUpdateName,
					dataDefToUpdateType);

			// Check for the existence of a data definition with the same
			//  name and type. If not found, complain.
			FnpMonDataDef dataDefFound = getDataDefByNameAndType(
				dataDefToUpdateName,
				dataDefToUpdateType);

			// A missing definition is reported as an invalid parameter rather than a database
			// error, and the catch below rethrows it unwrapped.
			if (dataDefFound == null)
			{
				String msg =
					"Cannot find data definition to update. name = " + dataDefToUpdateName;

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;

			} else
			{
				// OK to update....
				dataDefToUpdate.updateDefinitionInDB();
			}

		} catch (FnpInvalidParmException e)
		{
			throw e;
		} catch (Exception e)
		{
			String msg = "Update of data def failed. name= " + dataDefToUpdateName;

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);

				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

			throw new FnpDBErrorException(msg, e);

		} finally
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
	 * Takes a collection of threshold definitions and returns a list of the
	 *  names of each of the definitions in the collection.
	 * The names that are returned are in no particular order. If the list of 
	 *  names needs to be sorted, that has to be done explicitly.
	 *  
	 * @param thresholdDefSet
	 * @return A list of the names of the threshold definitions.
	 */
	protected ArrayList getAllThresholdDefNames(FnpThresholdDefSet thresholdDefSet)
	{
		final String methodName = METHOD_NAME_getAllThresholdDefNames_;

		ArrayList threshDefNames = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					thresholdDefSet);

			// build the list of threshold def names from the set:
			int numThreshDefs = thresholdDefSet.size();
			threshDefNames = new ArrayList(numThreshDefs);

			// Null entries and entries with null names are skipped, so the list can be shorter
			// than the set. The order follows the set's item order.
			for (int i = 0; i < numThreshDefs; i++)
			{
				FnpThresholdDef currThreshDef = (FnpThresholdDef) thresholdDefSet.getItem(i);
				if (currThreshDef != null)
				{
					String currThreshGrpName = currThreshDef.getName();

					if (currThreshGrpName != null)
					{
						threshDefNames.add(currThreshGrpName);
					}
				}
			}
		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					threshDefNames);

		}

		return threshDefNames;

	}

	/**
	 * Retrieves the names of all threshold definitions for z/OS data. 
	 *  
	 * @return the collection of threshold definition names
	 * @throws FnpDBErrorException If an error occurs with the database. 
	 */
	public ArrayList getAllZosThresholdDefinitionNames() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllZosThresholdDefinitionNames_;

		ArrayList thresholdGrpNames = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			FnpThresholdDefSet thresholdDefs =
				retrieveAllThresholdDefsByType(ThresholdManagerBean.cs390Type);

			thresholdGrpNames = getAllThresholdDefNames(thresholdDefs);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					thresholdGrpNames);

		}

		return thresholdGrpNames;
	}

	/**
	 * Retrieves the names of all threshold definitions for SNMP data.
	 * @return the collection of threshold definition names.
	 * @throws FnpDBErrorException If an error occurs with the database.
	 */
	public ArrayList getAllSNMPThresholdDefinitionNames() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllSNMPThresholdDefinitionNames_;

		ArrayList thresholdGrpNames = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			FnpThresholdDefSet thresholdDefs =
				retrieveAllThresholdDefsByType(ThresholdManagerBean.snmpType);

			thresholdGrpNames = getAllThresholdDefNames(thresholdDefs);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					thresholdGrpNames);

		}

		return thresholdGrpNames;
	}

	/**
	 * Retrieves the names of all threshold definitions for ICMP data.
	 * @return the collection of threshold definition names.
	 * @throws FnpDBErrorException If an error occurs with the database.
	 */
	public ArrayList getAllICMPThresholdDefinitionNames() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllICMPThresholdDefinitionNames_;

		ArrayList thresholdGrpNames = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			FnpThresholdDefSet thresholdDefs =
				retrieveAllThresholdDefsByType(ThresholdManagerBean.icmpType);

			thresholdGrpNames = getAllThresholdDefNames(thresholdDefs);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					thresholdGrpNames);

		}

		return thresholdGrpNames;
	}

	/**
	 * Retrieves a single threshold definition for the resource class specified.
	 *  
	 * @param name The name of the threshold definition to return. 
	 * @return the a Threshold Definition for the given name, or null if not found. 
	 * @throws FnpDBErrorException When a database error occurs. 
	 */
	public FnpThresholdDef getThresholdDefByNameAndType(String name, FnpDataType dataType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getThresholdDefByNameAndType_;

		FnpThresholdDef threshDef = null;

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					name,
					dataType);

			threshDef = FnpThresholdDef.createDefFromDBGroup(name, dataType);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					threshDef);

		}
		return threshDef;

	}

	/**
	 * Retrieves the definition of a z/OS threshold having the specified name.
	 * 
	 * @param name The name of the threshold definition to return. 
	 * @return FnpZosThresholdDef containing the definition for the given name,
	 *  or null if the definitions was not found. 
	 * 
	 * @throws FnpDBErrorException When a database error occurs. 
	 */
	public FnpZosThresholdDef getZosThresholdDefByName(String name) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getZosThresholdDefByName_;

		FnpZosThresholdDef zosThreshDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					name);

			// The cast assumes that a ZOS lookup returns an FnpZosThresholdDef. A null result
			// passes through the cast as null.
			zosThreshDef = (FnpZosThresholdDef) getThresholdDefByNameAndType(name, FnpDataType.ZOS);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					zosThreshDef);

		}

		return zosThreshDef;
	}

	/**
	 * Retrieves the definition of a SNMP threshold having the specified name.
	 * 
	 * @param name The name of the threshold definition to return. 
	 * @return FnpSNMPThresholdDef containing the definition for the specified 
	 * name, or null if the definition was not found. 
	 * 
	 * @throws FnpDBErrorException When a database error occurs. 
	 */
	public FnpSNMPThresholdDef getSNMPThresholdDefByName(String name) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getSNMPThresholdDefByName_;

		FnpSNMPThresholdDef snmpThreshDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					name);

			snmpThreshDef =
				(FnpSNMPThresholdDef) getThresholdDefByNameAndType(name, FnpDataType.SNMP);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					snmpThreshDef);

		}

		return snmpThreshDef;
	}

	/**
	 * Retrieves the definition of a ICMP threshold having the specified name.
	 * 
	 * @param name The name of the threshold definition to return. 
	 * @return FnpICMPThresholdDef containing the definition for the specified 
	 * name, or null if the definition was not found. 
	 * 
	 * @throws FnpDBErrorException When a database error occurs. 
	 */
	public FnpICMPThresholdDef getICMPThresholdDefByName(String name) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getICMPThresholdDefByName_;

		FnpICMPThresholdDef icmpThreshDef = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					name);

			icmpThreshDef =
				(FnpICMPThresholdDef) getThresholdDefByNameAndType(name, FnpDataType.ICMP);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					icmpThreshDef);

		}

		return icmpThreshDef;
	}

	/**
	 * Returns all of the threshold definitions of a given type
	 * 
	 * @param thresholdType The type of threshold to return. 
	 * @return FnpThresholdDefSet containing the set of found threshold
	 * definitions of the given type.
	 * 
	 * @throws FnpDBErrorException When a database error occurs. 
	 */
	protected FnpThresholdDefSet retrieveAllThresholdDefsByType(Integer thresholdType)
		throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_retrieveAllThresholdDefsByType_;

		ThresholdManager thresholdMgr = null;
		AttributeManager attribMgr = null;
		RearmManager rearmMgr = null;

		FnpThresholdDefSet thresholdDefSet = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					thresholdType);

			thresholdMgr = FnpMgrHelper.getThresholdMgr();
			attribMgr = FnpMgrHelper.getAttributeMgr();
			rearmMgr = FnpMgrHelper.getRearmMgr();

			Vector threshGrps = thresholdMgr.getAllThresholdGroupsByType(thresholdType);

			thresholdDefSet = new FnpThresholdDefSet(threshGrps.size());

			Iterator i = threshGrps.iterator();

			while (i.hasNext())
			{
				ThresholdGroup currThreshGrp = (ThresholdGroup) i.next();

				String thresholdGrpName = currThreshGrp.getName();

				// The rearm group is fetched under the threshold group's name and type. A null
				// result from createDefFromDBGroup leaves that group out of the set.
				RearmGroup currRearmGrp =
					rearmMgr.getRearmGroupByNameAndType(thresholdGrpName, thresholdType);

				FnpThresholdDef currThreshDef =
					FnpThresholdDef.createDefFromDBGroup(
						currThreshGrp,
						currRearmGrp,
						thresholdMgr,
						attribMgr,
						rearmMgr);

				if (currThreshDef != null)
				{
					thresholdDefSet.addThresholdDefinition(currThreshDef);
				}
			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			// All three managers are released whether the scan succeeds or fails.
			FnpMgrHelper.removeMgr(thresholdMgr);
			FnpMgrHelper.removeMgr(attribMgr);

			FnpMgrHelper.removeMgr(rearmMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					thresholdDefSet);

		}

		return thresholdDefSet;
	}

	/**
	 * Attempts to add a new monitor definition to the database and apply it
	 *  to the passed monitors.
	 *    
	 * @param monitorDefToAdd The definition that is to be added.
	 * 
	 * @throws FnpDBErrorException Thrown if an error occurs with the database.  
	 * @throws FnpDuplicateException Thrown if the Monitor Definition was found
	 * to exist in the database.
	 * @throws FnpInvalidParmException Thrown if a group referenced by the
	 * definition was not found. 
	 */
	public void addMonitorDefinition(FnpMonitorDefinition monitorDefToAdd, FnpMonitorSet monitorsToAddTo)
		throws FnpDBErrorException, FnpDuplicateException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_addMonitorDefinition_;

		String monitorDefName = monitorDefToAdd.getMonDefName();

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monitorDefName);

			FnpDataType monitorDefType = monitorDefToAdd.getMonDefType();

			// The duplicate check matches on both name and type, so the same name may be used once
			// per definition type.
			if (getMonitorDefinitionByNameAndType(monitorDefName, monitorDefType) != null)
			{
				String msg = "Monitor definition add failed. Duplicate name=" + monitorDefName;

				FnpDuplicateException dupExc = new FnpDuplicateException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						dupExc);

				throw dupExc;
			}

			// No duplicate found; store the definition.
			storeMonitorDefInDB(monitorDefToAdd, monitorsToAddTo);

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	/**
	 * Attempts to update a monitor definition in the database. This method
	 *  effectively replaces the contents of the specified monitor definition
	 *   with what's in the passed one. 
	 *    
	 * @param monitorDefToUpdate  This method effectively replaces the contents of the specified monitor definition
	 * with what's in the passed one. 
	 * 
	 * @throws FnpDBErrorException Thrown if an error occurs with the database.  
	 * @throws FnpInvalidParmException Thrown if the definition was not found,
	 * or a group referenced by it was not found. 
	 */
	public void updateMonitorDefinition(
		FnpMonitorDefinition monitorDefToUpdate, FnpMonitorSet monitorsToUpdateTo)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateMonitorDefinition_;

		try
		{
			String monitorDefName = monitorDefToUpdate.getMonDefName();

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monitorDefName);

			FnpDataType monitorDefType = monitorDefToUpdate.getMonDefType();

			if (getMonitorDefinitionByNameAndType(monitorDefName, monitorDefType) == null)
			{
				String msg =
					"Monitor definition update failed. Definition not found. Name="
						+ monitorDefName;

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			// Updating first unplugs the definition from every monitor that currently uses it,
			// without deleting it. storeMonitorDefInDB then rebuilds its groups and attaches it to
			// monitorsToUpdateTo, so a monitor dropped from the set ends up without the
			// definition.
			updateDefinitionMonitorSet(monitorDefToUpdate, false, monitorsToUpdateTo);
			storeMonitorDefInDB(monitorDefToUpdate, monitorsToUpdateTo);

		} catch (FnpDuplicateException e)
		{
			// Duplicate shouldn't happen here. If it does, log and ignore.
			final String msg = "Unexpected duplicate exception updating definition.";

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);

				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	protected FnpMonScheduleSet retrieveSchedulesFromDB() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_retrieveSchedulesFromDB_;

		IntervalManager intervalMgr = null;
		FnpMonScheduleSet allSchedules = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName);

			// The set is created before the manager is obtained, so on success the result is never
			// null, and an empty database gives an empty set.
			allSchedules = new FnpMonScheduleSet();

			intervalMgr = FnpMgrHelper.getIntervalMgr();

			TreeSet intGrpNames = intervalMgr.getIntervalGroupNames();

			Iterator i = intGrpNames.iterator();

			while (i.hasNext())
			{
				// One unreadable interval group fails the whole retrieval. Its exception is traced
				// here and again by the outer catch, and is wrapped there a second time.
				try
				{
					String intGroupName = (String) i.next();
					IntervalGroup intGroup = intervalMgr.getIntervalGroupByName(intGroupName);
					FnpMonSchedule schedule = new FnpMonSchedule(intGroup);

					allSchedules.add(schedule);

				} catch (Exception e)
				{
					if (trcLogger_.isLoggable(8L))
						trcLogger_.exception(
							8L,
							this,
							methodName,
							e);

					// A bad schedule fails the whole retrieval.
					throw new FnpDBErrorException(e);
				}
			}
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);

		} finally
		{
			FnpMgrHelper.removeMgr(intervalMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					allSchedules);

		}

		return allSchedules;
	}

	/**
	 * Gets the list of all Intervals defined in the Configuration Database.
	 * 
	 * @return a Monitor Schedule Set containing the list of all Intervals.
	 * @throws FnpDBErrorException If an error occurs with the database.
	 */
	public FnpMonScheduleSet getAllSchedules() throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getAllSchedules_;

		// This skips the entry and exit trace that the other public getters write.
		return retrieveSchedulesFromDB();

	}

	/**
	 * Returns a specific schedule by name. 
	 * 
	 * @param nameToGet the name of the schedule to retrieve. 
	 * 
	 * @return the found schedule, or else null. 
	 * @throws FnpDBErrorException If an error occurs with the database.
	 */
	public FnpMonSchedule getScheduleByName(String nameToGet) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getScheduleByName_;

		FnpMonSchedule schedule = null;

		IntervalManager intervalMgr = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					nameToGet);

			intervalMgr = FnpMgrHelper.getIntervalMgr();

			IntervalGroup intGroup = intervalMgr.getIntervalGroupByName(nameToGet);

			if (intGroup != null)
			{
				schedule = new FnpMonSchedule(intGroup);

			}

		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);

		} finally
		{
			FnpMgrHelper.removeMgr(intervalMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					schedule);

		}

		return schedule;
	}

	/**
	 * Adds a new interval group to the DB.
	 * 
	 * @param scheduleToAdd
	 * @exception FnpDuplicateException if a schedule with the same name already exists in the database.
	 * @throws FnpDBErrorException If an error occurs with the database.
	 */
	public void addSchedule(FnpMonSchedule scheduleToAdd) throws FnpDBErrorException, FnpDuplicateException
	{
		final String methodName = METHOD_NAME_addSchedule_;

		IntervalManager intervalMgr = null;

		String schedToAddName = scheduleToAdd.getName();

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					schedToAddName);

			intervalMgr = FnpMgrHelper.getIntervalMgr();

			IntervalGroup intGroup = intervalMgr.getIntervalGroupByName(schedToAddName);

			// The duplicate check and the create are separate calls, so uniqueness holds only if
			// no other caller creates the same name in between.
			if (intGroup != null)
			{
				throw new FnpDuplicateException(
					"Duplicate schedule. name=" + schedToAddName);

			}

			intGroup = intervalMgr.createIntervalGroup(schedToAddName);

			Vector intervals = scheduleToAdd.getAsIntervals();
			intGroup.setContents(intervals);

			intervalMgr.update(intGroup);

		} catch (FnpDuplicateException e)
		{
			throw e;

		} catch (Exception e)
		{
			// Only the message of the failure is kept in the wrapped exception, so the original
			// cause is not attached.
			throw new FnpDBErrorException(e.getMessage());

		} finally
		{
			FnpMgrHelper.removeMgr(intervalMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	/**
	 * Updates the specified schedule; that is, the contents of the schedule in the DB is replaced with
	 * the contents in the passed schedule.
	 * @param scheduleToUpdate
	 * @exception FnpDBErrorException If an error occurs with the database.
	 * @exception FnpInvalidParmException
	 */
	public void updateSchedule(FnpMonSchedule scheduleToUpdate)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateSchedule_;

		IntervalManager intervalMgr = null;
		String schedToUpdateName = scheduleToUpdate.getName();

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					schedToUpdateName);

			intervalMgr = FnpMgrHelper.getIntervalMgr();

			IntervalGroup intGroup = intervalMgr.getIntervalGroupByName(schedToUpdateName);

			if (intGroup == null)
			{
				String msg = "Cannot find schedule to update: " + schedToUpdateName;

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			Vector intervals = scheduleToUpdate.getAsIntervals();
			// The schedule's intervals replace the group contents as a whole.
			intGroup.setContents(intervals);

			intervalMgr.update(intGroup);

		} catch (FnpInvalidParmException e)
		{
			throw e;

		} catch (Exception e)
		{
			throw new FnpDBErrorException(e.getMessage());

		} finally
		{
			FnpMgrHelper.removeMgr(intervalMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	/**
	 * Attempts to add the specified threshold definition to the database.
	 * @param thresholdDefToAdd
	 * Threshold definition to add to database.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 * @throws FnpDuplicateException
	 * Thrown if the threshold definitions is already existing in the database.
	 */
	public void addThresholdDef(FnpThresholdDef thresholdDefToAdd)
		throws FnpDBErrorException, FnpDuplicateException
	{
		final String methodName = METHOD_NAME_addThresholdDef_;

		String threshDefName = thresholdDefToAdd.getName();

		// This check runs outside any try block, so a database error from it propagates unchanged
		// and nothing is created.
		if (getThresholdDefByNameAndType(threshDefName, thresholdDefToAdd.getType()) != null)
		{
			throw new FnpDuplicateException(
				"Attempt to add duplicate threshold definition. name=" + threshDefName);
		}

		thresholdDefToAdd.createThresholdGroup();

	}

	/**
	 * Attempts to update the specified threshold definition in the database.
	 * @param thresholdDefToUpdate
	 * Threshold definition to update in the database.
	 * @throws FnpDBErrorException
	 * Thrown if an error occurs with database access.
	 * @throws FnpInvalidParmException
	 * Thrown if the threshold definitions is not a valid definition.
	 */
	public void updateThresholdDef(FnpThresholdDef thresholdDefToUpdate)
		throws FnpDBErrorException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_updateThresholdDef_;

		String threshDefName = thresholdDefToUpdate.getName();

		try
		{

			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					threshDefName);

			// Only an existing threshold definition of the same name and type is updated.
			// Otherwise FnpInvalidParmException is raised before any write.
			if (getThresholdDefByNameAndType(threshDefName, thresholdDefToUpdate.getType()) == null)
			{
				throw new FnpInvalidParmException(
					"Threshold Defintion not found. name=" + threshDefName);

			} else
			{
				thresholdDefToUpdate.updateThresholdGroup();
			}

		} finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}

	}

	/**
	 * Takes in a monitor definition, stores it in the database and applies
	 *  it to the monitors in the passed set. Throws an exception if this fails.
	 *   
	 * @param monDefToAdd
	 * @param monitorSet the monitors to apply the definition to.
	 * 
	 * @throws FnpInvalidParmException If a group referenced by the definition is not found.
	 * @throws FnpDBErrorException If a general database error occurs. 
	 */
	public void storeMonitorDefInDB(FnpMonitorDefinition monDefToAdd, FnpMonitorSet monitorSet)
		throws FnpDBErrorException, FnpDuplicateException, FnpInvalidParmException
	{
		final String methodName = METHOD_NAME_storeMonitorDefInDB_;

		ConfigurationManager configMgr = null;
		MonitorInstanceManager monitorInstMgr = null;
		AttributeManager attribMgr = null;
		TargetManager targetMgr = null;
		IntervalManager intervalMgr = null;
		ThresholdManager thresholdMgr = null;
		RearmManager rearmMgr = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monDefToAdd.getMonDefName());

			configMgr = FnpMgrHelper.getConfigurationMgr();
			monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
			attribMgr = FnpMgrHelper.getAttributeMgr();
			targetMgr = FnpMgrHelper.getTargetMgr();
			intervalMgr = FnpMgrHelper.getIntervalMgr();
			thresholdMgr = FnpMgrHelper.getThresholdMgr();
			rearmMgr = FnpMgrHelper.getRearmMgr();

			// The threshold and rearm lookups take the type as an Integer built from the same DB
			// data type that the configuration lookup uses as an int.
			Integer dataType = new Integer(monDefToAdd.getMonDefType().getDBDataType());

			TargetGroup targetGroup = targetMgr.getTargetGroupByName(monDefToAdd.getMonResDefName());
			AttributeGroup attribGroup =
				attribMgr.getAttributeGroupByNameAndType(
					monDefToAdd.getMonDataDefName(),
					monDefToAdd.getMonDefType().getDBDataTypeInteger());
			IntervalGroup intervalGroup =
				intervalMgr.getIntervalGroupByName(monDefToAdd.getMonScheduleName());
			ThresholdGroup thresholdGroup =
				thresholdMgr.getThresholdGroupByNameAndType(
					monDefToAdd.getMonThresholdsName(),
					dataType);
			// The rearm group is looked up under the threshold definition name, so a threshold
			// definition and its rearm group share one name.
			RearmGroup rearmGroup =
				rearmMgr.getRearmGroupByNameAndType(monDefToAdd.getMonThresholdsName(), dataType);

			boolean fTargetGroupIsSame = false;

			if (targetGroup == null)
			{
				String msg =
					"Error - target group not found. name = " + monDefToAdd.getMonResDefName();

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			if (attribGroup == null)
			{
				String msg =
					"Error - attribute group not found. name = "
						+ monDefToAdd.getMonDataDefName();

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			if (intervalGroup == null)
			{
				String msg =
					"Error - interval group not found. name = "
						+ monDefToAdd.getMonScheduleName();

				FnpInvalidParmException invParmExc = new FnpInvalidParmException(msg);

				if (trcLogger_.isLoggable(8L))
					trcLogger_.exception(
						8L,
						this,
						methodName,
						invParmExc);

				throw invParmExc;
			}

			// Missing threshold and rearm groups are only traced, never thrown. The configuration
			// is then stored without them, while a missing target, attribute or interval group
			// aborts the whole store.
			if (thresholdGroup == null && trcLogger_.isLoggable(16L))
			{
				String traceMsg =
					"Error - threshold group not found. name = "
						+ monDefToAdd.getMonThresholdsName();

				trcLogger_.trace(
					16L,
					this,
					methodName,
					traceMsg);
			}

			if (rearmGroup == null && trcLogger_.isLoggable(16L))
			{
				String traceMsg =
					"Error - rearm group not found. name = " + monDefToAdd.getMonThresholdsName();

				trcLogger_.trace(
					16L,
					this,
					methodName,
					traceMsg);
			}

			String configName = monDefToAdd.getMonDefName();

			int configType = monDefToAdd.getMonDefType().getDBDataType();

			Configuration config =
				configMgr.getConfigurationByName(
					configName,
					configType);
			// An existing configuration is emptied of its attribute, interval, threshold and rearm
			// groups, and of every target group except the one being applied, before the new
			// groups are added. This makes the stored definition hold exactly the groups named by
			// monDefToAdd rather than a union of old and new groups.
			if (config != null)
			{
				Vector attribGroups = configMgr.getAttributeGroups(config);
				Iterator i = attribGroups.iterator();
				while (i.hasNext())
				{
					AttributeGroup currAttribGrp = (AttributeGroup) i.next();
					// Each remove call returns the configuration to use next, so config is
					// reassigned every time. Later removes and adds then work on the latest
					// returned object.
					config = configMgr.removeAttributeGroup(config, currAttribGrp);
				}

				Vector intervalGroups = configMgr.getIntervalGroups(config);
				Iterator i2 = intervalGroups.iterator();
				while (i2.hasNext())
				{
					IntervalGroup currIntervalGrp = (IntervalGroup) i2.next();
					config = configMgr.removeIntervalGroup(config, currIntervalGrp);
				}

				Vector targetGroups = configMgr.getTargetGroups(config);
				Iterator i3 = targetGroups.iterator();
				while (i3.hasNext())
				{
					TargetGroup currTargetGrp = (TargetGroup) i3.next();

					// Keep the target group if it is the one being applied;
					// otherwise remove it from the config.
					if (currTargetGrp.getName().equals(monDefToAdd.getMonResDefName()))
					{
						fTargetGroupIsSame = true;

					} else
					{
						config = configMgr.removeTargetGroup(config, currTargetGrp);
					}
				}

				Vector thresholdGroups = configMgr.getThresholdGroups(config);
				Iterator i4 = thresholdGroups.iterator();
				while (i4.hasNext())
				{
					ThresholdGroup currThresholdGrp = (ThresholdGroup) i4.next();
					config = configMgr.removeThresholdGroup(config, currThresholdGrp);
				}

				Vector rearmGroups = configMgr.getRearmGroups(config);
				Iterator i5 = rearmGroups.iterator();
				while (i5.hasNext())
				{
					RearmGroup currRearmGrp = (RearmGroup) i5.next();
					config = configMgr.removeRearmGroup(config, currRearmGrp);
				}

			} else
			{
				// A new configuration is created only when none exists with this name and type. A
				// null result aborts the store before any monitor is touched.
				config = configMgr.createConfiguration(configName, configType, 0, 0);

				if (config == null)
				{
					String msg = "Error creating configuration in DB. name = " + configName;
					FnpDBErrorException dbExc = new FnpDBErrorException(msg);

					if (trcLogger_.isLoggable(8L))
						trcLogger_.exception(
							8L,
							this,
							methodName,
							dbExc);

					throw dbExc;
				}
			}

			// Threshold and rearm groups are attached only when they were found, so a definition
			// without thresholds still produces a usable configuration.
			if (thresholdGroup != null)
			{
				config = configMgr.addThresholdGroup(config, thresholdGroup);
			}

			if (rearmGroup != null)
			{
				config = configMgr.addRearmGroup(config, rearmGroup);
			}

			config = configMgr.addAttributeGroup(config, attribGroup);
			config = configMgr.addIntervalGroup(config, intervalGroup);
			// The kept target group is not added a second time. fTargetGroupIsSame is true only
			// when the existing configuration already held a target group whose name equals
			// getMonResDefName().
			if (!fTargetGroupIsSame)
			{
				config = configMgr.addTargetGroup(config, targetGroup);
			}

			// The configuration is written once, after all group changes, and before any monitor
			// refers to it.
			configMgr.update(config);

			// Get the list of applied monitors....
			Collection monitors = monitorSet.getMonitors();
			Iterator i = monitors.iterator();
			while (i.hasNext())
			{
				FnpMonitor currMonitor = (FnpMonitor) i.next();

				MonitorInstance dbMonitor = currMonitor.getDbMonitor();

				// A monitor with no database instance is created first, so that the configuration
				// can be attached to it. If storeMonitorInDB fails, its FnpDBErrorException ends
				// the loop, and monitors earlier in the set keep the configuration already added.
				if (dbMonitor == null)
				{
					// Monitors without a backing monitor instance are
					//  stored first, before the config is applied to them.
					dbMonitor = storeMonitorInDB(currMonitor);

				}

				// A monitor instance is only updated when one exists. The configuration is added
				// per monitor and written straight away, so nothing is batched across monitors.
				if (dbMonitor != null)
				{
					monitorInstMgr.addConfiguration(dbMonitor, config);
					monitorInstMgr.update(dbMonitor);
				}
			}

		} catch (FnpInvalidParmException e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			// Invalid-parameter errors pass through unchanged so callers can tell a missing
			// referenced group apart from a general database failure. Everything else is wrapped
			// in FnpDBErrorException.
			throw e;
		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			// Every manager obtained above is released here on both the success and failure paths.
			// A manager that was never obtained is still null when it is passed.
			FnpMgrHelper.removeMgr(configMgr);
			FnpMgrHelper.removeMgr(monitorInstMgr);
			FnpMgrHelper.removeMgr(attribMgr);
			FnpMgrHelper.removeMgr(targetMgr);
			FnpMgrHelper.removeMgr(intervalMgr);
			FnpMgrHelper.removeMgr(thresholdMgr);
			FnpMgrHelper.removeMgr(rearmMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName);

		}
	}

	/**
	 * Takes in a monitor, and creates a monitor instance for it in the database,
	 *  linked to the node backing the monitor's host.
	 * @param monitor
	 * @return the created monitor instance
	 * @throws FnpDBErrorException If the monitor could not be stored.
	 */
	protected MonitorInstance storeMonitorInDB(FnpMonitor monitor) throws FnpDBErrorException
	{

		final String methodName = METHOD_NAME_storeMonitorInDB_;

		MonitorInstance monInstance = null;
		FnpResource monitorResource = null;
		MonitorInstanceManager monitorInstMgr = null;

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					monitor.getName());

			monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();

			String hostname = null;
			String ipaddress = null;
			String systemName = new String("");
			String sysplexName = new String("");
			boolean fIsZos = false;

			// Only z/OS and distributed monitors can be stored. z/OS monitors also supply system
			// and sysplex names and set the z/OS flag, while distributed monitors keep the empty
			// defaults.
			if (monitor instanceof FnpZosMonitor)
			{
				FnpZosMonitor zosMonitor = (FnpZosMonitor) monitor;

				FnpZosIPResource zosIPRes = zosMonitor.getZosHost();

				monitorResource = zosIPRes;

				hostname = zosIPRes.getHostName();
				ipaddress = zosIPRes.getHostAddress();

				systemName = zosIPRes.getSystemName();
				sysplexName = zosIPRes.getSysplexName();
				fIsZos = true;
			
			} else if (monitor instanceof FnpDistribMonitor)
			{
				FnpDistribMonitor distribMonitor = (FnpDistribMonitor) monitor;

				FnpDistIPResource distIPRes = distribMonitor.getIPHost();

				monitorResource = distIPRes;

				hostname = distIPRes.getHostName();
				ipaddress = distIPRes.getHostAddress();

			} else
			{
				// An unsupported monitor class is rejected before any database call, and the catch
				// below wraps it as a database error.
				throw new FnpInvalidParmException("What kind of monitor are you?");
			}

			// The instance is created only when the host resolves to a node. Otherwise
			// FnpDBErrorException is raised and no instance is written.
			Node monitorNode = monitorResource.getAsNode();
			if (monitorNode == null)
			{
				throw new FnpDBErrorException(
					"Cannot find backing node for monitor with hostname=" + hostname);

			} else
			{
				// The host name is passed for both of the first two arguments, and the fixed 9081
				// and empty string are used for every monitor.
				monInstance =
					monitorInstMgr.createMonitorInstance(
						hostname,
						hostname,
						9081,
						fIsZos,
						"");
				// The node ID is set and saved in a second update after creation, linking the new
				// instance to the host's node.
				monInstance.setNodeID(((KeyedObject) monitorNode).getID());
				monitorInstMgr.update(monInstance);
			}

		} catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);

			throw new FnpDBErrorException(e);
		} finally
		{
			FnpMgrHelper.removeMgr(monitorInstMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					monInstance);

		}

		return monInstance;
	}

	/**
	 * Gets the list of all monitor definition names in the database. The types
	 *  of definitions can be filtered by the passed type param. 
	 *  
	 * @param defType The type of data definition to retrieve names for - Z/OS, SNMP,
	 *  ICMP, etc.
	 *  
	 * @return the Collection of monitor definition names.
	 * @throws FnpDBErrorException If an error occurs in the database. 
	 */
	public ArrayList getMonDefNamesByType(FnpDataType defType) throws FnpDBErrorException
	{
		final String methodName = METHOD_NAME_getMonDefNamesByType_;

		ConfigurationManager configMgr = null;
		ArrayList defNames = null;

		// The type is read before the try block, so a null defType raises a NullPointerException
		// that is not wrapped.
		int configType = defType.getDBDataType();

		try
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.entry(
					4L,
					this,
					methodName,
					defType);

			configMgr = FnpMgrHelper.getConfigurationMgr();

			Vector configNames = configMgr.getAllConfigurationNamesByType(configType);

			// A null name list from the manager yields an empty list, and null names are skipped,
			// so callers always get a non-null list without null entries.
			if (configNames != null)
			{
				defNames = new ArrayList(configNames.size());

				Iterator i = configNames.iterator();

				while (i.hasNext())
				{
					String currName = (String) i.next();

					if (currName != null)
					{
						defNames.add(currName);
					}
				}
			
			} else
			{
				defNames = new ArrayList();
			}
				

		} catch (Exception e)
		{
			final String msg = "Error retrieving monitor names from DB.";

			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.trace(
					16L,
					this,
					methodName,
					msg);
				trcLogger_.exception(
					8L,
					this,
					methodName,
					e);
			}

			throw new FnpDBErrorException(msg, e);
		}

		finally
		{

			FnpMgrHelper.removeMgr(configMgr);

			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(
					4L,
					this,
					methodName,
					defNames);

		}

		return defNames;

	}

}
