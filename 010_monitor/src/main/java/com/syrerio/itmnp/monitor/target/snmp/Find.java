package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

/**
 * Find describes the Find state of the SNMPTarget finite state machine.  It is entered when a
 * request under the target's community name timed out, and starts the search over the
 * collection's community names: FindV2 on a v2 session, FindV1 on a v1 session.
 */
public class Find extends BaseState
{
   private static Find instance = new Find();

   // Private constructor -- enforce singleton pattern
   private
   Find()
   {
   }

   public static BaseState
   getInstance()
   {
      return instance;
   }

   public String
   toString()
   {
      return "State = Find";
   }

   public void
   execute( SNMPTarget context )
   {
      String methName = "execute";

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.entry( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                        methName, methName + " -> " + context.getHostName() +
                        ":" + context.hashCode() );

      // Check if Target has been cancelled
      if ( context.dead() ) {
         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName, "shutting down!" );
         if ( LogUtil.isFlatStateTrace() )
            LogUtil.flatTargetLog( this, methName, context, "dead -- shutting down" );
         return;
      }

      // The search goes through every community name of the collection from the beginning.
      context.CommunityNameIt = context.Collection.getCommunityNameIterator();
      // Without an iterator there are no names to try, so the run ends. Final is queued as a work
      // item rather than run inline.
      if ( context.CommunityNameIt == null ) {
         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName,
                          context.getHostName() + ":" +
                          context.hashCode() +
                          "Community name list iterator is null.\n" +
                          "Terminating data collection run." );
         LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                          methName, "FNPM038W", new Object[]{ context.getHostName() } );
         context.State = Final.getInstance();
         // The target itself is the work item; running it executes the state that was just set.
         ITMNPMonitor.addMedPriorityWorkItem( 0, context );
         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName );
         return;
      }

      // Version 0 is V1: the open session already speaks v1, so only the v1 search applies.
      if ( context.getVersion() == 0 )
         context.State = FindV1.getInstance();
      else
         context.State = FindV2.getInstance();
      ITMNPMonitor.addMedPriorityWorkItem( 0, context );

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName );
   }
}
