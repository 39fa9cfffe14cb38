package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.data.BaseData;
import com.syrerio.itmnp.monitor.collection.data.icmp.ICMPData;
import com.syrerio.itmnp.monitor.collection.expression.PingExpression;
import com.syrerio.itmnp.monitor.collection.expression.TraceRouteExpression;
import com.syrerio.itmnp.monitor.collection.threshold.ICMPAvailabilityThreshold;
import com.syrerio.itmnp.monitor.collection.threshold.ICMPAvgResponseThreshold;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.database.ICMPRttSingleMsmt;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.exception.OutOfMemoryException;
import com.syrerio.itmnp.monitor.icmp.ICMP;
import com.syrerio.itmnp.monitor.icmp.TimingData;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;
import com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocument;
import com.syrerio.itmnp.monitor.xml.pollerresponse.PollerResponseDocumentFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * This class represents commonalities among all ICMP based targets.
 * These include
 * <ul>
 *   <li><strong>hostname</strong> The hostname of the ICMP target.</li>
 *   <li><strong>IPAddress</strong> The IP address of the ICMP target.</li>
 *   <li><strong>timeout</strong> The time to wait before an ICMP ping response is declared dead.</li>
 *   <li><strong>isDHCP</strong> True if hostname is to be used, false otherwise.</li>
 * </ul>
 * In addition, gather is implemented for the ping and traceroute collection object types.
 */
public class ICMPTarget extends BaseTarget {

    private static final String COPYRIGHT = "Acme Systems Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Systems 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n"; //$NON-NLS-1$
    /**
     * Start string for CDATA.
     */
    public static final String START_CDATA = "<![CDATA["; //$NON-NLS-1$
    /**
     * Ending string for CDATA.
     */
    public static final String END_CDATA = "]]>"; //$NON-NLS-1$

    /**
     * Constructor.
     * @param Name The name of the target.
     * @param DB_NodeID The DB_NodeID of the target.
     * @param hostName The Host name of the target.
     * @param IPAddress The IP address of the target
     * @param timeout The timeout
     * @param isDHCP true if DHCP, false otherwise
     * @throws InitializationException thrown if non-valid data is passed into the constructor
     */
    public ICMPTarget(String Name, String DB_NodeID, String hostName, String IPAddress, int timeout, boolean isDHCP) throws InitializationException {

        super(Name, DB_NodeID);

        String methName = "ICMPTarget"; //$NON-NLS-1$

        if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX)) {

            LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, "\n\tName: " + Name + "\n\tDB_NodeID: " + DB_NodeID + "\n\thostName: "
                    + hostName + "\n\tIPAddress: " + IPAddress + "\n\ttimeout: " + timeout + "\n\tisDHCP: " + isDHCP); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        // The target is rejected when it has neither a host name nor an IP address, or when DHCP
        // is set without a host name, because getHostAddress would then have nothing usable to
        // return. An empty string counts the same as null.
        if (((hostName == null || hostName.length() == 0) && (IPAddress == null || IPAddress.length() == 0)) || ((hostName == null || hostName.length() == 0) && isDHCP == true)) {
            String temp = "ICMPTarget created with invalid parameters.\n\thostName: " + hostName + "\n\tIPAddress: " + IPAddress + "\n\ttimeout: " + timeout
                    + "\n\tisDHCP: " + isDHCP + "\n\t" + super.toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            InitializationException ie = new InitializationException(temp);
            LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.ERROR, this, methName, ie, temp);

            throw ie;
        }

        this.hostName = hostName;
        this.IPAddress = IPAddress;
        this.timeout = timeout;
        this.isDHCP = isDHCP;

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Cleanup method to wipe the object out of existance safely for garbage collection.
     */
    public void cleanup() {

        // Only the string fields are cleared. timeout, isDHCP and sequenceNum keep their values,
        // and getHostAddress returns null after cleanup.
        hostName = null;
        IPAddress = null;
    }

    /**
     * Method getHostName    Returns the hostName field.
     * @return  hostName   The ICMP target's host name.
     */
    public String getHostName() {

        return hostName;
    }

    /**
     * Method setHostName    Sets the Host name field.
     * @param hostName   The hostName to set.
     */
    public void setHostName(String hostName) {

        this.hostName = hostName;
    }

    /**
     * Method getIPAddress    Returns the IPAddress field.
     * @return  IPAddress   The IPAddress to return.
     */
    public String getIPAddress() {

        return IPAddress;
    }

    /**
     * Method setIPAddress    Sets the IPAddress field.
     * @param IPAddress   The IPAddress to set.
     */
    public void setIPAddress(String IPAddress) {

        this.IPAddress = IPAddress;
    }

    /**
     * Method getTimeout    Returns the timeout field.
     * @return  timeout   The timeout field value to return.
     */
    public int getTimeout() {

        return timeout;
    }

    /**
     * Method setTimeout    Sets the timeout field.
     * @param timeout   The timeout to set.
     */
    public void setTimeout(int timeout) {

        this.timeout = timeout;
    }

    /**
     * Method getIsDHCP   Checks to see if DHCP is going to be used to determine the correct IP address of the target.
     * @return boolean   The flag value for whether DHCP or not.
     */
    public boolean getIsDHCP() {

        return isDHCP;
    }

    /**
     * Method setIsDHCP  Set whether or not DHCP is going to be used.
     * @param isDHCP   The isDHCP to set.
     */
    public void setIsDHCP(boolean isDHCP) {

        this.isDHCP = isDHCP;
    }

    /**
     * Gets the address to connect this target to.
     * @return The IP address or DHCP hostname of the target, or null if
     * both are not initialized.
     */
    public String getHostAddress() {

        String methName = "getHostAddress"; //$NON-NLS-1$
        String retVal = null;

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);

        // With DHCP on, the host name is always used, even when an IP address is set. Without DHCP
        // the IP address wins and the host name is only the fallback.
        if (isDHCP) {

            retVal = hostName;
        } else {

            if (IPAddress != null && IPAddress.length() != 0) {

                retVal = IPAddress;
            } else {
                // default to the hostname even if it is null
                retVal = hostName;
            }
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, retVal);

        return retVal;
    }

    /**
     * Method toString    Returns a string representation of the ICMP target.
     *
     * @return String   The string representation of the ICMP Target.
     */
    public String toString() {

        return getClass().getName() + " " + " hostName: " + hostName + " IPAddress: " + IPAddress + " timeout: " + timeout + " isDHCP: " + isDHCP; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }

    /* Overrides BaseTarget method. */
    /** 
     * Executes this objects ICMP collection function. This can be either a ping or traceroute collection.
     * @param DataObj the data object representing the data to be gathered
     * @param collection the collection associated with this gathering.
     */
    protected void gather(BaseData DataObj, BaseCollection collection) {

        String methName = "gather"; //$NON-NLS-1$

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, DataObj, collection);

        // Each expression is a traceroute or is treated as a PingExpression. Any other type hits a
        // ClassCastException, which the generic catch records as error 1000.
        Collection exprList = ((ICMPData) DataObj).getExpressionTable().values();
        TimingData[] path;
        TimingData path2;

        Object temp = null;

        for (Iterator it = exprList.iterator(); it.hasNext();) {

            temp = it.next();

            if (temp instanceof TraceRouteExpression) {

                // this expression is of type TraceRoute. Perform a traceroute on this node.

                try {

                    path = ICMP.traceroute(getHostAddress(), ((TraceRouteExpression) temp).getTotalIPPacketSize(), ((TraceRouteExpression) temp).getDontFragment(), timeout);
                    // it.hasNext() is read after the probe, so the last expression's response is
                    // flagged as having no more data. The receiver uses this to know when the
                    // real-time reply is complete.
                    persistTraceroute(path, 0, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());

                } catch (SocketException se) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, se, "Problem performing a trace-route for " + toString());
                    persistTraceroute(null, 1001, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (UnknownHostException uhe) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, uhe, "Problem performing a trace-route for " + toString());
                    persistTraceroute(null, 1002, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (IllegalArgumentException iae) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, iae, "Problem performing a trace-route for " + toString());
                    persistTraceroute(null, 1003, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (OutOfMemoryException ome) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ome, "Problem performing a trace-route for " + toString());
                    persistTraceroute(null, 1004, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (Exception e) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, e, "Problem performing a trace-route for " + toString());
                    persistTraceroute(null, 1000, collection.getDB_CollectionID(), collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                }

            } else {

                try {

                    path2 = ICMP.ping(getHostAddress(), ((PingExpression) temp).getTotalIPPacketSize1(), ((PingExpression) temp).getTotalIPPacketSize2(),
                            ((PingExpression) temp).getTotalIPPacketSize3(), ((PingExpression) temp).getTotalIPPacketSize4(), ((PingExpression) temp).getDontFragment(),
                            timeout);
                    persistPing(collection, path2, 0, collection.getDB_CollectionID(), (PingExpression) temp, collection.isRealtime(), collection.getRealTimeRequestID(), it
                            .hasNext());

                } catch (SocketException se) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, se, "Problem performing a ping for " + toString());
                    // On failure the expression is passed as null, so no thresholds are evaluated
                    // for a failed ping.
                    persistPing(collection, null, 1001, collection.getDB_CollectionID(), null, collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (UnknownHostException uhe) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, uhe, "Problem performing a ping for " + toString());
                    persistPing(collection, null, 1002, collection.getDB_CollectionID(), null, collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (IllegalArgumentException iae) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, iae, "Problem performing a ping for " + toString());
                    persistPing(collection, null, 1003, collection.getDB_CollectionID(), null, collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (OutOfMemoryException ome) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ome, "Problem performing a ping for " + toString());
                    persistPing(collection, null, 1004, collection.getDB_CollectionID(), null, collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                } catch (Exception e) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, e, "Problem performing a ping for " + toString());
                    persistPing(collection, null, 1000, collection.getDB_CollectionID(), null, collection.isRealtime(), collection.getRealTimeRequestID(), it.hasNext());
                    continue;
                }
            }
        } // end for

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Persists ping collection data to the DB via the DBResource.
     * @param collection the collection associated with this gathering.
     * @param rtt the ping round trip time data
     * @param err the error code associated with the round trip time data.
     * @param DB_CollectionID the Collection ID to associate this ping to.
     */
    private void persistPing(BaseCollection collection, TimingData rtt, int err, String DB_CollectionID, PingExpression expression, boolean isRealtime, String requestId,
            boolean hasMoreData) {

        String methName = "persistPing"; //$NON-NLS-1$

        if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX)) {
            LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, "\n\tHostname: " + getHostAddress() + "\n\tIPAddress: " + getIPAddress()
                    + "\n\tDB_NodeID: " + getDB_NodeID() + "\n\tDB_CollectionID: " + DB_CollectionID);
        }

        double[] timingData = null;

        if (rtt != null) {

            timingData = rtt.rttAry;
        }

        printRtt(rtt);

        // Only non-real-time data goes to the database. Real-time data is returned as XML instead,
        // and thresholds are skipped for it.
        if (isRealtime == false) {
            // this collection is NOT a real-time collection.
            // the data needs to be persisted.

            ICMPRttSingleMsmt msmt = new ICMPRttSingleMsmt(ITMNPMonitor.getLocalHostName(), ITMNPMonitor.getLocalHostAddress(), getHostName(), getIPAddress(), getDB_NodeID(),
                    ITMNPMonitor.getDb_PollerID(), err, new Timestamp(System.currentTimeMillis()), DB_CollectionID, ITMNPMonitor.getPollerName(), collection.getEventFwdDest(), null,
                    null, timingData);

            if (expression != null) {

                Iterator tholdIt = expression.getAllThresholds();
                if (tholdIt != null && tholdIt.hasNext()) {

                    Threshold thold = null;
                    // The result stays at -1 for threshold types other than availability or
                    // average response, and for results that no case matches, so those add nothing
                    // to the measurement.
                    int result = -1;
                    while (tholdIt.hasNext()) {
                        Comparable value = null;
                        result = -1;
                        thold = (Threshold) ((Map.Entry) tholdIt.next()).getValue();
                        if (thold instanceof ICMPAvailabilityThreshold) {
                            // Availability is judged by the miss count. With rtt null this is 0,
                            // and the average below is 0.0, so a missing result looks like a
                            // perfect response to the thresholds.
                            value = new BigInteger(String.valueOf(calculateNumberOfMisses(rtt)));
                            // Thresholds are evaluated against the IPAddress field, not
                            // getHostAddress, so a DHCP target with no IP passes null here.
                            result = thold.evaluate(IPAddress, value);
                        } else if (thold instanceof ICMPAvgResponseThreshold) {
                            value = new BigDecimal(calculateAverageResponse(rtt));
                            result = thold.evaluate(IPAddress, value);
                        }

                        // The code treats 2 as rearmed, 3 as a first-time violation, 4 as a
                        // repeated violation and 5 as violated and rearmed at once. The boolean in
                        // each descriptor marks whether this is the first trip.
                        switch (result) {
                            // violated and rearmed at once: a trip, then a rearm
                            case 5:
                                msmt.addViolatedThreshold(new TholdTripDescriptor(true, thold, value));
                                msmt.addTrippedRearm(new TholdRearmDescriptor(true, thold, value));
                                break;

                            // rearmed
                            case 2:
                                msmt.addTrippedRearm(new TholdRearmDescriptor(true, thold, value));
                                if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID)) {
                                    LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID, this, methName, new StringBuffer().append(
                                            "Rearm for: \n\tEvaluated result: Threshold.TH_REARMED\n\tHostName: ").append(getHostName()).append("\n\tIPAddress: ").append(
                                            getIPAddress()).append("\n\tTimeout: ").append(getTimeout()).append("\n\tDB_NodeID: ").append(getDB_NodeID()).append(
                                            "\n\tThreshold: ").append(thold).toString());
                                }
                                break;

                            // violated for the first time
                            case 3:
                                if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID)) {
                                    LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID, this, methName, new StringBuffer()
                                            .append("Threshold for: \n\tEvaluated result: Threshold.TH_VIOLATED_FIRST_TIME\n\tHostName: ").append(getHostName())
                                            .append("\n\tIPAddress: ").append(getIPAddress()).append("\n\tTimeout: ").append(getTimeout()).append("\n\tDB_NodeID: ").append(
                                                    getDB_NodeID()).append("\n\tThreshold: ").append(thold).toString());
                                }
                                msmt.addViolatedThreshold(new TholdTripDescriptor(true, thold, value));
                                break;

                            // violated again
                            case 4:
                                if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID)) {
                                    LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MID, this, methName, new StringBuffer()
                                            .append("Threshold for: \n\tEvaluated result: Threshold.TH_VIOLATED_AGAIN\n\tHostName: ").append(getHostName()).append(
                                                    "\n\tIPAddress: ").append(getIPAddress()).append("\n\tTimeout: ").append(getTimeout()).append("\n\tDB_NodeID: ").append(
                                                    getDB_NodeID()).append("\n\tThreshold: ").append(thold).toString());
                                }
                                msmt.addViolatedThreshold(new TholdTripDescriptor(false, thold, value));
                                break;
                        }
                    }
                }
            }

            DBResource dbr = ITMNPMonitor.getDBR();

            // When no DB resource is available the measurement is silently dropped. A persistence
            // failure is logged and not rethrown, so gather carries on with the next expression.
            if (dbr != null) {

                try {

                    dbr.persistMeasurement(msmt);
                } catch (Exception ex) {

                    LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ex, new StringBuffer().append("Problem persisting ICMP measurement: ").append(
                            ex.getMessage()).toString());
                }
            }
        } else {
            // this collection is a real-time collection.
            // the data needs to be placed in an XML document and sent to the server.

            ITMNPMonitor.sendPollerResponse(makeXMLPingResponse(rtt, err, requestId, hasMoreData));
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Persists traceroute collection data to the DB via the DBResource.
     * @param path the traceroute path
     * @param err the error code associated with the traceroute path
     * @param DB_CollectionID the collection ID to associate this traceroute to.
     */
    private void persistTraceroute(TimingData[] path, int err, String DB_CollectionID, boolean isRealtime, String requestId, boolean hasMoreData) {

        String methName = "persistTraceroute"; //$NON-NLS-1$

        if (LogUtil.isLoggable(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX)) {
            LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, "\n\tpath: " + path + "\n\terr: " + err + "\n\tDB_CollectionID: " + DB_CollectionID);
        }

        // Scheduled traceroute results are logged and discarded; only real-time traceroutes
        // produce output.
        if (isRealtime == false) {
            // this collection is NOT a real-time collection.
            // persisting a traceroute is not supported.
            LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, "Error: Persisting traceroute to DB is not supported.");
        } else {
            // this collection is a real-time collection.
            // the data needs to be placed in an XML document and sent to the server.

            ITMNPMonitor.sendPollerResponse(makeXMLTraceRouteResponse(path, err, requestId, hasMoreData));

        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Calculates the average response time for the TimingData passed into this method.
     * @param rtt - TimingData 
     * @return double value representing average response; 0.0 if no valid response values are found. 
     */
    private double calculateAverageResponse(TimingData rtt) {

        double retVal = 0.0;
        int hits = 0;

        if (rtt != null) {

            if (rtt.rttAry != null) {

                for (int i = 0; i < rtt.rttAry.length; i++) {

                    // A negative value in rttAry marks a lost probe. Zero counts as a valid hit,
                    // so, for example, {0.2, -1, 0.4} averages to 0.3 with one miss.
                    if (rtt.rttAry[i] >= 0.0) {

                        hits++;
                        retVal += rtt.rttAry[i];
                    }
                }
            }
        }

        // Dividing only by hits keeps misses from pulling the average down. When every probe
        // misses, the result is 0.0.
        return hits > 0 ? retVal / (double) hits : 0.0;
    }

    /**
     * Calculates the number of misses for the TimingData passed into this method.
     * @param rtt - TimingData 
     * @return the number of misses
     */
    private int calculateNumberOfMisses(TimingData rtt) {

        int misses = 0;

        if (rtt != null) {

            if (rtt.rttAry != null) {

                for (int i = 0; i < rtt.rttAry.length; i++) {

                    if (rtt.rttAry[i] < 0.0) {

                        misses++;
                    }
                }
            }
        }

        return misses;
    }

    /**
     * Prints the rtt array.
     * @param rtt the rtt array from a ping operation to be printed.
     */
    private void printRtt(TimingData rtt) {

        String methName = "printRtt"; //$NON-NLS-1$

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, rtt);
        String temp = null;

        if (rtt != null) {

            // The text is built only so that it can be shown in the exit trace. Nothing is
            // returned or stored.
            temp = rtt.host + ":\t\t"; //$NON-NLS-1$

            if (rtt.rttAry != null) {

                for (int i = 0; i < rtt.rttAry.length; i++) {
                    temp += rtt.rttAry[i] + "s\t"; //$NON-NLS-1$
                }
            } else {

                LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, "rtt.rttAry is null");
            }
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, temp);
    }

    /**
     * Returns the traceroute path as a String formatted into blocks, each representing a host
     * that the trace route has traversed. A hostname or IP address is comma separated from trip
     * times that belong to it; blocks are separated by semicolons.
     * @param path the TimingData[] array containing the path.
     * @return String A string representing the path passed into this method
     */
    private String getPathAsString(TimingData[] path) {

        String methName = "getPathAsString"; //$NON-NLS-1$

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, path);
        StringBuffer sb = new StringBuffer();

        // Each block is "host,rtt1,rtt2". For example, two hops give "a,0.1,0.2;b,0.3". Null hops
        // are skipped, but the separator check still looks at the raw array length, so a null last
        // hop leaves a trailing ";".
        if (path != null) {

            for (int i = 0; i < path.length; i++) {

                if (path[i] != null) {

                    sb.append(path[i].host).append(","); //$NON-NLS-1$

                    if (path[i].rttAry != null) {

                        for (int j = 0; j < path[i].rttAry.length; j++) {

                            sb.append(Double.parseDouble(new DecimalFormat(".####", new DecimalFormatSymbols(Locale.US)).format(path[i].rttAry[j]))); //$NON-NLS-1$
                            if (j + 1 < path[i].rttAry.length) {

                                sb.append(","); //$NON-NLS-1$
                            }
                        }
                    }

                    if (i + 1 < path.length) {

                        sb.append(";"); //$NON-NLS-1$
                    }
                }
            }
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, sb.toString());
        return sb.toString();
    }

    /**
     * Creates an XML document containing the real-time ping response.
     * @param path the ping path and times.
     * @param err the error code associated with the ping path and times.
     * @param requestID the ID of the request to associate with the ping.
     * @return String representing the XML document.
     */
    private String makeXMLPingResponse(TimingData path, int err, String requestID, boolean hasMoreData) {

        String methName = "makeXMLPingResponse"; //$NON-NLS-1$
        String retVal = ""; //$NON-NLS-1$
        PipedInputStream pis = null;
        PipedOutputStream pos = null;

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, path, requestID);
        // Create the document
        // DO NOT PERSIST THE DOCUMENT!!!
        PollerResponseDocumentFactory iPollerResponseDocumentFactory = new PollerResponseDocumentFactory();
        iPollerResponseDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerresponse"); //$NON-NLS-1$

        // need to set encoding on z/OS
        String osName = System.getProperty("os.name"); //$NON-NLS-1$
        // Only the exact os.name value "z/OS" switches the factory to CP1047; every other platform
        // keeps the factory's default encoding. If os.name were absent this call would throw
        // before the document is built.
        if (osName.equals("z/OS")) { //$NON-NLS-1$

            iPollerResponseDocumentFactory.setEncoding("CP1047"); //$NON-NLS-1$
        }

        PollerResponseDocument iPollerResponseDocument = iPollerResponseDocumentFactory.createRoot("PollerResponseDocument"); //$NON-NLS-1$

        iPollerResponseDocument.setRequestType("RealTime"); //$NON-NLS-1$
        iPollerResponseDocument.setRequestID(requestID);

        // An err of 0 means success. With err 0 and a null path the CDATA block is empty.
        if (0 == err) {

            // this ping was successful set the data
            StringBuffer sb = new StringBuffer();

            if (path != null) {
                sb.append(ITMNPMonitor.getLocalHostAddress());
                sb.append(",");
                sb.append(path.host);
                sb.append(",");
                if (path.rttAry != null) {

                    for (int i = 0; i < path.rttAry.length; i++) {

                        // Formatting with ".####" and then parsing back to a double keeps at most
                        // four decimals and drops trailing zeros, so 0.12300 is appended as 0.123.
                        // A miss (a negative value) is kept as its negative number.
                        sb.append(Double.parseDouble(new DecimalFormat(".####", new DecimalFormatSymbols(Locale.US)).format(path.rttAry[i]))); //$NON-NLS-1$
                        if (i + 1 < path.rttAry.length) {

                            sb.append(","); //$NON-NLS-1$
                        }
                    }
                }
            }

            // A successful ping is sent as "localAddress,host,rtt1,rtt2,..." wrapped in CDATA and
            // then passed through URLCodecWrapper. For example, hits of 0.0123456 s and 0.5 s
            // become "...,0.0123,0.5" after the four-decimal rounding.
            iPollerResponseDocument.setData(URLCodecWrapper.encode(START_CDATA + sb.toString() + END_CDATA));
        } else {

            // there was a problem
            iPollerResponseDocument.setErrorCode(getCriticalErrorCode(err));
            // On an error the payload is a single space rather than empty, and only the mapped
            // error code tells the receiver what failed.
            iPollerResponseDocument.setData(" "); //$NON-NLS-1$
        }

        // The sequence number is shared by ping and traceroute responses from this target and is
        // post-incremented, so the first response carries 0. The increment is not synchronized, so
        // concurrent gathers on one target could reuse a number.
        iPollerResponseDocument.setSequenceNumber((sequenceNum++));
        iPollerResponseDocument.setMoreData(hasMoreData);

        try {

            pis = new PipedInputStream();
            pos = new PipedOutputStream(pis);

            // The reader must be built and the writer thread started before reading, because a
            // piped stream blocks the writer once its buffer fills and the reader blocks until
            // data arrives. Saving the document on this same thread could deadlock on any response
            // larger than the pipe buffer.
            BufferedReader br = new BufferedReader(new InputStreamReader(pis));
            (new XMLWriter(this, pos, iPollerResponseDocumentFactory)).start();

            String text = null;
            try {
                // readLine returns null only after the XMLWriter thread closes its end of the
                // pipe, so the loop depends on XMLWriter.run always closing pos, even after a
                // failed save. Line breaks are normalised to "\n", and a trailing newline is
                // always added.
                while ((text = br.readLine()) != null) {

                    retVal += text + "\n"; //$NON-NLS-1$
                }
            } catch (IOException ex) {

                LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ex, new StringBuffer().append("Problem reading from PipedInputStream.").append(
                        "\n\tMessage: ").append(ex.getMessage()).toString());
            }

            // The input side is closed only on the normal path. If an exception escapes to the
            // outer catch, the pipe is left open and whatever text was read so far is returned.
            pis.close();
            br.close();

        } catch (Exception ex) {

            LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ex, new StringBuffer().append("Problem creating realtime ping response.").append(
                    "\n\tMessage: ").append(ex.getMessage()).toString());
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }

    /**
     * Creates an XML document containing the real-time traceroute response.
     * @param path the traceroute path and times.
     * @param err the error code associated with the traceroute path and times.
     * @param requestID the ID of the request to associate with the traceroute.
     * @return String representing the XML document.
     */
    private String makeXMLTraceRouteResponse(TimingData[] path, int err, String requestID, boolean hasMoreData) {

        String methName = "makeXMLTraceRouteResponse"; //$NON-NLS-1$
        String retVal = ""; //$NON-NLS-1$
        PipedInputStream pis = null;
        PipedOutputStream pos = null;

        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, path, requestID);

        // Create the document
        // DO NOT PERSIST THE DOCUMENT!!!
        PollerResponseDocumentFactory iPollerResponseDocumentFactory = new PollerResponseDocumentFactory();
        iPollerResponseDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerresponse"); //$NON-NLS-1$

        // need to set encoding on z/OS
        String osName = System.getProperty("os.name"); //$NON-NLS-1$
        if (osName.equals("z/OS")) { //$NON-NLS-1$

            iPollerResponseDocumentFactory.setEncoding("CP1047"); //$NON-NLS-1$
        }

        PollerResponseDocument iPollerResponseDocument = iPollerResponseDocumentFactory.createRoot("PollerResponseDocument"); //$NON-NLS-1$

        iPollerResponseDocument.setRequestType("RealTime"); //$NON-NLS-1$
        iPollerResponseDocument.setRequestID(requestID);

        if (0 == err) {

            // These locals are not read anywhere in the method.
            int idx = 0;
            boolean showErr = false;

            // this traceroute was successful set the data
            String formattedPath = getPathAsString(path);

            // The same CDATA and URL-encoding wrapper as the ping response is used, here holding
            // the semicolon-separated hop blocks from getPathAsString.
            iPollerResponseDocument.setData(URLCodecWrapper.encode(START_CDATA + formattedPath + END_CDATA));
        } else {

            // there was a problem
            iPollerResponseDocument.setErrorCode(getCriticalErrorCode(err));
            iPollerResponseDocument.setData(" "); //$NON-NLS-1$
        }

        iPollerResponseDocument.setSequenceNumber((sequenceNum++));
        iPollerResponseDocument.setMoreData(hasMoreData);

        try {

            pis = new PipedInputStream();
            pos = new PipedOutputStream(pis);

            BufferedReader br = new BufferedReader(new InputStreamReader(pis));
            (new XMLWriter(this, pos, iPollerResponseDocumentFactory)).start();

            String text = null;
            try {
                while ((text = br.readLine()) != null) {

                    retVal += text + "\n"; //$NON-NLS-1$
                }
            } catch (IOException ex) {

                LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ex, new StringBuffer().append("Problem reading from PipedInputStream.").append(
                        "\n\tMessage: ").append(ex.getMessage()).toString());
            }

            pis.close();
            br.close();

        } catch (Exception ex) {

            LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, methName, ex, new StringBuffer().append("Problem creating realtime ping response.").append(
                    "\n\tMessage: ").append(ex.getMessage()).toString());
        }

        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }

    /**
     * Retrieves the corresponding ASCII error code for the corresponding integer.
     * @param err the integer error code corresponding to a ASCII error code message.
     * @return a String representing the ASCII error code message
     */
    private String getCriticalErrorCode(int err) {

        String retVal = null;

        // Both 1003 and 1000 map to FNPU068E, and any unknown code also falls back to it. These
        // integers are the ones gather passes for each caught exception type.
        switch (err) {

        case 1001:
            retVal = "FNPU065E"; //$NON-NLS-1$
            break;
        case 1002:
            retVal = "FNPU066E"; //$NON-NLS-1$
            break;
        case 1003:
            retVal = "FNPU068E"; //$NON-NLS-1$
            break;
        case 1004:
            retVal = "FNPU067E"; //$NON-NLS-1$
            break;
        case 1000:
        default:
            retVal = "FNPU068E"; //$NON-NLS-1$
            break;
        } // end switch

        return retVal;
    }

    /**
     * Private inner class to handle dumping the XML to the PipedOutputStream in order to avoid a deadlock.
     */
    private static class XMLWriter extends Thread {

        /**
         * The PipedOutputStream to save the XML document to.
         */
        PipedOutputStream pos;

        /**
         * Storage for the document
         */
        PollerResponseDocumentFactory prdf;

        /**
         * Reference to the owning ICMPTarget object.
         */
        private final ICMPTarget target;

        /**
         * Creates a new XMLWriter for writing the specified XML document to the
         * PipedOutputStream in a different thread.
         *
         * @param target reference to the owning ICMPTarget object.
         *
         * @param pos the PipedOutputStream to send the XML to.
         * @param prdf the XML document factory used to save the XML document.
         */
        public XMLWriter(ICMPTarget target, PipedOutputStream pos, PollerResponseDocumentFactory prdf) {

            // The writer runs in the monitor's thread group under a fixed name, so several of
            // these threads can share the same name.
            super(ITMNPMonitor.getMonThreadGroup(), "XMLWriterThread"); //$NON-NLS-1$
            this.target = target;
            this.pos = null;
            this.prdf = null;

            this.pos = pos;
            this.prdf = prdf;

        } //end constructor

        /**
         * The thread used to save the PollerResponseDocument for real-time responses via the
         * PipedOutputStream.
         */
        public void run() {

            try {
                // A failed save is logged, but the stream is still closed below, so the reading
                // side reaches end of stream instead of blocking forever.
                prdf.save(pos);
            } catch (Exception ex) {

                LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, "XMLWriter::run", ex, //$NON-NLS-1$
                        new StringBuffer().append("Problem saving realtime response.").append("\n\tMessage: ").append(ex.getMessage()).toString());
            }

            try {
                pos.close();
            } catch (Exception ex) {

                LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, this, "XMLWriter::run", ex, //$NON-NLS-1$
                        new StringBuffer().append("Problem closing PipedOutputStream.").append("\n\tMessage: ").append(ex.getMessage()).toString());
            }
        }
    }

    /**
     * This represents the hostname of the ICMP target.
     */
    private String hostName = null;
    /**
     * This represents the IP address of the ICMP target.
     */
    private String IPAddress = null;
    /**
     * This represents the timeout value for this ICMP target.
     */
    private int timeout = 0;
    /**
     * This represents whether or not DHCP is being used.
     */
    private boolean isDHCP = false;

    /**
     * This represents the next sequence number for a real-time request.
     */
    private int sequenceNum = 0;

}
