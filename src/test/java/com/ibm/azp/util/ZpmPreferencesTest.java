/*
 * Checks that ZpmPreferences keeps values in an embedded database whose folder is derived from
 * server.root. The class setup sets every system property the store and its log read before the
 * single test builds a ZpmPreferences. The test then saves, overwrites and reads values at
 * application, portlet and per-user scope, checks that missing keys read as null, and checks where
 * the database folder lands.
 */
package com.ibm.azp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The preferences job: ZpmPreferences creates its embedded database under
 * server.root/../Tivoli/AZP and stores objects per application, portlet and user.
 */
public class ZpmPreferencesTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void serverRoot() throws Exception {
        // server.root is the "was" folder inside the temp root, so server.root/.. is the temp root
        // itself, which is where the final assertion looks for Tivoli/AZP/TMPDatabase.
        System.setProperty("server.root", tmp.newFolder("was").getPath());
        // Sends Derby's error log into the temp folder instead of the working directory.
        System.setProperty("derby.stream.error.file", new File(tmp.getRoot(), "derby.log").getPath());
        // the log's package versions dump goes to the Tivoli common dir: keep it in the temp dir
        File cfg = tmp.newFile("log.properties");
        // The config file holds a single key, set to a fresh "common" folder inside the temp root.
        Files.write(cfg.toPath(), ("tivoli_common_dir=" + tmp.newFolder("common").getPath()).getBytes("UTF-8"));
        System.setProperty("tivoli.common.cfg", cfg.getPath());
    }

    @Test
    public void savesAndReadsPreferencesPerApplicationPortletAndUser() {
        ZpmPreferences prefs = new ZpmPreferences();
        prefs.saveApplicationPreferences("HOSTNAME", "host1");
        // A second save under the same key replaces the first, so the read returns host2 rather
        // than host1.
        prefs.saveApplicationPreferences("HOSTNAME", "host2");
        assertEquals("host2", prefs.getApplicationPreferences("HOSTNAME"));

        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("node", "root");
        prefs.savePortletPreferences("FnpPortlet", table);
        // Hashtable.equals compares entries, so the round trip passes when the returned table
        // holds the same mappings, whether or not it is the same instance.
        assertEquals(table, prefs.getPortletPreferences("FnpPortlet"));

        prefs.saveUserApplicationPreferences("APPPORTNUMBER", "alice", "9080");
        prefs.saveUserApplicationPreferences("APPPORTNUMBER", "bob", "9443");
        assertEquals("9080", prefs.getUserApplicationPreferences("APPPORTNUMBER", "alice"));
        assertEquals("9443", prefs.getUserApplicationPreferences("APPPORTNUMBER", "bob"));

        // A key that was never saved reads as null, and so does a user with no value under a key
        // that other users do have.
        assertNull(prefs.getApplicationPreferences("RMIPORTNUMBER"));
        assertNull(prefs.getUserApplicationPreferences("APPPORTNUMBER", "carol"));
        assertTrue(new File(tmp.getRoot(), "Tivoli/AZP/TMPDatabase").isDirectory());
    }
}
