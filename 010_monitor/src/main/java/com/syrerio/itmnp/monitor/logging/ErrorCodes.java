package com.syrerio.itmnp.monitor.logging;

/**
 This is an interface so that the error codes can be seen by all classes
 that need to use them.

 Error codes are grouped in ranges of 1000 numbers: ICMP uses the 1000s,
 SNMP the 2000s.

 */
public interface ErrorCodes
{
  String COPYRIGHT =
    "Example Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

  //============================================================================
  // There is no error
  //============================================================================
  public static final int NO_ERROR = 0;

  //============================================================================
  // ICMP error codes
  //============================================================================
  public static final int ICMP_UNKNOWN_ERR  = 1000 * 1;   // Generic error in ICMP
  /**
   * Codes are 1000 * group + offset, so this one is 1001. A new ICMP code must stay below 2000 to
   * avoid SNMP's range.
   */
  public static final int ICMP_SOCK_EX      = 1000 * 1+1; // Socket problems in ICMP
  public static final int ICMP_UNKNOWN_HOST = 1000 * 1+2; // Unknown host in ICMP
  public static final int ICMP_ILLEGAL_ARGUMENT = 1000 * 1+3; // In ICMP, illegal argument used for operation
  public static final int ICMP_OUT_OF_MEMORY = 1000 * 1+4; // In ICMP, ran out of memory

  //============================================================================
  // SNMP error codes
  //============================================================================
  public static final int SNMP_ERR_ARITHMETIC = 1000 * 2;
  /**
   * SNMP codes start at 2000, so this one is 2001. Offsets go up by one and must stay below 3000.
   */
  public static final int SNMP_ERR_NO_PREVIOUS_VALUE_FOR_DELTA = 1000 * 2+1;
  public static final int SNMP_ERR_NO_CURRENT_VALUE_FOR_DELTA = 1000 * 2+2;
  public static final int SNMP_ERR_NO_PREVIOUS_VALUE_FOR_RATE = 1000 * 2+3;
  public static final int SNMP_ERR_NO_CURRENT_VALUE_FOR_RATE = 1000 * 2+4;
  public static final int SNMP_ERR_NO_LHS = 1000 * 2+5;
  public static final int SNMP_ERR_NO_RHS = 1000 * 2+6;
  public static final int SNMP_ERR_DATA_AND_TIME = 1000 * 2+7;
}
