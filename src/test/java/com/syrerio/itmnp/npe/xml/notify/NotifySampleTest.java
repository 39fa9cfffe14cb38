package com.syrerio.itmnp.npe.xml.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The notify XML sample main, run in its own JVM in a working directory that holds its relative
 * output folder: it saves a whole ItscInfoNotify document, loads it back and prints its values.
 */
public class NotifySampleTest {

    @Test
    public void sampleSavesTheDocumentAndPrintsItBackFromTheFile() throws Exception {
        File work = Files.createTempDirectory("notify").toFile();
        // Created under work, so the sample's relative output path resolves inside this temp
        // directory.
        File folder = new File(work, "C:/wsaddrv1/Driver1EJB/ejbModule");
        assertTrue(folder.mkdirs());
        List<String> cmd = new ArrayList<String>();
        // Runs the same Java and classpath as the test itself.
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        cmd.add("-Xmx256m");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(Sample.class.getName());
        File log = new File(work, "sample.out");
        // Output goes to a file, so a chatty sample cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).directory(work).redirectErrorStream(true).redirectOutput(log).start();
        // waitFor returns false if the process is still running after 60 seconds.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // The captured output is the failure message, so a failed run shows its log.
        assertEquals(out, 0, p.exitValue());

        String xml = new String(Files.readAllBytes(new File(folder, "ItscInfoNotifySample.xml").toPath()),
            StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("<Initialization ItscID=\"ItscID\" NotificationType=\"ALL\" id=\"id\">"));
        assertTrue(xml, xml.contains("NotificationType=\"DELTA\""));
        // printed from the loaded file: the Initialization's, then the Notification's attributes last
        assertTrue(out, out.contains("id\nItscID\nALL\n"));
        assertTrue(out, out.endsWith("id\nItscID\nDELTA\n"));
    }
}
