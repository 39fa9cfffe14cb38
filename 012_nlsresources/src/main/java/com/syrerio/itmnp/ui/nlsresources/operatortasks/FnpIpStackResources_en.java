/*
 * Supplies the English title and column headers for the IP stack throughput and traffic grid as a
 * ListResourceBundle. Callers look up a label with one of the public key constants. contents_
 * pairs each key with its text, and the library reads that table through getContents once, on the
 * first lookup, into a map. The header texts use br break tags so that each wraps over several
 * lines when shown as HTML.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpIpStackResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpIpStackResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  /**
   * Maps to an empty string, so a lookup returns empty text rather than throwing
   * MissingResourceException.
   */
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
  
  //column titles
  public static final String  C1_SYSPLEX = "SYSPLEX_NAME";
  public static final String  C2_SYSTEM = "SYSTEM_NAME";
  public static final String  C3_TCP_JOB_NAME = "TCPIP_JOB_NAME";
  public static final String  C4_IP_ADDRESS = "MGMT_IPADDR";
  public static final String  C5_HOST_NAME = "HOSTNAME";
  public static final String  C6_TRANS_DATAGRAM = "TRANS_DGRAM_RT";
  public static final String  C7_RECIEVE_DATAGRAM = "RECV_DGRAM_RT";
  public static final String  C8_INPUT_DATAGRAM_RECIEVE = "DGRAM_RECV";
  public static final String  C9_INPUT_DATAGRAM_FORWARD = "DGRAM_FORW";
  public static final String  C10_INPUT_DATAGRAM_DISCARD = "DGRAM_DISC";
  public static final String  PERC_DGRAM_DISC = "PERC_DGRAM_DISC";
  public static final String  C11_INPUT_DATAGRAM_DELIVERED = "DGRAM_DLV";
  public static final String  C12_OUTPUT_DATAGRAM_REQUESTED = "DGRAM_REQ";
  public static final String  C13_OUTPUT_DATAGRAM_DISCARDED = "O_DGRAM_DISC";
  public static final String  C14_FRAGMENTS = "REASM_REQD";
  public static final String  COLLECTED_TM = "COLLECTED_TM";
  

  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Row order does not matter for lookups. A key with no row here makes getString throw
   * MissingResourceException unless a parent bundle supplies it.
   */
  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    {  TITLE,                   "IP Layer Stack Throughput and Traffic View" },
    {  DESC,                   "" },
    {  NUM_THSH_EXC,           "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    {  C1_SYSPLEX,             "Sysplex<br> Name" },
    {  C2_SYSTEM,               "System<br> Name" },
    {  C3_TCP_JOB_NAME,       "TCP/IP<br> Job Name" },
    {  C4_IP_ADDRESS,   "IP Address" },
    {  C5_HOST_NAME,          "Host<br> Name" },
    {  C6_TRANS_DATAGRAM,   "Transmit<br> Datagram<br> Rate" },
    {  C7_RECIEVE_DATAGRAM,    "Receive<br> Datagram<br> Rate" },
    {  C8_INPUT_DATAGRAM_RECIEVE,     "Input<br> Datagrams<br> Received" },
    {  C9_INPUT_DATAGRAM_FORWARD,   "Input<br> Datagrams<br> Forwarded" }, 
    {  C10_INPUT_DATAGRAM_DISCARD,     "Input<br> Datagrams<br> Discarded" },
    {  PERC_DGRAM_DISC,   "Percent<br> Datagrams<br> Discarded" },
    {  C11_INPUT_DATAGRAM_DELIVERED,        "Input<br> Datagrams<br> Delivered" },
    {  C12_OUTPUT_DATAGRAM_REQUESTED,   "Output<br> Datagrams<br> Requested" },
    {  C13_OUTPUT_DATAGRAM_DISCARDED,    "Output<br> Datagrams<br> Discarded" },
    {  C14_FRAGMENTS,               "Fragments<br> to be<br> Reassembled" },
    {  COLLECTED_TM,  "Collection<br> Time" },
  };
}
