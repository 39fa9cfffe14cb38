/*
 * A servlet that owns one background purge thread: init creates the loggers, looks up the purge
 * data source through JNDI and starts the thread. The static reloadPurgeParams and startPurgeNow
 * entry points both go through restartPurgeThread, which sets values on the thread under its
 * shared lock and then interrupts it. destroy clears the keep-running flag, interrupts the thread
 * and cleans it up. Loggers and thread are static fields set only in init, so the static methods
 * need init to have run first; doGet only traces and doPost does nothing.
 */
package com.syrerio.itmnp.ui.gui.admin.purge;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import java.io.IOException;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

public class PurgeUtility extends HttpServlet implements RasSBConstants, FnpAdminConstants {


	/**
	 * Set only in init and shared by every servlet instance and static caller; restartPurgeThread
	 * and destroy both act on this one thread.
	 */
	private static PurgeUtilityThread putil_       = null;
	private static RASMessageLogger msgLogger_     = null;
	private static RASTraceLogger   trcLogger_     = null;

	private static final String CLASSNAME_ = PurgeUtility.class.getName();
	private static final String RasDestroy            = "destroy()";
	private static final String RasDoGet              = "doGet(HttpServletRequest,HttpServletResponse)";
	private static final String METHOD_NAME_reloadPurgeParams       = "reloadPurgeParams";
	private static final String METHOD_NAME_startPurgeNow           = "startPurgeNow";
	private static final String METHOD_NAME_restartPurgeThread_     = "restartPurgeThread";
	private static final String RasDoPost             = "doPost(HttpServletRequest,HttpServletResponse)";
	private static final String METHOD_NAME_init_                   = "init";
	private static final String METHOD_NAME_getDataSource_          = "getDataSource";

	/** 
	  * Destroy  :  Stopping the thread
	  * 
	  */
    public void destroy()
	{
		if (trcLogger_.isLoggable(4L) ){
			trcLogger_.entry(4L, this, RasDestroy);
		}
		if (putil_ != null) {
			try {
				// The stop flag and the interrupt are applied while holding the same getPurgeSync
				// lock object that restartPurgeThread uses, so a stop and a parameter change are
				// never applied halfway into each other.
				synchronized(PurgeUtilityThread.getPurgeSync()) {
					putil_.setKeepRunning(false);
					((Thread)putil_).interrupt();
				}
			} catch (Exception e) {}
			// Runs even when the synchronized block throws, because the catch above swallows every
			// exception.
			putil_.cleanUpThread();

		}
		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.exit(4L, this, RasDestroy);
		}
		
		super.destroy();
		
	}


	public void doGet(HttpServletRequest req, HttpServletResponse resp)
		throws ServletException,IOException
	{
		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.entry(4L, this, RasDoGet);
		}
		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.exit(4L, this, RasDoGet);
		}
	}

	/**
	  * reloadPurgeParams : Reload the purge parameters
	  * 
	  */
	public static final void reloadPurgeParams(Locale locale)
	{
		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.entry(4L, CLASSNAME_, METHOD_NAME_reloadPurgeParams, locale.getDisplayName());
        }
		// caller wants to restart with new params
		restartPurgeThread(locale, false, null, null);

		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.exit (4L, CLASSNAME_, METHOD_NAME_reloadPurgeParams);
		}
	}

	/**
	  * startPurgeNow : Starting the Purge
	  * 
	  */
	public static final void startPurgeNow(Locale locale, String numRetainedDays, String checkTDW)
	{
		if ( trcLogger_.isLoggable(4L) ) {
			String[] params = {locale.getDisplayName(), numRetainedDays, checkTDW};
			trcLogger_.entry(4L, CLASSNAME_, METHOD_NAME_startPurgeNow, params);
        }
		
		// caller wants the purge to run right away
		restartPurgeThread(locale, true, numRetainedDays, checkTDW);

		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.exit (4L, CLASSNAME_, METHOD_NAME_startPurgeNow);
		}
	}

    /**
	  * restartPurgeThread
	  * 
	  * Interrupts the purge thread so that it will perform.
	  * @param locale Locale to use for the purge thread and for error messages
	  * @param purgeNow true to make the purge run immediately with the given retain and tdw values
	  * @param retain # of retained days string to pass to purge method
	  * @param tdwPurge tdw purge setting to pass to purge method
	  *
	  */
	protected static void restartPurgeThread(Locale locale, boolean purgeNow, String retain,
                                             String tdwPurge)
	{
		if ( trcLogger_.isLoggable(4L) ) {
			String[] params = {locale.getDisplayName(), new Boolean(purgeNow).toString(), retain, tdwPurge};
			trcLogger_.entry(4L, CLASSNAME_, METHOD_NAME_restartPurgeThread_, params);
		}

		try {
			synchronized(PurgeUtilityThread.getPurgeSync()) {
				// passed in information will be used for purge this time around
				PurgeUtilityThread.setReloadPurgeParms(true);
				// If init never created the thread, putil_ is null here; the resulting exception
				// is caught below and logged rather than thrown to the caller.
				putil_.setLocale(locale);
				if (purgeNow) {
					// caller wants purge to execute immediately
					putil_.setPurgeNow(true);
					putil_.setRetain(retain);
					putil_.setTdwPurge(tdwPurge);
				}
				((Thread)putil_).interrupt();
			}
		} catch (Exception exc) {
			// Failures are only logged, as message FNPW801E in the caller's locale followed by the
			// exception; the caller gets no error back.
			String msg = FnpNLSUtil.getString( locale, "FNPW801E", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null );
			msgLogger_.textMessage(4L, CLASSNAME_, METHOD_NAME_restartPurgeThread_, msg);
			msgLogger_.exception( 4L, CLASSNAME_, METHOD_NAME_restartPurgeThread_, exc );
		} finally {
			if ( trcLogger_.isLoggable(4L) ) {
				trcLogger_.exit (4L, CLASSNAME_, METHOD_NAME_restartPurgeThread_);
			}
		}
	}

	public void doPost(HttpServletRequest req, HttpServletResponse resp)
		throws ServletException,IOException
	{
	}

    /**
     * Initialize the servlet
     */
    public void init() throws ServletException {
        Manager mgr = 
			com.ibm.websphere.ras.Manager.getManager();
			

        msgLogger_ = mgr.createRASMessageLogger(
			"Tivoli",
			"ITMNP",
			"ItmnpWas",
			PurgeUtility.class.getName());

        trcLogger_ = mgr.createRASTraceLogger(
			"Tivoli",
			"ITMNP",
			"ItmnpWas",
			PurgeUtility.class.getName());
		mgr.addLoggerToGroup(trcLogger_, "ItmnpWas");


		if ( trcLogger_.isLoggable(4L)) {
			trcLogger_.entry(4L, this, METHOD_NAME_init_);
        }

		// The thread is assigned before the data source lookup, so if the lookup throws, putil_
		// holds a thread that was never started. The error is then logged in the JVM default
		// locale, because no request locale exists here.
		putil_ = new PurgeUtilityThread();
		try{
			putil_.setDataSource(getDataSource());
			((Thread)putil_).start();
		}
		catch (Exception exc) {
			Locale locale = Locale.getDefault();
			String msg = FnpNLSUtil.getString( locale, "FNPW801E", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null );
			msgLogger_.textMessage(4L, this, METHOD_NAME_init_, msg);
			msgLogger_.exception( 4L, this, METHOD_NAME_init_, exc );
		} finally {
			if ( trcLogger_.isLoggable(4L)) {
				trcLogger_.exit (4L, this, METHOD_NAME_init_);
			}
		}
	}

    /** Get the data source, log exception and re-throw if something goes wrong
     */
    private DataSource getDataSource() throws Exception {
        DataSource dataSource = null;
		if ( trcLogger_.isLoggable(4L) ) {
			trcLogger_.entry(4L, this, METHOD_NAME_getDataSource_);
		}
        try {
            Context context = new InitialContext();
            // The name is resolved in the component's environment, so it must be bound as a
            // resource reference in the application's deployment configuration.
            dataSource = (DataSource)context.lookup(
				"java:comp/env/jdbc/itmnpPurge" );
        }
        catch(Exception e) {
            msgLogger_.exception( 4L, this, METHOD_NAME_getDataSource_, e );
            // The exception is rethrown after logging so that init skips starting the thread; the
            // trace exit in finally still runs and records a null result.
            dataSource = null;
			throw e;
        }
		finally {
			if ( trcLogger_.isLoggable(4L) ) {
				trcLogger_.exit(4L, this, METHOD_NAME_getDataSource_, dataSource);
			}
		}
        return dataSource;

    }

}
