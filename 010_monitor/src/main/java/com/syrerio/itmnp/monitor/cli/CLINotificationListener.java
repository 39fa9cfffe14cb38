package com.syrerio.itmnp.monitor.cli;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperation;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperationFactory;
import com.syrerio.itmnp.monitor.cli.parser.Operation;
import com.syrerio.itmnp.monitor.logging.CLITraceLoggerTypes;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.util.URLCodecWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.management.Notification;
import javax.management.NotificationListener;

import org.xml.sax.InputSource;

/**
 * This class listens for sent notifications from the CLI StateMachine object.
 */
public class CLINotificationListener implements NotificationListener {
    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n" +
        "5698-FNP (C) Copyright Acme Systems Inc. 2004\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.\n";
	
	/** This is the character encoding used to read responses from the Monitor */
	public static final String DEFAULT_ENCODING = "UTF-8";
    
    /** This is the URL path used to invoke an operation on the MonitorCommand MBean */
    private static final String JMX_MONITOR_MBEAN = "/invoke?objectname=ITMNPMonitor:mbean=MonitorCommand&operation=";
    
    /** This is the result value of a successfully executed remote operation. */
    public static final String RETURN_CODE_SUCCESS = "success";
    
    /** This is the result value of a failed remote operation. */
    public static final String RETURN_CODE_ERROR = "error";

    /** This is the name of the operation to resume the CLI */
    public static final String REMOTE_OP_RESUME = "resumeCLI";
    
    /** This is the name of operation to suspend the CLI */
    public static final String REMOTE_OP_SUSPEND = "suspendCLI";
    
    /** This is the name of the operation that checks if the CLI is currently executing */
    public static final String REMOTE_OP_EXECUTING = "executing";
    
    /** This is the name of the operation to retrieve the current state of the CLI in the Monitor */
    public static final String REMOTE_OP_GETCURRENTSTATE = "currentState";
    
    /** This is the name of the operation to return the possible trace logging levels */
    public static final String REMOTE_OP_RETURN_TRACE_LOGGING_LEVELS = "returnTraceLoggingLevels";
    
    /** This is the name of the operation to return the possible message logging levels */
    public static final String REMOTE_OP_RETURN_MESSAGE_LOGGING_LEVELS = "returnMessageLoggingLevels";
    
    /** This is the name of the operation to change the logging levels. */
    public static final String REMOTE_OP_CHANGE_LOGGING_LEVELS = "changeLoggingLevels";
    
    /**
     * This is the only constructor for this object.
     * @param protocol This is the protocol to use to call the Monitor
     * (http, https).
     * @param hostName This is the name/IP address of the machine hosting
     * the Monitor.
     * @param port This is the port to use to connect to the Monitor.
     */
    public CLINotificationListener(String protocol,
                                   String hostName,
                                   int port) {
        // These three values are stored unchanged and are used to build every request URL. No
        // check is made on them, so an invalid value only shows up when a URL is built or a
        // connection is opened.
        this.protocol = protocol;
        this.hostName = hostName;
        this.port = port;
    }
    
    /**
     * This method handles a notification sent to it from the CLI.
     * @param notification This is the notification sent from the CLI. The
     * type attribute in this notification is the operation in MonitorCommand
     * to invoke.
     * @param handback This is a handback object associated with this
     * notification.
     */
    public void handleNotification(Notification notification,
                                   Object handback) {
        String methName = "handleNotification";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification,
                      handback);
        
        // The notification type is used directly as the MonitorCommand operation name. Matching is
        // exact and case-sensitive.
        String remoteOperation = notification.getType();
        if(REMOTE_OP_RESUME.equals(remoteOperation) == true) { // resume CLI
            handleResume(notification);
        } else if(REMOTE_OP_SUSPEND.equals(remoteOperation) == true) { // suspend CLI
            handleSuspend(notification);
        } else if(REMOTE_OP_EXECUTING.equals(remoteOperation) == true) { // check if CLI is executing
            handleExecuting(notification);
        } else if(REMOTE_OP_GETCURRENTSTATE.equals(remoteOperation) == true) { // get current state of the CLI
            handleGetCurrentState(notification);
        } else if(REMOTE_OP_RETURN_TRACE_LOGGING_LEVELS.equals(remoteOperation) == true) { // return trace logging levels
            handleReturnTraceLoggingLevels(notification);
        } else if(REMOTE_OP_RETURN_MESSAGE_LOGGING_LEVELS.equals(remoteOperation) == true) { // return message logging levels
            handleReturnMessageLoggingLevels(notification);
        } else if(REMOTE_OP_CHANGE_LOGGING_LEVELS.equals(remoteOperation) == true) { // change logging levels
            handleChangeLoggingLevels(notification);
        } else { // we don't know how to handle this operation
            // An unknown operation is only traced. No request is sent and no response is given to
            // the state machine for this sequence number.
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MIN,
                          this,
                          methName,
                          "Received an operation that we don't know how to" +
                          " handle.\n\t" +
                          "Operation: " + remoteOperation);
        }
        // The exit trace is written as soon as the send thread has started, not when the Monitor
        // answers.
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a resume operation to the Monitor and receives
     * the response.
     * @param notification This is the notification that was sent from
     * the CLI.
     */
    private void handleResume(Notification notification) {
        String methName = "handleResume";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_RESUME;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            // If the URL cannot be built, the CLI is sent code 0 with no text, so the waiting
            // request is not left without an answer.
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        // The HTTP call runs on its own thread so that notification delivery returns without
        // waiting on the network. The reply reaches the state machine later, through recvResponse.
        new SendThread(this, 
                       url, 
                       REMOTE_OP_RESUME,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a suspend operation to the Monitor and receives
     * the response.
     * @param notification This is the notification that was sent from
     * the CLI.
     */
    private void handleSuspend(Notification notification) {
        String methName = "handleSuspend";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_SUSPEND;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_SUSPEND,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a query to the Monitor to see if the CLI is
     * currently executing.
     * @param notification This is the notification that was sent from the
     * CLI.
     */
    private void handleExecuting(Notification notification) {
        String methName = "handleExecuting";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_EXECUTING;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_EXECUTING,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a query to the Monitor to see the current state 
     * of the CLI.
     * @param notification This is the notification that was sent from the
     * CLI.
     */
    private void handleGetCurrentState(Notification notification) {
        String methName = "handleGetCurrentState";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_GETCURRENTSTATE;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_GETCURRENTSTATE,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a query to the Monitor to return the possible 
     * trace logging levels.
     * @param notification This is the notification that was sent from the
     * CLI.
     */
    private void handleReturnTraceLoggingLevels(Notification notification) {
        String methName = "handleReturnTraceLoggingLevels";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_RETURN_TRACE_LOGGING_LEVELS;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_RETURN_TRACE_LOGGING_LEVELS,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a query to the Monitor to return the possible 
     * message logging levels.
     * @param notification This is the notification that was sent from the
     * CLI.
     */
    private void handleReturnMessageLoggingLevels(Notification notification) {
        String methName = "handleReturnMessageLoggingLevels";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_RETURN_MESSAGE_LOGGING_LEVELS;
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_RETURN_MESSAGE_LOGGING_LEVELS,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /**
     * This method sends a query to the Monitor to change the logging levels.
     * @param notification This is the notification that was sent from the
     * CLI. Its message holds the new logging levels.
     */
    private void handleChangeLoggingLevels(Notification notification) {
        String methName = "handleChangeLoggingLevels";
        LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName,
                      notification);
        
        // The new levels travel as a single String argument of the MonitorCommand operation. They
        // are URL-encoded so that characters such as "&" or "=" in the message cannot split the
        // query. For example, a message "a=b" is sent as value0=a%3Db.
        String urlData = protocol + "://" + hostName + ":" + port +
                         JMX_MONITOR_MBEAN + REMOTE_OP_CHANGE_LOGGING_LEVELS +
                         "&type0=" + java.lang.String.class.getName() +
                         "&value0=" + URLCodecWrapper.encode(notification.getMessage());
        URL url = null;
        try {
            url = new URL(urlData);
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MID,
                              this,
                              methName,
                              "sendMessage URL=" + url);
        } catch (Exception ex) {
            LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MIN,
                               this,
                               methName,
                               ex,
                               "Problem creating URL. Message: " +
                               ex.getMessage());
            CLIStateMachine.recvResponse(new Long(notification.getSequenceNumber()),
                                         new MonitorResponse(0,
                                                             null));
        }
        
        new SendThread(this, 
                       url, 
                       REMOTE_OP_CHANGE_LOGGING_LEVELS,
                       notification.getSequenceNumber()).start();
        
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                      Level.DEBUG_MAX,
                      this,
                      methName);
    }
    
    /** This is the protocol to use to connect to the monitor */
    private String protocol = null;
    
    /** This is the machine name hosting the Monitor */
    private String hostName = null;
    
    /** This is the port to use to connect to the Monitor */
    private int port = -1;
    
    /** This object interacts with the Monitor to send commands to it */
    private static class SendThread extends Thread {
        
        /**
         * This is the prefix of the name of the thread that this object executes in.
         */
        private static final String THREAD_NAME = "SendThread-";
        
        /**
         * This is the notification listener that spawned this thread.
         */
        private final CLINotificationListener listener;
        
        /**
         * This is the only constructor for this object.
         * @param listener This is the notification listener that spawned this
         * object.
         * @param connection This is the connection to the Monitor.
         * @param opName This is the name of the operation, used in the
         * thread name.
         * @param seqNum This is the sequence number associate with message
         * response.
         */
        public SendThread(CLINotificationListener listener,
                          URL connection,
                          String opName,
                          long seqNum) {
            // Each thread is named after its operation, for example "SendThread-suspendCLI", so
            // that traces and thread dumps show which request it carries.
            super(THREAD_NAME + opName);
            this.listener = listener;
            this.connection = null;
            this.seqNum = -1;
            
            // The URL and sequence number are fixed for the life of the thread, and each thread
            // sends exactly one request.
            this.connection = connection;
            this.seqNum = seqNum;
        }
        
        /**
         * This method is the run method for this thread. It creates a
         * connection to the Monitor and reads the response. The response
         * is wrapped in a MonitorResponse object and handed to the
         * CLIStateMachine.
         */
        public void run() {
            String response = null;
            String methName = "run";
            // 1 means success, 0 means error
            int responseCode = 1;
            LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MAX,
                          this,
                          methName);
            try {
                // The cast assumes the protocol is http or https. Any other protocol throws here
                // and is reported as code 0.
                HttpURLConnection conn = (HttpURLConnection)connection.openConnection();
                LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                                      Level.DEBUG_MAX,
                                      this,
                                      methName,
                                      "sendMessage responseCode=" +
                                      responseCode);
                // Only an HTTP 200 reply has its body read and parsed. Any other status leaves the
                // response null and sets code 0, so the state machine sees an error without any
                // text.
                if(conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    response = handleResponse(conn.getInputStream());
                } else {
                    responseCode = 0;
                }
            } catch (Exception ex) {
                LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                                   Level.DEBUG_MIN,
                                   this,
                                   methName,
                                   ex,
                                   "Problem creating connection to Monitor." +
                                   "\n\tURL:" + connection);
                // Any failure while opening or reading the connection ends up here, and the CLI is
                // answered with code 0 and a null response.
                responseCode = 0;
            }
            LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MID,
                          this,
                          methName,
                          "Received the following message from the monitor:\n" + response);
            // The reply is keyed by the sequence number of the original notification. This is how
            // the state machine matches this answer to the request that is waiting for it. A
            // response is delivered on every path through run, so the waiting request always gets
            // an answer.
            CLIStateMachine.recvResponse(new Long(seqNum),
                                         new MonitorResponse(responseCode,
                                                             response));
            LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MAX,
                          this,
                          methName);
        }
        
        /**
         * This method handles the response obtained from the Monitor after
         * the message was sent.
         * @param is This is the input stream read to read the response from
         * the Monitor.
         * @return This returns a non-<code>null</code> <code>String</code>
         * object containing response from the Monitor to process if the
         * message was sent successfully. Otherwise, this will return a 
         * <code>null</code> or empty <code>String</code> object.
         */
        private String handleResponse(InputStream is) {
            // The result stays null when no stream is given, and in that case null is returned
            // without parsing.
            StringBuffer resultData = null;
            String methName = "handleResponse";
            LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MAX,
                          this,
                          methName);
            if(is != null) {
                // gather result
                String input = null;
                resultData = new StringBuffer();
                try {
                    // The reply is decoded as UTF-8 whatever charset the server declares.
                    BufferedReader response = new BufferedReader(new InputStreamReader(is, DEFAULT_ENCODING));
                    // readLine drops the line terminators. A two-line body such as "<a>" and
                    // "</a>" therefore becomes "<a></a>".
                    while ((input = response.readLine()) != null) {
                        resultData.append(input);
                    }
                } catch (Exception ex) {
                    LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                                       Level.DEBUG_MIN,
                                       this,
                                       methName,
                                       ex,
                                       "Problem reading response from Monitor.");
                }
            }
            // resultData stays null only when the input stream itself was null. A stream that
            // reads as empty still goes on to parsing.
            if(resultData == null) {
            	LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                             Level.DEBUG_MAX,
                             this,
                             methName,
                             null);
                return null;
            }
            
            // the Monitor responds with an XML document, so we need to
            // parse out the <return> element in the data.
            LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                               Level.DEBUG_MAX,
                               this,
                               methName);
            // The body lines are joined with no separators and then URL-decoded before being
            // parsed as XML. This means the Monitor's reply must be valid XML once decoded, and it
            // must not depend on line breaks.
            return parseResponse(URLCodecWrapper.decode(resultData.toString()));
        }

        /**
         * This method parses the response from the Monitor.
         * @param xmlResonse This is the XML document received from the
         * Monitor.
         * @return This returns a <code>String</code> object containing the 
         * response from the Monitor. If <code>null</code> is returned, we
         * had an error parsing the input data or the Monitor reported an error.
         */
        private String parseResponse(String xmlResonse) {
            String methName = "parseResponse";
            LogUtil.entry(CLITraceLoggerTypes.CLI_TRC,
                          Level.DEBUG_MAX,
                          this,
                          methName);
            
            try {
                // The factory is given the parser package before the document is loaded, and a new
                // factory is created for each reply.
                MBeanOperationFactory mBeanOperationFactory = new MBeanOperationFactory();
                mBeanOperationFactory.setPackageName("com.syrerio.itmnp.monitor.cli.parser");
                MBeanOperation mBeanOperation =
                    mBeanOperationFactory.loadDocument(
                        new InputSource(new StringReader(xmlResonse)));
                Operation operation = mBeanOperation.getOperation();
                // Any result other than "success" counts as a failure here, including a missing
                // result. In that case null is returned, but run still reports code 1, because
                // only transport failures set code 0.
                if(RETURN_CODE_SUCCESS.equals(operation.getResult()) == false) { // we have an error on the other side.
                    LogUtil.text(CLITraceLoggerTypes.CLI_TRC,
                                  Level.DEBUG_MID,
                                  this,
                                  methName,
                                  "Problem contacting Monitor. Message is: " +
                                  operation.getErrorMsg());
                    LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                                  Level.DEBUG_MAX,
                                  this,
                                  methName,
                                  null);
                    return null;
                }
                LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MAX,
                              this,
                              methName);
                // On success, the text inside the return element is what the CLI receives as the
                // response. It can be null if the document has no return value.
                return operation.getReturn();
            } catch (Exception ex) {
                LogUtil.exception(CLITraceLoggerTypes.CLI_TRC,
                                   Level.DEBUG_MIN,
                                   this,
                                   methName,
                                   ex,
                                   "Problem parsing return response from" +
                                   " the Monitor.");
                LogUtil.exit(CLITraceLoggerTypes.CLI_TRC,
                              Level.DEBUG_MAX,
                              this,
                              methName,
                              null);
                return null;
            }
        }
        
        /** This is the connection to the Monitor */
        private URL connection = null;
        
        /** This is the sequence number associated with this message */
        private long seqNum = -1;
    }
}
