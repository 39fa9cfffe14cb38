package com.syrerio.itmnp.monitor.target;

import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CollectionTable;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.parser.Parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.derby.tools.ij;

import standin.csapi.CSAPIServer;

/**
 * What the ICMP and CS390 tests share, started once per JVM: the daemon's properties in a temp
 * directory, a Derby network server holding the ITMNP schema (sql/itmnp.sql), the daemon's
 * DBResource on it, and the CSAPI stand-in on an ephemeral 127.0.0.1 port reading csapiData.
 */
final class ZosFixture {

    /**
     * Set by the first init call; once it is non-null, every later init call returns at once.
     */
    static File dir;
    static File csapiData;

    private ZosFixture() {
    }

    /**
     * synchronized together with the null check on dir, so test classes calling init concurrently
     * still set up only once.
     */
    static synchronized void init() throws Exception {
        if (dir != null) {
            return;
        }
        dir = Files.createTempDirectory("zos").toFile();
        InetAddress local = InetAddress.getByName("127.0.0.1");

        csapiData = new File(dir, "csapi.dat");
        write(csapiData, "JOB=TCPIP\n");
        // CSAPIconnection reads CSAPIport as a short, so the stand-in takes a port of the zos range
        ServerSocket socket = null;
        // Tries each port from 16701 upward; a failed bind throws only once port exceeds 16799, so
        // ports 16701 to 16800 are tried, 100 in all.
        for (int port = 16701; socket == null; port++) {
            try {
                socket = new ServerSocket(port, 50, local);
            } catch (IOException ex) {
                if (port > 16799) throw ex;
            }
        }
        // Effectively final copy so the lambda can capture the bound socket.
        final ServerSocket csapi = socket;
        Thread t = new Thread(() -> new CSAPIServer(csapiData).serve(csapi), "csapi-standin");
        t.setDaemon(true);
        t.start();

        // Must be set before the first embedded connection so the ITMNP database is created under
        // the temp directory.
        System.setProperty("derby.system.home", dir.getPath());
        int derbyPort;
        // Binding port 0 lets the OS pick a free port; try-with-resources closes the probe so
        // Derby can bind that port.
        try (ServerSocket probe = new ServerSocket(0, 1, local)) {
            derbyPort = probe.getLocalPort();
        }
        // Started inside this JVM, so the embedded URL used below and network clients on derbyPort
        // reach the same database.
        NetworkServerControl derby = new NetworkServerControl(local, derbyPort);
        derby.start(null);
        // Pings until the server answers: attempts 0 to 100 sleep 100 ms after failing, and the
        // 102nd failure rethrows, about 10 s in all.
        for (int i = 0; ; i++) {
            try {
                derby.ping();
                break;
            } catch (Exception ex) {
                if (i > 100) throw ex;
                Thread.sleep(100);
            }
        }
        // the ITMNP schema the server ships
        try (Connection c = DriverManager.getConnection("jdbc:derby:ITMNP;create=true");
             InputStream sql = ZosFixture.class.getResourceAsStream("/sql/itmnp.sql")) {
            // runScript returns the number of failed statements and its output is discarded, so
            // any nonzero count fails setup.
            if (ij.runScript(c, sql, "UTF-8", new ByteArrayOutputStream(), "UTF-8") != 0) {
                throw new IllegalStateException("sql/itmnp.sql failed");
            }
        }

        File logs = new File(dir, "log");
        logs.mkdirs();
        File props = new File(dir, "nvpollerd.properties");
        write(props, "common_dir=" + dir.getPath() + "\nDBCacheDirectory=" + dir.getPath() + "\nDBName=ITMNP\nDBHostName=127.0.0.1\n"
                + "DBCacheTimeout=1\nenableCloudscape=no\nCSAPIport=" + csapi.getLocalPort() + "\n");
        System.setProperty("PropertyFile", props.getPath());
        System.setProperty("logPropertiesLocation", props.getPath());
        System.setProperty("InstallDir", dir.getPath());

        // These settings match the properties file (host, database name, cache directory) and add
        // the probed Derby port.
        ITMNPMonitor.setDb_UserName("itmnp");
        ITMNPMonitor.setDb_Password("itmnp");
        ITMNPMonitor.setDb_HostName("127.0.0.1");
        ITMNPMonitor.setDb_Name("ITMNP");
        ITMNPMonitor.setDb_Port(String.valueOf(derbyPort));
        ITMNPMonitor.setDb_DriverType("UNIVERSAL");
        ITMNPMonitor.setDb_CacheTimeout(1);
        ITMNPMonitor.setDb_CacheRowLimit(50);
        ITMNPMonitor.setDb_CacheDir(dir.getPath());
        ITMNPMonitor.setDbCacheEnabled(false);
        ITMNPMonitor.setStartWithoutDB(false);
        // Setup fails here if ITMNPMonitor yields no DBResource with these settings, rather than
        // later in each test.
        if (ITMNPMonitor.getDBR() == null) {
            throw new IllegalStateException("no DBResource");
        }
    }

    /** Parses a poller configuration with the daemon's parser and returns the collection built. */
    static BaseCollection parse(String key, String collection) throws Exception {
        // The collection fragment is wrapped in a PollerConfiguration root with fixed poller
        // attributes. The caller gets the CollectionTable entry under key, or null when none
        // matches.
        new Parser().parse("<?xml version=\"1.0\"?><PollerConfiguration PollerName=\"zostest\" DB_PollerID=\"P1\" DateGenerated=\"0\">"
                + collection + "</PollerConfiguration>");
        return (BaseCollection) find(key);
    }

    private static Object find(String key) {
        // Linear scan comparing keys with equals; the first match wins, and null means no entry.
        for (java.util.Iterator it = CollectionTable.getKeysAndCollections(); it.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            if (e.getKey().equals(key)) return e.getValue();
        }
        return null;
    }

    /** Rows of the query, each as an array of its columns' strings; waits up to 20 s for count rows. */
    static List<String[]> rows(String sql, int count) throws Exception {
        List<String[]> rows = new ArrayList<>();
        // Re-runs the query up to 200 times, 100 ms apart. The list is cleared each pass, so only
        // the latest result is returned, which may hold fewer than count rows when time runs out;
        // with count 0 the first result returns at once.
        for (int i = 0; i < 200; i++) {
            rows.clear();
            try (Connection c = DriverManager.getConnection("jdbc:derby:ITMNP");
                 Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    String[] row = new String[n];
                    // JDBC columns are 1-based, hence k + 1; SQL NULL stays null in the array.
                    for (int k = 0; k < n; k++) row[k] = rs.getString(k + 1);
                    rows.add(row);
                }
            }
            if (rows.size() >= count) break;
            Thread.sleep(100);
        }
        return rows;
    }

    static void write(File f, String text) throws IOException {
        // FileWriter encodes with the platform default charset.
        try (Writer w = new FileWriter(f)) {
            w.write(text);
        }
    }
}
