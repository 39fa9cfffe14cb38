/*
 * Receives HTTP notifications from monitors and dispatches each one by searching the body of its
 * data parameter for marker strings: configuration requests, poller responses and community-string
 * updates. A configuration request flows through monitorConfigUpdate and getMonitorConfigString,
 * which finds or creates the stored monitor instance and refreshes its port and time zone, and
 * then through sendMonitorConfig, which pushes the XML back through a command session bean. Poller
 * responses are handed by request id to the ProcessRealtimeData handler. Community-string updates
 * locate a node or an interface and rewrite the community name of its first SNMP polling parms.
 * init must run first, because it creates the loggers that every method dereferences, the static
 * naming context and the poller handler, while the node, interface and parms manager beans are
 * created on first use and cached in fields shared by all requests on this servlet instance.
 */
package com.syrerio.itmnp.connection;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommand;
import com.syrerio.itmnp.connection.ejb.ItmnpMonitorCommandHome;
import com.syrerio.itmnp.connection.result.ItmnpMonitorStringCmdResult;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.NodeManagerHome;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManager;
import com.syrerio.itmnp.was.ejb.MonitorInstanceManagerHome;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.ParmsManagerHome;
import com.syrerio.itmnp.was.messages.RetrieveNLSMessages;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.MonitorInstance;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/* This servlet is invoked via http get or post.
 * If the server receives a request containing data, it compares that data with a set of constants
 * to determine what the message is about.
 * - request new monitor configuration documents
 * - poller response documents, routed by their request id
 * - XML documents containing the hostname or interface and the
 *   corresponding snmp community string, used to update the snmp parms.
 */

public class ReceiveMonitorNotifications extends HttpServlet   {

    private static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp" + (char)10 +
        "5698-FNP (C) Copyright Example Corp. 2003" + (char)10 +
        "All rights reserved." + (char)10 +
        (char)10 +
        "US Government Users Restricted Rights - Use, duplication or" + (char)10 +
        "disclosure restricted by GSA ADP Schedule Contract with Example Corp." + (char)10 +
        (char)10;

    /**
     * Static, so the single WebSphere naming context built in init serves every instance of the
     * servlet. Only sendMonitorConfig reads it; the other bean lookups go through EJBHomeFactory.
     */
    private static Context namingCtx; 

    // Define Loggers
    private RASMessageLogger msgLogger = null;
    /**
     * Both loggers are assigned only in init and are dereferenced without null checks in every
     * method, so no request may be handled before init has succeeded.
     */
    private RASTraceLogger trcLogger = null;

    // Handler for realtime poller responses
    private ProcessRealtimeData prd = null;
    
    // Data Strings
    private static final String REQUEST_MONITOR_CONFIG = "RequestMonitorConfig";
    private static final String REQUEST_PING_RESPONSE = "PingResponse";
    private static final String REQUEST_TRACEROUTE_RESPONSE = "TracerouteResponse";
    /**
     * Tested last by doGet, so a body that also carries the configuration marker or the poller
     * marker is never treated as a community-string update.
     */
    private static final String REQUEST_UPDATE_COMMUNITY_STRING = "UpdateCommunityString";
    private static final String MONITOR_RESPONSE_STRING = "MonitorResponse";
    /**
     * Marks a poller response. doGet reads the RequestID attribute found after this marker and
     * uses it to route the whole body.
     */
    private static final String POLLER_RESPONSE_STRING = "PollerResponseDocument";

    /**
     * Organization, product and group names passed to the WebSphere RAS manager in init. RAS_GROUP
     * also names the group that the trace logger joins.
     */
    private static final String RAS_ORGANIZATION = "Tivoli";
    private static final String RAS_PRODUCT = "ITMNP";
    private static final String RAS_COMPONENT = "ItmnpWas";
    private static final String RAS_GROUP = "ItmnpWas";

    private Object ejbHomes;
    
    /**
     * Session beans created lazily by getNodeManager, getInterfaceManager and getSnmpParmsManager
     * and then kept for the life of the servlet. Null means not yet obtained or the last creation
     * failed. Callers test the field after calling the getter rather than using the getter's
     * return value.
     */
    private NodeManager nodeMgr = null;
    private InterfaceManager intfMgr = null;
    private ParmsManager parmsMgr = null;
    
    /**
     * Property:
     * The className property is used to store the name of 
     * the class used for tracing and logging purposes.
     */
    private String className = this.getClass().getName();

    /**
       * Process the HTTP Get request
       */
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {

        String methName = "doGet";

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName);
        }

        // Only the error path reads this value. A request handled without an exception gets the
        // container's default status and an empty body.
        int response = HttpServletResponse.SC_OK;
        boolean success = true;

        StringBuffer html = new StringBuffer("");

        String monitor = "";
        String command = "";

        try
        {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, methName, "Content length: " + req.getContentLength() + ", contentType:" + req.getContentType());
            }

            // The data coming in should be contained in req with a name "data", this is the body of the message.
            String out = req.getParameter("data");

            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, methName, "data = " + out);
            }

            // The monitor encodes the data once and getParameter has already decoded it.

            monitor = req.getRemoteHost();

            // Determine message type based on the string that we're receiving.
            if(out.indexOf(REQUEST_MONITOR_CONFIG) != -1)
            {
                // Checked first, so a body that matches more than one marker always takes the
                // configuration path.
                monitorConfigUpdate(out);
            }
            else if(out.indexOf(POLLER_RESPONSE_STRING) != -1) 
            {
                // Worked example: for a body holding PollerResponseDocument RequestID="42",
                // startIndex points at the R of RequestID. The value 11 is the length of
                // RequestID=" including the opening quote, so the id starts just after that quote.
                // endIndex is the next quote, which gives 42. Searching from the marker means any
                // RequestID that appears before the marker is not picked up.
                int offset =  out.indexOf(POLLER_RESPONSE_STRING);
                int startIndex = out.indexOf("RequestID=\"", offset);
                int endIndex = out.indexOf('\"', startIndex + 11);
                
                String requestID = out.substring(startIndex+11, endIndex);
                System.out.println("ReceiveMonitorNotifications.java 142 request id = '" + requestID + "'");
                
                // prd is set in init. A response that arrives while prd is null is dropped without
                // an error.
                if(prd != null) { 
                    prd.sendMsg(requestID, out);
                }
            }
            else if(out.indexOf(REQUEST_UPDATE_COMMUNITY_STRING) != -1)
            {
                // Failures inside this call are only traced and never reach the catch below. A
                // body that contains none of the three markers falls through all the branches and
                // is acknowledged with nothing done.
                updateCommunityString(out);
            }

        }
        catch(Exception e)
        {

            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);            
            }

            // Any failure ends here, including a request with no data parameter, where out is null
            // and the first indexOf throws. sendError answers 500 with the exception message as
            // its reason, and the exit trace below still runs.
            response = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
            resp.sendError(response, e.getMessage());
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }
    }

    /**
      * Process the HTTP Post request
      */
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException {

        // basic post just implements get
        String methName = "doPost";
        // POST and GET are handled identically, so the body must still arrive as the request
        // parameter named data.
        doGet(req, resp);
    }

    /**
      * Initializes the loggers, the naming context
      * and the realtime data handler.
      */
    public void init() throws ServletException {

        super.init();

        String methName = "init";

        try {
            Manager mgr = Manager.getManager();

            // Both loggers are registered under this class's name. The trace logger is then joined
            // to RAS_GROUP.
            msgLogger = mgr.createRASMessageLogger(RAS_ORGANIZATION, RAS_PRODUCT, RAS_GROUP, ReceiveMonitorNotifications.class.getName());
            trcLogger = mgr.createRASTraceLogger(RAS_ORGANIZATION, RAS_PRODUCT, RAS_GROUP, ReceiveMonitorNotifications.class.getName());

            mgr.addLoggerToGroup(trcLogger, RAS_GROUP);

            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L, this, methName);
            }

            // create the WebSphere specific InitialContext
            Hashtable env = new Hashtable();
            // Names the WebSphere naming factory explicitly instead of relying on the container
            // default. The context is static, so each init replaces the shared one.
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
            namingCtx = new InitialContext(env);

            // Initialize the realtime data handler class.
            prd = new ProcessRealtimeData();

        }
        catch(Exception e) {
    
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);            
            }

            // Rethrowing as ServletException tells the container that initialization failed, so
            // the servlet is not put into service and doGet never runs with null loggers.
            throw new ServletException(e.toString());
        }  

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }
    }

    /**
       * monitorConfigUpdate(String monConfigRequest)
       * If the monitor requests configuration information we
       * parse the request, retrieve the configuration string for
       * the monitor and send it back to the monitor.
       *
       * @param monConfigRequest 
       */
    private void monitorConfigUpdate(String monConfigRequest) throws Exception
    {
        String methName = "monitorConfigUpdate";

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName, monConfigRequest);
        }

        // A null request is skipped without any message. doGet never passes null here, because a
        // null body has already failed at its first indexOf.
        if(monConfigRequest != null)
        {
            try {
                String monitorConfigString = null;

                RequestMonitorConfig iRequestMonitorConfig = null;
                RequestMonitorConfigFactory iRequestMonitorConfigFactory = new RequestMonitorConfigFactory();
                // Set our own package
                iRequestMonitorConfigFactory.setPackageName("com.syrerio.itmnp.connection");

                // Parse the request document
                iRequestMonitorConfig = iRequestMonitorConfigFactory.loadDocumentFromString(monConfigRequest);

                // Besides returning the XML, this call may rewrite the parsed document's host name
                // to the stored instance's host name. The log message and the send below therefore
                // use that stored name.
                monitorConfigString = getMonitorConfigString(iRequestMonitorConfig);

                // The result is null when the manager is unavailable or the instance was only just
                // created, and empty when the stored configuration was missing. In every one of
                // these cases nothing is sent and the monitor gets no configuration on this
                // request.
                if(monitorConfigString != null && !monitorConfigString.equals(""))
                {
                    // Log requesting host of config file getting sent
                    Object [] objs = { iRequestMonitorConfig.getHostName() };
                    String msg = RetrieveNLSMessages.getNLSString("FNPW947I", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
                    msgLogger.textMessage(1L, className, methName, msg);

                    sendMonitorConfig(iRequestMonitorConfig.getHostName(), monitorConfigString);
                }
            }
            catch(Exception e)
            {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.exception(8L, this, methName, e);
                    trcLogger.stackTrace(8L, this, methName);            
                }

                // Rewrapping keeps only the message, which doGet returns as the 500 reason. The
                // stack trace survives only in the trace output above.
                throw new Exception(e.getMessage());
            }

        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }
    }

    /**
      * sendMonitorConfig(String monitor, String monitorConfigString)
      * Sends the configuration string to the monitor through the command EJB.
      *
      * @param monitor
      * @param monitorConfigString
      */
    private void sendMonitorConfig(String monitor, String monitorConfigString)
    {
        String methName = "sendMonitorConfig";

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName, monitor, monitorConfigString);
        }

        ItmnpMonitorStringCmdResult result = new ItmnpMonitorStringCmdResult();

        EJBHome anEJBHome = null;
        
        try
        {
            ItmnpMonitorCommandHome commandHome = null;
            ItmnpMonitorCommand monitorCommand = null;

            // Looked up through the static naming context rather than EJBHomeFactory, so this
            // depends on init having set namingCtx. narrow is required for RMI-IIOP remote
            // references before the cast to the home type.
            Object obj = namingCtx.lookup("ejb/com/syrerio/itmnp/connection/ejb/ItmnpMonitorCommandHome");
            anEJBHome = (EJBHome) PortableRemoteObject.narrow(obj, ItmnpMonitorCommandHome.class);

            if (anEJBHome != null) {
                
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, methName, "Getting MonitorCommand Session bean");
                }
                
                commandHome = (ItmnpMonitorCommandHome) anEJBHome;
                // A new command bean is created for each send and is removed below once
                // issueCommand has returned.
                monitorCommand = commandHome.create();

                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, methName, "Invoking issueCommand");
                }
                
                result = monitorCommand.issueCommand(monitor, monitorConfigString);
            }


            // Cleanup

            if (commandHome != null) {
                commandHome = null;
            }

            if (monitorCommand != null) {
                // remove releases the bean on the server side; setting the local reference to null
                // would not release it.
                monitorCommand.remove();
                monitorCommand = null;
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(8L)) {
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);            
            }

            // The failure is logged as FNPW940E with the monitor name and then swallowed, so the
            // HTTP request still succeeds when the send fails.
            Object [] objs = { monitor };
            String msg = RetrieveNLSMessages.getNLSString("FNPW940E", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
            msgLogger.textMessage(1L, className, methName, msg);            

        }

            
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }

    }

    /**
      * createMonitor
      * Creates a monitor instance for the requesting monitor and
      * makes sure a node entry exists for its host.
      */
    private MonitorInstance createMonitor(RequestMonitorConfig monConfig, MonitorInstanceManager monInstMgr)
    {
        String methName = "createMonitor";

        MonitorInstance monitorInst = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName, monConfig);
        }

        try
        {
            // Get command port
            int commandPort = 9081;
            try
            {
                // A missing or non-numeric port leaves the default of 9081. getMonitorConfigString
                // defaults to 0 for the same field.
                commandPort = Integer.parseInt(monConfig.getCommandPort());
            }
            catch(Exception e)
            {
                if (trcLogger.isLoggable(8L)) {
                    trcLogger.trace(8L, this, methName, "Invalid command port passed in.");
                    trcLogger.exception(8L, this, methName, e);
                    trcLogger.stackTrace(8L, this, methName);            
                }
                // Let it default.
            }

            boolean zosSupport = false;

            Is390 is390 = monConfig.getIs390();

            if(is390 != null)
            {
                String zosSuptString = is390.getZosSupported();

                // z/OS support is on only when the Is390 element is present and its flag is
                // exactly the lowercase string true. Any other value, such as TRUE, leaves it off.
                if(zosSuptString != null && zosSuptString.equals("true"))
                {
                    zosSupport = true;
                }

            }

            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, methName, "Creating new MonitorInstance for " + monConfig.getHostName());
            }

            // The host name is passed as both of the first two arguments. The time zone is taken
            // from the request as it stands.
            monitorInst = monInstMgr.createMonitorInstance(monConfig.getHostName(),
                                                         monConfig.getHostName(),
                                                         commandPort,
                                                         zosSupport,
                                                         monConfig.getTimeZone());

            // Update/create the node table entry

            if(monitorInst != null)
            {
                getNodeManager();

                if(nodeMgr != null)
                {
                    // Nodes are matched by name wildcard and the first hit is used. When several
                    // nodes match, the choice depends on the order the manager returns them in.
                    Vector vect = nodeMgr.getNodesByNameWildcard(monConfig.getHostName());

                    if(vect.size() > 0)
                    {
                        if (trcLogger.isLoggable(16L)) {
                            trcLogger.trace(16L,
                                           this,
                                           methName,
                                           "A node exists for " + monConfig.getHostName());
                        }

                        // Set the z/OS details from the request on the node.
                        if(zosSupport)
                        {
                            // Only non-empty z/OS fields overwrite the node, so a request that
                            // omits one keeps the stored value. Without z/OS support an existing
                            // node is not touched at all.
                            Node aNode = (Node) vect.elementAt(0);

                            String data = monConfig.getIs390().getCsJobName();
                            if(data != null && !data.equals(""))
                            {
                                aNode.setTCPIPJobName(data);
                            }
                            data = monConfig.getIs390().getSysplexName();
                            if(data != null && !data.equals(""))
                            {
                                aNode.setSysplexName(data);
                            }
                            data = monConfig.getIs390().getImageName();
                            if(data != null && !data.equals(""))
                            {
                                aNode.setSystemName(data);
                            }
                            nodeMgr.updateNode(aNode);
                        }


                    }
                    else
                    {
                        // No node exists yet, create one.
                        if (trcLogger.isLoggable(16L)) {
                            trcLogger.trace(16L,
                                           this,
                                           methName,
                                           "Creating new node for " + monConfig.getHostName());
                        }

                        // An unresolvable host name throws here and lands in the catch below,
                        // skipping node creation even though the monitor instance has already been
                        // stored.
                        InetAddress ia = InetAddress.getByName(monConfig.getHostName());

                        String csJobName = "";
                        String sysplexName = "";
                        String imageName = "";

                        // When z/OS is not supported, the three fields stay empty strings rather
                        // than null.
                        if(zosSupport)
                        {
                            csJobName = monConfig.getIs390().getCsJobName();
                            sysplexName = monConfig.getIs390().getSysplexName();
                            imageName = monConfig.getIs390().getImageName();
                        }

                        Node monitorNode = nodeMgr.createNode(monConfig.getHostName(),
                                          ia.getHostAddress(),
                                          new Long(0),
                                          UUID.getEmptyUUID(),
                                          "",
                                          csJobName,
                                          sysplexName,
                                          imageName,
                                          new Integer(0),
                                          new Integer(1),
                                          new Integer(0),
                                          new Integer(0));

                        // The instance was stored before its node existed: link it to the node now.
                        if(monitorNode != null)
                        {
                            // The instance is updated a second time so that its stored copy
                            // carries the new node ID.
                            monitorInst.setNodeID(monitorNode.getID());
                            monInstMgr.update(monitorInst);
                        }
                    }
                }
            }

        }
        catch(Exception e)
        {
            // Every failure is traced and swallowed. The returned instance can be non-null even
            // when the node handling after its creation failed.
            if (trcLogger.isLoggable(8L)) {
        
                trcLogger.trace(8L,
                               this,
                               methName,
                               "Failed while creating MonitorInstance or Node.");

                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);            
            }

        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName, monitorInst);
        }

        return monitorInst;
    }

    /**
      * updateCommunityString
      * Updates the community string in the snmp parms of the
      * node or interface named in the document.
      */
    private void updateCommunityString(String data)
    {
        String methName = "updateCommunityString";

        Vector snmpParmsVect = null;
        SnmpPollingParms snmpParms = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName, data);
        }

        try
        {

            UpdateCommunityString iUpdateCommunityString = null;
            UpdateCommunityStringFactory iUpdateCommunityStringFactory = new UpdateCommunityStringFactory();
            // Set our own package
            iUpdateCommunityStringFactory.setPackageName("com.syrerio.itmnp.connection");

            // Parse the update document
            iUpdateCommunityString = iUpdateCommunityStringFactory.loadDocumentFromString(data); 

            // A HostnameString element takes precedence: when it is present the interface element
            // is never consulted, even if the node lookup finds nothing.
            if(iUpdateCommunityString.getHostnameString() != null)
            {

                if (trcLogger.isLoggable(16L)) {

                    trcLogger.trace(16L,
                                   this,
                                   methName,
                                   "Dealing with a node: " + iUpdateCommunityString.getHostnameString());
                }

                getNodeManager();

                if(nodeMgr != null)
                {
                    Node aNode = null; 

                    HostnameString hns = iUpdateCommunityString.getHostnameString();                
                    String nodeUUIDStr = hns.getNodeID();

                    // Can be a value, UUID as a string, or empty

                    if(nodeUUIDStr != null && !nodeUUIDStr.trim().equals(""))
                    {
                        // A non-blank node ID takes precedence over the name. Surrounding blanks
                        // count only in the emptiness test; the ID itself is passed to UUID
                        // untrimmed.
                        UUID aUUID = new UUID(nodeUUIDStr);

                        aNode = nodeMgr.getNodeByID(aUUID);                
                    }
                    else
                    {
                        // Without an ID, the element's text is matched as a name wildcard and the
                        // first node wins. An empty result leaves aNode null, so no parms are
                        // fetched and nothing is updated.
                        Vector vect = nodeMgr.getNodesByNameWildcard(hns.getValue());

                        if(vect.size() > 0)
                        {
                            aNode = (Node) vect.elementAt(0);
                        }
                    }

                    if(aNode != null)
                    {
                        if (trcLogger.isLoggable(16L)) 
                        {
                            trcLogger.trace(16L,
                                           this,
                                           methName,
                                           "A node exists for " + hns.getValue());
                        }

                        getSnmpParmsManager();

                        if(parmsMgr != null)
                        {
                            // Only the node's SNMP parms vector is fetched here. The change itself
                            // is applied after both branches, so the node path and the interface
                            // path share the same update code.
                            snmpParmsVect = parmsMgr.getSnmpPollingParmsForNodeID(aNode.getID());
                        }
                    }
                }

            }
            else // Do we only have the interface?
            {
                if (trcLogger.isLoggable(16L)) {

                    trcLogger.trace(16L,
                                   this,
                                   methName,
                                   "Dealing with an interface: " + iUpdateCommunityString.getIntfAddressString());

                }

                if(iUpdateCommunityString.getIntfAddressString() != null)
                {

                    getInterfaceManager();

                    if(intfMgr != null)
                    {
                        Interface aIntf = null;
                        IntfAddressString ias = iUpdateCommunityString.getIntfAddressString();
                        String intfUUIDStr = ias.getInterfaceID();

                        // Can be a value, UUID as a string, or empty

                        if(intfUUIDStr != null && !intfUUIDStr.trim().equals(""))
                        {
                            // Same rule as for nodes: a non-blank interface ID is used in
                            // preference to the address text.
                            UUID aUUID = new UUID(intfUUIDStr);

                            aIntf = intfMgr.getInterfaceByID(aUUID);                
                        }
                        else // Still can be null or empty string.
                        {
                            // Without an ID, the IP address text is used instead. A null or empty
                            // value leaves aIntf null, so the update is skipped.
                            String ipAddr = ias.getValue();

                            if(ipAddr != null && !ipAddr.equals(""))
                            {
                                // When several interfaces share the address, the first one
                                // returned is taken.
                                Vector vect = intfMgr.getInterfacesByIPAddress(ipAddr);

                                if(vect.size() > 0)
                                {
                                    aIntf = (Interface) vect.elementAt(0);
                                }
                            }
                        }

                        if(aIntf != null)
                        {
                            if (trcLogger.isLoggable(16L)) {

                                trcLogger.trace(16L,
                                               this,
                                               methName,
                                               "An interface exists for " + ias.getValue());

                            }

                            getSnmpParmsManager();

                            if(parmsMgr != null)
                            {
                                snmpParmsVect = parmsMgr.getSnmpPollingParmsForInterfaceID(aIntf.getID());
                            }
                        }
                    }
                }
                else
                {
                    // Invalid XML
                    if(trcLogger.isLoggable(8L))
                    {
                        // A document that has neither element only produces this trace.
                        // snmpParmsVect stays null and nothing is changed.
                        trcLogger.trace(8L, this, methName,
                                        "Invalid XML, does not contain a node or interface: " + data);
                    }
                }
            }

            // Only the first SnmpPollingParms entry is changed. Any further entries for the same
            // node or interface keep their old community name.
            if(snmpParmsVect != null && snmpParmsVect.size() != 0)
            {
                snmpParms = (SnmpPollingParms) snmpParmsVect.firstElement(); 
            }

            if(snmpParms != null)
            {
                if (trcLogger.isLoggable(16L)) {

                    trcLogger.trace(16L,
                                   this,
                                   methName,
                                   "We found the SNMP Parms object, " + snmpParms +
                                   ", Changing community string to: " +
                                   iUpdateCommunityString.getCommunityString());

                }

                snmpParms.setCommunityName(iUpdateCommunityString.getCommunityString());

                // parmsMgr is non-null here, because snmpParmsVect is filled only after a non-null
                // parmsMgr check. The community string is copied exactly as the document gives it.
                parmsMgr.updateParms(snmpParms);
            }

        }
        catch(Exception e)
        {         
            // Errors, including parse failures of the document, are only traced, so both the
            // caller and the HTTP client see success.
            if (trcLogger.isLoggable(8L)) {

                trcLogger.trace(8L,
                               this,
                               methName,
                               "Failed updating .");

                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);            
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName);
        }
    }

    /**
      * getMonitorConfigString
      * Looks up the monitor instance for the requesting monitor, updates it
      * and returns its configuration XML string. Creates the monitor
      * instance if none exists.
      */
    private String getMonitorConfigString(RequestMonitorConfig monConfig) throws Exception
    {
        String methName = "getMonitorConfigString";

        String resultString = null;

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, methName, monConfig);
        }

        // Now we need to get the monitor instance object
        MonitorInstanceManagerHome monInstanceManagerHome = null;

        MonitorInstanceManager monInstMgr = null;

        try
        {

            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, methName, "Issuing lookup of MonitorInstanceManagerHome");
            }

            // Obtained through EJBHomeFactory, unlike the command home in sendMonitorConfig. A
            // null home skips all of the work below and returns null.
            monInstanceManagerHome = (MonitorInstanceManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/itmnp/was/ejb/MonitorInstanceManagerHome", MonitorInstanceManagerHome.class);

            if (monInstanceManagerHome != null)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, methName, "Got a MonitorInstanceManagerHome:" + monInstanceManagerHome);
                }

                monInstMgr = monInstanceManagerHome.create();

                if (monInstMgr == null)
                {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.trace(8L, this, methName, "Could NOT retrieve Monitor Instance Manager!");
                    }

                    // Returning here also skips the exit trace at the end of the method.
                    return null;
                }


                if (trcLogger.isLoggable(16L)) 
                {
                    trcLogger.trace(16L, this, methName, "Getting monitorInstance");
                }

                String monHostname = monConfig.getHostName();
                // Defaults to 0, which skips the host-and-port lookup below and never overwrites a
                // stored port. createMonitor uses 9081 for new instances instead.
                int commandPort = 0;
                try
                {
                    commandPort = Integer.parseInt(monConfig.getCommandPort());
                }
                catch(Exception e)
                {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, methName, e);
                        trcLogger.stackTrace(8L, this, methName);            
                    }

                    // Let it default.
                }

                MonitorInstance monitorInst = null;

                try
                {
                    // A failure in this lookup is rethrown and ends the request with an error. A
                    // null result instead falls back to a lookup by host name alone.
                    if(commandPort != 0)
                    {
                        monitorInst = monInstMgr.getMonitorInstanceByHostNameAndPort(monHostname, commandPort);
                    }
                }
                catch(Exception e)
                {
                    if (trcLogger.isLoggable(8L)) {
                        trcLogger.exception(8L, this, methName, e);
                        trcLogger.stackTrace(8L, this, methName);            
                    }

                    throw new Exception(e.getMessage());                
                }

                if (monitorInst == null)
                {
                    // try to get without command port
                    monitorInst = getMonitorInstance(monHostname, monInstMgr);
                }

                // Create it if it was not found.
                if( monitorInst != null)
                {
                    if (trcLogger.isLoggable(16L)) {

                        trcLogger.trace(16L,
                                       this,
                                       methName,
                                       "Retrieved monitorInstance=" + monitorInst.getName() + ", " + monitorInst.getHostName() + "," + monitorInst.getPort() + ", " + monitorInst.getTimeZone());
                    }

                    // The configuration goes to the monitor instance matched, which may be known
                    // by another name of the requesting host.
                    monConfig.setHostName(monitorInst.getHostName());

                    // Worked example: a monitor restarted on port 9090 is missed by the
                    // host-and-port lookup, is found by host name with its stored port of 9081,
                    // and has its port rewritten to 9090. A port of 0 never reaches setPort.
                    if(commandPort != 0 && monitorInst.getPort() != commandPort)
                    {
                        monitorInst.setPort(commandPort);
                    }

                    // Get timezone
                    String timeZone = monConfig.getTimeZone();
                    // The time zone is overwritten on every request with whatever value the
                    // request carries, without any check.
                    monitorInst.setTimeZone(timeZone);

                    // The returned copy is only traced. The configuration below is built from
                    // monitorInst, which already holds the same changes.
                    MonitorInstance monitorInst1 =  monInstMgr.update(monitorInst);

                    if (monitorInst1 != null) {

                        if (trcLogger.isLoggable(16L)) {

                            trcLogger.trace(16L,
                                           this,
                                           methName,
                                           "Updated MonitorInstance=" + monitorInst1.getName() + ", " + monitorInst1.getHostName() + "," + monitorInst1.getPort() + ", " + monitorInst1.getTimeZone());
                        }

                    }

                    if (trcLogger.isLoggable(16L)) {

                        trcLogger.trace(16L,
                                       this,
                                       methName,
                                       "Getting config string for MonitorInst=" + monitorInst.getName() + ", " + monitorInst.getHostName() + "," + monitorInst.getPort() + ", " + monitorInst.getTimeZone());
                    }


                    //Get config string
                    resultString = monInstMgr.getConfigurationXMLString(monitorInst);

                    if(resultString == null)
                    {
                        if (trcLogger.isLoggable(16L)) {
                            trcLogger.trace(16L, this, methName, "ConfigString is Null!!!");
                        }

                        // Replaced with an empty string so that monitorConfigUpdate sends nothing.
                        // FNPW941E is logged with the host name.
                        resultString = "";

                        // Log if something wrong
                        Object [] objs = { monConfig.getHostName() };
                        String msg = RetrieveNLSMessages.getNLSString("FNPW941E", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", objs);
                        msgLogger.textMessage(1L, className, methName, msg);
                    }
                    else
                    {
                        //Set deployed time.
                        try
                        {
                            // The deployed time is set only when a configuration was produced, and
                            // it is set before the configuration is actually sent. A failure here
                            // does not stop the string from being returned.
                            monInstMgr.setDeployedTime(monitorInst);
                        }
                        catch(Exception e)
                        {
                            if (trcLogger.isLoggable(16L)) {
                                trcLogger.trace(16L, this, methName, "Error setting MonitorInstance Deployed Time.");
                            }

                            if (trcLogger.isLoggable(8L)) {
                                trcLogger.exception(8L, this, methName, e);
                                trcLogger.stackTrace(8L, this, methName);            
                            }    
                        }
                    }   

                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, methName, "ConfigString =" + resultString);
                    }
                }
                else 
                {
                    // A newly created instance yields no configuration on this request.
                    // resultString stays null, so nothing is sent until the monitor asks again.
                    createMonitor(monConfig, monInstMgr);
                }

                if (monInstMgr != null) {
                    // Each call creates its own instance-manager bean and removes it here, unlike
                    // the node, interface and parms managers, which are cached.
                    monInstMgr.remove();
                    monInstMgr = null;
                }

                if (monInstanceManagerHome != null) {
                    monInstanceManagerHome = null;
                }
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(16L)) {

                trcLogger.trace(16L, this, methName, "Failed getting MonitorInstance information.");
            }

            if (trcLogger.isLoggable(8L)) {

                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);  
            }

            // Rethrown unchanged so that monitorConfigUpdate can wrap it for doGet.
            throw e; 
        }
            
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, methName, resultString);
        }

        return resultString;
    }

    /**
      * getMonitorInstance
      * Looks up the monitor instance by its fully-qualified host name.
      */
    private MonitorInstance getMonitorInstance(
        String monHostname, 
        MonitorInstanceManager monInstMgr)
    {
        String methName = "getMonitorInstance";

        MonitorInstance monitorInst = null;

        try
        {

            // A null or empty name returns null at once, so the caller treats the instance as
            // missing.
            if(monHostname == null || monHostname.equals(""))
            {
                if (trcLogger.isLoggable(16L)) {

                    trcLogger.trace(16L, this, methName, "Invalid hostname from the monitor, it was either null, or empty.");
                }


                return null;
            }
            else
            {
                // Any dot in the name counts as fully qualified, and the name is used as given,
                // without a DNS lookup.
                if(monHostname.indexOf('.') != -1)
                {
                    // We have a fully-qualified hostname

                    if (trcLogger.isLoggable(16L)) {

                        trcLogger.trace(16L, this, methName, "Using FQN="+monHostname);
                    }

                    monitorInst = monInstMgr.getMonitorInstanceByHostName(monHostname);

                }
                else // no fqn
                {
                    // Resolve the short name to its fully-qualified host name.
                    try
                    {
                        // A short name such as mon1 is first resolved to its address, and that
                        // address is then turned back into a name.
                        InetAddress ia = InetAddress.getByName(monHostname);

                        // getByName on the address text yields an InetAddress that carries no
                        // name, so getHostName performs a reverse lookup. If that lookup fails,
                        // getHostName returns the address text, and the instance lookup then runs
                        // with that text.
                        ia = InetAddress.getByName(ia.getHostAddress());

                        monHostname = ia.getHostName();

                        if (trcLogger.isLoggable(16L)) {

                            trcLogger.trace(16L, this, methName, "Did hostname lookup, using FQN="+monHostname);
                        }

                        monitorInst = monInstMgr.getMonitorInstanceByHostName(monHostname); 

                    }
                    catch(Exception e)
                    {
                        // An unresolvable short name is only traced, and the method returns null.
                        if (trcLogger.isLoggable(16L)) {

                            trcLogger.trace(16L, this, methName, "Could not find monitor instance by hostname:" + monHostname);
                        }

                        if (trcLogger.isLoggable(8L)) {
                            trcLogger.exception(8L, this, methName, e);
                            trcLogger.stackTrace(8L, this, methName);
                        }    
                    }
                }
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(16L)) {

                trcLogger.trace(16L, this, methName, "Could not find monitor instance by hostname:" + monHostname);
            }                

            if (trcLogger.isLoggable(8L)) {

                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);  
            }
            
        }

        return monitorInst;
    }
    
    /**
      * getNodeManager
      * return: NodeManager
      */
    private NodeManager getNodeManager()
    {
        String methName = "getNodeManager";
        NodeManagerHome nodeMgrHome = null;
        
        try
        {
            // Created once and cached. After a failure the field stays null, so the next call
            // tries again. Servlet instance fields are shared by concurrent requests, so all
            // requests use this one bean reference.
            if (nodeMgr == null) 
            {
                nodeMgrHome = (NodeManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome", NodeManagerHome.class);
                nodeMgr = nodeMgrHome.create();
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(8L)) {

                trcLogger.trace(8L, this, methName, "Failed getting node manager.");
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);  
            }
        }

        return nodeMgr;
    }

    /**
      * getInterfaceManager
      * return: InterfaceManager
      */
    private InterfaceManager getInterfaceManager()
    {
        String methName = "getInterfaceManager";
        InterfaceManagerHome intfMgrHome = null;
        
        try
        {
            // Same lazy pattern as getNodeManager. A failure is traced and leaves intfMgr null for
            // the caller to test.
            if (intfMgr == null) 
            {
                intfMgrHome = (InterfaceManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/InterfaceManagerHome", InterfaceManagerHome.class);
                intfMgr = intfMgrHome.create();
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(8L)) {

                trcLogger.trace(8L, this, methName, "Failed getting InterfaceManager.");
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);  
            }
        }

        return intfMgr;
    }
    
    /**
      * getSnmpParmsManager
      * return: ParmsManager
      */
    private ParmsManager getSnmpParmsManager()
    {
        String methName = "getSnmpParmsManager";
        ParmsManagerHome parmsMgrHome = null;
        
        try
        {
            // Same lazy pattern again. updateCommunityString relies on this field being non-null
            // when it later calls updateParms.
            if (parmsMgr == null) 
            {
                parmsMgrHome = (ParmsManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/itmnp/was/ejb/ParmsManagerHome", ParmsManagerHome.class);
                parmsMgr = parmsMgrHome.create();
            }
        }
        catch(Exception e)
        {
            if (trcLogger.isLoggable(8L)) {

                trcLogger.trace(8L, this, methName, "Failed getting ParmsManager.");
                trcLogger.exception(8L, this, methName, e);
                trcLogger.stackTrace(8L, this, methName);  
            }
        }

        return parmsMgr;
    }


}
