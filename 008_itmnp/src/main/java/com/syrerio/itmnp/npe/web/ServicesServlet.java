/*
 * Answers a serialized string-array request with an XML list of services, either for one named
 * node or for every node of a subnet. doGet deserializes the array and hands it to
 * ProcessParameters, which picks a path from the first element and the array length. Both paths
 * resolve the ITSC id through resolveItscID, then fetch nodes and services from EJB managers and
 * append node elements to one shared StringBuffer through buildXML. The EJB home interface classes
 * are loaded once and cached in static fields that the lookup methods share.
 */
package com.syrerio.itmnp.npe.web;

import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.npe.ejb.NetViewIDManager;
import com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome;
import com.syrerio.itmnp.npe.ejb.NetworkManager;
import com.syrerio.itmnp.npe.ejb.NetworkManagerHome;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.NodeManagerHome;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.NetViewID;
import com.syrerio.itmnp.npe.ejb.value.Network;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.Service;
import com.syrerio.itmnp.was.util.UUID;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that reads a serialized request array and answers with an XML list
 * of the services found for a node or for the nodes of a subnet.
 */


public class ServicesServlet extends HttpServlet
{
	// if verification fails, sends this code
	public static int VERIFICATION_ERROR_CODE = 123;
		
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException
	{
		Object obj;
		
		// Get an input stream from the servlet request, and wrap it with an 
		// ObjectInputStream that only reads the String array of the request
		ObjectInputStream in = new ObjectInputStream(req.getInputStream()) {
			// Only String and String[] are accepted; any other class name raises
			// InvalidClassException before the class is loaded, which doGet catches and logs, so
			// the client gets no body.
			protected Class resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException
			{
				String name = desc.getName();
				if (!name.equals(String[].class.getName())
						&& !name.equals(String.class.getName())) {
					throw new InvalidClassException(name, "unexpected class in request");
				}
				return super.resolveClass(desc);
			}
		};
		// Get a writer from the servlet reply stream
		// use UTF8 as the encoding 
		Writer out = new OutputStreamWriter(resp.getOutputStream(), "UTF8");
		
		// Any exception, including a rejected class or a malformed stream, is only logged, and the
		// response is left empty with no error status.
		try {
			// Read the request parameters from the servlet input stream
			
			obj = in.readObject();
			String result = null;
				// resolveClass also admits a bare String, so a request holding one string
				// deserializes fine but is turned away here with VERIFICATION_ERROR_CODE.
				if (!obj.getClass().isArray()) {
					resp.sendError(VERIFICATION_ERROR_CODE);
					return;
				}
				// We've got the request data; write a response
				result = ProcessParameters(obj);
				System.err.println("ServicesServlet.java 88 result: "+result);
				out.write(result);
				// The writer buffers, so without flush the XML may never reach the response
				// stream.
				out.flush();
		} catch (Exception e) {
			System.err.println("ServicesServlet.java 87 caught: "+e);
		}
	}
	
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException
	{
		// POST and GET share one handler, so both read the same serialized body.
		doGet(req, resp);
	}
	
	public String ProcessParameters(Object obj)
	{
		String itscID = null;
		String node_hostname = null;
		String ipAddr = null;
		String mask = null;
		UUID nvID = null;

		// Whatever branch runs, the result is wrapped in a services element; an unmatched request
		// yields just the opening and closing tags.
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version='1.0' encoding='UTF-8' ?>");
		buf.append("<services>");
		String[] info;
		// resolveClass admits no array type other than String[], so anything doGet passes on casts
		// cleanly.
		info = (String[]) obj;
		System.err.println("ServicesServlet.java 134 info[0]"+info[0]);
		// info[0] is read before any length check, so an empty array throws here and doGet logs
		// it. For example {"TEC_ITS_NODE_STATUS", id, host} with length 3 takes this branch, while
		// the same tag with 4 elements falls to the else.
		if (info[0].equals("TEC_ITS_NODE_STATUS") && info.length==3) {
			// We've got a  node
			// invoking with the ITSC id and the hostname
			itscID = info[1];
			System.out.println("ServicesServlet.java 137 itsc id = '"+itscID+"'");
			// resolve ITSCid to NetViewID
			nvID = resolveItscID(itscID);
			System.out.println("ServicesServlet.java 139 nvid id = '"+nvID+"'");
			// get hostname
			node_hostname = info[2];
			System.out.println("ServicesServlet.java 141 hostname = '"+node_hostname+"'");
			processNode(buf,node_hostname, nvID);
		} else if (info[0].equals("TEC_ITS_SUBNET_CONNECTIVITY") && info.length==4) {		
			// We've got a subnet
			itscID = info[1];
			System.out.println("ServicesServlet.java 147 itsc id = '"+itscID+"'");
			// resolve ITSCid to NetViewID
			nvID = resolveItscID(itscID);
			System.out.println("ServicesServlet.java 149 nvid id = '"+nvID+"'");

			ipAddr = info[2];
			System.out.println("ServicesServlet.java 151 ipaddr = '"+ipAddr+"'");
			mask = info[3];
			System.out.println("ServicesServlet.java 151 mask = '"+mask+"'");

			processSubnet(buf,ipAddr,mask,nvID);
		}	else { 
			System.err.println("ServicesServlet.java 158 hit the else: length = "+info.length+", info[0] = "+info[0]);
		}
		buf.append("</services>");
		return(buf.toString());
	}

	private void processNode(StringBuffer buf, String hostName, UUID nvID)
	{

		try {
			// On the first call the home class is loaded and stored in the static field; later
			// calls reuse the cached Class.
			NodeManagerHome nodeMgrHome = (NodeManagerHome) EJBHomeFactory.
					getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome",nodeManagerHomeClass == null ? (nodeManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NodeManagerHome")) : nodeManagerHomeClass);
			NodeManager nodeMgr = nodeMgrHome.create();

			NetworkManagerHome netMgrHome = (NetworkManagerHome) EJBHomeFactory.
					getHome("ejb/com/syrerio/npe/ejb/NetworkManagerHome",networkManagerHomeClass == null ? (networkManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NetworkManagerHome")) : networkManagerHomeClass);
			netMgrHome.create();

			System.err.println("getting node = '"+hostName+"'");

			Node n = nodeMgr.getNodeByName(hostName);

			// The services are fetched by the node's key, not its name, so the node must be found
			// first; a failed lookup jumps to the catch and adds no node element.
			java.util.Vector v = nodeMgr.getServicesForNode(((KeyedObject)n).getID());

			// A node found with no services still gets an empty node element.
			buildXML(buf,hostName,v);
		} catch (Exception e) {
			System.err.println("ServicesServlet.java 185 caught: "+e);
		}
	}

    private void processSubnet(StringBuffer buf,
                               String ipAddr,
                               String subnetMask,
                               UUID nvID)
	{
		try {
			NodeManagerHome nodeMgrHome = (NodeManagerHome) EJBHomeFactory.
					getHome("ejb/com/syrerio/npe/ejb/NodeManagerHome",nodeManagerHomeClass == null ? (nodeManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NodeManagerHome")) : nodeManagerHomeClass);
			NodeManager nodeMgr = nodeMgrHome.create();

			NetworkManagerHome netMgrHome = (NetworkManagerHome) EJBHomeFactory.
					getHome("ejb/com/syrerio/npe/ejb/NetworkManagerHome",networkManagerHomeClass == null ? (networkManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NetworkManagerHome")) : networkManagerHomeClass);
			System.out.println("ServicesServlet.java 226");
			NetworkManager netMgr = netMgrHome.create();

			// The network is looked up by mask, resolved NetView id and address together; if
			// resolveItscID returned null, that null is passed on here.
			Network net = netMgr.findNetwork(subnetMask,nvID,ipAddr);
			System.out.println("ServicesServlet.java 232 calling get nodes for subnet id = "+((KeyedObject)net).getID());
			java.util.Vector v = netMgr.getNodesInNetwork(((KeyedObject)net).getID());
			java.util.Iterator i = v.iterator();
			while (i.hasNext()) {
				Node n = (Node) i.next();
				String hostName = n.getHostName();
				System.out.println("ServicesServlet.java 242 calling get Services for node = "+((KeyedObject)n).getID()+", hostname = "+hostName);

				java.util.Vector v2 = nodeMgr.getServicesForNode(((KeyedObject)n).getID());
				// Unlike processNode, nodes without services are left out of the XML entirely.
				if (v2 != null && v2.size() > 0) {
					System.out.println("ServicesServlet.java 246 "+hostName);
					buildXML(buf,hostName,v2);
				}
			}
		} catch (Exception e) {
			System.err.println("ServicesServlet.java 225 caught: "+e);
		}
	}

    public UUID resolveItscID(String itscID)
	{
		// Stays null if the EJB lookup or the name search fails, and callers receive that null.
		UUID nvID = null;
		System.out.println("ServicesServlet.java 268 resolve: "+itscID);
		try {
			NetViewIDManagerHome nvidMgrHome = (NetViewIDManagerHome) EJBHomeFactory.
					getHome("ejb/com/syrerio/npe/ejb/NetViewIDManagerHome",netViewIDManagerHomeClass == null ? (netViewIDManagerHomeClass = classForName("com.syrerio.itmnp.npe.ejb.NetViewIDManagerHome")) : netViewIDManagerHomeClass);
			NetViewIDManager nvidMgr = nvidMgrHome.create();

			NetViewID netViewID = nvidMgr.findNetViewIDByName(itscID);
			nvID = ((KeyedObject)netViewID).getID();
		} catch (Exception e) {
			System.err.println("ServicesServlet.java 226 caught: "+e);
		}
		System.out.println("ServicesServlet.java 284 resolve returns: "+nvID);
		return(nvID);
	}

	/**
	 * Appends a node element whose children are service elements. For a host "a" with one ITM
	 * service "x", it yields <node name='a'><service name='x' source='99'/></node>.
	 */
	private void buildXML(StringBuffer buf, String hostName,Vector services)
	{
		buf.append("<node name='");
		buf.append(escapeXml(hostName));
		buf.append("'>");
		
		System.err.println("ServicesServlet.java 285 parms = "+hostName+" "+services.size());

		// A failing cast or getter stops adding services but still lets the closing node tag be
		// appended.
		try {
			java.util.Iterator i = services.iterator();
			while (i.hasNext()) {
				Service s = (Service) i.next();
				buf.append("<service name='");
				buf.append(escapeXml(s.getServiceName()));
				buf.append("' source='");
				// isITM alone picks between the two fixed source values.
				buf.append(s.isITM() ? "99" : "98");
				buf.append("'/>");
			}
		} catch (Exception e) {
			System.err.println("ServicesServlet.java 254 caught: "+e);
		}	
		buf.append("</node>");
	}

	// Escapes text for use inside a single-quoted XML attribute; null stays null
	private static String escapeXml(String s)
	{
		// Returning null makes StringBuffer.append write the text "null" into the XML.
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
				// For example "a&b'" becomes "a&amp;b&apos;", so the value cannot end the
				// single-quoted attribute early.
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '\'': sb.append("&apos;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

    // Cached home interface classes passed to EJBHomeFactory
    static Class nodeManagerHomeClass;
    static Class networkManagerHomeClass;
    static Class netViewIDManagerHomeClass;
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it is
     * not caught by the catch (Exception) blocks here and propagates out of the request.
     */
    static Class classForName(String className)
    {
        try
        {
           return Class.forName(className);
        }
        catch(ClassNotFoundException x)
        {
           throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
