/*
 * Handles a pending reply while an SNMP target is collecting data. Status 0 moves the target to
 * Process. A timeout (100) or any other error moves it to Eval, so the data gathered so far is
 * still processed instead of dropped. Only the other-error branch also writes the FNPM037E
 * message, and no branch here sends a target to Final.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class Pend_Next extends BaseState {
	private static final String COPYRIGHT =
		"Example Confidential - OCO Source Materials\n"
			+ "5698-FNP (C) Copyright Example Corp. 2004\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.\n";
	public static BaseState getInstance() {
		return instance;
	}
	public String toString() {
		return "State = Pend_Next";
	}
	public void execute(SNMPTarget context) {
		
		// error_status is read before the dead check, so rcvPDU must be set even for a dead
		// target; the value also goes into the entry trace.
		int error = context.rcvPDU.get_error_status();
		String methName = "execute";
		
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
            LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                    methName, methName + " -> " + context.getHostName() + ":" + context.hashCode() + " - Error status: " + error);
        }

		// A dead target gets no new state and no work item from this method.
		if (context.dead()) {
			
            if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
                LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                        methName, "shutting down!");
            }

            if (LogUtil.isFlatStateTrace()) {
                LogUtil.flatTargetLog(this, methName, context, "dead -- shutting down");
            }

			return;
		}
			
		switch(error) {
			case 0: {
				// Success hands the target to Process, the same state the other pending handlers
				// use on status 0.
				context.State = Process.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);	
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
                return;
			}
			case 100: {
				//we got a timeout.  Rather than giving up, we will try and process what we collected so far.
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + 
                            " - Timed out waiting for response from agent (error: " +
                            error + ")\nAttempting to process data collected thus far...");
                }

				// Unlike Pend_First and the Find handlers, a timeout here never ends at Final; the
				// target is queued for Eval with whatever it has.
				context.State = Eval.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
			}
			default:
				//other errors we will treat as get failure
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN)) {
                    LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, 
                            methName, context.getHostName() + ":" + context.hashCode() + 
                            " - Unknown error in response PDU (error: " + error + ")" +
                            "\nAttempting to process data collected thus far...");
                }

                // The message is logged at ERROR even though the target continues to Eval, so an
                // ERROR entry here does not mean the run was abandoned.
                LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, 
                        methName, "FNPM037E", 
                        new Object[]{ context.getHostName(), context.Collection.getName(), context.rcvPDU });
				 
				// This is the same next state as the timeout branch; the two differ only in their
				// logging.
				context.State = Eval.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem(0, context);				
                if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID)) {
                    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, 
                            methName);
                }
				return;
		}
	}
	/**
	 * Shared instance returned by getInstance; it holds no per-target data, all of which lives on
	 * the SNMPTarget.
	 */
	private static Pend_Next instance = new Pend_Next();
}
