/*
 * Rewrites the daemon's sample nvpollerd.properties so its common and cache directories point into
 * a fresh temp folder, then runs several classes' main methods in child JVMs through MainRunner
 * and matches their printed output. writeProperties builds the name=value array once. Every run
 * passes that same array, so all mains read the rewritten file.
 */
package com.syrerio.itmnp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.azp.util.MainRunner;
import com.syrerio.itmnp.monitor.collection.data.snmp.OIDTree;
import com.syrerio.itmnp.monitor.collection.expression.math.MathTest;
import com.syrerio.itmnp.monitor.collection.expression.math.OIDInstance;
import com.syrerio.itmnp.monitor.common.FnpNLSUtilNoLog;

/**
 * The monitor's diagnostic mains, each run in its own JVM against the daemon's sample properties
 * (common directory in a temp folder), up to the result it prints.
 */
public class DiagnosticMainsTest {

    /**
     * Handed to every MainRunner.run call. It is set only in writeProperties.
     */
    private static String[] props;

    @BeforeClass
    public static void writeProperties() throws Exception {
        File dir = Files.createTempDirectory("mains").toFile();
        // Created up front, so the rewritten common_dir and DBCacheDirectory point at folders that
        // already exist.
        new File(dir, "log").mkdirs();
        new File(dir, "cache").mkdirs();
        String sample;
        try (InputStream in = DiagnosticMainsTest.class.getResourceAsStream("/conf/nvpollerd.properties")) {
            // ISO-8859-1 maps every byte to one char and back, so the file is rewritten byte for
            // byte apart from the two replacements. Each replace only takes effect if the sample
            // contains that exact line text.
            sample = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1)
                .replace("common_dir=/usr/OV", "common_dir=" + dir)
                .replace("DBCacheDirectory=/usr/OV/cache", "DBCacheDirectory=" + new File(dir, "cache"));
        }
        File file = new File(dir, "nvpollerd.properties");
        Files.write(file.toPath(), sample.getBytes(StandardCharsets.ISO_8859_1));
        // PropertyFile and logPropertiesLocation both name the rewritten file. The UTF-8 stdout
        // and stderr encodings make the children print non-ASCII results, such as the OIDInstance
        // line, in a form the string matches expect.
        props = new String[] { "PropertyFile=" + file, "logPropertiesLocation=" + file, "InstallDir=" + dir,
            "file.encoding=UTF-8", "sun.stdout.encoding=UTF-8", "sun.stderr.encoding=UTF-8" };
    }

    @Test
    public void expressionMainsPrintTheirComputedValues() throws Exception {
        MainRunner math = MainRunner.run(null, props, MathTest.class);
        // Output is used as the assertion message, so a failure shows what the child printed. A
        // non-zero exit fails the test.
        assertEquals(math.output, 0, math.exitCode);
        // Delta over Sum: no previous total first, then 30 - 20 across changed instances
        assertTrue(math.output, math.output.contains("result is null, as expected!"));
        assertTrue(math.output, math.output.contains("Expected result is 10, actual result = 10"));

        // "Sn:1,Gx" on instance 1.4.9.27.132.106.1294: skip 1, grab the 4 that follow as an OctetString
        MainRunner oid = MainRunner.run(null, props, OIDInstance.class);
        assertTrue(oid.output, oid.output.contains("Result: \t\u001b\u0084j\n"));

        MainRunner nls = MainRunner.run(null, props, FnpNLSUtilNoLog.class);
        // Matches the formatted message, with its null argument, directly followed by the final
        // "main: Exit" line.
        assertTrue(nls.output, nls.output.contains("= test, boy oh boy!, null\nmain: Exit"));
    }

    @Test
    public void oidTreeMainHandsOutNextOidsAndDropsFinishedNodes() throws Exception {
        MainRunner tree = MainRunner.run(null, props, OIDTree.class);
        assertEquals(tree.output, 0, tree.exitCode);
        String out = tree.output;
        // Five OIDs are handed out in order from one call.
        assertTrue(out, out.contains(
            "tree_1.getNOIDs(5) -> [1.3.1.6.18.2, 1.3.1.6.19.0, 1.3.1.6.19.1, 1.3.1.6.19.4, 1.3.1.6.22]"));
        // an answer past the range 5-9 ends that node
        assertTrue(out, out.contains("1.3.1.6.19.11->\nnull\ntree_1:\nOID: 1.3.1.6.18\n"));
        assertTrue(out, out.contains("EmptyTree.getNOIDs(3) -> []"));
        // endsWith checks that nothing is printed after the last isEmpty line.
        assertTrue(out, out.endsWith("tree_3.isEmpty() = false\n"));
    }
}
