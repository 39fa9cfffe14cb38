/*
 * Supplies the English title and column headers for the interface unicast metrics grid as a
 * ListResourceBundle. Each public constant is the key a caller passes to getString, and contents_
 * pairs it with its label. The library reads that table through getContents on the first lookup
 * and keeps it in a map. Labels carry br break tags, so a header shown as HTML wraps onto several
 * lines.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpInterfaceUnicastResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceUnicastResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  /**
   * Maps to an empty string, so looking it up yields empty text instead of
   * MissingResourceException.
   */
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
 
  //column titles
  public static final String C1_NAME = "IF_NAME";
  public static final String C2_OCTETS_TRAN = "TRANS_OCTET";
  public static final String C3_OCTETS_RECEIVE = "RECV_OCTET";
  public static final String C4_TRANS_PACKET = "TRANS_PKT_RT";
  public static final String C5_RECEIVE_PACKET = "RECV_PKT_RT";
  public static final String C6_TRANS_UTIL = "TRANS_UTIL";
  public static final String C7_RECEIVE_UTIL = "RECV_UTIL";
  /**
   * Holds the same key string as C1_NAME, so their two rows become one map entry when the table is
   * loaded. Both rows give Name, so either constant returns the same text.
   */
  public static final String NAME = "IF_NAME";
  public static final String IN_DISC = "IN_DISC";
  public static final String C9_INBOUND_RATE = "IN_DISC_RT";
  public static final String BANDWIDTH_UTIL = "BNDWDTH_UTIL";
  public static final String OUT_DISC = "OUT_DISC";
  public static final String C11_OUTBOUND_PACKET = "OUT_DISC_RT";
  public static final String PERC_PKT_DISC = "PERC_PKT_DISC";
  public static final String OUT_ERR_PKT = "OUT_ERR_PKT";
  public static final String SYSPLEX = "SYSPLEX_NAME";
  public static final String SYSTEM = "SYSTEM_NAME";
  public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";
  public static final String TRANSMIT_ERROR = "TRANS_ERROR_RT";
  public static final String PERC_O_ERR_PKT = "PERC_O_ERR_PKT";
  public static final String IN_ERR_PKT = "IN_ERR_PKT";
  public static final String RECEIVE_ERROR = "RECV_ERROR_RT";
  public static final String PERC_I_ERR_PKT = "PERC_I_ERR_PKT";
  public static final String PERC_ERR_PKT = "PERC_ERR_PKT";
  public static final String COLLECTED_TM = "COLLECTED_TM";

  /**
   * Returns the shared static table itself, not a copy; the library calls this method to build its
   * lookup map.
   */
  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Every key here must be a non-null String and every value non-null, or loading the table throws
   * NullPointerException. The order of the rows does not affect lookups.
   */
  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    { TITLE,                   "Interface Unicast Performance Metrics" },
    { DESC,                   "" },
    { NUM_THSH_EXC,       "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    { C1_NAME,                     "Name" },
    { SYSPLEX,             "Sysplex<br> Name" },
    { SYSTEM,               "System<br> Name" },
    { TCP_JOB_NAME,       "TCP/IP<br> Job Name" },
    { NAME,                        "Name" },
    { C2_OCTETS_TRAN,          "Octets<br> Transmitted" },
    { C3_OCTETS_RECEIVE,     "Octets<br> Received" },
    { C4_TRANS_PACKET,     "Transmit<br> Packet Rate" },
    { C5_RECEIVE_PACKET,   "Receive<br> Packet Rate" },
    { BANDWIDTH_UTIL,     "Bandwidth<br> Utilization" },
    { C6_TRANS_UTIL,       "Transmit<br> Utilization" },
    { C7_RECEIVE_UTIL,     "Receive<br> Utilization" },
    { IN_DISC,             "Inbound<br> Packets<br> Discarded" },
    { C9_INBOUND_RATE,  "Inbound<br> Discard<br> Rate" },
    { OUT_DISC,             "Outbound<br> Packets<br> Discarded" },
    { C11_OUTBOUND_PACKET, "Outbound<br> Discard<br> Rate" },
    { PERC_PKT_DISC,  "Percent<br> Packets<br> Discarded" },
    { OUT_ERR_PKT,        "Outbound<br> Packets<br> in Error" },
    { TRANSMIT_ERROR,       "Transmit<br> Error<br> Rate" },
    { PERC_O_ERR_PKT,     "Percent<br> Outbound<br> Packets<br> in Error" },
    { IN_ERR_PKT,           "Inbound<br> Packets<br> in Error" },
    { RECEIVE_ERROR,        "Receive<br> Error<br> Rate" },
    { PERC_I_ERR_PKT,     "Percent<br> Inbound<br> Packets<br> in Error" },
    { PERC_ERR_PKT,   "Percent<br> Packets<br> in Error" },
    { COLLECTED_TM,  "Collection<br> Time" },
  };

}
