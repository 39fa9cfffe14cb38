/*
 * Exposes the monitor's management operations over JMX and forwards each one to static methods of
 * the monitor controller, the collection table or the logging utility. Input for logging levels
 * and realtime ICMP requests arrives URL-encoded and is decoded first, and the text results meant
 * for command-line clients are URL-encoded before they are returned. A realtime request is
 * decoded, parsed into a poller configuration document, and turned into one ICMPCollection per
 * collection element, each filled with targets and ping or traceroute expressions and then
 * resumed. Every public operation except suspend is synchronized on this instance, so those calls
 * run one at a time, and each one wraps its work in entry and exit trace calls.
 */
package com.syrerio.itmnp.monitor.jmx;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.CollectionTable;
import com.syrerio.itmnp.monitor.collection.ICMPCollection;
import com.syrerio.itmnp.monitor.collection.data.icmp.ICMPData;
import com.syrerio.itmnp.monitor.collection.expression.PingExpression;
import com.syrerio.itmnp.monitor.collection.expression.TraceRouteExpression;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.target.ICMPTarget;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;
import com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocument;
import com.syrerio.itmnp.monitor.xml.pollerconfiguration.PollerConfigurationDocumentFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.management.NotificationBroadcasterSupport;

import org.xml.sax.InputSource;

/**
 * Implementation of the ITMNPJMXMBean interface.
 */
public class
ITMNPJMX
extends NotificationBroadcasterSupport
implements ITMNPJMXMBean {
    
    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";
    
    /**
     * Only records entry and exit trace points and sets up no state of its own; the notification
     * support is prepared by the superclass constructor.
     */
    public
    ITMNPJMX() {
        String           methName       = "ITMNPMonitor";

        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
    }
    
    
    /*
     * @see ITMNPJMXMBean#issueCommand
     */
    public synchronized String
    issueCommand(String data) {
        String methName = "issueCommand";
        String result = "";
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, data);
        
        // The XML is passed to the controller as received, without URL decoding, unlike
        // changeLoggingLevels and handleRealtimeICMPRequest, and the controller's reply is
        // returned unchanged.
        result = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.processXML(data);
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, result);
        return result;
    }
    
    
    /*
     * @see ITMNPJMXMBean#resume
     */
    public synchronized boolean
    resume() {
        String methName = "resume";
        boolean retVal = true;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // call the resumeAll in the ITMNPMonitor class
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.resumeAllCollections();
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        return retVal;
    }
    
    /*
     * @see ITMNPJMXMBean#resumeCLI
     */
    public synchronized String
    resumeCLI() {
        String methName = "resumeCLI";
        boolean retVal = true;
        int collectionCount = 0;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // call the resumeAll in the ITMNPMonitor class
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.resumeAllCollections();
        
        // The count is read only after a successful resume, so a failed resume always reports zero
        // collections.
        if (retVal) {
            collectionCount = CollectionTable.size();
        }
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        // Builds a two-field reply of success flag and table size, for example "true,3" when the
        // resume worked and the table holds three entries, or "false,0" when it did not, and
        // URL-encodes it for the command-line caller.
        return URLCodecWrapper.encode(retVal + "," + collectionCount);
    }
    
    
    /*
     * @see ITMNPJMXMBean#suspend
     */
    public boolean
    suspend() {
        String methName = "suspend";
        boolean retVal = true;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // call the suspendAllCollections in the ITMNPMonitor class
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.suspendAllCollections();
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        return retVal;
    }

    /*
     * @see ITMNPJMXMBean#suspendCLI
     */
    public synchronized String
    suspendCLI() {
        String methName = "suspendCLI";
        boolean retVal = true;
        int collectionCount = 0;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // call the suspendAllCollections in the ITMNPMonitor class
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.suspendAllCollections();
        
        // Same rule as resumeCLI: the table size is reported only when suspending all collections
        // succeeded.
        if (retVal) {
            collectionCount = CollectionTable.size();
        }

        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        // The reply has the same form as resumeCLI, such as "true,5", URL-encoded before it is
        // returned.
        return URLCodecWrapper.encode(retVal + "," + collectionCount);
    }
    
    public synchronized boolean
    executing() {
        String methName = "executing";
        boolean retVal = false;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // Reports the controller's running flag as it is at the moment of the call.
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.isRunning();
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }

    public synchronized String
    currentState() {
        String methName = "currentState";
        String retVal = "";
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // Joins three comma-separated fields: the controller's current state, the date the
        // controller reports as generated, and a fixed literal; the whole string is encoded only
        // on return, so the commas between fields are encoded as well.
        retVal = com.syrerio.itmnp.monitor.controller.ITMNPMonitor.getCurrentState() + "," + ITMNPMonitor.getDateGenerated() + "," + "200606281716";
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return URLCodecWrapper.encode(retVal);
    }
    
    public synchronized String
    returnTraceLoggingLevels() {
        String methName = "returnTraceLoggingLevels";
        String retVal = null;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // get the trace logger levels from the log manager
        retVal = LogUtil.getAllTraceLoggers();

        // The level check keeps the message from being built when DEBUG_MID tracing is off for
        // this logger.
        if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID))
            LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, "Current logger levels: " + retVal);
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return URLCodecWrapper.encode(retVal);
    }
    
    public synchronized String
    returnMessageLoggingLevels() {
        String methName = "returnMessageLoggingLevels";
        String retVal = null;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
        
        // get the message logger levels from the log manager
        retVal = LogUtil.getAllMessageLoggers();
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        // The level list comes back from LogUtil unencoded and is URL-encoded here, matching the
        // other string-returning operations.
        return URLCodecWrapper.encode(retVal);
    }
    
    /**
     * newLevels is urlencoded.  Decode it first, then the format of the string
     * will be: comp,level;comp2,level..... where comp is the component and
     * level is a valid level which is currently: DEBUG_MAX, DEBUG_MID,
     * DEBUG_MIN, ERROR, INFO, or WARN.
     */
    public synchronized boolean
    changeLoggingLevels(String newLevels) {
        String methName = "changeLoggingLevels";
        boolean retVal = true;
        
        // decode the new levels
        newLevels = URLCodecWrapper.decode(newLevels);
        
        // Entry is logged after decoding, so the trace shows the readable level list rather than
        // the encoded form.
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, newLevels);
        
        if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID))
            LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, "Changing logger levels for: " + newLevels);
        
        // A null decoded value is rejected; an empty string passes this check but yields no
        // tokens, so the method returns true without changing anything.
        if (newLevels != null) {
            
            String componentName, iLevel;
            Level level = null;
            StringTokenizer logger = null;
            
            // Entries are separated by ';' and each entry is "component,level"; "a,INFO;b,WARN"
            // gives the two entries "a,INFO" and "b,WARN".
            StringTokenizer st = new StringTokenizer(newLevels, ";");
            
            while (st.hasMoreTokens()) {
                logger = new StringTokenizer(st.nextToken(), ",");
                
                // A missing token becomes null, so an entry such as "a" with no comma leaves the
                // level null and fails the check below; any token after the level, as in
                // "a,INFO,x", is ignored.
                componentName = logger.hasMoreTokens() ? logger.nextToken() : null;
                iLevel = logger.hasMoreTokens() ? logger.nextToken() : null;
                
                // A malformed entry stops the loop at once, but components set by earlier entries
                // keep their new levels; with "a,INFO;b" component a is changed and the method
                // returns false.
                if ((iLevel == null) || (componentName == null)) {
                    retVal = false;
                    break;
                }
                
                // Level names must match exactly; "info" in lower case matches none of the six
                // names and ends processing with false.
                if (Level.DEBUG_MAX.getName().equals(iLevel))
                    level = Level.DEBUG_MAX;
                else if (Level.DEBUG_MID.getName().equals(iLevel))
                    level = Level.DEBUG_MID;
                else if (Level.DEBUG_MIN.getName().equals(iLevel))
                    level = Level.DEBUG_MIN;
                else if (Level.ERROR.getName().equals(iLevel))
                    level = Level.ERROR;
                else if (Level.INFO.getName().equals(iLevel))
                    level = Level.INFO;
                else if (Level.WARN.getName().equals(iLevel))
                    level = Level.WARN;
                else {
                    // unknown level, stop and report failure
                    retVal = false;
                    break;
                }
                
                // The result is overwritten for each entry, so the value returned reflects only
                // the last component that was set; an earlier failed set followed by a successful
                // one still returns true.
                retVal = LogUtil.setComponentLogLevel(componentName, level);
            }
        } else {
            // A null decoded input changes no level and reports failure.
            retVal = false;
        }
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }
    
    
    /**
     * handleRealtimeICMPRequest
     *
     * This method takes in real time data collection for pings and traceroutes
     * in the URL encoded XML form.  This xml is decoded and parsed using the
     * ITMNP xml parsers.  A new ICMPCollection is created with the target and
     * information from the collection and resumed.
     *
     * @param  (String) real time data gathering xml
     *
     * @returns (boolean) returns true if successful else false
     */
    public synchronized boolean
    handleRealtimeICMPRequest(String request) {
        String methName = "handleRealtimeICMPRequest";
        boolean retVal = true;
        
        // decode the string
        request = URLCodecWrapper.decode(request);
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, request);
        
        // instantiate the xml factory
        PollerConfigurationDocumentFactory iPollerConfigurationDocumentFactory = new PollerConfigurationDocumentFactory();
        
        // set the package the factory loads the document classes from
        iPollerConfigurationDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerconfiguration");
        
        // Any exception raised while loading the document, or reaching here from the parse step
        // outside its own per-collection handler, is logged with the decoded request and turned
        // into a false result.
        try {
            PollerConfigurationDocument iPollerConfigurationDocument =
            iPollerConfigurationDocumentFactory.loadDocument(new InputSource(new StringReader(request)));
            // The result of the call is the result of the whole request: true only when the
            // document had a configuration element and every collection in it was built and
            // resumed.
            retVal = parseRealtimeICMP(iPollerConfigurationDocument);
        } catch (Exception ex) {
            // The request is logged in decoded form so the failing XML can be read directly in the
            // trace.
            LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem creating XML parser for ICMP realtime request.\n\tMessage: " + ex.getMessage() + "\n\trequest: " + request);
            retVal = false;
        }
        
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }
    
    
    /**
     * parseRealtimeICMP
     *
     * Takes the PollerConfigurationDocument generated from the xml and creates
     * the necessary collection, target and expression objects for each
     * collection, then resumes the collection.
     *
     */
    private boolean
    parseRealtimeICMP(PollerConfigurationDocument doc) {
        // Starts as false so that both a missing configuration element and an early exit on error
        // report failure; it becomes true only after the collection loop completes.
        boolean retVal = false;
        String methName = "parseRealtimeICMP";
        ICMPCollection icmpCol = null;
        ICMPTarget icmpTarget = null;
        PingExpression pe = null;
        TraceRouteExpression te = null;
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.ICMPCollection xmlICMPCol = null;
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.ICMPCollection.ICMPTarget  xmlICMPTarget = null;
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.ICMPCollection.PingExpression xmlPingExpr = null;
        com.syrerio.itmnp.monitor.xml.pollerconfiguration.ICMPCollection.TraceRouteExpression xmlTrcExpr = null;
        ArrayList exprList = null;
        String name = null;
        String collectionId = null;
        String requestId = null;
        
        LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, doc);
        
        // A document without a poller configuration skips the loop entirely and returns false,
        // while a configuration with zero collections returns true.
        PollerConfigurationDocument.PollerConfiguration pc = doc.getPollerConfiguration();
        
        if (pc != null) {
            // Collections are handled in document order, and each one is resumed before the next
            // is read, so an error in a later collection leaves the earlier ones already running.
            for(int i = 0; i < pc.getCollectionCount(); i++) {
                PollerConfigurationDocument.PollerConfiguration.Collection col = pc.getCollection(i);
                
                // This is read outside the per-collection handler, so an exception here goes to
                // the caller's handler instead; a null value is caught below when its target count
                // is read.
                xmlICMPCol = col.getICMPCollection();
                
                try {
                    
                    // get the basic collection info for the collection
                    name = col.getName();
                    // Name, collection ID and request ID are captured before any object is built
                    // so the error message below can identify the collection that failed.
                    collectionId = col.getDB_CollectionID();
                    requestId = col.getRealTimeRequestID();
                    
                    // each collection gets only its own expressions
                    exprList = new ArrayList();

                    // create a brand new collection object
                    icmpCol = new ICMPCollection(name, collectionId, true, // schedule object
                            true, // real time collection
                            requestId); // request ID
                    
                    // get all of the ICMP target info
                    for (int j = 0; j < xmlICMPCol.getICMPTargetCount(); j++) {
                        // Each XML target becomes one ICMPTarget carrying its name, node ID, host
                        // name, IP address, timeout and DHCP flag, and is added to the collection
                        // in document order.
                        xmlICMPTarget = xmlICMPCol.getICMPTarget(j);
                        
                        // create ICMPTarget objects.
                        icmpTarget = new ICMPTarget(xmlICMPTarget.getName(),
                                xmlICMPTarget.getDB_NodeID(),
                                xmlICMPTarget.getHostName(),
                                xmlICMPTarget.getIPAddress(),
                                xmlICMPTarget.getTimeout(),
                                Boolean.valueOf(xmlICMPTarget.getIsDHCP()));
                        
                        // add the target to the collection object
                        icmpCol.addTarget(icmpTarget);
                    }
                    
                    // get all of the ping expressions for the collection
                    for (int k = 0; k < xmlICMPCol.getPingExpressionCount(); k++) {
                        xmlPingExpr = xmlICMPCol.getPingExpression(k);
                        
                        // The four packet sizes, the don't-fragment flag and the
                        // traceroute-on-failure flag are copied from the XML into the ping
                        // expression unchanged.
                        pe = new PingExpression(xmlPingExpr.getName(),
                                xmlPingExpr.getDB_ExprID(),
                                xmlPingExpr.getTotalIPPacketSize1(),
                                xmlPingExpr.getTotalIPPacketSize2(),
                                xmlPingExpr.getTotalIPPacketSize3(),
                                xmlPingExpr.getTotalIPPacketSize4(),
                                xmlPingExpr.getDontFragment(),
                                xmlPingExpr.getTracerouteOnFailure());
                        
                        // Ping expressions are queued before traceroute expressions, so the
                        // ICMPData object receives all pings first and then all traceroutes.
                        exprList.add(pe);
                    }
                    
                    // get all of the traceroute expressions
                    for (int l = 0; l < xmlICMPCol.getTraceRouteExpressionCount(); l++) {
                        xmlTrcExpr = xmlICMPCol.getTraceRouteExpression(l);
                        
                        te = new TraceRouteExpression(xmlTrcExpr.getName(),
                                xmlTrcExpr.getDB_ExprID(),
                                xmlTrcExpr.getTotalIPPacketSize(),
                                xmlTrcExpr.getDontFragment());
                        // A traceroute expression carries a single packet size and a
                        // don't-fragment flag, unlike the four sizes of a ping expression.
                        exprList.add(te);
                    }
                    
                    // create the ICMPDATA object
                    ICMPData icmpData = new ICMPData();
                    
                    // iterate on the expression list and add the expressions
                    // to the ICMPData object
                    Iterator it = exprList.iterator();
                    Object temp = null;
                    
                    // The list holds only PingExpression and TraceRouteExpression objects, so
                    // anything that is not a ping is cast to a traceroute expression in the else
                    // branch.
                    while(it.hasNext()) {
                        temp = it.next();
                        
                        if (temp instanceof PingExpression)
                            icmpData.addPingExpression((PingExpression)temp);
                        else
                            icmpData.addTraceRouteExpression((TraceRouteExpression)temp);
                        
                    }
                    
                    // set the icmp data object to the collection
                    icmpCol.setData(icmpData);
                    
                    Date now = GregorianCalendar.getInstance().getTime();
                    Date startTime = new Date(now.getTime() + DEFAULT_REALTIME_INTERVAL);
                    Date endTime  = new Date(DEFAULT_REALTIME_INTERVAL);
                    
                    // Make sure the collection resumes data collection
                    icmpCol.resume();
                    
                } catch (Exception ex) {
                    // Any failure while building or resuming this collection is logged with its
                    // identifiers, and processing stops without attempting the remaining
                    // collections.
                    LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem processing realtime ICMP xml.\n\tname: " + name + "\n\tcollection id: " + collectionId + "\n\trealtime request id: " + requestId + "\n\tMessage: " + ex.getMessage());
                    // at this point we should stop processing data and return
                    LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, retVal);
                    // Returns the initial false, since the value is set to true only after the
                    // loop completes.
                    return retVal;
                }
            }
            
            // every collection was processed without error
            retVal = true;
        }
        
        // The exit trace records whether the whole document was processed.
        LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, retVal);
        return retVal;
    }
    
    /**
     * Milliseconds, since it is added to Date.getTime(); with 60000 the start time computed for a
     * realtime collection lies one minute after the current time.
     */
    public static long DEFAULT_REALTIME_INTERVAL = 60000;
    
}
