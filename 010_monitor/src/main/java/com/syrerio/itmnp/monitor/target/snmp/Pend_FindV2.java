/*
 * Handles the reply to a pending community-name probe and chooses the SNMP target's next state
 * from the reply's error status. Status 0 marks the target with isV2, keeps the probed name and
 * moves to Process. Status 100 returns it to FindV2, and any other value logs an error and moves
 * it to Final. Unlike the matching branch in Pend_FindV1, success leaves the version number
 * untouched and only sets the isV2 flag.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class Pend_FindV2 extends BaseState {
	
    /**
     * Private so the static instance below stays the only object of this class.
     */
    private Pend_FindV2() {}

	public static BaseState getInstance() {
		return instance;
	}

	
	public void execute(SNMPTarget context) {

		String methName = "execute";
		
        // The guard avoids building the entry string when this trace level is off.
        if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
            LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                    methName, methName + " -> " + context.getHostName() + ":" + context.hashCode());
        }

		// Returning here sets no state and queues nothing, so this state does not schedule a dead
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

		int error = context.rcvPDU.get_error_status();
			
		switch(error) {
			case 0:
				//we found the community name!
				context.isV2 = true;
				context.setCommunityName(context.currentCommunityName);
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
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName, 
                            context.getHostName() + ":" + context.hashCode() + " - Request to agent timed out!");
                }
				 
				if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace()) {
					LogUtil.flatLog(this, methName, " SNMP TIMEOUT for " + context.getHostName() + " using community name " + context.getCommunityName());
				}
				 
				// A timeout is not treated as fatal: the target returns to FindV2 and is queued
				// again with the same 0 argument as the other branches.
				context.State = FindV2.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				                
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }			
				return;
			default:
				//other errors we will treat as fatal and give up on the verification for this target for this collection run
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, 
                            context.getHostName() + ":" + context.hashCode() + 
                            " - response PDU had error_status: " + error + 
                            "\nGiving up on this collection run.");
                }

                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, 
                        methName, "FNPM037E", 
                        new Object[]{ context.getHostName(), context.Collection.getName(), context.rcvPDU });
				 
				// Any status other than 0 or 100 reaches Final through the same ERROR message path
				// as in the other pending states, ending this target's collection run.
				context.State = Final.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
		}
	}

	public String toString() {
		return "State = Pend_FindV2";
	}
	private static Pend_FindV2 instance = new Pend_FindV2();
	
}
