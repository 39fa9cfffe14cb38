package com.syrerio.itmnp.monitor.icmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.exception.OutOfMemoryException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.NativeLogger;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
 * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
 * USE DIRECTLY!</em></strong>
 * <p>
 * This class provides access to the ICMP JNI code.  The primary methods
 * to use are ping and traceroute.
 */
public class ICMP extends NativeLogger {
    
    private static final String COPYRIGHT =
            "Acme Confidential - OCO Source Materials\n"+
            "5698-FNP (C) Copyright Acme Corp. 2004\n"+
            "The source code for this program is not published or otherwise\n"+
            "divested of its trade secrets, irrespective of what has been\n"+
            "deposited with the U.S. Copyright Office.\n";

    /**
     * Set only after the native init call returns without throwing. setLoggerLevel and
     * getCommonCclogLoggers do nothing while it is false.
     */
    private static boolean LIBICMP_SUCCESSFULLY_INITIALIZED = false;
    /**
     * Set only once System.loadLibrary succeeds, and only on z/OS. On every other OS it stays
     * false, so init skips the native call. ping and traceroute do not check this flag, so calling
     * them without the library loaded ends in an UnsatisfiedLinkError.
     */
    private static boolean LIBICMP_SUCCESSFULLY_LOADED = false;
    
    static {
        String libName = null;
        
        // Load the version of the icmp lib that corresponds to the bit mode
        // of the Java VM in use.  This is done only on z/OS.
        if ("z/OS".equals(System.getProperty("os.name"))) {
            try {
                // When com.ibm.vm.bitmode is absent, the default "32" selects the 32-bit library.
                // Any value other than "32" selects icmp_64.
                if ("32".equals(System.getProperty("com.ibm.vm.bitmode", "32"))) {
                    libName = "icmp";
                } else {
                    libName = "icmp_64";
                }
                
                // This runs once, when the class is initialized. A failure here is never retried
                // for the life of the class loader.
                System.loadLibrary(libName);
                LIBICMP_SUCCESSFULLY_LOADED = true;
            } catch (Exception ex) {
                // This will prevent any further calls to the jni code.
                // Callers of methods that call the jni code must check for
                // the LIBICMP_SUCCESSFULLY_LOADED flag.
            } catch (UnsatisfiedLinkError err) {
                // Library not available; LIBICMP_SUCCESSFULLY_LOADED stays false.
            }
        }
    }
    
    /********************************************************************************/
    /*                      Defined methods in libicmp.so                           */
    /********************************************************************************/
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method initializes the CClog logging for the JNI code.
     * 
     * @param installDir the installation directory.
     * @param propFile the logging property file.
     * @param loggerComponentName the name of the component created by this
     * method for logging purposes while in the JNI code.
     * @param component the component name used for finding the logging
     * properties to be used for logging in the JNI code.
     * @param desc the description of the component.
     * @throws InitializationException thrown if there is any problem initializing
     * the logging in the JNI code.
     */
    private static native void init(String installDir,
                                    String propFile,
                                    String loggerComponentName,
                                    String component,
                                    String desc) throws InitializationException;
    
    
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method does the ping (sends ICMP echo datagrams).
     * 
     * @param resourceName the name of the host to be pinged.
     * @param numPings the total number of pings to send to the resource.
     * @param requestTimeout the timeout for a ping request.
     * @param payloadSize the size of the data to be included in each
     * ping that is sent to the resource.
     * @param ttl the number of hops the ping packets will be allowed to go from
     * source to destination.
     * @param resolveNames flag to indicate whether the IP addresses (as
     * returned in TimingData.host) should be resolved into hostnames.
     * @param resourceId the ID of the resource that this ping is being
     * sent for.
     * @return the TimingData object containing information about the ping
     * response.
     */
    public static native TimingData ping(String resourceName,
                                         int numPings,
                                         int requestTimeout,
                                         int payloadSize,
                                         int ttl,
                                         boolean resolveNames,
                                         int resourceId)
            throws SocketException,
                   UnknownHostException,
                   IllegalArgumentException,
                   OutOfMemoryException;

    
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method does the trace-route (which is commonly shortened
     * to traceroute).
     * 
     * @param resourceName the name of the host to be trace-routed.
     * @param maxHops the maximum number of hops (routers) out to allow
     * the packets to go.
     * @param resolveNames flag to indicate whether the IP addresses (as
     * returned in TimingData.host) should be resolved into hostnames.
     * @param resourceId the ID of the resource that this traceroute is
     * being sent for.
     * @return the array of TimingData objects - one for each hop along
     * the path to the remote host.
     */
    public static native TimingData[] traceroute(String resourceName,
                                                 int maxHops,
                                                 boolean resolveNames,
                                                 int resourceId)
            throws SocketException,
                   UnknownHostException,
                   IllegalArgumentException,
                   OutOfMemoryException;


    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method retrieves the names of the loggers which are registered in
     * common.
     * 
     * @return common loggers names made of String.
     */
    private static native String getCommonLoggers() throws OutOfMemoryException;
  

    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * Sets the cc_log logging level of a logger.
     * 
     * @param logName is the name of Logger.
     * @param change is a new logging level for the logger.
     */
    private static native void setLogLevel(String logName, String change)
                throws IllegalArgumentException, OutOfMemoryException;
  
    
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method shuts down the logging services of the libicmp library.
     * 
     */
    private static native void shutdown();


    /********************************************************************************/
    /*                              Library access methods                          */
    /********************************************************************************/
    /**
     * You are not permitted to create an instance of this class.
     */
    private ICMP() {}
    
    
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method initializes the CClog logging for the JNI code.
     */
    public static void init() {
        String methName = "init";
        // This assigns icmpClass lazily on first use. setLoggerLevel and getCommonCclogLoggers
        // call icmpClass.getName() without a null check. That is sound only because their
        // INITIALIZED guard becomes true only after this line has run.
        Class objClass = (icmpClass == null) ? (icmpClass = loadClass("com.syrerio.itmnp.monitor.icmp.ICMP")) : icmpClass;
        final String ICMP_IDENTIFIER = ".icmp";
        
        LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, objClass.getName(), methName);
        
        // Without the library loaded, this method only logs entry and exit, and
        // LIBICMP_SUCCESSFULLY_INITIALIZED stays false.
        if (LIBICMP_SUCCESSFULLY_LOADED) {
            String installDir = ITMNPMonitor.getProperty("InstallDir");
            String propFile = ITMNPMonitor.getProperty("PropertyFile");

            // Dropping the leading dot yields "icmp" as the logger component name.
            String loggerComponentName = ICMP_IDENTIFIER.substring(1);
            String component = TraceLoggerTypes.ICMP_TRC.getComponentName();
            String desc = "Logger for "+ TraceLoggerTypes.ICMP_TRC.getComponentName();

            try {
                LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, objClass.getName(), methName,
                        "Args to libicmp: \n\tinstallDir: "+installDir+
                        "\n\tpropFile: "+propFile+
                        "\n\tloggerComponentName: "+loggerComponentName+
                        "\n\tcomponent: "+component+
                        "\n\tdesc: "+desc);
                
                // The property values go to the native code as returned, including null when a
                // property is unset.
                init(installDir,
                     propFile,
                     loggerComponentName,
                     component,
                     desc);
                
                // Any exception from the native init leaves the flag false. The later logging
                // methods then stay disabled.
                LIBICMP_SUCCESSFULLY_INITIALIZED = true;
            } catch (Exception ex) {
                // The failure is logged and swallowed, so callers of init cannot tell whether
                // initialization succeeded other than through the later methods doing nothing.
                LogUtil.exception(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, objClass.getName(), methName, ex,
                        "Message: "+ex.getMessage());
            }
        }
        
        LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, objClass.getName(), methName);
    }
    

    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * Set the cc_log logging level of a logger in the JNI code.
     * 
     * @param ccLoggerName is the name of Logger.
     * @param level is a new logging level for the logger.
     */
    public static void setLoggerLevel(String ccLoggerName, Level level) {
        String methName = "setLoggerLevel";
        
        // The entry and exit trace is also skipped when not initialized, so nothing at all is
        // logged in that case.
        if (LIBICMP_SUCCESSFULLY_INITIALIZED) {
            LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, icmpClass.getName(), methName, ccLoggerName, level);
            try {
                // A null level throws a NullPointerException here. It is caught below and logged
                // like any native failure, which is why the message checks level for null.
                setLogLevel(ccLoggerName, level.getName());
            } catch (Exception ex) {
                LogUtil.text(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MIN, icmpClass.getName(), methName,
                        "Unable to change logging level for ICMP JNI code:\n\tccLoggerName: "+ccLoggerName+
                        "\n\tlevel: "+((level != null) ? level.getName() : null));
            }
            LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, icmpClass.getName(), methName);
        }
    }
  

    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This method retrieves cc_log loggers which are registered in common.
     * 
     * @return common cc_log loggers made of String, or null if unavailable.
     */
    public static String getCommonCclogLoggers() {
        
        String methName = "getCommonCclogLoggers";
        String commonLoggers = null;
        
        // When not initialized, this returns null without calling the native code.
        if (LIBICMP_SUCCESSFULLY_INITIALIZED) {
            LogUtil.entry(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, icmpClass.getName(), methName);
            try {
                // On failure commonLoggers stays null, so null means either "not initialized" or
                // "native call failed".
                commonLoggers = getCommonLoggers();
            } catch (Exception ex) {
                LogUtil.exception(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN, icmpClass.getName(), methName, ex,
                        "Failed to get common logger string");
            }
            LogUtil.exit(TraceLoggerTypes.ICMP_TRC, Level.DEBUG_MAX, icmpClass.getName(), methName, commonLoggers);
      }
      
      // This may be null, so callers must handle it.
      return commonLoggers;
  }

    
    /**
     * <strong><em>NOT API - FOR ITM NETWORK PWH MONITORING INTERNAL USE ONLY.
     * THE METHODS IN THIS CLASS ARE SUBJECT TO CHANGE WITHOUT NOTICE!  DO NOT
     * USE DIRECTLY!</em></strong>
     * <p>
     * This is a convenience method for loading classes.  If the name provided
     * is the name of a legitimate Class, then the Class will be returned from
     * this method.  If not, a ClassNotFoundException will be re-thrown as
     * a NoClassDefFoundError with the message from the ClassNotFoundException.
     * 
     * @param className the name of the class to be loaded.
     * @return the Class that was loaded if the name given was a legitimate
     * class.
     */
    static Class loadClass(String className) {
        // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps
        // only the message, not the cause. This lets the call sit inside a field-initializing
        // expression.
        try { return Class.forName(className); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
    
    
    // Maintain a reference to the loaded Class
    static Class icmpClass;

}
