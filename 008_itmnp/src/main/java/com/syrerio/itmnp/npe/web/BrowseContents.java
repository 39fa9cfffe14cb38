/*
 * A servlet that renders one HTML page listing inventory held behind several manager beans. GET
 * and POST both go to process, which builds the whole page in a StringBuffer. It then calls six
 * section methods in a fixed order, each appending a heading's table to the same buffer. Each
 * section gets its home through EJBHomeFactory, using a home Class cached in a static field. It
 * then creates a bean, walks the returned Vector and appends one row per item. If a section
 * throws, it is logged to standard error and abandoned with whatever it had already appended, and
 * the later sections still run.
 */
package com.syrerio.itmnp.npe.web;

import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.InterfaceManager;
import com.syrerio.itmnp.npe.ejb.InterfaceManagerHome;
import com.syrerio.itmnp.npe.ejb.NetViewIDManager;
import com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome;
import com.syrerio.itmnp.npe.ejb.NetworkManager;
import com.syrerio.itmnp.npe.ejb.NetworkManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.NodeManagerHome;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManagerHome;
import com.syrerio.itmnp.npe.ejb.value.Interface;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.NetViewID;
import com.syrerio.itmnp.npe.ejb.value.Network;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.Service;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BrowseContents extends HttpServlet
{

    public void doGet(HttpServletRequest req, HttpServletResponse resp)
                                     throws ServletException, IOException
    {        
        process(req, resp);
    }       // end method doGet


    public void doPost(HttpServletRequest req, HttpServletResponse resp)
                                     throws ServletException, IOException
    {
        process(req, resp);
    }
    
    
    /**
     * Nothing reaches the client until every section has finished. The page is then written and
     * flushed in one call, without setting a content type.
     */
    public void process(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException 
    {
        Writer writer = new OutputStreamWriter(resp.getOutputStream(), "UTF8");
        StringBuffer buf = new StringBuffer(); 
        buf.append("<html>");
        buf.append("<body>");

        buf.append("\n   Build Info:   20050429 1500  \n");

        buf.append("\n<h2>NetView Hosts</h2>\n");
        getNVIDData(buf);

        buf.append("\n<h2>Nodes</h2>\n");
        getNodes(buf);
        
        buf.append("\n<h2>Networks</h2>\n");
        getNets(buf);
        
        buf.append("\n<h2>Interfaces</h2>\n");
        getInterfaces(buf);

        buf.append("\n<h2>SmartSets</h2>\n");
        getSmartSets(buf);
        
        buf.append("\n<h2>Nodes with Services</h2>\n");
        getServices(buf);

        
        buf.append("</body>");
        buf.append("</html>");
        
        String result = buf.toString(); 
        writer.write(result);
        writer.flush();
    } 
    
    
    public void init() throws ServletException {
        super.init();
    }
    
    
    /**
     * Writes one row per ID, holding the host name and the ID's own HTML form. Unlike the other
     * sections, it prints no total count.
     */
    public void getNVIDData(StringBuffer buf)
    {
        try {
            
            NetViewIDManagerHome nvidMgrHome = (NetViewIDManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetViewIDManagerHome", netViewIDManagerHomeClass == null ? (netViewIDManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome")) : netViewIDManagerHomeClass);

            NetViewIDManager nvidMgr = nvidMgrHome.create();
            NetViewID netViewID = null;
                Vector v = nvidMgr.getNetViewIDs();
                Iterator i = v.iterator();
                buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
                while (i.hasNext()) {
                    netViewID = (NetViewID)i.next();
                    buf.append("\n<tr>");
                    buf.append("<td>Netview host: " + netViewID.getHostName() + "<td> id: " + netViewID.getID().toHTMLString());
                }
             buf.append("\n</table>\n");
            
        } catch (Exception e) {
            System.err.println( "BrowseContents.java 106 caught: " + e);
        }
        
      } // end getNVIDData
    
    
    /**
     * ct counts the rows written. For example, three networks end the section with "3 networks".
     */
    public void getNets(StringBuffer buf)
    {
        try {
            
            NetworkManagerHome netMgrHome = (NetworkManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NetworkManagerHome", networkManagerHomeClass == null ? (networkManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NetworkManagerHome")) : networkManagerHomeClass);

            NetworkManager netMgr = netMgrHome.create();
            Network net = null;
            int ct = 0;
                Vector v = netMgr.getNetworks();
                Iterator i = v.iterator();
                buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
                
                while (i.hasNext()) {
                    net = (Network)i.next();
                    buf.append("\n<tr>");
                    // The cell markup for each row comes entirely from the value object's
                    // toHTMLString.
                    buf.append(net.toHTMLString());
                    ct++;
                }
            buf.append("\n</table>\n");
            buf.append("<p>  " + ct + " networks<p>\n");
            
        } catch (Exception e) {
            System.err.println( "BrowseContents.java 136 caught: " + e);
        }
        
      } // end getNets
    
    
    /**
     * Follows the same pattern as getNets, with rows built by Node.toHTMLString and a trailing
     * count such as "12 nodes".
     */
    public void getNodes(StringBuffer buf)
    {
        try {
            
             NodeManagerHome nodeMgrHome = (NodeManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome", nodeManagerHomeClass == null ? (nodeManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NodeManagerHome")) : nodeManagerHomeClass);

            NodeManager nodeMgr = nodeMgrHome.create();
            Node node = null;
            Vector v = nodeMgr.getNodes();
            Iterator i = v.iterator();
            int ct = 0;
                buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
                while (i.hasNext()) {
                    node = (Node)i.next();
                    buf.append("\n<tr>");
                    buf.append(node.toHTMLString());
                    ct++;
                }
            buf.append("\n</table>\n");
            buf.append("<p>  " + ct + " nodes<p>\n");
 
        } catch (Exception e) {
            System.err.println( "BrowseContents.java 166 caught: " + e);
        }
        
      } // end getNodes
    
    /**
     * Follows the same lookup, iterate and count pattern, here over the interface manager's
     * Vector.
     */
    public void getInterfaces(StringBuffer buf)
    {
        try {
            
             InterfaceManagerHome ifcMgrHome = (InterfaceManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/InterfaceManagerHome", interfaceManagerHomeClass == null ? (interfaceManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.InterfaceManagerHome")) : interfaceManagerHomeClass);

             InterfaceManager ifcMgr = ifcMgrHome.create();
            Interface ifc = null;
                Vector v = ifcMgr.getInterfaces();
                Iterator i = v.iterator();
            int ct = 0;
                buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
                while (i.hasNext()) {
                    ifc = (Interface)i.next();
                    buf.append("\n<tr>");
                    buf.append(ifc.toHTMLString());
                    ct++;
                }
            buf.append("\n</table>\n");
            buf.append("<p>  " + ct + " interfaces<p>\n");
            
        } catch (Exception e) {
            System.err.println( "BrowseContents.java 195 caught: " + e);
        }
        
        
      } // end getInterfaces
    
    /**
     * Follows the same pattern for the smart set manager's Vector, ending with a count line.
     */
    public void getSmartSets(StringBuffer buf)
    {
        try {
            
             SmartSetManagerHome ssMgrHome = (SmartSetManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/SmartSetManagerHome", smartSetManagerHomeClass == null ? (smartSetManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.SmartSetManagerHome")) : smartSetManagerHomeClass);

             SmartSetManager ssMgr = ssMgrHome.create();
            SmartSet ss = null;
                Vector v = ssMgr.getSmartSets();
                Iterator i = v.iterator();
            int ct = 0;
                buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
                while (i.hasNext()) {
                    ss = (SmartSet)i.next();
                     buf.append("\n<tr>");
                    buf.append(ss.toHTMLString());
                    ct++;
                }
        buf.append("\n</table>\n");
        buf.append("<p> " + ct + " smartsets<p>\n");
            
        } catch (Exception e) {
            System.err.println( "BrowseContents.java 216 caught: " + e);
        }
        
        
      } // end getSmartSets
    
    /**
     * Makes one extra remote call per node to fetch its services. A node gets a row only when that
     * list is non-empty. nct counts all nodes and ssct counts nodes with services, so 10 nodes
     * with 4 having services prints "10 nodes, 4 with services".
     */
    public void getServices(StringBuffer buf)
    {
       try {
            
             // Shares the nodeManagerHomeClass cache with getNodes, so whichever section runs
             // first loads the class.
             NodeManagerHome nodeMgrHome = (NodeManagerHome) EJBHomeFactory.getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome", nodeManagerHomeClass == null ? (nodeManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NodeManagerHome")) : nodeManagerHomeClass);

            NodeManager nodeMgr = nodeMgrHome.create();
            Node node = null;
            int nct = 0;
            int ssct = 0;
            Vector v = nodeMgr.getNodes();
            Iterator i = v.iterator();
            buf.append("\n<table border=\"1\"cellpadding=\"5\" cellspacing=\"2\">\n<tbody>\n");
            while (i.hasNext()) {
                    node = (Node)i.next();
                    nct++;
                    
                    // The node is cast to KeyedObject to get the ID that getServicesForNode
                    // expects.
                    Vector v2 = nodeMgr.getServicesForNode(((KeyedObject)node).getID());
                    // A null or empty service list skips the node without counting it in ssct.
                    if (v2 != null && v2.size() > 0) {
                        ssct++;
                        buf.append("\n<tr>\n<td> " + node.getHostName() + " <td> ");
                        Iterator i2 = v2.iterator();
                        while (i2.hasNext()) {
                            Service s = (Service)i2.next();

                            buf.append("<td> Service: ");
                            buf.append(s.getServiceName());
                            buf.append(" source=");
                            // The source label is "ITM" when isITM is true and "servmon"
                            // otherwise.
                            buf.append(s.isITM() ? "ITM" : "servmon");
                            
                            
                            }
                    } // endif > 0
                    
                }
            buf.append("\n</table>\n");
            buf.append("<p>  " + nct + " nodes, " + ssct + " with services<p>\n");

        } catch (Exception e) {
            System.err.println( "BrowseContents.java 256 caught: " + e);
        }
      } // end getServices
    
    
  
        
    
    /**
     * One cached home Class per manager. Each is filled on first use through classForName and then
     * kept for every later request.
     */
    static Class netViewIDManagerHomeClass;
    static Class networkManagerHomeClass;
    static Class nodeManagerHomeClass;
    static Class interfaceManagerHomeClass;
    static Class smartSetManagerHomeClass;
    
      

  

    /**
     * The NoClassDefFoundError thrown here is an Error, so the section methods' catch(Exception)
     * blocks do not catch it, and it propagates out of process.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
