package com.syrerio.itmnp.connection.result;

/**
 * Defines the basic information kept when a command is issued to an underlying
 * monitor EJB. Basically it holds if the connection was successful and the 
 * result.
 */
public interface ItmnpMonitorConnectionResultIntf
{
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Examplecorp\n" +
      "5698-FNP (C) Copyright Examplecorp 2003\n" +
      "All rights reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with Examplecorp.\n\n";

  // this should not be changed, if you add another failed condition
  // it must be larger than 255
  public static final int SUCCESSFUL_TRANSMISSION     = 0;
  public static final int SUCCESSFUL_TRANSMISSION_NO_RESPONSE    =  1;
  public static final int SUCCESSFUL_TRANSMISSION_ERROR_RESPONSE =  2;
  /**
   * This is both the default status of a new result and the lower bound for failures. Changing it
   * shifts the success range in wasCommandSent.
   */
  public static final int TRANSMISSION_FAILED         = 256;
  public static final int TRANSMISSION_FAILED_EXCEPTION_CAUGHT  = 257;
  public static final int TRANSMISSION_FAILED_ERROR_RETURNED    = 258;
  public static final int TRANSMISSION_FAILED_COULD_NOT_CONNECT = 259;
  /**
   * Unlike the other failure codes, this one is not aligned with the others. Its value is still
   * 260, which keeps it in the failure range.
   */
  public static final int TRANSMISSION_FAILED_SECURITY_EXCEPTION =260;
  /**
   * Was the connection established with the EJB that is going to process
   * the event.
   *
   * @return true if the EJB was successfully called
   */
  boolean wasCommandSent();

  /**
   * Get the transmission result.
   * @return the int status itself
   */
  int getTransmissionResult();

  /**
   * Gets any error exception thrown while issueing the request.
   * @return the exception
   */
  Exception getTransmissionException();

  /**
   * Get the error string.
   * @return the error string
   */
  public String getErrorString();
}
