/*
 * Handles the reply that a target in the TryV1 step waits for, and picks its next state. Status 0
 * sets the target's version to 0 and moves to Process. A timeout (100) moves it to Find, and any
 * other status logs FNPM037E and moves it to Final. Pend_First routes a timed-out,
 * version-skeptical target to TryV1.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class Pend_TryV1 extends BaseState {
	
    /**
     * Private so the static instance is the only object of this class.
     */
    private Pend_TryV1() {}

	public static BaseState getInstance() {
		return instance;
	}

	
	public void execute(SNMPTarget context) {

		
		// Read before the dead check, so rcvPDU must hold a PDU whenever this state runs.
		int error = context.rcvPDU.get_error_status();
		String methName = "execute";
		
        if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
            LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                    methName, methName + " -> " + context.getHostName() + ":" + context.hashCode());
        }

		// Returns without changing State or queueing, so this state does not schedule a dead
		// target again.
		if( context.dead() )
		{
            if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                        methName, "shutting down!");
            }

            if (LogUtil.isFlatStateTrace()) {
                LogUtil.flatTargetLog(this, methName, context, "dead -- shutting down");
            }

			return;
		}
			
		switch(error) {
			case 0:
				//we found the community name!
				context.setVersion(0);
				context.State = Process.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);	
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
                return;
				
			case 100:
				//timeout error
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + " - Request to agent timed out!");
                }

				if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace()) {
					LogUtil.flatLog(this, methName, " SNMP TIMEOUT for " + context.getHostName() + " using community name " + context.getCommunityName());
				}
				 
				// A timeout here falls back to Find, the same state Pend_First uses for a
				// non-skeptical timeout, instead of ending the run.
				context.State = Find.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				                
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
			default:
				//other errors we will treat as fatal and give up on the verification for this target for this collection run
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + 
                            " - response PDU had error_status: " + error + 
                            "\nGiving up on this collection run.");
                }

                // Logged at ERROR regardless of trace level, with host, collection name and
                // received PDU as message arguments.
                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, 
                        methName, "FNPM037E", 
                        new Object[]{ context.getHostName(), context.Collection.getName(), context.rcvPDU });
				 
				context.State = Final.getInstance();
				// Final is set first and the target then queued, the same order as every other
				// branch.
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
		}
	}

	public String toString() {
		return "State = Pend_TryV1";
	}
	private static Pend_TryV1 instance = new Pend_TryV1();
}
