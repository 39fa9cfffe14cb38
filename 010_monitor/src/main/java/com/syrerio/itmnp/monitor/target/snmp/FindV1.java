/*
 * Tries one community name per execution on a v1 session. Find leaves an iterator over the
 * collection's community names in CommunityNameIt. Each execution takes the next name, switches
 * the session to it, copies the first request's variable list into a new PDU, moves the target to
 * Pend_FindV1 and sends. When no name is left, the PDU cannot be made or any step throws, the
 * target is moved to Final and queued again. Final then closes the session and returns the
 * throttle chit.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpPDU;

import java.sql.Timestamp;

/**
 * FindV1 describes the FindV1 state of the SNMPTarget finite state machine.  It tries the
 * remaining community names on a v1 session; when they are used up the collection run ends.
 */
public class FindV1 extends BaseState
{
   /**
    * One shared instance serves every target at once, because execute keeps nothing in fields and
    * all run state lives on the SNMPTarget.
    */
   private static FindV1 instance = new FindV1();

   // Private constructor -- enforce singleton pattern
   private
   FindV1()
   {
   }

   /**
    * Returns the same object on every call, so states are set by assigning this reference to
    * context.State.
    */
   public static BaseState
   getInstance()
   {
      return instance;
   }

   public String
   toString()
   {
      return "State = FindV1";
   }

   public void
   execute( SNMPTarget context )
   {
      SnmpPDU V1PDU = null;
      String methName = "execute";

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.entry( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                        methName, methName + " -> " + context.getHostName() +
                        ":" + context.hashCode() );

      // Check if Target has been cancelled
      if ( context.dead() ) {
         // A cancelled target returns without a new State and without being queued, so its run
         // stops here and it is not rescheduled.
         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName, "shutting down!" );
         if ( LogUtil.isFlatStateTrace() )
            LogUtil.flatTargetLog( this, methName, context, "dead -- shutting down" );
         return;
      }

      // A null iterator is treated like an exhausted one and ends at the failure branch below.
      // Each execution uses up exactly one name.
      if ( context.CommunityNameIt != null && context.CommunityNameIt.hasNext() ) {
         // Try the next community name.
         context.currentCommunityName = (String) context.CommunityNameIt.next();
         try {
            // The session already opened for this run is reused and switched to the new name. The
            // name is also kept in currentCommunityName on the target.
            context.Session.changeCommName( context.currentCommunityName );
            V1PDU = context.Session.makePDU();
            // Without a PDU no probe can be sent, so the run is given up for this interval with
            // FNPM034E rather than trying the next name.
            if ( V1PDU == null ) {
               if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
                  LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                                methName,
                                "Could not allocate PDU for Target: " +
                                context.getName() + " (hostname: " +
                                context.getHostName() + ":" +
                                context.hashCode() + ")\n" + "Collection: " +
                                context.Collection + "Giving up on this " +
                                "collection interval.\n" );
               LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                                methName, "FNPM034E", new Object[]{ context.getHostName(),
                                context.Collection.getName() } );
               // Final is reached by queueing the target again rather than calling Final directly,
               // so it runs as a work item of its own.
               context.State = Final.getInstance();
               ITMNPMonitor.addMedPriorityWorkItem( 0, context );
               if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                  LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                                methName );
               return;
            }
            // The probe asks for the same OIDs that First sent.
            V1PDU.set_vblist( context.firstPDU.get_vblist() );
            V1PDU.operation = 1;
            // startTime is reset for each probe, so it marks when the request under this name was
            // sent, not when the run began.
            context.startTime = new Timestamp( System.currentTimeMillis() );
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName,
                             context.getHostName() + ":" +
                             context.hashCode() +
                             " - Sending V1PDU: " + V1PDU );
            // The state is set before send, so anything that runs for this target after the send
            // finds Pend_FindV1 rather than FindV1.
            context.State = Pend_FindV1.getInstance();
            context.Session.send( V1PDU, context, null );
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );
            return;
         }
         catch( Exception e ) {
            // Any exception in the try ends the run in Final with FNPM036E, which carries the
            // exception. This includes one raised when firstPDU is null.
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exception( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                                  methName, e, "Caught unhandled exception trying " +
                                  "to send PDU, text = " + e.getMessage() );
            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                             methName, "FNPM036E",
                             new Object[]{ context.getHostName(),
                             context.Collection.getName(), e } );
            context.State = Final.getInstance();
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );
            return;
         }
      }

      // Reached when the iterator is null or has no names left. FNPM038W is the same message Find
      // logs for a null iterator.
      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName,
                       context.getHostName() + ":" +
                       context.hashCode() +
                       "Community name search failed to find a match." );
      LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                       methName, "FNPM038W", new Object[]{ context.getHostName() } );
      context.State = Final.getInstance();
      ITMNPMonitor.addMedPriorityWorkItem( 0, context );
      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName );
   }
}
