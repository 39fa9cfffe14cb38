/*
 * Shows two ways to use the poller response beans. createNewInstance builds a root through the
 * factory, fills it and saves it into an in-memory pipe, while loadExistingInstance reads a
 * document from a file and prints its fields. Both keep the factory and document in instance
 * fields that the fill and print helpers read. main calls neither; it only formats a number and
 * parses it back.
 */
package com.syrerio.itmnp.monitor.xml.pollerresponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.text.DecimalFormat;

public class Sample {

    private static final String COPYRIGHT =
        "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    PollerResponseDocumentFactory iPollerResponseDocumentFactory;
    /**
     * Null until createNewInstance or loadExistingInstance assigns it, and both helpers
     * dereference it without a check.
     */
    PollerResponseDocument iPollerResponseDocument;

    void createPollerResponseDocument() {
        iPollerResponseDocument.setRequestType("RequestType"      );
        iPollerResponseDocument.setRequestID("RequestID"      );
        iPollerResponseDocument.setData("ResponseData"      );
        iPollerResponseDocument.setSequenceNumber(
            1);
        iPollerResponseDocument.setMoreData(
            true);
    }

    void printPollerResponseDocument() {
        System.out.println(iPollerResponseDocument.getRequestType());
        System.out.println(iPollerResponseDocument.getRequestID());
        System.out.println(iPollerResponseDocument.getData());
        System.out.println(iPollerResponseDocument.getSequenceNumber());
        System.out.println(iPollerResponseDocument.getMoreData());
    }

    void createNewInstance(String filename) {
        iPollerResponseDocumentFactory = new PollerResponseDocumentFactory();
        iPollerResponseDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerresponse"      );
        // UTF8 and UTF-8 name the same charset, the first in Java's alias form and the second in
        // the standard form; loadExistingInstance sets neither.
        iPollerResponseDocumentFactory.setEncoding("UTF8"      );
        iPollerResponseDocumentFactory.setEncodingTag("UTF-8"      );
        iPollerResponseDocument = iPollerResponseDocumentFactory.
            createRoot(
                PollerResponseDocument.ROOT_ELEMENT_NAME      );
        // Must come after createRoot, because the fill step writes into the document held in the
        // field.
        createPollerResponseDocument();
        // Writes the document into a pipe and prints what was written
        try {
            PipedInputStream pis = new PipedInputStream();
            InputStreamReader isr = new InputStreamReader(pis);
            BufferedReader br = new BufferedReader(isr);
            // Connecting the output pipe to pis makes the bytes the factory saves readable from
            // pis on this same thread.
            PipedOutputStream pos = new PipedOutputStream(pis);
            iPollerResponseDocumentFactory.save(pos);
            System.out.println(iPollerResponseDocument);
            // Sizes the buffer by the bytes sitting in the pipe at this moment, then reads that
            // many.
            byte [] b = new byte[pis.available()];
            pis.read(b, 0, pis.available());
            System.out.println(new String(b));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    void loadExistingInstance(String filename) {
        iPollerResponseDocumentFactory = new PollerResponseDocumentFactory();
        iPollerResponseDocumentFactory.setPackageName("com.syrerio.itmnp.monitor.xml.pollerresponse"      );
        iPollerResponseDocument = iPollerResponseDocumentFactory.
            loadDocument(filename);
        printPollerResponseDocument();
    }

    public static void main(String[] args) {
        long d = -1;
        DecimalFormat df = 
            new DecimalFormat(".###");
        // With the ".###" pattern, -1 has an empty fraction part but still shows its integer
        // digit, so it formats as "-1", which parseDouble turns into -1.0 for printing.
        String temp = df.format(d);
        System.out.println(Double.parseDouble(temp));
    }

}
