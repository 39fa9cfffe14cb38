/*
 * One stored status message: identity fields fixed at construction and display fields filled later
 * through setters. ZpmStatusCollector sets msgText from a resource bundle or the raw key, and sets
 * the explanation and response fields from the XML file. Until then those getters return null.
 */
package com.ibm.azp.util;

public class ZpmStatusMessage{
	
	private String portletName = null;
	private String pageName = null;
	private String userID = null;
	/**
	 * Together with portletName this string identifies the message for lookup and removal. It is
	 * compared with equals, so callers must pass back the exact stored text.
	 */
	private String dateTime = null;
	private String messageKey = null;
	private String msgText= null;
	private String bundlePath= null;
	/**
	 * Format arguments for MessageFormat, held by reference. When null, the bundle text is used
	 * unformatted.
	 */
	private Object[] params = null;
	private String explanation = null;
	private String operatorResponse = null;
	private String adminResponse = null;
	private String programmerResponse = null;
	private String level3Support = null;
	private String related_topic = null;
	/**
	 * Supplies the class loader, XML path and key for detail lookup. A null class loader inside it
	 * means no bundle or XML lookup.
	 */
	private ZpmStatusInfo info = null;
	
	public ZpmStatusMessage(String portletName,String messageKey, String userID, String dateTime,
						String bundlePath, Object[] params, ZpmStatusInfo info){
		this.portletName = portletName;
		this.userID = userID;
		this.dateTime = dateTime;
		this.messageKey = messageKey;
		this.bundlePath = bundlePath;
		this.params = params;
		this.info = info;
	}

	public String getPortletName() {
		return portletName;
	}

	public String getUserID() {
		return userID;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getMessageKey() {
		return messageKey;
	}

	public String getBundlePath() {
		return bundlePath;
	}

	public Object[] getParams() { 
		return params; 
	}

	public ZpmStatusInfo getZpmStatusInfo(){
		return info;
	}
	public void setMsgText(String msgText){
		this.msgText = msgText;
	}
	public void setExplanation(String explanation){
		this.explanation = explanation;
	}
	public void setOperatorResponse(String operatorResponse){
		this.operatorResponse = operatorResponse;
	}
	public void setAdminResponse(String adminResponse){
		this.adminResponse = adminResponse;
	}
	public String getAdminResponse(){
		return adminResponse; 
	}
	public void setProgrammerResponse(String programmerResponse){
		this.programmerResponse = programmerResponse;
	}
	public String getProgrammerResponse(){
		return programmerResponse; 
	}
	public void setLevel3Support(String level3Support){
		this.level3Support = level3Support;
	}
	public String getLevel3Support(){
		return level3Support; 
	}
	public void setRelatedTopic(String related_topic){
		this.related_topic = related_topic;
	}
	public String getRelatedTopic(){
		return related_topic; 
	}
	public String getMsgText(){
		return msgText;
	}
	public String getExplanation(){ 
		return explanation; 
	}
	public String getOperatorResponse(){
		return operatorResponse; 
	}
}//end ZpmStatusMessage
