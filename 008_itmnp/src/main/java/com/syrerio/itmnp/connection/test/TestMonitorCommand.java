/*
 * A servlet that passes a monitor command to a remote command bean and writes back the result's
 * fields as plain text lines inside a SOAP envelope body. It reads the "monitor", "command" and
 * "data" request parameters and hands them to passOn. passOn looks up the bean's home through the
 * static naming context and creates a bean. It then calls the bean method matching the command
 * name. init must have built that naming context before any request reaches passOn.
 */
package com.syrerio.itmnp.connection.test;

import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome;
import com.syrerio.itmnp.connection.result.ItmnpMonitorBooleanCmdResult;
import com.syrerio.itmnp.connection.result.ItmnpMonitorConnectionResultBase;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// This is a test file to MonitorCommand 
public class TestMonitorCommand extends HttpServlet
{
   /**
    * Shared by every instance and set only in init. passOn needs it to look up the bean home.
    */
   private static Context namingCtx = null;
   private Object ejbHomes;

    public void doGet(HttpServletRequest req, HttpServletResponse resp)
                                     throws ServletException, IOException
    {
        String methName = "doGet";
        int response = 200;
		boolean success = true;
        StringBuffer out = new StringBuffer("");
        String monitor = "";
        String command = "";
       

		try {
 		
        System.out.println(methName + ": Content length: " + req.getContentLength() + ", contentType:" + req.getContentType());
        monitor = req.getParameter("monitor");
        System.out.println(methName + ": monitor=" + monitor);
        command = req.getParameter("command");
        System.out.println(methName + ": command=" + command);
        String data = req.getParameter("data");
        System.out.println(methName + ": data = " + data);
        // The value is decoded again after the container's own parameter decoding, so a value
        // arriving as "x+y" becomes "x y".
        if (data != null)
            data = URLDecoder.decode(data);

        // call the ejb
        ItmnpMonitorConnectionResultBase result = passOn(monitor, command, data);
 
        // A null result means passOn caught an exception, got no bean, or met a command name
        // outside its four cases. Nothing is then written to the response body.
        if (result == null) {
            success = false;
 
        } else {
            System.out.println("Got back: " + result);
            // The writer encodes as UTF-8, but no content type is set on the response here.
            Writer writer = new OutputStreamWriter(resp.getOutputStream(), "UTF8");
            writer.write(SOAP_ENV_BEGIN);

            writer.write("Was command sent=" + result.wasCommandSent() );
            writer.write("\nTransmission result=" + result.getTransmissionResult() );
            // Any result that is not the string type is cast to the boolean type. If that cast
            // fails, the exception reaches the catch below after the envelope start has already
            // been written.
            if (result instanceof ItmnpMonitorStringCmdResult) {
                writer.write("\nString result=" + ((ItmnpMonitorStringCmdResult)result).getMonitorStringResult() );
            } else { // assume boolean
                writer.write("\nBoolean result=" + ((ItmnpMonitorBooleanCmdResult)result).getMonitorBooleanResult() );
            }
            writer.write("\nError result=" + result.getErrorString() );
            writer.write("\nException result=" + result.getTransmissionException() );

            writer.write(SOAP_ENV_END);
            writer.flush();
        }
			
        
        } catch (Exception ex) {
            // A failure while reading parameters, calling the bean or writing is logged to
            // standard output with its stack trace.
            System.out.println("Caught Exception=" + ex);
            ex.printStackTrace();
            response = 500;
        }



    }       // end method doGet


    /**
     * The envelope declares the envelope, xsi and xsd namespaces. The body between it and
     * SOAP_ENV_END carries unstructured "name=value" lines, not SOAP elements.
     */
    private static String SOAP_ENV_BEGIN =
    "<SOAP-ENV:Envelope\n" +
    "xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"\n"+
    "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
    "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n" +
    "<SOAP-ENV:Body>\n";


    private static String SOAP_ENV_END =
    "</SOAP-ENV:Body>\n" +
    "</SOAP-ENV:Envelope>\n";


    /**
     * Reading uses getParameter, so a form-encoded POST body is handled the same way as a GET
     * query.
     */
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
                                     throws ServletException, IOException
    {
        String methName = "doPost";
        doGet(req, resp);
    }

    public void init() throws ServletException {
        super.init();

        String methName = "init";

        // Create the initial properties for the InitialContext.
        try {
            System.out.println(methName + ": started");
            // The environment names the initial context factory and a provider URL on the local
            // host. Any failure becomes a ServletException, so init fails and requests never reach
            // passOn with an unset context.
            Hashtable env = new Hashtable();
            env.put("java.naming.factory.initial",
                    "com.ibm.websphere.naming.WsnInitialContextFactory");
            env.put("java.naming.provider.url", "iiop://localhost:2809/");
            namingCtx = new InitialContext(env);
            System.out.println(methName + ": ended");
        } catch(Exception e) {
           throw new ServletException(e.toString());
        }

    }

        // pass on to the ejb and get the result
        private ItmnpMonitorConnectionResultBase passOn(String monitor, String command, String data)
    {
        // Returns null instead of throwing for lookup, creation or call failures, and for unknown
        // commands.
        String methName = "passOn";
        Object result = null;

        ItmnpMonitorCommand cmdMonitor = null;

        EJBHome anEJBHome = null;

        try {

             java.lang.Object obj =
                    namingCtx.lookup("ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome");
            // narrow turns the looked-up object into a usable home stub. The home's Class is
            // loaded on first use and cached in monitorCommandHomeClass.
            anEJBHome =
                    (EJBHome)PortableRemoteObject.narrow(obj, monitorCommandHomeClass == null ? (monitorCommandHomeClass = classForName("com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome")) : monitorCommandHomeClass);

            if(anEJBHome != null) { // create the instance
                        ItmnpMonitorCommandHome cmdHome = (ItmnpMonitorCommandHome)anEJBHome;
                        cmdMonitor = cmdHome.create();
			}
                 if (cmdMonitor != null) {
                    // Only "issueCommand" passes data; "resume", "suspend" and "executing" send
                    // just the monitor name. A null command throws a NullPointerException here,
                    // which the catch below turns into a null result.
                    if ( command.equals("issueCommand")) {
                        result = cmdMonitor.issueCommand(monitor, data);
                    } 
		    else if ( command.equals("resume")) {
                        result = cmdMonitor.resume(monitor);
                    }  
		    else if ( command.equals("suspend")) {
                        result = cmdMonitor.suspend(monitor);
                    }  
		    else if ( command.equals("executing")) {
                        result = cmdMonitor.executing(monitor);
                    }
                }
        } catch (Exception ex) {
            // The exception is only printed, and the method falls through to return null.
            System.out.println(methName + ": Caught exception: " + ex);
        }

        return (ItmnpMonitorConnectionResultBase) result;
    }


    /**
     * Filled lazily by passOn. Two first requests running together may each load the class, but
     * both get the same Class.
     */
    static Class monitorCommandHomeClass;
    
    /**
     * The checked ClassNotFoundException is turned into a NoClassDefFoundError. Being an Error, it
     * is not caught by the catch(Exception) blocks in passOn or doGet.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
