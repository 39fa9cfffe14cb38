package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Configuration;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 *	The top level class that is used to represent a monitor.  It can be used as a base class for 
 *	extensions targetted to specific monitor types.
 */
public abstract class FnpMonitor implements Comparable, Cloneable, FnpHasAKeyIfc, FnpConfigConstants
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n";

	protected final FnpMonitorType monitorType_;
	protected MonitorInstance dbMonitor_ = null;
	
	//  Monitor status information derived from the DB...
	protected Date timeLastDeployed_ = null;
	protected Date lastCommandTime_ = null;
	protected String lastCommand_ = null;
	protected Integer status_ = null;
	
	protected String timeZoneID_ = null;		//  Time zone ID retrieved from the DB.
	
	//	The logger that will be used for RAS purposes by this class...
	private static RASMessageLogger msgLogger_ = null;
	private static RASTraceLogger  trcLogger_ = null;
	private static final String CLASSNAME_ = FnpMonitor.class.getName();      
	
	//	Initialize the logger for this class...
	static 
	{
		com.ibm.websphere.ras.Manager mgr1 = com.ibm.websphere.ras.Manager.getManager();      
		msgLogger_ = mgr1.createRASMessageLogger("Tivoli",
		                                         "ITMNP",
		                                         "ItmnpAdminUI",
		                                         CLASSNAME_);                                 
		trcLogger_ = mgr1.createRASTraceLogger("Tivoli",
		                                       "ITMNP",
		                                       "ItmnpAdminUI",
		                                       CLASSNAME_);                                 
		mgr1.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");                                                   
	}

	/**
	 *	Constructor
	 */
	public FnpMonitor(final FnpMonitorType monitorType)
	{
		monitorType_ = monitorType;	 //  Monitor type can't be changed
	}

	/**
	 *	Method used to retrieve the monitor type.
	 */
	public FnpMonitorType getMonitorType()
	{
		return monitorType_;
	}

	public abstract FnpResource getHost();
	public abstract String getName();
	public abstract String getHostName();
	public abstract String getIPAddress();
	
	/**
	 *	Gets the monitor key for this monitor.
	 */
	public FnpMonitorKey getKey()
	{
		// A new key is built on each call from the type and the subclass's getName, so the name
		// must stay stable while the monitor is held in a hashed collection.
		return new FnpMonitorKey(getMonitorType(), getName());
	}
	
	/**
	 *	A method to get the monitor's key subclasses of FnpHasAKeyIfc
	 */
	public Object getItemKey()
	{
		return getKey();
	}

	/**
	 *	Determines whether or not a specified object is 'equal' to this monitor
	 *	@return  returns true if the specified object is a monitor and if:
	 *		1.  The monitor types are the same AND
	 *		2.  The monitor names are the same
	 */
	public boolean equals(final Object otherObj)
	{
		boolean fIsEqual = false;

		try
		{
			// Equality rests entirely on compareTo, so it stays consistent with hashCode, which
			// also uses only the key (type and name). A non-monitor argument makes the cast in
			// compareTo throw, and that is turned into false.
			fIsEqual = (this.compareTo(otherObj) == 0);
		}
		catch (ClassCastException ccEx)
		{
			fIsEqual = false;
		}

		return fIsEqual;
	}

	/**
	 *	Method used to compare two monitors.  The comparison is performed based on the monitor key.
	 *	@return A negative integer if this monitor is less than the specified param; a positive integer if this
	 *		monitor is greater than the specified param; zero if they are equal.
	 */
	public int compareTo(final Object otherObj) throws ClassCastException
	{
		// A null argument throws NullPointerException here rather than ClassCastException, so
		// equals(null) is not caught by the handler in equals.
		final FnpMonitor otherMonitor = (FnpMonitor) otherObj;  //  will throw ClassCastException if cast fails
		return this.getKey().compareTo(otherMonitor.getKey());
	}

	/*
	 *	Method to clone this object
	 */
	public Object clone()
	{
		Object clonedObj = null;

		try
		{
			// This is a shallow copy: the clone shares monitorType_, the cached dbMonitor_ and the
			// Date fields with the original. The catch can't normally fire because the class
			// implements Cloneable.
			clonedObj = super.clone();
		}
		catch (CloneNotSupportedException cnsEx)
		{
		}

		return clonedObj;
	}

	/**
	 *	Method to generate a "hash code" for this object.
	 *	@return the hash code.
	 */
	public int hashCode()
	{
		return (this.getKey().hashCode());
	}

	/*
	 *	Method to delete a monitor from the ITMNP database
	 */
	public void delete() throws FnpDBErrorException
	{
		MonitorInstanceManager monitorInstMgr = null;
		
		try
		{
			monitorInstMgr = EJBHomeHelper.getMonitorInstanceManager();
			// Always re-reads the instance instead of using the cache, then drops the cache after
			// removal so later calls don't act on a deleted row.
			dbMonitor_ = getDbMonitor(monitorInstMgr);
			if (dbMonitor_ != null)
			{
				monitorInstMgr.removeInstance(dbMonitor_);
				dbMonitor_ = null;				
			}
		}
		catch (Exception ex)
		{
			//	Only do the trace processing if the trace level is enabled...
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "delete", ex);  

			throw new FnpDBErrorException(ex);
		}
		finally
		{
			// Runs on every path, including when getting the manager failed and monitorInstMgr is
			// still null.
			FnpMgrHelper.removeMgr(monitorInstMgr);
		}
	}

	/* 
	 * 	Returns the monitor instance corresponding to this monitor from the ITMNP database
	 *  Uses caching
	 */
	public MonitorInstance getDbMonitor() throws FnpDBErrorException
	{		
		MonitorInstanceManager monitorInstMgr = null;
		try
		{
			//  Check to see if we have a cached copy...
			if (dbMonitor_ == null)
			{
				monitorInstMgr = EJBHomeHelper.getMonitorInstanceManager();
				dbMonitor_ = getDbMonitor(monitorInstMgr);
			}
			return dbMonitor_;
		}
		catch (Exception ex)
		{
			//	Only do the trace processing if the trace level is enabled...
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "getDbMonitor", ex);  

			throw new FnpDBErrorException(ex);
		}
		finally
		{
			FnpMgrHelper.removeMgr(monitorInstMgr);
		}
	}

	public abstract MonitorInstance getDbMonitor(MonitorInstanceManager monitorInstMgr) throws FnpDBErrorException;

	/**
	 *	Method to retrieve useful information about this monitor.  Specifically, it updates to date, time,
	 *	and status information from the database.
	 */
	public void refreshMonitorInfo() throws FnpDBErrorException
	{
		final String methodName = "refreshMonitorInfo";
		
		if  (trcLogger_.isLoggable(4L))
			trcLogger_.entry(4L, this, methodName);

		MonitorInstanceManager monitorInstMgr = null;
		String ipAddress = null;
		
		try
		{
			monitorInstMgr = EJBHomeHelper.getMonitorInstanceManager();
			dbMonitor_ = getDbMonitor(monitorInstMgr);
			// Clears the cached status fields before refilling them, so a monitor that has
			// vanished from the DB reports null for all of them rather than stale values.
			clearInfo();
			
			if (dbMonitor_ == null)
			{
				if  (trcLogger_.isLoggable(16L))
				{
					// The message names the IP address even though the lookup goes through the
					// subclass's getDbMonitor; a subclass that keys on something else still
					// reports the IP here.
					final String traceMsg = "Could not find a monitor object in the DB with IP Address=" + getIPAddress();
					trcLogger_.trace(16L, this, methodName, traceMsg);					
				}
			}
			else
			{
				final Timestamp timestampLastDeployed = monitorInstMgr.getDeployedTime(dbMonitor_);
				if (timestampLastDeployed != null)
					timeLastDeployed_ = new Date(timestampLastDeployed.getTime());

				final Timestamp timestampLastCommand = monitorInstMgr.getLastCommandTime(dbMonitor_);
				if (timestampLastCommand != null)
					lastCommandTime_ = new Date(timestampLastCommand.getTime());
				
				lastCommand_ = monitorInstMgr.getLastCommand(dbMonitor_);  // last command text

				//  A monitor that has never been deployed gets a fixed status instead of the one from the DB;
				//  if the status can't be retrieved, it is left unset (null).
				try
				{
					// This reads timeLastDeployed_ just set above, so the order matters: the
					// deployed time must be fetched before the status is chosen, and clearInfo
					// must run first so an old value can't leak in.
					if (timeLastDeployed_ == null)
						status_ = new Integer(16);
					else
					    status_ = new Integer(monitorInstMgr.getStatus(dbMonitor_));  
				}
				catch (Exception ex)
				{
					status_ = null;
				}
				
				// The time zone ID is not reset by clearInfo, so when the monitor is not found the
				// previous ID stays in place; a null from the DB becomes "" so getTimeZone returns
				// null for it.
				timeZoneID_ = dbMonitor_.getTimeZone();		//  Retrieve the time zone ID
				if (timeZoneID_ == null)
					timeZoneID_ = "";
			}
		}
		catch (Exception ex)
		{
			// On failure every status field is cleared before rethrowing, so callers never see a
			// mix of old and new values.
			clearInfo();
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, methodName, ex);  
			
			throw new FnpDBErrorException(ex);
		}
		finally
		{
			FnpMgrHelper.removeMgr(monitorInstMgr);
			
			if  (trcLogger_.isLoggable(4L))
				trcLogger_.exit(4L, this, methodName, status_);
		}
	}
	
	/**
	 *	Method to clear the monitor information retrieved from the database.
	 */
	protected void clearInfo()
	{
		timeLastDeployed_ = null;
		lastCommandTime_ = null;
		lastCommand_ = null;
		status_ = null;
	}
	
	public String getLastCommand()		{ return lastCommand_;}
	public Date getLastCommandTime()	{ return lastCommandTime_;}
	public Integer getStatus()			{ return status_;}
	public Date getTimeLastDeployed()   { return timeLastDeployed_;}
	
	/**
	 *	Method to start or stop the monitor.
	 *	@param fWantItRunning true if we want the monitor running, false otherwise.
	 *	@return the return code from the EJB.
	 */
	protected int suspendResumeMonitor(final boolean fWantItRunning) throws FnpDBErrorException
	{
		MonitorInstanceManager monitorInstMgr = null;
		String hostname = null;
		// Stays -1 when no DB instance is found, so callers can tell "not found" apart from the
		// EJB's own return codes.
		int rc = -1;

		try
		{
 	  		monitorInstMgr = EJBHomeHelper.getMonitorInstanceManager();
			
			// Unlike delete and refreshMonitorInfo, this reuses a cached instance and queries only
			// when none is held.
			if (dbMonitor_ == null)
				dbMonitor_ = getDbMonitor(monitorInstMgr);
			
			if (dbMonitor_ == null)
			{
				if  (trcLogger_.isLoggable(16L))
				{
					final String traceMsg = "Could not find a monitor object in the DB with IP =" + getIPAddress();
					trcLogger_.trace(16L, this, "suspendResumeMonitor", traceMsg);					
				}
			}
			else
			{
				if (fWantItRunning)
					rc = monitorInstMgr.resume(dbMonitor_);
				else rc = monitorInstMgr.suspend(dbMonitor_);
				
				// Refreshing here opens a second manager inside this call; the one held by this
				// method is released only in the finally block after the refresh returns.
				refreshMonitorInfo();			//  Retrieve the updated monitor information from the database.
			}			
		}
		catch (Exception ex)
		{
			clearInfo();
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "suspendResumeMonitor", ex);  
			
			throw new FnpDBErrorException(ex);
		}
		finally
		{
			FnpMgrHelper.removeMgr(monitorInstMgr);
		}
		
		return rc;
	}
	
	public int suspend() throws FnpDBErrorException
	{
		return suspendResumeMonitor(false);
	}
	
	public int resume() throws FnpDBErrorException
	{
		return suspendResumeMonitor(true);
	}

	/**
	 *	Method to retrieve the defined monitor instances/atributes in a FnpMonDefSet object.
	 *	@return a FnpMonDefSet object.  The set may be empty but it should not be null.
	 */
	public FnpMonDefSet getMonitorDefinitions() throws FnpDBErrorException
	{
		MonitorInstanceManager monitorInstMgr = null; 
		final FnpMonDefSet monitorDefs = new FnpMonDefSet();  
	
		try							//  To catch exceptions...
		{							//  Try #1
			monitorInstMgr = FnpMgrHelper.getMonitorInstanceMgr();
			// Unlike the other DB methods, this gets its manager through FnpMgrHelper rather than
			// EJBHomeHelper. A missing instance yields an empty set, not null.
			dbMonitor_ = getDbMonitor(monitorInstMgr);
			if (dbMonitor_ != null)
			{						// If - 1
				//	Retrieve the monitor definitions from the database...
		 		final Vector dbMonitorDefs = monitorInstMgr.getConfiguration(dbMonitor_); 
		 		
	 		    //	Save the definitions in the FnpMonDefSet object...
	 		    for (final Iterator i = dbMonitorDefs.iterator(); i.hasNext();)
	 		    {
					final Configuration currConfig = (Configuration)i.next();
	 		    	final FnpMonitorDefinition currMonDef = FnpMonitorDefinition.createMonitorDef(currConfig);
	 		    	// Definitions that createMonitorDef can't build are skipped silently, so the
	 		    	// set may hold fewer entries than the DB returned.
	 		    	if (currMonDef != null)   //  just in case
	 		    	{
	 		    	    monitorDefs.addMonDefinition(currMonDef);       //  update the set
	 		    	}
	 		    }
			}						// End If - 1
	    } 							//  Catch exceptions...
	    catch (Exception ex)
	    {
			//	Only do the trace processing if the trace level is enabled...
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "getMonitorDefinitions", ex);  
			
			throw new FnpDBErrorException(ex);
	    }
	    finally
	    {
			FnpMgrHelper.removeMgr(monitorInstMgr);
	    }

	    return monitorDefs;
	}
	
	/**
	 *	Gets the time zone ID associated with the monitor.
	 */
	public String getTimeZoneID()
	{
		return timeZoneID_;
	}

	/**
	 *	Gets the time zone object associated with the monitor.
	 */
	public TimeZone getTimeZone()
	{
		TimeZone timeZone = null;

		// Matching ignores case and accepts only IDs the JVM knows, so an unknown or empty ID
		// gives null instead of TimeZone.getTimeZone's fallback to GMT.
		if ((timeZoneID_ != null) && (timeZoneID_.length() > 0))
		{
			final String[] ids = TimeZone.getAvailableIDs();
			int numIDs = ids.length;
			for (int i = 0; i < numIDs; i++)
			{
				if (timeZoneID_.equalsIgnoreCase(ids[i]))
				{
					timeZone = TimeZone.getTimeZone(ids[i]);
					break;
				}
			}
		}
		return timeZone;
	}
	
	/**
	 *	Gets the time zone ID associated with the monitor but localized.
	 */
	public String getTimeZoneDisplayName(final Locale locale, final int style, final Date date)
	{
		// Returns "" rather than null when the time zone can't be resolved.
		String tzDisplayName = "";
		final TimeZone timeZone = getTimeZone();
		
		if (timeZone != null)
			tzDisplayName = FnpDateTime.getTimeZoneDisplayName(locale, timeZone, style, date);

		return tzDisplayName;
	}
	
	/**
	 *	Gets a localized time zone ID for the monitor using the locale specified
	 *	using the HTTP request object
	 */
	public String getTimeZoneDisplayName(final HttpServletRequest request, final int style, final Date date)
	{
		return getTimeZoneDisplayName(request.getLocale(), style, date);
	}

	/**
	 *	Gets the short time zone ID for the monitor.
	 */
	public String getTimeZoneShortDisplayName(final HttpServletRequest request, final Date date)
	{
		return getTimeZoneDisplayName(request, TimeZone.SHORT, date);
	}

	/**
	 *	Gets the short time zone ID for the monitor localized for a specified locale.
	 */
	public String getTimeZoneShortDisplayName(final Locale locale, final Date date)
	{
		return getTimeZoneDisplayName(locale, TimeZone.SHORT, date);
	}


	/**
	 *	Gets the long time zone ID for the monitor.
	 */
	public String getTimeZoneLongDisplayName(final HttpServletRequest request, final Date date)
	{
		return getTimeZoneDisplayName(request, TimeZone.LONG, date);
	}
	
	/**
	 *	Gets the long time zone ID for the monitor localized for a specified locale.
	 */
	public String getTimeZoneLongDisplayName(final Locale locale, Date date)
	{
		return getTimeZoneDisplayName(locale, TimeZone.LONG, date);
	}

	/**
	 *	Determines if the monitor observes daylight savings or not.  Note that the boolean
	 *	returned is a Boolean because the return value can be "unavailable".
	 *	@return Boolean.TRUE if the monitor observes daylight savings time...  Otherwise
	 *		it returns Boolean.FALSE.  If the information is not available, 
	 *		a null is returned.
	 */
	public Boolean monitorObservesDaylightSavingsTime()
	{
		Boolean fObservesDaylightSavingsTime = null;
		final TimeZone timezone = getTimeZone();
		
		// Null means the time zone is unknown, which callers must handle separately from false.
		if (timezone != null)
		{
			if (timezone.useDaylightTime()) 
				fObservesDaylightSavingsTime = new Boolean(timezone.useDaylightTime());
			else fObservesDaylightSavingsTime = new Boolean(false);
		}
			
		return fObservesDaylightSavingsTime;
	}
	
	/**
	 *	Retrieves the names of the monitor definitions for this monitor.
	 */
	public ArrayList getMonitorDefNames() throws FnpDBErrorException
	{
		MonitorInstanceManager monitorInstMgr = null; 
		ArrayList defNames = null;
		
		try
		{
			monitorInstMgr = EJBHomeHelper.getMonitorInstanceManager();
			dbMonitor_ = getDbMonitor(monitorInstMgr);
			
			// Both a missing instance and a null name vector give an empty list, so hasDefinitions
			// can call size() without a null check.
			if (dbMonitor_ == null)
				defNames = new ArrayList();			//	empty list
			else
			{
				final Vector defNamesVector = monitorInstMgr.getConfigurationNames(dbMonitor_); 
				
				if (defNamesVector != null)
				{
					defNames = new ArrayList(defNamesVector.size());
					for (final Iterator i = defNamesVector.iterator(); i.hasNext();)
					{
						defNames.add(i.next());	// Add definition name
					}
				}
				else defNames = new ArrayList();	// Empty list
		 	}
	    } 
	    catch (Exception ex)
	    {
			//	Only do the trace processing if the trace level is enabled...
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "getMonitorDefNames", ex);  
			
			throw new FnpDBErrorException(ex);
	    }
	    finally
	    {
			FnpMgrHelper.removeMgr(monitorInstMgr);
	    }

	    return defNames;
	}
	
	/**
	 *	Method to determine if this monitor has atleast one definition
	 */
	public boolean hasDefinitions() throws FnpDBErrorException
	{   
	    try
	    {
            // Any failure, including one already wrapped as FnpDBErrorException, is wrapped again,
            // so the cause may be nested twice.
            return getMonitorDefNames().size() > 0;
	    }
	    catch (Exception ex)
	    {
			//	Only do the trace processing if the trace level is enabled...
			if  (trcLogger_.isLoggable(8L))
				trcLogger_.exception(8L, this, "hasDefinitions", ex);  
			
			throw new FnpDBErrorException(ex);
	    }
	}
}
