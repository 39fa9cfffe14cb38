package com.syrerio.itmnp.monitor.collection.threshold;

import java.util.Iterator;

import com.syrerio.itmnp.monitor.exception.BadParamException;

/**
 * Implemented by the objects that hold thresholds (SNMP expressions, ping expressions, z/OS data),
 * so the configuration parser can add the thresholds it reads.
 */
public interface ThresholdIf {

	/**
	 * Adds or replaces the threshold stored under key (a null key gets a generated one).
	 */
	public void addThreshold(String key, Threshold t) throws BadParamException;

	/**
	 * @return the threshold stored under key, or null
	 */
	public Threshold getThreshold(String key);

	/**
	 * @return an iterator over the Map.Entry items (key, Threshold), or null when there are none
	 */
	public Iterator getAllThresholds();
}
