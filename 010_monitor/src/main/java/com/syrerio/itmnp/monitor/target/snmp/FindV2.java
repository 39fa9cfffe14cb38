/*
 * Runs the community-name search step of the SNMPTarget state machine. Each call takes the next
 * name from the target's CommunityNameIt, switches the session to it, copies the variable bindings
 * of the request First saved in context.firstPDU into a new PDU, and sends that PDU with the
 * target left in Pend_FindV2. When no names are left and the target is neither isV2 nor
 * version-skeptical, it reopens the session with version argument 0, starts a new name iterator
 * from the collection and passes the target to FindV1. Every failure, and a search that runs out
 * of names, sets the target to Final and requeues it through ITMNPMonitor.addMedPriorityWorkItem.
 * The single instance keeps no per-target data; all progress lives in the SNMPTarget passed in.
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
 * FindV2 describes the FindV2 state of the SNMPTarget finite state machine.  It
 * tries the remaining community names to speak v2 to the remote host; when
 * they are used up it either falls back to the FindV1 state or ends the
 * collection run.
 */
public class FindV2 extends BaseState
{
   /**
    * Sole instance handed out by getInstance; the constructor is private and execute uses no
    * instance fields, so this one object can serve every target.
    */
   private static FindV2 instance = new FindV2();
   private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";


   // Private constructor -- enforce singleton pattern
   private
   FindV2()
   {
   }


   /**
    * Returns the shared instance typed as BaseState, so it can be stored in a target's State field
    * the same way this class stores Final, FindV1 and Pend_FindV2.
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
      return "State = FindV2";
   }


   /**
    * Every path except the cancellation check sets context.State before it sends or requeues, so
    * the next step for the target always runs in the new state. Each call ends after scheduling at
    * most one follow-up: a send, or a queued work item for FindV1 or Final.
    */
   public void
   execute( SNMPTarget context )
   {

      // Local variables 
      SnmpPDU V2PDU = null;

      // Logging vars
      String methName = "execute";

      // The isLoggable guard means the entry text, with its host name and hash code, is only built
      // when DEBUG_MID tracing is on.
      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.entry( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                        methName, methName + " -> " + context.getHostName() + 
                        ":" + 
                        context.hashCode() );

      // Check if Target has been cancelled
      if ( context.dead() ) {

         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                          methName, "shutting down!" );

         if ( LogUtil.isFlatStateTrace() )
            LogUtil.flatTargetLog( this, methName, context, "dead -- shutting down" );

         // A cancelled target is dropped here: State is not changed and no work item is queued, so
         // this step does not schedule it again.
         return;
      
      }

      // Each call uses up exactly one name. For example, with an iterator holding names a and b,
      // this call sends with a; if the target comes back to FindV2 it sends with b; the call after
      // that finds the iterator empty and goes to the else-if branch or to the final failure
      // below.
      if ( context.CommunityNameIt.hasNext() ) {

         // Try the next community name.
         context.currentCommunityName = (String) context.CommunityNameIt.next();

         // An exception while changing the name, building the PDU or sending it is caught below
         // and ends the whole run in Final. The remaining community names are not tried.
         try {
            // Try to make and submit the PDU.
            context.Session.changeCommName( context.currentCommunityName );
            // The PDU is only made after changeCommName has been called with the new name. A null
            // PDU ends this run rather than moving on to the next name.
            V2PDU = context.Session.makePDU();
            if ( V2PDU == null ) {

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

               context.State = Final.getInstance();
               ITMNPMonitor.addMedPriorityWorkItem( 0, context );

               if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
                  LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                                methName );

               return;

            }

            // Copies the bindings of the request First sent, so every community name is tested
            // with the same OIDs. firstPDU must already be set; if it is null, the call throws and
            // the catch below ends the run.
            V2PDU.set_vblist( context.firstPDU.get_vblist() );
            V2PDU.operation = 1;
            // startTime is overwritten on every attempt, so it records when the latest community
            // name was sent, not when the run began.
            context.startTime = new Timestamp( System.currentTimeMillis() );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName, 
                             context.getHostName() + ":" + 
                             context.hashCode() + 
                             " - Sending V2PDU: " + V2PDU );

            // State is set before send is called, so anything the session does with the context
            // during or after send sees Pend_FindV2 rather than FindV2.
            context.State = Pend_FindV2.getInstance();
            context.Session.send( V2PDU, context, null );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );
            return;

         }
      
         catch( Exception e ) {
         
            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
               LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                             methName, 
                             context.getHostName() + ":" + 
                             context.hashCode() + " - " +
                             "Caught unhandled exception trying to send PDU: " + 
                             V2PDU + " over session: " + 
                             context.Session + "Terminating data collection " +
                             "run..." );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exception( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                                  methName, e, "Caught unhandled exception trying " +
                                  "to send PDU, text = " + e.getMessage() );


            // Unlike the other failure messages, this one also passes the caught exception as a
            // message argument.
            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                             methName, "FNPM036E", 
                             new Object[]{ context.getHostName(), 
                             context.Collection.getName(), e } );

            // Same ending as a null PDU: the run goes to Final through the work queue instead of
            // trying the next name.
            context.State = Final.getInstance();
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );
            return;

         }

      }


      else if ( ( context.isV2 == false ) &&
                ( context.getVersionSkeptical() == false ) ) {

         // Reached when no names are left, isV2 is false and the target is not version-skeptical.
         // The session is reopened with the fixed version argument 0; if that fails, the run ends
         // before any iterator is replaced.
         if ( context.openSession( 0 ) == false ) {

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
               LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                             methName, "Could not open session for Target: " + 
                             context.getName() + " (hostname: " + 
                             context.getHostName() + ":" + 
                             context.hashCode() +")\n" + "Collection: " +
                             context.Collection + "Giving up on this " +  
                             "collection run.\n" );

            LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                             methName, "FNPM035E", new Object[]{ context.getHostName(), 
                             context.Collection.getName() } );


            context.State = Final.getInstance();
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );

            return;

         }

         // Replaces the used-up iterator with a new one from the collection, so FindV1 walks the
         // community names with a fresh iterator.
         context.CommunityNameIt = context.Collection.getCommunityNameIterator();

         // A null iterator ends the run and logs the same FNPM038W message used when the search
         // finds no match.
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
            ITMNPMonitor.addMedPriorityWorkItem( 0, context );

            if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
               LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                             methName );

            return;

         }

         // FindV1 is reached through the work queue rather than by a direct call, so it runs as
         // its own queued item.
         context.State = FindV1.getInstance();
         ITMNPMonitor.addMedPriorityWorkItem( 0, context );

         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName );

         return;

      }

      // Reached when no names are left and the target is already isV2 or is version-skeptical, so
      // no fallback to FindV1 is attempted.
      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName, 
                       context.getHostName() + ":" + 
                       context.hashCode() + 
                       "Community name search failed to find a match.");

      LogUtil.message( MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this,
                       methName, "FNPM038W", new Object[]{ context.getHostName() } );

      // The exhausted search ends like every other failure here: the state is set to Final, then
      // the target is queued.
      context.State = Final.getInstance();
      ITMNPMonitor.addMedPriorityWorkItem( 0, context );

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName );

   }

}
