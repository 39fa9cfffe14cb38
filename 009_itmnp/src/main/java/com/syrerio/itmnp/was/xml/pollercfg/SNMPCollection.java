package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
* DOM wrapper for the "SNMPCollection" element.
* 
     elements: SNMPTarget*, SNMPExpression*, CommunityName*
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class SNMPCollection extends ComplexType {

	//---------------------------------------------------------------------------
	// Helper methods for element: "SNMPTarget"
	//---------------------------------------------------------------------------

	/**
	* Remove the "SNMPTarget" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeSNMPTarget(int index){
		// The index counts only the SNMPTarget children.
		return removeElement(index, "SNMPTarget");
	}

	//---------------------------------------------------------------------------
	// Helper methods for element: "SNMPExpression"
	//---------------------------------------------------------------------------

	/**
	* Remove the "SNMPExpression" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeSNMPExpression(int index){
		return removeElement(index, "SNMPExpression");
	}

	//---------------------------------------------------------------------------
	// Helper methods for element: "CommunityName"
	//---------------------------------------------------------------------------

	/**
	* Remove the "CommunityName" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeCommunityName(int index){
		return removeElement(index, "CommunityName");
	}

  	//---------------------------------
	//Set Methods for Element Operations
  	//---------------------------------/ 

	public void setSNMPTarget(int index, SNMPTarget SNMPTarget) {
		setElementValue(index, "SNMPTarget", SNMPTarget);
	}
	public void setSNMPExpression(int index, SNMPExpression SNMPExpression) {
		setElementValue(index, "SNMPExpression", SNMPExpression);
	}
	public void setCommunityName(int index, String CommunityName) {
		// Community names are kept as plain text elements, and the value is passed on unchanged.
		setElementValue(index, "CommunityName", CommunityName);
	}

 	//----------------------------------
	//Get Methods for Element Operations
   	//----------------------------------/ 

	public SNMPTarget getSNMPTarget(int index) {
		// The cast depends on the factory mapping "SNMPTarget" to this wrapper class.
		return (SNMPTarget)getElementValue("SNMPTarget", "SNMPTarget", index);
	}
	public int getSNMPTargetCount(){
		return sizeOfElement("SNMPTarget");
	}
	public SNMPExpression getSNMPExpression(int index) {
		return (SNMPExpression)getElementValue("SNMPExpression", "SNMPExpression", index);
	}
	public int getSNMPExpressionCount(){
		return sizeOfElement("SNMPExpression");
	}
	public String getCommunityName(int index){
		// Returns the text of the CommunityName child at index, with no wrapper object.
		return getElementValue("CommunityName", index);
	}
	public int getCommunityNameCount(){
		// Use this count to bound getCommunityName and removeCommunityName.
		return sizeOfElement("CommunityName");
	}

}
