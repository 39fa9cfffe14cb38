package com.syrerio.itmnp.monitor.database;

/**
 * Comparable ICMP round-trip time measurement.
 */
public interface ICMPRttMsmt extends Comparable
{
}
