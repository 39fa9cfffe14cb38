package com.syrerio.itmnp.monitor.database;

import com.syrerio.itmnp.monitor.TECevent.eventable;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;

/**
 * ICMPRttSingleMsmt provides information about
 * one measurement of latency data.
 *
 */
public class ICMPRttSingleMsmt extends SingleMeasurement implements Serializable, ICMPRttMsmt, eventable {
    /**
     * One measurement of up to four ICMP round trip times, with min, max and average derived from
     * them when the object is built.
     */
    private static final transient String COPYRIGHT = "Acme Confidential - OCO Source Materials\n" +
                                    "5698-FNP (C) Copyright Acme Systems 2004\n" +
                                    "The source code for this program is not published or otherwise\n" +
                                    "divested of its trade secrets, irrespective of what has been\n" +
                                    "deposited with the U.S. Copyright Office.\n";

    private static final String THRESHOLD_TABLE_NAME = "ICMP_RTT_THSH";

    public ICMPRttSingleMsmt(String srcHostName,
                          String srcIPAddress,
                          String targetHostName,
                          String targetIPAddress,
                          String dbNodeId,
                          String dbPollerId,
                          int errorCode,
                          Timestamp sampleTime,
                          String collectionId,
                          String pollerName,
                          EventForwardingDestination[] eventDest,
                          TholdTripDescriptor[] threshsViolated,
                          TholdRearmDescriptor[] rearmsTripped,
                          double[] rtt) {
        super(srcHostName,
              srcIPAddress,
              targetHostName,
              targetIPAddress,
              dbNodeId,
              dbPollerId,
              errorCode,
              sampleTime,
              collectionId,
              pollerName,
              eventDest,
              threshsViolated,
              rearmsTripped);
        // Derived values are computed once, here; the RTT fields are private and have no setters,
        // so they cannot drift out of step.
        setMsmtValue(rtt);
    }

    /**
     * Returns the name of this measurements' Threshold table.
     * <p>
     * @return name of the threshold table
     */
    public String getThresholdTableName() {
        return THRESHOLD_TABLE_NAME;
    }

    /**
     * @return the first Round Trip Time of this measurement data Double.
     */
    public double getRTT1() {
        return rtt_1;
    }

    /**
     * @return the second Round Trip Time of this measurement data Double.
     */
    public double getRTT2() {
        return rtt_2;
    }

    /**
     * @return the third Round Trip Time of this measurement data Double.
     */
    public double getRTT3() {
        return rtt_3;
    }

    /**
     * @return the fourth Round Trip Time of this measurement data Double.
     */
    public double getRTT4() {
        return rtt_4;
    }

    /**
     * @return the min_rtt of us
     */
    public double getMinRtt() {
        return min_rtt;
    }

    /**
     * @return the max_rtt of us
     */
    public double getMaxRtt() {
        return max_rtt;
    }

    /**
     * @return the avg_rtt of us
     */
    public double getAvgRtt() {
        return avg_rtt;
    }

    /**
     * @return the pktsRcvd of us
     */
    public String getPktsRcvd() {
        // Counts replies with RTT strictly above zero, while setMinMaxAvg accepts zero. An RTT of
        // exactly 0 is therefore included in min, max and average but not counted as a received
        // packet. For example, RTTs {5, 0, -1, 7} give "2/4" and avg 4.0.
        int pkts = 0;

        if (rtt_1 > 0) {
            pkts++;
        }

        if (rtt_2 > 0) {
            pkts++;
        }

        if (rtt_3 > 0) {
            pkts++;
        }

        if (rtt_4 > 0) {
            pkts++;
        }

        // The denominator is fixed at 4 no matter how many RTTs were actually supplied.
        String pktsRcvd = (new StringBuffer().append(pkts).append("/4")).toString();
        return pktsRcvd;
    }

    /**
     * Creates a String in a parseable format for event
     * usage.
     *
     * @return parseable text for this boject
     */
    public String toEventString() {
        // Fields are separated by ";" and each is written as "name: value"; anything that parses
        // event text relies on this layout.
        return new StringBuffer().append("rtt_1: ").append(rtt_1)
                                 .append(";rtt_2: ").append(rtt_2)
                                 .append(";rtt_3: ").append(rtt_3)
                                 .append(";rtt_4: ").append(rtt_4)
                                 .append(";min_rtt: ").append(min_rtt)
                                 .append(";max_rtt: ").append(max_rtt)
                                 .append(";avg_rtt: ").append(avg_rtt).toString();
    }

    /**
     * Creates a String representing this object.
     *
     * @return a String in the format:
     * 'class name'
     * rtt
     */
    public String toString() {
        return new StringBuffer().append(super.toString())
                                 .append("\n\trtt_1: ").append(rtt_1)
                                 .append("\n\trtt_2: ").append(rtt_2)
                                 .append("\n\trtt_3: ").append(rtt_3)
                                 .append("\n\trtt_4: ").append(rtt_4)
                                 .append("\n\tmin_rtt: ").append(min_rtt)
                                 .append("\n\tmax_rtt: ").append(max_rtt)
                                 .append("\n\tavg_rtt: ").append(avg_rtt).toString();
    }

    /******************* PRIVATE HELPER METHODS ******************/


    /**
     * Sets up to four round trip times from the passed in array,
     * then recomputes the minimum, maximum and average.
     * @param rtt array of measured round trip times
     */
    private void setMsmtValue( double[] rtt) {
        if (rtt != null) {
            // Only the first four entries are used and any extra ones are ignored. A shorter array
            // leaves the remaining slots at -1, and a null array leaves all four at -1.
            for (int i = 0; i < rtt.length; ++i) {
                if (i == 0) {
                    rtt_1 = rtt[i];
                } else if (i == 1) {
                    rtt_2 = rtt[i];
                } else if (i == 2) {
                    rtt_3 = rtt[i];
                } else if (i == 3) {
                    rtt_4 = rtt[i];
                }
            }
        }
        setMinMaxAvg( );
     }

    /**
     * Computes min, max and average over the non-negative round trip
     * times; all three are -1 when there are none.
     */
    private void setMinMaxAvg() {
        ArrayList rtts = new ArrayList();

        // A negative RTT means no reply and is left out. Zero counts as a valid sample.
        if (rtt_1 >= 0) {
            rtts.add(new Double(rtt_1));
        }
        if (rtt_2 >= 0) {
            rtts.add(new Double(rtt_2));
        }
        if (rtt_3 >= 0) {
            rtts.add(new Double(rtt_3));
        }
        if (rtt_4 >= 0) {
            rtts.add(new Double(rtt_4));
        }

        // Averages only the valid samples. For example, {10, -1, 20, 30} gives min 10, max 30 and
        // avg 60/3 = 20.0.
        if (!rtts.isEmpty()) {
            double totalRtt = 0;

            max_rtt = ((Double)Collections.max(rtts)).doubleValue();
            min_rtt = ((Double)Collections.min(rtts)).doubleValue();

            for (int i = 0; i < rtts.size(); i++) {
                totalRtt += ((Double)rtts.get(i)).doubleValue();
            }
            avg_rtt = totalRtt / rtts.size();

        } else {
            // -1 marks "no replies", the same marker used for an unset RTT.
            max_rtt = -1;
            min_rtt = -1;
            avg_rtt = -1;
        }
    }

    /****************** MEMBER DATA *****************************/
    /*SERIALIZABLE MEMBER DATA */
    private double rtt_1 = -1;
    private double rtt_2 = -1;
    private double rtt_3 = -1;
    private double rtt_4 = -1;

    private double min_rtt = -1;
    private double max_rtt = -1;
    private double avg_rtt = -1;
}
