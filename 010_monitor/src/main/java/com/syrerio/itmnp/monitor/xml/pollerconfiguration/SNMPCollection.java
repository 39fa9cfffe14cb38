package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

/**
 * This bean holds SNMP targets, expressions and community names, each as a repeated child element.
 */
public class SNMPCollection extends ComplexType {
	private static final String COPYRIGHT = 
    "Example Corp Confidential - OCO Source Materials\n"
    + "5698-FNP (C) Copyright Example Corp 2004\n"
    + "The source code for this program is not published or otherwise\n"
    + "divested of its trade secrets, irrespective of what has been\n"
    + "deposited with the U.S. Copyright Office.\n";
	/**
	 * Type SNMPCollection
	 */

	/**
	 * Type SNMPCollection.sNMPTarget (anonymous complex type)
	 */
public static class SNMPTarget extends ComplexType
{
 
	/**
	 * Type SNMPCollection.sNMPTarget.sNMPPollingParameters (anonymous complex type)
	 */
public static class SNMPPollingParameters extends ComplexType
{
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.sNMPPollingParameters.@Proxy (String )
	 */
	public  void setProxy(String Proxy)
	{
		// Proxy and ProxyPort are separate attributes, so setting one leaves the other unchanged.
		setAttributeValue("Proxy", Proxy);
	}
	/* Returns the value of the attribute Proxy
	 */
	public  String getProxy()
	{
		return getAttributeValue("Proxy");
	}
	/* Removes the value of the attribute Proxy
	 */
	public  boolean removeProxy()
	{
		return removeAttribute("Proxy");
	}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.sNMPPollingParameters.@ProxyPort (int )
	 */
	public  void setProxyPort(int ProxyPort)
	{
		setAttributeValue("ProxyPort", ProxyPort);
	}
	/* Returns the value of the attribute ProxyPort
	 */
	public  int getProxyPort()
	{
		// This reads ProxyPort as an int. The attribute text must therefore be an integer.
		return getAttributeIntegerValue("ProxyPort");
	}
	/* Removes the value of the attribute ProxyPort
	 */
	public  boolean removeProxyPort()
	{
		return removeAttribute("ProxyPort");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.sNMPPollingParameters.@Version (int )
	 */
	public  void setVersion(int Version)
	{
		setAttributeValue("Version", Version);
	}
	/* Returns the value of the attribute Version
	 */
	public  int getVersion()
	{
		// Version is stored and read as an int attribute. No range check is made here.
		return getAttributeIntegerValue("Version");
	}
	/* Removes the value of the attribute Version
	 */
	public  boolean removeVersion()
	{
		return removeAttribute("Version");
	}
}

/* Sets the value of the individual property sNMPPollingParameters
 */
public  void setSNMPPollingParameters(SNMPPollingParameters SNMPPollingParameters){
	// This is a single-valued element, with no index. Setting it again replaces the current child.
	setElementValue("SNMPPollingParameters", SNMPPollingParameters);
}

/* Returns the value of the individual property sNMPPollingParameters
 */
public  SNMPPollingParameters getSNMPPollingParameters() {
	// The type key must equal the factory key "SNMPCollection$SNMPTarget$SNMPPollingParameters",
	// or the cast fails.
	return (SNMPPollingParameters)getElementValue("SNMPPollingParameters", "SNMPCollection$SNMPTarget$SNMPPollingParameters");
}

/* Removes the value of the individual property sNMPPollingParameters
 */
public  boolean removeSNMPPollingParameters(){
	return removeElement("SNMPPollingParameters");
}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@Name (String )
	 */
	public  void setName(String Name)
	{
		setAttributeValue("Name", Name);
	}
	/* Returns the value of the attribute Name
	 */
	public  String getName()
	{
		return getAttributeValue("Name");
	}
	/* Removes the value of the attribute Name
	 */
	public  boolean removeName()
	{
		return removeAttribute("Name");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@DB_NodeID (String )
	 */
	public  void setDB_NodeID(String DB_NodeID)
	{
		setAttributeValue("DB_NodeID", DB_NodeID);
	}
	/* Returns the value of the attribute DB_NodeID
	 */
	public  String getDB_NodeID()
	{
		return getAttributeValue("DB_NodeID");
	}
	/* Removes the value of the attribute DB_NodeID
	 */
	public  boolean removeDB_NodeID()
	{
		return removeAttribute("DB_NodeID");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@HostName (String )
	 */
	public  void setHostName(String HostName)
	{
		setAttributeValue("HostName", HostName);
	}
	/* Returns the value of the attribute HostName
	 */
	public  String getHostName()
	{
		return getAttributeValue("HostName");
	}
	/* Removes the value of the attribute HostName
	 */
	public  boolean removeHostName()
	{
		return removeAttribute("HostName");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@IPAddress (String )
	 */
	public  void setIPAddress(String IPAddress)
	{
		setAttributeValue("IPAddress", IPAddress);
	}
	/* Returns the value of the attribute IPAddress
	 */
	public  String getIPAddress()
	{
		return getAttributeValue("IPAddress");
	}
	/* Removes the value of the attribute IPAddress
	 */
	public  boolean removeIPAddress()
	{
		return removeAttribute("IPAddress");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@SNMPPort (int )
	 */
	public  void setSNMPPort(int SNMPPort)
	{
		setAttributeValue("SNMPPort", SNMPPort);
	}
	/* Returns the value of the attribute SNMPPort
	 */
	public  int getSNMPPort()
	{
		// SNMPPort is read as an integer attribute, so the value must hold an integer.
		return getAttributeIntegerValue("SNMPPort");
	}
	/* Removes the value of the attribute SNMPPort
	 */
	public  boolean removeSNMPPort()
	{
		return removeAttribute("SNMPPort");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@CommunityName (String )
	 */
	public  void setCommunityName(String CommunityName)
	{
		// This CommunityName is an attribute of the target. It is separate from the repeated
		// CommunityName elements on SNMPCollection.
		setAttributeValue("CommunityName", CommunityName);
	}
	/* Returns the value of the attribute CommunityName
	 */
	public  String getCommunityName()
	{
		return getAttributeValue("CommunityName");
	}
	/* Removes the value of the attribute CommunityName
	 */
	public  boolean removeCommunityName()
	{
		return removeAttribute("CommunityName");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@Retries (int )
	 */
	public  void setRetries(int Retries)
	{
		setAttributeValue("Retries", Retries);
	}
	/* Returns the value of the attribute Retries
	 */
	public  int getRetries()
	{
		// Retries is read with the integer accessor. No lower or upper bound is applied.
		return getAttributeIntegerValue("Retries");
	}
	/* Removes the value of the attribute Retries
	 */
	public  boolean removeRetries()
	{
		return removeAttribute("Retries");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@Timeout (int )
	 */
	public  void setTimeout(int Timeout)
	{
		setAttributeValue("Timeout", Timeout);
	}
	/* Returns the value of the attribute Timeout
	 */
	public  int getTimeout()
	{
		// Timeout is read as an int. Its unit is not fixed by this code.
		return getAttributeIntegerValue("Timeout");
	}
	/* Removes the value of the attribute Timeout
	 */
	public  boolean removeTimeout()
	{
		return removeAttribute("Timeout");
	}
 
	/**
	 * Complex Type attribute property SNMPCollection.sNMPTarget.@isDHCP (boolean )
	 */
	public  void setIsDHCP(boolean isDHCP)
	{
		// isDHCP starts with a lowercase letter in the XML, unlike the other attributes. The name
		// string must keep that case.
		setAttributeValue("isDHCP", isDHCP);
	}
	/* Returns the value of the attribute isDHCP
	 */
	public  boolean getIsDHCP()
	{
		// This reads isDHCP with the boolean accessor.
		return getAttributeBooleanValue("isDHCP");
	}
	/* Removes the value of the attribute isDHCP
	 */
	public  boolean removeIsDHCP()
	{
		return removeAttribute("isDHCP");
	}
}

/* Sets the value of the indexed property.  This represents the array version of the element sNMPTarget
 */
public  void setSNMPTarget(int index, SNMPTarget SNMPTarget){
	// The index counts only among the SNMPTarget children.
	setElementValue(index, "SNMPTarget", SNMPTarget);
}

/* Returns the value of the indexed property.  This represents the array version of the element sNMPTarget
 */
public  SNMPTarget getSNMPTarget(int index) {
	// The type key must match the factory's createSNMPCollection_SNMPTarget key.
	return (SNMPTarget)getElementValue("SNMPTarget", "SNMPCollection$SNMPTarget", index);
}

/* Returns the number of occurrences of the element property SNMPTarget
 */
public  int getSNMPTargetCount(){
	// This count bounds the valid indexes for the SNMPTarget accessors.
	return sizeOfElement("SNMPTarget");
}

/* Removes the value of the indexed property.  This represents the array version of the element sNMPTarget
 */
public  boolean removeSNMPTarget(int index){
	return removeElement(index, "SNMPTarget");
}
	/**
	 * Type SNMPCollection.sNMPExpression (anonymous complex type)
	 */
public static class SNMPExpression extends ComplexType
{
 
	/**
	 * Type SNMPCollection.sNMPExpression.threshold (Threshold)
	 */

	/* Sets the value of the individual property Threshold
	 */
	public  void setThreshold(Threshold Threshold){
		// Threshold is a single child. Setting it again replaces the earlier one.
		setElementValue("Threshold", Threshold);
	}

	/* Returns the value of the individual property Threshold
	 */
	public  Threshold getThreshold() {
		return (Threshold)getElementValue("Threshold", "Threshold");
	}

	/* Removes the value of the individual property Threshold
	 */
	public  boolean removeThreshold(){
		return removeElement("Threshold");
	}
	/**
	 * Type SNMPCollection.sNMPExpression.postFixStack (PostFixStack)
	 */

	/* Sets the value of the individual property PostFixStack
	 */
	public  void setPostFixStack(PostFixStack PostFixStack){
		setElementValue("PostFixStack", PostFixStack);
	}

	/* Returns the value of the individual property PostFixStack
	 */
	public  PostFixStack getPostFixStack() {
		// The PostFixStack element holds the calculation for this expression.
		return (PostFixStack)getElementValue("PostFixStack", "PostFixStack");
	}

	/* Removes the value of the individual property PostFixStack
	 */
	public  boolean removePostFixStack(){
		return removeElement("PostFixStack");
	}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPExpression.@Name (String )
	 */
	public  void setName(String Name)
	{
		setAttributeValue("Name", Name);
	}
	/* Returns the value of the attribute Name
	 */
	public  String getName()
	{
		return getAttributeValue("Name");
	}
	/* Removes the value of the attribute Name
	 */
	public  boolean removeName()
	{
		return removeAttribute("Name");
	}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPExpression.@DB_ExprID (String )
	 */
	public  void setDB_ExprID(String DB_ExprID)
	{
		setAttributeValue("DB_ExprID", DB_ExprID);
	}
	/* Returns the value of the attribute DB_ExprID
	 */
	public  String getDB_ExprID()
	{
		return getAttributeValue("DB_ExprID");
	}
	/* Removes the value of the attribute DB_ExprID
	 */
	public  boolean removeDB_ExprID()
	{
		return removeAttribute("DB_ExprID");
	}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPExpression.@DB_Group_ID (String )
	 */
	public  void setDB_Group_ID(String DB_Group_ID)
	{
		setAttributeValue("DB_Group_ID", DB_Group_ID);
	}
	/* Returns the value of the attribute DB_Group_ID
	 */
	public  String getDB_Group_ID()
	{
		return getAttributeValue("DB_Group_ID");
	}
	/* Removes the value of the attribute DB_Group_ID
	 */
	public  boolean removeDB_Group_ID()
	{
		return removeAttribute("DB_Group_ID");
	}
	/**
	 * Complex Type attribute property SNMPCollection.sNMPExpression.@DataType (String )
	 */
	public  void setDataType(String DataType)
	{
		setAttributeValue("DataType", DataType);
	}
	/* Returns the value of the attribute DataType
	 */
	public  String getDataType()
	{
		return getAttributeValue("DataType");
	}
	/* Removes the value of the attribute DataType
	 */
	public  boolean removeDataType()
	{
		return removeAttribute("DataType");
	}
}

/* Sets the value of the indexed property.  This represents the array version of the element sNMPExpression
 */
public  void setSNMPExpression(int index, SNMPExpression SNMPExpression){
	setElementValue(index, "SNMPExpression", SNMPExpression);
}

/* Returns the value of the indexed property.  This represents the array version of the element sNMPExpression
 */
public  SNMPExpression getSNMPExpression(int index) {
	// The type key must equal "SNMPCollection$SNMPExpression", which is the factory key.
	return (SNMPExpression)getElementValue("SNMPExpression", "SNMPCollection$SNMPExpression", index);
}

/* Returns the number of occurrences of the element property SNMPExpression
 */
public  int getSNMPExpressionCount(){
	return sizeOfElement("SNMPExpression");
}

/* Removes the value of the indexed property.  This represents the array version of the element sNMPExpression
 */
public  boolean removeSNMPExpression(int index){
	return removeElement(index, "SNMPExpression");
}
	/**
	 * Type SNMPCollection.communityName (String )
	 */

	/* Sets the value of the indexed property.  This represents the array version of the element CommunityName
	 */
	public  void setCommunityName(int index, String CommunityName){
		// These are repeated text elements, separate from the CommunityName attribute on each
		// SNMPTarget.
		setElementValue(index, "CommunityName", CommunityName);
	}

	/* Returns the value of the indexed property.  This represents the array version of the element CommunityName
	 */
	public  String getCommunityName(int index) {
		// This uses the plain string accessor, so no type key is passed, unlike the complex-type
		// getters.
		return getElementValue("CommunityName", index);
	}

	/* Returns the number of occurrences of the element property CommunityName
	 */
	public  int getCommunityNameCount(){
		return sizeOfElement("CommunityName");
	}

	/* Removes the value of the indexed property.  This represents the array version of the element CommunityName
	 */
	public  boolean removeCommunityName(int index){
		// After a removal, the later community names shift to lower indexes.
		return removeElement(index, "CommunityName");
	}
}
