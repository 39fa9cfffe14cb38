/*
 * Reads database connection settings from itmnp.properties in the directory given as the first
 * argument, then runs DB2Binder with them, using the launcher command given as the second
 * argument. The binder's standard output is copied line by line into universal.cfg in that same
 * directory. A background thread drains the child's standard error. If any output line contains
 * "Failure", the file is deleted and the collected output goes to standard error. The outer catch
 * swallows every exception.
 */
package com.syrerio.itmnp.monitor.database;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Runs the DB2 binder against the database configured in itmnp.properties and
 * writes the binder output to universal.cfg.  If the binder reports a failure
 * the output file is deleted and the output is printed to standard error.
 */
public class BinderTest {
   public static void main(String[] argv) {
      try {
         // argv[0] must be the directory that holds both the properties file and universal.cfg.
         FileInputStream fis = new FileInputStream(argv[0] + "/itmnp.properties");
         Properties props = new Properties();
         props.load(fis);
         try {
            fis.close();
         } catch(Exception e) {}

         String hostName = props.getProperty("DBHostName");
         String port = props.getProperty("DBPort");
         String userName = props.getProperty("DBUserName");
         String password = props.getProperty("DBPassword");
         String dbName = props.getProperty("DBName");

         // If any of the five settings is absent, the process exits with status 0 before the
         // binder runs, so no universal.cfg is written.
         if(hostName == null || port == null || userName == null ||
            password == null || dbName == null) {
               System.exit(0);
         }

         Runtime rt = Runtime.getRuntime();
         Process p = null;

         // Runtime.exec(String) splits this command on whitespace, so a setting that contains a
         // space becomes several arguments.
         String execStr = argv[1] + " -classpath /usr/lpp/itmnp/V2R1M0/lib/db2jcc.jar:" +
                                "/usr/lpp/itmnp/V2R1M0/lib/db2jccharness.jar:" +
                                "/usr/lpp/itmnp/V2R1M0/lib/db2jcc_license_cisuz.jar " +
                                "com.ibm.db2.jcc.DB2Binder -url jdbc:db2://" +
                                hostName + ":" + port + "/" + dbName +
                                " -user " + userName +
                                " -password " + password;

         p = rt.exec(execStr);
         // Standard error is read and discarded on its own thread, because a child blocked on a
         // full error pipe would never close standard output, and the loop below would hang.
         final InputStream errStream = p.getErrorStream();
         new Thread() {
            public void run() {
               try {
                  byte[] buf = new byte[1024];
                  while(errStream.read(buf) >= 0) {}
               } catch(Exception e) {}
            }
         }.start();
         BufferedReader bufRead =
            new BufferedReader(new InputStreamReader(p.getInputStream()));
         String line = null;
         File output = new File(argv[0] + "/" + "universal.cfg");
         FileWriter fw = new FileWriter(output);
         boolean failure = false;
         StringBuffer errorMsg = new StringBuffer("");

         // Each line is flushed to the file at once and also kept in errorMsg. The failure test is
         // a case-sensitive substring match on "Failure".
         while((line = bufRead.readLine()) != null) {
            fw.write(line + "\n");
            fw.flush();

            if(line.indexOf("Failure") >= 0) {
               failure = true;
            }

            errorMsg.append(line + "\n");
         }

         // The binder's exit status is not examined; only the "Failure" text decides the outcome.
         p.waitFor();
         fw.flush();
         fw.close();

         if(failure) {
            // The partly written universal.cfg is removed, so a failed bind leaves no output file.
            output.delete();
            System.err.println("One or more of your database configurations is incorrect.\n");
            System.err.println(errorMsg.toString());
         }

         bufRead.close();
         p.destroy();
      } catch(Exception e) {}
   }
}
