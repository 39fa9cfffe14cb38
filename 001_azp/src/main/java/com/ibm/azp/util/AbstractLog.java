package com.ibm.azp.util;

import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;
import com.ibm.log.LevelLoggerSupport;
import com.ibm.log.PDLogger;
import com.ibm.log.mgr.DataStoreSupport;
import com.ibm.log.mgr.LogManager;
import com.ibm.log.mgr.PropertyDataStore;
import com.ibm.log.mgr.PropertyFileDataStore;
import com.ibm.log.util.LogException;
import com.ibm.log.util.LogUtil;
import com.ibm.tivoli.svc.commondir.CommonDirNotDefinedException;
import com.ibm.tivoli.svc.commondir.CommonDirUtil;
import com.ibm.tivoli.svc.commondir.MissingWin32libTCDException;
import com.ibm.tivoli.svc.commondir.UnableToCreateDirException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Abstract Logging class whose abstract methods 
 * are implemented to use Tivoli Logging Services.  This
 * class should be subclassed to provide an object context,
 * and set the productCode.
 */
public abstract class AbstractLog implements ILog
{
    /**
     * Public, so subclasses and callers can embed or print the notice.
     */
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft" +
    	"\n5724-C04" + 
    	"\n(C) Copyright Examplesoft Corp. 2003.  All Rights Reserved." +
    	"\n\nUS Government Users Restricted Rights - Use, duplication or" +
    	"\ndisclosure restricted by GSA ADP Schedule Contract with" +
    	"\nExamplesoft Corp." + 
    	"\n\n";
    	
    public static final String TRACE_FILE_LISTENER = "file";
    /**
     * Built once at class load. If server.root is unset, the prefix becomes the text "null".
     */
    public static final String DEFAULT_PROPERTIES_DIR =
            System.getProperty("server.root") + File.separator + "properties";

    private PDLogger traceLogger = null;
    private PDLogger msgLogger = null;
    /**
     * These three statics are shared by every subclass instance. They are filled without
     * synchronization, so the first construction should happen on a single thread.
     */
    private static Map levelLookup = null;
    private static LogManager logMgr = null;
    /**
     * Records each properties file already merged, so a later instance built with the same file
     * reuses logMgr instead of merging the file again.
     */
    private static Set loadedPropertyFiles = new HashSet();

    /**
     * Creates a new log object.
     * 
     * @param componentName     The component name for which this log
     *                          object is created.
     * @param loader            Class loader used to locate the message
     *                          file and to list package versions.
     *                          May be null.
     * @param propertiesFile    A bootstrap logging properties file.
     *                          If null, the default properties file
     *                          is used.
     * @param logDir            Logging directory. The logging directory
     *                          defined in the properties file is ignored.
     *                          If null, the log directory from the
     *                          properties file is used.
     */
    public AbstractLog(String componentName, ClassLoader loader,
            String propertiesFile, String logDir)
    {
        // The log manager has to exist before the two getLogger calls below. Otherwise both
        // loggers stay null and every trace and message call turns into a no-op.
        if (propertiesFile != null)
            getLogManager(propertiesFile, logDir);
        else {
            getLogManager();
        }
        // Logger names take the form <productCode>.trc.<component> and
        // <productCode>.msg.<component>. For example, code "AZP" and component "portlet" give
        // "AZP.trc.portlet".
        traceLogger = getLogger(getProductCode() + ".trc." + componentName);
        msgLogger = getLogger(getProductCode() + ".msg." + componentName);
        // With no loader, the message-file class loader is not set and no package version file is
        // written.
        if (loader != null) {
            setClassLoaderForMsgLogger(loader);
            dumpPackageVersions(componentName, loader);
        }

        // Filled once by the first instance and then shared. It must be ready before any trace or
        // message call, because getLevel reads it without a null check.
        if (levelLookup == null) {
            levelLookup = new HashMap();
            levelLookup.put("FATAL", Level.FATAL);
            levelLookup.put("ERROR", Level.ERROR);
            levelLookup.put("WARN", Level.WARN);
            levelLookup.put("INFO", Level.INFO);
            levelLookup.put("DEBUG_MIN", Level.DEBUG_MIN);
            levelLookup.put("DEBUG_MID", Level.DEBUG_MID);
            levelLookup.put("DEBUG_MAX", Level.DEBUG_MAX);
        }
    }

    /**
     * Must not depend on subclass fields set in the subclass constructor, because this constructor
     * calls it before those fields are assigned.
     */
    abstract protected String getProductCode();
    
    /**
     * Subclasses may override this method to return a
     * different properties file name.
     */
    protected String getDefaultPropertiesFileName() {
        return  getProductCode() + "_logging.properties";
    }

    private String getDefaultLogDir()
    {
        String logDir;
        // A "/" separator is taken to mean a Unix-like system, so the path becomes
        // /opt/Tivoli/<code>/logs. Any other separator gives C:\Tivoli\<code>\logs.
        if (File.separator.equals("/"))
            logDir = File.separator + "opt" + File.separator + 
                "Tivoli" + File.separator + getProductCode() + File.separator + "logs";
        else {
            logDir = "C:" + File.separator + 
                "Tivoli" + File.separator + getProductCode() + File.separator + "logs";
        }
        return logDir;
    }
    
    private String getDefaultPropertiesFile() {
        return DEFAULT_PROPERTIES_DIR + File.separator + getDefaultPropertiesFileName();
    }
    
    private String getWasRootDir(){
    	
    	String wasRootDir = "";
    	String wasRoot = System.getProperty("server.root");
    	if (wasRoot != null)
    	{
    		// Backslashes become forward slashes before the value is substituted into the
    		// properties. On Windows, for example, C:\was gives C:/was.
    		wasRootDir = wasRoot.replace('\\', '/');
    	}
    	
    	return wasRootDir;
    }
    
    private void setClassLoaderForMsgLogger(ClassLoader loader) {
        // msgLogger is null when the log manager failed to load. In that case the class loader
        // cannot be attached.
        if (msgLogger != null) {
            String messageFileName =
                    (String)msgLogger.getConfig().getProperty("messageFile");
            if (messageFileName != null && messageFileName.length() > 0)
                 LogUtil.setClassLoaderForResource(loader, messageFileName);
            else
               System.out.println("AZPLOG005E No messageFile set for logger: " +
                    msgLogger);
        }
    }

    /**
     * Initializes and gets a log manager with merged properties
     * from the default properties file.
     * 
     * @return A log manager initialized with the default
     *         properties. 
     */
    private LogManager getLogManager()
    {
        // The default file is merged only once per JVM. The name is added to the set even after a
        // failed load, so a bad file is never retried.
        if (logMgr == null ||
                !loadedPropertyFiles.contains(getDefaultPropertiesFile())) {
            try {
                PropertyDataStore bootstrapProperties =
                    new PropertyFileDataStore(getDefaultPropertiesFile());
                // Each placeholder has to be substituted before the merge, or the logging
                // configuration would keep the raw token text.
                bootstrapProperties.substitute("TIVOLI_COMMON_DIR", getCommonDir());
                bootstrapProperties.substitute("TIVOLI_PRODUCT_CODE", getProductCode());
                bootstrapProperties.substitute("WAS_ROOT", getWasRootDir());
                logMgr = LogManager.getManagerWithMergedDataStore(
                    bootstrapProperties, true);
            } catch (IOException e) {
                System.err.println("AZPLOG001E Cannot find logging " +
                    "properties file: " + getDefaultPropertiesFile());
                e.printStackTrace();
            } catch (LogException e) {
                System.err.println("AZPLOG002E Invalid entry in properties file: " + getDefaultPropertiesFile());
                e.printStackTrace();
            }
            catch (Exception e) {
                System.err.println("AZPLOG006E Exception thrown loading properties file: " + getDefaultPropertiesFile());
                e.printStackTrace();
            }
            // Runs even after a caught failure, so a broken file is not reloaded and logMgr may
            // stay null.
            loadedPropertyFiles.add(getDefaultPropertiesFile());
        }
        return logMgr;
    }

    /**
     * Initializes and gets a log manager with merged properties.
     * 
     * @param propertiesFile    bootstrap properties.
     * @param logDir            Logging directory. The logging directory
     *                          defined in the properties file is ignored.
     *                          If null, the log directory from the
     *                          properties file is used.
     * @return A log manager initialized with the properties
     *         with the logging directory as requested. 
     */
    private LogManager getLogManager(String propertiesFile, String logDir)
    {
        // Unlike the no-argument form, this reads the file with PropertyDataStore and not
        // PropertyFileDataStore.
        if (logMgr == null || !loadedPropertyFiles.contains(propertiesFile)) {
            try {
                PropertyDataStore bootstrapProperties =
                    new PropertyDataStore(propertiesFile);
                bootstrapProperties.substitute("TIVOLI_COMMON_DIR", getCommonDir());
                bootstrapProperties.substitute("TIVOLI_PRODUCT_CODE", getProductCode());
                bootstrapProperties.substitute("WAS_ROOT", getWasRootDir());
                logMgr = LogManager.getManagerWithMergedDataStore(
                    bootstrapProperties, true);
                // Overrides fileDir on the <productCode>.file listener config, but only after the
                // merge call has already run.
                if (logDir != null) {
                    Properties fileTraceProps =
                            (Properties)((DataStoreSupport)bootstrapProperties).getConfig(
                                getProductCode() + "." + TRACE_FILE_LISTENER);
                    fileTraceProps.setProperty("fileDir", logDir);
                }
            } catch (IOException e) {
                System.err.println("AZPLOG003E Cannot find logging " +
                    "properties file: " + propertiesFile);
                e.printStackTrace();
            } catch (LogException e) {
                System.err.println("AZPLOG004E Invalid entry in properties file: " + propertiesFile);
                e.printStackTrace();
            }
            catch (Exception e) {
                System.err.println("AZPLOG006E Exception thrown loading properties file: " + propertiesFile);
                e.printStackTrace();
            }
            // Recorded even if loading failed, so the same file is never tried again.
            loadedPropertyFiles.add(propertiesFile);
        }
        return logMgr;
    }
    
    private PDLogger getLogger(String loggerName)
    {
       	PDLogger logger = null;
		// Returns null when no manager was ever created. Every public logging method checks for
		// that null.
		if (logMgr != null) {
            logger = (PDLogger) logMgr.getLogger(loggerName);
		}
		
        return logger;
    }
    
    private Level getLevel(String levelName)
    {
        // An unknown or null level name falls back to DEBUG_MAX instead of failing.
        Level level = (Level)levelLookup.get(levelName);
        if (level == null)
            level = (Level)levelLookup.get("DEBUG_MAX");
        return level;
    }

    private String getCommonDir(){

        String commonDir = null;
        try		
        {
            // If no common dir is already defined, define the default common dir.
    		if(!CommonDirUtil.isCommonDirDefined())
    		{
                File commonDirFile = CommonDirUtil.getDefaultCommonDir();
                try {
                    if (!CommonDirUtil.defineCommonDir(commonDirFile)) {
                        System.out.println(
                                "AZPLOG006E Failed to define common dir to: " + commonDirFile);
                    }
                } catch (IOException e) {
                    System.out.println("AZPLOG007E Exception when defining common dir: " + e);
                } catch (UnableToCreateDirException e) {
                    System.out.println("AZPLOG008E Exception when defining common dir: " + e);
                }
            }
		} catch (com.ibm.tivoli.svc.commondir.MissingWin32libTCDException e) {
        }

		try {		    
            commonDir = CommonDirUtil.getCommonDir().getPath();
		} catch (IOException e) {
            System.out.println("AZPLOG009E Exception when defining common dir: " + e);
        } catch (CommonDirNotDefinedException e) {
            System.out.println("AZPLOG010E Exception when defining common dir: " + e);
        } catch (UnableToCreateDirException e) {
            System.out.println("AZPLOG011E Exception when defining common dir: " + e);
        } catch (com.ibm.tivoli.svc.commondir.MissingWin32libTCDException e) {
            System.out.println("AZPLOG012E Exception when defining common dir: " + e);
        }
        
        // Falls back to the same path as getDefaultLogDir when the common dir cannot be read, so
        // the substitution always gets a non-null value.
        if (commonDir == null) {
            if (File.separator.equals("/"))
                commonDir = File.separator + "opt" + File.separator + 
                    "Tivoli" + File.separator + getProductCode() + File.separator + "logs";
            else {
                commonDir = "C:" + File.separator + 
                    "Tivoli" + File.separator + getProductCode() + File.separator + "logs";
            }
        }
        // The result always uses forward slashes so that it fits the property substitution.
        return commonDir.replace('\\', '/');
    }
    
   	public void dumpPackageVersions(String componentName, ClassLoader loader)
   	{
   	    IPackageUtil packageUtil = null;
   	    
   	    try {
            // Loaded by name through the caller's loader, so the package list reflects that
            // loader. Any loading failure skips the dump without raising.
            Class packageUtilClass = loader.loadClass("com.ibm.azp.util.PackageUtil");
            packageUtil = (IPackageUtil)packageUtilClass.newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("AZPLOG015E ClassNotFoundException when loading com.ibm.azp.util.PackageUtil:" + e);
        } catch (InstantiationException e) {
            System.out.println("AZPLOG016E InstantiationException when loading com.ibm.azp.util.PackageUtil:" + e);
        } catch (IllegalAccessException e) {
            System.out.println("AZPLOG017E IllegalAccessException when loading com.ibm.azp.util.PackageUtil:" + e);
        }
        if (packageUtil == null) {
            return;
        }
   	    
  		Package packages[] = packageUtil.getPackages();
   		
   	    // Written to <commonDir>/<productCode>/logs/<component>.packageVersions.xml. mkdirs
   	    // creates any missing parent directories.
   	    String logDirPathName = getCommonDir() + File.separator +
   	        getProductCode() + File.separator + "logs";

   	    File logDir = new File(logDirPathName);
   	    logDir.mkdirs();
   	    File outFile =  new File(logDir.getPath() + File.separator + componentName + ".packageVersions.xml");
   	    try {
            // A failure here is only reported. The FileOutputStream below creates or truncates the
            // file anyway.
            outFile.createNewFile();
        } catch (IOException e) {
            System.out.println("AZPLOG013E IOException when creating packageVersions:" + e);
        }
        PrintWriter out = null;
        try {
            out = new PrintWriter(
                    new BufferedOutputStream(
                        new FileOutputStream(outFile)));
        } catch (FileNotFoundException e) {
            System.out.println("AZPLOG014E FileNotFoundException when opening packageVersions:"  + e);
        }
        if (out == null) {
            return;
        }
            
   	    // Values are written unescaped, so a name containing < or & produces XML that is not
   	    // well-formed.
   	    out.println("<component>");
        out.println("<component-name>" + componentName + "</component-name>");
        out.println("<classpath>" + loader + "</classpath>");
   		for (int i = 0; i < packages.length; i++){
   		    out.println("<package>");
   		    out.println("<package-name>" + packages[i].getName() + "</package-name>");
            
            // To reduce unnecessary outputs, print the package spec version
            // data only when it is available.
   		    
   		    if (packages[i].getSpecificationTitle() != null || 
   		        packages[i].getSpecificationVersion() != null || 
   		        packages[i].getSpecificationVendor() != null) {
   		    
   		   	    out.println("<package-spec>");
   		   	    	out.println("<package-spec-title>" + packages[i].getSpecificationTitle() + 
   		   	    									"</package-spec-title>");
   		   	        out.println("<package-spec-version>" + packages[i].getSpecificationVersion() + 
										"</package-spec-version>");
   		        	out.println("<package-spec-vendor>" + packages[i].getSpecificationVendor() + 
										"</package-spec-vendor>");
   		   		out.println("</package-spec>");
            }

            if (packages[i].getImplementationTitle() != null ||
                packages[i].getImplementationVersion() != null ||
                packages[i].getImplementationVendor() != null) {
   		        
   		   	    out.println("<package-impl>");
   		   	    	out.println("<package-impl-title>" + packages[i].getImplementationTitle() + 
   		   	    									"</package-impl-title>");
   		   	        out.println("<package-impl-version>" + packages[i].getImplementationVersion() +
											"</package-impl-version>");
   		        	out.println("<package-impl-vendor>" + packages[i].getImplementationVendor() + 
											"</package-impl-vendor>");
   		   		out.println("</package-impl>");
   		   }	        
   			
   		    out.println("</package>");
   		}
   		out.println("</component>");
   		// The writer is not closed in a finally block, so an exception inside the loop leaves the
   		// file open.
   		out.flush();
   		out.close();
   	    
	}

    /**
     * Log tracer text.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param text      textual string 
     */
    public void traceText(String level,
            Object source,
            String methodName,
            String text)
    {
        // When traceLogger is null, all trace methods silently drop the entry.
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).text(
                getLevel(level), source, methodName, text);
    }
    
    public void traceText(String level,
        Object source,
        String methodName,
        String text,
        Object arg0)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).text(
                getLevel(level), source, methodName, text, arg0);
    }
    
    public void traceText(String level,
        Object source,
        String methodName,
        String text,
        Object arg0,
        Object arg1)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).text(
                getLevel(level), source, methodName, text, arg0, arg1);
    }

    public void traceText(String level,
        Object source,
        String methodName,
        String text,
        Object[] params)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).text(
                getLevel(level), source, methodName, text, params);
    }

    /**
     * Log a method entry.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     */
    public void traceEntry(String level,
        Object source,
        String methodName)
        {
            if (traceLogger != null)
                ((CorporateLevelLogger)traceLogger).entry(
                    getLevel(level), source, methodName);
        }
    
    public void traceEntry(String level,
        Object source,
        String methodName,
        Object arg0)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).entry(
                getLevel(level), source, methodName, arg0);
    }
    
    public void traceEntry(String level,
        Object source,
        String methodName,
        Object arg0,
        Object arg1)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).entry(
                getLevel(level), source, methodName, arg0, arg1);
    }

    public void traceEntry(String level,
        Object source,
        String methodName,
        Object[] args)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).entry(
                getLevel(level), source, methodName, args);
    }

    /**
     * Log a method exit.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     */
    public void traceExit(String level,
        Object source,
        String methodName)
        {
            if (traceLogger != null)
                ((CorporateLevelLogger)traceLogger).exit(
                    getLevel(level), source, methodName);
        }

    /**
     * One overload per primitive return type, so the value reaches the logger without being boxed.
     */
    public void traceExit(String level,
        Object source,
        String methodName,
        byte returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        short returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        int returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        long returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        float returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        double returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        char returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        boolean returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    public void traceExit(String level,
        Object source,
        String methodName,
        Object returnVal)
    {
        if (traceLogger != null)
            ((CorporateLevelLogger)traceLogger).exit(
                getLevel(level), source, methodName, returnVal);
    }

    /**
     * Log a tracer exception.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param throwable A throwable exception. 
     *
     */
    public void traceException(String level,
        Object source,
        String methodName, Throwable throwable
    )
    {
        if (traceLogger != null)
            traceLogger.exception(getLevel(level),
                source, methodName, throwable);
    }

    /**
     * Log a tracer exception with a message.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param throwable A throwable exception.
     * @param message   The text logged with the exception.
     */
    public void traceException(String level,
        Object source,
        String methodName,
        Throwable throwable,
        String message)
        {
            if (traceLogger != null)
                traceLogger.exception(getLevel(level),
                    source, methodName, throwable, message);
        }

    /**
     * Log a message.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param msgKey    The message key. 
     */
	public void message(String level,
            Object source, String methodName,
            String msgKey)
    {
        // When msgLogger is null, all message methods silently drop the message.
        if (msgLogger != null)
           ((CorporateLevelLogger)msgLogger).message(
               getLevel(level), source, methodName, msgKey);
    }

    /**
     * Log a message.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param formatString The message format string, in the
     *                 form {0}, {1} for arguments. 
     * @param arg0    Value of first argument.
     */
    public void message(String level,
        Object source,
        String methodName,
        String formatString,
        Object arg0)
        {
            if (msgLogger != null)
                ((CorporateLevelLogger)msgLogger).message(
                    getLevel(level), source, methodName, formatString, arg0);
        }
    
    /**
     * Log a message.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param formatString The message format string, in the
     *                 form {0}, {1}, ... etc for arguments. 
     * @param args     Values of arguments in order.
     */
    public void message(String level,
        Object source,
        String methodName,
        String formatString,
        Object[] args)
        {
            if (msgLogger != null)
                ((CorporateLevelLogger)msgLogger).message(
                    getLevel(level), source, methodName, formatString, args);
        }

    /**
     * Log a message.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     * @param source    Object requesting log.  Can be null
     *                  to indicate a static method
     * @param methodName The method requesting log.
     * @param formatString The message format string, in the
     *                 form {0}, {1} for arguments. 
     * @param arg0    Value of first argument.
     * @param arg1    Value of second argument.
     */
    public void message(String level,
        Object source,
        String methodName,
        String formatString,
        Object arg0,
        Object arg1)
        {
            if (msgLogger != null)
                ((CorporateLevelLogger)msgLogger).message(
                    getLevel(level), source,
                    methodName, formatString, arg0, arg1);
        }
    
    /**
     * Test if the specified level is loggable for messages.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     */
    public boolean isMsgLoggable(String level) {
        // Like the logging methods, this checks for null, so it returns false
        // when the message logger failed to load.
        return msgLogger != null && ((LevelLoggerSupport)msgLogger).isLoggable(getLevel(level));
    }
    
    /**
     * Test if the specified level is loggable for traces.
     * @param level     One of the following:
     *                  FATAL, ERROR, WARN,INFO,
     *                  DEBUG_MIN, DEBUG_MID, DEBUG_MAX
     */
    public boolean isTraceLoggable(String level) {
        // Also checked, so it returns false when the trace logger is null.
        return traceLogger != null && ((LevelLoggerSupport)traceLogger).isLoggable(getLevel(level));
    }
}
