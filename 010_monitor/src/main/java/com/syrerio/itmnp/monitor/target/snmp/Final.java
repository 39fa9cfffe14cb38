package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

/**
 * Final describes the Final state of the SNMPTarget finite state machine.  It ends a collection
 * run, whether it completed or was given up: the session is closed, the throttle chit is
 * returned, the machine is reset to First and the target is scheduled for its next run.
 */
public class Final extends BaseState
{
   private static Final instance = new Final();

   // Private constructor -- enforce singleton pattern
   private
   Final()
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
      return "State = Final";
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
         // This returns before the cleanup below, so a cancelled target is not scheduled again.
         return;
      }

      // The run's fields are cleared so nothing from this run carries into the next one.
      if ( null != context.Session ) {
         context.Session.close();
         context.Session = null;
      }
      context.CurOIDTree = null;
      context.rcvPDU = null;
      context.firstPDU = null;
      context.CommunityNameIt = null;
      // The state is reset before scheduling, so the next run starts at First.
      context.State = First.getInstance();

      if ( LogUtil.isFlatThreadTrace() )
         LogUtil.flatTargetLog( this, methName, context, "Returning throttle chit for this target." );
      // The chit is returned before the target is scheduled again, so other targets can use it
      // while this one waits.
      context.throttle.releaseChit( context );

      context.finished();
      context.schedule();

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName );
   }
}
