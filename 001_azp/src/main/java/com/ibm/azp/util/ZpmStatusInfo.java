/*
 * Holds, without setters, the class loader, XML resource path and message key used later to parse
 * a message's explanation.
 */
package com.ibm.azp.util;

public class ZpmStatusInfo {

	private ClassLoader objClass = null;
	private String xmlClassPath = null;
	private String messageKey = null;
	
	public ZpmStatusInfo(ClassLoader objClass, String xmlClassPath, String messageKey){
		this.objClass = objClass;
		this.xmlClassPath = xmlClassPath;
		this.messageKey = messageKey;
	}

	public ClassLoader getObjClass() {
		return objClass;
	}

	public String getXmlClassPath() {
		return xmlClassPath;
	}

	public String getMessageKey() {
		return messageKey;
	}
}//end ZpmStatusInfo
