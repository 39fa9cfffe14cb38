/*
 * Starts an SNMP collection run for one target. It waits for a throttle chit, opens a session at
 * the target's configured version, builds a fresh OIDTree from the target's data, and puts the
 * first batch of OIDs into a request PDU. That PDU is kept in context.firstPDU, which FindV2
 * reuses for community-name retries, and the target moves to Pend_First before the send. An empty
 * first batch sends the target straight to Eval. A failed session open or PDU allocation ends the
 * run in Final, and both cases requeue the target through ITMNPMonitor. A target found dead after
 * the chit wait is dropped without requeueing.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.data.snmp.OIDTree;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.data.OID;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * First describes the First state of the SNMPTarget finite state machine.
 */
public class First extends BaseState
{
    /**
     * Shared instance returned by getInstance; the constructor is private and execute keeps
     * everything in the target, so one object serves all targets.
     */
    private static First instance = new First();


    // Private constructor -- enforce singleton pattern
    private
    First()
    {
    }


    /**
     * Returns the single instance as a BaseState so it can be assigned to a target's State field.
     */
    public static BaseState
    getInstance()
    {
        return instance;
    }


    /**
     * Fixed label that identifies this state when the object is turned into text.
     */
    public String
    toString()
    {
        return "State = First";
    }


    /**
     * Runs at the start of each collection run. CurOIDTree and firstPDU, set here, are what Next
     * and FindV2 read later, and startTime is set just before the first send.
     */
    public void
    execute( SNMPTarget context )
    {
        // Local variables
        ArrayList OIDs;

        // Logging vars
        String methName = "execute";
        // Two timers for flat state tracing: perf_start covers the whole call including the chit
        // wait, and real_start covers only the time after the chit is held.
        long perf_start, real_start;

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.entry( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                           methName, methName + " -> " + context.getHostName() +
                           ":" + context.hashCode() );

        // initialize tracing variables
        perf_start = System.currentTimeMillis();

        if ( LogUtil.isFlatThreadTrace() )
            LogUtil.flatTargetLog( this, methName, context,
                                   "Getting throttle chit." );

        // Wait for a throttle chit before collecting
        context.throttle.obtainChit( context );

        // Taken after obtainChit returns. For example, a 40 ms chit wait in a 55 ms call is traced
        // as "Took 55 milliseconds, 15 less chit wait".
        real_start = System.currentTimeMillis();

        if ( LogUtil.isFlatThreadTrace() )
            LogUtil.flatTargetLog( this, methName, context,
                                   "Got throttle chit for collection" );

        // Check if Target has been cancelled
        if ( context.dead() )
        {

            // The cancellation check comes after the chit wait, so a target cancelled while it was
            // blocked there is still dropped before any session is opened.
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                              methName, "shutting down!" );

            if ( LogUtil.isFlatStateTrace() )
                LogUtil.flatTargetLog( this, methName, context,
                                       "dead -- shutting down" );

            return;

        }

        // Check for collection overloading
        if ( context.isLate() )
        {

            // Lateness only produces an informational message with the expected and actual start
            // times. The run carries on normally after it.
            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.INFO, this,
                             methName, "POSSIBLE_COLLECTION_OVERLOAD",
                             new Object[]
                             { context.getHostName(), new Date( context.getExpectedStartTime() ),
                               new Date( System.currentTimeMillis() ) } );

        }

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName, context.getHostName() + ":" + context.hashCode() +
                          " - Starting an SNMP data collection run!" );

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this,
                          methName, context.getHostName() + ":" + context.hashCode() +
                          " - Collection: " + context.Collection );

        // The session is opened with the target's own version here, unlike the fixed argument 0
        // used in FindV2's fallback to FindV1.
        if ( context.openSession( context.getVersion() ) == false )
        {

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
                LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                              methName, "Could not open session for Target: " +
                              context.getName() + " (hostname: " + context.getHostName() +
                              ":" + context.hashCode() + ")\n" + "Collection: " +
                              context.Collection + "Giving up on this collection run.\n" );

            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                             methName, "FNPM035E", new Object[]
                             {context.getHostName(), context.Collection.getName() } );

            // Unlike the trace calls, this flat log entry is written without any tracing check.
            LogUtil.flatLog( this, methName, "Could not open SNMP session for " +
                             context.getHostName() + ". Giving up" );

            context.State = Final.getInstance();
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                              methName );

            return;

        }

        // Initialize the CurOIDTree from the Data during First state
        context.CurOIDTree = new OIDTree();
        // CurOIDTree is rebuilt on every run from context.Data's tree. Next keeps drawing batches
        // from this same tree until getNOIDs returns an empty list.
        context.CurOIDTree.put( context.Data.getOIDTree() );

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this,
                          methName, context.getHostName() + ":" + context.hashCode() +
                          " - CurOIDTree -> " + context.CurOIDTree );

        // The first batch is sized by context.NumOIDs, the same argument Next passes for later
        // batches.
        OIDs = context.CurOIDTree.getNOIDs( context.NumOIDs );

        // Nothing to ask for: the target goes to Eval without a request, and firstPDU is not set
        // on this path.
        if ( OIDs.isEmpty() )
        {

            context.State = Eval.getInstance();

            if ( LogUtil.isFlatStateTrace() )
                LogUtil.flatTargetTrace( this, methName, context,
                                         "Took " + ( System.currentTimeMillis() -
                                                     perf_start ) + " milliseconds. Going to Eval state." );

            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                              methName );

            return;

        }

        // A null PDU ends the run in Final, the same way a failed session open does.
        SnmpPDU PDU = context.Session.makePDU();

        if ( PDU == null )
        {

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
                LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                              methName, "Could not allocate PDU for Target: " +
                              context.getName() + " (hostname: " + context.getHostName() +
                              ":" + context.hashCode() + ")\n" + "Collection: " +
                              context.Collection + "Giving up on this collection interval.\n" );

            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                             methName, "FNPM034E", new Object[]
                             {context.getHostName(), context.Collection.getName() } );

            context.State = Final.getInstance();
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                              methName );

            return;

        }

        // Danger -- operation code is hardcoded
        PDU.operation = 1;

        // Each OID in the batch becomes one variable binding in the request, in list order.
        Iterator i = OIDs.iterator();

        while ( i.hasNext() )
            PDU.addVarBind( (OID) i.next() );

        // startTime is stamped after the PDU is built, right before it is sent.
        context.startTime = new Timestamp( System.currentTimeMillis() );

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName, context.getHostName() + ":" + context.hashCode() +
                          " - Sending PDU: " + PDU + "\n over session: " +
                          context.Session );

        // firstPDU is saved before the send. FindV2 copies its variable bindings when it retries
        // with another community name.
        context.firstPDU = PDU;
        // State is set to Pend_First before send is called, so the session sees the pending state
        // whenever it uses the context.
        context.State = Pend_First.getInstance();
        context.Session.send( PDU, context, null );

        if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName );

        // Reports both the total time and the time after the chit wait, using the two timers taken
        // earlier.
        if ( LogUtil.isFlatStateTrace() )
            LogUtil.flatTargetTrace( this, methName, context, "Took " + ( System.currentTimeMillis() -
                                                                          perf_start ) + " milliseconds, " + ( System.currentTimeMillis() -
                                                                                                               real_start ) + " less chit wait" );

    }

}
