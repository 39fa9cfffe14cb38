/*
 * Builds a static list of proxy logger types for CCLOG loggers and forwards level changes for them
 * to the LOGGER component over a LOGGERconnection. init records whether os.name is z/OS, then
 * creates proxies in a fixed order: first from the newline-separated lists of ICMP and
 * ITMNPServices, then from the lines LOGGER returns for a GETLoggers request. Each tab-separated
 * line becomes one ProxyTraceLoggerType unless one with that logger name already exists. setLogger
 * later builds a length-prefixed SETLoggers command for one logger and sends it, but only on z/OS
 * and not while proxies are being made from LOGGER's list.
 */
package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;
import com.syrerio.itmnp.monitor.csapi.LOGGERconnection;
import com.syrerio.itmnp.monitor.exception.BadParamException;
import com.syrerio.itmnp.monitor.icmp.ICMP;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class FnpCclogMgr {
	// Manages the CCLOG Proxy loggers.  

	private final static String COPYRIGHT=
		"Acme Confidential - OCO Source Materials" + "\n"
		+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
		+ "The source code for this program is not published or otherwise" + "\n"
		+ "divested of its trade secrets, irrespective of what has been" + "\n"
		+ "deposited with the U.S. Copyright Office." + "\n";

	// Initialization
	private static String osArch = null;
	/**
	 * Only init sets this, so before init runs getLoggers returns an empty array and setLogger
	 * does nothing.
	 */
	private static boolean isZOS = false; // assume not z/OS until proven otherwise
	/**
	 * Holds ProxyTraceLoggerType entries; createLogger is the only place that adds to it, and
	 * proxyExists scans it so each logger name is added once.
	 */
	private static ArrayList proxyLoggers = new ArrayList();
	private static boolean creatingProxies = false; // flag used to bypass setting loggers from LOGGER while creating them
    static Class cachedClass;
	/**
	 * cachedClass is declared above and is still null here, so sloadClass loads this class by name
	 * and className becomes its fully qualified name for every trace call; a missing class fails
	 * class initialization with NoClassDefFoundError.
	 */
	private static final String className=(cachedClass!=null?cachedClass:(cachedClass=sloadClass("com.syrerio.itmnp.monitor.logging.FnpCclogMgr"))).getName();
    
	//GETLoggers definitions (exchanged with LOGGER)
	static final String GETLOGGERSverb = "GETLoggers";
	/**
	 * Sent as the whole request; the reply must start with the bare verb on its own line, which
	 * getLoggers compares against GETLOGGERSverb.
	 */
	static final String GETLOGGERS = GETLOGGERSverb + "\n";

	//SETLOGGERS definitions (exchanged with LOGGER)
	static final String SETLOGGERSverb = "SETLoggers";
	static final String SETLOGGERS = SETLOGGERSverb + "\n";
	/**
	 * Expected as the second reply line to SETLoggers; setLoggers traces any other value as an
	 * invalid result.
	 */
	static final String SETLOGGERSgood = "Good";
	static final String SETLOGGERSfail = "Fail";

    
    /**
     * Must run before setLogger can send anything, since isZOS starts false. Calling it again
     * reruns proxy creation, and proxyExists keeps names already in the list from being added
     * twice.
     */
    public static void init() {
        final String methName = "init";
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
        
        // determine if we are running on z/OS
        if ("z/OS".equals(System.getProperty("os.name"))) {isZOS = true;}

        createProxyLoggers();

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, "isZOS="+isZOS);
    }    
    
    private FnpCclogMgr() { };

    /**
     * Order matters: ICMP and ITMNPServices loggers are added first with the common proxy class,
     * so a LOGGER entry with the same name keeps that common class and is only traced as a
     * duplicate.
     */
    private static void createProxyLoggers() {
        final String methName = "createProxyLoggers";
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
        
        // create loggers used by ICMP
        createLoggers(ICMP.getCommonCclogLoggers(), "com.syrerio.itmnp.monitor.logging.FnpCommonCclogPDLogger");
        
        // create loggers used by ITMNPServices
        createLoggers(ITMNPServices.getCommonCclogLoggers(), "com.syrerio.itmnp.monitor.logging.FnpCommonCclogPDLogger");
        
        // create Monitor base code loggers from z/OS LOGGER information 
        creatingProxies = true;
        // Gets an empty array, not null, when not on z/OS or on any connection or read failure, so
        // the loop below then runs zero times.
        String loggerArray[] = getLoggers(); // gets list of loggers
        
        int cur;
        for (cur=0; cur<loggerArray.length; cur++) {
            String loggerStr = loggerArray[cur];
            createLoggers(loggerStr, "com.syrerio.itmnp.monitor.logging.FnpCclogPDLogger");
        }
        creatingProxies = false;
        
        
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
    }
    
    /**
     * Splits loggersStr on newlines and creates one proxy per line with proxyClass; a null or
     * empty string creates nothing. The first line that createLogger rejects ends the loop through
     * the catch, so later lines in the same string are skipped and the failure is only traced, not
     * rethrown.
     */
    private static void createLoggers(String loggersStr, String proxyClass) {
        final String methName = "createLoggers";
        String loggerStr = null;
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, loggersStr, proxyClass);
        
        try {
        	if (loggersStr != null && loggersStr.length() > 0) {
        	    StringTokenizer st = new StringTokenizer(loggersStr, "\n");
        	    while (st.hasMoreTokens()) {
        	        loggerStr = st.nextToken();
        	        createLogger(loggerStr, proxyClass);
        	    }
        	}
        } catch (Exception ex) {
            // Loggers for this class were not created
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, "Failed to create all proxy loggers.\n\tLast logger:" + loggerStr + "\n\tLoggers:" + loggersStr);
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
    }

    private static void createLogger(String loggerStr, String proxyClass) throws BadParamException {
    /**
     * Creates and adds a proxy CCLOG logger to the ProxyLoggers list.
     * If the logger already exists, it will not be recreated.
     * This method expects loggerStr to be in following format:
     *   loggerName tab componentName tab description tab logLevel
     */
        final String methName = "createLogger";
        int sep1 = -1;
        int sep2 = -1;
        int sep3 = -1;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, className, methName, loggerStr, proxyClass);
        
        //parse loggerInfo
        if (loggerStr == null || loggerStr.length() == 0 ||
            (sep1 = loggerStr.indexOf('\t')) < 0 ||
            (sep2 = loggerStr.indexOf('\t', sep1+1)) < 0 ||
           (sep3 = loggerStr.indexOf('\t', sep2+1)) < 0)
           {
                // Separators not reached keep -1; for example 'a\tb\tc' gives sep1=1, sep2=3 and
                // sep3=-1.
                String err = "Problem creating CCLOG proxy from Logger Info text: " + loggerStr + " seperators: 1)"+sep1+" 2)"+sep2+" 3)"+sep3;
            	BadParamException ex = new BadParamException(err);
            	LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, err);
            	throw ex;           	
           } 
           
        // Fields are cut at the first three tabs and the level takes the rest of the line,
        // including any further tabs. For 'a\tb\tc\tERROR' the component is "b", the description
        // "c", the level "ERROR", and the name is getJlogName applied to "a".
        String loggerName = BaseLogType.getJlogName(loggerStr.substring(0, sep1));
        String componentName = loggerStr.substring(sep1+1, sep2);
        String description = loggerStr.substring(sep2+1, sep3);
        String level = loggerStr.substring(sep3+1);
        // Rejects a line with any empty field, such as 'a\t\tc\tERROR' with an empty component;
        // the converted name is checked too, since getJlogName may return null or empty.
        if (loggerName == null || loggerName.length() == 0 || 
            componentName == null || componentName.length() == 0 ||
            description == null || description.length() ==0 ||
            level == null || level.length() == 0) 
            { 
                String err = "Problem creating CCLOG proxy\n\tLogger Name: " + loggerName + "\n\tComponent Name: " + componentName +
                      "\n\tDescription: " + description + "\n\tLevel: " + level;
            	BadParamException ex = new BadParamException(err);
            	LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, err);
            	throw ex;  
            }
           
        // don't recreate existing proxies
        if (!proxyExists(loggerName)) {
            ProxyTraceLoggerType proxyLoggerType = new ProxyTraceLoggerType(componentName, description, loggerName, proxyClass, level);          
            proxyLoggers.add(proxyLoggerType);
        } else {
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, "Duplicate proxy logger (normal): " + loggerStr);
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
    }
    
    /**
     * Linear scan using equals on getLoggerName; null entries are skipped and a null name gives
     * false.
     */
    private static boolean proxyExists(String loggerName) {
    /**
     * Returns true if the given proxy logger name is already defined in the proxyLoggers list
     **/ 
        final String methName = "proxyExists";
        boolean exists = false;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, className, methName, loggerName);
        if (loggerName != null) {
            int max_index = proxyLoggers.size();
            for (int index=0; index < max_index; index++){ 
                ProxyTraceLoggerType proxy = (ProxyTraceLoggerType)proxyLoggers.get(index);
                if (proxy != null && 
                    proxy.getLoggerName().equals(loggerName)) {
                    exists = true;
                    break;
                }
            }
        }
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, exists);
        return exists;
    }
    
    /**
     * Follows a fixed sequence with LOGGER: send GETLoggers, read the echoed verb line, read a
     * decimal count line, then read exactly that many logger lines. Every return after the
     * connection is created calls term first, and each failure returns an empty array.
     */
    private static  String[] getLoggers() { 
        // requests list of loggers from Z/OS LOGGER utility component
        
        final String methName = "getLoggers";
        StringBuffer sb = new StringBuffer();
        String num_loggers_str = null;
        int    num_loggers = -1;
        int    cur = -1;
        String loggerStr = null;
        String verb = null; 
        
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
        if (!isZOS) {
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, className, methName, "Not running on z/OS - cannot get logger info");
            return new String[]{};	
        }

        // connect to LOGGER API
        LOGGERconnection loggerConn = new LOGGERconnection();

        
        //Send request to get loggers
        try {
            // Init, send and the first read share one try, so a failure at any of them is reported
            // as a connect error.
            loggerConn.init();
            loggerConn.send_data(GETLOGGERS);
            verb = loggerConn.readLine();
        } catch (Exception ex) {
            LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, className, methName, "CS390_LOGGER_CONNECT_ERROR", "GET", "10060016");
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, "Failed to send: GETLoggers command");
            loggerConn.term();
            return new String[]{};
        }
        
         //receive response 
        try  {
            // A first line other than the bare verb is a protocol error; nothing more is read.
            if (!GETLOGGERSverb.equals(verb)) {
                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, className, methName, "MON_INTERNAL_ERROR", "10060018");
                LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN, className, methName, "An internal error has occurred... Expected GETLoggers but received "+verb);
                loggerConn.term();
                return new String[]{};
            }
            num_loggers_str = loggerConn.readLine();
            // A non-numeric count throws NumberFormatException, caught below, and the trace then
            // shows num_loggers as -1.
            num_loggers = Integer.parseInt(num_loggers_str);
            
        } catch (Exception ex) {
            // Failed to get number of loggers. Log failure and return
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, "Failed to convert number of loggers string ("+num_loggers_str+") to integer ("+num_loggers+"). verb="+verb);
            loggerConn.term();
            return new String[]{};
        }
           
        // all loggers will be stored in an array and returned to caller
        String loggerArray[] = new String[num_loggers]; 

        try {
            for (cur=0; cur<num_loggers; cur++) {
                loggerStr = loggerConn.readLine();
                loggerArray[cur] = loggerStr;
            }
        } catch (Exception ex) {
            // Failed to read response to GET command. Log failure and return
            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, "Failed to read response to GETLoggers command. \n\tnum_loggers: "+num_loggers+"\n\tcur: "+cur+"\tloggerStr: "+loggerStr+"\n\tloggerArray:"+loggerArray);
            loggerConn.term();
            return new String[]{};
        }
        
        // Done, close connection to LOGGER
        loggerConn.term();
        
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, loggerArray);
        return loggerArray;
    }
    
    /**
     * Builds a SETLoggers command for one logger and passes it to setLoggers, which fills in the
     * length and sends it. The command is the verb line, a "0000" length placeholder line, a pair
     * count of 1, then name=LEVEL using level.getName().
     */
    public static void setLogger(String loggerName, Level level) {
    /**
     * SETLoggers command used to set the loglevel of loggers.
     * SETLoggers command is sent to LOGGER to allow it to turn on/off logging in Z/OS components
     *
     * Sample command:
     * SETLoggers\n0052\n1\ncom.tivoli.message.base.ra4=ERROR\n
     **/
        final String methName = "setLogger";
        StringBuffer sb = new StringBuffer(1024);

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, loggerName, level);
       
        if (!isZOS)  {
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, className, methName, "Not initialized - cannot set logger info");
            return;
        }
           
        // Skipped while createProxyLoggers reads LOGGER's list, so any level set during that time
        // is not sent back to LOGGER.
        if (!creatingProxies) {
            sb.append(SETLOGGERS)
            .append("0000" + "\n")
            ;
                    //mark this spot  so we can come back and insert the length of this command
            int headerLen = sb.toString().length(); // length of header (including length field)
            sb.append("1\n")  // only one logger name-level pair per command 
              .append(loggerName)
              .append("=")
              .append(level.getName())
              .append("\n")
              ;
              
            setLoggers(sb, headerLen); // sends SETLoggers command
         }    
         LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
    }
    
    /**
     * Writes the total command length into the placeholder, then opens a new connection, sends the
     * command, reads the echoed verb and a result line, and closes it. Failures are logged and
     * never thrown to the caller.
     */
    private static void setLoggers(StringBuffer sb, int headerLen) {
    /**
     * Sends a SETLoggers command to the Z/OS LOGGER utility component
     **/

		final String methName = "setLoggers";
		LOGGERconnection loggerConn = new LOGGERconnection();
        String verb = null;  // verb returned by LOGGER
        String resultStr = null;  // result returned from LOGGER

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName, sb);

        // Insert COMMAND length into command, ensuring it does not exceed maximum length of 9999 bytes
        
        String sb_size = new Integer(sb.length()).toString();
        // The length field holds four digits, so a command of 10000 characters or more is logged
        // and dropped without connecting.
        if (sb_size.length() > 4) {
            LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, className, methName, "MON_INTERNAL_ERROR", "10060012");
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, "SETLoggers command exceeds maximum length of 9999. Size="+sb_size+" command="+sb.toString());
            return;
        }
        // headerLen-1 is the index of the newline after the placeholder, so the digits overwrite
        // the right end of "0000" and leading zeros stay. Example: the header is 16 long; a
        // 27-character name with level ERROR makes 16+2+27+1+5+1=52, so "0000" becomes "0052" and
        // the length is unchanged.
        sb.replace(headerLen-1-sb_size.length(), headerLen-1, sb_size);  

        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, className, methName, "Ready to send command: "+sb.toString());
        
            
		//Send request
		try {
			loggerConn.init();
			loggerConn.send_data(sb.toString());
			verb = loggerConn.readLine();
		} catch (Exception ex) {
			LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, className, methName, "CS390_LOGGER_CONNECT_ERROR", "SET", "10060017");
			LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, "Failed to send command: "+sb.toString());
			loggerConn.term();
			return;
		}
        
        //receive response 
             try {
                // A wrong verb is only logged; the result line is still read and checked below.
                if (!SETLOGGERSverb.equals(verb)) {
                    LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, className, methName, "MON_INTERNAL_ERROR", "10060019");
                    LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN, className, methName, "An internal error has occurred... Expected SETLoggers but received "+verb);
                }
                resultStr = loggerConn.readLine();
                
             } catch (Exception ex) {
                // Failed to read result. Log failure and return
                LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, ex, "Failed to read result for command: "+sb.toString());
        			loggerConn.term();
                return;
        	}
        	
    		 // Done, close connection to LOGGER
        	loggerConn.term();
        
            // The connection is already closed here; the result only decides which trace text is
            // written.
            if (SETLOGGERSgood.equals(resultStr)) {
            	LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, className, methName, "Logging level(s) set successfully. Command: "+sb.toString());
            } else if (SETLOGGERSfail.equals(resultStr)) {
                LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, "Failed to set loggers. Command: "+sb.toString());
            } else {
                LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, className, methName, "Result ("+resultStr+") not valid for command: "+sb.toString());
            } 
			LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, className, methName);
    }
	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, which a static field
	 * initializer such as className's is allowed to throw.
	 */
	static Class sloadClass( String className )
    {
	  try { return Class.forName( className ); }
	  catch ( ClassNotFoundException e )
	    { throw new NoClassDefFoundError(e.getMessage() ); }
    }
}
