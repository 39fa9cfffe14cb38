/*
 * Keeps one static, shared list of status messages raised by portlets and builds their display
 * text on request. raiseStatusMessage signals the status broker for the current user and then
 * calls storeStatusMessage, which records a ZpmStatusMessage stamped with a formatted date-time
 * string. getZpmPortletMessages later fills each message's text from its resource bundle in the
 * reader's locale. getSelectedZpmPortletMessageDetails finds one message by portlet name and
 * date-time and fills its explanation and response fields through xmlParse.
 * removeSelectedZpmPortletMessages drops every message matching that same pair, so two messages
 * with equal name and date-time strings are found as the first one but removed together.
 */
package com.ibm.azp.util;

import com.ibm.isc.api.services.status.StatusBrokerService;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletService;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ZpmStatusCollector {
	/**
	 * Holds ZpmStatusMessage objects in insertion order for every portlet and user using this
	 * class. It is read by enumeration and replaced as a whole, not edited in place, by
	 * removeSelectedZpmPortletMessages.
	 */
	private static Vector statusCollector = new Vector();

	public static Log log = new Log("core",ZpmStatusCollector.class.getClassLoader());  
	
	/** 
	 * Parses an XML file to get the explanations, responses, etc for a message
	 * @param locale 			Locale used to pick the localized xml file (language, country, variant)
	 * @param objClass 			ClassLoader used to load the xml file
	 * @param xmlClassPath 		Holds the resource path to the xml file
	 * @param messageKey		Holds the message id of the message
	 * @return Hashtable
	 */	
	public static Hashtable xmlParse(Locale locale, ClassLoader objClass, String xmlClassPath, String messageKey ){	
		final String mName = "xmlParse";
		
		// These hold the value of the latest matching element of each kind. The returned table
		// uses the keys MsgText, Explanation, OperatorResponse, AdminResponse, ProgrammerResponse,
		// Level3Support and related_topic. It stays empty when xmlClassPath is null or when no
		// entry matches messageKey.
		String textElement = "";
		String msgText = "";
		String explanation = "";
		String operatorResp = "";
		String adminResp = "";
		String programmerResp = "";
		String level3support = "";
		String related_topic = "";
		
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);				   
		
		Element root;
		Document doc = null;		
		Vector explanationOutput = new Vector();
		Hashtable ht = new Hashtable();
		
		String country = locale.getCountry();
		String language = locale.getLanguage();
		String variant = locale.getVariant();
				
		if (xmlClassPath != null) {  
			InputStream in = null;
			// A ClassLoader takes resource names without the leading '/' of the callers' paths
			if (xmlClassPath.startsWith("/")) xmlClassPath = xmlClassPath.substring(1);
			
			// The lookup falls back from the most specific file to the least, and each step runs
			// only if nothing was found yet and that locale part is non-empty. For "msgs/azp.xml"
			// and locale fr_CA_X it tries msgs/azp_fr_CA_X.xml, then msgs/azp_fr_CA.xml, then
			// msgs/azp_fr.xml, then msgs/azp.xml. The base name is the text before the first '.',
			// so the path must contain one.
			if(!variant.equals("")) {
				String filename1 = xmlClassPath.substring(0,xmlClassPath.indexOf("."));
			    String filename2 = filename1 + "_" + language + "_" +country+"_"+ variant + ".xml";
				in = objClass.getResourceAsStream(filename2);
			}
			if(in == null && !country.equals("")){
				String filename1 = xmlClassPath.substring(0,xmlClassPath.indexOf("."));
			    String filename2 = filename1 + "_" + language + "_" +country+ ".xml";
				in = objClass.getResourceAsStream(filename2);			
			}
			if(in == null && !language.equals("")){
				String filename1 = xmlClassPath.substring(0,xmlClassPath.indexOf("."));
			    String filename2 = filename1 + "_" + language + ".xml";
				in = objClass.getResourceAsStream(filename2);					
			}
			if (in == null){
				in = objClass.getResourceAsStream(xmlClassPath);		
			}
			// With validation off and external DTD loading disabled, a DOCTYPE line in the file is
			// not fetched, so the DTD need not be reachable when parsing.
			SAXBuilder b = new SAXBuilder(false);
			b.setValidation(false);

			// Do not load the external DTD
			b.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);	   			
			try {
				doc = b.build(in);
			} catch (JDOMException | java.io.IOException e) {
				log.traceException("DEBUG_MIN", "ZpmStatusCollector", mName, e,
						"Document not well formed");
				log.message("ERROR", "zpmStatusCollector", mName, "AZPUTL011E");
			}			
			root = doc.getRootElement();
			// The root's direct children are message entries, and any entry without an ID
			// attribute is skipped.
			List msgList = root.getChildren();
			Element childSec;
			if (msgList != null) {
				for (Iterator i = msgList.listIterator(); i.hasNext();) {
					Element child = (Element) i.next();
					String idString =child.getAttributeValue("ID");
					if(idString != null){
						List elementList = child.getChildren();
						Iterator j = elementList.iterator(); 
						// The outer loop does not stop at a match, so if several entries match,
						// later ones overwrite earlier values in ht.
						boolean getValues = checkKey(elementList, messageKey, idString);
							if(getValues){
								while (j.hasNext()) {
									childSec = (Element) j.next();
									textElement = childSec.getName();								
									// Most known element kinds yield the element's own text
									// followed by processList of its child elements, so
									// <Explanation>Disk full.<li>Free space</li></Explanation>
									// becomes "Disk full.<p>Free space</p>". MsgText takes only
									// its own text. Element names not listed here are ignored.
									if(textElement.equals("MsgText")){
										msgText = childSec.getText();
										explanationOutput.add(msgText);
										ht.put("MsgText",msgText);
									}
									if(textElement.equals("Explanation")){
							  			List modRespList = childSec.getChildren();
							  			explanation = "" + childSec.getText();							  			
							  			explanation = explanation + processList(modRespList);										  				
										explanationOutput.add(explanation);
										ht.put("Explanation",explanation);
									}
									if(textElement.equals("OperatorResponse")){
							  			List modRespList = childSec.getChildren();
							  			operatorResp = "" + childSec.getText();							  			
							  			operatorResp = operatorResp + processList(modRespList);										  				
										explanationOutput.add(operatorResp);
										ht.put("OperatorResponse",operatorResp);
									}
									if(textElement.equals("AdminResponse")){
							  			List modRespList = childSec.getChildren();
							  			adminResp = childSec.getContent().toString();
							  			adminResp = "" + childSec.getText();							  			
							  			adminResp = adminResp + processList(modRespList);										  				
										explanationOutput.add(adminResp);
										ht.put("AdminResponse",adminResp);
									}
									if(textElement.equals("ProgrammerResponse")){
							  			List modRespList = childSec.getChildren();
							  			programmerResp = "" + childSec.getText();							  			
							  			programmerResp = programmerResp + processList(modRespList);										  				
										explanationOutput.add(programmerResp);
										ht.put("ProgrammerResponse",programmerResp);
									}							  			
									if(textElement.equals("Level3Support")){
										List modRespList = childSec.getChildren();							  			
							  			level3support = "" + childSec.getText();							  			
							  			level3support = level3support + processList(modRespList);										  				
										explanationOutput.add(level3support);
										ht.put("Level3Support",level3support);
									}
									if(textElement.equals("related_topic")){
										List modRelTopList = childSec.getChildren();
							  			related_topic = "" + childSec.getText();							  			
							  			related_topic = related_topic + processList(modRelTopList);										  										  				
										explanationOutput.add(related_topic);
										ht.put("related_topic",related_topic);
									}
				
									}
							}
					}// end if(idString != null)
				}
			}// end if(msgList != null)
		}// end if(xmlClassPath != null)
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);				   
		return ht;
		
	}// end xmlParse
	
	 /**
	  * Wraps the direct text of each element in <p>…</p> and joins the results in list order. Only
	  * one level is read, so text inside grandchildren is dropped. An empty list gives "".
	  */
	 public static String processList(List listElements){
		String allItems = "";
		String singlePar = new String("");
		Element listEntry;				  			
		for (Iterator i = listElements.iterator(); i.hasNext();) {
		 	listEntry = (Element) i.next();
		 	singlePar= "<p>" + listEntry.getText() + "</p>"; 		 	
		 	allItems = allItems + singlePar;
		}
		return allItems;
	 }//end processList
	 
	 /**
	  * Returns true when the entry's ID equals messageKey. Otherwise it returns true only if some
	  * MsgText child has a pgmKey attribute equal to messageKey, so a message can be found by its
	  * ID or by its program key. Scanning stops at the first pgmKey match. idString must be
	  * non-null, which xmlParse ensures before calling.
	  */
	 public static boolean checkKey(List elementList,String messageKey, String idString ) 
	 {
		String childName="";
		String pgmKeyElement="";
		final String mName = "checkKey";
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);
		boolean getValues = false;
		
		Element childSec;
		Iterator j = elementList.iterator();
		if(!idString.equals(messageKey)){
				while (j.hasNext()) {
					childSec = (Element) j.next();
					childName = childSec.getName();
					if(childName.equals("MsgText")){
						pgmKeyElement = childSec.getAttributeValue("pgmKey");
						if(pgmKeyElement != null)
						{
							log.traceText("DEBUG_MAX", "zpmStatusCollector", mName, "pgmKey is : "+ pgmKeyElement);
							if(pgmKeyElement.equals(messageKey)){
								getValues = true;
								break;
							}else{
								getValues = false;
							}						
						}else{
							log.traceText("DEBUG_MAX", "zpmStatusCollector", mName, "pgmKey is null");
						}
					}//end if(childName.equals())
				}//end while j
			}else{
				getValues = true;
			}//end if(idString.equals(messageKey))	
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);
			return getValues;
	}//end checkKey
	 
	/**
	 * The date-time string comes from the default DateFormat and default locale, and together with
	 * portletName it is the key later used by removal and detail lookup. A non-null msgText is
	 * kept as the display text, but getZpmPortletMessages overwrites it for messages that have a
	 * class loader.
	 */
	public static void storeStatusMessage(String portletName, String userID, ClassLoader objClass, String xmlClassPath, String messageKey, String bundlePath, Object[] params, String msgText){
		final String mName = "raiseStatusMessage";
		
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);
		Date today = new java.util.Date();
		String dateTime =java.text.DateFormat.getDateTimeInstance().format(today);
		
		// Keeps the class loader, XML path and key that getSelectedZpmPortletMessageDetails needs
		// to parse the message's explanation.
		ZpmStatusInfo info = new ZpmStatusInfo(objClass, xmlClassPath, messageKey);
		ZpmStatusMessage statusMessage = new ZpmStatusMessage(
				portletName, messageKey, userID, dateTime, bundlePath, params, info);
		
		if(msgText != null){
			statusMessage.setMsgText(msgText);
		}
		
		statusCollector.add(statusMessage);
		
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);
		
	}//end storeStatusMessage
	/**
	 * Short form with no class loader, path "noPath", no bundle and no params. The long form
	 * therefore stores messageKey itself as the text. Because objClass is null, bundle and XML
	 * lookups later skip this message.
	 */
	public static void raiseStatusMessage(PortletRequest request, PortletConfig portletConfig, String messageKey){
		final String mName = "raiseStatusMessage";
		
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);		
		raiseStatusMessage(request, portletConfig, null, "noPath", messageKey, null, null);		
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);
		
	}//end raiseStatusMessage
	
	public static void raiseStatusMessage(PortletRequest request, PortletConfig portletConfig, 
            ClassLoader objClass, String xmlClassPath,
            String messageKey, String bundlePath, Object[] params) {
				
		final String mName = "raiseStatusMessage";
		Object params2[] = {request, objClass, xmlClassPath, messageKey, bundlePath, params};
		log.traceEntry("DEBUG_MIN", "zpmStatusCollector", mName, params2);

		PortletService service = null;
		
		// The class is looked up once and cached in statusBrokerServiceClass. loadClass turns
		// ClassNotFoundException into NoClassDefFoundError.
		if (statusBrokerServiceClass == null)
			statusBrokerServiceClass = loadClass("com.ibm.isc.api.services.status.StatusBrokerService");

		Class clazz = statusBrokerServiceClass;
		log.traceText("DEBUG_MAX", "zpmStatusCollector", mName, "got class:" + clazz);

		PortletContext pc = portletConfig.getContext();
		log.traceText("DEBUG_MAX", "zpmStatusCollector", mName, "got context: " + pc);

		// If getService throws, the error is logged and service stays null.
		try {
			service = pc.getService(clazz);
		} catch (Exception e) {
			log.traceException("DEBUG_MIN", "zpmStatusCollector", mName, e,
					"Unable to get the Status Broker Service");
			log.message("ERROR", "zpmStatusCollector", mName, "AZPUTL012E"); 
		}
		StatusBrokerService sbs = (StatusBrokerService) service;
		log.traceText("DEBUG_MIN", "zpmStatusCollector", mName, "got service: " + sbs);
		
		String userID = SecApi.getRemoteUser(request);
		// Status and name are both the fixed status page id, so every raised message signals the
		// same page for this user.
		String status = "com.ibm.azp.ZpmStatusPage";
		String name = "com.ibm.azp.ZpmStatusPage";
		            
		sbs.raiseUserStatus(status, userID, name);	  
		String aMsgText = null; 

	    // "noPath" marks a message with no XML file, and its key is used as literal display text.
	    // xmlClassPath must be non-null here.
	    if(xmlClassPath.equals("noPath") ){
	   	   aMsgText = messageKey;                     
	   }
		storeStatusMessage(portletConfig.getName(), userID, objClass, 
				 			xmlClassPath, messageKey, bundlePath, params, aMsgText);

		log.traceExit("DEBUG_MIN", "zpmStatusPortlet", mName);
	}
	
	/**
	 * Returns a new Vector holding the stored message objects themselves in insertion order, with
	 * msgText written back into each. For messages with a class loader, the text is the bundle
	 * entry at bundlePath for messageKey in the given locale. With params, MessageFormat fills
	 * placeholders, so "Disk {0} is full" with {"C"} becomes "Disk C is full". The last locale
	 * requested is the one the shared objects keep.
	 */
	public static Vector getZpmPortletMessages(Locale locale){
		final String mName = "getZpmPortletMessages";
		
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);
		Vector all = new Vector();
		ZpmStatusMessage zpmStatusMessageOne = null ;
		ResourceBundle r;
		String messageText = "";
		ZpmStatusInfo zpmStatusInfoOne;
		ClassLoader objClass;
		
		Enumeration collectionEnum = statusCollector.elements();		
		while(collectionEnum.hasMoreElements()) {		
			zpmStatusMessageOne = (ZpmStatusMessage) collectionEnum.nextElement();
			
			zpmStatusInfoOne = zpmStatusMessageOne.getZpmStatusInfo();
			objClass = zpmStatusInfoOne.getObjClass();
		
			if(objClass != null){
				// Reset per message so a failed lookup leaves "" rather than the previous
				// message's text.
				messageText = "";
				try{	
					r = ResourceBundle.getBundle(zpmStatusMessageOne.getBundlePath(),locale,objClass);
					messageText = r.getString(zpmStatusMessageOne.getMessageKey());
				}catch(MissingResourceException e1) {
					log.traceException("DEBUG_MIN", "zpmStatusCollector", mName, e1, e1.getClassName());
				}
				
				if(messageText != null && zpmStatusMessageOne.getParams() != null){
					messageText = MessageFormat.format(messageText, zpmStatusMessageOne.getParams());
				}
				zpmStatusMessageOne.setMsgText(messageText);
			}
		all.add(zpmStatusMessageOne);
		}//end while loop
		
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);
		return all;
	}//end getZpmPortletMessages
		
	/**
	 * Keeps every message that does not match both portletName and dateTime exactly. With no
	 * match, the list keeps the same contents. Callers still enumerating the old Vector do not see
	 * the change.
	 */
	public static void removeSelectedZpmPortletMessages(String portletName, String dateTime){ 
		final String mName = "removeSelectedZpmPortletMessages";
		
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);
		Vector keepers = new Vector();
		ZpmStatusMessage zpmStatusMessageOne = null ; 
		
		Enumeration collectionEnum = statusCollector.elements();
		while(collectionEnum.hasMoreElements()) {
			zpmStatusMessageOne = (ZpmStatusMessage) collectionEnum.nextElement();
			
			if(portletName.equals(zpmStatusMessageOne.getPortletName()) 
					&& dateTime.equals(zpmStatusMessageOne.getDateTime())){ 
				continue;
			}else{
				keepers.add(zpmStatusMessageOne);
			}
		}
		statusCollector = new Vector();
		statusCollector = keepers;
		
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);	
	}//end removeSelectedZpmPortletMessages
	
	
	/**
	 * Returns the first message whose portlet name and date-time match exactly, or null if none
	 * does. For a message with a class loader, it parses the XML file in the given locale using
	 * the key kept in its ZpmStatusInfo and writes the fields into the stored message. An element
	 * absent from the XML sets its field to null. An empty parse result leaves all fields as they
	 * were.
	 */
	public static ZpmStatusMessage getSelectedZpmPortletMessageDetails(Locale locale, String portletName, String dateTime){ 
		final String mName = "getSelectedZpmPortletMessageDetails";
		log.traceEntry("DEBUG_MIN", "ZpmStatusCollector", mName);
		
		ZpmStatusMessage zsmReturn = null;
		ZpmStatusMessage zpmStatusMessageOne = null ; 
		ZpmStatusInfo zsi = null;
		String messageKey = "";
		ClassLoader objClass = null;
		String xmlClassPath = "";
		Hashtable explanationHt;
		
		Enumeration collectionEnum = statusCollector.elements();		
		while(collectionEnum.hasMoreElements()) {
			
			zpmStatusMessageOne = (ZpmStatusMessage) collectionEnum.nextElement();
			
			if(portletName.equals(zpmStatusMessageOne.getPortletName()) 
					&& dateTime.equals(zpmStatusMessageOne.getDateTime())){
				
				messageKey = zpmStatusMessageOne.getMessageKey();
				zsi = zpmStatusMessageOne.getZpmStatusInfo();
				objClass = zsi.getObjClass();
				xmlClassPath = zsi.getXmlClassPath();		
				if(zsi != null){
					messageKey = zsi.getMessageKey();
				}
				if(objClass != null){
					explanationHt = xmlParse(locale, objClass, xmlClassPath, messageKey);
					if(!explanationHt.isEmpty()){
						String explanation = (String)explanationHt.get("Explanation");
						String operatorResp = (String)explanationHt.get("OperatorResponse");
						String adminResp = (String)explanationHt.get("AdminResponse");
						String programmerResp = (String)explanationHt.get("ProgrammerResponse");
						String level3support = (String)explanationHt.get("Level3Support");
						String related_topic = (String)explanationHt.get("related_topic");
						
						zpmStatusMessageOne.setExplanation(explanation);
						zpmStatusMessageOne.setOperatorResponse(operatorResp);					
						zpmStatusMessageOne.setAdminResponse(adminResp);
						zpmStatusMessageOne.setProgrammerResponse(programmerResp);
						zpmStatusMessageOne.setLevel3Support(level3support);
						zpmStatusMessageOne.setRelatedTopic(related_topic);
					}//end if(explanationHt)
				}
				zsmReturn = zpmStatusMessageOne;
				break;
			}//end if(portletName)
			
		}//end while()
		log.traceExit("DEBUG_MIN", "ZpmStatusCollector", mName);
		return zsmReturn;
	}//end getSelectedZpmPortletMessageDetails
	
	/**
	 * Cache filled on the first raiseStatusMessage call and kept for the life of the class.
	 */
	static Class statusBrokerServiceClass;
	static Class loadClass(String className) {
		try {
			// Class.forName resolves the name with this class's own loader.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}//end class
