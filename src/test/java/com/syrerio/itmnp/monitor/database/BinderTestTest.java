package com.syrerio.itmnp.monitor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The DB2 bind helper: BinderTest reads itmnp.properties, runs the binder command it builds
 * with the given executable and keeps its output in universal.cfg unless the output reports a
 * failure. The binder itself is DB2's, so the executable here is a script that prints what it
 * is given, or a failure.
 */
public class BinderTestTest {

    /**
     * Builds a temp directory with the properties BinderTest reads and a shell script standing in
     * for the binder, runs BinderTest on both, and returns where universal.cfg would be. That file
     * may not exist.
     */
    private static File run(String script) throws Exception {
        File dir = Files.createTempDirectory("binder").toFile();
        try (FileWriter w = new FileWriter(new File(dir, "itmnp.properties"))) {
            w.write("DBHostName=127.0.0.1\nDBPort=15272\nDBUserName=itmnp\nDBPassword=secret\nDBName=ITMNP\n");
        }
        File exe = new File(dir, "binder.sh");
        try (FileWriter w = new FileWriter(exe)) {
            w.write("#!/bin/sh\n" + script + "\n");
        }
        // Without the execute bit the script cannot be started as a command.
        exe.setExecutable(true);
        BinderTest.main(new String[] { dir.getPath(), exe.getPath() });
        return new File(dir, "universal.cfg");
    }

    @Test
    public void binderOutputIsKeptInUniversalCfg() throws Exception {
        File cfg = run("echo \"$@\"");
        assertEquals("-classpath /usr/lpp/itmnp/V2R1M0/lib/db2jcc.jar:/usr/lpp/itmnp/V2R1M0/lib/db2jccharness.jar:"
                + "/usr/lpp/itmnp/V2R1M0/lib/db2jcc_license_cisuz.jar com.ibm.db2.jcc.DB2Binder"
                + " -url jdbc:db2://127.0.0.1:15272/ITMNP -user itmnp -password secret\n", new String(Files.readAllBytes(cfg.toPath())));
    }

    @Test(timeout = 20000)
    public void longBinderOutputIsKeptWhole() throws Exception {
        // Writes tens of thousands of lines to both stdout and stderr, so the run finishes within
        // the timeout only if both streams are read. Only the 30000 stdout lines are expected in
        // the file.
        File cfg = run("seq 1 30000; seq 1 30000 >&2");
        assertEquals(30000, Files.readAllLines(cfg.toPath()).size());
    }

    @Test
    public void failureReportRemovesUniversalCfg() throws Exception {
        // A line reading Failure anywhere in the output is enough to remove the file.
        assertFalse(run("echo Binder performing action; echo Failure").exists());
    }
}
