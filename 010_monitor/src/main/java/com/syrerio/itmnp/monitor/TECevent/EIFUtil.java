package com.syrerio.itmnp.monitor.TECevent;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.tec.event_delivery.EDException;
import com.syrerio.tec.event_delivery.TECAgent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Handle actual EIF sending to TEC
 * 
 *
 */
public class EIFUtil implements Runnable {

	private static final String COPYRIGHT =
		"Acme Confidential - OCO Source Materials\n"+
		"5698-FNP (C) Copyright Acme Ltd. 2004\n"+
		"The source code for this program is not published or otherwise\n"+
		"divested of its trade secrets, irrespective of what has been\n"+
		"deposited with the U.S. Copyright Office.\n";

	/**
	 * Maps "hostname:port" to a TECAgent. Destinations with the same host and port share one
	 * agent. Only agents that were built without error are stored.
	 */
	private static HashMap agentMap = new HashMap();
	/**
	 * Guards init() so that only one queue thread is started.
	 */
	private static boolean initialized = false;

	private static LinkedList eventList = null;
	private static Thread queueThread = null;
	private static EIFUtil queueMonitor = null;

	private EIFUtil() {}

	/**
	 * the method prepares the environment for EIFUtil.
	 * 
	 * <p> This method initializes the instance of LinkedList. It also
	 * spawns a new thread of EIFUtil object.
	 * 
	 */
	public static void init() {

		String methName = "init";

		LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, EIFUtil.class.getName(), methName);

		// The check and set of this flag are not synchronized. Callers must not run init() on more
		// than one thread at once, or two queue threads may start.
		if ( ! initialized ) {
			eventList = new LinkedList();
			if ( eventList != null ) {
				queueMonitor = new EIFUtil();
				// The thread loops forever. It is started in the monitor thread group under the
				// name "EventQRdr".
				queueThread = new Thread(ITMNPMonitor.getMonThreadGroup(), queueMonitor, "EventQRdr");
				queueThread.start();
				initialized = true;
			}
		} else {
			LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, EIFUtil.class.getName(), methName,
				"EIFUtil.init() was called but the EIF Adapter has already been initialized.");
		}
		LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, EIFUtil.class.getName(), methName);
	}

	/**
	 * Returns the cached agent for the destination, or builds and caches a new one. Returns null
	 * when TECAgent creation fails. Nothing is cached in that case, so the next call tries again.
	 */
	public static TECAgent agentFactory(EventForwardingDestination eventDest) {

		String methName = "agentFactory";

		TECAgent agent = null;
		String agentID = null;
		String configFile = null;
		StringBuffer configString = null;
		StringReader agentConfig = null;
		BufferedReader EIFConfig = null;

		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName);
		agentID = eventDest.getHostname()+":"+eventDest.getPort();
		agent = (TECAgent)agentMap.get(agentID);

		if ( agent == null ) {
			try {
				// Host, port and BufferEvents=NO come first. Lines from the control file are
				// appended after them, so the file can add or repeat keys.
				configString = new StringBuffer("ServerLocation="+eventDest.getHostname()+"\nServerPort="+eventDest.getPort()+"\nBufferEvents=NO");
				// The ITMNP_EventConfig system property overrides the default control file path.
				configFile = System.getProperty("ITMNP_EventConfig");
				if ( configFile != null ) {    //If defined, use that file
					try {
						EIFConfig = new BufferedReader(new FileReader(configFile));
					} catch (Exception ex) {
						LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName, ex.getMessage()+" - Error opening Event control file: " + configFile);
					}
				} else {
					configFile = "/etc/itmnp/event.conf";	//Else default file /etc/itmnp/event.conf
					try {
						EIFConfig = new BufferedReader(new FileReader(configFile));
					} catch (Exception ex) {
					//We are just going to eat this one since the defaults will take over anyway.
					}
				}
				// The control file is optional. If it is missing or unreadable, the agent is built
				// from the three generated lines alone.
				if ( EIFConfig != null ) {
					try {
						String line = null;
						while ( (line = EIFConfig.readLine()) != null ) {
							configString.append("\n"+line);
						}
					} catch (Exception ex) {
						LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName, ex.getMessage()+" - Error reading Event control file: " + configFile);
					}
				}
				agentConfig = new StringReader(configString.toString());
				agent = new TECAgent(agentConfig, 0, false);
			} catch (EDException ex) {
				LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName, "Failed to create TECAgent");
				LogUtil.exception(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName, ex, 
						"Failed to create TECAgent.\nException = " + ex.getMessage());
				return null;
			}
			//Finally, add the agent to the agentMap
			agentMap.put(agentID, agent);
		}
		LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, EIFUtil.class.getName(), methName);
		return agent;
	}

	/** 
	* method: sendEvents
	* 
	* This method queues the given events for sending by the
	* event queue thread.
	* 
	* @param eventArrayList - the events to send
	* 
	*/ 
	public static void sendEvents(ArrayList eventArrayList) {

		String methName = "sendEvents";

		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, EIFUtil.class.getName(), methName, "eventArrayList = "+eventArrayList);

		// Starts the queue thread on first use, so callers need not call init() first.
		if ( ! initialized ) {
			init();
		}

		// A null list is ignored. Events are only queued here; sending happens on the queue
		// thread.
		if ( eventArrayList != null ) {
			synchronized(eventList) { //Sync bracket
				eventList.addAll(eventArrayList);
				// Wakes the queue thread if it is waiting on an empty list.
				eventList.notifyAll();
			} //End sync bracket
		}

		LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, EIFUtil.class.getName(), methName);
	}

	/**
	* run method
	* 
	* <p> This method implements the Runnable interface.  It wiil pull events from the
	* queue, then send them.
	* 
	**/
	public void run() {

		String methName = "EIFUtil.run";
		LinkedList localCopy = null;

		// Runs for the life of the process, with no exit condition.
		while ( true ) {

			synchronized (eventList) {
				// After an interrupt or a wakeup, the list is checked again, so an empty list
				// never reaches the send loop.
				if ( eventList.isEmpty() ) {
					try {
						eventList.wait();//Immediatly let someone else have the monitor
					} catch (InterruptedException ex) {
						continue;
					}
				}
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Checking event queueu...");
				if ( !eventList.isEmpty() ) {
					// The pending events are moved out under the lock. Sending then happens
					// without holding it, so sendEvents is not blocked by slow network sends.
					localCopy = (LinkedList)eventList.clone();
					eventList.clear();
				}
			}
			if ( localCopy == null ) {
				continue;
			}
			if ( ! localCopy.isEmpty() ) {
				LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Sending events!");
			}
			// The batch is sent in queue order. Each element must be a BaseEvent, or the cast
			// throws and the queue thread ends.
			while (!localCopy.isEmpty()) {
				BaseEvent myEvent = (BaseEvent)(localCopy.removeFirst());
				myEvent.send();    //Send the event to TEC
			}
			localCopy = null;
		}
	}


	/**
	 * method: main
	 * 
	 * The main method
	 * 
	 * @param String[] args
	 */
	public static void main(String[] args) {

		TECAgent myAgent = null;
		EventForwardingDestination eventDest1 = new EventForwardingDestination(
			"203.0.113.2",
			226);

		EventForwardingDestination eventDest2 = new EventForwardingDestination(
			"eventhost.example",
			12);

		// Same host and port as eventDest1, so agentFactory returns the cached agent instead of
		// building a new one.
		EventForwardingDestination eventDest3 = new EventForwardingDestination(
			"203.0.113.2", 226);

		MessageLoggerTypes mt = MessageLoggerTypes.MONITOR_MSG;

		myAgent = EIFUtil.agentFactory(eventDest1);

		myAgent = EIFUtil.agentFactory(eventDest2);

		myAgent = EIFUtil.agentFactory(eventDest3);

		myAgent = EIFUtil.agentFactory(eventDest1);
	}

}
