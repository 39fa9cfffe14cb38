/*
 * Checks that a Log sends to its file listener only the traces its level allows, plus catalogued
 * messages with their text. The test builds the properties file under a temporary server root from
 * the shipped copy and appends a refresher trace level and an output folder. It then writes
 * through a Log and reads the log file back.
 */
package com.ibm.azp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The log job: a Log reads <server.root>/properties/zPMLogging.properties (the shipped one) and writes
 * the traces its level lets through and catalogued messages to the file listener.
 */
public class LogTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTracesByLevelAndCataloguedMessagesToTheLogFile() throws Exception {
        System.setProperty("server.root", tmp.newFolder("was").getPath());
        File logs = tmp.newFolder("logs");
        File props = new File(AbstractLog.DEFAULT_PROPERTIES_DIR, "zPMLogging.properties");
        // The new server root has no properties folder yet, and Files.copy fails when the target's
        // parent directory is missing.
        props.getParentFile().mkdirs();
        Files.copy(Paths.get("001_azp/properties/zPMLogging.properties"), props.toPath());
        // DEBUG_MID for the refresher lets the mid trace through and holds back the DEBUG_MAX one.
        Files.write(props.toPath(), Arrays.asList("AZP.trc.refresher.level=DEBUG_MID", "AZP.file.fileDir=" + logs),
                java.nio.file.StandardOpenOption.APPEND);

        Log log = new Log("refresher");
        log.traceText(log.DEBUG_MID, "LogTest", "run", "mid trace");
        log.traceText(log.DEBUG_MAX, "LogTest", "run", "max trace");
        log.message(log.INFO, "LogTest", "run", "AZPUTL001E");

        String text = new String(Files.readAllBytes(new File(logs, "trace_azp.log.0").toPath()), "UTF-8");
        assertTrue(text, text.contains("mid trace"));
        assertFalse(text, text.contains("max trace"));
        assertTrue(text, text.contains("AZPUTL001E Unable to retrieve connection to database"));
        assertTrue(log.isTraceLoggable(log.DEBUG_MID));
        assertFalse(log.isTraceLoggable(log.DEBUG_MAX));
    }
}
