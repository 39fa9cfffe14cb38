package com.syrerio.itmnp.monitor.database;

/**
 * An interface representing a CS/390 Measurement
 *
 */
public interface CS390Msmt extends Comparable {

}
