/*
 * Builds a folder laid out like the installer's jar, holding installer.properties and the one file
 * it lists, then runs the installer's main with user.home pointing at a temp home. It checks the
 * exit code, the printed message, and that the listed file was copied there with the same relative
 * path and contents.
 */
package com.ibm.zpm.enablement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.azp.util.MainRunner;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Java Web Start extension installer: each file its installer.properties names is copied to the user's home. */
public class JavaWebStartInstallerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void installsTheListedFilesIntoTheUserHome() throws Exception {
        File jar = tmp.newFolder("jar");
        File props = new File(jar, "com/ibm/zpm/enablement/installer.properties");
        props.getParentFile().mkdirs();
        // The single entry's value, zpm/doc/readme.txt, is the path under the jar folder where the
        // file is written and the path under home where the copy is expected.
        Files.write(props.toPath(), Arrays.asList("doc=zpm/doc/readme.txt"));
        new File(jar, "zpm/doc").mkdirs();
        Files.write(new File(jar, "zpm/doc/readme.txt").toPath(), "installed text".getBytes("UTF-8"));
        File home = tmp.newFolder("home");

        // Redirecting user.home to the temp home keeps the copy out of the real home directory.
        MainRunner run = MainRunner.run(jar.getPath(), new String[] {"user.home=" + home}, JavaWebStartInstaller.class);

        assertEquals(run.output, 0, run.exitCode);
        assertTrue(run.output, run.output.contains("Extension installed"));
        assertEquals("installed text", new String(Files.readAllBytes(new File(home, "zpm/doc/readme.txt").toPath()), "UTF-8"));
    }
}
