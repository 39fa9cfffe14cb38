package com.syrerio.itmnp.connection.result;

import java.io.Serializable;

/**
 * Holds the boolean result of a command issued to a monitor. It also
 * contains both information about whether the communication was
 * successful as well as any exception thrown.
 */
public class ItmnpMonitorBooleanCmdResult 
  extends ItmnpMonitorConnectionResultBase
  implements Serializable
{

  private static final String COPYRIGHT =
      "Licensed Materials - Property of Examplecorp\n" +
      "5698-FNP (C) Copyright Examplecorp 2003\n" +
      "All rights reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n";

  /**
   * This defaults to false. A result that was never set reads as a negative answer, so check
   * wasCommandSent before trusting it.
   */
  private boolean monitorBooleanResult = false;

  public ItmnpMonitorBooleanCmdResult()
  {
  }

  public boolean getMonitorBooleanResult()
  {
    return monitorBooleanResult;
  }

  public void setMonitorBooleanResult(boolean nBooleanResult)
  {
    monitorBooleanResult = nBooleanResult;
  }

  public String toString()
  {
    StringBuffer data = new StringBuffer(getClass().getName() + ": ");
    data.append("boolean result=" + getMonitorBooleanResult() + ",\n");
    data.append("transmission result=" + getTransmissionResult() + ",\n");

    // The threshold of 1 means codes 0 and 1 omit the error details. Code 2,
    // SUCCESSFUL_TRANSMISSION_ERROR_RESPONSE, and every failure code of 256 and up print them. So
    // a command can count as sent and still show an error string.
    if(getTransmissionResult() > 1)
    {
      data.append("error string=" + getErrorString() + ",\n");
      data.append("exception=" + getTransmissionException() );
    }

    return data.toString();
  }
}
