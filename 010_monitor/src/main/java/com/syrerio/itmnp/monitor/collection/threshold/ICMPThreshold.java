package com.syrerio.itmnp.monitor.collection.threshold;

/**
 * Marks the thresholds that apply to ping results (availability and average response), the only
 * kind a PingExpression accepts.
 */
public interface ICMPThreshold {
}
