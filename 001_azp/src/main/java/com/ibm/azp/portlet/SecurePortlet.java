/*
 * Provides a base portlet in which the view, edit, help, configure and title entry points each
 * trace and then hand off to a protected doAuthorized handler that subclasses override. At init it
 * parses the web application's web.xml and finds the servlet entry whose servlet-class equals the
 * runtime class name. It then collects that servlet's security-role-ref role names into a list
 * that getFirstAuthorizedRole reads. The unauthorized handlers render a localized message box
 * through a per-session rendering facade, or show a fixed help page.
 */
package com.ibm.azp.portlet;

import com.ibm.azp.util.Log;
import com.ibm.azp.util.SecApi;
import com.ibm.isc.api.help.ISCHelp;
import com.ibm.ps.wcl.components.message.MessageInfo;
import com.ibm.ps.wcl.components.message.WMessageBox;
import com.ibm.ps.wcl.core.renderer.RendererException;
import com.ibm.ps.wcl.portlet.WclPortletFacade;
import com.ibm.ps.wcl.portlet.WclPortletUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletContext;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletTitleListener;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlets.AbstractPortlet;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Base portlet that routes each portlet mode to an overridable authorized handler
 * and reads the portlet's security roles from web.xml.
 */

public class SecurePortlet extends AbstractPortlet implements PortletTitleListener {
    
	final static String Copyright = "Licensed Materials - Property of Example Corp, 5724-c04, (C) Copyright Example Corp. 2003. All rights reserved.";	

	/**
	 * Holds role names in web.xml document order. init creates it empty before discovery, so it is
	 * non-null afterwards. If discovery throws partway, it may hold only the roles added before
	 * the failure.
	 */
	private Vector rolesForPortlet;
    
    public static final String azpComponent      = "core.secureportlet";
    /**
     * Built during class loading. classForName turns a missing class into an Error because a
     * static initializer cannot throw a checked exception.
     */
    protected static Log log = new Log( azpComponent, classForName("com.ibm.azp.portlet.SecurePortlet").getClassLoader() );
        
	public void init(PortletConfig config) throws UnavailableException {
		String methodName = "init";
		log.traceEntry( "DEBUG_MIN", this, methodName );

		super.init(config);
		
		// Created before discoverRoles so that a discovery failure leaves an empty list rather
		// than null.
		rolesForPortlet = new Vector();

		// Any failure, such as a missing web.xml or a parser warning, is traced, logged as
		// AZPCSP001E and swallowed, so the portlet still initializes with whatever roles were
		// collected.
		try {
			discoverRoles(config);
			
		} catch (Exception e)
		{
			log.traceException( "DEBUG_MIN", this, methodName, e,
				              "caught exception in discoverRoles" );
			log.message("ERROR", this, methodName,"AZPCSP001E");
		}
		log.traceExit( "DEBUG_MIN", this, methodName );	
	}
	
	public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
        String methodName = "doView";
        log.traceEntry( "DEBUG_MIN", this, methodName );
		// The authorized handler receives null for out; doUnauthorizedTitle is the one caller that
		// passes an empty string instead.
		doAuthorizedView(request, response, null);
		log.traceExit( "DEBUG_MIN", this, methodName );
	}
	
	public void doEdit(PortletRequest request, PortletResponse response) throws PortletException, IOException 
	{
        String methodName = "doEdit";
        log.traceEntry( "DEBUG_MIN", this, methodName );
		doAuthorizedEdit(request, response, null);
		log.traceExit( "DEBUG_MIN", this, methodName );
	}
	
	public void doHelp(PortletRequest request, PortletResponse response) throws PortletException, IOException {
		String methodName = "doHelp";
		log.traceEntry( "DEBUG_MIN", this, methodName );
		doAuthorizedHelp(request, response, null);
		log.traceExit( "DEBUG_MIN", this, methodName );
	}

	public void doConfigure(PortletRequest request, PortletResponse response) throws PortletException, IOException 
	{
		String methodName = "doConfigure";
		log.traceEntry( "DEBUG_MIN", this, methodName );
		doAuthorizedConfigure(request, response, null);
		log.traceExit( "DEBUG_MIN", this, methodName );
	}

	public void doTitle(PortletRequest request, PortletResponse response) throws PortletException, IOException 
	{
	        String methodName = "doTitle";
		log.traceEntry( "DEBUG_MIN", this, methodName );
		doAuthorizedTitle(request, response, null);
		log.traceExit( "DEBUG_MIN", this, methodName );
	}
	
	/**
	 * Returns true for every request; subclasses override this to decide access.
	 */
	protected boolean isUserAuthorized(PortletRequest request){
		String methodName = "isUserAuthorized";
		log.traceEntry( "DEBUG_MIN", this, methodName );
		
		boolean authorized = true;
		
		log.traceExit( "DEBUG_MIN", this, methodName );
		return authorized;
	}
	
	/**
	 * Answers through SecApi.isUserInGroup for the given role and traces both the role and the
	 * result.
	 */
	protected boolean isUserEntitled(PortletRequest request, String role) {
		String methodName = "isUserEntitled";
		log.traceEntry( "DEBUG_MIN", this, methodName , role);
		boolean entitled = SecApi.isUserInGroup(request, role);
		log.traceExit( "DEBUG_MIN", this, methodName , new Boolean(entitled));
		return entitled;
	}
	
	/**
	 * Empty here; a subclass renders its view content by overriding this method.
	 */
	protected void doAuthorizedView(PortletRequest request, PortletResponse response, String out) throws PortletException, IOException {
		
   	}
	
	/**
	 * Looks up the facade in the portlet session under PORTLETFACADE and creates it from the PS
	 * resource path only when absent, so each session reuses one instance.
	 */
	private WclPortletFacade getWclPortletFacade(PortletRequest request) {
        String methodName = "getWclPortletFacade";
		log.traceEntry( "DEBUG_MIN", this, methodName );
		PortletSession ps = request.getPortletSession();
		WclPortletFacade pf = (WclPortletFacade) ps.getAttribute(PORTLETFACADE);
        if (pf == null){
			String psPath = WclPortletUtils.getPSResourcePath(request);
			pf = new WclPortletFacade(psPath);
			ps.setAttribute(PORTLETFACADE, pf);
        }
		log.traceExit( "DEBUG_MIN", this, methodName );			
    	return pf;
	}
	
	protected void doUnauthorizedView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
		String methodName = "doUnauthorizedView";
        log.traceEntry( "DEBUG_MID", this, methodName );
        
		log.traceEntry( "DEBUG_MID", this, methodName );	
		
		
		// View mode uses AZPCSP002E; edit and configure use the same helper with AZPCSP003E and
		// AZPCSP004E.
		showUnauthorizedAccessMessage(request, response, "AZPCSP002E");
		
		log.traceExit( "DEBUG_MID", this, methodName );	
   	}
   	
   	/**
   	 * Renders a one-message box whose text comes from the Messages bundle in the request's locale.
   	 * Rendering and I/O failures are only traced, so callers never see them and the response may
   	 * lack the message.
   	 */
   	protected void showUnauthorizedAccessMessage(PortletRequest request, PortletResponse response, String msgKey) {
		String methodName = "showUnauthorizedAccessMessage";
		log.traceEntry( "DEBUG_MID", this, methodName );
        
        WclPortletFacade pf = getWclPortletFacade(request);
        
        WMessageBox messageBox = new WMessageBox();
        messageBox.addMessage(new MessageInfo(request.getLocale(), msgKey, "com.ibm.azp.portlet.nls.Messages", 0, null, false));
        
        PortletContext pc = super.getPortletConfig().getContext();
        	try {
	        	pf.serialize(messageBox,request,response,pc);
        	} catch (RendererException e) {
        		log.traceException( "DEBUG_MIN", this, methodName, e );	   
    		} catch (IOException e) {
        		log.traceException( "DEBUG_MIN", this, methodName, e );
    		}
        log.traceExit( "DEBUG_MID", this, methodName );
       	}
	
	protected void doAuthorizedEdit(PortletRequest request, PortletResponse response, String out) throws PortletException, IOException 
	{
    }
	
	protected void doUnauthorizedEdit(PortletRequest request, PortletResponse response) throws PortletException, IOException {
		String methodName = "doUnauthorizedView";
        log.traceEntry( "DEBUG_MID", this, methodName );	

		showUnauthorizedAccessMessage(request, response, "AZPCSP003E");
		
		log.traceExit( "DEBUG_MID", this, methodName );	
   	}
   	
    /**
     * Passes getHelpFileName to ISCHelp, so a subclass changes its help page by overriding that
     * method alone.
     */
    protected void doAuthorizedHelp(PortletRequest request, PortletResponse response, String out) throws PortletException, IOException 
    {
    	ISCHelp.ConsolePortlethelp(request , response, getHelpFileName());
    }
    	protected String getHelpFileName()
    	{
    		return "com.ibm.zpm.help.doc/index.htm";
    	}
    
 
    protected void doUnauthorizedHelp(PortletRequest request, PortletResponse response) throws PortletException, IOException {

    	// Uses a fixed page whatever getHelpFileName returns.
    	ISCHelp.ConsolePortlethelp(request , response, "com.ibm.zpm.help.doc/unauthorized.htm");
			
   	}
   	
	protected void doAuthorizedConfigure(PortletRequest request, PortletResponse response, String out) throws PortletException, IOException 
	{
    }
	
	protected void doUnauthorizedConfigure(PortletRequest request, PortletResponse response) throws PortletException, IOException {
		String methodName = "doUnauthorizedView";
        log.traceEntry( "DEBUG_MID", this, methodName );	

		showUnauthorizedAccessMessage(request, response, "AZPCSP004E");
		
		log.traceExit( "DEBUG_MID", this, methodName );	
   	}
	
	//  Placeholder for Authorized Title
	protected void doAuthorizedTitle(PortletRequest request, PortletResponse response, String out) throws PortletException, IOException 
	{
    }
    
   	
   	//  send back default title when not authorized
	protected void doUnauthorizedTitle(PortletRequest request, PortletResponse response) throws PortletException, IOException {
		String methodName = "doUnauthorizedTitle";
        log.traceEntry( "DEBUG_MIN", this, methodName );	
        
        // Reuses the authorized title handler with an empty out string rather than null, so
        // unauthorized users get whatever title that handler produces for this case.
        doAuthorizedTitle(request, response, "");
		log.traceExit( "DEBUG_MIN", this, methodName );	
   	}
   	
   	
   	//  Holder for Unauthorized response.
   	private void doUnauthorizedContent(PortletResponse response) throws IOException {
   	}

	
	/**
	 * Because getClass gives the runtime subclass, each subclass matches its own servlet entry in
	 * web.xml rather than this base class's entry.
	 */
	private void discoverRoles(PortletConfig config) 
					throws org.xml.sax.SAXException,java.io.IOException {
		String methodName = "discoverRoles";
        log.traceEntry( "DEBUG_MIN", this, methodName );	
		PortletContext context = config.getContext();
		ServletContext servletContext = (ServletContext)context;
		// getRealPath can return null when the web application is not unpacked; opening the stream
		// then throws, and init logs the failure.
		String webAppPath = servletContext.getRealPath("/WEB-INF/web.xml");

		//the servlet-class entry in web.xml is this class's name
 		String servletName = this.getClass().getName();

		//open web.xml file pointed to by webAppPath
		org.apache.xerces.parsers.DOMParser parser = 
				   new org.apache.xerces.parsers.DOMParser();
		// External DTDs and external general and parameter entities are turned off, so the parse
		// reads only web.xml and fetches nothing a DOCTYPE points to.
		parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); 
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		// Warnings are rethrown as well as errors, so any parser diagnostic aborts discovery
		// before any role is collected.
		parser.setErrorHandler(new org.xml.sax.ErrorHandler() {

			public void fatalError(SAXParseException e)
				throws SAXException { throw e; }
			public void error(SAXParseException e)
  				throws SAXException { throw e; }
			public void warning(SAXParseException e)
				throws SAXException { throw e; }
		});
		FileInputStream fis = new FileInputStream(webAppPath);
		
		parser.parse(new org.xml.sax.InputSource(fis));
		org.w3c.dom.Node servletClassNode = null;
		// The cast exposes getDocument, which returns the tree built by the parse above.
		org.w3c.dom.Document document = ((org.apache.xerces.parsers.AbstractDOMParser) parser).getDocument();

		//get all servlet-class nodes
		org.w3c.dom.NodeList servletClassNodes = 
					document.getElementsByTagName("servlet-class");
		//pin down the servlet-class node naming this portlet class
		inner_loop:
		for (int i=0; i<servletClassNodes.getLength(); i++)
		{
			org.w3c.dom.Node node = servletClassNodes.item(i);
			org.w3c.dom.Node firstChild = node.getFirstChild();
			// Compares the element's first child text exactly, so whitespace around the class name
			// prevents a match. An empty servlet-class element has no child and throws, which init
			// catches.
			String value = firstChild.getNodeValue();
			if (value.equals(servletName))
			{
				servletClassNode = node;
				// Stops at the first match in document order, so if several servlets name this
				// class, only the first one's roles are read.
				break inner_loop;
			}
		}				

		if (servletClassNode != null)
		{
			//roles immediate children from parent
			org.w3c.dom.Node servletNode = servletClassNode.getParentNode();
			
			//roles are in security-role-ref
			org.w3c.dom.NodeList servletChildren = servletNode.getChildNodes();
			// Scans only the direct children of the matched servlet element, so security-role-ref
			// elements elsewhere are ignored.
			for (int jj=0; jj<servletChildren.getLength();jj++)
			{
				org.w3c.dom.Node potentialRolesNode = servletChildren.item(jj);
				if (potentialRolesNode.getNodeName().equals("security-role-ref"))
				{
					//roles are in children of security-role-ref
					org.w3c.dom.NodeList rolesList = potentialRolesNode.getChildNodes();
	
					// Every role-name child is added. A security-role-ref with two role-name
					// elements contributes both, and duplicates across refs are kept.
					for (int kk=0;kk<rolesList.getLength();kk++)
					{
						org.w3c.dom.Node potentialRoleNode = rolesList.item(kk);
						if (potentialRoleNode.getNodeName().equals("role-name"))
						{
							rolesForPortlet.addElement(potentialRoleNode.getFirstChild().getNodeValue());
							log.traceText("DEBUG_MAX", this, methodName, "discovered role "+potentialRoleNode.getFirstChild().getNodeValue()+" in web.xml");
						}
					}
				}
			}
			
		}
		else
		{
			// With no match the list stays empty, so getFirstAuthorizedRole returns null.
			log.traceText("DEBUG_MIN", this, methodName, "could not find servlet "+ servletName +" in web.xml");
		}
		
		log.traceExit( "DEBUG_MIN", this, methodName );	
	}
	
	/**
	 * Returns the first role found in web.xml, or null when discovery found none or failed before
	 * adding any.
	 */
	private String getFirstAuthorizedRole(PortletRequest request) {
		String methodName = "getFirstAuthorizedRole";
        log.traceEntry( "DEBUG_MIN", this, methodName );	

		String firstAuthorizedRole = null;
		
		if (rolesForPortlet.size()>0)
			firstAuthorizedRole = (String) rolesForPortlet.elementAt(0);
		log.traceExit( "DEBUG_MIN", this, methodName );	
		return firstAuthorizedRole;
	}
	
    /**
     * Session attribute key under which getWclPortletFacade caches the facade.
     */
    public final static String PORTLETFACADE = "PORTLETFACADE";

    /**
     * Wraps Class.forName so the static log initializer can call it; a missing class surfaces as
     * NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String className) {
       try {
          return Class.forName(className);
       } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }
}
