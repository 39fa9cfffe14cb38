/*
 * Exercises the native ping and traceroute calls against one fixed address. For each call it
 * prints the per-reply round-trip values, the wall-clock time spent in the native call, and that
 * time minus the summed round-trip values. The constructor drives everything: one ping, then 100
 * rounds of a ping followed by a traceroute. Each test method catches and prints any Exception, so
 * one failed call does not stop the loop.
 */
package com.syrerio.itmnp.monitor.icmp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
 * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
 * USE DIRECTLY!</em></strong>
 * <p>
 * This class is used to test the ICMP methods.
 */
public class TestICMP {
    
    private static final String COPYRIGHT =
            "Acme Confidential - OCO Source Materials\n"+
            "5698-FNP (C) Copyright Acme Corp. 2004\n"+
            "The source code for this program is not published or otherwise\n"+
            "divested of its trade secrets, irrespective of what has been\n"+
            "deposited with the U.S. Copyright Office.\n";

    
    /**
     * This is the main method that is called when you run the class directly.
     * 
     * @param args
     */
    public static void main(String[] args) {
        new TestICMP();
    }
        
     public TestICMP() {
         // A single ping runs before the loop, so the first output block always comes from a ping
         // with no traceroute paired to it.
         testPing("203.0.113.23");
         
         for (int i = 0; i < 100; i++) {
             System.out.println("Sending a ping");
             testPing("203.0.113.23");
             System.out.println("Sending a trace-route");
             testTraceRoute("203.0.113.23");
         }
     }
     
     public void testPing(String host) {
         TimingData rtt = null;
         GregorianCalendar gc = new GregorianCalendar();
         long t1 = 0;
         long t2 = 0;
         long totRtt = 0;
         String temp = null;
         
         try {
             totRtt = 0;
             // Both timestamps are epoch milliseconds taken directly around the native call, so
             // the string building below is not counted in the measured time.
             t1 = GregorianCalendar.getInstance().getTime().getTime();
             // Passes -1 for the count, timeout, payload size and ttl, and asks for name
             // resolution with resource id 1.
             rtt = ICMP.ping(host, -1, -1, -1, -1, true, 1);
             t2 = GregorianCalendar.getInstance().getTime().getTime();

             // If ping returns null, temp stays null and the println below prints the text "null".
             if (rtt != null) {
                 temp = rtt.host+":\t\t";
                 if (rtt.rttAry != null) {
                     for (int i = 0; i < rtt.rttAry.length; i++) {
                         temp += rtt.rttAry[i]+"s\t";
                         // A negative entry adds exactly 1. The compound assignment truncates to
                         // long after each add, so {0.5, -1.0, 2.3} gives 0, then 1, then 3.
                         if (rtt.rttAry[i] < 0.0) {
                             totRtt++;
                         } else {
                             totRtt += rtt.rttAry[i];
                         }
                     }
                 } else {
                     System.out.println("TimingData.rttAry is null");
                 }
             }
             
             System.out.println(temp);
             System.out.println("Native call took: "+(t2 - t1)+"ms");
             System.out.println("Native minus RTT: "+(t2 - t1 - totRtt)+"ms\n\n");
         } catch (Exception ex) {
             System.out.println("Message: "+ex.getMessage());
             ex.printStackTrace();
         }
     }

     public void testTraceRoute(String host) {
         TimingData[] path = null;
         GregorianCalendar gc = new GregorianCalendar();
         long t1 = 0;
         long t2 = 0;
         long totRtt = 0;
         String temp = null;
         
         try {
             t1 = GregorianCalendar.getInstance().getTime().getTime();
             // Passes -1 as the hop limit, with name resolution on and resource id 1.
             path = ICMP.traceroute(host, -1, true, 1);
             t2 = GregorianCalendar.getInstance().getTime().getTime();

             if (path != null) {
                 for (int i = 0; i < path.length; i++) {
                     // A null hop or a null rttAry prints a marker line, and the loop then goes on
                     // to the next hop.
                     if (path[i] != null) {
                         temp = path[i].host+":\t\t";
                         if (path[i].rttAry != null) {
                             for (int k = 0; k < path[i].rttAry.length; k++) {
                                 // Rounds each value to at most two decimals with a US separator,
                                 // so parseDouble accepts the text; 0.12345 formats as ".12" and
                                 // prints as 0.12.
                                 temp += Double.parseDouble((new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US))).format(path[i].rttAry[k]))+"s\t";
                                 // Sums with the same rule as testPing, but across every hop of
                                 // the path.
                                 if (path[i].rttAry[k] < 0.0) {
                                     totRtt++;
                                 } else {
                                     totRtt += path[i].rttAry[k];
                                 }
                             }
                         } else {
                             System.out.println("path["+i+"].rttAry is null");
                         }
                         
                         System.out.println(temp);
                     } else {
                         System.out.println("path["+i+"] is null");
                     }   
                 }
             } else {
                 System.out.println("path is null");
             }
             
             System.out.println("Native call took: "+(t2 - t1)+"ms");
             System.out.println("Native minus total RTTs: "+(t2 - t1 - totRtt)+"ms\n\n");
         } catch (Exception ex) {
             System.out.println("Message: "+ex.getMessage());
             ex.printStackTrace();
         }
     }
}
