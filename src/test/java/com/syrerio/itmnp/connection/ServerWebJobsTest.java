/*
 * The class setup starts an MX4J HttpAdaptor on a free port with MonitorCommand registered behind
 * it. It then starts the server with only its /itmnpitsc web module and opens a remote JNDI
 * context for looking up the EJB homes. Tests drive the server either through EJBs or through HTTP
 * calls to the module's servlets. They observe what the poller was sent through MonitorCommand's
 * static fields, which all tests share, so some tests reset them before asserting. Answers the
 * poller sends back are posted as XML to ReceiveMonitorNotifications through notify.
 */
package com.syrerio.itmnp.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.NodeManagerHome;
import com.syrerio.itmnp.npe.ejb.cmp2.NvItm_servicesHome;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.server.ItmnpServer;
import com.syrerio.itmnp.server.ServerFixture;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDistDHCPHost;
import com.syrerio.itmnp.ui.config.FnpICMPDataMetric;
import com.syrerio.itmnp.ui.config.FnpMonitor;
import com.syrerio.itmnp.ui.config.FnpMonitorType;
import com.syrerio.itmnp.ui.config.FnpRealTimeICMPData;
import com.syrerio.itmnp.was.ejb.ConfigurationManager;
import com.syrerio.itmnp.was.ejb.ConfigurationManagerHome;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.ParmsManagerHome;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MonitorInstance;
import com.syrerio.itmnp.was.value.RealTimeResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.ConnectIOException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.xml.parsers.DocumentBuilderFactory;

import mx4j.tools.adaptor.http.HttpAdaptor;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Commands to a poller, its hello, realtime requests, topology notify, services and the debug pages
 * through the deployed server (TomEE embedded, Derby in a temp folder, the /itmnpitsc module, the
 * EJBs and the JMX connector); the poller's /invoke is MX4J's HttpAdaptor serving a recording MBean
 * under the daemon's name, all on ephemeral 127.0.0.1 ports.
 */
public class ServerWebJobsTest extends ServerFixture {

    /**
     * By the JMX standard-MBean naming rule, MonitorCommand's management interface is
     * MonitorCommandMBean, so these are the operations the adaptor can invoke.
     */
    public interface MonitorCommandMBean {
        String issueCommand(String xml);
        boolean resume();
        boolean suspend();
        boolean executing();
        String handleRealtimeICMPRequest(String xml) throws Exception;
    }

    public static class MonitorCommand implements MonitorCommandMBean {
        /**
         * received keeps the XML of the latest issueCommand or handleRealtimeICMPRequest call, and
         * last keeps the name of the latest resume, suspend or executing call. Both are volatile
         * because the adaptor's request threads write them while the test thread reads them.
         */
        public static volatile String received;
        public static volatile String last;

        /**
         * The fixed "accepted" is what the test expects back as the command's string result.
         */
        public String issueCommand(String xml) {
            received = xml;
            return "accepted";
        }

        public boolean resume() {
            last = "resume";
            return true;
        }

        public boolean suspend() {
            last = "suspend";
            return true;
        }

        public boolean executing() {
            last = "executing";
            return true;
        }

        /** Answers a realtime request as the daemon does: a PollerResponse notification for its request ID. */
        public String handleRealtimeICMPRequest(String xml) throws Exception {
            received = xml;
            // \w+ captures the ID's word characters; for example RealTimeRequestID="ab12" yields
            // ab12.
            Matcher id = Pattern.compile("RealTimeRequestID=\"(\\w+)\"").matcher(xml);
            if (id.find()) {
                // notify blocks until the server has answered, so the server has already received
                // the PollerResponse before this method returns "accepted". The CDATA-wrapped
                // result is URL-encoded here, and the whole document is encoded once more by
                // notify.
                ServerWebJobsTest.notify("<PollerResponseDocument RequestType=\"ping\" RequestID=\"" + id.group(1)
                        + "\" SequenceNumber=\"1\" MoreData=\"false\"><Data>"
                        + URLEncoder.encode("<![CDATA[" + PING_RESULT + "]]>", "UTF-8") + "</Data></PollerResponseDocument>");
            }
            return "accepted";
        }
    }

    /**
     * The same string is later compared with the text the ping page reads back.
     */
    static final String PING_RESULT = "SYSRT,localhost,0.0012,0.0013,-12,0.0011";

    /**
     * Kept so the class teardown can stop it; it stays null if setup fails before the adaptor is
     * built.
     */
    private static HttpAdaptor adaptor;
    /**
     * The adaptor's port; it is registered as the poller's command port both through the EJB and
     * in the hello document.
     */
    private static int monitorPort;
    /**
     * The module's base URL with a trailing slash, so servlet paths are simply appended to it.
     */
    private static String web;
    /**
     * Remote JNDI context; home() and monitors() depend on it, so they work only after setup.
     */
    private static Context ctx;

    @BeforeClass
    public static void startServerAndPoller() throws Exception {
        database().close();
        // newMBeanServer gives a server that the factory holds no reference to, kept apart from
        // the platform MBean server.
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        mbs.registerMBean(new MonitorCommand(), new ObjectName("ITMNPMonitor:mbean=MonitorCommand"));
        monitorPort = freePort();
        adaptor = new HttpAdaptor(monitorPort, "127.0.0.1");
        mbs.registerMBean(adaptor, new ObjectName("ITMNPMonitor:name=HttpAdaptor"));
        // The adaptor is started before the server, so the poller can answer from the first
        // command the server sends.
        adaptor.start();

        server = new ItmnpServer(settings(".")) {
            // this test needs the server's EJBs and /itmnpitsc only
            protected void webModule(String context, File folder) throws Exception {
                // Any other context is skipped, so only /itmnpitsc is deployed alongside the EJBs.
                if ("/itmnpitsc".equals(context)) {
                    super.webModule(context, folder);
                }
            }
        };
        server.start();
        web = base + "/itmnpitsc/";

        Properties env = new Properties();
        // OpenEJB's remote client factory; the provider URL is TomEE's EJB-over-HTTP endpoint
        // under the server's base URL.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
        env.put(Context.PROVIDER_URL, base + "/tomee/ejb");
        ctx = new InitialContext(env);
    }

    @AfterClass
    public static void stopPoller() throws Exception {
        if (adaptor != null) {
            adaptor.stop();
        }
    }

    private static Object home(String name, Class type) throws Exception {
        // narrow turns the looked-up remote reference into the home type, as RMI-IIOP lookups
        // require before casting.
        return PortableRemoteObject.narrow(ctx.lookup(name), type);
    }

    private static MonitorInstanceManager monitors() throws Exception {
        // Each call creates a fresh session bean from the home.
        return ((MonitorInstanceManagerHome) home("ejb/com/syrerio/itmnp/was/ejb/MonitorInstanceManagerHome", MonitorInstanceManagerHome.class)).create();
    }

    /** Sends one request; the status code, then the body. */
    private static String[] http(String path, byte[] body) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(web + path).openConnection();
        // Without a body the request is a GET; setDoOutput switches HttpURLConnection to POST.
        if (body != null) {
            h.setDoOutput(true);
            try (OutputStream out = h.getOutputStream()) {
                out.write(body);
            }
        }
        int rc = h.getResponseCode();
        // For statuses of 400 and above getInputStream throws, so the body is read from
        // getErrorStream; that can be null, which gives an empty body.
        InputStream in = rc < 400 ? h.getInputStream() : h.getErrorStream();
        // The status is returned as a string so tests can compare it with "200" or "500".
        return new String[] {"" + rc, in == null ? "" : new String(in.readAllBytes(), "UTF-8")};
    }

    private static String[] notify(String xml) throws Exception {
        // URL-encoding keeps characters such as + and % in the XML intact in the query string.
        return http("ReceiveMonitorNotifications?data=" + URLEncoder.encode(xml, "UTF-8"), null);
    }

    @Test
    public void commandsReachThePollerAndItsAnswersComeBack() throws Exception {
        monitors().createMonitorInstance("127.0.0.1", "127.0.0.1", monitorPort, false, "GMT");
        ItmnpMonitorCommand cmd = ((ItmnpMonitorCommandHome) home("ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome", ItmnpMonitorCommandHome.class)).create();

        // The + and % in PollerName show that the XML reaches the MBean unaltered through the
        // adaptor's request encoding.
        String xml = "<PollerConfigurationDocument><PollerConfiguration PollerName=\"a+b 100%\"/></PollerConfigurationDocument>";
        ItmnpMonitorStringCmdResult r = cmd.issueCommand("127.0.0.1", xml);
        // A transmission result of 0 is what a delivered command reports.
        assertEquals(0, r.getTransmissionResult());
        assertEquals("accepted", r.getMonitorStringResult());
        assertEquals(xml, MonitorCommand.received);

        assertTrue(cmd.suspend("127.0.0.1").getMonitorBooleanResult());
        assertEquals("suspend", MonitorCommand.last);
        assertTrue(cmd.executing("127.0.0.1").getMonitorBooleanResult());
        assertEquals("executing", MonitorCommand.last);

        // An unknown poller is refused in two ways: issueCommand throws ConnectIOException, while
        // resume returns a result whose wasCommandSent is false.
        try {
            cmd.issueCommand("nosuchpoller", xml);
            fail("an unknown poller is refused");
        } catch (ConnectIOException expected) {
        }
        assertFalse(cmd.resume("nosuchpoller").wasCommandSent());
    }

    @Test
    public void helloStoresThePollerThenSendsItItsConfiguration() throws Exception {
        // The hello carries the host name, the adaptor's port as the command port, and a time zone
        // that is checked after storage.
        String hello = "<RequestMonitorConfig HostName=\"localhost\" CommandPort=\"" + monitorPort
                + "\" TimeZone=\"GMT+01:00\"><Is390 ZosSupported=\"false\"/></RequestMonitorConfig>";
        assertEquals("200", notify(hello)[0]);
        MonitorInstance mi = monitors().getMonitorInstanceByHostName("localhost");
        assertNotNull(mi);
        assertEquals(monitorPort, mi.getPort());
        assertEquals("GMT+01:00", mi.getTimeZone());
        NodeManager nodes = ((NodeManagerHome) home("ejb/com/syrerio/npe/ejb/NodeManagerHome", NodeManagerHome.class)).create();
        // The stored monitor points to a node, and that node's host name must be the one from the
        // hello.
        assertEquals("the poller's node is the one its hello made", "localhost", nodes.getNodeByID(mi.getNodeID()).getHostName());

        // Clearing received first means a value left over from an earlier test cannot satisfy the
        // next check.
        MonitorCommand.received = null;
        assertEquals("200", notify(hello)[0]);
        // After a hello from a poller that is already stored, the poller has been sent a
        // configuration document.
        assertTrue(MonitorCommand.received, MonitorCommand.received.contains("<PollerConfigurationDocument>"));
        assertTrue(MonitorCommand.received.contains("PollerName=\"localhost\""));

        // a hello under another name of this host is matched to that poller and answered through it
        String alias = InetAddress.getLocalHost().getHostName();
        // The rest runs only where the machine's own host name resolves to an address whose
        // reverse lookup is localhost; elsewhere the alias has nothing to match, and the test is
        // skipped rather than failed.
        Assume.assumeTrue(InetAddress.getByName(InetAddress.getByName(alias).getHostAddress()).getHostName().equals("localhost"));
        MonitorCommand.received = null;
        assertEquals("200", notify(hello.replace("\"localhost\"", "\"" + alias + "\""))[0]);
        assertTrue(String.valueOf(MonitorCommand.received), MonitorCommand.received.contains("PollerName=\"localhost\""));
    }

    @Test
    public void realtimeResponseReachesTheCaller() throws Exception {
        ConfigurationManager cm = ((ConfigurationManagerHome) home("ejb/com/syrerio/itmnp/was/ejb/ConfigurationManagerHome", ConfigurationManagerHome.class)).create();
        // A fresh ID that no request was sent for; the response is still stored under it and read
        // back.
        UUID id = new UUID();
        // The + and % in the text must come back literally after two rounds of URL encoding, once
        // here and once in notify.
        String data = URLEncoder.encode("<![CDATA[64 bytes from 127.0.0.1: time+0.1 ms, 0% loss]]>", "UTF-8");
        assertEquals("200", notify("<PollerResponseDocument RequestType=\"ping\" RequestID=\"" + id.toXMLString()
                + "\" SequenceNumber=\"1\" MoreData=\"false\"><Data>" + data + "</Data></PollerResponseDocument>")[0]);
        // polled within the response's time to live
        boolean available = false;
        // Polls up to 20 times, 20 ms apart (about 400 ms in all), and stops as soon as data is
        // reported.
        for (int i = 0; i < 20 && !available; i++) {
            Thread.sleep(20);
            available = cm.dataAvailableForCollectionRequest(id);
        }
        assertTrue(available);
        RealTimeResponse r = cm.getDataForCollectionRequest(id);
        assertEquals("64 bytes from 127.0.0.1: time+0.1 ms, 0% loss", r.getText());
        assertEquals(1, r.getSequenceNumber());
    }

    /** The ping page's realtime command on a z/OS monitor, answered by the daemon, gives the page its result. */
    @Test
    public void pingPageGetsTheDaemonsAnswer() throws Exception {
        NodeManager nodes = ((NodeManagerHome) home("ejb/com/syrerio/npe/ejb/NodeManagerHome", NodeManagerHome.class)).create();
        // the bean's argument order: ..., selection name, TCP/IP job, sysplex, system name, ...
        nodes.createNode("127.0.0.1", "127.0.0.1", new Long(0), UUID.getEmptyUUID(), "127.0.0.1", "TCPIP", "PLEX1", "SYSRT",
                new Integer(1), new Integer(0), new Integer(0), new Integer(0));
        // A z/OS monitor whose name matches the node's system name, SYSRT, and whose command port
        // is the adaptor's.
        monitors().createMonitorInstance("SYSRT", "127.0.0.1", monitorPort, true, "GMT");

        // as FnpPingMainPage.handleOKButton: the monitor chosen by system name, then command, poll and data
        FnpMonitor monitor = new FnpConfigCollection() {}.getAllZosMonitors().getByName(FnpMonitorType.ZOS, "SYSRT");
        assertNotNull(monitor);
        FnpRealTimeICMPData ping = new FnpRealTimeICMPData("sess1", new FnpICMPDataMetric("AVG_RTT", 64, 1, false));
        // handleRealtimeICMPRequest posts the answer before it returns, so when initiateCommand
        // returns, received already holds the request carrying this ID.
        UUID id = ping.initiateCommand(new FnpDistDHCPHost("localhost"), monitor);
        assertTrue(MonitorCommand.received, MonitorCommand.received.contains("RealTimeRequestID=\"" + id.toXMLString() + "\""));
        // the page's first look came just before the answer; it looks again a 500 ms poll later
        Thread.sleep(500);
        assertTrue(ping.isDataAvailable());
        assertEquals(PING_RESULT, ping.getData().getText());
        assertNull("no answer left is no error", ping.getData().getErrorText());
    }

    @Test
    public void topologyNotifyIsStoredThenServedAndItsCommunityUpdated() throws Exception {
        // One network, one node with SNMP options and an ITM managed item, one interface tying the
        // node to the network, and one group whose member is the node.
        String doc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE ItscInfoNotify SYSTEM \"ItscInfoNotify.dtd\">\n"
                + "<ItscInfoNotify><Initialization ItscID=\"itsc1\" NotificationType=\"ALL\" id=\"1\">"
                + "<Network objId=\"101\"><SelectionName value=\"10.1.1.0\"/><NVStatus value=\"1\"/><IsManaged value=\"true\"/>"
                + "<NetworkAddress value=\"10.1.1.0\"/><SubnetMask value=\"255.255.255.0\"/></Network>"
                + "<NodeObject objID=\"201\"><Name value=\"node1.example\"/><SelectionName value=\"node1.example\"/><NVStatus value=\"1\"/>"
                + "<IsManaged value=\"true\"/><MgmtIPAddress value=\"10.1.1.5\"/><ServiceProvided value=\"HTTP\"/><ITM_ManagedItem value=\"OS_Agent\"/>"
                + "<zOS_Supported value=\"false\"/><SnmpOptions><Target value=\"10.1.1.5\"/><Community value=\"public\"/>"
                + "<SetCommunity value=\"private\"/><Proxy value=\"\"/><Timeout value=\"2\"/><Retry value=\"3\"/>"
                + "<Interval value=\"60\"/><Port value=\"161\"/></SnmpOptions></NodeObject>"
                + "<Interface objId=\"301\"><Name value=\"eth0\"/><SelectionName value=\"10.1.1.5\"/><NVStatus value=\"1\"/>"
                + "<IsManaged value=\"true\"/><IPAddress value=\"10.1.1.5\"/><NodeObjID objId=\"201\"/><NetworkObjID objId=\"101\"/></Interface>"
                + "<Group objId=\"401\"><Name value=\"WebServers\"/><SelectionName value=\"WebServers\"/><Member objId=\"201\"/></Group>"
                + "</Initialization></ItscInfoNotify>";
        // The URL-encoded document is sent as the POST body.
        String[] reply = http("ReceiveTopoData", URLEncoder.encode(doc, "UTF-8").getBytes("UTF-8"));
        assertEquals("200", reply[0]);
        assertTrue(reply[1], reply[1].contains("<success>0</success>"));
        // Parsing throws if the reply is not well-formed XML; the parse itself is the check.
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(reply[1])));

        // The services request is a Java-serialised String[]: query type, the ITSC ID, the subnet
        // address and its mask.
        ByteArrayOutputStream req = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(req)) {
            out.writeObject(new String[] {"TEC_ITS_SUBNET_CONNECTIVITY", "itsc1", "10.1.1.0", "255.255.255.0"});
        }
        String services = "";
        // Up to 100 polls, 100 ms apart (about 10 s), stopping once the node appears in the reply.
        for (int i = 0; i < 100 && !services.contains("node1.example"); i++) {
            Thread.sleep(100); // the MDB stores the document after the reply
            services = http("ServicesServlet", req.toByteArray())[1];
        }
        assertTrue(services, services.contains("<node name='node1.example'><service name='HTTP'"));
        assertTrue(http("BrowseContents", null)[1].contains("WebServers"));

        NodeManager nodes = ((NodeManagerHome) home("ejb/com/syrerio/npe/ejb/NodeManagerHome", NodeManagerHome.class)).create();
        UUID node = nodes.getNodeByName("node1.example").getID();
        // The + and % in the community string must survive notify's URL encoding; NodeID is the ID
        // the stored topology gave the node.
        assertEquals("200", notify("<UpdateCommunityString CommunityString=\"s3cr+t%\" SnmpPort=\"161\"><HostnameString NodeID=\""
                + node.toXMLString() + "\" value=\"node1.example\"/></UpdateCommunityString>")[0]);
        ParmsManager parms = ((ParmsManagerHome) home("ejb/com/syrerio/itmnp/was/ejb/ParmsManagerHome", ParmsManagerHome.class)).create();
        assertEquals("s3cr+t%", ((SnmpPollingParms) parms.getSnmpPollingParmsForNodeID(node).firstElement()).getCommunityName());
        NvItm_servicesHome itm = (NvItm_servicesHome) home("ejb/com/syrerio/npe/ejb/cmp2/NvItm_servicesHome", NvItm_servicesHome.class);
        // One ITM services row is expected for the node's ID string, from its ITM_ManagedItem
        // element.
        assertEquals("the node's ITM managed item is stored", 1, itm.findByNodeID(node.getString()).size());
    }

    @Test
    public void unreadableTopologyBodyGetsTheFault() throws Exception {
        // %zz is not a valid percent escape, and the servlet answers 500 with its JMS fault text.
        String[] reply = http("ReceiveTopoData", "%zz".getBytes("UTF-8"));
        assertEquals("500", reply[0]);
        assertTrue(reply[1], reply[1].contains("Unable to queue message to JMS."));
    }

    @Test
    public void testMonitorCommandPageReportsTheCommandResult() throws Exception {
        // An unknown monitor is reported in the page body, which states both that no command was
        // sent and that the monitor lookup failed.
        String page = http("TestMonitorCommand?monitor=nosuchpoller&command=executing", null)[1];
        assertTrue(page, page.contains("Was command sent=false"));
        assertTrue(page, page.contains("Unable to find Monitor:nosuchpoller"));
    }
}
