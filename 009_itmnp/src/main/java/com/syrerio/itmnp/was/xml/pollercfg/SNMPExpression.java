package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of SNMPExpression.  Following is a sample XML of
 * SNMPExpression.
 * 
 * <blockquote><pre><TT>
 * &lt;SNMPExpression&gt;
 *   &lt;PostFixStack&gt;&lt;/PostFixStack&gt;
 *   &lt;Threshold&gt;&lt;/Threshold&gt;
 * &lt;/SNMPExpression&gt;
 * </TT></pre></blockquote>
 * 
 */
public class SNMPExpression extends ComplexType {

	/**
	 * Every accessor stores and reads by a literal name, so a name must match the XML exactly or
	 * the getter returns whatever sits under the mistyped key.
	 */
	public SNMPExpression() {
	}

	/**
	 * Remove the Threshold element.
	 */
	public boolean removeThreshold() {
		return removeElement("Threshold");
	}

	/**
	 * Remove the PostFixStack element.
	 */
	public boolean removePostFixStack() {
		return removeElement("PostFixStack");
	}

	/**
	 * Remove the Name attribute.
	 */
	public boolean removeName() {
		return removeAttribute("Name");
	}

	/**
	 * Remove the DB_ExprID attribute.
	 */
	public boolean removeDB_ExprID() {
		// DB_ExprID is kept as a string attribute, so any numeric meaning is left to callers.
		return removeAttribute("DB_ExprID");
	}

	/**
	 * Remove the DB_Group_ID attribute.
	 */
	public boolean removeDB_Group_ID() {
		return removeAttribute("DB_Group_ID");
	}

	/**
	 * Remove the DataType attribute.
	 */
	public boolean removeDataType() {
		return removeAttribute("DataType");
	}

	/**
	 * Set Threshold.
	 */
	public void setThreshold(Threshold Threshold) {
		setElementValue("Threshold", Threshold);
	}

	/**
	 * Set PostFixStack.
	 */
	public void setPostFixStack(PostFixStack PostFixStack) {
		setElementValue("PostFixStack", PostFixStack);
	}

	/**
	 * Set the Name attribute.
	 */
	public void setName(String Name) {
		// Attribute values are strings throughout, and no format is checked before they are
		// stored.
		setAttributeValue("Name", Name);
	}

	/**
	 * Set the DB_ExprID attribute.
	 */
	public void setDB_ExprID(String DB_ExprID) {
		setAttributeValue("DB_ExprID", DB_ExprID);
	}

	/**
	 * Set the DB_Group_ID attribute.
	 */
	public void setDB_Group_ID(String DB_Group_ID) {
		setAttributeValue("DB_Group_ID", DB_Group_ID);
	}

	/**
	 * Set the DataType attribute.
	 */
	public void setDataType(String DataType) {
		setAttributeValue("DataType", DataType);
	}

	/**
	 * Get the Threshold element.
	 */
	public Threshold getThreshold() {
		// The second name given to getElementValue matches the cast type, and the cast fails if a
		// child of another class is stored under Threshold.
		return (Threshold)getElementValue("Threshold", "Threshold");
	}

	/**
	 * Get the PostFixStack element.
	 */
	public PostFixStack getPostFixStack() {
		// The cast here depends on the value stored under PostFixStack being a PostFixStack.
		return (PostFixStack)getElementValue("PostFixStack", "PostFixStack");
	}

	/**
	 * Get the Name attribute.
	 */
	public String getName() {
		return getAttributeValue("Name");
	}

	/**
	 * Get the DB_ExprID attribute.
	 */
	public String getDB_ExprID() {
		return getAttributeValue("DB_ExprID");
	}

	/**
	 * Get the DB_Group_ID attribute.
	 */
	public String getDB_Group_ID() {
		return getAttributeValue("DB_Group_ID");
	}

	/**
	 * Get the DataType attribute.
	 */
	public String getDataType() {
		return getAttributeValue("DataType");
	}

}
