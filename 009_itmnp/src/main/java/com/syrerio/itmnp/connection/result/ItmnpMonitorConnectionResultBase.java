package com.syrerio.itmnp.connection.result;

import java.io.Serializable;

/**
 * Defines the basic information kept when a command is issued to an underlying
 * monitor EJB. Basically it holds if the connection was successful and the 
 * result.
 */
public abstract class ItmnpMonitorConnectionResultBase
  implements ItmnpMonitorConnectionResultIntf, Serializable
{
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Examplecorp\n" +
      "5698-FNP (C) Copyright Examplecorp 2003\n" +
      "All rights reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n";

  /**
   * This starts as TRANSMISSION_FAILED, so a result whose status was never set reports
   * wasCommandSent() == false rather than a false success.
   */
  private int transmissionResult = TRANSMISSION_FAILED;
  private String errorString = null;
  private Exception transmissionException = null;

  public ItmnpMonitorConnectionResultBase()
  {
  }

  public boolean wasCommandSent()
  {
    int tranResult = getTransmissionResult();
    boolean success = false;

    // every result below TRANSMISSION_FAILED means the command reached the EJB
    if(tranResult >= SUCCESSFUL_TRANSMISSION
    && tranResult < TRANSMISSION_FAILED )
    {
      success = true;
    }
    return success;
  }

  public int getTransmissionResult()
  {
    return transmissionResult;
  }

  /**
   * No range check is made here. Any int is stored, and wasCommandSent classifies it purely by the
   * 0..255 range.
   */
  public void setTransmissionResult(int transmissionResult)
  {
    this.transmissionResult = transmissionResult;
  }

  public Exception getTransmissionException()
  {
    return transmissionException;
  }

  public void setTransmissionException(Exception tranException)
  {
    transmissionException = tranException;
  }

  public String getErrorString()
  {
    return errorString;
  }

  public void setErrorString(String errorString)
  {
    this.errorString = errorString;
  }

}
