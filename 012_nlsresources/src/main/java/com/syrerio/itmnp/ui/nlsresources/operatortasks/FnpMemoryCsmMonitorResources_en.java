/*
 * Supplies the English title and column headers for the CSM storage monitoring grid as a
 * ListResourceBundle, with one header for each ECSA and DSP pool size from 4K to 180K. A caller
 * passes a public key constant to the bundle's lookup methods, and the library loads contents_
 * through getContents into a map on first use. The br break tags in the labels wrap each header
 * over up to four lines when shown as HTML.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryCsmMonitorResources_en extends ListResourceBundle
{
  
  /**
   * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a bundle
   * name.
   */
  public static final String  CLASS_NAME  = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmMonitorResources_en";

  //gridModel titles and descriptions
  public static final String   TITLE = "TITLE";
  public static final String   DESC = "DESC";
  public static final String   NUM_THSH_EXC = "NUM_THSH_EXC";
  
  //column titles
  public static final String  SYSPLEX_NAME = "SYSPLEX_NAME";
  public static final String  C3_SYSTEM_NAME = "SYSTEM_NAME";
  public static final String  C7_ECSA4K = "ECSA4K_STOR";
  public static final String  C8_ECSA16K = "ECSA16K_STOR";
  public static final String  C9_ECSA32K = "ECSA32K_STOR";
  public static final String  C10_ECSA60K = "ECSA60K_STOR";
  public static final String  C11_ECSA180K = "ECSA180K_STOR";
  public static final String  C12_DSP4K = "DSP4K_STOR";
  public static final String  C13_DSP16K = "DSP16K_STOR";
  public static final String  C14_DSP32K = "DSP32K_STOR";
  public static final String  C15_DSP60K = "DSP60K_STOR";
  public static final String  C16_DSP180K = "DSP180K_STOR";
  public static final String  COLLECTED_TM = "COLLECTED_TM";

  public Object[][] getContents()
  {
    return contents_;
  }

  /**
   * Each key appears in exactly one row with a non-null value, as ListResourceBundle requires when
   * it builds its map.
   */
  private static final Object[][] contents_ = {
    
    //gridModel titles and descriptions
    {  TITLE,                "CSM Storage Monitoring" },
    {  DESC,                  "" },
    {  NUM_THSH_EXC,       "Thresholds<br> Crossed" },
    
    //column titles and descriptions
    {  SYSPLEX_NAME,        "Sysplex<br> Name" },
    {  C3_SYSTEM_NAME,   "System<br> Name" },
    {  C7_ECSA4K,         "Storage<br> Allocated<br> to ECSA4K<br> Pool" },
    {  C8_ECSA16K,        "Storage<br> Allocated<br> to ECSA16K<br> Pool" },
    {  C9_ECSA32K,        "Storage<br> Allocated<br> to ECSA32K<br> Pool" },
    {  C10_ECSA60K,        "Storage<br> Allocated<br> to ECSA60K<br> Pool" },
    {  C11_ECSA180K,      "Storage<br> Allocated<br> to ECSA180K<br> Pool" },
    {  C12_DSP4K,        "Storage<br> Allocated<br> to DSP4K<br> Pool" },
    {  C13_DSP16K,       "Storage<br> Allocated<br> to DSP16K<br> Pool" },
    {  C14_DSP32K,       "Storage<br> Allocated<br> to DSP32K<br> Pool" },
    {  C15_DSP60K,       "Storage<br> Allocated<br> to DSP60K<br> Pool" },
    {  C16_DSP180K,     "Storage<br> Allocated<br> to DSP180K<br> Pool" },
    {  COLLECTED_TM,  "Collection<br> Time" },
  };
}
