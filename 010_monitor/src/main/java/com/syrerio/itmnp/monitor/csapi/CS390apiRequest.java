/*
 * Pairs a request type string with a CS390apiSubCmds list. addAll and removeAll hand their
 * argument straight to that list, and cleanup empties it. The constructor and cleanup log entry
 * and exit on the CS390 trace logger at maximum debug level.
 */
package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class CS390apiRequest {
  private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" + 
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" + 
    "deposited with the U.S. Copyright Office.\n";

  /**
   * Keeps the given list reference itself, so changes made through addAll, removeAll or cleanup
   * are seen by every other holder of that list.
   */
  protected CS390apiRequest(String reqType, CS390apiSubCmds subCmds) {
    final String methName = "CS390apiRequest";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, reqType, subCmds);
    ReqType = reqType;
    SubCmds = subCmds;
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }

  public void addAll(CS390apiSubCmds subCmds) {
    SubCmds.addAll(subCmds);
  }

  /**
   * ArrayList.removeAll matches through CS390apiSubCmd.equals, so every entry with the same
   * integer type as one in the argument is removed, whatever its other fields.
   */
  public void removeAll(CS390apiSubCmds subCmds) {
    SubCmds.removeAll(subCmds);
  }

  public String getReqType() {
    return ReqType;
  }

  public void setReqType(String reqType) {
    ReqType = reqType;
  }

  public CS390apiSubCmds getSubCmds() {
    return SubCmds;
  }

  public void setSubCmds(CS390apiSubCmds subCmds) {
    SubCmds = subCmds;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("(CS390apiRequest) ")
      .append(" ReqType=").append(ReqType)
      .append(" SubCmds=").append(SubCmds);
    return sb.toString();
  }

  public void cleanup() {
    final String methName = "cleanup";
    LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, toString());
    // The list's cleanup clears all subcommands and resets its rate to -1.
    SubCmds.cleanup();
    LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
  }

  private String ReqType;
  private CS390apiSubCmds SubCmds = null;
}
