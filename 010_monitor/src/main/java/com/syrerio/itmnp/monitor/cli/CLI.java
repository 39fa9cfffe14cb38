package com.syrerio.itmnp.monitor.cli;

import javax.management.NotificationBroadcasterSupport;

/**
 * The CLI's MBean.  ITMNPMonitorCLI registers it as ITMNPMonitor:name=cli and sends each request
 * to the monitor as a notification through it; the CLINotificationListener forwards the request
 * over HTTP.
 */
public class CLI extends NotificationBroadcasterSupport implements CLIMBean {

	public CLI() {
		// Holds no state. It only broadcasts notifications, so the superclass does all the work.
		super();
	}
}
