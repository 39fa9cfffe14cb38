/*
 * Supplies English labels for the OSA Ethernet throughput report. The public constants are the
 * lookup keys, contents_ pairs each one with its text, and getContents hands that table to
 * ListResourceBundle for getString lookups. TITLE holds the report title, and the other keys hold
 * field labels.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * This is the class for OSA Ethernet Throughput Report Properties.
 */
public class FnpAdapterEtResources_en extends ListResourceBundle {

   /**
    * Repeats the fully qualified class name as a plain string, so it goes stale if the class is
    * renamed or moved.
    */
   public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterEtResources_en";
   public static final String TITLE = "TITLE";
   public static final String DESC = "DESC";
   public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
   public static final String SYSTEM_NAME = "SYSTEM_NAME";
   public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
   public static final String CHANNEL_ID = "CHANNEL_ID";
   public static final String PORT_NM = "PORT_NM";
   public static final String TRANS_PKTS = "TRANS_PKTS";
   public static final String RECV_PKTS = "RECV_PKTS";
   public static final String RECV_M_FRAMES = "RECV_M_FRAMES";
   public static final String RECV_B_FRAMES = "RECV_B_FRAMES";
   public static final String RECV_NIP_FRAMES = "RECV_NIP_FRAMES";
   public static final String BRNT_MAC_ADDR = "BRNT_MAC_ADDR";
   public static final String COLLECTED_TM = "COLLECTED_TM";

   /**
    * Rows need not follow the constant order, because lookup is by key. For example, BRNT_MAC_ADDR
    * is declared twelfth but sits sixth here. Each <br> is an HTML line break, so "Multicast<br>
    * Frames<br> Received" shows on three lines when rendered as HTML.
    */
   private static final Object[][] contents_ = {
         {TITLE, "OSA Ethernet Throughput"},
         {DESC, ""},
         {SYSPLEX_NAME, "Sysplex<br> Name"},
         {SYSTEM_NAME, "System<br> Name"},
         {NUM_THSH_EXC, "Thresholds<br> Crossed"},
         {BRNT_MAC_ADDR, "Burnt-In<br> MAC"},
         {CHANNEL_ID, "Channel<br> ID"},
         {PORT_NM, "Port<br> Name"},
         {TRANS_PKTS, "Packets<br> Transmitted"},
         {RECV_PKTS, "Packets<br> Received"},
         {RECV_M_FRAMES, "Multicast<br> Frames<br> Received"},
         {RECV_B_FRAMES, "Broadcast<br> Frames<br> Received"},
         {RECV_NIP_FRAMES, "Non-IP<br> frames<br> Received"},
         {COLLECTED_TM, "Collection<br> Time"}
   };

   /**
    * Getter method for contents_.
    * 
    * @return Object[][]
    */
   public Object[][] getContents() {
      // ListResourceBundle reads these pairs to build its lookup table, and each pair's key and
      // value must be non-null.
      return contents_;
   }
}
