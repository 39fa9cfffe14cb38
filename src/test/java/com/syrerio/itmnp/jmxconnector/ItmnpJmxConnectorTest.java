package com.syrerio.itmnp.jmxconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.resource.ResourceException;

import mx4j.tools.adaptor.http.HttpAdaptor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The connector's HTTP call to a monitor's /invoke and its parsing of MX4J's reply, against MX4J's
 * own HttpAdaptor on an ephemeral 127.0.0.1 port.
 */
public class ItmnpJmxConnectorTest {

    /**
     * Standard MBean naming pairs this interface with MonitorCommand. executing has no get or is
     * prefix, so it is exposed as an operation, not an attribute.
     */
    public interface MonitorCommandMBean {
        String issueCommand(String xml);
        boolean executing();
    }

    public static class MonitorCommand implements MonitorCommandMBean {
        /**
         * Static so that a test can read, after the HTTP round trip, exactly what reached the
         * MBean. Tests share it and the last call wins.
         */
        static String received;

        public String issueCommand(String xml) {
            // Any argument starting with "bad" throws, which gives the error test a failed
            // invocation whose message it then looks for in slot 2.
            if (xml.startsWith("bad")) {
                throw new IllegalArgumentException("bad command");
            }
            received = xml;
            return "accepted";
        }

        public boolean executing() {
            return true;
        }
    }

    private static HttpAdaptor adaptor;
    private static int port;
    private static ItmnpJmxConnectionFactory factory;

    @BeforeClass
    public static void startMonitor() throws Exception {
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        server.registerMBean(new MonitorCommand(), new ObjectName("ITMNPMonitor:mbean=MonitorCommand"));
        // Picked before the adaptor exists, because the same port also goes into every connection
        // spec through execute.
        port = freePort();
        adaptor = new HttpAdaptor();
        adaptor.setHost("127.0.0.1");
        adaptor.setPort(port);
        // Registered in the same server as MonitorCommand, so the adaptor can invoke the MBean by
        // its ObjectName. Registration comes before start.
        server.registerMBean(adaptor, new ObjectName("ITMNPMonitor:name=HttpAdaptor"));
        adaptor.start();
        ItmnpJmxManagedConnectionFactory mcf = new ItmnpJmxManagedConnectionFactory();
        mcf.setWebsphereServletProtocol("http");
        factory = (ItmnpJmxConnectionFactory) mcf.createConnectionFactory(null);
    }

    @AfterClass
    public static void stopMonitor() {
        adaptor.stop();
    }

    /**
     * Binding port 0 lets the OS choose a free port, and try-with-resources closes the socket
     * before the port is returned. Nothing listens there afterwards, which the unreachable test
     * relies on.
     */
    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * The connection spec carries the host and port the request goes to. The tests expect adaptor
     * replies even though the interaction spec names "bogus" and 4444.
     */
    private static ItmnpIndexedRecord execute(int toPort, String operation, String arg) throws Exception {
        ItmnpJmxConnection conn = (ItmnpJmxConnection) factory.getConnection(new ItmnpJmxConnectionSpec("127.0.0.1", toPort));
        ItmnpIndexedRecordFactory records = (ItmnpIndexedRecordFactory) factory.getRecordFactory();
        ItmnpIndexedRecord in = (ItmnpIndexedRecord) records.createIndexedRecord("Input");
        ItmnpIndexedRecord out = (ItmnpIndexedRecord) records.createIndexedRecord("Output");
        in.add(operation);
        if (arg != null) {
            in.add(arg);
        }
        // execute returns true even for error and unreachable replies. Failures come back as a
        // status and an exception in the output record, not as a thrown exception.
        assertTrue(conn.createInteraction().execute(new ItmnpJmxInteractionSpec("bogus", 4444), in, out));
        return out;
    }

    @Test
    public void commandReachesTheMBeanAndItsReturnComesBack() throws Exception {
        // Quotes, an escaped ampersand, a percent sign, a plus and spaces all have to survive
        // request encoding. The last assertion compares them with what the MBean received.
        String xml = "<PollerConfiguration TimeZone=\"GMT+01:00\" Name=\"a&amp;b 100%\"/>";
        ItmnpIndexedRecord out = execute(port, "issueCommand", xml);
        assertEquals(200, out.get(0));
        assertEquals("accepted", out.get(1));
        assertNull(out.get(2));
        assertEquals(xml, MonitorCommand.received);

        out = execute(port, "executing", null);
        // A boolean return comes back as its text, "true".
        assertEquals("true", out.get(1));
    }

    @Test
    public void errorReplyIsAnInternalErrorWithItsMessage() throws Exception {
        ItmnpIndexedRecord out = execute(port, "issueCommand", "bad");
        assertEquals(500, out.get(0));
        assertTrue(out.get(2) instanceof ResourceException);
        assertTrue(((Exception) out.get(2)).getMessage().contains("bad command"));
    }

    @Test
    public void unreachableMonitorIs503() throws Exception {
        // No listener on a freshly released port, so the connect fails. The result is a 503
        // status, an empty slot 1 and a ConnectException in slot 2.
        ItmnpIndexedRecord out = execute(freePort(), "resume", null);
        assertEquals(503, out.get(0));
        assertEquals("", out.get(1));
        assertTrue(out.get(2) instanceof java.net.ConnectException);
    }
}
