/*
 * Runs the poller daemon and its CLI as child JVMs, then checks what they do through TCP commands,
 * HTTP /invoke calls, rows in the database, SNMP traps and forwarded events. Class setup runs
 * once: it picks free ports, writes a properties file into a temp directory, points the fixed
 * security file at the Derby server and loads the schema. Every test then starts its own daemon on
 * those same ports, and in a finally block it destroys the daemon and waits for it before the next
 * test binds them again. Tests build collection XML by string replacements on configuration(),
 * then poll the measurement tables until the expected rows appear.
 */
package com.syrerio.itmnp.monitor.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.derby.tools.ij;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.syrerio.itmnp.monitor.target.snmp.SnmpTestAgent;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The poller daemon and its CLI, started as their own processes the README way against a Derby
 * network server: start, configurations over TCP and /invoke, status, suspend/resume, log levels,
 * SIGTERM, a missing required property. The daemon reads the fixed /usr/OV/conf/pollsec.properties;
 * an existing one is put back afterwards.
 */
public class MonitorDaemonJobsTest {

    private static final File POLLSEC = new File("/usr/OV/conf/pollsec.properties");
    /**
     * Stays null when no file existed before the run, so teardown deletes the file instead of
     * restoring it.
     */
    private static byte[] savedPollsec;
    private static NetworkServerControl derby;
    private static File dir;
    private static File props;
    /**
     * Each started JVM receives this value as -Dlistening_port; tcp() connects to it.
     */
    private static int tcpPort;
    private static int httpPort;
    /**
     * Assigned inside the properties rewrite; the trap test listens here.
     */
    private static int trapPort;
    private static String dbUrl;


    @BeforeClass
    public static void startDatabase() throws Exception {
        POLLSEC.getParentFile().mkdirs();
        new File("/usr/OV/log").mkdirs();
        // The daemon reads the security file from that fixed directory, so the whole class is
        // skipped where the directory cannot be written.
        Assume.assumeTrue(POLLSEC.getParentFile().canWrite());
        dir = Files.createTempDirectory("monitor").toFile();
        new File(dir, "log").mkdirs();
        new File(dir, "cache").mkdirs();
        int derbyPort = freePort();
        // Set before the server starts so the database files land inside the temp directory.
        System.setProperty("derby.system.home", new File(dir, "derby").getPath());
        derby = new NetworkServerControl(InetAddress.getByName("127.0.0.1"), derbyPort);
        derby.start(null);
        // Pings up to 50 times at 200 ms, about 10 seconds; if the server never answers, the loop
        // simply ends and the connection below fails.
        for (int i = 0; i < 50; i++) {
            try {
                derby.ping();
                break;
            } catch (Exception notYet) {
                Thread.sleep(200);
            }
        }
        dbUrl = "jdbc:derby://127.0.0.1:" + derbyPort + "/itmnp";
        // the schema that ships with the server part, which holds the tables the daemon writes
        Connection c = DriverManager.getConnection(dbUrl + ";create=true", "itmnp", "monitor");
        // runScript returns the number of failed statements, so 0 means the whole schema script
        // ran.
        assertEquals(0, ij.runScript(c, MonitorDaemonJobsTest.class.getResourceAsStream("/sql/itmnp.sql"), "UTF-8",
            new java.io.ByteArrayOutputStream(), "UTF-8"));
        c.close();

        if (POLLSEC.exists()) {
            savedPollsec = Files.readAllBytes(POLLSEC.toPath());
        }
        // The sample's default database port is swapped for the Derby port; this relies on the
        // exact text nvcollector.database.port=1527 being in the sample.
        String pollsec = read(MonitorDaemonJobsTest.class.getResourceAsStream("/conf/pollsec.properties"))
            .replace("nvcollector.database.port=1527", "nvcollector.database.port=" + derbyPort);
        // Written as ISO-8859-1, the encoding java.util.Properties uses when it loads a stream.
        Files.write(POLLSEC.toPath(), pollsec.getBytes(StandardCharsets.ISO_8859_1));

        tcpPort = freePort();
        httpPort = freePort();
        // Each replace points one default in the sample at the temp directory or at a fresh port;
        // DBCacheTimeout is lowered to 1.
        String sample = read(MonitorDaemonJobsTest.class.getResourceAsStream("/conf/nvpollerd.properties"))
            .replace("common_dir=/usr/OV", "common_dir=" + dir)
            .replace("DBCacheDirectory=/usr/OV/cache", "DBCacheDirectory=" + new File(dir, "cache"))
            .replace("local_httpport=9081", "local_httpport=" + httpPort)
            .replace("WAS_httpport=9080", "WAS_httpport=" + freePort())
            .replace("DBCacheTimeout=60", "DBCacheTimeout=1")
            .replace("TrapPort=162", "TrapPort=" + (trapPort = freePort()));
        props = new File(dir, "nvpollerd.properties");
        Files.write(props.toPath(), sample.getBytes(StandardCharsets.ISO_8859_1));
    }

    @AfterClass
    public static void stopDatabase() throws Exception {
        if (savedPollsec != null) {
            Files.write(POLLSEC.toPath(), savedPollsec);
        } else {
            POLLSEC.delete();
        }
        if (derby != null) {
            derby.shutdown();
        }
    }

    @Test
    public void daemonTakesConfigurationsAnswersCommandsAndStopsOnSigterm() throws Exception {
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon.out");
        try {
            waitForPort(httpPort);
            waitForPort(tcpPort);
            // Before any configuration arrives, the status reports that there is none.
            assertTrue(tcp("requestStatus\n").contains("status=\"No Configuration\""));
            // The reply is state,DateGenerated,build: state 1 with a null date before
            // configuration, state 2 with the configuration's DateGenerated after it, and state 3
            // after issueCommand.
            assertEquals("1,null,200606281716", invoke("currentState", null));
            // a resume before the first configuration finds no collection to resume
            assertEquals("false", invoke("resume", null));

            // The command word goes on its own line with the XML after it; the reply lists the
            // active configurations.
            String reply = tcp("newConfiguration\n" + configuration());
            assertTrue(reply, reply.contains("<ActiveConfigurations status=\"Ok\">") && reply.contains("<Configuration Name=\"LocalSNMP\"/>"));
            // The accepted configuration is written under the temp directory, which replaced
            // common_dir.
            assertTrue(new File(dir, "log/fnp_config.xml").exists());
            assertTrue(tcp("requestStatus\n").contains("<Configuration Name=\"LocalSNMP\"/>"));
            assertEquals("2,2026-12-12T13:00:00Z,200606281716", invoke("currentState", null));

            // Suspend stops execution, and resumeCLI answers "true,1" and starts it again.
            assertEquals("true", invoke("suspend", null));
            assertEquals("false", invoke("executing", null));
            assertEquals("true,1", invoke("resumeCLI", null));
            assertEquals("true", invoke("executing", null));

            // an equation that leaves two operands on the postfix stack is refused
            String twoOperands = configuration().replace("</PostFixStack>",
                "<MIBData Name=\"sysName\" DB_ID=\"2\" RootPartOfOID=\"1.3.6.1.2.1.1.5\" Instance=\"0\" DataType=\"DisplayString\"/></PostFixStack>");
            assertTrue(invoke("issueCommand", twoOperands).startsWith("Initialization error.  Error is: The equation is incorrect."));

            // interval times without seconds may carry a numeric zone offset
            assertEquals("ITMNP Monitor successfully processed XML.",
                invoke("issueCommand", configuration().replace("BeginTime=\"00:00:00Z\"", "BeginTime=\"00:00+00:00\"")));
            // issueCommand loads the configuration and leaves the collections for a resume
            assertEquals("ITMNP Monitor successfully processed XML.", invoke("issueCommand", configuration()));
            // issueCommand moves the state to 3.
            assertTrue(invoke("currentState", null).startsWith("3,"));
            assertEquals("true", invoke("resume", null));

            // The logger name contains os.arch, so the expected text depends on the machine.
            String logger = "com.syrerio.itmnp.monitor.trace." + System.getProperty("os.arch") + ".snmp";
            assertTrue(invoke("returnTraceLoggingLevels", null).contains("SNMP Layer,ERROR," + logger + ";"));
            assertEquals("true", invoke("changeLoggingLevels", URLEncoder.encode(logger + ",DEBUG_MIN;", "UTF-8")));
            assertTrue(invoke("returnTraceLoggingLevels", null).contains("SNMP Layer,DEBUG_MIN," + logger + ";"));

            // An unknown command word gets an error reply rather than a dropped connection.
            assertTrue(tcp("nonsense\n").startsWith("Unrecognized command!"));
        } finally {
            daemon.destroy();
        }
        assertTrue(daemon.waitFor(30, TimeUnit.SECONDS));
        // On Unix, destroy sends SIGTERM, and a JVM ended by it exits with 128 + 15 = 143.
        assertEquals(143, daemon.exitValue());
    }

    @Test
    public void cliShowsTheStateAndSuspendsAndResumesTheDaemon() throws Exception {
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon2.out");
        try {
            waitForPort(tcpPort);
            tcp("newConfiguration\n" + configuration());
            // The CLI reads the same properties file, so it reaches the daemon on the same port.
            Process cli = start("com.syrerio.itmnp.monitor.cli.ITMNPMonitorCLI", props, "cli.out");
            OutputStream in = cli.getOutputStream();
            // Menu choices separated by empty lines; closing the stream gives the CLI end of
            // input, so it cannot wait forever for more.
            in.write("2\n\n3\n\n4\n".getBytes());
            in.close();
            assertTrue(cli.waitFor(60, TimeUnit.SECONDS));
            // start() sends the CLI's stdout and stderr into this file.
            String out = read(Files.newInputStream(new File(dir, "cli.out").toPath()));
            assertTrue(out, out.contains("Current state: Running"));
            assertTrue(out, out.contains("Build level: 2006-06-28 17:16"));
            assertTrue(out, out.contains("All collections were suspended.") && out.contains("Current state: Suspended"));
            assertTrue(out, out.contains("All collections were resumed."));
        } finally {
            daemon.destroy();
            daemon.waitFor(30, TimeUnit.SECONDS);
        }
    }

    @Test
    public void missingRequiredPropertyEndsTheDaemonWithOne() throws Exception {
        File bad = new File(dir, "bad.properties");
        List<String> lines = new ArrayList<String>(Files.readAllLines(props.toPath(), StandardCharsets.ISO_8859_1));
        // Removes just the DBName line, leaving every other property as set up.
        lines.removeIf(l -> l.startsWith("DBName="));
        Files.write(bad.toPath(), lines, StandardCharsets.ISO_8859_1);
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", bad, "bad.out");
        assertTrue(daemon.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, daemon.exitValue());
        assertTrue(read(Files.newInputStream(new File(dir, "bad.out").toPath())).contains("FNPM019E THE DBName PROPERTY WAS NOT FOUND."));
    }

    @Test
    public void daemonStartsWithAPasswordWhoseCipherHasTheTopBitSet() throws Exception {
        byte[] sample = Files.readAllBytes(POLLSEC.toPath());
        // the password "itmnp", whose DES block starts with 0xe3
        Files.write(POLLSEC.toPath(), new String(sample, StandardCharsets.ISO_8859_1)
            .replace("47fdbac567e13ecf", "e3d52d1f97d8a17a").getBytes(StandardCharsets.ISO_8859_1));
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon4.out");
        try {
            // Reaching the HTTP port shows that the daemon started with the changed password.
            waitForPort(httpPort);
        } finally {
            // The original file goes back in the finally block so later tests read it.
            Files.write(POLLSEC.toPath(), sample);
            daemon.destroy();
            daemon.waitFor(30, TimeUnit.SECONDS);
        }
    }

    @Test
    public void collectionScheduledOnlyByAYearlyEventPolls() throws Exception {
        SnmpTestAgent agent = new SnmpTestAgent("public");
        agent.values.put(new OID("1.3.6.1.2.1.1.3.0"), new TimeTicks(777));
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon5.out");
        try {
            waitForPort(tcpPort);
            // The interval is replaced by one with only a YearlyEvent and no weekday elements; the
            // greedy regex works because the XML is all on one line.
            String xml = configuration().replace("LocalSNMP", "YearlySNMP").replaceAll("SNMPPort=\"\\d+\"", "SNMPPort=\"" + agent.port + "\"")
                .replaceAll("<Interval .*</Interval>", "<Interval name=\"year\" BeginTime=\"00:00:00Z\" EndTime=\"23:59:59Z\" Rate=\"00:00:02Z\">"
                    + "<YearlyEvent StartDateAndTime=\"2000-01-01T00:00:00Z\" StopDateAndTime=\"2100-01-01T00:00:00Z\"/></Interval>");
            assertTrue(tcp("newConfiguration\n" + xml).contains("YearlySNMP"));
            Connection c = DriverManager.getConnection(dbUrl, "itmnp", "monitor");
            // Waits up to 100 × 100 ms, 10 seconds, for the first stored measurement.
            for (int i = 0; i < 100 && elements(c, "YearlySNMP") == 0; i++) {
                Thread.sleep(100);
            }
            assertEquals(1, elements(c, "YearlySNMP"));
            c.close();
        } finally {
            daemon.destroy();
            daemon.waitFor(30, TimeUnit.SECONDS);
            agent.close();
        }
    }

    @Test
    public void instancesOfARangeAndASingleInstanceAreStoredAsConfigured() throws Exception {
        // instances "3,5-9" of ifOutOctets on an agent with interfaces 4 and 5 only: 4 is neither
        SnmpTestAgent agent = new SnmpTestAgent("public");
        agent.values.put(new OID("1.3.6.1.2.1.2.2.1.16.4"), new Counter32(400));
        agent.values.put(new OID("1.3.6.1.2.1.2.2.1.16.5"), new Counter32(500));
        // A value outside the polled column, so a walk of that column must stop before it.
        agent.values.put(new OID("1.3.6.1.2.1.2.2.1.17.1"), new Counter32(1));
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon6.out");
        try {
            waitForPort(tcpPort);
            String xml = configuration().replace("LocalSNMP", "RangeSNMP").replaceAll("SNMPPort=\"\\d+\"", "SNMPPort=\"" + agent.port + "\"")
                .replace("RootPartOfOID=\"1.3.6.1.2.1.1.3\" Instance=\"0\" DataType=\"TimeTicks\"",
                    "RootPartOfOID=\"1.3.6.1.2.1.2.2.1.16\" Instance=\"3,5-9\" DataType=\"Counter32\"");
            assertTrue(tcp("newConfiguration\n" + xml).contains("RangeSNMP"));
            Connection c = DriverManager.getConnection(dbUrl, "itmnp", "monitor");
            for (int i = 0; i < 100 && elements(c, "RangeSNMP") == 0; i++) {
                Thread.sleep(100);
            }
            // Extra time for later polls to store more rows before the distinct instances are
            // read.
            Thread.sleep(2000);
            ResultSet rs = c.createStatement().executeQuery("SELECT DISTINCT m.instance FROM snmpcollect.measurement m, snmpcollect.element e"
                + " WHERE m.element_id = e.element_id AND e.configuration = 'RangeSNMP'");
            List<String> instances = new ArrayList<String>();
            while (rs.next()) {
                instances.add(rs.getString(1));
            }
            // Only "5" is stored: 3 and 6 to 9 do not exist on the agent, and 4 is outside the
            // configured list.
            assertEquals(Arrays.asList("5"), instances);
            c.close();
        } finally {
            daemon.destroy();
            daemon.waitFor(30, TimeUnit.SECONDS);
            agent.close();
        }
    }

    @Test
    public void snmpPollingStoresExpressionsAndThresholdsSendTraps() throws Exception {
        // The agent answers only to "private", the second community name configured below.
        SnmpTestAgent agent = new SnmpTestAgent("private");
        agent.values.put(new OID("1.3.6.1.2.1.1.3.0"), new TimeTicks(12345));
        agent.values.put(new OID("1.3.6.1.2.1.2.2.1.10.1"), new Counter32(1000));
        final List<PDUv1> traps = new ArrayList<PDUv1>();
        Snmp trapListener = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + trapPort)));
        trapListener.addCommandResponder(new CommandResponder() {
            public void processPdu(CommandResponderEvent event) {
                synchronized (traps) {
                    traps.add((PDUv1) event.getPDU());
                }
            }
        });
        trapListener.listen();
        // Forwarded events arrive here; accept waits at most 20 seconds.
        ServerSocket console = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        console.setSoTimeout(20000);
        // a target that takes requests and never answers
        DatagramSocket silent = new DatagramSocket(new InetSocketAddress("127.0.0.2", 0));
        Process daemon = start("com.syrerio.itmnp.monitor.controller.ITMNPMonitor", props, "daemon3.out");
        try {
            waitForPort(tcpPort);
            // the target answers only to its second community name; a silent target beside it
            String collection = "<SNMPTarget Name=\"agent\" DB_NodeID=\"200\" HostName=\"localhost\" IPAddress=\"127.0.0.1\" SNMPPort=\"" + agent.port
                + "\" CommunityName=\"public\" Retries=\"0\" Timeout=\"1\" isDHCP=\"false\"/>"
                + "<SNMPTarget Name=\"silent\" DB_NodeID=\"201\" HostName=\"silent\" IPAddress=\"127.0.0.2\" SNMPPort=\"" + silent.getLocalPort()
                + "\" CommunityName=\"public\" Retries=\"0\" Timeout=\"1\" isDHCP=\"false\"/>"
                + "<CommunityName>public</CommunityName><CommunityName>private</CommunityName>"
                + "<SNMPExpression Name=\"uptime\" DB_ExprID=\"1\" DataType=\"java.math.BigDecimal\" Description=\"uptime\" Store=\"true\">"
                + "<PostFixStack><MIBData Name=\"sysUpTime\" DB_ID=\"1\" RootPartOfOID=\"1.3.6.1.2.1.1.3\" Instance=\"0\" DataType=\"TimeTicks\"/></PostFixStack>"
                + "<Threshold DB_ThresholdID=\"77\" TecEventID=\"4100\"><gt/><Value DataType=\"java.math.BigDecimal\" ThresholdValue=\"100\" RearmValue=\"50\"/></Threshold>"
                + "</SNMPExpression>"
                + "<SNMPExpression Name=\"inOctets\" DB_ExprID=\"2\" DataType=\"java.math.BigDecimal\" Description=\"octets in\" Store=\"true\">"
                + "<PostFixStack><MIBData Name=\"ifInOctets\" DB_ID=\"2\" RootPartOfOID=\"1.3.6.1.2.1.2.2.1.10\" Instance=\"1\" DataType=\"Counter32\"/>"
                + "<Operator><Delta/></Operator></PostFixStack>"
                // TecEventID as the server writes it: an event flag, not a trap number; every value trips and rearms at once
                + "<Threshold DB_ThresholdID=\"78\" TecEventID=\"true\"><gt/><Value DataType=\"java.math.BigDecimal\" ThresholdValue=\"-1\" RearmValue=\"1000000\"/></Threshold>"
                + "</SNMPExpression>";
            // The greedy regex spans from the first target to the last expression, so the whole
            // collection body is swapped for the one above; the rate drops from one minute to two
            // seconds, and event forwarding points at the console socket.
            String xml = configuration().replaceAll("<SNMPTarget .*</SNMPExpression>", collection).replace("00:01:00Z", "00:00:02Z")
                .replace("<SNMPCollection>", "<EventForwarding EventFwdDest=\"127.0.0.1\" EventFwdPort=\"" + console.getLocalPort() + "\"/><SNMPCollection>");
            // the agent is also a z/OS stack: a deployed z/OS definition brings its CS390 data first, on the same node
            xml = xml.replace("<Collection ", "<Collection Name=\"zos\" DB_CollectionID=\"12\" Enabled=\"true\"><CS390Collection><CS390Data Name=\"zos\" DB_ExprID=\"3\">"
                + "<TCPDetail/></CS390Data><CS390Target Name=\"agent\" DB_NodeID=\"200\" HostName=\"localhost\" IPAddress=\"127.0.0.1\"/></CS390Collection></Collection><Collection ");
            // a second collection of three targets polled at the same moment: DHCP hosts, reached by name, stored by address
            String many = configuration().replace("LocalSNMP\" DB_CollectionID=\"10", "ManySNMP\" DB_CollectionID=\"11").replaceAll("<SNMPTarget .*?/>", "");
            // Each pass inserts at the front, so the targets end up in the order dhcp5, dhcp4,
            // dhcp3, with node ids 303 to 305.
            for (int i = 3; i <= 5; i++) {
                many = many.replace("<SNMPCollection>", "<SNMPCollection><SNMPTarget Name=\"dhcp" + i + "\" DB_NodeID=\"30" + i + "\" HostName=\"localhost\" IPAddress=\"127.0.0."
                    + i + "\" SNMPPort=\"" + agent.port + "\" CommunityName=\"private\" Retries=\"0\" Timeout=\"1\" isDHCP=\"true\"/>");
            }
            // The substring starts at many's Collection and runs to its end, so the closing
            // PollerConfiguration tag that this replace removes comes back with it.
            xml = xml.replace("</PollerConfiguration>", many.substring(many.indexOf("<Collection ")).replace("00:01:00Z", "00:00:02Z"));
            assertTrue(tcp("newConfiguration\n" + xml).contains("LocalSNMP"));

            Connection c = DriverManager.getConnection(dbUrl, "itmnp", "monitor");
            String delta = null;
            // Up to 150 × 200 ms, 30 seconds; after about 2 seconds the counter rises from 1000 to
            // 1300, and the loop stops at the first stored inOctets value, which must be 1300 −
            // 1000 = 300.
            for (int i = 0; i < 150 && delta == null; i++) {
                Thread.sleep(200);
                if (i == 10) {
                    agent.values.put(new OID("1.3.6.1.2.1.2.2.1.10.1"), new Counter32(1300));
                }
                delta = value(c, "inOctets");
            }
            assertEquals(300.0, Double.parseDouble(delta), 0.0);
            // The uptime expression stores the raw TimeTicks value, 12345.
            assertEquals(12345.0, Double.parseDouble(value(c, "uptime")), 0.0);
            ResultSet rs = c.createStatement().executeQuery("SELECT t.hostname, m.instance FROM snmpcollect.measurement m, snmpcollect.element e, snmpcollect.target t"
                + " WHERE m.element_id = e.element_id AND e.tgt_id = t.tgt_id AND e.configuration = 'LocalSNMP'");
            assertTrue(rs.next());
            assertEquals("localhost", rs.getString(1));
            // 12345 is above the threshold of 100, so threshold 77 must have tripped rows.
            rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM ITMNP.SNMP_EXPR_THSH WHERE THRESH_ID = '77' AND IS_THRESH = '1'");
            rs.next();
            assertTrue(rs.getInt(1) > 0);
            // each of them stores its own rows
            for (int i = 0; i < 50 && elements(c, "ManySNMP") < 3; i++) {
                Thread.sleep(100);
            }
            // The three DHCP targets share one agent, and each must still store its own element.
            assertEquals(3, elements(c, "ManySNMP"));
            // the trip and the rearm of one measurement reach the event listener in that order
            for (String type : new String[] {"ITMNP_ThresholdExceeded;", "ITMNP_ThresholdRearmed;"}) {
                // Each event comes on its own connection and is read until the daemon closes it.
                try (Socket s = console.accept()) {
                    String event = read(s.getInputStream());
                    assertTrue(event, event.startsWith(type) && event.contains("thold_id=\"78\""));
                }
            }

            // polling stops on suspend and starts again on resume, also where a request was pending at the suspend
            DatagramPacket request = new DatagramPacket(new byte[1500], 1500);
            // Drains requests already queued with a short timeout, then waits up to 10 seconds for
            // a fresh one, which shows the silent target is being polled just before the suspend.
            silent.setSoTimeout(100);
            try {
                while (true) {
                    silent.receive(request);
                }
            } catch (SocketTimeoutException drained) {
            }
            silent.setSoTimeout(10000);
            silent.receive(request);
            assertEquals("true", invoke("suspend", null));
            // Three seconds covers more than one two-second polling cycle.
            Thread.sleep(3000);
            int suspended = count(c);
            assertEquals("true", invoke("resume", null));
            // Waits up to 10 seconds for the measurement count to grow after the resume.
            for (int i = 0; i < 50 && count(c) == suspended; i++) {
                Thread.sleep(200);
            }
            assertTrue(count(c) > suspended);
            // A new request to the silent target shows polling of a target that had a request
            // pending at the suspend started again.
            silent.receive(request);
            c.close();
            synchronized (traps) {
                // Generic trap 6 is the SNMPv1 enterprise-specific type, and its specific number
                // 4100 comes from TecEventID.
                assertTrue(traps.stream().anyMatch(t -> t.getGenericTrap() == 6 && t.getSpecificTrap() == 4100));
                // the event flag leaves the trap's specific number at 0
                assertTrue(traps.stream().anyMatch(t -> t.getGenericTrap() == 6 && t.getSpecificTrap() == 0));
            }
        } finally {
            daemon.destroy();
            daemon.waitFor(30, TimeUnit.SECONDS);
            console.close();
            silent.close();
            trapListener.close();
            agent.close();
        }
    }

    /**
     * Counts the measurements of every configuration, so it grows whenever any target stores a
     * row.
     */
    private static int count(Connection c) throws Exception {
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM snmpcollect.measurement");
        rs.next();
        return rs.getInt(1);
    }

    /** The number of elements of a configuration with stored measurements. */
    private static int elements(Connection c, String configuration) throws Exception {
        // The configuration name is concatenated straight into the SQL.
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(DISTINCT m.element_id) FROM snmpcollect.measurement m, snmpcollect.element e"
            + " WHERE m.element_id = e.element_id AND e.configuration = '" + configuration + "'");
        rs.next();
        return rs.getInt(1);
    }

    /** The value of the latest stored measurement of an expression, or null. */
    private static String value(Connection c, String expression) throws Exception {
        ResultSet rs = c.createStatement().executeQuery("SELECT m.msmt_value FROM snmpcollect.measurement m, snmpcollect.element e, snmpcollect.expression x"
            + " WHERE m.element_id = e.element_id AND e.expr_id = x.expr_id AND x.expr_name = '" + expression + "' ORDER BY m.msmt_time DESC");
        // The rows are sorted newest first, so the first row is the latest value.
        return rs.next() ? rs.getString(1) : null;
    }

    /**
     * Each call picks another free port for the local target, where nothing is listening at that
     * moment; the rate is one minute.
     */
    private static String configuration() throws Exception {
        return "<PollerConfiguration PollerName=\"poller1\" DB_PollerID=\"1\" DateGenerated=\"2026-12-12T13:00:00Z\">"
            + "<Collection Name=\"LocalSNMP\" DB_CollectionID=\"10\" Enabled=\"true\">"
            + "<Interval name=\"always\" BeginTime=\"00:00:00Z\" EndTime=\"23:59:59Z\" Rate=\"00:01:00Z\"><Mon/><Tue/><Wed/><Thu/><Fri/><Sat/><Sun/></Interval>"
            + "<SNMPCollection><SNMPTarget Name=\"local\" DB_NodeID=\"100\" HostName=\"localhost\" IPAddress=\"127.0.0.1\" SNMPPort=\"" + freePort()
            + "\" CommunityName=\"public\" Retries=\"0\" Timeout=\"1\" isDHCP=\"false\"/><CommunityName>public</CommunityName>"
            + "<SNMPExpression Name=\"sysUpTime\" DB_ExprID=\"1\" DataType=\"java.math.BigDecimal\" Description=\"uptime\" Store=\"true\">"
            + "<PostFixStack><MIBData Name=\"sysUpTime\" DB_ID=\"1\" RootPartOfOID=\"1.3.6.1.2.1.1.3\" Instance=\"0\" DataType=\"TimeTicks\"/></PostFixStack>"
            + "</SNMPExpression></SNMPCollection></Collection></PollerConfiguration>";
    }

    /**
     * Uses this JVM's java binary and class path, passes the properties file both as PropertyFile
     * and as logPropertiesLocation, and sends stdout and stderr together into a file in the temp
     * directory.
     */
    private static Process start(String mainClass, File properties, String output) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-Xmx256m",
            "-DPropertyFile=" + properties, "-DlogPropertiesLocation=" + properties, "-DInstallDir=" + dir,
            "-Dlistening_port=" + tcpPort, "-cp", System.getProperty("java.class.path"), mainClass));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(dir, output));
        return pb.start();
    }

    /** An operation of the daemon's MBean over HTTP /invoke, its URL-decoded return value. */
    private static String invoke(String operation, String value) throws Exception {
        String url = "http://127.0.0.1:" + httpPort + "/invoke?objectname=ITMNPMonitor:mbean=MonitorCommand&operation=" + operation;
        if (value != null) {
            url += "&type0=java.lang.String&value0=" + URLEncoder.encode(value, "UTF-8");
        }
        String xml = read(new URL(url).openStream());
        assertTrue(xml, xml.contains("result=\"success\""));
        // 8 is the length of return=", so start points at the first character of the value.
        int start = xml.indexOf("return=\"") + 8;
        return URLDecoder.decode(xml.substring(start, xml.indexOf('"', start)), "UTF-8");
    }

    private static String tcp(String request) throws Exception {
        Socket s = new Socket("127.0.0.1", tcpPort);
        try {
            s.getOutputStream().write(request.getBytes(StandardCharsets.UTF_8));
            // Half-closing the socket signals the end of the request while the reply can still be
            // read.
            s.shutdownOutput();
            return read(s.getInputStream());
        } finally {
            s.close();
        }
    }

    private static void waitForPort(int port) throws Exception {
        // Tries for up to 300 × 100 ms, 30 seconds, before failing.
        for (int i = 0; i < 300; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("nothing listens on " + port);
    }

    private static int freePort() throws Exception {
        // Port 0 makes the OS choose a free port; the socket is closed so a child JVM can bind
        // that port.
        ServerSocket s = new ServerSocket(0);
        try {
            return s.getLocalPort();
        } finally {
            s.close();
        }
    }

    private static String read(InputStream in) throws Exception {
        try {
            // readAllBytes reads until end of stream, and the finally block always closes the
            // stream.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
