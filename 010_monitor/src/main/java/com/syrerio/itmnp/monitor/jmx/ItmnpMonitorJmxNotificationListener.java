/*
 * Receives JMX notifications and forwards each message to an HTTP endpoint built from the
 * protocol, host and port given at construction, with the message URL-encoded into the data query
 * parameter. Dispatch keys on the notification type: hello messages are appended to a shared
 * vector and delivered by a background retry thread, while realtime messages are sent once, on the
 * caller's thread. The retry thread walks the vector, removes each entry that got an HTTP 200, and
 * sleeps between passes until the vector drains, then ends; the next hello starts a fresh thread.
 * Both paths share sendMessage for the actual request.
 */
package com.syrerio.itmnp.monitor.jmx;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Vector;

import javax.management.Notification;
import javax.management.NotificationListener;

public class ItmnpMonitorJmxNotificationListener implements NotificationListener
{
  private static final String COPYRIGHT =
    "Example Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";
  private static final String CONTEXT_ROOT              = "itmnpitsc";

  /**
   * Notification type values that processNotification compares with equals; any other type is
   * logged and dropped.
   */
  public static final String REMOTE_OP_HELLO = "ReceiveMonitorNotifications";
  public static final String REMOTE_OP_REALTIME = "handleMessage";

  private static final String HELLO_URL    = "/" + CONTEXT_ROOT + "/" + REMOTE_OP_HELLO + "?data=";
  private static final String REALTIME_URL = "/" + CONTEXT_ROOT + "/" + REMOTE_OP_HELLO + "?data=";

  private String  protocol = "http";
  /**
   * Queue of pending UnitOfWork entries, shared between handleHello, which adds, and the retry
   * thread, which iterates and removes. Vector synchronizes single calls, but its iterator still
   * fails fast when another thread adds during a pass.
   */
  private Vector  notifyVect = new Vector();
  /**
   * Replaced whenever it has terminated, so this field refers to the most recent retry thread.
   */
  private NotificationRetryThread sendThread = null;
  private Object  lockObj  = new Object();

  private String hostName   = null;
  private int    port       = 0;

  /**
   * Pause of 30,000 ms between retry passes while entries remain.
   */
  private int DEFAULT_SLEEP_TIME = 30 * 1000;

//------------------------------------------------------------------------------
public ItmnpMonitorJmxNotificationListener(String protocol, String hostName, int port)
{
  final String methName = "ItmnpMonitorJmxNotificationListener";

  if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX))
    LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, "protocol: " + protocol + " hostName: " + hostName + " port: " + port);

  this.hostName = hostName;
  this.port = port;
  this.protocol = protocol;

  // Created here but not started; handleHello starts it on the first queued hello.
  sendThread = new NotificationRetryThread(this);

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
}

//----------------------------------------------------------------------------
public void handleNotification(Notification notification, Object handback)
{
  final String methName = "handleNotification";
  LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, notification, handback);

  processNotification(notification);

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
}

//----------------------------------------------------------------------------
private void processNotification(Notification n)
{
  final String methName = "processNotification";
  String remoteOperation = null;

  LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, n);

  // A null notification is only logged, and nothing is sent.
  if (n == null)
    LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, "Problem sending message to WebSphere.  Notification is null.");
  else
  {
    LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, n.getMessage());
    remoteOperation = n.getType();

    if (REMOTE_OP_HELLO.equals(remoteOperation))
      handleHello(n);
    else if (REMOTE_OP_REALTIME.equals(remoteOperation))
      handleRealTime(n);
    else
      LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, "Error: Received an operation that we don't know how to handle.\n\tOperation: " + remoteOperation);
  }

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
}

//----------------------------------------------------------------------------
private void handleHello(Notification notification)
{
  final String methName = "handleHello";
  String urlData = null;
  String urlEncodedMsg = null;
  URL url = null;

  LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, notification);

  String message = notification.getMessage();
  // A null message is logged with a fresh exception for its stack trace and is not queued.
  if (message == null) {
    LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, new Exception(), "Message is null");
    return;
  }

  try {
    urlData = protocol + "://" + hostName + ":" + port + HELLO_URL;
    urlEncodedMsg = URLCodecWrapper.encode(message);
    // The URL is built before queuing, so a malformed URL or a failed encoding is caught below and
    // the hello is never queued.
    url = new URL(urlData + urlEncodedMsg);

    // Hello messages are queued and delivered by the retry thread
    notifyVect.add(new UnitOfWork(url));
    // If the thread is still alive, it picks up the new entry on a later pass. Otherwise it is
    // either new and never started, or terminated and replaced before start.
    if (!sendThread.isAlive()) {
      // a finished thread cannot be started again
      if (sendThread.getState() == Thread.State.TERMINATED)
        sendThread = new NotificationRetryThread(this);
      sendThread.start();
    }
  }
  catch (Exception ex) {
    LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "URL: " + urlData + urlEncodedMsg + "\n\tMessage: " + ex.getMessage());
    return;
  }

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
}

//----------------------------------------------------------------------------
private void handleRealTime(Notification notification)
{
  final String methName = "handleRealTime";
  String urlData = null;
  String message = null;
  URL url = null;

  LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, notification);

  try {
    // Realtime messages get a single attempt and are not retried. The boolean from sendMessage is
    // ignored, so a non-200 reply is only logged.
    urlData = protocol + "://" + hostName + ":" + port + REALTIME_URL;
    message = notification.getMessage();

    if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID))
      LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, "Posting the following realtime response: " + message);
    String urlEncodedMsg = URLCodecWrapper.encode(message);
    url = new URL(urlData + urlEncodedMsg);

    if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID))
      LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, "Posting realtime response to: " + url);

    sendMessage(url);
  }
  catch (Exception ex) {
    LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "URL: " + urlData + message + "\n\tMessage: " + ex.getMessage());
    return;
  }

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName);
}

//----------------------------------------------------------------------------
private boolean sendMessage(URL url)
{
  final String methName = "sendMessage";
  HttpURLConnection conn = null;
  boolean retVal = false;
  int responseCode = 0;

  LogUtil.entry(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, url);

  try {
    // With default settings the request is a GET, performed by getResponseCode. A protocol whose
    // connection is not an HttpURLConnection makes the cast fail, which the Throwable handler
    // turns into false.
    conn = (HttpURLConnection)url.openConnection();
    responseCode = conn.getResponseCode();
    // Only exactly 200 counts as delivered. Any other code, including other 2xx codes, leaves a
    // queued entry in place for the next retry pass.
    if (responseCode == 200)
      retVal = true;
    else
      LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, "Error: received a response code of: " + responseCode + "\n\tMessage sent to: " + url);
  } catch (Throwable ex) {
    retVal = false;
    LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem sending message to: " + url + "\n\tMessage: " + ex.getMessage());
  }

  LogUtil.exit(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MAX, this, methName, retVal);
  return retVal;
}

// ==========================================================================
// UnitOfWork
// ==========================================================================
private class UnitOfWork
{
  public URL url = null;
  /**
   * Counter reported by toString; it is advanced inside the retry loop's debug log statement.
   */
  public int numAttempts = 0;

  //----------------------------------------------------------------------------
  private UnitOfWork(URL url)
  {
    this.url = url;
  }
  //----------------------------------------------------------------------------
  public String toString()
  {
    return "numAttempts: " + numAttempts + " url: " + url;
  }
} // END UnitOfWork

//----------------------------------------------------------------------------
// Resends queued notifications until the queue is empty
private static class NotificationRetryThread extends Thread
{
  private final ItmnpMonitorJmxNotificationListener listener;

  //----------------------------------------------------------------------------
  public NotificationRetryThread(ItmnpMonitorJmxNotificationListener listener)
  {
    // Runs in the monitor's thread group under a fixed name.
    super(ITMNPMonitor.getMonThreadGroup(), "NotificationRetryThread");
    this.listener = listener;
  }

  //----------------------------------------------------------------------------
  public void run()
  {
    final String methName = "NotificationRetryThread::run";
    Iterator it = null;
    UnitOfWork uow = null;

    // The outer loop ends only when the queue is empty at this check. After that the thread
    // terminates, and handleHello must create a new one.
    while (!listener.notifyVect.isEmpty()) {
      try {
        // Each pass starts a fresh iterator from the head, so entries that failed earlier are
        // retried in queue order.
        it = listener.notifyVect.iterator();

        while (it.hasNext()) {
          try {
            uow = (UnitOfWork)it.next();

            if (LogUtil.isLoggable(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID))
              LogUtil.text(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MID, this, methName, (uow.numAttempts++) + " try sending the following data:\n\t" + uow.url);

            // Removing through the iterator keeps it valid. A failed send leaves the entry for the
            // next pass.
            if (listener.sendMessage(uow.url))
              it.remove();
          }
          catch (ConcurrentModificationException ex) {
            // Thrown when handleHello adds an entry while this pass iterates. The pass stops, the
            // loop sleeps if entries remain, and it rescans from the head including the new entry.
            break;
          }
          catch (Throwable ex) {
            // Any other failure skips this entry and continues with the next.
            LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem sending:\n\tMessage: " + uow + "\n\tError: " + ex.getMessage());
          }
        } // END while(it.hasNext())

        // Sleeps only while work remains, so a fully delivered queue lets the thread exit at once.
        // For example, with three entries of which two succeed, one remains, the thread sleeps 30
        // s and then tries it again.
        if (!listener.notifyVect.isEmpty())
          sleep(listener.DEFAULT_SLEEP_TIME);
      } catch (Throwable e) {
        // Catches an interrupted sleep and any other failure so the loop keeps running until the
        // queue drains.
        LogUtil.exception(TraceLoggerTypes.JMX_TRC, Level.DEBUG_MIN, this, methName, e, "Problem sending:\n\tMessage: " + uow + "\n\tError: " + e.getMessage());
      }
    } // END while(!listener.notifyVect.isEmpty())
  }

}

} // END ItmnpMonitorJmxNotificationListener
