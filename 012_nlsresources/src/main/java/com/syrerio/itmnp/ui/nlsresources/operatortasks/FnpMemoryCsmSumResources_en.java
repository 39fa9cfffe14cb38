/*
 * Supplies the English title and column headers for the CSM storage summary grid as a
 * ListResourceBundle. The headers cover ECSA, DSP and all-pool totals, the ECSA maximum and the
 * ECSA percentage. Callers pass a key constant to a lookup method, and the library reads contents_
 * through getContents into a map.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryCsmSumResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmSumResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
  
  //column titles
  public static final String  SYSPLEX_NAME = "SYSPLEX_NAME";
  public static final String  C3_SYSTEM_NAME = "SYSTEM_NAME";  
  public static final String  C7_ECSA_POOLS = "ECSA_STOR";
  /**
   * ECSA_MAX and PERC_ECSA reuse key strings from the TCP memory bundle. Each bundle is looked up
   * on its own, so their labels differ without clashing.
   */
  public static final String  ECSA_MAX = "ECSA_MAX";
  public static final String  PERC_ECSA = "PERC_ECSA";
  public static final String  C8_DSP_POOLS = "DSP_STOR";
  public static final String  C9_ALL_POOLS = "TOT_STOR";
  public static final String  COLLECTED_TM = "COLLECTED_TM";

  public Object[][] getContents()
  {
    return contents_;
  }

  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    {  TITLE,                                        "CSM Storage Summary" },
    {  DESC,                "" },
    {  NUM_THSH_EXC,       "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    {  SYSPLEX_NAME,                                  "Sysplex<br> Name" },
    {  C3_SYSTEM_NAME,                             "System<br> Name" },
    {  C7_ECSA_POOLS,        "Storage<br> Allocated<br> Across<br> ECSA Pools" },
    {  ECSA_MAX,        "Maxmimum<br> ECSA Storage<br> Allowed" },
    {  PERC_ECSA,        "Percent<br> ECSA Allocated<br> Storage" },
    {  C8_DSP_POOLS,         "Storage<br> Allocated<br> Across<br> DSP Pools" },
    {  C9_ALL_POOLS,         "Storage<br> Allocated<br> Across<br> Pools" },
    {  COLLECTED_TM,  "Collection<br> Time" },
  };
}
