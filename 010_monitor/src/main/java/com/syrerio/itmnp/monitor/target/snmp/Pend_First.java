/*
 * Handles the reply to the first request sent to an SNMP target and picks its next state. Status 0
 * moves the target to Process, setting isV2 when the version is 2. Status 100 chooses between Find
 * and TryV1 from the version and the skeptical flag, and any other status logs an error and moves
 * to Final. Unlike the Find handlers, success here does not change the stored community name.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class Pend_First extends BaseState {
	public static BaseState getInstance() {
		return instance;
	}

	public void execute(SNMPTarget context)
	{
		// The PDU is read before the dead check, so rcvPDU must be non-null even for a target that
		// is about to shut down.
		int error = context.rcvPDU.get_error_status();
		String methName = "execute";
		
        if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
            LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                    methName, methName + " -> " + context.getHostName() + ":" + context.hashCode());
        }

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
				//we found a community name!
				if ( !context.isV2 && context.getVersion() == 2 ) {
 					context.isV2 = true;
				}
				context.State = Process.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);	
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
                return;
				
			case 100:
				//timeout error
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + " - Request to agent timed out!");
                }

				if (LogUtil.isFlatTrace() || LogUtil.isFlatStateTrace()) {
					LogUtil.flatLog(this, methName, " SNMP TIMEOUT for " + context.getHostName() + " using community name " + context.getCommunityName());
				}
				 
				// Example: version 0 goes to Find whatever the skeptical flag says; version 2 with
				// getVersionSkeptical() true goes to TryV1; version 2 with it false goes to Find.
				if (context.getVersion() == 0) {					
					context.State = Find.getInstance();
				}
				else if( context.getVersionSkeptical() ) {
					context.State = TryV1.getInstance();
				}
				else {
					context.State = Find.getInstance();
				}

				// One enqueue after the if-chain serves all three choices, so State must be set on
				// every path above it, which the final else guarantees.
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				                
                if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
			default:
				//other errors we will treat as fatal and give up on this target for this collection run
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + 
                            " - response PDU had error_status: " + error + 
                            "\nGiving up on this collection run.");
                }

                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, 
                        methName, "FNPM037E", 
                        new Object[]{ context.getHostName(), context.Collection.getName(), context.rcvPDU });
				 
				// Any status other than 0 or 100 ends the target at Final after the ERROR message
				// FNPM037E with host, collection name and PDU.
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
		return "State = Pend_First";
	}
	/**
	 * Single shared instance returned by getInstance.
	 */
	private static Pend_First instance = new Pend_First();
}
