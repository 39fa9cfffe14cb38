package com.syrerio.itmnp.ui.gui.operator.panels.preferences;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

/**
 * This class is a utility class for
 * <code>FnpConsolePreferencesGUI</code> relates to console preferences.
 *
 */
public class FnpConsolePreferencesUtil
implements FnpOperatorConstants, RASITraceEvent, RASIMessageEvent {

// ***********************************************************************
// static constants
// ***********************************************************************

  public final static String COPYRIGHT = 
    "\n\nLicensed Materials - Property of IBM" + 
    "\n5698-FNP" +
    "\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n"; 

  /** Java class name. Used for RAS initialization */
  private final static String CLASSNAME = FnpConsolePreferencesUtil.class.getName();

  /** RAS manager instance. RAS services are accessed through the framework object */
  private final static Manager mgr = Manager.getManager();

  /** RAS message logger. Used for making NLS messages */
  private final static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
                                                                               "ITMNP",
                                                                               "ItmnpOperatorUI",
                                                                               CLASSNAME);

  /** RAS trace logger. Used for tracing */
  private final static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
                                                                            "ITMNP",
                                                                            "ItmnpOperatorUI",
                                                                            CLASSNAME);
			    
  /** RAS trace point id(s) */
  private final static String RasFnpConsolePreferencesUtil = "FnpConsolePreferencesUtil.java constructor";

// ***********************************************************************
// Public Methods
// ***********************************************************************

  /**
   * Constructor with logger.
   */
  public FnpConsolePreferencesUtil() {
	  	  
	  // Add the trace logger to the group used to configure tracing
	  // levels for all components in the group
	  mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		
	  // beginning of constructor
	  if ( trcLogger.isLoggable(32L) ) 
		  trcLogger.trace(32L, CLASSNAME, RasFnpConsolePreferencesUtil, ": the constructor");
		
  }


  /**
   * Static method to find the array index of the element that matches 
   * the passed parameter.
   * @param searchValue A <code>String</code> that needs to be found in 
   * the searchArray.
   * @param searchArray An array of <code>String</code>.    
   * @return An <code>int</code> that represents the index 
   * of the matched value, or -1 if none matches.
   */
  public static int findIndex(String searchValue, String[] searchArray) {
	  
	  // -1 is returned when nothing matches, including when the array is empty.
	  int answer = -1;
	  
	  // A null searchArray throws NullPointerException here.
	  int searchArrayLength = searchArray.length;
	  
	  for(int i = 0; i < searchArrayLength; i++) {
		  
		  // The equals call is made on searchValue, so a null searchValue throws. Null elements in
		  // the array are allowed and simply never match.
		  if(searchValue.equals(searchArray[i])) {
			  answer = i;
			  
			  // Stopping at the first match means duplicates resolve to the lowest index. For
			  // example, "b" in {"a","b","b"} gives 1.
			  break;
		  }
	  }
	  
	  return answer;
  }

  /**
   * Static method to find the array index of the element whose second
   * entry matches the passed parameter.
   * @param searchValue A <code>String</code> that needs to be found in 
   * the searchArray.
   * @param searchArray An array of <code>String[]</code>.    
   * @return An <code>int</code> that represents the index of the matched value,
   * or -1 if none matches.
   */
  public static int findIndex(String searchValue, String[][] searchArray) {
	  
	  // -1 is returned when no row matches, including when the array is empty.
	  int answer = -1;
	  
	  int searchArrayLength = searchArray.length;
	  
	  for(int i = 0; i < searchArrayLength; i++) {
		  
		  // Only column 1 of each row is compared. Every row must have at least two entries or an
		  // ArrayIndexOutOfBoundsException is thrown. A null searchValue throws here.
		  if(searchValue.equals(searchArray[i][1])) {
			  answer = i;
			  
			  // The first matching row wins. For example, "x" in {{"p","x"},{"q","x"}} gives 0.
			  break;
		  }
	  }
	  
	  return answer;
  }

}
