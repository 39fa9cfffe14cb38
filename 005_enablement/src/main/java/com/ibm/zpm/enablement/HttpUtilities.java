/*
 * Fetches the text body of an HTTP response, from a caller-supplied HttpURLConnection or from one
 * that a credential-vault credential opens for a URL. The credential overloads only obtain an
 * authenticated connection and hand it to the connection-taking GET or POST method. Those methods
 * read the reply line by line into one string, ending every line with a newline. POST first writes
 * the given form-encoded parameter string to the connection.
 */
package com.ibm.zpm.enablement;

import com.ibm.azp.util.Log;
import com.ibm.wps.portletservice.credentialvault.credentials.HttpBasicAuthCredential;
import com.ibm.wps.portletservice.credentialvault.credentials.HttpFormBasedAuthCredential;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;

public class HttpUtilities 
{
   /**
    * Simple Logging for the Class
    */
    public static final String zpmComponent = "enable";
      /**
       * Shared by all methods; entry and exit are traced, but response bodies are kept out of the
       * trace.
       */
      private static Log log = new Log(zpmComponent, HttpUtilities.class.getClassLoader());

	public static String httpGET(HttpFormBasedAuthCredential credential, String url) throws IOException
	{
		HttpURLConnection connection = credential.getAuthenticatedConnection(url);
		return(httpGET(connection));
	}
	
	public static String httpGET(HttpBasicAuthCredential credential, String url) throws IOException
	{
		HttpURLConnection connection = credential.getAuthenticatedConnection(url);
		return(httpGET(connection));		
	}
	
	/**
	 * getInputStream sends the request if it has not been sent yet, and an HTTP error status shows
	 * up as an IOException from it.
	 */
	public static String httpGET(HttpURLConnection connection) throws IOException
	{
        String method = "httpGet";
        log.traceEntry("DEBUG_MIN", "HttpUtilities", method, new Object[] { connection } );
        // Bytes are decoded with the platform default charset, whatever charset the response
        // declares.
        InputStreamReader inStream = new InputStreamReader(connection.getInputStream());
        BufferedReader buff = new BufferedReader(inStream);
        String line;
        StringWriter sw = new StringWriter();
        while ((line =  buff.readLine()) != null)
        {
             // readLine strips line breaks, so a newline is written back after each line;
             // the reader is never closed.
             sw.write(line);   
             sw.write('\n');
        }
        String result = sw.toString();
        log.traceExit("DEBUG_MIN", "HttpUtiltities", method, "String Suppressed from Tracing");
        return result;		
	}
	
	public static String httpPOST(HttpFormBasedAuthCredential credential, String url, String parameters) throws IOException
	{
		HttpURLConnection connection = credential.getAuthenticatedConnection(url);
		return(httpPOST(connection, parameters));
	}
	
	public static String httpPOST(HttpBasicAuthCredential credential, String url, String parameters) throws IOException
	{
		HttpURLConnection connection = credential.getAuthenticatedConnection(url);
		return(httpPOST(connection, parameters));		
	}
	
	/**
	 * params must already be encoded name=value pairs joined by '&', as convertActionToURL builds
	 * them; a null params throws NullPointerException at params.length().
	 */
	public static String httpPOST(HttpURLConnection connection, String params) throws IOException
	{
		String method = "httpPOST";
		log.traceEntry("DEBUG_MIN", "HttpUtilities", method, new Object[] { connection, params } );
        StringWriter sw = new StringWriter();
        // These settings must come before getOutputStream, because asking for the output stream
        // opens the connection.
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        connection.setRequestProperty( "Content-length", Integer.toString(params.length()));

        /* Send the parameters */
        OutputStream os = connection.getOutputStream();
        DataOutputStream dos = new DataOutputStream (os);
        // writeBytes keeps only the low byte of each char, so the bytes sent match the
        // Content-length count only for ASCII text, which URL encoding yields.
        dos.writeBytes(params);
        dos.flush();
        dos.close();

        /* Get the reply */
        new DataInputStream (connection.getInputStream());
        // The output stream is closed above, so the request body is complete before the reply is
        // read.
        InputStreamReader inStream = new InputStreamReader(connection.getInputStream());
        BufferedReader buff = new BufferedReader(inStream);
        String line;
        while ((line = buff.readLine()) != null)
        {
            sw.write(line);   
            sw.write('\n');
        }
        String result = sw.toString();
        log.traceExit("DEBUG_MIN", "HttpUtiltities", method, "String Suppressed from Tracing");
        return result;
	}
}
