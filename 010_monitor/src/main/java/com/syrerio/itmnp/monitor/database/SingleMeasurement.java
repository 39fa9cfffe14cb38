package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.TECevent.TholdExceededEvent;
import com.syrerio.itmnp.monitor.TECevent.TholdRearmedEvent;
import com.syrerio.itmnp.monitor.TECevent.eventable;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdDescriptor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * This class represents a single poll/measurement of network element data.
 *
 */
public abstract class SingleMeasurement extends Measurement
                        implements Serializable, Comparable, eventable {
    //copyright string
    private static final transient String COPYRIGHT = "Example Corp Confidential - OCO Source Materials\n" +
                                                      "5698-FNP (C) Copyright Example Corp. 2004\n" +
                                                      "The source code for this program is not published or otherwise\n" +
                                                      "divested of its trade secrets, irrespective of what has been\n" +
                                                      "deposited with the U.S. Copyright Office.\n";

    //*****************************//
    //      Public Interface       //
    //*****************************//

    /**
     * Constructor.  Create empty row.
     */
    public SingleMeasurement() {
        super();
        // Every instance gets a fresh id from UUID, rendered as 32 lowercase hex characters by
        // getString; the other constructor runs this through this(), so both paths assign an id.
        msmt_id = (new UUID()).getString();
    } // end of SingleMeasurement constructor

   /**
     * Constructor. Create row with data
     * @param srcHostName Source host name
     * @param srcIPAddress Source IP Address
     * @param targetHostName Target host's host name
     * @param targetIPAddress targetIPAddress
     * @param dbNodeId Unique identifier for the node whom this measurement corresponds to
     * @param dbPollerId Unique identifier fo the poller this measurement was collected from
     * @param errorCode Error code
     * @param sampleTime Sample time
     * @param collectionId Collection identifier
     * @param pollerName Name of the poller associated with this object
     * @param eventDest Array of EventForwardingDestination
     * @param threshsViolated Array of thresholds that have been violated
     * @param rearmsTripped Array of rearms that have been tripped
     */
    public SingleMeasurement(String srcHostName,
                             String srcIPAddress,
                             String targetHostName,
                             String targetIPAddress,
                             String dbNodeId,
                             String dbPollerId,
                             int    errorCode,
                             Timestamp sampleTime,
                             String collectionId,
                             String pollerName,
                             EventForwardingDestination[] eventDest,
                             TholdTripDescriptor[] threshsViolated,
                             TholdRearmDescriptor[] rearmsTripped) {
       // Chaining to this() must come first so msmt_id is assigned before the fields below are
       // filled in.
       this();

       this.srcHostName     = srcHostName;
       this.srcIPAddress    = srcIPAddress;

       this.targetHostName  = targetHostName;
       this.targetIPAddress = targetIPAddress;

       this.dbNodeId        = dbNodeId;
       this.dbPollerId      = dbPollerId;
       this.errorCode       = errorCode;
       this.sampleTime      = sampleTime;
       this.collectionId    = collectionId;
       this.pollerName      = pollerName;
       this.eventDest       = eventDest;

       // Thresholds and rearms go through the add methods, not direct assignment, so hasEvents is
       // raised when any descriptor carries an event; a null array leaves the list null.
       addViolatedThresholds(threshsViolated);
       addTrippedRearms(rearmsTripped);
    } // end of SingleMeasurement full constructor

    public abstract String getThresholdTableName();

    /**
     * This method sets the name of the SingleMeasurement poller
     * @param name Poller Name
     */
    public void setPollerName(String name) {
        pollerName = name;
    }

    /**
     * This method gets the name of the the poller
     * @return Poller Name
     */
    public String getPollerName() {
        return pollerName;
    }


    /**
     * This method returns the list of event forwarding destinations
     * @return Array of the event format to use and the destination to send event to
     */
    public EventForwardingDestination[] getEventDest() {
        return eventDest;
    }

    /**
     * This method sets the list of event forwarding destinations
     * @param eventDest Array of the event format to use and the destination to send event to
     */
    public void setEventDest(EventForwardingDestination[] eventDest) {
        this.eventDest = eventDest;
    }

    /**
     * This method sets the destination of the measurement collection
     * @param dest String that is the network element measured by the poller.
     */
    public void setTargetHostName(String dest) {
        targetHostName = dest;
    }

    /**
     * This methods gets the destination of the measurement collection
     * @return String that is the network element measured by the poller.
     */
    public String getTargetHostName() {
        return targetHostName;
    }

    /**
     * This method sets the IP address of of the target
     * @param source IP Address of the target
     */
    public void setTargetIPAddress(String source) {
        targetIPAddress = source;
    }

    /**
     * This method returns the IP address of of the target
     * @return IP Address of the target
     */
    public String getTargetIPAddress() {
        return targetIPAddress;
    }

    /**
     * This method sets the host name of the source
     * @param source Host name of the source
     */
    public void setSrcHostName(String source) {
        srcHostName = source;
    }

    /**
     * This method returns the host name of the source
     * @return Host name of the source
     */
    public String getSrcHostName() {
        return srcHostName;
    }

    /**
     * This method sets the IP address of the source
     * @param source IP address of the source
     */
    public void setSrcIPAddress(String source) {
        srcIPAddress = source;
    }

    /**
     * This method returns the IP address of the source
     * @return IP address of the source
     */
    public String getSrcIPAddress() {
        return srcIPAddress;
    }

    /**
     * This method sets the time the measurement was collected
     * @param time Time the measurement was collected
     */
    public void setSampleTime(Timestamp time) {
        sampleTime = time;
    }

    /**
     * This method returns the time the measurement was collected
     * @return Time the measurement was collected
     */
    public Timestamp getSampleTime() {
        return sampleTime;
    }

    /**
     * This method sets the error code, or zero if no error
     * @param error Error code
     */
    public void setErrorCode(int error) {
        errorCode = error;
    }

    /**
     * This method returns the error code, or zero if no error
     * @return Error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * This method sets the collection ID for the measurement
     * @param col_id Collection ID for  the measurement
     */
    public void setCollectionID(String col_id) {
        collectionId = col_id;
    }

    /**
     * This method returns the collection ID for the measurement
     * @return Collection ID for  the measurement
     */
    public String getCollectionID() {
        return collectionId;
    }

    /**
     * This method returns the list of violated thresholds
     * @return List of violated thresholds, or null if none
     */
    public ArrayList getViolatedThreshholds() {
        return violatedThresholds;
    }

    /**
     * This method returns the number of violated thresholds
     * @return Number of violated thresholds
     */
    public int getNumOfViolatedThreshholds() {
        // The list stays null until the first threshold is added, so a count of zero covers both
        // the null and the empty case.
        if (violatedThresholds != null) {
            return violatedThresholds.size();
        }
        return 0;
    }

    /**
     * This method adds a violated thresold to the list of violated thresholds
     * @param thold Violated threshold to add
     */
    public void addViolatedThreshold(TholdTripDescriptor thold) {
        // The list is created lazily; getViolatedThreshholds returns null until something has been
        // added.
        if (violatedThresholds == null) {
            violatedThresholds = new ArrayList();
        }
        violatedThresholds.add(thold);
        // hasEvents only ever turns on here and in the other add methods; nothing resets it to
        // false, so it reflects every descriptor ever added.
        if (thold.hasEvent()) {
            hasEvents = true;
        }
    }

    /**
     * This method adds a list of violated thresolds to the list of violated thresolds
     * @param tholds Violated thresholds to add
     */
    public void addViolatedThresholds(TholdTripDescriptor[] tholds) {
        // Each element is dereferenced for hasEvent, so a null element inside the array throws
        // NullPointerException after the elements before it were already added.
        int index;

        // A null array is a no-op and does not create the list, keeping the null-means-none
        // contract of the getter.
        if (tholds != null) {
            if (violatedThresholds == null) {
                violatedThresholds = new ArrayList();
            }

            for (index = 0; index < tholds.length; index++) {
                violatedThresholds.add(tholds[index]);
                if (tholds[index].hasEvent()) {
                    hasEvents = true;
                }
            }
        }
    }

    /**
     * This method returns the list of tripped rearms
     * @return List of tripped rearms, or null if none
     */
    public ArrayList getTrippedRearms() {
        return rearms;
    }

    /**
     * This method returns the number of tripped rearms
     * @return Number of tripped rearms
     */
    public int getNumOfTrippedRearms() {
        if (rearms != null) {
            return rearms.size();
        }
        return 0;
    }

    /**
     * This method adds a rearm to the list of tripped rearms
     * @param rearm Tripped rearm to add
     */
    public void addTrippedRearm(TholdRearmDescriptor rearm) {
        // Same lazy creation as the violated thresholds: rearms stays null until the first add.
        if (rearms == null) {
            rearms = new ArrayList();
        }
        rearms.add(rearm);
        if (rearm.hasEvent()) {
            hasEvents = true;
        }
    }

    /**
     * This method adds a list of tripped rearms to the list of tripped rearms
     * @param rearms Tripped rearms to add
     */
    public void addTrippedRearms(TholdRearmDescriptor[] rearms) {
        // The parameter shadows the field, so the field is reached through this.rearms while the
        // bare name means the argument.
        int index;

        if (rearms != null) {
            if (this.rearms == null) {
                this.rearms = new ArrayList();
            }

            // A null element throws NullPointerException partway through, leaving the earlier
            // elements in the list.
            for (index = 0; index < rearms.length; index++) {
                this.rearms.add(rearms[index]);
                if (rearms[index].hasEvent()) {
                    hasEvents = true;
                }
            }
        }
    }


    /**
     * Method to uniquely identify a measurement by an ID (UUID) the measurement assigned during construction.
     * @return The uniquely identifying string ID of this mesurement.
     */
    public String getMsmtUniqueIdentifier() {
            return msmt_id;
    }

    /**
        * This function returns a boolean indicating if a threshold or rearm has an event
        * @return  true if a threshold or rearm has an associated event, false otherwise
        */
    public boolean hasEvents() {
        return hasEvents;
    }

    /**
     * This method creates events for the violated thresholds and rearms which have an associated event
     * @return ArrayList of the created threshold exceeded and rearmed events, or null if none.
     */

    public ArrayList createEvents() {
        final String methName  = "createEvents";
        Iterator it            = null;
        ArrayList events       = null;
        ThresholdDescriptor thold  = null;
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName);

        //iterate through the violated thresholds and create an event if the threshold has an associated event
        if (violatedThresholds != null) {
            it = violatedThresholds.iterator();
            while (it.hasNext()) {
                thold = (ThresholdDescriptor)it.next();
                // Descriptors without an event are skipped, so the result can be shorter than the
                // two lists combined; exceeded events always come before rearmed events.
                if (thold.hasEvent()) {
                    if (events == null)
                        events = new ArrayList();
                    events.add(new TholdExceededEvent(thold,this));
                }
            }
        }//end if violatedThresholds



        //iterate through the rearms violated and create an event if the threshold has an associated event
        if (rearms != null) {
            it = rearms.iterator();
            while (it.hasNext()) {
                thold = (ThresholdDescriptor)it.next();
                if (thold.hasEvent()) {
                    if (events == null) {
                        events = new ArrayList();
                    }

                    events.add(new TholdRearmedEvent(thold, this));
                }
            }
        }//end if rearms




        // Entry is traced at DEBUG_MIN but exit at DEBUG_MAX, and the exit message includes the
        // whole event list.
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName,
                     "Event ArrayList =>\n" + events);
        return events;
    }

    public String getDbNodeId() {
            return dbNodeId;
    }

    public void setDbNodeId(String dbNodeId) {
            this.dbNodeId = dbNodeId;
    }

    public String getDbPollerId() {
            return dbPollerId;
    }

    public void setDbPollerId(String dbPollerId) {
            this.dbPollerId = dbPollerId;
    }

    //Implement Comparable interface, compare objects based on the sampleTime (time collected)
    public int compareTo(Object other) {
        // Anything that is not a SingleMeasurement is cast to BulkMeasurement, so any other type
        // throws ClassCastException; a null argument also reaches that cast and the call is passed
        // null.
        if (other instanceof SingleMeasurement)
            return compareTo((SingleMeasurement) other);
        //we are comparing to a BulkMeasurement
        else
            return compareTo((BulkMeasurement) other);
    }

    public int compareTo(SingleMeasurement npm) {
        // Order is by sampleTime only, so two measurements taken at the same time compare as 0; a
        // null sampleTime on either side throws NullPointerException.
        return sampleTime.compareTo(npm.sampleTime);
    }

    public int compareTo(BulkMeasurement other) {
        // A bulk measurement is ordered by its earliest member, found through Collections.min,
        // which relies on this same natural ordering; an empty member collection makes min throw
        // NoSuchElementException.
        SingleMeasurement other_msmt = (SingleMeasurement)Collections.min(other.getMeasurements());

        return sampleTime.compareTo(other_msmt.getSampleTime());
    }

    public void setCollectionStart(long collectionStart) {
        this.collectionStart = collectionStart;
    }

    public long getCollectionStart() {
        return collectionStart;
    }


    public void setCollectionEnd( long collectionEnd ) {
        this.collectionEnd = collectionEnd;
    }

    public long getCollectionEnd( ) {
        return collectionEnd;
    }

    public void setTotalNumberOfMetricsGathered( long totalNumberOfMetricsGathered ) {
        this.totalNumberOfMetricsGathered = totalNumberOfMetricsGathered;
    }

    public long getTotalNumberOfMetricsGathered( ) {
        return totalNumberOfMetricsGathered;
    }

    /**
     * The -1 starting value of collectionStart marks "not set", so any other value, including 0,
     * means this measurement is the first for its collection id.
     */
    public boolean isFirst( ){
     if ( collectionStart != -1 ){
        return true;
      } else
        return false;
    }

    /**
     * Same -1 sentinel as isFirst, applied to collectionEnd: any other value marks the last
     * measurement for its collection id.
     */
    public boolean isLast( ) {
     if ( collectionEnd != -1 ) {
         return true;
      } else
        return false;
    }

    public void setCollectionAgentUniqueID( String threadID ) {
        this.collectionAgentUniqueID = threadID;
    }

    public String getCollectionAgentUniqueID( ) {
        return collectionAgentUniqueID;
    }

    public void setTableStats( String tableStats ) {
        this.tableStats = tableStats;
    }

    public String getTableStats( ) {
        return tableStats;
    }

    /**
     * eventDest is copied into a list only so its elements print; a null array prints as null.
     */
    public String toString() {
        return("\n\tSingleMeasurement:" +
               "\n\tmsmt_id: " + msmt_id +
               "\n\ttargetHostName: " + targetHostName +
               "\n\tsrcHostName: " + srcHostName +
               "\n\tsrcIPAddress: " + srcIPAddress +
               "\n\ttargetIPAddress: " + targetIPAddress +
               "\n\tsampleTime: " + sampleTime +
               "\n\terrorCode: " + errorCode +
               "\n\tcollectionId: " + collectionId +
               "\n\tviolatedThresholds: " + violatedThresholds +
               "\n\trearms: " + rearms +
               "\n\thasEvents: " + hasEvents +
               "\n\tmonitorName: " + pollerName +
               "\n\tdbNodeId: " + dbNodeId +
               "\n\tdbPollerId: " + dbPollerId +
               "\n\tcollectionStart: " + collectionStart +
               "\n\tcollectionEnd: " + collectionEnd +
               "\n\ttotalNumberOfMetricsGathered: " + totalNumberOfMetricsGathered +
               "\n\tcollectionAgentUniqueID: " + collectionAgentUniqueID +
               "\n\ttableStats: " + tableStats +
               "\n\teventDest: " + (eventDest != null ? new ArrayList(Arrays.asList(eventDest)) : null));
    }

    //*****************************//
    //   The data                  //
    //*****************************//

    //UUID which globally identifies this measurement. Can uniquely identify this object.
    private String msmt_id              = null;
    private String targetHostName       = null;
    private String srcHostName          = null;
    private String srcIPAddress         = null;
    private String targetIPAddress      = null;
    private Timestamp sampleTime      = null;
    private int    errorCode          = 0;
    private String collectionId        = null;
    private ArrayList  violatedThresholds = null;
    private ArrayList  rearms             = null;
    private boolean hasEvents               = false;
    private String  pollerName          = null;
    private EventForwardingDestination[] eventDest = null;
    private String  dbNodeId            = null; //the unique identifier in the database for the poller-node object this measurement represents.
    private String  dbPollerId          = null; //the unique identifier in the database for the poller type for the collected measurements.


    /** STATS used for logging timings and data collection **/
    private long collectionStart         = -1;      // is this poller the first poller to try to collect for this
                                                    //   collection id
    private long collectionEnd           = -1;      // is this poller the last poller to try to collect a measurment for
                                                    //   this collection id
    private long totalNumberOfMetricsGathered = -1; // the total number of metrics gathered from this poll
    private String collectionAgentUniqueID    = null; //the unique id of the collection agent.
    private String tableStats                 = null; //Table Statistics

}
