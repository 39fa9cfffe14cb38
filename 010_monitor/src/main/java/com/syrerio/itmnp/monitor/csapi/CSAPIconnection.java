/*
 * Manages one TCP connection to a CSAPI server. The constructor only works out the address and
 * port; init opens the socket and a Cp1252 reader and writer on it. send_data, readLine and
 * read_data each call init themselves when the connection is not open, so callers may skip init,
 * and after cleanup or term the next call reconnects. The initialized flag, the socket and the two
 * buffered streams are the state these methods share. Subclasses use read_data for fixed-length
 * reads. Connection and stream errors are logged and rethrown, not handled.
 */
package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * Base connection holding the socket state; the boolean constructor lets a subclass select the
 * port one above the configured one.
 */
public class CSAPIconnection {
    
    private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n" + 
        "5698-FNP (C) Copyright IBM Corp. 2004\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.\n";

    /**
     * Set only at the end of a fully successful init and cleared by cleanup; the I/O methods check
     * it to decide whether to connect first.
     */
    private boolean     initialized = false;
    /**
     * A short, so a port property above 32767 fails to parse and falls back to the default.
     */
    private short       CSAPIport = 0;
    private String      CSAPIaddr = null;
    private Socket      CSAPIsocket = null;
    /**
     * Both streams use Cp1252, one byte per character, so the character counts in read_data match
     * bytes on the wire.
     */
    private BufferedReader  bReader = null;
    private BufferedWriter  bWriter = null;

    /**
     * The two keys are looked up in different places: the port through ITMNPMonitor.getProperty,
     * the address in JVM system properties.
     */
    public static final String CSAPIportKEY = "CSAPIport";
    public static final String CSAPIaddrKEY = "FNPcsapiAddr";
    /**
     * With no port property, a normal connection uses 1670 and a logger connection 1671.
     */
    public static final short CSAPIportDEFAULT = 1670;
    public static final String CSAPIaddrDEFAULT = "127.0.0.1";

    public CSAPIconnection() {        
        this(false);
    }
    /**
     * Only fills in port and address; no network activity happens here, so an unreachable server
     * cannot make construction fail. LoggerBool adds one to whichever port was chosen.
     */
    public CSAPIconnection(boolean LoggerBool) {
        String methName="CSAPIconnection";
        String val = null;
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName,"LoggerBool="+LoggerBool);

        try {
            // get the port property as a String and parse it
            val = ITMNPMonitor.getProperty(this.CSAPIportKEY);
            // A missing property gives the default; an unparsable value throws and is handled
            // below.
            this.CSAPIport = (val == null) ? CSAPIportDEFAULT : Short.parseShort(val);
        } catch (Exception ex) {
            // Logging error message and using default port
            LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "MON_CSAPI_PROPERTY_ERROR", this.CSAPIportKEY, (val==null)?"null":val);
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex, "Failed to retrieve or parse port: Property="+val+" Port="+CSAPIport+" Using default of "+CSAPIportDEFAULT);   
            // A failure in either the lookup or the parse leaves the default port instead of
            // aborting construction.
            this.CSAPIport = CSAPIportDEFAULT;
        }
        // An unset system property leaves the loopback default, so without configuration the
        // server is expected on the same host.
        this.CSAPIaddr = System.getProperty(this.CSAPIaddrKEY);
        if (this.CSAPIaddr == null) {
            this.CSAPIaddr = this.CSAPIaddrDEFAULT;
        }
        // for logger connection:
        if (LoggerBool) {
            // Applied after the port is chosen, so a configured 2000 becomes 2001.
            this.CSAPIport++;
        }
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX,this,methName,this);
    }

    /**
     * Opens the socket, then the reader, then the writer; initialized becomes true only when all
     * three succeed. After any failed step the socket is closed and nulled and the original
     * exception is rethrown, with initialized still false, so the next call retries from the
     * start.
     */
    public void init() throws Exception {
        String methName = "init";
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
        try {
            this.CSAPIsocket = new Socket(this.CSAPIaddr, this.CSAPIport);
            this.CSAPIsocket.setReceiveBufferSize(65536);
            // 12 * 60000 = 720000 ms; a read that waits this long fails with a
            // SocketTimeoutException, which read_data handles as an InterruptedIOException.
            this.CSAPIsocket.setSoTimeout(12*60000);   // socket timeout of 12 minutes
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MID, this, methName, "Receive buffer size= " + this.CSAPIsocket.getReceiveBufferSize() + " Send buffer size= " + this.CSAPIsocket.getSendBufferSize() + " SO_TIMEOUT= " + this.CSAPIsocket.getSoTimeout()); 
        } catch (Exception ex) {
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex, "Failed to connect to CSAPI server. " + this);
            // The close is wrapped so that its own failure does not replace the exception being
            // rethrown.
            try {
                this.CSAPIsocket.close();
            }catch (Exception ex2) {}
            this.CSAPIsocket = null;
            throw ex;  // no use continuing
        }
        try {
            // An unsupported charset name would throw here and takes the cleanup path below.
            InputStreamReader isr = new InputStreamReader(this.CSAPIsocket.getInputStream(), "Cp1252");
            this.bReader = new BufferedReader(isr);
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, "Input stream reader encoding is " + isr.getEncoding());
        } catch (Exception ex) {
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex, "Failed to create input reader. " + this);
            try {
                this.CSAPIsocket.close();
            }catch (Exception ex2) {}
            this.CSAPIsocket = null;
            throw ex;  // no use continuing
        } // catch
        try {
            OutputStreamWriter osw = new OutputStreamWriter(this.CSAPIsocket.getOutputStream(), "Cp1252");
            this.bWriter = new BufferedWriter(osw);
            LogUtil.text(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, "Output stream writer encoding is " + osw.getEncoding());
        } catch (Exception ex) {
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex, "Failed to create output reader. " + this);
            try {
                this.CSAPIsocket.close();
            }catch (Exception ex2) {}
            this.CSAPIsocket = null;
            throw ex;  // no use continuing
        } // catch
        // Set last so that a partly finished init never counts as connected.
        this.initialized = true;
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName,this);
    }

    /**
     * Only wraps cleanup with trace logging; the object stays usable because the next I/O call
     * reconnects.
     */
    public void term() {
        String methName = "term";
        LogUtil.entry(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName,this);
        cleanup();
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Writes the whole string, then flushes; without the flush the text could stay in the
     * BufferedWriter and never reach the server. Write errors propagate without closing the
     * connection.
     */
    public void send_data(String outBuf) throws Exception, IOException 
    {
        String methName = "send_data";
        LogUtil.entry(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName, "length= " + outBuf.length(), " data=" + outBuf);
        if (!this.initialized) { 
            init();
        }
        this.bWriter.write(outBuf);
        this.bWriter.flush();
        LogUtil.exit(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Reads up to a line terminator from the same buffered reader that read_data uses, so both
     * kinds of read can be mixed on one stream; returns null at end of stream.
     */
    public String readLine() throws Exception, IOException, InterruptedIOException 
    {
        String methName = "readLine";
        String inLine = null;
        LogUtil.entry(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName);
        if (!this.initialized) { 
            init();
        }
        inLine = this.bReader.readLine();
        LogUtil.exit(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName,inLine);
        return inLine;
    }

    /**
     * Reads up to num_to_read characters into inBuf, starting at offset, and returns how many were
     * stored. The loop is needed because one read call may deliver only part of the data. It stops
     * early only when the stream ends after at least one character, and throws IOException if the
     * stream ends before any arrive. Example: asking for 100 and getting 60 before end of stream
     * returns 60. inBuf must hold offset plus num_to_read characters.
     */
    public int read_data(char[] inBuf, int offset, int num_to_read) throws Exception, IOException, InterruptedIOException 
    {
        String methName = "read_data";
        int num = 0;
        int readDone = 0;
        int readLeft = num_to_read;
        LogUtil.entry(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName, "offset=" + offset, "number to read="+num_to_read);

        if (!this.initialized) { 
            init();
        }

        while (readLeft > 0) { 
            try {
                // Each pass stores after what is already read and asks only for what is still
                // missing.
                num = this.bReader.read(inBuf, offset+readDone, readLeft);
                LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName, "Read " + num + " of " + readLeft + " remaining. Previously read " + readDone + " of " + num_to_read); 
            } catch (IOException ioEx) {
                // Timeouts and other I/O errors are logged differently but both are rethrown
                // unchanged, and the connection stays marked initialized.
                if (ioEx instanceof InterruptedIOException) {
                    InterruptedIOException intEx = (InterruptedIOException)ioEx;
                    LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, "Waited too long for response... Bytes transferred= " + intEx.bytesTransferred + " " + this);
                } else {
                    LogUtil.exception(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, ioEx, "Failed to read data. Read " + readDone + " of " + num_to_read + ". " + readLeft + " to go. " +  this);
                }
                throw ioEx;
            }
            if (num > 0) {
                readDone += num;
                readLeft -= num;
            } else {
                // read returns -1 at end of stream; with nothing stored yet this is an error,
                // otherwise the partial count is returned.
                if (readDone == 0) {
                    String exStr = "No data while attempting to read " + num_to_read + " bytes. Read returned " + num + ". " + this;
                    LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
                    throw new IOException(exStr);
                } else {
                    break;
                }
            }
        }
        LogUtil.exit(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName);
        return readDone;
    }

    /**
     * Includes the socket and stream objects, so they print as null before init and after cleanup.
     */
    public String toString() {
        return "(CSAPIconnection) CSAPIport=" + this.CSAPIport + " CSAPIaddr=" + this.CSAPIaddr + " CSAPIsocket=" + CSAPIsocket + " bReader="+bReader+" bWriter="+bWriter;
    }
    
    /**
     * Clears the flag and stream references, then closes the socket, which also closes its
     * streams; any input still buffered is dropped. A failed close is only logged, and the socket
     * field is nulled either way, so cleanup can be called repeatedly.
     */
    public void cleanup() {
        String methName = "cleanup";
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, this);
        try {
            this.initialized = false;
            this.bReader = null;
            this.bWriter = null;
            if (this.CSAPIsocket != null) {
                this.CSAPIsocket.close();
            }
        } catch (Exception ex) {
            LogUtil.exception(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MIN, this, methName, ex, "Failed to cleanup " + this);
        }
        this.CSAPIsocket = null;
        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }
}
