/*
 * Holds a system name and a sysplex name in public fields that are null until assigned. Its only
 * behaviour is a toString for logging, which prints unset fields as null.
 */
package com.syrerio.itmnp.monitor.controller;

public class ZOSinfo {
  private static final String COPYRIGHT = 
    "Acme Confidential - OCO Source Materials\n" + 
    "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" + 
    "deposited with the U.S. Copyright Office.\n";

  public String systemName = null;
  public String sysplexName = null;

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("(ZOSinfo) system name='")
      .append(systemName)
      .append("' Sysplex name='")
      .append(sysplexName)
      .append("'");
    return sb.toString();
  }
}
