package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

/**
 * This bean holds a calculation in postfix form. MIBData items, constants and operators are kept
 * as three separate indexed lists, so their order among each other is not recorded by these
 * accessors.
 */
public class PostFixStack extends ComplexType {
	private static final String COPYRIGHT = 
    "Example Corp Confidential - OCO Source Materials\n"
    + "5698-FNP (C) Copyright Example Corp 2004\n"
    + "The source code for this program is not published or otherwise\n"
    + "divested of its trade secrets, irrespective of what has been\n"
    + "deposited with the U.S. Copyright Office.\n";
	/**
	 * Type PostFixStack
	 */

	/**
	 * Type PostFixStack.mIBData (MIBData)
	 */

	/* Sets the value of the indexed property.  This represents the array version of the element MIBData
	 */
	public  void setMIBData(int index, MIBData MIBData){
		// The index counts only among the MIBData children, not among all children of the stack.
		setElementValue(index, "MIBData", MIBData);
	}

	/* Returns the value of the indexed property.  This represents the array version of the element MIBData
	 */
	public  MIBData getMIBData(int index) {
		// The first argument is the element name and the second is the type key. Here both are
		// "MIBData", which must match the factory's createMIBData key.
		return (MIBData)getElementValue("MIBData", "MIBData", index);
	}

	/* Returns the number of occurrences of the element property MIBData
	 */
	public  int getMIBDataCount(){
		// This count is the upper bound for indexes passed to getMIBData, setMIBData and
		// removeMIBData.
		return sizeOfElement("MIBData");
	}

	/* Removes the value of the indexed property.  This represents the array version of the element MIBData
	 */
	public  boolean removeMIBData(int index){
		// The return value reports whether an element was removed. After a removal, later MIBData
		// entries sit at lower indexes.
		return removeElement(index, "MIBData");
	}
	/**
	 * Type PostFixStack.operator (Operator)
	 * Operator makes up the calculation. MIBData and Constants go down on the 
	 * stack and get combined into a single MIB Expression
	 */

	/* Sets the value of the indexed property.  This represents the array version of the element Operator
	 */
	public  void setOperator(int index, Operator Operator){
		// Operators use their own index sequence, separate from MIBData and Constant.
		setElementValue(index, "Operator", Operator);
	}

	/* Returns the value of the indexed property.  This represents the array version of the element Operator
	 */
	public  Operator getOperator(int index) {
		// The type key "Operator" must match the key used by createOperator in the factory.
		return (Operator)getElementValue("Operator", "Operator", index);
	}

	/* Returns the number of occurrences of the element property Operator
	 */
	public  int getOperatorCount(){
		return sizeOfElement("Operator");
	}

	/* Removes the value of the indexed property.  This represents the array version of the element Operator
	 */
	public  boolean removeOperator(int index){
		return removeElement(index, "Operator");
	}
	/**
	 * Type PostFixStack.constant (float, simple type)
	 * Constant makes up the calculation. MIBData and Constants go down on the 
	 * stack and get combined into a single MIB Expression
	 */

	/* Sets the value of the indexed property.  This represents the array version of the element Constant
	 */
	public  void setConstant(int index, float Constant){
		// The constant is passed as a primitive float and read back through the float accessor
		// below.
		setElementValue(index, "Constant", Constant);
	}

	/* Returns the value of the indexed property.  This represents the array version of the element Constant
	 */
	public  float getConstant(int index) {
		// The value is returned as a float, so the text of the element must parse as a number.
		return getElementFloatValue("Constant", index);
	}

	/* Returns the number of occurrences of the element property Constant
	 */
	public  int getConstantCount(){
		return sizeOfElement("Constant");
	}

	/* Removes the value of the indexed property.  This represents the array version of the element Constant
	 */
	public  boolean removeConstant(int index){
		return removeElement(index, "Constant");
	}
}
