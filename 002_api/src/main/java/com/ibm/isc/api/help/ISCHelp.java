package com.ibm.isc.api.help;

import com.ibm.isc.base.mesg.EclipseMessages;
import com.ibm.wps.logging.LogManager;
import com.ibm.wps.logging.Logger;
import com.ibm.wps.services.config.Config;
import com.ibm.wps.util.NameValuePairs;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletRequest;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;

public class ISCHelp 
{
	
	/**
	 * Resolved once, when the class is initialized, from the portal configuration; getEclipseHome
	 * and getwpshome both depend on it.
	 */
	static String wpsHome = ((NameValuePairs) Config.getParameters()).getString("wps.home");

    static String url ="";
    String AdminHelpurl="";
    
	static String PageHelpurl=" ";
	
    static Class iSCHelpClass;

    /**
     * The ternary caches the Class in iSCHelpClass; loadClass turns a missing class into
     * NoClassDefFoundError, which would fail class initialization.
     */
    private static final Logger iLogger = LogManager.getLogManager().getLogger(iSCHelpClass == null ? (iSCHelpClass = loadClass("com.ibm.isc.api.help.ISCHelp")) : iSCHelpClass);
	
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme, (C) Copyright Acme Holdings 2003 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings";

    
    public static String getEclipseHome(){
        FileReader Eclipsedata = null;
        BufferedReader EclipseReader = null;
        String EclipsePropertyFile =wpsHome+"/wps.properties";
        String Eclipse_Home = "Eclipse_Home"; 
        String value = "";
       
        try {
            // A missing file is only logged: Eclipsedata stays null, the reading block is skipped
            // and the method returns the empty string.
            Eclipsedata=new FileReader(EclipsePropertyFile);
        }
        catch (FileNotFoundException ex) {
            iLogger.message(100, "getEclipseHome()", EclipseMessages.WPS_PRPERTIES_FILE, ex);
        }
    
        try {
            if (Eclipsedata != null)
            {
                EclipseReader = new BufferedReader(Eclipsedata);
                
            }
            String EclipseHome = null;
            if(EclipseReader != null){
                EclipseHome = EclipseReader.readLine();
                while( EclipseHome != null ) {
                    EclipseHome = EclipseHome.trim();
                    // This is a prefix match on the trimmed line, and the loop keeps reading, so
                    // if several lines match, the last one wins.
                    if(EclipseHome.startsWith(Eclipse_Home)){
                        // Takes the text after the last '=', so "Eclipse_Home=/opt/a=b" yields
                        // "b"; index > 0 skips lines with no '=' or with '=' first, leaving value
                        // unchanged.
                        int index = EclipseHome.lastIndexOf('=');
                        if (index > 0) {
                            value = EclipseHome.substring(index + 1).trim();
                        }
                    }    
                    EclipseHome = EclipseReader.readLine();
                 }
            }
            
            iLogger.text(111, "getEclipseHome()", "ISCHelp.getEclipseHome():Eclipse home found:"+value);
        }
        catch(IOException ex) {
            iLogger.message(100, "getEclipseHome():", EclipseMessages.ECLIPSE_HOME, ex);
        }
        finally {
            // Closing the FileReader releases the file; the BufferedReader only wraps it.
            if (Eclipsedata != null) {
                try { Eclipsedata.close(); } catch (IOException ignored) { }
            }
        }
        return value;
    }
   
    public static String getPort(){
        FileReader data =null;
        BufferedReader propertiesReader=null;     
        String Port ="port";
        String value="";
        String prt="";
        // If no Eclipse home is found, this path becomes "/workspace/.metadata/.connection", taken
        // from the filesystem root.
        String EclipseRoot = getEclipseHome();
        String ConnectionFile = EclipseRoot + "/workspace/.metadata/.connection";
        
        try  {
            data = new FileReader(ConnectionFile);
        }
        catch (FileNotFoundException ex) {
            iLogger.message(100, "getPort():", EclipseMessages.ECLIPSE_CONNECTION_FILE, ex);
        }
        
        try{
            if(data != null)
            {
                propertiesReader = new BufferedReader(data);
            }
            if(propertiesReader != null){
                prt = propertiesReader.readLine();
                while(prt != null ) {
                    prt = prt.trim();
                    // This follows the same rules as getEclipseHome: any line starting with "port"
                    // matches, text after the last '=' is kept, and the last match wins.
                    if(prt.startsWith(Port)){
                        int index = prt.lastIndexOf('=');
                        if (index > 0) {
                            value = prt.substring(index + 1).trim();
                        }
                    }
                    prt = propertiesReader.readLine();
                }
            }    
            iLogger.text(111, "getPort()", "ISCHelp.getPort():Eclipse port found:"+value);
        } catch(IOException ex) {
            iLogger.message(100, "getPort():", EclipseMessages.ECLIPSE_PORT, ex);
        } finally {
            if (data != null) {
                try { data.close(); } catch (IOException ignored) { }
            }
        }
        return value;
    }
    public static void ConsolePortlethelp(PortletRequest request, PortletResponse response,String topic){
        
        // Assumes the portlet request object is also a ServletRequest; this cast sits outside the
        // try, so a ClassCastException would reach the caller.
        String hostName = ((ServletRequest)request).getServerName();
        // A null host is only printed; processing continues and the URL is built with "null" as
        // host text.
        if(hostName == null){
            System.out.println("error in getting server name ischelp");
        }
        System.out.println("host name form console[portlethelp isc help" + hostName);
        String prt = getPort();
        String EclipseBase = "http://"+ hostName +":" +prt +"/help";
        try{
            url = EclipseBase + "/topic/" + topic + "?noframes=true";
           PrintWriter writer= response.getWriter();
           writer.println("<HEAD>");
            // A refresh delay of 0 sends the browser on at once; escapeAttribute keeps quotes or
            // ampersands in the topic from ending the CONTENT attribute early.
            writer.println("<META HTTP-EQUIV=\"Refresh\" CONTENT=\"0;URL="+ escapeAttribute(url) +  "\">");
           writer.println("</HEAD>"); 
        }
        catch(Exception ex){
            iLogger.message(100, "ConsolePortlethelp():", EclipseMessages.CONSOLE_PORTLET_HELP, ex);
        }
        
    }
    
     /**
      * Returns only the base URL, with no topic; the caller supplies the host name.
      */
     public static String Consolehelp(String hostName){
       
         String prt = getPort();
         String EclipseBase = "http://"+ hostName +":" +prt +"/help";
          return EclipseBase;
           
     }
     
     
     public static String getwpshome(){
       
         return wpsHome;
           
     }
    
    
    
    
    
    /**
     * Unlike the other helpers this is an instance method, and it stores its URL in the instance
     * field AdminHelpurl.
     */
    public void AdminPortlethelp(PortletRequest request, PortletResponse response,String helpfile){
        String hostName = ((ServletRequest)request).getServerName();
        if(hostName == null){
            System.out.println("error in getting server name ischelp");
        }
        String prt = getPort();
        String EclipseBase = "http://"+ hostName +":" +prt +"/help";
        try{
            int slashindex=helpfile.lastIndexOf("/");
            int dotindex=helpfile.lastIndexOf(".");
            // Takes the file name between the last '/' and the last '.', e.g.
            // "/docs/admin/users.jsp" gives slash 11, dot 17, "users". With no dot, a dot before
            // the last slash, or a null helpfile, this throws; the catch logs it and nothing is
            // written.
            String helpfilename= helpfile.substring(slashindex+1, dotindex);
            String topic= "com.ibm.isc.help.doc/tasks/" + helpfilename+".htm";
            AdminHelpurl = EclipseBase + "/topic/" + topic + "?noframes=true";
            PrintWriter writer= response.getWriter();
            writer.println("<HEAD>");
             writer.println("<META HTTP-EQUIV=\"Refresh\" CONTENT=\"0;URL="+ escapeAttribute(AdminHelpurl) +  "\">");
             writer.println("</HEAD>"); 
           
        }
        catch(Exception ex){
            iLogger.message(100, "AdminPortlethelp():", EclipseMessages.ADMIN_PORTLET_HELP, ex);
        }
    }
    
    
    public static String  Pagehelp(String topic,String HelpfilePath,String hostName){
       String prt = getPort();
       String EclipseBase = "http://"+ hostName +":" +prt +"/help";
        try{
            PageHelpurl = EclipseBase + "/topic/"+ topic +"/" + HelpfilePath + "?noframes=true";
            iLogger.text(111, "Pagehelp()", "ISCHelp.Pagehelp():Page help url craetd:"+PageHelpurl);
           
        }
        catch(Exception ex){
            iLogger.message(100, "Pagehelp():", EclipseMessages.PAGE_HELP, ex);
        }
        return PageHelpurl ;
    }
    
    /**
     * Returns "" for null; otherwise replaces & < > " ' with entity references, so a"b&c becomes
     * a&quot;b&amp;c.
     */
    private static String escapeAttribute(String value)
    {
        if (value == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    static Class loadClass (String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
