package com.syrerio.itmnp.connection.result;

import java.io.Serializable;

/**
 * Holds the string result of a command issued to a monitor, together with
 * the transmission status.
 */
public class ItmnpMonitorStringCmdResult 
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
   * This stays null when the command produced no string or was never sent. toString then prints
   * "null".
   */
  private String monitorStringResult = null;

  /**
   * Get the value of the monitor result string.
   *
   * @return the string if available
   */
  public String getMonitorStringResult()
  {
    return monitorStringResult;
  }

  public void setMonitorStringResult(String monitorResult)
  {
    monitorStringResult = monitorResult;
  }

  public String toString()
  {
    StringBuffer data = new StringBuffer(getClass().getName() + ": ");
    data.append("monitorString result=" + getMonitorStringResult() + ",\n");
    data.append("transmission result=" + getTransmissionResult() + ",\n");

    // As in the boolean result, any code above 1 adds the error string and exception. That
    // includes code 2, where the command was sent but answered with an error.
    if(getTransmissionResult() > 1)
    {
      data.append("error string=" + getErrorString() + ",\n");
      data.append("exception=" + getTransmissionException());
    }

    return data.toString();
  }
}
