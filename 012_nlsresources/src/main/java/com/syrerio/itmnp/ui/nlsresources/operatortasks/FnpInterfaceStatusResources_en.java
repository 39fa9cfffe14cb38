/*
 * Supplies the English title and column headers for the interface status grid as a
 * ListResourceBundle. Each public constant is a lookup key, and the private contents_ table pairs
 * each key with its display text. A caller passes one of the constants to the bundle's getString
 * or getObject, and the library reads the table through getContents when the first lookup happens.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpInterfaceStatusResources_en extends ListResourceBundle
{

  /**
   * Equals the fully qualified name of this class, the form ResourceBundle.getBundle takes as a
   * bundle name.
   */
  public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceStatusResources_en";

  //gridModel titles and descriptions
  public static final String TITLE = "TITLE";
  /**
   * Maps to an empty string, so a lookup returns empty text rather than throwing
   * MissingResourceException.
   */
  public static final String DESC = "DESC";
  public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

  //column titles
  public static final String C1_NAME = "IF_NAME";
  public static final String C2_DESC = "IF_DESC";
  public static final String C3_TYPE = "TYPE";
  public static final String C4_PHYS_ADDRESS = "PHYS_ADDR";
  public static final String C5_STATE = "CURR_STATE";
  public static final String C6_TIME_STATE = "CURR_STATE_TM";
  public static final String C7_MTU = "MTU";
  public static final String C8_DATE_RATE_CAPACITY = "DATA_RT_CAP";
  public static final String SYSPLEX = "SYSPLEX_NAME";
  public static final String SYSTEM = "SYSTEM_NAME";
  public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";
  public static final String COLLECTED_TM = "COLLECTED_TM";

  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Row order does not matter, because the library copies the rows into a map keyed by the first
   * element; each key needs one non-null value.
   */
  private static final Object[][] contents_ = {
    //gridModel titles and descriptions
    { TITLE,                   "Interface Status" },
    { DESC,                   "" },
    { NUM_THSH_EXC,       "Thresholds<br> Crossed" },

    //column titles and descriptions
    { C1_NAME,                     "Name" },
    { SYSPLEX,             "Sysplex<br> Name" },
    { SYSTEM,               "System<br> Name" },
    { TCP_JOB_NAME,       "TCP/IP<br> Job Name" },
    { C2_DESC,              "Description" },
    { C3_TYPE,                       "Type" },
    { C4_PHYS_ADDRESS,   "Physical<br> Address" },
    { C5_STATE,           "Current<br> State" },
    { C6_TIME_STATE,  "Time Entered<br> Current State" },
    { C7_MTU,                        "MTU" },
    { C8_DATE_RATE_CAPACITY,   "Data Rate<br> Capacity" },
    { COLLECTED_TM,  "Collection<br> Time" },
  };

}
