/*
 * Supplies English labels for the columns of a TCP/IP connection availability and response view
 * through the standard ListResourceBundle lookup. Public constants hold the key strings, and
 * getContents pairs those keys with their labels. Callers pass the constant's value to getString,
 * not the constant's name, because names and keys differ: C1_REMOTE_ADDRESS holds
 * "REMOTE_NODE_IP".
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpConnArResources_en extends ListResourceBundle
{
   /**
    * ListResourceBundle reads this table to build its key-to-label map, so a null key or value
    * here would make that first lookup fail with a NullPointerException.
    */
   public Object[][] getContents()
   {
      return contents_;
   }

   public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnArResources_en";
   public static final String TITLE = "TITLE";
   public static final String DESC = "DESC";
   public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
   /**
    * Column numbers run from C1 to C20 without C10, and they do not decide where an entry sits in
    * contents_.
    */
   public static final String C1_REMOTE_ADDRESS = "REMOTE_NODE_IP";
   public static final String C2_REMOTE_PORT = "REMOTE_PORT";

   public static final String C3_LOCAL_ADDRESS = "LOCAL_NODE_IP";
   public static final String C4_LOCAL_PORT = "LOCAL_PORT";
   public static final String C5_SYSTEM_NAME = "SYSTEM_NAME";
   public static final String C6_TCP_JOB_NAME = "TCPIP_JOB_NAME";
   public static final String C7_APP_JOB_NAME = "APP_JOB_NM";
   public static final String C8_PERCENT_SEGMENTS_RETRANS =
      "PERC_SEG_RETRANS";
   public static final String C9_CONN_START_TIME = "START_TM";
   public static final String C11_CONN_STATE = "STATE";
   public static final String C12_TIME_SINCE = "LAST_ACTIVITY";
   public static final String C13_LOCAL_WINDOW = "LOC_WINDOW_CNT";
   public static final String C14_REMOTE_WINDOW = "REM_WINDOW_CNT";
   public static final String C15_RESPONSE_TIME = "RESP_TM";
   public static final String C16_VARIANCE =
      "RESP_TM_VAR";
   public static final String C17_SEGMENTS_RETRANS = "RETRANS_SEGS";
   public static final String C18_ASID = "ASID";
   public static final String C19_CONN_DURATION = "DURATION";
   public static final String C20_RETRANS_RATE = "RETRANS_RT";   
   public static final String COLLECTED_TM = "COLLECTED_TM";

   /**
    * Entry order is free because lookups go through a map. Each <br> is an HTML line break, so
    * "Connection<br> Start Time" shows on two lines. DESC maps to an empty string, so its lookup
    * returns no text rather than throwing MissingResourceException.
    */
   private static final Object[][] contents_ =
   {
      //key, value
      {TITLE, "TCP/IP Connection Availability and Response View"},
      {DESC, ""}, //$NON-NLS-1$
      {NUM_THSH_EXC, "Thresholds<br> Crossed"}, //$NON-NLS-1$
      {C1_REMOTE_ADDRESS, "Remote<br> IP Address"},
      {C2_REMOTE_PORT, "Remote<br> Port"},
      {C3_LOCAL_ADDRESS, "Local<br> IP Address"},
      {C4_LOCAL_PORT, "Local<br> Port"},
      {C5_SYSTEM_NAME, "System<br> Name"},
      {C6_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
      {C7_APP_JOB_NAME, "Application<br> Job Name"},
      {C18_ASID, "ASID"},
      {C9_CONN_START_TIME, "Connection<br> Start Time"},
      {C19_CONN_DURATION, "Connection<br> Duration"},
      {C11_CONN_STATE, "Connection<br> State"},
      {C12_TIME_SINCE, "Time Since<br> Last Activity"},
      {C13_LOCAL_WINDOW, "Local<br> Window<br> Size Frequency"},
      {C14_REMOTE_WINDOW, "Remote<br> Window<br> Size Frequency"},
      {C15_RESPONSE_TIME, "Response<br> Time"},
      {C16_VARIANCE, "Response<br> Time<br> Variance"},
      {C17_SEGMENTS_RETRANS, "Segments<br> Retransmitted"},
      {C8_PERCENT_SEGMENTS_RETRANS, "Percent<br> Segment<br> Retransmitted"},
      {C20_RETRANS_RATE, "Retransmission<br> Rate"},
      {COLLECTED_TM, "Collection<br> Time"}
   };
}
