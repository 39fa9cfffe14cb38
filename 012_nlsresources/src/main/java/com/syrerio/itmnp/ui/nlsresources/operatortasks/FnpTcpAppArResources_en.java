/*
 * Supplies the English title and column headers for the TCP application availability grid as a
 * ListResourceBundle. The headers cover listener address and port, connection counts and rates, a
 * high water mark, idle and up times, and backlog figures. A caller passes a public key constant
 * to the bundle's lookup methods, and the library loads contents_ through getContents into a map
 * on first use. The br break tags wrap headers over up to four lines when shown as HTML.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpAppArResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpAppArResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
  
  //column titles
  public static final String  C1_SYSPLEX = "SYSPLEX_NAME";
  public static final String  C2_SYSTEM = "SYSTEM_NAME";
  public static final String  C3_TCP_NAME = "TCPIP_JOB_NAME";
  public static final String  C4_APP_JOB_NAME = "APP_JOB_NM";
  public static final String  C5_ASID = "ASID";
  public static final String  C6_LISTENER_ADDRESS = "LIST_IP_ADDR";
  public static final String  C7_LISTENER_PORT = "LIST_PORT";
  public static final String  C8_ACTIVE_CONN = "ACTIVE_CONNS";
  public static final String  C9_ACCEPTED_CONN = "ACC_CONNS";
  public static final String  C10_CONN_RATE = "CONN_RT";
  public static final String  C11_ACTIVE_CONN_HWM = "CONN_HWM";
  public static final String  HWM_TM = "HWM_TM";
  /**
   * Uses the key LAST_ACC_TM and is labelled as idle time since the last accept, so its name, key
   * and label each describe it differently.
   */
  public static final String  C13_IDLE_TIME = "LAST_ACC_TM";
  public static final String  C14_SERVER_UP_TIME = "ACTIVE_TM";
  /**
   * Starts the backlog group of keys: connections in backlog, connections rejected, the rejection
   * time stamp and the backlog limit.
   */
  public static final String  C15_CONN_BACKLOG = "CONNS_BCKLOG";
  public static final String  C16_CONN_REJECTED = "CONN_EXCD_BCKLOG";
  public static final String  C17_CONN_REJECTED_TS = "BCKLOG_REJ_TM";
  public static final String  C18_BACKLOG_LIMIT = "BCKLOG_LIMIT";
  public static final String  COLLECTED_TM = "COLLECTED_TM";
  
  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Row order does not affect lookups, since the library copies the rows into a map keyed by the
   * first element of each row.
   */
  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    { TITLE,                               "TCP Application Availability and Response View" },
    { DESC,                               "" },
    { NUM_THSH_EXC,                   "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    { C1_SYSPLEX,                 "Sysplex<br> Name" },
    { C2_SYSTEM,                "System<br> Name" },
    { C3_TCP_NAME,             "TCP/IP<br>Job Name" },
    { C4_APP_JOB_NAME,       "Application<br> Job Name" },
    { C5_ASID,                    "ASID" },
    { C6_LISTENER_ADDRESS,         "Listener<br> IP Address" },
    { C7_LISTENER_PORT,           "Listener<br> Port" },
    { C8_ACTIVE_CONN,        "Active<br> Connections" },
    { C9_ACCEPTED_CONN,         "Accepted<br> Connections" },
    { C10_CONN_RATE,                "Connection<br> Rate" },
    { C11_ACTIVE_CONN_HWM,       "Active<br> Connections<br> High Water Mark" },
    { C13_IDLE_TIME,     "Idle Time<br> Since<br> Last Accept" },
    { C14_SERVER_UP_TIME,         "Server<br> Up Time" },
    { C15_CONN_BACKLOG,             "Connections<br> in Backlog" },
    { C16_CONN_REJECTED,                 "Backlog<br> Connections<br> Rejected" },
    { C17_CONN_REJECTED_TS,       "Backlog<br> Connections<br> Rejected<br> Time Stamp" },
    { C18_BACKLOG_LIMIT,              "Backlog<br> Limit" },
    { COLLECTED_TM,  "Collection<br> Time" },
  };
}
