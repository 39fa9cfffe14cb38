package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.RearmGroup;
import com.syrerio.itmnp.was.value.SNMPAttribute;
import com.syrerio.itmnp.was.value.Threshold;
import com.syrerio.itmnp.was.value.ThresholdGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * FnpThresholdLookup looks up the threshold and rearm values of an attribute
 * for a configuration, using the configuration, threshold, rearm and
 * attribute managers. Threshold groups, rearm groups and attributes are
 * cached in HashMaps.
 */
public class FnpThresholdLookup implements FnpConfigConstants {


	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";


	// Database manager objects
	ConfigurationManager configMgr_ = null;
	ThresholdManager thresholdMgr_ = null;
	RearmManager rearmMgr_ = null;
	AttributeManager attribMgr_ = null;

	/**
	 * Threshold and rearm group vectors cached per configuration ID string, filled together on
	 * first lookup of that configuration.
	 */
	HashMap zosThreshMap_ = null;
	HashMap zosRearmMap_ = null;
	/**
	 * Despite this note, the UUID-based lookup also stores into this map under the attribute ID
	 * string, so both key kinds share it.
	 */
	HashMap attribMap_ = null; // attrib hashed by metric name
	/**
	 * Read by the UUID lookup but never written here, so that lookup always falls back to the
	 * attribute manager.
	 */
	HashMap attribIDMap_ = null; // attrib hashed by attrib ID

	// Initialize trace and debug logging
	private static RASMessageLogger	msgLogger_ = null;
	private static RASTraceLogger trcLogger_ = null;

	/**
	 * RAS IDs.
	 */
	private static final String CLASSNAME_ = FnpThresholdLookup.class.getName();

	private static final String METHOD_NAME_FnpThresholdLookup_ = "FnpThresholdLookup";
	private static final String METHOD_NAME_getAttribThresholdByConfig_ = "getAttribThresholdByConfig";


	/**
	 * Loggers are created once per class load and shared by all instances; the trace logger joins
	 * the ItmnpAdminUI group so it can be switched with that group.
	 */
	static
	{

		Manager mgr = Manager.getManager();
		msgLogger_ = mgr.createRASMessageLogger(FnpTraceIfc.PRODUCT_ORG_, FnpTraceIfc.PRODUCT_NAME_, "ItmnpAdminUI", CLASSNAME_);
		trcLogger_ = mgr.createRASTraceLogger(FnpTraceIfc.PRODUCT_ORG_, FnpTraceIfc.PRODUCT_NAME_, "ItmnpAdminUI", CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}


	/**
	 * Constructs a FnpThresholdLookup object.
	 */
	public FnpThresholdLookup() throws FnpDBErrorException
	{
		// Initialize serviceability/trace for the class
		String methodName = METHOD_NAME_FnpThresholdLookup_;

		try
		{
			if (trcLogger_.isLoggable(32L))
			{
				trcLogger_.entry(32L, this, methodName);
			}
			// Any failure getting a manager releases whatever was already obtained, then surfaces
			// as FnpDBErrorException.
			configMgr_ = FnpMgrHelper.getConfigurationMgr();
			thresholdMgr_ = FnpMgrHelper.getThresholdMgr();
			rearmMgr_ = FnpMgrHelper.getRearmMgr();
			attribMgr_ = FnpMgrHelper.getAttributeMgr();

			zosThreshMap_ = new HashMap();
			zosRearmMap_ = new HashMap();
			attribMap_ = new HashMap();
			attribIDMap_ = new HashMap();
		}
		catch (Exception e)
		{
			// cleanup also nulls the caches, so a partly built object cannot be used for lookups.
			cleanup();
			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.exception(8L, this, methodName, e);
			}
			throw new FnpDBErrorException(e);
		}
		finally
		{
			if (trcLogger_.isLoggable(32L))
			{
				trcLogger_.exit(32L, this, methodName);
			}
		}
		return;

	} // public FnpThresholdLookup

	/**
	 * cleanup - cleans up objects
	 */
	public void cleanup()
	{
		// Release the database manager objects
		FnpMgrHelper.removeMgr(configMgr_);
		// Managers may still be null here if construction failed early.
		FnpMgrHelper.removeMgr(thresholdMgr_);
		FnpMgrHelper.removeMgr(rearmMgr_);
		FnpMgrHelper.removeMgr(attribMgr_);

		// After cleanup every lookup method throws on the null maps, wrapped as
		// FnpDBErrorException.
		zosThreshMap_ = null;
		zosRearmMap_ = null;
		attribMap_ = null;
		attribIDMap_ = null;

		return;
	}

	/**
	 * Find the threshold values for configID.
	 * @param attribID - (IN) the attribute UUID
	 * @param configID - (IN) the configuration ID
	 *
	 * @return an FnpZosThresholdNumeric with the threshold values
	 */
	public FnpZosThresholdNumeric getAttribThresholdByConfig(UUID attribID, String configID) throws FnpDBErrorException, FnpNotFoundException
	{

		// Initialize serviceability/trace for the class
		String methodName = METHOD_NAME_getAttribThresholdByConfig_;
		// A null attribID throws NullPointerException here, before the try block, so it is not
		// wrapped.
		String attribIDString = attribID.toXMLString();
		FnpZosThresholdNumeric zosThresh = null;
		FnpDataMetricID metricID = null;
		FnpNumericComparison comparator = null;
		Attribute attrib = null;

		 // Find the attribute bean associated with the attrib UUID

		try
		{
			if (trcLogger_.isLoggable(4L))
			{
				trcLogger_.entry(4L, this, methodName, attribIDString, configID);
			}

			// attempt to lookup the attribute bean
			attrib = (Attribute) attribIDMap_.get(attribIDString);
			if (attrib == null)
			{
				// Attribute not cached, look it up in the database
				attrib = attribMgr_.getByID(attribID);
			}

			// Not-found and unknown-type cases throw FnpNotFoundException, which the catch below
			// rethrows unwrapped rather than as a DB error.
			if (attrib == null)
			{
					// Attribute not found, notify the caller
					String msg = new StringBuffer().append("FnpThresholdLookup: Attribute not found. UUID=").
							append(attribIDString).toString();
					FnpNotFoundException notFndExc = new FnpNotFoundException(msg, attribIDString);
					if (trcLogger_.isLoggable(8L))
					{
					trcLogger_.exception(8L, this, methodName, notFndExc);
					}
					throw notFndExc;
			}

			// Construct the FnpMetricID from the attribute bean

			if ( attrib instanceof CS390Attribute )
			{
				CS390Attribute cs390Attrib = (CS390Attribute) attrib;
				// Only CS390 attributes carry the z/OS data type; SNMP and ICMP attributes both
				// map to an SNMP metric ID.
				metricID = new FnpZosDataMetricID( cs390Attrib.getCategory(), cs390Attrib.getSubCategory(), attrib.getName(), FnpDataType.ZOS );
			}
			else if ( attrib instanceof SNMPAttribute )
			{
				SNMPAttribute snmpAttrib = (SNMPAttribute) attrib;
				metricID = new FnpSNMPDataMetricID( snmpAttrib.getCategory(), snmpAttrib.getSubcategory(), snmpAttrib.getName() );
			}
			else if ( attrib instanceof ICMPAttribute )
			{
				ICMPAttribute icmpAttrib = (ICMPAttribute) attrib;
				metricID = new FnpSNMPDataMetricID( icmpAttrib.getCategory(), icmpAttrib.getSubcategory(), icmpAttrib.getName() );
			}
			else
			{
					// Unknown attribute type, notify the caller
					String msg = new StringBuffer().append("FnpThresholdLookup: Unknown attribute type returned. Type=").
							append(attrib.getClass().getName()).toString();
					FnpNotFoundException notFndExc = new FnpNotFoundException(msg, attribIDString);
					if (trcLogger_.isLoggable(8L))
					{
					trcLogger_.exception(8L, this, methodName, notFndExc);
					}
					throw notFndExc;
			}

			// Add this attribute to the attribMap_ (if it wasn't there already).
			attribMap_.put(attribIDString, attrib);

			// look up the threshold values for the metric
			zosThresh = getAttribThresholdByConfig(configID, attrib, metricID);
			// No matching threshold and rearm yields a default object with null comparator and
			// values and event generation false, not an error.
			if (zosThresh == null)
			{
				// Give default values since no thresh defined
				zosThresh = new FnpZosThresholdNumeric(metricID.getCategory(), metricID.getSubcategory(),
												  metricID.getFieldname(), metricID.getDataType(), null, null, null, false);
			}
		}
		catch (FnpNotFoundException notFoundEx)
		{
			// notify the caller
			throw notFoundEx;
		}
		catch (Exception ex)
		{
			// something went wrong...
			// notify the caller
			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.exception(8L, this, methodName, ex);
			}
			throw new FnpDBErrorException(ex);
		}
		finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(4L, this, methodName, zosThresh);
		}

		return zosThresh;
    }

	/**
	 * Find the threshold values for configID.
	 * @param category - (IN) the category
	 * @param subcategory - (IN) the category subtype
	 * @param fieldname - (IN) the metric name
	 * @param dataType - (IN) the metric dataType
	 * @param configID - (IN) the configuration ID
	 *
	 * @return an FnpZosThresholdNumeric with the threshold values
	 */
	public FnpZosThresholdNumeric getAttribThresholdByConfig(String category, String subcategory, String fieldname, FnpDataType dataType,
													  String configID) throws FnpDBErrorException, FnpNotFoundException
	{

		// Initialize serviceability/trace for the class
		String methodName = METHOD_NAME_getAttribThresholdByConfig_;
		// attempt to construct the descriptive, unformatted attribute name
		FnpZosThresholdNumeric zosThresh = null;
		// Built from the parameters, so its key is the cache key used for attribMap_.
		FnpZosDataMetricID metricID = new FnpZosDataMetricID( category, subcategory, fieldname, dataType );
		String metricIDKey = metricID.getKey();
		FnpNumericComparison comparator = null;
		Attribute attrib = null;

		 // Find the attribute bean associated with the metric key
		try
		{
			if (trcLogger_.isLoggable(4L))
			{
				Object[] arrayParams = {category, subcategory, fieldname, dataType, configID};
				trcLogger_.entry(4L, this, methodName, arrayParams);
			}

			// attempt to lookup the attribute bean
			attrib = (Attribute) attribMap_.get(metricIDKey);
			// Cached attributes skip the manager lookup; misses are looked up by category,
			// subcategory and name.
			if (attrib == null)
			{
				// Attribute not cached; look it up based on category/subcategory
				// and descriptive name
				attrib = metricID.getAttribute(attribMgr_);
			}
			if (attrib == null)
			{
				// Attribute not found, notify the caller
				String msg = new StringBuffer().append("FnpThresholdLookup: Attribute not found. Name=").
							append(metricIDKey).toString();
				FnpNotFoundException notFndExc = new FnpNotFoundException(msg, metricIDKey);
				if (trcLogger_.isLoggable(8L))
				{
					trcLogger_.exception(8L, this, methodName, notFndExc);
				}
				throw notFndExc;
			}

			// Add this attribute to the attribMap_ (if it wasn't there already).
			attribMap_.put(metricIDKey, attrib);
			// look up the threshold values for the metric
			zosThresh = getAttribThresholdByConfig(configID, attrib, metricID);
			if (zosThresh == null)
			{
				// Give default values since no thresh defined
				zosThresh = new FnpZosThresholdNumeric(category, subcategory, fieldname,
												  dataType, null, null, null, false);
			}
		}
		catch (FnpNotFoundException notFoundEx)
		{
			// notify the caller
			throw notFoundEx;
		}
		catch (Exception ex)
		{
			// something went wrong...
			// notify the caller
			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.exception(8L, this, methodName, ex);
			}
			throw new FnpDBErrorException(ex);
		}
		finally
		{
			if (trcLogger_.isLoggable(4L))
				trcLogger_.exit(4L, this, methodName, zosThresh);
		}

		return zosThresh;

    }

    /**
     * Helper to find the threshold and rearm values of attrib in the configuration configID.
     * @param configID - (IN) the configuration ID
     * @param attrib - (IN) the attribute whose threshold is desired
     * @param metricID - (IN) the FnpMetricID for attrib
     *
     * @return the threshold values, or null if no matching threshold and rearm exist
     */
    protected FnpZosThresholdNumeric getAttribThresholdByConfig(String configID,
    	Attribute attrib, FnpDataMetricID metricID) throws FnpDBErrorException, FnpNotFoundException
    {
		// Initialize serviceability/trace for the method
		String methodName = METHOD_NAME_getAttribThresholdByConfig_;
		FnpZosThresholdNumeric zosThresh = null;
		Threshold dbThreshold = null;
		Rearm dbRearm = null;
		Configuration config = null;
		UUID configUUID = null;
		Vector rearmGroups = null;
		Vector threshGroups = null;
		// Construct the attrib UUID in canonical format for the comparisons below
		String attribID = attrib.getID().toString();

		try
		{
			if (trcLogger_.isLoggable(4L))
			{
				// attribID is computed outside the try, so a null attrib or ID throws unwrapped.
				Object[] arrayParams = {configID, attribID, metricID.getKey()};
				trcLogger_.entry(4L, this, methodName, arrayParams);
			}

			// look up the threshold groups for the config ID
			threshGroups = (Vector) zosThreshMap_.get(configID);
			rearmGroups = (Vector) zosRearmMap_.get(configID);

			// Only the threshold map decides whether the configuration is loaded; if the rearm
			// groups were null they are not refetched and stay null.
			if (threshGroups == null)
			{
				// Construct a UUID object from the config String...
				configUUID = new UUID(configID);
				// now find the configuration bean associated with configID
				config = configMgr_.getConfigurationByID(configUUID);
				if (config == null)
				{
					// Configuration not found, notify the caller
					String msg_ = new String("Configuration not found. UUID=") +
							 			configID;
					// Thrown inside this try, so the catch below rewraps it as
					// FnpDBErrorException.
					FnpNotFoundException notFndExc = new FnpNotFoundException(msg_, configID);
					if (trcLogger_.isLoggable(8L))
					{
						trcLogger_.exception(8L, this, methodName, notFndExc);
					}
					throw notFndExc;
				}

				// Now that we have the configuration bean, lets find the rearm and
				// threshold groups belonging to it
				threshGroups = configMgr_.getThresholdGroups(config);
				rearmGroups = configMgr_.getRearmGroups(config);
				// Put the threshold groups in the map
				if (threshGroups != null)
				{
					// Null group vectors are not cached, so a configuration without threshold
					// groups is refetched on every call.
					zosThreshMap_.put(configID, threshGroups);
				}
				// Put the rearm groups in the map
				if (rearmGroups != null)
				{
					zosRearmMap_.put(configID, rearmGroups);
				}
			}

			// Now we have the threshold groups, find the appropriate attribID
			// element and set dbThreshold
			if (threshGroups != null && threshGroups.size() > 0)
			{
				// only the first threshGroup is searched
				ThresholdGroup threshGrp = (ThresholdGroup) threshGroups.get(0);
				// Only the first threshold group is searched; matches in later groups are ignored.
				// The first matching entry wins.
				Vector dbThresholds = threshGrp.getContents();
				// Now iterate through the thresholds looking for the attribID
				Iterator i = dbThresholds.iterator();
				while (i.hasNext())
				{
					Threshold currThresh = (Threshold) i.next();
					// check to see if the attribID matches
					String currAttribID = currThresh.getColl_AttrID().toString();
					if (attribID.equals(currAttribID))
					{
						// we found the match
						dbThreshold = currThresh;
						break;
					}
				}
			}

			// if a threshold was found, look for the rearm value
			if (dbThreshold != null)
			{
				// look for the matching rearm
				if (rearmGroups != null && rearmGroups.size() > 0)
				{
					// A threshold without a matching rearm in the first rearm group gives a null
					// result, which callers turn into defaults.
					RearmGroup rearmGrp = (RearmGroup) rearmGroups.get(0);
					Vector dbRearms = rearmGrp.getContents();
					Iterator i = dbRearms.iterator();
					while (i.hasNext())
					{
						Rearm currRearm = (Rearm) i.next();
						String currAttribID = currRearm.getCollAttrID().toString();
						if (attribID.equals(currAttribID))
						{
							dbRearm = currRearm;
							break;
						}
					}
				}

				if (dbRearm != null)
				{
					// We have to construct the FnpZosThresholdNumeric object
					// based on a matching rearm object
					String threshValueStr = dbThreshold.getExpression();
					String rearmValueStr = dbRearm.getExpression();
					String threshComparisonStr = dbThreshold.getRelationalOperator();
					Boolean fGenEvent =
						FnpThreshold.getGenEventFromThreshold(dbThreshold);
					// The attribute's data type name picks the Number class used to parse both
					// expressions.
					String className = attrib.getDataTypeName();
					Number threshValue = null;
					Number rearmValue = null;

					// try to initialize the appropriate data types
					try
					{
						// A bad operator or unparsable expression is only traced; zosThresh stays
						// null so the caller supplies defaults.
						FnpNumericComparison comparator =
							FnpNumericComparison.getFromDBString(threshComparisonStr);
						threshValue =
							(Number) FnpDataMetricID.getClassInstanceInitialized(className,
								threshValueStr);
						rearmValue =
							(Number) FnpDataMetricID.getClassInstanceInitialized(className,
								rearmValueStr);

						// Now we can finally initialize the FnpZosThresholdNumeric object
						zosThresh = new FnpZosThresholdNumeric(metricID.getCategory(),
							metricID.getSubcategory(), metricID.getFieldname(),
							metricID.getDataType(), comparator, threshValue, rearmValue,
							fGenEvent);

					}
					catch (Exception e)
					{
						// Something bad happened...
						if (trcLogger_.isLoggable(8L))
						{
							trcLogger_.exception(8L, this, methodName, e);
						}
					}
				} // END BLOCK: if (dbRearm != null)
			} // END BLOCK: if (dbThreshold != null)
		} // END BLOCK: try
		catch (Exception e)
		{
			if (trcLogger_.isLoggable(8L))
			{
				trcLogger_.exception(8L, this, methodName, e);
			}
			throw new FnpDBErrorException(e);
		}
		finally
		{
			if (trcLogger_.isLoggable(4L))
			{
				trcLogger_.exit(4L, this, methodName, zosThresh);
			}
		}
		return zosThresh;
	}
} // END CLASS: FnpThresholdLookup
