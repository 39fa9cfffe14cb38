// Stand-in for the z/OS CSAPI server (port CSAPIport) that csapi.CS390api talks to: it answers
// CSINI, CSGET, CSREG and UNREG with the records of a data file the run supplies.
package standin.csapi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Usage: {@code java standin.csapi.CSAPIServer <port> <data file>} (listens on 127.0.0.1).
 * <p>
 * Data file, one entry a line, '#' starts a comment:
 * <pre>
 * JOB=TCPIP                         job name of the TCP/IP stack, returned in the CSINI reply
 * FTP;DATA_TYPE=FTP_SESS_MSMT;KEY=1;USER_ID/S='ANNA';BYTES/L=1200;
 * </pre>
 * A record line starts with its category (TN3270, FTP, TCPListen, UDPTable, TCPDetail, TCPStor,
 * CSMStor, EEHPR) and then holds the fields of one record as the CSAPI sends them: DATA_TYPE is
 * the ITMNP table, KEY identifies the resource, and each NAME/T=VALUE is a column with its type
 * (S stream, L long, U unsigned, H signed, D double, T timestamp) and its SQL literal value.
 * The file is read again for every request. A CSGET answers each requested category with its
 * records; a CSREG sends the records of the registered categories at once and again whenever
 * the file changes, until UNREG or the connection ends.
 */
public class CSAPIServer {

    static final Charset CP1252 = Charset.forName("Cp1252");
    static final String[] CATEGORIES = { "TN3270", "FTP", "TCPListen", "UDPTable", "TCPDetail", "TCPStor", "CSMStor", "EEHPR" };

    private final File dataFile;

    public CSAPIServer(File dataFile) {
        this.dataFile = dataFile;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: CSAPIServer <port> <data file>");
            System.exit(2);
        }
        ServerSocket ss = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("CSAPI stand-in listening on 127.0.0.1:" + ss.getLocalPort());
        new CSAPIServer(new File(args[1])).serve(ss);
    }

    /** Accepts connections until the server socket is closed. */
    public void serve(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                final Socket s = ss.accept();
                Thread t = new Thread(() -> new Session(s).run(), "CSAPI-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException ex) {
                if (!ss.isClosed()) System.err.println("accept: " + ex);
            }
        }
    }

    /** @return lines of the data file without comments and blanks */
    List<String> readData() throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(dataFile), CP1252))) {
            for (String l; (l = br.readLine()) != null;) {
                l = l.trim();
                if (l.length() > 0 && !l.startsWith("#")) lines.add(l);
            }
        }
        return lines;
    }

    /** One client connection. */
    class Session implements Runnable {
        private final Socket socket;
        private OutputStream out;
        private final Set<Integer> registered = new LinkedHashSet<>();
        private volatile boolean open = true;

        Session(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try (Socket s = socket) {
                InputStream in = s.getInputStream();
                out = s.getOutputStream();
                for (String frame; (frame = readFrame(in)) != null;) {
                    handle(frame);
                }
            } catch (IOException ex) {
                // connection ended
            } finally {
                open = false;
            }
        }

        /** Reads "VERB;LLLL;..." where LLLL is the length of the whole frame. */
        private String readFrame(InputStream in) throws IOException {
            byte[] head = in.readNBytes(10);
            if (head.length < 10) return null;
            String h = new String(head, CP1252);
            int len = Integer.parseInt(h.substring(6, 10));
            byte[] rest = in.readNBytes(Math.max(0, len - 10));
            return h + new String(rest, CP1252);
        }

        private void handle(String frame) throws IOException {
            String verb = frame.substring(0, 5);
            String[] tok = frame.substring(Math.min(11, frame.length())).split(";");
            if (verb.equals("CSINI")) {
                String job = "TCPIP";
                for (String l : readData()) {
                    if (l.startsWith("JOB=")) job = l.substring(4).trim();
                }
                StringBuilder sb = new StringBuilder("1;").append(System.currentTimeMillis() / 1000).append(";JOB=").append(job).append(';');
                for (int i = 0; i < CATEGORIES.length; i++) {
                    sb.append(i + 1).append('=').append(CATEGORIES[i]).append(';');
                }
                send("CSINI", sb.toString());
            } else if (verb.equals("CSGET")) {
                for (String t : tok) {
                    if (t.length() > 0) sendSet("CSGET", Integer.parseInt(t), readData());
                }
            } else if (verb.equals("CSREG")) {
                List<Integer> added = new ArrayList<>();
                synchronized (registered) {
                    for (String t : tok) {
                        if (t.length() > 0 && registered.add(Integer.valueOf(t))) added.add(Integer.valueOf(t));
                    }
                }
                List<String> data = readData();
                for (Integer sub : added) sendSet("CSREG", sub.intValue(), data);
                startWatcher();
            } else if (verb.equals("UNREG")) {
                synchronized (registered) {
                    for (String t : tok) {
                        if (t.length() > 0) registered.remove(Integer.valueOf(t));
                    }
                }
            } else {
                send("CSTRM", "");
            }
        }

        private Thread watcher = null;

        /** Sends the registered categories again whenever the data file changes. */
        private synchronized void startWatcher() {
            if (watcher != null) return;
            watcher = new Thread(() -> {
                long stamp = dataFile.lastModified();
                while (open) {
                    try {
                        Thread.sleep(1000);
                        if (dataFile.lastModified() != stamp) {
                            stamp = dataFile.lastModified();
                            List<String> data = readData();
                            List<Integer> subs;
                            synchronized (registered) {
                                subs = new ArrayList<>(registered);
                            }
                            for (Integer sub : subs) sendSet("CSREG", sub.intValue(), data);
                        }
                    } catch (Exception ex) {
                        return;
                    }
                }
            }, "CSAPI-watch-" + socket.getPort());
            watcher.setDaemon(true);
            watcher.start();
        }

        /**
         * Sends the records of one category, one transaction each: the first carries the
         * timestamp and the record count, the later ones the number of records still to come
         * after them, so the last carries 0. An empty category is one transaction with count 0.
         */
        private void sendSet(String verb, int sub, List<String> data) throws IOException {
            if (sub < 1 || sub > CATEGORIES.length) {
                send("CSTRM", "");
                return;
            }
            String prefix = CATEGORIES[sub - 1] + ";";
            List<String> records = new ArrayList<>();
            for (String l : data) {
                if (l.startsWith(prefix)) records.add(l.substring(prefix.length()));
            }
            long now = System.currentTimeMillis() / 1000;
            synchronized (this) {
                if (records.isEmpty()) {
                    send(verb, sub + ";" + now + ";0;");
                }
                for (int i = 0; i < records.size(); i++) {
                    String rec = records.get(i).endsWith(";") ? records.get(i) : records.get(i) + ";";
                    if (i == 0) {
                        send(verb, sub + ";" + now + ";" + records.size() + ";" + rec);
                    } else {
                        send(verb, sub + ";" + (records.size() - 1 - i) + ";" + rec);
                    }
                }
            }
        }

        /** Writes "VERB;LLLL;body" with LLLL the length of the whole frame. */
        private synchronized void send(String verb, String body) throws IOException {
            String frame = verb + ";" + String.format("%04d", 11 + body.length()) + ";" + body;
            out.write(frame.getBytes(CP1252));
            out.flush();
        }
    }
}
