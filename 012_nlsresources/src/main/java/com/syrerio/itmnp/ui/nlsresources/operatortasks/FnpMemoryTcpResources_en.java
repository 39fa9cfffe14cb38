/*
 * Supplies the English title and column headers for the TCP/IP memory statistics grid as a
 * ListResourceBundle. The headers cover the current, maximum and limit values, plus a percentage,
 * for both ECSA and authorized private storage. A caller passes a public key constant to a lookup
 * method, and the library reads contents_ through getContents into a map on the first lookup.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryTcpResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryTcpResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
  
  //column titles
  public static final String  SYSPLEX = "SYSPLEX_NAME";
  public static final String  C1_SYSTEM_NAME = "SYSTEM_NAME";
  public static final String  C2_TCP_JOB_NAME = "TCPIP_JOB_NAME";
  public static final String  C3_IP_ADDRESS = "MGMT_IPADDR";
  public static final String  C4_HOST_NAME = "HOSTNAME";
  public static final String  C5_ECSA = "ECSA_CURR";
  /**
   * ECSA_MAX is labelled as the maximum allocated, while ECSA_LIMIT carries the maximum allowed.
   * The key strings, not the constant names, decide which label a caller gets.
   */
  public static final String  C6_MAX_ECSA_ALLOCATE = "ECSA_MAX";
  public static final String  C7_MAX_ECSA_ALLOWED = "ECSA_LIMIT";
  public static final String  PERC_ECSA = "PERC_ECSA";
  public static final String  C8_AUTHORIZED = "PRV_CURR";
  public static final String  C9_MAX_AUTHORIZED_ALLOCATE = "PRV_MAX";
  public static final String  C10_MAX_AUTHORIZED_ALLOWED = "PRV_LIMIT";
  public static final String  PERC_PRV = "PERC_PRV";  
  public static final String  COLLECTED_TM = "COLLECTED_TM";

  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * The table is static and shared, and getContents hands it out directly. Each row needs a
   * non-null String key and a non-null value.
   */
  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    {TITLE,                      "TCP/IP Memory Statistics" },
    {DESC,                      "" },
    {NUM_THSH_EXC,        "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    {SYSPLEX,                    "Sysplex<br> Name" },
    {C1_SYSTEM_NAME,         "System<br> Name" },
    {C2_TCP_JOB_NAME,        "TCP/IP<br> Job Name" },
    {C3_IP_ADDRESS,   "IP Address" },
    {C4_HOST_NAME,            "Host<br> Name" },
    {C5_ECSA,                  "ECSA<br> Storage<br> Allocated" },
    {C6_MAX_ECSA_ALLOCATE,   "Maximum ECSA<br> Storage<br> Allocated" }, 
    {C7_MAX_ECSA_ALLOWED,     "Maximum ECSA<br> Storage<br> Allowed" },
    {PERC_ECSA,   "Percent ECSA<br> Allocated<br> Storage" },
    {C8_AUTHORIZED,                        "Authorized<br> Private Storage<br> Allocated" },
    {C9_MAX_AUTHORIZED_ALLOCATE, "Maximum<br> Authorized<br> Private Storage<br> Allocated" },
    {C10_MAX_AUTHORIZED_ALLOWED,     "Maximum<br> Authorized<br> Private Storage<br> Allowed" },
    {PERC_PRV,                        "Percent<br> Authorized<br> Private Allocated<br> Storage" }, 
    {COLLECTED_TM,  "Collection<br> Time" },
  };

}
