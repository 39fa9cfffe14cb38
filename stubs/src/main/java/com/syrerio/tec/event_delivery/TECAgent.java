// Replaces the event console's sender: each event string goes over TCP to ServerLocation:ServerPort of its configuration, one line per event.
package com.syrerio.tec.event_delivery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.Socket;
import java.util.Properties;

public class TECAgent {

    /**
     * @param config key=value lines; ServerLocation and ServerPort are required, later lines
     *               override earlier ones
     */
    public TECAgent(Reader config, int mode, boolean debug) throws EDException {
        Properties p = new Properties();
        try {
            BufferedReader in = new BufferedReader(config);
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.trim().startsWith("#")) {
                    p.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        catch (IOException ex) {
            throw new EDException("Cannot read the configuration: " + ex.getMessage());
        }
        host = p.getProperty("ServerLocation");
        String port = p.getProperty("ServerPort");
        if (host == null || host.length() == 0 || port == null) {
            throw new EDException("ServerLocation and ServerPort are required");
        }
        try {
            this.port = Integer.parseInt(port);
        }
        catch (NumberFormatException ex) {
            throw new EDException("ServerPort is not a number: " + port);
        }
    }

    /**
     * Sends one event.
     * @return the number of bytes sent, or -1 when the server cannot be reached
     */
    public synchronized int sendEvent(String event) {
        byte[] bytes = (event + "\n").getBytes();
        Socket s = null;
        try {
            s = new Socket(host, port);
            OutputStream out = s.getOutputStream();
            out.write(bytes);
            out.flush();
            return bytes.length;
        }
        catch (IOException ex) {
            return -1;
        }
        finally {
            try {
                if (s != null) {
                    s.close();
                }
            }
            catch (IOException ex) {
                // closed already
            }
        }
    }

    private String host;
    private int port;
}
