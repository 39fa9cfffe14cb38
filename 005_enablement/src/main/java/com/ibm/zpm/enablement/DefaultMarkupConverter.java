package com.ibm.zpm.enablement;

import com.ibm.azp.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.jetspeed.portlet.DefaultPortletAction;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletURI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;

/**
 * DefaultMarkupConverter
 * 
 * Converts HTML text to compliant XHTML using a "tidy" operation followed by appropriate markup translations.
 */
public class DefaultMarkupConverter
{	
	/* Simple Logging for the Class */
	public static final String zpmComponent = "enable";
	
	/* Serialized Post Parameter Attribute */
	public static final String POST_SUFFIX = ".POST";
	/**
	 * Session key under which convertActionToURL stores the encoded parameters of a form whose
	 * action name ends with POST_SUFFIX; the caller reads them back from here instead of from the
	 * URL.
	 */
	public static final String POST_PARAMETERS_ATTR = "postParameters";
	
    private static Log log = new Log(zpmComponent, DefaultMarkupConverter.class.getClassLoader());

	/**
	 * convertToXHTMLDocument
	 * 
	 * Accept a markup string and "tidy" it to produce a W3C compliant XML Document (w3c.dom.Document subclass). 
	 * This method uses a JTidy open source engine for the "tidying"
	 * 
	 * @param markup
	 * @return
	 */
	public static Document convertToXHTMLDocument(String markup)
	{	
		String method = "convertToXHTMLDocument";
		
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { "markup string suppressed from tracing" } );
		Document doc = null;
		//JTidy
    	Tidy tidyXHTMLEngine = new Tidy();         
		// XHTML mode with the doctype omitted gives a DOM whose element and attribute names the
		// convert methods below can look up as lowercase names such as "a", "form" and "href".
		tidyXHTMLEngine.setXHTML(true);
		tidyXHTMLEngine.setDocType("omit");
		// The markup is encoded with the platform default charset, so non-ASCII text can change if
		// the page used another encoding. The output stream only absorbs the pretty-printed copy;
		// the DOM is what is returned.
		doc = tidyXHTMLEngine.parseDOM(new ByteArrayInputStream(markup.getBytes()), new ByteArrayOutputStream());
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method, doc);
		return doc;
	}
	
	/**
	 * convertStylesheetURLs
	 * 
	 * Convert stylesheet links using URLs relative to original site, to fully qualified URLs
	 * 
	 * @param doc
	 * @param urlPrefix
	 */
	public static void convertStylesheetURLs(Document doc, String urlPrefix)
	{
		String method = "convertStylesheetURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, urlPrefix } );
		NodeList linksNodes = doc.getElementsByTagName("link");
		for (int nodeIndex = 0; nodeIndex < linksNodes.getLength(); nodeIndex++)
		{
			Node linkNode = linksNodes.item(nodeIndex);
			Node hrefNode = linkNode.getAttributes().getNamedItem("href");
			if (hrefNode != null)
			{
				String hrefText = hrefNode.getNodeValue();
				if (hrefText != null && !isAbsoluteURL(hrefText))
				{
					hrefNode.setNodeValue(urlPrefix + hrefText);
				}
			}				
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}

	/**
	 * convertImageURLs
	 * 
	 * Convert image src links using URLs relative to original site, to fully qualified URLs
	 * 
	 * @param doc
	 * @param urlPrefix
	 */
	public static void convertImageURLs(Document doc, String urlPrefix)
	{
		String method = "convertImageURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, urlPrefix } );
		NodeList imgNodes = doc.getElementsByTagName("img");
		for (int nodeIndex = 0; nodeIndex < imgNodes.getLength(); nodeIndex++)
		{
			Node imgNode = imgNodes.item(nodeIndex);
			Node srcNode = imgNode.getAttributes().getNamedItem("src");
			if (srcNode != null)
			{
				String srcText = srcNode.getNodeValue();
				if (srcText != null && !isAbsoluteURL(srcText))
				{
					// Same plain joining as for stylesheets: every src that is not already
					// absolute gets urlPrefix in front of it.
					srcNode.setNodeValue(urlPrefix + srcText);
				}
			}				
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}
	
	private static boolean isAbsoluteURL(String url)
	{
		return url.startsWith("//") || url.matches("(?s)[a-zA-Z][a-zA-Z0-9+.-]*:.*");
	}
	
	/**
	 * convertFormURLs
	 * 
	 * Convert form action links to portletURIs which are tied to portlet actions
	 * and add the appropriate form actions to the  session so the viewport portlet can process
	 * inbound requested based on those action.
	 * 
	 * @param doc
	 */
	public static void convertFormURLs(Document doc, PortletRequest request, PortletResponse response)
	{
		String method = "convertFormURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, request, response } );
		int formCounter = 0;
		NodeList formNodes = doc.getElementsByTagName("form");
		for (int nodeIndex = 0; nodeIndex < formNodes.getLength(); nodeIndex++)
		{

			Node formNode = formNodes.item(nodeIndex);
			Node actionNode = formNode.getAttributes().getNamedItem("action");
			Node methodNode = formNode.getAttributes().getNamedItem("method");
			Node idNode = formNode.getAttributes().getNamedItem("id");
			
			if (actionNode != null)
			{
				String actionText = actionNode.getNodeValue();
				String methodText = null;
				boolean isPost = false;
				
				if (methodNode != null)
				{
					methodText = methodNode.getNodeValue();
				}
									
				if (methodText != null)
				{
					isPost = methodText.equalsIgnoreCase("post");
				}
				
				if (actionText != null)
				{
					// The counter only advances for forms with an action, so generated names are
					// "form0", "form1" and so on in document order. Names stay stable only while
					// the page keeps the same forms in the same order.
					String actionName = "form" + (formCounter++);
					
					/* Use the ID attribute if available so we can read it back when we process an action */
					if (idNode != null)
					{
						String idText = idNode.getNodeValue();
						if (idText != null)
						{
							// An id replaces the generated name, so two forms with the same id
							// share one session key and the later form's action overwrites the
							// earlier one.
							actionName = idText;
						}
					}
					
					/* Add a differentiating suffix if this is a POST operation */ 
					if (isPost)
					{
						// convertActionToURL checks this suffix to decide whether the submitted
						// parameters go to the session rather than onto the URL.
						actionName += POST_SUFFIX;
					}
		
					/* Get a session so we can store data related to the form. */
					PortletSession portletSession = request.getPortletSession();
					// The session maps action name to the original action URL; convertActionToURL
					// reads the entry and removes it once it is used.
					portletSession.setAttribute(actionName, actionText);
					
					/* Get a portletURL for the action, and set as the action URL for the form in the 
					 * generated xhtml.			
			 		 */
					PortletURI portletURI = response.createReturnURI();
					portletURI.addAction(actionName);
					actionNode.setNodeValue(portletURI.toString());
				}
			}	
			Node targetNode = formNode.getAttributes().getNamedItem("target");
			if (targetNode != null)
			{
				// A form's target is forced to the portlet's own window, whether or not its action
				// was rewritten.
				targetNode.setNodeValue("_self");
			}
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}
	
	public static void convertLinkURLs(Document doc, PortletRequest request, PortletResponse response, Vector ignoreURLsThatContain, String contextPath)
	{
		convertLinkURLs(doc, request, response, ignoreURLsThatContain, contextPath, false);
	}		
	
	/**
	 * convertLinkURLs add contextPath
	 * 
 	 *  This is the same as the version for convertLinkURLs without the contextPath, with the addition of allowing a contextPath to be specified.
 	 *  This contextPath is then prepended to filtered URLs starting with "/" that are not changed to portlet URIs.
	 */
	public static void convertLinkURLs(Document doc, PortletRequest request, PortletResponse response, Vector ignoreURLsThatContain, String contextPath, boolean removeOnclickAttrs)
	{
		String method = "convertLinkURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, request, response, ignoreURLsThatContain, contextPath } );
		int linkCounter = 0;
		NodeList hrefNodes = doc.getElementsByTagName("a");
		for (int nodeIndex = 0; nodeIndex < hrefNodes.getLength(); nodeIndex++)
		{
			boolean substitute = true;
			Node hrefNode = hrefNodes.item(nodeIndex);
			Node urlNode = hrefNode.getAttributes().getNamedItem("href");
			Node idNode = hrefNode.getAttributes().getNamedItem("id");
			
			if (urlNode != null)
			{
				
				String urlText = urlNode.getNodeValue();
				if (urlText != null)
				{	
					/* Filter any URLs that contain strings determined by user */
					for (int i = 0; i < ignoreURLsThatContain.size(); i++)
					{
						String filterText = ((ignoreURLsThatContain.elementAt(i)).toString());
						int indexOf = urlText.indexOf(filterText);
						// A plain substring match is used, so a filter such as "/" matches almost
						// every URL. An empty list never filters anything.
						if (indexOf >= 0)
						{
							substitute = false;
							break;
						}
							
					}
					/* Substitute if not filtered */
					if (substitute)
					{
						String actionName = "link" + (linkCounter++);
						/* Use the ID attribute if available so we can read it back when we process an action */
						if (idNode != null)
						{
							String idText = idNode.getNodeValue();
							if (idText != null)
							{
								actionName = idText;
								// Only links with an id can have their onclick removed; links
								// without an id keep their handlers.
								System.out.println("covertLinkURLs id Text=" + idText);
								if(removeOnclickAttrs)
								{
									//see if the link has any onclicks defined;
									Node onClickNode = hrefNode.getAttributes().getNamedItem("onclick");
									if (onClickNode != null)
									{
										Element e = (Element) hrefNode;
										e.removeAttribute("onclick");
									}
								}
								
							}
						}
		
						/* Get a session so we can store data related to the link */
						PortletSession portletSession = request.getPortletSession();
						portletSession.setAttribute(actionName, urlText);
						
						/* Get a portletURL for the action, and set as the action URL for the link in the 
						 * generated xhtml.			
						 */
						PortletURI portletURI = response.createReturnURI();
						portletURI.addAction(actionName);
						urlNode.setNodeValue(portletURI.toString());
					}
					else
					{
						log.traceText("DEBUG_MAX", "DefaultMarkupConverter", method, "Filtered URL: {0}", urlText);
						/* In this case we need to at least add the contextPath if the URL starts with / */
						if (urlText.startsWith("/"))
						{
							// Filtered links are left pointing at their source, and only
							// root-relative ones get the prefix: contextPath "/ctx" with "/a.html"
							// gives "/ctx/a.html".
							urlNode.setNodeValue(contextPath + urlText);								
						}
					}
				}
			}	
			
			/* Don't mangle the target on links that were filtered */
			if (substitute)
			{
				Node targetNode = hrefNode.getAttributes().getNamedItem("target");
				if (targetNode != null)
				{
					// substitute starts true, so an anchor with no href also has its target forced
					// to "_self"; only filtered links keep their target.
					targetNode.setNodeValue("_self");
				}				
			}
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}
	
	/**
	 * convertLinkURLs
	 * 
	 * Set capture properties for click actions for hypertext links so we can create new content
	 * on action processing.
	 * 
	 * The contract for this method is that it takes in a xhtml document and modifies it, so parent modules
	 * later in the chain can do additional processing.
	 * 
	 * It supports removing the onclick handlers of links that carry an id, so the portletURI
	 * associated with the link is processed.
	 */
	
	public static void convertLinkURLs(Document doc, PortletRequest request, PortletResponse response)
	{
		convertLinkURLs(doc, request, response, false);
	}		
	
	public static void convertLinkURLs(Document doc, PortletRequest request, PortletResponse response, boolean removeOnclickAttrs)
	{
		String method = "convertLinkURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, request, response } );
		int linkCounter = 0;
		NodeList hrefNodes = doc.getElementsByTagName("a");
		for (int nodeIndex = 0; nodeIndex < hrefNodes.getLength(); nodeIndex++)
		{
			Node hrefNode = hrefNodes.item(nodeIndex);
			Node urlNode = hrefNode.getAttributes().getNamedItem("href");
			Node idNode = hrefNode.getAttributes().getNamedItem("id");
			
			if (urlNode != null)
			{
				
				String urlText = urlNode.getNodeValue();
				if (urlText != null)
				{				
					// This version has no filter list: every anchor that has an href is routed
					// through a portlet action.
					String actionName = "link" + (linkCounter++);
					
					/* Use the ID attribute if available so we can read it back when we process an action */
					if (idNode != null)
					{
						String idText = idNode.getNodeValue();
						if (idText != null)
						{
							actionName = idText;
							System.out.println("covertLinkURLs id Text=" + idText);
							if(removeOnclickAttrs)
							{
								//see if the link has any onclicks defined;
								Node onClickNode = hrefNode.getAttributes().getNamedItem("onclick");
								if (onClickNode != null)
								{
									Element e = (Element) hrefNode;
									e.removeAttribute("onclick");
								}
							}
							
						}
					}
	
					/* Get a session so we can store data related to the link */
					PortletSession portletSession = request.getPortletSession();
					portletSession.setAttribute(actionName, urlText);
					
					/* Get a portletURL for the action, and set as the action URL for the link in the 
					 * generated xhtml.			
					 */
					PortletURI portletURI = response.createReturnURI();
					portletURI.addAction(actionName);
					urlNode.setNodeValue(portletURI.toString());
				}
			}	
			
			Node targetNode = hrefNode.getAttributes().getNamedItem("target");
			if (targetNode != null)
			{
				// The target is rewritten even on anchors without an href.
				targetNode.setNodeValue("_self");
			}
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}	

	public static void convertBodyTag(Document doc)
	{
		String method = "convertBodyTag";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc } );
		NodeList bodyNodes = doc.getElementsByTagName("body");
		for (int nodeIndex = 0; nodeIndex < bodyNodes.getLength(); nodeIndex++)
		{
			Node bodyNode = bodyNodes.item(nodeIndex);
			if(bodyNode instanceof Element)
			{
				Element bodyElement = (Element)bodyNode;
				// Colour attributes are removed so the portal theme controls how the page looks.
				bodyElement.removeAttribute("bgcolor");
				bodyElement.removeAttribute("text");
				bodyElement.removeAttribute("link");
				bodyElement.removeAttribute("vlink");
				bodyElement.removeAttribute("alink");
			}
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);		
	}
	
	public static void convertTableCells(Document doc)
	{
		String method = "convertTableCells";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc } );
		NodeList tdNodes = doc.getElementsByTagName("td");
		for (int nodeIndex = 0; nodeIndex < tdNodes.getLength(); nodeIndex++)
		{
			Node tdNode = tdNodes.item(nodeIndex);
			// Only the bgcolor attribute is removed from cells; all other cell attributes are
			// kept.
			if ((tdNode.getAttributes().getNamedItem("bgcolor") != null) && tdNode instanceof Element)
			{
				Element tdElement = (Element)tdNode;
				tdElement.removeAttribute("bgcolor");
			}
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}
	
	
	/**
	 * convertAppletURLs
	 * 
	 * Convert applet codebase URLs relative to original site, to fully qualified URLs
	 * 
	 * @param doc
	 * @param urlPrefix
	 */
	public static void convertAppletURLs(Document doc, String urlPrefix)
	{
		String method = "convertAppletURLs";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { doc, urlPrefix } );
		NodeList appletNodes = doc.getElementsByTagName("applet");
		for (int nodeIndex = 0; nodeIndex < appletNodes.getLength(); nodeIndex++)
		{
			Node appletNode = appletNodes.item(nodeIndex);
			Node codeBaseNode = appletNode.getAttributes().getNamedItem("codebase");
			if (codeBaseNode != null)
			{
				String codeBaseText = codeBaseNode.getNodeValue();
				if (codeBaseText != null)
				{
					codeBaseNode.setNodeValue(urlPrefix + codeBaseText);
				}
			}				
		}
		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method);
	}
	

	public static String convertActionToURL(DefaultPortletAction action, PortletRequest request)
	{
		String method = "convertActionToURL";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { action, request } );
		// The session returned here is not used; the lookup is done again in the overload called
		// next.
		request.getPortletSession();
		
		return convertActionToURL(action.getName(), request);
	}
	
	public static String convertActionToURL(String actionName, PortletRequest request)
	{
		
		String method = "convertActionToURL";
		log.traceEntry("DEBUG_MIN", "DefaultMarkupConverter", method, new Object[] { actionName, request } );
		PortletSession portletSession = request.getPortletSession();
		
		String lookupKey = actionName;
		
		/* Look up the value associated with the action */
		String url = (String) portletSession.getAttribute(lookupKey);
		if (url != null)
		{
			// Each entry can be used only once. A second request for the same action name returns
			// null until the page is converted again.
			portletSession.removeAttribute(lookupKey);
			
			/* The POST parameters are tracked separately for later handling */
			String parms = "";
			Enumeration parmNames = request.getParameterNames();
			while (parmNames.hasMoreElements())
			{
				String parmName = (String) parmNames.nextElement();
				String parmValue = (String) request.getParameter(parmName);
				// Each value is encoded with the platform default charset. The order follows the
				// request's enumeration, and "&" is placed only between pairs, never at the end.
				parms = parms + parmName + "=" + URLEncoder.encode(parmValue);
				if (parmNames.hasMoreElements())
					parms += "&";
			}
			
			if (lookupKey.endsWith(POST_SUFFIX))
			{
				// For POST the URL is returned unchanged and the parameters wait in the session,
				// even when there are none, in which case the stored value is "".
				portletSession.setAttribute(POST_PARAMETERS_ATTR, parms);
			}
			else
			{
				/* Only if there are parameters */
				if (parms.length() > 0)
					url += ("?" + parms);
			}
		}

		log.traceExit("DEBUG_MIN", "DefaultMarkupConverter", method, url);
		return url;
	}
	
}
