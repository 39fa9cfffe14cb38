/*
 * Forwards monitor commands from a session bean through a JMX connector resource adapter and turns
 * each reply into a result object. ejbCreate creates the loggers, looks up the adapter's
 * connection factory and a monitor instance manager through JNDI, and keeps them in fields that
 * every business method uses afterwards. Each command resolves the monitor name to a monitor
 * instance to get its host and port, opens a connection, and executes one interaction. The
 * interaction's input record holds the operation name and any XML payload. The output record's
 * response code, result and exception slots are then mapped onto a transmission result code, and
 * the connection is closed.
 */
package com.syrerio.itmnp.connection.ejb;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.connection.result.ItmnpMonitorBooleanCmdResult;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;
import com.syrerio.itmnp.jmxconnector.ItmnpIndexedRecord;
import com.syrerio.itmnp.jmxconnector.ItmnpIndexedRecordFactory;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxConnection;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxConnectionFactory;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxConnectionImpl;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxConnectionSpec;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxInteraction;
import com.syrerio.itmnp.jmxconnector.ItmnpJmxInteractionSpec;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome;
import com.syrerio.itmnp.was.messages.RetrieveNLSMessages;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.rmi.ConnectIOException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.rmi.PortableRemoteObject;

/**
 * This bean uses the JMX connector resource adapter to send commands to a remote monitor.
 */
public class ItmnpMonitorCommandBean implements SessionBean,
		RasSBConstants {
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n"
			+ "5698-FNP (C) Copyright Example Vendor 2003\n"
			+ "All rights reserved.\n"
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" + "\n";

	// JNDI name of the JMXConnector resource adapter's connection factory
	private final String CONNECTION_FACTORY_NAME = "eis/com/syrerio/itmnp/JMXConnector";

	// operation names sent through the adapter to the monitor's MBean.
	private final String MONITOR_ISSUE_COMMAND_STRING = "issueCommand";
	/**
	 * Operation name sent by executeRealtimeCommand in place of issueCommand; the XML
	 * configuration follows it in the input record.
	 */
	private final String MONITOR_REALTIME_CONFIG_STRING = "handleRealtimeICMPRequest";
	private final String MONITOR_RESUME_COMMAND_STRING = "resume";
	private final String MONITOR_SUSPEND_COMMAND_STRING = "suspend";
	/**
	 * Doubles as the trace method name in executing(), so that method's trace entries read
	 * "executing".
	 */
	private final String IS_MONITOR_EXECUTING_COMMAND_STRING = "executing";
	
	// position of the responseCode in the return from the JMX Adapter.
	private final int INTERACTION_RESPONSE_CODE = 0;
	// postition of the result in the return from the JMX Adapter.
	private final int INTERACTION_RESULT = 1;
	// postition of the exception in the return from the JMX Adapter.
	private final int INTERACTION_EXCEPTION = 2;

	// set the default port to be used to connect to the Monitor.
	private int MONITOR_PORT = 9081;

	// This is the context in which the instance of this bean lives.
	private javax.ejb.SessionContext mySessionCtx;

	/**
	 * Kept from ejbCreate; both JNDI lookups go through this one context.
	 */
	private InitialContext namingCtx;

	/**
	 * Narrowed in ejbCreate and used both to obtain connections and as the source of the record
	 * factory for input and output records.
	 */
	private ItmnpJmxConnectionFactory jmxConnectionFactory;

	/**
	 * Created in ejbCreate; like trcLogger it stays null until then, and every business method
	 * dereferences these loggers.
	 */
	private RASMessageLogger msgLogger = null;

	private RASTraceLogger trcLogger = null;

	private MonitorInstanceManagerHome monInstanceManagerHome = null;

	/**
	 * Remote manager created once in ejbCreate and reused by every monitor lookup in
	 * getMonitorInstance and getMonitorHostName.
	 */
	private MonitorInstanceManager monInstMgr = null;

	/**
	 * Passed as the class name to the message logger; trace calls pass this instead.
	 */
	private String className = this.getClass().getName();

	/**
	 * Resolves the monitor, sends the XML command through executeCommand and returns its result. A
	 * null or empty name, or a failed lookup, surfaces as ConnectIOException from
	 * getMonitorInstance. An unknown monitor throws the ConnectIOException built below instead of
	 * returning a result.
	 */
	public ItmnpMonitorStringCmdResult issueCommand(String monitor,
			String xmlCommand) throws ConnectIOException {

		final String methName = "issueCommand";
		String monitorHN = monitor; // new local MonitorHostname
		MonitorInstance monInst = null;

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor, xmlCommand);
		}

		// Null here means the manager has no instance for this host name; the code falls through
		// to the throw after this block.
		monInst = getMonitorInstance(monitor);
		if (monInst != null) {
			monitorHN = monInst.getHostName();
			int port = monInst.getPort();
		if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
					"Create connection to monitor: " + monitorHN);

			// A new connection per call; the try/finally below closes it even when executeCommand
			// throws an unchecked exception.
			ItmnpJmxConnection conn = createConnection(monitorHN, port);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Execute the command.");

			ItmnpMonitorStringCmdResult result;
			try {
				result = executeCommand(conn, xmlCommand);
			} finally {
				closeConnection(conn);
			}

		// The informational message is logged only when the result reports the command as sent; a
		// transport failure is reported through the result fields, not here.
		if (result.wasCommandSent()) {
				Object[] objs = new Object[] { monitorHN };
				String msg = RetrieveNLSMessages.getNLSString("FNPW942I",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
					objs);
				msgLogger.textMessage(1L, className, methName, msg);
			}
			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L, this, methName, result.toString());
			}
			return result;
		}
		ConnectIOException cio = new ConnectIOException(
				"Unable to find Monitor:" + monitor);
		if (trcLogger.isLoggable(8L)) {
			trcLogger.exception(8L, this, methName, cio);
			trcLogger.stackTrace(8L, this, methName);
		}
		throw cio;
	}// issueCommand
	
	/**
	 * Same flow as issueCommand, except that the payload goes through executeRealtimeCommand under
	 * the realtime configuration operation name. The success message reuses the issueCommand
	 * message key.
	 */
	public ItmnpMonitorStringCmdResult realtimeConfig(String monitor,
			String xmlConfig) throws ConnectIOException {

		final String methName = "realtimeConfig";
		String monitorHN = monitor; // new local MonitorHostname
		MonitorInstance monInst = null;

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor, xmlConfig);
		}

		monInst = getMonitorInstance(monitor);
		if (monInst != null) {
			monitorHN = monInst.getHostName();
			int port = monInst.getPort();

		if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Create connection to monitor: " + monitorHN);

			// Connection is closed in the finally below, so a failing realtime request does not
			// leave it open.
			ItmnpJmxConnection conn = createConnection(monitorHN, port);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Execute the command.");

			ItmnpMonitorStringCmdResult result;
			try {
				result = executeRealtimeCommand(conn,
						xmlConfig);
			} finally {
				closeConnection(conn);
			}

		if (result.wasCommandSent()) {
				Object[] objs = new Object[] { monitorHN };
				String msg = RetrieveNLSMessages.getNLSString("FNPW942I",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
					objs);
			msgLogger.textMessage(1L, className, methName, msg);
		}
			if (trcLogger.isLoggable(4L)) {
				trcLogger.exit(4L, this, methName, result.toString());
		}
		return result;
	}
		// Reached only when the lookup returned null; null or empty names and remote failures have
		// already thrown inside getMonitorInstance.
		ConnectIOException cio = new ConnectIOException(
			"Unable to find Monitor:" + monitor);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, cio);
				trcLogger.stackTrace(8L, this, methName);
			}
		throw cio;
	}// realtimeConfig
	
	/**
	 * Delegates lookup, connection and execution to executeBooleanCommand, so no
	 * ConnectIOException escapes here. An unknown monitor comes back as a result with transmission
	 * result 256 and the exception attached.
	 */
	public ItmnpMonitorBooleanCmdResult resume(String monitor) {
		final String methName = "resume";

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}
		ItmnpMonitorBooleanCmdResult result = executeBooleanCommand(monitor,
				MONITOR_RESUME_COMMAND_STRING);

		if (result.wasCommandSent()) {
			Object[] objs = new Object[] { monitor };
			String msg = RetrieveNLSMessages.getNLSString("FNPW943I",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
			msgLogger.textMessage(1L, className, methName, msg);
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
		}
		return result;
	}// resume

	/**
	 * Mirrors resume with the suspend operation and its own message key; failures come back inside
	 * the result rather than as exceptions.
	 */
	public ItmnpMonitorBooleanCmdResult suspend(String monitor) {

		final String methName = "suspend";

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}

		ItmnpMonitorBooleanCmdResult result = executeBooleanCommand(monitor,
				MONITOR_SUSPEND_COMMAND_STRING);

		if (result.wasCommandSent()) {
			Object[] objs = new Object[] { monitor };
			String msg = RetrieveNLSMessages.getNLSString("FNPW944I",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
			msgLogger.textMessage(1L, className, methName, msg);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
		}
		return result;
	}// suspend

	/**
	 * Asks the monitor whether it is executing; the answer is the boolean in the result. Unlike
	 * resume and suspend, no informational message is logged.
	 */
	public ItmnpMonitorBooleanCmdResult executing(String monitor) {

		final String methName = IS_MONITOR_EXECUTING_COMMAND_STRING;

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}

		ItmnpMonitorBooleanCmdResult result = executeBooleanCommand(monitor,
				IS_MONITOR_EXECUTING_COMMAND_STRING);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
		}
		return result;
	}// executing

	/**
	 * getSessionContext method
	 * 
	 * @descr Gets the current session context of this bean
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * setSessionContext method
	 * 
	 * @descr Sets the current session context of this bean
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * ejbCreate method
	 * 
	 * @descr sets up logging, the JMX connection factory and the monitor
	 *        instance manager.
	 */
	public void ejbCreate() throws CreateException {

		// The loggers are created first because every later step, including the entry trace, calls
		// trcLogger. Any failure here becomes a CreateException, so the container does not hand
		// out an instance without its factory and manager.
		final String methName = "ejbCreate";
		// set up the RAS logging
		Manager mgr = Manager.getManager();
		
		msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas",
				(ItmnpMonitorCommandBean.class).getName());
		trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas",
				(ItmnpMonitorCommandBean.class).getName());
		mgr.addLoggerToGroup(trcLogger, "ItmnpWas");

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName);
		}

		try {  
			// initialize the JMX connection
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Creating intial context.");
			// Built with no environment, so the lookups resolve against the container's default
			// naming context.
			namingCtx = new InitialContext();

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Issuing lookup on JMX connection factory: "
								+ CONNECTION_FACTORY_NAME);
			Object obj = namingCtx.lookup(CONNECTION_FACTORY_NAME);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Issuing narrow on connection factory.");
			// Narrowing is the portable way to cast a JNDI lookup result; the cast fails with
			// ClassCastException if the bound object is not a connection factory.
			jmxConnectionFactory = (ItmnpJmxConnectionFactory) (PortableRemoteObject
					.narrow(obj, ItmnpJmxConnectionFactory.class));

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Connectionfactory=" + jmxConnectionFactory);

			// Initialize the Monitor instance manager.
			obj = namingCtx
				.lookup("ejb/com/syrerio/itmnp/was/ejb/MonitorInstanceManagerHome");

			EJBHome anEJBHome = (EJBHome) (PortableRemoteObject.narrow(obj,
					MonitorInstanceManagerHome.class));

			// A CreateException thrown here or in the nested catch is not a NamingException, so it
			// bypasses the outer catch and the message FNPW946E.
			if (anEJBHome == null) {
				CreateException ce = new CreateException(
						"Can not locate Monitor Instance Manager!");
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(8L, this, methName, ce);
				}
				throw ce;
			}
			// Use the home to create a MonitorInstanceManager.
			try {
				monInstanceManagerHome = (MonitorInstanceManagerHome) anEJBHome;
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, methName,
							"Got a MonitorInstanceManagerHome:"
									+ monInstanceManagerHome);
				}
				// Only the message of the RemoteException is carried over into the
				// CreateException; the original exception is traced but not chained.
				monInstMgr = monInstanceManagerHome.create();
			} catch (RemoteException re) {
				CreateException ce = new CreateException(
						re.getMessage());
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(8L, this, methName, ce);
					trcLogger.stackTrace(8L, this, methName);
				} 
				throw ce;
			}
		} catch (NamingException e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);
			} 
			String msg = RetrieveNLSMessages.getNLSString("FNPW946E",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null);
			msgLogger.textMessage(4L, className, methName, msg);
			msgLogger.exception(4L, className, methName, e);
			throw new CreateException(e.getMessage());
		}
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName);
	 }
	} // ejbCreate

	/**
	 * ejbActivate method
	 * 
	 * @descr performs the activation actions for this bean. None for this bean.
	 */
	public void ejbActivate() {

	}

	/**
	 * ejbPassivate method
	 * 
	 * @descr performs the passivate actions for this bean. None for this bean.
	 */
	public void ejbPassivate() {

	}

	/**
	 * ejbRemove method
	 * 
	 * @descr performs the remove actions for this bean. None for this bean.
	 */
	public void ejbRemove() {

	}

	/**
	 * Create a JMXconnection to the target monitor.
	 * 
	 */
	private ItmnpJmxConnection createConnection(String monitor) {
		// Same as the two-argument overload but always targets MONITOR_PORT.
		final String methName = "createConnection";
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, methName,
				"Create connection to monitor " + monitor);
		}

		final ItmnpJmxConnectionSpec cSpec = new ItmnpJmxConnectionSpec(
				monitor, MONITOR_PORT);

		final ItmnpJmxConnection conn = (ItmnpJmxConnection) jmxConnectionFactory
				.getConnection(cSpec);
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, conn);
		}

		return conn;
	}

	/**
	 * The connection spec carries the target host and port. A new connection is obtained from the
	 * factory on every call, and the caller closes it with closeConnection.
	 */
	private ItmnpJmxConnection createConnection(String monitor, int port) {
		// Both trace calls log the host name; the second entry call logs the connection obtained.
		final String methName = "createConnection";
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, methName,
				"Create connection to monitor " + monitor);
		}

		final ItmnpJmxConnectionSpec cSpec = new ItmnpJmxConnectionSpec(
				monitor,port);

		final ItmnpJmxConnection conn = (ItmnpJmxConnection) jmxConnectionFactory
				.getConnection(cSpec);
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, conn);
		}

		return conn;
	}

	/**
	 * Any exception from close is swallowed after tracing, so a failing close cannot replace the
	 * result or an exception already leaving the caller's try block.
	 */
	private void closeConnection(ItmnpJmxConnection conn) {
		try {
			conn.close();
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "closeConnection", e);
			}
		}
	}

	/**
	 * Same swallowing rule as closeConnection, applied to a single interaction.
	 */
	private void closeInteraction(ItmnpJmxInteraction action) {
		try {
			action.close();
		} catch (Exception e) {
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, "closeInteraction", e);
			}
		}
	}

	/**
	 * execute the command against the target monitors MBean
	 * 
	 */
	private ItmnpMonitorStringCmdResult executeCommand(
			ItmnpJmxConnection conn, String xmlCommand) {

		// Sends the input record [issueCommand, xml] and reads the three output slots. The
		// transmission result starts at the generic 256 and is then set by response code: 200
		// gives 0, or 1 when the result string is null or empty; 503 gives 259; 500 gives 0 but
		// logs FNPW948E. Any other code, such as 404, leaves 256. A ResourceException also yields
		// 256 with the exception stored.
		final String methName = "executeCommand";

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, conn, xmlCommand);
		}

		int responseCode;

		final ItmnpMonitorStringCmdResult result = new ItmnpMonitorStringCmdResult();

		final String xmlCmd = xmlCommand;
		try {
			// issue the command to the MBean.
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Command passed in: " + xmlCmd);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Create interaction object.");

			// Interaction creation can throw ResourceException, which the catch at the bottom
			// converts into a 256 result instead of propagating.
			final ItmnpJmxInteraction action = ((ItmnpJmxInteraction) (conn
					.createInteraction()));

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName, "Creating Records.");

			// Records come from the connection factory's record factory so they match what the
			// adapter's interaction expects.
			ItmnpIndexedRecordFactory iirf = (ItmnpIndexedRecordFactory) jmxConnectionFactory
					.getRecordFactory();

			final ItmnpJmxInteractionSpec iSpec = new ItmnpJmxInteractionSpec(
					"bogus", 4444);

			final ItmnpIndexedRecord iRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Input");

			final ItmnpIndexedRecord oRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Output");
			// Order matters: the operation name must be element 0 and the XML element 1 of the
			// input record.
			boolean addResult = iRec.add(MONITOR_ISSUE_COMMAND_STRING);
			addResult = iRec.add(xmlCmd);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"invoking Interaction.execute().");

			action.execute(iSpec, iRec, oRec);
			// Closed right after execute; the output record is already filled, so reading it
			// afterwards still works.
			closeInteraction(action);

			// pick up the response code.
			final Integer responseCodeInteger = ((Integer) oRec
					.get(INTERACTION_RESPONSE_CODE));
			responseCode = responseCodeInteger.intValue();

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, methName,
						"responsecode =" + responseCode);
			}

			// Response Code (int) : using the same value as the HTTP response
			// codes
			// to report internal error status
			//
			// 200 -> Success, everything worked as expected
			// 500 -> The invoked Dispatcher caught an internal error
			// 503 -> The invoked Dispatcher was not available

			// The supplied result string.
			result.setMonitorStringResult((String)oRec.get(INTERACTION_RESULT));

			// set to a generic error, the code below overrides it.
			result.setTransmissionResult(256);
			// The exception slot is copied into the result for every response code, including 200.
			result.setTransmissionException((Exception)(oRec
					.get(INTERACTION_EXCEPTION)));

			if (responseCode == 200) {
				// Example: code 200 with result "ok" ends as 0; code 200 with result "" ends as 1.
				result.setTransmissionResult(0);
				if ((result.getMonitorStringResult() == null)
						|| result.getMonitorStringResult().equals("")) {
					// result string was empty.
					result.setTransmissionResult(1);
				}

				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
						"Successful transfer to Monitor. "
						+ "Result string from Monitor="
						+ result.getMonitorStringResult()
									+ ", TransmissionResult="
						+ result.getTransmissionResult()
						+ ", returned exception="
						+ result.getTransmissionException());
			} else if (responseCode == 503) {
				result.setTransmissionResult(259);
									if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
						"Transfer to Monitor failed: Monitor is not available." 
										 + "\n TransmissionResult="
						+ result.getTransmissionResult() + ", exception="
						+ result.getTransmissionException());

				// The host name for the message comes from the connection implementation, so this
				// cast requires conn to be an ItmnpJmxConnectionImpl.
				Object[] objs = new Object[] { ((ItmnpJmxConnectionImpl) conn)
						.getHostname() };
				String msg = RetrieveNLSMessages.getNLSString("FNPW940E",
					"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
					objs);
				msgLogger.textMessage(1L, className, methName, msg);
			} else if (responseCode == 500) {
				// A 500 still counts as a completed transfer, so it gets 0 like success, while the
				// internal error is reported through message FNPW948E.
				result.setTransmissionResult(0);
									if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
						"Successful transfer to the Monitor but an internal "
												+ "error occured." + "\n TransmissionResult="
							+ result.getTransmissionResult()
							+ ", exception="
						+ result.getTransmissionException());

				Object[] objs = new Object[] { ((ItmnpJmxConnectionImpl) conn)
						.getHostname() };
				String msg = RetrieveNLSMessages.getNLSString("FNPW948E",
						"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
				msgLogger.textMessage(1L, className, methName, msg);
			}
		} catch (ResourceException e) {
			// The exception from the adapter replaces any exception taken from the output record.
			result.setTransmissionResult(256);
			result.setTransmissionException(e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);
			} 
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
		}

		return result;
	}

	/**
	 * execute the realtime configuration request against the target monitors MBean
	 * 
	 */
	private ItmnpMonitorStringCmdResult executeRealtimeCommand(
			ItmnpJmxConnection conn, String xmlCommand) {

		// Same request and response-code mapping as executeCommand, but the operation name placed
		// in the input record is handleRealtimeICMPRequest.
		final String methName = "executeRealtimeCommand";

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, conn, xmlCommand);
		}

		int responseCode;

		final ItmnpMonitorStringCmdResult result = new ItmnpMonitorStringCmdResult();

		final String xmlCmd = xmlCommand;
		try {
			// issue the command to the MBean.
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Command passed in: " + xmlCmd);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Create interaction object.");

			final ItmnpJmxInteraction action = ((ItmnpJmxInteraction) (conn
					.createInteraction()));

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName, "Creating Records.");

			ItmnpIndexedRecordFactory iirf = (ItmnpIndexedRecordFactory) jmxConnectionFactory
					.getRecordFactory();

			final ItmnpJmxInteractionSpec iSpec = new ItmnpJmxInteractionSpec(
					"bogus", 4444);

			final ItmnpIndexedRecord iRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Input");

			final ItmnpIndexedRecord oRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Output");
			// Element 0 is the realtime operation name and element 1 the XML configuration,
			// matching the layout executeCommand uses.
			boolean addResult = iRec.add(MONITOR_REALTIME_CONFIG_STRING);
			addResult = iRec.add(xmlCmd);

			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"invoking Interaction.execute().");

			action.execute(iSpec, iRec, oRec);

			// pick up the response code.
			final Integer responseCodeInteger = ((Integer) oRec
					.get(INTERACTION_RESPONSE_CODE));
			responseCode = responseCodeInteger.intValue();

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, methName,
						"responsecode =" + responseCode);
			}

			// Response Code (int) : using the same value as the HTTP response
			// codes
			// to report internal error status
			//
			// 200 -> Success, everything worked as expected
			// 500 -> The invoked Dispatcher caught an internal error
			// 503 -> The invoked Dispatcher was not available

			// The supplied result string.
			result.setMonitorStringResult((String)oRec.get(INTERACTION_RESULT));

			// set to a generic error, the code below overrides it.
			result.setTransmissionResult(256);
			result.setTransmissionException((Exception)(oRec
					.get(INTERACTION_EXCEPTION)));

			// Code mapping as in executeCommand: 200 gives 0, or 1 when the result is empty; 503
			// gives 259; 500 gives 0; anything else keeps 256.
			if (responseCode == 200) {
				result.setTransmissionResult(0);
				if ((result.getMonitorStringResult() == null)
						|| result.getMonitorStringResult().equals("")) {
					// result string was empty.
					result.setTransmissionResult(1);
				}
	
				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
						"Successful transfer to Monitor. " 
						+ "Result string from Monitor="
						+ result.getMonitorStringResult()
										+ ", TransmissionResult="
						+ result.getTransmissionResult()
						+ ", returned exception="
						+ result.getTransmissionException());
							} else if (responseCode == 503) {
				result.setTransmissionResult(259);
					if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
						"Transfer to Monitor failed: Monitor is not available." 
										+ "\n TransmissionResult="
						+ result.getTransmissionResult() 
						+ ", exception=" 
						+ result.getTransmissionException());
	
				Object[] objs = new Object[] { ((ItmnpJmxConnectionImpl) conn)
								.getHostname() };
				String msg = RetrieveNLSMessages.getNLSString("FNPW940E",
								"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
						objs);
				msgLogger.textMessage(1L, className, methName, msg);
			} else if (responseCode == 500) {
				result.setTransmissionResult(0);
					if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
							"Successful transfer to the Monitor but an internal "
											+ "error occured." 
										+ "\n TransmissionResult="
											+ result.getTransmissionResult() 
											+ ", exception="
										+ result.getTransmissionException());
	
				Object[] objs = new Object[] { ((ItmnpJmxConnectionImpl) conn)
								.getHostname() };
					String msg = RetrieveNLSMessages.getNLSString("FNPW948E",
							"com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
						objs);
				msgLogger.textMessage(1L, className, methName, msg);
	}
		} catch (ResourceException e) {
			result.setTransmissionResult(256);
			result.setTransmissionException(e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);
			} 
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
		}
			
	return result;
	}
	
	/**
	 * execute one of the boolean returning commands.
	 * 
	 */
	private ItmnpMonitorBooleanCmdResult executeBooleanCommand(String monitor,
			String command) {
		// Does the monitor lookup, connection and interaction itself for a command with no
		// payload, so the input record holds only the operation name. Lookup failures and adapter
		// failures are caught here and returned as a result with transmission result 256 and the
		// exception set, so callers never see them as exceptions.
		final String methName = "executeBooleanCommand";
		int responseCode;
		MonitorInstance monInst = null;
		ItmnpJmxConnection conn = null;
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor, command);
		}
		ItmnpMonitorBooleanCmdResult result = new ItmnpMonitorBooleanCmdResult();

		try {
			// Get the hostname for the monitor.
			if (trcLogger.isLoggable(16L))
				trcLogger.trace(16L, this, methName,
						"Command passed in: " + command);
			// A ConnectIOException from getMonitorInstance, for example for an empty name, is
			// caught by the ConnectIOException handler below.
			monInst = getMonitorInstance(monitor);
			if (monInst != null) {
				String monitorHN = monInst.getHostName();
				int port = monInst.getPort();
				if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, methName,
							"Create connection to monitor: " + monitorHN);

				// Assigned to the outer variable so the finally block can close it; it stays null
				// when the lookup fails, hence the null check there.
				conn = createConnection(monitorHN,port);

				if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, methName,
							"Create interaction object.");
				ItmnpJmxInteraction action = (ItmnpJmxInteraction) conn
					.createInteraction();

				if (trcLogger.isLoggable(16L))
			trcLogger.trace(16L, this, methName,
					"Creating Records.");
				ItmnpIndexedRecordFactory iirf = (ItmnpIndexedRecordFactory) jmxConnectionFactory
					.getRecordFactory();
				ItmnpJmxInteractionSpec iSpec = new ItmnpJmxInteractionSpec(
					"bogus", 4444);
				ItmnpIndexedRecord iRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Input");
				ItmnpIndexedRecord oRec = (ItmnpIndexedRecord) iirf
					.createIndexedRecord("Output");
				iRec.add(command);

				if (trcLogger.isLoggable(16L))
					trcLogger.trace(16L, this, methName,
								"invoking Interaction.execute().");
	
				action.execute(iSpec, iRec, oRec);
				closeInteraction(action);

				// pick up the response code.
				final Integer responseCodeInteger = ((Integer) oRec
						.get(INTERACTION_RESPONSE_CODE));
				responseCode = responseCodeInteger.intValue();

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, methName,
						"responsecode =" + responseCode);
				}

				// Response Code (int) : using the same value as the HTTP
				// response
				// codes
				// to report internal error status
				//
				// 200 -> Success, everything worked as expected
				// 500 -> The invoked Dispatcher caught an internal error
				// 503 -> The invoked Dispatcher was not available
				result.setTransmissionResult(256);
				// Same mapping as the string commands, minus the empty-result check: 200 and 500
				// give 0, 503 gives 259, other codes keep 256.
				if (responseCode == 200) {
					result.setTransmissionResult(0);
				} else {
					if (responseCode == 503) {
						result.setTransmissionResult(259);
					} else {
						if (responseCode == 500) {
							result.setTransmissionResult(0);
						}
					}
				}
				/*
				 * For the suspend/resume/executing commands, the result is a
				 * simple "true"/"false".
				 */

				String strResult = (String)oRec.get(INTERACTION_RESULT);
				boolean boolResult = false;
				// Only the exact string "true" gives true; "TRUE", null or any other text gives
				// false.
				if ("true".equals(strResult)) {
					boolResult = true;
				} else {
					boolResult = false;
				}

				result.setMonitorBooleanResult(boolResult);
				result.setTransmissionException((Exception)(oRec
					.get(INTERACTION_EXCEPTION)));
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, methName,
							"ResponseCode=" + responseCode
									+ ", TransmissionResult="
									+ result.getTransmissionResult()
									+ ", Result="
									+ result.getMonitorBooleanResult()
									+ ",exception="
									+ result.getTransmissionException());
				}
			} else {
				ConnectIOException cio = new ConnectIOException(
						"Unable to find Monitor:" + monitor);
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(8L, this, methName, cio);
					trcLogger.stackTrace(8L, this, methName);
				}
				// Thrown only to reach the catch below in this same method, which turns it into a
				// 256 result.
				throw cio;
			}
		} catch (ResourceException e) {
			result.setTransmissionResult(256);
			result.setTransmissionException(e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);
			} 
		} catch (ConnectIOException e) {			
			result.setTransmissionResult(256);
			result.setTransmissionException(e);
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, e);
				trcLogger.stackTrace(8L, this, methName);
        	} 
		}

		finally {
			if (conn != null) {
				closeConnection(conn);
			}
		}
				if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, result.toString());
				}
				return result;
	}
	
	/*
	 * This method takes a monitor host name and
	 * returns the hostname of monitor.
	 */
	private String getMonitorHostName(String monitor) throws ConnectIOException {
		// Validates the name, asks the manager for the instance and returns its stored host name.
		// Unlike getMonitorInstance, it throws ConnectIOException when no instance is found
		// instead of returning null.
		final String methName = "getMonitorHostName";
		String monitorHN = monitor;
		MonitorInstance monInst = null;
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}
		// Null or empty names are rejected before any remote call is made.
		if ((monitor == null) || (monitor.equals(""))) {
			final ConnectIOException cio = new ConnectIOException(
					"Null or Empty Monitor name.");
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, cio);
				trcLogger.stackTrace(8L, this, methName);
			} 
			throw cio;
		}
			try {
				// Look up the monitor by its host name.
				monInst = monInstMgr.getMonitorInstanceByHostName(monitor);
			} catch (RemoteException re) {
				final ConnectIOException cio = new ConnectIOException(
						re.getMessage());
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(8L, this, methName, cio);
					trcLogger.stackTrace(8L, this, methName);
				} 
				throw cio;
			}

			if (monInst != null) {
				monitorHN = monInst.getHostName();
				if (trcLogger.isLoggable(4L)) {
					trcLogger.exit(4L, this, methName, monitorHN);
				}
			}else {
				final ConnectIOException cio = new ConnectIOException(
						"Unable to find Monitor:" + monitor);
				if (trcLogger.isLoggable(8L)) {
					trcLogger.exception(8L, this, methName, cio);
					trcLogger.stackTrace(8L, this, methName);
				} 
				throw cio;
			}
					return monitorHN;
	}

	/*
	 * This method takes a monitor host name and
	 * returns the monitorInstance of that monitor
	 */
	private MonitorInstance getMonitorInstance(String monitor) throws ConnectIOException {
		// Returns the manager's MonitorInstance for the host name, or null when none is found. A
		// null or empty name and a RemoteException from the manager both become
		// ConnectIOException.
		final String methName = "getMonitorInstance";
		String monitorHN = monitor;
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, methName, monitor);
		}
		if ((monitor == null) || (monitor.equals(""))) {
			final ConnectIOException cio = new ConnectIOException(
					"Null or Empty Monitor name.");
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, cio);
				trcLogger.stackTrace(8L, this, methName);
			} 
			throw cio;
		}
		MonitorInstance monInst = null;
		try {
			// Look up the monitor by its host name.
			monInst = monInstMgr.getMonitorInstanceByHostName(monitor);
		} catch (RemoteException re) {
			// Only the remote exception's message is kept; the original exception is not chained.
			final ConnectIOException cio = new ConnectIOException(
					re.getMessage());
			if (trcLogger.isLoggable(8L)) {
				trcLogger.exception(8L, this, methName, cio);
				trcLogger.stackTrace(8L, this, methName);
			} 
			throw cio;
		}

		// The exit trace records the name passed in, not the instance found.
		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, methName, monitorHN);
		}
		return monInst;
	}
}
