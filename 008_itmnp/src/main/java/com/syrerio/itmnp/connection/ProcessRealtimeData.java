/*
 * Sends realtime response text to a JMS queue as non-persistent text messages, one per call, each
 * tagged with a RequestID string property. Construction runs init(), which creates RAS message and
 * trace loggers, looks up the connection factory and output queue through JNDI, and then calls
 * createJMSSender() to open a connection, session and sender. Every later send reuses that
 * connection, session and sender. The jmsInitialized flag is set only when all of this succeeds,
 * and it gates both sendMsg overloads. The overloads differ only in where the request ID comes
 * from: parsed out of the data, or passed in by the caller.
 */
package com.syrerio.itmnp.connection;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.was.messages.RetrieveNLSMessages;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.servlet.ServletException;

public class ProcessRealtimeData  {

    private static final String COPYRIGHT =
   "Licensed Materials - Property of Northwind Labs\n"
 + "5698-FNP (C) Copyright Northwind Labs 2003\n"
 + "All rights reserved.\n\n"
 + "US Government Users Restricted Rights - Use, duplication or\n"
 + "disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
 
    /**
     * Both loggers are created first in init(), and every other method logs through them.
     */
    private RASMessageLogger msgLogger = null;
    private RASTraceLogger  trcLogger = null;

    // RAS constants
    private static final String RAS_ORGANIZATION  = "Tivoli";
    private static final String RAS_PRODUCT       = "ITMNP";
    private static final String RAS_COMPONENT     = "ItmnpWas";
    /**
     * init() adds the trace logger, but not the message logger, to this group.
     */
    private static final String RAS_GROUP         = "ItmnpWas";
    
    /**
     * Serves twice: as the marker that sendMsg(String) searches for in the data, and as the name
     * of the JMS string property set on every outgoing message.
     */
    private static final String REQUEST_ID_PROPERTY = "RequestID";
    
    
    /**
     * Set true only at the end of a fully successful init(). Both send methods refuse to send
     * while it is false.
     */
    private boolean jmsInitialized = false;
    /**
     * Incremented only after a send returns without an exception. totalBytesSent adds
     * data.length(), so it counts characters, not encoded bytes.
     */
    private int sentCount       = 0;
    private int totalBytesSent  = 0;
    
    private int jmsPort                      = 0;
    /**
     * Session, connection and sender are created once in createJMSSender() and shared by every
     * send call on this instance.
     */
    private QueueSession          session       = null;
    private QueueConnection       connection    = null;
    private InitialContext        ctx           = null;
    private QueueConnectionFactory qcf          = null;
    /**
     * JNDI name of the output queue. qcfName below is the JNDI name of its connection factory.
     */
    private String qnameOut                     = "com/syrerio/ItmnpRealtimeResponse";
    private static String qcfName               = "com/syrerio/ItmnpRealtimeResponseCF";
    private Queue                 outQueue      = null;
    private QueueSender           queueSender   = null;
    
    /**
     * When wasUser is non-null and not DEFAULT_USER, createJMSSender() opens the connection with
     * wasUser and wasPwd. Otherwise it calls the factory's no-argument createQueueConnection().
     */
    private static String  wasUser = null;
    private static String  wasPwd  = null;
    private static String  wasHostname  = null;

     /**
     * Creates the instance and initializes logging and the JMS sender
     * by calling init().
     **/
    public ProcessRealtimeData() throws ServletException {
        // init() catches every Exception itself, so construction normally completes even when JMS
        // setup fails. The instance then exists but cannot send.
        init();
    }
    
    public void init() throws ServletException {
        String methName = "init()";
        
        try {
            // Initialize logging
            Manager mgr = Manager.getManager();
            // The logger name comes from the lazily cached processRealtimeDataClass, which
            // classForName() fills on first use.
            this.msgLogger = mgr.createRASMessageLogger(RAS_ORGANIZATION,
                                  RAS_PRODUCT, RAS_COMPONENT, (processRealtimeDataClass == null ? (processRealtimeDataClass = classForName("com.syrerio.itmnp.connection.ProcessRealtimeData")) : processRealtimeDataClass).getName());
            this.trcLogger = mgr.createRASTraceLogger(RAS_ORGANIZATION,
                                  RAS_PRODUCT, RAS_COMPONENT, (processRealtimeDataClass == null ? (processRealtimeDataClass = classForName("com.syrerio.itmnp.connection.ProcessRealtimeData")) : processRealtimeDataClass).getName());
            mgr.addLoggerToGroup(this.trcLogger, RAS_GROUP);
            
            if (this.trcLogger.isLoggable(4)) this.trcLogger.entry(4, this, "init");

            // Get the initial context to look up the queue connection factory
            ctx = new InitialContext();
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"InitialContext name = "+ctx+", looking up QueueConnectionFactory = "+qcfName);
            // If this lookup or the queue lookup below throws, control jumps to the catch at the
            // end. createJMSSender() is then skipped and jmsInitialized stays false.
            qcf = (QueueConnectionFactory) ctx.lookup(qcfName);
            
            // Get the queue the responses are sent to
            this.outQueue = (Queue) ctx.lookup(qnameOut);
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Got OUT Queue, "+outQueue);                        
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Got OUT QueueConnection Factory, "+qcf);            

            // Must run after both lookups, because it uses qcf to open the connection and outQueue
            // to create the sender.
            createJMSSender();
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"JMS sender created.");          
            
            // Reached only if no step above threw.
            jmsInitialized = true;
                
        } catch (Exception ex) {
            if (trcLogger.isLogging()) trcLogger.trace(8,this,methName,"Got OUT Queue, "+outQueue);                        
            if (this.trcLogger.isLoggable(8)) {   
                this.trcLogger.exception(8, this, methName, ex);
                this.trcLogger.stackTrace(8, this, methName);
            }
        }
        
        // Exit is traced whether or not setup succeeded, because the catch above does not rethrow.
        if (this.trcLogger.isLoggable(4)) this.trcLogger.exit(4, this, methName);
    }

     /**
     * Creates JMS sender objects and connection used to send data.
     **/
    private void createJMSSender() throws Exception {
        String methName = "createJMSSender";
        try {
            if (this.trcLogger.isLoggable(4)) this.trcLogger.entry(4, this, methName);
            // Create a sender with the connection factory
            if (wasUser != null && !wasUser.equals("DEFAULT_USER")) {
                if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Creating queue connection object for user: "+wasUser);
                String decodedPwd = wasPwd;
                
                connection = qcf.createQueueConnection(wasUser,decodedPwd);
            } else {
                if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Creating queue connection object, no user.");
                connection = qcf.createQueueConnection();            	
            }
            
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Starting Connection.");
            connection.start();
            if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Create a session.");
            boolean transacted = false; // Non transacted
            // Non-transacted with AUTO_ACKNOWLEDGE, so each send takes effect when send() returns
            // and needs no commit.
            session = connection.createQueueSession(transacted, Session.AUTO_ACKNOWLEDGE);
            if (session != null) {
                if (trcLogger.isLogging()) trcLogger.trace(16,this,methName,"Creating a QueueSender for queue: "+outQueue);
                queueSender = session.createSender(outQueue);
            } else {
                if (this.trcLogger.isLoggable(8)) this.trcLogger.trace(8, this, methName, "Unable to create JMS session for send queue.");
            }
        } catch (JMSException ex) {
            if (this.trcLogger.isLoggable(8)) {
                this.trcLogger.trace(8, this, methName, "Failed creating JMS sender. Unable to connect to WebSphere, make sure server is running.");
                this.trcLogger.exception(8, this, methName, ex);
                this.trcLogger.stackTrace(8, this, methName);
            }
            // Rethrown so that init()'s catch logs it again and leaves jmsInitialized false.
            throw ex;
        } catch (Exception ex) {
            if (this.trcLogger.isLoggable(8)) {
                this.trcLogger.trace(8, this, methName, "Failed creating JMS sender.");
                this.trcLogger.exception(8, this, methName, ex);
                this.trcLogger.stackTrace(8, this, methName);           
            }
            throw ex;
        }
        // Reached only on success. Both catch blocks rethrow, so no exit record is written after a
        // failure.
        if (this.trcLogger.isLoggable(4)) this.trcLogger.exit(4, this, methName);
    }


    
    /**
     * Sends the data as one message, tagged with the RequestID found
     * in the data itself.  Nothing is sent if the data contains no RequestID.
     *
     * @param data the data to send
     * @return messageID id of message sent, or null if nothing was sent
     */
    protected String sendMsg(String data) {
        String methName = "sendMsg";
        String messageID = null;
        
        if (this.trcLogger.isLoggable(4L)) this.trcLogger.entry(4L, this, methName, data);
        
        // The caller must pass non-null data: indexOf runs before the try, so null throws
        // NullPointerException out of this method. Only the first occurrence of the marker in the
        // text is used.
        int requestIdIndex = data.indexOf(REQUEST_ID_PROPERTY);
        
        // Both conditions must hold. Without the marker, no message is created or sent and null is
        // returned.
        if (isJmsAvailable() && requestIdIndex != -1) {
            TextMessage outMessage = null;
            try {
                // Only the first 50 characters of the data are traced, which keeps trace records
                // short.
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Preparing to send: " + (data.length() > 50 ? data.substring(0, 50) : data));
                outMessage = session.createTextMessage(data);
                
                //--- retrieve the quoted requestID following the RequestID marker
                int firstIndex = data.indexOf('\"',requestIdIndex);
                // The ID is the text between the first double quote after the marker and the next
                // double quote. For data containing RequestID="42", firstIndex lands on the quote
                // before 4, secondIndex on the quote after 2, and substring yields 42. The marker
                // must therefore be followed by a quoted value.
                int secondIndex = data.indexOf('\"',firstIndex+1);
                String actualRequestID = data.substring(firstIndex+1, secondIndex);
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "RequestID for this realtime response= " + actualRequestID);
                
                // Tag the message with this requestID
                outMessage.setStringProperty(REQUEST_ID_PROPERTY, actualRequestID);
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Issuing Send.");                
                
                // The arguments are delivery mode, priority, and a time-to-live of 5 s, ten of the
                // pages' 500 ms polls, so a response that arrives just after a poll is still there
                // at the next one. A response not consumed within that time may expire, and since
                // delivery is non-persistent it is not kept across a provider restart.
                queueSender.send( 
                    // Non-persistent delivery
                    outMessage,DeliveryMode.NON_PERSISTENT,Message.DEFAULT_PRIORITY, 5000L );
                // The counters are updated only after send() returns, so a send that throws is not
                // counted.
                sentCount++;
                totalBytesSent += data.length();

                // Builds localized text from resource key FNPW945I, with the request ID as its
                // only argument, and writes it to the message log.
                String msg = RetrieveNLSMessages.getNLSString("FNPW945I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", new Object[]{actualRequestID});
                this.msgLogger.textMessage(1L, (processRealtimeDataClass == null ? (processRealtimeDataClass = classForName("com.syrerio.itmnp.connection.ProcessRealtimeData")) : processRealtimeDataClass).getName(), methName, msg);
                // The JMS provider assigns the message ID during send(), so it is read afterwards.
                // This is the value returned to the caller.
                messageID = outMessage.getJMSMessageID();
                                
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Message sent, messageID="+messageID+", Total bytes sent: " + totalBytesSent);
            } catch (JMSException ex) {
                if (this.trcLogger.isLoggable(8L)) {
                    this.trcLogger.trace(8L, this, methName, "Unable to send JMS message.");
                    this.trcLogger.exception(8L, this, methName, ex);
                    this.trcLogger.stackTrace(8L, this, methName);
                }
            } catch (Exception ex) {
                if (this.trcLogger.isLoggable(8L)) {
                    this.trcLogger.trace(8L, this, methName, "Failed attempting to send message: " + outMessage);
                    this.trcLogger.exception(8L, this, methName, ex);
                    this.trcLogger.stackTrace(8L, this, methName);
                }
                // Unlike the JMSException case, this branch also prints the stack trace to
                // standard error.
                ex.printStackTrace(); 
            }
        } else {
            // Reached when JMS is unavailable or, in this overload, when the marker is missing.
            // Both cases write the same trace record.
            if (this.trcLogger.isLoggable(8L)) {
                this.trcLogger.trace(8L, this, methName, "Could not send JMS message, JMS not initialized.");
            }
        }
        
        if (this.trcLogger.isLoggable(4L)) this.trcLogger.exit(4L, this, methName);
        return messageID;
    }

    
    /**
     * Sends the data as one message tagged with the given requestID.
     *
     * @param requestID the requestID to tag the message with
     * @param data the data to send
     * @return messageID id of message sent, or null if nothing was sent
     */
    public String sendMsg(String requestID, String data) {
        // Trace records name this overload sendMsg2, which tells it apart from sendMsg(String).
        String methName = "sendMsg2";
        String messageID = null;
        
        if (this.trcLogger.isLoggable(4L)) this.trcLogger.entry(4L, this, methName, data);
        
        // Unlike sendMsg(String), this overload does not scan the data. The caller's requestID is
        // used as is, and the only condition is that setup succeeded.
        if (isJmsAvailable()) {
            TextMessage outMessage = null;
            try {
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Preparing to send: " + (data.length() > 50 ? data.substring(0, 50) : data));
                outMessage = session.createTextMessage(data);

                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "RequestID for this realtime response= " + requestID);
                
                // Tag the message with this requestID
                outMessage.setStringProperty(REQUEST_ID_PROPERTY, requestID);
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Issuing Send.");                
                
                // Same delivery arguments as the other overload: non-persistent, default priority,
                // and a 5000 ms time-to-live.
                queueSender.send( 
                    // Non-persistent delivery
                    outMessage,DeliveryMode.NON_PERSISTENT,Message.DEFAULT_PRIORITY, 5000L );
                sentCount++;
                totalBytesSent += data.length();

                String msg = RetrieveNLSMessages.getNLSString("FNPW945I","com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", new Object[]{requestID});
                this.msgLogger.textMessage(1L, (processRealtimeDataClass == null ? (processRealtimeDataClass = classForName("com.syrerio.itmnp.connection.ProcessRealtimeData")) : processRealtimeDataClass).getName(), methName, msg);
                messageID = outMessage.getJMSMessageID();
                                
                if (this.trcLogger.isLoggable(2048L)) this.trcLogger.trace(2048L, this, methName, "Message sent, messageID="+messageID+", Total bytes sent: " + totalBytesSent);
            } catch (JMSException ex) {
                if (this.trcLogger.isLoggable(8L)) {
                    this.trcLogger.trace(8L, this, methName, "Unable to send JMS message.");
                    this.trcLogger.exception(8L, this, methName, ex);
                    this.trcLogger.stackTrace(8L, this, methName);
                }
            } catch (Exception ex) {
                if (this.trcLogger.isLoggable(8L)) {
                    this.trcLogger.trace(8L, this, methName, "Failed attempting to send message: " + outMessage);
                    this.trcLogger.exception(8L, this, methName, ex);
                    this.trcLogger.stackTrace(8L, this, methName);
                }
                ex.printStackTrace(); 
            }
        } else {
            if (this.trcLogger.isLoggable(8L)) {
                this.trcLogger.trace(8L, this, methName, "Could not send JMS message, JMS not initialized.");
            }
        }
        
        if (this.trcLogger.isLoggable(4L)) this.trcLogger.exit(4L, this, methName);
        // Null means nothing was sent, either because setup had failed or because the send threw.
        return messageID;
    }
    
    /**
     * Method to check if we're JMS capable.
     * 
     * @return if jms has been initialized
     */
    private boolean isJmsAvailable() {
        // Only init() sets this flag and nothing clears it. It therefore reports whether setup
        // succeeded, not the current state of the connection.
        return jmsInitialized;
    }
    
   /**
    * Cache for the Class object whose name serves as the logger and message source name. The
    * inline null checks in init() and the send methods fill it on first use.
    */
   static Class processRealtimeDataClass;

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers can use this
    * inside expressions without a try block.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException x) {
         throw new NoClassDefFoundError(x.getMessage());
      }
   }
}
