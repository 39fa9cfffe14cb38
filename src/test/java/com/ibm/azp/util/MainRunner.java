package com.ibm.azp.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program's main class in its own JVM, the way the README starts it, and keeps what it
 * printed and its exit code (the tools end with System.exit).
 */
public final class MainRunner {

    public final int exitCode;
    public final String output;

    private MainRunner(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    /** systemProps are "name=value" pairs passed as -D options; extraClassPath is put in front of the class path. */
    public static MainRunner run(String extraClassPath, String[] systemProps, Class main, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-Xmx256m");
        cmd.add("-Djava.awt.headless=true");
        for (String p : systemProps) {
            cmd.add("-D" + p);
        }
        String cp = System.getProperty("java.class.path");
        cmd.add("-cp");
        // Extra entries come first, so their classes win over same-named classes on the test class
        // path.
        cmd.add(extraClassPath == null ? cp : extraClassPath + File.pathSeparator + cp);
        cmd.add(main.getName());
        cmd.addAll(Arrays.asList(args));
        // Standard error is merged into standard output, so one reader collects both. A child
        // writing to an unread pipe could otherwise block once the pipe fills.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            // The output is read to end of stream before waiting. Waiting first could leave the
            // child blocked on a full pipe.
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
        }
        // A child still running 120 seconds after its output ended is killed, and the run fails.
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new IllegalStateException(main.getName() + " did not end");
        }
        // The output is decoded as UTF-8.
        return new MainRunner(p.exitValue(), out.toString("UTF-8"));
    }
}
