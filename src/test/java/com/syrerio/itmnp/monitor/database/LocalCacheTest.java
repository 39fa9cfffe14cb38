/*
 * Drives DBResource inside this JVM with its database settings pointing at a loopback port where
 * nothing listens, then persists three ICMP measurements. The test polls the embedded Derby cache
 * database until all three rows appear. It then creates the target database with /sql/itmnp.sql,
 * starts a Derby network server on that same port, and polls again until the rows are in
 * ITMNP.ICMP_RTT_MSMT and the cache table is empty. Every ITMNPMonitor setter has to run before
 * getDBR. The network server starts only after the cache check, so no write can reach the database
 * early.
 */
package com.syrerio.itmnp.monitor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.derby.tools.ij;
import org.junit.Test;

/**
 * The local cache: with enableCloudscape and StartWithoutDB set and no database listening,
 * the daemon's DBResource still starts, and DBUtility writes the measurements it is handed,
 * DBCacheRowLimit at a time or after DBCacheTimeout, to the queue's table in the Cloudscape
 * cache (the driver replacement over embedded Derby) in DBCacheDirectory, and writes them back
 * once the database is up.
 */
public class LocalCacheTest {

    @Test
    public void measurementsGoToTheLocalCacheWhileTheDatabaseIsDown() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        new File(dir, "log").mkdirs();
        File props = new File(dir, "nvpollerd.properties");
        try (FileWriter w = new FileWriter(props)) {
            w.write("common_dir=" + dir + "\nDBCacheDirectory=" + dir + "\nDBName=ITMNP\nDBHostName=127.0.0.1\n");
        }
        // Set as system properties because DBResource runs in this JVM. They are global and stay
        // set for anything else in the same JVM.
        System.setProperty("PropertyFile", props.getPath());
        System.setProperty("logPropertiesLocation", props.getPath());
        System.setProperty("InstallDir", dir.getPath());
        int closed;
        // Port 0 on loopback gets a free port, which is released at once. Connections to it fail
        // until the NetworkServerControl starts on it.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = probe.getLocalPort();
        }
        ITMNPMonitor.setDb_UserName("itmnp");
        ITMNPMonitor.setDb_Password("itmnp");
        ITMNPMonitor.setDb_HostName("127.0.0.1");
        // A path under dir, so the network server opens the same database that is created below
        // under dir + "/ITMNP".
        ITMNPMonitor.setDb_Name(dir + "/ITMNP");
        ITMNPMonitor.setDb_Port(String.valueOf(closed));
        ITMNPMonitor.setDb_DriverType("UNIVERSAL");
        // A row limit of 2 with three measurements means one write happens by count and the third
        // row waits for the timeout. The test sees all three only if both paths work.
        ITMNPMonitor.setDb_CacheTimeout(1);
        ITMNPMonitor.setDb_CacheRowLimit(2);
        ITMNPMonitor.setDb_CacheDir(dir.getPath());
        ITMNPMonitor.setDbCacheEnabled(true);
        ITMNPMonitor.setStartWithoutDB(true);
        DBResource res = ITMNPMonitor.getDBR();
        assertNotNull(res);

        for (int i = 1; i <= 3; i++) {
            res.persistMeasurement(new ICMPRttSingleMsmt("poller", "127.0.0.1", "localhost", "127.0.0." + i, "N1", "P1", 0,
                    new Timestamp(System.currentTimeMillis()), "C1", "cachetest", null, null, null, new double[] {1, 2, 3, 4}));
        }
        List<String> cached = new ArrayList<>();
        // Up to 200 tries 100 ms apart, about 20 s, stopping once three rows are read. The list is
        // cleared each pass, so only the latest read counts.
        for (int i = 0; i < 200 && cached.size() < 3; i++) {
            Thread.sleep(100);
            cached.clear();
            try (Connection c = DriverManager.getConnection("jdbc:derby:" + dir + "/" + DBUtility.CLOUDSCAPE_DB_NAME);
                 ResultSet rs = c.createStatement().executeQuery("SELECT msmt FROM ICMP_RTT_MSMT ORDER BY index")) {
                while (rs.next()) {
                    // The msmt column holds the measurement object itself, read back with
                    // getObject. Ordering by index gives the order the rows were cached in.
                    cached.add(((ICMPRttSingleMsmt) rs.getObject(1)).getTargetIPAddress());
                }
            }
        }
        assertEquals("[127.0.0.1, 127.0.0.2, 127.0.0.3]", cached.toString());

        // once the database is up, the cached rows are written to it and leave the cache
        // with its tables already there: rows the database refuses are dropped
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + dir + "/ITMNP;create=true")) {
            // runScript returns the number of failed statements, so 0 means the whole schema
            // exists before the server starts.
            assertEquals(0, ij.runScript(c, getClass().getResourceAsStream("/sql/itmnp.sql"), "UTF-8", new ByteArrayOutputStream(), "UTF-8"));
        }
        // start(null) runs the server without a log writer, on the very port DBResource was given.
        new NetworkServerControl(InetAddress.getByName("127.0.0.1"), closed).start(null);
        List<String> written = new ArrayList<>();
        // Up to 300 tries, about 30 s, until all three rows are written and nothing is left in the
        // cache. Both lists are rebuilt each pass.
        for (int i = 0; i < 300 && (written.size() < 3 || !cached.isEmpty()); i++) {
            Thread.sleep(100);
            written.clear();
            cached.clear();
            try (Connection c = DriverManager.getConnection("jdbc:derby:" + dir + "/ITMNP");
                 ResultSet rs = c.createStatement().executeQuery("SELECT DEST_IPADDR FROM ITMNP.ICMP_RTT_MSMT ORDER BY DEST_IPADDR");
                 Connection cache = DriverManager.getConnection("jdbc:derby:" + dir + "/" + DBUtility.CLOUDSCAPE_DB_NAME);
                 ResultSet left = cache.createStatement().executeQuery("SELECT index FROM ICMP_RTT_MSMT")) {
                while (rs.next()) {
                    written.add(rs.getString(1));
                }
                while (left.next()) {
                    cached.add(left.getString(1));
                }
            }
        }
        assertEquals("[127.0.0.1, 127.0.0.2, 127.0.0.3]", written.toString());
        // An empty cache table shows the written rows were removed from the cache, not copied.
        assertEquals("[]", cached.toString());
    }
}
