package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.OutOfMemoryException;

/**
 * Class to handle the interface to the Common Classes logging
 * infrastructure.
 */
 public abstract class NativeLogger 
 {

  private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";



 /**
  * Set the log level of the CC logger named by ccLoggerName.
  * <p>
  * Sub-class MUST override this method.
  *
  */
 public static void setLoggerLevel(String ccLoggerName, Level level)
 {
  // Static methods are not overridden, so this call always throws unless callers reach a hiding
  // method through a subclass name.
  throw new IllegalArgumentException("Sub-class MUST override this method.");
 }


 
 /**
  * Return the loggers in the common classes.
  * <p>
  * Sub-class MUST override this method.
  *
  */
 public static String getCommonCclogLoggers()
 {
  // Static like setLoggerLevel, so calling it through this class always throws; no list of loggers
  // is ever returned here.
  throw new IllegalArgumentException("Sub-class MUST override this method.");
 }

 
 
 
 /**
  * Implemented in native code; neither native method is called from the Java code in this class.
  */
 private native static String getCommonLoggers()
  throws IllegalArgumentException, OutOfMemoryException;



 private native static void setLogLevel(String loggerName, String levelName)
  throws IllegalArgumentException, OutOfMemoryException;



} // end class NativeLogger
