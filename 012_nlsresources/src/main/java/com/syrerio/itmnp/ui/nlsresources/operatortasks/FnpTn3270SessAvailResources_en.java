/*
 * Supplies English labels for the columns of a TN3270 server session availability view as a
 * ListResourceBundle. Constants C1 to C16 are numbered in the same order as their pairs in
 * contents_, alongside TITLE, DESC, NUM_THSH_EXC and COLLECTED_TM. Lookups go by key string, so
 * that order only aids reading.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTn3270SessAvailResources_en extends ListResourceBundle
{
   /**
    * Return resources contents.
    * 
    * @see java.util.ListResourceBundle#getContents()
    */

   public Object[][] getContents()
   {
      return contents_;
   }

   /**
    * Fully qualified name of this class, locale suffix included.
    */
   public static final String CLASS_NAME =
      "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SessAvailResources_en";
   public static final String TITLE = "TITLE";
   public static final String DESC = "DESC";
   public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
   
   public static final String C1_SYSPLEX = "SYSPLEX_NAME";
   public static final String C2_SYSTEM = "SYSTEM_NAME";
   public static final String C3_TCP_JOB = "TCPIP_JOB_NAME";

   /**
    * Keys differ from the constant names: "LU_NM" is the Telnet LU name and "SNA_LU_NM" is the SNA
    * application name.
    */
   public static final String C4_TELNET_LU_NAME = "LU_NM"; 
   public static final String C5_SNA_APP_NAME = "SNA_LU_NM";  

   public static final String C6_REMOTE_ADDRESS = "REMOTE_IP";
   public static final String C7_REMOTE_PORT = "REMOTE_PORT";
   public static final String C8_LOCAL_ADDRESS = "LOCAL_IP";
   public static final String C9_LOCAL_PORT = "LOCAL_PORT";

   public static final String C10_SESS_START = "START_TM";
   public static final String C11_SESS_END = "END_TM";
   public static final String C12_INBOUND_BYTES = "BYTES_IN";
   public static final String C13_OUTBOUND_BYTES = "BYTES_OUT";
   public static final String C14_SESS_TYPE = "SESS_TYPE";
   /**
    * The key "LU_SEL_METH" holds the column labelled as the LU selection method.
    */
   public static final String C15_LU = "LU_SEL_METH";
   public static final String C16_SSL = "SSL_STATUS";   
   public static final String COLLECTED_TM = "COLLECTED_TM";

   
   /**
    * DESC maps to an empty string, so looking it up returns no text rather than throwing. A null
    * in any pair would instead make the bundle's first lookup fail.
    */
   private static final Object[][] contents_ =
   {    
      //key, value
      {TITLE, "TN3270 Server Session Availability"},
      {DESC, ""}, //$NON-NLS-1$
      {NUM_THSH_EXC, "Thresholds<br> Crossed"}, //$NON-NLS-1$
      {C1_SYSPLEX, "Sysplex<br> Name"},
      {C2_SYSTEM, "System<br> Name"},
      {C3_TCP_JOB, "TCP/IP<br>  Job Name"},
      {C4_TELNET_LU_NAME, "Telnet<br> LU Name"},
      {C5_SNA_APP_NAME, "SNA<br> Application Name"},
      {C6_REMOTE_ADDRESS, "Remote<br> IP Address"},
      {C7_REMOTE_PORT, "Remote<br> Port"},
      {C8_LOCAL_ADDRESS, "Local<br> IP Address"},
      {C9_LOCAL_PORT, "Local<br> Port"},
      {C10_SESS_START, "Session<br> Start"},
      {C11_SESS_END, "Session<br> End"},
      {C12_INBOUND_BYTES, "Inbound<br> Bytes"},
      {C13_OUTBOUND_BYTES, "Outbound<br> Bytes"},
      {C14_SESS_TYPE, "Session<br> Type"},
      {C15_LU, "LU Selection<br> Method"},
      {C16_SSL, "SSL<br> Status"},
      {COLLECTED_TM, "Collection<br> Time"}
   };   
}
