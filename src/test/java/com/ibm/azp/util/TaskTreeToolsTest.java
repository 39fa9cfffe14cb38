package com.ibm.azp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The task-tree tools and the common dir tool, run as the README runs them: the tree
 * is seeded, a branch and a task are added under it, the task is removed (and its branch with it),
 * and each step shows in what the next tool finds.
 */
public class TaskTreeToolsTest {

    /**
     * One temporary folder serves both tests, so each test makes its own subfolder under a
     * distinct name ("was", "was2"), since newFolder refuses a name that already exists.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void seedAddAndRemoveTaskNodes() throws Exception {
        // Both WAS_HOME and user.home point into the temporary folder, so every tool run below
        // reads and writes there.
        String[] was = {"WAS_HOME=" + tmp.newFolder("was").getPath(), "user.home=" + tmp.getRoot()};

        MainRunner seed = MainRunner.run(null, was, DefaultTaskNodes.class);
        assertEquals(seed.output, 0, seed.exitCode);

        MainRunner branch = MainRunner.run(null, was, AddTaskNode.class,
                "-b", "Net", "-p", "Launcher.AZP.Net", "-k", "netKey", "-n", "nls.zpmPortletTree");
        // A step counts as done when its output holds no AZPUTL message code at all.
        assertFalse(branch.output, branch.output.contains("AZPUTL"));
        MainRunner task = MainRunner.run(null, was, AddTaskNode.class,
                "-t", "pingTask", "-p", "Launcher.AZP.Net.Ping", "-k", "pingKey", "-n", "nls.zpmPortletTree");
        assertFalse(task.output, task.output.contains("AZPUTL"));

        MainRunner remove = MainRunner.run(null, was, RemoveNodeFromDB.class, "-b", "Launcher.AZP.Net.Ping");
        assertFalse(remove.output, remove.output.contains("AZPUTL"));
        // Removing the same path a second time must report AZPUTL004E.
        MainRunner again = MainRunner.run(null, was, RemoveNodeFromDB.class, "-b", "Launcher.AZP.Net.Ping");
        assertTrue(again.output, again.output.contains("AZPUTL004E"));
        // the branch left without children went with its last task
        MainRunner orphan = MainRunner.run(null, was, AddTaskNode.class,
                "-t", "pingTask", "-p", "Launcher.AZP.Net.Ping", "-k", "pingKey", "-n", "nls.zpmPortletTree");
        // Adding the task again under the removed path fails with AZPUTL003E, which shows the
        // parent branch is gone as well.
        assertTrue(orphan.output, orphan.output.contains("AZPUTL003E"));

        // A task given without -p, -k and -n gets the usage message AZPUTL005E.
        MainRunner usage = MainRunner.run(null, was, AddTaskNode.class, "-t", "x");
        assertTrue(usage.output, usage.output.contains("AZPUTL005E"));
    }

    @Test
    public void printsTheCommonDirOrTheUsage() throws Exception {
        String cfg = "tivoli.common.cfg=" + tmp.getRoot() + "/cfg/log.properties";
        String home = "user.home=" + tmp.getRoot();
        // Without WAS_HOME the tool prints AZPUTL007E instead of a directory.
        MainRunner usage = MainRunner.run(null, new String[] {cfg, home}, TivoliCommonDir.class);
        assertTrue(usage.output, usage.output.contains("AZPUTL007E"));

        MainRunner dir = MainRunner.run(null, new String[] {cfg, home, "WAS_HOME=" + tmp.newFolder("was2")},
                TivoliCommonDir.class);
        assertEquals(dir.output, 0, dir.exitCode);
        // The log.properties named above is never written, and the expected dir is
        // user.home/tivoli/common. It is compared with forward slashes so the check also holds on
        // Windows.
        assertTrue(dir.output, dir.output.trim().endsWith(tmp.getRoot().getPath().replace('\\', '/') + "/tivoli/common"));
    }
}
