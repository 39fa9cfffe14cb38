package com.syrerio.itmnp.ui.gui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.itmnp.connection.ServerWebJobsTest.MonitorCommand;
import com.syrerio.itmnp.server.ItmnpServer;
import com.syrerio.itmnp.server.ServerFixture;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import mx4j.tools.adaptor.http.HttpAdaptor;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The admin tasks of the /itmnp console, signed on as the administrator, against the
 * deployed EJBs (TomEE embedded, Derby in a temp folder); the poller's /invoke is MX4J's HttpAdaptor
 * serving a recording MBean under the daemon's name, all on ephemeral 127.0.0.1 ports.
 */
public class AdminTasksTest extends ServerFixture {

    private static HttpAdaptor adaptor;

    @BeforeClass
    public static void start() throws Exception {
        // Only the schema is needed here; later queries open their own connections.
        database().close();
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        // The recording MBean under the daemon's name, so the server's /invoke calls land on it.
        mbs.registerMBean(new MonitorCommand(), new ObjectName("ITMNPMonitor:mbean=MonitorCommand"));
        int monitorPort = freePort();
        adaptor = new HttpAdaptor(monitorPort, "127.0.0.1");
        mbs.registerMBean(adaptor, new ObjectName("ITMNPMonitor:name=HttpAdaptor"));
        adaptor.start();

        // Home is the working directory, where the web modules are looked up.
        start(".");
        // the poller says hello, so the server knows its command port
        ConsoleBrowser hello = new ConsoleBrowser(port);
        // The hello gives the server the poller's command port. Without it, suspend, resume and
        // deploy would have no port to reach. A null form makes this a GET.
        hello.get("/itmnpitsc/ReceiveMonitorNotifications?data=" + URLEncoder.encode("<RequestMonitorConfig HostName=\"localhost\" CommandPort=\""
                + monitorPort + "\" TimeZone=\"GMT\"><Is390 ZosSupported=\"true\"/></RequestMonitorConfig>", StandardCharsets.UTF_8), null);
    }

    @AfterClass
    public static void stopPoller() throws Exception {
        if (adaptor != null) {
            adaptor.stop();
        }
    }

    /**
     * Returns the first column of each row followed by ';', for example "ZMON;SMON;". Without
     * ORDER BY, the order is not fixed, so most checks use contains.
     */
    static String query(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(db, ItmnpServer.DB_USER, "itmnp");
             Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            StringBuilder sb = new StringBuilder();
            while (rs.next()) sb.append(rs.getString(1)).append(';');
            return sb.toString();
        }
    }

    static void update(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(db, ItmnpServer.DB_USER, "itmnp"); Statement st = c.createStatement()) {
            st.executeUpdate(sql);
        }
    }

    static ConsoleBrowser admin() throws Exception {
        ConsoleBrowser b = new ConsoleBrowser(port);
        b.signOn("itmadmin", "itmadmin");
        return b;
    }

    /** The wizards' first steps: welcome, then a monitor location added by hand. */
    static void monitorLocation(ConsoleBrowser b) throws Exception {
        b.press("nextStep");
        b.press("theAddButton");
        List<String> t = b.textNames();
        // The three text fields in page order get plex, system and address.
        b.press("nextStep", t.get(0), "PLEX1", t.get(1), "SYS1", t.get(2), "127.0.0.1");
    }

    /** An IP resource added by address on the resource step. */
    static void ipResource(ConsoleBrowser b) throws Exception {
        b.press("theAddButton");
        // The first select is set to "1", and the first text field gets the address.
        b.press("nextStep", b.selectNames().get(0), "1", b.textNames().get(0), "127.0.0.1");
    }

    /** Schedule, save and summary steps, then Finish. */
    static void scheduleSaveFinish(ConsoleBrowser b, String name) throws Exception {
        b.press("addSchedule");
        List<String> t = b.textNames();
        List<String> s = b.selectNames();
        // Values are placed by field position on the schedule page, text fields and selects
        // counted separately.
        b.press("nextStep", t.get(0), "00:00", t.get(1), "23:59", s.get(1), "6", t.get(2), "15", s.get(2), "1");
        // The save step takes the schedule name (name plus "S"), the next step the configuration
        // name, which the summary title then shows.
        b.press("nextStep", b.textNames().get(0), name + "S");
        b.press("nextStep", b.textNames().get(0), name);
        assertTrue(b.text(), b.text().contains("Summary - [" + name + "]"));
        b.press("finish");
    }

    /** A z/OS monitor definition collecting one category of data, with thresholds on its first metric and the rows given. */
    static void zosMonitor(String name, String category, int... rows) throws Exception {
        ConsoleBrowser b = admin();
        b.task("z/OS Monitor");
        monitorLocation(b);
        b.press("nextStep"); // the stack list starts with the monitor's own stack
        b.press("nextStep", b.textNames().get(0), name + "D", b.labelled(category), "on");
        // Only the ticked category is listed; FTP data would mean another box was also on.
        assertTrue(b.text(), b.text().contains(category) && !b.text().contains("FTP Performance Data"));
        List<String> t = b.textNames();
        List<String> v = new ArrayList<>(List.of(t.get(0), name + "T", t.get(1), "100", t.get(2), "50", b.checkBoxNames().get(1), "on"));
        // Row r fills text fields 1+2r and 2+2r. For r=6 that is fields 13 and 14, set to 7 and 3.
        for (int r : rows) v.addAll(List.of(t.get(1 + 2 * r), "7", t.get(2 + 2 * r), "3"));
        b.press("nextStep", v.toArray(new String[0]));
        scheduleSaveFinish(b, name);
    }

    /** The z/OS monitor wizard saves its definition, with the thresholds set on its own step. */
    @Test
    public void zosWizardSavesDefinitionAndThresholds() throws Exception {
        zosMonitor("ZMON", "TCP Connection Performance Data");
        assertTrue(query("SELECT NAME FROM ITMNP.COLL_TBL").contains("ZMON;"));
        // The "100" typed in is stored as "100.0". startsWith allows further rows after it.
        assertTrue(query("SELECT t.EXPR_VALUE FROM ITMNP.CS390_THRESH_EXPR t, ITMNP.CS390_COL_ATTR a"
                + " WHERE t.COL_ATTR_ID = a.COL_ATTR_ID AND a.CATEGORY = 'TCP Connection Performance Data'").startsWith("100.0;"));
    }

    /** The SNMP monitor wizard saves its MIB data and thresholds. */
    @Test
    public void snmpWizardSavesDefinition() throws Exception {
        ConsoleBrowser b = admin();
        b.task("SNMP Monitor");
        monitorLocation(b);
        ipResource(b);
        b.press("interfaceCB", b.textNames().get(0), "SMOND", b.labelled("Interface Statistics"), "on");
        b.press("nextStep", b.labelled("Interface Statistics"), "on", b.labelled("Octets Transmitted"), "on");
        List<String> t = b.textNames();
        // "abc" is refused and the step shown again with a message. The field names are read again
        // from that new page.
        b.press("nextStep", t.get(0), "SMONT", t.get(1), "abc", t.get(2), "500");
        assertTrue(b.text(), b.text().contains("for the Threshold Value field for metric Octets Transmitted."));
        t = b.textNames();
        b.press("nextStep", t.get(0), "SMONT", t.get(1), "1000", t.get(2), "500");
        scheduleSaveFinish(b, "SMON");
        assertTrue(query("SELECT NAME FROM ITMNP.COLL_TBL").contains("SMON;"));
        assertEquals("1000.0;", query("SELECT t.EXPR_VALUE FROM ITMNP.SNMP_THRESH_EXPR t, ITMNP.SNMP_COL_ATTR a"
                + " WHERE t.COL_ATTR_ID = a.COL_ATTR_ID AND a.NAME = 'Octets Transmitted'"));
    }

    /** The ICMP monitor wizard saves its availability and response-time thresholds. */
    @Test
    public void icmpWizardSavesDefinition() throws Exception {
        ConsoleBrowser b = admin();
        b.task("Availability and Response Time Monitor");
        monitorLocation(b);
        ipResource(b);
        List<String> t = b.textNames();
        List<String> s = b.selectNames();
        b.press("nextStep", t.get(0), "IMONT", s.get(2), "1", t.get(1), "500", t.get(2), "400");
        scheduleSaveFinish(b, "IMON");
        assertTrue(query("SELECT NAME FROM ITMNP.COLL_TBL").contains("IMON;"));
        // Entered as 500, stored as "0.500".
        assertEquals("0.500;", query("SELECT t.EXPR_VALUE FROM ITMNP.ICMP_THRESH_EXPR t, ITMNP.ICMP_COL_ATTR a"
                + " WHERE t.COL_ATTR_ID = a.COL_ATTR_ID AND a.NAME = 'AVG_RTT'"));
    }

    /** Purge settings are stored and shown again; purge now deletes the rows older than the days given and the last ETL run. */
    @Test
    public void purgeSettingsAndPurgeNow() throws Exception {
        ConsoleBrowser b = admin();
        b.task("Database Purge Preferences");
        List<String> t = b.textNames();
        b.press("okButton", t.get(0), "5", t.get(1), "3:30");
        // A new browser is a new session, so the values shown again come from storage, not from
        // the page just submitted.
        b = admin();
        b.task("Database Purge Preferences");
        assertTrue(b.html, b.html.contains("value=\"5\"") && b.html.contains("value=\"3:30\""));

        update("INSERT INTO ITMNP.ICMP_RTT_MSMT (MSMT_ID, COLLECTED_TM) VALUES ('old', {fn TIMESTAMPADD(SQL_TSI_DAY, -6, CURRENT_TIMESTAMP)}),"
                + " ('unloaded', {fn TIMESTAMPADD(SQL_TSI_DAY, -4, CURRENT_TIMESTAMP)}), ('new', {fn TIMESTAMPADD(SQL_TSI_DAY, -2, CURRENT_TIMESTAMP)})");
        // ETL stays ticked (its default): a row newer than the last ETL run is kept, however old
        update("INSERT INTO ITMNP.LAST_ETL_RUN VALUES ({fn TIMESTAMPADD(SQL_TSI_DAY, -5, CURRENT_TIMESTAMP)})");
        t = b.textNames();
        // Purge after 3 days, last ETL run 5 days ago: "old" (6 days) goes. "unloaded" (4 days) is
        // newer than the ETL run and stays. "new" (2 days) is within 3 days.
        b.press("purgeButton", t.get(0), "3");
        assertTrue(b.text(), b.text().contains("FNPU041I"));
        // Confirms the purge; the delete then happens in the background.
        b.messageCommand(0);
        // Waits up to 100 × 100 ms, so 10 seconds, for "old" to go.
        for (int i = 0; i < 100 && query("SELECT MSMT_ID FROM ITMNP.ICMP_RTT_MSMT").contains("old;"); i++) Thread.sleep(100);
        assertEquals("new;unloaded;", query("SELECT MSMT_ID FROM ITMNP.ICMP_RTT_MSMT ORDER BY MSMT_ID"));
    }

    /** SNMP defaults and a community name are stored and shown again; an out-of-range port and a duplicate name are refused. */
    @Test
    public void snmpDefaultsAreStored() throws Exception {
        ConsoleBrowser b = admin();
        b.task("SNMP Preferences");
        List<String> t = b.textNames();
        // 70000 is above the highest port, 65535, so FNPU031E is shown.
        b.press("okButton", t.get(0), "70000");
        assertTrue(b.text(), b.text().contains("FNPU031E"));
        b.press("addButton", t.get(0), "1161", t.get(1), "2", t.get(2), "20");
        // The dialog result shows in the canvas, so it is loaded before the next press.
        b.canvas();
        b.press("okButton", b.textNames().get(0), "private1");
        b.canvas();
        b.press("addButton");
        b.canvas();
        // "public" is already a community name, so adding it again is refused with FNPU001E.
        b.press("okButton", b.textNames().get(0), "public");
        assertTrue(b.text(), b.text().contains("FNPU001E"));
        // Leaves the refused dialog. OK then stores the list with private1 added.
        b.press("cancelButton");
        b.canvas();
        b.press("okButton");
        b = admin();
        b.task("SNMP Preferences");
        assertTrue(b.text(), b.text().contains("public private1") && b.html.contains("value=\"1161\""));
    }

    /** An event receiver is stored and shown again. */
    @Test
    public void eventReceiversAreStored() throws Exception {
        ConsoleBrowser b = admin();
        b.task("Define Event Receivers");
        b.press("addButton");
        b.canvas();
        List<String> t = b.textNames();
        b.press("okButton", t.get(0), "127.0.0.1", t.get(1), "5529");
        b.canvas();
        b.press("okButton");
        b = admin();
        b.task("Define Event Receivers");
        assertTrue(b.text(), b.text().contains("127.0.0.1 5529"));
    }

    /**
     * Suspend, resume and deploy reach the poller; a definition opens again in its wizard. Its
     * z/OS threshold is on an SNMP view, so it is read back and deployed as an SNMP attribute.
     */
    @Test
    public void manageConfigurations() throws Exception {
        // its first threshold is on an SNMP view; Percent Segments Retransmitted has no SNMP attribute, only a CS390 one
        zosMonitor("MMCMON", "TCP Stack Performance Data", 6);
        ConsoleBrowser b = admin();
        b.task("Manage Monitor Configurations");
        b.follow("selectall");
        b.follow("suspendMonitorUserAction");
        assertEquals("suspend", MonitorCommand.last);
        b.follow("resumeMonitorUserAction");
        assertEquals("resume", MonitorCommand.last);
        // Cleared, so the check below sees only what this deploy sends.
        MonitorCommand.received = null;
        b.follow("updateMonitorUserAction");
        assertTrue(String.valueOf(MonitorCommand.received), MonitorCommand.received.contains("MMCMON"));
        // the SNMP attribute of the TCP stack view is deployed with the threshold the wizard set on it
        assertTrue(MonitorCommand.received, MonitorCommand.received.matches("(?s).*Name=\"ACT_CONNS\"><PostFixStack><MIBData [^>]*"
                + "RootPartOfOID=\"1.3.6.1.2.1.6.9\"/></PostFixStack><Threshold [^>]*><gt/><Value [^>]*ThresholdValue=\"100.0\".*"));

        b.follow("showConfigurationsUserAction");
        b.canvas();
        b.selectRow("MMCMON");
        b.follow("editOrViewConfigurationAction");
        b.canvas();
        assertTrue(b.text(), b.text().contains("Welcome - [MMCMON]") && !b.text().contains("FNPU004E"));
        // Four steps from the welcome page reach the threshold step, where the 7 typed for row 6
        // comes back as "7.0".
        for (int i = 0; i < 4; i++) b.press("nextStep");
        assertTrue(b.text(), b.html.contains("value=\"7.0\""));
    }
}
