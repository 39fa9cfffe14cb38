/*
 * Reads one framed response from the CS390 agent over the base connection's socket. An
 * 11-character header holds a verb and the total message length, each followed by ';'. The rest of
 * the message is then read up to that length. read_data opens the connection itself when needed,
 * so a caller can use read_response without calling init first. A CSTRM verb, or any framing
 * error, is logged and thrown as an Exception.
 */
package com.syrerio.itmnp.monitor.csapi;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Adds response framing on top of the fixed-length reads of CSAPIconnection; the no-argument base
 * constructor is used, so the port is not shifted.
 */
public class CS390connection extends CSAPIconnection {
    
    private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n" + 
        "5698-FNP (C) Copyright IBM Corp. 2004\n" +
        "The source code for this program is not published or otherwise\n" +
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.\n";
      
    /**
     * Returns the whole message, header included, as a String of at most 1024 characters. Example:
     * the header "RSP;0120;ab" gives verb "RSP" and length 120, so 109 more characters are read at
     * offset 11 and a 120-character string is returned.
     */
    public String read_response() throws Exception, IOException, InterruptedIOException 
    {
        int num = 0;
        int begin = 0;
        int size = 0;
        char[] inBuf = new char[1024];
        String methName = "read_response";
        LogUtil.entry(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName);
        // Always asks for 11 characters, but read_data can return fewer if the stream ends after
        // some data; size then holds the count actually stored.
        size = read_data(inBuf, 0, 11);
        String rspHd = new String(inBuf, 0, size);
        LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MID, this, methName, "read " + rspHd.length() + " bytes in command=" + rspHd);
        // now apparently got the whole response header, now parse it:
        int delim = rspHd.indexOf(';');
        // delim must be above zero, so a header starting with ';' (an empty verb) is rejected the
        // same way as one with no ';' at all.
        if (delim > 0) {
            String verb = rspHd.substring(0, delim);
            LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName, "delim=" + delim + " verb=" + verb);
            // make sure there's no fatal error in the data stream back from the cs390 agent
            if (verb.equals("CSTRM")) {
                // CSTRM is treated as fatal before the length is parsed, so the rest of that
                // message stays unread in the stream.
                String exStr = "CSTRM received - abort. Cmd=" + rspHd + " " + this;
                LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
                throw new Exception(exStr);
            }
            begin = delim + 1;
            delim = rspHd.indexOf(';', begin);
            if (delim >= 0) {
                // The length field counts the whole message including the 11 header characters;
                // non-numeric text makes parseInt throw NumberFormatException, which reaches the
                // caller unlogged.
                size = Integer.parseInt(rspHd.substring(begin, delim));
                // The message must fit in the 1024-character buffer, so 1024 is the largest length
                // accepted.
                if (size > inBuf.length) {
                    String exStr = "Response length exceeds buffer of " + inBuf.length + ". size=" + size +
                                  " cmd=" + rspHd + " this=" + this;
                    LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
                    throw new Exception(exStr);
                }
                // Only lengths above 11 lead to a further read; a length of 11 or less, even one
                // equal to the header alone, goes to the error branch below.
                if (size > 11) {
                    // finish reading the rest of the message...
                    size = read_data(inBuf, 11, size - 11);
                    // use the first 11 plus what we read:
                    String response = new String(inBuf, 0, size + 11);
                    LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName,"Read " + response.length() + " bytes in command=" + response);
                    LogUtil.exit(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MAX, this, methName);
                    return response;
                } else {
                    // Each framing error is reported twice, as an error message with its own code
                    // and as trace text, before it is thrown.
                    LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, methName, "MON_INTERNAL_ERROR", "10040012");
                    String exStr = "Unknown command. size=" + size + 
                                  " cmd=" + rspHd + " this=" + this;
                    LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
                    throw new Exception(exStr);
                }
            } else {
                // Reached when there is no second ';' in the header after the length digits.
                LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, methName, "MON_INTERNAL_ERROR", "10040013");
                String exStr = "No delimiter after length in received string. size=" + size + 
                              " cmd=" + rspHd + " this=" + this;
                LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
                throw new Exception(exStr);
            }
        } else {
            LogUtil.message(MessageLoggerTypes.CS390_MSG, Level.ERROR, this, methName, "MON_INTERNAL_ERROR", "10040014");
            String exStr = "No delimiter after command in received string. size=" + size + 
                          " cmd=" + rspHd + " this=" + this;
            LogUtil.text(TraceLoggerTypes.CS390SOCKDATA_TRC, Level.DEBUG_MIN, this, methName, exStr);
            throw new Exception(exStr);
        }
    }

    /**
     * Prefixes the base description so log lines that print this connection show its type.
     */
    public String toString() {
        return "(CS390connection) " + super.toString();
    }
}
