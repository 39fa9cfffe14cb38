package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * This is a JavaBean that implements a generated XML element with the name
 * of Value.  Following is a sample XML of
 * Value.
 * 
 * <blockquote><pre><TT>
 * &lt;Value DataType="" RearmValue="" ThresholdValue=""&gt;
 * &lt;/Value&gt;
 * </TT></pre></blockquote>
 * 
 */
public class Value extends ComplexType {

	/**
	 * ThresholdValue and RearmValue are kept as strings, and DataType says how they are read
	 * elsewhere.
	 */
	public Value() {
	}

	/**
	 * Remove the DataType attribute.
	 */
	public boolean removeDataType() {
		return removeAttribute("DataType");
	}

	/**
	 * Remove the ThresholdValue attribute.
	 */
	public boolean removeThresholdValue() {
		return removeAttribute("ThresholdValue");
	}

	/**
	 * Remove the RearmValue attribute.
	 */
	public boolean removeRearmValue() {
		return removeAttribute("RearmValue");
	}

	/**
	 * Set the DataType attribute.
	 */
	public void setDataType(String DataType) {
		// Changing DataType does not rewrite the stored threshold or rearm text.
		setAttributeValue("DataType", DataType);
	}

	/**
	 * Set the ThresholdValue attribute.
	 */
	public void setThresholdValue(String ThresholdValue) {
		setAttributeValue("ThresholdValue", ThresholdValue);
	}

	/**
	 * Set the RearmValue attribute.
	 */
	public void setRearmValue(String RearmValue) {
		setAttributeValue("RearmValue", RearmValue);
	}

	/**
	 * Get the DataType attribute.
	 */
	public String getDataType() {
		return getAttributeValue("DataType");
	}

	/**
	 * Get the ThresholdValue attribute.
	 */
	public String getThresholdValue() {
		return getAttributeValue("ThresholdValue");
	}

	/**
	 * Get the RearmValue attribute.
	 */
	public String getRearmValue() {
		return getAttributeValue("RearmValue");
	}

}
