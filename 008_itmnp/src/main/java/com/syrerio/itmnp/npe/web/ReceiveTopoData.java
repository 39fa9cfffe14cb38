/*
 * Accepts an HTTP request body, URL-decodes it, turns five XML entity references back into
 * characters, puts the text on a JMS queue as a text message, and answers with a short SOAP
 * envelope that reports success or a fault. init looks up the connection factory and outbound
 * queue through JNDI and builds one connection, session and sender that all later requests share.
 * sendMsg uses them only if init finished without an exception. GET and POST take the same path.
 * Every method reports through a RAS trace logger that init creates, so init must run before any
 * request is handled.
 */
package com.syrerio.itmnp.npe.web;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Receives topology data via SOAP, and forwards all the data to NPE
 * via JMS messaging.
 */
public class ReceiveTopoData extends HttpServlet {

   private static final String COPYRIGHT =
      "Licensed Materials - Property of IBM\n" +
      "5698-FNP (C) Copyright IBM Corp. 2003\n" +
      "All rights reserved.\n" +
      "\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
      "\n";

  /**
   * Set to true only as the last step of init, after both lookups and the sender creation succeed.
   * sendMsg reads it through isJmsAvailable and refuses to send while it is false.
   */
  private boolean jmsInitialized = false;
  /**
   * Both counters grow only after a send succeeds inside synchronized sendMsg. The total adds
   * String.length(), so it counts characters rather than encoded bytes.
   */
  private int sentCount = 0;        // running count of # of messages sent
  // from this servlet via JMS
  private int totalBytesSent = 0; // running total # of bytes of message
  // body sent from this servlet via JMS
  private int jmsPort = 0;
  /**
   * The session, connection, factory, queue and sender are built once in init and shared by every
   * request thread; the session is touched only inside synchronized sendMsg.
   */
  private QueueSession session = null ;
  private QueueConnection connection = null;
  private InitialContext ctx = null;
  private QueueConnectionFactory qcf = null;
  /**
   * init looks up this JNDI name for the outbound queue and qcfName for the factory.
   */
  private String qnameOut = "com/syrerio/ItscNotify";
  private Queue outQueue = null;
  private QueueSender queueSender = null;
  private QueueReceiver queueReceiver = null;
  private static String qcfName = "com/syrerio/ItscNotifyCF";
  /**
   * In createJMSSender, a null value or the string DEFAULT_USER opens the connection without
   * credentials; any other value is passed along with wasPwd.
   */
  private static String wasUser = null;
  private static String wasPwd = null;
  private static String wasHostname = null;

  /**
   * doPost writes this, then either JMS_SUCCESS or JMS_FAILURE, then SOAP_ENV_END.
   */
  private static String SOAP_ENV_BEGIN =
   "<SOAP-ENV:Envelope\n"+
      "xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"\n"+
   "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"+
   "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n"+
   "<SOAP-ENV:Body>\n";

  private static String SOAP_ENV_END =
      "</SOAP-ENV:Body>\n"+
      "</SOAP-ENV:Envelope>\n";

  private static String JMS_FAILURE =
      "<SOAP-ENV:Fault>\n"+
      "<faultcode>SOAP-ENV:Server</faultcode>\n"+
      "<faultstring>Unable to queue message to JMS.</faultstring>\n"+
      "</SOAP-ENV:Fault>\n";

  private static String JMS_SUCCESS =
  "<success>0</success>\n";

  private RASMessageLogger msgLogger = null;
  private RASTraceLogger trcLogger = null;
  private static final String RAS_ORGANIZATION = "Tivoli";
  private static final String RAS_PRODUCT = "ITMNP";
  private static final String RAS_COMPONENT = "ItmnpWas";
  private static final String RAS_GROUP = "ItmnpWas";

  /**
   * javax.servlet.Servlet.doGet method
   *
   * @param	req	information about the HTTP request
   * @param	resp	information about the HTTP response to send
   *	back to the client
   */
  public void doGet(HttpServletRequest req, HttpServletResponse resp)
    	throws ServletException, IOException
  {
    // GET requests run exactly the POST logic, so a GET body is also read and queued.
    doPost(req, resp);
  } 	// doGet

  /**
   * javax.servlet.Servlet.doPost method
   *
   * @param	req	information about the HTTP request
   * @param	resp	information about the HTTP response to send
   *	back to the client
   */
  public void doPost(HttpServletRequest req, HttpServletResponse resp)
     throws ServletException, IOException {
    // Stays SC_OK unless an exception escapes the read, decode and send steps. A send that only
    // returns null keeps status 200 but still produces the fault body.
    int             response  = HttpServletResponse.SC_OK;
    boolean         success   = true;
    String          outMessageId = "";
    String           methName = "doPost()";

    StringBuffer sb = new StringBuffer("");

    if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, this,
                        methName, req.toString());

    try {
          if (trcLogger.isLoggable(2048L))
              trcLogger.trace(2048L, this, methName,
                              "Content length: " + req.getContentLength() +
                              ", contentType:" + req.getContentType());

          ServletInputStream siss = req.getInputStream();
          InputStreamReader isr = new InputStreamReader(siss);
          BufferedReader br = new BufferedReader(isr);
          String dat = "";
          // readLine strips line terminators and the loop appends "\n" after each line. CRLF input
          // therefore becomes LF, and a body without a final newline gains one.
          while (dat != null) {
            dat = br.readLine();
            if (dat != null) {
              sb.append(dat);

              // add line terminator since the readLine() removes it
              sb.append("\n");
            }
          }
          String out = sb.toString();
          if (trcLogger.isLoggable(2048L))
            trcLogger.trace(2048L, this, methName,
                "Number of bytes read = " + out.length() +
                ", URl decoding...");
          // URL decoding runs before normalize so that an encoded entity such as %26lt%3B first
          // becomes &lt; and then becomes < in normalize. A '+' in the body turns into a space
          // here.
          out = URLDecoder.decode(out);
          out = normalize(out);
          if (trcLogger.isLoggable(2048L))
            trcLogger.trace(2048L, this, methName,
                "Number of bytes after decoding = " + out.length());
          outMessageId = sendMsg(out);
          // A null ID means sendMsg either hit a JMS error or found JMS not initialized.
          if(outMessageId == null)
        	  success = false;
        } catch (Exception ex) {
            if (trcLogger.isLoggable(8L)) 
            {
                trcLogger.exception(8L, this,
                                    methName, ex);
		
                trcLogger.stackTrace(8L, this,
                                       methName);
            }  
          // Only exceptions from reading, decoding or normalizing reach this point, because
          // sendMsg catches its own failures.
          response = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
          success = false;
        }

        resp.setStatus(response);

        Writer writer = new OutputStreamWriter(resp.getOutputStream(),
                                        "UTF8");
        StringBuffer buf = new StringBuffer();
        buf.append(SOAP_ENV_BEGIN);
        if(success) 
        	buf.append(JMS_SUCCESS);
        else 
        	buf.append(JMS_FAILURE);
        
        buf.append(SOAP_ENV_END);
        String result = buf.toString();
        // trim removes the trailing newline of SOAP_ENV_END. The writer encodes the reply as
        // UTF-8.
        writer.write(result.trim());
        writer.flush();

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, methName);
  } 	// doPost

  /**
   * javax.servlet.Servlet.init method
   *
   * @exception	ServletException
   */
  public void init() throws ServletException {
    String                      methName = "init()";
    try {
      Manager mgr =Manager.getManager();

        // The loggers are created first because every later step, including the catch block below,
        // calls trcLogger.
        msgLogger = mgr.createRASMessageLogger(RAS_ORGANIZATION,
                                         RAS_PRODUCT,
                                         RAS_COMPONENT,
                                         ReceiveTopoData.class.getName());
        trcLogger = mgr.createRASTraceLogger( RAS_ORGANIZATION,
                                        RAS_PRODUCT,
                                        RAS_COMPONENT,
                                        ReceiveTopoData.class.getName());
        mgr.addLoggerToGroup(trcLogger, RAS_GROUP);
              
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, "init");
		
      ctx = new InitialContext();

      if (trcLogger.isLogging())
        trcLogger.trace(16L, this, methName,
                        "InitialContext name = " + ctx +
                        ", looking up QueueConnectionFactory = " +
                        qcfName);

      // The factory and the queue must both be looked up before createJMSSender, which uses qcf to
      // connect and outQueue to build the sender.
      qcf = (QueueConnectionFactory) ctx.lookup(qcfName);

      outQueue = (Queue) ctx.lookup(qnameOut);

      if (trcLogger.isLogging())
        trcLogger.trace(16L, this, methName,
                        "Got OUT Queue, " + outQueue);

      // Initiallize a message producer
      createJMSSender();

      if (trcLogger.isLogging())
          trcLogger.trace(16L, this, methName,
                "JMS sender created.");

      jmsInitialized = true;

    } catch (Exception ex) {
        // Failures are only traced and not rethrown, so the servlet still starts with
        // jmsInitialized false. Every later request then gets the fault body.
        if (trcLogger.isLogging()) 
        {
            trcLogger.trace(8L, this, methName,
                          "Got OUT Queue, " + outQueue);
        }
        if (trcLogger.isLoggable(8L)) 
        {
            trcLogger.exception(8L, this,
                                methName, ex);
		
            trcLogger.stackTrace(8L, this,
                                  methName);
        }  
    }

    if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, methName);
  } 	// init

  /*
   * Creates the JMS sender.  Requires that WAS be running.
   * If an error occurs, will throw the exception to caller.
  */
  private void createJMSSender() throws Exception {
    final String methName = "createJMSSender";
    try
    {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, methName);

        // Picks the no-credential factory call for the default user, or the call that passes the
        // user and password.
        if (wasUser == null || wasUser.equals("DEFAULT_USER")) {
            if (trcLogger.isLogging())
                trcLogger.trace(16L, this, methName,
                                "Creating queue connection object, no user.");
            connection = qcf.createQueueConnection();
        } else { 
            if(trcLogger.isLogging())
                trcLogger.trace(16L, this, methName,
                                "Creating queue connection object for user: " + wasUser);
            String decodedPwd = wasPwd;
            connection = qcf.createQueueConnection(wasUser, decodedPwd);
        }

        if (trcLogger.isLogging())
            trcLogger.trace(16L, this, methName,
            "Starting Connection.");
        // The connection is started once here and left running for all later sends.
        connection.start();

        if (trcLogger.isLogging())
            trcLogger.trace(16L, this, methName,
            "Create a session.");

        boolean transacted = false;
        // The session is non-transacted with auto-acknowledge, so each send takes effect on its
        // own without a commit.
        session = connection.createQueueSession(transacted,
                    Session.AUTO_ACKNOWLEDGE);

        if (session != null) 
        {
            if (trcLogger.isLogging())
                trcLogger.trace(16L, this, methName,
                "Creating a QueueSender for queue: " + outQueue);
            queueSender = session.createSender(outQueue);
        } else {
            if (trcLogger.isLoggable(8L))
                trcLogger.trace(8L, this, methName,
                "Unable to create JMS session for send queue.");
        } 
    } catch(JMSException ex) 
    {
        if (trcLogger.isLoggable(8L)) 
        {
            trcLogger.trace(8L, this, methName,
                            "Failed creating JMS sender. " +
                            "Unable to connect to WebSphere, make " +
                            "sure server is running.");
            trcLogger.exception(8L, this,
                                methName, ex);
		
            trcLogger.stackTrace(8L, this,
                                  methName);
        }  
        // Rethrown so that init's catch sees the failure and skips setting jmsInitialized.
        throw ex;
    } catch(Exception ex)
    {
        if (trcLogger.isLoggable(8L)) 
        {
            trcLogger.trace(8L, this, methName,
                            "Failed creating JMS sender.");
            trcLogger.exception(8L, this,
                                methName, ex);
		
            trcLogger.stackTrace(8L, this,
                                  methName);
        }
        
        throw ex;
    }

    if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, methName);

  } // createJMSSender

  /*
   * Sends the message using JMS.  Returns the JMS message ID if the
   * message was sent, null otherwise.
   */
  private synchronized String sendMsg( String data) {
    final String methName = "sendMsg";
    String messageID = null;

    if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, this, methName, data);

    // The method is synchronized because the session and sender are shared across request threads,
    // and a JMS session is meant for one thread at a time.
    if (isJmsAvailable()) {
      TextMessage outMessage = null;

      try {
        if (trcLogger.isLoggable(2048L))
            trcLogger.trace(2048L, this, methName,
            "Preparing to send: " +
            (data.length() > 50 ? data.substring(0, 50) : data));

        outMessage = session.createTextMessage(data);

        if (trcLogger.isLoggable(2048L))
          trcLogger.trace(2048L, this, methName,
              "Issuing Send.");

        // The message is sent non-persistent with priority 4 and a time-to-live of 500
        // milliseconds. If no consumer takes it within half a second, it expires.
        queueSender.send(outMessage, DeliveryMode.NON_PERSISTENT, 4, 500);

        ++sentCount;
        totalBytesSent += data.length();

        // The provider assigns the message ID during send, so it is read only afterwards. It
        // becomes the non-null result doPost treats as success.
        messageID = outMessage.getJMSMessageID();

        if (trcLogger.isLoggable(2048L))
          trcLogger.trace(2048L, this, methName, 
              "Message sent, messageID=" + messageID +
              ", Total bytes sent: " + totalBytesSent);
      } catch( JMSException ex )
      {
          if (trcLogger.isLoggable(8L))
          {
              trcLogger.trace(8L, this, methName,
              "Unable to send JMS message.");
              trcLogger.exception(8L, this,
                                  methName, ex);
      
              trcLogger.stackTrace(8L, this,
                                    methName);
          }
        // Returning null makes doPost answer with the SOAP fault.
        messageID = null;
      } catch(Exception ex )
      {
          if (trcLogger.isLoggable(8L))
          {
              trcLogger.trace(8L, this, methName,
                          "Failed attempting to send message: " +
                          outMessage);
              trcLogger.exception(8L, this,
                                  methName, ex);
      
              trcLogger.stackTrace(8L, this,
                                    methName);
          }
        // messageID is still null here, because it is assigned only after a successful send.
        ex.printStackTrace();
      }
    } else {
        if (trcLogger.isLoggable(8L)) {
          trcLogger.trace(8L, this, methName,
              "Could not send JMS message, JMS not initialized.");
        }
      messageID = null;
    }

    if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, methName);

    return messageID;
  } // sendMsg

  /**
   * Replaces the XML entity references lt, gt, amp, quot and apos
   * with the characters they stand for.
   */
  protected String normalize(String s) {
      // Example: "a&lt;b" tokenizes as "a", "&", "lt", ";", "b" and yields "a<b". "x&amp;amp;y"
      // yields "x&amp;y", because only one level is replaced per call.
      StringBuffer str = new StringBuffer();
      int len = (s != null) ? s.length() : 0;
      // Passing true returns the delimiters & and ; as tokens of their own, so the loop can spot
      // an entity start and its end.
      StringTokenizer st = new StringTokenizer(s, "&;", true);
      while (st.hasMoreTokens()) {
          String token = st.nextToken();
          if (!token.equals("&")) {
              str.append(token);
              continue;
          }
          // A lone & at the very end of the input is dropped from the result.
          if (!st.hasMoreTokens()) {
              break;
          } else {
              token = st.nextToken();
              if (token.equals("lt")) {
                  str.append("<");
                  // Consumes the token after the entity name, normally the closing ";", so it is
                  // not copied into the output.
                  st.nextToken();
              } else if (token.equals("gt")) {
                  str.append(">");
                  st.nextToken();
              } else if (token.equals("amp")) {
                  str.append("&");
                  st.nextToken();
              } else if (token.equals("quot")) {
                  str.append("\"");
                  st.nextToken();
              } else if (token.equals("apos")) {
                  str.append("'");
                  st.nextToken();
              } else {
                  // An unrecognized name such as #38 is written back as "&#38". Its ";" is
                  // appended on the next pass, so the text comes out unchanged.
                  str.append("&").append(token);
              }
          }
      }
      return str.toString();
  }

  private boolean isJmsAvailable() {
      return jmsInitialized;
  }
  
	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an Error, so callers do
	 * not have to declare or catch a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
