package com.syrerio.itmnp.monitor.collection.threshold;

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
}
