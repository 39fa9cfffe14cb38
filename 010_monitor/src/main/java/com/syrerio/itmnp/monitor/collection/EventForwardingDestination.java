package com.syrerio.itmnp.monitor.collection;

import java.io.Serializable;

/**
 * The host and port of an event server that threshold events of a collection are forwarded to
 * (the EventForwarding element of a collection).
 */
public class EventForwardingDestination implements Serializable {

	/**
	 * Port used when the configuration gives none: the event server's usual listening port.
	 */
	public static final int DEFAULT_PORT = 5529;

	public EventForwardingDestination(String hostname) {
		this(hostname, DEFAULT_PORT);
	}

	public EventForwardingDestination(String hostname, int port) {
		this.hostname = hostname;
		this.port = port;
	}

	public String getHostname() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	public String toString() {
		// Gives host:port, for example "server1:5529". A null host prints as "null:5529".
		return hostname + ":" + port;
	}

	private String hostname = null;
	/**
	 * Both constructors set the port, so this initializer never decides the value.
	 */
	private int port = DEFAULT_PORT;
}
