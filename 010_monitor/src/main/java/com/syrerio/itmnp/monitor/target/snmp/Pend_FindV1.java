/*
 * Handles the reply to a pending community-name probe and chooses the SNMP target's next state
 * from the reply's error status. Status 0 keeps the probed name, sets the version to 0 and moves
 * to Process. Status 100 sends the target back to FindV1, and any other value logs an error and
 * moves it to Final. Every branch sets context.State and then queues the target again, while the
 * shared instance holds no per-target data.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class Pend_FindV1 extends BaseState {
    private Pend_FindV1() {}

	/**
	 * Returns the single shared instance; the private constructor stops other code from creating
	 * more.
	 */
	public static BaseState getInstance() {
		return instance;
	}


	public void execute(SNMPTarget context) {

		String methName = "execute";
		
        if ( LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID) ) {
            LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                    methName, methName + " -> " + context.getHostName() + ":" + context.hashCode());
        }

		// A dead target returns here without a new state or a new work item, so this state does
		// not queue it again.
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

		// rcvPDU must already hold the agent's reply when this state runs; its error_status picks
		// the branch.
		int error = context.rcvPDU.get_error_status();
			
		switch(error) {
			case 0:
				//we found the community name!
				context.setVersion(0);							
				// The candidate held in currentCommunityName becomes the target's stored community
				// name, which later requests then use.
				context.setCommunityName(context.currentCommunityName);
				// State is assigned before the target is queued, so the queued target already
				// carries its next state.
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
				 
				context.State = FindV1.getInstance();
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

                // FNPM037E is logged at ERROR whatever the trace settings are, with host,
                // collection name and received PDU as its arguments.
                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, 
                        methName, "FNPM037E", 
                        new Object[]{context.getHostName(), context.Collection.getName(), context.rcvPDU});
				 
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
		return "State = Pend_FindV1";
	}
	/**
	 * Created when the class is initialized, so getInstance returns this same object every time.
	 */
	private static Pend_FindV1 instance = new Pend_FindV1();
}
