package com.syrerio.itmnp.monitor.TECevent;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdDescriptor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.tec.event_delivery.TECAgent;

/**
 * Carries one event in the form sent to the event server. Each field maps to one attribute of the
 * event string. Subclasses set the severity and message and prefix the event class name.
 */
public class BaseEvent {
	private static final String COPYRIGHT = 
		"Acme Confidential - OCO Source Materials\n"+
		"5698-FNP (C) Copyright Acme Ltd. 2004\n"+
		"The source code for this program is not published or otherwise\n"+
		"divested of its trade secrets, irrespective of what has been\n"+
		"deposited with the U.S. Copyright Office.\n";
	protected String eventSource = "ITMNP";
	protected String eventSubSource = "NET";
	protected String eventSeverity = "WARNING";
	protected String eventAdapter_host = null;
	protected String eventMonitor_host = null;
	protected String eventAdapter_ip = null;
	protected String eventHostname = null;
	protected String eventOrigin = null;
	protected String eventTimestamp = null;
	protected String eventFieldName = null;
	protected String eventFieldValue = null;
	protected String eventMsmtDetails = null;
	protected String eventMsmtID = null;
	/**
	 * Held as a String, so the value goes into the event exactly as the descriptor returned it.
	 */
	protected String eventTholdID = null;            // database ID of the Threshold
	protected String eventMsg = null;
	protected String eventTholdString = null;
	protected EventForwardingDestination[] eventDest = null;

	public BaseEvent() {
	}

	/**
	 * Copies the measurement and threshold values at construction time. Later changes to either
	 * object do not reach this event. getExpressionValue() must not return null, or the toString()
	 * call throws a NullPointerException.
	 */
	public BaseEvent(ThresholdDescriptor Thold, eventable msmt) {
		eventAdapter_host = msmt.getSrcHostName();
		eventMonitor_host = msmt.getPollerName();
		eventAdapter_ip = msmt.getSrcIPAddress();
		eventHostname = msmt.getTargetHostName();
		eventOrigin = msmt.getTargetIPAddress();
		eventFieldName = Thold.getName();
		eventFieldValue = Thold.getExpressionValue().toString();
		eventMsmtDetails = msmt.toEventString();
		eventMsmtID = msmt.getMsmtUniqueIdentifier();
		eventTholdID = Thold.getDB_ThresholdID();
		eventTholdString = Thold.getTholdString();
		// When the measurement has no sample time, the timestamp stays null and is sent as the
		// text "null".
		if ( msmt.getSampleTime() != null ) {
			eventTimestamp = msmt.getSampleTime().toString();
		}
		// Holds the same array the measurement returned. Without destinations, send() does
		// nothing.
		eventDest = msmt.getEventDest();
	}
	
	/**
	 * Sends this event once to every destination, in array order. Agents come from
	 * EIFUtil.agentFactory, which caches one agent per host:port. A destination whose agent cannot
	 * be built is skipped. An exception from one destination is logged, and the loop goes on to
	 * the next destination.
	 */
	public void send() {
		String methName = "send";
		TECAgent agent = null;
		int result = 0;
		LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "event=>" + this);
		int index  = 0;
		// A null destination array sends nothing and only traces entry and exit.
		if ( eventDest != null ) {
			for ( ; index < eventDest.length ; index ++ ) {
				agent = EIFUtil.agentFactory(eventDest[index]);
				if ( agent != null ) {
					LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, "Sending event -> "+this.toEventString()+"\n"+"to -> "+eventDest);
					try {
						result = agent.sendEvent(this.toEventString());
					} catch ( Exception e ) {
						LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, e, "The following exception was caught while trying to send this event -> "
							+ this.toString() + "\nwith this agent -> " + agent +"\nexception text =  "+ e.getMessage());
					}
				}
				// A negative return code from sendEvent is treated as a failure. It is only
				// logged; the event is not retried.
				if ( result < 0 ) {
					LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, "Error sending event!  rc = "+result);
				}
			}
		}
		LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
	}

	/*
	 * method: toEventString
	 * 
	 * Returns the ITMNP TEC EIF Event properly formated
	 * as a string.
	 * 
	 */
	public String toEventString() {
		// Attributes are joined by ';' and the list ends with ";END". Severity is left unquoted.
		// Every other value is wrapped in double quotes without escaping, so a value holding '"'
		// or ';' changes the parsed event. Null fields appear as the literal text "null". The
		// threshold string is sent only inside msg, not as an attribute of its own.
		return(
			"source=\"" + eventSource + "\""
			+";sub_source=\"" + eventSubSource + "\""
			+";severity=" + eventSeverity
			+";adapter_host=\"" + eventAdapter_host + "\""
			+";monitor_host=\"" + eventMonitor_host +"\""
			+";adapter_ip=\"" + eventAdapter_ip + "\""
			+";hostname=\"" + eventHostname + "\""
			+";origin=\"" + eventOrigin + "\""
			+";timestamp=\"" + eventTimestamp + "\""
			+";field_name=\"" + eventFieldName + "\""
			+";field_value=\"" + eventFieldValue + "\""
			+";msmt_details=\"" + eventMsmtDetails + "\""
			+";msmt_id=\"" + eventMsmtID + "\""
			+";thold_id=\"" + eventTholdID + "\""
			+";msg=\"" + eventMsg + "\""
			+";END" );
	}

	/**
	 * Trace output only. It uses one line per attribute and also shows the threshold string and
	 * the destination array, which toEventString leaves out.
	 */
	public String toString() {
		return(
			"source=\"" + eventSource + "\""
			+"\nsub_source=\"" + eventSubSource + "\""
			+"\nseverity=" + eventSeverity
			+"\nadapter_host=\"" + eventAdapter_host + "\""
			+"\nmonitor_host=\"" + eventMonitor_host +"\""
			+"\nadapter_ip=\"" + eventAdapter_ip + "\""
			+"\nhostname=\"" + eventHostname + "\""
			+"\norigin=\"" + eventOrigin + "\""
			+"\ntimestamp=\"" + eventTimestamp + "\""
			+"\nfield_name=\"" + eventFieldName + "\""
			+"\nfield_value=\"" + eventFieldValue + "\""
			+"\nmsmt_details=\"" + eventMsmtDetails + "\""
			+"\nmsmt_id=\"" + eventMsmtID + "\""
			+"\nthold_id=\"" + eventTholdID + "\""
			+"\nmsg=\"" + eventMsg + "\""
			+"\nTholdString=" + eventTholdString
			+"\neventDest->" + eventDest
		);
	}

    /**
     * Gets the eventSubSource property.
     * 
     * @return Returns a String.
     */
    public String getEventSubSource() {
        return eventSubSource;
    }
    
    /**
     * Gets the eventSeverity property.
     * 
     * @return Returns a String.
     */
    public String getEventSeverity() {
        return eventSeverity;
    }

    /**
     * Gets the eventSource property.
     * 
     * @return Returns a String.
     */
    public String getEventSource() {
        return eventSource;
    }

    /**
     * Gets the eventDest property.
     * 
     * @return Returns a EventForwardingDestination[].
     */
    public EventForwardingDestination[] getEventDest() {
        return eventDest;
    }

    /**
     * Gets the eventTimestamp property.
     * 
     * @return Returns a String.
     */
    public String getEventTimestamp() {
        return eventTimestamp;
    }

    /**
     * Sets the eventTimestamp property.
     * 
     * @param eventTimestamp
     *            The eventTimestamp to set
     */
    public void setEventTimestamp(String eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }
    
    /**
     * Sets the eventSubSource property.
     * 
     * @param eventSubSource - The eventSubSource to set
     */
    public void setEventSubSource(String eventSubSource) {
        this.eventSubSource = eventSubSource;
    }
    
    /**
     * Sets the eventSource property.
     * 
     * @param eventSource -  The eventSource to set
     */
    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    /**
     * Sets the eventSeverity property.
     * 
     * @param eventSeverity The eventSeverity to set
     */
    public void setEventSeverity(String eventSeverity) {
        this.eventSeverity = eventSeverity;
    }

    /**
     * Sets the EventForwardingDestination[] property.
     * 
     * @param eventDest The eventDest to set
     */
    public void setEventDest(EventForwardingDestination[] eventDest) {
        this.eventDest = eventDest;
    }
    
    /**
     * Gets the eventAdapter_host property.
     * 
     * @return Returns a String.
     */
    public String getEventAdapter_host() {
        return eventAdapter_host;
    }

    /**
     * Gets the eventAdapter_ip property.
     * 
     * @return Returns a String.
     */
    public String getEventAdapter_ip() {
        return eventAdapter_ip;
    }

    /**
     * Gets the eventFieldName property.
     * 
     * @return Returns a String.
     */
    public String getEventFieldName() {
        return eventFieldName;
    }

    /**
     * Gets the eventFieldValue property.
     * 
     * @return Returns a String.
     */
    public String getEventFieldValue() {
        return eventFieldValue;
    }

    /**
     * Gets the eventHostname property.
     * 
     * @return Returns a String.
     */
    public String getEventHostname() {
        return eventHostname;
    }

    /**
     * Gets the eventMonitor_hostname property.
     * 
     * @return Returns a String.
     */
    public String getEventMonitor_hostname() {
        return eventMonitor_host;
    }

    /**
     * Gets the eventMsg property.
     * 
     * @return Returns a String.
     */
    public String getEventMsg() {
        return eventMsg;
    }

    /**
     * Gets the eventMsmtDetails property.
     * 
     * @return Returns a String.
     */
    public String getEventMsmtDetails() {
        return eventMsmtDetails;
    }

    /**
     * Gets the eventMsmtID property.
     * 
     * @return Returns a String.
     */
    public String getEventMsmtID() {
        return eventMsmtID;
    }

    /**
     * Gets the eventOrigin property.
     * 
     * @return Returns a String.
     */
    public String getEventOrigin() {
        return eventOrigin;
    }

    /**
     * Gets the eventTholdID property.
     * 
     * @return Returns a String.
     */
    public String getEventTholdID() {
        return eventTholdID;
    }

    /**
     * Gets the eventTholdString property.
     * 
     * @return Returns a String.
     */
    public String getEventTholdString() {
        return eventTholdString;
    }

    /**
     * Sets the eventAdapter_host property.
     * 
     * @param eventAdapter_host The eventAdapter_host to set
     */
    public void setEventAdapter_host(String eventAdapter_host) {
        this.eventAdapter_host = eventAdapter_host;
    }

    /**
     * Sets the eventAdapter_ip property.
     * 
     * @param eventAdapter_ip The eventAdapter_ip to set
     */
    public void setEventAdapter_ip(String eventAdapter_ip) {
        this.eventAdapter_ip = eventAdapter_ip;
    }

    /**
     * Sets the eventHostname property.
     * 
     * @param eventHostname The eventHostname to set
     */
    public void setEventHostname(String eventHostname) {
        this.eventHostname = eventHostname;
    }

    /**
     * Sets the eventMonitor_hostname property.
     * 
     * @param eventMonitor_hostname The eventMonitor_hostname to set
     */
    public void setEventMonitor_hostname(String eventMonitor_hostname) {
        // This setter writes eventMonitor_host, the field sent as monitor_host.
        this.eventMonitor_host = eventMonitor_hostname;
    }

    /**
     * Sets the eventMsmtID property.
     * 
     * @param eventMsmtID The eventMsmtID to set
     */
    public void setEventMsmtID(String eventMsmtID) {
        this.eventMsmtID = eventMsmtID;
    }

    /**
     * Sets the eventOrigin property.
     * 
     * @param eventOrigin The eventOrigin to set
     */
    public void setEventOrigin(String eventOrigin) {
        this.eventOrigin = eventOrigin;
    }

    /**
     * Sets the eventMsg property.
     * 
     * @param eventMsg The eventMsg to set
     */
    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

}
