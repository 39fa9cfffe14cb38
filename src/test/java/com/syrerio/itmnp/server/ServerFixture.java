package com.syrerio.itmnp.server;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.junit.AfterClass;

/**
 * Test helper, the base of the server's tests: Derby in a temp folder loaded with the schema file,
 * and the server as the README starts it (TomEE embedded) on that database, on a free 127.0.0.1 port.
 */
public abstract class ServerFixture {

    protected static File dir;
    protected static String db;
    protected static int port;
    protected static String base;
    protected static ItmnpServer server;

    /** Creates the database from the schema file; an open connection to it, for the test's own rows. */
    protected static Connection database() throws Exception {
        // Each call makes a new folder and resets dir and db. It must run before settings(), which
        // reads both.
        dir = Files.createTempDirectory("itmnp-test").toFile();
        db = "jdbc:derby:" + new File(dir, "itmnp").getPath();
        // create=true makes the database on this first connection.
        Connection c = DriverManager.getConnection(db + ";create=true", ItmnpServer.DB_USER, "itmnp");
        try (InputStream sql = ServerFixture.class.getClassLoader().getResourceAsStream("sql/itmnp.sql")) {
            // runScript returns the number of failed statements. Its output is discarded, so only
            // that count is checked.
            assertEquals("schema errors", 0,
                    org.apache.derby.tools.ij.runScript(c, sql, "UTF-8", new ByteArrayOutputStream(), "UTF-8"));
        }
        return c;
    }

    /** The server's settings: the database, the folder holding the web modules, a work folder, a free port. */
    protected static Properties settings(String home) throws Exception {
        Properties p = new Properties();
        // Starts from the JVM's own properties, so the server sees them too, with the entries
        // below overriding.
        p.putAll(System.getProperties());
        p.put("itmnp.db.url", db);
        p.put("itmnp.home", home);
        p.put("itmnp.work", new File(dir, "tomee").getPath());
        port = freePort();
        p.put("itmnp.http.port", String.valueOf(port));
        base = "http://127.0.0.1:" + port;
        return p;
    }

    /** Starts the server with the web modules found under home. */
    protected static void start(String home) throws Exception {
        server = new ItmnpServer(settings(home));
        server.start();
    }

    /**
     * Port 0 asks the system for a free port. The socket is closed again before the port is
     * returned.
     */
    protected static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Runs after the subclass's tests. server is null when start() never ran.
     */
    @AfterClass
    public static void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }
}
