package com.syrerio.itmnp.monitor.icmp;

/**
 * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
 * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
 * USE DIRECTLY!</em></strong>
 * <p>
 * The result of one ping, or of one hop of a traceroute, as built by the ICMP JNI code.
 */
public class TimingData {

    /**
     * The host that answered: the target for a ping, the router of the hop for a traceroute.
     */
    public String host = null;

    /**
     * One round trip time in seconds per probe sent; a negative value marks a probe that got no
     * answer.
     */
    public double[] rttAry = null;

    public String toString() {
        // A null host prints as "null". For host "a" and rttAry {0.5, -1.0} the result is
        // "TimingData host: a rttAry: 0.5 -1.0".
        StringBuffer sb = new StringBuffer("TimingData host: ").append(host).append(" rttAry:");
        // With a null array the text ends at "rttAry:".
        if (rttAry != null) {
            for (int i = 0; i < rttAry.length; i++) {
                sb.append(' ').append(rttAry[i]);
            }
        }
        return sb.toString();
    }
}
