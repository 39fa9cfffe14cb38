/*
 * Listens on a TCP port and runs each accepted connection on its own thread, which reads one
 * command line and replies with a small XML document. "requestStatus" gets back the distinct names
 * of the collections in CollectionTable. "newConfiguration" reads the rest of the stream as XML,
 * passes it to ITMNPMonitor.processXML, resumes collections, then starts the throttle. The
 * processingXML flag on the single ServerWorker, read and set while holding that worker's monitor,
 * lets only one configuration be processed at a time. Status requests made meanwhile get a
 * "Processing XML" reply.
 */
package com.syrerio.itmnp.monitor.controller;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CollectionTable;
import com.syrerio.itmnp.monitor.logging.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Iterator;

public class SocketServer {
  /**
   * The one listener task; client threads also synchronize on it and share its processingXML flag.
   */
  ServerWorker sw = null;
  Thread servThread = null;
  int port = 18893;  // default ITMNP Monitor port

  ServerSocket server = null;

  /**
   * The accept loop checks this once per accepted connection, so clearing it takes effect only
   * after the next accept returns.
   */
  boolean running = true;

  
  /**
   * Listen for incoming connections. Each connection gets a separate thread, 
   * so multiple data streams can be created.
   */
  SocketServer() {
    
    // if a non-default port is specified, use it
    String portString = System.getProperty("listening_port");
    // Without the property the default port is kept; a non-numeric value such as "abc" is
    // swallowed by the catch and also leaves 18893.
    if (null != portString) {
      try {
        port = Integer.parseInt(portString);
      } catch (Exception e) {
      } // use default port
    }
    
    // Initialize the server
    try {
      server = new ServerSocket();
      // Must be set before bind to take effect, so the port can be rebound while an earlier socket
      // on it is still closing.
      server.setReuseAddress(true);
      server.bind(new InetSocketAddress(port));
    } catch (IOException e) {
      // If the port cannot be bound, for example because another process holds it, the whole JVM
      // exits with status -1.
      System.exit(-1);
    }

    // Create the worker task
    sw = new ServerWorker(server);

    // Create the worker thread
    servThread = new Thread(ITMNPMonitor.monThreadGroup, sw, "Socket Listener");
    servThread.setPriority(Thread.MAX_PRIORITY);
    servThread.start();
  }


  /**
   * Only clears fields; the worker thread keeps its own reference in servSock and closes that
   * socket itself once its loop ends.
   */
  public void shutdown() {
    running = false;
    servThread = null;
    server = null;
  }

  
  /**
   * ServerWorker class to listen for new incoming connections and create
   * new threads to process them.
   */
  private class ServerWorker implements Runnable {

    ServerSocket servSock = null;
    Socket cliSocket = null;
    /**
     * True from the moment one newConfiguration request claims processing until it replies or
     * fails; both client branches read and set it while holding this worker's monitor.
     */
    protected boolean processingXML = false;

    ServerWorker(ServerSocket s) {
      servSock = s;
    }

    public void run() {
      while (running) {  
        try {
          // Blocks until a client connects; a failed accept is treated as fatal and exits the JVM.
          cliSocket = servSock.accept();
        } catch (IOException e) {
          LogUtil.flatExcTrace(Level.ERROR, this, "run", e, 
                   "Error accepting connection. Exiting.");
          System.exit(-1);
        }
        // The connection is handed off at once so the listener goes straight back to accepting.
        ClientWorker cw = new ClientWorker(cliSocket);
        Thread t = new Thread(ITMNPMonitor.monThreadGroup, cw, "Socket Worker");
        t.setPriority(Thread.MAX_PRIORITY);
        t.start();
      }

      // attempt to clean up, but we probably never will
      try {
        servSock.close();
      } catch (Exception e) {
      }
    }
  }


  /**
   * ClientWorker class to respond to incoming client connection.
   */
  private class ClientWorker implements Runnable {

    Socket socket = null;

    ClientWorker(Socket s) {
      socket = s;
    }

    /**
     * Only the first line of the stream selects the branch; every branch closes the socket before
     * returning.
     */
    public void run() {
      BufferedReader in = null;
      PrintWriter out = null;
      String command = null;
      StringBuffer xml = null;
      String nextLine = null;
      String response = null;
      String methName = "run";    // the name of this method
      StringBuffer logBuf = new StringBuffer("SocketServer received command '");
      
      try {
        in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        out = new PrintWriter(socket.getOutputStream(), true);
        // Null when the client closes before sending a full line; null then falls to the
        // unrecognized-command branch.
        command = in.readLine();
      } catch (IOException e) {
        LogUtil.flatExcTrace(Level.ERROR, this, methName, e, 
                             "File read failed. Returning");
        return;
      }
      logBuf.append(command).append("'. ");


      // we have received a command
      if (null != command && "requestStatus".compareToIgnoreCase(command) == 0) {

        HashSet configs = new HashSet();
        Iterator it = null;
        String name = null;
        BaseCollection col = null;
        
        // Holding the worker's monitor makes the flag check and the collection snapshot one step
        // with respect to a newConfiguration request claiming the flag.
        synchronized (sw) {
          // if in the middle of processing XML, tell the client that.
          if (sw.processingXML) {
            StringBuffer sb = new StringBuffer();
            sb.append("<?xml version=\"1.0\"?>\n");
            sb.append("<ActiveConfigurations status=\"Processing XML\">\n");
            sb.append("</ActiveConfigurations>\n");          
            out.print(sb);
            out.flush();
            close_socket(socket);
            logBuf.append("Reply=Processing XML");
            LogUtil.flatTrace(this, methName, logBuf.toString());
            return;
          }
  
          // if no configuration is running, tell the client that.
          if (! ITMNPMonitor.receivedConfig) {
            StringBuffer sb = new StringBuffer();
            sb.append("<?xml version=\"1.0\"?>\n");
            sb.append("<ActiveConfigurations status=\"No Configuration\">\n");
            sb.append("</ActiveConfigurations>\n");          
            out.print(sb);
            out.flush();
            close_socket(socket);
            logBuf.append("Reply=No Configurations");
            LogUtil.flatTrace(this, "run", logBuf.toString());
            return;
          }
  
          // now go get the list of currently running collections
          // create a unique list of active configuration names
          it = CollectionTable.getCollections();
          // The HashSet drops duplicate names: collections named A, A and B give two Configuration
          // elements and a count of 2.
          while (it.hasNext()) {
            col = (BaseCollection)it.next();
            name = col.getName();
            configs.add(name);
          }
  
          StringBuffer sb = new StringBuffer();
          sb.append("<?xml version=\"1.0\"?>\n");
          sb.append("<ActiveConfigurations>\n");
  
          it = configs.iterator();
          int count = 0;
          while (it.hasNext()) {
            count += 1;
            name = (String)it.next();
            sb.append(new StringBuffer()
                          .append("<Configuration Name=\"")
                          .append(name)
                          .append("\"/>\n")
                          .toString());
          }
          sb.append("</ActiveConfigurations>\n");
  
          out.print(sb);
          out.flush();        // can we combine this with close?
          close_socket(socket);
          
          if (LogUtil.isFlatTrace()) {
            logBuf.append("Replied with list of ")
                  .append(count)
                  .append(" active configuration(s)");
            LogUtil.flatLog(this, methName, logBuf.toString());
          }            
        }

      /** 
       * *****************************************************************
       * Actually process the new configuration
       * *****************************************************************/
      } else if (null != command && "newConfiguration".compareToIgnoreCase(command) == 0) {
        // Any exception in this branch lands in the catch below, which clears the flag so later
        // configurations are not refused.
        try {
          LogUtil.flatLogUnconditional((String)null, (String)null, 
                                "Received new XML configuration.");

          // get the XML
          LogUtil.flatTrace(this, methName, "Reading new configuration from socket");
          xml = new StringBuffer();
          try {
            // Reads until the client ends its output stream, so the client must close or
            // half-close before any reply is sent.
            while ((nextLine = in.readLine()) != null) {
              xml.append(new StringBuffer().append(nextLine).append("\n").toString());
            }
          } catch (IOException e) {
            LogUtil.flatExcTrace(Level.ERROR, this, methName, e, 
                     "Error reading XML from socket. Returning.");
            return;
          }

          // Check and set happen under one lock, so of two concurrent configurations the second is
          // refused and its XML discarded.
          synchronized (sw) {
            if (sw.processingXML) {
              StringBuffer sb = new StringBuffer();
              sb.append("<?xml version=\"1.0\"?>\n");
              sb.append("<ActiveConfigurations status=\"Processing XML\">\n");
              sb.append("</ActiveConfigurations>\n");                
              out.print(sb);
              out.close();
              close_socket(socket);
              logBuf.append("Reply=Processing XML");
              LogUtil.flatTrace(this, methName, logBuf.toString());
              return;
            }
            // Set before the lock is released; processXML runs outside the lock so status requests
            // can still be answered with "Processing XML".
            sw.processingXML = true;
          }

          // process the xml we received.
          response = ITMNPMonitor.processXML(xml.toString());

          // now go get the list of currently running collections
          // create a unique list of active configuration names
          HashSet configs = new HashSet();
          Iterator it = null;
          String name = null;
          BaseCollection col = null;

          StringBuffer sb = new StringBuffer();
          sb.append("<?xml version=\"1.0\"?>\n");
          sb.append("<ActiveConfigurations status=\"Ok\">\n");

          // Taken only when processXML returns this same interned literal object; any other
          // response goes to the else branch.
          if ("ITMNP Monitor successfully processed XML." == response) {
            it = CollectionTable.getCollections();
            while (it.hasNext()) {
              col = (BaseCollection)it.next();
              name = col.getName();
              configs.add(name);
            }

            it = configs.iterator();
            int count = 0;
            while (it.hasNext()) {
              count += 1;
              name = (String)it.next();
              sb.append(new StringBuffer().append("<Configuration Name=\"")
                                          .append(name)
                                          .append("\"/>\n").toString());
            }
            sb.append("</ActiveConfigurations>\n");

            // Weve successfully processed this, so activate any collections
            ITMNPMonitor.resumeAllCollections();

            out.print(sb);
            out.flush();
            
            logBuf.append("Replied with list of ")
                  .append(count)
                  .append(" active configuration(s)");
          } else {
            // The reply still carries status "Ok" but no Configuration elements; the response text
            // goes only into the log buffer.
            sb.append("</ActiveConfigurations>\n");
            out.print(sb);
            out.flush();
            logBuf.append("Error processing XML: ").append(response);
          }

          // Cleared without the lock; the next newConfiguration request can claim processing from
          // here on.
          sw.processingXML = false;

          close_socket(socket);

          LogUtil.flatLog(this, methName, "Activating threads");
          // Runs after the socket is closed, so the client never waits on it.
          ITMNPMonitor.getThrottle().go();
        } catch (Exception e) {
          // Clears the flag so that a failed configuration does not block all later ones.
          sw.processingXML = false;
          close_socket(socket);
          LogUtil.flatExcTrace(Level.ERROR, this, methName, e, 
                     "SocketServer: Exception in processing new XML. ");
        }

      /***********
       * INVALID COMMAND
       ***********/
      } else {
        // The writer was built with auto-flush, so println sends the text before the socket
        // closes.
        out.println("Unrecognized command!");
        close_socket(socket);
        // Replaces null so the log line reads "Unrecognized command " rather than printing null.
        if (null == command)
          command = "";
        logBuf.append("Unrecognized command ").append(command);
      }
      
      // The accumulated command log is written only while flat tracing is on.
      if (LogUtil.isFlatTrace()) {
        LogUtil.flatLog(this, methName, logBuf.toString());
      }
    }
  }


  /**
   * Helper private method to take care of closing a socket.
   * 
   * @param socket - The socket to close
   */
  private void close_socket(Socket socket) {
    // Errors while closing are ignored because the reply has already been sent.
    try {
      socket.close();
    } catch (IOException e) {
    }    
  }
}
