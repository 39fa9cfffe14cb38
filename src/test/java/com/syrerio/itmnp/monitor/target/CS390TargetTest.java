/*
 * Checks the z/OS data path end to end. Each test parses a collection built by collection() and
 * threshold(), writes CSAPI records to ZosFixture.csapiData, and then triggers the target: gather
 * for polled data, setRate for pushed data. It then reads back the rows stored in ITMNP tables.
 * The target is found in TargetTable under "N" plus the test's id, the DB_NodeID collection()
 * writes. Each test uses its own id and node, so rows in the shared tables stay apart.
 * ZosFixture.rows is given the number of rows expected, and some calls discard its result to hold
 * the test until earlier rows are stored.
 */
package com.syrerio.itmnp.monitor.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.itmnp.monitor.collection.BaseCollection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * z/OS Communications Server data: a parsed CS390Collection collects through CS390Target
 * and CS390api from the CSAPI stand-in, and the daemon's code evaluates the CS390 thresholds
 * and stores the records in ITMNP.&lt;DATA_TYPE&gt; and ITMNP.&lt;table&gt;_THSH.
 */
public class CS390TargetTest {

    @BeforeClass
    public static void setUp() throws Exception {
        // Prepares the shared fixture once for all tests.
        ZosFixture.init();
    }

    /**
     * The id becomes the collection name suffix, the DB_CollectionID, the node id "N"+id and the
     * expression id "X"+id. data is the CS390Data body, a record element holding thresholds.
     */
    private static String collection(String id, String data) {
        return "<Collection Name=\"zos" + id + "\" DB_CollectionID=\"" + id + "\" Enabled=\"true\"><CS390Collection>"
                + "<CS390Target Name=\"stack\" DB_NodeID=\"N" + id + "\" HostName=\"localhost\" IPAddress=\"127.0.0.1\" TCPJobName=\"TCPIP\"/>"
                + "<CS390Data Name=\"data\" DB_ExprID=\"X" + id + "\">" + data + "</CS390Data></CS390Collection></Collection>";
    }

    /**
     * op becomes an empty element such as <gt/>. The table and column name the record field the
     * threshold compares.
     */
    private static String threshold(String id, String op, String type, String value, String rearm, String table, String column) {
        return "<Threshold DB_ThresholdID=\"" + id + "\"><" + op + "/><Value DataType=\"" + type + "\" ThresholdValue=\"" + value
                + "\" RearmValue=\"" + rearm + "\"/><CS390Attributes CS390_TBL_NAME=\"" + table + "\" CS390_COL_NAME=\"" + column + "\"/></Threshold>";
    }

    /**
     * One TCPListen record line ending in a newline. The suffix after each field name gives its
     * type. The KEY tells listeners apart, and the padded job name is expected back trimmed to
     * "FTPD".
     */
    private static String listener(String key, String conns) {
        return "TCPListen;DATA_TYPE=TCP_APP_AVL_MSMT;KEY=" + key + ";APP_JOB_NM/S='FTPD    ';LIST_IP_ADDR/S='0.0.0.0';LIST_PORT/L=21;"
                + "ACTIVE_CONNS/L=" + conns + ";CONN_RT/D=0.5;HWM_TM/T='2026-12-12-10.00.00.000000';\n";
    }

    /**
     * Violations, IS_THRESH 1, come before rearms, then rows are ordered by threshold id. Because
     * of that, index 0 is the violation when both kinds exist.
     */
    private static List<String[]> thresholds(String table, String msmtId, int count) throws Exception {
        return ZosFixture.rows("SELECT THRESH_ID, IS_THRESH FROM ITMNP." + table + " WHERE MSMT_ID = '" + msmtId + "' ORDER BY IS_THRESH DESC, THRESH_ID", count);
    }

    @Test
    public void getRecordsAreStoredAndEvaluated() throws Exception {
        // Two thresholds on different columns of the same record type: T1 on ACTIVE_CONNS, T9 on
        // CONN_RT.
        BaseCollection col = ZosFixture.parse("CS390.Z1", collection("Z1",
                "<TCPListen>" + threshold("T1", "gt", "java.lang.Double", "10.7", "2", "TCP_APP_AVL_MSMT", "ACTIVE_CONNS")
                + threshold("T9", "gt", "java.lang.Double", "0.1", "1.0", "TCP_APP_AVL_MSMT", "CONN_RT") + "</TCPListen>"));
        // Three records: key 21 with 11 connections, key 23 with 3, and key 24 whose ACTIVE_CONNS
        // has no type suffix.
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + listener("21", "11") + listener("23", "3")
                + "TCPListen;DATA_TYPE=TCP_APP_AVL_MSMT;KEY=24;ACTIVE_CONNS=5;\n");
        TargetTable.get("NZ1").gather(col.getData(), col);
        // Ordering by ACTIVE_CONNS descending puts the key-21 row, with 11 connections, first.
        List<String[]> rows = ZosFixture.rows("SELECT LIST_PORT, ACTIVE_CONNS, APP_JOB_NM, NUM_THSH_EXC, MSMT_ID, HWM_TM, CONN_RT"
                + " FROM ITMNP.TCP_APP_AVL_MSMT WHERE NODE_ID = 'NZ1' ORDER BY ACTIVE_CONNS DESC", 2);
        // the record with a field without type is discarded
        assertEquals(2, rows.size());
        assertEquals(11.0, Double.parseDouble(rows.get(0)[1]), 0);
        assertEquals("FTPD", rows.get(0)[2]);
        assertEquals("0.5", rows.get(0)[6]);
        // The dashed and dotted timestamp text is stored as a timestamp and read back in JDBC
        // form.
        assertEquals("2026-12-12 10:00:00.0", rows.get(0)[5]);
        // 11 violates the threshold written as 10.7, which a long column compares as 10; a CONN_RT
        // of 0.5 is above the threshold and below the rearm of T9, a trip and a rearm at once
        assertEquals("2", rows.get(0)[3]);
        // The key-23 row has 3 connections, which does not exceed T1, so only T9 counts. Key 21
        // has 11, which exceeds 10, plus T9, giving 2.
        assertEquals("1", rows.get(1)[3]);
        List<String[]> th = thresholds("TCP_APP_AVL_THSH", rows.get(1)[4], 2);
        assertEquals(2, th.size());
        assertEquals("T9", th.get(0)[0]);
        // The T9 violation row sorts first. The 0 after it is T9's rearm, since 0.5 is below its
        // rearm of 1.0.
        assertEquals("1", th.get(0)[1]);
        assertEquals("0", th.get(1)[1]);
        // Key 21 gets three threshold rows: T1 tripped, T9 tripped and T9 rearmed.
        assertEquals(3, thresholds("TCP_APP_AVL_THSH", rows.get(0)[4], 3).size());
    }

    @Test
    public void getThresholdRearmsPerKeyOnLaterPoll() throws Exception {
        // Threshold 5 with rearm 2 on ACTIVE_CONNS.
        BaseCollection col = ZosFixture.parse("CS390.Z2", collection("Z2",
                "<TCPListen>" + threshold("T2", "gt", "java.lang.Long", "5", "2", "TCP_APP_AVL_MSMT", "ACTIVE_CONNS") + "</TCPListen>"));
        // Both listeners at 9 violate on the first poll.
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + listener("21", "9") + listener("23", "9"));
        TargetTable.get("NZ2").gather(col.getData(), col);
        // the target skips a poll while its last one is still being written
        ZosFixture.rows("SELECT MSMT_ID FROM ITMNP.TCP_APP_AVL_MSMT WHERE NODE_ID = 'NZ2'", 2);
        // Second poll data: key 21 drops to 1, at or below the rearm of 2, while key 23 stays at
        // 9.
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + listener("21", "1") + listener("23", "9"));
        // the server stamps its records in whole seconds; the second poll comes in a later one
        Thread.sleep(1100);
        TargetTable.get("NZ2").gather(col.getData(), col);
        // Ordering by COLLECTED_TM and then ACTIVE_CONNS puts the second poll's rows at indexes 2
        // and 3, with the 1-connection row first.
        List<String[]> rows = ZosFixture.rows("SELECT KEY_PORT, NUM_THSH_EXC, MSMT_ID FROM (SELECT LIST_PORT AS KEY_PORT, NUM_THSH_EXC, MSMT_ID, COLLECTED_TM, ACTIVE_CONNS"
                + " FROM ITMNP.TCP_APP_AVL_MSMT WHERE NODE_ID = 'NZ2') T ORDER BY COLLECTED_TM, ACTIVE_CONNS", 4);
        assertEquals(4, rows.size());
        // second poll: the listener back at 1 rearms, the other one is violated again
        assertEquals("0", rows.get(2)[1]);
        // The rearm is stored as a single threshold row with IS_THRESH 0.
        assertEquals("0", thresholds("TCP_APP_AVL_THSH", rows.get(2)[2], 1).get(0)[1]);
        assertEquals("1", rows.get(3)[1]);
        // Key 23 never reached the rearm value, so the second poll records another violation.
        assertEquals("1", thresholds("TCP_APP_AVL_THSH", rows.get(3)[2], 1).get(0)[1]);
    }

    @Test
    public void changedThresholdKeepsItsOwnId() throws Exception {
        // The changed operator with threshold and rearm both 5. The assertion only checks that the
        // stored threshold row carries T5.
        BaseCollection col = ZosFixture.parse("CS390.Z5", collection("Z5",
                "<TCPListen>" + threshold("T5", "changed", "java.lang.Long", "5", "5", "TCP_APP_AVL_MSMT", "ACTIVE_CONNS") + "</TCPListen>"));
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + listener("21", "3"));
        TargetTable.get("NZ5").gather(col.getData(), col);
        List<String[]> rows = ZosFixture.rows("SELECT MSMT_ID FROM ITMNP.TCP_APP_AVL_MSMT WHERE NODE_ID = 'NZ5'", 1);
        assertEquals("T5", thresholds("TCP_APP_AVL_THSH", rows.get(0)[0], 1).get(0)[0]);
    }

    @Test
    public void subscribedRecordsArriveAndAreEvaluated() throws Exception {
        // gteq 100 on LOCAL_PORT, so ports 100 and 101 both violate.
        BaseCollection col = ZosFixture.parse("CS390.Z3", collection("Z3",
                "<FTP>" + threshold("T3", "gteq", "java.lang.Long", "100", "100", "FTP_SESS_MSMT", "LOCAL_PORT") + "</FTP>"));
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\nFTP;DATA_TYPE=FTP_SESS_MSMT;KEY=7;LINK_ID/S='7';LOCAL_PORT/L=100;SVR_USER_ID/S='ANNA';\n");
        CS390Target target = (CS390Target) TargetTable.get("NZ3");
        // Starts the subscription. Records are then pushed to the target and stored without any
        // gather call.
        target.setRate(col, 60000);
        ZosFixture.rows("SELECT LOCAL_PORT FROM ITMNP.FTP_SESS_MSMT WHERE NODE_ID = 'NZ3'", 1);
        // The second record has to be stamped in a later second than the first.
        Thread.sleep(1100);
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\nFTP;DATA_TYPE=FTP_SESS_MSMT;KEY=7;LINK_ID/S='7';LOCAL_PORT/L=101;SVR_USER_ID/S='ANNA';\n");
        List<String[]> rows = ZosFixture.rows("SELECT SVR_USER_ID, NUM_THSH_EXC, MSMT_ID FROM ITMNP.FTP_SESS_MSMT WHERE NODE_ID = 'NZ3' ORDER BY LOCAL_PORT", 2);
        assertEquals(2, rows.size());
        assertEquals("ANNA", rows.get(1)[0]);
        // each pushed event is evaluated against the threshold
        assertEquals("1", rows.get(0)[1]);
        // Each pushed record is evaluated on its own, so both rows count one exceeded threshold.
        assertEquals("1", rows.get(1)[1]);
        // once FTP data is no longer collected, the connections still open in its tables are ended; the
        // worker takes the unregistration after 20 transactions, here records of ended sessions
        target.setRate(col, 0);
        // Twenty ended-session records with key 8 give the worker the transactions it needs before
        // it takes the unregistration. The assertion then expects END_TM set on both LINK_ID 7
        // rows.
        ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + String.join("", Collections.nCopies(20,
                "FTP;DATA_TYPE=FTP_SESS_MSMT;KEY=8;LINK_ID/S='8';END_TM/T='2026-12-12-10.00.00.000000';\n")));
        assertEquals(2, ZosFixture.rows("SELECT END_TM FROM ITMNP.FTP_SESS_MSMT WHERE NODE_ID = 'NZ3' AND LINK_ID = '7' AND END_TM IS NOT NULL", 2).size());
    }

    @Test
    public void thresholdEventReachesTheEventForwardingListener() throws Exception {
        // The server socket acts as the event console. The 20 s timeout makes a missing event fail
        // accept with a timeout instead of hanging the test.
        try (ServerSocket console = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            console.setSoTimeout(20000);
            // TecEventID is added to the threshold, and an EventForwarding element with the
            // console's port is placed before CS390Collection.
            BaseCollection col = ZosFixture.parse("CS390.Z4", collection("Z4",
                    "<TCPListen>" + threshold("T4", "gt", "java.lang.Long", "5", "2", "TCP_APP_AVL_MSMT", "ACTIVE_CONNS")
                            .replace("<Threshold ", "<Threshold TecEventID=\"true\" ") + "</TCPListen>")
                    .replace("<CS390Collection>", "<EventForwarding EventFwdDest=\"127.0.0.1\" EventFwdPort=\"" + console.getLocalPort()
                            + "\"/><CS390Collection>"));
            // 9 connections exceed T4's value of 5, so one event is expected.
            ZosFixture.write(ZosFixture.csapiData, "JOB=TCPIP\n" + listener("21", "9"));
            TargetTable.get("NZ4").gather(col.getData(), col);
            // sent once the measurement is written, through EIFUtil's queue and the event sender
            try (Socket s = console.accept()) {
                // Only the first line is read, and its semicolon-separated fields are matched one
                // by one below.
                String event = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                assertTrue(event, event.startsWith("ITMNP_ThresholdExceeded;source=\"ITMNP\";"));
                assertTrue(event, event.contains(";thold_id=\"T4\";") && event.contains(";field_value=\"9\";"));
                assertTrue(event, event.contains("Category=TCP_APP_AVL_MSMT;"));
            }
        }
    }
}
