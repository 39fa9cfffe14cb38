package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
* DOM wrapper for the "PostFixStack" element.
* 
     elements: MIBData*, Operator*, Constant*
*
* @see com.syrerio.itmnp.npe.xml.Factory
*/

public class PostFixStack extends ComplexType {

	//---------------------------------------------------------------------------
	// Helper methods for element: "MIBData"
	//---------------------------------------------------------------------------

	/**
	* Remove the "MIBData" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeMIBData(int index){
		// The index counts only the MIBData children, apart from Operator and Constant.
		return removeElement(index, "MIBData");
	}

	//---------------------------------------------------------------------------
	// Helper methods for element: "Operator"
	//---------------------------------------------------------------------------

	/**
	* Remove the "Operator" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeOperator(int index){
		return removeElement(index, "Operator");
	}

	//---------------------------------------------------------------------------
	// Helper methods for element: "Constant"
	//---------------------------------------------------------------------------

	/**
	* Remove the "Constant" element at "index".
	* @param index index of the element to be removed
	* @return boolean that indicates if removal was successful.
	*/
	public boolean removeConstant(int index){
		return removeElement(index, "Constant");
	}

  	//---------------------------------
	//Set Methods for Element Operations
  	//---------------------------------/ 

	public void setMIBData(int index, MIBData MIBData) {
		// The order of the MIBData, Operator and Constant children matters to a postfix stack.
		// Indexes are kept per element name, so any ordering across the three kinds comes from
		// setElementValue.
		setElementValue(index, "MIBData", MIBData);
	}
	public void setOperator(int index, Operator Operator) {
		setElementValue(index, "Operator", Operator);
	}
	public void setConstant(int index, String Constant) {
		// Constant is a text value, so a String is stored and not a wrapper object.
		setElementValue(index, "Constant", Constant);
	}

 	//----------------------------------
	//Get Methods for Element Operations
   	//----------------------------------/ 

	public MIBData getMIBData(int index) {
		return (MIBData)getElementValue("MIBData", "MIBData", index);
	}
	public int getMIBDataCount(){
		return sizeOfElement("MIBData");
	}
	public Operator getOperator(int index) {
		return (Operator)getElementValue("Operator", "Operator", index);
	}
	public int getOperatorCount(){
		return sizeOfElement("Operator");
	}
	public String getConstant(int index){
		// The two-argument getElementValue returns text content, with no wrapper cast.
		return getElementValue("Constant", index);
	}
	public int getConstantCount(){
		// Use this count to bound getConstant and removeConstant.
		return sizeOfElement("Constant");
	}

}
