/*
 * Calls an operation on a remote monitoring MBean through an HTTP or HTTPS servlet and keeps the
 * reply text for the caller. A caller sets hostname, port, method and optionally command, plus the
 * protocol and store settings, then calls execute. Execute builds the request URL, lets
 * initSecurity choose the protocol and set JVM-wide SSL system properties, opens the connection
 * and reads the body line by line. The outcome is left in result, responseCode and
 * transmissionException, which each execute call overwrites and the getters expose; execute
 * returns nothing and does not rethrow its failures.
 */
package com.syrerio.itmnp.jmxconnector;

import com.ibm.jsse.IBMJSSEProvider;
import com.ibm.net.ssl.HttpsURLConnection;
import com.ibm.net.ssl.internal.www.protocol.https.Handler;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connector.messages.RetrieveNLSMessages;
import com.syrerio.itmnp.connector.ras.RasConstants;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperation;
import com.syrerio.itmnp.monitor.cli.parser.MBeanOperationFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.security.Provider;
import java.security.Security;
import java.util.StringTokenizer;

/**
 * Each instance holds the inputs of one request and the outcome of the last execute call in plain
 * fields, with no synchronization around them.
 */
public class ItmnpJmxResourceAdapterImpl implements RasConstants{

  private static final String  COPYRIGHT = 
    "Licensed Materials - Property of ExampleCo\n" + //$NON-NLS-1$
    "5698-FNP (C) Copyright ExampleCo 2004\n" + //$NON-NLS-1$
    "All rights reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"; //$NON-NLS-1$

  /**
   * Path and query prefix of every request; execute appends the method name directly after
   * operation=, without encoding it, so the method name must already be valid in a URL.
   */
  private static final String JMX_MONITOR_MBEAN  = 
                              "/invoke?objectname=ITMNPMonitor:mbean=MonitorCommand&operation="; //$NON-NLS-1$

  /**
   * Scheme used to build the request URL; initSecurity replaces it with WebsphereServletProtocol
   * whenever that value is non-null.
   */
  private String protocol = "http"; // Default protocal when connecting to Websphere servlets. //$NON-NLS-1$

  private int          port;
  /**
   * Request inputs set by the public setters and read by execute; result holds the last reply body
   * or null.
   */
  private String       hostname, command, method, result;
  
  /**
   * Starts at 200, so a caller reading it before any execute call sees 200; execute later sets it
   * from the server, or to 500 or 503 on failure.
   */
  private int responseCode = 200;
  /**
   * Null after a successful exchange and after the ClassCastException path in execute; otherwise
   * it holds the exception caught by the last execute.
   */
  private Exception transmissionException = null;
  private MBeanOperationFactory iMBeanOperationFactory;
  private MBeanOperation iMBeanOperation;

  /**
   * Passed as the class name argument to every message logger call.
   */
  private String className = "ItmnpJmxResourceAdapterImpl.";

  /**
   * Both loggers are assigned in the constructor; message logger calls run unconditionally, while
   * trace calls first test isLoggable.
   */
  private RASMessageLogger  msgLogger = null;
  private RASTraceLogger trcLogger = null;

    // Property variables
    private String WebsphereServletProtocol = "http"; //$NON-NLS-1$
    /**
     * Store settings that initSecurity copies into the javax.net.ssl system properties when the
     * protocol is not http; null means that property is left alone.
     */
    private String TrustStoreName = null;
    private String TrustStorePassword = null;
    private String KeyStoreName = null;
    private String KeyStorePassword = null;

                  // Instrumentation classes
  public ItmnpJmxResourceAdapterImpl() {
            String methName = "ItmnpJmxResourceAdapterImpl";
    
            // The message and trace loggers come from the WebSphere RAS manager with the same
            // naming arguments, and the trace logger is then added to the group ItmnpJMXConnector.
            Manager     mgr = Manager.getManager();
            msgLogger = mgr.createRASMessageLogger("Tivoli", "ITM_NP"
                        , "ItmnpJMXConnector",
                      ItmnpJmxResourceAdapterImpl.class.getName());

            // Message texts for this logger are looked up in the named resource.
            msgLogger.setMessageFile(      "com.syrerio.itmnp.connector.nlsresources.FnpWConnectorMessages.class");

            trcLogger = mgr.createRASTraceLogger("Tivoli", "ITM_NP", "ItmnpJMXConnector"
                                                          , ItmnpJmxResourceAdapterImpl.class.getName() );

            mgr.addLoggerToGroup(trcLogger,"ItmnpJMXConnector");

      // isLoggable is called through the RASLogger type, and the trace call with its string
      // building runs only when that level is enabled; the same guard pattern is used throughout
      // the class.
      if (((RASLogger)trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, methName,"Constructing resource adapter");    

  }

  public void execute() throws RemoteException
  {
    String methName = "execute"; //$NON-NLS-1$

    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.entry(4L, this, methName, getHostname(), getCommand());  

    try
    {
      BufferedReader br = null;
      String line = null;
      StringBuffer responseBuffer = null;
      Object inputStreamReader = null;

          // Only the command is encoded below; the method is appended as it is.
          String theMonCommand = new StringBuffer().append( JMX_MONITOR_MBEAN ).append( getMethod() ).toString();

          // With a null command no type0 and value0 pair is added, so the URL ends at the
          // operation name.
          if ( getCommand() != null ) {
                // URL-encoding the command keeps spaces, '&' and '=' inside it from splitting the
                // query string.
                String encodedCommand = htmlEncodeData( getCommand() );
                if (((RASLogger)trcLogger).isLoggable(16L))
                        trcLogger.trace(16L,this,methName,new StringBuffer().append("Encoded command=").append(encodedCommand).toString()); //$NON-NLS-1$

                theMonCommand = new StringBuffer().append( theMonCommand ).append( "&type0=java.lang.String&value0=" ).append( encodedCommand ).toString(); //$NON-NLS-1$
          }

    	if (((RASLogger)trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, methName, new StringBuffer().append("sending command to:").append(getHostname()).append(":").append(getPort()).append(theMonCommand).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

          InputStream inputStream = null;
    
          // initSecurity must run before the URL is built because it may replace protocol; for
          // https it also sets the javax.net.ssl properties before the connection opens.
          initSecurity();

          String theUrlData = new StringBuffer().append( protocol ).append( "://" ).append( getHostname() ).append( ":" ).append( getPort() ).append( theMonCommand ).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          URL theURL = null;
          // This is an exact, case-sensitive match on "http"; any other value goes through the
          // imported https Handler, which is passed explicitly so that parsing does not rely on
          // the handler package lookup, and the null context makes the string parse as an absolute
          // URL.
          if ( protocol.equals( "http" ) ) //$NON-NLS-1$
                theURL = new URL( theUrlData );
          else
                theURL = new URL( null, theUrlData, new Handler() );

          // openConnection only creates the connection object; the network exchange starts at
          // getResponseCode below, where a refused connection surfaces as ConnectException.
          URLConnection conn = theURL.openConnection();

          if ( protocol.equals( "http" ) ) {     // JRE  //$NON-NLS-1$
                // For a status of 400 or above, getInputStream throws an IOException, so the
                // generic catch replaces the code just read with 500 and leaves result null.
                setResponseCode(((HttpURLConnection) conn).getResponseCode());
                inputStream = ((HttpURLConnection) conn).getInputStream();
          }
          else {  // Assume IBM JRE 
                // The cast targets the imported HttpsURLConnection type; if the handler returns
                // another class, the catch logs FNPW901E and sets 500 and inputStream stays null,
                // so execute ends with a null result but no transmission exception.
                try {
                  setResponseCode(((HttpsURLConnection) conn).getResponseCode());
                  inputStream = ((HttpsURLConnection) conn).getInputStream();
                }
                catch( ClassCastException ex ) {
            if (((RASLogger)trcLogger).isLoggable(8L)) {
              trcLogger.trace(8L,this,methName,"Failed retrieving response code from HttpsURLConnection!"); //$NON-NLS-1$
              trcLogger.exception(8L,this,methName, ex);      
              trcLogger.stackTrace(8L,this,methName); 
            }

                  Object[] objs = {getHostname()};
                  String msg = RetrieveNLSMessages.getNLSString("FNPW901E", "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages", objs); //$NON-NLS-1$ //$NON-NLS-2$
            msgLogger.textMessage(4L, className,methName,msg);
            msgLogger.exception(4L, className,methName, ex);      
            setResponseCode(500);                
                }
          }

      if (((RASLogger)trcLogger).isLoggable(16L))
        trcLogger.trace(16L, this, methName, new StringBuffer().append("ResponseCode=").append(getResponseCode()).append(", number of bytes posted = ").append(theMonCommand.length()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

      String resultData = null;

      // inputStream is null only after the cast failure above; in that case resultData stays null.
      if(inputStream != null ) {
         //Get the response data to stringbuffer and convert to string.                 
            //process response
            inputStreamReader = new InputStreamReader(inputStream);
            br = new BufferedReader((Reader)inputStreamReader);
            responseBuffer = new StringBuffer(""); //$NON-NLS-1$
            line = "";             //$NON-NLS-1$
               // Each line gets a trailing newline, so a reply with the lines a and b becomes
               // "a\nb\n" and an empty body gives an empty string, not null; the reader decodes
               // with the platform default charset, and \r\n endings come back as \n.
               while (line != null) {
                       line = br.readLine();
                       if(line != null) {
                         responseBuffer.append(line);
                         responseBuffer.append("\n");        //$NON-NLS-1$
                       }
               }
         if (((RASLogger)trcLogger).isLoggable(16L))
         trcLogger.trace(16L,this,methName, new StringBuffer().append("Length of complete returned data=").append(responseBuffer.length()).append(", data=").append(responseBuffer.toString()).toString());    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         resultData = responseBuffer.toString();
         inputStream.close();
               
       }
            
            // Reached on success or after the cast failure; clearing the exception here keeps an
            // earlier failure from showing in getTransmissionException.
            setResult(resultData);
            setTransmissionException(null);
    } catch (ConnectException e) {
      if (((RASLogger)trcLogger).isLoggable(8L))
      {
        trcLogger.exception(8L,this,methName, e);      
        trcLogger.stackTrace(8L,this,methName); 
      }

      Object[] objs = {getHostname()};
      String msg = RetrieveNLSMessages.getNLSString("FNPW900I", "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages", objs); //$NON-NLS-1$ //$NON-NLS-2$
      msgLogger.textMessage(1L, className,methName,msg);
      msgLogger.exception(1L, className,methName, e);      
      setResponseCode(503);   
      setResult(null);  
      setTransmissionException(e);
    } catch (Exception e) {
      if (((RASLogger)trcLogger).isLoggable(8L))
      {
        trcLogger.exception(8L,this,methName, e);      
        trcLogger.stackTrace(8L,this,methName); 
      }

      // The same FNPW900I message is logged for both failure kinds; only the response code set
      // afterwards differs.
      Object[] objs = {getHostname()};
      String msg = RetrieveNLSMessages.getNLSString("FNPW900I", "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages", objs); //$NON-NLS-1$ //$NON-NLS-2$
      msgLogger.textMessage(1L, className,methName,msg);
      msgLogger.exception(1L, className,methName, e);      
      setResponseCode(500);  
      setResult(null);    
      setTransmissionException(e);    
    }
    if (((RASLogger)trcLogger).isLoggable(4L))
      trcLogger.exit(4L, this, methName);  
  }

    /**
     * Two-step encoding: URLEncoder.encode with the platform default charset turns "a b" into
     * "a+b" and '&' into "%26", and convertToHtml then escapes the five markup characters.
     */
    private String htmlEncodeData(String inputString) {
        String methName = "htmlEncodeData";     //$NON-NLS-1$

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.entry(4L, this, methName, inputString);  

        String outputString = URLEncoder.encode( inputString );
        outputString = convertToHtml( outputString );

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.exit(4L, this, methName);  

        return outputString;
    }

    private String htmlDecodeData(String inputString) {
        String methName = "htmlDecodeData";     //$NON-NLS-1$

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.entry(4L, this, methName);

        String outputString = URLDecoder.decode( inputString );
        outputString = normalize( outputString );

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.exit(4L, this, methName, outputString); 

        return outputString;
    }

    /**
     * Convert a normal string to an html string.
     *
     * @param  normalString A regular string.
     *
     * @return The html string.
     */
    protected String convertToHtml( String normalString ) {
        String methName = "convertToHTML"; //$NON-NLS-1$

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.entry(4L, this, methName);

        StringBuffer html = new StringBuffer();

        // Each of the five markup characters becomes its entity and every other character is
        // copied, so a<b becomes a&lt;b; normalize performs the reverse mapping.
        for (int i = 0; i < normalString.length(); i++) {
            switch( normalString.charAt(i) ) {
                case    '<':    html.append("&lt;");      //$NON-NLS-1$
                                break;
                case    '>':    html.append("&gt;");      //$NON-NLS-1$
                                break;
                case    '&':    html.append("&amp;");     //$NON-NLS-1$
                                break;
                case    '"':    html.append("&quot;");    //$NON-NLS-1$
                                break;
                case    '\'':   html.append("&apos;");    //$NON-NLS-1$
                                break;
                default:        html.append(normalString.charAt(i));
            }
        }

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.exit(4L, this, methName);

        return ( html.toString() );
    }

    /**
     * Reverses convertToHtml for the entities lt, gt, amp, quot and apos; for example, a&lt;b is
     * split into the tokens a, &, lt, ; and b and comes back as a<b.
     */
    protected String normalize( String input ) {
        String methName = "normalize"; //$NON-NLS-1$

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.entry(4L, this, methName);

        StringBuffer str = new StringBuffer();

        int len = (input != null) ? input.length() : 0;

        // The delimiters are returned as tokens, so "&lt;" arrives as "&", "lt", ";". Each
        // recognized entity consumes the name and then skips one further token, assumed to be ";".
        StringTokenizer st = new StringTokenizer( input, "&;", true ); //$NON-NLS-1$

        while ( st.hasMoreTokens() ) {
            String token = st.nextToken();

            if ( !token.equals( "&" ) ) { //$NON-NLS-1$
                str.append( token );
                continue;
            }

            // A trailing '&' with nothing after it is dropped and ends the scan.
            if ( !st.hasMoreTokens() )
                break;

            token = st.nextToken();

            if ( token.equals( "lt" ) ) { //$NON-NLS-1$
                str.append( "<" ); //$NON-NLS-1$
                // If the input ends right after the name, as in "&lt", this nextToken throws
                // NoSuchElementException.
                st.nextToken();
                continue;
            }

            if ( token.equals( "gt" ) ) { //$NON-NLS-1$
                str.append( ">" ); //$NON-NLS-1$
                st.nextToken();
                continue;
            }

            if ( token.equals( "amp" ) ) { //$NON-NLS-1$
                str.append( "&" ); //$NON-NLS-1$
                st.nextToken();
                continue;
            }

            if ( token.equals( "quot" ) ) { //$NON-NLS-1$
                str.append( "\"" ); //$NON-NLS-1$
                st.nextToken();
                continue;
            }

            if ( token.equals( "apos" ) ) { //$NON-NLS-1$
                str.append( "'" ); //$NON-NLS-1$
                st.nextToken();
                continue;
            }

            // An unknown name is kept without its '&', and its ';' is then copied as an ordinary
            // token on the next pass, so &foo;x becomes foo;x.
            str.append( token );
        }

        if ( ((RASLogger)trcLogger).isLoggable(4L))
                trcLogger.exit(4L, this, methName);

        return( str.toString() );
    }

    /**
    * Initialize security for connection
    * 
    */
    public void initSecurity() {
        String methName = "initSecurity";  //$NON-NLS-1$
        String prop = null;

        try {
            // protocol is refreshed here from WebsphereServletProtocol, so a protocol passed to
            // the setter takes effect on the next execute; a null keeps the previous protocol.
            prop = getWebsphereServletProtocol();

            if (prop != null) {
                protocol = prop;
            }

            // This check ignores case, so any spelling of http skips the provider, handler and
            // store setup.
            if (protocol.equalsIgnoreCase("http")) { //$NON-NLS-1$
                if ( ((RASLogger)trcLogger).isLoggable(16L))             
                        trcLogger.trace(16L,this,methName,"NOT SECURE, Property specifies HTTP."); //$NON-NLS-1$
                return;
            }

            if ( ((RASLogger)trcLogger).isLoggable(16L))
                trcLogger.trace(16L,this,methName,"Attempting to set up for secure connections, HTTPS."); //$NON-NLS-1$
     
            // code to support secure socket
            // Install the JSSE provider unless it is already registered.

            try {

                // A new IBMJSSEProvider is appended to the end of the provider list only when this
                // lookup returns null.
                Provider provider = Security.getProvider("com.ibm.jsse.IBMJSSEProvider"); //$NON-NLS-1$
                if (provider == null) {

                    Security.addProvider(new IBMJSSEProvider());
                }

            } catch (Exception e) {

                if ( ((RASLogger)trcLogger).isLoggable(8L)) {

                    trcLogger.trace(8L, this, methName, new StringBuffer().append("Cannot install provider: ").append(e.getMessage()).toString()); //$NON-NLS-1$

                    trcLogger.exception(8L, this, methName, e);
            
                    trcLogger.stackTrace(8L, this, methName);
              
                }

                Object[] objs = {getHostname()};

                String msg = RetrieveNLSMessages.getNLSString("FNPW902E", "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages", objs); //$NON-NLS-1$ //$NON-NLS-2$
            
                msgLogger.textMessage(4L, className,methName,msg);
          
                msgLogger.exception(4L, className,methName, e);      
                // A failure to install the provider stops setup here, before the handler package
                // and store properties are set; execute still goes on to connect.
                return;
            }

            // The imported package is placed first, separated by '|', so it is searched before any
            // packages already listed; when the property is null the package is set on its own.
            prop = System.getProperty("java.protocol.handler.pkgs"); //$NON-NLS-1$
        
            if (prop == null) {
                System.setProperty("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol");             //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                System.setProperty("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol|".concat(prop));                         //$NON-NLS-1$ //$NON-NLS-2$
            }

            prop = getTrustStoreName();
            if ( prop != null) {
                if ( ((RASLogger)trcLogger).isLoggable(16L))
                    trcLogger.trace(16L,this,methName,new StringBuffer().append("Trust Store Name = ").append(prop).toString()); //$NON-NLS-1$

                // Each store property is written only while it is unset, so the first value to
                // reach the JVM wins: a later instance with a different store name leaves the
                // existing property unchanged.
                if (System.getProperty("javax.net.ssl.trustStore") == null) { //$NON-NLS-1$
                    System.setProperty("javax.net.ssl.trustStore", prop); //$NON-NLS-1$
                }
            }

            prop = getTrustStorePassword();
            if (prop != null) {
                if (System.getProperty("javax.net.ssl.trustStorePassword") == null) { //$NON-NLS-1$
                    System.setProperty("javax.net.ssl.trustStorePassword", prop); //$NON-NLS-1$
                }
            }

            prop = getKeyStoreName();
            if ( prop != null) {
                if ( ((RASLogger)trcLogger).isLoggable(16L))
                    trcLogger.trace(16L,this, methName, new StringBuffer().append("Key Store Name = ").append(prop).toString()); //$NON-NLS-1$

                if (System.getProperty("javax.net.ssl.keyStore") == null) { //$NON-NLS-1$

                    System.setProperty("javax.net.ssl.keyStore", prop); //$NON-NLS-1$
                }
            }

            prop = getKeyStorePassword();
            if (prop != null) {
                if (System.getProperty("javax.net.ssl.keyStorePassword") == null) { //$NON-NLS-1$

                    System.setProperty("javax.net.ssl.keyStorePassword", prop); //$NON-NLS-1$
                }
            }
    
        } catch (Exception e) {
            // Any other failure logs FNPW903E without host details and returns normally, so
            // execute continues with whatever protocol and properties were set up to that point.
            if ( ((RASLogger)trcLogger).isLoggable(8L)) {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);
            }

            String msg = RetrieveNLSMessages.getNLSString("FNPW903E", "com.syrerio.itmnp.ui.nlsresources.FnpWConnectorMessages", null);  //$NON-NLS-1$ //$NON-NLS-2$
            msgLogger.textMessage(4L, className,methName,msg);
            msgLogger.exception(4L, className,methName, e);      
        }
    }

  /**
   * Private: only execute writes result.
   */
  private void setResult(String aString) {
    result = aString;
  }
  public void setCommand(String command) {
    this.command = command;
  }
  
  public void setHostname(String hostname) {
    this.hostname = hostname;
  }
  
  public void setMethod(String method) {
    this.method = method;
  }
  
  public void setPort(int port) {
    this.port = port;
  }  
  
  public void setTransmissionException(Exception transmissionException) {
    this.transmissionException = transmissionException;
  }
  
  /**
   * execute overwrites this value on every run, so a value set here lasts only until the next
   * call.
   */
  public void setResponseCode(int responseCode) {
    this.responseCode = responseCode;
  }  

    /**
    * Set the WebSphere servlet protocol.
    *
    * @param  protocol    Protocol used in the connection to the monitor.
    *                     Possible values include http and https.
    *
    * @return the protocol.
    */
    protected String setWebsphereServletProtocol(String protocol) {
        String methName = "setWebsphereServletProtocol"; //$NON-NLS-1$
        // The value is only stored here; initSecurity copies it into protocol at the start of the
        // next execute.
        this.WebsphereServletProtocol = protocol;

        if ( ((RASLogger)trcLogger).isLoggable(16L))
            trcLogger.trace(16L,this,methName,new StringBuffer().append("protocol=").append(this.WebsphereServletProtocol).toString()); //$NON-NLS-1$

        return this.WebsphereServletProtocol;
    }

    /**
    * Set the file name of the security store file.
    *
    * @param  name File name of the JSSE security store file.
    *
    * @return The file name of the security store file.
    */
    protected String setTrustStoreName(String name) {
        String methName = "setTrustStoreName"; //$NON-NLS-1$

        // initSecurity uses this only when the protocol is not http and javax.net.ssl.trustStore
        // is still unset.
        this.TrustStoreName = name;

        if ( ((RASLogger)trcLogger).isLoggable(16L))
            trcLogger.trace(16L,this,methName,new StringBuffer().append("TrustStore name=").append(this.TrustStoreName).toString()); //$NON-NLS-1$

        return this.TrustStoreName;
    }

    /**
    * Set the security store file password.
    *
    * @param  password  Password to access the security store (trust store) file.
    *
    * @return The password for the security store file.
    */
    protected String setTrustStorePassword(String password) {
        String methName = "setTrustStorePassword"; //$NON-NLS-1$
        this.TrustStorePassword = password;

        // The password itself is never written to the trace.
        if ( ((RASLogger)trcLogger).isLoggable(16L))
            trcLogger.trace(16L,this,methName,new StringBuffer().append("password=").append(this.TrustStorePassword == null ? "null" : "********").toString()); //$NON-NLS-1$

        return this.TrustStorePassword;
    }

    /**
    * Set the file name of the security key store file.
    *
    * @param  name File name of the JSSE security key store file
    *
    * @return The file name of the security key store file.
    */
    protected String setKeyStoreName(String name) {
        String methName = "setKeyStoreName"; //$NON-NLS-1$
        // initSecurity uses this only when the protocol is not http and javax.net.ssl.keyStore is
        // still unset.
        this.KeyStoreName = name;

        if ( ((RASLogger)trcLogger).isLoggable(16L))
            trcLogger.trace(16L,this,methName,new StringBuffer().append("keystore name=").append(this.KeyStoreName).toString()); //$NON-NLS-1$

        return this.KeyStoreName;
    }

    /**
    * Set the security key store file password.
    *
    * @param  password Password to access the security key store file.
    *
    * @return The password for the security key store file.
    */
    protected String setKeyStorePassword(String password) {
        String methName = "setKeyStorePassword"; //$NON-NLS-1$
        this.KeyStorePassword = password;

        // The password itself is never written to the trace.
        if ( ((RASLogger)trcLogger).isLoggable(16L))
            trcLogger.trace(16L,this,methName,new StringBuffer().append("password=").append(this.KeyStorePassword == null ? "null" : "********").toString()); //$NON-NLS-1$

        return this.KeyStorePassword;
    }


  public String getCommand() {
    return command;
  }
  
  public String getHostname() {
    return hostname;
  }
  
  public String getMethod() {
    return method;
  }
  
  public int getPort() {
    return port;
  } 

  /**
   * Null before the first execute, after a caught exception, or after the cast failure path;
   * otherwise the reply body with a newline after each line.
   */
  public String getResult() {
    return result;
  }  
  
  public Exception getTransmissionException() {
    return transmissionException;
  }  
  
  public int getResponseCode() {
    return responseCode;
  }  

    /**
    * Returns the WebSphere servlet protocol.
    *
    * @return The protocol used in making the connection to WebSphere.
    */
  protected String getWebsphereServletProtocol() {
        // initSecurity reads this at the start of each execute; a null return keeps the current
        // protocol.
        return WebsphereServletProtocol;
    }

    /**
    * Returns the file name of the security store file.
    *
    * @return The security store file.
    */
    protected String getTrustStoreName() {
        return TrustStoreName;
    }

    /**
    * Returns the security store file password.
    *
    * @return The security store file password.
    */
    protected String getTrustStorePassword() {
        return TrustStorePassword;
    }

    /**
    * Returns the file name of the security key store file.
    *
    * @return The file name of the security key store file.
    */
    protected String getKeyStoreName() {
        return KeyStoreName;
    }

    /**
    * Returns the password of the key security store file.
    *
    * @return The password of the key security store file.
    */
    protected String getKeyStorePassword() {
        return KeyStorePassword;
    }
}
