package com.syrerio.itmnp.monitor.collection.data.icmp;

import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.expression.PingExpression;
import com.syrerio.itmnp.monitor.collection.expression.TraceRouteExpression;

/**
 * <p> (C) Responsibility: </p> Class holds the ping and traceroute expressions of an ICMP
 * collection, keyed by expression ID in the expression table of BaseData.
 */
public class ICMPData extends BaseData {


	/**
	 * Adds a ping expression to the collection data.
	 */
	public void addPingExpression(PingExpression pe) {
		// Both kinds of expression go into one table, so their IDs share one key space.
		addExpression(pe);
	}

	/**
	 * Adds a traceroute expression to the collection data.
	 */
	public void addTraceRouteExpression(TraceRouteExpression te) {
		addExpression(te);
	}

	public String toString() {
		return "(ICMPData) " + super.toString();
	}
}
