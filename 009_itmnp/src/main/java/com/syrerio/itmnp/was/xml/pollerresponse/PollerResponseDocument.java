package com.syrerio.itmnp.was.xml.pollerresponse;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * DOM extension class which implements the PollerResponseDocument DTDs complex type.
 *
 */
public class PollerResponseDocument extends ComplexType {

	/**
	 * Removes the Data element.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeData(){
		// Data is the only child element and every other field here is an attribute, so only Data
		// goes through the element helpers. Each remove, set and get trio must use the same name
		// string, or values written by one are not found by the others.
		return removeElement("Data");
	}

	/**
	 * Removes the attribute value for RequestType.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeRequestType(){
		return removeAttribute("RequestType");
	}

	/**
	 * Removes the attribute value for RequestID.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeRequestID(){
		return removeAttribute("RequestID");
	}

	/**
	 * Removes the attribute value for SequenceNumber.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeSequenceNumber(){
		return removeAttribute("SequenceNumber");
	}

	/**
	 * Removes the attribute value for MoreData.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeMoreData(){
		return removeAttribute("MoreData");
	}

	/**
	 * Removes the attribute value for ErrorCode.
	 *	@return true if remove succeeded and false otherwise.	 
	 **/
	public boolean removeErrorCode(){
		return removeAttribute("ErrorCode");
	}

	/**
	 * Sets the Data for the <code>Data</code> element.
	 * @param Data The Data to set.
	 **/
	public void setData(java.lang.String Data){
		setElementValue("Data", Data);

	}

	/**
	 * Sets the RequestType for the <code>RequestType</code> attribute.
	 * @param RequestType The RequestType to set.
	 **/
	public void setRequestType(java.lang.String RequestType){
		setAttributeValue("RequestType", RequestType);

	}

	/**
	 * Sets the RequestID for the <code>RequestID</code> attribute.
	 * @param RequestID The RequestID to set.
	 **/
	public void setRequestID(java.lang.String RequestID){
		setAttributeValue("RequestID", RequestID);

	}

	/**
	 * Sets the SequenceNumber for the <code>SequenceNumber</code> attribute.
	 * @param SequenceNumber The SequenceNumber to set.
	 **/
	public void setSequenceNumber(int SequenceNumber){
		// The int goes to the base class's int overload. getSequenceNumber reads it back with
		// getAttributeIntegerValue, so both must keep the name SequenceNumber.
		setAttributeValue("SequenceNumber", SequenceNumber);

	}

	/**
	 * Sets the MoreData for the <code>MoreData</code> attribute.
	 * @param MoreData The MoreData to set.
	 **/
	public void setMoreData(boolean MoreData){
		// Written from a boolean and read back with getAttributeBooleanValue, so this pair must
		// agree on the name MoreData.
		setAttributeValue("MoreData", MoreData);

	}

	/**
	 * Sets the ErrorCode for the <code>ErrorCode</code> attribute.
	 * @param ErrorCode The ErrorCode to set.
	 **/
	public void setErrorCode(java.lang.String ErrorCode){
		setAttributeValue("ErrorCode", ErrorCode);

	}

	/**
	 * Gets the Data element value.
	 *	@return The Data value.
	 */
	public String getData(){
			return getElementValue("Data");
	}

	/**
	 * Gets the RequestType attribute value.
	 *	@return The RequestType value.
	 */
	public String getRequestType(){
			return getAttributeValue("RequestType");
	}

	/**
	 * Gets the RequestID attribute value.
	 *	@return The RequestID value.
	 */
	public String getRequestID(){
			return getAttributeValue("RequestID");
	}

	/**
	 * Gets the SequenceNumber attribute value.
	 *	@return The SequenceNumber value.
	 */
	public int getSequenceNumber(){
			// Returns an int rather than the stored text. Turning that text into a number is left
			// to the base class.
			return getAttributeIntegerValue("SequenceNumber");
	}

	/**
	 * Gets the MoreData attribute value.
	 *	@return The MoreData value.
	 */
	public boolean getMoreData(){
			return getAttributeBooleanValue("MoreData");
	}

	/**
	 * Gets the ErrorCode attribute value.
	 *	@return The ErrorCode value.
	 */
	public String getErrorCode(){
			return getAttributeValue("ErrorCode");
	}

}
