/*
 * Carries out the step of an SNMP target's state machine that tries an SNMPv1 request. It opens a
 * session on the target, builds a PDU from the variable bindings of the target's first PDU, stamps
 * the start time and sends it, leaving the target in the Pend_TryV1 state. If the session cannot
 * be opened, no PDU can be made or an exception is thrown, it moves the target to Final and queues
 * it as a medium-priority work item with a zero argument. The class is a stateless singleton
 * shared by every target, so all per-run data lives on the SNMPTarget passed in.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.snmp.SnmpPDU;

import java.sql.Timestamp;

public class TryV1 extends BaseState
{
	/**
	 * Private so that the one static instance at the bottom of the class is the only one;
	 * getInstance hands it out.
	 */
	private TryV1()
	{
	}

	public static BaseState getInstance()
	{
		return instance;
	}

	public void execute(SNMPTarget context)
	{
		String 			methName = "execute";
		SnmpPDU			V1PDU = null;

		// A dead target is left untouched: its state is not changed and it is not queued again, so
		// its run stops here.
		if (context.dead())
		{
		    if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
				LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName, "shutting down!");

			if (LogUtil.isFlatStateTrace())
				LogUtil.flatTargetLog(this, methName, context, "dead -- shutting down");

		return;
		}

		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
			LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName, methName + " -> " + context.getHostName() + ":" + context.hashCode());

		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
			LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName, context.getHostName() + ":" + context.hashCode() + " - Trying SNMPv1...");


			// open a new session
			if (!context.openSession(0))
			{
				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN))
					LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, "Could not open session for Target: " + context.getName() + " (hostname: " + context.getHostName() + ":" + context.hashCode() + ")\n" +
								"Collection: " + context.Collection + "Giving up on this collection run.\n");

				LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM035E", new Object[] { context.getHostName(), context.Collection.getName() });

				// Each failure path sets Final before queuing the target, because the queued item
				// carries this same context and its next step runs whatever state is set on it.
				context.State = Final.getInstance();
				ITMNPMonitor.addMedPriorityWorkItem((long) 0, context);

				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
	                LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

			return;
			}


		// create the PDU to send on the v1 session

		try
		{
			// makePDU reports failure by returning null, which is handled just below; exceptions
			// from it fall through to the catch instead.
			V1PDU = context.Session.makePDU();
		if (V1PDU == null)
		{
			if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN))
				LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, "Could not allocate PDU for Target: " + context.getName() + " (hostname: " + context.getHostName() + ":" + context.hashCode() + ")\n" +
							"Collection: " + context.Collection + "Giving up on this collection interval.\n");

			LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM034E", new Object[] { context.getHostName(), context.Collection.getName() });

			context.State = Final.getInstance();
			ITMNPMonitor.addMedPriorityWorkItem((long) 0, context);

			if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
				LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

			return;
		}

		// The v1 request asks for the same variables as the target's first PDU. firstPDU must
		// already be set when this state runs, or the dereference throws and the catch moves the
		// target to Final.
		V1PDU.set_vblist(context.firstPDU.get_vblist());
			V1PDU.operation = 1;


				// Taken just before the send, so startTime marks when the v1 request went out.
				context.startTime = new Timestamp(System.currentTimeMillis());


				if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
					LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName, context.getHostName() + ":" + context.hashCode() + " - Sending v1PDU: " + V1PDU);


			// The state is switched before send is called. If send throws, the catch overwrites it
			// with Final, so the target is not left pending for a request that never went out.
			context.State = Pend_TryV1.getInstance();
        context.Session.send(V1PDU, context, null);

			if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
				LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

		return;
		}

	catch (Exception ex)
		{
        // V1PDU still prints as null here when the exception came from makePDU itself.
        if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN))
            LogUtil.text(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, context.getHostName() + ":" + context.hashCode() + " - Caught unhandled exception trying to send PDU: " + V1PDU + " over session: " + context.Session +
            			"Terminating data collection run...");

		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN))
			LogUtil.exception(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MIN, this, methName, ex, "Caught unhandled exception trying to send PDU, text = " + ex.getMessage());

			LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "FNPM036E", new Object[] { context.getHostName(), context.Collection.getName(), ex });

			context.State = Final.getInstance();
			ITMNPMonitor.addMedPriorityWorkItem((long) 0, context);

		if (LogUtil.isLoggable(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID))
			LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MID, this, methName);

		return;
		}
	}

	public String toString()
	{
		return "State = TryV1";
	}

	// singleton instance of class...
	private static TryV1 instance = new TryV1();
}
