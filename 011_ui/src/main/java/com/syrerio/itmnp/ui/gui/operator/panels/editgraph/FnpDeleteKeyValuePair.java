/*
 * Removes a user's stored operator preference entries, either under a plain key or under a key
 * joined with a page ID. Both static methods resolve the user from the request through
 * FnpConsoleUtil and call FnpKeyValPairMgr.clearKeyValuePair with key type OPER. A database error
 * is traced and turned into a false return, so callers learn of failure only through the boolean.
 * The constructor registers the trace logger but holds no state. The methods also register it
 * themselves, so no instance is needed.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public class FnpDeleteKeyValuePair
    implements Serializable, FnpOperatorConstants, RASITraceEvent, RASIMessageEvent 
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5698-FNP\n(C) Copyright Acme 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme.\n\n";
	private static final String CLASSNAME = FnpDeleteKeyValuePair.class.getName();
	private static final Manager mgr = Manager.getManager();
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
		"Tivoli",
		"ITMNP",
		"ItmnpOperatorUI",
		CLASSNAME );

	/** RAS trace point name definitions **/
	public static final String RasFnpDeleteKeyValuePair = "FnpDeleteKeyValuePair.java constructor";
	public static final String RasDeleteForPageID = "FnpDeleteKeyValuePair.java method deleteForPageID";
	public static final String RasDelete = "FnpDeleteKeyValuePair.java method delete";
							
	/**
	 * FnpDeleteKeyValuePair constructor 
	 */
	public FnpDeleteKeyValuePair() 
	{
		super();
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasFnpDeleteKeyValuePair, ": the constructor" );
	}

	/**
	 * deleteForPageID()
	 * 
	 * @param 	dataKey		The key into this requests metadata
	 * @param 	pageID		The operator pageID
	 * @param 	request		Handle to this requests metadata
	 * @return 	successfulDelete
	 */
	public static boolean deleteForPageID(String 				dataKey,
										  String				pageID,
										  HttpServletRequest	request)
	{
		boolean successfulDelete = false;

		// Registered here as well because these static methods can run without the constructor
		// ever having been called.
		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasDeleteForPageID, ": the constructor" );
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasDeleteForPageID ); 
		
		// Resolved on each call from the request, so the delete applies to whichever user this
		// request identifies.
		String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);

		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasDeleteForPageID, ": myUserName is '" + myUserName + "'");
		
		try
		{
			// The stored key is the plain concatenation of the two strings: dataKey graphCfg and
			// pageID 42 give graphCfg42. A null pageID would append the text null.
			FnpKeyValPairMgr.clearKeyValuePair(myUserName, FnpKeyType.OPER, dataKey + pageID);
			// Set only after clearKeyValuePair returns normally. Runtime exceptions other than
			// FnpDBErrorException are not caught and reach the caller.
			successfulDelete = true;
			
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasDeleteForPageID, ": delete '" + dataKey + "'+'" + pageID + "' for myUserName='" + myUserName + "'");
		}
		catch(FnpDBErrorException fdbEx)
		{
			// The database failure is traced with its stack and then swallowed, leaving the result
			// false.
			trcLogger.exception(8L, CLASSNAME, RasDeleteForPageID, fdbEx);
			trcLogger.stackTrace(8L, CLASSNAME, RasDeleteForPageID);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasDeleteForPageID );
		
		return successfulDelete;
	}
	
	
	/**
	 * delete()
	 * 
	 * @param 	dataKey		The key into this requests metadata
	 * @param 	request		Handle to this requests metadata
	 * @return 	successfulDelete
	 */
	public static boolean delete(String 			dataKey,
								 HttpServletRequest	request)
	{
		boolean successfulDelete = false;

		mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, RasDelete, ": the constructor" );
		
		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, RasDelete ); 
		
		String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);

		if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, CLASSNAME, RasDelete, ": myUserName is '" + myUserName + "'");
		
		try
		{
			// Clears under dataKey alone, with no page ID suffix; a key saved with a page ID needs
			// deleteForPageID instead.
			FnpKeyValPairMgr.clearKeyValuePair(myUserName, FnpKeyType.OPER, dataKey);
			successfulDelete = true;
			
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, CLASSNAME, RasDelete, ": delete '" + dataKey + "' for myUserName='" + myUserName + "'");
		}
		catch(FnpDBErrorException fdbEx)
		{
			trcLogger.exception(8L, CLASSNAME, RasDelete, fdbEx);
			trcLogger.stackTrace(8L, CLASSNAME, RasDelete);
		}
		
		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, RasDelete );
		
		return successfulDelete;
	}

}
