package com.syrerio.itmnp.monitor.database;

/**
 * 
 * SNMPMsmt is an interface used when persisting SNMP measurements.
 * 
 */
public interface SNMPMsmt extends Comparable {

}
