package com.syrerio.itmnp.connection.ejb;

import com.syrerio.itmnp.connection.result.ItmnpMonitorBooleanCmdResult;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;

import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Using the EJBObject interface for the EJB who will be
 * receiving the commands from a subscription's context.
 */
public interface ItmnpMonitorCommand
    extends EJBObject
{
  /**
   * Issues the specified command to the given monitor.
   *
   * @param command command to issue
   * @param monitor_dn monitor to issue command to
   * @return the return value from the command
   * @throws RemoteException
   */
    public ItmnpMonitorStringCmdResult issueCommand(String command,
                                                    String monitor_dn)
      throws RemoteException, ConnectIOException;

  /**
   * Resumes a monitor
   *
   * @param monitor_dn monitor to resume
   * @return the boolean value from the command
   * @throws RemoteException
   */
    public ItmnpMonitorBooleanCmdResult resume(String monitor_dn )
      throws RemoteException, ConnectIOException;

  /**
   * Suspends a monitor
   *
   * @param monitor_dn monitor to suspend
   * @return the boolean value from the command
   * @throws RemoteException
   */
    public ItmnpMonitorBooleanCmdResult suspend(String monitor_dn)
      throws RemoteException, ConnectIOException;

  /**
   * Checks if a monitor is executing
   *
   * @param monitor_dn monitor to check state on
   * @return the boolean value from the command
   * @throws RemoteException
   */
    public ItmnpMonitorBooleanCmdResult executing(String monitor_dn )
         throws RemoteException, ConnectIOException;
    
  /**
   * Sets the realtimeConfig panel.
   *
   * @param monitor_dn monitor
   * @param nodedn entity for which the panel is being set
   * @return the return value from the command
   * @throws RemoteException
   */
    public ItmnpMonitorStringCmdResult realtimeConfig(String monitor_dn,
                                                      String nodedn)
      throws RemoteException, ConnectIOException;

}
