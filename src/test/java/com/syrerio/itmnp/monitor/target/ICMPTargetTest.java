/*
 * Loads a native ping library and polls ICMP collections through ICMPTarget. The library is either
 * named by the icmp.lib system property or compiled here from icmp.c with gcc. Each test parses a
 * collection, gathers through TargetTable entry "N" plus the id, and reads the ITMNP.ICMP_RTT_MSMT
 * and ITMNP.ICMP_RTT_THSH rows back through ZosFixture.rows. The tests use distinct collection
 * ids, so their rows in the shared tables stay apart. setUp has to load the library before any
 * gather, or ICMPTarget's native calls cannot resolve.
 */
package com.syrerio.itmnp.monitor.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.data.icmp.ICMPData;
import com.syrerio.itmnp.monitor.collection.expression.PingExpression;
import com.syrerio.itmnp.monitor.collection.threshold.Threshold;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ICMP polling: a parsed ICMPCollection pings through ICMPTarget and the stand-in native
 * library (stubs/src/main/c/icmp.c, built here with gcc and raw sockets, so root is needed),
 * stores ITMNP.ICMP_RTT_MSMT rows and evaluates the availability and average response
 * thresholds into ITMNP.ICMP_RTT_THSH.
 */
public class ICMPTargetTest {

    @BeforeClass
    public static void setUp() throws Exception {
        ZosFixture.init();
        String lib = System.getProperty("icmp.lib");
        if (lib == null) {
            File so = new File(ZosFixture.dir, "libicmp.so");
            // The JNI headers are taken from include and include/linux under java.home, so this
            // build only works on Linux.
            String inc = System.getProperty("java.home") + "/include";
            Process p = new ProcessBuilder("gcc", "-shared", "-fPIC", "-O2", "-I" + inc, "-I" + inc + "/linux", "-o", so.getPath(),
                    "stubs/src/main/c/icmp.c").inheritIO().start();
            // inheritIO shows gcc's messages in the test output. A non-zero exit fails setUp
            // before any test runs.
            assertEquals("gcc", 0, p.waitFor());
            lib = so.getPath();
        }
        // System.load requires an absolute path, so a relative icmp.lib value is resolved first.
        System.load(new File(lib).getAbsolutePath());
    }

    /**
     * Four packet sizes give four probes, stored as RTT_1 to RTT_4. The node id is "N"+id and the
     * expression id "E"+id.
     */
    private static String collection(String id, String address, String thresholds) {
        return "<Collection Name=\"ping" + id + "\" DB_CollectionID=\"" + id + "\" Enabled=\"true\"><ICMPCollection>"
                + "<ICMPTarget Name=\"t" + id + "\" DB_NodeID=\"N" + id + "\" HostName=\"localhost\" IPAddress=\"" + address + "\" Timeout=\"1\" isDHCP=\"false\"/>"
                + "<PingExpression Name=\"Ping\" DB_ExprID=\"E" + id + "\" TotalIPPacketSize1=\"64\" TotalIPPacketSize2=\"128\""
                + " TotalIPPacketSize3=\"512\" TotalIPPacketSize4=\"1500\" DontFragment=\"false\" TracerouteOnFailure=\"false\">"
                + thresholds + "</PingExpression></ICMPCollection></Collection>";
    }

    /**
     * A null rearm leaves out the RearmValue attribute. availability sets one of the two ICMP
     * flags to true and the other to its negation.
     */
    private static String threshold(String id, String op, String type, String value, String rearm, boolean availability) {
        return "<Threshold DB_ThresholdID=\"" + id + "\"><" + op + "/><Value DataType=\"" + type + "\" ThresholdValue=\"" + value + "\""
                + (rearm == null ? "" : " RearmValue=\"" + rearm + "\"") + "/><ICMPAttributes IsAvailabilityThreshold=\"" + availability
                + "\" IsAverageResponseThreshold=\"" + !availability + "\"/></Threshold>";
    }

    /**
     * Returns the collection so a test can poll again or change thresholds on the same parsed
     * objects.
     */
    private static BaseCollection poll(String id, String address, String thresholds) throws Exception {
        BaseCollection col = ZosFixture.parse("ICMP." + id, collection(id, address, thresholds));
        TargetTable.get("N" + id).gather(col.getData(), col);
        return col;
    }

    /**
     * Ordered by COLLECTED_TM, so rows from earlier polls come first.
     */
    private static List<String[]> msmts(String id, int count) throws Exception {
        return ZosFixture.rows("SELECT ERROR_TYPE, NUM_THSH_EXC, PKTS_RCVD, RTT_1, RTT_4, DEST_IPADDR, MSMT_ID FROM ITMNP.ICMP_RTT_MSMT"
                + " WHERE COLLECTION_ID = '" + id + "' ORDER BY COLLECTED_TM", count);
    }

    /**
     * Violation rows, IS_THRESH 1, sort before rearm rows.
     */
    private static List<String[]> thresholds(String msmtId, int count) throws Exception {
        return ZosFixture.rows("SELECT THRESH_ID, IS_THRESH FROM ITMNP.ICMP_RTT_THSH WHERE MSMT_ID = '" + msmtId + "' ORDER BY IS_THRESH DESC", count);
    }

    @Test
    public void pingOfLocalHostStoresRoundTripsAndTripsThreshold() throws Exception {
        // T1 is an availability threshold on more than 0, T2 an average-response threshold on at
        // least 0.
        poll("C1", "127.0.0.1", threshold("T1", "gt", "java.math.BigInteger", "0", null, true)
                + threshold("T2", "gteq", "java.math.BigDecimal", "0", null, false));
        List<String[]> rows = msmts("C1", 1);
        assertEquals(1, rows.size());
        String[] r = rows.get(0);
        assertEquals("0", r[0]);
        // All four probes, one per packet size, came back.
        assertEquals("4/4", r[2]);
        assertTrue(Double.parseDouble(r[3]) > 0 && Double.parseDouble(r[4]) > 0);
        assertEquals("127.0.0.1", r[5]);
        // no probe missed, so only the average response threshold trips
        assertEquals("1", r[1]);
        List<String[]> th = thresholds(r[6], 1);
        assertEquals(1, th.size());
        // Only T2 is stored, matching the count of 1.
        assertEquals("T2", th.get(0)[0]);
        assertEquals("1", th.get(0)[1]);
    }

    @Test
    public void violationRepeatsUntilTheValueReachesTheRearm() throws Exception {
        // Threshold 0 with rearm 0. Any positive average violates and cannot rearm.
        BaseCollection col = poll("C2", "127.0.0.1", threshold("T3", "gt", "java.math.BigDecimal", "0", "0", false));
        Thread.sleep(10);
        // The second poll still exceeds 0 and has not fallen to 0, so the violation repeats.
        TargetTable.get("NC2").gather(col.getData(), col);
        PingExpression pe = (PingExpression) ((ICMPData) col.getData()).getExpressionTable().get("EC2");
        Threshold t = pe.getThreshold("T3");
        // Raising the threshold to 10 and the rearm to 1 puts the loopback average below both, as
        // the assertions expect. The third poll therefore has no violation and records a rearm.
        t.setThreshold(new BigDecimal(10));
        t.setRearm(new BigDecimal(1));
        Thread.sleep(10);
        TargetTable.get("NC2").gather(col.getData(), col);
        List<String[]> rows = msmts("C2", 3);
        assertEquals(3, rows.size());
        assertEquals("1", rows.get(0)[1]);
        assertEquals("1", rows.get(1)[1]);
        assertEquals("0", rows.get(2)[1]);
        assertEquals("1", thresholds(rows.get(1)[6], 1).get(0)[1]);
        List<String[]> rearm = thresholds(rows.get(2)[6], 1);
        assertEquals(1, rearm.size());
        assertEquals("0", rearm.get(0)[1]);
    }

    @Test
    public void valueViolatingAndRearmingAtOnceRecordsBoth() throws Exception {
        // Threshold 0 and rearm 5. An average above 0 but below 5 both violates and rearms in the
        // same poll.
        poll("C3", "127.0.0.1", threshold("T4", "gt", "java.math.BigDecimal", "0", "5", false));
        List<String[]> rows = msmts("C3", 1);
        assertEquals("1", rows.get(0)[1]);
        List<String[]> th = thresholds(rows.get(0)[6], 2);
        assertEquals(2, th.size());
        // The violation row sorts first, the rearm row second.
        assertEquals("1", th.get(0)[1]);
        assertEquals("0", th.get(1)[1]);
    }

    @Test
    public void malformedAddressStoresTheUnknownHostError() throws Exception {
        // 999 is not a valid address octet, so resolving the address fails. The stored row carries
        // error type 1002 and no exceeded threshold.
        poll("C4", "999.1.1.1", threshold("T5", "gteq", "java.math.BigDecimal", "0", null, false));
        List<String[]> rows = msmts("C4", 1);
        assertEquals(1, rows.size());
        assertEquals("1002", rows.get(0)[0]);
        assertEquals("0", rows.get(0)[1]);
    }
}
