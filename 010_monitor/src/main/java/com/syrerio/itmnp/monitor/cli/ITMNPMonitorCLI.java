package com.syrerio.itmnp.monitor.cli;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.BaseDaemon;
import com.syrerio.itmnp.monitor.logging.CLITraceLoggerTypes;
import com.syrerio.itmnp.monitor.logging.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.ObjectName;

/**
 * This is the main ITMNPMonitorCLI class.  It sets up the CLI and starts the CLI state machine.
 */

public class ITMNPMonitorCLI extends BaseDaemon {

	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
	private static final String CLASSNAME = "com.syrerio.itmnp.monitor.cli.ITMNPMonitorCLI";
	private static final String LABEL_KEY = "labels";
	private static final String CLI_JLOG_PROPERTY_FILE = "/com/syrerio/itmnp/monitor/logging/CLIDataStore.properties";
	/**
	 * Resolves to the class's own package plus ".CLILabels", so the default bundle sits beside
	 * this class; the "labels" system property overrides it.
	 */
	private static final String DEFAULT_RESOURCE_FILE = CLASSNAME.substring(0, CLASSNAME.lastIndexOf('.')) + ".CLILabels";
	private static final String CLI_MBEAN_NAME = "ITMNPMonitor:name=cli";

	/**
	 * Set once by initializeMBean; sendMessage dereferences it, so it must not be called before
	 * the constructor's MBean step succeeds.
	 */
	private static CLI cliMBean = null;
	/**
	 * Static so getLabel works from other classes; it stays null until loadLabels succeeds, and
	 * getLabel would then throw.
	 */
	private static ResourceBundle labels = null;
	/**
	 * Created only in startCLIStateMachine, right before the state machine runs; getCLIInput must
	 * not be called earlier.
	 */
	private static BufferedReader stdIn = null;

	private String protocol = "http";
	private String monitorHostName = null;
	private int monitorPort = 9081;

	/**
	 * The main constructor for this class.  It loads the labels, reads the http props, initializes the MBean and
	 * starts the CLI state machine.  The process exits if any of these steps fails.
	 */
	public ITMNPMonitorCLI() {
	    final String methName = "ITMNPMonitorCLI";
		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

		// Labels load first because every later step reports failures through getLabel.
		if (!loadLabels(System.getProperty(LABEL_KEY, DEFAULT_RESOURCE_FILE))) {
			System.exit(-1);
		}

		// The port and protocol must be read before initializeMBean, which passes them to the
		// notification listener.
		if (!initializeHttpProps()) {
			System.exit(-1);
		}

		if (!initializeMBean()) {
			System.exit(-1);
		}

		// The state machine runs on this thread, so the constructor returns only after the CLI
		// session finishes.
		if (!startCLIStateMachine()) {
			System.exit(-1);
		}

		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * This method loads the resource bundle for the CLI.
	 * 
	 * @param dest The bundle you wish to load.
	 * 
	 * @return boolean The success or failure of the operation.
	 */
	private static boolean loadLabels(String dest) {
		final String methName = "loadLabels";
		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

		try {
			// A missing bundle throws MissingResourceException, which is caught here and turned
			// into a false return.
			labels = ResourceBundle.getBundle(dest, Locale.getDefault());
		} catch (Exception ex) {
			String errorMessage = "Problem loading labels bundle from: " + dest;
			LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, CLASSNAME, methName, ex, errorMessage);
			System.err.println(errorMessage);
			return false;
		}

		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName);
		return true;
	}

	/**
	 * This method initializes the instance variables relating to http.  Specifically, it sets the
	 * monitor port and the protocol.
	 * 
	 * @return boolean The success or failure of the operation.
	 */
	private boolean initializeHttpProps() {
	    final String methName = "initializeHttpProps";
		boolean retVal = true;
		String temp = null;

		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

		// Get the monitor's port
		monitorPort = Integer.parseInt(getProperty(LOCAL_HTTP_PORT_KEY, DEFAULT_LOCAL_HTTP_PORT));

		// Get the servlet protocol
		protocol = getProperty("WebsphereServletProtocol", "http");

		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);

		return retVal;
	}

	/**
	 * This method resolves the local host name, registers the CLI mbean with a new MBean server and
	 * adds the notification listener to it.
	 * 
	 * @return boolean The success or failure of the operation.
	 */
	private boolean initializeMBean() {

		ObjectName name = null;
		final String methName = "initializeMBean";

// The do/while(false) runs once; each "break RTException" skips the remaining steps and the
// success return, falling through to return false.
RTException:do {
				LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

				try {
				    monitorHostName = InetAddress.getLocalHost().getHostName();
				} catch (Exception ex) {
					String message = getLabel("problemWithJMX");
					LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem resolving the local host's name. Message: " + ex.getMessage());
					System.err.println(message);
					break RTException;
				}

				// A new server is created on every call, so a failed attempt leaves no state that
				// a retry would collide with.
				MBeanServer server = MBeanServerFactory.createMBeanServer("ITMNPMonitor");

				cliMBean = new CLI();

				try {
					// The listener is added by this name below, so it must match the name the
					// MBean was registered under.
					name = new ObjectName(CLI_MBEAN_NAME);
					server.registerMBean(cliMBean, name);
				} catch (Exception ex) {
					String message = getLabel("problemWithJMX");
					LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem registering mbean.\n\tMessage is: " + ex.getMessage());
					System.err.println(message);
					break RTException;
				}

				try {
					// The listener receives everything sendMessage emits and uses the protocol,
					// host and port read earlier to reach the monitor.
					server.addNotificationListener(name, new CLINotificationListener(protocol, monitorHostName, monitorPort), null, null);
				} catch (Exception e) {
					final String message = getLabel("problemWithJMX");
					LogUtil.exception(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MIN, this, methName, e, getLabel("problemWithJMX") + "\n\tMessage is: " + e.getMessage());
					System.err.println(message);
					break RTException;
				}

				LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, true);
				return true;
			} while (false);

		return false;
	}

	/**
	 * This method creates a CLIStateMachine object, which represents the CLI, and runs it.
	 * 
	 * @return boolean The success or failure of the operation.
	 */
	private boolean startCLIStateMachine() {
		final String methName = "startCLIStateMachine";

		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);

		stdIn = new BufferedReader(new InputStreamReader(System.in));
		new CLIStateMachine().run();

		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, true);

		return true;
	}

	/**
	 * This method sends a notification through the CLI mbean to its listener.
	 * 
	 * @param remoteMethod The notification type, naming the remote method to call.
	 * 
	 * @param sequenceNum The sequence number of the notification.
	 * 
	 * @param message The message of the notification.
	 * 
	 * @exception Exception If the notification could not be sent.
	 */
	public static void sendMessage(String remoteMethod, long sequenceNum, String message) throws Exception {
		final String methName = "sendMessage";

		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

		try {
			// The notification type carries the remote method name and the message carries its
			// payload.
			cliMBean.sendNotification(new Notification(remoteMethod, cliMBean, sequenceNum, message));
		} catch (Exception e) {
			throw e;
		}

		LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName, true);
	}

	/**
	 * This method is a very simple function.  Given a string, it returns a string from the labels resource bundle.
	 * 
	 * @param key The key string of the string you wish to return.
	 * 
	 * @return String The string requested by the key argument.
	 */
	public static String getLabel(String key) {
		return labels.getString(key);
	}

	/**
	 * This method reads a line of user input from the stdin stream.
	 * 
	 * @return String The string entered by the user that was read from stdIn.
	 * 
	 * @exception IOException If there's an error reading the stdIn stream.
	 */
	public static final String getCLIInput() throws IOException {
		String userInput = null;
		final String methName = "getCLIInput";

		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

		try {
			// Returns null at end of input, for example when stdin is closed, and the caller must
			// handle that.
			userInput = stdIn.readLine();
		} catch (IOException ex) {
			throw ex;
		}

		LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, CLASSNAME, methName, userInput);

		return userInput;
	}

	/**
	 * This method simply creates the ITMNPMonitorCLI instance.  The real work is done in the constructor.
	 * 
	 * @param args The arguments given on the command line.
	 */
	public static void main(String[] args) {

		// Point the jlog utils at the CLI's property file.
		System.setProperty("jlogPropFileKey", CLI_JLOG_PROPERTY_FILE);
		// The system property must be set before this constructor, so the first LogUtil call picks
		// up the CLI logging properties.
		new ITMNPMonitorCLI();
	}
}
