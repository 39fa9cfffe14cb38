/*
 * Sends each follow-up request of a collection run. It draws the next batch of OIDs from the
 * target's CurOIDTree, which First built, puts them into a new PDU on the current session, and
 * sends it with the target left in Pend_Next. When the tree returns an empty batch, the target
 * moves to Eval and is requeued; a failed PDU allocation ends the run in Final. A cancelled target
 * is dropped without a state change. execute is synchronized on the one shared instance, so only
 * one target at a time can be running this step.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.data.OID;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Next describes the Next state of the SNMPTarget finite state machine.
 */
public class Next extends BaseState
{
   /**
    * Shared instance returned by getInstance; execute keeps its working data in the target, not in
    * this object.
    */
   private static Next instance = new Next();
   private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";


   /**
    * Singleton pattern
    */
   public static BaseState
   getInstance()
   {
      return instance;
   }


   /**
    * For debug
    */
   public String
   toString()
   {
      // Fixed label that identifies this state when the object is turned into text.
      return "State = Next";
   }


   /**
    * Sends the next batch of OIDs, or moves on to evaluation when none are left.
    */
   public synchronized void
   execute( SNMPTarget context )
   {

      // Local variables
      ArrayList OIDs;

      // Logging vars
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

         // Cancelled targets are left as they are: no state change and no queued work.
         return;
      
      }

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX ) )
         LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName, 
                       context.getHostName() + ":" + context.hashCode() + 
                       " - CurOIDTree -> " + context.CurOIDTree );

      // The batch size comes from context.NumOIDs, as in First. Requests go out one batch per call
      // until this returns an empty list.
      OIDs = context.CurOIDTree.getNOIDs( context.NumOIDs );

      // The tree is drained, so no request is sent and the target is queued for Eval.
      if ( OIDs.isEmpty() ) {

         context.State = Eval.getInstance();
         ITMNPMonitor.addMedPriorityWorkItem( 0, context );

         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName, context.getHostName() + ":" + 
                          context.hashCode() +
                          " - no more data to collect -- evaluating results..." );

         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
            LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                          methName );

         return;

      }
      
      // The PDU comes from the session First opened. A null result ends the run in Final instead
      // of retrying.
      SnmpPDU PDU = context.Session.makePDU();

      if ( PDU == null ) {

         if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN ) )
            LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this,
                          methName, context.getHostName() + ":" + 
                          context.hashCode() + 
                          " - Could not allocate PDU for Target: " + 
                          context.getName() + "; Collection: " +
                          context.Collection + "Giving up on this collection " +
                          "interval.\n" );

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
      
      PDU.operation = 1;  //danger -- operation code is hardcoded

      // Each OID in the batch becomes one variable binding, added in list order.
      Iterator i = OIDs.iterator(); 
      while( i.hasNext() ) {
         PDU.addVarBind( (OID) i.next() );
      }

      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) ) 
         LogUtil.text( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName, context.getHostName() + ":" + 
                       context.hashCode() + 
                       " - Sending PDU: " + PDU + "\n over session: " + 
                       context.Session );

      // State is set to Pend_Next before send is called, so the session sees the pending state
      // whenever it uses the context.
      context.State = Pend_Next.getInstance();
      context.Session.send( PDU, context, null ); 
      if ( LogUtil.isLoggable( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID ) )
         LogUtil.exit( TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this,
                       methName );
   }

}
